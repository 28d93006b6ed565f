/*
 * Application subclass whose onCreate opens the private "native_jio" preferences and keeps them
 * and one editor in static fields for the static point helpers. Those fields are null until
 * onCreate runs.
 */
package com.example.harry.nativeads.utils;

import android.app.Application;
import android.content.SharedPreferences;

public class PreferenceManager extends Application {

    static SharedPreferences preferences;
    static SharedPreferences.Editor prefEditor;

    public void onCreate() {
        super.onCreate();

        preferences = getSharedPreferences("native_jio", MODE_PRIVATE);
        prefEditor = preferences.edit();
        prefEditor.commit();


    }


    public void onTerminate() {
        super.onTerminate();
    }

    public static void setPoint(int point) {
        prefEditor.putInt("point", point);
        prefEditor.commit();
    }

    public static int getPoint() {
        // Returns 0 when no point has been stored or after resetAll.
        return preferences.getInt("point", 0);
    }

    public static void resetAll() {
        prefEditor.clear();
        prefEditor.commit();
    }

}
