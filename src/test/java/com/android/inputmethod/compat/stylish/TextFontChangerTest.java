/*
 * Checks TextFontChanger against the app's real font arrays under Robolectric: only ASCII letters
 * change, and only for known font names.
 */
package com.android.inputmethod.compat.stylish;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TextFontChangerTest {
    private static String change(String text, String fontName) {
        Context context = RuntimeEnvironment.getApplication();
        return new TextFontChanger(text, fontName, context).changfontstyle();
    }

    @Test
    public void mapsOnlyLettersOfKnownFonts() {
        // Lower-case "default" still matches "Default", whose zero base leaves the text unchanged.
        assertEquals("Az 1!", change("Az 1!", "default"));
        assertEquals("Az 1!", change("Az 1!", "No Such Font"));
        // 'A' lands on the Circled upper base and 'z' on its lower base plus 25; the digit, the
        // space and '!' pass through.
        assertEquals("\u24B6\u24E9 1!", change("Az 1!", "circled"));
        assertEquals("\uFF21\uFF5A", change("Az", "Fullwidth"));
    }
}
