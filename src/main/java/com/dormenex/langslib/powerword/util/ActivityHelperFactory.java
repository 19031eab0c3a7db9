/*
 * Connects the app to a billing helper and turns purchases into theme state. createBillingClient
 * builds a BillingHelper with the key from assembleKey, and its listener marks the application
 * initialized when ready and hands purchases to grantPurchases. Purchases are recorded by
 * disabling themes, and launchPurchase reads that back: when every theme is disabled it shows an
 * already-purchased dialog instead of starting a purchase. The season product id string appears in
 * both launchPurchase and grantPurchases and must stay identical in the two places.
 */
package com.dormenex.langslib.powerword.util;

import android.app.Activity;

import com.android.billingclient.api.g;
import com.dormenex.langslib.powerword.StringSegments;
import com.dormenex.langslib.powerword.R;
import com.dormenex.langslib.powerword.UserApplication;
import com.dormenex.langslib.powerword.theme.ThemeManager;
import com.dormenex.langslib.powerword.wordlist.ThemeItem;
import com.dormenex.redfox.text.BlockExtractor;
import com.dormenex.redfox.racs.billing.BillingHelper;
import com.dormenex.redfox.racs.e.ConfirmDialog;

import java.util.List;

public class ActivityHelperFactory {
    public static BillingHelper createBillingClient(final UserApplication application, Activity activity) {
        String key = assembleKey();
        // play store service access helper
        return new BillingHelper(activity,
                key, new BillingHelper.Listener() {
            @Override
            public void onReady() {
                // mark the billing initialized
                application.markInitialized();
            }

            @Override
            public void onPurchased(List<g> purchases) {
                // Each batch of purchases the listener receives is applied to the application's
                // theme store.
                grantPurchases(application, purchases);
            }
        });
    }

    /**
     * Built from thirteen StringSegments entries: the first twelve joined in pairs, the last on its
     * own. Each piece goes through BlockExtractor.extract(ref, 3, 1) in this order, so entry order
     * and pairing must not change.
     */
    public static String assembleKey() {
        StringBuilder builder = new StringBuilder();
        String[] refs = {
                StringSegments.segments[0] + StringSegments.segments[1],
                StringSegments.segments[2] + StringSegments.segments[3],
                StringSegments.segments[4] + StringSegments.segments[5],
                StringSegments.segments[6] + StringSegments.segments[7],
                StringSegments.segments[8] + StringSegments.segments[9],
                StringSegments.segments[10] + StringSegments.segments[11],
                StringSegments.segments[12] };
        for(String ref : refs) {
            builder.append(BlockExtractor.extract(ref, 3, 1));
        }
        return builder.toString();
    }

    public static boolean isAllDisabled(UserApplication application) {
        // Starts true, so an empty theme list also counts as all disabled.
        boolean allDisabled = true;

        ThemeManager store = application.getThemeStore();
        List<ThemeItem> themes = store.getItems();
        for(ThemeItem item : themes) {
            if(item.isEnabled()) {
                allDisabled = false;
                break;
            }
        }

        return allDisabled;
    }

    public static void launchPurchase(UserApplication application, Activity activity) {
        if(isAllDisabled(application)) {
            // show "already purchased" message
            final ConfirmDialog dialog = new ConfirmDialog(activity,
                    R.style.AppTheme_Dialog_Alert) {
            };

            dialog.createOkDialog(R.string.app_name, R.string.product_already_purchased).show();
        } else {
            // Starts the season product as an in-app purchase through the application's activity
            // helper.
            application.getActivityHelper()
                    .purchase("com.dormenex.langslib.powerword.iabsku.theme_season1", "inapp");
        }
    }

    private static void grantPurchases(UserApplication application, List<g> purchases) {
        ThemeManager themeManager = application.getThemeStore();
        for(g purchase : purchases) {
            // Each purchase is matched by purchase.a() against the two product id strings; any
            // other value changes nothing.
            if(purchase.a().equals("com.dormenex.langslib.powerword.iabsku.theme_season1")) {
                // disable all themes
                themeManager.disableAll();
            } else if(purchase.a().equals("com.dormenex.langslib.powerword.inapp.theme_sample")) {
                // The sample product disables five themes looked up by their subject string
                // resources, so editing those resource texts changes which themes match.
                for(int id : new int[] {
                        R.string.theme_1_subject,
                        R.string.theme_8_subject,
                        R.string.theme_14_subject,
                        R.string.theme_22_subject,
                        R.string.theme_29_subject }) {
                    // subject line is the key
                    String key = application.getResources().getString(id);

                    // mark-out the themes
                    themeManager.disableByKey(key);
                }
            }
        }
    }
}
