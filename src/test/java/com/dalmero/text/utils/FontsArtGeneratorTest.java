/*
 * Checks that font 0's letters are multi-line drawings, and how getArtText joins them.
 */
package com.dalmero.text.utils;

import static org.junit.Assert.assertEquals;

import com.dalmero.text.models.FontsArtModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FontsArtGeneratorTest {
    @Test
    public void drawsEachCharacterOnItsOwnLines() {
        FontsArtModel font = FontsArtGenerator.getFontsArt(RuntimeEnvironment.getApplication()).get(0);
        assertEquals("#   #\n#   #\n#####\n#   #\n#   #", font.H);
        // Each letter is framed by \r\n, lower case uses the capital's drawing, a space adds one
        // \n, and the digit 1 adds nothing.
        assertEquals("\r\n" + font.H + "\r\n" + font.I + "\r\n\n\r\n" + font.Z + "\r\n",
                FontsArtGenerator.getArtText("Hi z1", 0));
    }
}
