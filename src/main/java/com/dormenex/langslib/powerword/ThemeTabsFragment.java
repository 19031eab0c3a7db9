/*
 * Builds its whole view in code as a FragmentTabHost, with one tab per subject string in the
 * resource array picked by the themePageNumber argument. Each tab hosts a ThemeListFragment given
 * its subject and the page's highlight color. The tab strip is then moved into a horizontal scroll
 * view so that many tabs can scroll. Titles are set to black and the app font is applied.
 */
package com.dormenex.langslib.powerword;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTabHost;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TabWidget;
import android.widget.TextView;

import com.dormenex.langslib.powerword.util.ContentBinder;

/**
 * 主题Tab内容,包含各个分页面内容
 */
public class ThemeTabsFragment extends Fragment {
    private FragmentTabHost createTabHost() {
        FragmentTabHost tabHost = new FragmentTabHost(getActivity());
        tabHost.setup(getActivity(), getChildFragmentManager(), R.id.common_tab_hosted);

        // Only page numbers 0 to 4 map to a subject array; any other value leaves pageInfoId at 0.
        int pageNumber = getArguments().getInt("themePageNumber");
        int pageInfoId = 0;
        switch (pageNumber) {
            case 0:
                pageInfoId = R.array.theme_page_1_subject_info;
                break;
            case 1:
                pageInfoId = R.array.theme_page_2_subject_info;
                break;
            case 2:
                pageInfoId = R.array.theme_page_3_subject_info;
                break;
            case 3:
                pageInfoId = R.array.theme_page_4_subject_info;
                break;
            case 4:
                pageInfoId = R.array.theme_page_5_subject_info;
                break;
        }

        //获取当前页颜色信息
        Resources res = getResources();
        TypedArray pageInfoArray = res.obtainTypedArray(R.array.theme_page_info);
        // theme_page_info stores three entries per page with the highlight color third, so page 2
        // reads index 3*2+2 = 8; white is the fallback when that entry is undefined.
        int highlightColorIndex = 3 * pageNumber + 2;
        int pageHighlightColor = pageInfoArray.getColor(highlightColorIndex, 0xffffffff);
        pageInfoArray.recycle();

        TypedArray subjectArray = res.obtainTypedArray(pageInfoId);
        int subjectCount = subjectArray.length();
        for (int i = 0; i < subjectCount; i++) {
            String subject = subjectArray.getString(i);//获取主题字串

            //填充字串
            Bundle args = new Bundle();
            // The subject text is both the tab tag and its label, so subjects on one page should
            // be distinct.
            args.putString("themeSubject", subject);
            args.putInt("themePageHighlilghtedItem", pageHighlightColor);
            tabHost.addTab(
                    tabHost.newTabSpec(subject).setIndicator(subject),
                    ThemeListFragment.class,
                    args
            );
        }// endfor
        subjectArray.recycle();

        // 将Tab放入水平滚动视图，使其可左右滚动
        TabWidget tabWidget = tabHost.getTabWidget();

        LinearLayout linearLayout = (LinearLayout) tabWidget.getParent();
        HorizontalScrollView scrollView = new HorizontalScrollView(getActivity());
        scrollView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout
                .LayoutParams.WRAP_CONTENT));
        // The scroll view is inserted at index 0 so the tabs come first in the layout. The widget
        // leaves its old parent before being added, since a view can have only one parent.
        linearLayout.addView(scrollView,0);
        linearLayout.removeView(tabWidget);
        scrollView.addView(tabWidget);
        scrollView.setHorizontalScrollBarEnabled(false);

        for (int i = 0, size = tabWidget.getChildCount(); i < size; i++) {
            // Each indicator made by setIndicator with a string holds its label in a TextView with
            // the id android.R.id.title.
            TextView tv = (TextView) tabWidget.getChildAt(i).findViewById(android.R.id.title);
            tv.setTextColor(ContextCompat.getColor(getActivity(), android.R.color.black));
        }// endfor

        applyFont(tabHost);
        return tabHost;
    }

    private void applyFont(ViewGroup parentView) {
        UserApplication app = (UserApplication) getActivity().getApplication();
        ContentBinder.applyFontToGroup(parentView, app);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return createTabHost();
    }
}
