/*
 * Adapts a fixed number of pages to a view pager, with the count set directly or taken from a list
 * of titles. A position-keyed fragment cache is read through getItemAt and loses a position's
 * entry whenever the pager destroys that page, before the base class does its own teardown.
 */
package com.bellemex.milavo.util;

import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ScreenSlidePagerAdapter extends FragmentStatePagerAdapter {

    public SparseArray<Fragment> pageFragments = new SparseArray<>();
    public ArrayList<String> pageTitles = new ArrayList<>();

    /**
     * Defaults to one page until a count or a non-empty title list replaces it.
     */
    private int pageCount = 1;

    public ScreenSlidePagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    public ScreenSlidePagerAdapter(FragmentManager fragmentManager, int count) {
        super(fragmentManager);

        setCount(count);
    }

    public ScreenSlidePagerAdapter(FragmentManager fragmentManager, List<String> pageTitles) {
        super(fragmentManager);

        setPageTitles(pageTitles);
    }

    public ScreenSlidePagerAdapter(FragmentManager fragmentManager, String... pageTitles) {
        super(fragmentManager);

        setPageTitles(Arrays.asList(pageTitles));
    }

    public Fragment getItemAt(int position) {
        if (pageFragments.indexOfKey(position) >= 0) {
            return pageFragments.get(position);
        }
        return null;
    }

    @Override
    public Fragment getItem(int position) {
        return null;
    }

    @Override
    public int getCount() {
        return pageCount;
    }

    public void setCount(int count) {
        pageCount = count;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        if (pageFragments.indexOfKey(position) >= 0) {
            pageFragments.remove(position);
        }

        super.destroyItem(container, position, object);
    }

    public void doAction1() {
    }

    public void doAction2() {
    }

    public void doAction3() {
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // With no titles every position has a null title; otherwise position must be below the
        // title count or the list lookup throws.
        if (pageTitles.isEmpty()) {
            return null;
        }
        return pageTitles.get(position);
    }

    public void setPageTitles(List<String> titles) {
        pageTitles.clear();

        // A null or empty list leaves the titles cleared but keeps the previous page count; three
        // titles, for example, set the count to three.
        if (titles == null || titles.size() < 1)
            return;

        pageTitles.addAll(titles);
        pageCount = pageTitles.size();
    }
}
