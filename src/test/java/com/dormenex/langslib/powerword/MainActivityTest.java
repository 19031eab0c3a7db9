/*
 * Starts MainActivity and, for each home button and each drawer item, checks that the started
 * intent names the expected screen. It then builds that screen from the intent, so the screen's
 * own start-up runs as well. The my-verses button is the exception: with no Bible selected, it
 * starts nothing and shows a snackbar message instead.
 */
package com.dormenex.langslib.powerword;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The app starts on the home screen, whose buttons and drawer items open their screens.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Set by the test before opens() reads the intents this activity started.
     */
    private MainActivity main;

    private void opens(Class<? extends Activity> screen) {
        // getNextStartedActivity takes the intent off the queue, so each click must be followed by
        // exactly one opens() call, in the same order.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // Building the screen from the real intent runs its create, start and resume with the
        // extras it was given.
        Robolectric.buildActivity(screen, intent).setup();
    }

    @Test
    public void buttonsAndDrawerItemsOpenTheirScreens() {
        main = Robolectric.setupActivity(MainActivity.class);
        TestApp.idle();

        main.findViewById(R.id.main_select_bible).performClick();
        opens(SelectBiblesActivity.class);
        main.findViewById(R.id.main_select_theme).performClick();
        opens(SelectThemesActivity.class);
        main.findViewById(R.id.main_my_themes).performClick();
        opens(MyThemesActivity.class);

        // no Bible is selected yet: my verses says so and opens nothing
        main.findViewById(R.id.main_my_verses).performClick();
        TestApp.idle();
        // Null means nothing new was started, because opens() already took every earlier intent.
        assertNull(shadowOf(main).getNextStartedActivity());
        assertTrue(TestApp.shows(main, main.getString(R.string.snack_no_selected_bibles)));

        NavigationView drawer = (NavigationView) main.findViewById(R.id.main_navv);
        // performIdentifierAction runs the drawer item's selection handling, as a tap on it would.
        drawer.getMenu().performIdentifierAction(R.id.navd_settings, 0);
        opens(SettingsActivity.class);
        drawer.getMenu().performIdentifierAction(R.id.navd_shopping, 0);
        opens(ShoppingActivity.class);
        drawer.getMenu().performIdentifierAction(R.id.navd_help, 0);
        opens(HelpActivity.class);
    }
}
