/*
 * Builds a help screen with two swipeable pages, tips and about, shown under a tab strip. onCreate
 * inflates the layout, keeps the application object, wires a HelpPagerAdapter into the ViewPager,
 * links the TabLayout to it, and then applies the app font to the content. The adapter creates
 * each page's fragment by class name with an arguments bundle. Its titles array sets both the page
 * count and the tab labels, so the titles and the switch positions must stay in the same order.
 */
package com.dormenex.langslib.powerword;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.ViewGroup;

import com.dormenex.langslib.powerword.util.ContentBinder;
import com.dormenex.redfox.resources.help.AboutFragment;
import com.dormenex.redfox.resources.help.TipCatalog;
import com.dormenex.redfox.resources.help.TipsFragment;
import com.dormenex.redfox.bible.reference.ReferenceCodec;
import com.dormenex.redfox.racs.ui.ToolbarHelper;

import java.util.ArrayList;

public class HelpActivity extends AppCompatActivity {
    /**
     * Set in onCreate before the adapter is created; getItem reads the tip provider from it when
     * it builds the tips page.
     */
    private UserApplication application;
    private ViewPager viewPager;
    private TabLayout tabLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before setupViews and applyContentStyle look up the toolbar,
        // pager, tabs and content group.
        setContentView(R.layout.activity_with_tabs);
        application = (UserApplication)getApplication();

        setupViews();
        applyContentStyle();
    }

    private void applyContentStyle() {
        ViewGroup viewGroup = (ViewGroup) findViewById(R.id.activity_content);
        ContentBinder.applyFontToGroup(viewGroup, (UserApplication) getApplication());
    }

    private void setupViews() {
        setupToolbar();
        setupTabs();
    }

    private void setupToolbar() {
        // Install the toolbar and enable its home button
        setSupportActionBar(ToolbarHelper.setupToolbar(this, R.id.toolbar, R.string.title_help, true));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    private void setupTabs() {
        viewPager = (ViewPager)findViewById(R.id.view_pager);
        viewPager.setAdapter(new HelpPagerAdapter(getSupportFragmentManager(), this));

        tabLayout = (TabLayout)findViewById(R.id.tab_layout);
        // Called after the adapter is set, so the tabs are built from the adapter's pages and
        // their titles.
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);

        tabLayout.setSelectedTabIndicatorColor(ContextCompat.getColor(this, android.R.color.white));
    }

    private class HelpPagerAdapter extends FragmentPagerAdapter {
        private String[] titles;

        public HelpPagerAdapter(FragmentManager fragmentManager, Context context) {
            super(fragmentManager);
            Resources resources = HelpActivity.this.getResources();
            // Order matters: index 0 is the tips title and index 1 the about title, matching the
            // positions in getItem.
            titles = new String[] {
                resources.getString(R.string.help_tips),
                resources.getString(R.string.help_about)
            };
        }

        // Fragment shown on the page at the given position
        @Override
        public Fragment getItem(int position) {
            String itemClass = null;
            Bundle bundle = null;

            switch (position) {
                case 0:{
                    itemClass = TipsFragment.class.getName();
                    bundle = new Bundle();

                    // Each tip is turned into a string with ReferenceCodec.format so the list can
                    // be passed in the bundle; an empty tip list gives an empty argument list.
                    ArrayList<String> tipReferences = new ArrayList<>();
                    for (TipCatalog.Tip tip : application.getTipProvider().getTips()){
                        tipReferences.add(ReferenceCodec.format(tip));
                    }
                    bundle.putStringArrayList("argTip", tipReferences);


                } break;
                case 1: {
                    itemClass = AboutFragment.class.getName();
                    bundle = new Bundle();
                    // The about page gets one string that joins two mipmap ids and the app name
                    // string id, built by AboutFragment.joinTriple.
                    bundle.putString(
                            "argAbout",
                            AboutFragment.joinTriple(
                                    R.mipmap.vendor_msg,
                                    R.mipmap.ic_powerword,
                                    R.string.app_name
                            )
                    );
                } break;
            }
            // Only positions 0 and 1 are handled; getCount() always returns 2, so itemClass is set for
            // every page requested.
            return Fragment.instantiate(HelpActivity.this, itemClass, bundle);
        }

        // Number of pages
        @Override
        public int getCount() {
            return titles.length;
        }

        // Tab title of the page at the given position
        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }
    }
}
