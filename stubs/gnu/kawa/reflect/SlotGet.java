// Stand-in for Kawa 1.11's gnu.kawa.reflect.SlotGet: a small subset written for Screen1, not Kawa's code.
package gnu.kawa.reflect;

import gnu.mapping.Procedure;

/** field(object, name) reads the public field of that name. */
public class SlotGet {
    public static final Procedure field = new Procedure() {
        @Override
        public Object applyN(Object[] args) throws Exception {
            return args[0].getClass().getField(args[1].toString()).get(args[0]);
        }
    };
}
