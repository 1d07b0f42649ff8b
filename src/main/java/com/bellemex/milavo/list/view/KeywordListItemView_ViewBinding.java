/*
 * Connects the two text views of a keyword history row to KeywordListItemView's fields and clears
 * them on unbind. Both lookups are required, so construction throws if either id is missing from
 * the source view or is not a TextView.
 */
package com.bellemex.milavo.list.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellemex.milavo.R;

public class KeywordListItemView_ViewBinding implements Unbinder {
  private KeywordListItemView target;

  /**
   * Uses the target as the search root, so its layout must already be inflated when this runs.
   */
  public KeywordListItemView_ViewBinding(KeywordListItemView target) {
    this(target, target);
  }

  public KeywordListItemView_ViewBinding(KeywordListItemView target, View source) {
    this.target = target;

    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.titleTextView, "field 'titleTextView'", TextView.class);
    target.dateTextView = Utils.findRequiredViewAsType(source, R.id.dateTextView, "field 'dateTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    KeywordListItemView target = this.target;
    // Unbinding twice throws, because the first call nulls the stored target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTextView = null;
    target.dateTextView = null;
  }
}
