/*
 * Feeds a RecyclerView of advertising banners, one McInventoryItem per row, all sharing a single
 * view type and layout. Each DefaultViewHolder creates its CommercialView on first bind, naming
 * the placement after the category code. On every bind the holder puts that view back into its
 * banner layout and hands it the item. sendEventShow reports an impression for a position under a
 * label built from the item's tracking label. The list can be replaced with setItems or grown with
 * addItem, and neither call notifies the adapter.
 */
package com.bellemex.milavo.list.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bellemex.milavo.R;
import com.bellemex.milavo.server.data.McInventoryItem;
import com.bellemex.milavo.ui.component.CommercialView;
import com.bellemex.milavo.util.DLog;
import com.bellemex.milavo.util.MilavoUtils;
import com.bellemex.milavo.util.TrackingUtils;

import java.util.ArrayList;
import java.util.List;

public class ServiceListBannerAdapter extends RecyclerView.Adapter<ServiceListBannerAdapter.ViewHolder> {

    public static final int TYPE_DEFAULT = 1;

    /**
     * Lowercased into the ad placement name; for example, code "ABC" gives
     * "service_category_abc_ad".
     */
    private String categoryCode = "";
    private List<McInventoryItem> mItems = new ArrayList<>();
    private OnItemClickListener onItemClickListener;
    private Context mContext;

    public ServiceListBannerAdapter(Context context, String categoryCode, OnItemClickListener onItemClickListener) {
        context(context);
        this.categoryCode = categoryCode;
        this.onItemClickListener = onItemClickListener;
    }

    public Context context() {
        if (mContext == null)
            mContext = MilavoUtils.currentContext();
        return mContext;
    }

    public void context(Context context) {
        this.mContext = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.listitem_service_list_banner_pager_root, parent, false);
        return new DefaultViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bind(getItem(position));
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        return TYPE_DEFAULT;
    }

    /**
     * Keeps the caller's list itself rather than a copy, so later changes to that list show up
     * here and addItem writes into it.
     */
    public void setItems(List<McInventoryItem> items) {
        mItems = items;
    }

    public void addItem(McInventoryItem item) {
        mItems.add(item);
    }

	/**
	 * An out-of-range position is logged and yields null, and bind then returns without touching
	 * the views.
	 */
	public McInventoryItem getItem(int position) {
		try {
			return mItems.get(position);
		} catch (Exception e) {
			DLog.printStackTrace(e);
			return null;
		}
	}

	/**
	 * Returns -1 when the item is not in the list.
	 */
	public int getValidPosition(McInventoryItem item) {
		return mItems.indexOf(item);
	}

    /**
     * A position outside the list is caught and logged, so no event is sent for it.
     */
    public void sendEventShow(int position) {
		try {
			McInventoryItem item = mItems.get(position);
			if (item != null) {
				TrackingUtils.Advertisement.eventShow("ServiceCategoryAd_" + item.getTrackingLabel());
			}
		} catch (Exception e) {
			DLog.printStackTrace(e);
		}
	}

    public interface OnItemClickListener {
        void onClicked(McInventoryItem item);
    }

    public abstract class ViewHolder extends RecyclerView.ViewHolder {
        private ViewHolder(View view) {
            super(view);
        }

        abstract void bind(McInventoryItem inventoryItem);
    }

    public class DefaultViewHolder extends ViewHolder {

        private RelativeLayout mBannerLayout;
        private CommercialView mCommercialView;

        public DefaultViewHolder(View itemView) {
            super(itemView);
            mBannerLayout = (RelativeLayout) itemView.findViewById(R.id.banner_layout);
        }

        @Override
        void bind(McInventoryItem item) {

            if (item == null)
                return;

            // Clearing first takes the reused CommercialView out of this layout before re-adding
            // it, since Android refuses to add a view that already has a parent.
            if (mBannerLayout != null) {
                mBannerLayout.removeAllViews();
                mBannerLayout.addView(getCommercialView());
            }

            mCommercialView.bindServiceListBanner(item);
        }

        /**
         * Created once per holder and kept across rebinds, so a recycled holder reuses the same
         * CommercialView for each new item.
         */
        private CommercialView getCommercialView() {
            if (mCommercialView == null) {
                String placement = "service_category_" + categoryCode.toLowerCase() + "_ad";
                mCommercialView = new CommercialView(context(), placement, "ServiceCategoryAd2", null);
            }
            return mCommercialView;
        }
    }
}
