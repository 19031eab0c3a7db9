/*
 * Resolves a named folder under the app's files directory and returns its absolute path; mkdirs
 * leaves an existing folder as it is.
 */
package com.dormenex.redfox.racs.storage;

import android.content.Context;

import java.io.File;

public class StorageDirs {
    /**
     * The named folder in the application's files directory, made if it is missing.
     */
    public static String getDirectory(Context context, String name) {
        File dir = new File(context.getFilesDir(), name);
        dir.mkdirs();
        return dir.getAbsolutePath();
    }
}
