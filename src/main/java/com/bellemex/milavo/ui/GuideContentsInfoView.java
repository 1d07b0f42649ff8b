/*
 * Fills a caller-supplied LinearLayout with guide content rows from
 * RcMoreGuideContentsInfo.getList. Each item gets its own inflated row with an optional group
 * header, title, description and image, and tapping the row body logs a tracking event and opens
 * the item's URL. The constructor inflates the same layout into this view and builds the rows at
 * once, while reloadAds rebuilds them later. The callback is told true once every row has been
 * added.
 */
package com.bellemex.milavo.ui;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bellemex.milavo.R;
import com.bellemex.milavo.remote.RcMoreGuideContentsInfo;
import com.bellemex.milavo.util.BooleanCallback;
import com.bellemex.milavo.util.CommercialUtils;
import com.bellemex.milavo.util.DLog;
import com.bellemex.milavo.util.ImageUtils;
import com.bellemex.milavo.util.ObjectUtils;
import com.bellemex.milavo.util.TrackingUtils;

import java.util.List;

import net.milavo.android.util.LaunchUtils;

public class GuideContentsInfoView extends ContextLinearLayout {
    private LinearLayout menuListLayout = null;
    private BooleanCallback mCallback;

    /**
     * Prefix for tracking event labels and the source passed when launching a URL.
     */
    private String from = "";
    private String trackingLabel = "";

    public GuideContentsInfoView(Context context, LinearLayout menuListLayout, BooleanCallback callback) {
        super(context);
        this.menuListLayout = menuListLayout;
        init(false, callback);
    }

    private void init(boolean reload, BooleanCallback callback) {
        from = "GuideContent";
        trackingLabel = "";

        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.layout_more_guide_contents_info, this, true);

        // The first build is synchronous, so the rows exist when the constructor returns.
        reloadAds(reload, callback);
    }

    public void reloadAds(boolean reload, BooleanCallback callback) {
        mCallback = callback;

        if (!reload) {
            setAds();
        } else {
            // The worker thread only posts setAds to the UI thread; if no Activity is found, the
            // resulting exception is logged and no rebuild happens.
            Thread thread = new Thread(() -> {
                try {
                    getActivity().runOnUiThread(this::setAds);
                } catch (Exception e) {
                    DLog.logExceptionToCrashlytics(e);
                }
            });
            thread.start();
        }
    }

    public void setAds() {
        showMoreGuideContentsInfo();
    }

    private void showMoreGuideContentsInfo() {
        // Any exception while building stops the loop, is logged and skips the callback.
        try {
            if (menuListLayout == null) return;

            // Old rows are removed first, so an empty or null list leaves the layout empty and the
            // callback is not called.
            menuListLayout.removeAllViews();
            List<RcMoreGuideContentsInfo> list = RcMoreGuideContentsInfo.getList();
            if (ObjectUtils.isEmpty(list)) return;

            LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            String group = "";

            for (RcMoreGuideContentsInfo rc : list) {
                View v = inflater.inflate(R.layout.layout_more_guide_contents_info, menuListLayout, false);

                // A header shows only when the group differs from the previous row's, so groups A,
                // A, B put headers on the first and third rows; the list must be ordered by group
                // for one header per group.
                if (!group.equals(rc.getGroup())) {
                    group = rc.getGroup();
                    TextView groupLabel = (TextView) v.findViewById(R.id.group_label);
                    if (groupLabel != null && !TextUtils.isEmpty(rc.getGroup())) {
                        groupLabel.setVisibility(View.VISIBLE);
                        groupLabel.setText(rc.getGroup());

                        LinearLayout headerLayout = (LinearLayout) v.findViewById(R.id.header_layout);
                        headerLayout.setVisibility(View.VISIBLE);
                    }
                }

                RelativeLayout bodyLayout = (RelativeLayout) v.findViewById(R.id.body_layout);
                TextView titleLabel = (TextView) v.findViewById(R.id.title_label);
                TextView descLabel = (TextView) v.findViewById(R.id.desc_label);
                ImageView eventImage = (ImageView) v.findViewById(R.id.event_image);

                // Empty fields keep the layout's default text and visibility for that view.
                if (titleLabel != null && !TextUtils.isEmpty(rc.getTitle())) {
                    titleLabel.setText(rc.getTitle());
                }

                if (descLabel != null && !TextUtils.isEmpty(rc.getDescription())) {
                    descLabel.setVisibility(View.VISIBLE);
                    descLabel.setText(rc.getDescription());
                }

                if (eventImage != null && !TextUtils.isEmpty(rc.getUrlImage())) {
                    eventImage.setVisibility(View.VISIBLE);
                    ImageUtils.load(CommercialUtils.getImageSource(rc.getUrlImage()))
                            .into(eventImage);
                }

                bodyLayout.setOnClickListener(v2 -> {
                    // The label joins the prefix and the item's tracking label with an underscore,
                    // e.g. "GuideContent_" followed by the label.
                    TrackingUtils.Advertisement.eventClick(from + "_" + rc.getTrackingLabel());
                    LaunchUtils.launchUrl(v2.getContext(), rc.getTitle(), rc.getUrl(), from, null);
                });
                menuListLayout.addView(v);
            }

            if (mCallback != null)
                mCallback.result(true);

            // Both specs have the value 0, meaning unspecified mode with no size limit in either
            // direction.
            measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);

        } catch (Exception e) {
            DLog.printStackTrace(e);
        }
    }
}
