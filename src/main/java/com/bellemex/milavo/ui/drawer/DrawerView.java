package com.bellemex.milavo.ui.drawer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * The side panel of a DrawerLayout: a scrolling column that holds the drawer's content (for
 * example the place search filters), drawn over the screen with its own background.
 */
public class DrawerView extends ScrollView {
    /** Milliseconds the screen waits after an item is picked in the drawer before it acts. */
    public int mDelayAfterItemClick = 250;

    public DrawerView(Context context) {
        this(context, null);
    }

    public DrawerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFillViewport(true);
        if (getBackground() == null) setBackgroundColor(0xFFFFFFFF);
    }
}
