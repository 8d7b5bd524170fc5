/*
 * Tracks a timed unlock for one font as a JSON LockDetails record kept in MainApp.pref, under a
 * key equal to the font name. The two unlock methods write a record that ends one day or one
 * hundred days from now, overwriting any earlier record for that name. isLocked reads the record
 * back through getFontDetails and treats a missing or expired record as locked.
 */
package com.android.inputmethod.compat.stylish;

import android.app.AlarmManager;

import com.google.gson.Gson;
import com.dalmero.text.MainApp;
import com.dalmero.text.models.LockDetails;

import java.util.Calendar;

public class LockUnlockUtils {
    String fontName;
    /**
     * AlarmManager.INTERVAL_DAY is 86,400,000 ms, so unLock grants one day from the moment it is
     * called.
     */
    long unlockTime = AlarmManager.INTERVAL_DAY;

    public LockUnlockUtils(String fontName) {
        this.fontName = fontName;
    }
    public void unLock() {
        Gson gson = new Gson();
        long startTime = Calendar.getInstance().getTime().getTime();
        LockDetails details = new LockDetails(1, startTime, startTime + unlockTime, fontName);
        String jsonFontDetails = gson.toJson(details);
        MainApp.pref.edit()
                .putString(fontName, jsonFontDetails).apply();
    }
    public void unLockUnlimited() {
        Gson gson = new Gson();
        long startTime = Calendar.getInstance().getTime().getTime();
        // 86,400,000 × 100 = 8,640,000,000 ms, which is 100 days. It is held in a long, so it does
        // not overflow.
        LockDetails details = new LockDetails(1, startTime, startTime + unlockTime * 100, fontName);
        String jsonFontDetails = gson.toJson(details);
        MainApp.pref.edit()
                .putString(fontName, jsonFontDetails).apply();
    }

    public boolean isLocked() {
        long endTime = Calendar.getInstance().getTime().getTime();
        LockDetails d = getFontDetails();
        // An end time equal to now already counts as locked, and a font that was never unlocked
        // has no record, so it is locked.
        return d == null || d.getEndDate() <= endTime;
    }

    private LockDetails getFontDetails() {
        String jsonFontDetails = MainApp.pref.getString(fontName, "");
        // The empty default means no record was ever written for this name, so null is returned
        // and the caller treats the font as locked.
        if (!jsonFontDetails.equals("")) {
            Gson gson = new Gson();
            LockDetails fontDetails = gson.fromJson(jsonFontDetails, LockDetails.class);
            return fontDetails;
        } else {
            return null;
        }
    }
}
