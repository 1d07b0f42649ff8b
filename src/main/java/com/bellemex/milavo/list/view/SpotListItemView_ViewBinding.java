/*
 * Fills the @BindView fields of a SpotListItemView by looking up each view id in a source view,
 * and clears them again on unbind. The constructor must run before any of those fields is used.
 * unbind may run only once per binding.
 */
package com.bellemex.milavo.list.view;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellemex.milavo.R;

public class SpotListItemView_ViewBinding implements Unbinder {
    private SpotListItemView target;

    public SpotListItemView_ViewBinding(SpotListItemView target) {
        // Uses the row itself as the source, so every id must be present in the row's own inflated
        // layout.
        this(target, target);
    }

    public SpotListItemView_ViewBinding(SpotListItemView target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if an id is absent or the view is not of the given class;
        // the quoted string names the field in that error.
        target.mLlPlace = Utils.findRequiredViewAsType(source, R.id.place_layout, "field 'mLlPlace'", LinearLayout.class);
        target.mIvIcon = Utils.findRequiredViewAsType(source, R.id.place_image, "field 'mIvIcon'", ImageView.class);
        target.mIvNew = Utils.findRequiredViewAsType(source, R.id.new_place_image, "field 'mIvNew'", ImageView.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.name_label, "field 'mTvName'", TextView.class);
        target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.address_label, "field 'mTvAddress'", TextView.class);
        target.mTvCountVisitor = Utils.findRequiredViewAsType(source, R.id.count_visitor_label, "field 'mTvCountVisitor'", TextView.class);
        target.mTvCountReview = Utils.findRequiredViewAsType(source, R.id.count_review_label, "field 'mTvCountReview'", TextView.class);
        target.mTvCountRecommend = Utils.findRequiredViewAsType(source, R.id.count_recommend_label, "field 'mTvCountRecommend'", TextView.class);
        target.mRlHistory = Utils.findRequiredViewAsType(source, R.id.button_layout, "field 'mRlHistory'", RelativeLayout.class);
        target.mTvDate = Utils.findRequiredViewAsType(source, R.id.date_label, "field 'mTvDate'", TextView.class);
        target.mTvVisit = Utils.findRequiredViewAsType(source, R.id.visit_label, "field 'mTvVisit'", TextView.class);
        target.mBtnVisitedHistory = Utils.findRequiredViewAsType(source, R.id.visited_history_button, "field 'mBtnVisitedHistory'", Button.class);
        target.mBtnReviewEdit = Utils.findRequiredViewAsType(source, R.id.review_edit_button, "field 'mBtnReviewEdit'", Button.class);
        target.mBtnOverflow = Utils.findRequiredViewAsType(source, R.id.overflow_button, "field 'mBtnOverflow'", Button.class);
    }

    @Override
    public void unbind() {
        SpotListItemView target = this.target;
        // A second unbind throws, because the first one nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so the guard above trips on any later call.
        this.target = null;

        // Every field set in the constructor is nulled here, so the row no longer holds references
        // to those views.
        target.mLlPlace = null;
        target.mIvIcon = null;
        target.mIvNew = null;
        target.mTvName = null;
        target.mTvAddress = null;
        target.mTvCountVisitor = null;
        target.mTvCountReview = null;
        target.mTvCountRecommend = null;
        target.mRlHistory = null;
        target.mTvDate = null;
        target.mTvVisit = null;
        target.mBtnVisitedHistory = null;
        target.mBtnReviewEdit = null;
        target.mBtnOverflow = null;
    }
}
