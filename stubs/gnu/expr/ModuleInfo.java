// Stand-in for Kawa 1.11's gnu.expr.ModuleInfo: a small subset written for Screen1, not Kawa's code.
package gnu.expr;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The registry of module instances, by class name, that require finds. */
public class ModuleInfo {
    public static final Map<String, Object> instances = new ConcurrentHashMap<>();

    public static void register(Object instance) {
        instances.put(instance.getClass().getName(), instance);
    }
}
