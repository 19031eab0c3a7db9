/*
 * Two static helpers for screens with a toolbar in their layout. One looks the toolbar up by id
 * and sets its title and optional logo; the other turns the home item into finish.
 */
package com.dormenex.redfox.racs.ui;

import android.app.Activity;
import android.support.v7.widget.Toolbar;

/**
 * Finds a screen's toolbar and handles its navigation item.
 */
public class ToolbarHelper {
    /**
     * Titles the toolbar; with showLogo the application icon stands beside the title. The caller
     * installs the returned toolbar as its action bar.
     */
    public static Toolbar setupToolbar(Activity activity, int toolbarId, int titleResId, boolean showLogo) {
        // The layout must already be set, or findViewById returns null and setTitle throws.
        Toolbar toolbar = (Toolbar) activity.findViewById(toolbarId);
        toolbar.setTitle(titleResId);
        if (showLogo) {
            toolbar.setLogo(activity.getApplicationInfo().icon);
        }
        return toolbar;
    }

    /**
     * The home (up) item closes the screen; any other item is left to the caller.
     */
    public static boolean handleNavigation(Activity activity, int itemId) {
        boolean handled = android.R.id.home == itemId;
        if (handled) {
            activity.finish();
        }
        return handled;
    }
}
