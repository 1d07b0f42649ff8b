/*
 * Shows one place as a header card. The fragment inflates listitem_service_pager_shop, binds the
 * PlaceListItem to it through data binding, then sets the visibility of the count, event, logo,
 * info and distance rows and hooks the navigation button to post an event. item and mViewMode come
 * only from the two-argument constructor; with the no-argument one they stay null and 0, and
 * onCreateView then finishes the host. Errors while filling the card are logged rather than
 * thrown.
 */
package com.bellemex.milavo.activity.service;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.request.RequestOptions;
import com.bellemex.milavo.R;
import com.bellemex.milavo.databinding.ListitemServicePagerShopBinding;
import com.bellemex.milavo.list.PlaceListItem;
import com.bellemex.milavo.server.data.McPlace;
import com.bellemex.milavo.util.DLog;
import com.bellemex.milavo.util.EventUtils;
import com.bellemex.milavo.util.ImageUtils;
import com.bellemex.milavo.util.MilavoString;
import com.bellemex.milavo.util.ObjectUtils;
import com.bellemex.milavo.util.PlaceUtils;
import com.bellemex.milavo.util.event.ServiceEvent;

public class ServiceListDetailHeaderFragment extends Fragment {

    private PlaceListItem item;
    private ListitemServicePagerShopBinding binding;
    private ServiceListActivity parentActivity;

    /**
     * Read in this class as two branch values: 0 closes the host activity in onCreateView, and 4
     * hides the distance row, while any other value shows it.
     */
    int mViewMode;

    public ServiceListDetailHeaderFragment() {
        super();
    }

    public ServiceListDetailHeaderFragment(int viewMode, PlaceListItem item) {
        this.mViewMode = viewMode;
        this.item = item;
    }

    //===============================
    // Life cycle
    //===============================

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The cast requires the host to be a ServiceListActivity; any other activity throws
        // ClassCastException here.
        parentActivity = (ServiceListActivity) getActivity();

        if(item == null ||  mViewMode == 0) {
            if(parentActivity != null) {
                // finish() does not return early, so inflation and initView below still run with
                // the same item.
                parentActivity.finish();
            }
        }

        View view = inflater.inflate(R.layout.listitem_service_pager_shop, container, false);

        initView(view);

        return view;
    }

    //===============================
    // UI View
    //===============================

    private void initView(View view) {
        binding = DataBindingUtil.bind(view);
        binding.setPlace(item);

        // This cast and the margin change sit outside the try, so they assume historyLayout's
        // layout params are LinearLayout params.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.historyLayout.getLayoutParams();
        if(layoutParams != null) {
            layoutParams.leftMargin = 0;
            layoutParams.rightMargin = 0;
            binding.historyLayout.setLayoutParams(layoutParams);
        }

        // Any exception in the steps below is logged and ends the setup, skipping the remaining
        // rows and the navigation wiring.
        try {
            // 이름 및 카운트
            setCounts(item);

            setEvent(item);

            String logoImage = item.getLogoImage();
            // The http prefix also admits https URLs. Anything else, including an empty value,
            // falls back to a company icon, and the logo row is hidden when there is none.
            if (!TextUtils.isEmpty(logoImage) && logoImage.startsWith("http")) {
                ImageUtils.glideLoad(getContext(), logoImage)
                        .apply(new RequestOptions().dontAnimate())
                        .into(binding.iconImage);

                binding.logoLayout.setVisibility(View.VISIBLE);
            } else {
                Drawable dr = PlaceUtils.iconForService(item.company);
                if(dr != null) {
                    binding.logoLayout.setVisibility(View.VISIBLE);
                    binding.iconImage.setImageDrawable(dr);
                } else {
                    binding.logoLayout.setVisibility(View.GONE);
                }
            }

            if(TextUtils.isEmpty(item.getInfoLabel())) {
                binding.placeLabel.setVisibility(View.GONE);
            } else {
                binding.placeLabel.setVisibility(View.VISIBLE);
            }

            // 거리
            try {
                if (mViewMode == 4) {
                    binding.distanceLayout.setVisibility(View.INVISIBLE);
                } else {
                    // 거리
                    binding.distanceLabel.setText(MilavoString.kiloMeterFormat(Double.valueOf(item.distance).doubleValue()));
                    binding.distanceLayout.setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {
                // Caught separately so that a bad distance value, which Double.valueOf may reject,
                // still lets the navigation button be set up.
                DLog.printStackTrace(e);
            }

            // 길찾기
            binding.navigationButton.setVisibility(View.VISIBLE);
            binding.navigationButton.setOnClickListener(v -> {
                EventUtils.post(new ServiceEvent("actionNavigationClicked", ServiceListDetailHeaderFragment.this, item));
            });

        } catch (Exception e) {
            DLog.printStackTrace(e);
        }
    }

    /**
     * Only the first event's title is checked. The label shows when that title is non-empty, and
     * the divider shows only when the place is also a trusted partner; for example, a titled event
     * with trustedPartner false gives a visible label and a hidden divider.
     */
    private void setEvent(PlaceListItem item) {
        // 이벤트
        binding.eventDivider.setVisibility(View.GONE);
        if(!ObjectUtils.isEmpty(item.getEvents())) {
            // 타이틀이 있을때만
            if(!TextUtils.isEmpty(((McPlace.Event) item.getEvents().get(0)).getTitle())) {
                binding.eventLabel.setVisibility(View.VISIBLE);
                if(item.trustedPartner) {
                    binding.eventDivider.setVisibility(View.VISIBLE);
                }
            } else {
                binding.eventLabel.setVisibility(View.GONE);
            }
        } else {
            binding.eventLabel.setVisibility(View.GONE);
        }
    }

    /**
     * The extra label and its count are always shown: the label gets a fixed text and the count
     * comes from getCountVisit.
     */
    private void setCounts(PlaceListItem item) {
        binding.recommendLabel.setText(item.getCountRecommend());
        binding.reviewCountLabel.setText(item.getCountReview());
        binding.divider2.setVisibility(View.VISIBLE);
        binding.extraLabel.setVisibility(View.VISIBLE);
        binding.extraCountLabel.setVisibility(View.VISIBLE);
        binding.extraLabel.setText("마이클기록");
        binding.extraCountLabel.setText(item.getCountVisit());
    }
}
