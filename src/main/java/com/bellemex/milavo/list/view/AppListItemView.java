/*
 * Displays one app entry as a list row: each constructor inflates listitem_app through
 * setDataBinding, and setItem copies the item's name and icon into the bound label and image.
 */
package com.bellemex.milavo.list.view;

import android.content.Context;

import com.bellemex.milavo.R;
import com.bellemex.milavo.databinding.ListitemAppBinding;
import com.bellemex.milavo.list.AppListItem;

public class AppListItemView extends MilavoListItemView {
    ListitemAppBinding binding;

    public AppListItemView(Context context) {
        super(context);
        binding = (ListitemAppBinding) setDataBinding(R.layout.listitem_app);
    }

    public AppListItemView(Context context, AppListItem item) {
        super(context);
        binding = (ListitemAppBinding) setDataBinding(R.layout.listitem_app);

        setItem(item);
    }

    /**
     * Relies on binding, which both constructors assign before anything else.
     */
    public void setItem(AppListItem item) {
        binding.nameLabel.setText(item.name);
        binding.iconImage.setImageDrawable(item.icon);
    }
}
