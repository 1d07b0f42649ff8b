/*
 * Binds and releases the views used by SocialCommentListItemView.
 */
package com.bellemex.milavo.list.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellemex.milavo.R;
import com.bellemex.milavo.ui.SocialTextView;

public class SocialCommentListItemView_ViewBinding implements Unbinder {
  private SocialCommentListItemView target;

  public SocialCommentListItemView_ViewBinding(SocialCommentListItemView target) {
    // With a single argument, the comment row itself is the view that is searched.
    this(target, target);
  }

  public SocialCommentListItemView_ViewBinding(SocialCommentListItemView target, View source) {
    this.target = target;

    // A missing id or a wrong view type fails here, and the message names the field.
    target.photoImageView = Utils.findRequiredViewAsType(source, R.id.photo_image, "field 'photoImageView'", ImageView.class);
    target.nameLabel = Utils.findRequiredViewAsType(source, R.id.name_label, "field 'nameLabel'", TextView.class);
    target.contentLabel = Utils.findRequiredViewAsType(source, R.id.review_label, "field 'contentLabel'", SocialTextView.class);
    target.dateLabel = Utils.findRequiredViewAsType(source, R.id.date_label, "field 'dateLabel'", TextView.class);
    target.overflowButton = Utils.findRequiredViewAsType(source, R.id.overflow_button, "field 'overflowButton'", ImageView.class);
  }

  @Override
  public void unbind() {
    SocialCommentListItemView target = this.target;
    // A second call throws, because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are set to null so the row no longer holds its views after unbinding.
    target.photoImageView = null;
    target.nameLabel = null;
    target.contentLabel = null;
    target.dateLabel = null;
    target.overflowButton = null;
  }
}
