/*
 * Renders one advertising slot whose layout, data source and display rules depend on an
 * InventoryType, and reports the outcome through a SuccessFailedCallback. Construction inflates
 * the layout for the type, looks up the shared ad views and hides them, then calls reloadAds,
 * which runs setAds now or later on the UI thread. setAds chooses the item list, either the one
 * passed in or one fetched from CommercialUtils, and routes each type to a renderer. The public
 * banner and contents methods let callers render later for types that setAds skips. Every renderer
 * records the shown item and a tracking label, which sendEventShow and the click handlers later
 * use for tracking.
 */
package com.bellemex.milavo.ui.component;

import android.app.Service;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.material.card.MaterialCardView;
import com.bellemex.milavo.R;
import com.bellemex.milavo.server.data.McInventoryItem;
import com.bellemex.milavo.ui.ContextLinearLayout;
import com.bellemex.milavo.util.CommercialUtils;
import com.bellemex.milavo.util.DLog;
import com.bellemex.milavo.util.DimensionUtils;
import com.bellemex.milavo.util.ImageUtils;
import com.bellemex.milavo.util.InsuranceUtils;
import com.bellemex.milavo.util.ObjectUtils;
import com.bellemex.milavo.util.SuccessFailedCallback;
import com.bellemex.milavo.util.TrackingUtils;
import com.bellemex.milavo.util.enums.InventoryType;
import com.pixplicity.easyprefs.library.Prefs;

import java.util.ArrayList;
import java.util.List;

import net.milavo.android.mds.foundation.color.MDSColor;
import net.milavo.android.util.ActivityUtils;
import net.milavo.android.util.LaunchUtils;

/**
 * The shared view fields are filled from whatever layout init inflated, so any of them may be null
 * when that layout lacks the id. Methods that touch a view a given type does not inflate must only
 * be called for types whose layout has it.
 */
public class CommercialView extends ContextLinearLayout {
    private RelativeLayout adLayout;
    private TextView adTitleLabel;
    private TextView adDescLabel;
    private ImageView adIconImage;
    private ImageView defaultImage;
    private TextView sponsoredLabel;

    private RelativeLayout sponsoredLayout;
    private RelativeLayout adChoiceLayout;
    private TextView adExtraLabel;

    /**
     * Set once in init. It picks the layout, the branch in setAds, and the prefix of every
     * tracking label.
     */
    private InventoryType inventoryType;
    /**
     * When this list is not empty, setAds uses it as given; when it is empty, setAds fetches a
     * list from CommercialUtils. BOARD_TOP always fetches, so it ignores this list.
     */
    private List<McInventoryItem> items;
    /**
     * The item most recently rendered. setTitle, setDescription, setImage and sendEventShow read
     * it. Some click handlers read this field at click time instead of a captured copy, so
     * replacing it changes what an existing handler launches.
     */
    private McInventoryItem mItem;

    /**
     * Replaced by init, reloadAds and showContentsAd, so only the most recently supplied callback
     * hears the result.
     */
    private SuccessFailedCallback mCallback;

    /**
     * Stays empty until a single-item renderer shows an ad, and is cleared again when no ad can be
     * shown. sendEventShow treats an empty label as nothing shown.
     */
    private String trackingLabel = "";
    /**
     * Only the MENU_LIST layout sets this. It stays null for every other type.
     */
    private LinearLayout menuListLayout;

    /**
     * Notified by sendEventClick after the click is tracked, with this view as the argument.
     */
    private View.OnClickListener clickListener;

    /**
     * Skips init, so no layout is inflated and every view field stays null. The render methods
     * need init first.
     */
    public CommercialView(Context context) {
        super(context);
    }

    public CommercialView(@NonNull Context context, InventoryType inventoryType,
                          SuccessFailedCallback callback) {
        super(context);
        init(inventoryType, false, callback);
    }

    public CommercialView(@NonNull Context context, InventoryType inventoryType, boolean async,
                          SuccessFailedCallback callback) {
        super(context);
        init(inventoryType, async, callback);
    }

    /**
     * Putting the given item into the list makes setAds use it instead of fetching, except for
     * BOARD_TOP. A null item leaves the list null, so setAds fetches.
     */
    public CommercialView(@NonNull Context context, InventoryType inventoryType,
                          McInventoryItem item, SuccessFailedCallback callback) {
        super(context);
        if (item != null) {
            items = new ArrayList<>();
            items.add(item);
        }
        init(inventoryType, false, callback);
    }

