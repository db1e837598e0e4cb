// Stand-in for the phone's component runtime: no Android, no drawing, no sound output. Written for Screen1.
package com.google.appinventor.components.runtime;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * A screen of 320 x 480 px, with its own clock, and the launcher that plays one in a terminal. The form
 * made last is the active one.
 */
public abstract class Form implements ComponentContainer, HandlesEventDispatching {
    private static Form activeForm;

    private final List<Component> children = new ArrayList<>();
    private final List<Component> started = new ArrayList<>();
    private final List<String> news = new ArrayList<>();
    private long now;
    private String appName = "";
    private String title = "";

    protected Form() {
        activeForm = this;
    }

    public static Form getActiveForm() {
        return activeForm;
    }

    /** Makes the screen's components and sets them up. */
    public abstract void $define();

    /** Starts a component made by $define: from now on the form's clock runs it. */
    public void callInitialize(Object component) {
        // App Inventor's Form calls the component's Initialize here. This stub only adds it to
        // started, the list that pass() ticks.
        started.add((Component) component);
    }

    public void AppName(String appName) {
        this.appName = appName;
    }

    public void Title(String title) {
        this.title = title;
    }

    /**
     * Always 320 in this stub; App Inventor's Form gives the device screen's width.
     */
    public int Width() {
        return 320;
    }

    public int Height() {
        return 480;
    }

    @Override
    public Form $form() {
        return this;
    }

    @Override
    public List<Component> $children() {
        return children;
    }

    /** The time on the form's clock, in ms since it was made. */
    public long now() {
        return now;
    }

    /** Notes something that happened, for the next screen print. */
    public void log(String line) {
        news.add(line);
    }

    /** Lets ms milliseconds pass: at each one, every started clock and sprite acts. */
    private void pass(long ms) {
        for (long end = now + ms; now < end;) {
            now++;
            for (Component component : started) {
                if (component instanceof Clock) {
                    ((Clock) component).tick(now);
                } else if (component instanceof ImageSprite) {
                    ((ImageSprite) component).tick(now);
                }
            }
        }
    }

    /** One typed line: a number of up to 18 digits lets that many ms pass; any other line taps the button of that name. */
    public void enter(String line) throws ReflectiveOperationException {
        String name = line.trim();
        if (name.matches("\\d{1,18}")) {
            pass(Long.parseLong(name));
            return;
        }
        Object component;
        try {
            component = getClass().getField(name).get(this);
        } catch (NoSuchFieldException e) {
            component = null;
        }
        if (component instanceof Button) {
            ((Button) component).Click();
        } else {
            log("there is no button called " + name);
        }
    }

    /** What the screen shows now: title, labels, buttons and visible sprites; then what happened since the last print. */
    public String show() throws IllegalAccessException {
        StringBuilder screen = new StringBuilder("== " + title + " (" + appName + ") at " + now + " ms ==\n");
        show(children, screen);
        for (String line : news) {
            screen.append("* ").append(line).append('\n');
        }
        news.clear();
        return screen.toString();
    }

    private void show(List<Component> components, StringBuilder screen) throws IllegalAccessException {
        for (Component component : components) {
            String name = nameOf(component);
            if (component instanceof Label) {
                screen.append(name).append(": ").append(((Label) component).Text()).append('\n');
            } else if (component instanceof Button) {
                screen.append(name).append(": [").append(((Button) component).Text()).append("]\n");
            } else if (component instanceof ImageSprite && ((ImageSprite) component).Visible()) {
                ImageSprite sprite = (ImageSprite) component;
                screen.append(name).append(": ").append(sprite.Picture()).append(" at ").append(Math.round(sprite.X()))
                        .append(',').append(Math.round(sprite.Y())).append('\n');
            } else if (component instanceof ComponentContainer) {
                show(((ComponentContainer) component).$children(), screen);
            }
        }
    }

    /** The name of the form's public field that holds the component. */
    private String nameOf(Component component) throws IllegalAccessException {
        for (Field field : getClass().getFields()) {
            if (field.get(this) == component) {
                return field.getName();
            }
        }
        return "?";
    }

    /** Makes the screen of that class and runs its $define. */
    public static Form launch(String className) throws ReflectiveOperationException {
        Form form = (Form) Class.forName(className).getConstructor().newInstance();
        form.$define();
        return form;
    }

    /** Plays the screen named in args[0]: prints it, then after each typed line prints it again. */
    public static void main(String[] args) throws Exception {
        Form form = launch(args[0]);
        System.out.println("Type a number of ms to let pass, or a button's name to tap it.");
        System.out.print(form.show());
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line = in.readLine(); line != null; line = in.readLine()) {
            form.enter(line);
            System.out.print(form.show());
        }
    }
}
