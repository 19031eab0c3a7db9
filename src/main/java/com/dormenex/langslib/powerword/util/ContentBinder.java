/*
 * Applies the configured typeface to every view under a root group through FontHelper, using bold
 * style only when the stored typeface choice equals keys.nanumMyeongjoFontValue.
 */
package com.dormenex.langslib.powerword.util;

import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.preference.PreferenceManager;
import android.view.ViewGroup;

import com.dormenex.langslib.powerword.PreferenceKeys;
import com.dormenex.langslib.powerword.UserApplication;
import com.dormenex.redfox.racs.f.FontHelper;

public class ContentBinder {
    public static void applyFontToGroup(ViewGroup root, UserApplication application) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(application);
        PreferenceKeys keys = new PreferenceKeys(application);

        boolean useTitleFont = false;
        String typefaceValue = preferences.getString(keys.selectTypefaceKey,
                keys.selectTypefaceDefault);

        if(keys.nanumMyeongjoFontValue.equals(typefaceValue)) {
            useTitleFont = true;
        }

        // The Typeface itself comes from the config manager; the preference read above only
        // chooses the style.
        Typeface typeface = application.getConfigManager().getTypeface();

        FontHelper.applyTypeface(root, typeface, useTitleFont ? Typeface.BOLD : Typeface.NORMAL);
    }
}
