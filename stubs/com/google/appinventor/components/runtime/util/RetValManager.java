// Stand-in for the phone's component runtime: no Android, no drawing, no sound output. Written for Screen1.
package com.google.appinventor.components.runtime.util;

import com.google.appinventor.components.runtime.Form;

/** Where the app's errors are sent: here, a line of the active form's screen print. */
public class RetValManager {

    public static void sendError(String message) {
        Form.getActiveForm().log("error: " + message);
    }
}
