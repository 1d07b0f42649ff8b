/*
 * Shows shop reservation filter chips, where each ProductListItem wraps a filter string. A chip is
 * styled as selected when its string is in selectedFilters. A tap only reports the string to the
 * listener, so the caller must update the selection through setSelectedFilters and refresh the
 * list for styles to change.
 */
package com.bellemex.milavo.list.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.bellemex.milavo.R;
import com.bellemex.milavo.databinding.ListitemReservationShopFilteringBinding;
import com.bellemex.milavo.list.ProductListItem;
import com.bellemex.milavo.list.base.MilavoRecyclerAdapter;
import com.bellemex.milavo.list.base.MilavoRecyclerItem;
import com.bellemex.milavo.list.base.MilavoRecyclerViewHolder;
import com.bellemex.milavo.util.DimensionUtils;

import java.util.ArrayList;
import java.util.List;

public class ProductReservationFilteringAdapter extends MilavoRecyclerAdapter {
    /**
     * onCreateViewHolder ignores the view type, so this constant is not checked.
     */
    public static final int TYPE_DEFAULT = 1;

    private List<String> selectedFilters = new ArrayList<>();

    private OnAdapterListener listener;
    public interface OnAdapterListener {
        void onFilterClicked(String filter);
    }

    public ProductReservationFilteringAdapter(Context context, OnAdapterListener listener) {
        context(context);

        this.listener = listener;
    }

    @Override
    public MilavoRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ShopFilteringViewHolder(createView(parent, R.layout.listitem_reservation_shop_filtering));
    }

    @Override
    public ProductListItem getItem(int position) {
        return (ProductListItem) super.getItem(position);
    }

    public void addItems(ArrayList<ProductListItem> items) {
        // Appends without notifying, so the caller must refresh the list to show new chips.
        getItems().addAll(items);
    }

    public List<String> getSelectedFilters() {
        // Returns the live list, so changes made to it affect the next bind directly.
        return selectedFilters;
    }

    public void setSelectedFilters(List<String> filters) {
        // Stores the given reference as is and triggers no redraw; a null list would make the
        // contains check in setFilter throw.
        selectedFilters = filters;
    }

    public class ShopFilteringViewHolder extends MilavoRecyclerViewHolder {
        ListitemReservationShopFilteringBinding binding;

        private ShopFilteringViewHolder(View itemView) {
            super(itemView);

            binding = DataBindingUtil.bind(itemView);
        }

        @Override
        public void bind(MilavoRecyclerItem item) {
            ProductListItem filterItem = (ProductListItem) item;
            if (filterItem == null) return;

            String value = (String) filterItem.getItem();
            setFilter(value);
        }

        private void setFilter(String filter) {
            // Matching uses String.equals, so a filter counts as selected only on an exact,
            // case-sensitive match.
            boolean selected = selectedFilters.contains(filter);

            binding.filterLabel.setText(filter);
            // Selected chips get white text, no border and a blue fill; unselected chips get dark
            // text, a 1dp border and a white fill.
            binding.filterLabel.setTextColor(selected ? 0xFFFFFFFF : 0xFF424242);
            binding.filterButton.setStrokeWidth(selected ? 0 : DimensionUtils.dp2px(1));
            binding.filterButton.setCardBackgroundColor(selected ? 0xFF00AFFF : 0xFFFFFFFF);
            binding.filterButton.setOnClickListener(v -> {
                if (listener != null) listener.onFilterClicked(filter);
            });
        }
    }
}
