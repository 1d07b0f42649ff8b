/*
 * Drives the list on a product reservation screen. A RecyclerView adapter maps each row's view
 * type to a nested holder: product cards, a date timeline, a region picker, a shop header, shop
 * rows with hourly time slots, a "more" button and plain spacer rows. The adapter keeps the
 * selection state that holders read and write while binding and on taps: the chosen date fields,
 * the chosen shop row and schedule, the fetched coupon list and the applied coupon. Each shop
 * holder registers its HourlyScheduleAdapter in a map keyed by place id, so a time-slot tap in one
 * row clears the selection in every other row. User actions leave through OnAdapterListener
 * callbacks, and the screen pushes data back through setters such as updateProductGroup,
 * onTimelineDateSelected and refreshPlaceItem.
 */
package com.bellemex.milavo.list.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bellemex.milavo.R;
import com.bellemex.milavo.databinding.LayoutCouponPriceTooltipBinding;
import com.bellemex.milavo.databinding.LayoutProgressingPhotoBinding;
import com.bellemex.milavo.databinding.ListitemReservationExteriorRepairBinding;
import com.bellemex.milavo.databinding.ListitemReservationProductBasicBinding;
import com.bellemex.milavo.databinding.ListitemReservationProductExpansionBinding;
import com.bellemex.milavo.databinding.ListitemReservationProductSimpleBinding;
import com.bellemex.milavo.databinding.ListitemReservationRegionBinding;
import com.bellemex.milavo.databinding.ListitemReservationShopBinding;
import com.bellemex.milavo.databinding.ListitemReservationShopCarWashBinding;
import com.bellemex.milavo.databinding.ListitemReservationShopHeaderBinding;
import com.bellemex.milavo.databinding.ListitemReservationShopMoreBinding;
import com.bellemex.milavo.databinding.ListitemReservationShopV2Binding;
import com.bellemex.milavo.databinding.ListitemReservationTimelineDateBinding;
import com.bellemex.milavo.db.DbMacar;
import com.bellemex.milavo.list.PlaceListItem;
import com.bellemex.milavo.list.ProductListItem;
import com.bellemex.milavo.list.ScheduleItem;
import com.bellemex.milavo.list.adapter.viewholder.HourlyScheduleBaseViewHolder;
import com.bellemex.milavo.list.adapter.viewholder.ReservationShopCarWashViewHolder;
import com.bellemex.milavo.list.base.EmptyViewHolder;
import com.bellemex.milavo.list.base.MilavoRecyclerAdapter;
import com.bellemex.milavo.list.base.MilavoRecyclerItem;
import com.bellemex.milavo.list.base.MilavoRecyclerViewHolder;
import com.bellemex.milavo.remote.RcCommonTestConfig;
import com.bellemex.milavo.remote.RcLabelForAdditionalProduct;
import com.bellemex.milavo.remote.RcProductPriceTooltipInfo;
import com.bellemex.milavo.remote.RcProductReservationScheduleInfo;
import com.bellemex.milavo.remote.RcPurchaseQuantityForProductGroup;
import com.bellemex.milavo.remote.RcReservationFlowDisplayInfo;
import com.bellemex.milavo.server.data.McAddress;
import com.bellemex.milavo.server.data.McCoupon;
import com.bellemex.milavo.server.data.McFeedsWrapper;
import com.bellemex.milavo.server.data.McPlaceEvent;
import com.bellemex.milavo.server.data.McPlaceEventFilter;
import com.bellemex.milavo.server.data.McProduct;
import com.bellemex.milavo.server.data.McProductGroup;
import com.bellemex.milavo.server.data.McSchedule;
import com.bellemex.milavo.server.helper.Server;
import com.bellemex.milavo.server.helper.ServerCouponCallback;
import com.bellemex.milavo.server.helper.ServerSocialCallback;
import com.bellemex.milavo.ui.MilavoButtonCallback;
import com.bellemex.milavo.ui.MilavoDialog;
import com.bellemex.milavo.ui.datepicker.TimelineView;
import com.bellemex.milavo.util.AddressUtils;
import com.bellemex.milavo.util.BooleanCallback;
import com.bellemex.milavo.util.DLog;
import com.bellemex.milavo.util.DateUtils;
import com.bellemex.milavo.util.DimensionUtils;
import com.bellemex.milavo.util.HttpUtils;
import com.bellemex.milavo.util.ImageUtils;
import com.bellemex.milavo.util.MacarUtils;
import com.bellemex.milavo.util.MilavoString;
import com.bellemex.milavo.util.MilavoUtils;
import com.bellemex.milavo.util.MessageUtils;
import com.bellemex.milavo.util.ObjectUtils;
import com.bellemex.milavo.util.ParseUtils;
import com.bellemex.milavo.util.PlaceUtils;
import com.bellemex.milavo.util.ReservationUtils;
import com.bellemex.milavo.util.TargetProductUtils;
import com.bellemex.milavo.util.TrackingUtils;
import com.bellemex.milavo.util.contextbase.FontUtils;
import com.bellemex.milavo.util.contextbase.SessionUtils;
import com.bellemex.milavo.util.tracking.TrackingEnum.ProductAction;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.milavo.android.mds.foundation.color.MDSColor;
import net.milavo.android.util.LaunchUtils;

/**
 * Rows are ProductListItem objects whose getViewType picks the holder. Several methods cast every
 * row to ProductListItem, so any other item class in the list throws ClassCastException.
 */
public class ProductReservationAdapter extends MilavoRecyclerAdapter {
    /**
     * The numeric values matter, not just their identity. clearShopList and
     * getIndexOfSelectedPlaceListItem keep rows whose type is at least TYPE_SHOP (22), so 22, 23,
     * 24, 25 and 999 count as the shop section, while 20 and 21 do not.
     */
    public static final int TYPE_FOOTER = 999;
    public static final int TYPE_PRODUCT_BASIC = 1;
    public static final int TYPE_PRODUCT_EXPANSION = 2;
    public static final int TYPE_PRODUCT_SIMPLE = 3;
    public static final int TYPE_EXTERIOR_REPAIR = 4;
    public static final int TYPE_TIMELINE_DATE = 11;
    public static final int TYPE_SIMPLE_HEADER = 7;
    public static final int TYPE_REGION = 19;
    public static final int TYPE_SHOP_HEADER = 20;
    public static final int TYPE_SHOP_FIRST_LOADING = 21;
    public static final int TYPE_SHOP = 22;
    public static final int TYPE_SHOP_V2 = 24;
    public static final int TYPE_SHOP_MORE = 23;
    public static final int TYPE_SHOP_CAR_WASH = 25;
    /**
     * Tracking calls read this field when they fire. The car-wash holder receives the value once,
     * when it is created, so setLaunchFrom must run before those rows are created.
     */
    private String launchFrom = "";

    /**
     * Passed to the timeline as its day count; the first day is today.
     */
    public static final int TIMELINE_DAY_COUNT = 14;
    private String groupType;
    private McProductGroup productGroup;
    private final ProductReservationAdapter.OnAdapterListener listener;
    /**
     * The shop row the user last picked a time slot in. Rows compare against it by reference, so a
     * fresh ProductListItem for the same shop does not count as selected.
     */
    private ProductListItem selectedPlaceListItem = null;
    /**
     * Place id sent with coupon requests while no shop row is selected; stays 0 until
     * setSinglePlaceId is called.
     */
    private long singlePlaceId = 0;
    /**
     * The picked time slot. Shop holders push it back into their schedule adapter only for the row
     * that equals selectedPlaceListItem.
     */
    private McSchedule selectedSchedule = null;
    /**
     * Zero-padded year-month-day text built by setSelectedDateTime. It is null until the timeline
     * holder first initialises, and it drives coupon choice and isTodaySelected.
     */
    private String selectedDateTime;
    /**
     * selectedMonth holds a 1-based month: initSelectedDate and onTimelineDateSelected both add 1
     * to the 0-based Calendar month, and initTimeLineView subtracts 1 again for the timeline.
     */
    private int selectedYear;
    private int selectedMonth;
    private int selectedDay;
    private int selectedDayOfWeek;
    /**
     * Assigned when the timeline holder is created; showTooltip and selectScheduleDate use it.
     */
    private TimelineView timelineView;
    /**
     * Installed by the simple product holder's constructor to stop the countdown, and run by
     * onDestroy.
     */
    private BooleanCallback onDestroyCallback;
    /**
     * Replaced as a whole on each coupon response by makeAvailableCouponList and kept sorted with
     * the largest calculated discount first. getBestCoupon and the timeline message therefore
     * depend on that order.
     */
    private ArrayList<McCoupon> availableCouponList = new ArrayList<>();
    /**
     * Written by getBestCoupon results during price and timeline binding. The last writer wins, so
     * the value follows the most recent bind or date change.
     */
    private McCoupon appliedCoupon = null;
    private boolean showRegionView = false;
    private boolean showLocationSetting = false;
    private boolean clickableShopList = false;
    /**
     * Recomputed only by refreshPlaceItem. It is true when no TYPE_SHOP row has a bookable
     * schedule, including when there are no shop rows at all.
     */
    private boolean notExistBookable = false;
    /**
     * Set once the user taps a date on the timeline. After that, selectFastestBookableDay and its
     * delayed tooltip do nothing.
     */
    private boolean disableShowTooltip = false;
    /**
     * The simple product holder fetches coupons only while this is true. Its first successful
     * response clears it, so later binds reuse availableCouponList without another request.
     */
    private boolean isRequestCoupons = true;
    /**
     * Key is the place serverId as text; value is the schedule adapter of the holder that last
     * bound that place. A recycled holder can therefore sit under several keys until
     * clearAllSchedules empties the map.
     */
    private HashMap<String, HourlyScheduleAdapter> hourlyScheduleAdapterMap = new HashMap<>();
    /**
     * The most recently created timeline holder. While it is null, onTimelineDateSelected only
     * stores the date fields and selectFastestBookableDay skips its tooltip.
     */
    private ProductReservationAdapter.ReservationTimelineDateViewHolder timelineDateViewHolder = null;
    /**
     * Comes from the remote test config. When true, shop review counts above 99 are shown as a
     * capped label.
     */
    private boolean isTruncatedReviewCount = false;

    /**
     * Stores the arguments first because initSelectedDate calls getDelayDays, which reads
     * productGroup or groupType to look up the delay.
     */
    public ProductReservationAdapter(Context context,
                                     McProductGroup productGroup,
                                     String groupType,
                                     ProductReservationAdapter.OnAdapterListener listener) {
        super();

        context(context);
        this.productGroup = productGroup;
        this.groupType = groupType;
        this.listener = listener;

        // Without remote config, the review-count truncation stays off.
        RcCommonTestConfig info = RcCommonTestConfig.getInfo();
        if (info != null) {
            this.isTruncatedReviewCount = info.isTruncatedReviewCount();
        }

        this.initSelectedDate();
    }

