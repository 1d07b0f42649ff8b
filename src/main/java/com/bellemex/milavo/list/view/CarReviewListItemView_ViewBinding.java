/*
 * Connects the fifteen view fields of CarReviewListItemView to views in its layout and later
 * releases them. The constructor finds each view by id under the source view, checks its type and
 * writes it into the target's field. unbind drops the target and nulls each of those fields.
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

public class CarReviewListItemView_ViewBinding implements Unbinder {
    private CarReviewListItemView target;

    public CarReviewListItemView_ViewBinding(CarReviewListItemView target) {
        // The item view serves as both the owner of the fields and the root searched for ids.
        this(target, target);
    }

    public CarReviewListItemView_ViewBinding(CarReviewListItemView target, View source) {
        this.target = target;

        // A missing id or a view of another type makes the lookup throw with the quoted field name
        // in the message. A layout change that drops one of these ids therefore fails at bind time
        // rather than at first use.
        target.photoImageView = Utils.findRequiredViewAsType(source, R.id.photo_image, "field 'photoImageView'",
                ImageView.class);
        target.contentLabel = Utils.findRequiredViewAsType(source, R.id.content_label, "field 'contentLabel'",
                TextView.class);
        target.carLabel = Utils.findRequiredViewAsType(source, R.id.car_label, "field 'carLabel'", TextView.class);
        target.dateLabel = Utils.findRequiredViewAsType(source, R.id.date_label, "field 'dateLabel'", TextView.class);
        target.scoreLayout = Utils.findRequiredViewAsType(source, R.id.score_layout, "field 'scoreLayout'",
                RelativeLayout.class);
        target.scoreLabel = Utils.findRequiredViewAsType(source, R.id.score_label, "field 'scoreLabel'", TextView.class);
        target.newIamgeView = Utils.findRequiredViewAsType(source, R.id.new_iamge, "field 'newIamgeView'",
                ImageView.class);
        target.recommendLayout = Utils.findRequiredViewAsType(source, R.id.recommend_layout, "field 'recommendLayout'",
                LinearLayout.class);
        target.recommendButton = Utils.findRequiredViewAsType(source, R.id.recommend_button, "field 'recommendButton'",
                Button.class);
        target.commentLayout = Utils.findRequiredViewAsType(source, R.id.comment_layout, "field 'commentLayout'",
                LinearLayout.class);
        target.commentButton = Utils.findRequiredViewAsType(source, R.id.comment_button, "field 'commentButton'",
                Button.class);
        // Each lookup stands alone, so their order here, which differs from the field declaration
        // order, has no effect.
        target.commentShowButton = Utils.findRequiredViewAsType(source, R.id.comment_show_button,
                "field 'commentShowButton'", Button.class);
        target.recentCommentLayout = Utils.findRequiredViewAsType(source, R.id.recent_comment_layout,
                "field 'recentCommentLayout'", RelativeLayout.class);
        target.recentCommentButton = Utils.findRequiredViewAsType(source, R.id.recent_comment_button,
                "field 'recentCommentButton'", Button.class);
        target.commentLabel = Utils.findRequiredViewAsType(source, R.id.comment_label, "field 'commentLabel'",
                TextView.class);
    }

    @Override
    public void unbind() {
        // Copying to a local lets the fields be nulled after this.target has already been cleared.
        CarReviewListItemView target = this.target;
        // Unbinding twice throws, which exposes a double release.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After these lines every view field of the target is null, so a later setItem on it would
        // fail with a NullPointerException.
        target.photoImageView = null;
        target.contentLabel = null;
        target.carLabel = null;
        target.dateLabel = null;
        target.scoreLayout = null;
        target.scoreLabel = null;
        target.newIamgeView = null;
        target.recommendLayout = null;
        target.recommendButton = null;
        target.commentLayout = null;
        target.commentButton = null;
        target.commentShowButton = null;
        target.recentCommentLayout = null;
        target.recentCommentButton = null;
        target.commentLabel = null;
    }
}
