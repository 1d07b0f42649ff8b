/*
 * Describes a review-contents row: seven typed view fields plus two bindable values, a place item
 * and a divider flag. Callers create it through the inflate or bind factories, then set the place
 * and the divider flag. The getters return whatever was last stored, while the abstract setters
 * are where the concrete class records the change and schedules a rebind. Overloads without a
 * component object use the library default.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;
import com.bellemex.milavo.list.PlaceListItem;

public abstract class ListitemServiceDetailReviewContentsBinding extends ViewDataBinding {
  @NonNull
  public final TextView descLabel;

  @NonNull
  public final Button detailButton;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final ImageView photoImage;

  @NonNull
  public final RelativeLayout photoLayout;

  @NonNull
  public final RelativeLayout photoProgress;

  @NonNull
  public final TextView titleLabel;

  @Bindable
  protected PlaceListItem mPlace;

  /**
   * Holds false until setShowDivider is called, since Java boolean fields start as false.
   */
  @Bindable
  protected boolean mShowDivider;

  /**
   * The view arguments arrive in the order the concrete class casts them from its binding array.
   * _localFieldCount is the number of observable fields the binding watches.
   */
  protected ListitemServiceDetailReviewContentsBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      TextView descLabel,
      Button detailButton,
      LinearLayout mainLayout,
      ImageView photoImage,
      RelativeLayout photoLayout,
      RelativeLayout photoProgress,
      TextView titleLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descLabel = descLabel;
    this.detailButton = detailButton;
    this.mainLayout = mainLayout;
    this.photoImage = photoImage;
    this.photoLayout = photoLayout;
    this.photoProgress = photoProgress;
    this.titleLabel = titleLabel;
  }

  /**
   * Implementations store the value and request a rebind; null is accepted.
   */
  public abstract void setPlace(@Nullable PlaceListItem place);

  @Nullable
  public PlaceListItem getPlace() {
    // Returns the stored item without triggering a rebind. It is null until setPlace has been
    // called with a value.
    return mPlace;
  }

  public abstract void setShowDivider(boolean showDivider);

  public boolean getShowDivider() {
    return mShowDivider;
  }

  @NonNull
  public static ListitemServiceDetailReviewContentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemServiceDetailReviewContentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root; when false, root only
    // supplies layout parameters.
    return ViewDataBinding.<ListitemServiceDetailReviewContentsBinding>inflateInternal(inflater, R.layout.listitem_service_detail_review_contents, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemServiceDetailReviewContentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemServiceDetailReviewContentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListitemServiceDetailReviewContentsBinding>inflateInternal(inflater, R.layout.listitem_service_detail_review_contents, null, false, component);
  }

  public static ListitemServiceDetailReviewContentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemServiceDetailReviewContentsBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view inflated from this layout; if a different binding type comes back, the
    // cast throws ClassCastException.
    return (ListitemServiceDetailReviewContentsBinding)bind(component, view, R.layout.listitem_service_detail_review_contents);
  }
}
