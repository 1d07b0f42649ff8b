/*
 * Holds the reply row's views: a SocialTextView for the content plus text labels for the reply
 * date and name. It also provides static entry points to inflate that layout or bind an existing
 * view of it. Inflate overloads funnel into inflateInternal with the reply layout id and bind
 * overloads into the base lookup. The returned concrete subclass has filled all three fields.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;
import com.bellemex.milavo.ui.SocialTextView;

public abstract class ListitemServiceReviewReplyBinding extends ViewDataBinding {
  /**
   * Typed as the app's SocialTextView; the subclass casts its mapped view to that class before
   * storing it here.
   */
  @NonNull
  public final SocialTextView contentLabel;

  @NonNull
  public final TextView replyDateLabel;

  @NonNull
  public final TextView replyNameLabel;

  /**
   * The subclass passes the views in content, date, name order; the fields are final once set.
   */
  protected ListitemServiceReviewReplyBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      SocialTextView contentLabel,
      TextView replyDateLabel,
      TextView replyNameLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLabel = contentLabel;
    this.replyDateLabel = replyDateLabel;
    this.replyNameLabel = replyNameLabel;
  }

  @NonNull
  public static ListitemServiceReviewReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and forwards to the deprecated overload that performs
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemServiceReviewReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the row to root; false uses root only to produce layout parameters.
    return ViewDataBinding.<ListitemServiceReviewReplyBinding>inflateInternal(inflater, R.layout.listitem_service_review_reply, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemServiceReviewReplyBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemServiceReviewReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent means the row's XML layout parameters are not applied until it is added to a list
    // or container.
    return ViewDataBinding.<ListitemServiceReviewReplyBinding>inflateInternal(inflater, R.layout.listitem_service_review_reply, null, false, component);
  }

  public static ListitemServiceReviewReplyBinding bind(@NonNull View view) {
    // Works only for a view inflated from the reply layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemServiceReviewReplyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the base lookup matched the reply layout id.
    return (ListitemServiceReviewReplyBinding)bind(component, view, R.layout.listitem_service_review_reply);
  }
}
