/*
 * Shows a sample history screen in which every leaf view under the content layout reacts to taps,
 * with text and button depending on whether MacarUtils reports an active car. onCreate hides the
 * add-car button and swaps in a no-records message when there is an active car, then registers
 * this activity as click listener across the content tree. onClick sends the add button to
 * showAddMacar and answers every other tap with a toast whose text follows the same active-car
 * check. A RESULT_OK reply to request 101 sets isChanged and finishes, and finish reports
 * RESULT_OK with "modify" true.
 */
package com.bellemex.milavo.activity.sample;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.bellemex.milavo.R;
import com.bellemex.milavo.TrackedActivity;
import com.bellemex.milavo.util.DimensionUtils;
import com.bellemex.milavo.util.MacarUtils;
import com.bellemex.milavo.util.MessageUtils;

import net.milavo.android.util.ActivityUtils;

public class SampleHistoryActivity extends TrackedActivity implements View.OnClickListener {

    @BindView(R.id.frame_layout) RelativeLayout mFrame;
    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.desc_label) TextView mTvDesc;
    @BindView(R.id.content_layout) LinearLayout mLlContent;
    @BindView(R.id.add_macar_button) Button mBtnAddCar;
    //--------------------------------------------------------------------------------
    // region Activity Lifecycle
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sample_history);
        ActivityUtils.toolbar(this, toolbar, false);
        setStatusColor(0xFF1B1B1B, 1);

        mFrame.setPadding(0, DimensionUtils.statusBarHeight(), 0, 0);

        if(MacarUtils.shared().isActiveCar()) {
            mTvDesc.setText("기록이 없습니다.\n주유, 정비/기타 내역을 기록하면 아래와 같이 확인할 수 있습니다.");
            mBtnAddCar.setVisibility(View.GONE);
        }

        // Nothing else registers this listener, so mBtnAddCar reaches onClick only if it is a leaf
        // somewhere under mLlContent.
        setListener(mLlContent);

        MacarUtils.shared().replaceFillupDescription(getWindow().getDecorView().getRootView());
    }

    /**
     * Walks depth first and puts the listener only on non-ViewGroup views; e.g. a LinearLayout
     * holding a TextView and a FrameLayout with an ImageView gives listeners to the TextView and
     * ImageView, not to either layout. A null view ends that branch.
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
    public void onClick(View view) {
        // Compared by reference, so only the bound button instance takes this branch.
        if(view == mBtnAddCar) {
            MacarUtils.shared().showAddMacar(context(), "History");
        } else if(!MacarUtils.shared().isActiveCar()) {
            // 차를 처음 추가하려고 할 때
            MessageUtils.showToast("예시 화면입니다.\n지금 바로 내 차를 추가하세요!");
        } else {
            MessageUtils.showToast("예시 화면입니다.\n첫 기록을 입력해 보세요.");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes or non-OK results leave isChanged unchanged and the screen open.
        if (requestCode == 101 && resultCode == Activity.RESULT_OK) {
            isChanged = true;
            finish();
        }
    }

    @Override
    public void finish() {
        if(isChanged) {
            // Must precede super.finish for the caller to receive it; without isChanged no result
            // is set here.
            setResult(Activity.RESULT_OK, new Intent().putExtra("modify", true));
        }

        super.finish();
    }
    // endregion Activity Lifecycle

}