    /**
     * Order matters here. The layout must be inflated before the findViewById lookups, and the
     * views must be found before reloadAds renders into them. If the type has no layout or
     * inflation throws, the callback is told it failed and nothing else happens.
     */
    private void init(InventoryType inventoryType, boolean async, SuccessFailedCallback callback) {
        this.inventoryType = inventoryType;
        this.trackingLabel = "";
        this.mCallback = callback;

        LayoutInflater layoutInflater = (LayoutInflater) this.getContext().getSystemService(Service.LAYOUT_INFLATER_SERVICE);
        try {
            // A null inventoryType throws here when the switch reads it. The catch below then
            // treats it like a failed inflation.
            switch (this.inventoryType) {
                case PROFILE:
                    layoutInflater.inflate(R.layout.layout_commercial_profile, this, true);
                    break;
                case NOTIFY_LIST:
                    layoutInflater.inflate(R.layout.layout_commercial_notify, this, true);
                    break;
                case TODO:
                    layoutInflater.inflate(R.layout.layout_commercial_todo, this, true);
                    break;
                case MT_DETAIL:
                    layoutInflater.inflate(R.layout.layout_commercial_maintenance_contents, this, true);
                    break;
                case MT_REPORT:
                    layoutInflater.inflate(R.layout.layout_commercial_mt_report, this, true);
                    break;
                case MENU_LIST:
                    layoutInflater.inflate(R.layout.layout_commercial_menu_container, this, true);
                    // The menu container exists only in this layout. showMenuListAd adds one
                    // inflated row to it for each item.
                    menuListLayout = findViewById(R.id.menu_container);
                    break;
                case BOARD_TOP:
                    layoutInflater.inflate(R.layout.layout_commercial_board_top, this, true);
                    break;
                case BOARD_LIST:
                    layoutInflater.inflate(R.layout.layout_commercial_board_list, this, true);
                    break;
                case MORE_BANNER:
                    layoutInflater.inflate(R.layout.layout_commercial_banner, this, true);
                    break;
                case GUIDE:
                    layoutInflater.inflate(R.layout.layout_commercial_guide_banner, this, true);
                    break;
                case SERVICE_MAIN:
                    layoutInflater.inflate(R.layout.layout_commercial_service_banner, this, true);
                    break;
                case SERVICE_MAIN_TOP:
                    layoutInflater.inflate(R.layout.layout_commercial_service_list_banner, this, true);
                    break;
                case INSURANCE_QUOTE:
                    layoutInflater.inflate(R.layout.layout_commercial_insurance_quote, this, true);
                    break;
                case ESTIMATE:
                    layoutInflater.inflate(R.layout.layout_commercial_estimate_banner, this, true);
                    break;
                // Types without a layout stop here, before any view lookup or rendering.
                default:
                    if (this.mCallback != null) {
                        mCallback.failed("");
                    }
                    return;
            }
        } catch (Exception e) {
            DLog.logExceptionToCrashlytics(e);
            if (this.mCallback != null) {
                mCallback.failed("");
            }
            return;
        }

        // Each lookup returns null when the inflated layout has no such id, which is why the
        // visibility changes below check for null first.
        this.adLayout = findViewById(R.id.ad_layout);
        this.adTitleLabel = findViewById(R.id.ad_title_label);
        this.adDescLabel = findViewById(R.id.ad_desc_label);
        this.adIconImage = findViewById(R.id.ad_icon_image);
        this.defaultImage = findViewById(R.id.default_image);
        this.sponsoredLayout = findViewById(R.id.sponsored_layout);
        this.sponsoredLabel = findViewById(R.id.sponsored_label);
        this.adChoiceLayout = findViewById(R.id.ad_choice_layout);
        this.adExtraLabel = findViewById(R.id.ad_extra_label);

        try {
            // The ad starts hidden. A renderer makes adLayout visible only when it has something
            // to show, so a failed load leaves no empty frame.
            if (this.adLayout != null) {
                this.adLayout.setVisibility(View.GONE);
            }
            if (this.sponsoredLayout != null) {
                this.sponsoredLayout.setVisibility(View.GONE);
            }
            if (this.adExtraLabel != null) {
                this.adExtraLabel.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            DLog.printStackTrace(e);
        }

        reloadAds(async, callback);
    }

    public void setClickListener(View.OnClickListener listener) {
        this.clickListener = listener;
    }

    /**
     * When async is false, setAds runs before this returns, which from a constructor means before
     * the caller has the view. When async is true, a worker thread posts setAds to the activity's
     * UI thread, so rendering and the callback happen after the current UI work ends. Views must
     * only be touched on that thread.
     */
    public void reloadAds(boolean async, SuccessFailedCallback callback) {
        this.mCallback = callback;
        if (!async) {
            setAds();
            return;
        }

        Thread thread = new Thread(() -> {
            try {
                // getActivity comes from ContextLinearLayout. If it throws, for example because no
                // activity can be reached, the error is logged and nothing renders, so the
                // callback is never called.
                getActivity().runOnUiThread(this::setAds);
            } catch (Exception e) {
                DLog.logExceptionToCrashlytics(e);
            }
        });
        thread.start();
    }

    /**
     * Chooses the items, then routes by type. MENU_LIST, BOARD_LIST and MORE_BANNER have their own
     * renderers. MT_DETAIL only reports success and leaves drawing to showContentsAd. GUIDE,
     * SERVICE_MAIN, INSURANCE_QUOTE and ESTIMATE return without any callback and wait for a caller
     * to invoke showServiceBannerAd or showEstimateBannerAd. Every other type shows a single item
     * through showLocalAd.
     */
    public void setAds() {
        // BOARD_TOP fetches again on every call, which lets the close button's call to setAds pick
        // up the list as it stands after closeItem.
        if (ObjectUtils.isEmpty(this.items) || inventoryType == InventoryType.BOARD_TOP) {
            this.items = CommercialUtils.getInventoryItemList(inventoryType);
        }
        if (ObjectUtils.isEmpty(this.items)) {
            // adLayout must be non-null here. A layout without ad_layout would throw at this
            // point.
            this.adLayout.setVisibility(View.GONE);
            this.trackingLabel = "";
            if (this.mCallback != null) {
                this.mCallback.failed("");
            }
            return;
        } else if (inventoryType == InventoryType.MT_DETAIL) {
            if (this.mCallback != null) {
                this.mCallback.success("");
            }
            return;
        }

        if (inventoryType == InventoryType.MENU_LIST) {
            showMenuListAd();
            return;
        } else if (inventoryType == InventoryType.BOARD_LIST) {
            showBoardListAd();
            return;
        } else if (inventoryType == InventoryType.MORE_BANNER) {
            showBannerAd();
            return;
        } else if(this.inventoryType == InventoryType.GUIDE
            || this.inventoryType == InventoryType.SERVICE_MAIN
            || this.inventoryType == InventoryType.INSURANCE_QUOTE
            || this.inventoryType == InventoryType.ESTIMATE) {
            return;
        }

        // This picks the first usable item. PROFILE skips items whose code contains "static". For
        // example, with codes [static_a, sponsored_b], item stays null after the first pass and
        // becomes sponsored_b on the second. Every other type takes the first item. If every
        // PROFILE item is static, item ends null and the ad fails.
        McInventoryItem item = null;
        for (McInventoryItem _item: this.items) {
            item = _item;
            if (inventoryType == InventoryType.PROFILE && item.getCode().contains("static")) {
                item = null;
                continue;
            }
            break;
        }
        if (item == null) {
            this.adLayout.setVisibility(View.GONE);
            this.trackingLabel = "";
            if (this.mCallback != null) {
                this.mCallback.failed("");
            }
            return;
        }

        showLocalAd(item);
    }

    /**
     * Replaces any earlier list with just this item and renders it again. For BOARD_TOP, setAds
     * still fetches and ignores this item.
     */
    public void setAd(McInventoryItem item) {
        if (item == null)
            return;
        items = new ArrayList<>();
        items.add(item);
        setAds();
    }

    /**
     * Fills the shared views from one item, wires the click handler and tracking label, shows the
     * ad, and reports success. The lambdas capture the local item, so later changes to mItem do
     * not redirect these clicks.
     */
    private void showLocalAd(McInventoryItem item) {
        // An item whose code contains "sponsored" shows the action label and the sponsored block
        // through setAction. NOTIFY_LIST items otherwise lose their title, so setTitle below hides
        // the title label.
        if (item.getCode().contains("sponsored")) {
            setAction("바로가기");
        } else if (inventoryType == InventoryType.NOTIFY_LIST) {
            item.setTitle("");
        }
        this.setItem(item);

        // BOARD_TOP does not call setImage. Its layout has a close button, and items already
        // closed are hidden without calling the callback, so neither success nor failure is
        // reported for them.
        if (inventoryType == InventoryType.BOARD_TOP) {
            if (CommercialUtils.isClosedItem(InventoryType.BOARD_TOP, item)) {
                this.adLayout.setVisibility(View.GONE);
                return;
            }

            Button closeButton = findViewById(R.id.close_button);
            // Closing clears the stored "<code>_info" preference, marks the item closed, empties
            // the list and tracking label, and renders again. setAds then fetches and can show the
            // next item or fail.
            closeButton.setOnClickListener(v -> {
                Prefs.putString(inventoryType.getCode() + "_info", "");
                CommercialUtils.closeItem(InventoryType.BOARD_TOP, item);
                items = new ArrayList<>();
                trackingLabel = "";
                setAds();
            });
        } else {
            this.setImage();
        }

        this.adLayout.setOnClickListener(v -> {
            sendEventClick(this.inventoryType.getTrackingLabel("_" + item.getTrackingLabel()));
            LaunchUtils.launchAd(v.getContext(), item, inventoryType.getTrackingLabel(), null);
        });
        // This is the same label the click handler sends. Its presence is what sendEventShow
        // checks before tracking a show.
        this.trackingLabel = inventoryType.getTrackingLabel("_" + item.getTrackingLabel());
        this.adLayout.setVisibility(View.VISIBLE);

        if (this.mCallback != null) {
            this.mCallback.success("");
        }
    }

    /**
     * Builds one row for each item, in list order, after removing rows from any earlier run. Items
     * whose index is 0 to 9 use the _ex row layout and all others use the plain row. A row shows
     * its header only when index % 10 == 0. For example, indexes 0, 3, 10 and 12 give headers on
     * rows 0 and 10, the first with the _ex layout and the third with the plain one.
     */
    private void showMenuListAd() {
        this.menuListLayout.removeAllViews();
        LayoutInflater layoutInflater = (LayoutInflater) this.getContext().getSystemService(Service.LAYOUT_INFLATER_SERVICE);
        View convertView;
        LinearLayout headerLayout;
        TextView headerTitleLabel, titleLabel;
        View headerDivider;
        TextView extraLabel, descLabel;
        ImageView iconImage, eventImage;
        RelativeLayout bodyLayout;
        boolean first = true;
        for (McInventoryItem item: this.items) {
            if (item.getIndex() >= 0 && item.getIndex() < 10) { // 인덱스 0 ~ 9
                convertView = layoutInflater.inflate(R.layout.layout_commercial_menu_list_ex, this.menuListLayout, false);
            } else {
                convertView = layoutInflater.inflate(R.layout.layout_commercial_menu_list, this.menuListLayout, false);
            }

            headerLayout = convertView.findViewById(R.id.header_layout);
            headerDivider = convertView.findViewById(R.id.header_divider);
            headerTitleLabel = convertView.findViewById(R.id.header_title_label);
            titleLabel = convertView.findViewById(R.id.ad_title_label);

            iconImage = convertView.findViewById(R.id.ad_icon_image);
            eventImage = convertView.findViewById(R.id.event_image);
            bodyLayout = convertView.findViewById(R.id.body_layout);

            headerLayout.setVisibility(item.getIndex() % 10 == 0 ? View.VISIBLE : View.GONE);
            // Only the first visible header hides its divider. In the example above, row 0 hides
            // the divider and row 10 shows it, so no line sits above the top group.
            if (headerDivider != null && headerLayout.getVisibility() == View.VISIBLE) {
                headerDivider.setVisibility(first ? View.GONE : View.VISIBLE);
                first = false;
            }
            // The header title comes from the option value and is hidden when that value is empty.
            // getOptionValue must not return null, since isEmpty is called on it.
            headerTitleLabel.setText(item.getOptionValue());
            headerTitleLabel.setVisibility(item.getOptionValue().isEmpty() ? View.GONE : View.VISIBLE);

            titleLabel.setText(item.getTitle());

            // The extra label shows the item's description, and the description label below shows
            // its extra value. Each is hidden when its text is empty, and neither is required by
            // every row layout.
            extraLabel = convertView.findViewById(R.id.extra_label);
            if (extraLabel != null) {
                String extraValue = item.getDescription();
                if (!TextUtils.isEmpty(extraValue)) {
                    extraLabel.setText(extraValue);
                    extraLabel.setVisibility(View.VISIBLE);
                } else {
                    extraLabel.setVisibility(View.GONE);
                }
            }

            descLabel = convertView.findViewById(R.id.ad_desc_label);
            if (descLabel != null) {
                String descText = item.getExtraValue();
                if (!TextUtils.isEmpty(descText)) {
                    descLabel.setText(descText);
                    descLabel.setVisibility(View.VISIBLE);
                } else {
                    descLabel.setVisibility(View.GONE);
                }
            }

            // Both image loads are skipped once the activity is destroyed, and each load has its
            // own try block, so one failing image does not stop the other or the rest of the row.
            if (!ActivityUtils.isDestroyed(this.getContext())) {
                try {
                    String url = item.getImageUrl();
                    // Remote URLs load as bitmaps with the ImageUtils signature. Any other value
                    // is resolved locally through ImageUtils.drawable.
                    if (ImageUtils.isRemote(url)) {
                        ImageUtils.loadBitmap(url)
                                .signature(ImageUtils.objectKey())
                                .into(iconImage);
                    } else {
                        Drawable drawable = ImageUtils.drawable(url);
                        iconImage.setImageDrawable(drawable);
                    }
                } catch (Exception e) {
                    DLog.logExceptionToCrashlytics(e);
                }

                try {
                    // The event badge URL is derived from the item's image source. An empty result
                    // hides the badge.
                    String url2 = CommercialUtils.getImageSource(item.getImageSource());
                    if (!TextUtils.isEmpty(url2)) {
                        eventImage.setVisibility(View.VISIBLE);
                        ImageUtils.load(url2)
                                .signature(ImageUtils.objectKey())
                                .into(eventImage);
                    } else {
                        eventImage.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    DLog.logExceptionToCrashlytics(e);
                }
            }

            // The whole row body is the click target, and it captures this row's item.
            bodyLayout.setOnClickListener(v -> {
                sendEventClick(inventoryType.getTrackingLabel("_" + item.getTrackingLabel()));
                LaunchUtils.launchAd(v.getContext(), item, inventoryType.getTrackingLabel(), null);
            });

            this.menuListLayout.addView(convertView);
            // This runs inside the loop, so the slot becomes visible as soon as one row is added.
            // An empty list never reaches this method, because setAds fails first.
            this.adLayout.setVisibility(View.VISIBLE);
        }

        if (this.mCallback != null) {
            this.mCallback.success("");
        }

        // Measuring with spec 0, which is MeasureSpec.UNSPECIFIED, updates the measured size to
        // fit the new content without waiting for a parent layout pass.
        this.measure(0, 0);
    }
    /**
     * Ignores this.items and fetches the MORE_BANNER list itself. An empty list returns without
     * any callback and leaves the slot hidden.
     */
    private void showBannerAd() {
        List<McInventoryItem> items = CommercialUtils.getInventoryItemList(InventoryType.MORE_BANNER);
        if (ObjectUtils.isEmpty(items)) {
            return;
        }
        mItem = items.get(0);
        this.trackingLabel = inventoryType.getTrackingLabel("_" + mItem.getTrackingLabel());
        this.adLayout.setVisibility(View.VISIBLE);

        // The card background is a rounded rectangle of 10dp, colored from itemColor with
        // Color.LTGRAY passed in.
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(DimensionUtils.dp2px(10));
        drawable.setColor(mItem.itemColor(Color.LTGRAY));
        this.adLayout.setBackground(drawable);

        this.adTitleLabel.setText(mItem.getTitle());
        this.adDescLabel.setText(mItem.getDescription());

        // The main image loads only when an image URL is present. The icon uses the image-source
        // mapping, and each view stays as it was when its URL is empty.
        if (!TextUtils.isEmpty(mItem.getImageUrl())) {
            this.defaultImage.setVisibility(View.VISIBLE);
            ImageUtils.load(mItem.getImageUrl())
                    .signature(ImageUtils.objectKey())
                    .into(this.defaultImage);
        }
        String url2 = CommercialUtils.getImageSource(mItem.getImageSource());
        if (!TextUtils.isEmpty(url2)) {
            this.adIconImage.setVisibility(View.VISIBLE);
            ImageUtils.load(url2)
                    .into(this.adIconImage);
        }

        // This reads the mItem field when the click happens, not when the handler is set.
        this.adLayout.setOnClickListener(v -> {
            sendEventClick(inventoryType.getTrackingLabel("_" + mItem.getTrackingLabel()));
            LaunchUtils.launchAd(v.getContext(), mItem, inventoryType.getTrackingLabel(), null);
        });

        if (this.mCallback != null) {
            this.mCallback.success("");
        }

        this.measure(0, 0);
    }

    /**
     * Renders a service banner for an item the caller supplies, usually for types that setAds
     * skips. The parameter hides the field, and the click handler below reads the field this.mItem
     * at click time.
     */
    public void showServiceBannerAd(McInventoryItem mItem) {
        this.mItem = mItem;
        this.trackingLabel = inventoryType.getTrackingLabel("_" + this.mItem.getTrackingLabel());
        this.adLayout.setVisibility(View.VISIBLE);

        int itemColor = this.mItem.itemColor(MDSColor.basic().navy500);
        MaterialCardView mainCardView = findViewById(R.id.main_banner_view);
        // When the layout has a card view, the card takes the color and forwards its clicks to
        // adLayout.performClick, so one handler serves both. Otherwise adLayout gets a rounded
        // 16dp background in that color.
        if (mainCardView != null) {
            mainCardView.setCardBackgroundColor(itemColor);
            mainCardView.setOnClickListener(view -> adLayout.performClick());
            adLayout.setForeground(null);
        } else {
            GradientDrawable drawable = new GradientDrawable();
            drawable.setCornerRadius(DimensionUtils.dp2px(16));
            drawable.setColor(itemColor);
            this.adLayout.setBackground(drawable);
        }

        if (!TextUtils.isEmpty(this.mItem.getImageUrl())) {
            // INVISIBLE rather than GONE keeps the view in layout, so it gets a nonzero size that
            // fitHeightAlignLeftImage can use after the bitmap arrives.
            this.defaultImage.setVisibility(View.INVISIBLE);
            ImageUtils.loadBitmap(this.mItem.getImageUrl())
                    .signature(ImageUtils.objectKey())
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            CommercialView.this.defaultImage.setImageBitmap(resource);
                            fitHeightAlignLeftImage(CommercialView.this.defaultImage, resource);
                        }
                    });
        }

