/*
 * Gives typed access to four buttons in the button_photo layout through plain view binding, with
 * no data binding or rebind cycle. inflate creates the view tree and delegates to bind. bind looks
 * up each button under the root and builds the binding only when all four are found. Otherwise it
 * throws with the resource name of the first ID it could not find.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellemex.milavo.R;

public final class ButtonPhotoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button photoCameraButton;

  @NonNull
  public final Button photoDeleteButton;

  @NonNull
  public final Button photoGalleryButton;

  @NonNull
  public final Button photoShowButton;

  private ButtonPhotoBinding(@NonNull LinearLayout rootView, @NonNull Button photoCameraButton,
      @NonNull Button photoDeleteButton, @NonNull Button photoGalleryButton,
      @NonNull Button photoShowButton) {
    this.rootView = rootView;
    this.photoCameraButton = photoCameraButton;
    this.photoDeleteButton = photoDeleteButton;
    this.photoGalleryButton = photoGalleryButton;
    this.photoShowButton = photoShowButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the parent only supplies layout params, then adds the
    // view by hand. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.button_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonPhotoBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the ID that was
    // not found. Lookups run in a fixed order, so if both photo_delete_button and
    // photo_show_button are absent, the message names photo_delete_button.
    missingId: {
      id = R.id.photo_camera_button;
      Button photoCameraButton = ViewBindings.findChildViewById(rootView, id);
      if (photoCameraButton == null) {
        break missingId;
      }

      id = R.id.photo_delete_button;
      Button photoDeleteButton = ViewBindings.findChildViewById(rootView, id);
      if (photoDeleteButton == null) {
        break missingId;
      }

      id = R.id.photo_gallery_button;
      Button photoGalleryButton = ViewBindings.findChildViewById(rootView, id);
      if (photoGalleryButton == null) {
        break missingId;
      }

      id = R.id.photo_show_button;
      Button photoShowButton = ViewBindings.findChildViewById(rootView, id);
      if (photoShowButton == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. The root is cast to LinearLayout, so a root of
      // another type throws ClassCastException.
      return new ButtonPhotoBinding((LinearLayout) rootView, photoCameraButton, photoDeleteButton,
          photoGalleryButton, photoShowButton);
    }
    // getResourceName gives the full resource name of id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
