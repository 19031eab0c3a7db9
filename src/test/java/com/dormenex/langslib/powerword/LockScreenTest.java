/*
 * Drives the lock screen end to end under Robolectric. setUp sets the database mode and chooses
 * two Bibles, so each verse is shown as two rows, one per Bible. subscribeFirstTheme loads and
 * selects a theme, which the lock screen needs or it finishes at once. The tests read verse text,
 * press next, chapter and share, and swipe the pager. They also follow the settings switch through
 * ScreenEventService and through the screen-off, screen-on and boot broadcasts that open the lock
 * screen, close it, and restart the service.
 */
package com.dormenex.langslib.powerword;

import android.app.Application;
import android.content.Intent;
import android.preference.CheckBoxPreference;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dormenex.langslib.powerword.theme.AppDatabase;
import com.dormenex.langslib.powerword.theme.ThemeManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The lock screen's verse, its buttons and swipe, and the screen events that bring it.
 */
@RunWith(RobolectricTestRunner.class)
public class LockScreenTest {
    /**
     * TestApp.app() waits for the app's start-up loading thread, so setUp never loads Bibles while
     * that thread is still running.
     */
    private final UserApplication app = TestApp.app();

    @Before
    public void setUp() {
        AppDatabase database = app.getDatabase();
        database.setMode(2);
        database.setPrimaryBible(database.findBibleByName("King James Version"));
        database.setSecondaryBible(database.findBibleByName("World English Bible"));
        // loadSelected runs only after both Bibles are chosen, so it sees the primary and the
        // secondary together.
        database.loadSelected(app);
    }

    /**
     * The theme is loaded before it is selected, so its verses are in memory when it becomes the
     * one the lock screen reads.
     */
    private void subscribeFirstTheme() {
        ThemeManager themes = app.getThemeStore();
        themes.loadItem(app, themes.findById(R.id.theme_item_1_id));
        themes.select(themes.findById(R.id.theme_item_1_id));
    }

    /**
     * setup() takes the activity through create, start and resume; idle() then runs the work those
     * posted, such as filling the verse rows.
     */
    private LockScreenActivity lockScreen() {
        LockScreenActivity activity = Robolectric.buildActivity(LockScreenActivity.class).setup().get();
        TestApp.idle();
        return activity;
    }

    private static ViewGroup verseRows(LockScreenActivity activity) {
        return (ViewGroup) activity.findViewById(R.id.lock_screen_verses_layout);
    }

    /**
     * Throws a ClassCastException if the id names a view that is not a TextView, and a
     * NullPointerException if no view has that id.
     */
    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void showsAThemeVerseInBothBiblesAndItsButtonsAndSwipeWork() {
        subscribeFirstTheme();
        LockScreenActivity activity = lockScreen();
        assertEquals("In the beginning", text(activity.getWindow().getDecorView(), R.id.lock_screen_theme_name));
        // There is one row per Bible for the same verse: the primary Bible's text first, the
        // secondary's second.
        assertEquals(2, verseRows(activity).getChildCount());
        assertEquals("In the beginning God created the heaven and the earth.", text(verseRows(activity).getChildAt(0), R.id.ls_verse_desc));
        assertEquals("In the beginning, God created the heavens and the earth.", text(verseRows(activity).getChildAt(1), R.id.ls_verse_desc));

        // next moves to the theme's next indexed verse; only the primary row is checked
        // afterwards.
        activity.findViewById(R.id.lock_screen_next).performClick();
        assertEquals("And God said, Let there be light: and there was light.", text(verseRows(activity).getChildAt(0), R.id.ls_verse_desc));

        activity.findViewById(R.id.lock_screen_chapter).performClick();
        // After one next, the shown verse is Genesis 1:3, so the chapter button hands
        // ChapterVersesActivity the chapter key and the verse number 3 to highlight.
        Intent chapter = shadowOf(activity).getNextStartedActivity();
        assertEquals(ChapterVersesActivity.class.getName(), chapter.getComponent().getClassName());
        assertEquals("GEN.1", chapter.getStringExtra("chapterIndex"));
        assertEquals(3, chapter.getIntExtra("highLightedVerseNumber", -1));

        activity.findViewById(R.id.lock_screen_share).performClick();
        // Share starts a chooser; the intent being shared is wrapped in its EXTRA_INTENT, and its
        // text begins with the reference, the verse and a blank line.
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith(
                "Genesis.1.3\nAnd God said, Let there be light: and there was light.\n\n"));

