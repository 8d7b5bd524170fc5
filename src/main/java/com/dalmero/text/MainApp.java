/*
 * Keeps the application context, the private "settings" preferences and one shared Editor in
 * static fields set in onCreate; code that reads them before the application starts sees null.
 */
package com.dalmero.text;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

public class MainApp extends Application {
    /**
     * Key of the pro flag in pref. Nothing in the app sets it.
     */
    public static final String IS_PRO = "isPro";
    public static Context context;
    public static SharedPreferences pref;
    public static SharedPreferences.Editor editor;

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
        pref = getSharedPreferences("settings", MODE_PRIVATE);
        editor = pref.edit();
    }
}
