/*
 * Hosts a VerseListFragment of favourite verses under a titled toolbar with an up arrow. afterInit
 * then sets the app font on the content views, and every pause writes the purchase manager's
 * settings.
 */
package com.dormenex.langslib.powerword;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.Menu;
import android.view.ViewGroup;

import com.dormenex.langslib.powerword.util.ContentBinder;
import com.dormenex.redfox.racs.ui.ToolbarHelper;

/**
 * Shows every favourite verse, grouped by theme: a VerseListFragment without a theme.
 */
public class MyVersesActivity extends BaseBibleActivity {
    @Override
    protected void initViews() {
        setSupportActionBar(ToolbarHelper.setupToolbar(this, R.id.toolbar, R.string.title_my_verses, false));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        Fragment verseFragment = new VerseListFragment();
        // The tag is stored before the add so that getFragmentTag returns the same name the
        // fragment is registered under in the transaction.
        setFragmentTag(VerseListFragment.class.getName());
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.verse_list_verses, verseFragment, getFragmentTag());
        transaction.commit();
    }

    @Override
    protected void afterInit() {
        ContentBinder.applyFontToGroup((ViewGroup) findViewById(R.id.verse_list_content), app);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.verse_list, menu);
        return true;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Settings are written on each pause, so anything changed here persists even if the
        // process ends while the screen is in the background.
        app.getPurchaseManager().saveSettings(this);
    }
}
