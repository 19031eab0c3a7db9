/*
 * Keeps a set of favourite verse indexes grouped by theme id, and hands them out one at a time,
 * either in sequence or at random. Theme positions come from getThemeIdAt, which orders ids
 * ascending, and two cursors remember the sequential position across calls and across saves.
 * addVerse and removeVerse keep every stored list non-empty, and nextVerse relies on that when it
 * indexes into a theme's list. writeSettings flattens the map into "verse@url" entries joined by
 * commas, taking each theme's URL from ThemeManager, and readSettings maps the URLs back to ids
 * through the same store.
 */
package com.dormenex.langslib.powerword.theme;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Pair;

import com.dormenex.langslib.powerword.PreferenceKeys;
import com.dormenex.langslib.powerword.wordlist.ThemeItem;
import com.dormenex.redfox.racs.d.PreferenceHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Random;

public class PurchaseManager extends PreferenceHelper {
    /**
     * Position among the theme ids in ascending order; persisted by writeSettings.
     */
    private int themeCursor = 0;
    /**
     * Index of the next verse inside the current theme's list.
     */
    private int verseCursor = 0;

    /**
     * Theme id mapped to that theme's verse index strings, without duplicates and with no empty
     * lists.
     */
    private HashMap<Integer, ArrayList<String>> versesByTheme = new HashMap<>();
    private ThemeManager store;

    public PurchaseManager(ThemeManager store) {
        this.store = store;
    }

    /**
     * Returns null when there are no verses, or when the order setting matches neither order value.
     */
    public Pair<Integer, String> nextVerse(Context context, AppSettings appSettings) {
        Pair<Integer, String> selectedVerse = null;
        if(!versesByTheme.isEmpty()) {
            int themeId = -1;
            String verseLabel = null;
            int order = appSettings.getVersesOrder();
            PreferenceKeys keys = new PreferenceKeys(context);
            // Example with {3:[a,b], 7:[c]} and both cursors at 0: the calls return (3,a), (3,b),
            // then verseCursor 2 reaches the end so the cursors move on to (7,c), and after that
            // they wrap back to (3,a).
            if(Integer.valueOf(keys.sequentialVersesOrderValue) == order) {
                // edge case: reset pointers
                if(versesByTheme.size() <= themeCursor) { themeCursor = 0; }
                if(getVersesForTheme(getThemeIdAt(themeCursor)).size() <= verseCursor) {
                    verseCursor = 0;
                    // When a theme's verses run out, the next theme starts at its first verse,
                    // wrapping to theme position 0 after the last theme.
                    if(versesByTheme.size() <= ++themeCursor) { themeCursor = 0; }
                }
                themeId = getThemeIdAt(themeCursor);
                verseLabel = getVersesForTheme(themeId).get(verseCursor++);
            } else if(Integer.valueOf(keys.randomVersesOrderValue) == order) {
                // random mode
                long time = System.currentTimeMillis();
                Random rand = new Random(time);
                int size = versesByTheme.keySet().size();
                // For example size 4 gives r in 0..11, and r%4 hits each of 0..3 three times, so
                // every theme is equally likely; because a new Random is seeded with the current
                // time, two calls in the same millisecond pick the same theme.
                int index = rand.nextInt(size*3)%size;
                themeId = getThemeIdAt(index);
                ArrayList<String> verses = versesByTheme.get(themeId);
                // pick a random verse from the set for this theme
                int versesSize = verses.size();
                // Same scheme within the theme's list, which is never empty.
                index = rand.nextInt(versesSize*3)%versesSize;
                verseLabel = verses.get(index);
            }

            if(-1 != themeId && verseLabel != null) {
                selectedVerse = new Pair<>(themeId, verseLabel);
            }
        }

        return selectedVerse;
    }

    public ArrayList<String> buildVerseLabels(ThemeManager store) {
        ArrayList<String> verseLabels = new ArrayList<>();
        // make a list containing URLs (keys) and verses
        for(int i = 0; i<getThemeCount(); i++) {
            int themeId = getThemeIdAt(i);
            // Uses the store parameter, not the field; every theme id here must be found by
            // findById.
            ThemeItem theme = store.findById(themeId);
            String key = theme.getUrl();
            ArrayList<String> verses = getVersesForTheme(themeId);
            for(String verse : verses) {
                // For example verse "5" in a theme with URL U becomes "5@U", which readSettings
                // splits apart and resolves with findByUrl.
                verseLabels.add(String.format("%s@%s", verse, key));
            }
        }

        return verseLabels;
    }

