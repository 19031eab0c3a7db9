/*
 * Holds the app's display and behaviour settings in memory, filled from SharedPreferences by
 * readSettings using keys and defaults from PreferenceKeys. Reading has side effects: the stored
 * family name is turned into a Typeface through the application's font downloader, and
 * ScreenEventService is started or stopped to match the stored lock-screen flag. writeSettings
 * writes back only part of the state, and it takes the lock-screen flag from whether that service
 * is actually running rather than from a field. isVerseButtonsShown bypasses the cached fields and
 * reads the default SharedPreferences each time it is called.
 */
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

public class AppSettings extends PreferenceHelper {
    /**
     * Used as the Context for service checks and for the font downloader.
     */
    private UserApplication application;
    private int advertisementCount;
    private int versesOrder;
    private int backgroundPictureIndex;

    private int defaultBackground;
    private int backgroundOrder;
    private int versesSource, unlockDirection;

    private boolean fontOutlineEffectEnabled;
    private boolean panoramaEffectEnabled;
    private boolean firstRun;
    private boolean fadeOutEffectEnabled;
    private boolean showAdvertisement;

    private Typeface typeface;
    private String galleryPicturePath;

    public AppSettings(UserApplication application) {
        this.application = application;
    }

    /**
     * true asks the system to start ScreenEventService and false asks it to stop.
     */
    public static void setServiceRunning(Context packageContext, boolean lockScreenEnabled) {
        Intent intent = new Intent(packageContext, ScreenEventService.class);
        if(lockScreenEnabled) {
            packageContext.startService(intent);
        } else {
            packageContext.stopService(intent);
        }
    }

    public static boolean isServiceRunning(Context context) {
        ActivityManager manager = (ActivityManager)context.getSystemService(Context.ACTIVITY_SERVICE);
        boolean running = false;
        // Integer.MAX_VALUE as the limit requests every running service entry.
        for (ActivityManager.RunningServiceInfo runningServiceInfo :
                manager.getRunningServices(Integer.MAX_VALUE)) {
            // OR-ing with the previous value keeps running true once a match is found, even though
            // the loop carries on over the remaining entries.
            running = ScreenEventService.class.getName()
                    .equals(runningServiceInfo.service.getClassName()) || running;
        }

        return running;
    }

    public void setVersesSource(int versesSource) {
        this.versesSource = versesSource;
    }

    @Override
    protected void writeSettings(Context context, SharedPreferences.Editor editor) {
        // Each key must match the one read in readSettings.
        PreferenceKeys keys = new PreferenceKeys(context);
        // Only these six values are persisted here; versesSource, versesOrder, unlockDirection,
        // defaultBackground, backgroundOrder, the effect flags and the typeface are read in
        // readSettings but not written back by this method.
        editor.putBoolean(keys.firstRunKey, firstRun);
        editor.putBoolean(keys.showAdvertisementKey, showAdvertisement);
        editor.putInt(keys.showAdvertisementCountKey, advertisementCount);
        editor.putInt(keys.backgroundCurrentPictureIndexKey, backgroundPictureIndex);
        // A null path removes the key, so readSettings then reads its null default.
        editor.putString(keys.backgroundGalleryPictureFilePathKey, galleryPicturePath);
        // the lock-screen activation follows whether the service is running
        editor.putBoolean(keys.lockScreenActivationKey, isServiceRunning(application));
    }

