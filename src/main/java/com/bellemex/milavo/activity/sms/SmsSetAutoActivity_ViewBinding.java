/*
 * Binds SmsSetAutoActivity's auto-SMS screen and forwards the switch's checked changes to its
 * onCheckedChanged(CompoundButton, boolean). Only the switch gets a listener and is kept here for
 * unbind. The other seven views, including the change button, are plain field assignments.
 */
package com.bellemex.milavo.activity.sms;

import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.bellemex.milavo.R;

public class SmsSetAutoActivity_ViewBinding implements Unbinder {
  private SmsSetAutoActivity target;

  private View view7f090a73;

  public SmsSetAutoActivity_ViewBinding(SmsSetAutoActivity target) {
    // Decor-view root: call only after the content view exists.
    this(target, target.getWindow().getDecorView());
  }

  public SmsSetAutoActivity_ViewBinding(final SmsSetAutoActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mFrame = Utils.findRequiredViewAsType(source, R.id.frame_layout, "field 'mFrame'", RelativeLayout.class);
    target.logoImage = Utils.findRequiredViewAsType(source, R.id.logo_image, "field 'logoImage'", ImageView.class);
    target.nameLabel = Utils.findRequiredViewAsType(source, R.id.name_label, "field 'nameLabel'", TextView.class);
    target.modelLabel = Utils.findRequiredViewAsType(source, R.id.model_label, "field 'modelLabel'", TextView.class);
    // The change button is bound only as a field, so its click handling is not set up here.
    target.mBtnCarChange = Utils.findRequiredViewAsType(source, R.id.car_change_button, "field 'mBtnCarChange'", Button.class);
    view7f090a73 = Utils.findRequiredView(source, R.id.setting_sms_auto_check, "field 'mCbSmsAuto' and method 'onCheckedChanged'");
    // castView confirms the view is a SwitchMaterial, which is a CompoundButton, so the cast that
    // follows cannot fail once this line succeeds.
    target.mCbSmsAuto = Utils.castView(view7f090a73, R.id.setting_sms_auto_check, "field 'mCbSmsAuto'", SwitchMaterial.class);
    ((CompoundButton) view7f090a73).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean checked) {
        // Android fires this for programmatic setChecked changes as well as taps, so the activity
        // sees its own updates too. No debouncing applies.
        target.onCheckedChanged(button, checked);
      }
    });
    target.mRlSmsAuto = Utils.findRequiredViewAsType(source, R.id.setting_sms_auto_layout, "field 'mRlSmsAuto'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    SmsSetAutoActivity target = this.target;
    // Throws on a repeated unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.mFrame = null;
    target.logoImage = null;
    target.nameLabel = null;
    target.modelLabel = null;
    target.mBtnCarChange = null;
    target.mCbSmsAuto = null;
    target.mRlSmsAuto = null;

    ((CompoundButton) view7f090a73).setOnCheckedChangeListener(null);
    // The checked-change listener has already been removed, so the switch no longer references the
    // activity through the anonymous class.
    view7f090a73 = null;
  }
}
