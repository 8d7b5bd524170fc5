/*
 * Drives LatinIME's input view under Robolectric and checks how taps in the font strip change the
 * stored font, the keys and the launcher screen. Bold is unlocked before the service is built, so
 * the strip binds it as unlocked. Every check reads views after a manual measure and layout,
 * because RecyclerView creates its rows only during layout.
 */
package com.android.inputmethod.latin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Vibrator;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.inputmethod.compat.stylish.LockUnlockUtils;
import com.android.inputmethod.keyboard.Keyboard;
import com.android.inputmethod.keyboard.KeyboardId;
import com.dalmero.text.MainApp;
import com.dalmero.text.R;
import com.dalmero.text.setup.SetupWizardOldActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LatinIMETest {
    private LatinIME ime;
    private View inputView;

    @Before
    public void startKeyboard() {
        // Runs before onCreateInputView so row 1 is bound without its lock overlay.
        new LockUnlockUtils("Bold").unLock();
        ime = Robolectric.buildService(LatinIME.class).create().get();
        inputView = ime.onCreateInputView();
        layout();
    }

    private void layout() {
        // A fixed 1080-pixel width and an unbounded height lay out the strip and the keys; without
        // this, getChildAt finds no rows.
        inputView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        inputView.layout(0, 0, inputView.getMeasuredWidth(), inputView.getMeasuredHeight());
    }

    private View row(int position) {
        // Child index equals adapter position only while the strip sits unscrolled at its start.
        return ((ViewGroup) inputView.findViewById(R.id.font_strip)).getChildAt(position);
    }

    private void tap(int position) {
        row(position).performClick();
        // Lays out again after the click so rows rebound by the adapter and rebuilt keys are in
        // place before the assertions.
        layout();
    }

    private String firstKey() {
        return ((TextView) ((ViewGroup) inputView.findViewById(R.id.keyboard_view)).getChildAt(0)).getText().toString();
    }

    @Test
    public void lockedFontSendsTheUserToThePicker() {
        assertEquals(View.VISIBLE, row(2).findViewById(R.id.ll_lock).getVisibility());
        assertEquals(View.GONE, row(1).findViewById(R.id.ll_lock).getVisibility());
        // With "" stored at start, Default in row 0 is the only row with a highlighted background.
        assertNotNull(row(0).findViewById(R.id.tvDisplaytext).getBackground());
        assertNull(row(1).findViewById(R.id.tvDisplaytext).getBackground());

        tap(2);
        // A locked font tapped in the keyboard strip is not applied: a toast appears and the
        // launcher activity starts with FLAG_ACTIVITY_NEW_TASK, which Android requires when a
        // service context starts an activity.
        assertEquals("Goto Setting on Keyboard App and unlock the font", ShadowToast.getTextOfLatestToast());
        Intent started = shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SetupWizardOldActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
        // Nothing was stored, and the keys still show plain 'q'.
        assertEquals("", MainApp.pref.getString("fontName", ""));
        assertEquals("q", firstKey());
    }

    @Test
    public void unlockedFontAndDefaultRebuildTheKeyboard() {
        Keyboard before = ime.mKeyboardSwitcher.getKeyboard();
        tap(1);
        assertEquals("Bold", MainApp.pref.getString("fontName", ""));
        // A successful pick also vibrates for 50 ms.
        assertEquals(50, shadowOf((Vibrator) MainApp.context.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());
        // A new Keyboard instance shows that the switcher rebuilt the keys rather than relabelling
        // the old ones.
        assertNotSame(before, ime.mKeyboardSwitcher.getKeyboard());
        assertEquals(KeyboardId.ELEMENT_ALPHABET, ime.mKeyboardSwitcher.getKeyboard().mId.mElementId);
        // The surrogate pair is 'q' in Bold letters, a code point above 0xFFFF.
        assertEquals("\uD835\uDC2A", firstKey());
        assertNotNull(row(1).findViewById(R.id.tvDisplaytext).getBackground());

        tap(0);
        assertEquals("q", firstKey());
        // Switching back to Default starts no activity.
        assertNull(shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertNotNull(row(0).findViewById(R.id.tvDisplaytext).getBackground());
    }
}
