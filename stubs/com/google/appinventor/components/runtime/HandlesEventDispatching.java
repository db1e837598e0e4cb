// Stand-in for the phone's component runtime: no Android, no drawing, no sound output. Written for Screen1.
package com.google.appinventor.components.runtime;

/** What a form does with the events that are delegated to it. */
public interface HandlesEventDispatching {

    /** Runs the handler of componentName's event, if component is the one of that name; says whether it ran. */
    boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args);
}
