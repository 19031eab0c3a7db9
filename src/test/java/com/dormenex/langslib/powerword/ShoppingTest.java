/*
 * Tests buying themes through the shopping screen. BillingClient is reset before and after each
 * test, so no purchase carries over between tests. locked() collects the ids of items whose
 * isEnabled() is true. The checks show the free themes are never in that list, while every other
 * theme stays there until the season product is held. Buy then clears the list, a second Buy
 * reports the purchase as done, and a later visit disables the button.
 */
package com.dormenex.langslib.powerword;

import android.app.Dialog;
import android.content.Intent;
import android.widget.Button;

import com.android.billingclient.api.BillingClient;
import com.dormenex.langslib.powerword.wordlist.ThemeItem;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The shopping screen, buying through the billing stand-in, and what a purchase unlocks.
 */
@RunWith(RobolectricTestRunner.class)
public class ShoppingTest {
    /**
     * The themes that stay available without a purchase; the checks expect them never to appear in
     * locked().
     */
    private static final List<Integer> FREE = Arrays.asList(
            R.id.theme_item_1_id, R.id.theme_item_72_id, R.id.theme_item_146_id);

    private final UserApplication app = TestApp.app();

    @Before
    public void ownNothingYet() {
        // Reset before as well as after, so a test starts with nothing owned even if something
        // earlier left a purchase behind.
        BillingClient.resetForTest();
    }

    /** The app's start, which connects the billing stand-in. */
    private static MainActivity start() {
        // Starting the main screen connects billing, so each test calls this before it buys or
        // queries anything.
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        TestApp.idle();
        return main;
    }

    @After
    public void ownNothing() {
        BillingClient.resetForTest();
    }

    /** The ids of the themes that are still locked. */
    private List<Integer> locked() {
        List<Integer> ids = new ArrayList<>();
        for (ThemeItem item : app.getThemeStore().getItems()) {
            if (item.isEnabled()) {
                ids.add(item.getId());
            }
        }
        return ids;
    }

    private static boolean dialogSays(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Only the latest dialog is searched, and only the TextViews shown in it.
        return null != dialog && null != TestApp.find(dialog.getWindow().getDecorView(), text);
    }

    @Test
    public void buyingIsUnpaidUntilTheStoreSaysSoThenEveryThemeIsUnlocked() {
        start();
        ShoppingActivity shop = Robolectric.setupActivity(ShoppingActivity.class);
        TestApp.idle();
        assertTrue(TestApp.shows(shop, "Theme season 1") && TestApp.shows(shop, "Quick Bird"));
        // An entry carrying this app's own name must not be among the products listed.
        assertFalse(TestApp.shows(shop, "Power Word"));
        int themeCount = app.getThemeStore().getItems().size();

        // The store does not hold the product yet, so this Buy unlocks nothing: with n themes, n
        // minus the three free ids remain in locked().
        TestApp.clickRow(shop, "Buy");
        assertEquals(themeCount - FREE.size(), locked().size());
        assertTrue(Collections.disjoint(locked(), FREE));

        // From here on, the store reports the season product as held, so the next Buy completes.
        BillingClient.ownForTest("com.dormenex.langslib.powerword.iabsku.theme_season1");
        TestApp.clickRow(shop, "Buy");
        assertTrue(locked().isEmpty());
        TestApp.clickRow(shop, "Buy");
        assertTrue(dialogSays("Already purchased"));

        // a new visit finds the purchase and marks the product
        ShoppingActivity again = Robolectric.setupActivity(ShoppingActivity.class);
        // A new ShoppingActivity finds the past purchase at start and shows the purchased label on
        // a disabled button in place of Buy.
        Button buy = (Button) TestApp.find(again.getWindow().getDecorView(), "Already purchased");
        assertNotNull(buy);
        assertFalse(buy.isEnabled());

        // Details opens the other app's store page with a view intent.
        TestApp.clickRow(again, "Details");
        Intent store = shadowOf(again).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.dormenex.langslib.quickbird", store.getDataString());
    }

    @Test
    public void aPurchaseTheStoreAlreadyHoldsUnlocksTheThemesAtTheStart() {
        BillingClient.ownForTest("com.dormenex.langslib.powerword.iabsku.theme_season1");
        // syncTasks makes AsyncTasks started at the app's start run inline, so the held purchase
        // is applied before the themes screen is built.
        TestApp.syncTasks();
        MainActivity main = start();
        main.findViewById(R.id.main_select_theme).performClick();
        SelectThemesActivity themes = Robolectric.buildActivity(SelectThemesActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        TestApp.idle();
        assertTrue(TestApp.shows(themes, "The light"));
        // Once the held purchase is found at start, no row shows the locked label.
        assertFalse(TestApp.shows(themes, "Locked"));
    }

    @Test
    public void theSampleProductUnlocksOnlyItsFiveSubjects() {
        start();
        BillingClient.ownForTest("com.dormenex.langslib.powerword.inapp.theme_sample");
        // purchase() is called directly with the product id and its type; the sample unlocks every
        // theme but one, leaving locked() with only that id.
        app.getActivityHelper().purchase("com.dormenex.langslib.powerword.inapp.theme_sample", "inapp");
        assertEquals(Arrays.asList(R.id.theme_item_190_id), locked());
    }
}
