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

/**
 * Keeps favorite verses grouped by theme book id, plus two cursors for sequential order. Every
 * stored list holds at least one verse: addVerse always adds one, and removeVerse drops a key
 * together with its last verse.
 */
public class PurchaseManager extends PreferenceHelper {
    private int bibleCursor = 0;
    private int verseCursor = 0;

    private HashMap<Integer, ArrayList<String>> versesByBible = new HashMap<>();
    private ThemeManager store;

    public PurchaseManager(ThemeManager store) {
        this.store = store;
    }

    /**
     * Returns null when there are no verses, or when the order setting matches neither order value.
     */
    public Pair<Integer, String> nextVerse(Context context, AppSettings appSettings) {
        Pair<Integer, String> selectedVerse = null;
        if(!versesByBible.isEmpty()) {
            int bibleId = -1;
            String verseLabel = null;
            int order = appSettings.getVersesOrder();
            PreferenceKeys keys = new PreferenceKeys(context);
            if(Integer.valueOf(keys.sequentialVersesOrderValue) == order) {
                // edge case: reset pointers
                if(versesByBible.size() <= bibleCursor) { bibleCursor = 0; }
                // Cursors are positions in ascending id order and wrap around. With two themes of
                // 2 and 1 verses, the picks run (0,0), (0,1), (1,0), then (0,0) again.
                if(getVersesForBible(getBibleIdAt(bibleCursor)).size() <= verseCursor) {
                    verseCursor = 0;
                    if(versesByBible.size() <= ++bibleCursor) { bibleCursor = 0; }
                }
                bibleId = getBibleIdAt(bibleCursor);
                verseLabel = getVersesForBible(bibleId).get(verseCursor++);
            } else if(Integer.valueOf(keys.randomVersesOrderValue) == order) {
                // random mode
                long time = System.currentTimeMillis();
                Random rand = new Random(time);
                int size = versesByBible.keySet().size();
                // nextInt(size*3) % size stays in 0..size-1. With 3 themes, a draw of 7 picks
                // position 1.
                int index = rand.nextInt(size*3)%size;
                bibleId = getBibleIdAt(index);
                ArrayList<String> verses = versesByBible.get(bibleId);
                // pick a random verse from the set for this bible
                int versesSize = verses.size();
                // Lists are never empty, so versesSize is at least 1.
                index = rand.nextInt(versesSize*3)%versesSize;
                verseLabel = verses.get(index);
            }

            if(-1 != bibleId && verseLabel != null) {
                selectedVerse = new Pair<>(bibleId, verseLabel);
            }
        }

        return selectedVerse;
    }

    /**
     * Builds one "index@url" label per verse, with themes in ascending id order. Every id must
     * resolve through store.findById. readSettings splits on "," and "@", so neither may appear in
     * an index or URL.
     */
    public ArrayList<String> buildVerseLabels(ThemeManager store) {
        ArrayList<String> verseLabels = new ArrayList<>();
        // make a list containing URLs (keys) and verses
        for(int i = 0; i<getBibleCount(); i++) {
            int bibleId = getBibleIdAt(i);
            ThemeItem b = store.findById(bibleId);
            String key = b.getUrl();
            ArrayList<String> verses = getVersesForBible(bibleId);
            for(String verse : verses) {
                verseLabels.add(String.format("%s@%s", verse, key));
            }
        }

        return verseLabels;
    }

    public void clearVerses() {
        versesByBible.clear();
    }

    public void removeBible(int bibleId) {
        if(versesByBible.containsKey(bibleId)) {
            versesByBible.remove(bibleId);
        }
    }

    /**
     * Creates the list on a theme's first verse. Duplicate indexes within one theme are ignored.
     */
    public void addVerse(int bibleId, String indexes) {
        if(versesByBible.containsKey(bibleId)) {
            ArrayList<String> verses = versesByBible.get(bibleId);
            if(!verses.contains(indexes)) {
                verses.add(indexes);
            }
        } else {
            ArrayList<String> verses = new ArrayList<>();
            // add the verse
            verses.add(indexes);
            versesByBible.put(bibleId, verses);
        }
    }

    @Override
    protected void writeSettings(Context context, SharedPreferences.Editor editor) {
        // flatten the list into a comma-separated string
        ArrayList<String> tempList = buildVerseLabels(store);
        // Joined as "a@k,b@k" with no leading or trailing comma.
        StringBuilder sb = new StringBuilder();
        for(String tempString : tempList) {
            if(tempList.indexOf(tempString) == 0) {
                sb.append(tempString);
            } else {
                sb.append("," + tempString);
            }
        }
        // write out list of favorite verses
        PreferenceKeys keys = new PreferenceKeys(context);
        editor.putString(keys.favoriteVersesIndexKey, sb.toString());
        // Cursors are saved as positions, not ids. nextVerse wraps them if they fall out of range.
        editor.putInt(keys.favCurrentThemeIndexKey, bibleCursor);
        editor.putInt(keys.favCurrentVerseIndexKey, verseCursor);
    }

    @Override
    protected void readSettings(Context context, SharedPreferences settings) {
        int bible = 0, verse = 0;
        PreferenceKeys keys = new PreferenceKeys(context);
        String rawEntries = settings.getString(keys.favoriteVersesIndexKey, null);
        // Empty entries are skipped, and entries whose URL no longer finds a theme are dropped.
        // Both cursors fall back to 0 when no list is stored.
        if(rawEntries != null) {
            ArrayList<String> entries = new ArrayList<>(
                    Arrays.asList(rawEntries.split(",")));
            for (String entry : entries) {
                if(!entry.isEmpty()) {
                    String[] parts = entry.split("@");
                    String indexes = parts[0];
                    String url = parts[1];
                    // find the bible by URL
                    ThemeItem b = store.findByKey(url);
                    if (b != null) {
                        addVerse(b.getId(), indexes);
                    }
                }
            }
            // set pointers
            bible = settings.getInt(keys.favCurrentThemeIndexKey, 0);
            verse = settings.getInt(keys.favCurrentVerseIndexKey, 0);
        }

        bibleCursor = bible;
        verseCursor = verse;
    }

    public int getBibleCount() {
        return versesByBible.size();
    }
    
    /**
     * Returns the live list, or null for an unknown id.
     */
    public ArrayList<String> getVersesForBible(int bibleId) {
        return versesByBible.get(bibleId);
    }
    
    public void removeVerse(int bibleId, String index) {
        if(versesByBible.containsKey(bibleId)) {
            ArrayList<String> verses = versesByBible.get(bibleId);
            if(verses.contains(index)) {
                verses.remove(index);
                if(verses.isEmpty()) {
                    versesByBible.remove(bibleId);
                }
            }
        }
    }

    /**
     * Sorts the ids on every call, so positions follow ascending id order. index must be below
     * getBibleCount().
     */
    public int getBibleIdAt(int index) {
        ArrayList<Integer> keys = new ArrayList<>(
                versesByBible.keySet());
        Collections.sort(keys);

        return keys.get(index);
    }

    public boolean hasVerses() {
        return !versesByBible.isEmpty();
    }

    public boolean containsVerse(int bibleId, String index) {
        return versesByBible.containsKey(bibleId) &&
                versesByBible.get(bibleId).contains(index);
    }
}
