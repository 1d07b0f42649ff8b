/*
 * Shows the header for one place inside the service list pager. onCreateView picks a gas-station
 * or shop header layout depending on whether the item has fuel cost data, binds the item through
 * data binding, then fills the recommend, review, visit and distance labels. The item must come
 * through the two-argument constructor; without it the hosting ServiceListActivity is finished.
 */
package com.bellemex.milavo.activity.service;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.bellemex.milavo.R;
import com.bellemex.milavo.databinding.ListitemServiceDetailGasHeaderBinding;
import com.bellemex.milavo.databinding.ListitemServiceDetailShopHeaderBinding;
import com.bellemex.milavo.list.PlaceListItem;
import com.bellemex.milavo.util.DLog;
import com.bellemex.milavo.util.MilavoString;

public class ServiceListPagerHeaderFragment extends Fragment {
    /**
     * Set only by the two-argument constructor; null otherwise, which onCreateView treats as a
     * reason to finish the activity.
     */
    private PlaceListItem mPlaceListItem;
    int mViewMode;
    private ServiceListActivity parentActivity;

    public ServiceListPagerHeaderFragment(int viewMode, PlaceListItem item) {
        mViewMode = viewMode;
        mPlaceListItem = item;
    }

    /**
     * The framework re-creates fragments through this no-argument constructor, which leaves
     * mPlaceListItem null.
     */
    public ServiceListPagerHeaderFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        // The cast throws ClassCastException if the fragment is hosted by any other activity.
        parentActivity = (ServiceListActivity) getActivity();
        // finish does not stop this method, so a view is still inflated and returned; with a null
        // item the shop branch is taken.
        if (mPlaceListItem == null) {
            if (parentActivity != null) {
                parentActivity.finish();
            }
        }
        View view;
        // The null check comes first so a missing item falls through to the shop header instead of
        // throwing on hasFuelCost.
        if (mPlaceListItem != null && mPlaceListItem.hasFuelCost()) { // 주유소
            view = layoutInflater.inflate(R.layout.listitem_service_detail_gas_header, viewGroup, false);
            initGasView(view);
        }else {
            view = layoutInflater.inflate(R.layout.listitem_service_detail_shop_header, viewGroup, false);
            initShopView(view);
        }
        return view;
    }

    private void initGasView(View view) {
        ListitemServiceDetailGasHeaderBinding binding = DataBindingUtil.bind(view);
        binding.setPlace(mPlaceListItem);
        // The first exception stops the remaining assignments and is only logged, so later labels,
        // including distance, keep their layout defaults; with a null item the first getter
        // throws.
        try {
            binding.recommendLabel.setText(mPlaceListItem.getCountRecommend());
            binding.reviewCountLabel.setText(mPlaceListItem.getCountReview());
            binding.divider2.setVisibility(View.VISIBLE);
            binding.extraLabel.setVisibility(View.VISIBLE);
            binding.extraCountLabel.setVisibility(View.VISIBLE);
            binding.extraLabel.setText("마이클기록");
            binding.extraCountLabel.setText(mPlaceListItem.getCountVisit());
            binding.distanceLabel.setText(MilavoString.kiloMeterFormat(Double.valueOf(mPlaceListItem.distance).doubleValue()));
        } catch (Exception e) {
            DLog.printStackTrace(e);
        }
    }

    /**
     * Fills the same labels in the same order as initGasView; only the binding class and layout
     * differ.
     */
    private void initShopView(View view) {
        ListitemServiceDetailShopHeaderBinding binding = DataBindingUtil.bind(view);
        binding.setPlace(mPlaceListItem);
        try {
            binding.recommendLabel.setText(mPlaceListItem.getCountRecommend());
            binding.reviewCountLabel.setText(mPlaceListItem.getCountReview());
            binding.divider2.setVisibility(View.VISIBLE);
            binding.extraLabel.setVisibility(View.VISIBLE);
            binding.extraCountLabel.setVisibility(View.VISIBLE);
            binding.extraLabel.setText("마이클기록");
            binding.extraCountLabel.setText(mPlaceListItem.getCountVisit());
            binding.distanceLabel.setText(MilavoString.kiloMeterFormat(Double.valueOf(mPlaceListItem.distance).doubleValue()));
        } catch (Exception e) {
            DLog.printStackTrace(e);
        }
    }
}
