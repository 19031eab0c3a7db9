/*
 * Shows one tab per three-entry group of the theme_page_info array, and each page is a
 * ThemeTabsFragment given only its page index as "themePageNumber". The first entry of a group
 * titles the tab. A result with request code 13004 recreates the whole activity so the pages are
 * built again, and every pause saves the theme store's settings.
 */
package com.dormenex.langslib.powerword;

import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.ViewGroup;

import com.dormenex.langslib.powerword.util.ContentBinder;
import com.dormenex.redfox.racs.ui.ToolbarHelper;

/**
 * One page per entry of theme_page_info, each a ThemeTabsFragment with the page's subjects.
 */
public class SelectThemesActivity extends AppCompatActivity {
    private UserApplication app;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_with_tabs);
        // Kept in a field because onPause and the font setup both need the application.
        app = (UserApplication) getApplication();

        setSupportActionBar(ToolbarHelper.setupToolbar(this, R.id.toolbar, R.string.title_select_themes, false));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        ViewPager viewPager = (ViewPager) findViewById(R.id.view_pager);
        viewPager.setAdapter(new ThemePagerAdapter(getSupportFragmentManager()));
        ((TabLayout) findViewById(R.id.tab_layout)).setupWithViewPager(viewPager);

        ContentBinder.applyFontToGroup((ViewGroup) findViewById(R.id.activity_content), app);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return ToolbarHelper.handleNavigation(this, item.getItemId()) || super.onOptionsItemSelected(item);
    }

    /**
     * Back from the purchase screen the pages are built again, so themes unlocked there show.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (13004 == requestCode) {
            recreate();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Written whenever the screen leaves the foreground, so the theme store's state is saved
        // before the activity may be destroyed.
        app.getThemeStore().saveSettings(this);
    }

    private class ThemePagerAdapter extends FragmentPagerAdapter {
        /**
         * Three entries per page; the first is the page title.
         */
        private final TypedArray pageInfo = getResources().obtainTypedArray(R.array.theme_page_info);

        ThemePagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public Fragment getItem(int position) {
            Bundle args = new Bundle();
            // Only the position is passed, not the page's entries.
            args.putInt("themePageNumber", position);
            Fragment fragment = new ThemeTabsFragment();
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public int getCount() {
            // Integer division: 9 entries give 3 pages, and 10 entries still give 3, so an
            // incomplete trailing group is never shown.
            return pageInfo.length() / 3;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Page 2 is titled by entry 6, the first of entries 6, 7 and 8; the other two entries
            // of a group are not read here.
            return pageInfo.getString(3 * position);
        }
    }
}
