/*
 * Shows a full-screen, non-cancelable dialog with an icon, a description, a progress wheel and a
 * colored background. The constructor looks for a hosting Activity, builds the dialog from the
 * walkthrough bridge layout and caches its child views. The setters and show/hide then act on
 * those cached views. When no Activity or window was found, every method does nothing. Exceptions
 * are logged rather than thrown, so callers never see failures. This layout's own content is not
 * what the user sees; the dialog window is.
 */
package com.bellemex.milavo.ui.component;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bellemex.milavo.R;
import com.bellemex.milavo.ui.ContextLinearLayout;
import com.bellemex.milavo.ui.ProgressWheel;
import com.bellemex.milavo.util.DLog;
import com.bellemex.milavo.util.DimensionUtils;
import com.bellemex.milavo.util.MilavoUtils;

import kr.co.mibevik.core.ui.ContextExtensionKt;

import net.milavo.android.mds.foundation.color.MDSColor;

public class BridgeIndicatorView extends ContextLinearLayout {

    /**
     * Null when no Activity was found or the dialog had no window; every public method checks this
     * before touching a view.
     */
    private Dialog mIndicator;
    private RelativeLayout mBackgroundLayout;
    private ImageView mIconImage;
    private ProgressWheel mProgressWheel;
    private TextView mDescriptionLabel;


    public BridgeIndicatorView(Context context) {
        super(context);


        // Without an Activity the dialog is never built, and all later calls become no-ops.
        Activity activity = ContextExtensionKt.findContext(context, Activity.class);
        if (null != activity) {
            mIndicator = MilavoUtils.getIndicator(activity, context, R.layout.fragment_walkthrough_bridge, true);
            // Back presses and outside taps cannot close it; only hide() does.
            mIndicator.setCancelable(false);
            // With no window there is no decor view to search or status bar to color, so the
            // indicator is dropped.
            if (null == mIndicator.getWindow()) {
                mIndicator = null;
                return;
            }
            // Initial status bar color; setBackgroundColor replaces it later.
            MilavoUtils.setStatusBarColor(mIndicator.getWindow(), MDSColor.basic().gray200, true);
            View decorView = mIndicator.getWindow().getDecorView();
            mIconImage = decorView.findViewById(R.id.icon_image);
            mDescriptionLabel = decorView.findViewById(R.id.description_label);
            mProgressWheel = decorView.findViewById(R.id.progress_wheel);
            mBackgroundLayout = decorView.findViewById(R.id.background_layout);
        }

    }


    public void setData(Drawable drawable, String title) {
        if (mIndicator != null) {
            try {
                mIconImage.setImageDrawable(drawable);
                mDescriptionLabel.setText(title);
            } catch (Exception e) {
                DLog.printStackTrace(e);
            }
        }
    }

    public void setData(int drawable, String title) {
        if (mIndicator != null) {
            try {
                mIconImage.setImageResource(drawable);
                mDescriptionLabel.setText(title);
            } catch (Exception e) {
                DLog.printStackTrace(e);
            }
        }
    }

    public void setImageSize(int width, int height) {
        if (mIndicator != null) {
            try {
                // Arguments are in dp and converted to pixels before being applied to the icon.
                DimensionUtils.setLayoutWidthHeight(mIconImage, DimensionUtils.dp2px(width), DimensionUtils.dp2px(height));
            } catch (Exception e) {
                DLog.printStackTrace(e);
            }
        }
    }

    public void setProgressColor(int color) {
        if (mIndicator != null) {
            try {
                mProgressWheel.setBarColor(color);
            } catch (Exception e) {
                DLog.printStackTrace(e);
            }
        }
    }

    /**
     * Overrides View.setBackgroundColor but colors the dialog's background layout instead of this
     * view.
     */
    public void setBackgroundColor(int color) {
        if (mIndicator != null) {
            try {
                mBackgroundLayout.setBackgroundColor(color);
                // The status bar gets the same color, so the top of the screen matches the
                // background.
                mIndicator.getWindow().setStatusBarColor(color);
            } catch (Exception e) {
                DLog.printStackTrace(e);
            }
        }
    }

    public void show() {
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
                // The dialog object is kept after dismissal, so show() can display it again.
                mIndicator.dismiss();
            } catch (Exception e) {
                DLog.printStackTrace(e);
            }
        }
    }


}
