/*
 * Static helpers with no state: each one builds and fires an Intent, or sets window flags on the
 * given activity.
 */
package com.dormenex.redfox.racs.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.WindowManager;

/**
 * Starts screens, store pages, and lets a screen show over the keyguard.
 */
public class ActivityNavigator {
    public static void start(Activity activity, Class<?> clazz) {
        activity.startActivity(new Intent(activity, clazz));
    }

    /**
     * Must run before setContentView. A screen brought up from the lock screen shows over the
     * keyguard and dismisses it; otherwise nothing changes.
     */
    public static void applyLockScreenMode(Activity activity, boolean broughtOnLockScreen) {
        if (broughtOnLockScreen) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                    | WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
        }
    }

    /**
     * Opens the store page of the application with the given package name.
     */
    public static void openDetails(Context context, String packageName) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
        // The context may not be an activity, and starting an activity from another context
        // without this flag fails.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