        String url2 = CommercialUtils.getImageSource(this.mItem.getImageSource());
        if (!TextUtils.isEmpty(url2)) {
            // Same as above. The right image stays invisible until fitHeightAlignRightImage has a
            // width to position it in.
            this.adIconImage.setVisibility(View.INVISIBLE);
            ImageUtils.loadBitmap(url2)
                    .signature(ImageUtils.objectKey())
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            CommercialView.this.adIconImage.setImageBitmap(resource);
                            fitHeightAlignRightImage(CommercialView.this.adIconImage, resource);
                        }
                    });
        } else {
            // With no image source, a bundled sample drawable is used. It is posted so it runs
            // after layout, and the cast requires that resource to be bitmap-based.
            this.adLayout.post(() -> {
                Drawable drawable = ImageUtils.drawable(R.drawable.list_banner_sample_right);
                Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
                fitHeightAlignRightImage(CommercialView.this.adIconImage, bitmap);
            });
        }

        this.adLayout.setOnClickListener(v -> {
            sendEventClick(inventoryType.getTrackingLabel("_" + this.mItem.getTrackingLabel()));
            LaunchUtils.launchAd(v.getContext(), this.mItem, inventoryType.getTrackingLabel(), null);
        });

        if (this.mCallback != null) {
            this.mCallback.success("");
        }

        this.measure(0, 0);
    }

    /**
     * 이미지를 높이에 꽉차게 하고, 오른쪽에 정렬하는 함수
     */
    private void fitHeightAlignRightImage(ImageView imageView, Bitmap bitmap) {
        // Scales the bitmap so its height fills the view, then shifts it so its right edge meets
        // the view's right edge. The matrix only affects drawing when the view's scale type is
        // MATRIX.
        if (imageView == null) {
            return;
        }

        final int marginRight = 0;
        int boxWidth = imageView.getWidth();
        int boxHeight = imageView.getHeight();
        // Before layout the width is still 0, so the view is hidden and the method retries every
        // 100 ms until it has a width. If the view never gets a width, this keeps retrying.
        if (boxWidth == 0) {
            imageView.setVisibility(View.INVISIBLE);
            imageView.postDelayed(() -> fitHeightAlignRightImage(imageView, bitmap), 100);
            return;
        }
        imageView.setVisibility(View.VISIBLE);

        // For example, a 300x100 view and a 100x50 bitmap give scale 2, a scaled width of 200, and
        // translateX 300 - 200 - 0 = 100, so the image occupies x 100 to 300. A bitmap wider than
        // the view gives a negative shift that crops its left side.
        float scale = (float) boxHeight / bitmap.getHeight();
        float translateX = (float) boxWidth - (bitmap.getWidth() * scale) - marginRight;

        Matrix matrix = new Matrix();
        matrix.postScale(scale, scale);
        matrix.postTranslate(translateX, 0);

        imageView.setImageMatrix(matrix);
        imageView.setImageBitmap(bitmap);
    }
    /**
     * 이미지를 높이에 꽉차게 하고, 왼쪽에 정렬하는 함수
     */
    private void fitHeightAlignLeftImage(ImageView imageView, Bitmap bitmap) {
        // This works like fitHeightAlignRightImage but uses the measured size and applies no
        // translation, so the scaled image starts at x 0. It also retries every 100 ms while the
        // measured width is 0.
        if (imageView == null) {
            return;
        }

        int boxWidth = imageView.getMeasuredWidth();
        int boxHeight = imageView.getMeasuredHeight();
        if (boxWidth == 0) {
            imageView.setVisibility(View.INVISIBLE);
            imageView.postDelayed(() -> fitHeightAlignLeftImage(imageView, bitmap), 100);
            return;
        }
        imageView.setVisibility(View.VISIBLE);

        // For example, a measured height of 120 and a 60-pixel-tall bitmap give scale 2. A
        // resulting width beyond the view is cropped on the right.
        float scale = (float) boxHeight / bitmap.getHeight();
        Matrix matrix = new Matrix();
        matrix.postScale(scale, scale);

        imageView.setImageMatrix(matrix);
        imageView.setImageBitmap(bitmap);
    }


    /**
     * Shows the first item through setImage and reports success, or reports failure for an empty
     * or null list.
     */
    private void showSplashAd() {
        if (ObjectUtils.isEmpty(this.items)) {
            if (this.mCallback != null) {
                this.mCallback.failed("");
            }
        } else {
            this.mItem = items.get(0);
            this.trackingLabel = inventoryType.getTrackingLabel("_" + this.mItem.getTrackingLabel());
            this.adLayout.setVisibility(View.VISIBLE);
            this.setImage();
            if (this.mCallback != null) {
                this.mCallback.success("");
            }
        }
    }

    /**
     * Renders the MT_DETAIL slot for one maintenance type. It shows the first item whose
     * tracking-label prefix appears in mtType and whose index matches the index chosen by the test
     * number. If no item matches, the callback is told it failed. On success, the callback
     * receives the matched prefix.
     */
    public void showContentsAd(String mtType, SuccessFailedCallback callback) {
        this.mCallback = callback;
        // This checks only for null. An empty list skips the loop and reaches the failure below.
        if (this.items == null) {
            if (callback != null) {
                this.mCallback.failed("");
            }
            return;
        }

        // The test number minus one is the item index to show. For example, a test number of 2
        // selects index 1, which also switches the view to the second body.
        int testNumber = TrackingUtils.getTestNumber("test_store_mt_detail_case", 2);
        int indexOfTop = testNumber - 1;

        for (McInventoryItem item: this.items) {
            // This local array hides the items field. Its first element is the label prefix, so a
            // label "oil_top" gives "oil", which matches an mtType such as "engine_oil" because
            // contains is used.
            String[] items = item.getTrackingLabel().split("_");
            if (!mtType.contains(items[0])) {
                continue;
            }
            if (item.getIndex() != indexOfTop) {
                continue;
            }

            // Index 1 rebinds the shared view fields to the second body's views and swaps which
            // body is visible, so setItem and setImage below fill the second body. The rebinding
            // lasts for later calls too.
            if (item.getIndex() == 1) {
                adTitleLabel = findViewById(R.id.ad_title2_label);
                adDescLabel = findViewById(R.id.ad_desc2_label);
                adIconImage = findViewById(R.id.ad_icon2_image);
                defaultImage = findViewById(R.id.default2_image);
                sponsoredLayout = findViewById(R.id.sponsored2_layout);
                sponsoredLabel = findViewById(R.id.sponsored2_label);
                adChoiceLayout = findViewById(R.id.ad_choice2_layout);
                adExtraLabel = findViewById(R.id.ad_extra2_label);

                findViewById(R.id.body_layout).setVisibility(View.GONE);
                findViewById(R.id.body2_layout).setVisibility(View.VISIBLE);
            }
            this.setItem(item);
            this.setImage();
            adLayout.setOnClickListener(v -> {
                sendEventClick(inventoryType.getTrackingLabel("_" + item.getTrackingLabel()));
                LaunchUtils.launchAd(v.getContext(), item, inventoryType.getTrackingLabel(), null);
            });
            trackingLabel = inventoryType.getTrackingLabel("_" + item.getTrackingLabel());
            // adLayout becomes visible only when the item has a description, yet success is still
            // reported without one.
            if (!item.getDescription().isEmpty()) {
                adLayout.setVisibility(View.VISIBLE);
            }

            if (this.mCallback != null) {
                this.mCallback.success(items[0]);
            }
            return;
        }

        if (this.mCallback != null) {
            this.mCallback.failed("");
        }
    }

    /**
     * Renders an estimate banner for a supplied item, in the same way as showServiceBannerAd. The
     * card here is R.id.menu_button, the fallback corner is 12dp, and the color defaults to white.
     * The click handler reads the mItem field at click time.
     */
    public void showEstimateBannerAd(McInventoryItem mItem) {
        this.mItem = mItem;
        this.trackingLabel = inventoryType.getTrackingLabel("_" + this.mItem.getTrackingLabel());
        this.adLayout.setVisibility(View.VISIBLE);

        int itemColor = this.mItem.itemColor(MDSColor.basic().white);
        MaterialCardView mainCardView = findViewById(R.id.menu_button);
        if (mainCardView != null) {
            mainCardView.setCardBackgroundColor(itemColor);
            mainCardView.setOnClickListener(view -> adLayout.performClick());
            adLayout.setForeground(null);
        } else {
            GradientDrawable drawable = new GradientDrawable();
            drawable.setCornerRadius(DimensionUtils.dp2px(12));
            drawable.setColor(itemColor);
            adLayout.setBackground(drawable);
        }

        if (!TextUtils.isEmpty(this.mItem.getImageUrl())) {
            // The image height is a fixed ratio of the screen width minus 32dp. For example, a
            // 1080px screen where 32dp is 96px gives (1080 - 96) * 0.31707317 ≈ 312px. The height
            // is set before loading, so the slot keeps its size while the bitmap loads.
            int height = (int) ((DimensionUtils.displayWidth() - DimensionUtils.dp2px(32)) * 0.31707317f);
            DimensionUtils.setLayoutHeight(defaultImage, height);
            ImageUtils.loadBitmap(this.mItem.getImageUrl())
                    .signature(ImageUtils.objectKey())
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            CommercialView.this.defaultImage.setImageBitmap(resource);
                        }
                    });
        }

        this.adLayout.setOnClickListener(v -> {
            sendEventClick(inventoryType.getTrackingLabel("_" + this.mItem.getTrackingLabel()));
            LaunchUtils.launchAd(v.getContext(), this.mItem, inventoryType.getTrackingLabel(), null);
        });

        if (this.mCallback != null) {
            this.mCallback.success("");
        }

        this.measure(0, 0);
    }

    /**
     * Shows the first item with its title hidden when empty. The description is set but kept GONE,
     * and the option value goes into sponsoredLabel. The main image always loads from the item's
     * URLs, even when that URL is empty.
     */
    private void showBoardListAd() {
        if (ObjectUtils.isEmpty(this.items)) {
            if (this.mCallback != null) {
                this.mCallback.failed("");
            }
        } else {
            this.mItem = this.items.get(0);
            this.trackingLabel = inventoryType.getTrackingLabel("_" + this.mItem.getTrackingLabel());
            this.adLayout.setVisibility(View.VISIBLE);

            if (TextUtils.isEmpty(this.mItem.getTitle())) {
                this.adTitleLabel.setVisibility(View.GONE);
            } else {
                adTitleLabel.setVisibility(View.VISIBLE);
                adTitleLabel.setText(this.mItem.getTitle());
            }

            this.adDescLabel.setText(this.mItem.getDescription());
            this.adDescLabel.setVisibility(View.GONE);

            sponsoredLabel.setText(mItem.getOptionValue());

            String url2 = CommercialUtils.getImageSource(mItem.getImageSource());
            if (!TextUtils.isEmpty(url2)) {
                this.adIconImage.setVisibility(View.VISIBLE);
                ImageUtils.load(url2)
                        .into(this.adIconImage);
            }

            ImageUtils.load(this.mItem.getUrls().getImageUrl())
                    .signature(ImageUtils.objectKey())
                    .into(this.defaultImage);

            this.adLayout.setOnClickListener(v -> {
                sendEventClick(inventoryType.getTrackingLabel("_" + mItem.getTrackingLabel()));
                LaunchUtils.launchAd(v.getContext(), this.mItem, inventoryType.getTrackingLabel(), null);
            });

            if (this.mCallback != null) {
                this.mCallback.success("");
            }
        }
    }

    /**
     * List types send one show event per item, since every row is displayed. BOARD_TOP with no
     * items only logs. Every other case, including BOARD_TOP with items, sends one event for the
     * stored tracking label and the current mItem, and logs instead if no ad set that label.
     */
    public void sendEventShow() {
        if (inventoryType == InventoryType.MENU_LIST
                || inventoryType == InventoryType.BOARD_LIST) {
            if (ObjectUtils.isEmpty(this.items)) {
                DLog.d(getContext(), "Advertisement is empty. " +
                        inventoryType.getTrackingLabel());
                return;
            }
            for (McInventoryItem item: this.items) {
                TrackingUtils.Advertisement.eventShow(inventoryType.getTrackingLabel("_" + item.getTrackingLabel()));
                sendEventInsuranceExposure(item, inventoryType);
            }
        } else if (inventoryType == InventoryType.BOARD_TOP && ObjectUtils.isEmpty(items)) {
            DLog.d(getContext(), "Advertisement is empty. " +
                    inventoryType.getTrackingLabel());
        } else {
            if (TextUtils.isEmpty(this.trackingLabel)) {
                DLog.d(getContext(), "Advertisement is empty. " +
                        inventoryType.getTrackingLabel());
                return;
            }

            TrackingUtils.Advertisement.eventShow(this.trackingLabel);
            sendEventInsuranceExposure(mItem, inventoryType);
        }
    }

    /**
     * The click is tracked before the external listener runs. Every click handler calls this and
     * then launches the ad.
     */
    public void sendEventClick(String label) {
        TrackingUtils.Advertisement.eventClick(label);

        if (clickListener != null) {
            clickListener.onClick(this);
        }
    }

    /**
     * An extra insurance exposure event is sent only when the item's title equals the insurance
     * menu name exactly. Its label is the slot's tracking label with every "Ad" removed, so a
     * label like "ProfileAd" would become "Profile".
     */
    public void sendEventInsuranceExposure(McInventoryItem item, InventoryType inventoryType) {
        if (item == null) return;
        if (!item.getTitle().equals(InsuranceUtils.getInsuranceMenuName())) return;

        String label = inventoryType.getTrackingLabel().replace("Ad", "");
        TrackingUtils.Insurance.eventInquiryExposure(label);
    }

    /**
     * Stores the item in mItem first, because setTitle and setDescription read that field rather
     * than taking a parameter. The view is then measured again for the new text.
     */
    private void setItem(McInventoryItem item) {
        this.mItem = item;
        this.setTitle();
        this.setDescription();
        this.measure(0, 0);
    }

    private void setTitle() {
        if (TextUtils.isEmpty(this.mItem.getTitle())) {
            this.adTitleLabel.setVisibility(View.GONE);
        } else {
            this.adTitleLabel.setVisibility(View.VISIBLE);
            this.adTitleLabel.setText(this.mItem.getTitle());
        }
    }

    /**
     * An empty description collapses the label with setHeight(0), which also fixes its maximum
     * height at 0. The else branch restores an unlimited maximum height, or later descriptions
     * would stay invisible. It also sets at least one line.
     */
    private void setDescription() {
        if (TextUtils.isEmpty(this.mItem.getDescription())) {
            this.adDescLabel.setText("");
            this.adDescLabel.setHeight(0);
        } else {
            this.adDescLabel.setText(this.mItem.getDescription());
            if (this.adDescLabel.getMaxHeight() == 0) {
                this.adDescLabel.setMaxHeight(Integer.MAX_VALUE);
            }
            this.adDescLabel.setMinLines(1);
        }
        try {
            // "Sponsored" is the default text, replaced by the item's option value when that is
            // not empty. The try block covers layouts without a sponsored label, where the field
            // is null.
            sponsoredLabel.setText("Sponsored");
            if (!TextUtils.isEmpty(mItem.getOptionValue())) {
                sponsoredLabel.setText(mItem.getOptionValue());
            }
        } catch (Exception e) {
            DLog.printStackTrace(e);
        }
    }

    /**
     * Reads the image URL from getUrls, not getImageUrl. With no URL, the default image replaces
     * the icon. With a URL, the icon is cleared before loading so an earlier ad's image does not
     * show in the meantime.
     */
    private void setImage() {
        String url = this.mItem.getUrls().getImageUrl();
        if (TextUtils.isEmpty(url)) {
            this.adIconImage.setVisibility(View.GONE);
            this.defaultImage.setVisibility(View.VISIBLE);
        } else {
            this.defaultImage.setVisibility(View.GONE);
            this.adIconImage.setVisibility(View.VISIBLE);
            this.adIconImage.setImageDrawable(null); // 기존 이미지 지워줌

            // The load is skipped when there is no context or the activity is destroyed. A failed
            // check also skips it, leaving the icon empty.
            if (getContext() == null) {
                return;
            }
            try {
                if (ActivityUtils.isDestroyed(getContext())) {
                    return;
                }
            } catch (Exception e) {
                DLog.printStackTrace(e);
                return;
            }

            // MT_DETAIL shows the image center-cropped as is. Every other type loads a bitmap
            // cropped to a profile_size square and draws it as a circle through
            // RoundedBitmapDrawable, without the load animation.
            if (inventoryType == InventoryType.MT_DETAIL) {
                ImageUtils.load(url)
                        .apply(new RequestOptions().centerCrop())
                        .into(this.adIconImage);
            } else {
                ImageUtils.loadBitmap(url)
                        .apply(new RequestOptions().override(DimensionUtils.px(R.dimen.profile_size),
                                        DimensionUtils.px(R.dimen.profile_size))
                                .dontAnimate()
                                .centerCrop())
                        .into(new BitmapImageViewTarget(this.adIconImage) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        RoundedBitmapDrawable circularBitmapDrawable =
                                RoundedBitmapDrawableFactory.create(getContext().getResources(), resource);
                        circularBitmapDrawable.setCircular(true);
                        CommercialView.this.adIconImage.setImageDrawable(circularBitmapDrawable);
                    }
                });
            }
        }
    }

    /**
     * Shows the action text on the extra label and reveals the sponsored block that init hid. Both
     * views must exist in the current layout.
     */
    private void setAction(String text) {
        this.adExtraLabel.setText(text);
        this.adExtraLabel.setVisibility(View.VISIBLE);
        this.sponsoredLayout.setVisibility(View.VISIBLE);
    }
}
