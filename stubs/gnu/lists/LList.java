// Stand-in for Kawa 1.11's gnu.lists.LList: a small subset written for Screen1, not Kawa's code.
package gnu.lists;

import java.util.ArrayList;
import java.util.List;

/** A Scheme list: Empty, or a Pair whose cdr is a list. */
public class LList {
    public static final LList Empty = new LList();

    LList() {
    }

    public static LList list2(Object first, Object second) {
        return Pair.make(first, Pair.make(second, Empty));
    }

    public static LList list4(Object first, Object second, Object third, Object fourth) {
        return Pair.make(first, Pair.make(second, list2(third, fourth)));
    }

    /** The elements of array from start on, as a new list. */
    public static LList makeList(Object[] array, int start) {
        LList list = Empty;
        for (int i = array.length - 1; i >= start; i--) {
            list = Pair.make(array[i], list);
        }
        return list;
    }

    /** Reverses the list by turning its pairs around; the old list is used up. */
    public static LList reverseInPlace(Object list) {
        LList reversed = Empty;
        while (list != Empty) {
            Pair pair = (Pair) list;
            list = pair.cdr;
            pair.cdr = reversed;
            reversed = pair;
        }
        return reversed;
    }

    public Object[] toArray() {
        List<Object> elements = new ArrayList<>();
        for (Object list = this; list != Empty; list = ((Pair) list).cdr) {
            elements.add(((Pair) list).car);
        }
        return elements.toArray();
    }
}
