/*
 * On each broadcast it receives, reads the lock-screen activation flag from the default shared
 * preferences and passes it to AppSettings.setServiceRunning, so the service state follows the
 * saved setting; a missing preference counts as false.
 */
package com.dormenex.langslib.powerword;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.dormenex.langslib.powerword.theme.AppSettings;

public class BootCompletedReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        boolean activation = preferences.getBoolean(
                new PreferenceKeys(context).lockScreenActivationKey,
                false
        );
        AppSettings.setServiceRunning(context, activation);
    }
}
