/*
 * Shows a popup ad for one product group passed in the intent, in either start mode
 * ("PopupStartAd", the default) or finish mode ("PopupFinishAd"). onCreate reads the mode and the
 * group. It closes at once if the group is missing, if the user opted out of this group, or if the
 * group has no icon URL. Otherwise it sets the button texts from the group's sequence and loads
 * the image. A successful remote image load records the popup as shown. onViewClicked handles taps
 * on the card, the close button and the no-again button, and it is also reached from the back key.
 * In finish mode it sets RESULT_OK exactly when the pressed button is the one labelled "앱 종료하기".
 */
package com.bellemex.milavo.activity.common;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.bellemex.milavo.R;
import com.bellemex.milavo.TrackedActivity;
import com.bellemex.milavo.server.data.McProductGroup;
import com.bellemex.milavo.util.ImageUtils;
import com.bellemex.milavo.util.MilavoString;
import com.bellemex.milavo.util.TrackingUtils;
import com.pixplicity.easyprefs.library.Prefs;

import net.milavo.android.util.LaunchUtils;

public class HomeEventPopupActivity extends TrackedActivity
{
    @BindView(R.id.popup_layout)  LinearLayout popupLayout;
    @BindView(R.id.content_image) ImageView contentImage;
    @BindView(R.id.content_layout) CardView contentLayout;
    @BindView(R.id.close_button)  Button closeButton;
    @BindView(R.id.no_again_button) Button noAgainButton;

    // ----------------------------------------------------------------
    // Information from the parent activity
    private String popupMode = "PopupStartAd";

    /**
     * Built by makeTrackingLabel from the mode and sequence, for example "Start_NewUser" or
     * "Finish_ExistingUser", and sent with every popup tracking event.
     */
    private String trackingLabel = "";

    // ----------------------------------------------------------------
    // Resource
    private McProductGroup productGroup;

    /**
     * Also called directly from onBackPressed with one of the bound buttons, so each branch relies
     * on the view's id alone.
     */
    @OnClick({R.id.content_layout, R.id.close_button, R.id.no_again_button})
    public void onViewClicked(View view)
    {
        switch (view.getId())
        {
        case R.id.content_layout:
            // The event name joins the mode and the product code; mode "PopupStartAd" with code
            // "A1" gives "PopupStartAd_A1".
            TrackingUtils.Advertisement.eventClick(popupMode + "_" + productGroup.code);
            TrackingUtils.sendTrackedEvent("popup", "detailview", trackingLabel);
            LaunchUtils.launchUrl(context(), productGroup.title, productGroup.landingUrl, popupMode, null);
            finish();
            break;
        case R.id.close_button:
            TrackingUtils.sendTrackedEvent("popup", "nothanks", trackingLabel);
            // When sequence > 0 the close button reads "앱 종료하기", so only that case returns
            // RESULT_OK.
            if (popupMode.equals("PopupFinishAd") && productGroup.sequence > 0)
            {
                setResult(Activity.RESULT_OK);
            }
            finish();
            break;
        case R.id.no_again_button:
            TrackingUtils.sendTrackedEvent("popup", "never", trackingLabel);
            if (popupMode.equals("PopupStartAd"))
            {
                // The opt-out is stored only in start mode, keyed by product code; onCreate reads
                // the same key and closes the popup for that group from then on.
                Prefs.putBoolean("app_home_popup_no_again_" + productGroup.code, true);
            }
            // When sequence == 0 this button reads "앱 종료하기", so RESULT_OK again marks the exit
            // choice; with sequence > 0 it reads "취소" and no result is set.
            if (popupMode.equals("PopupFinishAd") && productGroup.sequence == 0)
            {
                setResult(Activity.RESULT_OK);
            }
            finish();
            break;
        }
    }

    // --------------------------------------------------------------------
    // Lifecycle

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // ------------------------------------------------------------
        // Default configuration
        // ------------------------------------------------------------
        showFadeIn = true;

        // ------------------------------------------------------------
        // Initializes view
        setContentView(R.layout.activity_home_event_popup);
        if (!setStatusBarColor(this, Integer.MIN_VALUE))
        {
            setStatusColor(Integer.MIN_VALUE, 0.5f);
        }

        // ------------------------------------------------------------
        // Before using bundle
        // ------------------------------------------------------------
        popupMode = MilavoString.notNull(intent().getStringExtra("mode"), "PopupStartAd");

        // ------------------------------------------------------------
        // Retrieve bundle information
        // ------------------------------------------------------------
        if (savedInstanceState == null)
        {
            // The extra is read only on a fresh start; the null check below closes the popup
            // whenever no group is present.
            productGroup = intent().getParcelableExtra("ProductGroup");
        }

