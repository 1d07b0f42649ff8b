/*
 * Backs a RecyclerView that shows a service menu built from a flat list of ServiceMenuItem rows.
 * Each row carries a view-type constant and may also carry a place category or a product group.
 * Callers fill the list through clear and the addItem variants, which do not notify, and then
 * refresh the adapter themselves; removeItems is the only mutator that notifies. getItemViewType
 * reads each row's type, onCreateViewHolder inflates the matching layout and holder, and
 * onBindViewHolder passes the row to that holder's bind. A separate default-item list is rendered
 * inside one nested horizontal list by the DEFAULT row, and most binds also send show-tracking
 * events.
 */
package com.bellemex.milavo.list.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.fasterxml.jackson.core.type.TypeReference;
import com.bellemex.milavo.R;
import com.bellemex.milavo.databinding.ListitemServiceMenuDefaultListBinding;
import com.bellemex.milavo.databinding.ListitemServiceMenuProductBinding;
import com.bellemex.milavo.databinding.ListitemServiceMenuProductHomeBinding;
import com.bellemex.milavo.databinding.ListitemServiceMenuProductHomeHeaderBinding;
import com.bellemex.milavo.databinding.ListitemServiceMenuProductPromotionBinding;
import com.bellemex.milavo.databinding.ListitemServiceMenuTrustBinding;
import com.bellemex.milavo.db.DbMacar;
import com.bellemex.milavo.list.ServiceMenuItem;
import com.bellemex.milavo.remote.RcReservationKakaoChatInfo;
import com.bellemex.milavo.remote.RcServiceCompanyInfo;
import com.bellemex.milavo.server.data.McInventoryItem;
import com.bellemex.milavo.server.data.McPlaceCategory;
import com.bellemex.milavo.server.data.McProductGroup;
import com.bellemex.milavo.ui.component.CommercialView;
import com.bellemex.milavo.util.CommercialUtils;
import com.bellemex.milavo.util.DLog;
import com.bellemex.milavo.util.DimensionUtils;
import com.bellemex.milavo.util.ImageUtils;
import com.bellemex.milavo.util.JsonSafeUtils;
import com.bellemex.milavo.util.MacarUtils;
import com.bellemex.milavo.util.MilavoString;
import com.bellemex.milavo.util.MilavoUtils;
import com.bellemex.milavo.util.ObjectUtils;
import com.bellemex.milavo.util.TrackingUtils;
import com.pixplicity.easyprefs.library.Prefs;

import java.util.ArrayList;
import java.util.List;

import net.milavo.android.util.LaunchUtils;

/**
 * 용도 :
 * - 리스트 타입에 따른 화면 구성 [HEADER / PRODUCT / FOOTER]
 */
public class ServiceMenuListAdapter extends RecyclerView.Adapter<ServiceMenuListAdapter.ViewHolder> {

    /**
     * View-type ids returned by getItemViewType and switched on by onCreateViewHolder, so each
     * value must be distinct. A row whose type matches no case gets the empty layout.
     */
    public static final int HEADER = 0; // 헤더 (검색창/쿠폰 버튼)
    public static final int TRUST_HEADER = 1; // 헤더 타이틀 (신뢰의 파트너)
    public static final int TRUST = 2; // 신뢰의 파트너
    public static final int DEFAULT = 3; // 기본 아이템
    public static final int BANNER_HEADER = 4; // 배너 헤더 타이틀
    public static final int BANNER = 5; // 배너 아이템
    public static final int FOOTER = 6; // 하단 (믿음파트너란 소개/업체 등록 요청)

    /**
     * Product rows use a separate block starting at 10. PRODUCT_HOME and PRODUCT_MAINTENANCE share
     * one layout and holder, which keeps the type so it can choose its tracking calls.
     */
    public static final int PRODUCT_SERVICE_HEADER = 10; // 타이틀 (추천상품)
    public static final int PRODUCT_SERVICE = 11; // 아이템
    public static final int PRODUCT_SERVICE_PROMOTION_HEADER = 12; // 프로모션 : 타이틀 (추천상품)
    public static final int PRODUCT_SERVICE_PROMOTION = 13; // 프로모션 : 아이템
    public static final int PRODUCT_HOME_HEADER = 14; // 헤더 타이틀 (홈화면에 있는 항목들)
    public static final int PRODUCT_HOME = 15; // 아이템
    public static final int PRODUCT_MAINTENANCE = 16; // 아이템

    /**
     * TYPE_RETRY has its own case in onCreateViewHolder. TYPE_EMPTY has none, so it reaches the
     * default branch that inflates the empty layout.
     */
    public static final int TYPE_RETRY = 990;
    public static final int TYPE_EMPTY = 999;

    /**
     * Pixel heights converted from dp through DimensionUtils.dp2px once, when the class is
     * initialized.
     */
    public static final int HEIGHT_HOME_HEADER = DimensionUtils.dp2px(53);
    public static final int HEIGHT_HOME = DimensionUtils.dp2px(87);

