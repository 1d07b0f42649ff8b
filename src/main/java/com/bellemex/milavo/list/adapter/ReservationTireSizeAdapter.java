/*
 * Drives a tire-size picker list with three kinds of rows: size options, one toggle row, and a row
 * that shows the chosen size and opens a picker. Each item reports its own view type, and
 * onCreateViewHolder uses that type to pick the holder. The holders read and write adapter-wide
 * state (the selected size, the expanded flag and the custom-mode flag) and report taps to one
 * OnAdapterListener. The adapter never rebuilds its own item list: expanding or switching to
 * custom input only changes flags, so the list changes only if the caller updates it.
 */
package com.bellemex.milavo.list.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.bellemex.milavo.R;
import com.bellemex.milavo.databinding.ListitemReservationTireSizeBinding;
import com.bellemex.milavo.databinding.ListitemReservationTireSizeCustomBinding;
import com.bellemex.milavo.databinding.ListitemReservationTireSizeMoreBinding;
import com.bellemex.milavo.list.ProductListItem;
import com.bellemex.milavo.list.base.MilavoRecyclerAdapter;
import com.bellemex.milavo.list.base.MilavoRecyclerItem;
import com.bellemex.milavo.list.base.MilavoRecyclerViewHolder;
import com.bellemex.milavo.util.DLog;
import com.bellemex.milavo.util.contextbase.FontUtils;

import net.milavo.android.mds.foundation.color.MDSColor;

public class ReservationTireSizeAdapter extends MilavoRecyclerAdapter {

    /**
     * View-type ids that list items return from getViewType; they must stay distinct, because
     * onCreateViewHolder switches on them.
     */
    public static final int TYPE_TIRE_SIZE = 10;
    public static final int TYPE_TIRE_SIZE_CUSTOM = 30;
    public static final int TYPE_TIRE_SIZE_MORE = 20;

    private final OnAdapterListener listener;

    /**
     * Shared by every size row: a row is drawn as selected when its size string equals this value
     * exactly.
     */
    private String selectedTireSize = "";
    /**
     * Set by the toggle row; a tap while this is already true turns on custom mode instead.
     */
    private boolean isExpanded = false;
    private boolean isCustomMode = false;

    public ReservationTireSizeAdapter(Context context, OnAdapterListener listener) {
        context(context);
        this.listener = listener;
    }

    @Override
    public MilavoRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_TIRE_SIZE:
                return new ReservationTireSizeViewHolder(createView(parent, R.layout.listitem_reservation_tire_size));

            case TYPE_TIRE_SIZE_MORE:
                return new ReservationTireSizeMoreViewHolder(createView(parent, R.layout.listitem_reservation_tire_size_more));

            case TYPE_TIRE_SIZE_CUSTOM:
                return new ReservationTireSizeCustomViewHolder(createView(parent, R.layout.listitem_reservation_tire_size_custom));

            default:
                return super.onCreateViewHolder(parent, viewType);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // If looking up the item or its type fails, the row falls back to a plain size row so the
        // layout pass does not crash.
        try {
            return getItem(position).getViewType();
        } catch (Exception e) {
            DLog.printStackTrace(e);
            return TYPE_TIRE_SIZE;
        }
    }

    public String getSelectedTireSize() {
        return selectedTireSize;
    }

    public void setSelectedTireSize(String selectedTireSize) {
        this.selectedTireSize = selectedTireSize;
    }

    public boolean isExpanded() {
        return isExpanded;
    }

    public void setExpanded(boolean expanded) {
        isExpanded = expanded;
    }

    public boolean isCustomMode() {
        return isCustomMode;
    }

    public void setCustomMode(boolean customMode) {
        isCustomMode = customMode;
    }

    public class ReservationTireSizeViewHolder extends MilavoRecyclerViewHolder {

        ListitemReservationTireSizeBinding binding;

        public ReservationTireSizeViewHolder(View view) {
            super(view);

            binding = DataBindingUtil.bind(view);
        }

        @Override
        public void bind(MilavoRecyclerItem item) {
            final ProductListItem productListItem = (ProductListItem) item;
            if (productListItem == null) {
                return;
            }

            // Reads the size stored under the "TireSize" key; a value that is not a String throws
            // ClassCastException here.
            final String tireSize = (String) productListItem.getItem("TireSize");
            binding.sizeLabel.setText(tireSize);

            // Selected rows get blue text, a blue border and a visible check icon; other rows get
            // gray text and a gray border, and the icon is removed from layout.
            final boolean isSelected = selectedTireSize.equals(tireSize);
            binding.sizeLabel.setTextColor(isSelected ? MDSColor.basic().blue500 : MDSColor.basic().gray700);
            binding.contentButton.setStrokeColor(isSelected ? MDSColor.basic().blue500 : MDSColor.basic().gray200);
            binding.checkedIcon.setVisibility(isSelected ? View.VISIBLE : View.GONE);

            binding.contentButton.setOnClickListener(view -> {
                // The shared selection is updated first, then every row is rebound so the
                // previously selected one loses its highlight, and only then is the listener told,
                // so it can already read the new value through getSelectedTireSize.
                selectedTireSize = tireSize;

                notifyDataSetChanged();

                listener.onSizeSelected(tireSize);
            });
        }
    }

    public class ReservationTireSizeMoreViewHolder extends MilavoRecyclerViewHolder {

        ListitemReservationTireSizeMoreBinding binding;

        public ReservationTireSizeMoreViewHolder(View view) {
            super(view);

            binding = DataBindingUtil.bind(view);
        }

        @Override
        public void bind(MilavoRecyclerItem item) {
            // When expanded, the label is underlined, shows the second caption and the arrow is
            // hidden.
            if (isExpanded) {
                FontUtils.setUnderline(binding.titleLabel);
            }

            binding.titleLabel.setText(isExpanded ? "직접 입력할게요" : "출고 사이즈 모두 보기");
            binding.arrowImage.setVisibility(isExpanded ? View.GONE : View.VISIBLE);
            binding.moreButton.setOnClickListener(view -> {
                // Two-step toggle: the first tap sets isExpanded, and a tap on an already expanded
                // row also sets isCustomMode. Neither path calls notify, so the row keeps its old
                // look until the list is rebound.
                if (isExpanded) {
                    isCustomMode = true;
                }

                isExpanded = true;
                listener.onMoreClicked();
            });
        }
    }

    public class ReservationTireSizeCustomViewHolder extends MilavoRecyclerViewHolder {

        ListitemReservationTireSizeCustomBinding binding;

        public ReservationTireSizeCustomViewHolder(View view) {
            super(view);

            binding = DataBindingUtil.bind(view);
        }

        @Override
        public void bind(MilavoRecyclerItem item) {
            binding.sizeLabel.setText(selectedTireSize);
            // INVISIBLE rather than GONE keeps the title's space in the layout while no size is
            // chosen.
            binding.titleLabel.setVisibility(TextUtils.isEmpty(selectedTireSize) ? View.INVISIBLE : View.VISIBLE);

            binding.showPickerButton.setOnClickListener(view -> {
                listener.onPickerClicked();
            });
        }
    }

    /**
     * Abstract class with empty default methods, so a caller overrides only the callbacks it
     * needs.
     */
    public static abstract class OnAdapterListener {
        public void onSizeSelected(String size) {
        }

        public void onMoreClicked() {
        }

        public void onPickerClicked() {
        }
    }
}
