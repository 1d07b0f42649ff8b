/*
 * Binds PermissionActivity's label and icon views by resource id through ButterKnife and clears
 * them again in unbind.
 */
package com.bellemex.milavo.util.permission;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellemex.milavo.R;

public class PermissionActivity_ViewBinding implements Unbinder {
  private PermissionActivity target;

  public PermissionActivity_ViewBinding(PermissionActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  public PermissionActivity_ViewBinding(PermissionActivity target, View source) {
    this.target = target;

    // Optional lookups leave a field null instead of throwing when the layout has no view with
    // that id.
    target.permissionLabel = Utils.findOptionalViewAsType(source, R.id.permission_label, "field 'permissionLabel'", TextView.class);
    target.descLabel = Utils.findOptionalViewAsType(source, R.id.desc_label, "field 'descLabel'", TextView.class);
    target.titleLabel = Utils.findOptionalViewAsType(source, R.id.title_label, "field 'titleLabel'", TextView.class);
    target.iconImage = Utils.findOptionalViewAsType(source, R.id.icon_image, "field 'iconImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    PermissionActivity target = this.target;
    // A second unbind call throws, because the first call clears the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.permissionLabel = null;
    target.descLabel = null;
    target.titleLabel = null;
    target.iconImage = null;
  }
}
