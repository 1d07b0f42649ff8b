/*
 * Renders filter option chips for gas and EV service filters, picking one of four view holders by
 * view type and sending taps back through one listener. All four holders inflate the same chip
 * layout, read the option from a ServiceFilterItem, treat an index of 1 as selected, and paint the
 * label, card background and stroke to match. A tap goes from the chip's click handler to the
 * adapter's onClicked, which passes the item on when a listener was supplied. View types other
 * than the four constants are handled by the base adapter.
 */
package com.bellemex.milavo.list.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.bellemex.milavo.R;
import com.bellemex.milavo.databinding.ListitemServiceFilterTypeBinding;
import com.bellemex.milavo.list.ServiceFilterItem;
import com.bellemex.milavo.list.base.MilavoRecyclerAdapter;
import com.bellemex.milavo.list.base.MilavoRecyclerItem;
import com.bellemex.milavo.list.base.MilavoRecyclerViewHolder;
import com.bellemex.milavo.util.enums.EvOrganization;
import com.bellemex.milavo.util.enums.GasStationBrand;

import net.milavo.android.mds.foundation.color.MDSColor;

public class ServiceFilterSubAdapter extends MilavoRecyclerAdapter {
    /**
     * Each of these codes has its own case in onCreateViewHolder; any other code reaching that
     * method falls through to the base adapter's factory.
     */
    public static final int TYPE_GAS_FUEL = 10;
    public static final int TYPE_GAS_BRAND = 11;
    public static final int TYPE_EV_CHARGER_TYPE = 30;
    public static final int TYPE_EV_ORGANIZATION = 31;

    public interface OnAdapterListener {
        void onClicked(ServiceFilterItem item);
    }

    /**
     * May be null, in which case onClicked drops every tap.
     */
    private final OnAdapterListener listener;

    public ServiceFilterSubAdapter(final Context context, final OnAdapterListener listener) {
        context(context);

        this.listener = listener;
    }

