/*
 * Shows a guide screen for linking a point card, GS by default, to automatic fuelling-history
 * input, with a next button that opens the card's link flow through an app URL. onCreate runs
 * initialize and then checkAdEvent. initialize first fixes cardType through setPointCardType and
 * only then picks the layout and logs the show event, so an override of setPointCardType changes
 * the type used by every later tracking call, ad lookup and URL. checkAdEvent loads the GUIDE
 * inventory and fills an optional banner from it. Closing through the toolbar stores a preference,
 * posts an update event and finishes.
 */
package com.bellemex.milavo.activity.pointcard;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.bellemex.milavo.R;
import com.bellemex.milavo.TrackedActivity;
import com.bellemex.milavo.server.data.McInventoryItem;
import com.bellemex.milavo.server.helper.Server;
import com.bellemex.milavo.server.helper.ServerInventoryCallback;
import com.bellemex.milavo.util.CommercialUtils;
import com.bellemex.milavo.util.DimensionUtils;
import com.bellemex.milavo.util.EventUtils;
import com.bellemex.milavo.util.TextViewHelper;
import com.bellemex.milavo.util.TrackingUtils;
import com.bellemex.milavo.util.enums.InventoryType;
import com.bellemex.milavo.util.enums.PointCardType;
import com.bellemex.milavo.util.event.AppEvent;
import com.pixplicity.easyprefs.library.Prefs;

import net.milavo.android.mds.foundation.color.MDSColor;
import net.milavo.android.util.ActivityUtils;
import net.milavo.android.util.LaunchUtils;

public class GsPointCardGuideActivity extends TrackedActivity {
    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.frame_layout) RelativeLayout mFrame;

    @BindView(R.id.title_label) TextView titleLabel;
    @BindView(R.id.next_page_layout) RelativeLayout nextPageLayout;

    @BindView(R.id.ad_layout) LinearLayout adLayout;
    @BindView(R.id.ad_title_label) TextView adTitleLabel;
    @BindView(R.id.guide_image_view) ImageView guideImageView;

    @OnClick({R.id.next_button})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.next_button:
                // The try event is logged with the card type and launch source before the next
                // screen is opened.
                TrackingUtils.Interconnect.eventTry(cardType.name(), launchFrom);
                goNext();
                break;
        }
    }

    /**
     * Filled by the inventory callback in checkAdEvent; it is null until that callback runs, and
     * also when no GUIDE item matches the card's ad code.
     */
    protected McInventoryItem eventItem = null;

    /**
     * Default value only; setPointCardType overwrites it at the start of initialize, and an
     * overriding subclass can switch the card there.
     */
    protected PointCardType cardType = PointCardType.GS;

    @Override
    protected void onCreate(Bundle savedInstanceState) {   // onCreate
        super.onCreate(savedInstanceState);

        // initialize must run first because it sets cardType, which checkAdEvent uses to pick the
        // ad connection code.
        initialize();

        checkAdEvent();
    }

    protected void setPointCardType() {
        this.cardType = PointCardType.GS;
    }

    protected void setContentView() {
        // Picks the portrait or landscape variant of the guide layout from isOrientationPortrait.
        if (isOrientationPortrait) {
            setContentView(R.layout.activity_guide_gspoint_02);
        } else {
            setContentView(R.layout.activity_guide_gspoint_02_land);
        }
    }

    protected void initialize() {
        setPointCardType();
        setContentView();

        // The back button stores the hidden_autoinput_guide flag and posts an actionUpdate event
        // with code 114 before closing.
        ActivityUtils.toolbarGray(this, toolbar, false).setNavigationOnClickListener(v -> {
            Prefs.putBoolean("hidden_autoinput_guide", true);

            EventUtils.post(new AppEvent("actionUpdate", 114));

            close();
        });

        // When setStatusBarColor returns false, a fallback tint is applied and the frame is padded
        // by the status bar height.
        if (!setStatusBarColor(this, MDSColor.basic().gray200)) {
            setStatusColor( MDSColor.basic().gray300, 0.2f);
            mFrame.setPadding(0,DimensionUtils.statusBarHeight(),0,0);
        }
        TrackingUtils.Interconnect.eventShow(cardType.name(), launchFrom);
    }

    protected void checkAdEvent() {
        // The banner is hidden when the description is empty and the method returns early when
        // there is no item or the views are gone. Otherwise the text is shown with the part
        // between [ and ] in red; for example, "Get [500P] now" shows 500P in red.
        Server.inventory(new ServerInventoryCallback() {
            @Override
            public void success(String message) {
                eventItem = CommercialUtils.getInventoryItem(InventoryType.GUIDE, cardType.adConnectionCode());
                if (eventItem == null || adTitleLabel == null || adLayout == null) return;

                if (TextUtils.isEmpty(eventItem.getDescription())) {
                    adLayout.setVisibility(View.GONE);
                } else {
                    adTitleLabel.setText(eventItem.getDescription());
                    TextViewHelper.setHighlightedTextBetweenWord(adTitleLabel, "[", "]", Color.RED);
                    adLayout.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void failed(String message) {
                // A failed request still runs the success path, so the banner is resolved from
                // whatever getInventoryItem returns rather than left untouched.
                success("");
            }
        }).getInventory(InventoryType.GUIDE);
    }

    protected void goNext() {
        String title = "주유내역 자동 입력 연동";
        String url = "app://pointcard:" + cardType.lowercase();

        LaunchUtils.launchUrl(context(), title, url, launchFrom, null);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // When request code 114 comes back with RESULT_OK, this screen also returns RESULT_OK and
        // finishes, passing the success on to its own caller.
        if (requestCode == 114) {
            if (resultCode == Activity.RESULT_OK) {
                setResult(Activity.RESULT_OK, new Intent());
                finish();
            }
        }
    }

    /**
     * Logs the close event before finishing; here only the toolbar navigation listener calls it.
     */
    public void close() {
        TrackingUtils.Interconnect.eventClose(cardType.name(), launchFrom);

        finish();
    }

    @Override
    public void finish() {
        super.finish();
    }
}
