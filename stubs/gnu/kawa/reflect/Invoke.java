// Stand-in for Kawa 1.11's gnu.kawa.reflect.Invoke: a small subset written for Screen1, not Kawa's code.
package gnu.kawa.reflect;

import gnu.mapping.Procedure;

import java.lang.invoke.MethodType;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.Arrays;

/** make(className, args...) constructs an object of that class from the arguments. */
public class Invoke {
    public static final Procedure make = new Procedure() {
        @Override
        public Object applyN(Object[] args) throws Throwable {
            Object[] constructorArgs = Arrays.copyOfRange(args, 1, args.length);
            // The first constructor that fits is used, in getConstructors' unspecified order; Kawa
            // picks the most specific.
            for (Constructor<?> constructor : Class.forName(args[0].toString()).getConstructors()) {
                Object[] converted = convertArgs(constructor.getParameterTypes(), constructorArgs);
                if (converted != null) {
                    try {
                        return constructor.newInstance(converted);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                }
            }
            throw new IllegalArgumentException("no constructor of " + args[0] + " takes "
                    + Arrays.toString(constructorArgs));
        }
    };

    /** The arguments fitted to the parameter types (a number to an int or double), or null where they don't fit. */
    public static Object[] convertArgs(Class<?>[] types, Object[] args) {
        if (types.length != args.length) {
            return null;
        }
        Object[] converted = new Object[args.length];
        for (int i = 0; i < args.length; i++) {
            Object arg = args[i];
            if (arg instanceof Number && types[i] == int.class) {
                arg = ((Number) arg).intValue();
            } else if (arg instanceof Number && types[i] == double.class) {
                arg = ((Number) arg).doubleValue();
            }
            Class<?> boxed = MethodType.methodType(types[i]).wrap().returnType();
            if (arg == null ? types[i].isPrimitive() : !boxed.isInstance(arg)) {
                return null;
            }
            converted[i] = arg;
        }
        return converted;
    }
}
