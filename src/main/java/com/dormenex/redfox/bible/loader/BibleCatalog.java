/*
 * Builds the app's list of Bible entries from one flat typed-array resource, reading seven
 * consecutive items per entry. Each entry's URL may be rewritten into a download link. For https
 * entries, it either attaches a previously downloaded local file or clears the saved file name
 * when that file is gone. Entries whose order value repeats one already added are dropped, and the
 * list is built once in the constructor.
 */
package com.dormenex.redfox.bible.loader;

import android.content.Context;
import android.content.res.TypedArray;

import com.dormenex.redfox.bible.model.Bible;
import com.dormenex.redfox.bible.util.BibleFiles;
import com.dormenex.redfox.bible.util.BiblePrefs;
import com.dormenex.redfox.resources.ResourceIds;

import java.util.ArrayList;

public class BibleCatalog {
    private ArrayList<Bible> bibles = new ArrayList<Bible>();

    public BibleCatalog(Context context) {
        loadBibles(context);
    }

    private void loadBibles(Context context) {
        TypedArray bibleSources = context.getResources().obtainTypedArray(ResourceIds.ArrayIds.bible_item_info);
        // Each entry takes seven slots in this order: order, abbreviation, version, description,
        // name, language, url. For example, the third entry starts at index 14.
        int arrayItemLength = 7;

        for (int i = 0; i < bibleSources.length(); i += arrayItemLength) {
            Bible bible = new Bible();
            // The order is read as a resource id, with 0 when the slot holds none, and it is the
            // key used to drop duplicates.
            bible.setOrder(bibleSources.getResourceId(i, 0));
            bible.setAbbreviation(bibleSources.getString(i + 1));
            bible.setVersion(bibleSources.getString(i + 2));
            bible.setDescription(bibleSources.getString(i + 3));
            bible.setName(bibleSources.getString(i + 4));
            bible.setLanguage(bibleSources.getString(i + 5));

            String url = bibleSources.getString(i + 6);
            if(url.contains("https://")) {
                // Turn the file id after "//" into a direct download link
                String format = "https://drive.google.com/uc?id=$FILE_ID&export=download";
                String fileId = url.split("//")[1];
                url = format.replace("$FILE_ID", fileId);
            }
            bible.setUrl(url);

            // Only entries whose rewritten URL is https are matched against a downloaded copy;
            // asset-based entries skip this step.
            if(bible.getUrl().startsWith("https://")) {
                if(BibleFiles.hasBibleFile(context, bible)) {
                    String format = "%s/%s";
                    String dir = BibleFiles.getBiblesDir(context);
                    String prefValue = BiblePrefs.getSavedFileName(context, bible);
                    // The local path is the bibles directory, a slash, and the file name saved in
                    // preferences.
                    bible.setLocalFile(String.format(format, dir, prefValue));
                } else {
                    // Removing the stale name means later hasBibleFile checks see no saved name
                    // for this entry.
                    BiblePrefs.clearFileName(context, bible);
                }
            }

            addBible(bible);
        }
        // The typed array must not be read after recycle, so this stays after the loop.
        bibleSources.recycle();
    }

    /**
     * Linear scan: the first entry with a given order wins and later ones with the same order are
     * ignored.
     */
    private void addBible(Bible bible) {
        for(Bible b : bibles) {
            if(b.getOrder() == bible.getOrder())
                return;
        }
        bibles.add(bible);
    }

    /**
     * Returns the catalog's own list, so changes made by callers show up here.
     */
    public ArrayList<Bible> getBibles() {
        return bibles;
    }
}
