/*
 * Locates edition files under the app's "bibles" storage directory, using the file name saved in
 * preferences or, in findBibleFile, a name built from the edition's description and name.
 */
package com.dormenex.redfox.bible.util;

import android.content.Context;

import com.dormenex.redfox.bible.model.Bible;
import com.dormenex.redfox.racs.storage.StorageDirs;

import java.io.File;

public class BibleFiles
{

    public static String getBiblesDir(Context context)
    {
        return StorageDirs.getDirectory(context, "bibles");
    }

    /**
     * With a saved name, the result is true only if the name is non-blank and the file exists.
     * With no saved name, it is true only for asset URLs ending in ".txt".
     */
    public static boolean hasBibleFile(Context context, Bible bible) {
        boolean result = false;

        String fileName = BiblePrefs.getSavedFileName(context, bible);
        String path = null;
        if(fileName != null)
        {
            path = String.format("%s/%s", getBiblesDir(context), fileName);
        }

        if (path != null)
        {
            if (!fileName.trim().isEmpty())
            {
                File file = new File(path);
                result = file.exists();
            }
        } else {
            String url = bible.getUrl();
            result = url.startsWith("assets://") && url.endsWith(".txt");
        }

        return result;
    }

    public static String findBibleFile(Context context, Bible bible)
    {
        // For example, description "Desc" and name "Name" try bibles/desc-name.zip, then
        // bibles/desc-name.txt; the result is null if neither exists.
        String result = String.format("%s/%s-%s.zip", getBiblesDir(context), bible.getDescription().toLowerCase(), bible.getName().toLowerCase());
        File file = new File(result);

        if (!file.exists())
        {
            result = result.replace(".zip", ".txt");
            file = new File(result);
            if(!file.exists())
            {
                result = null;
            }
        }

        return result;
    }

}
