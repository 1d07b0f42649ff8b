/*
 * Binds the coupon list screen's frame, RecyclerView, progress overlay and title into the
 * activity, and wires the close button to the activity's onClick. The close button is kept only in
 * this binder, not in the activity, so that unbind can detach its listener. unbind works once; a
 * second call throws IllegalStateException.
 */
package com.bellemex.milavo.activity.product;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellemex.milavo.R;

public class MyCouponListActivity_ViewBinding implements Unbinder {
  private MyCouponListActivity target;

  private View view2131296541;

  public MyCouponListActivity_ViewBinding(MyCouponListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyCouponListActivity_ViewBinding(final MyCouponListActivity target, View source) {
    this.target = target;

    View view;
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.frame_layout, "field 'frameLayout'", FrameLayout.class);
    // The layout's view under this id must be a RecyclerView or the typed lookup throws.
    target.listView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listView'", RecyclerView.class);
    target.progressbarLayout = Utils.findRequiredViewAsType(source, R.id.progressbar_layout, "field 'progressbarLayout'", RelativeLayout.class);
    target.titleLabel = Utils.findRequiredViewAsType(source, R.id.title_label, "field 'titleLabel'", TextView.class);
    // Only a method is bound for this id, so the description mentions just onClick and no activity
    // field receives the view.
    view = Utils.findRequiredView(source, R.id.close_button, "method 'onClick'");
    view2131296541 = view;
    // Debounced: a rapid second tap on close is dropped until the first click has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyCouponListActivity target = this.target;
    // target doubles as the bound flag, so calling unbind twice fails loudly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.frameLayout = null;
    target.listView = null;
    target.progressbarLayout = null;
    target.titleLabel = null;

    // This field is the only remaining reference to the close button, since the activity never
    // stored it.
    view2131296541.setOnClickListener(null);
    view2131296541 = null;
  }
}
