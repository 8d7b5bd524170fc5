/*
 * Owns the current Keyboard and draws it into the given ViewGroup as one TextView per key.
 * setKeyboard is the only place a keyboard is made, so getKeyboard returns null until its first
 * call.
 */
package com.android.inputmethod.keyboard;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

public class KeyboardSwitcher {
    private Context mContext;
    private ViewGroup mKeyboardView;
    private Keyboard mKeyboard;
    private int mKeyboardSwitchState;

    public KeyboardSwitcher(Context context, ViewGroup keyboardView) {
        mContext = context;
        mKeyboardView = keyboardView;
    }

    public Keyboard getKeyboard() {
        return mKeyboard;
    }

    public int getKeyboardSwitchState() {
        return mKeyboardSwitchState;
    }

    /**
     * Builds a new keyboard for elementId in the font stored now and shows its keys.
     */
    public void setKeyboard(int elementId, int keyboardSwitchState) {
        mKeyboardSwitchState = keyboardSwitchState;
        mKeyboard = new Keyboard(new KeyboardId(elementId), mContext);
        // Clearing first stops the old keys from staying beside the new ones; each call replaces
        // all 26 views.
        mKeyboardView.removeAllViews();
        for (String label : mKeyboard.mKeys) {
            TextView key = new TextView(mContext);
            key.setText(label);
            key.setTextSize(22);
            key.setPadding(16, 16, 16, 16);
            mKeyboardView.addView(key);
        }
    }
}
