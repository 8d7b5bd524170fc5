/*
 * Prints a plain-text picture of both screens so they can be read without a device. The launcher
 * part lists each row's label and which of radio, check and unlock icon are visible. The keyboard
 * part lists each strip row with its lock overlay, then the 26 key labels in order.
 */
package com.dalmero.text;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import com.android.inputmethod.latin.LatinIME;
import com.dalmero.text.setup.SetupWizardOldActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app's two starts, the launcher screen and the keyboard, and prints what each shows.
 * Run it with: mvn -B test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() {
        // setup() takes the activity through create, start and resume; idling the main looper then
        // runs posted work so the RecyclerView has its rows.
        SetupWizardOldActivity activity = Robolectric.buildActivity(SetupWizardOldActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("Launcher screen, " + activity.getTitle() + ":");
        ViewGroup fontList = activity.findViewById(R.id.font_list);
        for (int i = 0; i < fontList.getChildCount(); i++) {
            View row = fontList.getChildAt(i);
            boolean checked = ((RadioButton) row.findViewById(R.id.radio_button)).isChecked();
            System.out.println("  " + text(row) + shown(row, R.id.radio_button, "radio")
                    + (checked ? " (checked)" : "") + shown(row, R.id.btnUnlock, "unlock icon"));
        }

        // A fresh service instance; its view gets a fixed 1080-pixel width, free height and a
        // layout pass, which the strip needs before any row exists.
        View inputView = Robolectric.buildService(LatinIME.class).create().get().onCreateInputView();
        inputView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        inputView.layout(0, 0, inputView.getMeasuredWidth(), inputView.getMeasuredHeight());
        System.out.println("Keyboard, font strip:");
        ViewGroup fontStrip = inputView.findViewById(R.id.font_strip);
        for (int i = 0; i < fontStrip.getChildCount(); i++) {
            View row = fontStrip.getChildAt(i);
            System.out.println("  " + text(row) + shown(row, R.id.ll_lock, "lock overlay"));
        }
        StringBuilder keys = new StringBuilder();
        ViewGroup keyboardView = inputView.findViewById(R.id.keyboard_view);
        // Keys are joined by spaces in qwerty order, as Keyboard builds them.
        for (int i = 0; i < keyboardView.getChildCount(); i++) {
            keys.append(((TextView) keyboardView.getChildAt(i)).getText()).append(' ');
        }
        System.out.println("Keyboard, keys: " + keys);
    }

    private static String text(View row) {
        return ((TextView) row.findViewById(R.id.tvDisplaytext)).getText().toString();
    }

    /**
     * Returns ", <name> shown" only for a VISIBLE view; INVISIBLE and GONE both print nothing, and
     * a row without that id would throw a NullPointerException.
     */
    private static String shown(View row, int id, String name) {
        return row.findViewById(id).getVisibility() == View.VISIBLE ? ", " + name + " shown" : "";
    }
}
