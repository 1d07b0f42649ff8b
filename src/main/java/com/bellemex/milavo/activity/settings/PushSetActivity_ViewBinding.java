/*
 * Binds the push-notification settings screen. Five CheckBoxes (push, sns, notify, event and
 * badge) are stored on the activity, and each reports check changes to the activity's one
 * onCheckedChanged. A run button sends its clicks to onClick. The toolbar and a guide
 * RelativeLayout are stored without listeners. Each listener target is also kept in a private
 * field so that unbind can detach exactly what the constructor attached.
 */
package com.bellemex.milavo.activity.settings;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellemex.milavo.R;

public class PushSetActivity_ViewBinding implements Unbinder {
  private PushSetActivity target;

  /**
   * These hold the same objects as the activity's CheckBox fields but are typed as View, so unbind
   * casts them back to CompoundButton.
   */
  private View view7f09093c;

  private View view7f09093f;

  private View view7f09093e;

  private View view7f09093d;

  private View view7f09093b;

  private View view7f0908c6;

  public PushSetActivity_ViewBinding(PushSetActivity target) {
    // Uses the decor view as root, so setContentView must come first.
    this(target, target.getWindow().getDecorView());
  }

  public PushSetActivity_ViewBinding(final PushSetActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // Each checkbox is looked up once with a description naming both the field and the method, so
    // a missing id reports both uses; castView then requires a CheckBox.
    view = Utils.findRequiredView(source, R.id.setting_push_check, "field 'mCbPush' and method 'onCheckedChanged'");
    target.mCbPush = Utils.castView(view, R.id.setting_push_check, "field 'mCbPush'", CheckBox.class);
    // Check-change listeners are not debounced. They fire on every state change, including
    // setChecked calls the activity makes after binding, so restoring saved states then also
    // reaches onCheckedChanged.
    view7f09093c = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // All five boxes share this handler, so the activity tells them apart through buttonView.
        target.onCheckedChanged(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_push_sns_check, "field 'mCbPushSns' and method 'onCheckedChanged'");
    target.mCbPushSns = Utils.castView(view, R.id.setting_push_sns_check, "field 'mCbPushSns'", CheckBox.class);
    view7f09093f = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCheckedChanged(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_push_notify_check, "field 'mCbPushNotify' and method 'onCheckedChanged'");
    target.mCbPushNotify = Utils.castView(view, R.id.setting_push_notify_check, "field 'mCbPushNotify'", CheckBox.class);
    view7f09093e = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCheckedChanged(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_push_event_check, "field 'mCbPushEvent' and method 'onCheckedChanged'");
    target.mCbPushEvent = Utils.castView(view, R.id.setting_push_event_check, "field 'mCbPushEvent'", CheckBox.class);
    view7f09093d = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCheckedChanged(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_push_badge_check, "field 'mCbPushBadge' and method 'onCheckedChanged'");
    target.mCbPushBadge = Utils.castView(view, R.id.setting_push_badge_check, "field 'mCbPushBadge'", CheckBox.class);
    view7f09093b = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCheckedChanged(buttonView, isChecked);
      }
    });
    // The guide layout gets no listener; it only has to exist in the layout.
    target.mRlSmartmanagerGuide = Utils.findRequiredViewAsType(source, R.id.smart_manager_guide_layout, "field 'mRlSmartmanagerGuide'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.run_smartmanager_button, "method 'onClick'");
    view7f0908c6 = view;
    // The run button takes the debounced click path, unlike the checkboxes above.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    PushSetActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Both steps are needed. The anonymous listeners capture the activity, so views left with
    // listeners would keep it reachable, and cleared fields stop the activity from holding its old
    // views.
    target.toolbar = null;
    target.mCbPush = null;
    target.mCbPushSns = null;
    target.mCbPushNotify = null;
    target.mCbPushEvent = null;
    target.mCbPushBadge = null;
    target.mRlSmartmanagerGuide = null;

    ((CompoundButton) view7f09093c).setOnCheckedChangeListener(null);
    view7f09093c = null;
    ((CompoundButton) view7f09093f).setOnCheckedChangeListener(null);
    view7f09093f = null;
    ((CompoundButton) view7f09093e).setOnCheckedChangeListener(null);
    view7f09093e = null;
    ((CompoundButton) view7f09093d).setOnCheckedChangeListener(null);
    view7f09093d = null;
    ((CompoundButton) view7f09093b).setOnCheckedChangeListener(null);
    view7f09093b = null;
    view7f0908c6.setOnClickListener(null);
    view7f0908c6 = null;
  }
}
