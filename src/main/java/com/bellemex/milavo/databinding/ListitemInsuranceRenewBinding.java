/*
 * Gives typed access to the button, icon and name views of one insurance renew row built from the
 * listitem_insurance_renew layout. inflate creates the row and passes it to bind, which resolves
 * the three children by id in order and throws, naming the first one not found.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellemex.milavo.R;

/**
 * A ViewBinding that holds a reference to a layout with id and caches the views for faster access.
 */
public final class ListitemInsuranceRenewBinding implements ViewBinding {
  /**
   * The root row, cast from the view given to bind; unlike the other fields it is not found by id.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button button3;

  @NonNull
  public final ImageView insIconImage;

  @NonNull
  public final TextView insNameLabel;

  private ListitemInsuranceRenewBinding(@NonNull RelativeLayout rootView, @NonNull Button button3,
      @NonNull ImageView insIconImage, @NonNull TextView insNameLabel) {
    this.rootView = rootView;
    this.button3 = button3;
    this.insIconImage = insIconImage;
    this.insNameLabel = insNameLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemInsuranceRenewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemInsuranceRenewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching happens through addView when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.listitem_insurance_renew, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemInsuranceRenewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // Lookups run in the fixed order button3, ins_icon_image, ins_name_label, so a row missing
      // several of them reports button3 first.
      id = R.id.button3;
      Button button3 = ViewBindings.findChildViewById(rootView, id);
      if (button3 == null) {
        break missingId;
      }

      id = R.id.ins_icon_image;
      ImageView insIconImage = ViewBindings.findChildViewById(rootView, id);
      if (insIconImage == null) {
        break missingId;
      }

      id = R.id.ins_name_label;
      TextView insNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (insNameLabel == null) {
        break missingId;
      }

      // The root cast happens only after all three lookups succeed; a root that is not a
      // RelativeLayout fails here with ClassCastException.
      return new ListitemInsuranceRenewBinding((RelativeLayout) rootView, button3, insIconImage,
          insNameLabel);
    }
    // getResourceName turns the saved int id into its package:type/name form for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
