/*
 * Runs a browser screen for picking an address. When an activity-result event for request code 141
 * arrives, the screen closes quietly; every other close posts a cancelled result for 141.
 */
package com.bellemex.milavo.activity.common;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.bellemex.milavo.R;
import com.bellemex.milavo.util.EventUtils;
import com.bellemex.milavo.util.event.AppEvent;

import net.milavo.android.mds.foundation.color.MDSColor;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AddressPickerBrowserActivity extends WebBrowserActivity {
    //============================================================================================
    // Eventbus
    //============================================================================================

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public void onAppEvent(AppEvent appEvent) {
        switch (appEvent.getAction()) {
            case "actionActivityResult":
                // The event data is an Object[] whose first element is the request code, the same
                // layout finish() posts.
                int requestCode = (Integer) ((Object[]) appEvent.getData())[0];
                switch (requestCode) {
                    // 주소 선택 요청 결과
                    case 141:
                        // super.finish() bypasses this class's finish(), so no cancel event
                        // follows a result that has already arrived.
                        super.finish();
                        break;
                }
                break;
        }
    }

    //============================================================================================
    // 라이프사이클
    //============================================================================================

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBtnClose.setImageResource(R.drawable.ic_x);
        mBtnClose.setOnClickListener(v -> finish());
        mBtnFinish.setVisibility(View.GONE);

        contentWebView.setBackgroundColor(MDSColor.basic().gray200);
    }

    @Override
    public void finish() {
        // Every close through this method reports request 141 as RESULT_CANCELED with null data.
        EventUtils.post(new AppEvent("actionActivityResult",
                new Object[]{141, Activity.RESULT_CANCELED, null}));
        super.finish();
    }
}
