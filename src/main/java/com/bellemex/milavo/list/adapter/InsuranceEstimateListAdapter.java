/*
 * Renders insurance estimate rows for a ListView, and the same layout as a standalone view through
 * getEstimateView. List rows reuse a data binding kept in the view's tag. Items with a particular
 * sample name show a close button that removes the row, and detail items get a gray padding
 * background. Both paths measure the view before returning it.
 */
package com.bellemex.milavo.list.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.bellemex.milavo.R;
import com.bellemex.milavo.databinding.ListitemInsuranceEstimateBinding;
import com.bellemex.milavo.list.InsuranceListItem;
import com.bellemex.milavo.ui.UIActionInterface;

import net.milavo.android.mds.foundation.color.MDSColor;

public class InsuranceEstimateListAdapter extends MilavoListAdapter {
    public UIActionInterface mCallback;
    public String action = "";

    public InsuranceEstimateListAdapter(Context context) {
        context(context);
    }
    @Override
    public View getValidView(final int position, View convertView, ViewGroup parent) {
        InsuranceListItem listItem = (InsuranceListItem) getItem(position);
        View rowView = convertView;
        ListitemInsuranceEstimateBinding binding;
        // A new row is inflated and its binding is stored as the tag; a recycled row gets its
        // binding back from that tag.
        if (rowView == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(context()), R.layout.listitem_insurance_estimate, parent, false);
            rowView = binding.getRoot();
            rowView.setTag(binding);
        }
        else {
            binding = (ListitemInsuranceEstimateBinding) rowView.getTag();
        }

        binding.setInsurance(listItem);

        if(listItem.insuranceName.equals("샘플")) {
            binding.closeButton.setVisibility(View.VISIBLE);
            binding.closeButton.setOnClickListener(view -> {
                // Removes the entry at the position captured when this row was bound, then redraws
                // the list.
                removeItem(position);
                notifyDataSetChanged();
            });
        }
        else {
            binding.closeButton.setVisibility(View.GONE);
        }

        if(listItem.isDetail) {
            binding.paddingLayout.setBackgroundColor(MDSColor.basic().gray200);
        }

        // measure(0, 0) passes UNSPECIFIED specs, so the row takes its natural size and its
        // measured height can be read by the caller.
        rowView.measure(0, 0);

        return rowView;
    }

    // 리스트뷰가 아닌 다른 곳에서 사용하기 위한 View
    public View getEstimateView(InsuranceListItem listItem, ViewGroup parent) {
        View convertView;
        // Always inflates a new view with no recycling, and hides the close button so the estimate
        // cannot be removed from here.
        ListitemInsuranceEstimateBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context()), R.layout.listitem_insurance_estimate, parent, false);
        convertView = binding.getRoot();
        binding.setInsurance(listItem);
        binding.closeButton.setVisibility(View.GONE);

        if(listItem.isDetail) {
            binding.paddingLayout.setBackgroundColor(MDSColor.basic().gray200);
        }

        convertView.measure(0, 0);

        return convertView;
    }
}
