// Stand-in for the phone's component runtime: no Android, no drawing, no sound output. Written for Screen1.
package com.google.appinventor.components.runtime;

import java.util.ArrayList;
import java.util.List;

/** A row that holds other components side by side. */
public class HorizontalArrangement implements Component, ComponentContainer {
    private final ComponentContainer container;
    private final List<Component> children = new ArrayList<>();

    public HorizontalArrangement(ComponentContainer container) {
        this.container = container;
        container.$children().add(this);
    }

    @Override
    public Form $form() {
        return container.$form();
    }

    @Override
    public List<Component> $children() {
        return children;
    }
}
