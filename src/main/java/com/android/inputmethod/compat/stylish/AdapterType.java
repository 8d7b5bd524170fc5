/*
 * Marks which screen a FontAdapter serves: FRAGMENT for the launcher picker, KEYBOARD for the
 * input method's strip.
 */
package com.android.inputmethod.compat.stylish;

public enum AdapterType {
    FRAGMENT, KEYBOARD
}
