/*
 * Builds the input method's view: a letters keyboard under a horizontal font strip.
 * onCreateInputView shows the alphabet keyboard first, then gives the strip a KEYBOARD-mode
 * FontAdapter that holds the switcher. The tests show that tapping an unlocked font stores it and
 * rebuilds the keys through that switcher.
 */
package com.android.inputmethod.latin;

import android.inputmethodservice.InputMethodService;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.inputmethod.compat.stylish.AdapterType;
import com.android.inputmethod.compat.stylish.FontAdapter;
import com.android.inputmethod.compat.stylish.FontModel;
import com.android.inputmethod.keyboard.KeyboardId;
import com.android.inputmethod.keyboard.KeyboardSwitcher;
import com.dalmero.text.R;

/**
 * The keyboard: the font strip above the letters keyboard.
 */
public class LatinIME extends InputMethodService {
    KeyboardSwitcher mKeyboardSwitcher;

    @Override
    public View onCreateInputView() {
        View inputView = getLayoutInflater().inflate(R.layout.input_view, null);
        // The switcher needs the inflated keyboard_view container, so it is made after inflation
        // and before the strip's adapter, which receives it.
        mKeyboardSwitcher = new KeyboardSwitcher(this, (ViewGroup) inputView.findViewById(R.id.keyboard_view));
        mKeyboardSwitcher.setKeyboard(KeyboardId.ELEMENT_ALPHABET, 0);
        RecyclerView fontStrip = inputView.findViewById(R.id.font_strip);
        fontStrip.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        fontStrip.setAdapter(new FontAdapter(this, FontModel.getFonts(this), "", AdapterType.KEYBOARD, mKeyboardSwitcher));
        return inputView;
    }
}
