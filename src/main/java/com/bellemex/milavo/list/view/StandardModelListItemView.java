/*
 * Shows one car model name from a McStandard, with an optional model-year range. viewType is fixed
 * in the constructor: a value of 1 shows the year label, and any other value hides it.
 */
package com.bellemex.milavo.list.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.bellemex.milavo.R;
import com.bellemex.milavo.databinding.ListitemTutorialSelectCarBinding;
import com.bellemex.milavo.server.data.McStandard;

public class StandardModelListItemView extends MilavoListItemView {
    private ListitemTutorialSelectCarBinding binding;
    private int viewType;

    public StandardModelListItemView(Context context) {
        super(context);
    }

    public StandardModelListItemView(Context context, McStandard item, int viewType) {
        super(context);
        binding = (ListitemTutorialSelectCarBinding) setDataBinding(R.layout.listitem_tutorial_select_car);
        // Assigned before setItem, which reads it.
        this.viewType = viewType;
        setItem(item);
    }

    public void setItem(McStandard item) {
        setModel(item);

        if (viewType == 1) {
            setYear(item);
        } else {
            binding.yearLabel.setVisibility(View.GONE);
        }
    }

    private void setModel(McStandard item) {
        binding.titleLabel.setText(item.getName());
    }

    private void setYear(McStandard item) {
        // Cleared and shown first so a reused row never keeps the previous year; a missing detail
        // or two empty years leave it blank.
        binding.yearLabel.setText("");
        binding.yearLabel.setVisibility(View.VISIBLE);

        if (item.getVehicleDetail() == null) {
            return;
        }

        String from = item.getVehicleDetail().getYearFrom();
        String to = item.getVehicleDetail().getYearTo();
        if (TextUtils.isEmpty(from) && TextUtils.isEmpty(to)) {
            return;
        }

        // four-digit years are shortened to their last two digits
        String strFrom = "";
        String strTo = "";
        // A value that is not four characters long is shown unchanged, without the suffix.
        if (!TextUtils.isEmpty(from)) {
            strFrom = from;

            if (from.length() == 4)
                strFrom = from.substring(2) + "년";
        }
        // An empty end year becomes a fixed present label, so an open range reads as start ~
        // present.
        if (TextUtils.isEmpty(to)) {
            strTo = "현재";
        } else {
            strTo = to;

            if (to.length() == 4)
                strTo = to.substring(2) + "년";
        }

        // 2015 and 2018 give 15년 ~ 18년; equal years show one value; an empty start with end 2018
        // shows only 18년.
        if (strTo.equals(strFrom)) {
            if (!TextUtils.isEmpty(strFrom))
                binding.yearLabel.setText(strFrom);
        } else if (TextUtils.isEmpty(strTo)) {
            binding.yearLabel.setText(strFrom);
        } else if (TextUtils.isEmpty(strFrom)) {
            binding.yearLabel.setText(strTo);
        } else {
            String diff = strFrom + " ~ " + strTo;
            binding.yearLabel.setText(diff);
        }
    }
}
