/*
 * Connects FeedDetailActivity's fields to the views in its layout through ButterKnife lookups,
 * with no click handlers. The frame layout, toolbar and more button are required, and a missing
 * one throws. The comment list, empty state, title, recommend bar, comment bar and comment input
 * are optional and stay null when the layout does not have them. unbind() sets every field to null
 * one time and throws on a second call.
 */
package com.bellemex.milavo.activity.common;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellemex.milavo.R;

public class FeedDetailActivity_ViewBinding implements Unbinder {
    private FeedDetailActivity target;

    public FeedDetailActivity_ViewBinding(FeedDetailActivity target) {
        // Uses the window's decor view as the root, so the activity's content view must be set
        // before this binding is created.
        this(target, target.getWindow().getDecorView());
    }

    public FeedDetailActivity_ViewBinding(FeedDetailActivity target, View source) {
        this.target = target;

        // A required lookup throws when the id is missing or has another type. The quoted text
        // names the field in the error.
        target.frameLayout = Utils.findRequiredViewAsType(source, R.id.frame_layout, "field 'frameLayout'", FrameLayout.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.moreButton = Utils.findRequiredViewAsType(source, R.id.more_button, "field 'moreButton'", ImageButton.class);
        // The optional lookups from here on return null for a missing id, so the activity must
        // check these fields before it uses them.
        target.mLvComment = Utils.findOptionalViewAsType(source, R.id.comment_listview, "field 'mLvComment'", ListView.class);
        target.emptyLayout = Utils.findOptionalViewAsType(source, R.id.empty_layout, "field 'emptyLayout'", LinearLayout.class);
        target.emptyLabel = Utils.findOptionalViewAsType(source, R.id.empty_label, "field 'emptyLabel'", TextView.class);
        target.titleLabel = Utils.findOptionalViewAsType(source, R.id.title_label, "field 'titleLabel'", TextView.class);
        target.bottomRecommendLayout = Utils.findOptionalViewAsType(source, R.id.recommend_layout, "field 'bottomRecommendLayout'", LinearLayout.class);
        target.bottomRecommendButton = Utils.findOptionalViewAsType(source, R.id.recommend_button, "field 'bottomRecommendButton'", Button.class);
        target.bottomCommentLayout = Utils.findOptionalViewAsType(source, R.id.comment_layout, "field 'bottomCommentLayout'", LinearLayout.class);
        target.bottomCommentButton = Utils.findOptionalViewAsType(source, R.id.comment_button, "field 'bottomCommentButton'", Button.class);
        target.commentContainer = Utils.findOptionalViewAsType(source, R.id.comment_container, "field 'commentContainer'", LinearLayout.class);
        target.commentButtonInput = Utils.findOptionalViewAsType(source, R.id.comment_input_button, "field 'commentButtonInput'", ImageButton.class);
        target.mEtComment = Utils.findOptionalViewAsType(source, R.id.comment_edit, "field 'mEtComment'", EditText.class);
    }

    @Override
    public void unbind() {
        FeedDetailActivity target = this.target;
        // Clearing target before anything else makes a second unbind throw instead of running
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Setting each field to null drops the activity's references to the old views after
        // unbinding.
        target.frameLayout = null;
        target.toolbar = null;
        target.moreButton = null;
        target.mLvComment = null;
        target.emptyLayout = null;
        target.emptyLabel = null;
        target.titleLabel = null;
        target.bottomRecommendLayout = null;
        target.bottomRecommendButton = null;
        target.bottomCommentLayout = null;
        target.bottomCommentButton = null;
        target.commentContainer = null;
        target.commentButtonInput = null;
        target.mEtComment = null;
    }
}
