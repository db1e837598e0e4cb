// Stand-in for the phone's component runtime: no Android, no drawing, no sound output. Written for Screen1.
package com.google.appinventor.components.runtime;

/** A sound file. Play shows on the screen print; a play sooner than MinimumInterval ms after the last is skipped. */
public class Sound implements Component {
    private final Form form;
    private String source = "";
    /**
     * Starts at 0 ms here; App Inventor's Sound defaults to 500.
     */
    private int minimumInterval;
    private long lastPlayed = Long.MIN_VALUE;

    public Sound(ComponentContainer container) {
        form = container.$form();
        container.$children().add(this);
    }

    public String Source() {
        return source;
    }

    public void Source(String source) {
        this.source = source;
    }

    public int MinimumInterval() {
        return minimumInterval;
    }

    public void MinimumInterval(int ms) {
        minimumInterval = ms;
    }

    public void Play() {
        if (form.now() >= lastPlayed + minimumInterval) {
            lastPlayed = form.now();
            form.log("sound: " + source);
        }
    }
}
