/*
 * Exposes the content and place-name labels, the logo image and the badge container of the product
 * tab's expert comment item. It also provides static methods to inflate that layout or bind an
 * existing view to it. All overloads end in the data-binding library, which creates the concrete
 * subclass for the layout id; the ones without a component argument use the default component.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;

public abstract class ListitemProductTabSelectExpertCommentBinding extends ViewDataBinding {
  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final TextView placeNameLabel;

  @NonNull
  public final LinearLayout trustedPartnerBadgeContainer;

  /**
   * The subclass resolves these views and they are assigned once here; the superclass keeps the
   * component, the root and the count of observed local fields.
   */
  protected ListitemProductTabSelectExpertCommentBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      TextView content,
      ImageView logoImage,
      TextView placeNameLabel,
      LinearLayout trustedPartnerBadgeContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.logoImage = logoImage;
    this.placeNameLabel = placeNameLabel;
    this.trustedPartnerBadgeContainer = trustedPartnerBadgeContainer;
  }

  @NonNull
  public static ListitemProductTabSelectExpertCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component stays null unless one has been set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemProductTabSelectExpertCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root lends its layout parameters and receives the view only if attachToRoot is true.
    return ViewDataBinding.<ListitemProductTabSelectExpertCommentBinding>inflateInternal(inflater, R.layout.listitem_product_tab_select_expert_comment, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemProductTabSelectExpertCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemProductTabSelectExpertCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, leaving the caller to attach the root.
    return ViewDataBinding.<ListitemProductTabSelectExpertCommentBinding>inflateInternal(inflater, R.layout.listitem_product_tab_select_expert_comment, null, false, component);
  }

  public static ListitemProductTabSelectExpertCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemProductTabSelectExpertCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // Mapping succeeds only for a view tree inflated from this layout.
    return (ListitemProductTabSelectExpertCommentBinding)bind(component, view, R.layout.listitem_product_tab_select_expert_comment);
  }
}
