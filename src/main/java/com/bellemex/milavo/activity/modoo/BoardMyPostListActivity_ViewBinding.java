/*
 * Connects both the selected image and its icon to BoardMyPostListActivity.onClick through
 * debouncing listeners. Views are looked up in the activity's decor view unless another root is
 * given. unbind detaches the listeners and can run only once.
 */
package com.bellemex.milavo.activity.modoo;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellemex.milavo.R;

public class BoardMyPostListActivity_ViewBinding implements Unbinder {
  private BoardMyPostListActivity target;

  private View view7f090a51;

  private View view7f090a52;

  public BoardMyPostListActivity_ViewBinding(BoardMyPostListActivity target) {
    // The window's decor view is the search root, so both ids must be in the content set on the
    // activity.
    this(target, target.getWindow().getDecorView());
  }

  public BoardMyPostListActivity_ViewBinding(final BoardMyPostListActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.selected_image, "method 'onClick'");
    view7f090a51 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.selected_image_icon, "method 'onClick'");
    view7f090a52 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A null target means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view7f090a51.setOnClickListener(null);
    view7f090a51 = null;
    view7f090a52.setOnClickListener(null);
    view7f090a52 = null;
  }
}