    @Override
    protected void readSettings(Context context, SharedPreferences settings) {
        // load persisted preferences
        PreferenceKeys keys = new PreferenceKeys(context);
        firstRun = settings.getBoolean(keys.firstRunKey, keys.firstRunDefault);
        // With nothing stored, advertisements default to shown and the count defaults to zero.
        showAdvertisement = settings.getBoolean(keys.showAdvertisementKey, true);
        advertisementCount = settings.getInt(keys.showAdvertisementCountKey, 0);
        // read the typeface setting
        String familyName = settings.getString(keys.selectTypefaceKey, keys.systemDefaultFontValue);
        // The stored family name, or keys.systemDefaultFontValue when none is stored, is resolved
        // by the application's font downloader.
        typeface = application.getFontDownloader().getTypeface(familyName);
        // start or stop the lock-screen service
        boolean lockScreenActivationValue = settings.getBoolean(
                keys.lockScreenActivationKey, keys.lockScreenActivationDefault);

        // Runs on every read, so loading the settings also starts or stops the service.
        setServiceRunning(application, lockScreenActivationValue);

        // These preferences are stored as strings, and each must parse as an integer or
        // Integer.valueOf throws NumberFormatException. versesOrder is the value
        // PurchaseManager.nextVerse compares against the order values.
        versesSource = Integer.valueOf(settings.getString(keys.getVersesFromKey, keys.getVersesFromDefault));
        versesOrder = Integer.valueOf(settings.getString(keys.showVersesOrderKey, keys.showVersesOrderDefault));
        unlockDirection = Integer.valueOf(settings.getString(keys.unlockDirectionKey, keys.unlockDirectionDefault));
        defaultBackground = Integer.valueOf(settings.getString(keys.defaultBackgroundKey, keys.getWallpaperFromDefault));
        backgroundOrder = Integer.valueOf(settings.getString(keys.backgroundPictureOrderKey, keys.showWallpaperOrderDefault));
        // Stored as an int, unlike the string-backed values above, so it is read with getInt to
        // match the putInt in writeSettings.
        backgroundPictureIndex = settings.getInt(keys.backgroundCurrentPictureIndexKey, keys.defaultWallpaperIndex);
        // Null when no gallery picture was stored.
        galleryPicturePath = settings.getString(keys.backgroundGalleryPictureFilePathKey, null);
        // The three effect flags default to the values PreferenceKeys supplies.
        fadeOutEffectEnabled = settings.getBoolean(keys.fadeOutEffectKey, keys.fadeOutEffectDefault);
        fontOutlineEffectEnabled = settings.getBoolean(keys.fontOutlineEffectKey, keys.fontOutlineEffectDefault);
        panoramaEffectEnabled = settings.getBoolean(keys.panoramaEffectKey, keys.panoramaEffectDefault);
    }

    public void setTypeface(Typeface typeface) {
        this.typeface = typeface;
    }

    public void setGalleryPicturePath(String galleryPicturePath) {
        this.galleryPicturePath = galleryPicturePath;
    }

    public void setFirstRun(boolean firstRun) {
        this.firstRun = firstRun;
    }

    public boolean isFirstRun() {
        return firstRun;
    }

    public Typeface getTypeface() {
        return typeface;
    }

    public void setShowAdvertisement(boolean showAdvertisement) {
        this.showAdvertisement = showAdvertisement;
    }

    public void setVersesOrder(int versesOrder) {
        this.versesOrder = versesOrder;
    }

    public int getVersesSource() {
        return versesSource;
    }

    public void setFadeOutEffectEnabled(boolean fadeOutEffectEnabled) {
        this.fadeOutEffectEnabled = fadeOutEffectEnabled;
    }

    public void setDefaultBackground(int defaultBackground) {
        this.defaultBackground = defaultBackground;
    }

    public int getVersesOrder() {
        return versesOrder;
    }

    public void setFontOutlineEffectEnabled(boolean fontOutlineEffectEnabled) {
        this.fontOutlineEffectEnabled = fontOutlineEffectEnabled;
    }

    public void setBackgroundOrder(int backgroundOrder) {
        this.backgroundOrder = backgroundOrder;
    }

    public int getDefaultBackground() {
        return defaultBackground;
    }

    public void setPanoramaEffectEnabled(boolean panoramaEffectEnabled) {
        this.panoramaEffectEnabled = panoramaEffectEnabled;
    }

    public void setBackgroundPictureIndex(int backgroundPictureIndex) {
        this.backgroundPictureIndex = backgroundPictureIndex;
    }

    public String getGalleryPicturePath() {
        return galleryPicturePath;
    }

    public void setUnlockDirection(int unlockDirection) {
        this.unlockDirection = unlockDirection;
    }

    public int getBackgroundOrder() {
        return backgroundOrder;
    }

    public int getBackgroundPictureIndex() {
        return backgroundPictureIndex;
    }

    public boolean isFadeOutEffectEnabled() {
        return fadeOutEffectEnabled;
    }

    public boolean isFontOutlineEffectEnabled() {
        return fontOutlineEffectEnabled;
    }

    public boolean isPanoramaEffectEnabled() {
        return panoramaEffectEnabled;
    }

    public boolean isVerseButtonsShown() {
        // Read fresh on each call, so a changed preference shows up without a new readSettings.
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(application);
        PreferenceKeys keys = new PreferenceKeys(application);
        return preferences.getBoolean(keys.showVerseButtonsKey,
                keys.showVerseButtonsDefault);
    }

    public int getUnlockDirection() {
        return unlockDirection;
    }
}
