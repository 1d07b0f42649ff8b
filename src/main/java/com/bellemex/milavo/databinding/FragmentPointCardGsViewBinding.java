/*
 * Gives typed access to the views of the fragment_point_card_gs_view layout. The inflate overloads
 * build the view tree and pass its root to bind, which finds four child views by id and stores
 * them with the root in final fields. An already inflated root can go straight to bind. On either
 * path, a layout that lacks one of the four ids fails with a NullPointerException that names the
 * first missing one.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellemex.milavo.R;

public final class FragmentPointCardGsViewBinding implements ViewBinding {
  /**
   * bind casts the view it receives to RelativeLayout, so a root of another type throws
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView barcodeImage;

  @NonNull
  public final TextView barcodeLabel;

  @NonNull
  public final LinearLayout barcodeLayout;

  @NonNull
  public final ImageView cardTopImage;

  private FragmentPointCardGsViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView barcodeImage, @NonNull TextView barcodeLabel,
      @NonNull LinearLayout barcodeLayout, @NonNull ImageView cardTopImage) {
    this.rootView = rootView;
    this.barcodeImage = barcodeImage;
    this.barcodeLabel = barcodeLabel;
    this.barcodeLayout = barcodeLayout;
    this.cardTopImage = cardTopImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPointCardGsViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root has no container layout params and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPointCardGsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation. Attaching is done below, and
    // only when asked. attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_point_card_gs_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPointCardGsViewBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // For example, if barcode_image and barcode_label are found but barcode_layout is not, the
    // block exits with id equal to R.id.barcode_layout.
    missingId: {
      id = R.id.barcode_image;
      ImageView barcodeImage = ViewBindings.findChildViewById(rootView, id);
      if (barcodeImage == null) {
        break missingId;
      }

      id = R.id.barcode_label;
      TextView barcodeLabel = ViewBindings.findChildViewById(rootView, id);
      if (barcodeLabel == null) {
        break missingId;
      }

      id = R.id.barcode_layout;
      LinearLayout barcodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (barcodeLayout == null) {
        break missingId;
      }

      id = R.id.card_top_image;
      ImageView cardTopImage = ViewBindings.findChildViewById(rootView, id);
      if (cardTopImage == null) {
        break missingId;
      }

      // Reached only after all four lookups return views.
      return new FragmentPointCardGsViewBinding((RelativeLayout) rootView, barcodeImage,
          barcodeLabel, barcodeLayout, cardTopImage);
    }
    // The numeric id is turned into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
