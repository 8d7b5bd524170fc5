/*
 * Wraps the int that says which keyboard layout a Keyboard was built for.
 */
package com.android.inputmethod.keyboard;

public class KeyboardId {
    /**
     * The letters keyboard.
     */
    public static final int ELEMENT_ALPHABET = 0;

    public final int mElementId;

    public KeyboardId(int elementId) {
        mElementId = elementId;
    }
}
