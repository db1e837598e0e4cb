// Stand-in for Kawa 1.11's gnu.kawa.functions.GetNamedPart: a small subset written for Screen1, not Kawa's code.
package gnu.kawa.functions;

import gnu.kawa.reflect.Invoke;
import gnu.mapping.Procedure;
import gnu.mapping.Values;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/** getNamedPart(object, name) gives a procedure that calls the public method of that name on the object. */
public class GetNamedPart {
    public static final Procedure getNamedPart = new Procedure() {
        @Override
        public Object applyN(Object[] args) {
            Object target = args[0];
            String name = args[1].toString();
            return new Procedure() {
                @Override
                public Object applyN(Object[] methodArgs) throws Throwable {
                    // This takes the first public method of that name whose arguments fit, in the
                    // order getMethods gives, which Java leaves unspecified. Unlike Kawa's
                    // GetNamedPart, it never looks up fields.
                    for (Method method : target.getClass().getMethods()) {
                        Object[] converted = method.getName().equals(name)
                                ? Invoke.convertArgs(method.getParameterTypes(), methodArgs) : null;
                        if (converted != null) {
                            try {
                                Object result = method.invoke(target, converted);
                                return method.getReturnType() == void.class ? Values.empty : result;
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                        }
                    }
                    throw new IllegalArgumentException("no method " + name + " of " + target + " takes "
                            + methodArgs.length + " such arguments");
                }
            };
        }
    };
}
