/*
 * Keeps each edition's downloaded file name in the default shared preferences under a key built
 * from its description and name. Editions with the same lower-cased description and name therefore
 * share one entry. Writes use commit, so they finish before returning.
 */
package com.dormenex.redfox.bible.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.dormenex.redfox.bible.model.Bible;

public class BiblePrefs {
  private static String prefKeyPrefix;
  static {
    prefKeyPrefix = "langslib.commons.bibleFileName";
  }

  public static String getSavedFileName(Context context, Bible bible) {
    SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
    String prefKey = buildPrefKey(bible);
    String defaultValue = null;
    // Returns null when nothing was saved for this edition.
    return prefs.getString(prefKey, defaultValue);
  }

  private static String buildPrefKey(Bible bible) {
    // For example, description "Desc" and name "Name" give the key prefix + ".desc-name".
    String prefKeyFormat = "%s.%s-%s";
    String prefKey =
        String.format(
            prefKeyFormat,
            prefKeyPrefix,
            bible.getDescription().toLowerCase(),
            bible.getName().toLowerCase()
        );
    return prefKey;
  }

  public static void saveFileName(Context context, String bibleFileName, Bible bible) {
    SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
    SharedPreferences.Editor editor = prefs.edit();
    String prefKey = buildPrefKey(bible);
    editor.putString(prefKey, bibleFileName);
    editor.commit();
  }

  public static void clearFileName(Context context, Bible bible) {
    SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
    String prefKey = buildPrefKey(bible);
    prefs.edit().remove(prefKey).commit();
  }
}
