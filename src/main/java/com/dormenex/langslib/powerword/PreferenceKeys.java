/*
 * Reads the app's preference keys, the values those preferences may take, and their defaults from
 * string, bool and integer resources into public fields. All fields are filled once, in the
 * constructor, from the given Context's Resources, so callers read each key or default by field
 * name instead of resolving resource ids each time. Because the values come from resources, they
 * follow whatever resource configuration that Context uses when the object is built. Nothing in
 * the class changes the fields later, but they are public and not final, so any caller can
 * overwrite them.
 */
package com.dormenex.langslib.powerword;

import android.content.Context;
import android.content.res.Resources;

public class PreferenceKeys {
    /**
     * Key fields name entries in the preference storage and are read from the R.string.pref_key_*
     * resources.
     */
    public String firstRunKey;
    public String showAdvertisementKey;
    public String showAdvertisementCountKey;
    public String primaryBibleNameKey;
    public String secondaryBibleNameKey;
    public String currentThemeIndexKey;
    public String currentVerseIndexKey;
    public String subscribedThemesPathKey;
    public String favoriteVersesIndexKey;
    public String favCurrentThemeIndexKey;
    public String favCurrentVerseIndexKey;
    public String defaultBackgroundKey;
    public String backgroundGalleryPictureFilePathKey;
    public String backgroundCurrentPictureIndexKey;
    public String selectTypefaceKey;
    public String lockScreenActivationKey;
    public String activatedBiblesKey;
    public String getVersesFromKey;
    public String getWallpaperFromKey;
    public String showVersesOrderKey;
    public String showVerseButtonsKey;
    public String unlockDirectionKey;
    public String getWallpaperFromGalleryKey;
    public String backgroundPictureOrderKey;
    public String showWallpaperOrderKey;
    public String fadeOutEffectKey;
    public String fontOutlineEffectKey;
    public String panoramaEffectKey;

    // possible values of settings
    public String systemDefaultFontValue;
    public String nanumMyeongjoFontValue;
    public String sequentialVersesOrderValue;
    public String randomVersesOrderValue;
    public String singleActivatedBibleValue;
    public String doubleActivatedBibleValue;
    public String defaultBackground1Value;
    public String defaultBackground2Value;
    public String defaultBackground3Value;
    public String defaultBackground4Value;
    public String fromGalleryValue;
    public String rightHandedUnlockValue;
    public String leftHandedUnlockValue;
    public String sequentialBackgroundOrderValue;
    public String randomBackgroundOrderValue;
    public String myThemesVersesSourceValue;
    public String myVersesVersesSourceValue;

    // default values of preferences
    public boolean firstRunDefault;
    public String selectTypefaceDefault;
    public boolean lockScreenActivationDefault;
    public String activatedBiblesDefault;
    public String getVersesFromDefault;
    public String showVersesOrderDefault;
    public boolean showVerseButtonsDefault;
    public String unlockDirectionDefault;
    public String getWallpaperFromDefault;
    public String showWallpaperOrderDefault;
    /**
     * An integer default, unlike the string and boolean defaults around it, read with getInteger.
     */
    public int defaultWallpaperIndex;
    public boolean fadeOutEffectDefault;
    public boolean fontOutlineEffectDefault;
    public boolean panoramaEffectDefault;

