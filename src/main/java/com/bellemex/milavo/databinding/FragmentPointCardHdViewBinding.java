/*
 * Gives typed access to the views of the fragment_point_card_hd_view layout. Inflation builds the
 * tree and passes its root to bind, which looks up four child views by id and keeps them with the
 * root in final fields. Callers that already have an inflated root can call bind directly. Both
 * paths fail the same way when an id is absent: a NullPointerException names the first one that is
 * not found.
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

public final class FragmentPointCardHdViewBinding implements ViewBinding {
  /**
   * The view passed to bind is cast to RelativeLayout, so a root of another type fails with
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

  private FragmentPointCardHdViewBinding(@NonNull RelativeLayout rootView,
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
  public static FragmentPointCardHdViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPointCardHdViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but not attaching gives the root the parent's layout params. The
    // explicit addView runs only on request, and it throws if parent is null.
    View root = inflater.inflate(R.layout.fragment_point_card_hd_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPointCardHdViewBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // For example, if every lookup succeeds except card_top_image, the block exits with id equal
    // to R.id.card_top_image.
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

      // Reached only when all four views were found.
      return new FragmentPointCardHdViewBinding((RelativeLayout) rootView, barcodeImage,
          barcodeLabel, barcodeLayout, cardTopImage);
    }
    // getResourceName gives the full resource name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
