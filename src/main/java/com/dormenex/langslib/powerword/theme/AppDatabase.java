/*
 * Tracks which bibles from a BibleCatalog are selected as primary and secondary, together with a
 * mode of 1 or 2, and decides which of them stay loaded in memory. The selection setters keep the
 * two slots from holding the same instance, and setMode(1) folds the selection down to a single
 * slot. loadSelected loads what the current mode needs, and unloadUnselected resets every other
 * catalog bible. writeSettings and readSettings persist the mode as a string and each selected
 * bible by name, and a stored name resolves back to the first catalog bible that carries it.
 */
package com.dormenex.langslib.powerword.theme;

import android.content.Context;
import android.content.SharedPreferences;

import com.dormenex.langslib.powerword.PreferenceKeys;
import com.dormenex.redfox.bible.loader.BibleCatalog;
import com.dormenex.redfox.bible.model.Bible;
import com.dormenex.redfox.racs.d.PreferenceHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AppDatabase extends PreferenceHelper {
    /**
     * setMode keeps this at 1 or 2; only in mode 2 does loadSelected load the secondary bible.
     */
    private int mode = 1;
    private Bible primaryBible;
    private Bible secondaryBible;
    private BibleCatalog bibleManager;

    public AppDatabase(Context context) {
        bibleManager = new BibleCatalog(context);
    }

    /**
     * Matches on getOrder(), not on list position, and returns the first match or null when no
     * bible has that order value.
     */
    public Bible findBibleById(int id) {
        Bible matchingBible = null;
        for(Bible bible : bibleManager.getBibles()) {
            if (bible.getOrder() == id) {
                matchingBible = bible;
                break;
            }
        }
        return matchingBible;
    }

    /**
     * A name that matches no bible, including a null name from readSettings, gives null.
     */
    public Bible findBibleByName(String name) {
        Bible resultBible = null;
        for(Bible bible : bibleManager.getBibles()) {
            if(bible.getName().equals(name)) {
                resultBible = bible;
                break;
            }
        }
        return resultBible;
    }

    public void unloadUnselected() {
        List<Bible> bibles = bibleManager.getBibles();
        for(Bible bible : bibles) {
            // Compared by identity, so only the exact selected instances survive and every other
            // catalog bible is reset.
            if(primaryBible != bible && secondaryBible != bible) {
                bible.reset();
            }
        }
    }

    public void loadSelected(Context context) {
        ArrayList<Bible> bibles = new ArrayList<>();

        // Bibles that are already loaded are skipped, so calling this again does not reload them.
        if(primaryBible != null && !primaryBible.isLoaded())
            bibles.add(primaryBible);

        // In mode 1 the secondary bible is left as it is, even when one is set.
        if(secondaryBible != null && 2 == getMode() &&
                !secondaryBible.isLoaded()) {
            bibles.add(secondaryBible);
        }

        for(Bible bible : bibles) {
            loadBible(context, bible);
        }
    }

    @Override
    protected void writeSettings(Context context, SharedPreferences.Editor editor) {
        PreferenceKeys keys = new PreferenceKeys(context);
        // Stored as a string because readSettings parses it back with Integer.valueOf.
        editor.putString(keys.activatedBiblesKey, String.valueOf(mode));

        String primaryBibleName = null;

        if(primaryBible != null) {
            primaryBibleName = primaryBible.getName();
        }

        // With no primary this stores null, which SharedPreferences.Editor treats as removing the
        // key, so readSettings falls back to its null default and findBibleByName returns null.
        editor.putString(keys.primaryBibleNameKey, primaryBibleName);

        // without a secondary bible no name is stored for it
        editor.putString(keys.secondaryBibleNameKey, secondaryBible != null ?
                secondaryBible.getName() : null);
    }

    @Override
    protected void readSettings(Context context, SharedPreferences settings) {
        // load persisted preferences
        PreferenceKeys keys = new PreferenceKeys(context);
        mode = Integer.valueOf(settings.getString(keys.activatedBiblesKey, keys.activatedBiblesDefault));
        String primaryBibleName = settings.getString(keys.primaryBibleNameKey, null);
        primaryBible = findBibleByName(primaryBibleName);
        String secondaryBibleName = settings.getString(keys.secondaryBibleNameKey, null);
        // With no stored secondary name the field keeps its current value instead of being
        // cleared.
        if(secondaryBibleName != null) {
            secondaryBible = findBibleByName(secondaryBibleName);
        }
    }

    public void loadBible(Context context, Bible bible) {
        try {
            // On OutOfMemoryError every unselected bible is reset and the load is tried once more;
            // a second OutOfMemoryError propagates to the caller.
            bible.load(context);
        } catch(OutOfMemoryError er) {
            // free up system memory before trying again
            unloadUnselected();
            // try again
            bible.load(context);
        }
    }

    public void setPrimaryBible(Bible primaryBible) {
        // Choosing the current secondary as primary empties the secondary slot, so the two slots
        // never hold the same instance.
        if(secondaryBible == primaryBible) {
            secondaryBible = null;
        }

        this.primaryBible = primaryBible;
    }

    public ArrayList<Integer> getBibleIds() {
        ArrayList<Integer> list = new ArrayList<>();
        for(Bible bible : bibleManager.getBibles()) {
            // These ids are the catalog's order values, the same values findBibleById searches
            // for.
            list.add(bible.getOrder());
        }

        // sort the list
        Collections.sort(list);
        return list;
    }

    public void setMode(int mode) {
        // fall back to mode 1 when out of range
        this.mode = mode > 0 && mode <= 2 ? mode : 1;

        if(1 == this.mode) {
            // if no primary bible exists copy it from the secondary bible
            if(primaryBible == null && secondaryBible != null) {
                primaryBible = secondaryBible;
            }

            // then clear out the secondary bible
            secondaryBible = null;
        }
    }

    public void setSecondaryBible(Bible secondaryBible) {
        // Mirrors setPrimaryBible: moving the primary into the secondary slot empties the primary.
        if(primaryBible == secondaryBible) {
            primaryBible = null;
        }
        this.secondaryBible = secondaryBible;
    }

    public int getMode() {
        return mode;
    }

    public Bible getPrimaryBible() {
        return primaryBible;
    }

    public Bible getSecondaryBible() {
        return secondaryBible;
    }

    /**
     * Counts any loaded catalog bible, selected or not.
     */
    public boolean hasAnyBible() {
        boolean hasLoadedBible = false;
        List<Bible> bibles = bibleManager.getBibles();
        for(Bible bible : bibles) {
            if(bible.isLoaded()) {
                hasLoadedBible = true;
                break;
            }
        }

        return hasLoadedBible;
    }

    /**
     * The primary is preferred; the secondary is used only when no primary is set, and null is
     * returned when neither is.
     */
    public Bible getActiveBible() {
        Bible b = null;
        if (primaryBible == null) {
            if(secondaryBible != null) {
                b = secondaryBible;
            }
        } else {
            b = primaryBible;
        }
        return b;
    }
}
