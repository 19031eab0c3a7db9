/*
 * Returns true when the string stored at prefKey differs from keys.systemDefaultFontValue; a
 * missing key reads as that default and gives false.
 */
package com.dormenex.langslib.powerword.util;

import android.content.SharedPreferences;

import com.dormenex.langslib.powerword.PreferenceKeys;

public class PrefChecker {
    public static boolean isPrefChanged(SharedPreferences preferences,
                                        PreferenceKeys keys, String prefKey) {
        boolean changed = false;
        String emptyValue = keys.systemDefaultFontValue;
        String value = preferences.getString(prefKey, emptyValue);
        if(!value.equals(emptyValue)) {
            changed = true;
        }
        return changed;
    }
}
