// Stand-in for Kawa 1.11's gnu.kawa.functions.AddOp: a small subset written for Screen1, not Kawa's code.
package gnu.kawa.functions;

import gnu.mapping.Procedure;
import gnu.math.IntNum;

/** Addition and subtraction: exact when both numbers are IntNums, else a Double. */
public class AddOp extends Procedure {
    public static final AddOp $Pl = new AddOp(1);
    public static final AddOp $Mn = new AddOp(-1);

    private final int sign;

    private AddOp(int sign) {
        this.sign = sign;
    }

    @Override
    public Object applyN(Object[] args) {
        // Uses only two arguments; Kawa's AddOp takes any number.
        Number first = (Number) args[0];
        Number second = (Number) args[1];
        if (first instanceof IntNum && second instanceof IntNum) {
            IntNum a = (IntNum) first;
            IntNum b = (IntNum) second;
            return IntNum.make(sign > 0 ? a.value.add(b.value) : a.value.subtract(b.value));
        }
        return first.doubleValue() + sign * second.doubleValue();
    }
}
