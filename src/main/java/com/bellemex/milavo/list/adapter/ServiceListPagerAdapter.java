/*
 * Shows place cards for shops, gas stations and EV chargers, with a single placeholder card when
 * there are no places. getItemCount and getItemViewType work together: an empty list yields one
 * TYPE_EMPTY row, and otherwise the view type follows the list mode given at construction or, in
 * search and change modes, whether each place has fuel costs or EV tag info. ShopViewHolder binds
 * the shared card layout and its click handlers; the gas and EV holders extend it, use a taller
 * header, add price or charger details and replace the tag rendering. Card and navigation taps go
 * to the optional listener.
 */
package com.bellemex.milavo.list.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bellemex.milavo.R;
import com.bellemex.milavo.databinding.ListitemServiceListShopTagsBinding;
import com.bellemex.milavo.databinding.ListitemServicePagerShopBinding;
import com.bellemex.milavo.list.PlaceListItem;
import com.bellemex.milavo.list.adapter.viewholder.ShopBaseViewHolder;
import com.bellemex.milavo.list.base.EmptyViewHolder;
import com.bellemex.milavo.list.base.MilavoRecyclerAdapter;
import com.bellemex.milavo.list.base.MilavoRecyclerItem;
import com.bellemex.milavo.list.base.MilavoRecyclerViewHolder;
import com.bellemex.milavo.util.DLog;
import com.bellemex.milavo.util.DimensionUtils;
import com.bellemex.milavo.util.MilavoString;
import com.bellemex.milavo.util.ObjectUtils;
import com.bellemex.milavo.util.TrackingUtils;
import com.bellemex.milavo.util.enums.ItemYN;
import com.bellemex.milavo.util.enums.ServiceListMode;

import java.util.ArrayList;

public class ServiceListPagerAdapter extends MilavoRecyclerAdapter {
    /**
     * TYPE_EMPTY is produced only when the item list is empty; the other three codes come from the
     * list mode or from each place's data.
     */
    public static final int TYPE_SHOP = 1;
    public static final int TYPE_GAS = 2;
    public static final int TYPE_EV = 3;
    public static final int TYPE_EMPTY = 999;

    public interface OnAdapterListener {
        void onClicked(PlaceListItem item);
        void onNavigationClicked(PlaceListItem item);
    }

    /**
     * Fixed at construction and read for every position in getItemViewType; it must not be null,
     * because switching on a null enum throws NullPointerException.
     */
    private ServiceListMode viewMode;
    private OnAdapterListener listener;
    /**
     * Passed to setAddress, and it decides whether a navigation tap also sends a tracking event.
     */
    private boolean isFromServiceDetail = false;

    public ServiceListPagerAdapter(final Context context, final ServiceListMode viewMode, final OnAdapterListener listener, boolean isFromServiceDetail) {
        context(context);

        this.viewMode = viewMode;
        this.listener = listener;
        this.isFromServiceDetail = isFromServiceDetail;
    }

