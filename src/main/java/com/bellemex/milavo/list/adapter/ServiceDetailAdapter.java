/*
 * Builds the rows of a place detail screen in a RecyclerView. onCreateViewHolder maps each TYPE_
 * constant to a holder backed either by an inflated layout or by a ComposeView, and each holder's
 * bind fills in its views. Most holders read the shared placeItem, categoryCode, viewMode and
 * review flags from the enclosing adapter instead of from their own row item, so setters must run
 * before rows rebind for a change to show. User actions leave through OnAdapterListener,
 * TrackingUtils.Service events, or direct launches of screens and URLs. The adapter also keeps an
 * optional AnchorBottomSheetBehavior that the screen drives through thin wrapper methods.
 */
package com.bellemex.milavo.list.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.ViewCompositionStrategy;
import androidx.core.view.ViewKt;
import androidx.databinding.DataBindingUtil;

import com.bellemex.milavo.R;
import com.bellemex.milavo.TrackedActivity;
import com.bellemex.milavo.activity.common.WebBrowserActivity;
import com.bellemex.milavo.activity.service.ServiceProductListActivity;
import com.bellemex.milavo.databinding.ListitemAdapterDividerBinding;
import com.bellemex.milavo.databinding.ListitemProductCardBinding;
import com.bellemex.milavo.databinding.ListitemProductGroupExtraBinding;
import com.bellemex.milavo.databinding.ListitemProductGroupTitleBinding;
import com.bellemex.milavo.databinding.ListitemServiceDetailDetailingPriceBinding;
import com.bellemex.milavo.databinding.ListitemServiceDetailEvChargerInfoBinding;
import com.bellemex.milavo.databinding.ListitemServiceDetailEvChargerInfoItemBinding;
import com.bellemex.milavo.databinding.ListitemServiceDetailEventBinding;
import com.bellemex.milavo.databinding.ListitemServiceDetailGasPriceBinding;
import com.bellemex.milavo.databinding.ListitemServiceDetailPickBinding;
import com.bellemex.milavo.databinding.ListitemServiceDetailProductBasicBinding;
import com.bellemex.milavo.databinding.ListitemServiceDetailProductExpansionBinding;
import com.bellemex.milavo.databinding.ListitemServiceDetailProductExtraBinding;
import com.bellemex.milavo.databinding.ListitemServiceDetailProductFooterBinding;
import com.bellemex.milavo.databinding.ListitemServiceDetailProductHeaderBinding;
import com.bellemex.milavo.databinding.ListitemServiceDetailProductListHeaderBinding;
import com.bellemex.milavo.databinding.ListitemServiceDetailRecentReviewBinding;
import com.bellemex.milavo.databinding.ListitemServiceDetailReviewAreaBinding;
import com.bellemex.milavo.databinding.ListitemServiceDetailReviewContentsBinding;
import com.bellemex.milavo.databinding.ListitemServiceDetailReviewSummaryPhraseBinding;
import com.bellemex.milavo.databinding.ListitemServiceDetailShopHeaderBinding;
import com.bellemex.milavo.databinding.ListitemServiceDetailShopInfoBinding;
import com.bellemex.milavo.databinding.ListitemServiceDetailShopPhotoLayoutBinding;
import com.bellemex.milavo.databinding.ListitemServiceDetailStatisticsBinding;
import com.bellemex.milavo.databinding.ListitemServiceDetailStatisticsItemBinding;
import com.bellemex.milavo.databinding.ListitemServiceDetailTrustBinding;
import com.bellemex.milavo.databinding.ListitemTargetModelBinding;
import com.bellemex.milavo.db.DbMacar;
import com.bellemex.milavo.list.Divider;
import com.bellemex.milavo.list.ImageShape;
import com.bellemex.milavo.list.PlaceListItem;
import com.bellemex.milavo.list.ReservationCount;
import com.bellemex.milavo.list.ServiceDetailListItem;
import com.bellemex.milavo.list.ServiceReviewItem;
import com.bellemex.milavo.list.StatisticItem;
import com.bellemex.milavo.list.adapter.viewholder.MechanicInfoViewHolder;
import com.bellemex.milavo.list.adapter.viewholder.ProductCarImageHeaderViewHolder;
import com.bellemex.milavo.list.adapter.viewholder.ProductListViewHolder;
import com.bellemex.milavo.list.adapter.viewholder.ProductReportImageCardViewHolder;
import com.bellemex.milavo.list.base.EmptyViewHolder;
import com.bellemex.milavo.list.base.MilavoRecyclerAdapter;
import com.bellemex.milavo.list.base.MilavoRecyclerItem;
import com.bellemex.milavo.list.base.MilavoRecyclerViewHolder;
import com.bellemex.milavo.server.data.McCoupon;
import com.bellemex.milavo.server.data.McDetailingPrice;
import com.bellemex.milavo.server.data.McEvChargerInfo;
import com.bellemex.milavo.server.data.McFeed;
import com.bellemex.milavo.server.data.McFeedsWrapper;
import com.bellemex.milavo.server.data.McImage;
import com.bellemex.milavo.server.data.McPlace;
import com.bellemex.milavo.server.data.McPlaceEvent;
import com.bellemex.milavo.server.data.McPlaceStatistic;
import com.bellemex.milavo.server.data.McProduct;
import com.bellemex.milavo.server.data.McProductGroup;
import com.bellemex.milavo.server.data.McReliableMaintenance;
import com.bellemex.milavo.server.data.McReviewContents;
import com.bellemex.milavo.server.data.McTargetingResult;
import com.bellemex.milavo.ui.component.AnchorBottomSheetBehavior;
import com.bellemex.milavo.util.DLog;
import com.bellemex.milavo.util.DateUtils;
import com.bellemex.milavo.util.DimensionUtils;
import com.bellemex.milavo.util.FeedUtils;
import com.bellemex.milavo.util.HttpUtils;
import com.bellemex.milavo.util.ImageUtils;
import com.bellemex.milavo.util.JsonSafeUtils;
import com.bellemex.milavo.util.MacarUtils;
import com.bellemex.milavo.util.MilavoString;
import com.bellemex.milavo.util.MilavoUtils;
import com.bellemex.milavo.util.MessageUtils;
import com.bellemex.milavo.util.ObjectUtils;
import com.bellemex.milavo.util.ParseUtils;
import com.bellemex.milavo.util.TargetProductUtils;
import com.bellemex.milavo.util.TextViewHelper;
import com.bellemex.milavo.util.TrackingUtils;
import com.bellemex.milavo.util.UserUtils;
import com.bellemex.milavo.util.contextbase.FontUtils;
import com.bellemex.milavo.util.contextbase.SocialUtils;
import com.bellemex.milavo.util.enums.ItemYN;
import com.bellemex.milavo.util.enums.PlaceStatisticType;
import com.bellemex.milavo.util.enums.ProductGroupSection;
import com.bellemex.milavo.util.enums.ServiceListMode;
import com.bellemex.milavo.util.extension.HorizontalScrollViewExtKt;
import com.bellemex.milavo.util.extension.NaverMapExtKt;
import com.bellemex.milavo.util.extension.StringExtKt;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import kr.co.mibevik.core.ui.ContextExtensionKt;

import net.milavo.android.mds.foundation.color.MDSColor;
import net.milavo.android.util.ActivityUtils;
import net.milavo.android.util.LaunchUtils;

import org.json.JSONObject;

public class ServiceDetailAdapter extends MilavoRecyclerAdapter {

    /**
     * Number of target products shown inline for one product group. ProductFooterViewHolder
     * compares the group's target count with this value to word its more label, so a group of 7
     * targets leaves 3 behind that button.
     */
    public static final int PRODUCT_DISPLAY_SIZE = 4;
    /**
     * Each id picks one holder in onCreateViewHolder, and any id not handled there goes to the
     * base adapter. TYPE_PRODUCT_FOOTER and TYPE_SHOP_INFO are also looked up at bind time by
     * other holders, so their values have to match the view types the row items report.
     */
    public static final int TYPE_SHOP_HEADER = 1;
    public static final int TYPE_GAS_HEADER = 2;
    public static final int TYPE_EV_HEADER = 3;
    public static final int TYPE_MILAVO_PICK = 4;
    public static final int TYPE_REVIEW_SUMMARY_PHRASE = 5;
    public static final int TYPE_GAS_PRICE = 10;
    public static final int TYPE_EV_CHARGER_INFO = 11;
    public static final int TYPE_RECENT_REVIEW = 17;
    public static final int TYPE_EVENT_HEADER = 20;
    public static final int TYPE_EVENT_DATA = 21;
    public static final int TYPE_EVENT_FOOTER = 22;
    public static final int TYPE_PRODUCT_HEADER = 30;
    public static final int TYPE_PRODUCT_CAR_IMAGE_HEADER = 31;
    public static final int TYPE_PRODUCT_LIST_HEADER = 32;
    public static final int TYPE_PRODUCT_BASIC = 33;
    public static final int TYPE_PRODUCT_EXPANSION = 34;
    public static final int TYPE_PRODUCT_EXTRA = 37;
    public static final int TYPE_PRODUCT_FOOTER = 38;
    public static final int TYPE_RELIABLE_MAINTENANCE = 40;
    public static final int TYPE_STATISTICS = 41;
    public static final int TYPE_REVIEW_CONTENTS = 42;
    public static final int TYPE_DETAILING_PRICE = 43;
    public static final int TYPE_SHOP_INFO = 44;
    public static final int TYPE_SHOP_PHOTO = 45;
    public static final int TYPE_REVIEW_AREA = 50;
    public static final int TYPE_PRODUCT_GROUP_TITLE = 51;
    public static final int TYPE_TARGET_MODEL = 52;
    public static final int TYPE_DIVIDER = 53;
    public static final int TYPE_PRODUCT_CARD = 54;
    public static final int TYPE_PRODUCT_GROUP_EXTRA = 55;
    public static final int TYPE_FOOTER = 71;
    public static final int TYPE_MECHANIC_INFO = 80;
    public static final int TYPE_PRODUCT_REPORT_IMAGE_CARD = 90;

    /**
     * Sent with nearly every tracking event and intent from the holders. It is only assigned in
     * the constructor.
     */
    private String categoryCode = "";
    /**
     * Fixed for the adapter's lifetime. It is forwarded when the review list screen opens and is
     * stored in the review filter row's event extras.
     */
    private final ProductGroupSection enteredProductGroupSection;
    /**
     * Shared by most holders and read at bind or click time. ShopHeader, MilavoPick,
     * ReviewSummaryPhrase, GasPrice and EvChargerInfo return or hide their row when it is null,
     * while several other holders dereference it directly.
     */
    private PlaceListItem placeItem;
    private OnAdapterListener listener;
    /**
     * Stays null until addBottomSheetBehavior runs. Every bottom sheet wrapper below checks for
     * null, so calls made before that point have no effect.
     */
    private AnchorBottomSheetBehavior mBottomSheetBehavior;
    /**
     * Read by ShopHeaderViewHolder.refreshHeader, which passes it to setTags and setDistance. It
     * starts as NONE, which falls through to the plain shop branch of setTags unless the place
     * itself carries fuel or EV tags.
     */
    private ServiceListMode viewMode = ServiceListMode.NONE;
    /**
     * Boxed Boolean that is auto-unboxed in the review code. Setting it to null through
     * setHideReviewWriteButton would fail at the first unboxing in setReviewListView.
     */
    private Boolean hideReviewWriteButton = false;
    private Boolean reviewFilterMode = false;

    /**
     * context(...) stores the Context on the base adapter. Every holder later reaches it through
     * context() to inflate views, launch screens and copy to the clipboard.
     */
    public ServiceDetailAdapter(
            Context context,
            PlaceListItem placeListItem,
            String categoryCode,
            ProductGroupSection enteredProductGroupSection,
            OnAdapterListener listener
    ) {
        context(context);
        this.placeItem = placeListItem;
        this.categoryCode = categoryCode;
        this.enteredProductGroupSection = enteredProductGroupSection;
        this.listener = listener;
    }

    /**
     * Replaces only the reference and triggers no notify call. Rows already on screen keep their
     * old content until they rebind. A mechanic info holder that was already created keeps the
     * MechanicInfo it captured.
     */
    public void setPlaceListItem(PlaceListItem placeItem) {
        this.placeItem = placeItem;
    }

    /**
     * Like setPlaceListItem, this only stores the mode. It takes effect the next time a shop
     * header binds or refreshHeader is called.
     */
    public void setViewMode(ServiceListMode mode) {
        viewMode = mode;
    }

