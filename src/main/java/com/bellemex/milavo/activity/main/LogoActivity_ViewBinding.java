/*
 * Looks up LogoActivity's logo image and version label by id, assigns them to its fields, and
 * clears both fields once on unbind.
 */
package com.bellemex.milavo.activity.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellemex.milavo.R;

public class LogoActivity_ViewBinding implements Unbinder {
  private LogoActivity target;

  public LogoActivity_ViewBinding(LogoActivity target) {
    // Uses the window's decor view as the root for the view lookups.
    this(target, target.getWindow().getDecorView());
  }

  public LogoActivity_ViewBinding(LogoActivity target, View source) {
    this.target = target;

    // Throws if the id is missing or the view has the wrong type; the quoted text names the field
    // in that error.
    target.mIvLogo = Utils.findRequiredViewAsType(source, R.id.title_image, "field 'mIvLogo'", ImageView.class);
    target.mTvVersionMsg = Utils.findRequiredViewAsType(source, R.id.version_message_label, "field 'mTvVersionMsg'", TextView.class);
  }

  @Override
  public void unbind() {
    LogoActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvLogo = null;
    target.mTvVersionMsg = null;
  }
}
