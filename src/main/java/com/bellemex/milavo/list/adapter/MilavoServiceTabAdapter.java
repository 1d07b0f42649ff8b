/*
 * Builds the rows of the service tab list from ServiceMenuItem data. onCreateViewHolder maps each
 * view-type constant to an inner view holder, and each holder inflates its own layout and binds
 * one item. Most holders register with the adapter's shared recyclerTracking() in their
 * constructor; holders that own a nested MilavoServiceTabSubAdapter also pass show events through
 * that sub-adapter whenever the outer list or their inner list scrolls. Search, nested menu items,
 * promotion banners and retry all go through clickItem to the one OnAdapterListener given to the
 * constructor, while the header, footer and bottom banner launch screens or URLs directly through
 * LaunchUtils and log through TrackingUtils.
 */
package com.bellemex.milavo.list.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.bellemex.milavo.R;
import com.bellemex.milavo.databinding.ListitemServiceListBannerPagerBinding;
import com.bellemex.milavo.databinding.ListitemServiceMenuBannerBinding;
import com.bellemex.milavo.databinding.ListitemServiceMenuBasicCategoryContainerBinding;
import com.bellemex.milavo.databinding.ListitemServiceMenuFooterBinding;
import com.bellemex.milavo.databinding.ListitemServiceMenuHeaderBinding;
import com.bellemex.milavo.databinding.ListitemServiceMenuProductPromotionBinding;
import com.bellemex.milavo.databinding.ListitemServiceMenuProductPromotionContainerBinding;
import com.bellemex.milavo.databinding.ListitemServiceMenuServiceCategoryContainerBinding;
import com.bellemex.milavo.databinding.ListitemServiceMenuServiceRecommendContainerBinding;
import com.bellemex.milavo.databinding.ListitemServiceMenuTopBannerPagerBinding;
import com.bellemex.milavo.databinding.ListitemServiceMenuTypeRetryBinding;
import com.bellemex.milavo.db.DbMacar;
import com.bellemex.milavo.list.MainTabMenuItem;
import com.bellemex.milavo.list.ServiceMenuItem;
import com.bellemex.milavo.list.adapter.viewholder.BannerPagingViewHolder;
import com.bellemex.milavo.list.adapter.viewholder.ServiceBannerStyleViewHolder;
import com.bellemex.milavo.list.base.MilavoRecyclerAdapter;
import com.bellemex.milavo.list.base.MilavoRecyclerItem;
import com.bellemex.milavo.list.base.MilavoRecyclerTrackingViewHolder;
import com.bellemex.milavo.list.base.MilavoRecyclerViewHolder;
import com.bellemex.milavo.remote.RcReservationKakaoChatInfo;
import com.bellemex.milavo.remote.RcServiceCompanyInfo;
import com.bellemex.milavo.server.data.McInventoryItem;
import com.bellemex.milavo.server.data.McProductGroup;
import com.bellemex.milavo.ui.component.CommercialView;
import com.bellemex.milavo.util.DLog;
import com.bellemex.milavo.util.DimensionUtils;
import com.bellemex.milavo.util.MacarUtils;
import com.bellemex.milavo.util.MilavoString;
import com.bellemex.milavo.util.ObjectUtils;
import com.bellemex.milavo.util.OnScrolledCircularListener;
import com.bellemex.milavo.util.OnScrolledOffsetListener;
import com.bellemex.milavo.util.TrackingUtils;
import com.bellemex.milavo.util.enums.InventoryType;
import com.bellemex.milavo.util.enums.MyPrefs;
import com.bellemex.milavo.util.enums.TargetExposureArea;
import com.bellemex.milavo.util.tracking.TrackingEnum;
import com.pixplicity.easyprefs.library.Prefs;

import java.util.List;

import net.milavo.android.util.LaunchUtils;

