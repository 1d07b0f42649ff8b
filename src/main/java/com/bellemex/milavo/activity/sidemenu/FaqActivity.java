/*
 * Shows a list of FAQ entries read from the faq_default string-array resource. onCreate inflates
 * the layout, styles the toolbar and status bar, pads the frame and attaches a FaqListAdapter to
 * the ListView. setExpandableList then clears that adapter and refills it from the resource rows,
 * one FaqListItem per row.
 */
package com.bellemex.milavo.activity.sidemenu;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.bellemex.milavo.R;
import com.bellemex.milavo.TrackedActivity;
import com.bellemex.milavo.list.FaqListItem;
import com.bellemex.milavo.list.adapter.FaqListAdapter;
import com.bellemex.milavo.util.DLog;
import com.bellemex.milavo.util.DimensionUtils;
import com.bellemex.milavo.util.MilavoUtils;

import net.milavo.android.util.ActivityUtils;

public class FaqActivity extends TrackedActivity {
    @BindView(R.id.frame_layout) FrameLayout mFrame;
    @BindView(R.id.faq_listview) ListView mLvFaq;
    @BindView(R.id.toolbar) Toolbar toolbar;

    private FaqListAdapter mAdapterFaq = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_faq);

        ActivityUtils.toolbar(this, toolbar, false, 0xFF2C2C2C);

        setStatusColor(0x20000000, 0.2f);

        // The top padding equals DimensionUtils.statusBarHeight(), so the list content starts
        // below that height; mFrame must already be bound once setContentView returns.
        mFrame.setPadding(0, DimensionUtils.statusBarHeight(), 0, 0);

        mAdapterFaq = new FaqListAdapter(context());
        mLvFaq.setAdapter(mAdapterFaq);

        initializeList();
    }

    private void initializeList() {
        if (mAdapterFaq == null) { mAdapterFaq = new FaqListAdapter(this); }
        setExpandableList();
    }

    private void setExpandableList() {
        if (mAdapterFaq == null) return;

        mAdapterFaq.clear();
        for (String[] strings : MilavoUtils.getArraysFromResource(R.array.faq_default)) {
            try {
                // Each row supplies elements 1 and 2, and element 0 is not read here; a row with
                // fewer than three elements throws, is logged and skipped, and the remaining rows
                // still load.
                mAdapterFaq.addItem(new FaqListItem(strings[1], strings[2], false));
            } catch (Exception ex) {
                DLog.printStackTrace(ex);
            }
        }

        if (mLvFaq != null) {
            mLvFaq.setAdapter(mAdapterFaq);
        }
    }
}
