/*
 * Shows one maintenance type as a selectable row with its icon, name, period label and optional
 * month and distance intervals. setType copies single and disabled from the item into fields
 * before setCheckStatus uses them. The checkbox writes its state back into item.selected. Clicks
 * on the checkbox report isSingle to the callback, while clicks on a disabled row only show a
 * toast explaining why it can't be picked.
 */
package com.bellemex.milavo.list.view;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bellemex.milavo.R;
import com.bellemex.milavo.list.TypeListItem;
import com.bellemex.milavo.util.BooleanCallback;
import com.bellemex.milavo.util.MacarUtils;
import com.bellemex.milavo.util.MilavoString;
import com.bellemex.milavo.util.MaintenanceUtils;
import com.bellemex.milavo.util.MessageUtils;

public class TypeListItemView extends MilavoListItemView {
    @BindView(R.id.type_layout) RelativeLayout mLayoutType;
    @BindView(R.id.type_image) ImageView mIvType;
    @BindView(R.id.name_label) TextView mTvName;
    @BindView(R.id.per_label) TextView mTvPer;
    @BindView(R.id.alarm_type_label) TextView mTvAlarmType;
    @BindView(R.id.month_label) TextView mTvMonth;
    @BindView(R.id.month_unit_label) TextView mTvMonthUnit;
    @BindView(R.id.divide_label) TextView mTvDivide;
    @BindView(R.id.distance_label) TextView mTvDistance;
    @BindView(R.id.select_check) CheckBox mChkSelect;

    /**
     * Copied from the item in setType; setCheckStatus and the click listeners read them, so
     * setType must run first.
     */
    private boolean isSingle;
    private boolean isDisabled;

    private BooleanCallback mCallback;

    public TypeListItemView(Context context) {
        super(context);
    }

    public TypeListItemView(Context context, TypeListItem item) {
        super(context);
        setContentView(R.layout.listitem_maintenance_select);
        setItem(item);
    }

    public void setItem(TypeListItem item) {
        setType(item);
        setPeriod(item);
        setCheckStatus(item);
    }

    public void setCallback(BooleanCallback callback) {
        mCallback = callback;

        // The callback is read at click time, so a later setCallback takes effect, and a null
        // callback ignores the click.
        mChkSelect.setOnClickListener((v) -> {
            BooleanCallback c = mCallback;
            if (c != null) {
                c.result(isSingle);
            }
        });
    }

    private void setType(TypeListItem item) {
        // Falls back to the gray-suffixed type icon when the item carries no drawable of its own.
        if (item.getIcon() == null) {
            MaintenanceUtils.setTypeIconInto(item.mType, mIvType, "_gray");
        } else {
            mIvType.setImageDrawable(item.getIcon());
        }

        mTvName.setText(item.mType.name);

        String alarmType = item.mType.getAlarmTypeNotNull();

        mTvPer.setText(MaintenanceUtils.getPeriodLabel(alarmType, item.first_period));

        mTvAlarmType.setText(alarmType);
        // The alarm type is shown only for items marked duplicated.
        mTvAlarmType.setVisibility(item.duplicated ? View.VISIBLE : View.GONE);

        isSingle = item.single;
        isDisabled = item.disabled;
    }

    private void setPeriod(TypeListItem item) {
        // The divider ends up visible only when both values are non-zero: a month of 0 hides it
        // here, and a distance of 0 hides it below.
        if (item.month == 0) {
            mTvDivide.setVisibility(View.GONE);
            mTvMonth.setVisibility(View.GONE);
            mTvMonthUnit.setVisibility(View.GONE);
        } else {
            mTvDivide.setVisibility(View.VISIBLE);
            mTvMonth.setVisibility(View.VISIBLE);
            mTvMonth.setText(MilavoString.comma(item.month));
            mTvMonthUnit.setVisibility(View.VISIBLE);
        }

        if (item.distance == 0) {
            mTvDivide.setVisibility(View.GONE);
            mTvDistance.setVisibility(View.GONE);
        } else {
            mTvDistance.setVisibility(View.VISIBLE);
            mTvDistance.setText(MilavoString.comma(item.distance) + MacarUtils.shared().distanceUnit());
        }

        ((LinearLayout) mTvMonth.getParent()).setVisibility(item.month > 0 || item.distance > 0 ? View.VISIBLE : View.GONE);
    }

    private void setCheckStatus(TypeListItem item) {
        // Disabled rows are drawn at 20% opacity but still take clicks, which show a toast instead
        // of toggling.
        mLayoutType.setAlpha(isDisabled ? 0.2f : 1.0f);
        mLayoutType.setOnClickListener((v) -> {
            if (!isDisabled) {
                // An enabled row forwards its click to the checkbox, which toggles it and reports
                // to the callback.
                mChkSelect.performClick();
                return;
            }

            // Disabled single-entry types get a message naming the type; other disabled rows get a
            // general message.
            if (isSingle) {
                MessageUtils.showToast(item.mType.name + " 항목은 단일 입력만 가능합니다.");
                return;
            }

            MessageUtils.showToast("제한된 입력 항목 개수를 초과하여 선택할 수 없습니다.");
        });

        mChkSelect.setEnabled(!isDisabled);
        // The listener is replaced before setChecked, so the initial check writes into the new
        // item and not the one bound before.
        mChkSelect.setOnCheckedChangeListener((buttonView, isChecked) -> item.selected = isChecked);
        mChkSelect.setChecked(item.selected);
    }
}
