/*
 * Guides the user through reconnecting the current car's mileage link, using the car's connect
 * type to pick the guide image. Next opens ConnectedCarSetActivity with a Reconnect origin and a
 * redirection query; skip and close only record tracking and finish. If the car is not available
 * for the link, an OK dialog explains this and closes the screen instead of recording a show
 * event. Every destruction posts an actionUpdateConnected event.
 */
package com.bellemex.milavo.activity.connected;

import android.content.Intent;
import android.os.Bundle;

import com.bellemex.milavo.R;
import com.bellemex.milavo.TrackedActivity;
import com.bellemex.milavo.databinding.ActivityConnectedReconnectGuideBinding;
import com.bellemex.milavo.db.DbMacar;
import com.bellemex.milavo.ui.MilavoButtonCallback;
import com.bellemex.milavo.ui.MilavoDialog;
import com.bellemex.milavo.util.ConnectedCarUtils;
import com.bellemex.milavo.util.DimensionUtils;
import com.bellemex.milavo.util.EventUtils;
import com.bellemex.milavo.util.MacarUtils;
import com.bellemex.milavo.util.MessageUtils;
import com.bellemex.milavo.util.TrackingUtils;
import com.bellemex.milavo.util.enums.ConnectedCarType;
import com.bellemex.milavo.util.event.AppEvent;

import net.milavo.android.util.ActivityUtils;

/**
 * 주행거리 연동 재접속 안내 화면
 */
public class ConnectedCarReconnectGuideActivity extends TrackedActivity {
    private DbMacar macar;
    ActivityConnectedReconnectGuideBinding binding;

    @Override
    protected void onCreate(Bundle sis) {
        super.onCreate(sis);
        showFadeIn = true;
        macar = MacarUtils.shared().macar();
        ConnectedCarType type = macar.connectType();
        // Without a connect type there is no guide image to show, so the screen finishes before
        // any binding is created.
        if (type == null) {
            finish();
            return;
        }
        binding = (ActivityConnectedReconnectGuideBinding) setDataBinding(R.layout.activity_connected_reconnect_guide);
        // When binding is null the method stops early, leaving no button listeners attached.
        if (binding == null) {
            return;
        }
        // Top padding equal to the status bar height keeps the close row below the status bar.
        binding.linearClose.setPadding(0, DimensionUtils.statusBarHeight(), 0, 0);
        binding.connectedGuideImage.setImageResource(type.getDrawableReconnectGuide());
        binding.nextButton.setOnClickListener((v) -> {
            TrackingUtils.ConnectedCar.eventTry(launchFrom, true);
            // The guide does not finish here, so it stays beneath the settings screen.
            ActivityUtils.start(ConnectedCarSetActivity.class
                    , context()
                    , -1
                    , new Intent().putExtra("from", "Reconnect")
                            .putExtra("queries", "redirection=true")
            );
        });
        binding.skipButton.setOnClickListener((v) -> {
            TrackingUtils.ConnectedCar.eventCancel(launchFrom, true);
            finish();
        });
        binding.closeButton.setOnClickListener((v) -> {
            TrackingUtils.ConnectedCar.eventClose(launchFrom, true);
            finish();
        });
        // Listeners are already attached at this point, so an unavailable car still gets working
        // buttons behind the dialog.
        if (!ConnectedCarUtils.isAvailable(macar)) {
            showNotAvailableCar();
        } else {
            TrackingUtils.ConnectedCar.eventShow(launchFrom, true);
        }
    }

    @Override
    public void onDestroy() {
        // This event is posted on every exit, including the early finish when the connect type is
        // null.
        EventUtils.post(new AppEvent("actionUpdateConnected", null));
        super.onDestroy();
    }

    private void showNotAvailableCar() {
        MessageUtils.showOkDialog(context(), ""
                , "현재 차량은 주행거리 연동을 지원하지 않습니다."
                , new MilavoButtonCallback() {
                    @Override
                    public void onPositive(MilavoDialog dialog) {
                        // Only the dialog's positive button closes the guide screen.
                        ConnectedCarReconnectGuideActivity.this.finish();
                    }
                });
    }
}
