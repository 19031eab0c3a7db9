/*
 * Shared helpers for the Robolectric tests. app() returns the application only after its start-up
 * loading threads have ended. syncTasks makes AsyncTasks run inline, and idle() runs the main
 * looper's queue so their results and other posted work arrive. The view helpers walk a view tree
 * depth first: find returns the first shown TextView with exactly the given text, row climbs from
 * it to the nearest ancestor with a click listener, and clickRow clicks that view and then idles.
 */
package com.dormenex.langslib.powerword;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.concurrent.Executor;

import static org.robolectric.Shadows.shadowOf;

/**
 * What the tests share: the app, running the main looper's posted work, and reading the screen.
 */
public class TestApp {
    /**
     * The app, once the thread that loads its selected Bibles at start has ended, so that a test
     * never loads a Bible beside it.
     */
    public static UserApplication app() {
        // Matches any Thread subclass whose class name begins with UserApplication's class name,
        // which includes its nested and anonymous classes; join blocks until each of them ends.
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread.getClass().getName().startsWith(UserApplication.class.getName())) {
                try {
                    thread.join();
                } catch (InterruptedException e) {
                    // The interrupt is rethrown unchecked, so callers need no throws clause.
                    throw new IllegalStateException(e);
                }
            }
        }
        return (UserApplication) RuntimeEnvironment.getApplication();
    }

    /**
     * AsyncTasks run at once, on the calling thread; their results still wait for idle().
     */
    public static void syncTasks() {
        // doInBackground now runs synchronously inside execute(), while onPostExecute is still
        // posted to the main looper.
        ShadowPausedAsyncTask.overrideExecutor(new Executor() {
            @Override
            public void execute(Runnable command) {
                command.run();
            }
        });
    }

    public static void idle() {
        // Runs every task on the main looper that is due now, without moving the clock forward.
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static boolean shows(Activity activity, String text) {
        return null != find(activity.getWindow().getDecorView(), text);
    }

    /**
     * Clicks the row, in the view tree, that holds the given text: the nearest view around it that
     * listens for clicks.
     */
    public static void clickRow(Activity activity, String text) {
        row(activity, text).performClick();
        idle();
    }

    public static View row(Activity activity, String text) {
        View row = find(activity.getWindow().getDecorView(), text);
        // Climbs parent by parent until one has a click listener; if the text is not shown, find
        // returns null and this loop throws a NullPointerException.
        while (!row.hasOnClickListeners()) {
            row = (View) row.getParent();
        }
        return row;
    }

    /**
     * Chooses an item of the popup menu shown last.
     */
    public static void choosePopupItem(int position) {
        // Takes the first ListView in the latest popup window's content and clicks the item at the
        // given position, passing the position as the id too.
        ListView list = findView(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), ListView.class);
        // A fresh item view is built from the adapter, because performItemClick needs a view to
        // hand to the listener.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        idle();
    }

    public static <T extends View> T findView(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        // Searches depth first, children in index order, and the first match wins; a leaf that is
        // not of the given type gives null.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = findView(((ViewGroup) view).getChildAt(i), type);
            if (null != found) {
                return found;
            }
        }
        return null;
    }

    public static TextView find(View view, String text) {
        // isShown leaves out views that are hidden or that sit under a hidden ancestor, so text on
        // an unselected tab never matches; the comparison is exact and case sensitive.
        if (view instanceof TextView && view.isShown() && text.equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (null != found) {
                    return found;
                }
            }
        }
        return null;
    }
}
