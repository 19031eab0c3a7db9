/*
 * Drives the verse screens through Robolectric against sample Bibles, with KJV made primary before
 * each test, checking shown text, row counts and highlight colors after clicks on rows and menu
 * items. Subscriptions are checked both on screen and in the PurchaseManager, including that saved
 * verses and their next-verse position outlive a new PurchaseManager, and the last tests check
 * that the change-Bible action swaps in a second Bible and back.
 */
package com.dormenex.langslib.powerword;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dormenex.langslib.powerword.theme.AppDatabase;
import com.dormenex.langslib.powerword.theme.PurchaseManager;
import com.dormenex.redfox.bible.model.Bible;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A theme's verses, my verses, and a chapter, each in the current Bible.
 */
@RunWith(RobolectricTestRunner.class)
public class VersesTest {
    /**
     * KJV wording, used to check the first Bible and its return after a swap.
     */
    private static final String GEN_1_1 = "In the beginning God created the heaven and the earth.";

    /**
     * JUnit builds a new instance per test, so these are taken before setUp runs.
     */
    private final UserApplication app = TestApp.app();
    private final PurchaseManager myVerses = app.getPurchaseManager();
    private Bible kjv;

    @Before
    public void setUp() {
        TestApp.syncTasks();
        AppDatabase database = app.getDatabase();
        kjv = database.findBibleByName("King James Version");
        // The tests compare shown text with KJV wording, so KJV must be primary before
        // loadSelected.
        database.setPrimaryBible(kjv);
        database.loadSelected(app);
    }

    private static <T extends BaseBibleActivity> T open(Class<T> screen, Intent intent) {
        // setup() takes the activity through create, start, resume and visible, and TestApp.idle
        // is called before the caller asserts.
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        TestApp.idle();
        return activity;
    }

    private static View row(BaseBibleActivity activity, int position) {
        // Needs a bound view holder at that position; otherwise findViewHolderForAdapterPosition
        // gives null and this throws.
        return list(activity).findViewHolderForAdapterPosition(position).itemView;
    }

    private static RecyclerView list(BaseBibleActivity activity) {
        return TestApp.findView(activity.getWindow().getDecorView(), RecyclerView.class);
    }

    private static Intent themeVerses(int themeId) {
        return new Intent(TestApp.app(), ThemeVersesActivity.class).putExtra("themeItemId", themeId);
    }

    @Test
    public void aVerseSubscribedInATheme() {
        ThemeVersesActivity theme = open(ThemeVersesActivity.class, themeVerses(R.id.theme_item_1_id));
        assertTrue(TestApp.shows(theme, GEN_1_1));
        // Clicking the icon on row 0, the GEN.1.1 row, stores that code under
        // R.id.theme_item_1_id.
        row(theme, 0).findViewById(R.id.item_vv_verse_subscribed).performClick();
        assertTrue(myVerses.containsVerse(R.id.theme_item_1_id, "GEN.1.1"));

        MyVersesActivity mine = open(MyVersesActivity.class, new Intent());
        assertTrue(TestApp.shows(mine, "In the beginning"));
        // The stored code GEN.1.1 is shown with the book's name, Genesis.1.1.
        assertTrue(TestApp.shows(mine, "Genesis.1.1"));
        assertTrue(TestApp.shows(mine, GEN_1_1));
    }

    @Test
    public void unsubscribingTheLastOfMyVersesLeavesTheEmptyMessage() {
        myVerses.addVerse(R.id.theme_item_72_id, "JAM.1.3");
        MyVersesActivity mine = open(MyVersesActivity.class, new Intent());
        // Clicking the icon on the only row removes the one verse added above.
        row(mine, 0).findViewById(R.id.item_vv_verse_subscribed).performClick();
        TestApp.idle();
        assertFalse(myVerses.hasVerses());
        assertTrue(TestApp.shows(mine, mine.getString(R.string.msg_no_favorites)));
    }

