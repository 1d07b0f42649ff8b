/*
 * Butter Knife binding for AppListItemView: it looks up the logo image and the company label in
 * the source view and assigns them to the target's fields, and unbind() clears them.
 */
package com.bellemex.milavo.list.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellemex.milavo.R;

public class AppListItemView_ViewBinding implements Unbinder {
  private AppListItemView target;

  public AppListItemView_ViewBinding(AppListItemView target) {
    // Uses the item view itself as the root for the lookups.
    this(target, target);
  }

  public AppListItemView_ViewBinding(AppListItemView target, View source) {
    this.target = target;

    target.mIvLogo = Utils.findRequiredViewAsType(source, R.id.logo_image, "field 'mIvLogo'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.company_label, "field 'mTvName'", TextView.class);
  }

  @Override
  public void unbind() {
    AppListItemView target = this.target;
    // A second unbind() throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvLogo = null;
    target.mTvName = null;
  }
}
