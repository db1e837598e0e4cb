// Stand-in for Kawa 1.11's kawa.lib.strings: a small subset written for Screen1, not Kawa's code.
package kawa.lib;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.FString;

/** String procedures; string-append as a module method takes any number of arguments. */
public class strings extends ModuleBody {
    private static final strings module = new strings();
    public static final ModuleMethod string$Mnappend = new ModuleMethod(module, 1, "string-append", -4096);

    public static FString stringAppend(Object... parts) {
        StringBuilder text = new StringBuilder();
        for (Object part : parts) {
            text.append(part);
        }
        return new FString(text.toString());
    }

    @Override
    public Object applyN(ModuleMethod method, Object[] args) {
        return stringAppend(args);
    }
}
