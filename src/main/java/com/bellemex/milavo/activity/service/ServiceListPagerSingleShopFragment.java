/*
 * Shows one place card in a horizontal RecyclerView for ServiceListMapActivity. newInstance packs
 * the mode ordinal, the place and a detail flag into the arguments, and onCreate unpacks them
 * before calling super. initView closes when there is no place or the mode is NONE. Otherwise it
 * registers with the host as an Observer and fills a one-item adapter. A SelectPlace notification
 * swaps the card for the newly selected place. Card taps post actionItemScrollUp with the
 * half-expanded state instead of moving a sheet themselves.
 */
package com.bellemex.milavo.activity.service;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.bellemex.milavo.R;
import com.bellemex.milavo.TrackedFragment;
import com.bellemex.milavo.databinding.ActivityRecyclerViewBaseBinding;
import com.bellemex.milavo.list.PlaceListItem;
import com.bellemex.milavo.list.adapter.ServiceListPagerAdapter;
import com.bellemex.milavo.util.DimensionUtils;
import com.bellemex.milavo.util.EventUtils;
import com.bellemex.milavo.util.MilavoString;
import com.bellemex.milavo.util.enums.ServiceListMode;
import com.bellemex.milavo.util.event.ServiceEvent;
import com.bellemex.milavo.util.observable.ServiceListMapObservable;

import java.util.ArrayList;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;

/**
 * 정비소 pager fragment
 */

public class ServiceListPagerSingleShopFragment extends TrackedFragment implements Observer {
    private static final String ARG_PLACE_ITEM = "arg_place_item";
    private static final String ARG_VIEW_MODE = "arg_view_mode";
    private static final String ARG_IS_FROM_DETAIL = "arg_is_from_detail";

    private ActivityRecyclerViewBaseBinding binding;

    private ServiceListPagerAdapter mListAdapter = null;

    private PlaceListItem placeItem;

    private ServiceListMode viewMode;

    private boolean isFromServiceDetailView;

    public static ServiceListPagerSingleShopFragment newInstance(ServiceListMode viewMode,
                                                                 PlaceListItem firstPlaceItem,
                                                                 boolean isFromServerDetail) {
        ServiceListPagerSingleShopFragment fragment = new ServiceListPagerSingleShopFragment();

        Bundle args = new Bundle();
        // The mode is stored by ordinal, and onCreate maps it back through values(). The enum's
        // order therefore fixes which constant comes back.
        args.putInt(ARG_VIEW_MODE, viewMode.ordinal());
        args.putParcelable(ARG_PLACE_ITEM, firstPlaceItem);
        args.putBoolean(ARG_IS_FROM_DETAIL, isFromServerDetail);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public View dataBindingView(LayoutInflater inflater, ViewGroup container) {
        binding = (ActivityRecyclerViewBaseBinding) setDataBinding(inflater, container);
        return binding.getRoot();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The fields are filled before the superclass onCreate runs. A missing mode argument
        // leaves viewMode null, which does not count as NONE in initView.
        if (getArguments() != null) {
            final int index = getArguments().getInt(ARG_VIEW_MODE, -1);
            if (index != -1) {
                viewMode = ServiceListMode.values()[index];
            }
            placeItem = getArguments().getParcelable(ARG_PLACE_ITEM);
            isFromServiceDetailView = getArguments().getBoolean(ARG_IS_FROM_DETAIL);
        }

        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_recycler_view_base;
    }

    @Override
    public void initView(View view) {
        if (placeItem == null || viewMode == ServiceListMode.NONE) {
            finish();
            return;
        }

        // Registers only when the host is ServiceListMapActivity. onDestroyView removes it under
        // the same check.
        if (getActivity() instanceof ServiceListMapActivity) {
            ((ServiceListMapActivity) getActivity()).addObserver(this);
        }

        // 어댑터 설정
        if (mListAdapter == null) {
            mListAdapter = new ServiceListPagerAdapter(context(), viewMode, new ServiceListPagerAdapter.OnAdapterListener() {
                @Override
                public void onClicked(PlaceListItem placeListItem) {
                    // Posts the fragment's own placeItem, which is the only card in the list.
                    EventUtils.post(new ServiceEvent("actionItemScrollUp",
                            ServiceListPagerSingleShopFragment.this,
                            placeItem,
                            BottomSheetBehavior.STATE_HALF_EXPANDED,
                            false));
                }

                @Override
                public void onNavigationClicked(PlaceListItem placeListItem) {
                    EventUtils.post(new ServiceEvent("actionNavigationClicked", ServiceListPagerSingleShopFragment.this, placeListItem));
                }
            }, isFromServiceDetailView);
        }

        setPlaceItem();

        final RecyclerView recyclerView = binding.recyclerView;
        recyclerView.setLayoutManager(DimensionUtils.getHorizontalLayoutManager());
        recyclerView.setAdapter(mListAdapter);

        binding.toolbar.setVisibility(View.GONE);
    }

    /**
     * Builds a new one-item list on each call. In update the adapter is then notified; in initView
     * the adapter is attached afterwards.
     */
    private void setPlaceItem() {
        ArrayList<PlaceListItem> items = new ArrayList<>();
        items.add(placeItem);
        mListAdapter.setItems(items);
    }

    @Override
    public void update(Observable o, Object arg) {
        if (arg != null) {
            ServiceListMapObservable listMapObservable = (ServiceListMapObservable) o;

            // The arg map's "event" key picks the case. A null arg is ignored.
            switch (MilavoString.notNull(((Map<String, String>) arg).get("event"))) {
                case "SelectPlace":
                    final PlaceListItem placeCallout = (PlaceListItem) listMapObservable.getData("SelectPlace");

                    // A null payload keeps the current card.
                    if (placeCallout != null) {
                        placeItem = placeCallout;
                        setPlaceItem();
                        mListAdapter.notifyDataSetChanged();
                    }
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (getActivity() instanceof ServiceListMapActivity) {
            ((ServiceListMapActivity) getActivity()).deleteObserver(this);
        }
    }
}
