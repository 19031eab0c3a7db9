/*
 * Covers choosing themes. The select screen subscribes an unlocked theme on tap, across its two
 * tabs, and sends a locked one to the shopping screen for a result; its action mode only offers
 * showing a theme's verses. MyThemesActivity lists the subscribed themes, opens one once a Bible
 * is chosen, and removes one or all of them. A new ThemeManager that reloads settings after a
 * pause must see the same selection. The last test calls pickNext directly to pin down how the
 * verse cursor moves in each order and when a theme is deselected.
 */
package com.dormenex.langslib.powerword;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Pair;
import android.widget.TabHost;

import com.dormenex.langslib.powerword.theme.AppSettings;
import com.dormenex.langslib.powerword.theme.ThemeManager;
import com.dormenex.langslib.powerword.wordlist.ThemeItem;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Themes subscribed through their lists, my themes, and the verse cursor beneath.
 */
@RunWith(RobolectricTestRunner.class)
public class ThemesTest {
    /**
     * app() waits for the start-up thread, so the store is read only after it has finished
     * loading.
     */
    private final UserApplication app = TestApp.app();
    /**
     * The app's own ThemeManager; the tests compare a freshly built one against it to check what
     * was saved.
     */
    private final ThemeManager store = app.getThemeStore();

    @Before
    public void setUp() {
        // A theme tapped on the select screen is loaded through an AsyncTask, and the isLoaded
        // check right after the tap needs that task done.
        TestApp.syncTasks();
    }

    private ThemeItem theme(int id) {
        return store.findById(id);
    }

    private static TabHost tabs(SelectThemesActivity activity) {
        // Found by type anywhere in the window's view tree.
        return TestApp.findView(activity.getWindow().getDecorView(), TabHost.class);
    }

    @Test
    public void unlockedThemesAreSubscribedAndALockedOneOpensThePurchaseScreen() {
        SelectThemesActivity activity = Robolectric.setupActivity(SelectThemesActivity.class);
        TestApp.idle();

        // an unsubscribed row has the selectable background, a subscribed one the page colour
        assertFalse(TestApp.row(activity, "In the beginning").getBackground() instanceof ColorDrawable);
        TestApp.clickRow(activity, "In the beginning");
        assertTrue(TestApp.shows(activity, "Subscribed"));
        assertTrue(TestApp.row(activity, "In the beginning").getBackground() instanceof ColorDrawable);
        // The row for the other free theme is on tab 1, and find ignores views that are not shown,
        // so the tab must be switched first.
        tabs(activity).setCurrentTab(1);
        TestApp.idle();
        TestApp.clickRow(activity, "Trials");
        // The selection keeps the order in which the themes were subscribed.
        assertEquals(Arrays.asList(theme(R.id.theme_item_1_id), theme(R.id.theme_item_72_id)), store.getSelected());
        assertTrue(theme(R.id.theme_item_72_id).isLoaded());

        tabs(activity).setCurrentTab(0);
        TestApp.idle();
        assertTrue(TestApp.shows(activity, "Locked"));
        // A locked theme starts ShoppingActivity for a result and stays unselected.
        TestApp.clickRow(activity, "The light");
        ShadowActivity.IntentForResult purchase = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(ShoppingActivity.class.getName(), purchase.intent.getComponent().getClassName());
        assertEquals(13004, purchase.requestCode);
        assertFalse(store.isSelected(theme(R.id.theme_item_2_id)));

        // the catalogue's action mode only shows a theme's verses
        TestApp.row(activity, "In the beginning").performLongClick();
        TestApp.idle();
        assertTrue(TestApp.shows(activity, "Show all verses"));
        assertFalse(TestApp.shows(activity, "Remove"));
        // a locked row can't be selected: its long press closes the action mode
        TestApp.row(activity, "The light").performLongClick();
        TestApp.idle();
        // The menu item is gone, which shows the action mode has closed.
        assertFalse(TestApp.shows(activity, "Show all verses"));
    }

