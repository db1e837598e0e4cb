// Stand-in for Kawa 1.11's gnu.expr.Language: a small subset written for Screen1, not Kawa's code.
package gnu.expr;

/** A programming language whose procedures a module uses. */
public abstract class Language {
    private static Language defaults;

    /** Makes language the one in force for this program. */
    public static void setDefaults(Language language) {
        defaults = language;
    }
}