        ViewPager pager = (ViewPager) activity.findViewById(R.id.lock_screen_view_pager);
        // The pager rests on page 1, so a drag to the right by 70% of its width has a neighbouring
        // page to settle on, and landing there finishes the activity.
        assertEquals(1, pager.getCurrentItem());
        pager.beginFakeDrag();
        pager.fakeDragBy(pager.getWidth() * 0.7f);
        pager.endFakeDrag();
        // Robolectric draws no frames: the two that bring the pager to rest are run by hand
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        pager.computeScroll();
        pager.computeScroll();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void noSelectedThemeClosesTheLockScreenAndTheBackgroundsWrapInOrder() {
        // With no theme selected, the lock screen finishes itself straight after it starts.
        assertFalse(app.hasActiveAccess());
        assertTrue(lockScreen().isFinishing());

        subscribeFirstTheme();
        LockScreenActivity activity = lockScreen();
        assertFalse(activity.isFinishing());
        // background_theme_1 holds two pictures
        int shown = app.getConfigManager().getBackgroundPictureIndex();
        activity.findViewById(R.id.lock_screen_next).performClick();
        // Each next advances the background index by one, modulo the two pictures: 0 goes to 1 and
        // back to 0, or 1 goes to 0 and back to 1.
        assertEquals((shown + 1) % 2, app.getConfigManager().getBackgroundPictureIndex());
        activity.findViewById(R.id.lock_screen_next).performClick();
        assertEquals(shown, app.getConfigManager().getBackgroundPictureIndex());
    }

    @Test
    public void theSwitchStartsTheServiceWhoseScreenEventsBringAndCloseTheLockScreen() {
        subscribeFirstTheme();
        SettingsActivity settings = Robolectric.setupActivity(SettingsActivity.class);
        ((CheckBoxPreference) settings.findPreference(new PreferenceKeys(app).lockScreenActivationKey)).setChecked(true);
        // Checking the switch starts ScreenEventService through the application context, which the
        // application shadow records.
        Intent service = shadowOf((Application) app).getNextStartedService();
        assertEquals(ScreenEventService.class.getName(), service.getComponent().getClassName());

        // Runs the service's create and start, so the service handles the broadcasts that follow.
        Robolectric.buildService(ScreenEventService.class, service).create().startCommand(0, 1);
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        TestApp.idle();
        // idle() has delivered the screen-off broadcast, and the service answered by launching
        // LockScreenActivity with this intent.
        Intent launched = shadowOf((Application) app).getNextStartedActivity();
        assertEquals(LockScreenActivity.class.getName(), launched.getComponent().getClassName());

        // The lock screen is built from the launched intent, so it gets the same extras the
        // service put in.
        LockScreenActivity activity = Robolectric.buildActivity(LockScreenActivity.class, launched).setup().get();
        app.sendBroadcast(new Intent("com.android.deskclock.ALARM_ALERT"));
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
        TestApp.idle();
        // The assertion only shows the state after both the alarm broadcast and the screen-on
        // broadcast: the lock screen is finishing.
        assertTrue(activity.isFinishing());

        // after a restart of the device the stored switch starts the service again
        shadowOf((Application) app).clearStartedServices();
        // The started services were cleared first, so the service found next can only have been
        // started by the boot broadcast.
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        TestApp.idle();
        assertEquals(ScreenEventService.class.getName(), shadowOf((Application) app).getNextStartedService().getComponent().getClassName());
    }
}
