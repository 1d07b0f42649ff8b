package com.bellemex.milavo;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Fills TestActivity's eight bound preview views by finding each id under a root view and casting
 * it, and nulls them all again on unbind.
 */
public class TestActivity_ViewBinding implements Unbinder {
  private TestActivity target;

  public TestActivity_ViewBinding(TestActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public TestActivity_ViewBinding(TestActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when an id is missing or the view has another type. The
    // description string names the field in that error.
    target.logoImage = Utils.findRequiredViewAsType(source, R.id.logo_image, "field 'logoImage'", ImageView.class);
    target.modelLabel = Utils.findRequiredViewAsType(source, R.id.model_label, "field 'modelLabel'", TextView.class);
    target.companyLabel = Utils.findRequiredViewAsType(source, R.id.company_label, "field 'companyLabel'", TextView.class);
    target.kakaoSharePreview = Utils.findRequiredViewAsType(source, R.id.kakao_share_preview, "field 'kakaoSharePreview'", RelativeLayout.class);
    target.logo2Image = Utils.findRequiredViewAsType(source, R.id.logo2_image, "field 'logo2Image'", ImageView.class);
    target.model2Label = Utils.findRequiredViewAsType(source, R.id.model2_label, "field 'model2Label'", TextView.class);
    target.company2Label = Utils.findRequiredViewAsType(source, R.id.company2_label, "field 'company2Label'", TextView.class);
    target.facebookSharePreview = Utils.findRequiredViewAsType(source, R.id.facebook_share_preview, "field 'facebookSharePreview'", RelativeLayout.class);
  }

  /**
   * Can run only once: a second call finds target null and throws. target is cleared before the
   * fields, so the binding no longer refers to the activity.
   */
  @Override
  public void unbind() {
    TestActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.logoImage = null;
    target.modelLabel = null;
    target.companyLabel = null;
    target.kakaoSharePreview = null;
    target.logo2Image = null;
    target.model2Label = null;
    target.company2Label = null;
    target.facebookSharePreview = null;
  }
}
