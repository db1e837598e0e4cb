// Stand-in for the phone's component runtime: no Android, no drawing, no sound output. Written for Screen1.
package com.google.appinventor.components.runtime;

/** A timer on the form's clock: while enabled it fires Timer every TimerInterval ms. */
public class Clock implements Component {
    private final Form form;
    private int interval = 1000;
    private boolean enabled = true;
    private boolean alwaysFires = true;
    private long start;

    public Clock(ComponentContainer container) {
        form = container.$form();
        container.$children().add(this);
        start = form.now();
    }

    public int TimerInterval() {
        return interval;
    }

    public void TimerInterval(int ms) {
        interval = ms;
    }

    public boolean TimerEnabled() {
        return enabled;
    }

    /** Switching the timer on starts its count again. */
    public void TimerEnabled(boolean enabled) {
        this.enabled = enabled;
        if (enabled) {
            start = form.now();
        }
    }

    /** Whether it fires while the app is in the background; the stand-in app is never there. */
    public void TimerAlwaysFires(boolean always) {
        alwaysFires = always;
    }

    public void Timer() {
        EventDispatcher.dispatchEvent(this, "Timer");
    }

    void tick(long now) {
        if (enabled && now - start >= interval) {
            start = now;
            Timer();
        }
    }
}
