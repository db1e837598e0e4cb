// Stand-in for the phone's component runtime: no Android, no drawing, no sound output. Written for Screen1.
package com.google.appinventor.components.runtime;

/** A part of a screen: something that can be seen, or a clock or sound. */
public interface Component {
}
