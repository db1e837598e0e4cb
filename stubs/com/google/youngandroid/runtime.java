// Stand-in for the block language's YAIL runtime: the part that Screen1 calls, written from its callers.
package com.google.youngandroid;

import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.LList;
import gnu.mapping.Environment;
import gnu.mapping.Procedure;
import gnu.mapping.Symbol;
import gnu.math.IntNum;

import java.math.BigInteger;
import java.util.Objects;
import java.util.concurrent.ThreadLocalRandom;

/**
 * The module that a compiled screen runs on: its components are found by name in this-form's form
 * environment, and every value given to a property, a method or a primitive is first coerced to the
 * type that the block asks for (number, text, boolean or any).
 */
public class runtime implements Runnable {
    /** FALSE: this is the built app, not the live companion. */
    public static Object $Stthis$Mnis$Mnthe$Mnrepl$St;
    public static Object $Stthe$Mnnull$Mnvalue$St;
    public static Object $Stthis$Mnform$St;

    /** = : numbers by value, anything else by equals. */
    public static final Procedure yail$Mnequal$Qu = new Procedure() {
        @Override
        public Object applyN(Object[] args) {
            Object a = args[0];
            Object b = args[1];
            // Text that reads as a number is not compared as one here, unlike App Inventor's =,
            // where "1" equals 1.
            if (a instanceof Number && b instanceof Number && !(a instanceof IntNum && b instanceof IntNum)) {
                return ((Number) a).doubleValue() == ((Number) b).doubleValue();
            }
            return Objects.equals(a, b);
        }
    };

    /** An integer from the first bound to the second, both included. */
    public static final Procedure random$Mninteger = new Procedure() {
        @Override
        public Object applyN(Object[] args) {
            long from = ((Number) args[0]).longValue();
            long to = ((Number) args[1]).longValue();
            // Reversed bounds throw here; App Inventor's random integer takes them in either
            // order.
            return IntNum.make(BigInteger.valueOf(ThreadLocalRandom.current().nextLong(from, to + 1)));
        }
    };

    /** Defines the module's state; running it again does the same. */
    @Override
    public void run() {
        $Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
    }

    public static void setThisForm() {
        $Stthis$Mnform$St = Form.getActiveForm();
    }

    public static void initRuntime() {
        setThisForm();
    }

    public static Object setAndCoerceProperty$Ex(Object component, Object property, Object value, Object type)
            throws Throwable {
        return part(component, property).apply1(coerce(value, type, property));
    }

    public static Object getProperty$1(Object component, Object property) throws Throwable {
        return part(component, property).apply0();
    }

    public static Object callComponentMethod(Object component, Object method, Object args, Object types)
            throws Throwable {
        return part(component, method).applyN(coerceAll(args, types, method));
    }

    /** Applies a primitive of the blocks to its arguments, each coerced to its type. */
    public static Object callYailPrimitive(Object procedure, Object args, Object types, Object blockName)
            throws Throwable {
        return ((Procedure) procedure).applyN(coerceAll(args, types, blockName));
    }

    public static Object addGlobalVarToCurrentFormEnvironment(Symbol name, Object value) throws Throwable {
        environment("globalVarEnvironment").put(name, value);
        return null;
    }

    public static Object lookupGlobalVarInCurrentFormEnvironment(Symbol name, Object otherwise) throws Throwable {
        Environment globals = environment("globalVarEnvironment");
        return globals.isBound(name) ? globals.get(name) : otherwise;
    }

    public static Object addToCurrentFormEnvironment(Symbol name, Object value) throws Throwable {
        environment("formEnvironment").put(name, value);
        return null;
    }

    /** The live companion's way to add a component: made, bound and set up at once. */
    public static Object addComponentWithinRepl(Object containerName, Object className, Object name,
            Object initThunk) throws Throwable {
        Object component = Invoke.make.apply2(className, component(containerName));
        SlotSet.set$Mnfield$Ex.apply3($Stthis$Mnform$St, name, component);
        addToCurrentFormEnvironment((Symbol) name, component);
        if (initThunk != Boolean.FALSE) {
            ((Procedure) initThunk).apply0();
        }
        ((Form) $Stthis$Mnform$St).callInitialize(component);
        return null;
    }

    /** An event's argument as the blocks see it: components and numbers pass as they are. */
    public static Object sanitizeComponentData(Object data) {
        return data;
    }

    private static Environment environment(String field) throws Throwable {
        return (Environment) SlotGet.field.apply2($Stthis$Mnform$St, field);
    }

    /** A component given by its name is looked up in this-form's form environment. */
    private static Object component(Object nameOrComponent) throws Throwable {
        return nameOrComponent instanceof Symbol
                ? environment("formEnvironment").get((Symbol) nameOrComponent) : nameOrComponent;
    }

    private static Procedure part(Object component, Object name) throws Throwable {
        return (Procedure) GetNamedPart.getNamedPart.apply2(component(component), name);
    }

    private static Object[] coerceAll(Object args, Object types, Object what) {
        Object[] values = ((LList) args).toArray();
        Object[] kinds = ((LList) types).toArray();
        for (int i = 0; i < values.length; i++) {
            values[i] = coerce(values[i], kinds[i], what);
        }
        return values;
    }

    /** The value as the type asks for it; one that does not coerce raises YailRuntimeError naming what it was for. */
    private static Object coerce(Object value, Object type, Object what) {
        switch (type.toString()) {
            case "number":
                Object number = toNumber(value);
                if (number != null) {
                    return number;
                }
                break;
            case "text":
                if (value instanceof CharSequence || value instanceof Number || value instanceof Boolean) {
                    return value.toString();
                }
                break;
            case "boolean":
                if (value instanceof Boolean) {
                    return value;
                }
                break;
            default:
                return value;
        }
        throw new YailRuntimeError(what + " needs a " + type + ", not: " + value, "Bad value for " + what);
    }

    /** A number, or text that reads as one: an IntNum when it is a whole number written without a point. */
    private static Object toNumber(Object value) {
        if (!(value instanceof Number || value instanceof CharSequence)) {
            return null;
        }
        try {
            return IntNum.make(new BigInteger(value.toString()));
        } catch (NumberFormatException notWhole) {
            try {
                return Double.valueOf(value.toString());
            } catch (NumberFormatException notNumber) {
                return null;
            }
        }
    }
}