    @Override
    public MilavoRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // TYPE_SHOP_HEADER, TYPE_GAS_HEADER and TYPE_EV_HEADER inflate the same header layout.
        // They differ only in the holder subclass, which adjusts placeInfoLabel and the navigation
        // click after the shared bind.
        switch (viewType) {
            case TYPE_SHOP_HEADER:
                return new ShopHeaderViewHolder(createView(parent, R.layout.listitem_service_detail_shop_header));
            case TYPE_GAS_HEADER:
                return new GasHeaderViewHolder(createView(parent, R.layout.listitem_service_detail_shop_header));
            case TYPE_EV_HEADER:
                return new EvHeaderViewHolder(createView(parent, R.layout.listitem_service_detail_shop_header));
            case TYPE_MILAVO_PICK:
                return new MilavoPickViewHolder(createView(parent, R.layout.listitem_service_detail_pick));
            case TYPE_REVIEW_SUMMARY_PHRASE:
                return new ReviewSummaryPhraseViewHolder(createView(parent, R.layout.listitem_service_detail_review_summary_phrase));
            case TYPE_GAS_PRICE:
                return new GasPriceViewHolder(createView(parent, R.layout.listitem_service_detail_gas_price));
            case TYPE_EV_CHARGER_INFO:
                return new EvChargerInfoViewHolder(createView(parent, R.layout.listitem_service_detail_ev_charger_info));
            case TYPE_RECENT_REVIEW:
                return new RecentReviewViewHolder(createView(parent, R.layout.listitem_service_detail_recent_review));

            case TYPE_EVENT_HEADER:
                return new EmptyViewHolder(createView(parent, R.layout.listitem_service_detail_event_header));
            case TYPE_EVENT_DATA:
                return new EventViewHolder(createView(parent, R.layout.listitem_service_detail_event));
            case TYPE_EVENT_FOOTER:
                return new EmptyViewHolder(createView(parent, R.layout.listitem_service_detail_event_footer));

            case TYPE_PRODUCT_HEADER:
                return new ProductHeaderViewHolder(createView(parent, R.layout.listitem_service_detail_product_header));
            case TYPE_PRODUCT_CAR_IMAGE_HEADER:
                // Compose-backed holders get a ComposeView built in code by getDefaultComposeView
                // rather than an inflated layout, so parent is not used for these types.
                return new ProductCarImageHeaderViewHolder(getDefaultComposeView(context()));
            case TYPE_PRODUCT_LIST_HEADER:
                return new ProductListHeaderViewHolder(createView(parent, R.layout.listitem_service_detail_product_list_header));
            case TYPE_PRODUCT_BASIC:
                return new ProductBasicViewHolder(createView(parent, R.layout.listitem_service_detail_product_basic));
            case TYPE_PRODUCT_EXPANSION:
                return new ProductExpansionViewHolder(createView(parent, R.layout.listitem_service_detail_product_expansion));
            case TYPE_PRODUCT_EXTRA:
                return new ProductExtraViewHolder(createView(parent, R.layout.listitem_service_detail_product_extra));
            case TYPE_PRODUCT_FOOTER:
                return new ProductFooterViewHolder(createView(parent, R.layout.listitem_service_detail_product_footer));

            case TYPE_RELIABLE_MAINTENANCE:
                return new ReliableMaintenanceViewHolder(createView(parent, R.layout.listitem_service_detail_trust));
            case TYPE_STATISTICS:
                return new StatisticsViewHolder(createView(parent, R.layout.listitem_service_detail_statistics));
            case TYPE_REVIEW_CONTENTS:
                return new ReviewContentsViewHolder(createView(parent, R.layout.listitem_service_detail_review_contents));
            case TYPE_DETAILING_PRICE:
                return new DetailingPriceViewHolder(createView(parent, R.layout.listitem_service_detail_detailing_price));
            case TYPE_SHOP_INFO:
                return new ShopInfoViewHolder(createView(parent, R.layout.listitem_service_detail_shop_info));
            case TYPE_SHOP_PHOTO:
                return new ShopPhotoViewHolder(createView(parent, R.layout.listitem_service_detail_shop_photo_layout));
            case TYPE_REVIEW_AREA:
                return new ServiceReviewViewHolder(createView(parent, R.layout.listitem_service_detail_review_area));

            case TYPE_PRODUCT_GROUP_TITLE:
                return new ProductGroupTitleViewHolder(createView(parent, R.layout.listitem_product_group_title));
            case TYPE_TARGET_MODEL:
                return new TargetModelViewHolder(createView(parent, R.layout.listitem_target_model));
            case TYPE_DIVIDER:
                return new DividerViewHolder(createView(parent, R.layout.listitem_adapter_divider));

            case TYPE_PRODUCT_CARD:
                return new ProductCardViewHolder(createView(parent, R.layout.listitem_product_card), listener);
            case TYPE_PRODUCT_GROUP_EXTRA:
                return new ProductGroupExtraViewHolder(createView(parent, R.layout.listitem_product_group_extra));

            case TYPE_FOOTER:
                return new FooterViewHolder(createView(parent, R.layout.listitem_service_detail_footer));
            case TYPE_MECHANIC_INFO:
                // The mechanic info is read once, when the holder is created, and is captured by
                // the lambda. A later setPlaceListItem does not change what this holder shows or
                // reports on click.
                PlaceListItem placeListItem = this.placeItem;
                final McPlace.MechanicInfo mechanicInfo = placeListItem != null ?
                        placeListItem.getMechanicInfo() : null;
                return new MechanicInfoViewHolder(getDefaultComposeView(context()), mechanicInfo, () -> {
                    if (listener != null) {
                        listener.onMechanicInfoClicked(mechanicInfo);
                    }
                    // The Kotlin-facing callbacks expect a Unit result, so each Java lambda
                    // returns null after calling the listener.
                    return null;
                });
            case TYPE_PRODUCT_REPORT_IMAGE_CARD:
                // Each of the four callbacks checks the adapter listener at call time and forwards
                // the product, and where given the image URL and index, unchanged to the matching
                // OnAdapterListener method.
                return new ProductReportImageCardViewHolder(
                        getDefaultComposeView(context()),
                        (product) -> {
                            if (listener != null) {
                                listener.onReportImageCardProductClicked(product);
                            }
                            return null;
                        },
                        (product, imageUrl, index) -> {
                            if (listener != null) {
                                listener.onReportImageShown(product, imageUrl, index);
                            }
                            return null;
                        },
                        (product, imageUrl, index) -> {
                            if (listener != null) {
                                listener.onReportImageClicked(product, imageUrl, index);
                            }
                            return null;
                        },
                        (product, imageUrl) -> {
                            if (listener != null) {
                                listener.onReportImageMoreClicked(product, imageUrl);
                            }
                            return null;
                        }
                );
        }
        // View types not listed above, including any new TYPE_ constant that has no case, are
        // delegated to MilavoRecyclerAdapter.
        return super.onCreateViewHolder(parent, viewType);
    }

    @Override
    public ServiceDetailListItem getItem(int position) {
        // Narrows the base item with an unchecked cast. Every row in this adapter therefore has to
        // be a ServiceDetailListItem, or this throws ClassCastException.
        return (ServiceDetailListItem) super.getItem(position);
    }

    /**
     * Maps the group's layoutType through TargetProductUtils.ProductLayoutType.intValue. A value
     * of 1 gives TYPE_PRODUCT_BASIC, 2 gives TYPE_PRODUCT_EXPANSION, and any other value gives 0,
     * which matches no case in onCreateViewHolder.
     */
    public int getProductViewType(McProductGroup item) {
        int layoutType = TargetProductUtils.ProductLayoutType.intValue(item.layoutType);
        switch (layoutType) {
            case 1:
                return TYPE_PRODUCT_BASIC;
            case 2:
                return TYPE_PRODUCT_EXPANSION;
        }
        return 0;
    }

    public int getBottomSheetState() {
        // Returns 4 when no behavior has been attached; otherwise it reports the behavior's own
        // state.
        return mBottomSheetBehavior == null ? 4 : mBottomSheetBehavior.getState();
    }

    public void setBottomSheetAnchorOffset(int height) {
        if (mBottomSheetBehavior != null) {
            mBottomSheetBehavior.setAnchorOffset(height);
        }
    }

    public void setBottomSheetState(int height) {
        if (mBottomSheetBehavior != null) {
            mBottomSheetBehavior.setState(height);
        }
    }

    public void setBottomSheetPeekHeight(int height) {
        if (mBottomSheetBehavior != null) {
            mBottomSheetBehavior.setPeekHeight(height);
        }
    }

    /**
     * Wraps targetView in a new AnchorBottomSheetBehavior and replaces any earlier reference. The
     * callback is added only to the new behavior. This call must come before the other bottom
     * sheet methods for them to do anything.
     */
    public void addBottomSheetBehavior(View targetView, AnchorBottomSheetBehavior.BottomSheetCallback callback) {
        mBottomSheetBehavior = AnchorBottomSheetBehavior.into(targetView);
        mBottomSheetBehavior.addBottomSheetCallback(callback);
    }

    /**
     * Toggles whether the user can drag the sheet. The sheet's current state and offsets are left
     * as they are.
     */
    public void enableBottomSheetBehavior(boolean enable) {
        if (mBottomSheetBehavior != null) {
            mBottomSheetBehavior.setAllowUserDragging(enable);
        }
    }

    /**
     * The prefix before the count is two characters plus a space, and the bold span starts at
     * index 2. For a count of 12, the text is five characters long and bold covers the space and
     * "12".
     */
    public static void setStatistics(PlaceListItem item, ListitemServiceDetailShopHeaderBinding binding) {
        String reviewCount = "리뷰 " + item.getCountReview();
        SpannableStringBuilder span = new SpannableStringBuilder(reviewCount);
        span.setSpan(new StyleSpan(Typeface.BOLD), 2, span.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.reviewCountLabel.setText(span);
        FontUtils.setUnderline(binding.reviewCountLabel);

        // Places that only offer detailing hide the visit count pair and its divider, so only the
        // review count remains.
        if (item.isOnlyDetailingAvailable()) {
            binding.extraLabel.setVisibility(View.GONE);
            binding.extraCountLabel.setVisibility(View.GONE);
            binding.divider.setVisibility(View.GONE);
        } else {
            binding.extraLabel.setVisibility(View.VISIBLE);
            // When historyCountTitle is not usable, MilavoString.notNull returns the fallback. The
            // fallback is one of two fixed labels, chosen by isMaintenanceStore.
            String extraLabelText = MilavoString.notNull(
                    item.historyCountTitle,
                    item.isMaintenanceStore() ? "정비 이력" : "마이클기록"
            );
            binding.extraLabel.setText(extraLabelText);
            binding.extraCountLabel.setVisibility(View.VISIBLE);
            binding.extraCountLabel.setText(item.getCountVisit());

            binding.divider.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Only one of three branches applies: a station, an EV charger, or neither. Each branch ends
     * by setting the visibility of tagContainer, so an empty container never takes up space.
     */
    public static void setTags(PlaceListItem item, ServiceListMode viewMode, ListitemServiceDetailShopHeaderBinding binding) {
        // A fuel price on the place counts as a station even when viewMode is not a station mode.
        // Only visibility is set here; unlike the EV branch, the label texts are not reassigned.
        if (viewMode.isStation() || item.hasFuelCost()) {
            // Service Station
            binding.tagGreenLabel.setVisibility(item.hasItem(ItemYN.SELF) ? View.VISIBLE : View.GONE);
            binding.tagBlueLabel.setVisibility(item.hasItem(ItemYN.CARWASH) ? View.VISIBLE : View.GONE);
            binding.tagIndigoLabel.setVisibility(item.hasItem(ItemYN.LOCALPAY) ? View.VISIBLE : View.GONE);

            boolean show = ViewKt.isVisible(binding.tagGreenLabel) || ViewKt.isVisible(binding.tagBlueLabel) || ViewKt.isVisible(binding.tagIndigoLabel);
            ViewKt.setVisible(binding.tagContainer, show);
            return;
        }

        // The EV branch rewrites the label texts from ItemYN tags, because the same three labels
        // are reused by the station branch.
        if (viewMode.isEvCharger() || item.hasEvTagInfo()) {
            // EV Charging Station
            binding.tagGreenLabel.setText(ItemYN.SEL24.getTag());
            binding.tagGreenLabel.setVisibility(item.hasItem(ItemYN.SEL24) ? View.VISIBLE : View.GONE);
            binding.tagBlueLabel.setVisibility(View.GONE);
            // LIMIT is checked before NOLIMIT and the loop stops at the first match. A place
            // flagged with both shows only the LIMIT tag, and a place with neither leaves the blue
            // label hidden.
            for (ItemYN itemYN : new ItemYN[]{ItemYN.LIMIT, ItemYN.NOLIMIT}) {
                if (item.hasItem(itemYN)) {
                    binding.tagBlueLabel.setText(itemYN.getTag());
                    binding.tagBlueLabel.setVisibility(View.VISIBLE);
                    break;
                }
            }
            binding.tagIndigoLabel.setText(ItemYN.PARKINGFREE.getTag());
            binding.tagIndigoLabel.setVisibility(item.hasItem(ItemYN.PARKINGFREE) ? View.VISIBLE : View.GONE);

            // The container is shown when at least one of the three tags is visible. For example,
            // only SEL24 present gives show = true with one tag.
            boolean show = ViewKt.isVisible(binding.tagGreenLabel) || ViewKt.isVisible(binding.tagBlueLabel) || ViewKt.isVisible(binding.tagIndigoLabel);
            ViewKt.setVisible(binding.tagContainer, show);
            return;
        }

        // For any other place, all three tags and their container are hidden, so a recycled header
        // drops the tags of a previous station.
        binding.tagGreenLabel.setVisibility(View.GONE);
        binding.tagBlueLabel.setVisibility(View.GONE);
        binding.tagIndigoLabel.setVisibility(View.GONE);

        binding.tagContainer.setVisibility(View.GONE);
    }

    /**
     * Distance is shown only when the string is non-empty and parses to a value above zero. A
     * distance of "0" or "0.00" hides the label, its unit and the separator together.
     */
    public static void setDistance(PlaceListItem item, ServiceListMode viewMode, ListitemServiceDetailShopHeaderBinding binding) {
        try {
            boolean shown = !TextUtils.isEmpty(item.distance) && ParseUtils.parseDouble(item.distance) > 0;
            binding.distanceLabel.setVisibility(shown ? View.VISIBLE : View.GONE);
            binding.distanceKmLabel.setVisibility(shown ? View.VISIBLE : View.GONE);
            binding.divide.setVisibility(shown ? View.VISIBLE : View.GONE);
            // The text is set even when the labels are hidden, with two decimals as formatted by
            // MilavoString.comma. Any exception, including one from parsing, is logged and leaves
            // the views as they were at that point.
            binding.distanceLabel.setText(MilavoString.comma(item.distance, 2));

            // placeInfoLabel is only touched in DETAIL mode. In other modes it keeps its previous
            // visibility, and the gas and EV headers hide it after binding.
            if (viewMode == ServiceListMode.DETAIL) {
                binding.placeInfoLabel.setVisibility(item.hasShopInfo() ? View.VISIBLE : View.GONE);
            }
        } catch (Exception e) {
            DLog.printStackTrace(e);
        }
    }

    public void setHideReviewWriteButton(Boolean hideReviewWriteButton) {
        this.hideReviewWriteButton = hideReviewWriteButton;
    }

    public void setReviewFilterMode(Boolean reviewFilterMode) {
        this.reviewFilterMode = reviewFilterMode;
    }

    /**
     * The disposal strategy ties the composition to the lifecycle of the view tree, not to window
     * detachment, so scrolling a row off screen does not dispose it. WRAP_CONTENT params are
     * needed because the view is not inflated into a parent.
     */
    private ComposeView getDefaultComposeView(Context context) {
        ComposeView composeView = new ComposeView(context);
        composeView.setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed.INSTANCE
        );
        composeView.setLayoutParams(
                new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                )
        );
        return composeView;
    }

    /**
     * Uses the generated bind() method instead of DataBindingUtil, and ignores items that are not
     * ServiceDetailListItem.
     */
    private class ProductGroupTitleViewHolder extends MilavoRecyclerViewHolder {
        private final ListitemProductGroupTitleBinding binding;

        public ProductGroupTitleViewHolder(View view) {
            super(view);
            binding = ListitemProductGroupTitleBinding.bind(view);
        }

        @Override
        public void bind(MilavoRecyclerItem recyclerItem) {
            if (!(recyclerItem instanceof ServiceDetailListItem)) {
                return;
            }

            ServiceDetailListItem item = (ServiceDetailListItem) recyclerItem;
            McProductGroup group = item.getProductGroup();
            if (group != null) {
                String title = group.title;
                // A null title becomes an empty string, so a recycled holder clears its text. When
                // the group itself is null, the old text stays.
                setTitle(title == null ? "" : title);
            }
        }

        private void setTitle(String title) {
            binding.titleLabel.setText(title);
        }
    }

    /**
     * Shows the group's detailingNotice in the title label. It follows the same null handling as
     * ProductGroupTitleViewHolder.
     */
    private static class ProductGroupExtraViewHolder extends MilavoRecyclerViewHolder {
        private final ListitemProductGroupExtraBinding binding;

        public ProductGroupExtraViewHolder(View view) {
            super(view);
            binding = ListitemProductGroupExtraBinding.bind(view);
        }

        @Override
        public void bind(MilavoRecyclerItem recyclerItem) {
            if (!(recyclerItem instanceof ServiceDetailListItem)) {
                return;
            }

            ServiceDetailListItem item = (ServiceDetailListItem) recyclerItem;
            McProductGroup group = item.getProductGroup();
            if (group != null) {
                String title = group.detailingNotice;
                setTitle(title == null ? "" : title);
            }
        }

        private void setTitle(String title) {
            binding.titleLabel.setText(title);
        }
    }

    /**
     * Adds target-product tracking and click handling to ProductListViewHolder. It is shared by
     * the basic, expansion and card product holders.
     */
    class ProductListExViewHolder extends ProductListViewHolder {
        public ProductListExViewHolder(View view) {
            super(view);
        }

        @Override
        public String setLandingUrl(McProduct item, View moreButton, View contentButton) {
            // A "show" event is sent on every bind where the base class resolved a landing URL, so
            // it fires again each time the row is recycled back into view.
            String landingUrl = super.setLandingUrl(item, moreButton, contentButton);
            if (!TextUtils.isEmpty(landingUrl)) {
                TrackingUtils.Service.eventDetailTarget(
                        "show",
                        placeItem,
                        categoryCode,
                        item.productName
                );
            }
            // The content button listener is replaced on every bind. When the URL is empty, the
            // new listener does nothing, which drops any click behavior left from a previous
            // product.
            contentButton.setOnClickListener((v) -> {
                if (!TextUtils.isEmpty(landingUrl)) {
                    MilavoUtils.post(() -> {
                        // The stored URL is decoded before launch, and the launch plus the "click"
                        // event are posted rather than run inside the click callback.
                        final String targetUrl = HttpUtils.decode(landingUrl);
                        LaunchUtils.launchUrl(context(), item.productName, targetUrl, "ServiceDetail", null);
                        TrackingUtils.Service.eventDetailTarget(
                                "click",
                                placeItem,
                                categoryCode,
                                item.productName
                        );
                    });
                }
            });

            return landingUrl;
        }

        /**
         * The label is fixed, and the current product and group are passed to the listener.
         * Nothing is reported when the row has no product.
         */
        public void setActionButton(ServiceDetailListItem item, Button button) {
            button.setText("예약");
            button.setOnClickListener((v) -> {
                if (item.getProduct() != null && listener != null) {
                    listener.onReservationButtonClicked(item.getProductGroup(), item.getProduct());
                }
            });
        }
    }

    /**
     * Uses the signed-in user's car from MacarUtils as the default, and overrides it with the
     * group's targeting result when one is present.
     */
    public static class ProductHeaderViewHolder extends MilavoRecyclerViewHolder {

        ListitemServiceDetailProductHeaderBinding binding;

        public ProductHeaderViewHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
        }

        @Override
        public void bind(MilavoRecyclerItem recyclerItem) {
            ServiceDetailListItem item = (ServiceDetailListItem) recyclerItem;
            if (item == null || item.getProductGroup() == null) {
                return;
            }

            binding.setProductGroup(item.getProductGroup());
            if (!TextUtils.isEmpty(item.getProductGroup().description)) {
                binding.descriptionLabel.setVisibility(View.VISIBLE);
            } else {
                binding.descriptionLabel.setVisibility(View.GONE);
            }

            // Divider, tire and fuel labels start hidden on every bind. Each branch below turns on
            // only what it has data for, so recycled rows do not keep stale labels.
            binding.divider.setVisibility(View.GONE);
            binding.tireLabel.setVisibility(View.GONE);
            binding.fuelLabel.setVisibility(View.GONE);

            DbMacar macar = MacarUtils.shared().macar();
            binding.modelLabel.setText(macar.name);

            McTargetingResult targetingResult = item.getProductGroup().targetingResult;
            // Without targeting, the car's name and staple() value are shown and the width
            // adjustment below is skipped.
            if (targetingResult == null) {
                binding.fuelLabel.setText(macar.staple());
                binding.fuelLabel.setVisibility(View.VISIBLE);
                binding.divider.setVisibility(View.VISIBLE);
                return;
            }

            // 차량명
            if (!TextUtils.isEmpty(targetingResult.vehicleName)) {
                binding.modelLabel.setText(targetingResult.vehicleName);
            }
            // 규격사이즈
            if (!TextUtils.isEmpty(targetingResult.tire)) {
                binding.tireLabel.setText(targetingResult.tire);
                binding.tireLabel.setVisibility(View.VISIBLE);
                binding.tireLabel.invalidate();
                binding.divider.setVisibility(View.VISIBLE);
            }
            // 연료
            if (!TextUtils.isEmpty(targetingResult.fuelType)) {
                binding.fuelLabel.setText(targetingResult.fuelType);
                binding.fuelLabel.setVisibility(View.VISIBLE);
                binding.fuelLabel.invalidate();
                binding.divider.setVisibility(View.VISIBLE);
            }

            if (binding.tireLabel.getVisibility() == View.VISIBLE || binding.fuelLabel.getVisibility() == View.VISIBLE) {
                binding.divider.setVisibility(View.VISIBLE);
            }

            // 차량명 최대 폭 = 화면 폭 - 좌우 여백 32dp - 옆 라벨들의 폭
            binding.modelLayout.measure(0, 0);
            int totalWidth =
                    binding.divider.getMeasuredWidth()
                            + binding.fuelLabel.getMeasuredWidth()
                            + binding.tireLabel.getMeasuredWidth()
                            + binding.targetPostfixLabel.getMeasuredWidth();
            int maxWidth = DimensionUtils.displayWidth() - DimensionUtils.dp2px(32) - totalWidth;
            binding.modelLabel.setMaxWidth(maxWidth);
            binding.modelLayout.measure(0, 0);
            binding.modelLabel.invalidate();
        }
    }

    /**
     * A lighter header than ProductHeaderViewHolder. It shows only the model name and an optional
     * fuel label.
     */
    public static class ProductListHeaderViewHolder extends MilavoRecyclerViewHolder {

        ListitemServiceDetailProductListHeaderBinding binding;

        public ProductListHeaderViewHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
        }

        @Override
        public void bind(MilavoRecyclerItem recyclerItem) {
            ServiceDetailListItem item = (ServiceDetailListItem) recyclerItem;
            if (item == null || item.getProductGroup() == null) {
                return;
            }

            binding.setProductGroup(item.getProductGroup());
            binding.fuelLabel.setVisibility(View.GONE);

            McTargetingResult targetingResult = item.getProductGroup().targetingResult;
            if (targetingResult == null) {
                binding.modelLabel.setText(MacarUtils.shared().macar().name);
                return;
            }

            // With targeting present, the vehicle name is set even when it is empty, unlike
            // ProductHeaderViewHolder, which keeps the car name in that case.
            binding.modelLabel.setText(targetingResult.vehicleName);
            if (!TextUtils.isEmpty(targetingResult.fuelType)) {
                binding.fuelLabel.setVisibility(View.VISIBLE);
                binding.fuelLabel.setText(targetingResult.fuelType);
            }
        }
    }

    /**
     * The base header for shops. Its bind needs both a row item and placeItem; otherwise it
     * returns without touching the views.
     */
    public class ShopHeaderViewHolder extends MilavoRecyclerViewHolder {
        ListitemServiceDetailShopHeaderBinding binding;

        public ShopHeaderViewHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
        }

        @Override
        public void bind(MilavoRecyclerItem recyclerItem) {
            ServiceDetailListItem data = (ServiceDetailListItem) recyclerItem;
            if (data == null || placeItem == null) {
                return;
            }

            refreshHeader();
            // The click sends tracking first and then calls the listener. The gas and EV
            // subclasses replace this listener after calling super.bind.
            binding.navigationButton.setOnClickListener((v) -> {
                if (listener != null) {
                    TrackingUtils.Service.eventNavi(
                            "click",
                            placeItem,
                            categoryCode
                    );
                    listener.onNavigationClicked(data);
                }
            });
        }

        /**
         * Reads placeItem and viewMode at call time, so the header can be redrawn after
         * setPlaceListItem or setViewMode without a full rebind. The three static helpers run in
         * order: statistics, then tags, then distance.
         */
        public void refreshHeader() {
            if (placeItem == null) {
                return;
            }

            binding.setPlace(placeItem);
            // The review list launch reads hideReviewWriteButton and reviewFilterMode when
            // clicked, not when bound, so later setter calls affect the next click.
            binding.reviewCountLabel.setOnClickListener((v) -> LaunchUtils.showServiceReviewList(
                    context(),
                    placeItem,
                    categoryCode,
                    "ServiceDetail",
                    enteredProductGroupSection,
                    hideReviewWriteButton,
                    reviewFilterMode
            ));

            setStatistics(placeItem, binding);
            setTags(placeItem, viewMode, binding);
            setDistance(placeItem, viewMode, binding);
        }
    }

    /**
     * Keeps the shared header binding but hides placeInfoLabel after super.bind, which overrides
     * anything setDistance set in DETAIL mode.
     */
    public class GasHeaderViewHolder extends ShopHeaderViewHolder {
        public GasHeaderViewHolder(View view) {
            super(view);
        }

        @Override
        public void bind(MilavoRecyclerItem recyclerItem) {
            super.bind(recyclerItem);
            binding.placeInfoLabel.setVisibility(View.GONE);

            ServiceDetailListItem data = (ServiceDetailListItem) recyclerItem;
            if (data == null) {
                return;
            }

            // This listener replaces the one set by super.bind. Here the listener runs before the
            // tracking event, the reverse of the base order.
            binding.navigationButton.setOnClickListener((v) -> {
                if (listener != null) {
                    listener.onNavigationClicked(data);
                    TrackingUtils.Service.eventNavi(
                            "click",
                            placeItem,
                            categoryCode
                    );
                }
            });
        }
    }

    /**
     * Behaves the same as GasHeaderViewHolder for EV charger places.
     */
    public class EvHeaderViewHolder extends ShopHeaderViewHolder {
        public EvHeaderViewHolder(View view) {
            super(view);
        }

        @Override
        public void bind(MilavoRecyclerItem recyclerItem) {
            super.bind(recyclerItem);
            binding.placeInfoLabel.setVisibility(View.GONE);

            ServiceDetailListItem data = (ServiceDetailListItem) recyclerItem;
            if (data == null) {
                return;
            }

            binding.navigationButton.setOnClickListener((v) -> {
                if (listener != null) {
                    listener.onNavigationClicked(data);
                    TrackingUtils.Service.eventNavi(
                            "click",
                            placeItem,
                            categoryCode
                    );
                }
            });
        }
    }

    public class MilavoPickViewHolder extends MilavoRecyclerViewHolder {
        ListitemServiceDetailPickBinding binding;

        public MilavoPickViewHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
        }

        @Override
        public void bind(MilavoRecyclerItem recyclerItem) {
            if (placeItem == null) {
                return;
            }

            binding.setPlace(placeItem);
            // When the pick content is empty, the label keeps whatever setPlace bound through data
            // binding.
            if (!TextUtils.isEmpty(placeItem.getMilavoPick().getContent())) {
                binding.contentLabel.setText(placeItem.getMilavoPick().getContent());
            }
        }
    }

    public class ReviewSummaryPhraseViewHolder extends MilavoRecyclerViewHolder {
        ListitemServiceDetailReviewSummaryPhraseBinding binding;

        public ReviewSummaryPhraseViewHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
        }

        @Override
        public void bind(MilavoRecyclerItem recyclerItem) {
            if (placeItem == null) {
                return;
            }

            // Chooses between the place's review summary and a fixed new-shop message. The info
            // icon, and so its tooltip, is visible only in the summary case.
            if (!TextUtils.isEmpty(placeItem.getReviewSummaryPhrase())) {
                binding.titleLabel.setText("이런점이 좋아요");
                binding.descriptionLabel.setText(placeItem.getReviewSummaryPhrase());
                binding.infoImage.setVisibility(View.VISIBLE);
            } else {
                binding.titleLabel.setText("여기는 마이클 신규 정비소");
                binding.descriptionLabel.setText("신규 정비소 특별 혜택, 사진 리뷰 약속하고 2만원 할인 받으세요!");
                binding.infoImage.setVisibility(View.GONE);
            }

            binding.infoImage.setOnClickListener(v -> {
                // The tooltip is configured through Intent extras for background color and gravity
                // and is anchored to the clicked icon.
                Intent intent = new Intent()
                        .putExtra("backgroundColor", MDSColor.getBackgroundInverse())
                        .putExtra("gravity", Gravity.TOP);
                MessageUtils.showTooltip(v.getContext(), v, "이 정비소를 방문한 마이클 고객들의\n리뷰를 요약했어요.", intent);
            });
        }
    }

    public class GasPriceViewHolder extends MilavoRecyclerViewHolder {
        ListitemServiceDetailGasPriceBinding binding;

        public GasPriceViewHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
        }

        @Override
        public void bind(MilavoRecyclerItem recyclerItem) {
            if (placeItem == null) {
                return;
            }

            // All fields come from the layout's data binding on the place.
            binding.setPlace(placeItem);
        }
    }

    public class EvChargerInfoViewHolder extends MilavoRecyclerViewHolder {
        ListitemServiceDetailEvChargerInfoBinding binding;

        public EvChargerInfoViewHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
        }

        @Override
        public void bind(MilavoRecyclerItem recyclerItem) {
            // Places without EV charger info hide the whole row.
            if (placeItem == null || ObjectUtils.isEmpty(placeItem.getEvChargerInfos())) {
                setHidden(true);
                return;
            }

            setBaseTime();

            // Fast chargers are handled before slow ones. The per-charger rows are rebuilt only
            // for a section whose header reports chargers, so an empty section stays hidden with
            // no rows inflated.
            boolean fastChargerShown = setEvChargerHeader(false, binding.fastChargerLayout, binding.fastCountLabel, binding.fastTotalCountLabel);
            if (fastChargerShown) {
                refreshEvCharger(false, binding.fastChargerContainer);
            }

            boolean slowChargerShown = setEvChargerHeader(true, binding.slowChargerLayout, binding.slowCountLabel, binding.slowTotalCountLabel);
            if (slowChargerShown) {
                refreshEvCharger(true, binding.slowChargerContainer);
            }

            setHidden(false);
        }

        /**
         * Uses the current time unless the place's EV update time parses as UTC. A parse failure
         * is logged and also falls back to now.
         */
        private void setBaseTime() {
            Calendar calendar = Calendar.getInstance();
            String updatedTime = placeItem.getEvUpdateAt();
            if (!TextUtils.isEmpty(updatedTime)) { // UTC Time
                SimpleDateFormat dateFormat = DateUtils.utcDateFormat();
                try {
                    Date date = dateFormat.parse(updatedTime);
                    if (date != null) {
                        calendar.setTime(date);
                    }
                } catch (Exception e) {
                    DLog.printStackTrace(e);
                }
            }
            // DateUtils formats the hour, and minutes are zero-padded, so 9:05 renders as "9:05"
            // or "09:05" depending on that helper, followed by a fixed suffix.
            String baseTimeText = DateUtils.getHourFromCalendar(calendar) + ":" + MilavoString.format("%02d", calendar.get(Calendar.MINUTE)) + " 기준";
            binding.baseTimeLabel.setText(baseTimeText);
        }

        /**
         * Returns whether the section was shown. For 5 chargers with 2 available, the labels read
         * 2 available and 5 total.
         */
        private boolean setEvChargerHeader(boolean isSlowCharger, View layout, TextView countLabel, TextView totalCountLabel) {
            List<McEvChargerInfo> evChargerInfos = placeItem.getEvChargers(isSlowCharger);
            if (evChargerInfos.isEmpty()) {
                layout.setVisibility(View.GONE);
                return false;
            }

            layout.setVisibility(View.VISIBLE);

            List<McEvChargerInfo> availableEvChargers = new ArrayList<>();
            for (McEvChargerInfo info : evChargerInfos) {
                if (info.isAvailable()) {
                    availableEvChargers.add(info);
                }
            }
            countLabel.setText(availableEvChargers.size() + "대 가능");
            totalCountLabel.setText("전체 " + evChargerInfos.size() + "대");

            return true;
        }

        private void refreshEvCharger(boolean isSlowCharger, LinearLayout layout) {
            // Existing child rows are removed first so rebinding does not stack duplicates.
            layout.removeAllViews();

            List<McEvChargerInfo> evChargerInfos = placeItem.getEvChargers(isSlowCharger);
            for (McEvChargerInfo info : evChargerInfos) {
                ListitemServiceDetailEvChargerInfoItemBinding item = DataBindingUtil.inflate(
                        LayoutInflater.from(context()),
                        R.layout.listitem_service_detail_ev_charger_info_item,
                        layout,
                        false
                );
                setEvChargerInfo(item, info);
                // The first row inflated into an empty container hides its divider line, so
                // separators appear only between rows.
                if (layout.getChildCount() == 0) {
                    item.divideLine.setVisibility(View.GONE);
                }
                layout.addView(item.getRoot());
            }

            // Vertical padding of 4 dp is added only when there are chargers; an empty list gets
            // no padding.
            int padding = ObjectUtils.isEmpty(evChargerInfos) ? 0 : DimensionUtils.dp2px(4);
            layout.setPadding(0, padding, 0, padding);
        }

        private void setEvChargerInfo(
                ListitemServiceDetailEvChargerInfoItemBinding binding,
                McEvChargerInfo evChargerInfo
        ) {
            // Fast chargers show three connector icons and slow chargers show one. Each icon is
            // tinted dark when its type string is in getTypes() and light otherwise.
            boolean isSlowCharger = evChargerInfo.isSlowCharger();
            binding.dcComboIcon.setVisibility(isSlowCharger ? View.GONE : View.VISIBLE);
            binding.dcChademoIcon.setVisibility(isSlowCharger ? View.GONE : View.VISIBLE);
            binding.ac3Icon.setVisibility(isSlowCharger ? View.GONE : View.VISIBLE);
            binding.acSlowIcon.setVisibility(isSlowCharger ? View.VISIBLE : View.GONE);

            int availableColor = MDSColor.basic().gray800;
            int unavailableColor = MDSColor.basic().gray400;
            ImageUtils.setDrawableTint(
                    binding.dcComboIcon,
                    evChargerInfo.getTypes().contains("DC콤보")
                            ? availableColor
                            : unavailableColor,
                    null
            );
            ImageUtils.setDrawableTint(
                    binding.dcChademoIcon,
                    evChargerInfo.getTypes().contains("DC차데모")
                            ? availableColor
                            : unavailableColor,
                    null
            );
            ImageUtils.setDrawableTint(
                    binding.ac3Icon,
                    evChargerInfo.getTypes().contains("AC3상")
                            ? availableColor
                            : unavailableColor,
                    null
            );
            ImageUtils.setDrawableTint(
                    binding.acSlowIcon,
                    evChargerInfo.getTypes().contains("AC완속")
                            ? availableColor
                            : unavailableColor,
                    null
            );

            // The status color is reset to secondary before the branch, because only the available
            // state switches it to the accent color.
            binding.statusLabel.setTextColor(MDSColor.getTextSecondary());
            if (evChargerInfo.isAvailable()) {
                binding.statusIcon.setImageResource(R.drawable.icon_rechargeable_battery_color);
                binding.statusLabel.setText("충전 가능");
                binding.statusLabel.setTextColor(MDSColor.getTextAccent());
            } else if (evChargerInfo.isInUse()) {
                binding.statusIcon.setImageResource(R.drawable.icon_charging_battery_color);
                binding.statusLabel.setText("충전 중");
            } else {
                binding.statusIcon.setImageResource(R.drawable.icon_disabled_battery_color);
                binding.statusLabel.setText("확인 불가");
            }

            String lapse = getLapse(evChargerInfo);
            binding.useTimeLabel.setText(lapse);
        }

        /**
         * Returns "-" for a missing time, an unparsable time, an empty lapse or any exception.
         * Otherwise the lapse gets a suffix that depends on whether the charger is in use.
         */
        private String getLapse(McEvChargerInfo evChargerInfo) {
            String lastUpdateTime = evChargerInfo.getLastUpdateTime();
            if (TextUtils.isEmpty(lastUpdateTime)) {
                return "-";
            }

            try {
                SimpleDateFormat sdf = DateUtils.reservationDateFormat();
                Date date = sdf.parse(lastUpdateTime);
                if (date == null) {
                    return "-";
                }

                String text = DateUtils.getLapse(date.getTime()).trim();
                if (TextUtils.isEmpty(text)) {
                    return "-";
                }

                // This one fixed lapse word is returned without a suffix, because adding one would
                // not read as a phrase.
                if ("방금".equals(text)) {
                    return text;
                }

                return text + (evChargerInfo.isInUse()
                        ? " 경과"
                        : " 전 사용");
            } catch (Exception e) {
                DLog.printStackTrace(e);
            }
            return "-";
        }
    }

    /**
     * Binds one product through the helpers inherited from ProductListExViewHolder. Rows without a
     * product are left untouched.
     */
    public class ProductBasicViewHolder extends ProductListExViewHolder {
        ListitemServiceDetailProductBasicBinding binding;

        public ProductBasicViewHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
        }

        @Override
        public void bind(MilavoRecyclerItem recyclerItem) {
            ServiceDetailListItem item = (ServiceDetailListItem) recyclerItem;
            if (item == null) {
                return;
            }

            McProduct product = item.getProduct();
            if (product == null) {
                return;
            }

            binding.productInfo.setProduct(product);
            // The base helper takes a list, so the row's single coupon is wrapped, and no coupon
            // becomes an empty list.
            List<McCoupon> coupons = item.getCoupon() != null
                    ? Collections.singletonList(item.getCoupon())
                    : Collections.emptyList();
            setProductGroupAndCoupon(item.productGroup, coupons);
            setPrice(product, binding.priceInfo.priceLabel);
            setSalePrice(product, binding.priceInfo.salePriceLabel, binding.priceInfo.priceTitleLabel);
            setProductImage(
                    binding.productInfo.progressingPhoto,
                    binding.productInfo.photoLayout,
                    product,
                    product.productBadgeUrl(item.productGroup)
            );
            setLandingUrl(product, binding.productInfo.moreButton, binding.contentButton);
            setActionButton(item, binding.priceInfo.actionButton);
        }
    }

    /**
     * The same as ProductBasicViewHolder, except that it also renders productSubDetail through
     * setMultipleFormattedText.
     */
    public class ProductExpansionViewHolder extends ProductListExViewHolder {
        ListitemServiceDetailProductExpansionBinding binding;

        public ProductExpansionViewHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
        }

        @Override
        public void bind(MilavoRecyclerItem recyclerItem) {
            ServiceDetailListItem item = (ServiceDetailListItem) recyclerItem;
            if (item == null) {
                return;
            }

            McProduct product = item.getProduct();
            if (product == null) {
                return;
            }

            binding.productInfo.setProduct(product);
            binding.productInfo.subDetailLabel.setMultipleFormattedText(product.productSubDetail);
            List<McCoupon> coupons = item.getCoupon() != null
                    ? Collections.singletonList(item.getCoupon())
                    : Collections.emptyList();
            setProductGroupAndCoupon(item.productGroup, coupons);
            setPrice(product, binding.priceInfo.priceLabel);
            setSalePrice(product, binding.priceInfo.salePriceLabel, binding.priceInfo.priceTitleLabel);
            setProductImage(
                    binding.productInfo.progressingPhoto,
                    binding.productInfo.photoLayout,
                    product,
                    product.productBadgeUrl(item.productGroup)
            );
            setLandingUrl(product, binding.productInfo.moreButton, binding.contentButton);
            setActionButton(item, binding.priceInfo.actionButton);
        }
    }

    public static class ProductExtraViewHolder extends MilavoRecyclerViewHolder {

        ListitemServiceDetailProductExtraBinding binding;

        public ProductExtraViewHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
        }

        @Override
        public void bind(MilavoRecyclerItem recyclerItem) {
            ServiceDetailListItem item = (ServiceDetailListItem) recyclerItem;
            if (item == null || item.getProductGroup() == null) {
                return;
            }

            // Everything is drawn by data binding from the product group.
            binding.setProductGroup(item.getProductGroup());
        }
    }

    public class ProductFooterViewHolder extends MilavoRecyclerViewHolder {

        ListitemServiceDetailProductFooterBinding binding;

        public ProductFooterViewHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
        }

        @Override
        public void bind(MilavoRecyclerItem recyclerItem) {
            ServiceDetailListItem item = (ServiceDetailListItem) recyclerItem;
            if (item == null) {
                return;
            }

            McProductGroup productGroup = item.getProductGroup();
            if (productGroup == null) {
                return;
            }

            // The more label text is changed only when targets exceed PRODUCT_DISPLAY_SIZE. For
            // example, 6 targets give 2 in the label; otherwise the label keeps the text it
            // already has.
            if (!productGroup.isNullProducts()) {
                int targetSize = productGroup.getTargetProducts().size();
                if (targetSize > PRODUCT_DISPLAY_SIZE) {
                    binding.moreLabel.setText(targetSize - PRODUCT_DISPLAY_SIZE + "개 상품 더보기");
                }
            }
            binding.moreButton.setOnClickListener((v) -> {
                // Opens the full product list, passing the current place, category and the group
                // captured at bind time.
                ActivityUtils.start(ServiceProductListActivity.class, context(), 123,
                        new Intent()
                                .putExtra("PlaceListItem", placeItem)
                                .putExtra("categoryCode", categoryCode)
                                .putExtra("ProductGroup", productGroup));
            });
        }
    }

    public class ReviewContentsViewHolder extends MilavoRecyclerViewHolder {
        ListitemServiceDetailReviewContentsBinding binding;

        public ReviewContentsViewHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
        }

        @Override
        public void bind(MilavoRecyclerItem recyclerItem) {
            ServiceDetailListItem data = (ServiceDetailListItem) recyclerItem;
            if (data == null) {
                return;
            }

            // Chosen before the content is filled: the divider is hidden when the previous row is
            // a product footer.
            setShowDivider(data);

            binding.setPlace(placeItem);
            // placeItem is dereferenced here without a check, so this row relies on a place having
            // been set.
            McReviewContents item = placeItem.getReviewContents();
            if (item != null) {
                if (!TextUtils.isEmpty(item.getTitle())) {
                    binding.titleLabel.setText(item.getTitle());
                }
                if (!TextUtils.isEmpty(item.getDesc())) {
                    binding.descLabel.setText(item.getDesc());
                }
                if (!TextUtils.isEmpty(item.getButtonText())) {
                    binding.detailButton.setText(item.getButtonText());
                } else {
                    binding.detailButton.setText("내용 자세히 보기");
                }

                // Both listeners are cleared first, so a recycled row whose new landing URL is not
                // http(s) stops opening the old one.
                binding.mainLayout.setOnClickListener(null);
                binding.detailButton.setOnClickListener(null);
                if (HttpUtils.isHttpProtocol(item.getLandingUrl())) {
                    binding.mainLayout.setOnClickListener((v) -> actionClick(item));
                    binding.detailButton.setOnClickListener((v) -> actionClick(item));
                }

                // A "show" event is sent on every bind that has review contents.
                ImageUtils.glideLoadProgress(item.getImageUrl(), binding.photoLayout, binding.photoImage, binding.photoProgress);
                TrackingUtils.Service.eventReviewContents(
                        "show",
                        placeItem,
                        categoryCode
                );
            }
        }

        /**
         * Looks up this row's adapter position and compares the previous row's view type. Rows at
         * position 0 or 1 always show the divider.
         */
        private void setShowDivider(ServiceDetailListItem data) {
            if (data == null) {
                return;
            }
            boolean showDivider = true;
            int index = ServiceDetailAdapter.this.getItemPosition(data);
            if (index > 1) { // Header를 제외한다.
                ServiceDetailListItem prevItem = ServiceDetailAdapter.this.getItem(index - 1);
                showDivider = prevItem.getViewType() != TYPE_PRODUCT_FOOTER;
            }
            binding.setShowDivider(showDivider);
        }

        /**
         * Sends the click event and then opens the in-app browser with the content title and
         * landing URL, with a progress indicator.
         */
        private void actionClick(McReviewContents contents) {
            TrackingUtils.Service.eventReviewContents(
                    "click",
                    placeItem,
                    categoryCode
            );
            ActivityUtils.start(WebBrowserActivity.class, context(),
                    new Intent().putExtra("title", contents.getTitle()).putExtra("url", contents.getLandingUrl()).putExtra("showProgress", true));
        }
    }

    public class DetailingPriceViewHolder extends MilavoRecyclerViewHolder {
        ListitemServiceDetailDetailingPriceBinding binding;

        public DetailingPriceViewHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
        }

        @Override
        public void bind(MilavoRecyclerItem recyclerItem) {
            ServiceDetailListItem data = (ServiceDetailListItem) recyclerItem;
            if (data == null) {
                return;
            }

            // The same divider rule as ReviewContentsViewHolder, implemented by a copy of the
            // method below.
            setShowDivider(data);

            binding.setPlace(placeItem);
            McDetailingPrice item = placeItem.getDetailingPrice();
            if (item != null) {
                if (!TextUtils.isEmpty(item.getTitle())) {
                    binding.titleLabel.setText(item.getTitle());
                }
                // The description view collapses when there is no text, so no blank gap is left
                // under the title.
                if (!TextUtils.isEmpty(item.getDesc())) {
                    binding.descLabel.setVisibility(View.VISIBLE);
                    binding.descLabel.setText(item.getDesc());
                } else {
                    binding.descLabel.setVisibility(View.GONE);
                }

                binding.zoomButton.setOnClickListener((v) -> {
                    // The original image is preferred and the preview is used only when the
                    // original is not remote. When neither is remote, the tap does nothing and
                    // sends no event.
                    ArrayList<String> items = new ArrayList<>();
                    if (ImageUtils.isRemote(item.getOriginalImageUrl())) {
                        items.add(item.getOriginalImageUrl());
                    } else if (ImageUtils.isRemote(item.getPreviewImageUrl())) {
                        items.add(item.getPreviewImageUrl());
                    }
                    if (!ObjectUtils.isEmpty(items)) {
                        TrackingUtils.Service.eventDetailingPrice(
                                "click",
                                placeItem,
                                categoryCode
                        );
                        ImageUtils.showImages(context(), items, 0);
                    }
                });

                // The thumbnail always loads from the preview URL, whatever the zoom tap would
                // open.
                ImageUtils.glideLoadProgress(item.getPreviewImageUrl(), binding.photoLayout, binding.photoImage, binding.photoProgress);
                TrackingUtils.Service.eventDetailingPrice("show", placeItem, categoryCode);
            }
        }

        private void setShowDivider(ServiceDetailListItem data) {
            if (data == null) {
                return;
            }
            boolean showDivider = true;
            int index = ServiceDetailAdapter.this.getItemPosition(data);
            if (index > 1) { // Header를 제외한다.
                ServiceDetailListItem prevItem = ServiceDetailAdapter.this.getItem(index - 1);
                showDivider = prevItem.getViewType() != TYPE_PRODUCT_FOOTER;
            }
            binding.setShowDivider(showDivider);
        }
    }

    public class ReliableMaintenanceViewHolder extends MilavoRecyclerViewHolder {
        ListitemServiceDetailTrustBinding binding;

        public ReliableMaintenanceViewHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
        }

        /**
         * Reads placeItem without a null check. When the place has no reliable maintenance data,
         * only the click is cleared and the "show" event still fires.
         */
        @Override
        public void bind(MilavoRecyclerItem recyclerItem) {
            binding.setPlace(placeItem);
            McReliableMaintenance item = placeItem.getReliableMaintenance();
            if (item != null) {
                if (!TextUtils.isEmpty(item.getTitle())) {
                    binding.titleLabel.setText(item.getTitle());
                }
                if (!TextUtils.isEmpty(item.getContent())) {
                    binding.descriptionLabel.setText(item.getContent());
                }

                // Clearing before the conditional set keeps a recycled row from opening a previous
                // place's URL.
                binding.mainLayout.setOnClickListener(null);
                if (HttpUtils.isHttpProtocol(item.getUrl())) {
                    binding.mainLayout.setOnClickListener((v) -> {
                        TrackingUtils.Service.eventReliableMaintenance(
                                "click",
                                placeItem,
                                categoryCode
                        );
                        LaunchUtils.launchUrl(
                                context(),
                                item.getTitle(),
                                item.getUrl(),
                                "ServiceDetail",
                                null
                        );
                    });
                }

                String iconUrl = item.getIcon();
                if (!TextUtils.isEmpty(iconUrl)) {
                    // Remote icons load through ImageUtils with its objectKey signature; other
                    // values are resolved as local drawables.
                    if (ImageUtils.isRemote(iconUrl)) {
                        ImageUtils.loadBitmap(iconUrl)
                                .signature(ImageUtils.objectKey())
                                .into(binding.iconImage);
                    } else {
                        binding.iconImage.setImageDrawable(ImageUtils.drawable(iconUrl));
                    }
                    binding.iconImage.setVisibility(View.VISIBLE);
                } else {
                    // INVISIBLE rather than GONE, so rows without an icon keep the same text
                    // alignment.
                    binding.iconImage.setVisibility(View.INVISIBLE);
                }
            } else {
                binding.mainLayout.setOnClickListener(null);
            }
            TrackingUtils.Service.eventReliableMaintenance(
                    "show",
                    placeItem,
                    categoryCode
            );
        }
    }

    public class StatisticsViewHolder extends MilavoRecyclerViewHolder {
        ListitemServiceDetailStatisticsBinding binding;

        public StatisticsViewHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
        }

        @Override
        public void bind(MilavoRecyclerItem recyclerItem) {
            // Detailing-only places hide this row, matching setStatistics, which hides the visit
            // count in the header.
            if (placeItem.isOnlyDetailingAvailable()) {
                setHidden(true);
                return;
            }

            setHidden(false);
            setStatistic(placeItem.getStatistic());
            // Scroll events are reported with the statistics label and the value the extension
            // passes in.
            HorizontalScrollViewExtKt.setScrollEventListener(
                    binding.scrollView,
                    binding.statisticContainer,
                    (it) -> {
                        TrackingUtils.Service.eventScroll(
                                "Statistics",
                                placeItem,
                                it
                        );
                        return null;
                    }
            );
        }

        public void setStatistic(McPlaceStatistic item) {
            // The container is emptied before the null check, so a missing statistic leaves it
            // empty rather than stale.
            binding.statisticContainer.removeAllViews();

            if (item == null) {
                return;
            }

            binding.titleLabel.setText(placeItem.isMaintenanceStore() ? "정비 이력" : "마이클 데이터");
            binding.countLabel.setText(MilavoString.comma(placeItem.getCountVisit()));

            int totalStatisticCount = 0;

            List<StatisticItem> statisticList = new ArrayList<>();
            // Each PlaceStatisticType except DEFAULT names a long field on McPlaceStatistic, which
            // is read by reflection. A missing or non-long field is logged, and that type is
            // skipped.
            for (PlaceStatisticType type : PlaceStatisticType.values()) {
                if (type == PlaceStatisticType.DEFAULT) {
                    continue;
                }

                try {
                    Field field = item.getClass().getDeclaredField(type.getFieldName());
                    field.setAccessible(true);
                    long count = field.getLong(item);
                    if (count > 0) {
                        statisticList.add(new StatisticItem(type, count));
                        totalStatisticCount += count;
                    }
                } catch (Exception e) {
                    DLog.printStackTrace(e);
                }
            }

            if (!ObjectUtils.isEmpty(statisticList)) {
                // Sorted by count, largest first. When at least one type has a count, a DEFAULT
                // entry with the remainder is appended last; for a diary count of 10 with types at
                // 5 and 3, it gets 2.
                Collections.sort(statisticList, (o1, o2) -> Long.compare(o2.getCount(), o1.getCount()));
                statisticList.add(new StatisticItem(PlaceStatisticType.DEFAULT, item.getDiaryCount() - totalStatisticCount));
            }

            // One inflated item per entry, showing the type's title, its count with a unit suffix,
            // and its icon.
            for (StatisticItem statisticItem : statisticList) {
                ListitemServiceDetailStatisticsItemBinding itemBinding = DataBindingUtil.inflate(
                        LayoutInflater.from(context()),
                        R.layout.listitem_service_detail_statistics_item,
                        binding.statisticContainer,
                        false
                );

                itemBinding.nameLabel.setText(statisticItem.getType().getTitle());
                itemBinding.countLabel.setText(MilavoString.comma(statisticItem.getCount()) + "건");
                ImageUtils.load(statisticItem.getType().getIconUrl()).into(itemBinding.icon);
                binding.statisticContainer.addView(itemBinding.getRoot());
            }
        }
    }

    public class ShopInfoViewHolder extends MilavoRecyclerViewHolder {
        ListitemServiceDetailShopInfoBinding binding;

        public ShopInfoViewHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
        }

        @Override
        public void bind(MilavoRecyclerItem recyclerItem) {
            // Order matters: setEvChargerInfo runs after setIntroduction and hides the
            // introduction views for EV places, overriding what setIntroduction showed.
            setAddress();
            setBusinessHours();
            setTelephone();
            setIntroduction();
            setEvChargerInfo();
            // The row item carries a Boolean that decides whether the map card is shown. Any other
            // payload type would fail this cast.
            setShopLocationInMap((Boolean) recyclerItem.getItem());
        }

        /**
         * The address block is hidden for an empty address. Otherwise the copyable text is built.
         */
        private void setAddress() {
            binding.addressLayout.setVisibility(TextUtils.isEmpty(placeItem.addr) ? View.GONE : View.VISIBLE);
            if (TextUtils.isEmpty(placeItem.addr)) {
                return;
            }

            setCopyableAddressTextView();
        }

        private void setCopyableAddressTextView() {
            final String copiedText = placeItem.addr + "  복사";

            SpannableString text = new SpannableString(copiedText);
            // The span covers the last two characters, the copy suffix. For an address "A", the
            // text is five characters long and the span runs from 3 to 5.
            int start = copiedText.length() - 2;
            int end = copiedText.length();
            ClickableSpan postfixClickable = new ClickableSpan() {
                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    ds.setTextSize(DimensionUtils.dp2px(12));
                    ds.setColor(MDSColor.getTextbuttonPrimary());
                    ds.setUnderlineText(false);
                }

                // The span's onClick does nothing. The span only restyles the suffix, while the
                // label's own click listener below does the copy.
                @Override
                public void onClick(@NonNull View widget) {
                }
            };
            text.setSpan(postfixClickable, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            binding.addressLabel.setText(text);
            // LinkMovementMethod lets the ClickableSpan take touches, which its style needs to act
            // as a link.
            binding.addressLabel.setMovementMethod(LinkMovementMethod.getInstance());
            binding.addressLabel.setOnClickListener((v) -> {
                // Copies the bare address, without the suffix, then sends the tracking event.
                MessageUtils.copyToClipboard(context(), "주소", placeItem.addr, "");
                TrackingUtils.Service.eventDetail(
                        "address_click",
                        placeItem,
                        categoryCode
                );
            });
        }

        /**
         * Builds two parallel columns, labels and times, one row each. LinkedHashMap iteration
         * keeps the keys in insertion order, so the columns stay aligned.
         */
        private void setBusinessHours() {
            LinkedHashMap<String, String> items = placeItem.getBusinessHours();
            binding.businessHourLayout.setVisibility(ObjectUtils.isEmpty(items) ? View.GONE : View.VISIBLE);
            if (ObjectUtils.isEmpty(items)) {
                return;
            }

            LinearLayout labelLayout = binding.businessHourLabelLayout;
            LinearLayout timeLayout = binding.businessHourTimeLayout;
            // Both columns are emptied first so rebinding does not append duplicate rows.
            labelLayout.removeAllViews();
            timeLayout.removeAllViews();

            LayoutInflater inflater = (LayoutInflater) context().getSystemService(
                    Context.LAYOUT_INFLATER_SERVICE);
            for (String label : items.keySet()) {
                // inflate label
                LinearLayout labelItem = (LinearLayout) inflater.inflate(
                        R.layout.layout_service_detail_shop_business_hour, labelLayout, false);
                TextView labelText = labelItem.findViewById(R.id.textview);
                if (labelText != null) {
                    labelText.setText(label);
                }
                labelLayout.addView(labelItem);

                // inflate time
                LinearLayout time = (LinearLayout) inflater.inflate(
                        R.layout.layout_service_detail_shop_business_time, timeLayout, false);
                TextView timeText = time.findViewById(R.id.textview);
                if (timeText != null) {
                    timeText.setText(items.get(label));
                }
                timeLayout.addView(time);
            }
        }

        /**
         * Shows the formatted number from getTelephone() but passes the raw telephone field to the
         * listener.
         */
        private void setTelephone() {
            binding.phoneLayout.setVisibility(TextUtils.isEmpty(placeItem.telephone) ? View.GONE : View.VISIBLE);
            if (TextUtils.isEmpty(placeItem.telephone)) {
                return;
            }

            binding.phoneLabel.setText(placeItem.getTelephone());
            binding.phoneLabel.setOnClickListener((v) -> {
                TrackingUtils.Service.eventIntroCall(
                        "click",
                        placeItem,
                        categoryCode
                );
                listener.onCallPhoneButtonClicked(placeItem.telephone);
            });
        }

        /**
         * The three EV rows start hidden, and the method returns early for places without EV
         * chargers.
         */
        private void setEvChargerInfo() {
            binding.useTimeLayout.setVisibility(View.GONE);
            binding.parkingLayout.setVisibility(View.GONE);
            binding.limitLayout.setVisibility(View.GONE);

            if (ObjectUtils.isEmpty(placeItem.getEvChargerInfos())) {
                return;
            }

            binding.contentTextview.setVisibility(View.GONE);
            binding.introductionLayout.setVisibility(View.GONE);

            // set Info
            if (!TextUtils.isEmpty(placeItem.useTime)) {
                binding.useTimeLabel.setText(placeItem.useTime);
                binding.useTimeLayout.setVisibility(View.VISIBLE);
            }

            // The parking row is always shown for EV places. Its text comes from the first of
            // PARKINGFREE or PARKINGPAID that applies, and it is left unchanged when neither does.
            binding.parkingLayout.setVisibility(View.VISIBLE);
            for (ItemYN itemYN : new ItemYN[]{ItemYN.PARKINGFREE, ItemYN.PARKINGPAID}) {
                if (placeItem.hasItem(itemYN)) {
                    binding.parkingLabel.setText(itemYN.getDescription());
                    break;
                }
            }

            // LIMIT is checked before NOLIMIT. limitDetail, when present, is appended after a
            // comma.
            for (ItemYN itemYN : new ItemYN[]{ItemYN.LIMIT, ItemYN.NOLIMIT}) {
                if (placeItem.hasItem(itemYN)) {
                    String text = itemYN.getDescription();
                    if (!TextUtils.isEmpty(placeItem.limitDetail)) {
                        text += ", " + placeItem.limitDetail;
                    }
                    binding.limitLabel.setText(text);
                    binding.limitLayout.setVisibility(View.VISIBLE);
                    break;
                }
            }
        }

        private void setIntroduction() {
            if (TextUtils.isEmpty(placeItem.introduction)) {
                binding.contentTextview.setVisibility(View.GONE);
                binding.introductionLayout.setVisibility(View.GONE);
                return;
            }

            binding.introductionLayout.setVisibility(View.VISIBLE);

            // The more button stays hidden until checkExpandable reports that the text is long
            // enough. Tapping it expands the text once and hides the button.
            binding.contentMoreButton.setVisibility(View.GONE);
            binding.contentMoreButton.setOnClickListener((v) -> {
                binding.contentTextview.toggle();
                binding.contentMoreButton.setVisibility(View.GONE);
            });

            TextViewHelper.setTextNewLine(binding.contentTextview, placeItem.introduction);
            binding.contentTextview.setVisibility(View.VISIBLE);
            // Linkify runs after the text is set so links are found in the formatted text.
            binding.contentTextview.linkify(SocialUtils.getActionHandler(context()));
            binding.contentTextview.invalidate();
            binding.contentTextview.checkExpandable((shown) -> {
                binding.contentMoreButton.setVisibility(shown ? View.VISIBLE : View.GONE);
            });
        }

        private void setShopLocationInMap(Boolean show) {
            binding.mapCardView.setVisibility(show ? View.VISIBLE : View.GONE);
            if (!show) {
                return;
            }

            // The map is configured asynchronously, with a marker at the place's coordinates. The
            // marker's style depends on isNewPlace.
            binding.mapView.getMapAsync(naverMap -> {
                NaverMapExtKt.initialize(naverMap);
                NaverMapExtKt.addMarker(
                        naverMap,
                        ParseUtils.parseDouble(placeItem.gps_lat),
                        ParseUtils.parseDouble(placeItem.gps_lng),
                        placeItem.isNewPlace()
                );
                // Gestures are disabled so the map does not steal list scrolling. Any tap is
                // treated as a request to open the full map through the listener.
                naverMap.getUiSettings().setAllGesturesEnabled(false);
                naverMap.setOnMapClickListener((point, latLng) -> {
                    TrackingUtils.Service.eventDetailMap(
                            "click",
                            placeItem,
                            categoryCode
                    );
                    listener.onMapClicked();
                });
            });
        }
    }

    public class ShopPhotoViewHolder extends MilavoRecyclerViewHolder {
        ListitemServiceDetailShopPhotoLayoutBinding binding;

        public ShopPhotoViewHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
        }

        @Override
        public void bind(MilavoRecyclerItem recyclerItem) {
            if (recyclerItem instanceof ServiceDetailListItem) {
                ImageShape imageShape = ((ServiceDetailListItem) recyclerItem).getImageShape();
                if (imageShape != null) {
                    setPhotos(imageShape.getWidth(), imageShape.getHeight(), imageShape.getRadius());
                } else {
                    // Without an ImageShape, photos use 256 by 166 with radius 10.
                    setPhotos(256, 166, 10);
                }
            }
            HorizontalScrollViewExtKt.setScrollEventListener(
                    binding.photoAttacher.getScrollView(),
                    binding.photoAttacher.getImagesContainer(),
                    (it) -> {
                        TrackingUtils.Service.eventScroll(
                                "Place_Photo",
                                placeItem,
                                it
                        );
                        return null;
                    }
            );
        }

        /**
         * Hides the attacher when the place has no images. Otherwise it clears the attacher and
         * re-adds each image URI so repeated binds do not duplicate photos.
         */
        private void setPhotos(int width, int height, int radius) {
            final List<McImage> images = placeItem.getImages();
            if (ObjectUtils.isEmpty(images)) {
                binding.photoAttacher.setVisibility(View.GONE);
                return;
            }

            binding.photoAttacher.clear();
            // files keeps the same order as the attacher, so the clicked index opens the matching
            // image in the viewer.
            ArrayList<String> files = new ArrayList<>();
            for (McImage image : images) {
                files.add(image.getUrl());
                binding.photoAttacher.handleUri(Uri.parse(image.getUrl()));
            }

            Bundle extras = new Bundle();
            extras.putString("type", "scroll");

            // photoLayout becomes visible only after the attacher reports a successful load.
            binding.photoAttacher.setSuccessLoaded(() -> binding.photoLayout.setVisibility(View.VISIBLE));
            binding.photoAttacher.setPhotoList(
                    false,
                    0,
                    height,
                    width,
                    6,
                    radius
            );
            binding.photoAttacher.setPadding(0, 0, 0, 0);
            binding.photoAttacher.setVisibility(View.VISIBLE);
            binding.photoAttacher.setPhotoEventListener((it) -> {
                // Every photo event and the initial "Show" event share the same extras bundle,
                // which is tagged as a scroll gallery.
                TrackingUtils.Service.eventDetailPlacePhoto(it, placeItem, extras);
                return null;
            });
            binding.photoAttacher.setOnPhotoClickListener((index) -> {
                ImageUtils.showImages(context(), files, index);
                return null;
            });
            TrackingUtils.Service.eventDetailPlacePhoto(
                    "Show",
                    placeItem,
                    extras
            );
        }
    }

    public class ServiceReviewViewHolder extends MilavoRecyclerViewHolder {
        /**
         * Created on the first bind and reused afterwards. Its listener therefore reads the
         * adapter fields at click time rather than at creation time.
         */
        private ServiceReviewListAdapter subAdapter = null;
        private ListitemServiceDetailReviewAreaBinding binding;

        public ServiceReviewViewHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
        }

        @Override
        public void bind(MilavoRecyclerItem recyclerItem) {
            ServiceDetailListItem item = (ServiceDetailListItem) recyclerItem;
            if (item == null) {
                return;
            }

            // The review list is built only on the first bind of this holder. Later binds return
            // here after refilling it with the feeds of the current row.
            if (subAdapter != null) {
                // The refill is posted to the RecyclerView so it runs after the current layout
                // pass instead of inside it.
                binding.reviewRecyclerView.post(() -> {
                    setReviewListView(item.getFeedsWrapper());
                });
                return;
            }

            subAdapter = new ServiceReviewListAdapter(context(), new ServiceReviewListAdapter.OnAdapterListener() {
                @Override
                public void onMoreButtonClicked() {
                    TrackingUtils.Service.eventReview(
                            "more_click",
                            placeItem,
                            categoryCode
                    );
                    LaunchUtils.showServiceReviewList(
                            context(),
                            placeItem,
                            categoryCode,
                            "ServiceDetail",
                            enteredProductGroupSection,
                            hideReviewWriteButton,
                            reviewFilterMode
                    );
                }

                @Override
                public void onWriteReviewButtonClicked() {
                    TrackingUtils.Service.eventReview(
                            "write_click",
                            placeItem,
                            categoryCode
                    );
                    final Intent extras = new Intent()
                            .putExtra("categoryCode", categoryCode)
                            .putExtra("PlaceListItem", placeItem);
                    FeedUtils.showServiceReviewInput(context(), extras, "ServiceDetail");
                }

                @Override
                public void onModifyReviewButtonClicked(McFeed item) {
                    // Review edits, deletions and blocks are forwarded straight to the screen
                    // listener with no null check.
                    listener.onModifyReviewButtonClicked(item);
                }

                @Override
                public void onDeleteReviewButtonClicked(McFeed item) {
                    listener.onDeleteReviewButtonClicked(item);
                }

                @Override
                public void doAfterBlockUser(boolean is_data_changed) {
                    listener.doAfterBlockUser(is_data_changed);
                }

                @Override
                public void onPhotoReviewScrolled(@NonNull String type) {
                    TrackingUtils.Service.eventScroll(
                            "Review_Photo",
                            placeItem,
                            type
                    );
                }
            });
            // The nested list gets a vertical layout manager before its adapter is attached.
            binding.reviewRecyclerView.setLayoutManager(DimensionUtils.getVerticalLayoutManager());
            binding.reviewRecyclerView.setAdapter(subAdapter);

            binding.reviewRecyclerView.post(() -> {
                setReviewListView(item.getFeedsWrapper());
            });
        }

        /**
         * Rebuilds the nested list from scratch each time and then calls one notifyDataSetChanged.
         */
        private void setReviewListView(McFeedsWrapper feedsWrapper) {
            if (subAdapter == null) {
                return;
            }

            subAdapter.clear();
            subAdapter.setShownVisitCount(true);
            int showCount = 0;
            // item types: 1 header, 5 filter button, 10 review, 20 more button, 30 write button card
            if (feedsWrapper == null || ObjectUtils.isEmpty(feedsWrapper.getContent())) {
                // With no reviews, the header shows a count of 0 and the write card follows. When
                // the write button is hidden, the nested list stays empty.
                subAdapter.setShownWriteButtonInHeader(false);
                if (!hideReviewWriteButton) {
                    subAdapter.addItem(new ServiceReviewItem(1, 0));
                    subAdapter.addItem(new ServiceReviewItem(30));
                }
            } else {
                subAdapter.setShownWriteButtonInHeader(!hideReviewWriteButton);
                subAdapter.addItem(new ServiceReviewItem(1, feedsWrapper.getTotalElements()));

                // These extras are attached to the filter row. They record the calling activity's
                // tracking name when one is found, the place id, and whether this is the
                // reservation flow.
                Bundle eventExtra = new Bundle();
                final TrackedActivity activity = ContextExtensionKt.findContext(context(), TrackedActivity.class);
                if (activity != null) {
                    eventExtra.putString("from", activity.trackingClassName());
                }
                eventExtra.putString("curr", "ServiceDetail");
                eventExtra.putString("reviewType", "PlaceReview");
                eventExtra.putLong("placeId", placeItem.serverId);

                eventExtra.putBoolean("isReservationFlow", reviewFilterMode);
                eventExtra.putSerializable("enteredProductGroupSection", enteredProductGroupSection);
                subAdapter.addItem(new ServiceReviewItem(5, eventExtra));

                for (McFeed feed : feedsWrapper.getContent()) {
                    // At most five reviews are listed. For example, 12 feeds give 5 review rows,
                    // and the more row still carries the full total.
                    if (showCount >= 5) {
                        break;
                    }
                    // The "show" event fires once per refill, on the first feed, and only when
                    // getItemPosition reports a non-negative position for TYPE_SHOP_INFO.
                    if (showCount == 0 && ServiceDetailAdapter.this.getItemPosition(ServiceDetailAdapter.TYPE_SHOP_INFO) >= 0) {
                        TrackingUtils.Service.eventReview(
                                "show",
                                placeItem,
                                categoryCode
                        );
                    }
                    // Marks the user's own reviews by comparing social ids, so the nested adapter
                    // can offer edit and delete actions.
                    feed.setMyself(feed.getSocialId().equals(UserUtils.shared().socialId()) ? "myself" : "");
                    subAdapter.addItem(new ServiceReviewItem(10, feed, showCount++));
                }
                // The more row is added after the reviews and carries getTotalElements(), not the
                // number shown.
                subAdapter.addItem(new ServiceReviewItem(20, feedsWrapper.getTotalElements()));
            }

            subAdapter.notifyDataSetChanged();
        }
    }

    public class RecentReviewViewHolder extends MilavoRecyclerViewHolder {
        ListitemServiceDetailRecentReviewBinding binding;
        private Timer photoTimer;

        public RecentReviewViewHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
            // The row starts hidden. bind reveals it only once there are feeds to show.
            setHidden(true);
        }

        @Override
        public void bind(MilavoRecyclerItem recyclerItem) {
            ServiceDetailListItem data = (ServiceDetailListItem) recyclerItem;
            if (data == null || data.getFeedsWrapper() == null) {
                return;
            }

            final List<McFeed> feedItems = data.getFeedsWrapper().getContent();
            if (ObjectUtils.isEmpty(feedItems)) {
                return;
            }

            setPhotos(feedItems);
            // Only the first feed's text is shown, while photos are gathered from every feed.
            setReview(feedItems.get(0));

            binding.moreButton.setOnClickListener((v) -> {
                TrackingUtils.Service.eventReview(
                        "more_click",
                        placeItem,
                        categoryCode
                );
                LaunchUtils.showServiceReviewList(
                        context(),
                        placeItem,
                        categoryCode,
                        "ServiceDetail",
                        enteredProductGroupSection,
                        hideReviewWriteButton,
                        reviewFilterMode
                );
            });

            // 리뷰 이미지 또는 리뷰 중 하나라도 있는 경우 레이아웃 표시
            setHidden(false);
        }

        /**
         * Collects images from all feeds in order. With no images, the attacher is hidden and no
         * timer starts.
         */
        private void setPhotos(List<McFeed> feedItems) {
            // prepare item and data
            List<McImage> items = new ArrayList<>();
            for (McFeed feed : feedItems) {
                items.addAll(feed.getImages());
            }
            if (ObjectUtils.isEmpty(items)) {
                binding.photoAttacher.setVisibility(View.GONE);
                return;
            }

            binding.photoAttacher.clear();
            ArrayList<String> files = new ArrayList<>();
            for (McImage image : items) {
                files.add(image.getUrl());
            }

            // hide the photos if loading doesn't finish within 3 seconds
            if (photoTimer != null) {
                // A pending timer from an earlier bind is cancelled so it cannot fire against the
                // new photos.
                photoTimer.cancel();
            }
            final Timer timer = new Timer();
            photoTimer = timer;
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    timer.cancel();
                    MilavoUtils.post(() -> {
                        // The hide runs on the main thread, and only if this timer is still the
                        // current one. A newer bind that replaced photoTimer therefore keeps its
                        // photos visible.
                        if (photoTimer == timer) {
                            binding.photoAttacher.setVisibility(View.GONE);
                        }
                    });
                }
            }, 3000);

            // create photo attacher
            binding.photoAttacher.setSuccessLoaded(timer::cancel);
            // The same attacher takes the images directly here, unlike ShopPhotoViewHolder, which
            // feeds in URIs.
            binding.photoAttacher.setAttachedImages(items, "feed");
            binding.photoAttacher.setPhotoList(false, 0);
            binding.photoAttacher.setPadding(16, 0, 8, 0);
            binding.photoAttacher.setVisibility(View.VISIBLE);
            binding.photoAttacher.setOnPhotoClickListener((index) -> {
                ImageUtils.showImages(context(), files, index);
                return null;
            });
        }

        /**
         * The review text is the "contents" key of the feed's JSON contents. Author, photo and
         * date are filled only when contents is non-empty; otherwise the text is set to empty.
         */
        private void setReview(McFeed feed) {
            String review = "";
            if (!TextUtils.isEmpty(feed.getContents())) {
                final JSONObject contents = JsonSafeUtils.getJsonObject(feed.getContents());
                if (contents != null) {
                    review = JsonSafeUtils.getString(contents, "contents");
                }

                final String url = feed.getAuthorPhoto();
                ImageUtils.setProfileThumbnail(context(), binding.photoImage, url, DimensionUtils.dp2px(20));
                binding.authorLabel.setText(SocialUtils.getModooAuthorModel(feed.getAuthorCar(), null, feed.getTagsFix()));
                binding.dateLabel.setText(DateUtils.parseSocialDate(feed.getCreateTime(), false, true));
            }
            binding.reviewLabel.setText(review);
        }
    }

    /**
     * The footer has no bound data. Its single button is wired once in the constructor.
     */
    public class FooterViewHolder extends MilavoRecyclerViewHolder {
        private LinearLayout infoErrorButton;

        public FooterViewHolder(View view) {
            super(view);
            infoErrorButton = view.findViewById(R.id.info_error_button);
            infoErrorButton.setOnClickListener((v) -> {
                // The place name is URI-encoded twice, then the server id is appended in
                // parentheses. placeItem is read at click time, so it reflects the latest
                // setPlaceListItem.
                String content = "https://link.example/?link=https://docs.google.com/forms/d/e/YOUR_FORM_ID/viewform?usp%3Dpp_url%26entry.YOUR_ENTRY_ID%3D"
                        + Uri.encode(Uri.encode(placeItem.name)) + "(" + placeItem.serverId + ")";
                LaunchUtils.launchUrl(context(), "정보 수정 요청", content, "ServiceDetail",
                        null);
            });
        }

        @Override
        public void bind(MilavoRecyclerItem recyclerItem) {
        }
    }

    /**
     * Each event row shows one event, picked by the row's index among the place's events that have
     * a link.
     */
    public class EventViewHolder extends MilavoRecyclerViewHolder {
        ListitemServiceDetailEventBinding binding;

        public EventViewHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
        }

        @Override
        public void bind(MilavoRecyclerItem recyclerItem) {
            ServiceDetailListItem data = (ServiceDetailListItem) recyclerItem;
            if (data == null) {
                return;
            }

            binding.setPlace(placeItem);
            List<McPlaceEvent> items = new ArrayList<>();
            // Filtering here keeps the index aligned with whatever built the rows. Events with an
            // empty link are skipped; for events with links at positions 0 and 2, row index 1 maps
            // to the second one.
            for (McPlaceEvent event : placeItem.getEvents()) {
                // 링크가 있는 이벤트만 표시
                if (TextUtils.isEmpty(event.getLink())) {
                    continue;
                }

                items.add(event);
            }

            // An index past the filtered list leaves the row as it was.
            if (items.size() > data.getIndex()) {
                McPlaceEvent event = items.get(data.getIndex());
                if (event == null) {
                    return;
                }

                binding.title.setText(event.getTitle());
                binding.description.setText(event.getDescription());

                binding.icon.setVisibility(View.VISIBLE);
                String iconUrl = event.getIcon();
                if (!TextUtils.isEmpty(iconUrl)) {
                    if (ImageUtils.isRemote(iconUrl)) {
                        ImageUtils.loadBitmap(iconUrl)
                                .signature(ImageUtils.objectKey())
                                .into(binding.icon);
                    } else {
                        binding.icon.setImageDrawable(ImageUtils.drawable(iconUrl));
                    }
                }

                // The fixed button label is used when the event gives no button text.
                String buttonLabel = MilavoString.notNull(event.getButtonText(), "보기");
                binding.iconButtonLabel.setText(buttonLabel);
                binding.iconButton.setOnClickListener(null);
                if (HttpUtils.isHttpProtocol(event.getLink())) {
                    binding.iconButton.setOnClickListener((v) -> {
                        TrackingUtils.Service.eventPromotion(
                                "click",
                                placeItem,
                                categoryCode,
                                event.getTitle()
                        );
                        // A hideButton=true parameter is added to the event link before it is
                        // opened.
                        final String url = HttpUtils.urlAddingParams(event.getLink(), "hideButton=true");
                        LaunchUtils.launchUrl(context(), event.getTitle(), url,
                                "ServiceDetail", null);
                    });
                }

                TrackingUtils.Service.eventPromotion(
                        "show",
                        placeItem,
                        categoryCode,
                        event.getTitle()
                );
            }
        }
    }

    /**
     * Keeps its own reference to the listener given at creation, which shadows the adapter field.
     * Clicks go to that instance even if the adapter's listener changes.
     */
    private class ProductCardViewHolder extends ProductListExViewHolder {

        private final ListitemProductCardBinding binding;
        private final OnAdapterListener listener;

        public ProductCardViewHolder(View view, OnAdapterListener listener) {
            super(view);
            binding = ListitemProductCardBinding.bind(view);
            this.listener = listener;
        }

        @Override
        public void bind(MilavoRecyclerItem recyclerItem) {
            if (!(recyclerItem instanceof ServiceDetailListItem)) {
                return;
            }

            final ServiceDetailListItem item = (ServiceDetailListItem) recyclerItem;
            final McProduct product = item.getProduct();
            if (product == null) {
                return;
            }

            // The selection state drives both the row's selected state and the radio button.
            setSelected(item.getIsSelected());
            setName(product.productName);
            setDetail(product.productDetail);
            setSubDetail(product.productSubDetail);

            List<McCoupon> coupons = item.getCoupon() != null
                    ? Collections.singletonList(item.getCoupon())
                    : Collections.emptyList();
            setProductGroupAndCoupon(item.productGroup, coupons);

            setPrice(product, binding.priceLabel);
            // setPrice fills the label first, and the label is hidden when that leaves it empty.
            setPriceVisibility(!binding.priceLabel.getText().toString().isEmpty());
            // getCoupon() is read after setProductGroupAndCoupon has been called in this bind, so
            // the title and sale price both use this row's coupon.
            setPriceTitle(makePriceTitle(getCoupon(), item.getReservationCount()));
            setSalePrice(makeSalePrice(getCoupon(), product.salePrice));

            itemView.setOnClickListener(view -> {
                if (listener != null) {
                    listener.onProductClicked(item);
                }
            });
        }

        private void setSelected(boolean selected) {
            itemView.setSelected(selected);
            binding.radioButton.setChecked(selected);
        }

        private void setName(String name) {
            binding.nameLabel.setText(name);
        }

        private void setDetail(String detail) {
            binding.detailLabel.setText(detail);
        }

        private void setSubDetail(String subDetail) {
            binding.subDetailLabel.setText(subDetail);
        }

        private void setPriceVisibility(boolean isShown) {
            binding.priceLabel.setVisibility(isShown ? View.VISIBLE : View.GONE);
        }

        private void setPriceTitle(String priceTitle) {
            binding.priceTitleLabel.setText(priceTitle);
        }

        private void setSalePrice(String salePrice) {
            binding.salePriceLabel.setText(salePrice);
        }

        /**
         * With no coupon, the title is empty. Otherwise the coupon's discountLabel wins; failing
         * that, users with no reservation count, or a count below 1, get the first-reservation
         * title, and everyone else gets the general coupon title.
         */
        private String makePriceTitle(McCoupon coupon, ReservationCount reservationCount) {
            int reservedCount = reservationCount != null ? reservationCount.getReservationCount() : 0;
            boolean isFirstTime = reservedCount < 1;

            if (coupon == null) {
                return "";
            } else if (!TextUtils.isEmpty(coupon.discountLabel)) { // 서버에서 보내주는 쿠폰 문구 우선 처리
                return coupon.discountLabel;
            } else if (isFirstTime) {
                return itemView.getContext().getString(R.string.service_detail_product_card_first_reservation_price_title);
            } else {
                return itemView.getContext().getString(R.string.service_detail_product_card_coupon_price_title);
            }
        }

        /**
         * Without a coupon, the raw sale price is comma formatted with no decimals, so "15000"
         * becomes "15,000". With a coupon, the coupon computes the displayed price.
         */
        private String makeSalePrice(McCoupon coupon, String price) {
            if (coupon == null) {
                return StringExtKt.comma(price, 0);
            }

            return coupon.appliedPrice(price);
        }
    }

    /**
     * Shows the targeted vehicle name. Any missing group, targeting result or name leaves the
     * previous text in place.
     */
    private class TargetModelViewHolder extends MilavoRecyclerViewHolder {
        private final ListitemTargetModelBinding binding;

        public TargetModelViewHolder(View view) {
            super(view);
            binding = ListitemTargetModelBinding.bind(view);
        }

        @Override
        public void bind(MilavoRecyclerItem recyclerItem) {
            if (!(recyclerItem instanceof ServiceDetailListItem)) {
                return;
            }

            ServiceDetailListItem item = (ServiceDetailListItem) recyclerItem;
            McProductGroup group = item.getProductGroup();
            if (group != null) {
                McTargetingResult targetingResult = group.targetingResult;
                if (targetingResult != null) {
                    String vehicleName = targetingResult.vehicleName;
                    if (vehicleName != null) {
                        setModel(vehicleName);
                    }
                }
            }
        }


        private void setModel(String modelName) {
            binding.modelLabel.setText(modelName);
        }
    }

    private class DividerViewHolder extends MilavoRecyclerViewHolder {
        private final ListitemAdapterDividerBinding binding;

        public DividerViewHolder(View view) {
            super(view);
            binding = ListitemAdapterDividerBinding.bind(view);
        }

        @Override
        public void bind(MilavoRecyclerItem recyclerItem) {
            if (!(recyclerItem instanceof ServiceDetailListItem)) {
                return;
            }

            ServiceDetailListItem item = (ServiceDetailListItem) recyclerItem;
            Divider divider = item.getDivider();
            // A missing divider gives a height of 0 dp, which collapses the row.
            setHeight(divider != null ? divider.getHeightDp() : 0);

            // The divider's own color is used when present, and the basic background color
            // otherwise.
            @ColorInt int backgroundColor = divider != null && divider.getBackgroundColorId() != null
                    ? divider.getBackgroundColorId()
                    : MDSColor.getBackgroundBasePrimary();
            setBackgroundColor(backgroundColor);
        }

        private void setHeight(int height) {
            // Changes the existing layout params in place. The new height applies at the row's
            // next layout.
            binding.getRoot().getLayoutParams().height = DimensionUtils.dp2px(height);
        }

        private void setBackgroundColor(@ColorInt int color) {
            binding.getRoot().setBackgroundColor(color);
        }
    }

    /**
     * Every callback has an empty default, so the screen overrides only the events it handles.
     */
    public static abstract class OnAdapterListener {
        public void onMechanicInfoClicked(McPlace.MechanicInfo mechanicInfo) {};
        public void onCallPhoneButtonClicked(String telephone) {};
        public void onMapClicked() {};
        public void onNavigationClicked(ServiceDetailListItem data) {};
        public void onReportImageCardProductClicked(ServiceDetailListItem item) {};
        public void onReportImageShown(ServiceDetailListItem item, String imageUrl, int idx) {};
        public void onReportImageClicked(ServiceDetailListItem item, String imageUrl, int idx) {};
        public void onReportImageMoreClicked(ServiceDetailListItem item, String imageUrl) {};

        public void onReservationButtonClicked(McProductGroup productGroup, McProduct product) {};
        public void onModifyReviewButtonClicked(McFeed item) {};
        public void onDeleteReviewButtonClicked(McFeed item) {};
        /**
         * Takes a boxed Boolean. The review sub-adapter's primitive flag is autoboxed when
         * forwarded here.
         */
        public void doAfterBlockUser(Boolean isDataChanged) {};

        public void onProductClicked(ServiceDetailListItem item) {};
    }
}
