/*
 * Template for saving and loading settings in the app's default shared preferences: subclasses
 * override writeSettings and readSettings, and saveSettings and loadSettings fetch the preferences
 * and call those hooks.
 */
package com.dormenex.redfox.racs.d;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class PreferenceHelper {
    protected void writeSettings(Context context, SharedPreferences.Editor editor) {}

    protected void readSettings(Context context, SharedPreferences preferences) {}

    public void saveSettings(Context context) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = preferences.edit();
        writeSettings(context, editor);
        // commit writes on the calling thread before returning; with the base hooks it commits an
        // empty edit.
        editor.commit();
    }

    public void loadSettings(Context context) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        readSettings(context, preferences);
    }
}
