// Stand-in for Kawa 1.11's gnu.kawa.functions.Format: a small subset written for Screen1, not Kawa's code.
package gnu.kawa.functions;

/** Formatted text. */
public class Format {

    /** Each ~A of format shows the next argument. */
    public static String formatToString(int column, String format, Object... args) {
        // Only ~A is handled here; Kawa reads all format directives.
        StringBuilder text = new StringBuilder();
        int next = 0;
        for (int i = 0; i < format.length(); i++) {
            if (format.startsWith("~A", i) && next < args.length) {
                text.append(args[next++]);
                i++;
            } else {
                text.append(format.charAt(i));
            }
        }
        return text.toString();
    }
}
