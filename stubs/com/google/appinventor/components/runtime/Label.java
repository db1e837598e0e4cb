// Stand-in for the phone's component runtime: no Android, no drawing, no sound output. Written for Screen1.
package com.google.appinventor.components.runtime;

/** A line of text on the screen. */
public class Label implements Component {
    private String text = "";

    public Label(ComponentContainer container) {
        container.$children().add(this);
    }

    public String Text() {
        return text;
    }

    public void Text(String text) {
        this.text = text;
    }
}
