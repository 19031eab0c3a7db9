/*
 * Shows the user's chosen themes through a list fragment, with a toolbar and a menu item that
 * reloads that list. The lock-screen mode from the caller's extra is applied before the layout is
 * set, and a screen opened from the lock screen finishes as soon as it pauses. The theme store is
 * saved on each pause and its unselected themes are released on stop.
 */
package com.dormenex.langslib.powerword;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewGroup;

import com.dormenex.langslib.powerword.util.ContentBinder;
import com.dormenex.redfox.racs.activity.ActivityNavigator;
import com.dormenex.redfox.racs.ui.ToolbarHelper;

public class MyThemesActivity extends AppCompatActivity
        implements MenuItem.OnMenuItemClickListener {

    private UserApplication app;

    private void setupUi() {
        setupToolbar();
    }

    private void setupToolbar() {
        final Toolbar toolbar = ToolbarHelper.setupToolbar(this, R.id.toolbar, R.string.title_my_themes, false);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    private void setupContent() {
        ViewGroup contentPanel
                = (ViewGroup) findViewById(R.id.my_themes_content);
        ContentBinder.applyFontToGroup(contentPanel, app);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run before setContentView so the window is set up for the lock screen when the
        // extra is true.
        ActivityNavigator.applyLockScreenMode(this,
                getIntent().getBooleanExtra("broughtOnLockScreen", false));
        setContentView(R.layout.activity_my_themes);

        app = (UserApplication)getApplication();

        setupUi();
        setupContent();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {// Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.my_themes, menu);
        final MenuItem delAll = menu.findItem(R.id.themes_remove_all);
        // The item is handled by onMenuItemClick through this listener rather than by
        // onOptionsItemSelected.
        delAll.setOnMenuItemClickListener(this);
        return true;
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        boolean result = false;
        // Only the remove-all item is handled; any other id returns false so the framework handles
        // it.
        switch (menuItem.getItemId()) {
            case R.id.themes_remove_all:
                ThemeListFragment fragment = (ThemeListFragment)getSupportFragmentManager()
                        .findFragmentById(R.id.fragment_theme_list);
                fragment.reloadThemes();
                result = true;
        }

        return result;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (ToolbarHelper.handleNavigation(this, item.getItemId())) {
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();
        app.getThemeStore().saveSettings(this);

        // Finishing on pause keeps a screen opened from the lock screen from staying behind once
        // the user leaves it.
        if (getIntent().getBooleanExtra("broughtOnLockScreen", false)) {
            finish();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        app.getThemeStore().releaseUnselected();
    }
}
