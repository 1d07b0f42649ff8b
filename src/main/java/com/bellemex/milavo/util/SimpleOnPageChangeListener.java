package com.bellemex.milavo.util;

import androidx.viewpager.widget.ViewPager;

/**
 * Page change listener with empty callbacks; subclasses override the ones they need.
 */
public class SimpleOnPageChangeListener extends ViewPager.SimpleOnPageChangeListener {
}
