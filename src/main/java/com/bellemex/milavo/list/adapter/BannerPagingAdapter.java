/*
 * Feeds a RecyclerView with one page per inventory banner of a single inventory type. setItems
 * supplies the list, and each bound page shows its item through a CommercialView that the page's
 * holder keeps. sendEventShow logs the display of a page to tracking.
 */
package com.bellemex.milavo.list.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bellemex.milavo.R;
import com.bellemex.milavo.server.data.McInventoryItem;
import com.bellemex.milavo.ui.component.CommercialView;
import com.bellemex.milavo.util.DLog;
import com.bellemex.milavo.util.TrackingUtils;
import com.bellemex.milavo.util.enums.InventoryType;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of inventory banners of one inventory type, one CommercialView per page.
 */
public class BannerPagingAdapter extends RecyclerView.Adapter<BannerPagingAdapter.ViewHolder> {
    private final Context mContext;
    private final InventoryType inventoryType;
    /**
     * The list set by setItems is held by reference, and its size is the page count.
     */
    private List<McInventoryItem> mItems = new ArrayList<>();

    public BannerPagingAdapter(Context context, InventoryType inventoryType) {
        this.mContext = context;
        this.inventoryType = inventoryType;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.listitem_service_list_banner_pager_root, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bind(mItems.get(position));
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    /**
     * No change notification is sent here, so pages already shown update only when the adapter is
     * notified.
     */
    public void setItems(List<McInventoryItem> items) {
        mItems = items;
    }

    /**
     * Logs a show event for the banner at this position; an out-of-range position is only logged.
     */
    public void sendEventShow(int position) {
        try {
            McInventoryItem item = mItems.get(position);
            // The label passed to the inventory type is the item's own tracking label with a
            // leading underscore, e.g. "_" plus "spring" gives "_spring".
            TrackingUtils.Advertisement.eventShow(inventoryType.getTrackingLabel("_" + item.getTrackingLabel()));
        } catch (Exception e) {
            // An out-of-range position or a failing tracking call is caught here, so it never
            // reaches the pager.
            DLog.printStackTrace(e);
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final RelativeLayout bannerLayout;
        private CommercialView commercialView;

        private ViewHolder(View itemView) {
            super(itemView);
            bannerLayout = itemView.findViewById(R.id.banner_layout);
        }

        void bind(McInventoryItem item) {
            // The banner view is made once per page holder and then shows each bound item
            if (commercialView == null) {
                // The first bound item builds the view. A recycled holder reuses it below instead
                // of adding a second view to the layout.
                commercialView = new CommercialView(mContext, inventoryType, item, null);
                bannerLayout.addView(commercialView);
            } else {
                commercialView.setAd(item);
            }
        }
    }
}
