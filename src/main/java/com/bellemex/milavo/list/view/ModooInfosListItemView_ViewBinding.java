/*
 * Connects the views of a feed row to ModooInfosListItemView's fields and clears them on unbind.
 * Seven views are required in every layout, and construction throws if any of them is missing or
 * has a different type. The maintenance card, maintenance label, expense label and content label
 * are looked up optionally and left null when the inflated layout lacks them. Unbinding nulls all
 * eleven fields and can happen only once.
 */
package com.bellemex.milavo.list.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.card.MaterialCardView;
import com.bellemex.milavo.R;

public class ModooInfosListItemView_ViewBinding implements Unbinder {
  private ModooInfosListItemView target;

  /**
   * Uses the row itself as the search root, so the layout chosen in its constructor must already
   * be inflated.
   */
  public ModooInfosListItemView_ViewBinding(ModooInfosListItemView target) {
    this(target, target);
  }

  public ModooInfosListItemView_ViewBinding(ModooInfosListItemView target, View source) {
    this.target = target;

    target.photoImageView = Utils.findRequiredViewAsType(source, R.id.photo_image, "field 'photoImageView'", ImageView.class);
    target.titleLabel = Utils.findRequiredViewAsType(source, R.id.title_label, "field 'titleLabel'", TextView.class);
    target.carLabel = Utils.findRequiredViewAsType(source, R.id.car_label, "field 'carLabel'", TextView.class);
    target.dateLabel = Utils.findRequiredViewAsType(source, R.id.date_label, "field 'dateLabel'", TextView.class);
    target.viewCountLabel = Utils.findRequiredViewAsType(source, R.id.view_count_label, "field 'viewCountLabel'", TextView.class);
    target.commentLayout = Utils.findRequiredViewAsType(source, R.id.comment_layout, "field 'commentLayout'", RelativeLayout.class);
    target.commentCountLabel = Utils.findRequiredViewAsType(source, R.id.comment_count_label, "field 'commentCountLabel'", TextView.class);
    // Optional lookups return null instead of throwing, which lets the same binding serve the
    // maintenance, search and general layouts.
    target.maintenanceLayout = Utils.findOptionalViewAsType(source, R.id.maintenance_layout, "field 'maintenanceLayout'", MaterialCardView.class);
    target.maintenanceLabel = Utils.findOptionalViewAsType(source, R.id.maintenance_label, "field 'maintenanceLabel'", TextView.class);
    target.expenseLabel = Utils.findOptionalViewAsType(source, R.id.expense_label, "field 'expenseLabel'", TextView.class);
    target.contentLabel = Utils.findOptionalViewAsType(source, R.id.content_label, "field 'contentLabel'", TextView.class);
  }

  @Override
  public void unbind() {
    ModooInfosListItemView target = this.target;
    // A second unbind throws, because the first call cleared the stored target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.photoImageView = null;
    target.titleLabel = null;
    target.carLabel = null;
    target.dateLabel = null;
    target.viewCountLabel = null;
    target.commentLayout = null;
    target.commentCountLabel = null;
    target.maintenanceLayout = null;
    target.maintenanceLabel = null;
    target.expenseLabel = null;
    target.contentLabel = null;
  }
}
