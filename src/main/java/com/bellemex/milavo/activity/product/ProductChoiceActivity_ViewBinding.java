/*
 * Binds the product choice screen's frame, title and RecyclerView into the activity and routes the
 * close button's clicks to its onClick. The close button is held only by this binder for later
 * listener removal. Required lookups throw if the layout lacks an id or uses a different widget
 * type; unbind may run once.
 */
package com.bellemex.milavo.activity.product;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellemex.milavo.R;

public class ProductChoiceActivity_ViewBinding implements Unbinder {
  private ProductChoiceActivity target;

  private View view2131296541;

  public ProductChoiceActivity_ViewBinding(ProductChoiceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ProductChoiceActivity_ViewBinding(final ProductChoiceActivity target, View source) {
    this.target = target;

    View view;
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.frame_layout, "field 'frameLayout'", FrameLayout.class);
    target.titleLabel = Utils.findRequiredViewAsType(source, R.id.title_label, "field 'titleLabel'", TextView.class);
    // listView must be a RecyclerView in the layout; another type makes the typed lookup throw.
    target.listView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listView'", RecyclerView.class);
    // No field for the close button: the view is kept here just so unbind can clear its listener.
    view = Utils.findRequiredView(source, R.id.close_button, "method 'onClick'");
    view2131296541 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ProductChoiceActivity target = this.target;
    // After the first unbind target is null, so a repeat call throws instead of silently
    // succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.frameLayout = null;
    target.titleLabel = null;
    target.listView = null;

    // Removing the listener ends its hold on the activity through the captured target.
    view2131296541.setOnClickListener(null);
    view2131296541 = null;
  }
}
