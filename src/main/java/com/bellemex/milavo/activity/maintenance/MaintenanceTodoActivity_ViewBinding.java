/*
 * Connects MaintenanceTodoActivity's view fields to the views in its layout, and disconnects them
 * again. A constructor finds each view by resource id and assigns it to the matching field on the
 * activity. unbind sets every one of those fields back to null. The target field records the bound
 * state, so unbind works once per binding.
 */
package com.bellemex.milavo.activity.maintenance;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellemex.milavo.R;
import com.bellemex.milavo.ui.ObservableScrollView;

public class MaintenanceTodoActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as cleared.
   */
  private MaintenanceTodoActivity target;

  public MaintenanceTodoActivity_ViewBinding(MaintenanceTodoActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set or
    // the lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup searches below source and throws if the id is missing or the view is not of the
   * given class; the quoted string names the field in that error.
   */
  public MaintenanceTodoActivity_ViewBinding(MaintenanceTodoActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mBtnBaseSetting = Utils.findRequiredViewAsType(source, R.id.basic_setting_button, "field 'mBtnBaseSetting'", Button.class);
    // The layout must declare this id as ObservableScrollView itself, not a plain ScrollView, or
    // the type check fails.
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mScrollView'", ObservableScrollView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.title_label, "field 'mTvTitle'", TextView.class);
    target.mBtnAddCar = Utils.findRequiredViewAsType(source, R.id.add_macar_button, "field 'mBtnAddCar'", Button.class);
    target.mRlEmpty = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'mRlEmpty'", RelativeLayout.class);
    target.mTvEmpty = Utils.findRequiredViewAsType(source, R.id.empty_label, "field 'mTvEmpty'", TextView.class);
    target.mTvEmpty2 = Utils.findRequiredViewAsType(source, R.id.empty2_label, "field 'mTvEmpty2'", TextView.class);
    target.mTodoList = Utils.findRequiredViewAsType(source, R.id.todo_list_layout, "field 'mTodoList'", LinearLayout.class);
    target.mScheduleList = Utils.findRequiredViewAsType(source, R.id.schedule_list_layout, "field 'mScheduleList'", LinearLayout.class);
    target.mIvLogo = Utils.findRequiredViewAsType(source, R.id.logo_image, "field 'mIvLogo'", ImageView.class);
    target.mTvBaseManual = Utils.findRequiredViewAsType(source, R.id.base_manual_label, "field 'mTvBaseManual'", TextView.class);
    target.mTvBaseDistance = Utils.findRequiredViewAsType(source, R.id.base_distance_label, "field 'mTvBaseDistance'", TextView.class);
    target.mTvBaseDate = Utils.findRequiredViewAsType(source, R.id.base_date_label, "field 'mTvBaseDate'", TextView.class);
    target.mBtnBaseInput = Utils.findRequiredViewAsType(source, R.id.base_input_button, "field 'mBtnBaseInput'", Button.class);
    target.mTvYear = Utils.findRequiredViewAsType(source, R.id.year_label, "field 'mTvYear'", TextView.class);
    target.mTvMonth = Utils.findRequiredViewAsType(source, R.id.month_label, "field 'mTvMonth'", TextView.class);
    target.mTvToday = Utils.findRequiredViewAsType(source, R.id.today_label, "field 'mTvToday'", TextView.class);
    target.mTvDistance = Utils.findRequiredViewAsType(source, R.id.distance_label, "field 'mTvDistance'", TextView.class);
  }

  @Override
  public void unbind() {
    MaintenanceTodoActivity target = this.target;
    // A second call fails loudly instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means any later call hits the check above.
    this.target = null;

    // Dropping these references lets the views be garbage collected with the activity's hierarchy;
    // the fields must not be used after unbind.
    target.toolbar = null;
    target.mBtnBaseSetting = null;
    target.mScrollView = null;
    target.mTvTitle = null;
    target.mBtnAddCar = null;
    target.mRlEmpty = null;
    target.mTvEmpty = null;
    target.mTvEmpty2 = null;
    target.mTodoList = null;
    target.mScheduleList = null;
    target.mIvLogo = null;
    target.mTvBaseManual = null;
    target.mTvBaseDistance = null;
    target.mTvBaseDate = null;
    target.mBtnBaseInput = null;
    target.mTvYear = null;
    target.mTvMonth = null;
    target.mTvToday = null;
    target.mTvDistance = null;
  }
}
