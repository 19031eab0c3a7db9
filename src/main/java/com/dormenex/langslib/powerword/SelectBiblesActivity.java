/*
 * Shows a tab strip over a ViewPager with one page per string in the bible_categories array. Each
 * page is a BibleListFragment that receives its category through the "bibleCategory" argument. The
 * same array gives the page count and the tab titles, so tab i always names the category its
 * fragment lists. The up arrow closes the screen through ToolbarHelper.
 */
package com.dormenex.langslib.powerword;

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
 * One tab per Bible category, each listing the Bibles of that version.
 */
public class SelectBiblesActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_with_tabs);

        setSupportActionBar(ToolbarHelper.setupToolbar(this, R.id.toolbar, R.string.title_select_bibles, false));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        ViewPager viewPager = (ViewPager) findViewById(R.id.view_pager);
        // The array is read once here and shared by getItem, getCount and getPageTitle; an empty
        // array gives no tabs at all.
        viewPager.setAdapter(new CategoryPagerAdapter(getSupportFragmentManager(),
                getResources().getStringArray(R.array.bible_categories)));
        ((TabLayout) findViewById(R.id.tab_layout)).setupWithViewPager(viewPager);

        ContentBinder.applyFontToGroup((ViewGroup) findViewById(R.id.activity_content), (UserApplication) getApplication());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the home item is consumed here; every other item falls through to the default
        // handling.
        return ToolbarHelper.handleNavigation(this, item.getItemId()) || super.onOptionsItemSelected(item);
    }

    private static class CategoryPagerAdapter extends FragmentPagerAdapter {
        private final String[] categories;

        CategoryPagerAdapter(FragmentManager fragmentManager, String[] categories) {
            super(fragmentManager);
            this.categories = categories;
        }

        @Override
        public Fragment getItem(int position) {
            // FragmentPagerAdapter calls this only when it holds no fragment for the position yet.
            // The category goes into the arguments rather than a constructor, so it survives the
            // system recreating the fragment.
            Bundle args = new Bundle();
            args.putString("bibleCategory", categories[position]);
            Fragment fragment = new BibleListFragment();
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public int getCount() {
            return categories.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return categories[position];
        }
    }
}
