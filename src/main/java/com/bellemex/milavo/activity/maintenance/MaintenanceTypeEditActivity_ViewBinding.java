/*
 * Binds a MaintenanceTypeEditActivity's views to its fields: the mode buttons, the no-period
 * checkbox, and the name, distance, month and memo inputs with their layouts. It sets all of them
 * to null on unbind. Lookups run in order, so the first missing or mistyped view throws and leaves
 * every later field unset. Unbind clears the target first, so it can succeed only once.
 */
package com.bellemex.milavo.activity.maintenance;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellemex.milavo.R;
import com.bellemex.milavo.ui.AutoCompleteCustom;

public class MaintenanceTypeEditActivity_ViewBinding implements Unbinder {

    private MaintenanceTypeEditActivity target;

    public MaintenanceTypeEditActivity_ViewBinding(MaintenanceTypeEditActivity target) {
        // Uses the decor view as the root, so call this only after the activity's content view is
        // set.
        this(target, target.getWindow().getDecorView());
    }

    public MaintenanceTypeEditActivity_ViewBinding(MaintenanceTypeEditActivity target, View view) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        // The frame_layout id is read as a LinearLayout here, while the main fragments' bindings
        // read the same id as a RelativeLayout; each layout file must use the type its own binding
        // expects.
        target.mFrame = Utils.findRequiredViewAsType(view, R.id.frame_layout, "field 'mFrame'", LinearLayout.class);
        target.mBtnDone = Utils.findRequiredViewAsType(view, R.id.done_button, "field 'mBtnDone'", Button.class);
        target.mTvTitle = Utils.findRequiredViewAsType(view, R.id.title_label, "field 'mTvTitle'", TextView.class);
        target.mRlModeSelect = Utils.findRequiredViewAsType(view, R.id.mode_select_layout, "field 'mRlModeSelect'", RelativeLayout.class);
        target.mRlNoPeriod = Utils.findRequiredViewAsType(view, R.id.no_period_layout, "field 'mRlNoPeriod'", RelativeLayout.class);
        target.mBtnMode0 = Utils.findRequiredViewAsType(view, R.id.mode_0_button, "field 'mBtnMode0'", Button.class);
        target.mBtnMode1 = Utils.findRequiredViewAsType(view, R.id.mode_1_button, "field 'mBtnMode1'", Button.class);
        target.mChkNoPeriod = Utils.findRequiredViewAsType(view, R.id.no_period_check, "field 'mChkNoPeriod'", CheckBox.class);
        // All four text inputs are bound as AutoCompleteCustom, so replacing one in the layout
        // with another view type makes its lookup throw.
        target.mEtName = Utils.findRequiredViewAsType(view, R.id.name_edit, "field 'mEtName'", AutoCompleteCustom.class);
        target.mEtDistance = Utils.findRequiredViewAsType(view, R.id.distance_edit, "field 'mEtDistance'", AutoCompleteCustom.class);
        target.mEtMonth = Utils.findRequiredViewAsType(view, R.id.month_edit, "field 'mEtMonth'", AutoCompleteCustom.class);
        target.mEtMemo = Utils.findRequiredViewAsType(view, R.id.memo_edit, "field 'mEtMemo'", AutoCompleteCustom.class);
        target.mTvDistance = Utils.findRequiredViewAsType(view, R.id.distance_label, "field 'mTvDistance'", TextView.class);
        // The id measure1_label is bound to mTvMeasureDistance; the id and field names differ, so
        // search by the id when editing the layout.
        target.mTvMeasureDistance = Utils.findRequiredViewAsType(view, R.id.measure1_label, "field 'mTvMeasureDistance'", TextView.class);
        target.mLlInfo = Utils.findRequiredViewAsType(view, R.id.info_layout, "field 'mLlInfo'", LinearLayout.class);
        target.mRlDistance = Utils.findRequiredViewAsType(view, R.id.distance_layout, "field 'mRlDistance'", RelativeLayout.class);
        target.mRlMonth = Utils.findRequiredViewAsType(view, R.id.month_layout, "field 'mRlMonth'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        MaintenanceTypeEditActivity target = this.target;
        // A second unbind fails here because the target reference was already set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every field lets the views be released along with the activity's window; any
        // field added to the constructor needs a matching line here.
        target.toolbar = null;
        target.mFrame = null;
        target.mBtnDone = null;
        target.mTvTitle = null;
        target.mRlModeSelect = null;
        target.mRlNoPeriod = null;
        target.mBtnMode0 = null;
        target.mBtnMode1 = null;
        target.mChkNoPeriod = null;
        target.mEtName = null;
        target.mEtDistance = null;
        target.mEtMonth = null;
        target.mEtMemo = null;
        target.mTvDistance = null;
        target.mTvMeasureDistance = null;
        target.mLlInfo = null;
        target.mRlDistance = null;
        target.mRlMonth = null;
    }
}
