/*
 * Binds a car-selection row whose RelativeLayout root also serves as its background, plus six
 * children: two icons, three labels and a checkbox. Both inflate overloads pass the new row to
 * bind, which finds the children by ID in order. It returns a binding only when all six exist and
 * otherwise throws, naming the first missing ID. The root and backgroundLayout fields therefore
 * always refer to the same view.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellemex.milavo.R;

public final class ListitemCarSelectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout backgroundLayout;

  @NonNull
  public final ImageView connectedIcon;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final TextView modelLabel;

  @NonNull
  public final TextView newscountLabel;

  @NonNull
  public final TextView nickLabel;

  @NonNull
  public final CheckBox selectCheck;

  /**
   * Private; bind is the only caller and passes the same RelativeLayout as both rootView and
   * backgroundLayout.
   */
  private ListitemCarSelectBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout backgroundLayout, @NonNull ImageView connectedIcon,
      @NonNull ImageView logoImage, @NonNull TextView modelLabel, @NonNull TextView newscountLabel,
      @NonNull TextView nickLabel, @NonNull CheckBox selectCheck) {
    this.rootView = rootView;
    this.backgroundLayout = backgroundLayout;
    this.connectedIcon = connectedIcon;
    this.logoImage = logoImage;
    this.modelLabel = modelLabel;
    this.newscountLabel = newscountLabel;
    this.nickLabel = nickLabel;
    this.selectCheck = selectCheck;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemCarSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the returned view is the row itself. When attachToParent
   * is true the row is added to parent manually, so parent must be non-null in that case.
   */
  @NonNull
  public static ListitemCarSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.listitem_car_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemCarSelectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root view itself is the background layout
      RelativeLayout backgroundLayout = (RelativeLayout) rootView;

      // The background needs no lookup, so it can never trigger the exception below; the first ID
      // that can fail is connected_icon.
      id = R.id.connected_icon;
      ImageView connectedIcon = ViewBindings.findChildViewById(rootView, id);
      if (connectedIcon == null) {
        break missingId;
      }

      id = R.id.logo_image;
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.model_label;
      TextView modelLabel = ViewBindings.findChildViewById(rootView, id);
      if (modelLabel == null) {
        break missingId;
      }

      id = R.id.newscount_label;
      TextView newscountLabel = ViewBindings.findChildViewById(rootView, id);
      if (newscountLabel == null) {
        break missingId;
      }

      id = R.id.nick_label;
      TextView nickLabel = ViewBindings.findChildViewById(rootView, id);
      if (nickLabel == null) {
        break missingId;
      }

      id = R.id.select_check;
      CheckBox selectCheck = ViewBindings.findChildViewById(rootView, id);
      if (selectCheck == null) {
        break missingId;
      }

      // Every lookup succeeded here. If the root is not a RelativeLayout, the earlier cast for
      // backgroundLayout has already thrown ClassCastException.
      return new ListitemCarSelectBinding((RelativeLayout) rootView, backgroundLayout,
          connectedIcon, logoImage, modelLabel, newscountLabel, nickLabel, selectCheck);
    }
    // id still holds the ID of the lookup that returned null, e.g. select_check if only the
    // checkbox is absent, and it is converted to a readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
