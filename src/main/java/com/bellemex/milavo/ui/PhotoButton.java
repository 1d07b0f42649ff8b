/*
 * Inflates a given layout into a LinearLayout and hands out one Button from it, detached from its
 * parent so the caller can add it to another view group.
 */
package com.bellemex.milavo.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

public class PhotoButton extends LinearLayout {
    final int m_nLayout;
    private Button mBtn;
    private ViewGroup mParent;

    public PhotoButton(Context context, int layout) {
        super(context);
        m_nLayout = layout;
    }

    // Inflates the layout, then detaches the button from its parent so it can be placed elsewhere
    public Button getButton( int buttonId ) {
        LayoutInflater layoutInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Each call inflates another copy of the layout into this view.
        layoutInflater.inflate(m_nLayout, this, true);
        mBtn = (Button)findViewById(buttonId);

        if (mBtn == null) {
            return null;
        }

        mParent = (ViewGroup)mBtn.getParent();
        // A view that still has a parent cannot be added to another group, so it is removed here
        // first.
        mParent.removeView(mBtn);

        return mBtn;
    }
}