    @Override
    public MilavoRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every case inflates the same layout, so the kinds differ only in how their holder's bind
        // fills the chip.
        switch (viewType) {
            case TYPE_GAS_FUEL:
                return new ServiceFilterSubAdapter.ItemGasFuelTypeViewHolder(createView(parent,
                        R.layout.listitem_service_filter_type));
            case TYPE_GAS_BRAND:
                return new ServiceFilterSubAdapter.ItemGasBrandViewHolder(createView(parent,
                        R.layout.listitem_service_filter_type));
            case TYPE_EV_CHARGER_TYPE:
                return new ServiceFilterSubAdapter.ItemEvChargerTypeViewHolder(createView(parent,
                        R.layout.listitem_service_filter_type));
            case TYPE_EV_ORGANIZATION:
                return new ServiceFilterSubAdapter.ItemEvOrganizationViewHolder(createView(parent,
                        R.layout.listitem_service_filter_type));
            default:
                return super.onCreateViewHolder(parent, viewType);
        }
    }

    @Override
    public ServiceFilterItem getItem(final int position) {
        // Unchecked cast: every item held by this adapter must be a ServiceFilterItem, or this
        // throws ClassCastException.
        return (ServiceFilterItem)super.getItem(position);
    }

    /**
     * Package-private so the inner view holders can reach it through ServiceFilterSubAdapter.this,
     * keeping the null check on the listener in one place.
     */
    void onClicked(final ServiceFilterItem item) {
        if (listener != null) {
            listener.onClicked(item);
        }
    }

    public class ItemGasFuelTypeViewHolder extends MilavoRecyclerViewHolder {
        ListitemServiceFilterTypeBinding binding;

        public ItemGasFuelTypeViewHolder(View itemView) {
            super(itemView);

            binding = DataBindingUtil.bind(itemView);
        }

        @Override
        public void bind(final MilavoRecyclerItem recycleItem) {
            // A null item returns before anything is set, so the recycled chip keeps whatever its
            // previous bind left on it.
            ServiceFilterItem item = (ServiceFilterItem)recycleItem;
            if (item == null) {
                return;
            }

            // The payload must be a String and is shown as is; any other type throws
            // ClassCastException.
            String itemName = (String)item.getItem();
            // Selection is carried in the item's index: 1 means selected, any other value
            // unselected. Example: index 1 gives white text on a blue500 card with a blue500
            // stroke; index 0 gives gray700 text on a white card with a gray200 stroke.
            boolean isSelected = (item.getIndex() == 1);

            binding.typeLabel.setText(itemName);
            binding.typeLabel.setTextColor(isSelected
                    ? MDSColor.basic().white : MDSColor.basic().gray700);
            binding.typeButton.setCardBackgroundColor(isSelected
                    ? MDSColor.basic().blue500 : MDSColor.basic().white);
            binding.typeButton.setStrokeColor(isSelected
                    ?  MDSColor.basic().blue500 : MDSColor.basic().gray200);

            // The click handler is replaced on every bind, so a recycled chip always reports the
            // item it currently shows.
            binding.typeButton.setOnClickListener(v -> ServiceFilterSubAdapter.this.onClicked(item));
        }
    }

    public class ItemGasBrandViewHolder extends MilavoRecyclerViewHolder {
        ListitemServiceFilterTypeBinding binding;

        public ItemGasBrandViewHolder(View itemView) {
            super(itemView);

            binding = DataBindingUtil.bind(itemView);
        }

        @Override
        public void bind(final MilavoRecyclerItem recycleItem) {
            ServiceFilterItem item = (ServiceFilterItem)recycleItem;
            if (item == null) {
                return;
            }

            // The payload is a brand code string, resolved to a GasStationBrand so the chip can
            // show a display name instead of the raw code.
            GasStationBrand brand = GasStationBrand.brand((String)item.getItem());
            // Codes that GasStationBrand.brand cannot resolve return here, after the chip is
            // cleared to an empty, unselected, non-clickable state.
            if (brand == null) {
                binding.typeLabel.setText(null);
                binding.typeButton.setCardBackgroundColor(MDSColor.basic().white);
                binding.typeButton.setStrokeColor(MDSColor.basic().gray200);
                binding.typeButton.setOnClickListener(null);
                return;
            }

            boolean isSelected = (item.getIndex() == 1);

            // Only this holder and the EV organization holder make spaceBetweenRows visible; the
            // fuel and charger-type holders leave it as the layout sets it.
            binding.spaceBetweenRows.setVisibility(View.VISIBLE);

            // The label shows the resolved brand's full name, while the click below still reports
            // the original item holding the code.
            binding.typeLabel.setText(brand.fullName());
            binding.typeLabel.setTextColor(isSelected
                    ? MDSColor.basic().white : MDSColor.basic().gray700);
            binding.typeButton.setCardBackgroundColor(isSelected
                    ? MDSColor.basic().blue500 : MDSColor.basic().white);
            binding.typeButton.setStrokeColor(isSelected
                    ?  MDSColor.basic().blue500 : MDSColor.basic().gray200);

            binding.typeButton.setOnClickListener(v -> ServiceFilterSubAdapter.this.onClicked(item));
        }
    }

    public class ItemEvChargerTypeViewHolder extends MilavoRecyclerViewHolder {
        ListitemServiceFilterTypeBinding binding;

        public ItemEvChargerTypeViewHolder(View itemView) {
            super(itemView);

            binding = DataBindingUtil.bind(itemView);
        }

        @Override
        public void bind(final MilavoRecyclerItem recycleItem) {
            ServiceFilterItem item = (ServiceFilterItem)recycleItem;
            if (item == null) {
                return;
            }

            // Same handling as the fuel holder: the String payload is the label and index 1 means
            // selected.
            String  itemName = (String)item.getItem();
            boolean isSelected = (item.getIndex() == 1);

            binding.typeLabel.setText(itemName);
            binding.typeLabel.setTextColor(isSelected
                    ? MDSColor.basic().white : MDSColor.basic().gray700);
            binding.typeButton.setCardBackgroundColor(isSelected
                    ? MDSColor.basic().blue500 : MDSColor.basic().white);
            binding.typeButton.setStrokeColor(isSelected
                    ?  MDSColor.basic().blue500 : MDSColor.basic().gray200);

            binding.typeButton.setOnClickListener(v -> ServiceFilterSubAdapter.this.onClicked(item));
        }
    }

    public class ItemEvOrganizationViewHolder extends MilavoRecyclerViewHolder {
        ListitemServiceFilterTypeBinding binding;

        public ItemEvOrganizationViewHolder(View itemView) {
            super(itemView);

            binding = DataBindingUtil.bind(itemView);
        }

        @Override
        public void bind(final MilavoRecyclerItem recycleItem) {
            ServiceFilterItem item = (ServiceFilterItem)recycleItem;
            if (item == null) {
                return;
            }

            String itemName = (String)item.getItem();
            EvOrganization organization = EvOrganization.organization(itemName);
            if (organization == null) {
                // 알 수 없는 기관은 EV_US로 처리한다.
                organization = EvOrganization.EV_US;
            }

            boolean isSelected = (item.getIndex() == 1);

            binding.spaceBetweenRows.setVisibility(View.VISIBLE);
            // Because of the fallback above, an unknown code displays EV_US's name, yet the click
            // still reports the original item with its unresolved code.
            binding.typeLabel.setText(organization.organizationName());
            binding.typeLabel.setTextColor(isSelected
                    ? MDSColor.basic().white : MDSColor.basic().gray700);
            binding.typeButton.setCardBackgroundColor(isSelected
                    ? MDSColor.basic().blue500 : MDSColor.basic().white);
            binding.typeButton.setStrokeColor(isSelected
                    ?  MDSColor.basic().blue500 : MDSColor.basic().gray200);

            binding.typeButton.setOnClickListener(v -> ServiceFilterSubAdapter.this.onClicked(item));
        }
    }
}