public class MilavoServiceTabAdapter extends MilavoRecyclerAdapter {
    /**
     * onCreateViewHolder matches these view-type values, and ServiceBannerViewHolder.trackingEvent
     * also compares the promotion ones against ServiceMenuItem.getViewType(). The two deprecated
     * values, 998 and 999, are still mapped to holders, so items carrying them still render.
     */
    @Deprecated
    public static final int TYPE_TOP_BANNER = 998;
    @Deprecated
    public static final int TYPE_BASIC_CATEGORY = 999;
    public static final int TYPE_SERVICE_TOP_BANNER = 3;
    public static final int TYPE_RETRY = 990;
    public static final int TYPE_SERVICE_CATEGORY = 4;
    public static final int TYPE_SERVICE_RECOMMEND = 11;
    public static final int TYPE_SERVICE_PROMOTION = 21;
    /**
     * HOME and MAINTENANCE share one holder and one layout. They differ only in the exposure area
     * and arrow visibility that trackingEvent picks.
     */
    public static final int TYPE_SERVICE_PROMOTION_HOME = 22;
    public static final int TYPE_SERVICE_PROMOTION_MAINTENANCE = 23;
    public static final int TYPE_BOTTOM_BANNER = 41;
    public static final int TYPE_HEADER = 1;
    public static final int TYPE_FOOTER = 50;

    /**
     * This may be null; clickItem checks for that, so any click then does nothing.
     */
    private final OnAdapterListener listener;

    public MilavoServiceTabAdapter(Context context, OnAdapterListener listener) {
        super();
        // Stores the context that every inner holder later reads through context() when it builds
        // sub-adapters, views or launches.
        this.context(context);
        this.listener = listener;
    }

