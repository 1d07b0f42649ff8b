/*
 * Keeps a row of tabs in step with a ViewPager. setViewPager builds one tab per adapter page and
 * registers an internal page listener, which moves the TabStrip's indicator and scrolls the row as
 * pages change. It then passes each event on to the optional outside listener. Tab layout and even
 * distribution are read when the tabs are built, so set them before setViewPager.
 */
package com.bellemex.milavo.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * Tab strip for a ViewPager: one tab per page, titled with the adapter's page titles, and an
 * indicator line under the selected tab that follows the pager as it is swiped. Tapping a tab
 * moves the pager there. Tabs may use a custom layout (setCustomTabView) and share the width
 * evenly (setDistributeEvenly).
 */
public class SlidingTabLayout extends HorizontalScrollView {
    private static final int INDICATOR_HEIGHT_DP = 2;
    private static final int TAB_PADDING_DP = 16;

    /**
     * The only child of this scroll view; it holds the tabs and draws the indicator.
     */
    private final TabStrip tabStrip;
    private ViewPager viewPager;
    private ViewPager.OnPageChangeListener pageChangeListener;
    private final InternalPageChangeListener internalPageChangeListener = new InternalPageChangeListener();
    /**
     * 0 means the default: a plain centred TextView per tab.
     */
    private int tabViewLayoutId;
    private int tabViewTextViewId;
    private boolean distributeEvenly;

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setHorizontalScrollBarEnabled(false);
        setFillViewport(true);
        tabStrip = new TabStrip(context);
        addView(tabStrip, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    /** Each tab is inflated from layoutResId, and its title goes into the text view textViewId. */
    public void setCustomTabView(int layoutResId, int textViewId) {
        tabViewLayoutId = layoutResId;
        tabViewTextViewId = textViewId;
    }

    public void setDistributeEvenly(boolean distributeEvenly) {
        this.distributeEvenly = distributeEvenly;
    }

    /** Colors of the indicator, taken in turn by tab position. */
    public void setSelectedIndicatorColors(int... colors) {
        tabStrip.indicatorColors = colors;
        tabStrip.invalidate();
    }

    /** Hears the pager's page changes, after the strip has followed them. */
    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        pageChangeListener = listener;
    }

    public void setViewPager(ViewPager viewPager) {
        // Old tabs and the old pager's listener are removed first, so an earlier pager no longer
        // drives this strip.
        tabStrip.removeAllViews();
        if (this.viewPager != null) {
            this.viewPager.removeOnPageChangeListener(internalPageChangeListener);
        }
        this.viewPager = viewPager;
        if (viewPager != null) {
            viewPager.addOnPageChangeListener(internalPageChangeListener);
            populateTabStrip();
        }
    }

