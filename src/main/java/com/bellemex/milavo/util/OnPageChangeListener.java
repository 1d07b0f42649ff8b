package com.bellemex.milavo.util;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.bellemex.milavo.util.contextbase.FontUtils;

/**
 * Page change listener with empty callbacks. Given a TabLayout, it sets the tabs' font again each
 * time a page is selected (the tab layout restyles its tabs on selection), with the typeface given
 * or "Pretendard-Regular.otf", as OnTabLayoutListener does for tab clicks.
 */
public class OnPageChangeListener implements ViewPager.OnPageChangeListener {
    private TabLayout tabLayout;
    private String typeface = "Pretendard-Regular.otf";

    public OnPageChangeListener() {
    }

    public OnPageChangeListener(TabLayout tabLayout) {
        this.tabLayout = tabLayout;
    }

    public OnPageChangeListener(TabLayout tabLayout, String typeface) {
        this.tabLayout = tabLayout;
        this.typeface = typeface;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        if (tabLayout != null) {
            FontUtils.shared().setViewFont(tabLayout, typeface);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
