/*
 * Connects PlaceListItemView's fourteen view fields to the views with matching ids in a source
 * view, and clears them again on unbind. Each lookup goes through Butter Knife's
 * findRequiredViewAsType, which fails when a view is missing or has the wrong type, naming the
 * field in its message. The one-argument constructor searches the target's own hierarchy.
 */
package com.bellemex.milavo.list.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellemex.milavo.R;

public class PlaceListItemView_ViewBinding implements Unbinder {
  private PlaceListItemView target;

  public PlaceListItemView_ViewBinding(PlaceListItemView target) {
    this(target, target);
  }

  public PlaceListItemView_ViewBinding(PlaceListItemView target, View source) {
    this.target = target;

    // The quoted field name is what the error reports if R.id.place_image is absent or is not an
    // ImageView.
    target.mIvIcon = Utils.findRequiredViewAsType(source, R.id.place_image, "field 'mIvIcon'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.name_label, "field 'mTvName'", TextView.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.address_label, "field 'mTvAddress'", TextView.class);
    target.mTvPriceSBZ = Utils.findRequiredViewAsType(source, R.id.price_sbz_label, "field 'mTvPriceSBZ'", TextView.class);
    target.mTvPriceBZ = Utils.findRequiredViewAsType(source, R.id.price_bz_label, "field 'mTvPriceBZ'", TextView.class);
    target.mTvPriceDS = Utils.findRequiredViewAsType(source, R.id.price_ds_label, "field 'mTvPriceDS'", TextView.class);
    target.mTvPriceLPG = Utils.findRequiredViewAsType(source, R.id.price_lpg_label, "field 'mTvPriceLPG'", TextView.class);
    target.mTvDistance = Utils.findRequiredViewAsType(source, R.id.distance_label, "field 'mTvDistance'", TextView.class);
    target.mTvDistanceTitle = Utils.findRequiredViewAsType(source, R.id.distance_title_label, "field 'mTvDistanceTitle'", TextView.class);
    target.mTvReview = Utils.findRequiredViewAsType(source, R.id.review_label, "field 'mTvReview'", TextView.class);
    target.mTvCountVisitor = Utils.findRequiredViewAsType(source, R.id.count_visitor_label, "field 'mTvCountVisitor'", TextView.class);
    target.mTvCountReview = Utils.findRequiredViewAsType(source, R.id.count_review_label, "field 'mTvCountReview'", TextView.class);
    target.mTvCountRecommend = Utils.findRequiredViewAsType(source, R.id.count_recommend_label, "field 'mTvCountRecommend'", TextView.class);
    target.mBtnInfo = Utils.findRequiredViewAsType(source, R.id.place_info_button, "field 'mBtnInfo'", ImageView.class);
  }

  @Override
  public void unbind() {
    PlaceListItemView target = this.target;
    // The first unbind sets target to null, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting each field to null drops the target's references to its views after unbinding.
    target.mIvIcon = null;
    target.mTvName = null;
    target.mTvAddress = null;
    target.mTvPriceSBZ = null;
    target.mTvPriceBZ = null;
    target.mTvPriceDS = null;
    target.mTvPriceLPG = null;
    target.mTvDistance = null;
    target.mTvDistanceTitle = null;
    target.mTvReview = null;
    target.mTvCountVisitor = null;
    target.mTvCountReview = null;
    target.mTvCountRecommend = null;
    target.mBtnInfo = null;
  }
}
