/*
 * Holds page fragments in an insertion-ordered list; addItem appends to it, and the pager reads
 * each page and the page count straight from that list, resuming only the page on screen.
 */
package com.bellemex.milavo.list.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of the linked point cards, one fragment per card in the order they were added.
 */
public class PointCardPagerAdpater extends FragmentStatePagerAdapter {
    private final List<Fragment> fragments = new ArrayList<>();

    public PointCardPagerAdpater(FragmentManager fragmentManager) {
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    /**
     * Does not notify the pager, so once the adapter is attached, notifyDataSetChanged is needed
     * for a newly added page to appear.
     */
    public void addItem(Fragment fragment) {
        fragments.add(fragment);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