    private GridLayoutManager layoutManager;
    private Context mContext;
    /**
     * Rows in display order. The positions passed to getItemViewType, getItem and onBindViewHolder
     * index into this list.
     */
    private ArrayList<ServiceMenuItem> mItems = new ArrayList<>();
    /**
     * Rows for the nested horizontal list. Every DefaultViewHolder bind copies the whole list, so
     * it should be filled before the DEFAULT row is bound or rebound.
     */
    private ArrayList<ServiceMenuItem> mDefaultItems = new ArrayList<>();
    /**
     * Shared by every holder that reacts to clicks. Each call site checks it for null, so the
     * adapter still works without a listener.
     */
    private OnItemClickListener onItemClickListener;

    /**
     * Returns the stored context and falls back lazily to MilavoUtils.currentContext() when none
     * was set or null was set. The fallback is then stored and reused by later calls.
     */
    public Context context() {
        if (mContext == null) {
            mContext = MilavoUtils.currentContext();
        }
        return mContext;
    }

    public void context(Context context) {
        mContext = context;
    }

    public interface OnItemClickListener {
        void onClicked(ServiceMenuItem item);
    }

    /**
     * Stores the context through the setter, so passing null defers to the lazy fallback in
     * context().
     */
    public ServiceMenuListAdapter(Context context, OnItemClickListener onItemClickListener) {
        context(context);
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Inflates the layout for the view type without attaching it to the parent, as RecyclerView
     * requires. The view is wrapped in the holder whose bind knows that layout's ids or binding
     * class.
     */
    @Override
    public ServiceMenuListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = null;

        switch (viewType){
            case HEADER:
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.listitem_service_menu_header, parent, false);
                return new HeaderHolder(view);

            case TRUST:
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.listitem_service_menu_trust, parent, false);
                return new TrustViewHolder(view);

