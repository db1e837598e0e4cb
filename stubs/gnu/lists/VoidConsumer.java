// Stand-in for Kawa 1.11's gnu.lists.VoidConsumer: a small subset written for Screen1, not Kawa's code.
package gnu.lists;

/** A consumer that discards every value. */
public class VoidConsumer implements Consumer {
    public static final VoidConsumer instance = new VoidConsumer();

    @Override
    public void writeObject(Object value) {
    }
}
