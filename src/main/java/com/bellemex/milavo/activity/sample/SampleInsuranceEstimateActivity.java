/*
 * Shows a sample insurance estimate detail screen whose content views are inert examples: every
 * leaf view under the content layout shows the same toast when tapped. onCreate sets up the
 * toolbar through toolbarClose and a status color, then registers the listener over the content
 * tree. A RESULT_OK reply to request code 204 sets isChanged and closes the screen, and finish
 * then returns RESULT_OK with "modify" true to the caller.
 */
package com.bellemex.milavo.activity.sample;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.bellemex.milavo.R;
import com.bellemex.milavo.TrackedActivity;
import com.bellemex.milavo.util.MessageUtils;

import net.milavo.android.util.ActivityUtils;

public class SampleInsuranceEstimateActivity extends TrackedActivity implements View.OnClickListener {

    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.content_layout) LinearLayout mLlContents;
    //--------------------------------------------------------------------------------
    // region Activity Lifecycle
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sample_insurance_estimate_detail);
        ActivityUtils.toolbarClose(this, toolbar, true);
        setStatusColor(0x20000000, 0.2f);

        setListener(mLlContents);
    }

    /**
     * Recurses into ViewGroups and attaches the listener only to leaf views, so containers
     * themselves stay without it; a null view stops that branch.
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
        // The tapped view is not inspected, so every registered view gets this same toast.
        MessageUtils.showToast("예시 화면입니다.\n지금 바로 보험료를 계산해 보세요!");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes or non-OK results leave isChanged unchanged and the screen open.
        if (requestCode == 204 && resultCode == Activity.RESULT_OK) {
            isChanged = true;
            finish();
        }
    }

    @Override
    public void finish() {
        if(isChanged) {
            // Set before super.finish so the caller receives it; without isChanged no result is
            // set here.
            setResult(Activity.RESULT_OK, new Intent().putExtra("modify", true));
        }

        super.finish();
    }
    // endregion Activity Lifecycle

}
