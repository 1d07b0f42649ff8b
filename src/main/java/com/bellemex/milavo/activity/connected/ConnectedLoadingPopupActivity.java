/*
 * Shows a full-screen loading image chosen by the current car's connect type, with back press
 * blocked, until an actionFinish event naming this screen closes it. onCreate sets up the layout
 * and image, and the main-thread subscriber handles closing, ignoring other actions and targets.
 */
package com.bellemex.milavo.activity.connected;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;

import butterknife.BindView;

import com.bellemex.milavo.R;
import com.bellemex.milavo.TrackedActivity;
import com.bellemex.milavo.util.MacarUtils;
import com.bellemex.milavo.util.MilavoUtils;
import com.bellemex.milavo.util.enums.ConnectedCarType;
import com.bellemex.milavo.util.event.AppEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ConnectedLoadingPopupActivity extends TrackedActivity {
    /**
     * Assigned by ConnectedLoadingPopupActivity_ViewBinding from the connected_loading_image view.
     */
    @BindView(R.id.connected_loading_image)
    ImageView image;

    @Override
    public void onPause() {
        super.onPause();
        // Zero animations let the popup leave without a transition.
        overridePendingTransition(0, 0);
    }

    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public void onAppEvent(AppEvent event) {
        switch (event.getAction()) {
            case "actionFinish":
                // The data must equal this class name, so one finish event can close just this
                // screen.
                if (event.getData() != null && "ConnectedLoadingPopupActivity".equals(event.getData())) {
                    finish();
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isPreventedBackPress = true;
        setContentView(R.layout.activity_connected_loading_popup);
        setStatusBarColor(this, Color.TRANSPARENT);

        // With no connect type, the layout's default image stays.
        ConnectedCarType type = MacarUtils.shared().macar().connectType();
        if (type != null) {
            image.setImageResource(type.getDrawableLoading());
        }
        // Hides the keyboard after 160 ms; any failure is ignored.
        postDelayed(() -> {
            try {
                MilavoUtils.hideSoftKeyboard(image);
            } catch (Exception ignored) {
            }
        }, 160);
    }
}
