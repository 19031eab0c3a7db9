/*
 * Shows the verses of one theme by adding a VerseListFragment whose arguments carry the theme id
 * from the launching intent. The BaseBibleActivity hooks build the toolbar and the fragment in
 * initViews and apply the font in afterInit. onPause saves the purchase manager's settings each
 * time the screen leaves the foreground.
 */
package com.dormenex.langslib.powerword;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dormenex.langslib.powerword.theme.PurchaseManager;
import com.dormenex.langslib.powerword.util.ContentBinder;
import com.dormenex.redfox.racs.ui.ToolbarHelper;

public class ThemeVersesActivity extends BaseBibleActivity {
    private void setupToolbar() {
        Toolbar toolbar = ToolbarHelper.setupToolbar(this, R.id.toolbar, R.string.title_theme_verses, false);
        setSupportActionBar(toolbar);
        // getSupportActionBar() returns the toolbar installed just above, so the Up arrow is shown
        // on it.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    // Shows the verses of the theme passed in the launching intent.
    private void showThemeVerses() {
        Bundle b = new Bundle();
        Intent parentIntent = getIntent();
        // A missing extra gives -1, which is passed to the fragment unchanged.
        int themeItemId = parentIntent.getIntExtra("themeItemId", -1);
        b.putInt("themeItemId", themeItemId);

        Fragment verseFragment = new VerseListFragment();
        verseFragment.setArguments(b);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        String fragmentTag = VerseListFragment.class.getName();
        // The tag is stored on the activity and read back through getFragmentTag, so the fragment
        // is added under its class name.
        setFragmentTag(fragmentTag);
        transaction.add(R.id.verse_list_verses, verseFragment, getFragmentTag());
        transaction.commit();
    }

    private void applyFont() {
        View rootView = findViewById(R.id.verse_list_content);
        // Applies the app font to every view inside the verse list content.
        ContentBinder.applyFontToGroup((ViewGroup) rootView, app);
    }

    @Override
    protected void initViews() {
        setupToolbar();
        showThemeVerses();
    }

    @Override
    protected void afterInit() {
        applyFont();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.verse_list, menu);
        return true;
    }

    @Override
    public void onPause() {
        super.onPause();
        PurchaseManager pm = app.getPurchaseManager();
        pm.saveSettings(this);
    }
}