    public void clearVerses() {
        versesByTheme.clear();
    }

    public void removeTheme(int themeId) {
        if(versesByTheme.containsKey(themeId)) {
            versesByTheme.remove(themeId);
        }
    }

    public void addVerse(int themeId, String indexes) {
        if(versesByTheme.containsKey(themeId)) {
            ArrayList<String> verses = versesByTheme.get(themeId);
            if(!verses.contains(indexes)) {
                verses.add(indexes);
            }
        } else {
            ArrayList<String> verses = new ArrayList<>();
            // add the verse
            verses.add(indexes);
            versesByTheme.put(themeId, verses);
        }
    }

    @Override
    protected void writeSettings(Context context, SharedPreferences.Editor editor) {
        // flatten the list into a comma-separated string
        ArrayList<String> tempList = buildVerseLabels(store);
        StringBuilder sb = new StringBuilder();
        for(String tempString : tempList) {
            // Only the first entry is written without a leading comma.
            if(tempList.indexOf(tempString) == 0) {
                sb.append(tempString);
            } else {
                sb.append("," + tempString);
            }
        }
        // write out list of favorite verses
        PreferenceKeys keys = new PreferenceKeys(context);
        editor.putString(keys.favoriteVersesIndexKey, sb.toString());
        // The cursors are saved so that sequential order resumes where it stopped.
        editor.putInt(keys.favCurrentThemeIndexKey, themeCursor);
        editor.putInt(keys.favCurrentVerseIndexKey, verseCursor);
    }

    @Override
    protected void readSettings(Context context, SharedPreferences settings) {
        int themePosition = 0, versePosition = 0;
        PreferenceKeys keys = new PreferenceKeys(context);
        String rawEntries = settings.getString(keys.favoriteVersesIndexKey, null);
        if(rawEntries != null) {
            ArrayList<String> entries = new ArrayList<>(
                    Arrays.asList(rawEntries.split(",")));
            for (String entry : entries) {
                // An empty stored string splits into one empty entry, which is skipped here.
                if(!entry.isEmpty()) {
                    // Each entry needs an "@", or parts[1] throws ArrayIndexOutOfBoundsException,
                    // and neither verse text nor URL may contain "," or "@".
                    String[] parts = entry.split("@");
                    String indexes = parts[0];
                    String url = parts[1];
                    // find the theme by URL
                    ThemeItem theme = store.findByUrl(url);
                    // Entries whose URL matches no theme are dropped and are gone after the next
                    // write.
                    if (theme != null) {
                        // Merges into the existing map without clearing it first; addVerse skips
                        // duplicates.
                        addVerse(theme.getId(), indexes);
                    }
                }
            }
            // set pointers
            themePosition = settings.getInt(keys.favCurrentThemeIndexKey, 0);
            versePosition = settings.getInt(keys.favCurrentVerseIndexKey, 0);
        }

        themeCursor = themePosition;
        verseCursor = versePosition;
    }

    public int getThemeCount() {
        return versesByTheme.size();
    }
    
    public ArrayList<String> getVersesForTheme(int themeId) {
        // Returns the live list, or null for a theme with no verses.
        return versesByTheme.get(themeId);
    }
    
    public void removeVerse(int themeId, String index) {
        if(versesByTheme.containsKey(themeId)) {
            ArrayList<String> verses = versesByTheme.get(themeId);
            if(verses.contains(index)) {
                verses.remove(index);
                // Removing the theme once its list is empty keeps the non-empty rule that
                // nextVerse depends on.
                if(verses.isEmpty()) {
                    versesByTheme.remove(themeId);
                }
            }
        }
    }

    /**
     * Sorts the ids on every call, so positions follow ascending id order. index must be below
     * getThemeCount().
     */
    public int getThemeIdAt(int index) {
        ArrayList<Integer> keys = new ArrayList<>(
                versesByTheme.keySet());
        Collections.sort(keys);

        return keys.get(index);
    }

    public boolean hasVerses() {
        return !versesByTheme.isEmpty();
    }

    public boolean containsVerse(int themeId, String index) {
        // An unknown theme gives false instead of a null lookup.
        return versesByTheme.containsKey(themeId) &&
                versesByTheme.get(themeId).contains(index);
    }
}
