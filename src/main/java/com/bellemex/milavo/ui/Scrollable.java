/*
 * Contract for views that report and set vertical scroll, accept scroll callbacks and an
 * intercepting parent.
 */
package com.bellemex.milavo.ui;

import android.view.ViewGroup;

interface Scrollable {

    public void setTouchInterceptionViewGroup(ViewGroup viewGroup);
    public void setScrollViewCallbacks(ObservableScrollViewCallbacks listener);
    public int getCurrentScrollY();
    public void scrollVerticallyTo(int y);
}
