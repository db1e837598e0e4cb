// Stand-in for the phone's component runtime: no Android, no drawing, no sound output. Written for Screen1.
package com.google.appinventor.components.runtime;

/** A button; a tap on it fires Click. */
public class Button implements Component {
    private String text = "";
    private int backgroundColor;
    private boolean fontBold;
    private boolean fontItalic;

    public Button(ComponentContainer container) {
        container.$children().add(this);
    }

    public String Text() {
        return text;
    }

    public void Text(String text) {
        this.text = text;
    }

    public int BackgroundColor() {
        return backgroundColor;
    }

    public void BackgroundColor(int argb) {
        backgroundColor = argb;
    }

    public boolean FontBold() {
        return fontBold;
    }

    public void FontBold(boolean bold) {
        fontBold = bold;
    }

    public boolean FontItalic() {
        return fontItalic;
    }

    public void FontItalic(boolean italic) {
        fontItalic = italic;
    }

    public void Click() {
        EventDispatcher.dispatchEvent(this, "Click");
    }
}
