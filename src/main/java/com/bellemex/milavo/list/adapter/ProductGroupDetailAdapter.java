/*
 * Shows a product group's detail list made of a tire-size selector, a product header, product rows
 * and dividers, each view-type id mapped to its own layout. Tapping the size button, or a product
 * row that is not yet selected, reports through OnAdapterListener. selectProduct stores the chosen
 * item, and a product row is drawn as selected only when it is that exact item. The size selector
 * shows a tooltip 500 ms after its holder is created; the tooltip text and width depend on whether
 * the group's targeting result holds a tire size.
 */
package com.bellemex.milavo.list.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.bellemex.milavo.R;
import com.bellemex.milavo.databinding.ListitemProductGroupDetailProductBinding;
import com.bellemex.milavo.databinding.ListitemProductGroupDetailSizeSelectBinding;
import com.bellemex.milavo.list.ProductListItem;
import com.bellemex.milavo.list.base.EmptyViewHolder;
import com.bellemex.milavo.list.base.MilavoRecyclerAdapter;
import com.bellemex.milavo.list.base.MilavoRecyclerItem;
import com.bellemex.milavo.list.base.MilavoRecyclerViewHolder;
import com.bellemex.milavo.server.data.McProduct;
import com.bellemex.milavo.server.data.McProductGroup;
import com.bellemex.milavo.util.DLog;
import com.bellemex.milavo.util.DimensionUtils;
import com.bellemex.milavo.util.MilavoString;
import com.bellemex.milavo.util.MilavoUtils;
import com.bellemex.milavo.util.MessageUtils;
import com.bellemex.milavo.util.ReservationUtils;
import com.bellemex.milavo.util.contextbase.FontUtils;

import net.milavo.android.mds.foundation.color.BasicColor;
import net.milavo.android.mds.foundation.color.MDSColor;
import net.milavo.android.util.LaunchUtils;

public class ProductGroupDetailAdapter extends MilavoRecyclerAdapter {
    /**
     * TYPE_PRODUCT_HEADER and TYPE_DIVIDER use EmptyViewHolder, so those rows show only their
     * static layout.
     */
    public static final int TYPE_SIZE_SELECT = 1;
    public static final int TYPE_PRODUCT_HEADER = 2;
    public static final int TYPE_PRODUCT = 3;
    public static final int TYPE_DIVIDER = 4;

    public interface OnAdapterListener {
        void showTireSize(String tireSize);

        void onItemSelected(ProductListItem item);
    }

    /**
     * Compared by identity in ProductViewHolder.bind.
     */
    private ProductListItem selectedProductItem = null;
    private OnAdapterListener listener;

    public ProductGroupDetailAdapter(Context context, OnAdapterListener listener) {
        context(context);
        this.listener = listener;
    }

    @NonNull
    @Override
    public MilavoRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_SIZE_SELECT:
                return new SizeSelectViewHolder(createView(parent, R.layout.listitem_product_group_detail_size_select));

            case TYPE_PRODUCT_HEADER:
                return new EmptyViewHolder(createView(parent, R.layout.listitem_product_group_detail_product_header));

            case TYPE_PRODUCT:
                return new ProductViewHolder(createView(parent, R.layout.listitem_product_group_detail_product));

