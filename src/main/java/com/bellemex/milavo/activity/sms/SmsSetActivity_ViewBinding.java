/*
 * Wires SmsSetActivity's settings screen: nine views become activity fields and six tappable views
 * all forward to one onClick(View) handler. Two layouts are both fields and click targets, so each
 * is looked up once and then cast. The others are field-only or listener-only. Lookups run in
 * order, and a missing id throws, leaving the earlier fields already set.
 */
package com.bellemex.milavo.activity.sms;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.bellemex.milavo.R;

public class SmsSetActivity_ViewBinding implements Unbinder {
  private SmsSetActivity target;

  private View view7f090a74;

  private View view7f090a6b;

  private View view7f090a76;

  private View view7f090a78;

  private View view7f090a77;

  private View view7f0909dd;

  public SmsSetActivity_ViewBinding(SmsSetActivity target) {
    // Uses the decor view as the root, so this must be called after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public SmsSetActivity_ViewBinding(final SmsSetActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.frame_layout, "field 'frameLayout'", RelativeLayout.class);
    // The switch is bound only as a field. No change listener is attached here, so the activity
    // must read or observe its state itself.
    target.settingSmsCheck = Utils.findRequiredViewAsType(source, R.id.setting_sms_check, "field 'settingSmsCheck'", SwitchMaterial.class);
    target.locationStatusLabel = Utils.findRequiredViewAsType(source, R.id.location_status_label, "field 'locationStatusLabel'", TextView.class);
    target.selectedCarLabel = Utils.findRequiredViewAsType(source, R.id.selected_car_label, "field 'selectedCarLabel'", TextView.class);
    target.smsAutoStatusLabel = Utils.findRequiredViewAsType(source, R.id.sms_auto_status_label, "field 'smsAutoStatusLabel'", TextView.class);
    // One lookup serves both roles. The raw View is kept for the listener and for unbind, while
    // castView checks that it is a RelativeLayout and throws if the layout declares another type.
    view7f090a74 = Utils.findRequiredView(source, R.id.setting_sms_auto_layout, "field 'settingSmsAutoLayout' and method 'onClick'");
    target.settingSmsAutoLayout = Utils.castView(view7f090a74, R.id.setting_sms_auto_layout, "field 'settingSmsAutoLayout'", RelativeLayout.class);
    // Debounced: a tap arriving while an earlier one is still being handled is dropped, so the
    // shared handler runs once per quick burst.
    view7f090a74.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view7f090a6b = Utils.findRequiredView(source, R.id.setting_location_layout, "field 'settingLocationLayout' and method 'onClick'");
    target.settingLocationLayout = Utils.castView(view7f090a6b, R.id.setting_location_layout, "field 'settingLocationLayout'", RelativeLayout.class);
    view7f090a6b.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Field-only; taps on this layout are not routed anywhere by this binding.
    target.smartManagerGuideLayout = Utils.findRequiredViewAsType(source, R.id.smart_manager_guide_layout, "field 'smartManagerGuideLayout'", RelativeLayout.class);
    // This and the next three views are listener-only. The activity never holds them, so it sees
    // them only as the clicked argument and must branch on their id.
    view7f090a76 = Utils.findRequiredView(source, R.id.setting_sms_detect_layout, "method 'onClick'");
    view7f090a76.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view7f090a78 = Utils.findRequiredView(source, R.id.setting_sms_keyword_layout, "method 'onClick'");
    view7f090a78.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view7f090a77 = Utils.findRequiredView(source, R.id.setting_sms_error_layout, "method 'onClick'");
    view7f090a77.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Last of the six click targets, all sent to the same handler.
    view7f0909dd = Utils.findRequiredView(source, R.id.run_smartmanager_button, "method 'onClick'");
    view7f0909dd.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    SmsSetActivity target = this.target;
    // Guards against a second unbind, which would otherwise dereference views already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.frameLayout = null;
    target.settingSmsCheck = null;
    target.locationStatusLabel = null;
    target.selectedCarLabel = null;
    target.smsAutoStatusLabel = null;
    target.settingSmsAutoLayout = null;
    target.settingLocationLayout = null;
    target.smartManagerGuideLayout = null;

    // Removing each listener drops the reference its anonymous class holds to the activity, so the
    // views no longer keep it alive.
    view7f090a74.setOnClickListener(null);
    view7f090a74 = null;
    view7f090a6b.setOnClickListener(null);
    view7f090a6b = null;
    view7f090a76.setOnClickListener(null);
    view7f090a76 = null;
    view7f090a78.setOnClickListener(null);
    view7f090a78 = null;
    view7f090a77.setOnClickListener(null);
    view7f090a77 = null;
    view7f0909dd.setOnClickListener(null);
    view7f0909dd = null;
  }
}
