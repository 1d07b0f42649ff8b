/*
 * Butter Knife binding for StandardModelListItemView: it assigns the year and title labels found
 * in the source view to the target, and unbind() nulls both fields.
 */
package com.bellemex.milavo.list.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellemex.milavo.R;

public class StandardModelListItemView_ViewBinding implements Unbinder {
  private StandardModelListItemView target;

  public StandardModelListItemView_ViewBinding(StandardModelListItemView target) {
    this(target, target);
  }

  public StandardModelListItemView_ViewBinding(StandardModelListItemView target, View source) {
    this.target = target;

    // Both are required lookups, so a missing id or a non-TextView fails during binding.
    target.mTvYear = Utils.findRequiredViewAsType(source, R.id.year_label, "field 'mTvYear'", TextView.class);
    target.titleLabel = Utils.findRequiredViewAsType(source, R.id.title_label, "field 'titleLabel'", TextView.class);
  }

  @Override
  public void unbind() {
    StandardModelListItemView target = this.target;
    // Only the first unbind() succeeds; later calls throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvYear = null;
    target.titleLabel = null;
  }
}
