/*
 * Lets a font list pass unlock requests back to its host screen; the launcher activity implements
 * it.
 */
package com.android.inputmethod.compat.stylish;

public interface OnFontUnlock {
    /**
     * Unlocks fontName: for 100 days when unlimited, else for one day.
     */
    void unlock(String fontName, boolean unlimited);
}
