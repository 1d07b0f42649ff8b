/*
 * Binds and releases the layout views used by NotifyListItemView.
 */
package com.bellemex.milavo.list.view;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellemex.milavo.R;

public class NotifyListItemView_ViewBinding implements Unbinder {
  private NotifyListItemView target;

  public NotifyListItemView_ViewBinding(NotifyListItemView target) {
    // With a single argument, the row itself is the view that is searched.
    this(target, target);
  }

  public NotifyListItemView_ViewBinding(NotifyListItemView target, View source) {
    this.target = target;

    // Each view is looked up by id and cast to the expected type; the quoted field name appears in
    // the error raised when a view is missing.
    target.mRlAdContainer = Utils.findRequiredViewAsType(source, R.id.ad_container, "field 'mRlAdContainer'", RelativeLayout.class);
    target.mIvIcon = Utils.findRequiredViewAsType(source, R.id.notify_image, "field 'mIvIcon'", ImageView.class);
    target.mIvIconBack = Utils.findRequiredViewAsType(source, R.id.notify_back_image, "field 'mIvIconBack'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.title_label, "field 'mTvTitle'", TextView.class);
    target.mTvNotify = Utils.findRequiredViewAsType(source, R.id.notify_label, "field 'mTvNotify'", TextView.class);
    target.mTvSummary = Utils.findRequiredViewAsType(source, R.id.summary_label, "field 'mTvSummary'", TextView.class);
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.date_label, "field 'mTvDate'", TextView.class);
    target.mRlContainer = Utils.findRequiredViewAsType(source, R.id.notify_layout, "field 'mRlContainer'", RelativeLayout.class);
    target.mRlSubContainer = Utils.findRequiredViewAsType(source, R.id.content_container, "field 'mRlSubContainer'", RelativeLayout.class);
    target.mBtnMore = Utils.findRequiredViewAsType(source, R.id.more_button, "field 'mBtnMore'", Button.class);
  }

  @Override
  public void unbind() {
    NotifyListItemView target = this.target;
    // A second unbind throws instead of failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields releases the row's views once the binding ends.
    target.mRlAdContainer = null;
    target.mIvIcon = null;
    target.mIvIconBack = null;
    target.mTvTitle = null;
    target.mTvNotify = null;
    target.mTvSummary = null;
    target.mTvDate = null;
    target.mRlContainer = null;
    target.mRlSubContainer = null;
    target.mBtnMore = null;
  }
}