        if (productGroup == null)
        {
            finish();
            return;
        }
        else if (Prefs.getBoolean("app_home_popup_no_again_" + productGroup.code, false))
        {
            finish();
            return;
        }

        // Must run after the null check, because it reads productGroup.sequence.
        makeTrackingLabel();

        // 앱 종료 팝업은 신규 사용자 여부에 따라 버튼 문구가 달라짐
        if (popupMode.equals("PopupFinishAd"))
        {
            // With sequence 0 the buttons read "계속 사용하기" and "앱 종료하기"; otherwise "앱 종료하기" and
            // "취소". onViewClicked and onBackPressed use the same sequence test, so results follow
            // these labels.
            closeButton.setText(productGroup.sequence == 0 ? "계속 사용하기" : "앱 종료하기");
            noAgainButton.setText(productGroup.sequence == 0 ? "앱 종료하기" : "취소");
        }

        // -------------------------------------------------------------
        // Display the contents
        // -------------------------------------------------------------
        // ProductGroup
        String imageUrl = productGroup.iconUrl;
        // Without an icon there is nothing to show, so the popup closes before it becomes visible.
        if (imageUrl == null)
        {
            finish();
            return;
        }

        popupLayout.setVisibility(View.VISIBLE);

        // Image
        if (imageUrl.startsWith("http"))
        {
            // Only this remote branch calls onPopup. The local drawable branch below never records
            // the shown flag or sends the "show" event.
            ImageUtils
                    .glideLoad(this, imageUrl)
                    .signature(ImageUtils.objectKey())
                    .apply(new RequestOptions().dontAnimate())
                    .override(Target.SIZE_ORIGINAL)
                    .listener(new RequestListener<Drawable>()
                    {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource)
                        {
                            // A failed image closes the popup. Returning false still lets Glide
                            // apply its usual error handling to the target.
                            finish();
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource)
                        {
                            if (contentImage != null)
                            {
                                int orgWidth  = resource.getIntrinsicWidth();
                                int orgHeight = resource.getIntrinsicHeight();
                                // Scales the height to keep the image's aspect ratio at the view's
                                // current width. For example, a 600x400 image in a 300-pixel-wide
                                // view gets 400*300/600 = 200. Multiplying before dividing keeps
                                // integer precision.
                                int newHeight = orgHeight * contentImage.getWidth() / orgWidth;

                                // Set the equal ratio
                                ViewGroup.LayoutParams params = contentImage.getLayoutParams();
                                params.height = newHeight;
                                contentImage.setLayoutParams(params);

                                contentImage.setVisibility(View.VISIBLE);
                            }

                            onPopup();
                            // Returning false lets Glide go on to set the drawable into
                            // contentImage itself.
                            return false;
                        }
                    })
                    .into(contentImage);
        }
        else
        {
            Drawable drawable = ImageUtils.drawable(imageUrl);
            contentImage.setImageDrawable(drawable);
        }

        // Sent on every onCreate that gets this far, before any remote image has loaded, unlike
        // the "show" event sent from onPopup.
        TrackingUtils.Advertisement.eventShow(popupMode + "_" + productGroup.code);
    }

    // --------------------------------------------------------------------
    // Utilities
    private void makeTrackingLabel()
    {
        // trackingLabel starts empty. A mode other than the two known ones therefore yields just
        // "NewUser" or "ExistingUser".
        if (popupMode.equals("PopupStartAd"))
        {
            trackingLabel = "Start_";
        }
        else if (popupMode.equals("PopupFinishAd"))
        {
            trackingLabel = "Finish_";
        }
        if (productGroup.sequence == 0)
        {
            trackingLabel += "NewUser";
        }
        else
        {
            trackingLabel += "ExistingUser";
        }
    }

    private void onPopup()
    {
        // Marks this product code as shown under its own key; this differs from the no-again key
        // checked in onCreate.
        Prefs.putBoolean("app_popup_shown_" + productGroup.code, true);

        TrackingUtils.sendTrackedEvent("popup", "show", trackingLabel);
    }

    // --------------------------------------------------------------------
    // User interaction events
    @Override
    public void onBackPressed()
    {
        // '신규 사용자'의 앱 종료 팝업인 경우
        if (popupMode.equals("PopupFinishAd") && productGroup.sequence == 0)
        {
            // In finish mode the back key always ends up pressing the "앱 종료하기" button: the
            // no-again button when sequence is 0, the close button otherwise. Either way RESULT_OK
            // is set. In start mode back acts as close, with no result and no opt-out.
            // super.onBackPressed is not called; each branch finishes the activity itself.
            onViewClicked(noAgainButton);
        }
        else
        {
            onViewClicked(closeButton);
        }
    }
}
