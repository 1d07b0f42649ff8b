/*
 * Shifts each ViewPager2 page against its offset by twice the spacing plus the right margin per
 * page; e.g. spacing 8 and margin 20 move the next page, at position 1, 36px left.
 */
package com.bellemex.milavo.util;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

public class RightMarginPageTransformer implements ViewPager2.PageTransformer {
    private int spacing;
    private int rightMargin;

    public RightMarginPageTransformer(int spacing, int rightMargin) {
        this.spacing = spacing;
        this.rightMargin = rightMargin;
    }

    @Override
    public void transformPage(View page, float position) {
        page.setTranslationX(-position * (2 * spacing + rightMargin));
    }
}
