// Stand-in for the phone's component runtime: no Android, no drawing, no sound output. Written for Screen1.
package com.google.appinventor.components.runtime;

import java.util.ArrayList;
import java.util.List;

/** Which forms want which events of which named components, and the firing of an event to them. */
public class EventDispatcher {
    private record Registration(HandlesEventDispatching form, String componentName, String eventName) {
    }

    private static final List<Registration> registrations = new ArrayList<>();

    public static void registerEventForDelegation(HandlesEventDispatching form, String componentName,
            String eventName) {
        Registration registration = new Registration(form, componentName, eventName);
        if (!registrations.contains(registration)) {
            registrations.add(registration);
        }
    }

    public static void unregisterEventForDelegation(HandlesEventDispatching form, String componentName,
            String eventName) {
        registrations.remove(new Registration(form, componentName, eventName));
    }

    public static String makeFullEventName(String componentName, String eventName) {
        return componentName + "$" + eventName;
    }

    /**
     * Fires an event of a component: it is offered to every registration of that event name, and each
     * form picks its own component by identity. Says whether any handler ran.
     */
    public static boolean dispatchEvent(Component component, String eventName, Object... args) {
        boolean handled = false;
        for (Registration registration : List.copyOf(registrations)) {
            if (registration.eventName().equals(eventName)) {
                handled |= registration.form().dispatchEvent(component, registration.componentName(), eventName,
                        args);
            }
        }
        return handled;
    }
}
