package com.bellemex.milavo.list;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bellemex.milavo.util.CommercialUtils;
import com.bellemex.milavo.util.DimensionUtils;
import com.bellemex.milavo.util.ImageUtils;
import com.bellemex.milavo.util.MilavoString;
import com.bellemex.milavo.util.ParseUtils;

/**
 * One insurance estimate card: the insurer (id, color, logo), the renewal date and path, the
 * estimated expense and the texts of the card. The static methods are the card layouts' binding
 * adapters; each receives the item as bound, which may be null.
 */
public class InsuranceEstimateListItem
{
    public String id = "";
    public String color = "";
    public String imageUrl = "";
    public String date = "";
    public String path = "";
    public String description = "";
    public String description2 = "";
    public String eventSource = "";
    // Estimated expense in won
    public long expense;
    public boolean isDetail;

    public String getExpenseValue() {
        return MilavoString.comma(expense) + "원";
    }

    public static void setInsuranceLogo(ImageView view, InsuranceEstimateListItem item) {
        if (item == null) return;
        String resName = "icon_insurance_" + item.id + "_logotype_direct_colored";
        if (TextUtils.isEmpty(item.imageUrl)) {
            view.setImageDrawable(ImageUtils.drawable(resName));
        } else {
            ImageUtils.load(item.imageUrl).error(ImageUtils.drawable(resName)).into(view);
        }
    }

    public static void setInsuranceColor(View view, InsuranceEstimateListItem item) {
        if (item == null || TextUtils.isEmpty(item.color)) return;
        ImageUtils.setBackgroundTint(view, ParseUtils.parseColor(item.color), null);
    }

    public static void setInsuranceDetail(View view, InsuranceEstimateListItem item) {
        // Non-detail cards keep their look
        if (item == null || !item.isDetail) return;
        view.setBackgroundColor(Color.WHITE);
        DimensionUtils.setRelativeLayoutMargins(view, 0, 0, 0, 0);
    }

    public static void setInsuranceEvent(ImageView view, InsuranceEstimateListItem item) {
        if (item == null || TextUtils.isEmpty(item.eventSource)) return;
        ImageUtils.load(CommercialUtils.getImageSource(item.eventSource)).into(view);
    }
}
