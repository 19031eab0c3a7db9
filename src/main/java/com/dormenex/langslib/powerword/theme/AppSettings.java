package com.dormenex.langslib.powerword.theme;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.preference.PreferenceManager;

import com.dormenex.langslib.powerword.PreferenceKeys;
import com.dormenex.langslib.powerword.ScreenEventService;
import com.dormenex.langslib.powerword.UserApplication;
import com.dormenex.redfox.racs.d.PreferenceHelper;

/**
 * Display and behaviour settings loaded from and saved to preferences. Reading them also starts or
 * stops the lock-screen service.
 */
public class AppSettings extends PreferenceHelper {
    private UserApplication application;
    private int volume;
    private int lineSpacing;
    private int displayMode;

    private int titleSize;
    private int indexSize;
    private int fontSize, padding;

    private boolean nightModeEnabled;
    private boolean fullscreenEnabled;
    private boolean eventsEnabled;
    private boolean lockScreenEnabled;
    private boolean vibrationEnabled;

    private Typeface typeface;
    private String fontFolder;

    public AppSettings(UserApplication application) {
        this.application = application;
    }

    /**
     * Starts ScreenEventService when true and stops it otherwise.
     */
    public static void setServiceRunning(Context packageContext, boolean lockScreenEnabled) {
        Intent intent = new Intent(packageContext, ScreenEventService.class);
        if(lockScreenEnabled) {
            packageContext.startService(intent);
        } else {
            packageContext.stopService(intent);
        }
    }

    /**
     * Scans every running service for ScreenEventService by class name.
     */
    public static boolean isServiceRunning(Context context) {
        ActivityManager manager = (ActivityManager)context.getSystemService(Context.ACTIVITY_SERVICE);
        boolean running = false;
        for (ActivityManager.RunningServiceInfo runningServiceInfo :
                manager.getRunningServices(Integer.MAX_VALUE)) {
            running = ScreenEventService.class.getName()
                    .equals(runningServiceInfo.service.getClassName()) || running;
        }

        return running;
    }

    public void setFontSize(int fontSize) {
        this.fontSize = fontSize;
    }

    @Override
    protected void writeSettings(Context context, SharedPreferences.Editor editor) {
        // Each key must match the one read in readSettings, e.g. eventsEnabled lives under
        // firstRunKey and displayMode under backgroundCurrentPictureIndexKey.
        PreferenceKeys keys = new PreferenceKeys(context);
        editor.putBoolean(keys.firstRunKey, eventsEnabled);
        editor.putBoolean(keys.showAdvertisementKey, vibrationEnabled);
        editor.putInt(keys.showAdvertisementCountKey, volume);
        editor.putInt(keys.backgroundCurrentPictureIndexKey, displayMode);
        editor.putString(keys.backgroundGalleryPictureFilePathKey, fontFolder);
        // the lock-screen activation follows whether the service is running
        editor.putBoolean(keys.lockScreenActivationKey, isServiceRunning(application));
    }

