/*
 * Renders a maintenance report as a RecyclerView list with a header, service info, partner, ad
 * banner, next-period card, previous-record details, year filter rows and summary rows.
 * onCreateViewHolder maps each view-type constant to a layout and holder, and unknown types fall
 * back to the base adapter. Header, service info, partner, ad and period holders read the
 * adapter-wide RmHistory and PlaceListItem. Previous-detail, summary and filter holders read the
 * history and place from their own ReportItem, and summary rows also read extraData. Taps go to an
 * OnAdapterListener, and summary and filter rows also send report tracking events.
 */
package com.bellemex.milavo.list.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.RequestBuilder;
import com.bellemex.milavo.R;
import com.bellemex.milavo.databinding.ListitemCommercialBannerContainerBinding;
import com.bellemex.milavo.databinding.ListitemMaintenanceReportFilterBinding;
import com.bellemex.milavo.databinding.ListitemMaintenanceReportHeaderBinding;
import com.bellemex.milavo.databinding.ListitemMaintenanceReportPartnerBinding;
import com.bellemex.milavo.databinding.ListitemMaintenanceReportPeriodBinding;
import com.bellemex.milavo.databinding.ListitemMaintenanceReportPreviousDetailBinding;
import com.bellemex.milavo.databinding.ListitemMaintenanceReportServiceInfoBinding;
import com.bellemex.milavo.databinding.ListitemMaintenanceReportSummaryBinding;
import com.bellemex.milavo.list.PlaceListItem;
import com.bellemex.milavo.list.ReportItem;
import com.bellemex.milavo.list.base.EmptyViewHolder;
import com.bellemex.milavo.list.base.MilavoRecyclerAdapter;
import com.bellemex.milavo.list.base.MilavoRecyclerItem;
import com.bellemex.milavo.list.base.MilavoRecyclerViewHolder;
import com.bellemex.milavo.realm.data.RealmConvertUtils;
import com.bellemex.milavo.realm.data.RmDiary;
import com.bellemex.milavo.realm.data.RmHistory;
import com.bellemex.milavo.realm.data.RmType;
import com.bellemex.milavo.realm.helper.RealmAs;
import com.bellemex.milavo.server.data.McImage;
import com.bellemex.milavo.server.data.McInventoryItem;
import com.bellemex.milavo.server.data.McTodo;
import com.bellemex.milavo.server.helper.Server;
import com.bellemex.milavo.server.helper.ServerInventoryCallback;
import com.bellemex.milavo.ui.component.CommercialView;
import com.bellemex.milavo.util.CommercialUtils;
import com.bellemex.milavo.util.DLog;
import com.bellemex.milavo.util.DateUtils;
import com.bellemex.milavo.util.DimensionUtils;
import com.bellemex.milavo.util.ImageUtils;
import com.bellemex.milavo.util.MilavoString;
import com.bellemex.milavo.util.MilavoUtils;
import com.bellemex.milavo.util.ObjectUtils;
import com.bellemex.milavo.util.ParseUtils;
import com.bellemex.milavo.util.TrackingUtils;
import com.bellemex.milavo.util.enums.InventoryType;
import com.bellemex.milavo.util.tracking.TrackingEnum.ReportAction;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * getItem and getItemByViewType cast whatever the base adapter holds to ReportItem, so every item
 * added must be a ReportItem or those calls throw ClassCastException.
 */
public class MaintenanceReportAdapter extends MilavoRecyclerAdapter {

    /**
     * View-type ids that onCreateViewHolder switches on and that setPlaceListItem passes to
     * notifyChangedItem, so each value must stay distinct.
     */
    public static final int TYPE_HEADER = 0;
    public static final int TYPE_SERVICE_INFO = 1;
    public static final int TYPE_PARTNER = 2;
    public static final int TYPE_AD = 3;
    public static final int TYPE_PERIOD = 4;
    public static final int TYPE_PREVIOUS_HEADER = 10;
    public static final int TYPE_PREVIOUS_DETAIL = 11;
    public static final int TYPE_REPORT_FILTER = 20;
    public static final int TYPE_REPORT_SUMMARY = 21;

