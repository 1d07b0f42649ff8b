/*
 * Binds the views of CarReviewDetailActivity's layout into the activity's fields by id, and later
 * clears them again. The one-argument constructor searches the window's decor view, and the
 * two-argument one accepts any root view. unbind must run at most once, after construction. Once
 * it has run, every bound field is null.
 */
package com.bellemex.milavo.activity.modoo;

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

public class CarReviewDetailActivity_ViewBinding implements Unbinder {
  private CarReviewDetailActivity target;

  public CarReviewDetailActivity_ViewBinding(CarReviewDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if the id is absent or the view is of another type, and the quoted field
   * name only appears in that error. So a layout without one of these ids fails here instead of
   * leaving a null field behind.
   */
  public CarReviewDetailActivity_ViewBinding(CarReviewDetailActivity target, View source) {
    this.target = target;

    target.mFrame = Utils.findRequiredViewAsType(source, R.id.frame_layout, "field 'mFrame'", FrameLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mLvComment = Utils.findRequiredViewAsType(source, R.id.comment_listview, "field 'mLvComment'", ListView.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyLayout'", LinearLayout.class);
    target.emptyLabel = Utils.findRequiredViewAsType(source, R.id.empty_label, "field 'emptyLabel'", TextView.class);
    target.titleLabel = Utils.findRequiredViewAsType(source, R.id.title_label, "field 'titleLabel'", TextView.class);
    target.moreButton = Utils.findRequiredViewAsType(source, R.id.more_button, "field 'moreButton'", ImageButton.class);
    target.bottomRecommendLayout = Utils.findRequiredViewAsType(source, R.id.recommend_layout, "field 'bottomRecommendLayout'", LinearLayout.class);
    target.bottomRecommendButton = Utils.findRequiredViewAsType(source, R.id.recommend_button, "field 'bottomRecommendButton'", Button.class);
    target.bottomCommentLayout = Utils.findRequiredViewAsType(source, R.id.comment_layout, "field 'bottomCommentLayout'", LinearLayout.class);
    target.bottomCommentButton = Utils.findRequiredViewAsType(source, R.id.comment_button, "field 'bottomCommentButton'", Button.class);
    target.commentContainer = Utils.findRequiredViewAsType(source, R.id.comment_container, "field 'commentContainer'", LinearLayout.class);
    target.commentButtonInput = Utils.findRequiredViewAsType(source, R.id.comment_input_button, "field 'commentButtonInput'", ImageButton.class);
    target.mEtComment = Utils.findRequiredViewAsType(source, R.id.comment_edit, "field 'mEtComment'", EditText.class);
  }

  @Override
  public void unbind() {
    // The target is copied and then cleared before its fields, so a second call to unbind finds
    // null and throws instead of running twice.
    CarReviewDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the activity's references to its views, so none of these fields
    // may be read after unbind.
    target.mFrame = null;
    target.toolbar = null;
    target.mLvComment = null;
    target.emptyLayout = null;
    target.emptyLabel = null;
    target.titleLabel = null;
    target.moreButton = null;
    target.bottomRecommendLayout = null;
    target.bottomRecommendButton = null;
    target.bottomCommentLayout = null;
    target.bottomCommentButton = null;
    target.commentContainer = null;
    target.commentButtonInput = null;
    target.mEtComment = null;
  }
}
