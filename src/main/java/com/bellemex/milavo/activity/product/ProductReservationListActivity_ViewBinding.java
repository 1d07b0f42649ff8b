/*
 * Binds ProductReservationListActivity's layout views with ButterKnife, storing each required view
 * in an activity field by id and forwarding close-button clicks to the activity's onClick. The
 * close button is bound only for its click and is not stored in a field of the activity. unbind
 * may be called once; it clears the fields and removes the click listener.
 */
package com.bellemex.milavo.activity.product;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellemex.milavo.R;

import net.milavo.android.ui.mutativefab.MutativeFab;

public class ProductReservationListActivity_ViewBinding implements Unbinder {
  private ProductReservationListActivity target;

  private View closeButtonView;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set.
   */
  public ProductReservationListActivity_ViewBinding(ProductReservationListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ProductReservationListActivity_ViewBinding(final ProductReservationListActivity target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing or the view has a
    // different type.
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.frame_layout, "field 'frameLayout'", RelativeLayout.class);
    target.titleLabel = Utils.findRequiredViewAsType(source, R.id.title_label, "field 'titleLabel'", TextView.class);
    target.emptyLabel = Utils.findRequiredViewAsType(source, R.id.empty_label, "field 'emptyLabel'", RelativeLayout.class);
    target.errorLabel = Utils.findRequiredViewAsType(source, R.id.error_label, "field 'errorLabel'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.kakaoChatButton = Utils.findRequiredViewAsType(source, R.id.kakao_chat_button, "field 'kakaoChatButton'", MutativeFab.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.progressLayout = Utils.findRequiredViewAsType(source, R.id.progress_layout, "field 'progressLayout'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.close_button, "method 'onClick'");
    // Kept only so that unbind can remove the click listener, since the activity has no field for
    // this view.
    closeButtonView = view;
    // The debouncing listener filters out rapid repeated taps before forwarding to target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ProductReservationListActivity target = this.target;
    // target is set to null on the first call, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.frameLayout = null;
    target.titleLabel = null;
    target.emptyLabel = null;
    target.errorLabel = null;
    target.recyclerView = null;
    target.kakaoChatButton = null;
    target.swipeRefreshLayout = null;
    target.progressLayout = null;

    closeButtonView.setOnClickListener(null);
    closeButtonView = null;
  }
}
