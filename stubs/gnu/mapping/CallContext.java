// Stand-in for Kawa 1.11's gnu.mapping.CallContext: a small subset written for Screen1, not Kawa's code.
package gnu.mapping;

import gnu.lists.Consumer;
import gnu.lists.VoidConsumer;

/** The state of one thread's calls: where the results of a module body go. */
public class CallContext {
    private static final ThreadLocal<CallContext> current = ThreadLocal.withInitial(CallContext::new);

    public Consumer consumer = VoidConsumer.instance;

    public static CallContext getInstance() {
        return current.get();
    }
}
