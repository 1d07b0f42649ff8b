/*
 * Shows a grid of regions in a RecyclerView: an optional near-me row, then state and city cells,
 * each kind with its own holder. Callers add rows through addItem with one of the three type
 * constants. They set the current address before the near-me row is bound, and attach the layout
 * manager and item decoration this adapter builds. Both helpers read each row's view type, so the
 * span lookup and the spacing agree: near-me rows fill the whole six-column row, states take half
 * of it and cities a third. Clicks go to the listener given at construction.
 */
package com.bellemex.milavo.list.adapter;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bellemex.milavo.R;
import com.bellemex.milavo.databinding.ListitemServiceRegionCityBinding;
import com.bellemex.milavo.databinding.ListitemServiceRegionNearmeBinding;
import com.bellemex.milavo.databinding.ListitemServiceRegionStateBinding;
import com.bellemex.milavo.list.RegionItem;
import com.bellemex.milavo.list.base.MilavoRecyclerAdapter;
import com.bellemex.milavo.list.base.MilavoRecyclerItem;
import com.bellemex.milavo.list.base.MilavoRecyclerViewHolder;
import com.bellemex.milavo.server.data.McAddress;
import com.bellemex.milavo.server.data.McRegion;
import com.bellemex.milavo.util.DimensionUtils;
import com.bellemex.milavo.util.MilavoUtils;

public class ServiceRegionAdapter extends MilavoRecyclerAdapter {
    /**
     * View type ids stored in each RegionItem; onCreateViewHolder, the span lookup and the item
     * decoration all switch on these same values.
     */
    public static final int TYPE_NEAR_ME    = 1;
    public static final int TYPE_STATE      = 2;
    public static final int TYPE_CITY       = 3;

    private OnAdapterListener listener;
    /**
     * Address shown in the near-me row; it is read at bind time, so a new value appears only after
     * that row is rebound.
     */
    private McAddress address;

    /**
     * Built lazily on the first getGridLayoutManager call and returned unchanged on later calls.
     */
    private GridLayoutManager layoutManager;


    public interface OnAdapterListener {
        void onNearMeButtonClicked();
        void onItemClicked(RegionItem item);
    }


    public ServiceRegionAdapter(Context context, OnAdapterListener listener) {
        context(context);
        this.listener = listener;
    }

    @NonNull
    @Override
    public MilavoRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
        case TYPE_NEAR_ME:       return new NearMeViewHolder(createView(parent, R.layout.listitem_service_region_nearme));
        case TYPE_STATE:         return new StateViewHolder(createView(parent, R.layout.listitem_service_region_state));
        case TYPE_CITY:          return new CityViewHolder(createView(parent, R.layout.listitem_service_region_city));
        }

        // Any other view type falls back to the base adapter's holder.
        return super.onCreateViewHolder(parent, viewType);
    }

    @Override
    public RegionItem getItem(int position) {
        // Rows added through addItem are always RegionItem, so the cast holds for them.
        return (RegionItem) super.getItem(position);
    }


    public void addItem(int viewType, McRegion region) {
        // Only appends to the backing list; nothing here tells the RecyclerView that the data
        // changed.
        getItems().add(new RegionItem(viewType, region));
    }


    public class NearMeViewHolder extends MilavoRecyclerViewHolder {
        ListitemServiceRegionNearmeBinding binding;

        private NearMeViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        @Override
        public void bind(MilavoRecyclerItem item) {
            RegionItem it = (RegionItem) item;
            if (it == null) return;

            // When location is unavailable a fixed prompt replaces the address; when it is
            // available but no address is set yet, the label keeps whatever text it already had.
            if (!MilavoUtils.isAvailableLocation()) {
                binding.addressLabel.setText("위치 기능을 켜주세요");
            } else if (address != null) {
                binding.addressLabel.setText(address.getAddress());
            }

            // The listener field is read when the tap happens, not when the row is bound.
            itemView.setOnClickListener((view) -> {
                if (listener != null) {
                    listener.onNearMeButtonClicked();
                }
            });
        }
    }


    public class StateViewHolder extends MilavoRecyclerViewHolder {
        ListitemServiceRegionStateBinding binding;

        private StateViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        @Override
        public void bind(MilavoRecyclerItem item) {
            RegionItem it = (RegionItem) item;
            if (it == null) return;

            // A null region skips setRegion, so a recycled holder keeps the region from its
            // previous binding.
            if (it.getRegion() != null) {
                binding.setRegion(it.getRegion());
            }

            itemView.setOnClickListener((view) -> {
                if (listener != null) {
                    // The lambda captures the RegionItem bound here, so the tap reports this row's
                    // item.
                    listener.onItemClicked(it);
                }
            });
        }
    }


    public class CityViewHolder extends MilavoRecyclerViewHolder {
        ListitemServiceRegionCityBinding binding;

        private CityViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        @Override
        public void bind(MilavoRecyclerItem item) {
            RegionItem it = (RegionItem) item;
            if (it == null) return;

            // Bound the same way as a state cell; only the layout and the span width differ.
            if (it.getRegion() != null) {
                binding.setRegion(it.getRegion());
            }

            itemView.setOnClickListener((view) -> {
                if (listener != null) {
                    listener.onItemClicked(it);
                }
            });
        }
    }


    public McAddress getAddress() {
        return address;
    }

    public void setAddress(McAddress address) {
        this.address = address;
    }


    public GridLayoutManager getGridLayoutManager() {
        if (layoutManager == null) {
            // Six columns let both kinds of cell fill a row exactly: two 3-span states or three
            // 2-span cities per row.
            layoutManager = DimensionUtils.getGridLayoutManager(6);
            layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    RegionItem item = getItem(position);
                    // A missing item takes the full width, like the near-me row.
                    if (item == null) return 6;
                    switch (item.getViewType()) {
                    case TYPE_STATE:        return 3;
                    case TYPE_CITY:         return 2;
                    default:                return 6;
                    }
                }
            });
        }

        return layoutManager;
    }


    public RecyclerView.ItemDecoration getItemDecoration() {
        return new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);

                int position = parent.getChildAdapterPosition(view);
                int viewType = getItemViewType(position);
                // Near-me rows get no horizontal insets.
                if (viewType == TYPE_NEAR_ME) return;

                MilavoRecyclerItem headerItem = getItemByViewType(TYPE_NEAR_ME);
                // pos is the index among grid cells after skipping the single near-me header; with
                // a header, a city at adapter position 3 has pos 2, and 2 % 3 + 1 == 3 marks it as
                // the last of its row.
                int pos = position - (headerItem != null ? 1 : 0);
                int column = (viewType == TYPE_CITY) ? 3 : 2;

                // Every cell gets a 20dp left inset and only the last cell of each row also a 20dp
                // right inset, giving a 20dp gap between neighbours and at both edges.
                outRect.left = DimensionUtils.dp2px(20);
                outRect.right = ((pos % column) + 1 == column) ? DimensionUtils.dp2px(20) : 0;
            }
        };
    }
}
