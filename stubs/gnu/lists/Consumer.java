// Stand-in for Kawa 1.11's gnu.lists.Consumer: a small subset written for Screen1, not Kawa's code.
package gnu.lists;

/** Takes the values that a body writes out. */
public interface Consumer {
    void writeObject(Object value);
}
