/*
 * Butter Knife binding for StandardBrandListItemView: it assigns the logo image and the company
 * label found in the source view to the target, and unbind() nulls both fields.
 */
package com.bellemex.milavo.list.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellemex.milavo.R;

public class StandardBrandListItemView_ViewBinding implements Unbinder {
  private StandardBrandListItemView target;

  public StandardBrandListItemView_ViewBinding(StandardBrandListItemView target) {
    this(target, target);
  }

  /**
   * Both are required lookups, so a missing id or a different view type fails here rather than
   * later.
   */
  public StandardBrandListItemView_ViewBinding(StandardBrandListItemView target, View source) {
    this.target = target;

    target.mIvLogo = Utils.findRequiredViewAsType(source, R.id.logo_image, "field 'mIvLogo'", ImageView.class);
    target.mTvCompany = Utils.findRequiredViewAsType(source, R.id.company_label, "field 'mTvCompany'", TextView.class);
  }

  @Override
  public void unbind() {
    StandardBrandListItemView target = this.target;
    // A repeated unbind() throws because the target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvLogo = null;
    target.mTvCompany = null;
  }
}
