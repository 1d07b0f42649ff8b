/*
 * Binds the activity's toolbar, grid, empty label and empty layout by id, and routes grid item
 * clicks to its onItemClick handler. unbind clears the same fields and removes the click listener.
 * The one-argument constructor binds against the window's decor view, so the layout must already
 * be set.
 */
package com.bellemex.milavo.activity.mycar;

import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellemex.milavo.R;

public class BadgeCollectionActivity_ViewBinding implements Unbinder {
  private BadgeCollectionActivity target;

  private View badgeGridView;

  public BadgeCollectionActivity_ViewBinding(BadgeCollectionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BadgeCollectionActivity_ViewBinding(final BadgeCollectionActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The grid is looked up once and serves both as a field and as the click source. It is kept in
    // badgeGridView so unbind can remove the listener.
    view = Utils.findRequiredView(source, R.id.badge_grid, "field 'mGvBadge' and method 'onItemClick'");
    target.mGvBadge = Utils.castView(view, R.id.badge_grid, "field 'mGvBadge'", GridView.class);
    badgeGridView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        // Only the position is forwarded. The clicked view and row id are dropped.
        target.onItemClick(p2);
      }
    });
    target.mTvEmpty = Utils.findRequiredViewAsType(source, R.id.empty_label, "field 'mTvEmpty'", TextView.class);
    target.mLlEmpty = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'mLlEmpty'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BadgeCollectionActivity target = this.target;
    // target is nulled on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.mGvBadge = null;
    target.mTvEmpty = null;
    target.mLlEmpty = null;

    ((AdapterView<?>) badgeGridView).setOnItemClickListener(null);
    badgeGridView = null;
  }
}