    @Override
    public MilavoRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any view type not listed here falls through to super.onCreateViewHolder, so the base
        // adapter still handles types it knows.
        switch (viewType) {
            case TYPE_TOP_BANNER:
                return new TopBannerViewHolder(createView(parent, R.layout.listitem_service_list_banner_pager));
            case TYPE_BASIC_CATEGORY:
                return new BasicCategoryViewHolder(createView(parent, R.layout.listitem_service_menu_basic_category_container));
            case TYPE_SERVICE_TOP_BANNER:
                return new ServiceTopBannerViewHolder(createView(parent, R.layout.listitem_service_menu_top_banner_pager));
            case TYPE_SERVICE_CATEGORY:
                return new ServiceCategoryViewHolder(createView(parent, R.layout.listitem_service_menu_service_category_container));
            case TYPE_SERVICE_RECOMMEND:
                return new ServiceRecommendViewHolder(createView(parent, R.layout.listitem_service_menu_service_recommend_container));
            case TYPE_SERVICE_PROMOTION:
                return new ServicePromotionViewHolder(createView(parent, R.layout.listitem_service_menu_product_promotion_container));
            case TYPE_SERVICE_PROMOTION_HOME:
            case TYPE_SERVICE_PROMOTION_MAINTENANCE:
                return new ServiceBannerViewHolder(createView(parent, R.layout.listitem_service_menu_product_promotion));
            case TYPE_BOTTOM_BANNER:
                return new BottomBannerViewHolder(createView(parent, R.layout.listitem_service_menu_banner));
            case TYPE_RETRY:
                return new RetryViewHolder(createView(parent, R.layout.listitem_service_menu_type_retry));
            case TYPE_HEADER:
                return new HeaderViewHolder(createView(parent, R.layout.listitem_service_menu_header));
            case TYPE_FOOTER:
                return new FooterHolder(createView(parent, R.layout.listitem_service_menu_footer));
            default:
                break;
        }
        return super.onCreateViewHolder(parent, viewType);
    }

    @Override
    public ServiceMenuItem getItem(int position) {
        // Every item put into this adapter must be a ServiceMenuItem (or null), or this cast
        // throws ClassCastException.
        return (ServiceMenuItem) super.getItem(position);
    }

    @Override
    public void onScrolled(RecyclerView recyclerView) {
        super.onScrolled(recyclerView);

        // After the base handling, each registered holder that owns a nested sub-adapter reports
        // its inner visible items. Inner items therefore count as shown when the outer list moves,
        // not only when the inner list scrolls. Only holders added through
        // recyclerTracking().addViewHolder are visited here.
        for (MilavoRecyclerViewHolder viewHolder : recyclerTracking().getViewHolders()) {
            if (viewHolder instanceof SubAdapterViewHolder) {
                ((SubAdapterViewHolder)viewHolder).sendItemShowEvent();
            }
        }
    }

    public interface OnAdapterListener {
        /**
         * Receives the item behind a header search tap, a nested menu item, a promotion banner or
         * a retry button.
         */
        void onClicked(MainTabMenuItem menItem);
    }

    private void clickItem(MainTabMenuItem menuItem) {
        if (listener != null) {
            listener.onClicked(menuItem);
        }
    }

    /**
     * Fixed header row with reservation, coupon and search buttons and a coupon badge.
     */
    public class HeaderViewHolder extends MilavoRecyclerTrackingViewHolder {
        ListitemServiceMenuHeaderBinding binding;

        public HeaderViewHolder(View itemView) {
            super(itemView);

            binding = DataBindingUtil.bind(itemView);
            trackingCategory = "Service";
            // Registers with the adapter's shared tracker, the same one whose getViewHolders()
            // onScrolled iterates.
            recyclerTracking().addViewHolder(this);

            // The tag is a fixed label; several other holders replace their tag with a
            // server-supplied section title during bind.
            itemView.setTag("헤더");
        }

        public void bind(MilavoRecyclerItem item) {
            // The reservation and coupon listeners are set before the null check below, so these
            // two buttons work even for a null item. Search is wired only when an item exists.
            binding.reservationButton.setOnClickListener(v -> {
                TrackingUtils.ServiceTab.eventItemClick(binding.reservationButton.getText().toString(), getTrackingCode());
                LaunchUtils.showReservationList(context(), "Service");
            });
            binding.couponButton.setOnClickListener(v -> {
                TrackingUtils.ServiceTab.eventItemClick("쿠폰함", getTrackingCode());
                LaunchUtils.showCouponList(context(), "Service");
            });

            // The badge is reset to hidden on each bind because holders are recycled. It is shown
            // only when both conditions hold: for example, a true flag with a stored count of 0
            // keeps it hidden.
            binding.couponCountLabel.setVisibility(View.GONE);
            // Both preference keys depend on serverId(); the boolean key is serverId() turned into
            // a string by concatenating it with an empty string.
            if (MyPrefs.AppServiceCouponChange.getBoolean(MacarUtils.shared().serverId() + "", false)
                    && Prefs.getInt("app_service_coupon_count_" + MacarUtils.shared().serverId(), 0) > 0) {
                binding.couponCountLabel.setVisibility(View.VISIBLE);
            }

            ServiceMenuItem serviceMenuItem = (ServiceMenuItem) item;
            if(serviceMenuItem == null) return;
            binding.searchButton.setOnClickListener(v -> {
                TrackingUtils.ServiceTab.eventItemClick("검색", getTrackingCode());
                clickItem(serviceMenuItem);
            });
        }

        @Override
        public void sendEventShow(int pos) {
            // The base show handling runs first. When checkShownPosition(pos) returns true, the
            // three button show events below are skipped.
            super.sendEventShow(pos);
            if (checkShownPosition(pos)) return;

            TrackingUtils.ServiceTab.eventItemShow(binding.reservationButton.getText().toString(), getTrackingCode());
            TrackingUtils.ServiceTab.eventItemShow("쿠폰함", getTrackingCode());
            TrackingUtils.ServiceTab.eventItemShow("검색", getTrackingCode());
        }
    }

    /**
     * Deprecated top banner; BannerPagingViewHolder does the paging, and this class supplies only
     * the inventory list and a paging adapter for SERVICE_MAIN_TOP.
     */
    @Deprecated
    class TopBannerViewHolder extends BannerPagingViewHolder {
        ListitemServiceListBannerPagerBinding binding;

        public TopBannerViewHolder(View itemView) {
            super(itemView);

            binding = DataBindingUtil.bind(itemView);
            trackingCategory = "Service";
            recyclerTracking().addViewHolder(this);

            itemView.setTag("프로모션 배너");
        }

        @Override
        public List<McInventoryItem> inventoryItems(MilavoRecyclerItem item) {
            ServiceMenuItem menu = (ServiceMenuItem) item;
            // A null item yields a null list; what the base class does with that is decided there.
            if (menu == null) return null;
            return menu.getInventoryItems();
        }

        @Override
        public BannerPagingAdapter pagingAdapter() {
            // Builds a new paging adapter on each call, so how often one is made depends on how
            // often the base class calls this.
            return new BannerPagingAdapter(context(), InventoryType.SERVICE_MAIN_TOP);
        }
    }

    @Deprecated
    class BasicCategoryViewHolder extends SubAdapterViewHolder {
        ListitemServiceMenuBasicCategoryContainerBinding binding;

        private BasicCategoryViewHolder(View itemView) {
            super(itemView);

            binding = DataBindingUtil.bind(itemView);
            trackingCategory = "Service";
            recyclerTracking().addViewHolder(this);

            itemView.setTag("내 주변 검색");
        }

        @Override
        public void bind(MilavoRecyclerItem item) {
            // The sub-adapter, layout manager and scroll listener are created only on the first
            // bind of this holder. Later binds of a recycled holder reuse them and swap only the
            // data, so listeners do not pile up.
            if (subAdapter == null) {
                subAdapter = new MilavoServiceTabSubAdapter(context(), listItem -> clickItem(listItem));

                binding.recyclerView.setNestedScrollingEnabled(false);
                binding.recyclerView.setLayoutManager(DimensionUtils.getHorizontalLayoutManager());
                binding.recyclerView.setAdapter(subAdapter);

                setScrollListener(binding.recyclerView);
            }
            binding.titleLayout.titleLabel.setText("내 주변 검색");

            // The list is cleared and refreshed before the null check, so a null item leaves an
            // empty row instead of the previous item's entries.
            subAdapter.clear();
            subAdapter.notifyDataSetChanged();

            ServiceMenuItem menu = (ServiceMenuItem) item;
            if (menu == null) return;
            List<ServiceMenuItem> items = menu.getItems();
            if (items != null) {
                subAdapter.addItems(items);
            }

            subAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Horizontal banner pager that snaps one page at a time, shows a "page / total" label and
     * auto-scrolls when there is more than one banner.
     */
    public class ServiceTopBannerViewHolder extends SubAdapterViewHolder {
        ListitemServiceMenuTopBannerPagerBinding binding;
        /**
         * Kept as a field because setPageDisplay reads visible positions from this same manager
         * after scrolls.
         */
        LinearLayoutManager layoutManager = DimensionUtils.getHorizontalLayoutManager();

        public ServiceTopBannerViewHolder(View itemView) {
            super(itemView);

            binding = DataBindingUtil.bind(itemView);
            trackingCategory = "Service";
            recyclerTracking().addViewHolder(this);

            itemView.setTag("프로모션 배너");
        }

        @Override
        public void bind(MilavoRecyclerItem item) {
            if (subAdapter == null) {
                subAdapter = new MilavoServiceTabSubAdapter(context(), listItem -> clickItem(listItem));

                binding.recyclerView.setNestedScrollingEnabled(false);
                binding.recyclerView.setLayoutManager(layoutManager);
                binding.recyclerView.setAdapter(subAdapter);
                // When a scroll or auto-scroll settles (state IDLE), the page label is recomputed.
                binding.recyclerView.addOnScrollListener(new OnScrolledCircularListener() {
                    @Override
                    public void onScrollStateChanged(RecyclerView rv, int newState) {
                        super.onScrollStateChanged(rv, newState);

                        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                            setPageDisplay();
                        }
                    }
                });

                // Attached only once inside the one-time setup block; it makes each fling stop on
                // a single page.
                PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
                pagerSnapHelper.attachToRecyclerView(binding.recyclerView);
            }

            subAdapter.clear();
            subAdapter.notifyDataSetChanged();

            ServiceMenuItem menu = (ServiceMenuItem) item;
            if (menu == null) return;
            List<ServiceMenuItem> items = menu.getItems();
            if (items != null) {
                subAdapter.addItems(items);
            }

            subAdapter.notifyDataSetChanged();

            // Sets the label right after loading so it is correct before any scroll happens.
            setPageDisplay();

            // isSingle is true for zero or one item. With 3 items, circular mode turns on and the
            // interval is 3000; with 1 item, circular mode is off and 0 is passed.
            boolean isSingle = subAdapter.getItems().size() > 1 ? false : true;
            subAdapter.setCircularMode(!isSingle);
            subAdapter.startAutoScroll(binding.recyclerView, isSingle ? 0 : 3000);
        }

        /**
         * Sends show events first, before any guard, then updates the label only when both the
         * layout manager and the sub-adapter exist and the list is not empty.
         */
        private void setPageDisplay() {
            sendItemShowEvent();
            if (layoutManager == null) return;
            if (subAdapter == null) return;
            int size = subAdapter.getItems().size();
            if (size == 0) return;
            // positions repeat in circular mode, so map them back onto the real item count
            int firstComplete = layoutManager.findFirstCompletelyVisibleItemPosition();
            // Example with 3 banners: position 4 gives 4 % 3 + 1 = 2, so the label reads "2 / 3".
            // When no item is fully visible, the call returns RecyclerView.NO_POSITION (-1); Java
            // gives -1 % 3 = -1, so page becomes 0 and the check below resets it to 1.
            int page = firstComplete % size + 1;
            if (page < 1 || page > size) {
                page = 1;
            }

            binding.pageLabel.setText(page + " / " + size);
        }
    }

    /**
     * Four-column grid of service categories whose title row appears only when the data supplies a
     * section title.
     */
    public class ServiceCategoryViewHolder extends SubAdapterViewHolder {
        ListitemServiceMenuServiceCategoryContainerBinding binding;

        private ServiceCategoryViewHolder(View itemView) {
            super(itemView);

            binding = DataBindingUtil.bind(itemView);
            trackingCategory = "Service";
            recyclerTracking().addViewHolder(this);

            itemView.setTag("카테고리");
        }

        @Override
        public void bind(MilavoRecyclerItem item) {
            if (subAdapter == null) {
                subAdapter = new MilavoServiceTabSubAdapter(context(), listItem -> clickItem(listItem));

                binding.recyclerView.setNestedScrollingEnabled(false);
                // The grid has 4 columns, so items wrap onto a new row every four entries.
                binding.recyclerView.setLayoutManager(DimensionUtils.getGridLayoutManager(4));
                binding.recyclerView.setAdapter(subAdapter);

                setScrollListener(binding.recyclerView);
            }
            // The title row is hidden on every bind and shown again below only when a non-empty
            // section title exists. A recycled holder therefore never keeps an older title.
            binding.titleLayout.container.setVisibility(View.GONE);

            subAdapter.clear();
            subAdapter.notifyDataSetChanged();

            ServiceMenuItem menu = (ServiceMenuItem) item;
            if (menu == null) return;
            List<ServiceMenuItem> items = menu.getItems();
            if (items != null) {
                subAdapter.addItems(items);

                // The section title comes from the first item's product group only. When it is
                // non-empty it becomes the row title and the view tag.
                String sectionTitle = items.get(0).getProductGroup().sectionTitle;
                if (!TextUtils.isEmpty(sectionTitle)) {
                    binding.titleLayout.titleLabel.setText(sectionTitle);

                    itemView.setTag(sectionTitle);
                    binding.titleLayout.container.setVisibility(View.VISIBLE);
                }
            }

            subAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Horizontal row of recommended products for the current macar.
     */
    public class ServiceRecommendViewHolder extends SubAdapterViewHolder {
        ListitemServiceMenuServiceRecommendContainerBinding binding;

        private ServiceRecommendViewHolder(View itemView) {
            super(itemView);

            binding = DataBindingUtil.bind(itemView);
            trackingCategory = "Service";
            recyclerTracking().addViewHolder(this);
        }

        @Override
        public void bind(MilavoRecyclerItem item) {
            if (subAdapter == null) {
                subAdapter = new MilavoServiceTabSubAdapter(context(), listItem -> clickItem(listItem));

                binding.recyclerView.setNestedScrollingEnabled(false);
                binding.recyclerView.setLayoutManager(DimensionUtils.getHorizontalLayoutManager());
                binding.recyclerView.setAdapter(subAdapter);

                setScrollListener(binding.recyclerView);
            }

            // Title precedence: a non-empty section title from the first item wins; otherwise
            // macar.name joined with the fixed suffix, when the name is non-empty; otherwise the
            // fixed default. The tag follows the same choice.
            String recommendTitle = "추천 상품";
            DbMacar macar = MacarUtils.shared().macar();
            if (macar != null && !TextUtils.isEmpty(macar.name)) {
                recommendTitle = macar.name + " 추천 상품";
            }
            binding.titleLayout.titleLabel.setText(recommendTitle);
            itemView.setTag(recommendTitle);

            subAdapter.clear();
            subAdapter.notifyDataSetChanged();

            ServiceMenuItem menu = (ServiceMenuItem) item;
            if (menu == null) return;
            List<ServiceMenuItem> items = menu.getItems();
            if (items != null) {
                subAdapter.addItems(items);

                String sectionTitle = items.get(0).getProductGroup().sectionTitle;
                if (!TextUtils.isEmpty(sectionTitle)) {
                    binding.titleLayout.titleLabel.setText(sectionTitle);
                    itemView.setTag(sectionTitle);
                }
            }

            subAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Vertical list of promotion entries under a fixed title, which a non-empty section title from
     * the first item replaces.
     */
    public class ServicePromotionViewHolder extends SubAdapterViewHolder {
        ListitemServiceMenuProductPromotionContainerBinding binding;

        private ServicePromotionViewHolder(View itemView) {
            super(itemView);

            binding = DataBindingUtil.bind(itemView);
            trackingCategory = "Service";
            recyclerTracking().addViewHolder(this);
        }

        @Override
        public void bind(MilavoRecyclerItem item) {
            if (subAdapter == null) {
                subAdapter = new MilavoServiceTabSubAdapter(context(), listItem -> clickItem(listItem));

                binding.recyclerView.setNestedScrollingEnabled(false);
                binding.recyclerView.setLayoutManager(DimensionUtils.getVerticalLayoutManager(false));
                binding.recyclerView.setAdapter(subAdapter);

                setScrollListener(binding.recyclerView);
            }
            binding.titleLayout.titleLabel.setText("마이클 혜택");
            itemView.setTag("마이클 혜택");

            subAdapter.clear();
            subAdapter.notifyDataSetChanged();

            ServiceMenuItem menu = (ServiceMenuItem) item;
            if (menu == null) return;
            List<ServiceMenuItem> items = menu.getItems();
            if (items != null) {
                subAdapter.addItems(items);

                String sectionTitle = items.get(0).getProductGroup().sectionTitle;
                if (!TextUtils.isEmpty(sectionTitle)) {
                    binding.titleLayout.titleLabel.setText(sectionTitle);
                    itemView.setTag(sectionTitle);
                }
            }

            subAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Single promotion banner row; the icon, text colors and background come from the item's
     * McProductGroup. This holder does not register with the tracker; its show events are sent on
     * each bind from trackingEvent.
     */
    public class ServiceBannerViewHolder extends ServiceBannerStyleViewHolder {
        ListitemServiceMenuProductPromotionBinding binding;

        private ServiceBannerViewHolder(View itemView) {
            super(itemView);

            binding = DataBindingUtil.bind(itemView);
        }

        @Override
        public void bind(MilavoRecyclerItem item) {
            ServiceMenuItem serviceMenuItem = (ServiceMenuItem) item;
            if(serviceMenuItem == null) return;
            McProductGroup productGroup = serviceMenuItem.getProductGroup();
            if (productGroup == null) return;
            // Any exception while styling, setting text or tracking is logged, and the row stays
            // as far as it got.
            try {
                binding.menuButton.setOnClickListener(v -> clickItem(serviceMenuItem));

                // The style fields are assigned just before each setter, because setIcon,
                // setTextColor and setBackgroundColor receive only the view.
                iconUrl = productGroup.iconUrl;
                setIcon(binding.icon);

                textColor = productGroup.textColor;
                setTextColor(binding.name);
                setTextColor(binding.description);

                backgroundColor = productGroup.backgroundColor;
                setBackgroundColor(binding.menuButton);

                binding.name.setText(productGroup.bannerTitle);
                binding.description.setText(productGroup.bannerDescription);

                trackingEvent(serviceMenuItem, productGroup);
            } catch (Exception e) {
                DLog.printStackTrace(e);
            }
        }

        /**
         * The item's view type picks the exposure area used for both show events, and also picks
         * the arrow visibility. This runs on every bind, so a rebound holder logs the show again.
         */
        private void trackingEvent(ServiceMenuItem serviceMenuItem, McProductGroup productGroup) {
            switch (serviceMenuItem.getViewType()) {
                case TYPE_SERVICE_PROMOTION:
                    TargetExposureArea.servicePromotion.trackingServiceEvent("show", productGroup);
                    TrackingUtils.Product.eventBanner(TrackingEnum.ProductAction.Show, productGroup, TargetExposureArea.servicePromotion.name());
                    binding.arrowImage.setVisibility(View.GONE);
                    break;
                case TYPE_SERVICE_PROMOTION_HOME:
                    TargetExposureArea.home.trackingServiceEvent("show", productGroup);
                    TrackingUtils.Product.eventBanner(TrackingEnum.ProductAction.Show, productGroup, TargetExposureArea.home.name());
                    binding.arrowImage.setVisibility(View.VISIBLE);
                    break;
                case TYPE_SERVICE_PROMOTION_MAINTENANCE:
                    TargetExposureArea.mtDetail.trackingServiceEvent("show", productGroup);
                    TrackingUtils.Product.eventBanner(TrackingEnum.ProductAction.Show, productGroup, TargetExposureArea.mtDetail.name());
                    binding.arrowImage.setVisibility(View.VISIBLE);
                    break;
                // Other view types log nothing and leave the arrow as it was.
                default:
                    break;
            }
        }
    }

    /**
     * Event banner row that shows the first inventory item in a lazily created CommercialView.
     */
    public class BottomBannerViewHolder extends MilavoRecyclerTrackingViewHolder {
        ListitemServiceMenuBannerBinding binding;
        CommercialView commercialView;

        private BottomBannerViewHolder(View itemView) {
            super(itemView);

            binding = DataBindingUtil.bind(itemView);
            trackingCategory = "Service";
            recyclerTracking().addViewHolder(this);
        }

        public void bind(MilavoRecyclerItem item) {
            ServiceMenuItem menu = (ServiceMenuItem) item;
            if (menu == null) return;

            List<McInventoryItem> inventoryItems = menu.getInventoryItems();
            // A null or empty list returns before the title and banner are set, so the row keeps
            // whatever it showed from an earlier bind.
            if (ObjectUtils.isEmpty(inventoryItems)) return;

            binding.titleLayout.titleLabel.setText("이벤트");
            itemView.setTag("이벤트");

            // Only the first inventory item is displayed and tracked; any others are ignored.
            getCommercialView().showServiceBannerAd(inventoryItems.get(0));
            getCommercialView().sendEventShow();
            TrackingUtils.ServiceTab.eventItemShow(inventoryItems.get(0).getTitle(), "bottombanner");

            // The listener only logs the click; what the tap opens is left to CommercialView.
            getCommercialView().setClickListener(v -> {
                TrackingUtils.ServiceTab.eventItemClick(inventoryItems.get(0).getTitle(), "bottombanner");
            });
        }

        /**
         * Creates the view once per holder. The container is emptied first, so it holds only this
         * view, and later binds reuse it.
         */
        private CommercialView getCommercialView() {
            if (commercialView == null) {
                commercialView = new CommercialView(context(), InventoryType.SERVICE_MAIN, null);
                binding.bannerLayout.removeAllViews();
                binding.bannerLayout.addView(commercialView);
            }

            return commercialView;
        }
    }

    /**
     * Footer with an optional chat button, two partner-link buttons and company details from
     * remote config.
     */
    public class FooterHolder extends MilavoRecyclerViewHolder {
        ListitemServiceMenuFooterBinding binding;

        private FooterHolder(View itemView) {
            super(itemView);

            binding = DataBindingUtil.bind(itemView);
        }

        public void bind(MilavoRecyclerItem item) {
            try {
                // The button is shown only when getOnoff() equals "on"; putting the literal first
                // means a null value simply hides it. An exception here, for example from a null
                // info object, is logged and leaves the button's visibility as it was.
                RcReservationKakaoChatInfo kakaoChatInfo = RcReservationKakaoChatInfo.getInfo();
                if ("on".equals(kakaoChatInfo.getOnoff())) {
                    binding.kakaoChatButton.setVisibility(View.VISIBLE);

                    // When the configured text is empty, the label keeps the text from the layout.
                    if (!TextUtils.isEmpty(kakaoChatInfo.getButtonText())) {
                        binding.kakaoChatLabel.setText(kakaoChatInfo.getButtonText());
                    }
                    binding.kakaoChatButton.setOnClickListener(v -> {
                        TrackingUtils.Service.eventCategoryContents("click", kakaoChatInfo.getButtonText());
                        LaunchUtils.launchUrl(context(), kakaoChatInfo.getButtonText(), kakaoChatInfo.getUrl(), "Service", null);
                    });
                } else {
                    binding.kakaoChatButton.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                DLog.printStackTrace(e);
            }

            // These listeners are set outside both try blocks, so they are wired even when the
            // remote info fails to load.
            binding.infoErrorButton.setOnClickListener(v -> {
                TrackingUtils.Service.eventCategoryContents("click", "믿음 파트너 입점 신청하기");
                LaunchUtils.launchUrl(context(), "믿음 파트너 입점 신청하기", "https://app-links.example/Ux8Y", "Service", null);
            });

            binding.infoPartnerButton.setOnClickListener(v -> {
                TrackingUtils.Service.eventCategoryContents("click", "믿음파트너란");
                LaunchUtils.launchUrl(context(), "", "https://app-links.example/Hi8C?adbridge=true", "Service", true, null);
            });

            try {
                RcServiceCompanyInfo companyInfo = RcServiceCompanyInfo.getInfo();
                // A null company info returns from bind entirely, which also skips the two show
                // events at the end.
                if (companyInfo == null) return;
                if (!TextUtils.isEmpty(companyInfo.getCompany())) {
                    binding.companyLabel.setText(companyInfo.getCompany());
                }
                if (!TextUtils.isEmpty(companyInfo.getOfficer())) {
                    binding.officerLabel.setText(companyInfo.getOfficer());
                }
                if (!TextUtils.isEmpty(companyInfo.getAddress())) {
                    binding.addressLabel.setText(companyInfo.getAddress());
                }
                if (!TextUtils.isEmpty(companyInfo.getEid())) {
                    // Each non-empty field is written with a fixed label through
                    // MilavoString.format; an empty field keeps the layout's text.
                    String eidString = MilavoString.format("사업자등록번호 : %s", companyInfo.getEid());
                    binding.eidLabel.setText(eidString);
                }
                if (!TextUtils.isEmpty(companyInfo.getPhone())) {
                    String phoneString = MilavoString.format("전화번호 : %s", companyInfo.getPhone());
                    binding.phoneLabel.setText(phoneString);
                    // Tapping the phone label dials the raw number, not the formatted label text.
                    binding.phoneLabel.setOnClickListener(v -> LaunchUtils.callDial(context(), companyInfo.getPhone()));
                }
            } catch (Exception e) {
                DLog.printStackTrace(e);
            }

            // Sent on every bind that gets this far, including binds where the company info threw.
            TrackingUtils.Service.eventCategoryContents("show", "믿음 파트너 입점 신청하기");
            TrackingUtils.Service.eventCategoryContents("show", "믿음파트너란");
        }
    }

    /**
     * Server-error row whose button hands the item back to the listener so the screen can reload.
     */
    public class RetryViewHolder extends MilavoRecyclerViewHolder {
        ListitemServiceMenuTypeRetryBinding binding;

        private RetryViewHolder(View itemView) {
            super(itemView);

            binding = DataBindingUtil.bind(itemView);
            // The message is built once per holder from HTML markup, because its text never
            // changes; the second part is rendered small and grey.
            binding.retryLabel.setText(Html.fromHtml("일시적인 서버 장애입니다.<br/><br/><font color='#878787'><small>오류가 반복될 경우, 뒤로가기 버튼으로<br/>앱을 완전 종료하고 다시 시작해 주세요.</small></font>"));
        }

        @Override
        public void bind(MilavoRecyclerItem item) {
            ServiceMenuItem menu = (ServiceMenuItem) item;
            if(menu == null) return;

            binding.retryButton.setOnClickListener(v -> {
                clickItem(menu);
            });
        }
    }

    /**
     * Base for holders that host a nested MilavoServiceTabSubAdapter. It is static, so it cannot
     * call the adapter's members; subclasses create subAdapter in their first bind, and it stays
     * null until then.
     */
    static class SubAdapterViewHolder extends MilavoRecyclerTrackingViewHolder {
        MilavoServiceTabSubAdapter subAdapter;

        public SubAdapterViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bind(MilavoRecyclerItem item) {
        }

        /**
         * Every scroll callback of the inner list reports the inner list's visible items.
         * Subclasses call this only from their one-time setup block.
         */
        public void setScrollListener(RecyclerView rv) {
            rv.addOnScrollListener(new OnScrolledOffsetListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);

                    sendItemShowEvent();
                }
            });
        }

        /**
         * Does nothing until a subclass has created subAdapter. After that it sends show events
         * through the sub-adapter's own tracker, not the outer adapter's.
         */
        public void sendItemShowEvent() {
            if (subAdapter == null) return;
            subAdapter.recyclerTracking().sendEventShow();
        }
    }
}
