/*
 * Shows a fixed list of notices under a titled toolbar, using the FAQ layout and adapter.
 * onCreate() sets the content view, styles the toolbar and status bar, sets the title text,
 * attaches the adapter and then fills it. The rows come from a string-array resource, not from a
 * server.
 */
package com.bellemex.milavo.activity.settings;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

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

public class LocalNoticeActivity extends TrackedActivity {

	/**
	 * These fields are assigned by LocalNoticeActivity_ViewBinding and are null until it runs.
	 */
	@BindView(R.id.toolbar)
	Toolbar toolbar;
	@BindView(R.id.frame_layout)
	FrameLayout mFrame;
	@BindView(R.id.faq_listview)
	ListView mLvLocalNotice;
	@BindView(R.id.title_label)
	TextView titleLabel;

	private FaqListAdapter mAdapterFaq = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_faq);

		ActivityUtils.toolbar(this, toolbar, false, 0xFF2C2C2C);
        setStatusColor(0x20000000, 0.2f);
        // Pushes the content below the status bar by its measured height.
        mFrame.setPadding(0, DimensionUtils.statusBarHeight(), 0, 0);
        titleLabel.setText("공지사항");

		mAdapterFaq = new FaqListAdapter(context());
		mLvLocalNotice.setAdapter(mAdapterFaq);

		initializeList();
	}

	private void initializeList() {
		if(mAdapterFaq == null)
			mAdapterFaq = new FaqListAdapter(this);
		// Rebuilds the adapter's contents from scratch each time it is called.
		setExpandableList();
	}

	private void setExpandableList() {
		if(mAdapterFaq == null)
			return;

		// Each row is its own string array. Index 0 is not read, and indexes 1 to 3 feed the item.
		final String[][] arrays = MilavoUtils.getArraysFromResource(R.array.notice_default);
		// Clearing first means a repeated call replaces the rows instead of adding duplicates.
		mAdapterFaq.clear();

		for(String[] array : arrays) {
            // A row with fewer than four entries throws here. It is logged and skipped, so the
            // remaining rows still load.
            try{
			mAdapterFaq.addItem(new FaqListItem(array[1], array[2], array[3], false));
            } catch(Exception e) {
                DLog.printStackTrace(e);
            }
		}

		// Setting the adapter again after filling makes the list pick up the new rows.
		if(mLvLocalNotice != null)
			mLvLocalNotice.setAdapter(mAdapterFaq);
	}
}
