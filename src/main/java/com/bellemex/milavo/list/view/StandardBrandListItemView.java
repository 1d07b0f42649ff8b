/*
 * Shows one car brand as a square logo tile with its name and selected state, all taken from a
 * McStandard. setItem can be called again on a reused tile. iconGroupId picks the drawable name
 * prefix through MacarType.iconPrefix.
 */
package com.bellemex.milavo.list.view;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.bellemex.milavo.R;
import com.bellemex.milavo.databinding.ListitemCarCompanyBinding;
import com.bellemex.milavo.server.data.McStandard;
import com.bellemex.milavo.util.DimensionUtils;
import com.bellemex.milavo.util.ImageUtils;
import com.bellemex.milavo.util.MilavoString;
import com.bellemex.milavo.util.enums.MacarType;

public class StandardBrandListItemView extends MilavoListItemView {
    private ListitemCarCompanyBinding binding;

    public StandardBrandListItemView(Context context) {
        super(context);
    }

    public StandardBrandListItemView(Context context, McStandard item, int iconGroupId) {
        super(context);
        binding = (ListitemCarCompanyBinding) setDataBinding(R.layout.listitem_car_company);
        setItem(item, iconGroupId);
    }

    public void setItem(McStandard item, int iconGroupId) {
        setCompany(item.getName());
        setIcon(item.getIcon(), iconGroupId);
        setStatus(item.isSelected());
    }

    private void setCompany(String company) {
        binding.companyLabel.setText(company);
    }

    private void setIcon(String icon, int iconGroupId) {
        int size;
        String prefixPath = MacarType.iconPrefix(iconGroupId);
        Drawable logo;

        // The lookup name is prefix + icon + "_l"; when no such drawable is found, the group's
        // default_l logo is used instead.
        logo = ImageUtils.drawable(prefixPath + MilavoString.notNull(icon, "default") + "_l");
        if (logo == null) {
            logo = ImageUtils.drawable(prefixPath + "default_l");
        }

        binding.logoImage.setImageDrawable(logo);

        // Sized for four tiles per row: a 1080 px screen at 3x density gives (1080 - 96) / 4 - 24
        // = 222 px per side.
        size = DimensionUtils.displayWidth() - DimensionUtils.dp2px(32);
        size = size / 4 - DimensionUtils.dp2px(8);
        DimensionUtils.setLayoutWidthHeight(binding.logoImage, size, size);
    }

    private void setStatus(boolean selected) {
        // Only the logo view's selected flag changes; how it looks depends on the drawable's
        // states.
        binding.logoImage.setSelected(selected);
    }
}
