/*
 * Runs the home screen: a navigation drawer for settings, shopping and help, and four buttons that
 * open the bible, theme and verse screens. onCreate starts app initialization if it has not
 * happened and wires the drawer, toolbar and buttons. Shopping stays unavailable until the app
 * reports it is initialized, and a snackbar explains that instead. Fonts are reapplied to the
 * content on every resume.
 */
package com.dormenex.langslib.powerword;

import android.content.ComponentName;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.design.widget.Snackbar;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dormenex.langslib.powerword.util.ContentBinder;
import com.dormenex.redfox.racs.activity.ActivityNavigator;
import com.dormenex.redfox.racs.ui.ToolbarHelper;

import java.util.ArrayList;

public class MainActivity extends AppCompatActivity
        implements NavigationView.OnNavigationItemSelectedListener, View.OnClickListener {

    private DrawerLayout drawerLayout;
    private ActionBarDrawerToggle drawerToggle;
    private NavigationView navigationView;
    private UserApplication app;

    private void setupUi() {
        setupDrawer();
        setupToolbar();
        setupMainButtons();
    }

    /**
     * The toggle ties the toolbar's home icon to the drawer; its open and close overrides only
     * pass to the superclass.
     */
    private void setupDrawer() {
        drawerLayout =  (DrawerLayout) findViewById(R.id.main_navd);
        drawerToggle = new ActionBarDrawerToggle(
                this, drawerLayout, (Toolbar) findViewById(R.id.toolbar),
                R.string.navd_opened, R.string.navd_closed) {
            @Override
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                super.onDrawerClosed(drawerView);
            }
        };
        drawerLayout.addDrawerListener(drawerToggle);

        navigationView = (NavigationView) findViewById(R.id.main_navv);
        navigationView.setNavigationItemSelectedListener(this);

        setupHeaderImage();
    }

    /**
     * The header background is always a fixed picture decoded from resources, set on the first
     * header view.
     */
    private void setupHeaderImage() {
        ImageView imageView = (ImageView)navigationView
                .getHeaderView(0).findViewById(R.id.navd_header_bkgnd);
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.scene_7);
        imageView.setImageBitmap(bitmap);
    }

    private void setupToolbar() {
        final Toolbar toolbar = ToolbarHelper.setupToolbar(this, R.id.toolbar, R.string.app_name, false);
        setSupportActionBar(toolbar);

        ActionBar actionBar = getSupportActionBar();
        // Turns on the home button so the drawer toggle can use it.
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setHomeButtonEnabled(true);
    }

    private void setupMainButtons() {
        ArrayList<View> buttons = new ArrayList<>();
        buttons.add(findViewById(R.id.main_select_bible));
        buttons.add(findViewById(R.id.main_select_theme));
        buttons.add(findViewById(R.id.main_my_themes));
        buttons.add(findViewById(R.id.main_my_verses));

        for (View button : buttons) {
            button.setOnClickListener(this);
        }
    }

    private void refreshContent() {
        ContentBinder.applyFontToGroup((ViewGroup) findViewById(R.id.main_content), app);
    }

    /**
     * Syncing after state restore makes the toggle icon match whether the drawer was left open.
     */
    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        drawerToggle.syncState();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        drawerToggle.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);

        app = (UserApplication)getApplication();
        // Starts initialization only once, while the application reports it is not yet
        // initialized.
        if (!app.isInitialized()) {
            app.initActivityHelper(this);
        }

        setupUi();
    }

    @Override
    protected void onResume() {
        super.onResume();
        refreshContent();
    }

    @Override
    public void onBackPressed() {
        NavigationView navigationView = (NavigationView)findViewById(R.id.main_navv);
        // Back closes an open drawer first and leaves the activity only when the drawer is shut.
        if (drawerLayout.isDrawerOpen(navigationView)) {
            drawerLayout.closeDrawers();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Lets the drawer toggle take the home button before normal menu handling.
        if (drawerToggle.onOptionsItemSelected(item)) {
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        Class clazz = null;

        switch (item.getItemId()) {
            case R.id.navd_settings:
                clazz = SettingsActivity.class;
                break;

            case R.id.navd_shopping:
                // Until initialization is done no class is chosen, and the same snackbar path also
                // covers any unknown menu id.
                if (app.isInitialized()) {
                    clazz = ShoppingActivity.class;
                } else {
                    clazz = null;
                }
                break;

            case R.id.navd_help:
                clazz = HelpActivity.class;
                break;
        }

        // The drawer closes on every selection, even when nothing is started.
        drawerLayout.closeDrawer(navigationView);

        if (null != clazz) {
            ActivityNavigator.start(this, clazz);
        } else {
            Snackbar.make(
                    findViewById(R.id.main_content), R.string.msg_initializing, Snackbar.LENGTH_SHORT)
                    .show();
        }
        // Returning false leaves the item unmarked as selected in the drawer.
        return false;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();

        Class clazz = null;
        switch (v.getId()) {
            case R.id.main_select_bible:
                clazz = SelectBiblesActivity.class;
                break;

            case R.id.main_select_theme:
                clazz = SelectThemesActivity.class;
                break;

            case R.id.main_my_themes:
                clazz = MyThemesActivity.class;
                break;

            case R.id.main_my_verses: {
                // My verses needs an active bible; without one only a snackbar is shown.
                if (null == app.getDatabase().getActiveBible()) {
                    Snackbar.make(
                            findViewById(R.id.main_content), R.string.snack_no_selected_bibles,
                            Snackbar.LENGTH_SHORT).show();
                } else {
                    clazz = MyVersesActivity.class;
                }
            }
            break;
        }

        if (clazz != null) {
            intent.setComponent(new ComponentName(this, clazz));
            // New-task flag is added to every launch from these buttons.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
    }
}
