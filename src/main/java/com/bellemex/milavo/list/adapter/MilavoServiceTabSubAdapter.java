/*
 * Backs the service tab's list by turning each ServiceMenuItem into a top banner, category tile,
 * promotion card, recommendation card or a deprecated basic category tile, picked by view type in
 * onCreateViewHolder. Each view holder registers itself with the shared recyclerTracking() when it
 * is created, then in bind fills its views, sends a show event and wires its button. A tap first
 * sends the holder's click event, then reaches the OnAdapterListener through clickItem. Show
 * events for product groups all go through sendProductEventShow, which drops them unless the
 * service fragment is the current main tab.
 */
package com.bellemex.milavo.list.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.RequestBuilder;
import com.bellemex.milavo.R;
import com.bellemex.milavo.activity.main.MilavoServiceFragment;
import com.bellemex.milavo.databinding.ListitemServiceMenuBasicCategoryBinding;
import com.bellemex.milavo.databinding.ListitemServiceMenuProductPromotionBinding;
import com.bellemex.milavo.databinding.ListitemServiceMenuServiceCategoryBinding;
import com.bellemex.milavo.databinding.ListitemServiceMenuServiceRecommendBinding;
import com.bellemex.milavo.databinding.ListitemServiceMenuTopBannerBinding;
import com.bellemex.milavo.list.MainTabMenuItem;
import com.bellemex.milavo.list.ServiceMenuItem;
import com.bellemex.milavo.list.adapter.viewholder.ServiceBannerStyleViewHolder;
import com.bellemex.milavo.list.base.MilavoRecyclerAdapter;
import com.bellemex.milavo.list.base.MilavoRecyclerItem;
import com.bellemex.milavo.list.base.MilavoRecyclerTrackingViewHolder;
import com.bellemex.milavo.list.base.MilavoRecyclerViewHolder;
import com.bellemex.milavo.server.data.McPlaceCategory;
import com.bellemex.milavo.server.data.McProduct;
import com.bellemex.milavo.server.data.McProductGroup;
import com.bellemex.milavo.server.helper.Server;
import com.bellemex.milavo.server.helper.ServerProductCallback;
import com.bellemex.milavo.util.DLog;
import com.bellemex.milavo.util.DimensionUtils;
import com.bellemex.milavo.util.ImageUtils;
import com.bellemex.milavo.util.MilavoString;
import com.bellemex.milavo.util.MilavoUtils;
import com.bellemex.milavo.util.ObjectUtils;
import com.bellemex.milavo.util.ParseUtils;
import com.bellemex.milavo.util.TrackingUtils;
import com.bellemex.milavo.util.enums.TargetExposureArea;
import com.bellemex.milavo.util.tracking.TrackingEnum;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class MilavoServiceTabSubAdapter extends MilavoRecyclerAdapter {
    /**
     * View type ids that onCreateViewHolder switches on; any other value is handed to the base
     * adapter's onCreateViewHolder.
     */
    public static final int TYPE_SERVICE_TOP_BANNER = 3;
    public static final int TYPE_SERVICE_CATEGORY = 4;
    /**
     * Still mapped to ItemBasicCategoryViewHolder in onCreateViewHolder, so items of this type
     * keep rendering.
     */
    @Deprecated
    public static final int TYPE_BASIC_CATEGORY = 999;
    public static final int TYPE_SERVICE_PROMOTION = 21;
    public static final int TYPE_SERVICE_RECOMMEND = 11;

    /**
     * Receives the tapped item; clickItem passes a ServiceMenuItem, which the listener sees as a
     * MainTabMenuItem.
     */
    public interface OnAdapterListener {
        void onClicked(MainTabMenuItem item);
    }

    /**
     * May be null, in which case clickItem ignores taps.
     */
    private final OnAdapterListener listener;

    public MilavoServiceTabSubAdapter(Context context, OnAdapterListener listener) {
        // Stores the context in the base adapter; the recommendation holder reads it back through
        // context() when drawing its image.
        context(context);
        this.listener = listener;
    }

    @Override
    public MilavoRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_SERVICE_TOP_BANNER: return new ItemServiceTopBannerViewHolder(createView(parent, R.layout.listitem_service_menu_top_banner));
            case TYPE_BASIC_CATEGORY : return new ItemBasicCategoryViewHolder(createView(parent, R.layout.listitem_service_menu_basic_category));
            case TYPE_SERVICE_CATEGORY: return new ItemServiceCategoryViewHolder(createView(parent, R.layout.listitem_service_menu_service_category));
            case TYPE_SERVICE_PROMOTION: return new ItemServicePromotionViewHolder(createView(parent, R.layout.listitem_service_menu_product_promotion));
            case TYPE_SERVICE_RECOMMEND: return new ItemServiceRecommendViewHolder(createView(parent, R.layout.listitem_service_menu_service_recommend));
            default: return super.onCreateViewHolder(parent, viewType);
        }
    }

    @Override
    public ServiceMenuItem getItem(int position) {
        // Casts whatever the base adapter holds, so an element that is not a ServiceMenuItem
        // throws ClassCastException here rather than when it was added.
        return (ServiceMenuItem) super.getItem(position);
    }

    /**
     * The unchecked cast is not checked element by element, so a wrong element type is only caught
     * later by the cast in getItem.
     */
    public <T> void addItems(List<T> items) {
        //noinspection unchecked
        getItems().addAll((Collection<? extends MilavoRecyclerItem>) items);
    }

    private void clickItem(ServiceMenuItem item) {
        if(listener != null)    listener.onClicked(item);
    }

    /**
     * Two events go out per exposure: the area's own service event and a product banner event
     * labelled with the area's enum name.
     */
    private void sendProductEventShow(TargetExposureArea targetExposureArea, McProductGroup product) {
        // Drops the event unless MilavoServiceFragment is the current main tab, so holders bound
        // while another tab is showing record no exposure.
        if(!MilavoUtils.isCurrentMainTab(MilavoServiceFragment.class))   return;
        targetExposureArea.trackingServiceEvent("show", product);
        TrackingUtils.Product.eventBanner(TrackingEnum.ProductAction.Show, product, targetExposureArea.name());
    }

    /**
     * Shows the product group's icon as a full-width banner whose height is derived from the
     * screen width.
     */
    public class ItemServiceTopBannerViewHolder extends MilavoRecyclerTrackingViewHolder {
        ListitemServiceMenuTopBannerBinding binding;
        TargetExposureArea exposureArea = TargetExposureArea.serviceTopBanner;
        private ItemServiceTopBannerViewHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
            this.trackingCategory = "Service";
            // Registration happens once per created holder, not once per bind, so a recycled
            // holder is never registered twice.
            recyclerTracking().addViewHolder(this);
        }

        @Override
        public void bind(MilavoRecyclerItem mItem) {
            ServiceMenuItem item = (ServiceMenuItem)mItem;
            if (item == null) return;
            McProductGroup bannerProduct = item.getProductGroup();
            if (bannerProduct == null) return;
            // The conditional yields iconUrl unchanged; a null value is then caught by the isEmpty
            // check below.
            String imageUrl = bannerProduct.iconUrl != null? bannerProduct.iconUrl:null;
            // Only remote images are shown. On an empty or local icon, the button is hidden, its
            // click listener and the image are cleared, and bind returns before the height is set.
            if (TextUtils.isEmpty(imageUrl) || !ImageUtils.isRemote(imageUrl)) {
                binding.menuButton.setVisibility(View.GONE);
                binding.menuButton.setOnClickListener(null);
                ImageUtils.glideClear(binding.imageView);
                return;
            }
            // The show event is sent only after the image has passed the checks, so hidden banners
            // are not counted as exposures.
            sendProductEventShow(exposureArea, bannerProduct);
            binding.menuButton.setVisibility(View.VISIBLE);
            binding.menuButton.setOnClickListener(view -> {
                sendClickEvent();
                clickItem(item);
            });
            itemView.setTag(bannerProduct.bannerTitle);
            float aspectRatio = 0.30952382f;
            // Height is the display width minus 32dp of side space, times the fixed ratio; for a
            // 1080px screen where dp2px(32) returns 96, that is (1080 − 96) × 0.30952382 = 304.57,
            // truncated to 304px.
            int imageViewHeight = (int)((DimensionUtils.displayWidth() - DimensionUtils.dp2px(32))*aspectRatio);
            DimensionUtils.setLayoutHeight(binding.imageView,imageViewHeight);
            ImageUtils.load(imageUrl).into(binding.imageView);
            binding.imageView.setBackgroundColor(ParseUtils.parseColor(bannerProduct.backgroundColor));
        }
    }

    /**
     * Shows a place category by name and icon.
     */
    @Deprecated
    public class ItemBasicCategoryViewHolder extends MilavoRecyclerTrackingViewHolder {
        ListitemServiceMenuBasicCategoryBinding binding;
        private ItemBasicCategoryViewHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
            this.trackingCategory = "Service";
            recyclerTracking().addViewHolder(this);
        }

        @Override
        public void bind(MilavoRecyclerItem mItem) {
            ServiceMenuItem item = (ServiceMenuItem) mItem;
            if (item == null) return;
            // The button is made visible and clickable before the category check, so an item
            // without a category still forwards taps.
            binding.menuButton.setVisibility(View.VISIBLE);
            binding.menuButton.setOnClickListener(view -> {
                sendClickEvent();
                clickItem(item);
            });
            McPlaceCategory category = item.getCategoryItem();
            if (category == null) return;
            binding.nameLabel.setText(category.getName());
            itemView.setTag(category.getName());
            // This show event is sent directly with the category's name and code rather than
            // through sendProductEventShow, so it is not limited to the current main tab.
            TargetExposureArea.basicCategory.trackingServiceEvent("show", category.getName(), category.getCode());
            setImage(category);
        }

        private void setImage(McPlaceCategory placeCategory) {
            String iconUrl = placeCategory.getIconUrl();
            // An empty icon URL returns before either image view's visibility is changed.
            if(TextUtils.isEmpty(iconUrl))   return;

            // A code starting with "MANUFACTURER_" shows the icon in brandImage; any other code
            // uses iconImage. Exactly one of the two is left visible.
            boolean isBrand = placeCategory.getCode().startsWith("MANUFACTURER_");
            ImageView imageView = isBrand?binding.brandImage:binding.iconImage;
            binding.brandImage.setVisibility(isBrand?View.VISIBLE:View.GONE);
            binding.iconImage.setVisibility(isBrand?View.GONE:View.VISIBLE);
            if(ImageUtils.isRemote(iconUrl)) {
                ImageUtils.load(iconUrl).into(imageView);
            } else {
                imageView.setImageDrawable(ImageUtils.drawable(iconUrl));
            }
        }
    }
    
    /**
     * Fills the inherited iconUrl, textColor and backgroundColor fields, each just before the
     * ServiceBannerStyleViewHolder setter that reads it, so every setter sees the current
     * product's value.
     */
    public class ItemServicePromotionViewHolder extends ServiceBannerStyleViewHolder {
        ListitemServiceMenuProductPromotionBinding binding;
        TargetExposureArea exposureArea = TargetExposureArea.servicePromotion;
        private ItemServicePromotionViewHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
            this.trackingCategory = "Service";
            recyclerTracking().addViewHolder(this);
        }

        @Override
        public void bind(MilavoRecyclerItem mItem) {
            ServiceMenuItem item = (ServiceMenuItem) mItem;
            if (item == null) return;
            McProductGroup product = item.getProductGroup();
            if(product == null) return;
            // Any exception during binding is logged, and the remaining steps are skipped, leaving
            // the views only partly bound.
            try {
                binding.menuButton.setOnClickListener(view -> {
                    sendClickEvent();
                    clickItem(item);
                });

                iconUrl = product.iconUrl != null? product.iconUrl:null;
                setIcon(binding.icon);
                textColor = product.textColor;
                setTextColor(binding.name);
                setTextColor(binding.description);
                backgroundColor = product.backgroundColor;
                setBackgroundColor(binding.menuButton);
                binding.name.setText(product.bannerTitle);
                binding.description.setText(product.bannerDescription);
                trackingEvent(product);
            } catch (Exception e) {
                DLog.printStackTrace(e);
            }
        }

        /**
         * Besides tagging the view and sending the show event, this hides the arrow image, so
         * promotion cards are always bound without an arrow.
         */
        private void trackingEvent(McProductGroup product) {
            itemView.setTag(product.bannerTitle);
            sendProductEventShow(exposureArea, product);
            binding.arrowImage.setVisibility(View.GONE);
        }
    }

    /**
     * Shows a product group as a category tile with its title and icon.
     */
    public class ItemServiceCategoryViewHolder extends MilavoRecyclerTrackingViewHolder {
        ListitemServiceMenuServiceCategoryBinding binding;
        TargetExposureArea exposureArea = TargetExposureArea.serviceCategory;
        private ItemServiceCategoryViewHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
            this.trackingCategory = "Service";
            recyclerTracking().addViewHolder(this);
        }

        @Override
        public void bind(MilavoRecyclerItem mItem) {
            ServiceMenuItem item = (ServiceMenuItem) mItem;
            if (item == null) return;
            McProductGroup product = item.getProductGroup();
            if(product == null) return;
            // The show event is sent before any view is touched, on every bind of a non-null
            // product group.
            sendProductEventShow(exposureArea, product);
            binding.menuButton.setVisibility(View.VISIBLE);
            binding.menuButton.setOnClickListener(view -> {
                sendClickEvent();
                clickItem(item);
            });
            binding.nameLabel.setText(product.bannerTitle);
            itemView.setTag(product.bannerTitle);
            setImage(product);
        }

        private void setImage(McProductGroup product) {
            String iconUrl = product.iconUrl;
            if(TextUtils.isEmpty(iconUrl))  return;
            // Remote icons are requested at a 64 by 50 dp target size converted to pixels; other
            // values are resolved as local drawables.
            if(ImageUtils.isRemote(iconUrl)) {
                ((RequestBuilder) ImageUtils.load(iconUrl)
                        .override(DimensionUtils.dp2px(64), DimensionUtils.dp2px(50)))
                        .into(binding.iconImage);
            } else {
                binding.iconImage.setImageDrawable(ImageUtils.drawable(iconUrl));
            }
        }
    }

    /**
     * Shows a recommended product group through the layout's data binding, with an optional photo
     * and a price row.
     */
    public class ItemServiceRecommendViewHolder extends MilavoRecyclerTrackingViewHolder {
        ListitemServiceMenuServiceRecommendBinding binding;
        TargetExposureArea exposureArea = TargetExposureArea.serviceRecommend;
        private ItemServiceRecommendViewHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
            this.trackingCategory = "Service";
            recyclerTracking().addViewHolder(this);
        }

        @Override
        public void bind(MilavoRecyclerItem mItem) {
            ServiceMenuItem item = (ServiceMenuItem) mItem;
            if (item == null) return;
            try {
                // The click listener is attached before the product null check, so a card without
                // a product group still forwards taps.
                binding.menuButton.setOnClickListener(view -> {
                    sendClickEvent();
                    clickItem(item);
                });

                McProductGroup product = item.getProductGroup();
                if(product == null) return;
                // Hands the group to the layout's binding variable, which supplies whatever fields
                // the layout expressions read.
                binding.setProductGroup(product);
                itemView.setTag(product.bannerTitle);

                //상품이미지 초기화
                String url = product.iconUrl != null?product.iconUrl:null;
                // An empty URL hides the whole photo layout here, so drawImage is only reached
                // with a non-empty value.
                if(!TextUtils.isEmpty(url)) {
                    binding.progressingPhoto.photoImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
                    drawImage(context(), url, binding.photoLayout, binding.progressingPhoto.photoImage, binding.progressingPhoto.photoProgress);
                } else {
                    binding.photoLayout.setVisibility(View.GONE);
                }

                sendProductEventShow(exposureArea, product);
                // Passing null hides the price row on every bind.
                setProductPrice(null);
            } catch (Exception e) {
                DLog.printStackTrace(e);
            }
        }

        /**
         * The progress bar is hidden before anything else, so no loading indicator shows on any
         * path. An empty name hides the layout; otherwise the layout is shown and the image is
         * loaded remotely or as a local drawable.
         */
        private void drawImage(Context context, String iconName, View layoutView, ImageView imageView, View progressBar) {
            progressBar.setVisibility(View.GONE);
            if(TextUtils.isEmpty(iconName)) {
                layoutView.setVisibility(View.GONE);
                return;
            }
            layoutView.setVisibility(View.VISIBLE);
            if (ImageUtils.isRemote(iconName)) {
                ((RequestBuilder) ImageUtils.load(iconName).signature(ImageUtils.objectKey())).into(imageView);
            } else {
                imageView.setImageDrawable(ImageUtils.drawable(iconName));
            }
        }

        /**
         * A null product hides the price row; otherwise it is shown and filled from the product's
         * sale price.
         */
        private void setProductPrice(McProduct product) {
            if (product == null) {
                binding.priceLayout.setVisibility(View.GONE);
                return;
            }
            binding.priceLayout.setVisibility(View.VISIBLE);
            String priceText = MilavoString.comma(product.salePrice());
            // When the formatted price is exactly "0", the amount label is emptied and the unit
            // label reads "무료" instead of "원".
            binding.priceLabel.setText(priceText.equals("0")?"":priceText);
            binding.priceUnitLabel.setText(priceText.equals("0")?"무료":"원");
        }

        /**
         * Asks the server for the target group matching productGroup.serverId. On a reply it
         * copies the target products and shows the lowest product's price, or hides the price row
         * when nothing comes back.
         */
        private void getTargetProducts(McProductGroup productGroup) {
            Server.product(new ServerProductCallback() {
                @Override
                public void setProductGroups(List<McProductGroup> groups) {
                    if(ObjectUtils.isEmpty(groups)) {
                        setProductPrice(null);
                        return;
                    }
                    // Only the first returned group is used; any further groups are ignored.
                    productGroup.setTargetProducts(groups.get(0).getTargetProducts());
                    McProduct product = groups.get(0).getLowestProduct();
                    setProductPrice(product);
                }
                
                @Override
                public void failed(String message) {
                    // A failure is treated as an empty reply, which hides the price row.
                    setProductGroups(new ArrayList<>());
                }
    
                @Override
                public void auth() {
                    // The auth callback issues the same request again with the same product group.
                    getTargetProducts(productGroup);
                }
            }).getTargetGroupById(productGroup.serverId);
        }
    }
}