    /**
     * Resolves every field at once; a missing resource makes the Resources getter throw
     * Resources.NotFoundException and the object is not built.
     */
    public PreferenceKeys(Context context) {
        Resources resources = context.getResources();

        // Keys are loaded first, then the allowed values, then the defaults; the order has no
        // effect, as no field depends on another.
        firstRunKey = resources.getString(R.string.pref_key_first_run);
        showAdvertisementKey = resources.getString(R.string.pref_key_show_advertisement);
        showAdvertisementCountKey = resources.getString(R.string.pref_key_show_advertisement_count);
        primaryBibleNameKey = resources.getString(R.string.pref_key_primary_bible_name);
        secondaryBibleNameKey = resources.getString(R.string.pref_key_secondary_bible_name);
        currentThemeIndexKey = resources.getString(R.string.pref_key_current_theme_index);
        currentVerseIndexKey = resources.getString(R.string.pref_key_current_verse_index);
        subscribedThemesPathKey = resources.getString(R.string.pref_key_subscribed_themes_path);
        favoriteVersesIndexKey = resources.getString(R.string.pref_key_favorite_verses_index);
        favCurrentThemeIndexKey = resources.getString(R.string.pref_key_fav_current_theme_index);
        favCurrentVerseIndexKey = resources.getString(R.string.pref_key_fav_current_verse_index);
        defaultBackgroundKey = resources.getString(R.string.pref_key_default_bkgnd);
        backgroundGalleryPictureFilePathKey = resources.getString(R.string.pref_key_bkgnd_gallery_picture_file_path);
        backgroundCurrentPictureIndexKey = resources.getString(R.string.pref_key_bkgnd_current_picture_index);
        selectTypefaceKey = resources.getString(R.string.pref_key_select_typeface);
        lockScreenActivationKey = resources.getString(R.string.pref_key_lock_screen_activation);
        activatedBiblesKey = resources.getString(R.string.pref_key_activated_bibles);
        getVersesFromKey = resources.getString(R.string.pref_key_get_verses_from);
        getWallpaperFromKey = resources.getString(R.string.pref_key_get_wallpaper_from);
        showVersesOrderKey = resources.getString(R.string.pref_key_show_verses_order);
        showVerseButtonsKey = resources.getString(R.string.pref_key_show_verse_buttons);
        unlockDirectionKey = resources.getString(R.string.pref_key_unlock_direction);
        getWallpaperFromGalleryKey = resources.getString(R.string.pref_key_get_wallpaper_from_gallery);
        backgroundPictureOrderKey = resources.getString(R.string.pref_key_bkgnd_picture_order);
        showWallpaperOrderKey = resources.getString(R.string.pref_key_show_wallpaper_order);
        fadeOutEffectKey = resources.getString(R.string.pref_key_fade_out_effect);
        fontOutlineEffectKey = resources.getString(R.string.pref_key_font_outline_effect);
        panoramaEffectKey = resources.getString(R.string.pref_key_panorama_effect);

        // Allowed values are plain strings, so a caller compares a stored preference against them
        // with equals.
        systemDefaultFontValue = resources.getString(R.string.pref_value_select_font_system_default);
        nanumMyeongjoFontValue = resources.getString(R.string.pref_value_select_font_nanum_myeongjo);
        sequentialVersesOrderValue = resources.getString(R.string.pref_value_verses_order_sequential);
        randomVersesOrderValue = resources.getString(R.string.pref_value_verses_order_random);
        singleActivatedBibleValue = resources.getString(R.string.pref_value_activated_bible_single);
        doubleActivatedBibleValue = resources.getString(R.string.pref_value_activated_bible_double);
        defaultBackground1Value = resources.getString(R.string.pref_value_default_bkgnd_1);
        defaultBackground2Value = resources.getString(R.string.pref_value_default_bkgnd_2);
        defaultBackground3Value = resources.getString(R.string.pref_value_default_bkgnd_3);
        defaultBackground4Value = resources.getString(R.string.pref_value_default_bkgnd_4);
        fromGalleryValue = resources.getString(R.string.pref_value_from_gallery);
        rightHandedUnlockValue = resources.getString(R.string.pref_value_unlock_for_right_handed);
        leftHandedUnlockValue = resources.getString(R.string.pref_value_unlock_for_left_handed);
        sequentialBackgroundOrderValue = resources.getString(R.string.pref_value_bkgnd_order_sequential);
        randomBackgroundOrderValue = resources.getString(R.string.pref_value_bkgnd_order_random);
        myThemesVersesSourceValue = resources.getString(R.string.pref_value_verses_from_my_themes);
        myVersesVersesSourceValue = resources.getString(R.string.pref_value_verses_from_my_verses);

        // Boolean defaults use getBoolean on bool resources; reading one with getString would not
        // work.
        firstRunDefault = resources.getBoolean(R.bool.pref_def_value_first_run);
        selectTypefaceDefault = resources.getString(R.string.pref_def_value_select_typeface);
        lockScreenActivationDefault = resources.getBoolean(R.bool.pref_def_value_lock_screen_activation);
        activatedBiblesDefault = resources.getString(R.string.pref_def_value_activated_bibles);
        getVersesFromDefault = resources.getString(R.string.pref_def_value_get_verses_from);
        showVersesOrderDefault = resources.getString(R.string.pref_def_value_show_verses_order);
        showVerseButtonsDefault = resources.getBoolean(R.bool.pref_def_value_show_verse_buttons);
        unlockDirectionDefault = resources.getString(R.string.pref_def_value_unlock_direction);
        getWallpaperFromDefault = resources.getString(R.string.pref_def_value_get_wallpaper_from);
        showWallpaperOrderDefault = resources.getString(R.string.pref_def_value_show_wallpaper_order);
        // Read from an integer resource, so the default wallpaper index is a number, not a string.
        defaultWallpaperIndex = resources.getInteger(R.integer.pref_def_value_def_show_wallpaper_index);
        fadeOutEffectDefault = resources.getBoolean(R.bool.pref_def_value_fade_out_effect);
        fontOutlineEffectDefault = resources.getBoolean(R.bool.pref_def_value_font_outline_effect);
        panoramaEffectDefault = resources.getBoolean(R.bool.pref_def_value_panorama_effect);
    }
}
