/*
 * Translates positions in both directions: toInner adds one to step past the copy at the start,
 * and toReal maps a padded index back with a modulo. Both leave positions unchanged unless
 * looping() holds, so boundaryLooping and the adapter's count together decide the numbering.
 * LoopAdapter gives the superclass the padded count and forwards each page to the wrapped adapter.
 * innerListener, registered directly on ViewPager, translates each event and passes it on to the
 * listeners list. Changing the flag or the adapter reattaches the wrapper so that ViewPager reads
 * the count again.
 */
package com.bellemex.milavo.ui;

import android.content.Context;
import android.database.DataSetObserver;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * ViewPager that, with boundary looping on, goes round: after the last page comes the first, and
 * before the first the last. It puts a copy of the last page before the first and of the first
 * after the last, and when paging settles on a copy it moves to the real page without animation.
 * Positions given to and reported by it (current item, listeners, adapter) are the real ones.
 */
public class LoopViewPager extends ViewPager {
    /**
     * Outside listeners are kept here, because the overrides below never hand them to ViewPager;
     * innerListener feeds them real positions.
     */
    private final List<OnPageChangeListener> listeners = new ArrayList<>();
    private LoopAdapter loopAdapter;
    private boolean boundaryLooping;
    /**
     * The last real position reported through onPageSelected, or -1 before any report.
     */
    private int lastReportedPosition = -1;

    public LoopViewPager(@NonNull Context context) {
        super(context);
        // This goes through super because this class's addOnPageChangeListener only stores into
        // listeners; the field is already set, since field initializers run right after super(...)
        // returns.
        super.addOnPageChangeListener(innerListener);
    }

    public LoopViewPager(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        super.addOnPageChangeListener(innerListener);
    }

    public void setBoundaryLooping(boolean boundaryLooping) {
        // The real item is read before the flag changes, because toReal depends on it. With 3
        // pages and looping on, real page 2 sits at inner 3; after looping is turned off it is
        // shown at inner 2.
        int current = getCurrentItem();
        if (loopAdapter != null) {
            super.setAdapter(null);
        }
        this.boundaryLooping = boundaryLooping;
        if (loopAdapter != null) {
            super.setAdapter(loopAdapter);
            super.setCurrentItem(toInner(current), false);
        }
    }

    @Override
    public void setAdapter(PagerAdapter adapter) {
        // Resetting lastReportedPosition means the next selection is reported even when its real
        // position equals one from the old adapter.
        loopAdapter = adapter == null ? null : new LoopAdapter(adapter);
        lastReportedPosition = -1;
        super.setAdapter(loopAdapter);
        // Starts on real page 0, which is inner 1 with looping, just after the copy of the last
        // page.
        super.setCurrentItem(toInner(0), false);
    }

    /** The adapter given to setAdapter (not the looping wrapper). */
    @Override
    public PagerAdapter getAdapter() {
        return loopAdapter == null ? null : loopAdapter.real;
    }

    @Override
    public int getCurrentItem() {
        return toReal(super.getCurrentItem());
    }

    @Override
    public void setCurrentItem(int item) {
        setCurrentItem(item, true);
    }

    /**
     * With looping, item may be one past the last page: that shows the first page coming after the
     * last, as rolling banners do.
     */
    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        // With 3 pages and looping on, item 3 becomes inner 4, the copy of page 0; once scrolling
        // settles there, innerListener jumps to inner 1.
        super.setCurrentItem(toInner(item), smoothScroll);
    }

    @Override
    public void addOnPageChangeListener(@NonNull OnPageChangeListener listener) {
        listeners.add(listener);
    }

    @Override
    public void removeOnPageChangeListener(@NonNull OnPageChangeListener listener) {
        listeners.remove(listener);
    }

    @Override
    public void clearOnPageChangeListeners() {
        listeners.clear();
    }

    private int realCount() {
        return loopAdapter == null ? 0 : loopAdapter.real.getCount();
    }

    private boolean looping() {
        // With one page or none, nothing is padded, and toInner, toReal and getCount behave as in
        // a plain ViewPager.
        return boundaryLooping && realCount() > 1;
    }

    private int toInner(int real) {
        return looping() ? real + 1 : real;
    }

    private int toReal(int inner) {
        if (!looping()) return inner;
        int count = realCount();
        // Inner 0 is the copy of the last page and inner count+1 the copy of the first. With count
        // 3, inner 0 gives ((-1)%3+3)%3 = 2 and inner 4 gives 0. Adding count before the last %
        // keeps the result non-negative, since Java's % takes the sign of the dividend.
        return ((inner - 1) % count + count) % count;
    }

    private final OnPageChangeListener innerListener = new OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            int real = toReal(position);
            // Iterates over a copy, so a listener may add or remove listeners inside its callback.
            for (OnPageChangeListener l : new ArrayList<>(listeners)) {
                l.onPageScrolled(real, positionOffset, positionOffsetPixels);
            }
        }

        @Override
        public void onPageSelected(int position) {
            int real = toReal(position);
            // A copy page and its real page share one real position, so without this check the
            // silent jump after settling would report the same page a second time.
            if (real == lastReportedPosition) return;
            lastReportedPosition = real;
            for (OnPageChangeListener l : new ArrayList<>(listeners)) {
                l.onPageSelected(real);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            // The jump waits for the idle state so that no running scroll is cut off. With 3
            // pages, inner 0 goes to inner 3 and inner 4 goes to inner 1. Listeners hear the idle
            // state only after the jump.
            if (state == SCROLL_STATE_IDLE && looping()) {
                int inner = LoopViewPager.super.getCurrentItem();
                if (inner == 0) {
                    LoopViewPager.super.setCurrentItem(realCount(), false);
                } else if (inner == realCount() + 1) {
                    LoopViewPager.super.setCurrentItem(1, false);
                }
            }
            for (OnPageChangeListener l : new ArrayList<>(listeners)) {
                l.onPageScrollStateChanged(state);
            }
        }
    };

    /** Hands every page to the real adapter, under the real position. */
    private class LoopAdapter extends PagerAdapter {
        final PagerAdapter real;

        LoopAdapter(PagerAdapter real) {
            this.real = real;
            real.registerDataSetObserver(new DataSetObserver() {
                @Override
                public void onChanged() {
                    // Passes the wrapped adapter's change notices on to ViewPager, which then
                    // reads the padded count again.
                    notifyDataSetChanged();
                }
            });
        }

        @Override
        public int getCount() {
            // Two extra slots hold the copies at either end while looping.
            return looping() ? real.getCount() + 2 : real.getCount();
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // The wrapped adapter can be asked for the same real position twice, once for the page
            // and once for its copy, when both are within the offscreen range.
            return real.instantiateItem(container, toReal(position));
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            real.destroyItem(container, toReal(position), object);
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return real.isViewFromObject(view, object);
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            return real.getItemPosition(object);
        }

        @Override
        public void startUpdate(@NonNull ViewGroup container) {
            real.startUpdate(container);
        }

        @Override
        public void finishUpdate(@NonNull ViewGroup container) {
            real.finishUpdate(container);
        }

        @Override
        public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            real.setPrimaryItem(container, toReal(position), object);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return real.getPageTitle(toReal(position));
        }

        @Override
        public Parcelable saveState() {
            return real.saveState();
        }

        @Override
        public void restoreState(Parcelable state, ClassLoader loader) {
            real.restoreState(state, loader);
        }
    }
}
