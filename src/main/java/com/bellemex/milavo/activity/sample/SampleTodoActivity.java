package com.bellemex.milavo.activity.sample;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.bellemex.milavo.R;
import com.bellemex.milavo.TrackedActivity;
import com.bellemex.milavo.ui.ObservableScrollView;
import com.bellemex.milavo.ui.ObservableScrollViewCallbacks;
import com.bellemex.milavo.util.MacarUtils;
import com.bellemex.milavo.util.MessageUtils;
import com.bellemex.milavo.util.ScrollState;
import com.bellemex.milavo.util.ScrollUtils;

import net.milavo.android.util.ActivityUtils;

public class SampleTodoActivity extends TrackedActivity implements ObservableScrollViewCallbacks, View.OnClickListener {

    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.scrollView) ObservableScrollView scrollView;
    @BindView(R.id.title_label) TextView mTvTitle;
    @BindView(R.id.add_macar_button) Button mBtnAddCar;
    @BindView(R.id.maintenance_list_button) Button mBtnMaintenanceList;
    @BindView(R.id.basic_setting_button) Button mBtnBasicSetting;

    //--------------------------------------------------------------------------------
    // region Activity Lifecycle
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_todo);
        ActivityUtils.toolbarClose(this, toolbar, true);
        setStatusColor(0x20000000, 0.2f);

        scrollView.setScrollViewCallbacks(this);

        // Leaves inside the scroll view get the listener here; the three explicit registrations
        // below cover those views wherever they sit, and registering one twice just replaces the
        // same listener.
        setListener(scrollView);

        // mBtnAddCar is not registered explicitly, so its onClick branch runs only if it is a leaf
        // inside the scroll view.
        mTvTitle.setOnClickListener(this);
        mBtnMaintenanceList.setOnClickListener(this);
        mBtnBasicSetting.setOnClickListener(this);
    }

    /**
     * Depth-first walk that attaches the listener only to non-ViewGroup views; containers are
     * skipped, and a null view ends that branch.
     */
    private void setListener(View view) {
        if(view == null) {
            return;
        }
        if(view instanceof ViewGroup) {
            ViewGroup parentView = (ViewGroup) view;
            for(int i = 0, n = parentView.getChildCount(); i < n; ++i) {
                setListener(parentView.getChildAt(i));
            }
        } else {
            view.setOnClickListener(this);
        }
    }

    @Override
    public void onScrollChanged(int scrollY, boolean firstScroll, boolean dragging) {
        // Runs on each scroll change with the current scrollY; the toolbar call gets the factor
        // 0.5 while the title call gets half the toolbar height, e.g. 56 for a 112-pixel toolbar,
        // with integer division dropping any remainder.
        ScrollUtils.changeBackgroundColor(toolbar, scrollY, 0xFF444B51, 0.5);
        ScrollUtils.changeTextColor(mTvTitle, scrollY, 0xFFFFFFFF, toolbar.getHeight() / 2);
    }

    /**
     * Touch down and up/cancel events need no handling; only the scroll offset is used.
     */
    @Override
    public void onDownMotionEvent() {}

    @Override
    public void onUpOrCancelMotionEvent(ScrollState scrollState) {}

    @Override
    public void onClick(View view) {
        // Compared by reference, so the title and the maintenance and basic setting buttons fall
        // through to the toast.
        if(view == mBtnAddCar) {
            MacarUtils.shared().showAddMacar(context(), "Todo");
        } else {
            MessageUtils.showToast("예시 화면입니다.\n지금 바로 내 차를 추가하세요!");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes or non-OK results leave the screen open.
        if (requestCode == 101 && resultCode == Activity.RESULT_OK) {
            isChanged = true;
            finish();
        }
    }

    @Override
    public void finish() {
        if(isChanged) {
            // Set before super.finish so the result reaches the caller.
            setResult(Activity.RESULT_OK, new Intent().putExtra("modify", true));
        }

        super.finish();
    }
    // endregion Activity Lifecycle

}
