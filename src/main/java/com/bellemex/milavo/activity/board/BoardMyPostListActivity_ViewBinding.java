/*
 * Attaches ButterKnife click bindings for BoardMyPostListActivity: both the selected image and its
 * icon get debounced listeners that call target.onClick. The one-argument constructor uses the
 * window's decor view as the search root. unbind() detaches both listeners and throws if called
 * twice.
 */
package com.bellemex.milavo.activity.board;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellemex.milavo.R;

public class BoardMyPostListActivity_ViewBinding implements Unbinder {
  private BoardMyPostListActivity target;

  private View view7f0a0820;

  private View view7f0a0821;

  public BoardMyPostListActivity_ViewBinding(BoardMyPostListActivity target) {
    // Looking up from the decor view means the activity's content must already be set before this
    // binding is created.
    this(target, target.getWindow().getDecorView());
  }

  public BoardMyPostListActivity_ViewBinding(final BoardMyPostListActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.selected_image, "method 'onClick'");
    view7f0a0820 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.selected_image_icon, "method 'onClick'");
    view7f0a0821 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    BoardMyPostListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Removing the listeners drops their reference to the activity once unbound.
    view7f0a0820.setOnClickListener(null);
    view7f0a0820 = null;
    view7f0a0821.setOnClickListener(null);
    view7f0a0821 = null;
  }
}
