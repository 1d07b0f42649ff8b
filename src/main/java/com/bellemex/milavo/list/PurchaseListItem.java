package com.bellemex.milavo.list;

import android.view.View;
import android.widget.ImageView;

import com.bellemex.milavo.db.DbDiary;
import com.bellemex.milavo.db.DbType;
import com.bellemex.milavo.realm.helper.RealmAs;
import com.bellemex.milavo.util.ImageUtils;
import com.bellemex.milavo.util.MaintenanceUtils;
import com.bellemex.milavo.util.MilavoString;

import net.milavo.android.mds.foundation.color.MDSColor;

import java.util.ArrayList;
import java.util.List;

/**
 * One store purchase, read from the diary the store saved for it. The store writes the memo as
 * "품명 : name", "번호 : order", "수량 : count", "구매자 : buyer" lines (each only when given),
 * then any extra text; count and extra lines become options.
 */
public class PurchaseListItem
{
    public String name = "";
    public String order = "";
    public String buyer = "";
    public String options = "";
    public String date = "";
    public String expense = "";
    public String category = "";
    public int clsf;
    public String macarId = "";

    public PurchaseListItem(DbDiary diary) {
        date = diary.date;
        expense = MilavoString.comma(diary.expense) + "원";
        category = diary.cate;
        clsf = diary.clsf;
        macarId = diary.macarid;

        List<String> rest = new ArrayList<>();
        for (String line : MilavoString.notNull(diary.memo).split("\n")) {
            if (line.startsWith("품명 :")) {
                name = line.substring("품명 :".length()).trim();
            } else if (line.startsWith("번호 :")) {
                order = line.substring("번호 :".length()).trim();
            } else if (line.startsWith("구매자 :")) {
                buyer = line.substring("구매자 :".length()).trim();
            } else if (!line.trim().isEmpty()) {
                rest.add(line.trim());
            }
        }
        options = android.text.TextUtils.join(", ", rest);
    }

    /**
     * Colors by the diary's classification as the history list does: fill-up, expense, trip and
     * accident colors, and the accent color for maintenance and the rest.
     */
    public static void setCategoryTintColor(View view, PurchaseListItem item) {
        if (item == null) return;
        int color;
        switch (item.clsf) {
            case 0: color = MDSColor.getTextCaution(); break;
            case 2: color = MDSColor.getTextGreen(); break;
            case 3: color = MDSColor.getTextNavy(); break;
            case 4: color = MDSColor.getTextWarning(); break;
            default: color = MDSColor.getTextAccent(); break;
        }
        if (view instanceof ImageView) {
            ((ImageView) view).setColorFilter(color);
        } else {
            ImageUtils.setBackgroundTint(view, color, null);
        }
    }

    /**
     * The icon of the purchase's maintenance type, drawn white over the tinted back image.
     */
    public static void setCategoryLogo(ImageView view, PurchaseListItem item) {
        if (item == null) return;
        DbType type = RealmAs.type().closeAfter().getTypeAsPojo(item.category, item.macarId);
        MaintenanceUtils.setTypeIconInto(type, view, "_white");
    }
}
