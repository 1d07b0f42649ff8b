/*
 * Wires the views of an AutoFillupGuideActivity layout into the activity's fields and forwards
 * their clicks to its single onClick method. The constructor looks up each view by id and casts it
 * to the field's type. For seven of the views it installs a debounced listener that calls
 * target.onClick with the clicked view, and it keeps those views in its own fields. unbind
 * reverses this: it nulls every view field on the activity, removes the seven listeners and drops
 * the references, and it may run only once per binding.
 */
package com.bellemex.milavo.activity.main;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellemex.milavo.R;

/**
 * Holds the bound activity until unbind. A null target marks a binding that has already been
 * cleared.
 */
public class AutoFillupGuideActivity_ViewBinding implements Unbinder {
  private AutoFillupGuideActivity target;

  /**
   * These seven fields keep the views that received click listeners, so unbind can detach them,
   * including the one view that is never stored on the activity.
   */
  private View fillupNotificationStatusView;

  private View fillupNotificationButtonView;

  private View gsPointCardStatusView;

  private View gsPointCardButtonView;

  private View hdPointCardStatusView;

  private View hdPointCardButtonView;

  private View linearHyundaiClickView;

  /**
   * Convenience form for an activity: it searches from the window's decor view, so the content
   * view must already be set or the lookups fail.
   */
  @UiThread
  public AutoFillupGuideActivity_ViewBinding(AutoFillupGuideActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if the id is absent under source, and each cast throws if the view is not
   * of the field's declared type. A layout change therefore fails here rather than leaving a field
   * null for later.
   */
  @UiThread
  public AutoFillupGuideActivity_ViewBinding(final AutoFillupGuideActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.fillup_notification_status, "field 'fillupNotificationStatus' and method 'onClick'");
    target.fillupNotificationStatus = Utils.castView(view, R.id.fillup_notification_status, "field 'fillupNotificationStatus'", Button.class);
    fillupNotificationStatusView = view;
    // The debouncing listener ignores further clicks until the current one has been handled, so a
    // quick double tap reaches onClick once. onClick receives the view itself and must tell the
    // seven sources apart by it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fillup_notification_button, "field 'fillupNotificationButton' and method 'onClick'");
    target.fillupNotificationButton = Utils.castView(view, R.id.fillup_notification_button, "field 'fillupNotificationButton'", LinearLayout.class);
    fillupNotificationButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.gs_point_card_status, "field 'gsPointCardStatus' and method 'onClick'");
    target.gsPointCardStatus = Utils.castView(view, R.id.gs_point_card_status, "field 'gsPointCardStatus'", Button.class);
    gsPointCardStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.gs_point_card_button, "field 'gsPointCardButton' and method 'onClick'");
    target.gsPointCardButton = Utils.castView(view, R.id.gs_point_card_button, "field 'gsPointCardButton'", LinearLayout.class);
    gsPointCardButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Plain labels get no listener and are not kept in this binding, so unbind only nulls them on
    // the activity.
    target.gsPointCardEventLabel = Utils.findRequiredViewAsType(source, R.id.gs_point_card_event_label, "field 'gsPointCardEventLabel'", TextView.class);
    target.gsPointCardStatusLabel = Utils.findRequiredViewAsType(source, R.id.gs_point_card_status_label, "field 'gsPointCardStatusLabel'", TextView.class);
    target.gsPointCardEventNotification = Utils.findRequiredViewAsType(source, R.id.gs_point_card_event_notification, "field 'gsPointCardEventNotification'", TextView.class);
    view = Utils.findRequiredView(source, R.id.hd_point_card_status, "field 'hdPointCardStatus' and method 'onClick'");
    target.hdPointCardStatus = Utils.castView(view, R.id.hd_point_card_status, "field 'hdPointCardStatus'", Button.class);
    hdPointCardStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.hd_point_card_button, "field 'hdPointCardButton' and method 'onClick'");
    target.hdPointCardButton = Utils.castView(view, R.id.hd_point_card_button, "field 'hdPointCardButton'", LinearLayout.class);
    hdPointCardButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.hdPointCardEventLabel = Utils.findRequiredViewAsType(source, R.id.hd_point_card_event_label, "field 'hdPointCardEventLabel'", TextView.class);
    target.hdPointCardStatusLabel = Utils.findRequiredViewAsType(source, R.id.hd_point_card_status_label, "field 'hdPointCardStatusLabel'", TextView.class);
    target.hdPointCardEventNotification = Utils.findRequiredViewAsType(source, R.id.hd_point_card_event_notification, "field 'hdPointCardEventNotification'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.frame_layout, "field 'frameLayout'", LinearLayout.class);
    target.linearHyundai = Utils.findRequiredViewAsType(source, R.id.linear_hyundai, "field 'linearHyundai'", LinearLayout.class);
    target.textHyundaiTitle = Utils.findRequiredViewAsType(source, R.id.text_hyundai_title, "field 'textHyundaiTitle'", TextView.class);
    target.imageMark = Utils.findRequiredViewAsType(source, R.id.image_mark, "field 'imageMark'", ImageView.class);
    // This view is bound only for its click and no activity field is set for it, so this binding's
    // own field is the only reference used to release its listener.
    view = Utils.findRequiredView(source, R.id.linear_hyundai_click, "method 'onClick'");
    linearHyundaiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AutoFillupGuideActivity target = this.target;
    // A second unbind fails fast instead of clearing an activity that was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these are nulled, any activity code that runs after unbind and reads these fields gets
    // null.
    target.fillupNotificationStatus = null;
    target.fillupNotificationButton = null;
    target.gsPointCardStatus = null;
    target.gsPointCardButton = null;
    target.gsPointCardEventLabel = null;
    target.gsPointCardStatusLabel = null;
    target.gsPointCardEventNotification = null;
    target.hdPointCardStatus = null;
    target.hdPointCardButton = null;
    target.hdPointCardEventLabel = null;
    target.hdPointCardStatusLabel = null;
    target.hdPointCardEventNotification = null;
    target.toolbar = null;
    target.frameLayout = null;
    target.linearHyundai = null;
    target.textHyundaiTitle = null;
    target.imageMark = null;

    // Each listener is removed before the view is forgotten, which breaks the link from the view
    // to the anonymous listener that captures target.
    fillupNotificationStatusView.setOnClickListener(null);
    fillupNotificationStatusView = null;
    fillupNotificationButtonView.setOnClickListener(null);
    fillupNotificationButtonView = null;
    gsPointCardStatusView.setOnClickListener(null);
    gsPointCardStatusView = null;
    gsPointCardButtonView.setOnClickListener(null);
    gsPointCardButtonView = null;
    hdPointCardStatusView.setOnClickListener(null);
    hdPointCardStatusView = null;
    hdPointCardButtonView.setOnClickListener(null);
    hdPointCardButtonView = null;
    linearHyundaiClickView.setOnClickListener(null);
    linearHyundaiClickView = null;
  }
}
