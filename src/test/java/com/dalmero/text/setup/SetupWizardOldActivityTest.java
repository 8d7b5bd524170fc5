/*
 * Exercises the launcher font list end to end: which rows show a lock, what tapping a locked or
 * unlocked row stores, how the pro flag skips locks, and how long unlock records last. Each test
 * idles the main looper after launch and after every tap, so adapter refreshes have laid out their
 * rows before the checks.
 */
package com.dalmero.text.setup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.os.Looper;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.inputmethod.compat.stylish.FontAdapter;
import com.android.inputmethod.compat.stylish.LockUnlockUtils;
import com.dalmero.text.MainApp;
import com.dalmero.text.R;
import com.dalmero.text.models.LockDetails;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SetupWizardOldActivityTest {
    private SetupWizardOldActivity activity;

    private void launch() {
        activity = Robolectric.buildActivity(SetupWizardOldActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void tap(int position) {
        row(position).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private View row(int position) {
        // Works by child index, which matches adapter position while the list is unscrolled.
        return ((RecyclerView) activity.findViewById(R.id.font_list)).getChildAt(position);
    }

    private RadioButton radio(int position) {
        return row(position).findViewById(R.id.radio_button);
    }

    private boolean unlockShown(int position) {
        return row(position).findViewById(R.id.btnUnlock).getVisibility() == View.VISIBLE;
    }

    private static long endDate(String fontName) {
        // Parses the stored JSON record, so call it only for a font that has one, as after an
        // unlock.
        return new Gson().fromJson(MainApp.pref.getString(fontName, ""), LockDetails.class).getEndDate();
    }

    @Test
    public void listsEveryFontInItsLettersAndPicksUnlockedOnes() {
        launch();
        String[] names = activity.getResources().getStringArray(R.array.font_names);
        // Every font name must have a laid-out row, so the whole list fits on the test screen.
        assertEquals(names.length, ((RecyclerView) activity.findViewById(R.id.font_list)).getChildCount());
        assertEquals("Default", ((TextView) row(0).findViewById(R.id.tvDisplaytext)).getText().toString());
        // Row 1's label is the name Bold written in its own letters, four surrogate pairs for four
        // letters, while Default stays plain.
        assertEquals("\uD835\uDC01\uD835\uDC28\uD835\uDC25\uD835\uDC1D",
                ((TextView) row(1).findViewById(R.id.tvDisplaytext)).getText().toString());
        assertTrue(radio(0).isChecked());
        assertEquals(View.VISIBLE, radio(0).getVisibility());
        assertFalse(unlockShown(0));
        for (int i = 1; i < names.length; i++) {
            assertTrue(unlockShown(i));
            // Locked rows hide their radio with INVISIBLE, which keeps its space, and show the
            // unlock button instead.
            assertEquals(View.INVISIBLE, radio(i).getVisibility());
        }

        // Unlocking through the helper rather than the activity changes the record without
        // refreshing the list; the tap must still see Bold as unlocked.
        new LockUnlockUtils("Bold").unLock();
        tap(1);
        assertEquals("Bold", MainApp.pref.getString("fontName", null));
        assertTrue(radio(1).isChecked());
        assertFalse(radio(0).isChecked());
        RecyclerView list = activity.findViewById(R.id.font_list);
        FontAdapter adapter = (FontAdapter) list.getAdapter();
        // A holder is created and bound by hand for position 0 after its radio was forced on;
        // binding must clear that, since Default is no longer the stored font, so recycled rows
        // never carry a stale check.
        FontAdapter.MyViewholder recycled = adapter.createViewHolder(list, 0);
        ((RadioButton) recycled.itemView.findViewById(R.id.radio_button)).setChecked(true);
        adapter.bindViewHolder(recycled, 0);
        assertFalse(((RadioButton) recycled.itemView.findViewById(R.id.radio_button)).isChecked());

        tap(0);
        // Default is stored as an empty string, not as its display name.
        assertEquals("", MainApp.pref.getString("fontName", null));
        assertTrue(radio(0).isChecked());
        assertFalse(radio(1).isChecked());
    }

    @Test
    public void proUserPicksLockedFontDirectly() {
        // The flag is written before launch so the rows are bound with it.
        MainApp.editor.putBoolean(MainApp.IS_PRO, true).apply();
        launch();
        // Row 5 is Circled; with the flag, it shows no unlock button.
        assertFalse(unlockShown(5));
        tap(5);
        assertEquals("Circled", MainApp.pref.getString("fontName", null));
        assertTrue(radio(5).isChecked());
        // Picking a font as pro leaves its lock record unchanged.
        assertTrue(new LockUnlockUtils("Circled").isLocked());
    }

    @Test
    public void tappingLockedFontUnlocksItForADay() {
        long before = System.currentTimeMillis();
        launch();
        tap(1);
        long end = endDate("Bold");
        // The end date is one day after the tap, bounded by the times read before launch and after
        // the lookup.
        assertTrue(end >= before + AlarmManager.INTERVAL_DAY && end <= System.currentTimeMillis() + AlarmManager.INTERVAL_DAY);
        assertEquals(View.VISIBLE, radio(1).getVisibility());
        assertFalse(unlockShown(1));
        // An unlock tap only unlocks: the radio becomes visible but stays unchecked, and the
        // stored font stays empty.
        assertFalse(radio(1).isChecked());
        assertEquals("", MainApp.pref.getString("fontName", ""));
        // The second LockUnlockUtils, named in full because it shares the simple name, reads the
        // same preferences and also sees Bold unlocked.
        assertFalse(new com.dalmero.text.utils.LockUnlockUtils("Bold").isLocked());
    }

    @Test
    public void unlimitedUnlockLastsAHundredDaysAndPassedRecordsLockAgain() {
        launch();
        long before = System.currentTimeMillis();
        activity.unlock("Circled", true);
        // The unlimited path sets the end date at least 100 days ahead.
        assertTrue(endDate("Circled") >= before + 100 * AlarmManager.INTERVAL_DAY);
        assertFalse(new LockUnlockUtils("Circled").isLocked());

        long now = System.currentTimeMillis();
        // A record whose end passed a millisecond ago locks the font again in both helpers, even
        // though isEnable is 1.
        MainApp.editor.putString("Circled", new Gson().toJson(new LockDetails(1, now - 10, now - 1, "Circled"))).apply();
        assertTrue(new LockUnlockUtils("Circled").isLocked());
        assertTrue(new com.dalmero.text.utils.LockUnlockUtils("Circled").isLocked());
    }
}
