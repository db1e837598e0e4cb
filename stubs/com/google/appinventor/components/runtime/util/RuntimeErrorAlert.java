// Stand-in for the phone's component runtime: no Android, no drawing, no sound output. Written for Screen1.
package com.google.appinventor.components.runtime.util;

import com.google.appinventor.components.runtime.Form;

/** The alert that a runtime error shows: here, a line of the screen print. */
public class RuntimeErrorAlert {

    public static void alert(Object form, String message, String title, String buttonText) {
        ((Form) form).log("alert: " + title + ": " + message + " [" + buttonText + "]");
    }
}
