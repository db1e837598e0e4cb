// Stand-in for the phone's component runtime: no Android, no drawing, no sound output. Written for Screen1.
package com.google.appinventor.components.runtime;

import java.util.ArrayList;
import java.util.List;

/**
 * A drawing area that holds sprites. Width and Height are set in the designer's codes: px when >= 0,
 * -2 to fill the screen, -1000-p for p percent of the screen.
 */
public class Canvas implements Component, ComponentContainer {
    private final ComponentContainer container;
    private final List<Component> sprites = new ArrayList<>();
    private int width = -2;
    private int height = -2;

    public Canvas(ComponentContainer container) {
        this.container = container;
        container.$children().add(this);
    }

    public int Width() {
        return pixels(width, $form().Width());
    }

    public void Width(int code) {
        width = code;
    }

    public int Height() {
        return pixels(height, $form().Height());
    }

    public void Height(int code) {
        height = code;
    }

    private static int pixels(int code, int screen) {
        if (code <= -1000) {
            return screen * (-1000 - code) / 100;
        }
        // App Inventor's -1 (automatic size) comes back as -1 in this stub.
        return code == -2 ? screen : code;
    }

    @Override
    public Form $form() {
        return container.$form();
    }

    @Override
    public List<Component> $children() {
        return sprites;
    }
}
