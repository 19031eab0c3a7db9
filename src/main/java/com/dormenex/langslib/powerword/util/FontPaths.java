/*
 * Resolves the "fonts" directory path through StorageDirs.getDirectory for the given context.
 */
package com.dormenex.langslib.powerword.util;

import android.content.Context;

import com.dormenex.redfox.racs.storage.StorageDirs;

public class FontPaths {
    public static String getFontDirectory(Context context) {
        return StorageDirs.getDirectory(context, "fonts");
    }
}
