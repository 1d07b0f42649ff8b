/*
 * Holds typed references to the views of a review row in a service-detail list, including photo,
 * maintenance, expense, address, content and reply views. It also holds two bindable variables: a
 * first-row flag and the review feed item. A subclass constructor receives the views already found
 * in the inflated layout and passes them here. The abstract setters let that subclass decide what
 * a new value marks dirty and rebinds. Static inflate and bind overloads create the binding for
 * the row's layout resource, falling back to the default binding component.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.bellemex.milavo.R;
import com.bellemex.milavo.server.data.McFeed;
import com.bellemex.milavo.ui.SocialExpandTextView;
import com.bellemex.materialdialogs.util.ProgressWheel;

public abstract class ListitemServiceDetailReviewDataBinding extends ViewDataBinding {
  @NonNull
  public final TextView addressDivider;

  @NonNull
  public final TextView addressLabel;

  @NonNull
  public final LinearLayout addressLayout;

  @NonNull
  public final TextView carLabel;

  @NonNull
  public final TextView carLabel2;

  @NonNull
  public final LinearLayout commentLayout;

  @NonNull
  public final SocialExpandTextView contentLabel;

  @NonNull
  public final TextView contentMoreButton;

  @NonNull
  public final TextView dateLabel;

  @NonNull
  public final TextView expenseLabel;

  @NonNull
  public final TextView maintenanceLabel;

  @NonNull
  public final LinearLayout maintenanceLayout;

  @NonNull
  public final TextView modelLabel;

  @NonNull
  public final LinearLayout modifyButton;

  @NonNull
  public final RelativeLayout modifyLayout;

  @NonNull
  public final MaterialCardView photoCard;

  @NonNull
  public final ImageView photoImage;

  @NonNull
  public final MaterialCardView photoLayout;

  @NonNull
  public final RelativeLayout photoProgress;

  @NonNull
  public final TextView placeNameLabel;

  @NonNull
  public final TextView productNameLabel;

  @NonNull
  public final ProgressWheel progressWheel;

  @NonNull
  public final TextView replyDateLabel;

  @NonNull
  public final TextView replyLabel;

  @NonNull
  public final TextView replyMoreButton;

  @NonNull
  public final TextView replyNameLabel;

  @NonNull
  public final ImageView reviewImage;

  @NonNull
  public final RelativeLayout userInfo;

  @NonNull
  public final TextView wonLabel;

  /**
   * First-row flag. The concrete subclass turns it into the visibility of one view in the row.
   */
  @Bindable
  protected boolean mFirstItem;

  /**
   * The review item shown in this row. It is set through setFeed and read through getFeed.
   */
  @Bindable
  protected McFeed mFeed;

  /**
   * Views arrive in the same order as the fields, so each parameter lands in the field of the same
   * name. The local field count is how many observed fields the subclass tracks.
   */
  protected ListitemServiceDetailReviewDataBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView addressDivider, TextView addressLabel,
      LinearLayout addressLayout, TextView carLabel, TextView carLabel2,
      LinearLayout commentLayout, SocialExpandTextView contentLabel,
      TextView contentMoreButton, TextView dateLabel, TextView expenseLabel,
      TextView maintenanceLabel, LinearLayout maintenanceLayout, TextView modelLabel,
      LinearLayout modifyButton, RelativeLayout modifyLayout, MaterialCardView photoCard,
      ImageView photoImage, MaterialCardView photoLayout, RelativeLayout photoProgress,
      TextView placeNameLabel, TextView productNameLabel, ProgressWheel progressWheel,
      TextView replyDateLabel, TextView replyLabel, TextView replyMoreButton,
      TextView replyNameLabel, ImageView reviewImage, RelativeLayout userInfo, TextView wonLabel) {
    // The base class is set up before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.addressDivider = addressDivider;
    this.addressLabel = addressLabel;
    this.addressLayout = addressLayout;
    this.carLabel = carLabel;
    this.carLabel2 = carLabel2;
    this.commentLayout = commentLayout;
    this.contentLabel = contentLabel;
    this.contentMoreButton = contentMoreButton;
    this.dateLabel = dateLabel;
    this.expenseLabel = expenseLabel;
    this.maintenanceLabel = maintenanceLabel;
    this.maintenanceLayout = maintenanceLayout;
    this.modelLabel = modelLabel;
    this.modifyButton = modifyButton;
    this.modifyLayout = modifyLayout;
    this.photoCard = photoCard;
    this.photoImage = photoImage;
    this.photoLayout = photoLayout;
    this.photoProgress = photoProgress;
    this.placeNameLabel = placeNameLabel;
    this.productNameLabel = productNameLabel;
    this.progressWheel = progressWheel;
    this.replyDateLabel = replyDateLabel;
    this.replyLabel = replyLabel;
    this.replyMoreButton = replyMoreButton;
    this.replyNameLabel = replyNameLabel;
    this.reviewImage = reviewImage;
    this.userInfo = userInfo;
    this.wonLabel = wonLabel;
  }

  /**
   * Implemented by the subclass, which records the change and requests a rebind.
   */
  public abstract void setFirstItem(boolean firstItem);

  /**
   * Returns the last stored value, which is false until a setter runs.
   */
  public boolean getFirstItem() {
    return mFirstItem;
  }

  /**
   * Implemented by the subclass. The value it stores is what getFeed returns.
   */
  public abstract void setFeed(McFeed feed);

  /**
   * Null until setFeed has been called.
   */
  public McFeed getFeed() {
    return mFeed;
  }

  /**
   * Uses the default binding component. attachToRoot true adds the row to root; false only borrows
   * root's layout params.
   */
  @NonNull
  public static ListitemServiceDetailReviewDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the review layout resource with the given component and returns its binding.
   */
  @NonNull
  @Deprecated
  public static ListitemServiceDetailReviewDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListitemServiceDetailReviewDataBinding>inflateInternal(inflater, R.layout.listitem_service_detail_review_data, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the row is left detached.
   */
  @NonNull
  public static ListitemServiceDetailReviewDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemServiceDetailReviewDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListitemServiceDetailReviewDataBinding>inflateInternal(inflater, R.layout.listitem_service_detail_review_data, null, false, component);
  }

  /**
   * The view must have been inflated from the review layout. The default component is used.
   */
  public static ListitemServiceDetailReviewDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemServiceDetailReviewDataBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ListitemServiceDetailReviewDataBinding)bind(component, view, R.layout.listitem_service_detail_review_data);
  }
}
