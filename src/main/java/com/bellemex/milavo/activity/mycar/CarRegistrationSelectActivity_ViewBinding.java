/*
 * Looks up the activity's toolbar and its two buttons in a root view and sends clicks on both
 * buttons to target.onClick through debouncing listeners. unbind() clears the toolbar field, both
 * listeners and the held views, and works only once.
 */
package com.bellemex.milavo.activity.mycar;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellemex.milavo.R;

public class CarRegistrationSelectActivity_ViewBinding implements Unbinder {
  private CarRegistrationSelectActivity target;

  private View inputNumberButton;

  private View selectBrandButton;

  public CarRegistrationSelectActivity_ViewBinding(CarRegistrationSelectActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public CarRegistrationSelectActivity_ViewBinding(final CarRegistrationSelectActivity target,
      View source) {
    this.target = target;

    View view;
    // The string names the member in the error raised when the id is not found under source.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.input_number_button, "method 'onClick'");
    inputNumberButton = view;
    // The debouncing listener drops rapid repeat taps, so one tap launches one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_brand_button, "method 'onClick'");
    selectBrandButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CarRegistrationSelectActivity target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;

    inputNumberButton.setOnClickListener(null);
    inputNumberButton = null;
    selectBrandButton.setOnClickListener(null);
    selectBrandButton = null;
  }
}
