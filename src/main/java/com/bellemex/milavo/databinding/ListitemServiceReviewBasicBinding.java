/*
 * Declares the typed binding for a basic review list item. It exposes thirteen views, one of which
 * is a nested binding for an included header layout, along with two bindable values: a first-item
 * flag and an McFeed. Its static methods inflate the review layout or bind an existing view, and
 * fall back to DataBindingUtil's default component when none is given. Subclasses decide which
 * mapped views fill each field and how the values are applied.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.bellemex.milavo.R;
import com.bellemex.milavo.server.data.McFeed;
import com.bellemex.milavo.ui.ReadMoreTextView;
import com.bellemex.milavo.ui.component.PhotoAttacherView;

import net.milavo.android.mds.components.InfoBoxView;

public abstract class ListitemServiceReviewBasicBinding extends ViewDataBinding {
  /**
   * Card view found by id during mapping.
   */
  @NonNull
  public final MaterialCardView commentLayout;

  /**
   * Custom ReadMoreTextView, also located by id.
   */
  @NonNull
  public final ReadMoreTextView contentLabel;

  /**
   * A MaterialCardView, despite the field name.
   */
  @NonNull
  public final MaterialCardView modifyButton;

  @NonNull
  public final ImageButton moreButton;

  /**
   * Custom PhotoAttacherView located by id.
   */
  @NonNull
  public final PhotoAttacherView photoAttacherView;

  /**
   * Only the view is supplied here; nothing in this binding sets its adapter.
   */
  @NonNull
  public final RecyclerView productRecyclerview;

  /**
   * Container that holds the included header layout.
   */
  @NonNull
  public final LinearLayout profileHeaderLayout;

  @NonNull
  public final TextView replyDateLabel;

  /**
   * A second ReadMoreTextView, separate from contentLabel.
   */
  @NonNull
  public final ReadMoreTextView replyLabel;

  @NonNull
  public final TextView replyNameLabel;

  @NonNull
  public final ConstraintLayout reviewContentLayout;

  /**
   * InfoBoxView from the components library, located by id.
   */
  @NonNull
  public final InfoBoxView suspendInfoView;

  /**
   * A nested binding, not a view; its lifecycle owner, invalidation and pending state are
   * forwarded by the implementation.
   */
  @NonNull
  public final LayoutServiceReviewHeaderInfoBinding userInfo;

  /**
   * Set through setFirstItem; the implementation turns it into a visibility.
   */
  @Bindable
  protected boolean mFirstItem;

  /**
   * Held for callers through getFeed.
   */
  @Bindable
  protected McFeed mFeed;

  /**
   * Assigns each view once; argument order must match the order the subclass passes its mapped
   * slots.
   */
  protected ListitemServiceReviewBasicBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView commentLayout, ReadMoreTextView contentLabel,
      MaterialCardView modifyButton, ImageButton moreButton, PhotoAttacherView photoAttacherView,
      RecyclerView productRecyclerview, LinearLayout profileHeaderLayout, TextView replyDateLabel,
      ReadMoreTextView replyLabel, TextView replyNameLabel, ConstraintLayout reviewContentLayout,
      InfoBoxView suspendInfoView, LayoutServiceReviewHeaderInfoBinding userInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentLayout = commentLayout;
    this.contentLabel = contentLabel;
    this.modifyButton = modifyButton;
    this.moreButton = moreButton;
    this.photoAttacherView = photoAttacherView;
    this.productRecyclerview = productRecyclerview;
    this.profileHeaderLayout = profileHeaderLayout;
    this.replyDateLabel = replyDateLabel;
    this.replyLabel = replyLabel;
    this.replyNameLabel = replyNameLabel;
    this.reviewContentLayout = reviewContentLayout;
    this.suspendInfoView = suspendInfoView;
    this.userInfo = userInfo;
  }

  /**
   * Implementations store the flag and schedule a rebind.
   */
  public abstract void setFirstItem(boolean firstItem);

  public boolean getFirstItem() {
    return mFirstItem;
  }

  /**
   * Implementations store the feed passed in, which may be null.
   */
  public abstract void setFeed(@Nullable McFeed feed);

  @Nullable
  public McFeed getFeed() {
    return mFeed;
  }

  @NonNull
  public static ListitemServiceReviewBasicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemServiceReviewBasicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates the basic review layout, attaching to root only when attachToRoot is true.
    return ViewDataBinding.<ListitemServiceReviewBasicBinding>inflateInternal(inflater, R.layout.listitem_service_review_basic, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ListitemServiceReviewBasicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemServiceReviewBasicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates without a parent and without attaching.
    return ViewDataBinding.<ListitemServiceReviewBasicBinding>inflateInternal(inflater, R.layout.listitem_service_review_basic, null, false, bindingComponent);
  }

  public static ListitemServiceReviewBasicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemServiceReviewBasicBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Casts the base lookup for the review layout id to this type.
    return (ListitemServiceReviewBasicBinding)bind(bindingComponent, view, R.layout.listitem_service_review_basic);
  }
}
