/*
 * Maps string keys to file entries, each with a file name, an id and a local path, and turns them
 * into paths, existence checks and typefaces. Subclasses register entries in init, which the
 * constructor calls after creating the map, so init runs before any subclass field initializers.
 * The local path is set separately with setPath, and resolvePath builds a path from the template
 * and the entry's id.
 */
package com.dormenex.redfox.racs.alarm;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.preference.PreferenceManager;

import java.io.File;
import java.util.HashMap;

public abstract class FileRegistry {

    private HashMap<String, RegistryEntry> entries;
    private String pathTemplate;

    public FileRegistry(Context context){
        entries = new HashMap<>();
        init(context);
    }

    protected abstract void init(Context context);

    public void savePreference(Context context, String key, String path) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = pref.edit();
        editor.putString(key, path);
        editor.apply();
    }

    public void setPathTemplate(String template) {
        this.pathTemplate = template;
    }

    /**
     * Only updates keys already added with putEntry; an unknown key is ignored.
     */
    public void setPath(String key, String path) {
        if (entries.containsKey(key)) {
            RegistryEntry entry = entries.get(key);
            entry.localPath = path;
            entries.put(key, entry);
        }
    }

    public void putEntry(String key, String fileName, String id) {
        entries.put(key, new RegistryEntry(fileName, id));
    }

    public String getPath(String key) {
        String path = null;

        if (entries.containsKey(key)) {
            path = entries.get(key).localPath;
        }

        return path;
    }

    public String resolvePath(String key) {
        String path = null;
        String fileId = null;

        if (entries.containsKey(key)) {
            fileId = entries.get(key).fileId;
        }

        // The template's $FILE_ID placeholder is replaced by the entry's id
        if (pathTemplate != null && fileId != null) {
            // For example, template "/fonts/$FILE_ID.ttf" and id "a1" give "/fonts/a1.ttf". With
            // no template or no entry, the result is null.
            path = pathTemplate.replace("$FILE_ID", fileId);
        }

        return path;
    }

    public boolean exists(String key) {
        File entryFile = null;
        String entryPath = getPath(key);

        if (entryPath != null) {
            entryFile = new File(entryPath);
        }

        // False when the key is unknown or no local path has been set.
        return entryFile != null ? entryFile.exists() : false;
    }

    public Typeface getTypeface(String key) {
        // Falls back to the default typeface when no local path is known.
        Typeface typeface = Typeface.DEFAULT;
        String path = getPath(key);
        if (path != null) {
            typeface = Typeface.createFromFile(path);
        }
        return typeface;
    }

    private class RegistryEntry {
        public String fileName;
        public String fileId;
        public String localPath;

        public RegistryEntry(String fileName, String fileId) {
            this.fileName = fileName;
            this.fileId = fileId;
        }
    }
}
