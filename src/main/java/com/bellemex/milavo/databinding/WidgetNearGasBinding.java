/*
 * View binding for widget_near_gas, shaped like the fill-up widget: a RelativeLayout root with an
 * image child and a text child. inflate never attaches during inflation, optionally adds the root
 * to the parent, then calls bind. bind resolves both children by id and throws with the missing
 * id's name if either is absent.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellemex.milavo.R;

public final class WidgetNearGasBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView mImage;

  @NonNull
  public final RelativeLayout mLayout;

  @NonNull
  public final TextView mText;

  private WidgetNearGasBinding(@NonNull RelativeLayout rootView, @NonNull ImageView mImage,
      @NonNull RelativeLayout mLayout, @NonNull TextView mText) {
    this.rootView = rootView;
    this.mImage = mImage;
    this.mLayout = mLayout;
    this.mText = mText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetNearGasBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload gives no parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetNearGasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here means the inflated layout itself is returned; the addView below does the
    // attaching.
    View root = inflater.inflate(R.layout.widget_near_gas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetNearGasBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block, and id then names the view that was missing.
    missingId: {
      id = R.id.mImage;
      ImageView mImage = ViewBindings.findChildViewById(rootView, id);
      if (mImage == null) {
        break missingId;
      }

      // The root serves as both rootView and mLayout, and the cast requires it to be a
      // RelativeLayout.
      RelativeLayout mLayout = (RelativeLayout) rootView;

      id = R.id.mText;
      TextView mText = ViewBindings.findChildViewById(rootView, id);
      if (mText == null) {
        break missingId;
      }

      return new WidgetNearGasBinding((RelativeLayout) rootView, mImage, mLayout, mText);
    }
    // The resource name, not the raw integer, goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
