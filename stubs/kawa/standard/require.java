// Stand-in for Kawa 1.11's kawa.standard.require: a small subset written for Screen1, not Kawa's code.
package kawa.standard;

import gnu.expr.ModuleInfo;

/** Finds a module's instance by class name. */
public class require {

    /** The registered instance of the module, else a new one, registered. */
    public static Object find(String className) throws Exception {
        Object module = ModuleInfo.instances.get(className);
        if (module == null) {
            module = Class.forName(className).getConstructor().newInstance();
            ModuleInfo.register(module);
        }
        return module;
    }
}
