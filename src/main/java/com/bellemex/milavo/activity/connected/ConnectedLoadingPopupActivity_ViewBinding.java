/*
 * Binds ConnectedLoadingPopupActivity's image field to the connected_loading_image view and clears
 * it again on unbind.
 */
package com.bellemex.milavo.activity.connected;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellemex.milavo.R;

public class ConnectedLoadingPopupActivity_ViewBinding implements Unbinder {
  private ConnectedLoadingPopupActivity target;

  public ConnectedLoadingPopupActivity_ViewBinding(ConnectedLoadingPopupActivity target) {
    // Without an explicit source view, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public ConnectedLoadingPopupActivity_ViewBinding(ConnectedLoadingPopupActivity target,
      View source) {
    this.target = target;

    // Fails if the view is missing or not an ImageView; the string names the field in that error.
    target.image = Utils.findRequiredViewAsType(source, R.id.connected_loading_image, "field 'image'", ImageView.class);
  }

  @Override
  public void unbind() {
    ConnectedLoadingPopupActivity target = this.target;
    // A second unbind throws, since the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
  }
}
