/*
 * Binds the review input screen's views to the activity's fields and clears them again. The parent
 * binding runs first in the constructor, so inherited fields are set before these ones. Unbind
 * clears these fields before handing off to the parent. Each lookup is required: a missing id or a
 * view of the wrong type makes construction fail, and the error message carries the quoted field
 * name.
 */
package com.bellemex.milavo.activity.place;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.bellemex.milavo.R;
import com.bellemex.milavo.activity.common.FeedInputActivity_ViewBinding;

public class PlaceReviewInputActivity_ViewBinding extends FeedInputActivity_ViewBinding {
    /**
     * Holds the activity until unbind, and null afterwards marks the binding as cleared.
     */
    private PlaceReviewInputActivity target;

    public PlaceReviewInputActivity_ViewBinding(PlaceReviewInputActivity target) {
        // Uses the window's decor view as the search root, so each id may be anywhere in the
        // activity's full view hierarchy.
        this(target, target.getWindow().getDecorView());
    }

    public PlaceReviewInputActivity_ViewBinding(PlaceReviewInputActivity target, View source) {
        super(target, source);
        this.target = target;

        // findRequiredViewAsType throws instead of returning null, so once construction finishes
        // each of the fourteen fields below is non-null.
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.title_label, "field 'mTvTitle'", TextView.class);
        target.mTvSub = Utils.findRequiredViewAsType(source, R.id.sub_label, "field 'mTvSub'", TextView.class);
        target.mIvOption = Utils.findRequiredViewAsType(source, R.id.option_image, "field 'mIvOption'", ImageView.class);
        target.mLlOption = Utils.findRequiredViewAsType(source, R.id.option_layout, "field 'mLlOption'", LinearLayout.class);
        target.mTvPlaceName = Utils.findRequiredViewAsType(source, R.id.place_title_label, "field 'mTvPlaceName'", TextView.class);
        target.mBtnRecommend = Utils.findRequiredViewAsType(source, R.id.recommend_button, "field 'mBtnRecommend'", Button.class);
        target.mRlRecommend = Utils.findRequiredViewAsType(source, R.id.recommend_layout, "field 'mRlRecommend'", RelativeLayout.class);
        target.mRlTopTags = Utils.findRequiredViewAsType(source, R.id.top_tags_layout, "field 'mRlTopTags'", RelativeLayout.class);
        target.mRlBottomTags = Utils.findRequiredViewAsType(source, R.id.bottom_tags_layout, "field 'mRlBottomTags'", RelativeLayout.class);
        target.mBtnHash = Utils.findRequiredViewAsType(source, R.id.hashtag_button, "field 'mBtnHash'", ImageButton.class);
        target.mLlHash = Utils.findRequiredViewAsType(source, R.id.hashtag_layout, "field 'mLlHash'", LinearLayout.class);
        target.mBtnEfficiency = Utils.findRequiredViewAsType(source, R.id.efficiency_button, "field 'mBtnEfficiency'", ImageButton.class);
        target.mBtnMaintenance = Utils.findRequiredViewAsType(source, R.id.maintenance_button, "field 'mBtnMaintenance'", ImageButton.class);
        target.mBtnPlace = Utils.findRequiredViewAsType(source, R.id.place_button, "field 'mBtnPlace'", ImageButton.class);
    }

    @Override
    public void unbind() {
        PlaceReviewInputActivity target = this.target;
        // A second unbind call throws here, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTitle = null;
        target.mTvSub = null;
        target.mIvOption = null;
        target.mLlOption = null;
        target.mTvPlaceName = null;
        target.mBtnRecommend = null;
        target.mRlRecommend = null;
        target.mRlTopTags = null;
        target.mRlBottomTags = null;
        target.mBtnHash = null;
        target.mLlHash = null;
        target.mBtnEfficiency = null;
        target.mBtnMaintenance = null;
        target.mBtnPlace = null;

        // Parent fields are released last, which mirrors the constructor, where the parent binds
        // first.
        super.unbind();
    }
}
