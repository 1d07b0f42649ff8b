/*
 * Binds six views of SampleTodoActivity by resource id, including the ObservableScrollView that
 * receives scroll callbacks, and nulls them in unbind. onCreate reads scrollView, mTvTitle and
 * both extra buttons right after setContentView, so binding has to be done by then.
 */
package com.bellemex.milavo.activity.sample;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellemex.milavo.R;
import com.bellemex.milavo.ui.ObservableScrollView;

public class SampleTodoActivity_ViewBinding implements Unbinder {
  private SampleTodoActivity target;

  @UiThread
  public SampleTodoActivity_ViewBinding(SampleTodoActivity target) {
    // The one-argument form searches the window's decor view, so the layout must already be set in
    // the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SampleTodoActivity_ViewBinding(SampleTodoActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // Requires the scrollView id to resolve to an ObservableScrollView; a missing id or a view of
    // another class throws instead of binding.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ObservableScrollView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.title_label, "field 'mTvTitle'", TextView.class);
    target.mBtnAddCar = Utils.findRequiredViewAsType(source, R.id.add_macar_button, "field 'mBtnAddCar'", Button.class);
    target.mBtnMaintenanceList = Utils.findRequiredViewAsType(source, R.id.maintenance_list_button, "field 'mBtnMaintenanceList'", Button.class);
    target.mBtnBasicSetting = Utils.findRequiredViewAsType(source, R.id.basic_setting_button, "field 'mBtnBasicSetting'", Button.class);
  }

  @Override
  public void unbind() {
    SampleTodoActivity target = this.target;
    // Throws when the bindings were already cleared, since the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the activity holds no references to the bound views.
    target.toolbar = null;
    target.scrollView = null;
    target.mTvTitle = null;
    target.mBtnAddCar = null;
    target.mBtnMaintenanceList = null;
    target.mBtnBasicSetting = null;
  }
}
