/*
 * Builds a settings list of service filters, with one row type each for search range, gas fuel,
 * gas brands, EV charger types, EV organizations and two EV on/off switches. Each row's view
 * holder reads the current value from its ServiceFilterItem and draws the controls. When the user
 * changes a control, the holder writes the new value back into that same item and reports it
 * through onClicked. Multi-choice rows store a comma-joined string of codes and rebuild a nested
 * ServiceFilterSubAdapter whose chips are marked with index 1 when selected. The fuel row stores
 * the chosen fuel in the shared selectedFuel field, and the brand row reads it to decide whether
 * the LPG brands SKG and E1 are shown and counted.
 */
package com.bellemex.milavo.list.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.bellemex.milavo.R;
import com.bellemex.milavo.databinding.ListitemServiceFilterBrandContainerBinding;
import com.bellemex.milavo.databinding.ListitemServiceFilterChargerTypeContainerBinding;
import com.bellemex.milavo.databinding.ListitemServiceFilterEvChargeableOnlyBinding;
import com.bellemex.milavo.databinding.ListitemServiceFilterEvNoLimitationOnlyBinding;
import com.bellemex.milavo.databinding.ListitemServiceFilterGasFuelTypeContainerBinding;
import com.bellemex.milavo.databinding.ListitemServiceFilterOrganizationContainerBinding;
import com.bellemex.milavo.databinding.ListitemServiceFilterSearchRangeBinding;
import com.bellemex.milavo.list.ServiceFilterItem;
import com.bellemex.milavo.list.base.MilavoRecyclerAdapter;
import com.bellemex.milavo.list.base.MilavoRecyclerItem;
import com.bellemex.milavo.list.base.MilavoRecyclerViewHolder;
import com.bellemex.milavo.util.DimensionUtils;
import com.bellemex.milavo.util.enums.EvOrganization;
import com.bellemex.milavo.util.enums.GasStationBrand;
import com.bellemex.milavo.util.enums.MacarFuel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ServiceFilterAdapter extends MilavoRecyclerAdapter
{
    /**
     * Row view types; onCreateViewHolder maps each one to its layout and holder, and any other
     * value falls through to the base adapter.
     */
    public static final int TYPE_SEARCH_RANGE = 1;
    public static final int TYPE_GAS_FUEL = 10;
    public static final int TYPE_GAS_BRAND = 11;
    public static final int TYPE_EV_CHARGEABLE_ONLY = 20;
    public static final int TYPE_EV_NO_LIMITATION_ONLY = 21;
    public static final int TYPE_EV_CHARGER_TYPE = 30;
    public static final int TYPE_EV_ORGANIZATION = 31;
    /**
     * Shared between rows: only GasFuelTypeViewHolder.updateFuelList writes it, and isLpgSelected
     * reads it for the brand row. Until a fuel row binds, it holds the initial empty string, so
     * LPG brands stay hidden.
     */
    private String selectedFuel = "";

    public interface OnAdapterListener
    {
        void onClicked(ServiceFilterItem item);
    }

    /**
     * May be null; onClicked checks for that before forwarding.
     */
    private OnAdapterListener listener;

    public ServiceFilterAdapter(Context context, final OnAdapterListener listener)
    {
        context(context);
        this.listener = listener;
    }

    @Override
    public MilavoRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        MilavoRecyclerViewHolder viewHolder;
        switch (viewType)
        {
            case TYPE_SEARCH_RANGE:
                viewHolder = new SearchRangeViewHolder(createView(parent, R.layout.listitem_service_filter_search_range));
                break;
            case TYPE_GAS_FUEL:
                viewHolder = new GasFuelTypeViewHolder(createView(parent, R.layout.listitem_service_filter_gas_fuel_type_container));
                break;
            case TYPE_GAS_BRAND:
                viewHolder = new GasBrandViewHolder(createView(parent, R.layout.listitem_service_filter_brand_container));
                break;
            case TYPE_EV_CHARGEABLE_ONLY:
                viewHolder = new EvChargeableOnlyViewHolder(createView(parent, R.layout.listitem_service_filter_ev_chargeable_only));
                break;
            case TYPE_EV_NO_LIMITATION_ONLY:
                viewHolder = new EvNoLimitationOnlyViewHolder(createView(parent, R.layout.listitem_service_filter_ev_no_limitation_only));
                break;
            case TYPE_EV_CHARGER_TYPE:
                viewHolder = new EvChargerTypeViewHolder(createView(parent, R.layout.listitem_service_filter_charger_type_container));
                break;
            case TYPE_EV_ORGANIZATION:
                viewHolder = new EvOrganizationViewHolder(createView(parent, R.layout.listitem_service_filter_organization_container));
                break;
            default:
                viewHolder = super.onCreateViewHolder(parent, viewType);
                break;
        }
        return viewHolder;
    }

    /**
     * Every item in this adapter is expected to be a ServiceFilterItem; any other item type makes
     * this cast throw ClassCastException.
     */
    @Override
    public ServiceFilterItem getItem(int position)
    {
        return (ServiceFilterItem) super.getItem(position);
    }

    /**
     * Common exit point for all holders, called after they have already written the new value into
     * the item.
     */
    void onClicked(ServiceFilterItem item)
    {
        if (listener != null)
            listener.onClicked(item);
    }

    /**
     * The literal is written first, so the comparison is false rather than throwing when
     * selectedFuel is null.
     */
    private boolean isLpgSelected()
    {
        return "LPG".equals(selectedFuel);
    }

    // 검색 반경 거리 설정
    public class SearchRangeViewHolder extends MilavoRecyclerViewHolder
    {
        ListitemServiceFilterSearchRangeBinding binding;
        /**
         * The slider value is used as an index into this array. Index 0 is a placeholder the
         * slider is not allowed to keep, and 1..5 are the real choices.
         */
        String[] distanceList = new String[]{"0","1km 이내","3km 이내","5km 이내","10km 이내","전국"};
        public SearchRangeViewHolder(@NonNull View itemView)
        {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        public void bind(MilavoRecyclerItem mitem)
        {
            ServiceFilterItem item = (ServiceFilterItem) mitem;
            if (item == null)
                return;
            // The item holds one of the labels above. A null or unknown label gives indexOf -1,
            // which is raised to 0. setDistance then treats 0 as out of range and shows "5km 이내"
            // without changing the item.
            String distance = (String) item.getItem();
            int index = Arrays.asList(distanceList).indexOf(distance);
            index = Math.max(index, 0);
            // Listeners are removed before the programmatic setValue, so binding a recycled holder
            // does not report a change through a listener attached for an earlier item.
            binding.distanceSlider.clearOnChangeListeners();
            binding.distanceSlider.setValue(index);
            setDistance();
            binding.distanceSlider.addOnChangeListener((slider, value, fromUser) ->
            {
                // Rejects the placeholder step by moving the slider back to 1 ("1km 이내") instead
                // of storing "0".
                if (value == 0)
                {
                    // cancel zero distance
                    binding.distanceSlider.setValue(1.f);
                    return;
                }
                item.setItem(setDistance());
                onClicked(item);
            });

        }

        /**
         * Rounds the slider value to an index, labels it and returns the label. For example, 2.0
         * rounds to 2, which gives "3km 이내". Any index below 1 or past the end falls back to 3,
         * which is "5km 이내".
         */
        private String setDistance()
        {
            int index = Math.round(binding.distanceSlider.getValue());
            if (index < 1 || index >= distanceList.length)
                index = 3;
            String distanceValue = distanceList[index];
            binding.distanceLabel.setText(distanceValue);
            return distanceValue;
        }
    }

    public class GasFuelTypeViewHolder extends MilavoRecyclerViewHolder
    {
        /**
         * Created on the first bind and reused on later binds; only the chip list is rebuilt each
         * time.
         */
        ServiceFilterSubAdapter subAdapter;
        ListitemServiceFilterGasFuelTypeContainerBinding binding;
        final String[] fuelList = MacarFuel.fullNameList(true);

        public GasFuelTypeViewHolder(@NonNull View itemView)
        {
            super(itemView);

            binding = DataBindingUtil.bind(itemView);
        }

        public void bind(MilavoRecyclerItem mitem)
        {
            ServiceFilterItem item = (ServiceFilterItem) mitem;
            if (item == null)
                return;


            if (subAdapter == null)
            {
                // A fuel chip click copies the chip's value into the row item, rebuilds the chips,
                // reports the change, and then asks for the brand row to be refreshed. The refresh
                // is needed because the set of visible brands depends on selectedFuel.
                subAdapter = new ServiceFilterSubAdapter(context(), sitem -> {
                    item.setItem(sitem.getItem());
                    this.updateFuelList(item);
                    onClicked(item);
                    notifyChangedItem(TYPE_GAS_BRAND);
                });
                binding.recyclerView.setLayoutManager(
                        DimensionUtils.getHorizontalLayoutManager());
                binding.recyclerView.setAdapter(subAdapter);
            }

            updateFuelList(item);
        }

        /**
         * Single choice: selectedFuel is set from the item, and only the chip whose name equals it
         * gets index 1. With an empty or unknown value, no chip is selected.
         */
        private void updateFuelList(ServiceFilterItem item)
        {
            selectedFuel = (String) item.getItem();

            subAdapter.clear();
            for (final String sfuel : fuelList)
            {
                ServiceFilterItem sitem = new ServiceFilterItem(TYPE_GAS_FUEL, sfuel);
                sitem.setIndex(sfuel.equals(selectedFuel) ? 1 : 0);
                subAdapter.addItem(sitem);
            }
            // The refresh is posted, so it runs after the current bind or click handling finishes
            // rather than while the RecyclerView is still busy with it.
            binding.recyclerView.post(() -> subAdapter.notifyDataSetChanged());
        }
    }

    public class GasBrandViewHolder extends MilavoRecyclerViewHolder
    {
        ServiceFilterSubAdapter subAdapter;
        ListitemServiceFilterBrandContainerBinding binding;
        final String[] brandCodes = GasStationBrand.codeList();
        /**
         * Replaced with a new list each time setGasBrandList parses the item, so it always mirrors
         * the item's string.
         */
        List<String> selectedBrandList = new ArrayList<>();

        public GasBrandViewHolder(@NonNull View itemView)
        {
            super(itemView);

            binding = DataBindingUtil.bind(itemView);
        }

        public void bind(MilavoRecyclerItem mitem)
        {
            ServiceFilterItem item = (ServiceFilterItem) mitem;
            if (item == null)
                return;

            if (subAdapter == null)
            {
                subAdapter = new ServiceFilterSubAdapter(context(), sitem -> {
                    // Toggles the clicked code. The joined string is written back, and
                    // setGasBrandList parses it again, which also drops SKG and E1 when the fuel
                    // is not LPG.
                    String brandCode = (String) sitem.getItem();
                    if (selectedBrandList.contains(brandCode))
                        selectedBrandList.remove(brandCode);
                    else
                        selectedBrandList.add(brandCode);
                    item.setItem(TextUtils.join(",", selectedBrandList));
                    setGasBrandList(item);
                    onClicked(item);
                });
                binding.recyclerView.setLayoutManager(
                        DimensionUtils.getFlexboxLayoutManager());
                binding.recyclerView.setAdapter(subAdapter);
            }
            binding.selectAllButton.setOnClickListener(
                    v -> {
                        // Compares the selection with the number of brands the user can see: all
                        // codes when LPG is chosen, and otherwise two fewer, matching the two
                        // codes removed in setGasBrandList. If not all are selected, every code is
                        // stored, including SKG and E1; otherwise the value is cleared to "".
                        int count = brandCodes.length - (isLpgSelected() ? 0 : 2);
                        String result = "";
                        if (count != selectedBrandList.size()) // 전체 선택
                            result = TextUtils.join(",", brandCodes);
                        item.setItem(result);
                        setGasBrandList(item);
                        onClicked(item);
                    }
            );
            setGasBrandList(item);
        }

        private void setGasBrandList(ServiceFilterItem item)
        {
            String setValue = (String) item.getItem();
            if (TextUtils.isEmpty(setValue))
                selectedBrandList.clear();
            else
            {
                // Arrays.asList returns a fixed-size list, so it is copied to allow the add and
                // remove calls in the toggle.
                selectedBrandList = new ArrayList<>(Arrays.asList(setValue.split(",")));
                // Only the local list is trimmed here; the item's string may still contain SKG and
                // E1 after "select all" with a non-LPG fuel.
                if (!isLpgSelected())
                {
                    selectedBrandList.remove("SKG");
                    selectedBrandList.remove("E1");
                }
            }
            // Example: with 10 codes, a non-LPG fuel and 8 selected, the visible count is 8 and
            // equals the selection, so the button reads "전체 해제" (clear all). With 7 selected it
            // reads "전체 선택" (select all).
            String allBtn = brandCodes.length - (isLpgSelected() ? 0 : 2)
                    != selectedBrandList.size() ? "전체 선택" : "전체 해제";
            binding.selectAllButton.setText(allBtn);

            subAdapter.clear();
            for (final String brandCode : brandCodes)
            {
                // Codes for which GasStationBrand.brand returns null are skipped. Brands marked
                // isLpg only appear while LPG is the selected fuel.
                GasStationBrand brand = GasStationBrand.brand(brandCode);
                if (brand != null && (!brand.isLpg() || isLpgSelected()))
                {
                    ServiceFilterItem sitem = new ServiceFilterItem(TYPE_GAS_BRAND, brandCode);
                    sitem.setIndex(selectedBrandList.contains(brandCode) ? 1 : 0);
                    subAdapter.addItem(sitem);
                }
            }
            binding.recyclerView.post(() -> subAdapter.notifyDataSetChanged());
        }
    }

    /**
     * Same multi-select pattern as the brand row, but without fuel-dependent filtering, so "select
     * all" compares against the full code count.
     */
    public class EvOrganizationViewHolder extends MilavoRecyclerViewHolder
    {
        ServiceFilterSubAdapter subAdapter;
        ListitemServiceFilterOrganizationContainerBinding binding;
        final String[] organizationCodes = EvOrganization.codeList();
        List<String> selectedOrganizationList = new ArrayList<>();

        public EvOrganizationViewHolder(@NonNull View itemView)
        {
            super(itemView);

            binding = DataBindingUtil.bind(itemView);
        }

        public void bind(MilavoRecyclerItem mitem)
        {
            ServiceFilterItem item = (ServiceFilterItem) mitem;
            if (item == null)
                return;

            if (subAdapter == null)
            {
                subAdapter = new ServiceFilterSubAdapter(context(), sitem -> {
                    String organizationCode = (String) sitem.getItem();
                    if (selectedOrganizationList.contains(organizationCode))
                        selectedOrganizationList.remove(organizationCode);
                    else
                        selectedOrganizationList.add(organizationCode);
                    item.setItem(TextUtils.join(",", selectedOrganizationList));
                    setEvOrganizationList(item);
                    onClicked(item);
                });
                binding.recyclerView.setLayoutManager(
                        DimensionUtils.getFlexboxLayoutManager());
                binding.recyclerView.setAdapter(subAdapter);
            }
            binding.selectAllButton.setOnClickListener(
                    v -> {
                        String result = "";
                        // Example: with 5 codes and 5 selected, the sizes match, so the value
                        // becomes "" and every chip is cleared. With 4 selected, all 5 codes are
                        // stored.
                        if (organizationCodes.length != selectedOrganizationList.size()) // 전체 선택
                            result = TextUtils.join(",", organizationCodes);
                        item.setItem(result);
                        setEvOrganizationList(item);
                        onClicked(item);
                    }
            );
            setEvOrganizationList(item);
        }

        private void setEvOrganizationList(ServiceFilterItem item)
        {
            String setValue = (String) item.getItem();
            // An empty or null value means nothing is selected. Otherwise the list is a fresh,
            // mutable copy of the split codes.
            if (TextUtils.isEmpty(setValue))
                selectedOrganizationList.clear();
            else
                selectedOrganizationList = new ArrayList<>(Arrays.asList(setValue.split(",")));

            String allBtn = organizationCodes.length != selectedOrganizationList.size() ? "전체 선택" : "전체 해제";
            binding.selectAllButton.setText(allBtn);

            subAdapter.clear();
            for (final String organizationCode : organizationCodes)
            {
                ServiceFilterItem sitem = new ServiceFilterItem(TYPE_EV_ORGANIZATION, organizationCode);
                sitem.setIndex(selectedOrganizationList.contains(organizationCode) ? 1 : 0);
                subAdapter.addItem(sitem);
            }
            binding.recyclerView.post(() -> subAdapter.notifyDataSetChanged());
        }
    }

    public class EvChargerTypeViewHolder extends MilavoRecyclerViewHolder
    {
        ServiceFilterSubAdapter subAdapter;
        ListitemServiceFilterChargerTypeContainerBinding binding;
        /**
         * These labels are both the chip text and the stored values, so they must not contain a
         * comma, which is the separator used when joining and splitting.
         */
        final String[] chargerTypes = new String[]{"DC콤보", "DC차데모", "AC3상", "AC완속"};
        List<String> selectedChargerTypeList = new ArrayList<>();

        public EvChargerTypeViewHolder(@NonNull View itemView)
        {
            super(itemView);

            binding = DataBindingUtil.bind(itemView);
        }

        public void bind(MilavoRecyclerItem mitem)
        {
            ServiceFilterItem item = (ServiceFilterItem) mitem;
            if (item == null)
                return;

            if (subAdapter == null)
            {
                // Toggles the clicked type in the selection, writes the joined string back,
                // redraws the chips and reports the change.
                subAdapter = new ServiceFilterSubAdapter(context(), sitem -> {
                    String chargerType = (String) sitem.getItem();
                    if (selectedChargerTypeList.contains(chargerType))
                        selectedChargerTypeList.remove(chargerType);
                    else
                        selectedChargerTypeList.add(chargerType);
                    item.setItem(TextUtils.join(",", selectedChargerTypeList));
                    updateTypeList(item);
                    onClicked(item);
                });
                binding.recyclerView.setLayoutManager(
                        DimensionUtils.getHorizontalLayoutManager());
                binding.recyclerView.setAdapter(subAdapter);
            }
            binding.selectAllButton.setOnClickListener(
                    v -> {
                        String result = "";
                        if (chargerTypes.length != selectedChargerTypeList.size()) // 전체 선택
                            result = TextUtils.join(",", chargerTypes);
                        item.setItem(result);
                        updateTypeList(item);
                        onClicked(item);
                    }
            );
            updateTypeList(item);
        }

        private void updateTypeList(ServiceFilterItem item)
        {
            String setValue = (String) item.getItem();
            if (TextUtils.isEmpty(setValue))
                selectedChargerTypeList.clear();
            else
                selectedChargerTypeList = new ArrayList<>(Arrays.asList(setValue.split(",")));

            // The label switches to "전체 해제" only when all four types are selected.
            String allBtn = chargerTypes.length != selectedChargerTypeList.size() ? "전체 선택" : "전체 해제";
            binding.selectAllButton.setText(allBtn);

            subAdapter.clear();
            for (final String chargerType : chargerTypes)
            {
                ServiceFilterItem sitem = new ServiceFilterItem(TYPE_EV_CHARGER_TYPE, chargerType);
                sitem.setIndex(selectedChargerTypeList.contains(chargerType) ? 1 : 0);
                subAdapter.addItem(sitem);
            }
            binding.recyclerView.post(() -> subAdapter.notifyDataSetChanged());
        }
    }

    /**
     * Base for the switch rows. Each subclass must assign checkBox before calling bind; while
     * checkBox is null, setCheckOnly does nothing.
     */
    class CheckOnlyFilterViewHolder extends MilavoRecyclerViewHolder
    {
        protected SwitchMaterial checkBox = null;

        public CheckOnlyFilterViewHolder(@NonNull View itemView)
        {
            super(itemView);
        }

        public void bind(MilavoRecyclerItem mitem)
        {
            ServiceFilterItem item = (ServiceFilterItem) mitem;
            if (item == null)
                return;

            setCheckOnly(item);
        }

        protected void setCheckOnly(ServiceFilterItem item)
        {
            if (checkBox == null)
                return;
            // The item must hold a Boolean: unboxing a null throws NullPointerException, and any
            // other type throws ClassCastException.
            boolean isChangeable = (boolean) item.getItem();
            checkBox.setChecked(isChangeable);
            // Writes the switch state back into the item as a Boolean and reports it on each
            // toggle.
            checkBox.setOnCheckedChangeListener(
                    (buttonView, isChecked) -> {
                        item.setItem(isChecked);
                        onClicked(item);
                    }
            );
        }
    }

    public class EvChargeableOnlyViewHolder extends CheckOnlyFilterViewHolder
    {
        ListitemServiceFilterEvChargeableOnlyBinding binding;

        public EvChargeableOnlyViewHolder(@NonNull View itemView)
        {
            super(itemView);

            binding = DataBindingUtil.bind(itemView);
        }

        @Override
        public void bind(MilavoRecyclerItem mitem)
        {
            // The base class has no binding of its own, so the switch is handed to it here on
            // every bind, before the shared bind logic runs.
            checkBox = binding.onlyFilterCheck;
            super.bind(mitem);
        }
    }

    public class EvNoLimitationOnlyViewHolder extends CheckOnlyFilterViewHolder
    {
        ListitemServiceFilterEvNoLimitationOnlyBinding binding;

        public EvNoLimitationOnlyViewHolder(@NonNull View itemView)
        {
            super(itemView);

            binding = DataBindingUtil.bind(itemView);
        }

        @Override
        public void bind(MilavoRecyclerItem mitem)
        {
            // Same hand-off as the chargeable-only row: the subclass supplies its switch, and the
            // base class binds it to the item's Boolean.
            checkBox = binding.onlyFilterCheck;
            super.bind(mitem);
        }
    }
}
