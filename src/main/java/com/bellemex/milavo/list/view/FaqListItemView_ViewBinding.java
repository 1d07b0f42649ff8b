/*
 * Connects FaqListItemView's annotated fields to views found by id in a source view, and clears
 * them again on unbind. Each lookup goes through findRequiredViewAsType, which throws with the
 * quoted field name if the id is missing or the view has another type. unbind works once; a second
 * call throws because target is already null.
 */
package com.bellemex.milavo.list.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellemex.milavo.R;
import com.bellemex.milavo.ui.SocialTextView;

public class FaqListItemView_ViewBinding implements Unbinder {
  private FaqListItemView target;

  public FaqListItemView_ViewBinding(FaqListItemView target) {
    // Uses the item view itself as the view to search.
    this(target, target);
  }

  public FaqListItemView_ViewBinding(FaqListItemView target, View source) {
    this.target = target;

    target.mIvArrow = Utils.findRequiredViewAsType(source, R.id.arrow_image, "field 'mIvArrow'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.title_label, "field 'mTvTitle'", TextView.class);
    target.mTvArticle = Utils.findRequiredViewAsType(source, R.id.article_label, "field 'mTvArticle'", SocialTextView.class);
    target.mTvCustom = Utils.findRequiredViewAsType(source, R.id.custom_label, "field 'mTvCustom'", TextView.class);
    target.mRlBorder = Utils.findRequiredViewAsType(source, R.id.border_layout, "field 'mRlBorder'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    FaqListItemView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the fields are cleared, so a repeat call hits the check above.
    this.target = null;

    target.mIvArrow = null;
    target.mTvTitle = null;
    target.mTvArticle = null;
    target.mTvCustom = null;
    target.mRlBorder = null;
  }
}
