/*
 * Scrolls registered HorizontalScrollViews in step with the pager's own paging to give a parallax
 * effect. Each scroll event turns the pager's position into a fraction from 0 to 1, and each added
 * view scrolls to that fraction of its own scrollable width.
 */
package com.talrivik.view.parallaxviewpager;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

import java.util.ArrayList;
import java.util.List;

public class ParallaxViewPager extends ViewPager {

    private List<HorizontalScrollView> scrollViews;

    public ParallaxViewPager(Context context) {
        super(context);

        this.initScrollViews();
    }

    public ParallaxViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.initScrollViews();
    }

    // Scrolls the view's content to the given fraction (0 to 1) of its scrollable width.
    private void scrollChildTo(HorizontalScrollView scrollView, double offset) {
        int scrollViewWidth = scrollView.getWidth();
        // Takes the scroll view's single child; that child's width minus the viewport width is how
        // far it can scroll.
        int parentContentWidth = scrollView.getChildAt(0).getWidth();
        int scrollToX = (int) (offset * (parentContentWidth - scrollViewWidth));

        scrollView.scrollTo(scrollToX, 0);
    }

    private void initScrollViews() {
        this.scrollViews = new ArrayList<>();
    }

    @Override
    public void onPageScrolled(int currentPage,
                     float pageOffset,
                     int pageOffsetPixels) {
        super.onPageScrolled(currentPage, pageOffset, pageOffsetPixels);
        int pageWidth = this.getWidth();
        // With 4 pages 1000 px wide, page 1 and an offset of 500 px, scrolledX is 1500, maxScrollX
        // is 3000 and progress is 0.5.
        int scrolledX = currentPage * pageWidth + pageOffsetPixels;
        double maxScrollX = (getAdapter().getCount() - 1) * pageWidth;
        double progress = scrolledX / maxScrollX;

        for (HorizontalScrollView scrollView : this.scrollViews) {
            this.scrollChildTo(scrollView, progress);
        }
    }

    /**
     * Views are scrolled in the order they were added, each on its own, on every onPageScrolled
     * call.
     */
    public void addScrollView(HorizontalScrollView scrollView) {
        this.scrollViews.add(scrollView);
    }
}