    @Test
    public void myThemesListsOpensAndRemovesThemesAndTheSelectionSurvivesARestart() {
        for (int id : new int[] {R.id.theme_item_1_id, R.id.theme_item_146_id}) {
            // Each theme is loaded before it is selected.
            store.loadItem(app, theme(id));
            store.select(theme(id));
        }
        ActivityController<MyThemesActivity> controller = Robolectric.buildActivity(MyThemesActivity.class).setup();
        MyThemesActivity activity = controller.get();
        TestApp.idle();
        assertTrue(TestApp.shows(activity, "In the beginning") && TestApp.shows(activity, "Delight"));
        controller.pause();
        // A separate ThemeManager reads the selection back after the pause, so it must already be
        // in storage by then.
        ThemeManager restarted = new ThemeManager(app);
        restarted.loadSettings(app);
        assertEquals(2, restarted.getSelected().size());

        controller.resume();
        // no Bible is selected yet: opening a theme says so
        TestApp.clickRow(activity, "In the beginning");
        assertTrue(TestApp.shows(activity, activity.getString(R.string.snack_no_selected_bibles)));
        // With a primary Bible set, the same tap starts ThemeVersesActivity carrying the theme's
        // id.
        app.getDatabase().setPrimaryBible(app.getDatabase().findBibleByName("King James Version"));
        TestApp.clickRow(activity, "In the beginning");
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(ThemeVersesActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(R.id.theme_item_1_id, opened.getIntExtra("themeItemId", -1));

        // The long press starts the action mode, whose Remove deselects that theme and drops its
        // row.
        TestApp.row(activity, "Delight").performLongClick();
        TestApp.idle();
        TestApp.find(activity.getWindow().getDecorView(), "Remove").performClick();
        TestApp.idle();
        assertEquals(Arrays.asList(theme(R.id.theme_item_1_id)), store.getSelected());
        assertFalse(TestApp.shows(activity, "Delight"));

        ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.themes_remove_all, 0);
        TestApp.idle();
        assertEquals(0, ((RecyclerView) activity.findViewById(R.id.recyclerview)).getAdapter().getItemCount());
        controller.pause();
        restarted = new ThemeManager(app);
        restarted.loadSettings(app);
        assertFalse(restarted.hasSelected());
    }

    @Test
    public void sequentialOrderWalksTheThemesRandomKeepsTheCursorAndDeselectMovesIt() {
        ThemeItem first = theme(R.id.theme_item_1_id), second = theme(R.id.theme_item_72_id);
        for (ThemeItem item : new ThemeItem[] {first, second}) {
            store.loadItem(app, item);
            store.select(item);
        }
        AppSettings settings = app.getConfigManager();
        // With order 2, every pick is a selected theme and one of its verses, and the cursor stays
        // at (0, 0) through ten picks.
        settings.setVersesOrder(2);
        for (int i = 0; i < 10; i++) {
            Pair<ThemeItem, String> pick = store.pickNext(app, settings);
            assertTrue(store.isSelected(pick.first) && pick.first.getIndexes().contains(pick.second));
        }
        assertEquals(Pair.create(0, 0), store.getCursor());

        // With order 1, the picks walk the first theme's four verses, then the second theme's
        // three, and then wrap: the eighth pick is GEN.1.1 again.
        settings.setVersesOrder(1);
        ArrayList<String> picked = new ArrayList<>();
        for (int i = 0; i < 8; i++) {
            picked.add(store.pickNext(app, settings).second);
        }
        assertEquals(Arrays.asList("GEN.1.1", "GEN.1.3", "JHN.1.1", "JHN.1.3", "JAM.1.2", "JAM.1.3", "JAM.1.4", "GEN.1.1"), picked);

        // Four more picks give GEN.1.3, JHN.1.1, JHN.1.3 and JAM.1.2, which leaves the cursor on
        // the second theme.
        store.pickNext(app, settings);
        store.pickNext(app, settings);
        store.pickNext(app, settings);
        store.pickNext(app, settings);
        // on the second theme now: dropping it goes back to the first theme's first verse
        store.deselect(second);
        assertEquals("GEN.1.1", store.pickNext(app, settings).second);

        // on the second theme again: dropping the first keeps the cursor on it
        store.select(second);
        // After the reset to GEN.1.1 and the second theme's return, three picks give GEN.1.3,
        // JHN.1.1 and JHN.1.3, so the fourth lands on JAM.1.2.
        store.pickNext(app, settings);
        store.pickNext(app, settings);
        store.pickNext(app, settings);
        assertEquals("JAM.1.2", store.pickNext(app, settings).second);
        // Dropping the first theme keeps the cursor on the second theme's verse, so the next pick
        // carries on with JAM.1.3.
        store.deselect(first);
        assertEquals("JAM.1.3", store.pickNext(app, settings).second);
    }
}
