// Stand-in for Kawa 1.11's gnu.mapping.Symbol: a small subset written for Screen1, not Kawa's code.
package gnu.mapping;

/** A name. Its text is what toString gives. */
public class Symbol {
    private final String name;

    public Symbol(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
