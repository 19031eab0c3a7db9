/*
 * Shows the preferences from R.xml.settings and keeps the app's in-memory settings in step with
 * them. While the screen is resumed, any change reloads the config manager, and a change to the
 * activated-Bibles key also reloads the database settings and its selection. Choosing a typeface
 * may first download the font file. The wallpaper preference opens the gallery, and the picked
 * image is copied into the app's files and its path saved in the config manager.
 */
package com.dormenex.langslib.powerword;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.util.Pair;

import com.dormenex.langslib.powerword.theme.AppSettings;
import com.dormenex.langslib.powerword.util.FontPaths;
import com.dormenex.redfox.io.StreamCopiers;
import com.dormenex.redfox.racs.alarm.FileRegistry;
import com.dormenex.redfox.racs.e.FileDownloader;
import com.dormenex.redfox.racs.storage.StorageDirs;

import java.io.FileNotFoundException;
import java.util.ArrayList;

/**
 * One preference for each setting the app reads. A change is read back into the stores at once,
 * which also starts or stops the lock-screen service.
 */
public class SettingsActivity extends PreferenceActivity implements
        SharedPreferences.OnSharedPreferenceChangeListener,
        Preference.OnPreferenceChangeListener, Preference.OnPreferenceClickListener {
    /**
     * Request code matched in onActivityResult to tell the gallery pick apart from other results.
     */
    private static final int PICK_GALLERY_PICTURE = 1;

    private UserApplication app;
    private PreferenceKeys keys;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.settings);
        app = (UserApplication) getApplication();
        keys = new PreferenceKeys(this);

        findPreference(keys.selectTypefaceKey).setOnPreferenceChangeListener(this);
        findPreference(keys.getWallpaperFromGalleryKey).setOnPreferenceClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The listener is only registered between onResume and onPause, so changes made while the
        // screen is hidden trigger no reloads; the unregister in onPause keeps the pair balanced.
        PreferenceManager.getDefaultSharedPreferences(this).registerOnSharedPreferenceChangeListener(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        PreferenceManager.getDefaultSharedPreferences(this).unregisterOnSharedPreferenceChangeListener(this);
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences preferences, String key) {
        // Every change, whatever its key, reloads the config manager from the preferences.
        app.getConfigManager().loadSettings(this);
        if (keys.activatedBiblesKey.equals(key)) {
            // Only the activated-Bibles key reaches the database, which reloads its settings and
            // then its selected Bibles.
            app.getDatabase().loadSettings(this);
            app.getDatabase().loadSelected(this);
        }
    }

    /**
     * A typeface whose file is not here yet is downloaded first; the preference is saved once the
     * file has arrived.
     */
    @Override
    public boolean onPreferenceChange(final Preference preference, Object newValue) {
        final String fontKey = (String) newValue;
        final FileRegistry registry = app.getFontDownloader();
        String url = registry.resolvePath(fontKey);
        // No download is needed when the key has no path to fetch or its file is already on the
        // device, so the new value is accepted at once.
        if (null == url || registry.exists(fontKey)) {
            return true;
        }

        new FileDownloader(this) {
            @Override
            protected String getDownloadDir() {
                return FontPaths.getFontDirectory(SettingsActivity.this);
            }

            @Override
            protected void onDownloadComplete(ArrayList<Pair<String, String>> files) {
                // Checked again because the download may end without the file. Setting the value
                // persists it and fires onSharedPreferenceChanged like a normal change.
                if (registry.exists(fontKey)) {
                    ((ListPreference) preference).setValue(fontKey);
                }
            }
        }.setDialogResources(R.style.AppTheme_Dialog_Alert, R.string.app_name, R.string.dlg_downloading_font)
                .download(url);
        // Returning false keeps the old value until the download callback sets the new one.
        return false;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI),
                PICK_GALLERY_PICTURE);
        return true;
    }

    /**
     * The picked picture is copied into the app's files, and the lock screen shows that copy.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (PICK_GALLERY_PICTURE == requestCode && RESULT_OK == resultCode && null != data) {
            // The file name is always the same, so each new pick overwrites the previous copy.
            String path = StorageDirs.getDirectory(this, "wallpapers") + "/gallery";
            try {
                new StreamCopiers.ChannelCopier().writeToFile(getContentResolver().openInputStream(data.getData()), path);
            } catch (FileNotFoundException e) {
                // If the picked item can't be opened, the stored path is left as it was.
                return;
            }
            AppSettings settings = app.getConfigManager();
            settings.setGalleryPicturePath(path);
            settings.saveSettings(this);
        }
    }
}
