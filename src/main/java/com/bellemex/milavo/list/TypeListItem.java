/*
 * Holds one maintenance type for a list row, together with its remaining-distance and
 * remaining-days figures and a rate and message derived from them. Callers fill the public
 * distance and day fields, then call calculateRemainingRate or calculateRemainingData to set
 * remaining_rate as a percentage. calculateRemainingData also builds remainingPeriodMessage for
 * whichever limit is closer. setTypeIcon picks a drawable and records the icon name and code from
 * the matching standard care item.
 */
package com.bellemex.milavo.list;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.bellemex.milavo.db.DbDiary;
import com.bellemex.milavo.db.DbType;
import com.bellemex.milavo.realm.data.RealmConvertUtils;
import com.bellemex.milavo.realm.data.RmHistory;
import com.bellemex.milavo.realm.data.RmType;
import com.bellemex.milavo.server.data.McProductGroup;
import com.bellemex.milavo.server.data.McStandard;
import com.bellemex.milavo.util.DiaryUtils;
import com.bellemex.milavo.util.ImageUtils;
import com.bellemex.milavo.util.InsuranceUtils;
import com.bellemex.milavo.util.MacarUtils;
import com.bellemex.milavo.util.MaintenanceUtils;

import java.io.Serializable;

public class TypeListItem implements Serializable {
    // margins
    public double remaining_distance = 0;
    public double remaining_days = 0;
    public double period_days = 0;
    public double distance = 0;
    public double month = 0;
    /**
     * Output percentage written by the calculate methods. It keeps its previous value when
     * calculateRemainingData finds neither distance nor month positive.
     */
    public double remaining_rate = 0;
    public String remainingPeriodMessage = "";

    public boolean first_period = false;
    public boolean selected = false;
    public boolean disabled = false;
    public boolean single = false;
    public boolean noplace = false;
    public boolean duplicated = false;
    public boolean noHistory = true;

    public DbType mType;
    private McProductGroup productGroup = null;
    private Drawable mIcon;
    private String iconName = "";
    private String code = "";

    public TypeListItem(DbDiary item) {
        mType = new DbType();
        mType.name = item.cate;
        // Shifts clsf down by one, so clsf 1 becomes type 0, which setTypeIcon treats as the
        // default group rather than etc.
        mType.type = item.clsf - 1;
        mIcon = item.getIcon();
    }

    public TypeListItem(DbType dataType) {
        mType = dataType;
    }

    public TypeListItem(RmType rmType) {
        mType = RealmConvertUtils.convert(rmType);

        // The code is set only when a standard care item matches the type's name; otherwise it
        // stays an empty string.
        McStandard item = MaintenanceUtils.getStandardCareItem(rmType.getName());
        if (item != null) {
            setCode(item.getIcon());
        }
    }

    public Drawable getIcon() {
        return mIcon;
    }

    public void setIcon(Drawable icon) {
        mIcon = icon;
    }

    public void setTypeIcon(DbType type, String prefix) {
        if (type == null) {
            mIcon = ImageUtils.drawable("icon_maintenance_default" + prefix);
            return;
        }

        // prefix is appended to the end of every drawable name, so with type 2 and prefix "_s" the
        // fallback is icon_maintenance_etc_default_s.
        String defaultName = (type.type == 0 ? "default" : "etc_default") + prefix;
        Drawable icon = null;

        // Only types with an empty customYn are matched against standard care items and insurance;
        // any other value goes straight to the fallback. A null drawable from either lookup also
        // falls back.
        if (TextUtils.isEmpty(type.customYn)) {
            McStandard item = MaintenanceUtils.getStandardCareItem(type.name);

            if (item != null) {
                icon = ImageUtils.drawable("icon_maintenance_" + item.getIcon() + prefix);
                iconName = item.getIcon();
                setCode(item.getIcon());
            } else if (InsuranceUtils.isInsuranceItem(type.name)) {
                icon = ImageUtils.drawable("icon_maintenance_insurance" + prefix);
            }
        }

        if (icon == null)
            mIcon = ImageUtils.drawable("icon_maintenance_" + defaultName);
        else
            mIcon = icon;
    }

    public void calculateRemainingRate() {
        double rate1;
        double rate2;
        rate1 = getRemainingDistanceRate();
        rate2 = getRemainingDaysRate();
        // Double division by zero yields Infinity or NaN rather than an exception, so both rates
        // are computed before the branch chooses one. For example, 2000 remaining of a 10000
        // distance gives 20 and 90 of 180 days gives 50; when both limits are set, the lower
        // value, 20, is kept.
        if (month > 0 && distance > 0) {
            remaining_rate = Math.min(rate1, rate2);
        } else if (distance > 0) {
            remaining_rate = rate1;
        } else {
            remaining_rate = rate2;
        }
    }

    public double getRemainingDistanceRate() {
        // 남은 거리 백분율
        return remaining_distance * 100. / distance;
    }

    public double getRemainingDaysRate() {
        // 남은 기간 백분율
        return remaining_days * 100. / period_days;
    }

    public void calculateRemainingData() {
        double rate1;
        double rate2;
        rate1 = getRemainingDistanceRate();
        rate2 = getRemainingDaysRate();

        if (distance > 0 && month > 0) {
            remaining_rate = Math.min(rate1, rate2);
            // When both limits exist, an exhausted distance (rate 0 or below) takes the message
            // first, then an exhausted period, and otherwise the lower rate wins. So rates of -5
            // and 30 report distance, and 40 and -2 report days.
            if (rate1 <= 0 && rate2 <= 0) {
                remainingPeriodMessage = getRemainingDistance();
            } else if (rate1 <= 0) {
                remainingPeriodMessage = getRemainingDistance();
            } else if (rate2 <= 0) {
                remainingPeriodMessage = getRemainingDays();
            } else if (rate1 < rate2) {
                remainingPeriodMessage = getRemainingDistance();
            } else {
                remainingPeriodMessage = getRemainingDays();
            }
        } else if (distance > 0) {
            remaining_rate = rate1;
            remainingPeriodMessage = getRemainingDistance();
        } else if (month > 0) {
            remaining_rate = rate2;
            remainingPeriodMessage = getRemainingDays();
        }
    }

    private String getRemainingDistance() {
        return MaintenanceUtils.getRemainingDistance(remaining_distance);
    }

    private String getRemainingDays() {
        // Counts from the last diary entry for this type's name, or from the shared macar's base
        // date when there is no entry. It uses monthFirst for the first period and month
        // otherwise.
        RmHistory lastHistory = DiaryUtils.shared().getLastDiary(mType.name);

        return MaintenanceUtils.getRemainingDays(
                lastHistory != null ? lastHistory.getDate() : MacarUtils.shared().macar().baseDate(),
                remaining_days,
                first_period ? mType.monthFirst : mType.month);
    }

    public McProductGroup getProductGroup() {
        return productGroup;
    }

    public void setProductGroup(McProductGroup productGroup) {
        this.productGroup = productGroup;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    public String getIconName() {
        return iconName;
    }
}
