// Stand-in for Kawa 1.11's gnu.mapping.WrongType: a small subset written for Screen1, not Kawa's code.
package gnu.mapping;

/** An argument of the wrong type was given to a procedure. */
public class WrongType extends IllegalArgumentException {

    public WrongType(ClassCastException cause, String procedure, int argNo, Object value) {
        super("argument " + argNo + " of " + procedure + " has the wrong type: " + value, cause);
    }
}
