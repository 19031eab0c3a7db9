/*
 * Base activity that opens the verse-list layout, holds the application's active Bible, and lets a
 * toolbar action swap it for another Bible. onCreate reads the application and its active Bible
 * before calling initViews and then afterInit, so both hooks can rely on app and currentBible. A
 * subclass must register its content fragment's tag through setFragmentTag, and that fragment must
 * implement BibleChangeListener to receive the new Bible.
 */
package com.dormenex.langslib.powerword;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;

import com.dormenex.langslib.powerword.theme.AppDatabase;
import com.dormenex.redfox.bible.model.Bible;
import com.dormenex.redfox.racs.ui.ToolbarHelper;

public abstract class BaseBibleActivity extends AppCompatActivity {

    private String fragmentTag;
    protected UserApplication app;
    protected Bible currentBible;

    /**
     * Prefers the primary Bible when its name differs from the current one, and otherwise the
     * secondary; if both are missing or share the current name, currentBible is kept. For example,
     * with the primary current, the secondary is chosen.
     */
    private void selectAvailableBible() {
        String bibleName = currentBible.getName();
        AppDatabase db = app.getDatabase();

        Bible primaryBible = db.getPrimaryBible();
        if (null != primaryBible && !bibleName.equals(primaryBible.getName())) {
            currentBible = primaryBible;
        } else {
            Bible subBible = db.getSecondaryBible();
            if (null != subBible && !bibleName.equals(subBible.getName())) {
                currentBible = subBible;
            }
        }//end-if
    }

    private void notifyBibleChanged() {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(fragmentTag);
        // A failed cast is rethrown with the fragment's class name in the message.
        try {
            BibleChangeListener listener = (BibleChangeListener) fragment;
            listener.onBibleChanged(currentBible);
        } catch (ClassCastException e) {
            throw new ClassCastException(String.format("%s must implement %s", fragment.getClass().getName(), BibleChangeListener.class.toString()));
        }
    }

    protected void setFragmentTag(String tag) {
        fragmentTag = tag;
    }

    protected abstract void initViews();

    protected void afterInit() {

    }

    protected String getFragmentTag() {
        return fragmentTag;
    }

    protected Bible getCurrentBible() {
        return currentBible;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verse_list);
        app = (UserApplication) getApplication();
        currentBible = app.getDatabase().getActiveBible();
        initViews();
        afterInit();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result = true;
        if (!ToolbarHelper.handleNavigation(this, item.getItemId())) {
            switch (item.getItemId()) {
                case R.id.verses_change_bible_all:
                    // The swap runs only when the database mode is above 1, and a Bible is chosen
                    // before the fragment is told.
                    if (1 < app.getDatabase().getMode()) {
                        selectAvailableBible();
                        notifyBibleChanged();
                    }
                    break;
                default:
                    break;
            }
            // Reached whenever ToolbarHelper did not consume the item, including after a swap, so
            // the superclass then decides the return value.
            result = super.onOptionsItemSelected(item);
        }
        return result;
    }

    /**
     * 当圣经切换时候通知接口
     */
    public interface BibleChangeListener {
        void onBibleChanged(Bible newBible);
    }
}