            case TRUST_HEADER:
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.listitem_service_menu_trust_header, parent, false);
                return new TrustHeaderHolder(view);

            case DEFAULT:
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.listitem_service_menu_default_list, parent, false);
                return new DefaultViewHolder(view);

            case BANNER:
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.listitem_service_menu_banner, parent, false);
                return new BannerHolder(view);

            case BANNER_HEADER:
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.listitem_service_menu_banner_header, parent, false);
                return new BannerHeaderHolder(view);

            case FOOTER:
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.listitem_service_menu_footer, parent, false);
                return new FooterHolder(view);

            case PRODUCT_SERVICE_HEADER:
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.listitem_service_menu_product_header, parent, false);
                return new ProductServiceHeaderHolder(view);

            case PRODUCT_SERVICE:
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.listitem_service_menu_product, parent, false);
                return new ProductServiceViewHolder(view);

            case PRODUCT_SERVICE_PROMOTION_HEADER:
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.listitem_service_menu_product_promotion_header, parent, false);
                return new ProductServicePromotionHeaderHolder(view);

            case PRODUCT_SERVICE_PROMOTION:
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.listitem_service_menu_product_promotion, parent, false);
                return new ProductPromitionViewHolder(view);

            case PRODUCT_HOME_HEADER:
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.listitem_service_menu_product_home_header, parent, false);
                return new ProductHomeHeaderHolder(view);

            // Both types share one layout. The type is handed to the holder because bind uses it
            // to choose between maintenance and home-tab tracking.
            case PRODUCT_HOME:
            case PRODUCT_MAINTENANCE:
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.listitem_service_menu_product_home, parent, false);
                return new ProductHomeViewHolder(view, viewType);

            case TYPE_RETRY:
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.listitem_service_menu_type_retry, parent, false);
                return new RetryViewHolder(view);

            // Reached for TYPE_EMPTY and for any value that has no case above.
            default:
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.listitem_service_menu_type_empty, parent, false);
                return new EmptyViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // getItem returns null for an out-of-range position, and several holders return early when
        // bind receives null.
        holder.bind(getItem(position));
    }

    @Override
    public int getItemCount() {
        // mItems starts as an empty list and no shown code sets it to null, so this is normally
        // its size.
        return mItems != null ? mItems.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Any lookup failure, such as an index outside mItems, is logged and reported as HEADER.
        // For example, position 5 in a three-row list yields HEADER instead of throwing.
        try {
            return mItems != null ? mItems.get(position).getViewType() : HEADER;
        } catch (Exception e) {
            DLog.printStackTrace(e);
        }
        return HEADER;
    }

    /**
     * Same count as getItemCount, but without the null check on the list.
     */
    public int getItemSize() {
        return mItems.size();
    }

    /**
     * Only empties the list. As with the addItem methods, the caller must notify the adapter
     * afterwards.
     */
    public void clear() {
        mItems.clear();
    }

    /**
     * Appends a bare row without notifying. Rows appear in the order they are added.
     */
    public void addItem(int viewType) {
        mItems.add(new ServiceMenuItem(viewType));
    }

    /**
     * Appends a category row without notifying. TRUST rows read this category in bind.
     */
    public void addItem(int viewType, McPlaceCategory category) {
        mItems.add(new ServiceMenuItem(viewType, category));
    }

    /**
     * Appends a product-group row without notifying. The product holders read the group through
     * getProductGroup.
     */
    public void addItem(int viewType, McProductGroup group) {
        mItems.add(new ServiceMenuItem(viewType, group));
    }

    public void addItem(int viewType, McProductGroup.TargetProduct product) {
        mItems.add(new ServiceMenuItem(viewType, product));
    }

    /**
     * Logs and returns null for any failed lookup, such as a negative or too-large position.
     */
    public ServiceMenuItem getItem(int position) {
        try {
            return mItems.get(position);
        } catch (Exception e) {
            DLog.printStackTrace(e);
        }
        return null;
    }

    /**
     * Returns null when the position is out of range, and also when the row itself carries no
     * category.
     */
    public McPlaceCategory getCategoryItem(int position) {
        try {
            return mItems.get(position).getCategoryItem();
        } catch (Exception e) {
            DLog.printStackTrace(e);
        }
        return null;
    }

    /**
     * Linear scan over all rows that stops at the first match.
     */
    public boolean existViewType(int viewType) {
        for(ServiceMenuItem item : mItems) {
            if(item.getViewType() == viewType) {
                return true;
            }
        }
        return false;
    }

    /**
     * Collects every row with the given type, removes them all, and reports one removed range. The
     * range starts at the first match's old position and its length is the number of matches. For
     * types [0, 3, 5, 5, 6] and viewType 5, two rows go and notifyItemRangeRemoved(2, 2) is sent.
     * The index is read before removeAll, because afterwards the row is no longer in the list.
     * With no matches, nothing changes and nothing is notified.
     */
    public void removeItems(int viewType) {
        List<ServiceMenuItem> delItems = new ArrayList<>();
        for(ServiceMenuItem item : mItems) {
            if(item.getViewType() == viewType) {
                delItems.add(item);
            }
        }
        if(!ObjectUtils.isEmpty(delItems)) {
            int minPosition = mItems.indexOf(delItems.get(0));
            mItems.removeAll(delItems);
            notifyItemRangeRemoved(minPosition, delItems.size());
        }
    }

    /**
     * Only the separate default list is touched. The DEFAULT row picks up the change the next time
     * it is bound.
     */
    public void clearDefaultItems() {
        mDefaultItems.clear();
    }

    public void addDefaultItem(int viewType, McPlaceCategory category) {
        mDefaultItems.add(new ServiceMenuItem(viewType, category));
    }

    /**
     * Same effect as addItem(int): appends a bare row without notifying.
     */
    public void addAdItem(int viewType) {
        mItems.add(new  ServiceMenuItem(viewType));
    }


    /*
     * public holder
     */
    public abstract class ViewHolder extends RecyclerView.ViewHolder {
        private ViewHolder(View itemView) {
            super(itemView);
        }
        abstract void bind(ServiceMenuItem item);
    }

    /**
     * 검색 버튼, 쿠폰 버튼
     */
    public class HeaderHolder extends ViewHolder {
        private ImageButton searchButton;
        private ImageButton couponButton;
        private TextView couponCountLabel;

        /**
         * Views are looked up once here. bind only sets listeners and the badge state.
         */
        private HeaderHolder(View view) {
            super(view);

            searchButton = view.findViewById(R.id.search_button);
            couponButton = view.findViewById(R.id.coupon_button);
            couponCountLabel = view.findViewById(R.id.coupon_count_label);
        }

        @Override
        void bind(ServiceMenuItem item) {
            // Listeners are set on each bind, so a recycled holder reports the row it currently
            // shows.
            searchButton.setOnClickListener(v -> {
                if(onItemClickListener != null) {
                    onItemClickListener.onClicked(item);
                }
            });
            couponButton.setOnClickListener(v -> {
                LaunchUtils.showCouponList(context(), "Service", 139);
            });

            // The badge is hidden first so a recycled holder drops an earlier state. It is shown
            // only when both preferences keyed by the current server id agree. With the flag true
            // and a count of 3 it shows; with the flag true and a count of 0, or with the flag
            // false, it stays hidden.
            couponCountLabel.setVisibility(View.GONE);
            if(Prefs.getBoolean("app_service_coupon_change_" + MacarUtils.shared().serverId(), false)) {
                if(Prefs.getInt("app_service_coupon_count_" + MacarUtils.shared().serverId(), 0) > 0) {
                    couponCountLabel.setVisibility(View.VISIBLE);
                }
            }
        }
    }


    /**
     * 신뢰의 파트너
     */
    public class TrustHeaderHolder extends ViewHolder implements View.OnClickListener {
        private TextView titleLabel;
        private ImageButton infoButton;

        /**
         * The info button's listener does not depend on the row, so it is set once here and bind
         * has nothing to update.
         */
        private TrustHeaderHolder(View view) {
            super(view);

            titleLabel = view.findViewById(R.id.title_label);
            infoButton = view.findViewById(R.id.info_button);
            infoButton.setOnClickListener(v -> {
                TrackingUtils.Service.eventCategoryContents("click", "믿음파트너란");
                LaunchUtils.launchUrl(context(), "", "https://app-links.example/Hi8C?adbridge=true", "Service", true, null);
            });
        }

        @Override
        void bind(ServiceMenuItem item) {

        }

        @Override
        public void onClick(View view) {

        }
    }

    /**
     * 신뢰의 파트너
     */
    public class TrustViewHolder extends ViewHolder {
        ListitemServiceMenuTrustBinding binding;
        private GradientDrawable background;

        private TrustViewHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);

            // One drawable per holder, recolored on each bind and reused. The 12 dp corner radius
            // is set only once.
            background = new GradientDrawable();
            background.setCornerRadius(DimensionUtils.dp2px(12));
        }

        @Override
        void bind(ServiceMenuItem item) {
            if (item == null) return;

            try {
                // Hidden up front, so the label stays hidden when the row has no category; the
                // category block below is the only place that shows it.
                binding.eventLabel.setVisibility(View.GONE);
                binding.menuButton.setOnClickListener(v -> {
                    if (onItemClickListener != null) {
                        onItemClickListener.onClicked(item);
                    }
                });

                if (item.getCategoryItem() != null) {
                    binding.setCategory(item.getCategoryItem());

                    // Values starting with http are loaded through Glide with animation disabled.
                    // Other values go to ImageUtils.drawable and are set directly. An empty value
                    // leaves whatever icon the view already held.
                    String iconUrl = item.getCategoryItem().getIconUrl();
                    if (!TextUtils.isEmpty(iconUrl)) {
                        if (iconUrl.startsWith("http")) {
                            (ImageUtils.glideLoad(context(), iconUrl).signature(ImageUtils.objectKey()))
                                    .apply(new RequestOptions().dontAnimate())
                                    .into(binding.icon);
                        } else {
                            binding.icon.setImageDrawable(ImageUtils.drawable(iconUrl));
                        }
                    }

                    // Color.parseColor throws IllegalArgumentException on text it cannot read.
                    // That exception lands in the catch below and skips the rest of this bind,
                    // including the background and tracking.
                    if (!TextUtils.isEmpty(item.getCategoryItem().getTextColor())) {
                        binding.name.setTextColor(Color.parseColor(item.getCategoryItem().getTextColor()));
                        binding.description.setTextColor(Color.parseColor(item.getCategoryItem().getTextColor()));
                    }

                    // A row color fills the button with a zero-width stroke. Without a row color,
                    // the button is white with a 1 dp gray border. Both color and stroke are set
                    // on every bind so the shared drawable never keeps the previous row's look.
                    String backgroundColor = item.getCategoryItem().getBackgroundColor();
                    if (background != null) {
                        if (!TextUtils.isEmpty(backgroundColor)) {
                            background.setColor(Color.parseColor(backgroundColor));
                            background.setStroke(0, Color.WHITE);
                        } else {
                            background.setColor(Color.WHITE);
                            background.setStroke(DimensionUtils.dp2px(1), Color.parseColor("#dfdfdf"));
                        }
                        binding.menuButton.setBackground(background);
                    }

                    // The label is made visible before any image is known. Its content is filled
                    // in asynchronously once the bitmap arrives; with no event image it is hidden.
                    binding.eventLabel.setVisibility(View.VISIBLE);
                    String eventImageUrl = item.getCategoryItem().getEventImageUrl();
                    if (!TextUtils.isEmpty(eventImageUrl)) {
                        (ImageUtils.glideLoadBitmap(context(), iconUrl).signature(ImageUtils.objectKey()))
                                .load(eventImageUrl)
                                .into(new SimpleTarget<Bitmap>() {
                                    @Override
                                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                        fitHeightAlignLeftImage(binding.eventLabel, resource);
                                    }
                                });
                    } else {
                        binding.eventLabel.setVisibility(View.GONE);
                    }

                    // Sent on every bind, so a category scrolled back into view is reported again.
                    TrackingUtils.Service.eventCategory("show", item.getCategoryItem().getName(), item.getCategoryItem().getCode());
                }
            } catch (Exception e) {
                DLog.printStackTrace(e);
            }
        }
    }

    /**
     * 배너 타이틀
     */
    public class BannerHeaderHolder extends ViewHolder {
        private BannerHeaderHolder(View view) {
            super(view);
        }

        @Override
        void bind(ServiceMenuItem item) {

        }
    }

    /**
     * 배너
     */
    public class BannerHolder extends ViewHolder {

        private RelativeLayout mBannerLayout;
        private CommercialView mCommercialView;

        /**
         * The commercial view is created once per holder and placed here, replacing anything
         * already in the banner layout. bind only refreshes its content.
         */
        private BannerHolder(View view) {
            super(view);
            mBannerLayout = view.findViewById(R.id.banner_layout);
            if(mBannerLayout != null) {
                mBannerLayout.removeAllViews();
                mBannerLayout.addView(getCommercialView());
            }
        }

        /**
         * Creates the view on first use and returns the same instance afterwards, so one holder
         * never owns two.
         */
        private CommercialView getCommercialView() {
            if (mCommercialView == null) {
                mCommercialView = new CommercialView(context(), "service_main_ad", "ServiceMainAd", null);
            }
            return mCommercialView;
        }

        @Override
        void bind(ServiceMenuItem item) {
            // Uses the first inventory item registered under the same key the view was created
            // with. When there is none, the view keeps its previous content and no show event is
            // sent.
            List<McInventoryItem> inventoryItems = CommercialUtils.getInventoryItemList("service_main_ad");
            if (!ObjectUtils.isEmpty(inventoryItems)) {
                mCommercialView.bindServiceBannerAd(inventoryItems.get(0));
                mCommercialView.sendEventShow();
            }
        }

    }

    /**
     * 하단 (믿음파트너란 소개/업체 등록 요청)
     */
    public class FooterHolder extends ViewHolder {
        private LinearLayout kakaoChatButton;
        private LinearLayout infoErrorButton;
        private LinearLayout infoPartnerButton;

        /**
         * All footer content is read from Prefs when the holder is created. Later preference
         * changes therefore appear only in a newly created holder; bind only sends tracking.
         */
        private FooterHolder(View view) {
            super(view);

            // 카카오 채팅 상담 버튼
            try {
                // The stored JSON is parsed with JsonSafeUtils.readValue. When that yields null,
                // the button keeps the visibility from its layout. Any exception in this block is
                // swallowed, so the remaining footer buttons are still set up.
                final RcReservationKakaoChatInfo reservationKakaoChatInfo = JsonSafeUtils.readValue(Prefs.getString("reservation_kakao_chat_info", ""), new TypeReference<RcReservationKakaoChatInfo>() {});
                kakaoChatButton = view.findViewById(R.id.kakao_chat_button);
                if (reservationKakaoChatInfo != null) {
                    // Only the exact value on shows the button; any other value, including null,
                    // hides it.
                    if ("on".equals(reservationKakaoChatInfo.onoff)) {
                        kakaoChatButton.setVisibility(View.VISIBLE);
                        // The label keeps its layout text unless the parsed info provides a
                        // non-empty button text.
                        if (!TextUtils.isEmpty(reservationKakaoChatInfo.buttonText)) {
                            TextView label = view.findViewById(R.id.kakao_chat_label);
                            label.setText(reservationKakaoChatInfo.buttonText);
                        }

                        kakaoChatButton = view.findViewById(R.id.kakao_chat_button);
                        // The listener uses the info parsed at creation time, both for the
                        // tracking label and for the launched address.
                        kakaoChatButton.setOnClickListener(v -> {
                            TrackingUtils.Service.eventCategoryContents("click", reservationKakaoChatInfo.buttonText);
                            LaunchUtils.launchUrl(context(), reservationKakaoChatInfo.buttonText, reservationKakaoChatInfo.url, "Service", null);
                        });
                    } else {
                        kakaoChatButton.setVisibility(View.GONE);
                    }
                }
            } catch (Exception e) {
            }

            // These two buttons are wired unconditionally. Their tracking labels match the show
            // events sent in bind.
            infoErrorButton = view.findViewById(R.id.info_error_button);
            infoErrorButton.setOnClickListener(v -> {
                TrackingUtils.Service.eventCategoryContents("click", "업체 등록 요청하기");
                LaunchUtils.launchUrl(context(), "업체 등록 요청하기", "https://app-links.example/Ux8Y", "Service", null);
            });
            infoPartnerButton = view.findViewById(R.id.info_partner_button);
            infoPartnerButton.setOnClickListener(v -> {
                TrackingUtils.Service.eventCategoryContents("click", "믿음파트너란");
                LaunchUtils.launchUrl(context(), "", "https://app-links.example/Hi8C?adbridge=true", "Service", true, null);
            });

            try {
                // Each label is filled only when it exists in the layout and its value is
                // non-empty, so missing fields keep the layout's own text. Any failure here is
                // swallowed, and labels already set stay set.
                RcServiceCompanyInfo rcServiceCompanyInfo = JsonSafeUtils.readValue(Prefs.getString("service_company_info", ""), new TypeReference<RcServiceCompanyInfo>() {});
                if (rcServiceCompanyInfo != null) {
                    TextView companyLabel = view.findViewById(R.id.company_label);
                    if (companyLabel != null) {
                        if (!TextUtils.isEmpty(rcServiceCompanyInfo.company)) {
                            companyLabel.setText(rcServiceCompanyInfo.company);
                        }
                    }
                    TextView officerLabel = view.findViewById(R.id.officer_label);
                    if (officerLabel != null) {
                        if (!TextUtils.isEmpty(rcServiceCompanyInfo.officer)) {
                            officerLabel.setText(rcServiceCompanyInfo.officer);
                        }
                    }
                    TextView addressLabel = view.findViewById(R.id.address_label);
                    if (addressLabel != null) {
                        if (!TextUtils.isEmpty(rcServiceCompanyInfo.address)) {
                            addressLabel.setText(rcServiceCompanyInfo.address);
                        }
                    }
                    TextView phoneLabel = view.findViewById(R.id.phone_label);
                    if (phoneLabel != null) {
                        // The phone label needs both the registration number and the phone. If
                        // either is missing, it keeps its layout text instead of showing a
                        // half-filled line.
                        if (!TextUtils.isEmpty(rcServiceCompanyInfo.eid) &&
                                !TextUtils.isEmpty(rcServiceCompanyInfo.phone)) {
                            phoneLabel.setText(MilavoString.format("사업자등록번호 : %s\n전화번호 : %s", rcServiceCompanyInfo.eid, rcServiceCompanyInfo.phone));
                        }
                    }
                }
            }catch (Exception e) {}

        }

        @Override
        void bind(ServiceMenuItem item) {
            // Both show events are sent on every bind, so scrolling the footer back into view
            // sends them again.
            TrackingUtils.Service.eventCategoryContents("show", "업체 등록 요청하기");
            TrackingUtils.Service.eventCategoryContents("show", "믿음파트너란");
        }
    }

    /**
     * 기본 아이템
     */
    public class DefaultViewHolder extends ViewHolder {

        ListitemServiceMenuDefaultListBinding binding;
        private ServiceMenuDefaultAdapter mAdapter;

        /**
         * The nested adapter forwards its clicks to the outer listener, so a tapped default item
         * reaches the same OnItemClickListener as the outer rows.
         */
        private DefaultViewHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);

            if (mAdapter == null) {
                mAdapter = new ServiceMenuDefaultAdapter(context(), item -> {
                    if (onItemClickListener != null) {
                        onItemClickListener.onClicked(item);
                    }
                });
            }

            // Nested scrolling is turned off so the inner list takes no part in the outer list's
            // scrolling. The horizontal LinearLayoutManager lays the default items out in a single
            // row.
            if (binding.listview != null) {
                binding.listview.setNestedScrollingEnabled(false);
                binding.listview.setLayoutManager(new LinearLayoutManager(context(), LinearLayoutManager.HORIZONTAL, false));
                binding.listview.setAdapter(mAdapter);
            }
        }

        @Override
        void bind(ServiceMenuItem item) {
            // The nested adapter is emptied and then refilled from mDefaultItems on every bind. A
            // bind while the default list is empty leaves the row empty.
            if (mAdapter != null) {
                mAdapter.clear();
                mAdapter.notifyDataSetChanged();
                if (mDefaultItems != null) {
                    mAdapter.addItems(mDefaultItems);
                }
                mAdapter.notifyItemRangeChanged(0, mAdapter.getItemCount());
            }
        }


    }


    /**
     * 추천 상품 헤더 (타이틀)
     */
    public class ProductServiceHeaderHolder extends ViewHolder implements View.OnClickListener {
        private TextView titleLabel;

        private ProductServiceHeaderHolder(View view) {
            super(view);

            titleLabel = view.findViewById(R.id.title_label);
        }

        @Override
        void bind(ServiceMenuItem item) {
            // When a DbMacar with a non-empty name is returned, the title is that name followed by
            // a fixed suffix. Otherwise only the suffix is shown.
            DbMacar macar = MacarUtils.shared().macar();
            if (macar != null && !TextUtils.isEmpty(macar.name)) {
                titleLabel.setText(macar.name + " 추천 상품");
            } else {
                titleLabel.setText("추천 상품");
            }
        }

        @Override
        public void onClick(View view) {

        }
    }

    /**
     * 추천 상품 아이템
     */
    public class ProductServiceViewHolder extends ViewHolder {

        ListitemServiceMenuProductBinding binding;

        private ProductServiceViewHolder(View view) {
            super(view);

            binding = DataBindingUtil.bind(view);
        }

        @Override
        void bind(ServiceMenuItem item) {
            // Rows without a product group keep their click listener but skip the binding, the
            // image and the tracking.
            if (item == null) return;

            try {
                binding.menuButton.setOnClickListener(v -> {
                    if (onItemClickListener != null) {
                        onItemClickListener.onClicked(item);
                    }
                });

                McProductGroup productGroup = item.getProductGroup();
                if (productGroup != null) {
                    binding.setProductGroup(productGroup);

                    // An empty icon hides the photo layout. drawImage checks for the same case
                    // again.
                    if (!TextUtils.isEmpty(productGroup.iconUrl)) {
                        drawImage(context(), productGroup.iconUrl, binding.photoLayout, binding.photoImage, binding.photoProgress);
                    } else {
                        binding.photoLayout.setVisibility(View.GONE);
                    }

                    // Two show events go out per bind: a service-category event and a product
                    // event tagged service.
                    TrackingUtils.Service.eventCategory("show", productGroup.bannerTitle, productGroup.code);
                    TrackingUtils.Product.event("show", productGroup, "service");
                }
            } catch (Exception e) {
                DLog.printStackTrace(e);
            }
        }

        /**
         * The progress view is always hidden, even during a remote load. Values starting with http
         * go through Glide and other values go through ImageUtils.drawable. An empty value hides
         * the whole photo layout.
         */
        private void drawImage(Context context, String photo, View photoLayout, ImageView imgPhoto, View photoProgress) {
            photoProgress.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(photo)) {
                photoLayout.setVisibility(View.VISIBLE);
                if (photo.startsWith("http")) {

                    (ImageUtils.glideLoad(context, photo).signature(ImageUtils.objectKey()))
                            .apply(new RequestOptions().dontAnimate())
                            .listener(new RequestListener<Drawable>() {
                                // Both callbacks return false, which lets Glide continue with its
                                // default handling. On success the drawable is set into imgPhoto,
                                // and on failure Glide's usual error path runs.
                                @Override
                                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                    return false;
                                }

                                @Override
                                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                    return false;
                                }
                            })
                            .into(imgPhoto);
                } else {
                    imgPhoto.setImageDrawable(ImageUtils.drawable(photo));
                }
            } else {
                photoLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 프로모션 추천 상품 (타이틀)
     */
    public class ProductServicePromotionHeaderHolder extends ViewHolder {
        private TextView titleLabel;

        private ProductServicePromotionHeaderHolder(View view) {
            super(view);

            titleLabel = view.findViewById(R.id.title_label);
        }

        @Override
        void bind(ServiceMenuItem item) {
            // The title is replaced only when the section title is non-empty. Otherwise the layout
            // text, or text from an earlier bind, remains.
            if (!TextUtils.isEmpty(item.getProductGroup().sectionTitle)) {
                titleLabel.setText(item.getProductGroup().sectionTitle);
            }
        }
    }

    /**
     * 프로모션 상품 아이템
     */
    public class ProductPromitionViewHolder extends ViewHolder {

        ListitemServiceMenuProductPromotionBinding binding;
        private GradientDrawable background;

        private ProductPromitionViewHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);

            // As in TrustViewHolder, each holder owns one rounded drawable that bind recolors.
            background = new GradientDrawable();
            background.setCornerRadius(DimensionUtils.dp2px(12));
        }

        @Override
        void bind(ServiceMenuItem item) {
            if (item == null) return;

            try {
                binding.menuButton.setOnClickListener(v -> {
                    if (onItemClickListener != null) {
                        onItemClickListener.onClicked(item);
                    }
                });

                McProductGroup productGroup = item.getProductGroup();
                if (productGroup != null) {
                    binding.setProductGroup(productGroup);

                    // Same icon rule as the other holders: http values load through Glide, other
                    // values go through ImageUtils.drawable, and empty values leave the icon
                    // unchanged.
                    String iconUrl = productGroup.iconUrl;
                    if (!TextUtils.isEmpty(iconUrl)) {
                        if (iconUrl.startsWith("http")) {
                            (ImageUtils.glideLoad(context(), iconUrl).signature(ImageUtils.objectKey()))
                                    .apply(new RequestOptions().dontAnimate())
                                    .into(binding.icon);
                        } else {
                            binding.icon.setImageDrawable(ImageUtils.drawable(iconUrl));
                        }
                    }

                    // An unreadable color makes Color.parseColor throw. The catch below logs it,
                    // and the remaining steps, including tracking, are skipped.
                    String textColor = productGroup.textColor;
                    if (!TextUtils.isEmpty(textColor)) {
                        binding.name.setTextColor(Color.parseColor(textColor));
                        binding.description.setTextColor(Color.parseColor(textColor));
                    }

                    // With a color, the button gets a fill and a zero-width stroke. Without one,
                    // it gets white with a 1 dp gray border, so a recycled holder never keeps an
                    // earlier color.
                    String backgroundColor = productGroup.backgroundColor;
                    if (background != null) {
                        if (!TextUtils.isEmpty(backgroundColor)) {
                            background.setColor(Color.parseColor(backgroundColor));
                            background.setStroke(0, Color.WHITE);
                        } else {
                            background.setColor(Color.WHITE);
                            background.setStroke(DimensionUtils.dp2px(1), Color.parseColor("#dfdfdf"));
                        }
                        binding.menuButton.setBackground(background);
                    }

                    TrackingUtils.Service.eventCategory("show", productGroup.bannerTitle, productGroup.code);
                    TrackingUtils.Product.event("show", productGroup, "service");
                }
            } catch (Exception e) {
                DLog.printStackTrace(e);
            }
        }
    }
    /**
     * 홈 탭 상품 헤더 (타이틀, 전체보기 버튼)
     */
    public class ProductHomeHeaderHolder extends ViewHolder {

        ListitemServiceMenuProductHomeHeaderBinding binding;

        private ProductHomeHeaderHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);

            // The show-all button's destination does not depend on the row, so it is wired once
            // here and bind stays empty.
            binding.showAllButton.setOnClickListener(v -> LaunchUtils.launchUrl(context(), "", "macarongapp:///selecttab/service", "Main", null));
        }

        @Override
        void bind(ServiceMenuItem item) {
        }
    }

    /**
     * 홈 탭 카테고리 아이템 & 소모품 정비 아이템
     */
    public class ProductHomeViewHolder extends ViewHolder {

        ListitemServiceMenuProductHomeBinding binding;
        private GradientDrawable background;
        /**
         * Set from onCreateViewHolder. PRODUCT_MAINTENANCE selects maintenance tracking in bind,
         * and any other value selects home-tab tracking.
         */
        int viewType;

        private ProductHomeViewHolder(View view, int viewType) {
            super(view);
            binding = DataBindingUtil.bind(view);

            this.viewType = viewType;

            background = new GradientDrawable();
            background.setCornerRadius(DimensionUtils.dp2px(12));
        }

        @Override
        void bind(ServiceMenuItem item) {
            if (item == null) return;

            try {
                binding.menuButton.setOnClickListener(v -> {
                    if (onItemClickListener != null) {
                        onItemClickListener.onClicked(item);
                    }
                });

                // Without a product group, the click listener stays set but the binding, colors
                // and tracking are left as they were.
                McProductGroup productGroup = item.getProductGroup();
                if (productGroup != null) {
                    binding.setProductGroup(productGroup);

                    String iconUrl = productGroup.iconUrl;
                    if (!TextUtils.isEmpty(iconUrl)) {
                        if (iconUrl.startsWith("http")) {
                            (ImageUtils.glideLoad(context(), iconUrl).signature(ImageUtils.objectKey()))
                                    .apply(new RequestOptions().dontAnimate())
                                    .into(binding.icon);
                        } else {
                            binding.icon.setImageDrawable(ImageUtils.drawable(iconUrl));
                        }
                    }

                    String textColor = productGroup.textColor;
                    if (!TextUtils.isEmpty(textColor)) {
                        binding.name.setTextColor(Color.parseColor(textColor));
                        binding.description.setTextColor(Color.parseColor(textColor));
                    }

                    // The shared drawable gets a new color and stroke on every bind. An empty
                    // color falls back to white with a 1 dp gray border.
                    String backgroundColor = productGroup.backgroundColor;
                    if (background != null) {
                        if (!TextUtils.isEmpty(backgroundColor)) {
                            background.setColor(Color.parseColor(backgroundColor));
                            background.setStroke(0, Color.WHITE);
                        } else {
                            background.setColor(Color.WHITE);
                            background.setStroke(DimensionUtils.dp2px(1), Color.parseColor("#dfdfdf"));
                        }
                        binding.menuButton.setBackground(background);
                    }

                    // The product event's source tag differs by type as well: mtList for
                    // maintenance rows and home for all others.
                    if (viewType == PRODUCT_MAINTENANCE) {
                        TrackingUtils.Service.eventMaintenanceDetail("show", productGroup.bannerTitle, productGroup.code);
                        TrackingUtils.Product.event("show", productGroup, "mtList");
                    } else {
                        TrackingUtils.Service.eventHomeTabCategory("show", productGroup.bannerTitle, productGroup.code);
                        TrackingUtils.Product.event("show", productGroup, "home");
                    }
                }
            } catch (Exception e) {
                DLog.printStackTrace(e);
            }
        }
    }

    /**
     * Empty
     */
    public class EmptyViewHolder extends ViewHolder {
        private EmptyViewHolder(View view) {
            super(view);
        }

        @Override
        void bind(ServiceMenuItem item) {

        }
    }

    /**
     * 서버 오류 : Retry
     */
    public class RetryViewHolder extends ViewHolder {

        private Button retryButton;

        private RetryViewHolder(View view) {
            super(view);

            // The retry text is fixed markup, rendered through Html.fromHtml once at creation.
            TextView retryLabel = view.findViewById(R.id.retry_label);
            if(retryLabel != null) {
                retryLabel.setText(Html.fromHtml("일시적인 서버 장애입니다.<br/><br/><font color='#878787'><small>오류가 반복될 경우, 뒤로가기 버튼으로<br/>앱을 완전 종료하고 다시 시작해 주세요.</small></font>"));
            }

            retryButton = view.findViewById(R.id.retry_button);

        }

        @Override
        void bind(ServiceMenuItem item) {
            // The listener is set in bind because it passes the bound row, which lets the caller
            // recognize a retry click by its view type.
            retryButton.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onClicked(item);
                }
            });
        }
    }


    /**
     * 이미지를 뷰 높이에 맞게 스케일링 (왼쪽 정렬), 뷰 측정 전이면 잠시 후 다시 시도
     */
    private void fitHeightAlignLeftImage(ImageView imgView, Bitmap tempbm) {
        // Does nothing when either the view or the bitmap is null.
        if (imgView != null && tempbm != null) {
            int viewHeight = imgView.getMeasuredHeight();
            // An unmeasured view reports a height of 0. In that case the call re-posts itself on
            // the view every 500 ms until a height is known.
            if (viewHeight == 0) {
                imgView.postDelayed(() -> fitHeightAlignLeftImage(imgView, tempbm), 500L);
            }else {
                // One factor is used for both axes, so the aspect ratio is kept. A 300 x 120
                // bitmap in a 60 px tall view gets 0.5 and is drawn at 150 x 60. The matrix has no
                // translation, so the image sits against the view's left edge.
                float scaleHeight = (float) viewHeight / (float)tempbm.getHeight();

                Matrix matrix = new Matrix();
                matrix.postScale(scaleHeight, scaleHeight);
                // The matrix is set before the bitmap, so the first draw of the new image already
                // uses the computed scale.
                imgView.setImageMatrix(matrix);
                imgView.setImageBitmap(tempbm);
            }
        }
    }
}
