/*
 * ButterKnife binder that fills each annotated field of ModooSummaryView by finding its id under a
 * source view and casting it to the field's type. Because every lookup is optional, a field whose
 * id is absent is set to null instead of failing. This lets one class serve all three section
 * layouts. unbind detaches the target and nulls every field so the view drops its child
 * references.
 */
package com.bellemex.milavo.ui.component;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellemex.milavo.R;

public class ModooSummaryView_ViewBinding implements Unbinder {
  private ModooSummaryView target;

  /**
   * Uses the view itself as the source, so lookups search the hierarchy inflated into it.
   */
  public ModooSummaryView_ViewBinding(ModooSummaryView target) {
    this(target, target);
  }

  public ModooSummaryView_ViewBinding(ModooSummaryView target, View source) {
    this.target = target;

    // Returns null when the id is absent from `source`. The quoted field name is used only in the
    // error reported when a found view cannot be cast to the requested class.
    target.contentsLayout = Utils.findOptionalViewAsType(source, R.id.contents_layout, "field 'contentsLayout'", RelativeLayout.class);
    target.ratingLabel = Utils.findOptionalViewAsType(source, R.id.rating_label, "field 'ratingLabel'", TextView.class);
    target.ratingLayout = Utils.findOptionalViewAsType(source, R.id.rating_layout, "field 'ratingLayout'", RelativeLayout.class);
    target.voterCountLabel = Utils.findOptionalViewAsType(source, R.id.voter_count_label, "field 'voterCountLabel'", TextView.class);
    target.ownerCountLabel = Utils.findOptionalViewAsType(source, R.id.owner_count_label, "field 'ownerCountLabel'", TextView.class);
    target.photoImageView = Utils.findOptionalViewAsType(source, R.id.photo_image, "field 'photoImageView'", ImageView.class);
    target.carLabel = Utils.findOptionalViewAsType(source, R.id.car_label, "field 'carLabel'", TextView.class);
    target.scoreLayout = Utils.findOptionalViewAsType(source, R.id.score_layout, "field 'scoreLayout'", RelativeLayout.class);
    target.scoreLabel = Utils.findOptionalViewAsType(source, R.id.score_label, "field 'scoreLabel'", TextView.class);
    target.contentLabel = Utils.findOptionalViewAsType(source, R.id.content_label, "field 'contentLabel'", TextView.class);
    target.commentIconImage = Utils.findOptionalViewAsType(source, R.id.comment_icon_image, "field 'commentIconImage'", ImageView.class);
    target.commentCountLabel = Utils.findOptionalViewAsType(source, R.id.comment_count_label, "field 'commentCountLabel'", TextView.class);
    target.efficiencyLabel = Utils.findOptionalViewAsType(source, R.id.efficiency_label, "field 'efficiencyLabel'", TextView.class);
    target.efficiencyUnitLabel = Utils.findOptionalViewAsType(source, R.id.efficiency_unit_label, "field 'efficiencyUnitLabel'", TextView.class);
    target.efficiencyImageView = Utils.findOptionalViewAsType(source, R.id.efficiency_image, "field 'efficiencyImageView'", ImageView.class);
    target.efficiencyTopLayout = Utils.findOptionalViewAsType(source, R.id.efficiency_top_layout, "field 'efficiencyTopLayout'", RelativeLayout.class);
    target.efficiencyDescLabel = Utils.findOptionalViewAsType(source, R.id.efficiency_desc_label, "field 'efficiencyDescLabel'", TextView.class);
    target.efficiencyLayout = Utils.findOptionalViewAsType(source, R.id.efficiency_layout, "field 'efficiencyLayout'", RelativeLayout.class);
    target.kplLabel = Utils.findOptionalViewAsType(source, R.id.kpl_label, "field 'kplLabel'", TextView.class);
    target.kplUnitLabel = Utils.findOptionalViewAsType(source, R.id.kpl_unit_label, "field 'kplUnitLabel'", TextView.class);
    target.kplTopLayout = Utils.findOptionalViewAsType(source, R.id.kpl_top_layout, "field 'kplTopLayout'", RelativeLayout.class);
    target.kplDescLabel = Utils.findOptionalViewAsType(source, R.id.kpl_desc_label, "field 'kplDescLabel'", TextView.class);
    target.kplLayout = Utils.findOptionalViewAsType(source, R.id.kpl_layout, "field 'kplLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ModooSummaryView target = this.target;
    // A second call finds `target` already null and throws, so each binder can be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field set by the constructor is cleared here, so a field added to one list must also be
    // added to the other.
    target.contentsLayout = null;
    target.ratingLabel = null;
    target.ratingLayout = null;
    target.voterCountLabel = null;
    target.ownerCountLabel = null;
    target.photoImageView = null;
    target.carLabel = null;
    target.scoreLayout = null;
    target.scoreLabel = null;
    target.contentLabel = null;
    target.commentIconImage = null;
    target.commentCountLabel = null;
    target.efficiencyLabel = null;
    target.efficiencyUnitLabel = null;
    target.efficiencyImageView = null;
    target.efficiencyTopLayout = null;
    target.efficiencyDescLabel = null;
    target.efficiencyLayout = null;
    target.kplLabel = null;
    target.kplUnitLabel = null;
    target.kplTopLayout = null;
    target.kplDescLabel = null;
    target.kplLayout = null;
  }
}
