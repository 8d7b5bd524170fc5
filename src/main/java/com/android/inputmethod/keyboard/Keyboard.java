/*
 * Builds the 26 letter labels in qwerty order, each run through TextFontChanger with the font name
 * read from preferences when the keyboard is built, so a later font change needs a new Keyboard.
 */
package com.android.inputmethod.keyboard;

import android.content.Context;

import com.android.inputmethod.compat.stylish.TextFontChanger;
import com.dalmero.text.MainApp;

import java.util.ArrayList;
import java.util.List;

public class Keyboard {
    private static final String LETTERS = "qwertyuiopasdfghjklzxcvbnm";

    public final KeyboardId mId;
    /**
     * The letter keys' labels, in the font stored under "fontName" when this keyboard was built.
     */
    public final List<String> mKeys = new ArrayList<>();

    public Keyboard(KeyboardId id, Context context) {
        mId = id;
        // MainApp.pref must already be set by MainApp.onCreate; a missing key gives "", which
        // matches no font and keeps plain letters.
        String fontName = MainApp.pref.getString("fontName", "");
        for (char letter : LETTERS.toCharArray()) {
            mKeys.add(new TextFontChanger(String.valueOf(letter), fontName, context).changfontstyle());
        }
    }
}
