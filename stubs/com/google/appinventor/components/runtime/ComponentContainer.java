// Stand-in for the phone's component runtime: no Android, no drawing, no sound output. Written for Screen1.
package com.google.appinventor.components.runtime;

import java.util.List;

/** A component that holds others: the form, a canvas or an arrangement. */
public interface ComponentContainer {

    /** The screen that this container is on. */
    Form $form();

    /** The components made in this container, in the order they were made. */
    List<Component> $children();
}