    @Test
    public void myVersesAndTheirCursorSurviveARestart() {
        myVerses.addVerse(R.id.theme_item_72_id, "JAM.1.2");
        myVerses.addVerse(R.id.theme_item_72_id, "JAM.1.3");
        app.getConfigManager().setVersesOrder(1);
        // With order 1, the pair's second element is JAM.1.2, the first added.
        assertEquals("JAM.1.2", myVerses.nextVerse(app, app.getConfigManager()).second);
        myVerses.saveSettings(app);

        PurchaseManager restarted = new PurchaseManager(app.getThemeStore());
        restarted.loadSettings(app);
        assertTrue(restarted.containsVerse(R.id.theme_item_72_id, "JAM.1.2"));
        // The reloaded manager gives JAM.1.3, not JAM.1.2 again, so the advanced position was
        // saved with the verses.
        assertEquals("JAM.1.3", restarted.nextVerse(app, app.getConfigManager()).second);
    }

    @Test
    public void aChapterHighlightsItsVerseAndStepsToTheNextChapterAndBack() {
        ChapterVersesActivity chapter = open(ChapterVersesActivity.class,
                new Intent(app, ChapterVersesActivity.class).putExtra("chapterIndex", "GEN.1")
                        .putExtra("highLightedVerseNumber", 3));
        int highlight = ContextCompat.getColor(app, R.color.chapter_verse_highlight);
        assertTrue(TestApp.shows(chapter, "Genesis.1"));
        // Verse numbers count from 1 and rows from 0, so highlighted verse 3 is row 2.
        assertEquals(highlight, ((ColorDrawable) row(chapter, 2).getBackground()).getColor());

        // Forward moves to Genesis.2, which gives three rows in the sample.
        shadowOf(chapter).clickMenuItem(R.id.chapter_verses_forward);
        TestApp.idle();
        assertTrue(TestApp.shows(chapter, "Genesis.2"));
        assertEquals(3, list(chapter).getAdapter().getItemCount());
        // the last chapter of the book stays put
        shadowOf(chapter).clickMenuItem(R.id.chapter_verses_forward);
        TestApp.idle();
        assertTrue(TestApp.shows(chapter, "Genesis.2"));

        shadowOf(chapter).clickMenuItem(R.id.chapter_verses_backward);
        TestApp.idle();
        assertTrue(TestApp.shows(chapter, "Genesis.1"));
        // Stepping back keeps verse 3 highlighted at row 2.
        assertEquals(highlight, ((ColorDrawable) row(chapter, 2).getBackground()).getColor());

        // the World English Bible sample holds no Psalms: the chapter shows no rows in it
        AppDatabase database = app.getDatabase();
        // Mode 2 with the World English Bible as secondary gives the change-Bible action a second
        // Bible.
        database.setMode(2);
        database.setSecondaryBible(database.findBibleByName("World English Bible"));
        database.loadSelected(app);
        chapter = open(ChapterVersesActivity.class,
                new Intent(app, ChapterVersesActivity.class).putExtra("chapterIndex", "PSA.1"));
        // Before the change, PSA.1 gives three rows.
        assertEquals(3, list(chapter).getAdapter().getItemCount());
        shadowOf(chapter).clickMenuItem(R.id.verses_change_bible_all);
        TestApp.idle();
        assertEquals(0, list(chapter).getAdapter().getItemCount());
    }

    @Test
    public void aMissingVerseReadsAsNotThereAndChangeBibleSwapsPrimaryAndSecondary() {
        // An absent verse yields the msg_not_existed_verse text, not null.
        assertEquals(app.getString(R.string.msg_not_existed_verse), kjv.getVerseText("GEN.9.9", app));

        AppDatabase database = app.getDatabase();
        database.setMode(2);
        database.setSecondaryBible(database.findBibleByName("World English Bible"));
        database.loadSelected(app);
        ThemeVersesActivity theme = open(ThemeVersesActivity.class, themeVerses(R.id.theme_item_1_id));
        // The first click shows the World English Bible wording of Genesis 1:1, the second brings
        // KJV back.
        shadowOf(theme).clickMenuItem(R.id.verses_change_bible_all);
        TestApp.idle();
        assertTrue(TestApp.shows(theme, "In the beginning, God created the heavens and the earth."));
        shadowOf(theme).clickMenuItem(R.id.verses_change_bible_all);
        TestApp.idle();
        assertTrue(TestApp.shows(theme, GEN_1_1));
    }
}
