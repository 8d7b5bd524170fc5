/*
 * Restyles plain text by shifting each ASCII letter to a code point taken from two integer arrays
 * kept parallel to font_names. changfontstyle finds the font's row, then adds the letter's offset
 * from 'A' or 'a' to that row's base; the keyboard and the tests make one instance per string.
 */
package com.android.inputmethod.compat.stylish;

import android.content.Context;
import android.content.res.Resources;

import com.dalmero.text.R;

public class TextFontChanger {
    private String text;
    private String fontName;
    private Context context;

    public TextFontChanger(String text, String fontName, Context context) {
        this.text = text;
        this.fontName = fontName;
        this.context = context;
    }

    /**
     * Returns text with A-Z and a-z in the letters of fontName; everything else is kept. "Default"
     * and unknown names give the text unchanged.
     */
    public String changfontstyle() {
        Resources res = context.getResources();
        String[] names = res.getStringArray(R.array.font_names);
        int upper = 0;
        int lower = 0;
        // Matching ignores case and does not stop at the first hit, so a later duplicate name
        // wins; font_upper and font_lower need at least as many entries as font_names.
        for (int i = 0; i < names.length; i++) {
            if (names[i].equalsIgnoreCase(fontName)) {
                upper = res.getIntArray(R.array.font_upper)[i];
                lower = res.getIntArray(R.array.font_lower)[i];
            }
        }
        // A zero upper base, or no match at all, leaves the text as it is; a null fontName never
        // matches.
        if (upper == 0) {
            return text;
        }
        StringBuilder builder = new StringBuilder();
        for (char c : text.toCharArray()) {
            if (c >= 'A' && c <= 'Z') {
                // appendCodePoint writes two chars for bases above 0xFFFF; with a base of 0x24B6,
                // 'A' gives 0x24B6 and 'C' gives 0x24B8.
                builder.appendCodePoint(upper + c - 'A');
            } else if (c >= 'a' && c <= 'z') {
                builder.appendCodePoint(lower + c - 'a');
            } else {
                builder.append(c);
            }
        }
        return builder.toString();
    }
}