    @Override
    public MilavoRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_SHOP:
                return new ShopViewHolder(createView(parent, R.layout.listitem_service_pager_shop));
            case TYPE_GAS:
                return new GasViewHolder(createView(parent, R.layout.listitem_service_pager_shop));
            case TYPE_EV:
                return new EvViewHolder(createView(parent, R.layout.listitem_service_pager_shop));
            case TYPE_EMPTY:
                return new EmptyViewHolder(createView(parent, R.layout.listitem_service_pager_shop_empty));
            default:
                return super.onCreateViewHolder(parent, viewType);
        }
    }

    @Override
    public PlaceListItem getItem(int position) {
        return (PlaceListItem)super.getItem(position);
    }

    @Override
    public int getItemCount() {
        // Reports one row for an empty list so the placeholder takes a single page; with three
        // places it returns 3. The holders also read this count to choose between single-card and
        // multi-card styling.
        if (ObjectUtils.isEmpty(getItems())) {
            return 1;
        }

        return super.getItemCount();
    }

    @Override
    public int getItemViewType(int position) {

        // Mirrors getItemCount: the one placeholder row gets TYPE_EMPTY without calling getItem on
        // an empty list.
        if (ObjectUtils.isEmpty(getItems())) {
            return TYPE_EMPTY;
        }

        switch (viewMode) {
            case STATION: {
                return TYPE_GAS;
            }
            case EVCHARGER: {
                return TYPE_EV;
            }
            // Fuel cost is checked first, so a place with both fuel costs and EV tags shows as
            // gas. A null item, or one with neither, falls through into default and is drawn as a
            // plain shop.
            case SEARCH:
            case CHANGE: {
                PlaceListItem item = getItem(position);
                if (item != null) {
                    if (item.hasFuelCost())
                        return TYPE_GAS;
                    else if (item.hasEvTagInfo())
                        return TYPE_EV;
                }
            }
            default:
                return TYPE_SHOP;
        }
    }

    /**
     * Replaces the contents rather than appending: existing items are cleared before the new list
     * is added.
     */
    public final void setItems(final ArrayList<PlaceListItem> items) {
        clear();
        getItems().addAll(items);
    }

    public int getValidPosition(PlaceListItem placeListItem){
       return getItemPosition(placeListItem);
    }

    public class ShopViewHolder extends ShopBaseViewHolder {
        ListitemServicePagerShopBinding binding;
        /**
         * Captured from the inflated layout so a single-card bind can restore it after a recycled
         * view was given the rounded dialog background.
         */
        private final Drawable defaultHistoryBackground;

        public ShopViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            defaultHistoryBackground = binding.historyLayout.getBackground();
        }

        @Override
        public void bind(final MilavoRecyclerItem recycleItem) {
            binding.partnerLayout.setVisibility(View.GONE);
            // Styling depends on the total count, not on this item. Example: with 3 cards,
            // marginPx is dp2px(20), the divider is hidden and the rounded white background is
            // used; with 1 card, the margins are 0, the divider shows and the original background
            // returns.
            int marginPx = getItemCount() > 1 ? DimensionUtils.dp2px(20) : 0;
            RecyclerView.LayoutParams param = (RecyclerView.LayoutParams)binding.historyLayout.getLayoutParams();
            if(param != null) {
                param.leftMargin = marginPx;
                param.rightMargin = marginPx;
                binding.historyLayout.setLayoutParams(param);
            }

            // The header is reset to the store height on every bind; the gas and EV holders
            // override it after calling super.bind, so that order must be kept.
            ViewGroup.LayoutParams layoutParams = binding.shopHeaderLayout.getLayoutParams();
            layoutParams.height = DimensionUtils.px(R.dimen.store_info_view_height);
            binding.shopHeaderLayout.setLayoutParams(layoutParams);
            binding.divider.setVisibility(getItemCount() > 1 ? View.GONE : View.VISIBLE);
            if (getItemCount() > 1) {
                binding.historyLayout.setBackgroundResource(R.drawable.round_solid_white_dialog_background);
            } else {
                binding.historyLayout.setBackground(defaultHistoryBackground);
            }

            PlaceListItem item = (PlaceListItem)recycleItem;
            // The count-based styling above is applied before this check, so it still runs for a
            // null item; its data bindings and click handlers are left as they were.
            if (item == null) {
                return;
            }

            // setTags is overridden by the gas and EV holders, so this call uses their tag rules
            // when the holder is one of those.
            binding.setPlace(item);
            setStatistics(item, binding.statisticsInfo);
            setTags(item, binding.tagsInfo);
            setLogo(item, binding.logoInfo.iconImage, binding.logoLayout);
            setAddress(item, binding.addressLabel, isFromServiceDetail);

            try {
                // Visibility is set before formatting. Any exception from MilavoString.comma is
                // logged and swallowed, so the navigation and card click handlers below are still
                // attached.
                binding.distanceLayout.setVisibility(TextUtils.isEmpty(item.distance) ? View.GONE : View.VISIBLE);
                binding.distanceLabel.setText(MilavoString.comma(item.distance, 2));
            } catch (Exception e) {
                DLog.printStackTrace(e);
            }

            binding.navigationButton.setVisibility(View.VISIBLE);
            binding.navigationButton.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onNavigationClicked(item);
                }

                // The tracking event depends only on the service-detail flag and fires even when
                // no listener is set.
                if (isFromServiceDetail) {
                    TrackingUtils.Service.eventMap("navi_click", item.name, "serviceDetail");
                }
            });

            itemView.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onClicked(item);
                }
            });
        }
    }

    public class GasViewHolder extends ShopViewHolder {
        public GasViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bind(final MilavoRecyclerItem item) {
            // super.bind must run first, since it resets the header to the shop height that the
            // next lines replace with the station height.
            super.bind(item);

            ViewGroup.LayoutParams layoutParams = binding.shopHeaderLayout.getLayoutParams();
            layoutParams.height = DimensionUtils.px(R.dimen.station_store_info_view_height);
            binding.shopHeaderLayout.setLayoutParams(layoutParams);

            PlaceListItem subItem = (PlaceListItem)item;
            // The null check comes after the height change, so even a null item gets the station
            // header size.
            if (subItem == null) {
                return;
            }

            // Fuel prices go into the pricesInfo section that the plain shop holder never fills.
            setFuelPrices(subItem, binding.pricesInfo);
        }

        @Override
        protected void setTags(final PlaceListItem item, final ListitemServiceListShopTagsBinding binding) {
            // Each label is shown for SELF, CARWASH or LOCALPAY, independently of the others.
            // Unlike the EV version, it does not set label text; the holders do not share views,
            // because each one has its own view type.
            binding.tagGreenLabel.setVisibility(item.hasItem(ItemYN.SELF)
                    ? View.VISIBLE : View.GONE);
            binding.tagBlueLabel.setVisibility(item.hasItem(ItemYN.CARWASH)
                    ? View.VISIBLE : View.GONE);
            binding.tagIndigoLabel.setVisibility(item.hasItem(ItemYN.LOCALPAY)
                    ? View.VISIBLE : View.GONE);
        }
    }

    public class EvViewHolder extends ShopViewHolder {
        public EvViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bind(final MilavoRecyclerItem item) {
            super.bind(item);

            ViewGroup.LayoutParams layoutParams = binding.shopHeaderLayout.getLayoutParams();
            layoutParams.height = DimensionUtils.px(R.dimen.station_store_info_view_height);
            binding.shopHeaderLayout.setLayoutParams(layoutParams);

            PlaceListItem subItem = (PlaceListItem)item;
            if (subItem == null) {
                return;
            }

            setEvChargerInfo(subItem, binding.pricesInfo);
        }

        @Override
        protected void setTags(final PlaceListItem item, final ListitemServiceListShopTagsBinding binding) {
            // Green always carries the SEL24 tag text and is shown only when the place has that
            // item.
            binding.tagGreenLabel.setText(ItemYN.SEL24.getTag());
            binding.tagGreenLabel.setVisibility(item.hasItem(ItemYN.SEL24) ? View.VISIBLE : View.GONE);

            // Blue starts hidden and shows the first of LIMIT or NOLIMIT that the place has.
            // Example: a place with both shows LIMIT's tag, and a place with neither leaves blue
            // gone.
            binding.tagBlueLabel.setVisibility(View.GONE);
            for (ItemYN ev : new ItemYN[] { ItemYN.LIMIT, ItemYN.NOLIMIT }) {
                if (item.hasItem(ev)) {
                    binding.tagBlueLabel.setText(ev.getTag());
                    binding.tagBlueLabel.setVisibility(View.VISIBLE);

                    break;
                }
            }

            binding.tagIndigoLabel.setText(ItemYN.PARKINGFREE.getTag());
            binding.tagIndigoLabel.setVisibility(item.hasItem(ItemYN.PARKINGFREE)
                    ? View.VISIBLE : View.GONE);
        }
    }
}
