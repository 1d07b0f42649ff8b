/*
 * Drives a form list with three row kinds chosen by view type: the default address, a detail
 * address input and a requirement input. The adapter holds the current text of each field. Holders
 * read it when bound, and their edit callbacks write it back and pass it to the OnAdapterListener.
 * Both inputs cap text at 100 characters by putting back the last accepted value.
 */
package com.bellemex.milavo.list.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.bellemex.milavo.R;
import com.bellemex.milavo.databinding.ListitemPickupDeliveryDefaultAddressBinding;
import com.bellemex.milavo.databinding.ListitemPickupDeliveryDetailAddressInputBinding;
import com.bellemex.milavo.databinding.ListitemPickupDeliveryRequirementInputBinding;
import com.bellemex.milavo.list.PickupDeliveryItem;
import com.bellemex.milavo.list.base.MilavoRecyclerAdapter;
import com.bellemex.milavo.list.base.MilavoRecyclerItem;
import com.bellemex.milavo.list.base.MilavoRecyclerViewHolder;
import com.bellemex.milavo.util.MessageUtils;

public class PickupDeliveryInputAdapter extends MilavoRecyclerAdapter {
    /**
     * onCreateViewHolder maps each of these view types to a layout and holder; any other type is
     * handled by the base adapter.
     */
    public static final int TYPE_DEFAULT_ADDRESS = 0;
    public static final int TYPE_DETAIL_ADDRESS = 1;
    public static final int TYPE_REQUIREMENT = 2;

    /**
     * Holders share these values: binding reads them and text changes overwrite them, so a rebind
     * shows the latest accepted input.
     */
    private String defaultAddress = "";
    private String detailAddress = "";
    private String requirement = "";
    private OnAdapterListener listener;

    public PickupDeliveryInputAdapter(Context context, String defaultAddress, String detailAddress, String requirement, OnAdapterListener listener) {
        context(context);

        this.defaultAddress = defaultAddress;
        this.detailAddress = detailAddress;
        this.requirement = requirement;
        this.listener = listener;
    }

    @NonNull
    @Override
    public MilavoRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_DEFAULT_ADDRESS:
                return new DefaultAddressViewHolder(createView(parent, R.layout.listitem_pickup_delivery_default_address));
            case TYPE_DETAIL_ADDRESS:
                return new DetailAddressInputViewHolder(createView(parent, R.layout.listitem_pickup_delivery_detail_address_input));
            case TYPE_REQUIREMENT:
                return new RequirementInputViewHolder(createView(parent, R.layout.listitem_pickup_delivery_requirement_input));
        }

        return super.onCreateViewHolder(parent, viewType);
    }

    @Override
    public PickupDeliveryItem getItem(int position) {
        // A list entry that is not a PickupDeliveryItem would throw ClassCastException here.
        return (PickupDeliveryItem) super.getItem(position);
    }

    /**
     * Refreshes position 0, so the default address row must be first in the list.
     */
    public void updateDefaultAddress(String address) {
        defaultAddress = address;
        notifyChangedItem(0);
    }

    public interface OnAdapterListener {
        void onClickedChangeAddress();
        void onUpdateDetailAddress(String address);
        void onUpdateRequirement(String requirement);
    }

    public class DefaultAddressViewHolder extends MilavoRecyclerViewHolder {
        ListitemPickupDeliveryDefaultAddressBinding binding;

        public DefaultAddressViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        @Override
        public void bind(MilavoRecyclerItem item) {
            binding.setAddress(defaultAddress);
            // Changing the address is left to the listener; updateDefaultAddress is how the new
            // value gets back into this row.
            binding.changeAddressButton.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onClickedChangeAddress();
                }
            });
        }
    }

    public class DetailAddressInputViewHolder extends MilavoRecyclerViewHolder {
        ListitemPickupDeliveryDetailAddressInputBinding binding;

        public DetailAddressInputViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        @Override
        public void bind(MilavoRecyclerItem item) {
            binding.setAddress(detailAddress);

            // Text over 100 characters is rejected: the last accepted detailAddress is restored
            // and the cursor moves to its end. Otherwise the text becomes the new value, the clear
            // button shows only when it is non-empty, and the listener is told. For example,
            // pasting up to 101 characters puts the earlier text back.
            PickupDeliveryInputAdapter.this.setTextChangedListener(binding.addressEdit, change -> {
                int length = change.length();
                if (length > 100) {
                    binding.addressEdit.setText(detailAddress);
                    binding.addressEdit.setSelection(binding.addressEdit.getText().length());
                } else {
                    detailAddress = change;
                    binding.clearButton.setVisibility(TextUtils.isEmpty(detailAddress) ? View.GONE : View.VISIBLE);

                    if (listener != null) {
                        listener.onUpdateDetailAddress(detailAddress);
                    }
                }
            });

            binding.clearButton.setOnClickListener(v -> binding.addressEdit.setText(""));
        }
    }

    public class RequirementInputViewHolder extends MilavoRecyclerViewHolder {
        ListitemPickupDeliveryRequirementInputBinding binding;

        public RequirementInputViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        @Override
        public void bind(MilavoRecyclerItem item) {
            binding.setRequirement(requirement);

            // Works like the detail address check, but first shows an OK dialog saying the limit
            // is 100 characters.
            PickupDeliveryInputAdapter.this.setTextChangedListener(binding.requirementEdit, change -> {
                int length = change.length();
                if (length > 100) {
                    MessageUtils.showOkDialog(PickupDeliveryInputAdapter.this.context(), "입력 가능한 글자수를 초과했습니다", "100자 이내로 입력해 주세요.");
                    binding.requirementEdit.setText(requirement);
                    binding.requirementEdit.setSelection(binding.requirementEdit.getText().length());
                } else {
                    requirement = change;
                    binding.clearButton.setVisibility(TextUtils.isEmpty(requirement) ? View.GONE : View.VISIBLE);

                    if (listener != null) {
                        listener.onUpdateRequirement(requirement);
                    }
                }
            });

            binding.clearButton.setOnClickListener(v -> binding.requirementEdit.setText(""));

            // A null item stops here, after the input is already wired, so the title keeps its
            // layout text.
            PickupDeliveryItem pdItem = (PickupDeliveryItem) item;
            if (pdItem == null) {
                return;
            }

            // PickUp titles the field as requests for leaving the car, and Delivery as requests
            // for receiving it. Any other mode leaves the title unchanged.
            switch (pdItem.getMode()) {
                case "PickUp":
                    binding.titleLabel.setText("차량을 맡길 때 요청사항");
                    break;
                case "Delivery":
                    binding.titleLabel.setText("차량을 받을 때 요청사항");
                    break;
            }
        }
    }
}
