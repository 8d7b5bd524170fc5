/*
 * Copies MainApp.pref into the static sharedPref on every onCreate, after the platform's own
 * onCreate; the field stays null until a subclass activity is created.
 */
package com.dalmero.text.activities;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.dalmero.text.MainApp;

public class BaseActivity extends Activity {
    /**
     * The same preferences as MainApp.pref, so both lock helpers share one set of records.
     */
    public static SharedPreferences sharedPref;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sharedPref = MainApp.pref;
    }
}
