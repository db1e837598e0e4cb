// Stand-in for Kawa 1.11's kawa.standard.Scheme: a small subset written for Screen1, not Kawa's code.
package kawa.standard;

import gnu.expr.Language;
import gnu.lists.LList;
import gnu.mapping.Procedure;
import gnu.math.IntNum;

import java.util.Arrays;

/** The Scheme language and the procedures of it that Screen1 calls. */
public class Scheme extends Language {
    private static final Scheme instance = new Scheme();

    /** apply(procedure, list): the procedure applied to the list's elements. */
    public static final Procedure apply = new Procedure() {
        @Override
        public Object applyN(Object[] args) throws Throwable {
            return ((Procedure) args[0]).applyN(((LList) args[1]).toArray());
        }
    };

    /** applyToArgs(procedure, args...): the procedure applied to the rest of the arguments. */
    public static final Procedure applyToArgs = new Procedure() {
        @Override
        public Object applyN(Object[] args) throws Throwable {
            return ((Procedure) args[0]).applyN(Arrays.copyOfRange(args, 1, args.length));
        }
    };

    /** >= on two numbers: exactly when both are IntNums. */
    public static final Procedure numGEq = new Procedure() {
        @Override
        public Object applyN(Object[] args) {
            // Only the first two arguments are compared; Kawa's >= checks every adjacent pair.
            if (args[0] instanceof IntNum && args[1] instanceof IntNum) {
                return ((IntNum) args[0]).value.compareTo(((IntNum) args[1]).value) >= 0;
            }
            return ((Number) args[0]).doubleValue() >= ((Number) args[1]).doubleValue();
        }
    };

    public static Scheme getInstance() {
        return instance;
    }
}