    private void populateTabStrip() {
        PagerAdapter adapter = viewPager.getAdapter();
        // With no adapter, the strip is left with no tabs.
        if (adapter == null) return;
        for (int i = 0; i < adapter.getCount(); i++) {
            View tabView;
            TextView titleView;
            if (tabViewLayoutId != 0) {
                tabView = LayoutInflater.from(getContext()).inflate(tabViewLayoutId, tabStrip, false);
                // findViewById may return null when the id is not in the layout; such a tab then
                // gets no title.
                titleView = tabView.findViewById(tabViewTextViewId);
            } else {
                titleView = new TextView(getContext());
                titleView.setGravity(Gravity.CENTER);
                int padding = dp(TAB_PADDING_DP);
                titleView.setPadding(padding, padding / 2, padding, padding / 2);
                tabView = titleView;
            }
            if (distributeEvenly) {
                // Zero width with weight 1 gives every tab the same share of the row.
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1);
                tabView.setLayoutParams(lp);
            }
            if (titleView != null) titleView.setText(adapter.getPageTitle(i));
            final int position = i;
            // Each tab keeps its own position, so a tap selects that page.
            tabView.setOnClickListener(v -> viewPager.setCurrentItem(position));
            tabStrip.addView(tabView);
        }
        // The indicator starts under the pager's current page. Tabs are not marked selected until
        // onPageSelected.
        tabStrip.onPageScrolled(viewPager.getCurrentItem(), 0);
    }

    private void scrollToTab(int position, float offset) {
        View selected = tabStrip.getChildAt(position);
        if (selected == null) return;
        // The tab's left edge is shifted by the swipe offset. For example, a tab at left 300 that
        // is 200 wide, at offset 0.5, gives 400. With density 2, 48dp is 96px, so the row scrolls
        // to 304; near the start it stops at 0.
        int target = selected.getLeft() + Math.round(offset * selected.getWidth());
        // Keeps the selected tab in view, a little in from the left edge.
        scrollTo(Math.max(0, target - dp(TAB_PADDING_DP) * 3), 0);
    }

    private int dp(int value) {
        // Converts dp to whole pixels for the current screen.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics()));
    }

    private class InternalPageChangeListener implements ViewPager.OnPageChangeListener {
        /**
         * The pager's latest scroll state, read by onPageSelected.
         */
        private int scrollState;

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            tabStrip.onPageScrolled(position, positionOffset);
            scrollToTab(position, positionOffset);
            if (pageChangeListener != null) {
                pageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            scrollState = state;
            if (pageChangeListener != null) {
                pageChangeListener.onPageScrollStateChanged(state);
            }
        }

        @Override
        public void onPageSelected(int position) {
            // A page chosen without a swipe is jumped to here. During a swipe, onPageScrolled
            // already moves the indicator and the row.
            if (scrollState == ViewPager.SCROLL_STATE_IDLE) {
                tabStrip.onPageScrolled(position, 0);
                scrollToTab(position, 0);
            }
            for (int i = 0; i < tabStrip.getChildCount(); i++) {
                // Exactly one tab, the selected page's, is marked selected.
                tabStrip.getChildAt(i).setSelected(i == position);
            }
            if (pageChangeListener != null) {
                pageChangeListener.onPageSelected(position);
            }
        }
    }

    /** The row of tabs; it draws the indicator under the selected one. */
    private class TabStrip extends LinearLayout {
        private final Paint indicatorPaint = new Paint();
        /**
         * Indicator colours, used in turn by position: with two colours, tabs 0, 2, 4… use the
         * first.
         */
        int[] indicatorColors = {0xFF1FB8A6};
        private int selectedPosition;
        private float selectionOffset;

        TabStrip(Context context) {
            super(context);
            setWillNotDraw(false);
        }

        void onPageScrolled(int position, float offset) {
            selectedPosition = position;
            selectionOffset = offset;
            invalidate();
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            View selected = getChildAt(selectedPosition);
            if (selected == null) return;
            int left = selected.getLeft();
            int right = selected.getRight();
            // The colour of the current page's tab; the one below is the next tab's.
            int color = indicatorColors[selectedPosition % indicatorColors.length];
            View next = getChildAt(selectedPosition + 1);
            if (selectionOffset > 0f && next != null) {
                // Slides (and blends into the next color) as the pager moves to the next page.
                left = (int) (selectionOffset * next.getLeft() + (1f - selectionOffset) * left);
                right = (int) (selectionOffset * next.getRight() + (1f - selectionOffset) * right);
                // The ratio weights the next tab's colour, so offset 0 gives the current colour
                // and offset 1 gives the next.
                color = blend(indicatorColors[(selectedPosition + 1) % indicatorColors.length], color, selectionOffset);
            }
            indicatorPaint.setColor(color);
            // A band INDICATOR_HEIGHT_DP tall along the strip's bottom edge.
            canvas.drawRect(left, getHeight() - dp(INDICATOR_HEIGHT_DP), right, getHeight(), indicatorPaint);
        }

        private int blend(int color1, int color2, float ratio) {
            float inverse = 1f - ratio;
            // Each channel is mixed separately. For example, 200 and 0 at ratio 0.25 give 50.
            int r = (int) (((color1 >> 16) & 0xff) * ratio + ((color2 >> 16) & 0xff) * inverse);
            int g = (int) (((color1 >> 8) & 0xff) * ratio + ((color2 >> 8) & 0xff) * inverse);
            int b = (int) ((color1 & 0xff) * ratio + (color2 & 0xff) * inverse);
            // The result is always fully opaque; the inputs' alpha is dropped.
            return 0xFF000000 | (r << 16) | (g << 8) | b;
        }
    }
}
