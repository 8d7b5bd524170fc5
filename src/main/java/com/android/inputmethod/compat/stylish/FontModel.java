/*
 * Wraps one font name from the font_names string array. getFonts builds one model per entry in
 * array order, so list positions match the indexes that TextFontChanger uses in the parallel
 * font_upper and font_lower arrays.
 */
package com.android.inputmethod.compat.stylish;

import android.content.Context;

import com.dalmero.text.R;

import java.util.ArrayList;
import java.util.List;

public class FontModel {
    private String fontname;

    public FontModel(String fontname) {
        this.fontname = fontname;
    }

    public String getFontname() {
        return fontname;
    }

    /**
     * The fonts of the font_names array, "Default" first.
     */
    public static List<FontModel> getFonts(Context context) {
        List<FontModel> fonts = new ArrayList<>();
        for (String name : context.getResources().getStringArray(R.array.font_names)) {
            fonts.add(new FontModel(name));
        }
        return fonts;
    }
}