    /**
     * May be null; every click handler checks it before calling back.
     */
    private OnAdapterListener listener;

    /**
     * Adapter-wide history read by the header, service info, partner, ad and period holders; when
     * it is null those rows either return early or hide themselves.
     */
    private RmHistory history;
    /**
     * Adapter-wide place, used as the photo fallback in service info and for the partner logo;
     * summary and previous-detail rows use the place on their own ReportItem instead.
     */
    private PlaceListItem placeListItem;
    /**
     * Maps a history objectId to extra text appended to a summary row title; it starts empty, so
     * lookups return null until setExtraData is called.
     */
    private HashMap<String, String> extraData = new HashMap<>();

    /**
     * context(context) hands the context to the base adapter; AdViewHolder later reads it back
     * through context() to build its banner view.
     */
    public MaintenanceReportAdapter(Context context, RmHistory history, OnAdapterListener listener) {
        context(context);

        this.history = history;
        this.listener = listener;
    }

    @Override
    public MilavoRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;

        switch (viewType) {
            case TYPE_HEADER:
                view = createView(parent, R.layout.listitem_maintenance_report_header);
                return new HeaderViewHolder(view);
            
            case TYPE_SERVICE_INFO:
                view = createView(parent, R.layout.listitem_maintenance_report_service_info);
                return new ServiceInfoViewHolder(view);
                
            case TYPE_PARTNER:
                view = createView(parent, R.layout.listitem_maintenance_report_partner);
                return new PartnerViewHolder(view);
                
            case TYPE_AD:
                view = createView(parent, R.layout.listitem_commercial_banner_container);
                return new AdViewHolder(view);

            case TYPE_PERIOD:
                view = createView(parent, R.layout.listitem_maintenance_report_period);
                return new PeriodViewHolder(view);

            case TYPE_PREVIOUS_HEADER:
                view = createView(parent, R.layout.listitem_maintenance_report_previous_header);
                return new EmptyViewHolder(view);

            case TYPE_PREVIOUS_DETAIL:
                view = createView(parent, R.layout.listitem_maintenance_report_previous_detail);
                return new PreviousDetailViewHolder(view);

            case TYPE_REPORT_FILTER:
                view = createView(parent, R.layout.listitem_maintenance_report_filter);
                return new ReportFilterViewHolder(view);

            case TYPE_REPORT_SUMMARY:
                view = createView(parent, R.layout.listitem_maintenance_report_summary);
                return new MaintenanceReportViewHolder(view);

            default:
                return super.onCreateViewHolder(parent, viewType);
        }
    }
    
    @Override
    public ReportItem getItem(int index) {
        return (ReportItem) super.getItem(index);
    }

    @Override
    public ReportItem getItemByViewType(int viewType) {
        return (ReportItem) super.getItemByViewType(viewType);
    }

    public RmHistory getHistory() {
        return history;
    }

    /**
     * Does not notify any rows, so callers must refresh the affected rows themselves after
     * swapping the history.
     */
    public void setHistory(RmHistory history) {
        this.history = history;
    }

    public PlaceListItem getPlaceListItem() {
        return placeListItem;
    }

    /**
     * Only the service-info and partner rows read this field during bind, so only those two types
     * are refreshed.
     */
    public void setPlaceListItem(PlaceListItem placeListItem) {
        this.placeListItem = placeListItem;
        notifyChangedItem(TYPE_SERVICE_INFO);
        notifyChangedItem(TYPE_PARTNER);
    }

    public void setExtraData(HashMap<String, String> extraData) {
        this.extraData = extraData;
    }

    /**
     * Abstract class with empty default bodies, so a caller overrides only the callbacks it needs.
     */
    public static abstract class OnAdapterListener {
        public void onFilterButtonClicked() {}
        public void onReportDetailButtonClicked(ReportItem historyItem) {}
        public void onReviewButtonClicked(ReportItem historyItem) {}
        public void onPlaceButtonClicked(ReportItem item) {}
    }

    /**
     * Shows the report date and a title made of the report name plus a fixed suffix, both taken
     * from the adapter-wide history.
     */
    public class HeaderViewHolder extends MilavoRecyclerViewHolder {

        ListitemMaintenanceReportHeaderBinding binding;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        @Override
        public void bind(MilavoRecyclerItem item) {
            ReportItem reportItem = (ReportItem) item;

            // With no item or no history the holder returns without touching its views, so a
            // recycled view keeps its previous text.
            if(reportItem == null) return;
            try {
                if(history == null) return;

                binding.dateLabel.setText(DateUtils.convertToReportDateFormat(history.getDate()));
                binding.titleLabel.setText(MilavoString.format("%s 리포트", history.getReportName()));

            } catch(Exception e) {
                DLog.printStackTrace(e);
            }
        }
    }

    /**
     * Shows the service title, expense, distance and one photo, taking the photos from the first
     * sub-diary or else from the place's first image.
     */
    public class ServiceInfoViewHolder extends MilavoRecyclerViewHolder {

        ListitemMaintenanceReportServiceInfoBinding binding;

        public ServiceInfoViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        @Override
        public void bind(MilavoRecyclerItem item) {
            ReportItem reportItem = (ReportItem) item;
            if(reportItem == null) return;

            List<McImage> imageList = null;
            try {
                if(history == null) {
                    itemView.setVisibility(View.GONE);
                    return;
                }

                // The memo is split by line and its second line is the title; for a memo of
                // "A\nB\nC" the title is "B". A null memo throws inside the try, but the photo
                // fallback below still runs.
                String[] tokens = history.getMemo().split("\n");
                if(tokens.length > 1) {
                    binding.titleLabel.setText(tokens[1]);
                } else {
                    binding.titleLabel.setText("");
                }

                binding.priceLabel.setText(MilavoString.comma(history.getExpense(), MilavoUtils.decimalPlace()));

                // Distance is shown only when positive, and the int cast truncates it, so 12345.8
                // displays from 12345.
                if(history.getDistance() > 0) {
                    binding.distanceLayout.setVisibility(View.VISIBLE);
                    int distance = (int)history.getDistance();
                    binding.distanceLabel.setText(MilavoString.comma(String.valueOf(distance), 2));
                } else {
                    binding.distanceLayout.setVisibility(View.GONE);
                }

                // Cleared before new images are chosen so a recycled holder does not keep the last
                // row's photos.
                binding.photoAttacher.clear();
                // Only the first sub-diary is used; the loop breaks after converting its images.
                if(! ObjectUtils.isEmpty(history.getSubDiaries())) {
                    for(RmDiary rmDiary : history.getSubDiaries()) {
                        imageList = RealmConvertUtils.convertToPojoImage(rmDiary.getImages());
                        break;
                    }
                }

            } catch(Exception e) {
                DLog.printStackTrace(e);
            }

            // When the diary gives no images, a new McImage is built carrying only the URL of the
            // place's first image.
            if(ObjectUtils.isEmpty(imageList)) {
                if(placeListItem != null) {
                    if(! ObjectUtils.isEmpty(placeListItem.getImages())) {
                        McImage mcImage = new McImage();
                        mcImage.setUrl(((McImage) placeListItem.getImages().get(0)).getUrl());

                        imageList = new ArrayList<>();
                        imageList.add(mcImage);
                    }
                }
            }

            setPhoto(imageList);
        }

        /**
         * With no images the guide view is collapsed to height 0; otherwise it is given 100dp
         * before the attacher is filled.
         */
        private void setPhoto(List<McImage> imageList) {
            if(ObjectUtils.isEmpty(imageList)) {
                DimensionUtils.setLayoutHeight(binding.photoAttacherGuide, 0);
                return;
            }

            DimensionUtils.setLayoutHeight(binding.photoAttacherGuide, DimensionUtils.dp2px(100));

            binding.photoAttacher.setAttachedImages(imageList, "diary");
            binding.photoAttacher.setPhotoList(false, 1);
            // View.setPadding takes raw pixels, so these values are not scaled by screen density.
            binding.photoAttacher.setPadding(36, 12, 26, 12);
            binding.photoAttacher.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows the place name, the memo text after its first two lines, the partner logo and a review
     * button.
     */
    public class PartnerViewHolder extends MilavoRecyclerViewHolder {

        ListitemMaintenanceReportPartnerBinding binding;

        public PartnerViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        @Override
        public void bind(MilavoRecyclerItem item) {
            ReportItem reportItem = (ReportItem) item;
            if(reportItem == null) return;

            try {
                if(history == null) {
                    itemView.setVisibility(View.GONE);
                    return;
                }

                // The comment appears only when the memo has at least three lines. The first two
                // lines and their newlines are removed, so "A\nB\nC\nD" becomes "C\nD".
                // String.replace removes every occurrence of that two-line prefix, not only the
                // leading one.
                String[] tokens = history.getMemo().split("\n");
                if(tokens.length > 2) {
                    String needDeleteString = tokens[0] + "\n" + tokens[1] + "\n";
                    binding.commentLabel.setText(history.getMemo().replace(needDeleteString, ""));
                    binding.commentLabel.setVisibility(View.VISIBLE);
                } else {
                    binding.commentLabel.setVisibility(View.GONE);
                }

                binding.titleLabel.setText(history.getPlaceName());

                // The handler captures this bind's reportItem, so a rebind installs a new listener
                // with the current item.
                binding.reviewButton.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(listener != null) {
                            listener.onReviewButtonClicked(reportItem);
                        }
                    }
                });

            } catch(Exception e) {
                DLog.printStackTrace(e);
            }

            // Runs outside the try, so the logo still loads if memo handling failed. Only remote
            // URLs are loaded; otherwise the ImageView keeps whatever it showed before.
            if(placeListItem != null) {
                String url = placeListItem.getLogoImage();
                if(ImageUtils.isRemote(url)) {
                    ImageUtils.load(url).into(binding.logoImage);
                }
            }
        }
    }

    /**
     * Hosts a service banner ad for the MT_REPORT inventory, shown only when an inventory item
     * matches the current report name.
     */
    public class AdViewHolder extends MilavoRecyclerViewHolder {

        ListitemCommercialBannerContainerBinding binding;
        CommercialView commercialView;
        
        public AdViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        @Override
        public void bind(MilavoRecyclerItem item) {
            // The row starts hidden and is shown only when the inventory lookup below finds a
            // matching item.
            setHidden(true);

            if(history == null) return;
            binding.bannerLayout.setBackgroundColor(Color.TRANSPARENT);

            // The failed and auth callbacks both delegate to success, so the inventory lookup is
            // attempted whatever the request outcome.
            Server.inventory(new ServerInventoryCallback() {
                @Override
                public void success(String message) {
                    // history is read when the callback runs, not when bind started, so a
                    // setHistory call made in between changes which report name is looked up.
                    McInventoryItem item = CommercialUtils.getInventoryItem(InventoryType.MT_REPORT, history.getReportName());
                    if(item == null) return;

                    setHidden(false);
                    getCommercialView().showServiceBannerAd(item);
                }

                @Override
                public void failed(String message) {
                    success("");
                }

                @Override
                public void auth() {
                    success("");
                }
            }).getInventory(InventoryType.MT_REPORT);

        }

        /**
         * Created lazily once per holder and placed as the only child of bannerLayout; later binds
         * reuse the same view.
         */
        private CommercialView getCommercialView() {
            if(commercialView == null) {
                commercialView = new CommercialView(context(), InventoryType.MT_REPORT, null);
                commercialView.setClipToPadding(false);

                binding.bannerLayout.removeAllViews();
                binding.bannerLayout.addView(commercialView);
            }

            return commercialView;
        }
    }

    /**
     * Shows when the next maintenance of this kind is due (year and month) and, when the type
     * defines a distance interval, the odometer value for the next service.
     */
    public class PeriodViewHolder extends MilavoRecyclerViewHolder {

        ListitemMaintenanceReportPeriodBinding binding;

        public PeriodViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        @Override
        public void bind(MilavoRecyclerItem item) {
            ReportItem reportItem = (ReportItem) item;
            if(reportItem == null) return;

            setTodoCard(reportItem);
        }

        private void setTodoCard(ReportItem reportItem) {
            try {
                McTodo todo = reportItem.getTodo();
                if(todo == null || history == null) {
                    itemView.setVisibility(View.GONE);
                    return;
                }

                binding.descLabel.setText(MilavoString.format("다음 %s", history.getReportName()));
                // The month string is parsed to an int for %d, while the year is passed through as
                // is.
                binding.messageLabel.setText(MilavoString.format("%s년 %d월 입니다.",
                        todo.getExpirationYear(), ParseUtils.parseInt(todo.getExpirationMonth())));

                // Set back to VISIBLE because a recycled view may have been hidden by an earlier
                // bind.
                binding.frameLayout.setVisibility(View.VISIBLE);
                itemView.setVisibility(View.VISIBLE);

                // Falls back to "default" if reading the standard's icon throws. The drawable name
                // is built as icon_maintenance_<icon>_white, so icon "oil" resolves to
                // icon_maintenance_oil_white.
                String iconName = "default";
                try {
                    iconName = todo.getStandard().getIcon();
                } catch(Exception e) {
                    DLog.printStackTrace(e);
                }

                Drawable drawable = ImageUtils.drawable("icon_maintenance_" + iconName + "_white");
                if(drawable != null) {
                    binding.iconImage.setImageDrawable(drawable);
                }

                // Integer.parseInt throws on a non-numeric typeId. The outer catch logs it and
                // leaves nextDistanceLayout in whatever state it had.
                RmType rmType = RealmAs.type().getTypeByServerId(Integer.parseInt(todo.getTypeId()));
                if(rmType != null && rmType.getDistance() > 0) {
                    // The next distance is the truncated current distance plus the type's
                    // interval, for example 30000.9 and 5000 give 35000.
                    int basicDistance = (int) history.getDistance();
                    int nextDistance = basicDistance + rmType.getDistance();
                    binding.distancePeriodLabel.setText(MilavoString.comma(String.valueOf(nextDistance)));
                    binding.nextDistanceLayout.setVisibility(View.VISIBLE);
                } else {
                    binding.nextDistanceLayout.setVisibility(View.GONE);
                }
            } catch(Exception e) {
                DLog.printStackTrace(e);
            }
        }
    }

    /**
     * Summary row for one report. It binds from the item's own history and place, but the click
     * tracking below passes the adapter-wide history field.
     */
    public class MaintenanceReportViewHolder extends MilavoRecyclerViewHolder {

        private ListitemMaintenanceReportSummaryBinding binding;

        public MaintenanceReportViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        @Override
        public void bind(MilavoRecyclerItem item) {
            ReportItem reportItem = (ReportItem) item;
            if (reportItem == null) return;

            // Inside these lambdas, history refers to the adapter field, because bind declares no
            // local of that name.
            binding.moreButton.setOnClickListener(v -> {
                TrackingUtils.Report
                        .eventReportList(ReportAction.Item_Click, binding.moreButton.getText().toString(), history);
                if(listener != null) {
                    listener.onReportDetailButtonClicked(reportItem);
                }
            });

            binding.placeButton.setOnClickListener(v -> {
                TrackingUtils.Report
                        .eventReportList(ReportAction.Item_Click, binding.placeButton.getText().toString(), history);
                if(listener != null) {
                    listener.onPlaceButtonClicked(reportItem);
                }
            });

            // setReport must run first, because it produces the photo list that setPlaceAndPhoto
            // applies.
            try {
                List<McImage> imageList = setReport(reportItem);
                setPlaceAndPhoto(reportItem, imageList);
            } catch(Exception e) {
                DLog.printStackTrace(e);
            }
        }

        /**
         * Returns the first sub-diary's images, or null when there is no history or no
         * sub-diaries, after filling the text fields.
         */
        private List<McImage> setReport(ReportItem reportItem) {
            List<McImage> imageList = null;
            RmHistory history = reportItem.getHistory();
            if(history == null) {
                binding.placeLabel.setText("");
                return imageList;
            }

            // 날짜
            String dateString = DateUtils.convertToServiceDateFormat(history.getDate());
            String removeYearString = history.getYear() + "년 ";
            String monthDayString = dateString.replace(removeYearString, "");
            binding.dateLabel.setText(monthDayString);

            binding.placeLabel.setText(history.getPlaceName());

            // The title is the report name followed by the extra text stored for this history's
            // objectId, passed through MilavoString.notNull.
            String extraField = extraData.get(history.getObjectId());
            String title = MilavoString.format("%s%s", history.getReportName(), MilavoString.notNull(extraField));
            binding.titleLabel.setText(title);
            itemView.setTag(title);

            // The new badge shows only when the history date equals DateUtils.getNowDate().
            boolean isNewItem = history.getDate().equals(DateUtils.getNowDate());
            binding.newBadgeLabel.setVisibility(isNewItem ? View.VISIBLE : View.GONE);

            binding.photoAttacher.clear();
            RealmList<RmDiary> subDiaries = history.getSubDiaries();
            if (! ObjectUtils.isEmpty(subDiaries)) {
                for (RmDiary rmDiary : subDiaries) {
                    imageList = RealmConvertUtils.convertToPojoImage(rmDiary.getImages());
                    break;
                }
            }

            // Item_Show events are sent on every bind, so rebinding the same row while scrolling
            // sends them again.
            TrackingUtils.Report.eventReportList(ReportAction.Item_Show, binding.placeButton.getText().toString(), history);
            TrackingUtils.Report.eventReportList(ReportAction.Item_Show, binding.moreButton.getText().toString(), history);

            return imageList;
        }

        /**
         * With no place on the item this returns early, so the logo and the diary photos are not
         * applied and the cleared attacher keeps its previous visibility.
         */
        private void setPlaceAndPhoto(ReportItem reportItem, List<McImage> imageList) {
            PlaceListItem placeListItem = reportItem.getPlaceListItem();
            if (placeListItem == null) return;
            
            String logoImageUrl = placeListItem.getLogoImage();
            if (ImageUtils.isRemote(logoImageUrl)) {
                ImageUtils.load(logoImageUrl).into(binding.logoImage);
            }

            if (ObjectUtils.isEmpty(imageList)) {
                binding.photoAttacher.setVisibility(View.GONE);
            } else {
                binding.photoAttacher.setAttachedImages(imageList, "diary");
                binding.photoAttacher.setPhotoList(false, 1);
                binding.photoAttacher.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Compact card for an earlier record showing date, title, expense, distance and place, plus
     * one product image and a logo.
     */
    public class PreviousDetailViewHolder extends MilavoRecyclerViewHolder {

        ListitemMaintenanceReportPreviousDetailBinding binding;

        public PreviousDetailViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        @Override
        public void bind(MilavoRecyclerItem item) {
            ReportItem reportItem = (ReportItem) item;
            if(reportItem == null) return;

            // Stays empty unless a diary image or place image is found, in which case nothing is
            // loaded into productImage.
            String imageUrl = "";

            try {
                RmHistory history = reportItem.getHistory();
                if(history == null) {
                    itemView.setVisibility(View.GONE);
                    return;
                }

                binding.dateLabel.setText(DateUtils.convertToReportDateFormat2(history.getDate()));

                // Same memo rule as the service-info row: the second line is the title.
                String[] tokens = history.getMemo().split("\n");
                if(tokens.length > 1) {
                    binding.titleLabel.setText(tokens[1]);
                } else {
                    binding.titleLabel.setText("");
                }

                binding.priceLabel.setText(MilavoString.comma(history.getExpense(), MilavoUtils.decimalPlace()));

                if(history.getDistance() > 0) {
                    binding.distanceLayout.setVisibility(View.VISIBLE);

                    int distance = (int)history.getDistance();
                    binding.distanceLabel.setText(MilavoString.comma(String.valueOf(distance), 2));
                } else {
                    binding.distanceLayout.setVisibility(View.GONE);
                }

                binding.placeLabel.setText(history.getPlaceName());

                binding.contentButton.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(listener != null) {
                            listener.onReportDetailButtonClicked(reportItem);
                        }
                    }
                });

                // The nested breaks take only the URL of the first image of the first sub-diary. A
                // null sub-diary list throws here, after the text fields are already set.
                for(RmDiary rmDiary : history.getSubDiaries()) {
                    for (McImage mcImage : RealmConvertUtils.convertToPojoImage(rmDiary.getImages())) {
                        imageUrl = mcImage.getUrl();
                        break;
                    }
                    break;
                }

            } catch(Exception e) {
                DLog.printStackTrace(e);
            }

            // Runs outside the try. The place's first image is used only when no diary image URL
            // was found.
            PlaceListItem placeListItem = reportItem.getPlaceListItem();
            if(placeListItem != null) {
                if(TextUtils.isEmpty(imageUrl) && ! ObjectUtils.isEmpty(placeListItem.getImages())) {
                    imageUrl = ((McImage) placeListItem.getImages().get(0)).getUrl();
                }

                String logoImageUrl = placeListItem.getLogoImage();
                if(ImageUtils.isRemote(logoImageUrl)) {
                    ImageUtils.load(logoImageUrl).into(binding.logoImage);
                }
            }

            // Only remote URLs are loaded, center-cropped into productImage.
            if(ImageUtils.isRemote(imageUrl)) {
                ((RequestBuilder) ImageUtils.load(imageUrl).centerCrop()).into(binding.productImage);
            }
        }
    }

    /**
     * Year section row. Only the first filter row (index 0) shows the filter button, labelled with
     * the selected report name.
     */
    public class ReportFilterViewHolder extends MilavoRecyclerViewHolder {

        ListitemMaintenanceReportFilterBinding binding;

        public ReportFilterViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        @Override
        public void bind(MilavoRecyclerItem item) {
            ReportItem reportItem = (ReportItem) item;
            if(reportItem == null) return;

            // The item payload must be a boxed Integer year; any other type throws
            // ClassCastException, which is not caught here.
            int year = (int) reportItem.getItem();
            int index = reportItem.getIndex();

            binding.yearLabel.setText(year + "년");
            binding.filterButton.setVisibility(index == 0 ? View.VISIBLE : View.GONE);

            // The listener is attached on every row, but it can only be tapped where the button is
            // visible, that is on index 0.
            binding.filterButton.setOnClickListener(v -> {
                TrackingUtils.Report
                        .eventReportList(ReportAction.Section_Click, binding.filterButton.getText().toString(), null);
                if(listener != null) {
                    listener.onFilterButtonClicked();
                }
            });

            // The label is the item's report name, or "전체" when the item has no history.
            // Section_Show is tracked each time the first row binds.
            if(index == 0) {
                RmHistory history = reportItem.getHistory();
                binding.filterButton.setText(history == null ? "전체" : history.getReportName());
                TrackingUtils.Report
                        .eventReportList(ReportAction.Section_Show, binding.filterButton.getText().toString(), null);
            }
        }
    }
}
