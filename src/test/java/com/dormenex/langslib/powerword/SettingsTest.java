/*
 * Exercises SettingsActivity. List preferences are changed through their change listeners, as the
 * dialog would do, and AppSettings must report the new values at once. The lock-screen checkbox
 * must start and then stop ScreenEventService, and a picture picked from the gallery must be
 * copied to the gallery picture path. Choosing a downloadable typeface must write the font file
 * before the value is stored, while the system font writes nothing.
 */
package com.dormenex.langslib.powerword;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.preference.CheckBoxPreference;
import android.preference.ListPreference;
import android.widget.TextView;

import com.dormenex.langslib.powerword.theme.AppSettings;
import com.dormenex.langslib.powerword.util.FontPaths;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLegacyTypeface;

import java.io.ByteArrayInputStream;
import java.io.File;

import standin.drive.DriveStandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Settings read back at once, and the typeface fetched before it is applied.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class SettingsTest {
    private final UserApplication app = TestApp.app();
    /**
     * Keys and values are read through PreferenceKeys, so the test uses whatever strings the app
     * defines.
     */
    private final PreferenceKeys keys = new PreferenceKeys(app);
    private SettingsActivity settings;

    @Before
    public void setUp() throws Exception {
        // syncTasks comes before the activity is built, so any AsyncTask started during setup runs
        // inline.
        TestApp.syncTasks();
        // The drive directory is started before any download is requested from it.
        DriveStandIn.start(new File("stubs/drive-files"));
        settings = Robolectric.setupActivity(SettingsActivity.class);
    }

    /** What the list's dialog does with the entry the user picks. */
    private boolean choose(String key, String value) {
        ListPreference preference = (ListPreference) settings.findPreference(key);
        // A null listener counts as accepting. A listener that returns false means setValue is
        // skipped here, so the stored value changes only if the listener accepts it or sets it
        // itself.
        boolean accepted = preference.getOnPreferenceChangeListener() == null
                || preference.getOnPreferenceChangeListener().onPreferenceChange(preference, value);
        if (accepted) {
            preference.setValue(value);
        }
        // Runs the main looper so work posted by the listener finishes before the caller reads any
        // result.
        TestApp.idle();
        return accepted;
    }

    @Test
    public void changesAreReadBackAndTheSwitchStartsAndStopsTheService() {
        AppSettings config = app.getConfigManager();
        choose(keys.getVersesFromKey, keys.myVersesVersesSourceValue);
        // AppSettings must hold the new choice as soon as it is read, with no restart in between.
        assertEquals(2, config.getVersesSource());
        choose(keys.unlockDirectionKey, keys.leftHandedUnlockValue);
        assertEquals(2, config.getUnlockDirection());

        CheckBoxPreference lockScreen = (CheckBoxPreference) settings.findPreference(keys.lockScreenActivationKey);
        // Each setChecked fires the preference's change handling, which starts or stops the
        // service through the application context.
        lockScreen.setChecked(true);
        assertEquals(ScreenEventService.class.getName(),
                shadowOf((Application) app).getNextStartedService().getComponent().getClassName());
        lockScreen.setChecked(false);
        assertEquals(ScreenEventService.class.getName(),
                shadowOf((Application) app).getNextStoppedService().getComponent().getClassName());

        Uri picture = Uri.parse("content://media/external/images/media/7");
        // Registers three bytes at the content URI, so the copy can be checked by its length
        // alone.
        shadowOf(settings.getContentResolver()).registerInputStream(picture, new ByteArrayInputStream(new byte[] {1, 2, 3}));
        // Calling the click listener directly starts the gallery picker; receiveResult then
        // returns the picture as if the user had chosen it.
        settings.findPreference(keys.getWallpaperFromGalleryKey).getOnPreferenceClickListener()
                .onPreferenceClick(settings.findPreference(keys.getWallpaperFromGalleryKey));
        shadowOf(settings).receiveResult(shadowOf(settings).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().setData(picture));
        // A file length of 3 shows the whole stream was copied to the stored path.
        assertEquals(3, new File(config.getGalleryPicturePath()).length());
    }

    @Test
    public void choosingTheFontDownloadsItAndTheScreensUseIt() {
        File font = new File(FontPaths.getFontDirectory(app), "NanumMyeongjo.ttf");
        // The listener returns false, so choose() never calls setValue. The value is still set
        // afterwards, which shows the app downloaded the font first and then stored the choice
        // itself.
        assertFalse(choose(keys.selectTypefaceKey, keys.nanumMyeongjoFontValue));
        assertTrue(font.exists());
        assertEquals(keys.nanumMyeongjoFontValue, ((ListPreference) settings.findPreference(keys.selectTypefaceKey)).getValue());

        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        // A freshly built MainActivity applies the stored typeface; legacy graphics mode lets the
        // shadow report which font file the Typeface was made from.
        Typeface typeface = ((TextView) main.findViewById(R.id.main_select_bible)).getTypeface();
        ShadowLegacyTypeface.FontDesc desc = ((ShadowLegacyTypeface) shadowOf(typeface)).getFontDescription();
        assertEquals(font.getName(), desc.getFamilyName());
    }

    @Test
    public void theSystemFontNeedsNoDownload() {
        assertTrue(choose(keys.selectTypefaceKey, keys.systemDefaultFontValue));
        // An empty font directory shows that the system choice downloaded nothing.
        assertEquals(0, new File(FontPaths.getFontDirectory(app)).list().length);
        assertEquals(Typeface.DEFAULT, app.getConfigManager().getTypeface());
    }
}
