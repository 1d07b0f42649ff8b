/*
 * Turns a product group's products into three row kinds for a reservation option list: a
 * selectable option row, a header card, and a chosen-product row with a quantity stepper and a
 * remove button. Every row action reports back through the one OnAdapterListener, passing the
 * affected ProductListItem, or null for the header tap. The stepper and remove actions change the
 * item's McProduct before that callback. Stepper limits come from the product group given to the
 * constructor, so all product rows share one min and max. Every item must be a ProductListItem,
 * because getItem and each bind cast to it.
 */
package com.bellemex.milavo.list.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.bellemex.milavo.R;
import com.bellemex.milavo.databinding.ListitemProductReservationOptionBinding;
import com.bellemex.milavo.databinding.ListitemProductReservationOptionHeaderBinding;
import com.bellemex.milavo.databinding.ListitemProductReservationOptionProductBinding;
import com.bellemex.milavo.list.ProductListItem;
import com.bellemex.milavo.list.base.MilavoRecyclerAdapter;
import com.bellemex.milavo.list.base.MilavoRecyclerItem;
import com.bellemex.milavo.list.base.MilavoRecyclerViewHolder;
import com.bellemex.milavo.remote.RcPurchaseQuantityForProductGroup;
import com.bellemex.milavo.server.data.McProduct;
import com.bellemex.milavo.server.data.McProductGroup;
import com.bellemex.milavo.util.MilavoString;

public class ProductOptionAdapter extends MilavoRecyclerAdapter {

    /**
     * View type ids carried by the items; onCreateViewHolder maps each one to its layout and
     * holder, and any other id falls back to the base adapter.
     */
    public static final int TYPE_OPTION = 1;
    public static final int TYPE_OPTION_HEADER = 10;
    public static final int TYPE_OPTION_PRODUCT = 11;


    public interface OnAdapterListener {
        void onItemSelected(ProductListItem item);
    }

    private OnAdapterListener listener;
    /**
     * One group is shared by every row, and its groupType picks the quantity limits used in
     * setQuantity.
     */
    private McProductGroup productGroup;

    public ProductOptionAdapter(Context context, McProductGroup productGroup, OnAdapterListener listener) {
        this.context(context);
        this.productGroup = productGroup;
        this.listener = listener;
    }

    @Override
    public MilavoRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_OPTION:
                return new OptionViewHolder(createView(parent, R.layout.listitem_product_reservation_option));

            case TYPE_OPTION_HEADER:
                return new OptionHeaderViewHolder(createView(parent, R.layout.listitem_product_reservation_option_header));

            case TYPE_OPTION_PRODUCT:
                return new OptionProductViewHolder(createView(parent, R.layout.listitem_product_reservation_option_product));

            default:
                return super.onCreateViewHolder(parent, viewType);
        }
    }

    @Override
    public ProductListItem getItem(int position) {
        // Narrowing cast that throws ClassCastException if an item of another class was added.
        return (ProductListItem)super.getItem(position);
    }





    public class OptionViewHolder extends MilavoRecyclerViewHolder {
        ListitemProductReservationOptionBinding binding;
        public OptionViewHolder(View view){
            super(view);
            this.binding = DataBindingUtil.bind(view);
        }

        @Override
        public void bind(MilavoRecyclerItem item) {
            ProductListItem listItem = (ProductListItem)item;
            if (listItem == null) {
                return;
            }

            McProduct product = listItem.getProduct();
            if (product == null) {
                return;
            }

            binding.nameLabel.setText(product.productName);
            // Option rows show salePrice(), while the chosen-product row below shows totalPrice();
            // both are formatted by MilavoString.comma and followed by the currency suffix.
            binding.priceLabel.setText(MilavoString.comma(product.salePrice()) + "원");
            // The option is handed back unchanged, and the listener decides what choosing it
            // means.
            binding.optionButton.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onItemSelected(listItem);
                }
            });
        }


    }


    public class OptionHeaderViewHolder extends MilavoRecyclerViewHolder {
        ListitemProductReservationOptionHeaderBinding binding;
        public OptionHeaderViewHolder(View view){
            super(view);
            this.binding = DataBindingUtil.bind(view);
        }

        @Override
        public void bind(MilavoRecyclerItem item) {
            ProductListItem listItem = (ProductListItem)item;
            if (listItem == null) {
                return;
            }

            binding.optionListCard.setOnClickListener(v -> {
                if (listener != null) {
                    // The header has no item of its own to report, so null is sent as the signal
                    // that the header card was tapped.
                    listener.onItemSelected(null);
                }
            });
        }


    }




    public class OptionProductViewHolder extends MilavoRecyclerViewHolder {
        ListitemProductReservationOptionProductBinding binding;
        public OptionProductViewHolder(View view){
            super(view);
            this.binding = DataBindingUtil.bind(view);
        }

        @Override
        public void bind(MilavoRecyclerItem item) {
            ProductListItem listItem = (ProductListItem)item;
            if (listItem == null) {
                return;
            }

            McProduct product = listItem.getProduct();
            if (product == null) {
                return;
            }

            binding.nameLabel.setText(product.productName);
            binding.priceLabel.setText(MilavoString.comma(product.totalPrice()) + "원");

            // The stepper's label and enabled state are written only here during binding, so after
            // a tap they change on screen only once the row is bound again.
            setQuantity(listItem,
                    binding.valueStepper.plusButton,
                    binding.valueStepper.minusButton,
                    binding.valueStepper.quantityLabel);


            binding.removeButton.setOnClickListener(v -> {
                // Quantity 0 marks the product as removed, and the listener receives the same item
                // carrying that value.
                listItem.getProduct().quantity = 0;
                if (listener != null) {
                    listener.onItemSelected(listItem);
                }
            });
        }

        /**
         * Shows the current quantity, enables plus only below the group's max and minus only above
         * its min. For example, with min 1, max 5 and quantity 5, plus is disabled and minus is
         * enabled, while quantity 1 disables minus.
         */
        void setQuantity(ProductListItem item, View plusButton, View minusButton, TextView quantityLabel) {
            if (item.getProduct() == null) {
                return;
            }

            long quantity = item.getProduct().quantity;

            quantityLabel.setText("" + quantity);


            // Limits are looked up on each bind from the adapter-wide group, not from the item's
            // own group.
            RcPurchaseQuantityForProductGroup config = RcPurchaseQuantityForProductGroup.quantityConfig(productGroup.groupType);
            long maxQuantity = config.getMaxQuantity();
            plusButton.setEnabled(quantity < maxQuantity);
            minusButton.setEnabled(quantity > config.getMinQuantity());

            plusButton.setOnClickListener(v -> {
                // Each tap passes the limit to McProduct and then notifies the listener with the
                // changed item.
                item.getProduct().plusQuantity(config.getMaxQuantity());
                if (listener != null) {
                    listener.onItemSelected(item);
                }
            });

            minusButton.setOnClickListener(v -> {
                item.getProduct().minusQuantity(config.getMinQuantity());
                if (listener != null) {
                    listener.onItemSelected(item);
                }
            });

        }


    }

}