    @Override
    protected void readSettings(Context context, SharedPreferences settings) {
        // load persisted preferences
        PreferenceKeys keys = new PreferenceKeys(context);
        // This read has side effects: it loads a typeface and starts or stops ScreenEventService.
        eventsEnabled = settings.getBoolean(keys.firstRunKey, keys.firstRunDefault);
        vibrationEnabled = settings.getBoolean(keys.showAdvertisementKey, true);
        volume = settings.getInt(keys.showAdvertisementCountKey, 0);
        // read the typeface setting
        String familyName = settings.getString(keys.selectTypefaceKey, keys.systemDefaultFontValue);
        // The family name falls back to the system default font value when none is stored.
        typeface = application.getFontDownloader().getTypeface(familyName);
        // start or stop the lock-screen service
        boolean lockScreenActivationValue = settings.getBoolean(
                keys.lockScreenActivationKey, keys.lockScreenActivationDefault);

        setServiceRunning(application, lockScreenActivationValue);

        // These preferences are stored as strings, and each must parse as an integer or
        // Integer.valueOf throws NumberFormatException. lineSpacing is the value
        // PurchaseManager.nextVerse compares against the order values.
        fontSize = Integer.valueOf(settings.getString(keys.getVersesFromKey, keys.getVersesFromDefault));
        lineSpacing = Integer.valueOf(settings.getString(keys.showVersesOrderKey, keys.showVersesOrderDefault));
        padding = Integer.valueOf(settings.getString(keys.unlockDirectionKey, keys.unlockDirectionDefault));
        titleSize = Integer.valueOf(settings.getString(keys.defaultBackgroundKey, keys.getWallpaperFromDefault));
        indexSize = Integer.valueOf(settings.getString(keys.backgroundPictureOrderKey, keys.showWallpaperOrderDefault));
        displayMode = settings.getInt(keys.backgroundCurrentPictureIndexKey, keys.defaultWallpaperIndex);
        // Null when no folder was stored.
        fontFolder = settings.getString(keys.backgroundGalleryPictureFilePathKey, null);
        lockScreenEnabled = settings.getBoolean(keys.fadeOutEffectKey, keys.fadeOutEffectDefault);
        nightModeEnabled = settings.getBoolean(keys.fontOutlineEffectKey, keys.fontOutlineEffectDefault);
        fullscreenEnabled = settings.getBoolean(keys.panoramaEffectKey, keys.panoramaEffectDefault);
    }

    public void setTypeface(Typeface typeface) {
        this.typeface = typeface;
    }

    public void setFontFolder(String fontFolder) {
        this.fontFolder = fontFolder;
    }

    public void setEventsEnabled(boolean eventsEnabled) {
        this.eventsEnabled = eventsEnabled;
    }

    public boolean isEventsEnabled() {
        return eventsEnabled;
    }

    public Typeface getTypeface() {
        return typeface;
    }

    public void setVibrationEnabled(boolean vibrationEnabled) {
        this.vibrationEnabled = vibrationEnabled;
    }

    public void setLineSpacing(int lineSpacing) {
        this.lineSpacing = lineSpacing;
    }

    public int getFontSize() {
        return fontSize;
    }

    public void setLockScreenEnabled(boolean lockScreenEnabled) {
        this.lockScreenEnabled = lockScreenEnabled;
    }

    public void setTitleSize(int titleSize) {
        this.titleSize = titleSize;
    }

    public int getLineSpacing() {
        return lineSpacing;
    }

    public void setNightModeEnabled(boolean nightModeEnabled) {
        this.nightModeEnabled = nightModeEnabled;
    }

    public void setIndexSize(int indexSize) {
        this.indexSize = indexSize;
    }

    public int getTitleSize() {
        return titleSize;
    }

    public void setFullscreenEnabled(boolean fullscreenEnabled) {
        this.fullscreenEnabled = fullscreenEnabled;
    }

    public void setDisplayMode(int displayMode) {
        this.displayMode = displayMode;
    }

    public String getFontFolder() {
        return fontFolder;
    }

    public void setPadding(int padding) {
        this.padding = padding;
    }

    public int getIndexSize() {
        return indexSize;
    }

    public int getDisplayMode() {
        return displayMode;
    }

    public boolean isLockScreenEnabled() {
        return lockScreenEnabled;
    }

    public boolean isNightModeEnabled() {
        return nightModeEnabled;
    }

    public boolean isFullscreenEnabled() {
        return fullscreenEnabled;
    }

    /**
     * Reads the default preferences on every call rather than a cached field, so a change shows up
     * at once.
     */
    public boolean isAnimationEnabled() {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(application);
        PreferenceKeys keys = new PreferenceKeys(application);
        return preferences.getBoolean(keys.showVerseButtonsKey,
                keys.showVerseButtonsDefault);
    }

    public int getPadding() {
        return padding;
    }
}