    /**
     * Builds one holder per view type from its layout. The car-wash holder is built from a
     * data-binding and gets the listener plus the current launchFrom; any unknown type falls
     * through to the base adapter.
     */
    @Override
    public MilavoRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_PRODUCT_BASIC:
                return new ProductReservationAdapter.ReservationProductBasicViewHolder(createView(parent, R.layout.listitem_reservation_product_basic));
            case TYPE_PRODUCT_EXPANSION:
                return new ProductReservationAdapter.ReservationProductExpansionViewHolder(createView(parent, R.layout.listitem_reservation_product_expansion));
            case TYPE_PRODUCT_SIMPLE:
                return new ProductReservationAdapter.ReservationProductSimpleViewHolder(createView(parent, R.layout.listitem_reservation_product_simple));
            case TYPE_EXTERIOR_REPAIR:
                return new ProductReservationAdapter.ReservationExteriorRepairViewHolder(createView(parent, R.layout.listitem_reservation_exterior_repair));
            case TYPE_TIMELINE_DATE:
                return new ProductReservationAdapter.ReservationTimelineDateViewHolder(createView(parent, R.layout.listitem_reservation_timeline_date));
            case TYPE_SIMPLE_HEADER:
                return new EmptyViewHolder(createView(parent, R.layout.listitem_reservation_simple_header));
            case TYPE_REGION:
                return new ProductReservationAdapter.ReservationRegionViewHolder(createView(parent, R.layout.listitem_reservation_region));
            case TYPE_SHOP_HEADER:
                return new ProductReservationAdapter.ReservationShopHeaderViewHolder(createView(parent, R.layout.listitem_reservation_shop_header));
            case TYPE_SHOP_FIRST_LOADING:
                return new EmptyViewHolder(createView(parent, R.layout.listitem_reservation_shop_first_loading));
            case TYPE_SHOP:
                return new ProductReservationAdapter.ReservationShopViewHolder(createView(parent, R.layout.listitem_reservation_shop));
            case TYPE_SHOP_V2:
                return new ProductReservationAdapter.ReservationShopV2ViewHolder(createView(parent, R.layout.listitem_reservation_shop_v2));
            case TYPE_SHOP_MORE:
                return new ProductReservationAdapter.ReservationShopMoreViewHolder(createView(parent, R.layout.listitem_reservation_shop_more));
            case TYPE_SHOP_CAR_WASH:
                return new ReservationShopCarWashViewHolder(
                        (ListitemReservationShopCarWashBinding) bindView(parent, R.layout.listitem_reservation_shop_car_wash),
                        this.listener,
                        this.launchFrom);
            case TYPE_FOOTER:
                return new EmptyViewHolder(createView(parent, R.layout.listitem_reservation_footer));
            default:
                return super.onCreateViewHolder(parent, viewType);
        }
    }

    /**
     * If getItem throws, or a null item causes a NullPointerException, the row is logged and
     * treated as TYPE_SHOP instead of breaking layout.
     */
    @Override
    public int getItemViewType(int position) {
        try {
            return getItem(position).getViewType();
        } catch (Exception e) {
            DLog.printStackTrace(e);
            return TYPE_SHOP;
        }
    }

    /**
     * Affects later tracking calls and car-wash holders created afterwards; existing car-wash
     * holders keep the value they were given.
     */
    public void setLaunchFrom(String launchFrom) {
        this.launchFrom = launchFrom;
    }

    /**
     * Swaps in the loaded group and asks the base adapter to refresh from index 0, so bound rows
     * re-read the new group.
     */
    public void updateProductGroup(McProductGroup productGroup) {
        this.productGroup = productGroup;
        this.notifyChangedRangeItem(0);
    }

    /**
     * Removes the shop section: rows typed 22 and above, such as shops, V2 shops, car-wash rows,
     * the more button and the footer. Product cards, the timeline, the region row, the header and
     * first-loading rows stay.
     */
    public void clearShopList() {
        ArrayList<ProductListItem> clearItems = new ArrayList<>();
        if (!ObjectUtils.isEmpty(getItems())) {
            for (MilavoRecyclerItem item : getItems()) {
                ProductListItem productListItem = (ProductListItem)item;
                if (productListItem == null) continue;
                // Rows are gathered first and removed in a second pass, so no removal happens
                // while getItems is still being iterated.
                if (productListItem.getViewType() < TYPE_SHOP) continue;
                clearItems.add(productListItem);
            }

            if (!ObjectUtils.isEmpty(clearItems)) {
                for(ProductListItem productListItem : clearItems) {
                    this.removeItem(productListItem);
                }
            }
        }
    }

    /**
     * Shows a first-loading row through addOrSetItem, refreshes from the top, and forgets every
     * registered schedule adapter so later slot taps cannot reach holders from the old list.
     */
    public void clearAllSchedules() {
        addOrSetItem(new ProductListItem(TYPE_SHOP_FIRST_LOADING));
        notifyChangedRangeItem(0);
        hourlyScheduleAdapterMap.clear();
    }

    public void setShowRegionView(boolean showRegionView) {
        this.showRegionView = showRegionView;
    }

    public boolean isShowRegionView() {
        return showRegionView;
    }

    public boolean isNotExistBookable() {
        return notExistBookable;
    }

    public void setShowLocationSetting(boolean showLocationSetting) {
        this.showLocationSetting = showLocationSetting;
    }

    public void setClickableShopList(boolean clickableShopList) {
        this.clickableShopList = clickableShopList;
    }

    public boolean isDisableShowTooltip() {
        return disableShowTooltip;
    }

    public void setRequestCoupons(boolean requestCoupons) {
        isRequestCoupons = requestCoupons;
    }

    /**
     * The group's own flag decides when the group is loaded; otherwise the groupType string given
     * to the constructor decides, so this works before updateProductGroup.
     */
    public boolean isTireType() {
        if (productGroup != null && productGroup.isTireType()) {
            return true;
        }

        return (TargetProductUtils.isTireType(this.groupType));
    }

    public ProductListItem getSelectedPlaceListItem() {
        return selectedPlaceListItem;
    }

    /**
     * Returns the position counted only among rows typed 22 and above, not the adapter position.
     * For example, with [product, timeline, header(20), shopA(22), shopB(22)] and shopB selected,
     * the result is 1.
     */
    public int getIndexOfSelectedPlaceListItem() {
        int no = 0;
        if (!ObjectUtils.isEmpty(getItems())) {
            for (MilavoRecyclerItem item : getItems()) {
                ProductListItem productListItem = (ProductListItem)item;
                if (productListItem == null) continue;
                if (productListItem.getViewType() < TYPE_SHOP) continue;
                // Matches by reference against the stored selection.
                if (productListItem == selectedPlaceListItem) {
                    return no;
                }

                no ++;
            }
        }

        // The result is also 0 when nothing matches, the same as when the first shop is selected.
        return 0;
    }

    /**
     * Only TYPE_SHOP (22) rows are examined; V2 and car-wash rows neither affect notExistBookable
     * nor get refreshed here.
     */
    public void refreshPlaceItem() {
        this.notExistBookable = true;

        int no = 0;
        int startIndex = -1;
        int itemCount = 0;

        for (MilavoRecyclerItem item : getItems()) {
            ProductListItem productListItem = (ProductListItem)item;
            if (productListItem == null) continue;
            // For example, shop rows at positions 4, 5 and 6 give startIndex 4 and itemCount 3, so
            // notifyItemRangeChanged(4, 3) is called.
            if (productListItem.getViewType() == TYPE_SHOP) {
                PlaceListItem placeListItem = productListItem.getPlaceListItem();
                if (placeListItem.getBookableScheduleCount() > 0) {
                    this.notExistBookable = false;
                }

                if (startIndex < 0) {
                    startIndex = no;
                }
                itemCount ++;
            }
            no ++;
        }

        // When there are no shop rows, no refresh is sent, but notExistBookable is still left
        // true.
        if (startIndex >= 0) {
            this.notifyItemRangeChanged(startIndex, itemCount);
        }
    }

    /**
     * Collects TYPE_SHOP rows in list order; getFastestBookableDate works on this list.
     */
    public List<ProductListItem> getPlaceItems() {
        List<ProductListItem> list = new ArrayList<>();
        for (MilavoRecyclerItem item : getItems()) {
            ProductListItem productListItem = (ProductListItem)item;
            if (productListItem == null) continue;
            if (productListItem.getViewType() == TYPE_SHOP) {
                list.add(productListItem);
            }
        }

        return list;
    }

    public Date getFastestBookableDate() {
        return getFastestBookableDate(false);
    }

    /**
     * For each shop it takes the first schedule with a non-null bookable date, then replaces it
     * with the place's own bookableDate(isTireType) when that is earlier or the schedules gave
     * none. It returns the earliest date across shops, or null when no shop yields one.
     */
    public Date getFastestBookableDate(boolean isTireType) {
        Date outputDate = null;
        for(ProductListItem productListItem : this.getPlaceItems()) {
            PlaceListItem placeListItem = productListItem.getPlaceListItem();
            Date date = null;
            if (placeListItem.getBookableScheduleCount() > 0) {
                for (McSchedule mcSchedule : placeListItem.getScheduleList()) {
                    date = mcSchedule.bookableDate();
                    if (date != null) break;
                }
            }

            Date placeDate = placeListItem.bookableDate(isTireType);
            // For example, a schedule date of D+5 and a place date of D+3 keep D+3; a null
            // schedule date takes the place date as is.
            if (date == null || (placeDate != null && placeDate.compareTo(date) < 0)) {
                date = placeDate;
            }

            if (date == null) continue;
            // Keeps the running minimum, so shops at D+3 and D+2 produce D+2.
            if (outputDate == null || (date.compareTo(outputDate) < 0)) {
                outputDate = date;
            }
        }

        return outputDate;
    }

    /**
     * Moves the selection to the given date and, after 200 ms, points a tooltip at that day. It
     * does nothing after the user has tapped a date or when the date is null.
     */
    public void selectFastestBookableDay(Date date) {
        if (this.disableShowTooltip) return;
        if (date == null) return;

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);

        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);

        // Calendar.MONTH is 0-based here; onTimelineDateSelected adds 1 before storing it.
        this.onTimelineDateSelected(year, month, day, dayOfWeek);
        // The delay gives the timeline time to update its selected-day view. The checks are
        // repeated because the user may tap a date, or the holder may be missing, when the
        // runnable runs.
        postDelayed(() -> {
            if (this.disableShowTooltip || timelineDateViewHolder == null) return;
            timelineDateViewHolder.showTooltip("가장 빠른 예약 날짜!");
        },(long)200);
    }

    public void setSelectedPlaceListItem(ProductListItem selectedPlaceListItem) {
        this.selectedPlaceListItem = selectedPlaceListItem;
    }

    public McSchedule getSelectedSchedule() {
        return selectedSchedule;
    }

    public void setSinglePlaceId(long singlePlaceId) {
        this.singlePlaceId = singlePlaceId;
    }

    public void setSelectedSchedule(McSchedule selectedSchedule) {
        this.selectedSchedule = selectedSchedule;
    }

    /**
     * Clears the stored slot and each registered adapter's selection. It does not call their
     * notify methods, so rows show the change on their next refresh.
     */
    public void resetSelectedSchedule() {
        setSelectedSchedule(null);
        if (hourlyScheduleAdapterMap != null) {
            for (HourlyScheduleAdapter hourlyScheduleAdapter : hourlyScheduleAdapterMap.values()) {
                hourlyScheduleAdapter.setSelectedItem(null);
            }
        }
    }

    /**
     * Stores the month exactly as given. Callers pass a 1-based month, so month 3 and day 7 give
     * text ending in -03-07.
     */
    public void setSelectedDateTime(int year, int month, int day, int dayOfWeek) {
        this.selectedDateTime = MilavoString.format("%04d-%02d-%02d", year, month, day);
        this.selectedYear = year;
        this.selectedMonth = month;
        this.selectedDay = day;
        this.selectedDayOfWeek = dayOfWeek;
    }

    public String getSelectedDateTime() {
        return selectedDateTime;
    }

    /**
     * Starts the selection at today plus the configured delay days. Calendar.add rolls across
     * month and year ends, for example from the last day of a month into the next.
     * selectedDateTime is not touched here.
     */
    public void initSelectedDate() {
        Calendar cal= Calendar.getInstance();
        cal.add(Calendar.DATE, this.getDelayDays());

        this.selectedYear = cal.get(Calendar.YEAR);
        this.selectedMonth = cal.get(Calendar.MONTH) + 1;
        this.selectedDay = cal.get(Calendar.DAY_OF_MONTH);
        this.selectedDayOfWeek = cal.get(Calendar.DAY_OF_WEEK);
    }

    /**
     * Builds the display label from the 1-based month, the day, and DateUtils' weekday name for
     * the stored day of week.
     */
    public String getSelectedDate() {
        return MilavoString.format("%d월 %d일 (%s)", this.selectedMonth, this.selectedDay, DateUtils.getWeekday(this.selectedDayOfWeek));
    }

    /**
     * The incoming month is 0-based and is stored plus 1. Without a timeline holder only the
     * fields change, and initTimeLineView later selects them when the holder is created.
     */
    public void onTimelineDateSelected(int year, int month, int day, int dayOfWeek) {
        this.selectedYear = year;
        this.selectedMonth = month + 1;
        this.selectedDay = day;
        this.selectedDayOfWeek = dayOfWeek;
        if (this.timelineDateViewHolder == null) return;

        // Refreshes the simple product card so its coupon price follows the new date;
        // selectScheduleDate then moves the timeline and clears the shop and slot selection.
        this.notifyChangedItem(TYPE_PRODUCT_SIMPLE);
        this.timelineDateViewHolder.selectScheduleDate(year, month, day, dayOfWeek);
    }

    /**
     * Returns false until a date string exists, or when either date fails to parse.
     */
    public boolean isTodaySelected() {
        if (selectedDateTime == null) return false;

        // The stored text uses dashes, and it is converted to dots before DateUtils.getDate parses
        // it.
        Date startDate = DateUtils.getDate(selectedDateTime.replace("-", "."));
        Date endDate = DateUtils.getDate(DateUtils.getNowDate());
        return startDate != null && endDate != null && DateUtils.getDayDifference(startDate, endDate) == 0;
    }

    /**
     * The loaded group's type wins over the constructor string when it looks up the remote
     * schedule config.
     */
    public int getDelayDays() {
        String bookingType = groupType;
        if (this.productGroup != null) bookingType = this.productGroup.groupType;
        return RcProductReservationScheduleInfo.config(bookingType).getDelayDays();
    }

    /**
     * Asks the base adapter to refresh the three product card kinds so coupon prices are redrawn.
     */
    public void refreshCouponLayout() {
        notifyChangedItem(TYPE_PRODUCT_BASIC);
        notifyChangedItem(TYPE_PRODUCT_EXPANSION);
        notifyChangedItem(TYPE_PRODUCT_SIMPLE);
    }

    public boolean isBusinessTripType() {
        if (this.productGroup == null) return false;
        return this.productGroup.isBusinessTripType();
    }

    /**
     * The place id comes from the selected shop row if there is one, otherwise from singlePlaceId,
     * which may be 0. The coupon list arrives asynchronously through the callback.
     */
    public void getCouponsFromServer(McProductGroup productGroup, McProduct product, ServerCouponCallback callback) {
        long placeId = this.singlePlaceId;

        if (this.selectedPlaceListItem != null) {
            placeId = this.selectedPlaceListItem.getPlaceListItem().getServerId();
        }

        Server.coupon(callback).getCoupons(""+MacarUtils.shared().serverId(),
                       productGroup.serverId,
                       product.serverId,
                       placeId);
    }

    // 사이즈를 먼저 선택해야하는지 체크
    private boolean checkBeforeScheduleSelected() {
        // Only tire groups are checked. When the targeting result has no tire size, a show event
        // is logged, an OK dialog appears, and false makes the caller ignore the slot tap; the
        // dialog button only logs a click event.
        if (this.productGroup != null && this.productGroup.isTireType()) {
            if (this.productGroup.targetingResult == null ||
                TextUtils.isEmpty(this.productGroup.targetingResult.tire)) {

                String groupType = getGroupType();

                TrackingUtils.Product.eventReservationItem(ProductAction.Item_Show, groupType, this.productGroup, "nosizealert", launchFrom);

                MessageUtils.showOkDialog(
                        context(),
                        "타이어 사이즈를\n먼저 선택해 주세요",
                        "타이어 교체 서비스 예약을 위해 타이어 사이즈가 필요합니다.",
                        new MilavoButtonCallback() {
                            @Override public void onPositive(MilavoDialog dialog) {
                                TrackingUtils.Product.eventReservationItem(ProductAction.Item_Click, groupType, productGroup, "nosizealert", launchFrom);
                            }
                        });
                return false;
            }
        }

        return true;
    }

    /**
     * The loaded group's type takes precedence over the one passed to the constructor.
     */
    private String getGroupType() {
        if (this.productGroup != null) return this.productGroup.groupType;
        return this.groupType;
    }

    /**
     * Remote display settings for the current group type; the result may be null, and callers
     * check for that.
     */
    private RcReservationFlowDisplayInfo getReservationFlowDisplayInfo() {
        String groupType = getGroupType();
        return RcReservationFlowDisplayInfo.getInfo(groupType);
    }

    /**
     * Runs the callback the simple product holder installed, which stops the coupon countdown; it
     * does nothing if that holder was never created.
     */
    public void onDestroy() {
        if (onDestroyCallback != null) {
            onDestroyCallback.result(true);
        }
    }

    /**
     * Relies on availableCouponList being sorted by discount. For a date where
     * DateUtils.isDayOfWeek is false, coupons with day-of-week filters are skipped. With [A 5,000
     * filtered, B 3,000 unfiltered], a passing date gets A and any other date gets B; an empty
     * list gives null.
     */
    private McCoupon getBestCoupon(String date) {
        for (McCoupon mcCoupon : availableCouponList) {
            // Unfiltered coupons are always eligible, whatever the date.
            if (!DateUtils.isDayOfWeek(date) && mcCoupon.containDayOfWeekFilters) continue;
            return mcCoupon;
        }

        return null;
    }

    /**
     * An abstract class with empty defaults, so a screen overrides only the callbacks it needs.
     * Holders check for a null listener before calling it, except the more button.
     */
    public static abstract class OnAdapterListener {
        public void onMoreButtonClicked() {}
        public void onPlaceListItemClicked(ProductListItem item) {}
        public void onTimelineDateSelected(int year, int month, int day, int dayOfWeek) {}
        public void onProductChoiceClicked() {}
        public void onProductReviewClicked() {}
        public void onProductQuantityChanged(McProduct product) {}
        public void onScheduleSelected(McSchedule mcSchedule) {}
        public void onRegionChangeButtonClicked() {}
        public void onLocationSettingButtonClicked() {}
        public void onFilteringClicked(List<String> filteredTypes) {}
        public void onShopReviewClicked(ProductListItem productListItem) {}
        public void onShopLocationClicked(ProductListItem productListItem) {}
        public void showTireSize(String tireSize) {}
    }

    /**
     * Shared helpers for the product cards. A subclass must assign salePriceLabel, orgPriceLabel,
     * salePriceTitleLabel and eventLayout before the helpers run. discountLabel is only assigned
     * by the simple card; elsewhere it stays null and the discount rate is skipped.
     */
    class ReservationProductListViewHolder extends MilavoRecyclerViewHolder {
        TextView salePriceLabel;
        TextView orgPriceLabel;
        TextView salePriceTitleLabel;
        TextView discountLabel;
        View eventLayout;

        public ReservationProductListViewHolder(View view) {
            super(view);
        }

        @Override public void bind(MilavoRecyclerItem item) {}

        /**
         * The wording of both labels depends on whether the group needs a quantity, so the
         * quantity-based total reads as a sum.
         */
        public void setTotalPriceDesc(TextView totalPriceDescLabel, TextView pricePrefixLabel) {
            if (productGroup == null) return;
            totalPriceDescLabel.setText((productGroup.ifNeedShowQuantity() ? "결제금액" : "총 결제금액"));
            pricePrefixLabel.setText((productGroup.ifNeedShowQuantity() ? " 총" : ""));
        }

        /**
         * Shows the product's total price with thousand separators, overwriting any coupon price
         * drawn before.
         */
        public void setSalePrice(McProduct product) {
            salePriceLabel.setText(MilavoString.comma(product.totalPrice()));
        }

        public void setProductImage(LayoutProgressingPhotoBinding progressingPhoto,
                                    View photoLayout,
                                    McProduct product,
                                    String categoryUrl) {
            ReservationUtils.setProductImage(progressingPhoto, photoLayout, product, categoryUrl);
        }

        /**
         * Hides the more button and makes the content not clickable when there is no landing URL.
         * A tap decodes the URL and opens it from a posted runnable with the product name as
         * title.
         */
        public void setLandingUrl(McProduct product, View moreButton, View contentButton) {
            String landingUrl = product.landingUrl;
            moreButton.setVisibility((TextUtils.isEmpty(landingUrl) ? View.GONE : View.VISIBLE));
            contentButton.setClickable(!TextUtils.isEmpty(landingUrl));
            // The URL is captured when the card binds, so a later product swap needs a rebind to
            // change the target.
            contentButton.setOnClickListener(view -> {
                if (TextUtils.isEmpty(landingUrl)) return;

                MilavoUtils.post(() -> {
                    String decoded = HttpUtils.decode(landingUrl);
                    LaunchUtils.launchUrl(context(), product.productName, decoded, "Reservation", null);
                });
            });
        }

        /**
         * Requests coupons on every bind. On success it resets the sale price, refills the shared
         * list and, if any coupon is usable, draws the coupon price. On failure it resets the
         * price and hides the coupon layout.
         */
        public void setShowCoupon(McProduct product, View availableCouponLayout) {
            if (productGroup == null || product == null) {
                availableCouponLayout.setVisibility(View.GONE);
                return;
            }

            // The callback may run after the holder is rebound to another item, because it
            // captures this product and these views.
            getCouponsFromServer(productGroup, product, new ServerCouponCallback() {
                @Override public void setCouponList(List<McCoupon> couponList) {
                    setSalePrice(product);
                    makeAvailableCouponList(couponList, product);
                    if (ObjectUtils.isEmpty(availableCouponList)) return;

                    setCouponPrice(product);
                }

                @Override public void failed(String errorMessage) {
                    setSalePrice(product);
                    availableCouponLayout.setVisibility(View.GONE);
                }
            });
        }

        /**
         * Replaces the shared list with the coupons usable for this product and quantity, so every
         * holder sees the list from the last response. Lists of 0 or 1 coupons skip sorting.
         */
        public void makeAvailableCouponList(List<McCoupon> couponList, McProduct product) {
            availableCouponList = Server.coupon().makeAvailableCouponList(couponList, product, product.quantity);
            if (availableCouponList.size() < 2) return;

            // Order is larger calculatedDiscountPrice first, then coupons without day-of-week
            // filters, then the earlier expiry. For example, A 3,000 filtered, B 3,000 unfiltered
            // and C 5,000 sort as C, B, A.
            Collections.sort(availableCouponList, (couponA, couponB) -> {
                int difference = Long.compare(couponB.calculatedDiscountPrice, couponA.calculatedDiscountPrice);
                // 할인가격하고 적용요일이 같다면...
                if (difference != 0) return difference;

                // 요일지정 쿠폰이 아닐 때
                if (!couponA.containDayOfWeekFilters && couponB.containDayOfWeekFilters) return -1;
                if (!couponB.containDayOfWeekFilters && couponA.containDayOfWeekFilters) return 1;

                // Only reached on an equal discount and equal filtering, so expiry breaks the tie.
                return couponA.expireDate.compareTo(couponB.expireDate);
            });
        }

        /**
         * Draws the top coupon's price over the sale price.
         */
        public void setCouponPrice(McProduct product) {
            orgPriceLabel.setText("");
            if (productGroup == null) return;
            if (ObjectUtils.isEmpty(availableCouponList)) return;
            // While the event layout is visible, the event price has priority and the coupon price
            // is not drawn.
            if (eventLayout.getVisibility() == View.VISIBLE) return;

            McCoupon coupon = availableCouponList.get(0);
            if (coupon == null) return;

            FontUtils.setStrikeThrough(orgPriceLabel);
            // An original price of 0 or less falls back to salePrice, so the struck-through value
            // is never shown as 0.
            String originPrice = product.originalPrice() + "";
            if (product.originalPrice() <= 0) originPrice = product.salePrice();
            setPriceAndDiscount(
                    coupon.appliedPrice(product.totalPrice()),
                    originPrice);

            salePriceTitleLabel.setText(coupon.couponPriceTitle(!productGroup.isTireType()));
            salePriceTitleLabel.setTextColor(MDSColor.basic().blue500);
        }

        /**
         * Writes both prices with separators and strikes through the original. The original label
         * is hidden when its formatted text is empty.
         */
        public void setPriceAndDiscount(String salePrice, String orgPrice) {
            salePriceLabel.setText(MilavoString.comma(salePrice));

            String orgPriceText = MilavoString.comma(orgPrice);
            orgPriceLabel.setText(orgPriceText);
            FontUtils.setStrikeThrough(orgPriceLabel);
            // FontUtils applies the strike-through again here because callers may reach this
            // without setCouponPrice.
            orgPriceLabel.setVisibility(TextUtils.isEmpty(orgPriceText) ? View.GONE : View.VISIBLE);

            // Only the simple card has a discount label; the basic and expansion cards stop here.
            if (discountLabel == null) return;
            CharSequence discount = ReservationUtils.discountRate(salePrice, orgPrice);
            discountLabel.setText(discount);
            discountLabel.setVisibility(View.VISIBLE);
        }

        /**
         * The listener is attached before the visibility check, so a button hidden here still gets
         * its click handler ready for later binds.
         */
        public void setShowChoiceButton(View choiceButton) {
            choiceButton.setVisibility(View.VISIBLE);
            choiceButton.setOnClickListener(view -> {
                if (listener != null) {
                    listener.onProductChoiceClicked();
                }
            });

            if (!ifNeedShowChoiceButton()) {
                choiceButton.setVisibility(View.GONE);
            }
        }

        /**
         * Shows the button only for a loaded group that has products and more than one target
         * product; for example, a single target product hides it.
         */
        private boolean ifNeedShowChoiceButton() {
            boolean needShow = (productGroup != null);
            if (needShow) {
                needShow = !productGroup.isNullProducts();
                if (needShow) {
                    return (productGroup.getTargetProducts().size() > 1);
                }
            }

            return needShow;
        }

        /**
         * Hidden unless the group needs a quantity. Bounds come from remote config per group type:
         * with min 1, max 4 and quantity 4, plus is disabled and minus enabled.
         */
        public void setShowQuantity(ProductListItem productItem,
                                    View quantityLayout,
                                    View plusButton,
                                    View minusButton,
                                    TextView quantityLabel) {
            // Reset first because holders are recycled between products.
            quantityLayout.setVisibility(View.GONE);

            if (productGroup == null) return;
            if (!productGroup.ifNeedShowQuantity()) return;
            quantityLayout.setVisibility(View.VISIBLE);

            long quantity = productItem.getProduct().quantity;
            quantityLabel.setText(""+quantity);

            RcPurchaseQuantityForProductGroup config = RcPurchaseQuantityForProductGroup.quantityConfig(productGroup.groupType);
            plusButton.setEnabled(quantity < config.getMaxQuantity());
            minusButton.setEnabled(quantity > config.getMinQuantity());
            // plusQuantity and minusQuantity receive the bounds. The label is not updated here;
            // the screen reacts through onProductQuantityChanged.
            plusButton.setOnClickListener(view -> {
                productItem.getProduct().plusQuantity(config.getMaxQuantity());
                if (listener != null) {
                    listener.onProductQuantityChanged(productItem.getProduct());
                }
            });

            minusButton.setOnClickListener(view -> {
                productItem.getProduct().minusQuantity(config.getMinQuantity());
                if (listener != null) {
                    listener.onProductQuantityChanged(productItem.getProduct());
                }
            });
        }
    }

    /**
     * A product card with a fixed 64dp photo and a single-line detail. The price label fields are
     * reassigned on every bind before the helpers use them.
     */
    public class ReservationProductBasicViewHolder extends ReservationProductListViewHolder {
        ListitemReservationProductBasicBinding binding;
        public ReservationProductBasicViewHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
        }

        @Override public void bind(MilavoRecyclerItem item) {
            // These must be assigned before the early returns below, because coupon callbacks from
            // an earlier bind may still use them.
            salePriceLabel = binding.paymentPrice.salePriceLabel;
            orgPriceLabel = binding.paymentPrice.priceLabel;
            salePriceTitleLabel = binding.paymentPrice.priceTitleLabel;
            eventLayout = binding.paymentPrice.eventLayout;

            ProductListItem productListItem = (ProductListItem)item;
            if (productListItem == null) return;
            if (productGroup == null) return;

            binding.setTargetGroup(productGroup);
            binding.productInfo.setTargetGroup(productGroup);
            binding.descriptionLabel.setVisibility(TextUtils.isEmpty(productGroup.description) ? View.GONE : View.VISIBLE);

            McProduct product = productListItem.getProduct();
            if (product == null) return;
            binding.setProduct(product);
            binding.productInfo.setProduct(product);

            // Order matters: the coupon fetch and the event info call both rewrite the price
            // labels asynchronously, and whichever finishes last decides what is shown.
            setTotalPriceDesc(binding.paymentPrice.totalPriceDescLabel, binding.paymentPrice.pricePrefixLabel);
            setProductImage(binding.productInfo.progressingPhoto,
                    binding.productInfo.photoLayout,
                    product,
                    product.productBadgeUrl(productGroup));
            setLandingUrl(product, binding.productInfo.moreButton, binding.contentButton);
            setShowChoiceButton(binding.choiceButton);
            setShowQuantity(productListItem, binding.quantityLayout, binding.valueStepper.plusButton, binding.valueStepper.minusButton, binding.valueStepper.quantityLabel);
            setShowCoupon(product, binding.availableCouponLayout);
            // When event info finishes, the plain sale price is restored, replacing any coupon
            // price drawn earlier.
            ReservationUtils.setProductEventInfo(binding.paymentPrice.eventView,
                    eventLayout,
                    productGroup.groupType,
                    "Reservation",
                    (requestResult) -> {
                        setSalePrice(product);
                    });

            // The photo is squared at 64dp, and the detail line is limited to one line for this
            // compact card.
            int photoSize = DimensionUtils.dp2px(64);
            DimensionUtils.setLayoutWidthHeight(binding.productInfo.photoLayout, photoSize, photoSize);
            binding.productInfo.detailLabel.setSingleLine();
            binding.productInfo.detailLabel.setMaxLines(1);
        }
    }

    /**
     * Same flow as the basic card, but it shows the product's sub-detail text instead of forcing a
     * compact photo and detail line.
     */
    public class ReservationProductExpansionViewHolder extends ReservationProductListViewHolder {
        ListitemReservationProductExpansionBinding binding;
        public ReservationProductExpansionViewHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
        }

        @Override public void bind(MilavoRecyclerItem item) {
            salePriceLabel = binding.paymentPrice.salePriceLabel;
            orgPriceLabel = binding.paymentPrice.priceLabel;
            salePriceTitleLabel = binding.paymentPrice.priceTitleLabel;
            eventLayout = binding.paymentPrice.eventLayout;

            ProductListItem productListItem = (ProductListItem)item;
            if (productListItem == null) return;
            if (productGroup == null) return;

            binding.setTargetGroup(productGroup);
            binding.productInfo.setTargetGroup(productGroup);
            binding.descriptionLabel.setVisibility(TextUtils.isEmpty(productGroup.description) ? View.GONE : View.VISIBLE);

            McProduct product = productListItem.getProduct();
            if (product == null) return;
            binding.setProduct(product);
            binding.productInfo.setProduct(product);

            setTotalPriceDesc(binding.paymentPrice.totalPriceDescLabel, binding.paymentPrice.pricePrefixLabel);
            setProductImage(binding.productInfo.progressingPhoto,
                    binding.productInfo.photoLayout,
                    product,
                    product.productBadgeUrl(productGroup));
            setLandingUrl(product, binding.productInfo.moreButton, binding.contentButton);
            setShowChoiceButton(binding.choiceButton);
            setShowQuantity(productListItem, binding.quantityLayout, binding.valueStepper.plusButton, binding.valueStepper.minusButton, binding.valueStepper.quantityLabel);
            setShowCoupon(product, binding.availableCouponLayout);
            ReservationUtils.setProductEventInfo(binding.paymentPrice.eventView,
                    eventLayout,
                    productGroup.groupType,
                    "Reservation",
                    (requestResult) -> {
                        setSalePrice(product);
                    });

            // Setting sub detail
            binding.productInfo.subDetailLabel.setMultipleFormattedText(product.productSubDetail);
        }
    }

    /**
     * A single-product card with car model, tire size, coupon countdown and price tooltip.
     * priceInfo is rebuilt by setTooltip on each price refresh and feeds the displayed prices.
     */
    public class ReservationProductSimpleViewHolder extends ReservationProductListViewHolder {
        ListitemReservationProductSimpleBinding binding;
        PriceInfo priceInfo = null;
        public ReservationProductSimpleViewHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);

            // Makes the adapter's onDestroy stop the shared countdown; the latest holder created
            // replaces any earlier callback.
            onDestroyCallback = (result) -> {
                ReservationUtils.stopCountdown();
            };

            // These views belong to this layout and never change, so they are assigned once here
            // instead of in bind.
            salePriceLabel = binding.salePriceLabel;
            orgPriceLabel = binding.priceLabel;
            salePriceTitleLabel = binding.priceTitleLabel;
            discountLabel = binding.discountLabel;
        }

        /**
         * The title combines the car model text and the group title on two lines.
         */
        @Override public void bind(MilavoRecyclerItem item) {
            ProductListItem productListItem = (ProductListItem)item;
            if (productListItem == null) return;
            if (productGroup == null) return;

            String model = MacarUtils.shared().model(14,
                    MacarUtils.shared().parentModel());

            binding.titleLabel.setText(model + "\n" + productGroup.title);

            // false means a tire group without a size, so the card has become a size prompt and
            // the price section is skipped.
            if (!setTireInfo(productListItem.getProduct())) return;
            McProduct product = productListItem.getProduct();
            if (product == null) return;

            // The quantity is forced to 1 on every bind, on the same product object other code
            // reads.
            product.quantity = 1;
            binding.nameLabel.setText(product.productAlias(productGroup));
            binding.detailLabel.setText(product.purchasedProductDetailOrOther(productGroup));
            setProductImage(binding.progressingPhoto,
                    binding.photoLayout,
                    product,
                    product.productBadgeUrl(productGroup));


            // setShowChoiceButton may hide the button, but this card forces it visible again
            // afterwards.
            setShowChoiceButton(binding.contentButton);
            binding.contentButton.setVisibility(View.VISIBLE);

            binding.reviewCountContainer.setVisibility(View.GONE);

            binding.bottomLayout.setVisibility(View.VISIBLE);

            // The override ignores the layout argument and uses salePriceLayout instead.
            setShowCoupon(product, null);
        }

        /**
         * Hides the secondary price rows and rebuilds priceInfo, then draws prices depending on
         * whether a coupon fits the selected date. Without a coupon it shows the original price
         * against the sale price and a countdown with no coupon. With a coupon it shows the coupon
         * price against the original, plus a middle row with the plain sale price.
         */
        public void setSalePrice(McProduct product) {
            super.setSalePrice(product);
            binding.priceTitleLabel.setVisibility(View.GONE);
            binding.priceLabel.setVisibility(View.GONE);
            binding.discountLabel.setVisibility(View.GONE);
            binding.extraTitleLabel.setVisibility(View.GONE);
            binding.middlePriceLayout.setVisibility(View.GONE);
            // Must run before priceInfo is read below, because setTooltip creates it from the
            // product's total price and list price.
            setTooltip(productGroup, product);

            // Without a selected date, appliedCoupon keeps whatever an earlier bind or timeline
            // update stored.
            if (!ObjectUtils.isEmpty(selectedDateTime)) {
                appliedCoupon = getBestCoupon(selectedDateTime);
            }

            // The original price is drawn only when the product has a list price.
            if (ObjectUtils.isEmpty(appliedCoupon)) {
                if (!TextUtils.isEmpty(priceInfo.originPrice)) {
                    setPriceAndDiscount(priceInfo.salePrice, priceInfo.originPrice);
                }

                setPriceTitle(product.priceTitle);
                binding.countdownView.eventLayout.setGravity(Gravity.CENTER);
                ReservationUtils.setCouponCountdown(binding.countdownView,
                        binding.countdownLayout,
                        null,
                        null,
                        MDSColor.basic().blue500);
                setReservationFlowDisplayInfo();

                return;
            }

            // The coupon works from the pre-coupon sale price string; the struck-through value
            // falls back to the sale price when there is no list price.
            priceInfo.couponPrice = appliedCoupon.appliedPrice(priceInfo.salePrice);
            setPriceAndDiscount(
                    priceInfo.couponPrice,
                    MilavoString.notNull(priceInfo.originPrice, priceInfo.salePrice));

            setPriceTitle(appliedCoupon.couponPriceTitle(!(productGroup != null && productGroup.isTireType())));

            if (productGroup == null) return;
            binding.countdownView.eventLayout.setGravity(Gravity.CENTER);
            ReservationUtils.setCouponCountdown(binding.countdownView,
                    binding.countdownLayout,
                    productGroup.groupType,
                    appliedCoupon,
                    MDSColor.basic().blue500);

            // The middle row keeps the plain sale price visible under the coupon price.
            binding.middlePriceTitleLabel.setText("마이클 특가");
            binding.middleSalePriceLabel.setText(MilavoString.comma(priceInfo.salePrice));
            binding.middlePriceLayout.setVisibility(View.VISIBLE);

            setReservationFlowDisplayInfo();
        }

        /**
         * Shows the price area for a valid product. The request is made only once per adapter:
         * when isRequestCoupons is false, the cached list is used through setSalePrice.
         */
        public void setShowCoupon(McProduct product, View availableCouponLayout) {
            if (productGroup == null || product == null) {
                binding.salePriceLayout.setVisibility(View.GONE);
                return;
            }
            binding.salePriceLayout.setVisibility(View.VISIBLE);

            // This is where the one-time flag stops a second request.
            if (!isRequestCoupons) {
                setSalePrice(product);
                return;
            }

            setTooltip(productGroup, product);

            getCouponsFromServer(productGroup, product, new ServerCouponCallback() {
                @Override public void setCouponList(List<McCoupon> couponList) {
                    makeAvailableCouponList(couponList, product);
                    // Cleared before setSalePrice so later binds take the cached path.
                    isRequestCoupons = false;
                    setSalePrice(product);
                    // Refreshes the timeline row so its weekday coupon message uses the new list.
                    notifyChangedItem(TYPE_TIMELINE_DATE);
                    if (ObjectUtils.isEmpty(selectedDateTime)) return;

                    appliedCoupon = getBestCoupon(selectedDateTime);
                    if (appliedCoupon == null) return;

                    // An original price of 0 or less falls back to the total price, so the
                    // discount rate is computed against a real amount.
                    String originPrice = product.originalPrice() + "";
                    if (product.originalPrice() <= 0) originPrice = product.totalPrice() + "";
                    String salePrice = appliedCoupon.appliedPrice(product.totalPrice());
                    setPriceAndDiscount(
                            salePrice,
                            originPrice);

                    salePriceTitleLabel.setText(appliedCoupon.couponPriceTitle(!productGroup.isTireType()));
                    salePriceTitleLabel.setTextColor(MDSColor.basic().blue500);
                }

                @Override public void failed(String errorMessage) {
                    setSalePrice(product);
                }
            });
        }

        /**
         * Appends the currency unit to the struck-through text only when there is an original
         * price.
         */
        public void setPriceAndDiscount(String salePrice, String orgPrice) {
            super.setPriceAndDiscount(salePrice, orgPrice);
            if (TextUtils.isEmpty(orgPrice)) return;

            orgPriceLabel.setText(orgPriceLabel.getText() + "원");
        }

        /**
         * Empty text leaves the title hidden, since setSalePrice hides it first.
         */
        private void setPriceTitle(String text) {
            if (TextUtils.isEmpty(text)) return;
            binding.priceTitleLabel.setText(text);
            binding.priceTitleLabel.setVisibility(View.VISIBLE);
        }

        /**
         * Clears both help buttons and their handlers, then forwards taps on the price labels to
         * them. It rebuilds priceInfo and shows the list-price row and the remote tooltip title
         * and text only when the product has a list price.
         */
        private void setTooltip(McProductGroup productGroup, McProduct product) {
            binding.helpButton.setVisibility(View.GONE);
            binding.help2Button.setVisibility(View.GONE);

            binding.helpButton.setOnClickListener(null);
            binding.help2Button.setOnClickListener(null);

            // The sale price and the unit label forward to the second help button; the original
            // price and extra title forward to the first.
            binding.salePriceLabel.setOnClickListener((v) -> {
                binding.help2Button.performClick();
            });
            binding.wonLabel.setOnClickListener((v) -> {
                binding.help2Button.performClick();
            });
            binding.priceLabel.setOnClickListener((v) -> {
                binding.helpButton.performClick();
            });
            binding.extraTitleLabel.setOnClickListener((v) -> {
                binding.helpButton.performClick();
            });
            // With no group or product, priceInfo is not rebuilt and keeps its previous value.
            if (productGroup == null || product == null) return;

            // salePrice takes the total price and originPrice takes the raw list price string,
            // which may be empty.
            priceInfo = new PriceInfo();
            priceInfo.salePrice = product.totalPrice() + "";
            priceInfo.originPrice = product.price;

            // Without a list price, the row stays hidden as set by setTireInfo and setSalePrice.
            if (TextUtils.isEmpty(priceInfo.originPrice)) return;
            binding.priceLayout.setVisibility(View.VISIBLE);
            binding.extraTitleLabel.setVisibility(View.VISIBLE);
            binding.helpButton.setVisibility(View.VISIBLE);
            FontUtils.setStrikeThrough(orgPriceLabel);
            String type = productGroup.groupType;

            String title = RcProductPriceTooltipInfo.getTooltipTitle(type);
            if (!TextUtils.isEmpty(title)) {
                binding.extraTitleLabel.setText(title);
                binding.extraTitleLabel.setVisibility(View.VISIBLE);
            }

            // The help button gets a handler only when the remote config has a description; the
            // tooltip is anchored under the original price.
            String description = RcProductPriceTooltipInfo.getTooltipDescription(type);
            if (TextUtils.isEmpty(description)) return;
            binding.helpButton.setVisibility(View.VISIBLE);
            binding.helpButton.setOnClickListener(view -> {
                MessageUtils.showTooltip(context(),
                        orgPriceLabel,
                        description,
                        new Intent()
                                .putExtra("backgroundColor", MDSColor.basic().gray800)
                                .putExtra("gravity", Gravity.BOTTOM));
            });
        }

        /**
         * Applies remote display overrides after the prices: the middle sale-price row may be
         * hidden, and a product tooltip text takes over the countdown view.
         */
        private void setReservationFlowDisplayInfo() {
            RcReservationFlowDisplayInfo info = getReservationFlowDisplayInfo();
            if (info == null) return;

            // This runs after the middle row may have been shown, so the config can hide it again.
            if (info.isHiddenSalePrice()) {
                binding.middlePriceLayout.setVisibility(View.GONE);
            }

            // Without tooltip text the countdown drawn earlier stays as it is.
            String productTooltip = info.getProductTooltip();
            if (TextUtils.isEmpty(productTooltip)) return;

            // The countdown is stopped before its views are reused for static text, so it cannot
            // overwrite them.
            ReservationUtils.stopCountdown();

            binding.countdownView.eventLayout.setGravity(Gravity.CENTER);

            binding.countdownView.eventTitleLabel.setText(productTooltip);
            binding.countdownView.eventTitleLabel.setTextColor(MDSColor.getTextAccent());
            binding.countdownView.eventIconImage.setImageDrawable(null);
            binding.countdownView.eventIconImage.setVisibility(View.GONE);
            binding.countdownLayout.setVisibility(View.VISIBLE);
        }

        /**
         * Looks up the group's reviews only to read getTotalElements for a count label. A null
         * result is treated as failure and hides the container.
         */
        private void setReviewCount() {
            if (productGroup == null) {
                binding.reviewCountContainer.setVisibility(View.GONE);
                return;
            }

            // auth() repeats the whole request by calling this method again.
            ServerSocialCallback callback = new ServerSocialCallback() {
                @Override public void setFeedsWrapper(McFeedsWrapper feedsWrapper) {
                    if (feedsWrapper == null) {
                        failed("");
                        return;
                    }

                    String countText = MilavoString.comma(feedsWrapper.getTotalElements()) + "건의 사용자 리뷰";
                    binding.reviewCountLabel.setText(countText);
                    binding.reviewCountContainer.setVisibility(View.VISIBLE);
                    binding.reviewCountContainer.setOnClickListener((view) -> {
                        if (listener != null) {
                            listener.onProductReviewClicked();
                        }
                    });
                }

                @Override public void failed(String errorMessage) {
                    binding.reviewCountContainer.setVisibility(View.GONE);
                }

                @Override public void auth() {
                    setReviewCount();
                }
            };
            // The request uses the session id from the stored car record.
            DbMacar dbMacar = MacarUtils.shared().macar();
            Server.social(callback).getProductReviewList(dbMacar.sid,
                    productGroup.groupType,
                    false,
                    0,
                    1);
        }

        /**
         * Sets up the tire size area and returns false only for a tire group without a size.
         * Non-tire groups return true, and a missing product hides the card through
         * setHidden(true).
         */
        private boolean setTireInfo(McProduct product) {
            binding.priceLayout.setVisibility(View.GONE);
            binding.tireSizeContainer.setVisibility(View.GONE);
            binding.tireSizeContainer.setOnClickListener(null);

            // A missing group leaves the card as is and lets bind continue.
            if (productGroup == null) return true;
            if (!productGroup.isTireType()) {
                if (product == null) {
                    setHidden(true);
                }
                return true;
            }

            // With no size, the card becomes a prompt: the name and detail are replaced, the
            // bottom area is hidden, a fixed size image is loaded, and a tap asks the listener to
            // open the size picker.
            if (productGroup.targetingResult == null ||
                TextUtils.isEmpty(productGroup.targetingResult.tire)){

                TrackingUtils.Product.eventReservationItem(ProductAction.Item_Show, null, productGroup, "nosizechange", launchFrom);

                binding.nameLabel.setText("타이어 사이즈를 선택하세요");
                binding.detailLabel.setText("내 차 타이어를 추천해드려요");
                // The prompt uses contentButton, so the choice button handler set later in bind is
                // never reached for this case.
                binding.contentButton.setVisibility(View.VISIBLE);
                binding.contentButton.setOnClickListener((v) -> {

                    TrackingUtils.Product.eventReservationItem(ProductAction.Item_Click, null, productGroup, "nosizechange", launchFrom);

                    if (listener != null) {
                        listener.showTireSize(binding.tireSizeLabel.getText().toString());
                    }
                });
                binding.bottomLayout.setVisibility(View.GONE);

                ImageUtils.glideLoadProgress(SessionUtils.homepageUrl("/resources/images/product/mycletire_size_all.png"),
                        binding.photoLayout,
                        binding.progressingPhoto.photoImage,
                        binding.progressingPhoto.photoProgress);
                return false;
            }

            // With a size, the chip shows the size without blanks, and a tap opens the picker with
            // the current label text.
            TrackingUtils.Product.eventReservationItem(ProductAction.Item_Show, null, productGroup, "sizechange", launchFrom);

            binding.tireSizeContainer.setVisibility(View.VISIBLE);
            binding.tireSizeContainer.setOnClickListener(view -> {

                TrackingUtils.Product.eventReservationItem(ProductAction.Item_Click, null, productGroup, "sizechange", launchFrom);

                if (listener != null) {
                    listener.showTireSize(binding.tireSizeLabel.getText().toString());
                }
            });
            binding.tireSizeLabel.setText(MilavoString.removeBlank(productGroup.targetingResult.tire));
            return true;
        }

        /**
         * Builds a tooltip view with the list price row, plus sale and coupon rows that appear
         * only when priceInfo has those values.
         */
        private View getTirePriceTooltip() {
            LayoutCouponPriceTooltipBinding couponPriceTooltipBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(context()),
                    R.layout.layout_coupon_price_tooltip,
                    null,
                    false);

            couponPriceTooltipBinding.originalTitleLabel.setText(Html.fromHtml("판매가<font color='#B0BAC1'>(1본)</font>"));
            couponPriceTooltipBinding.originalPriceLabel.setText(priceInfo.originPrice());

            // Without a list price, the sale price takes the list-price slot and the sale row
            // stays hidden.
            if (TextUtils.isEmpty(priceInfo.originPrice)) {
                couponPriceTooltipBinding.originalPriceLabel.setText(priceInfo.salePrice());
            }
            else {
                CharSequence discount = ReservationUtils.discountRate(priceInfo.salePrice, priceInfo.originPrice);
                couponPriceTooltipBinding.saleRateLabel.setText(discount);
                couponPriceTooltipBinding.salePriceLabel.setText(priceInfo.salePrice());

                couponPriceTooltipBinding.saleTitleLabel.setVisibility(View.VISIBLE);
                couponPriceTooltipBinding.salePriceLabel.setVisibility(View.VISIBLE);
                couponPriceTooltipBinding.saleRateLabel.setVisibility(View.VISIBLE);
            }

            // The coupon rate is measured against the list price, or the sale price when there is
            // no list price.
            if (!TextUtils.isEmpty(priceInfo.couponPrice)) {
                CharSequence discount2 = ReservationUtils.discountRate(priceInfo.couponPrice, MilavoString.notNull(priceInfo.originPrice, priceInfo.salePrice));
                couponPriceTooltipBinding.couponRateLabel.setText(discount2);
                couponPriceTooltipBinding.couponPriceLabel.setText(priceInfo.couponPrice());

                couponPriceTooltipBinding.couponTitleLabel.setVisibility(View.VISIBLE);
                couponPriceTooltipBinding.couponPriceLabel.setVisibility(View.VISIBLE);
                couponPriceTooltipBinding.couponRateLabel.setVisibility(View.VISIBLE);
            }

            couponPriceTooltipBinding.extraLabel.setText("(장착비 포함 최종가)");
            couponPriceTooltipBinding.extraLabel.setVisibility(View.VISIBLE);
            return couponPriceTooltipBinding.getRoot();
        }

        /**
         * Raw numeric strings that default to empty. The accessor methods add separators and the
         * currency unit for display only.
         */
        class PriceInfo {
            private String originPrice = "";
            private String salePrice = "";
            private String couponPrice = "";

            /**
             * An empty field still yields just the unit text after formatting.
             */
            public String originPrice() { return MilavoString.format("%s원", MilavoString.comma(this.originPrice)); }
            public String salePrice() { return MilavoString.format("%s원", MilavoString.comma(this.salePrice)); }
            public String couponPrice() { return MilavoString.format("%s원", MilavoString.comma(this.couponPrice)); }
        }
    }

    /**
     * Static because it only binds the product to the layout and uses no adapter state.
     */
    public static class ReservationExteriorRepairViewHolder extends MilavoRecyclerViewHolder {
        ListitemReservationExteriorRepairBinding binding;
        public ReservationExteriorRepairViewHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
        }

        @Override public void bind(MilavoRecyclerItem item) {
            ProductListItem productListItem = (ProductListItem)item;
            if (productListItem == null) return;

            McProduct product = productListItem.getProduct();
            if (product == null) return;

            binding.setProduct(product);
        }
    }

    /**
     * The date timeline row. Its constructor registers itself as the adapter's timeline holder and
     * sets up the timeline once; bind only updates the header and the coupon message.
     */
    public class ReservationTimelineDateViewHolder extends MilavoRecyclerViewHolder {
        ListitemReservationTimelineDateBinding binding;
        public ReservationTimelineDateViewHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);

            // The adapter reaches the timeline through this reference, so a newer timeline holder
            // replaces the older one.
            timelineDateViewHolder = this;
            initTimeLineView();
        }

        @Override public void bind(MilavoRecyclerItem item) {
            ProductListItem productListItem = (ProductListItem)item;
            if (productListItem == null) return;

            // The row's payload is cast to String; any other payload type would throw
            // ClassCastException.
            String title = (String)productListItem.getItem();

            // A custom title is shown large and bold; otherwise the layout's own title keeps a
            // semi-bold face.
            if (!TextUtils.isEmpty(title)) {
                binding.headerTitleLabel.setText(title);
                binding.headerTitleLabel.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
                FontUtils.setBoldTypeface(binding.headerTitleLabel);
            }
            else {
                FontUtils.setSemiBoldTypeface(binding.headerTitleLabel);
            }

            // Rows without a product skip the coupon message, leaving whatever the layout showed.
            if (productListItem.getProduct() == null) return;
            getCouponList(productListItem.getProduct());
        }

        /**
         * Starts the strip at today and blocks the first getDelayDays positions. Only user taps
         * turn off the fastest-date tooltip, and each selection is passed to the screen. The
         * stored 1-based month is turned back into 0-based for the timeline.
         */
        public void initTimeLineView() {
            timelineView = binding.mtiTimeline;
            Calendar calendar = Calendar.getInstance();
            int year = calendar.get(Calendar.YEAR);
            int month = calendar.get(Calendar.MONTH);
            int day = calendar.get(Calendar.DAY_OF_MONTH);

            timelineView.setDayCount(TIMELINE_DAY_COUNT);
            // For example, a delay of 1 makes today unselectable and the earliest choice tomorrow.
            timelineView.setMinimumPosition(getDelayDays());
            timelineView.setFirstDate(year, month, day);
            // The listener only informs the screen and does not update adapter state itself.
            timelineView.setOnDateSelectedListener((year1, month1, day1, dayOfWeek, yearOffset, isByUser) -> {
                if (isByUser) disableShowTooltip = true;
                if (listener != null) {
                    listener.onTimelineDateSelected(year1, month1, day1, dayOfWeek);
                }
            });
            // Minus 1 because selectedMonth is stored 1-based and the timeline uses Calendar's
            // 0-based months.
            timelineView.setSelectedDate(selectedYear, selectedMonth - 1, selectedDay, selectedDayOfWeek);
            setSelectedDateTime(
                    selectedYear,
                    selectedMonth,
                    selectedDay,
                    selectedDayOfWeek);
        }

        /**
         * Receives a 0-based month: it goes to the timeline as is and into selectedDateTime plus
         * 1.
         */
        public void selectScheduleDate(int year, int month, int day, int dayOfWeek) {
            timelineView.setSelectedDate(year, month, day, dayOfWeek);
            // The coupon message must be recomputed after selectedDateTime changes, because
            // getBestCoupon depends on the date.
            setSelectedDateTime(year, month + 1, day, dayOfWeek);
            setCouponMessage();

            // A new date invalidates the picked shop and slot, so every registered schedule
            // adapter is cleared and redrawn.
            setSelectedPlaceListItem(null);
            setSelectedSchedule(null);
            if (hourlyScheduleAdapterMap != null) {
                for (HourlyScheduleAdapter hourlyScheduleAdapter : hourlyScheduleAdapterMap.values()) {
                    hourlyScheduleAdapter.setSelectedItem(null);
                    hourlyScheduleAdapter.notifyChangedRangeItem(0);
                }
            }
        }

        /**
         * Closes other tooltips and points the message at the selected day view. Any failure, such
         * as a missing day view, is logged and ignored.
         */
        public void showTooltip(String message) {
            try {
                MessageUtils.dismissAllTooltip();
                MessageUtils.showTooltip(context(),
                        timelineView.getSelectedDayView(),
                        message,
                        new Intent()
                                .putExtra("backgroundColor", MDSColor.basic().gray800)
                                .putExtra("gravity", Gravity.BOTTOM)
                                .putExtra("arrowPosition", 0.5f));
            } catch (Exception e) {
                DLog.printStackTrace(e);
            }
        }

        /**
         * Hides the message when no group is loaded; the product argument is not otherwise used.
         */
        private void getCouponList(McProduct product) {
            if (productGroup == null) {
                binding.messageLayout.setVisibility(View.GONE);
                return;
            }

            setCouponMessage();
        }

        /**
         * Hidden by default. For a date that passes isDayOfWeek, it shows a blue note only when
         * the best coupon is day-filtered. For other dates it shows a red hint when the top coupon
         * is day-filtered and beats the coupon that applies.
         */
        private void setCouponMessage() {
            binding.messageLayout.setVisibility(View.GONE);

            // Without coupons there is no message, and appliedCoupon keeps its old value.
            if (ObjectUtils.isEmpty(availableCouponList)) return;
            appliedCoupon = getBestCoupon(selectedDateTime);

            // For example, with [A 5,000 day-filtered, B 3,000] and a passing date, A applies and
            // the blue note shows A's value.
            if (DateUtils.isDayOfWeek(selectedDateTime)) {
                // 평일 할인
                if (appliedCoupon == null || !appliedCoupon.containDayOfWeekFilters) return;

                Object[] args = { MilavoString.format("%s%s", appliedCoupon.getDiscountValue(), appliedCoupon.getCurrencyLabel()) };
                binding.messageLabel.setText(MilavoString.format("평일 %s 할인 적용", args));
                binding.messageLabel.setTextColor(MDSColor.basic().blue500);
                binding.messageLayout.setVisibility(View.VISIBLE);

                return;
            }
            else {
                // For example, with a non-passing date B applies; since 3,000 is below A's 5,000
                // and A is filtered, the red hint offers A's value.
                McCoupon dayOfWeekDiscount = availableCouponList.get(0);
                // 쿠폰중에 dayOfWeek 있는거 중에 high discount 보다 appliedCoupon 의 discount 가 낮을 때
                if (appliedCoupon == null || appliedCoupon.discountValue < dayOfWeekDiscount.discountValue) {

                    // If the top coupon has no day filter it already applies on every date, so no
                    // hint is needed.
                    if (!dayOfWeekDiscount.containDayOfWeekFilters) return;

                    Object[] args = { MilavoString.format("%s%s", dayOfWeekDiscount.getDiscountValue(), dayOfWeekDiscount.getCurrencyLabel()) };
                    binding.messageLabel.setText(MilavoString.format("평일 선택시 %s 할인", args));
                    binding.messageLabel.setTextColor(MDSColor.basic().red500);
                    binding.messageLayout.setVisibility(View.VISIBLE);

                    return;
                }
            }
        }
    }

    /**
     * A shop row with a horizontal strip of time slots. The holder keeps one HourlyScheduleAdapter
     * for its whole life and registers it again under the bound place's id on every bind.
     */
    public class ReservationShopViewHolder extends HourlyScheduleBaseViewHolder {
        ListitemReservationShopBinding binding;
        private Date bookableDate = null;
        public ReservationShopViewHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);

            adapter = new HourlyScheduleAdapter(context(), new HourlyScheduleAdapter.OnAdapterListener() {
                // After the tire-size check passes, it stores the shop and the slot, clears the
                // selection in every other registered adapter, redraws all of them including its
                // own, and then notifies the screen.
                @Override public void onClicked(ProductListItem shopItem, ScheduleItem scheduleItem) {
                    if (!checkBeforeScheduleSelected()) return;

                    setSelectedPlaceListItem(shopItem);
                    setSelectedSchedule(scheduleItem.schedule);

                    for (HourlyScheduleAdapter hourlyScheduleAdapter : hourlyScheduleAdapterMap.values()) {
                        if (hourlyScheduleAdapter != adapter) {
                            hourlyScheduleAdapter.setSelectedItem(null);
                        }
                        hourlyScheduleAdapter.notifyChangedRangeItem(0);
                    }

                    if (listener != null) {
                        listener.onScheduleSelected(scheduleItem.schedule);
                    }
                }

                // Date picks made inside the slot strip go straight to the screen, as timeline
                // taps do.
                @Override public void onTimelineDateSelected(int year, int month, int day, int dayOfWeek) {
                    if (listener != null) {
                        listener.onTimelineDateSelected(year, month, day, dayOfWeek);
                    }
                }

                // Logs a tap on a suggested date, using the date saved by setSchedule.
                @Override public void onDateSuggested(PlaceListItem placeListItem) {
                    sendDateSuggestEvent(ProductAction.DateSuggest_Click, placeListItem);
                }
            });

            // Nested scrolling is off so the horizontal strip does not take vertical scroll from
            // the outer list.
            binding.recyclerView.setNestedScrollingEnabled(false);
            binding.recyclerView.setLayoutManager(DimensionUtils.getHorizontalLayoutManager());
            binding.recyclerView.setAdapter(adapter);
            recyclerView = binding.recyclerView;
        }

        @Override public void bind(MilavoRecyclerItem item) {
            ProductListItem productListItem = (ProductListItem)item;
            if (productListItem == null) return;

            // Business-trip groups hide the shop info block, and the shop detail button is also
            // withheld below.
            binding.shopInfoLayout.setVisibility((isBusinessTripType() ? View.GONE : View.VISIBLE));
            PlaceListItem placeListItem = productListItem.getPlaceListItem();
            if (placeListItem == null) return;
            binding.setPlace(placeListItem);

            setLogo(placeListItem);
            setAddress(placeListItem);
            setCounts(placeListItem);
            setFilterTag(placeListItem);
            setAdditionalLabel(placeListItem);
            setSchedule(productListItem);

            // Distance formatting errors are logged and the label is left as it was.
            try {
                if (!TextUtils.isEmpty(placeListItem.distance)) {
                    binding.distanceLabel.setText(MilavoString.comma(placeListItem.distance, 2));
                    binding.distanceLabel.setVisibility(View.VISIBLE);
                    binding.distanceKmLabel.setVisibility(View.VISIBLE);
                }
                else {
                    binding.distanceLabel.setVisibility(View.GONE);
                    binding.distanceKmLabel.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                DLog.printStackTrace(e);
            }

            // Taps on the whole row do nothing; only the logo, name and detail button lead to the
            // shop.
            binding.contentButton.setClickable(false);
            binding.contentButton.setBackground(null);

            binding.reviewCountContainer.setOnClickListener((view) -> {
                if (listener != null) {
                    listener.onShopReviewClicked(productListItem);
                }
            });

            // The detail entry points are wired only when the screen allows shop taps and the
            // group is not a business trip.
            if (clickableShopList && !isBusinessTripType()) {
                binding.shopDetailButton.setVisibility(View.VISIBLE);
                binding.shopDetailButton.setOnClickListener(placeDetailOnClickListener(productListItem));
                binding.logoLayout.setOnClickListener(placeDetailOnClickListener(productListItem));
                binding.shopNameLabel.setOnClickListener(placeDetailOnClickListener(productListItem));
            }
            else {
                binding.shopDetailButton.setVisibility(View.GONE);
            }
        }

        /**
         * Records which view was tapped in the row's "itemcode" extra before handing the row to
         * the screen. Any other view id records an empty string.
         */
        private View.OnClickListener placeDetailOnClickListener(ProductListItem productListItem) {
            return (v) -> {
                String itemcode = "";
                switch (v.getId()) {
                    case R.id.shop_name_label:
                        itemcode = "title";
                        break;
                    case R.id.shop_detail_button:
                        itemcode = "button";
                        break;
                    case R.id.logo_layout:
                        itemcode = "image";
                        break;
                }

                // With no listener, the item extra is not written either.
                if (listener != null) {
                    productListItem.setItem("itemcode", itemcode);
                    listener.onPlaceListItemClicked(productListItem);
                }
            };
        }

        private void setLogo(PlaceListItem placeListItem) {
            PlaceUtils.setShopLogo(placeListItem, binding.iconImage);
        }

        /**
         * The "new" label shows whenever the place has a custom label.
         */
        private void setAddress(PlaceListItem placeListItem) {
            binding.addressLabel.setText(placeListItem.getSimpleAddress());
            binding.newPlaceLabel.setVisibility(TextUtils.isEmpty(placeListItem.customLabel) ? View.GONE : View.VISIBLE);
        }

        private void setCounts(PlaceListItem placeListItem) {
            binding.recommendLabel.setText(placeListItem.getCountRecommend());
            int reviewCount = ParseUtils.parseInt(placeListItem.reviewCount);
            // 테스트 그룹에 따라 리뷰 개수를 잘라서 출력
            if (isTruncatedReviewCount) {
                // For example, a count of 150 shows the capped label when truncation is on, while
                // 99 shows the place's own count text.
                if (reviewCount > 99) {
                    binding.reviewCountLabel.setText("99+");
                } else {
                    binding.reviewCountLabel.setText(placeListItem.getCountReview());
                }
            }
            else {
                binding.reviewCountLabel.setText(placeListItem.getCountReview());
            }

            // The review link is hidden when the parsed count is not positive.
            binding.reviewCountContainer.setVisibility((reviewCount > 0 ? View.VISIBLE : View.GONE));
        }

        /**
         * Fills up to three text tags from place events whose filters match this group, and shows
         * a brand logo for two specific labels. The tag area is hidden when neither a tag nor the
         * logo appears.
         */
        private void setFilterTag(PlaceListItem placeListItem) {
            TextView[] labels = new TextView[] { binding.eventTag1Label, binding.eventTag2Label, binding.eventTag3Label };
            for (TextView textView : labels) {
                textView.setVisibility(View.GONE);
            }
            binding.brandEventLogo.setVisibility(View.GONE);
            binding.eventTagsLayout.setVisibility(View.GONE);

            // Every tag and the logo are reset first, so recycled rows do not keep an earlier
            // shop's tags.
            if (ObjectUtils.isEmpty(placeListItem.getEvents())) return;

            // Remembers shown labels so the same text is never shown twice.
            Map<String, String> displayedLabels = new HashMap<>();
            int labelIndex = 0;
            boolean isExistCustomLabel = false;

            // Events without a label or filters are skipped.
            for (McPlaceEvent mcPlaceEvent : placeListItem.getEvents()) {
                // The limit is checked per event; each event can fill at most one slot because its
                // label is recorded once it is shown.
                if (labelIndex >= 3) break;
                if (TextUtils.isEmpty(mcPlaceEvent.getLabel())) continue;
                if (ObjectUtils.isEmpty(mcPlaceEvent.getFilters())) continue;

                boolean isAddTag = false;
                // isAddTag is or-ed across the filters, so once one filter matches, the later
                // filters of that event also pass.
                for (McPlaceEventFilter mcPlaceEventFilter : mcPlaceEvent.getFilters()) {
                    if ("ProductGroup".equals(mcPlaceEventFilter.getType())) {
                        // Group ids are compared as text against the filter value.
                        isAddTag |= productGroup != null && (""+productGroup.serverId).equals(mcPlaceEventFilter.getValue());
                    }
                    else if ("ProductGroupType".equals(mcPlaceEventFilter.getType())) {
                        if (productGroup != null) {
                            isAddTag |= ("" + productGroup.groupType).equals(mcPlaceEventFilter.getValue());
                        }
                        else {
                            // Before the group loads, a type filter matches when its value
                            // contains the constructor's groupType.
                            isAddTag |= !TextUtils.isEmpty(groupType) && mcPlaceEventFilter.getValue().contains(groupType);
                        }
                    }

                    // Non-matching filters are skipped.
                    if (!isAddTag) continue;
                    // Only the first label-style tag is shown; plain tags may follow it.
                    if (isExistCustomLabel && mcPlaceEvent.isLabelTag()) continue;
                    // Skips a label already shown.
                    if (displayedLabels.get(mcPlaceEvent.getLabel()) != null) continue;

                    // These two labels show the brand logo instead of taking a text slot, so they
                    // do not count toward the three.
                    if (mcPlaceEvent.isLabelTag()) {
                        if ("all my T".equals(mcPlaceEvent.getLabel())) {
                            binding.brandEventLogo.setImageResource(R.drawable.img_tstation_allmyt);
                            binding.brandEventLogo.setVisibility(View.VISIBLE);
                            continue;
                        }
                        else if ("믿음파트너".equals(mcPlaceEvent.getLabel())) {
                            binding.brandEventLogo.setImageResource(R.drawable.img_mibevik_reliablepartner);
                            binding.brandEventLogo.setVisibility(View.VISIBLE);
                            continue;
                        }
                    }

                    // Fills the next free slot. A label-style tag gets the event icon and is
                    // enabled, and any failure is logged.
                    try {
                        TextView textView = labels[labelIndex];
                        textView.setText(mcPlaceEvent.getLabel());
                        textView.setEnabled(mcPlaceEvent.isLabelTag());
                        textView.setCompoundDrawablesWithIntrinsicBounds((mcPlaceEvent.isLabelTag() ? R.drawable.icon_shop_event_tag : 0), 0, 0, 0);
                        textView.setVisibility(View.VISIBLE);

                        // Once true, this stays true and blocks further label-style tags.
                        if (!isExistCustomLabel) {
                            isExistCustomLabel = mcPlaceEvent.isLabelTag();
                        }

                        displayedLabels.put(mcPlaceEvent.getLabel(), mcPlaceEvent.getLabel());
                        labelIndex ++;
                    } catch (Exception e) {
                        DLog.printStackTrace(e);
                    }
                }
            }

            // The area stays visible if any text tag or the logo is showing.
            boolean isHiddenEventTag = (labelIndex <= 0 && binding.brandEventLogo.getVisibility() != View.VISIBLE);
            binding.eventTagsLayout.setVisibility(isHiddenEventTag ? View.GONE : View.VISIBLE);
        }

        /**
         * Shows the extra product labels in a horizontal list, using the adapter flag true where
         * the V2 row uses false.
         */
        private void setAdditionalLabel(PlaceListItem placeListItem) {
            List<RcLabelForAdditionalProduct.Display> displayList = placeListItem.getAdditionalProductLabelList();
            setAdditionalLabelListData(displayList);
        }

        /**
         * An empty list hides the row; otherwise a new adapter is created on each bind.
         */
        private void setAdditionalLabelListData(List<RcLabelForAdditionalProduct.Display> displayList) {
            if (ObjectUtils.isEmpty(displayList)) {
                binding.additionalLabelRecyclerView.setVisibility(View.GONE);
                return;
            }
            binding.additionalLabelRecyclerView.setVisibility(View.VISIBLE);
            binding.additionalLabelRecyclerView.setLayoutManager(DimensionUtils.getHorizontalLayoutManager());
            AdditionalProductLabelAdapter adapter = new AdditionalProductLabelAdapter(displayList, true);
            binding.additionalLabelRecyclerView.setAdapter(adapter);
        }

        /**
         * Loads this shop's slots into the holder's adapter and restores the highlight only when
         * this row is the selected shop. It also remembers a suggested date for tracking when the
         * shop has no schedules.
         */
        private void setSchedule(ProductListItem placeItem) {
            bookableDate = null;
            PlaceListItem placeListItem = placeItem.getPlaceListItem();
            if (placeListItem == null) return;

            // Registered before the null check, so the map may hold a null adapter for this place.
            hourlyScheduleAdapterMap.put(""+placeListItem.serverId, adapter);
            if (adapter == null) return;

            adapter.setProductListItem(placeItem);
            adapter.clear();
            adapter.setClickable(true);

            List<McSchedule> scheduleList = placeListItem.getScheduleList();
            setTimeline(scheduleList, placeListItem);

            // Without schedules, the place's bookableDate(true) becomes the date logged for
            // suggestions.
            if (ObjectUtils.isEmpty(scheduleList)) {
                bookableDate = placeListItem.bookableDate(true);
            }

            // The reference comparison means only the exact selected row object gets its slot
            // back.
            if (placeItem != selectedPlaceListItem) {
                adapter.setSelectedItem(null);
            }
            else {
                adapter.setSelectedItem(getSelectedSchedule());
            }
            adapter.notifyChangedRangeItem(0);

            // Logs a show event only when a suggested date was found above.
            sendDateSuggestEvent(ProductAction.DateSuggest_Show, placeListItem);
        }

        /**
         * No event is logged without a suggested date; the date is formatted as year-month-day.
         */
        private void sendDateSuggestEvent(ProductAction action, PlaceListItem placeListItem) {
            if (bookableDate == null) return;

            TrackingUtils.Product.eventReservation(action, DateUtils.dateFormat("yyyy-MM-dd").format(bookableDate), productGroup, null, null, placeListItem.getExtraInfo(), launchFrom);
        }
    }

    /**
     * The second shop row layout. It differs by not checking the selected date in the slot
     * adapter, by centring the selected slot, and by logging a list-show event on every bind.
     */
    public class ReservationShopV2ViewHolder extends HourlyScheduleBaseViewHolder {
        ListitemReservationShopV2Binding binding;
        private Date bookableDate = null;
        public ReservationShopV2ViewHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);

            // Same selection flow as the first shop row, plus centring the tapped slot in this
            // row's strip.
            adapter = new HourlyScheduleAdapter(context(), new HourlyScheduleAdapter.OnAdapterListener() {
                @Override public void onClicked(ProductListItem shopItem, ScheduleItem scheduleItem) {
                    if (!checkBeforeScheduleSelected()) return;

                    setSelectedPlaceListItem(shopItem);
                    setSelectedSchedule(scheduleItem.schedule);
                    // A delay of 0 jumps straight to the slot instead of animating.
                    scrollToPosition(0);
                    for (HourlyScheduleAdapter hourlyScheduleAdapter : hourlyScheduleAdapterMap.values()) {
                        if (hourlyScheduleAdapter != adapter) {
                            hourlyScheduleAdapter.setSelectedItem(null);

                            recyclerView.scrollToPosition(0);
                        }

                        hourlyScheduleAdapter.notifyChangedRangeItem(0);
                    }

                    if (listener != null) {
                        listener.onScheduleSelected(scheduleItem.schedule);
                    }
                }

                @Override public void onTimelineDateSelected(int year, int month, int day, int dayOfWeek) {
                    if (listener != null) {
                        listener.onTimelineDateSelected(year, month, day, dayOfWeek);
                    }
                }

                @Override public void onDateSuggested(PlaceListItem placeListItem) {
                    sendDateSuggestEvent(ProductAction.DateSuggest_Click, placeListItem);
                }
            });
            // Turns off the slot adapter's selected-date check for this layout.
            adapter.setCheckSelectedDate(false);

            binding.recyclerView.setNestedScrollingEnabled(false);
            binding.recyclerView.setLayoutManager(DimensionUtils.getHorizontalLayoutManager());
            binding.recyclerView.setAdapter(adapter);
            // A fixed size lets the strip skip layout passes when its slot list changes.
            binding.recyclerView.setHasFixedSize(true);
            recyclerView = binding.recyclerView;
        }

        /**
         * Posts the scroll so it runs after layout, and does nothing without a selection. With
         * delay 0 it jumps and centres the slot: offset = strip width / 2 − first child width / 2,
         * so a 360px strip and an 80px child give 140px. Other delays animate, and failures such
         * as a missing first child are logged.
         */
        private void scrollToPosition(int delay) {
            postDelayed(() -> {
                try {
                    // A negative position means no slot is selected, so nothing scrolls.
                    int position = adapter.getSelectedItemPosition();
                    if (position >= 0) {
                        LinearLayoutManager layoutManager = (LinearLayoutManager)binding.recyclerView.getLayoutManager();
                        if (layoutManager != null) {
                            if (delay == 0) {
                                // The offset uses the first child's width, which assumes slot
                                // views of equal width.
                                layoutManager.scrollToPositionWithOffset(position, (binding.recyclerView.getMeasuredWidth() / 2) - (binding.recyclerView.getChildAt(0).getMeasuredWidth() / 2));
                            }
                            else {
                                // Any other delay scrolls with animation instead of jumping.
                                layoutManager.smoothScrollToPosition(binding.recyclerView, new RecyclerView.State(), position);
                            }
                        }
                    }
                } catch (Exception e) {
                    DLog.printStackTrace(e);
                }
            }, delay);
        }

        /**
         * Tags the tapped view in "itemcode", as in the first shop row, before notifying the
         * screen.
         */
        private View.OnClickListener placeDetailOnClickListener(ProductListItem productListItem) {
            return (v) -> {
                String itemcode = "";
                switch (v.getId()) {
                    case R.id.shop_name_label:
                        itemcode = "title";
                        break;
                    case R.id.shop_detail_button:
                        itemcode = "button";
                        break;
                    case R.id.logo_layout:
                        itemcode = "image";
                        break;
                }

                if (listener != null) {
                    productListItem.setItem("itemcode", itemcode);
                    listener.onPlaceListItemClicked(productListItem);
                }
            };
        }

        /**
         * Works out the row's adapter position to decide the first-row highlight and whether the
         * bottom divider is drawn, then binds the place data and wires the detail taps. In this
         * layout the whole row leads to the shop details.
         */
        @Override public void bind(MilavoRecyclerItem item) {
            ProductListItem productListItem = (ProductListItem)item;
            if (productListItem == null) return;

            PlaceListItem placeListItem = productListItem.getPlaceListItem();
            if (placeListItem == null) return;

            // indexOf counts every row, including product cards and headers, so "first" means
            // adapter position 0, and a missing row gives -1.
            List<MilavoRecyclerItem> items = getItems();
            int index = items.indexOf(item);

            boolean isFirst = false;
            if (index == 0) {
                isFirst = true;
            }
            // The divider is hidden only on the very last row of the adapter.
            binding.endLineDivide.setVisibility((items.size() == index + 1 ? View.GONE : View.VISIBLE));

            binding.setPlace(placeListItem);

            setPlaceNameMaxLine(productListItem);
            // The revisit highlight needs the row to be first and the list to have more than one
            // row.
            setRevisitPlaceLabel(productListItem, isFirst && items.size() > 1);
            setAddress(productListItem, placeListItem);
            setLogo(placeListItem);
            setPlaceInfos(placeListItem);
            setNewPlaceLabel(placeListItem);
            setEventTag(placeListItem);
            setAdditionalLabel(placeListItem);
            setSchedule(productListItem);
            setOnReviewClick(productListItem);
            // A list-show event is sent on every bind, so scrolling a row back into view logs it
            // again.
            sendTrackingEvent(productListItem, index);

            binding.contentButton.setClickable(false);
            binding.contentButton.setBackground(null);
            binding.logoLayout.setOnClickListener(placeDetailOnClickListener(productListItem));
            binding.shopNameLabel.setOnClickListener(placeDetailOnClickListener(productListItem));
            binding.listLayout.setOnClickListener(placeDetailOnClickListener(productListItem));
        }

        /**
         * Extra tracking info includes the row index; the group type prefix comes from the row's
         * own product group.
         */
        private void sendTrackingEvent(ProductListItem productListItem, int index) {
            PlaceListItem placeListItem = productListItem.getPlaceListItem();
            HashMap<String, Object> extraInfo = TrackingUtils.Product.createExtraInfo(placeListItem, index);

            // Reads the row's own product group, so a row without a group throws a
            // NullPointerException.
            String groupType = productListItem.getProductGroup().groupTypePrefix();
            TrackingUtils.Product.eventReservation(ProductAction.List_Show, groupType, productListItem.getProductGroup(), null, null, extraInfo, launchFrom);
        }

        /**
         * Each bind replaces the handler, so the review tap always refers to the current row.
         */
        private void setOnReviewClick(ProductListItem productListItem) {
            binding.reviewCountContainer.setOnClickListener((view) -> {
                if (listener != null) {
                    listener.onShopReviewClicked(productListItem);
                }
            });
        }

        /**
         * A name gets two lines when the address is shown and one line otherwise.
         */
        private void setPlaceNameMaxLine(ProductListItem productListItem) {
            // The "showAddress" extra must be a Boolean; a missing value makes the unboxing throw
            // NullPointerException.
            boolean showAddress = (boolean)productListItem.getItem("showAddress");
            int placeNameMaxLine = (showAddress ? 2 : 1);
            binding.placeNameLabel.setMaxLines(placeNameMaxLine);
        }

        private void setNewPlaceLabel(PlaceListItem placeListItem) {
            binding.newPlaceLabel.setVisibility(TextUtils.isEmpty(placeListItem.customLabel) ? View.GONE : View.VISIBLE);
            binding.divider1.setVisibility(!TextUtils.isEmpty(placeListItem.customLabel) ? View.VISIBLE : View.GONE);
        }

        /**
         * Three cases: a revisited first row in a longer list gets a tinted background and the
         * tag; other revisited rows get the tag on the base colour; all remaining rows get
         * neither.
         */
        private void setRevisitPlaceLabel(ProductListItem productListItem, boolean isFirstAndMultiple) {
            boolean isRecentVisited = productListItem.getPlaceListItem().isRecentVisited;
            if (isRecentVisited && isFirstAndMultiple) {
                // An alpha of 66 out of 255 gives about 26% opacity over the accent colour.
                int backgroundColorAlpha = ColorUtils.setAlphaComponent(MDSColor.getBackgroundAccentLight(), 66);
                binding.listLayout.setBackgroundColor(backgroundColorAlpha);
                binding.tag0.setVisibility(View.VISIBLE);
            }
            else if (isRecentVisited) {
                binding.listLayout.setBackgroundResource(R.color.background_base_primary);
                binding.tag0.setVisibility(View.VISIBLE);
            }
            else {
                binding.listLayout.setBackgroundResource(R.color.background_base_primary);
                binding.tag0.setVisibility(View.GONE);
            }
        }

        /**
         * Visibility follows the "showAddress" extra, while the text is always set so toggling the
         * flag needs no other change.
         */
        private void setAddress(ProductListItem productListItem, PlaceListItem placeListItem) {
            boolean showAddress = (boolean)productListItem.getItem("showAddress");

            binding.addressLabel.setVisibility((showAddress ? View.VISIBLE : View.GONE));
            // The address is shortened to its city-level part by AddressUtils.
            binding.addressLabel.setText(AddressUtils.getSimpleCityAddress(false, true, placeListItem.addr));
        }

        private void setLogo(PlaceListItem placeListItem) {
            PlaceUtils.setShopLogo(placeListItem, binding.iconImage);
        }

        /**
         * Same review-count capping and distance handling as the first shop row, plus the visit
         * count.
         */
        private void setPlaceInfos(PlaceListItem placeListItem) {
            int reviewCount = ParseUtils.parseInt(placeListItem.reviewCount);
            // 테스트 그룹에 따라 리뷰 개수를 잘라서 출력
            if (isTruncatedReviewCount) {
                if (reviewCount > 99) {
                    binding.reviewCountLabel.setText("99+");
                } else {
                    binding.reviewCountLabel.setText(placeListItem.getCountReview());
                }
            }
            else {
                binding.reviewCountLabel.setText(placeListItem.getCountReview());
            }
            // The review link is hidden when the parsed count is not positive.
            binding.reviewCountContainer.setVisibility((reviewCount > 0 ? View.VISIBLE : View.GONE));

            // The visit count is shown unconditionally.
            binding.extraCountLabel.setText(placeListItem.getCountVisit());

            try {
                if (!TextUtils.isEmpty(placeListItem.distance)) {
                    binding.distanceLabel.setText(MilavoString.comma(placeListItem.distance, 2));
                    binding.distanceLabel.setVisibility(View.VISIBLE);
                    binding.distanceKmLabel.setVisibility(View.VISIBLE);
                }
                else {
                    binding.distanceLabel.setVisibility(View.GONE);
                    binding.distanceKmLabel.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                DLog.printStackTrace(e);
            }
        }

        /**
         * Shows at most two event tags, chosen by PlaceUtils.filterPlaceEvents for the loaded
         * group. Each tag appears only if its event reports isValid.
         */
        private void setEventTag(PlaceListItem placeListItem) {
            binding.tag1.setVisibility(View.GONE);
            binding.tag2.setVisibility(View.GONE);

            List<McPlaceEvent> eventList = placeListItem.getEvents();
            if (ObjectUtils.isEmpty(eventList)) return;
            if (productGroup == null) return;

            // No tags are shown until the group is loaded.
            List<McPlaceEvent> populatedEvent = PlaceUtils.filterPlaceEvents(eventList, productGroup, productGroup.groupType);
            if (ObjectUtils.isEmpty(populatedEvent)) return;

            McPlaceEvent mcPlaceEvent = populatedEvent.get(0);
            // An invalid first event leaves the first tag hidden, but the second may still show.
            if (mcPlaceEvent.isValid()) {
                binding.tag1.setVisibility(View.VISIBLE);
                binding.tag1Label.setText(mcPlaceEvent.getLabel());
            }

            // Events beyond the second are ignored.
            if (populatedEvent.size() >= 2) {
                mcPlaceEvent = populatedEvent.get(1);
                if (mcPlaceEvent.isValid()) {
                    binding.tag2.setVisibility(View.VISIBLE);
                    binding.tag2Label.setText(mcPlaceEvent.getLabel());
                }
            }
        }

        /**
         * Shows the extra product labels using the adapter flag false.
         */
        private void setAdditionalLabel(PlaceListItem placeListItem) {
            List<RcLabelForAdditionalProduct.Display> displayList = placeListItem.getAdditionalProductLabelList();
            setAdditionalLabelListData(displayList);
        }

        private void setAdditionalLabelListData(List<RcLabelForAdditionalProduct.Display> displayList) {
            if (ObjectUtils.isEmpty(displayList)) {
                binding.additionalLabelRecyclerView.setVisibility(View.GONE);
                return;
            }
            binding.additionalLabelRecyclerView.setVisibility(View.VISIBLE);
            binding.additionalLabelRecyclerView.setLayoutManager(DimensionUtils.getHorizontalLayoutManager());
            // The flag differs from the first shop row's true.
            AdditionalProductLabelAdapter adapter = new AdditionalProductLabelAdapter(displayList, false);
            binding.additionalLabelRecyclerView.setAdapter(adapter);
        }

        /**
         * Same loading as the first shop row, but it saves bookableDate(false) for suggestions and
         * sets the scroll: unselected rows and a selected row with no slot go to the start, and a
         * selected row with a slot centres it.
         */
        private void setSchedule(ProductListItem placeItem) {
            bookableDate = null;
            PlaceListItem placeListItem = placeItem.getPlaceListItem();
            if (placeListItem == null) return;

            // Registered before the null check, so the map may hold a null adapter for this place.
            hourlyScheduleAdapterMap.put(placeListItem.serverId + "", adapter);
            if (adapter == null) return;

            adapter.setProductListItem(placeItem);
            adapter.clear();
            adapter.setClickable(true);

            List<McSchedule> scheduleList = placeListItem.getScheduleList();
            setTimeline(scheduleList, placeListItem);

            // The suggested date here uses bookableDate(false).
            if (ObjectUtils.isEmpty(scheduleList)) {
                bookableDate = placeListItem.bookableDate(false);
            }

            // Recycled rows return to the first slot so an old scroll position does not carry
            // over.
            if (placeItem != selectedPlaceListItem) {
                adapter.setSelectedItem(null);

                binding.recyclerView.scrollToPosition(0);
            }
            else {
                // Restores the stored slot on the row that owns the selection.
                adapter.setSelectedItem(getSelectedSchedule());
                if (getSelectedSchedule() == null) {
                    binding.recyclerView.scrollToPosition(0);
                }
                else {
                    // A posted, centred jump, because the selected slot's view may not be laid out
                    // yet.
                    scrollToPosition(0);
                }
            }
            adapter.notifyChangedRangeItem(0);

            sendDateSuggestEvent(ProductAction.DateSuggest_Show, placeListItem);
        }

        /**
         * No event is logged without a suggested date; the date is formatted as year-month-day.
         */
        private void sendDateSuggestEvent(ProductAction action, PlaceListItem placeListItem) {
            if (bookableDate == null) return;

            TrackingUtils.Product.eventReservation(action, DateUtils.dateFormat("yyyy-MM-dd").format(bookableDate), productGroup, null, null, placeListItem.getExtraInfo(), launchFrom);
        }
    }

    /**
     * The "load more shops" row. Its progress view doubles as an in-flight flag, so repeated taps
     * send only one request until the row is bound again.
     */
    public class ReservationShopMoreViewHolder extends MilavoRecyclerViewHolder {
        ListitemReservationShopMoreBinding binding;
        public ReservationShopMoreViewHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
        }

        @Override public void bind(MilavoRecyclerItem item) {
            binding.photoProgress.setVisibility(View.GONE);
            // The listener is called without a null check here, unlike the other holders.
            binding.moreButton.setOnClickListener((v) -> {
                if (binding.photoProgress.getVisibility() == View.GONE) {
                    binding.photoProgress.setVisibility(View.VISIBLE);
                    listener.onMoreButtonClicked();
                }
            });
        }
    }

    /**
     * The shop section header, rebuilt on each bind from adapter flags and remote config.
     */
    public class ReservationShopHeaderViewHolder extends MilavoRecyclerViewHolder {
        ListitemReservationShopHeaderBinding binding;
        public ReservationShopHeaderViewHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
        }

        @Override public void bind(MilavoRecyclerItem item) {
            ProductListItem productListItem = (ProductListItem)item;
            if (productListItem == null) return;

            setHeaderTitleAndDescription();
        }

        /**
         * The description is hidden first so recycled headers do not keep old text.
         */
        private void setHeaderTitleAndDescription() {
            binding.headerDescriptionLabel.setVisibility(View.GONE);
            // When shops cannot be tapped, the header only names time selection and the remote
            // config is not used.
            if (!clickableShopList) {
                binding.headerTitleLabel.setText("시간 선택");
                return;
            }

            binding.headerTitleLabel.setText("업체/시간 선택");
            // Remote config can replace the title and add a description; if either part is
            // missing, the defaults set above stay.
            RcReservationFlowDisplayInfo info = getReservationFlowDisplayInfo();
            if (info == null || info.getReservationShopHeader() == null) return;

            String title = info.getReservationShopHeader().getTitle();
            if (!TextUtils.isEmpty(title)) {
                binding.headerTitleLabel.setText(title);
            }

            String description = info.getReservationShopHeader().getDescription();
            if (!TextUtils.isEmpty(description)) {
                binding.headerDescriptionLabel.setText(description);
                binding.headerDescriptionLabel.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * The region row shows the current address name and opens region or location settings through
     * the listener.
     */
    public class ReservationRegionViewHolder extends MilavoRecyclerViewHolder {
        ListitemReservationRegionBinding binding;
        public ReservationRegionViewHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
        }

        @Override public void bind(MilavoRecyclerItem item) {
            ProductListItem productListItem = (ProductListItem)item;
            if (productListItem == null) return;

            // Cleared first so an empty or missing address shows no leftover text.
            binding.regionLabel.setText("");

            // A region-show event is logged on each bind that has a non-empty address.
            McAddress mcAddress = productListItem.getAddress();
            if (mcAddress != null && !mcAddress.isEmpty()) {
                binding.regionLabel.setText(mcAddress.getDisplayName());
                TrackingUtils.Product.eventReserve(ProductAction.Region_Show, groupType, productGroup, mcAddress);
            }

            // A region-click event is logged before the screen is asked to change the region.
            binding.selectLocationButton.setOnClickListener((view) -> {

                TrackingUtils.Product.eventReserve(ProductAction.Region_Click, groupType, productGroup, null);

                if (listener != null) {
                    listener.onRegionChangeButtonClicked();
                }
            });

            // The location-settings row is shown only when the screen enabled it through
            // setShowLocationSetting.
            binding.locationSettingLayout.setVisibility(View.GONE);
            if (showLocationSetting) {
                binding.locationSettingLayout.setVisibility(View.VISIBLE);
                binding.locationSettingLabel.setOnClickListener((v) -> {
                    if (listener != null) {
                        listener.onLocationSettingButtonClicked();
                    }
                });
            }
        }
    }
}
