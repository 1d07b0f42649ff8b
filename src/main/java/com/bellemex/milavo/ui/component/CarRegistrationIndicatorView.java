/*
 * Shows a full-screen, non-cancelable loading dialog for car registration, built the same way as
 * the other indicator views. The constructor finds the hosting Activity, builds the dialog with a
 * white status bar and caches the label, progress wheel and done image. setComplete switches the
 * dialog to its finished state. show() also requests the full inventory from the server.
 */
package com.bellemex.milavo.ui.component;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bellemex.milavo.R;
import com.bellemex.milavo.server.helper.Server;
import com.bellemex.milavo.ui.ContextLinearLayout;
import com.bellemex.milavo.ui.ProgressWheel;
import com.bellemex.milavo.util.DLog;
import com.bellemex.milavo.util.MilavoUtils;

import kr.co.mibevik.core.ui.ContextExtensionKt;

public class CarRegistrationIndicatorView extends ContextLinearLayout {

    private TextView loadingLabel;
    private ProgressWheel progressWheel;
    private ImageView doneImageView;
    /**
     * Null when there is no Activity or window; the dialog methods then do nothing.
     */
    private Dialog mIndicator;


    public CarRegistrationIndicatorView(Context context) {
        super(context);


        Activity activity = ContextExtensionKt.findContext(context, Activity.class);
        if (null != activity) {
            mIndicator = MilavoUtils.getIndicator(activity, context, R.layout.fragment_car_registration_loading, true);
            mIndicator.setCancelable(false);
            if (null == mIndicator.getWindow()) {
                mIndicator = null;
                return;
            }
            MilavoUtils.setStatusBarColor(mIndicator.getWindow(), Color.WHITE, true);
            View decorView = mIndicator.getWindow().getDecorView();
            loadingLabel = decorView.findViewById(R.id.loading_label);
            progressWheel = decorView.findViewById(R.id.progress_wheel);
            doneImageView = decorView.findViewById(R.id.done_image);
        }
    }


    public void setLoadingMessages(String msg) {
    }

    public void setCarNumber(String carNumber) {
    }

    public void setComplete() {
        if (mIndicator != null)
            try {
                // Replaces the loading text with a fixed completion message.
                loadingLabel.setText("내 차 등록 완료!");
                // GONE rather than INVISIBLE, so the wheel gives up its space to the done image.
                progressWheel.setVisibility(GONE);
                doneImageView.setVisibility(VISIBLE);

            } catch (Exception e) {
                DLog.printStackTrace(e);
            }
    }

    public void show() {
        // The inventory request is issued on every call, before and regardless of whether the
        // dialog exists.
        Server.inventory().getAll();
        if (mIndicator != null) {
            try {
                mIndicator.show();
            } catch (Exception e) {
                DLog.printStackTrace(e);
            }
        }
    }

    public void hide() {
        if (mIndicator != null) {
            try {
                mIndicator.dismiss();
            } catch (Exception e) {
                DLog.printStackTrace(e);
            }
        }
    }

    private void animateLoadingThumb() {
    }

}
