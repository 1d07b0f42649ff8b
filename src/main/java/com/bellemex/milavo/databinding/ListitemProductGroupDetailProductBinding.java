/*
 * Abstract binding for the product entry on the product group detail screen. It holds final
 * references to the item's views, including a nested binding for the included progressing photo
 * layout rather than a plain view. The subclass fills those references once through the protected
 * constructor. The static inflate and bind overloads reach the concrete class through
 * ViewDataBinding using R.layout.listitem_product_group_detail_product, passing DataBindingUtil's
 * default component unless a deprecated overload is given one.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;
import com.google.android.material.card.MaterialCardView;

public abstract class ListitemProductGroupDetailProductBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView contentButton;

  @NonNull
  public final ImageButton moreButton;

  @NonNull
  public final RelativeLayout photoLayout;

  @NonNull
  public final TextView priceLabel;

  @NonNull
  public final TextView productNameLabel;

  /**
   * A child binding, not a view. The subclass links it as a contained binding, so its
   * invalidation, pending state and lifecycle owner follow this one.
   */
  @NonNull
  public final LayoutProgressingPhotoBinding progressingPhoto;

  @NonNull
  public final TextView salePriceLabel;

  @NonNull
  public final TextView serviceNameLabel;

  /**
   * The view arguments are stored as given. Because the fields are final, they cannot be swapped
   * after construction.
   */
  protected ListitemProductGroupDetailProductBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      MaterialCardView contentButton,
      ImageButton moreButton,
      RelativeLayout photoLayout,
      TextView priceLabel,
      TextView productNameLabel,
      LayoutProgressingPhotoBinding progressingPhoto,
      TextView salePriceLabel,
      TextView serviceNameLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentButton = contentButton;
    this.moreButton = moreButton;
    this.photoLayout = photoLayout;
    this.priceLabel = priceLabel;
    this.productNameLabel = productNameLabel;
    this.progressingPhoto = progressingPhoto;
    this.salePriceLabel = salePriceLabel;
    this.serviceNameLabel = serviceNameLabel;
  }

  @NonNull
  public static ListitemProductGroupDetailProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemProductGroupDetailProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go straight to the inflater. With attachToRoot true the view is added
    // to root, and the return value is still this binding, not root.
    return ViewDataBinding.<ListitemProductGroupDetailProductBinding>inflateInternal(inflater, R.layout.listitem_product_group_detail_product, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemProductGroupDetailProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemProductGroupDetailProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent given, the inflater cannot resolve the root element's layout params against a
    // parent.
    return ViewDataBinding.<ListitemProductGroupDetailProductBinding>inflateInternal(inflater, R.layout.listitem_product_group_detail_product, null, false, component);
  }

  public static ListitemProductGroupDetailProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemProductGroupDetailProductBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding for the view under this layout id; the cast assumes it is this type.
    return (ListitemProductGroupDetailProductBinding)bind(component, view, R.layout.listitem_product_group_detail_product);
  }
}
