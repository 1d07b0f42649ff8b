/*
 * Shows a sample statistics screen whose text and add-car button depend on whether MacarUtils
 * reports an active car. onCreate sets up the toolbar, status color and top padding. With an
 * active car it swaps in a no-records message and hides the button; without one it wires the
 * button to showAddMacar. A RESULT_OK reply to request code 101 sets isChanged and closes the
 * screen, and finish turns that flag into a RESULT_OK result carrying "modify" true for the
 * caller.
 */
package com.bellemex.milavo.activity.sample;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.bellemex.milavo.R;
import com.bellemex.milavo.TrackedActivity;
import com.bellemex.milavo.util.DimensionUtils;
import com.bellemex.milavo.util.MacarUtils;

import net.milavo.android.util.ActivityUtils;

public class SampleGraphActivity extends TrackedActivity {

    @BindView(R.id.frame_layout) RelativeLayout mFrame;
    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.desc_label) TextView mTvDesc;
    @BindView(R.id.add_macar_button) Button mBtnAddCar;
    //--------------------------------------------------------------------------------
    // region Activity Lifecycle
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sample_graph);
        ActivityUtils.toolbar(this, toolbar, false);
        setStatusColor(0xFF1B1B1B, 1);

        // Top padding equals the status bar height; the other three sides are forced to 0,
        // replacing any padding the layout gave mFrame.
        mFrame.setPadding(0, DimensionUtils.statusBarHeight(), 0, 0);

        if(MacarUtils.shared().isActiveCar()) {
            mTvDesc.setText("기록이 없습니다.\n주유, 정비/기타 내역을 기록하면 아래와 같이 확인할 수 있습니다.");
            mBtnAddCar.setVisibility(View.GONE);
        } else {
            // Only without an active car does the button get a listener; in the other branch it is
            // hidden and left without one.
            mBtnAddCar.setOnClickListener(v -> MacarUtils.shared().showAddMacar(context(), "Statistics"));
        }

        MacarUtils.shared().replaceFillupDescription(getWindow().getDecorView().getRootView());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request code, or 101 with a non-OK result, leaves isChanged unchanged and the
        // screen open.
        if (requestCode == 101 && resultCode == Activity.RESULT_OK) {
            isChanged = true;
            finish();
        }
    }

    @Override
    public void finish() {
        if(isChanged) {
            // setResult has to run before super.finish so the caller receives it; without
            // isChanged no result is set here.
            setResult(Activity.RESULT_OK, new Intent().putExtra("modify", true));
        }

        super.finish();
    }
    // endregion Activity Lifecycle

}
