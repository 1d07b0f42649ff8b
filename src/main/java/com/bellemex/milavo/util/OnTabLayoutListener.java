/*
 * Applies one typeface to a tab's view whenever it is selected, unselected or reselected, so every
 * tab keeps the same font through state changes; the no-argument constructor uses
 * "Pretendard-Regular.otf".
 */
package com.bellemex.milavo.util;

import com.google.android.material.tabs.TabLayout;
import com.bellemex.milavo.util.contextbase.FontUtils;

public class OnTabLayoutListener implements TabLayout.OnTabSelectedListener {
    String typeface = "Pretendard-Regular.otf";

    public OnTabLayoutListener() {
    }

    public OnTabLayoutListener(String typeface) {
        this.typeface = typeface;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        FontUtils.shared().setViewFont(tab.view, typeface);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        FontUtils.shared().setViewFont(tab.view, typeface);
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        FontUtils.shared().setViewFont(tab.view, typeface);
    }
}
