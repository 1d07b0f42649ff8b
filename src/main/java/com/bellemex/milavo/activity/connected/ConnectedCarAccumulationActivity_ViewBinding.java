/*
 * Connects the accumulation popup's two labels and two buttons to views found under a source view,
 * sending clicks on both buttons to the activity's single onClick. It keeps the button views so
 * that unbind can remove their listeners and clear every reference it set.
 */
package com.bellemex.milavo.activity.connected;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellemex.milavo.R;

public class ConnectedCarAccumulationActivity_ViewBinding implements Unbinder {
  private ConnectedCarAccumulationActivity target;

  private View btnRegisterView;
  private View btnCloseView;

  public ConnectedCarAccumulationActivity_ViewBinding(ConnectedCarAccumulationActivity target) {
    // Without an explicit source, lookups search the whole decor view of the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  public ConnectedCarAccumulationActivity_ViewBinding(final ConnectedCarAccumulationActivity target,
      View source) {
    this.target = target;

    View view;
    // Required lookups fail when an id is absent from the layout, so all four ids must exist in
    // it.
    target.textRegister = Utils.findRequiredViewAsType(source, R.id.text_register, "field 'textRegister'", TextView.class);
    target.textSection = Utils.findRequiredViewAsType(source, R.id.text_section, "field 'textSection'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_register, "method 'onClick'");
    btnRegisterView = view;
    // Debouncing listeners filter rapid repeated clicks before onClick sees them.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_close, "method 'onClick'");
    btnCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ConnectedCarAccumulationActivity target = this.target;
    // Target is nulled first, so a second unbind call throws instead of clearing the bindings
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textRegister = null;
    target.textSection = null;

    // Removing listeners and dropping the view references stops the views from keeping the
    // activity reachable.
    btnRegisterView.setOnClickListener(null);
    btnRegisterView = null;
    btnCloseView.setOnClickListener(null);
    btnCloseView = null;
  }
}
