// Stand-in for Kawa 1.11's gnu.mapping.Values: a small subset written for Screen1, not Kawa's code.
package gnu.mapping;

import gnu.lists.Consumer;

/** Values.empty is the result of something done for its effect alone. */
public class Values {
    public static final Values empty = new Values();

    private Values() {
    }

    /** Hands a value to the consumer; the empty result hands nothing. */
    public static void writeValues(Object value, Consumer out) {
        if (value != empty) {
            out.writeObject(value);
        }
    }
}