            case TYPE_DIVIDER:
                return new EmptyViewHolder(createView(parent, R.layout.listitem_adapter_divider));
        }
        return super.onCreateViewHolder(parent, viewType);
    }

    @Override
    public ProductListItem getItem(int position) {
        return (ProductListItem) super.getItem(position);
    }

    /**
     * Only stores the item and makes no notify call; rows show the new selection the next time
     * they are bound.
     */
    public void selectProduct(ProductListItem item) {
        selectedProductItem = item;
    }

    public class SizeSelectViewHolder extends MilavoRecyclerViewHolder {
        ListitemProductGroupDetailSizeSelectBinding binding;

        /**
         * Default tooltip text and width; bind replaces both when a targeted tire size exists.
         */
        String title = "버튼을 눌러 타이어\n사이즈를 선택하세요.";
        int maxWidth = DimensionUtils.dp2px(180);
        CharSequence defaultSizeLabel;

        public SizeSelectViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            // Keeps the layout's initial label so bind can restore it for groups without a tire
            // size.
            defaultSizeLabel = binding.sizeLabel.getText();

            // Scheduled once per holder, 500 ms after it is created. The tooltip reads title and
            // maxWidth when it runs, so if bind ran first it shows the tire-size text at 160dp.
            MilavoUtils.postDelayed(this::showToolTip, 500L);
        }

        @Override
        public void bind(MilavoRecyclerItem item) {
            binding.sizeSelectButton.setOnClickListener(view -> {
                // Passes the label as currently shown, which is the default label when no size is
                // targeted.
                if (listener != null) listener.showTireSize(binding.sizeLabel.getText().toString());
            });

            ProductListItem listItem = (ProductListItem) item;
            if (listItem == null) return;

            McProductGroup group = listItem.getProductGroup();
            // A targeted tire size narrows the tooltip to 160dp, changes its text, and is shown
            // with its whitespace removed.
            if (group != null && group.targetingResult != null && !TextUtils.isEmpty(group.targetingResult.tire)) {
                maxWidth = DimensionUtils.dp2px(160);
                title = "타이어 사이즈를\n꼭 확인하세요!";
                binding.sizeLabel.setText(MilavoString.removeBlank(group.targetingResult.tire));
            } else {
                binding.sizeLabel.setText(defaultSizeLabel);
            }
        }

        private void showToolTip() {
            try {
                // The tooltip is anchored to dummyView, with maxWidth and gravity passed as Intent
                // extras; failures are only logged.
                MessageUtils.showTooltip(context(), binding.dummyView, title,
                        new Intent().putExtra("maxWidth", maxWidth).putExtra("gravity", Gravity.BOTTOM));
            } catch (Exception e) {
                DLog.printStackTrace(e);
            }
        }
    }

    public class ProductViewHolder extends MilavoRecyclerViewHolder {
        ListitemProductGroupDetailProductBinding binding;

        public ProductViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        @Override
        public void bind(MilavoRecyclerItem item) {
            ProductListItem listItem = (ProductListItem) item;
            if (listItem == null) return;

            McProduct product = listItem.getProduct();
            if (product == null) return;

            binding.serviceNameLabel.setText(product.productAlias(listItem.getProductGroup()));
            binding.productNameLabel.setText(product.productDetail(listItem.getProductGroup()));

            // The sale price is always comma-formatted. The list price is struck through,
            // comma-formatted when present, and blank when price is empty.
            binding.salePriceLabel.setText(MilavoString.comma(product.salePrice()));
            FontUtils.setStrikeThrough(binding.priceLabel);

            if (!TextUtils.isEmpty(product.price)) {
                binding.priceLabel.setText(MilavoString.comma(product.price));
            } else {
                binding.priceLabel.setText("");
            }

            // The more button is hidden when the product has no landing URL.
            binding.moreButton.setVisibility(TextUtils.isEmpty(product.landingUrl) ? View.GONE : View.VISIBLE);
            binding.moreButton.setOnClickListener(view -> LaunchUtils.launchUrl(context(), product.productName, product.landingUrl, "Detail", null));

            ReservationUtils.setProductImage(binding.progressingPhoto, binding.photoLayout, product, product.productBadgeUrl(listItem.getProductGroup()));

            // Only an unselected row reacts to a tap: it marks itself selected and tells the
            // listener. Tapping a selected row does nothing, and no other row is cleared here.
            binding.contentButton.setOnClickListener(view -> {
                if (!view.isSelected()) {
                    view.setSelected(true);
                    if (listener != null) listener.onItemSelected(listItem);
                }

            });

            // Selection is recomputed on every bind and overrides the flag a click set on the
            // view. The outline is gray900 only for selectedProductItem and gray300 for every
            // other row.
            boolean isSelected = listItem == selectedProductItem;
            binding.contentButton.setSelected(isSelected);

            BasicColor c = MDSColor.basic();
            binding.contentButton.setStrokeColor(isSelected ? c.gray900 : c.gray300);
        }
    }
}
