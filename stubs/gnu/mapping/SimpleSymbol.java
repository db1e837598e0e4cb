// Stand-in for Kawa 1.11's gnu.mapping.SimpleSymbol: a small subset written for Screen1, not Kawa's code.
package gnu.mapping;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

/** A symbol that can be interned: readResolve gives the one symbol of its name. */
public class SimpleSymbol extends Symbol {
    private static final ConcurrentMap<String, SimpleSymbol> interned = new ConcurrentHashMap<>();

    public SimpleSymbol(String name) {
        super(name);
    }

    public Object readResolve() {
        SimpleSymbol first = interned.putIfAbsent(toString(), this);
        return first == null ? this : first;
    }
}
