/*
 * Tracks a timed unlock for each font name in BaseActivity's shared preferences. unLock stores a
 * Gson-serialised LockDetails, keyed by the font name, whose end time is one day ahead. isLocked
 * reads it back and reports the font as locked unless that end time is still in the future.
 */
package com.dalmero.text.utils;

import com.google.gson.Gson;
import com.dalmero.text.activities.BaseActivity;
import com.dalmero.text.models.LockDetails;

import java.util.Calendar;
import java.util.Date;

public class LockUnlockUtils {
    String fontName;
    /**
     * 24 * 60 * 60 * 1000 milliseconds.
     */
    long unlockTime = 86400000L;//one day

    public LockUnlockUtils(String fontName){
        this.fontName = fontName;
    }
    public void unLock(){
        Gson gson = new Gson();
        Date date = Calendar.getInstance().getTime();
        long startDate = date.getTime();
        long endDate = date.getTime()+ unlockTime;
        int isEnable = 1;
        // Overwrites any earlier entry, so unlocking again restarts the one-day window from now.
        String st = gson.toJson(new LockDetails(isEnable, startDate, endDate, fontName));
        BaseActivity.sharedPref.edit().putString(fontName, st).apply();
    }
    /**
     * A missing entry counts as locked, and an end time equal to now also counts as locked.
     */
    public boolean isLocked(){
        Date date = Calendar.getInstance().getTime();
        long now = date.getTime();
        LockDetails lockDetails = getFontDetails();
        if (lockDetails==null)
        {
            return true;
        }else if(lockDetails.getEndDate()>now){
            return false;
        }else{
            return true;
        }
    }
    private LockDetails getFontDetails(){
        // The empty default stands for a missing key, which getFontDetails reports as null.
        String fontDetails = BaseActivity.sharedPref.getString(fontName, "");
        if (!fontDetails.equals("")){
            return new Gson().fromJson(fontDetails,LockDetails.class);
        }
        return null;
    }
}
