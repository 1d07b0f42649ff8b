/*
 * Looks up the point card screen's views under a root view, stores them in the activity's fields,
 * and sends clicks on four of them to the activity's single onClick. Two parallel groups, prefixed
 * gs and hd, each get a status Button, a clickable LinearLayout and three TextView labels; a
 * toolbar and a layout complete the set. Every lookup is required, so the constructor must run
 * after the activity's layout is in place. unbind reverses the work exactly once: it nulls the
 * fields, detaches the four listeners, and throws if called again.
 */
package com.bellemex.milavo.activity.pointcard;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellemex.milavo.R;

public class PointCardSelectActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; null afterwards, which is how a second unbind is
   * detected.
   */
  private PointCardSelectActivity target;

  /**
   * The four view fields keep the clickable views so unbind can still reach them to remove their
   * listeners after the activity's own fields are nulled.
   */
  private View view2131296541;

  private View view2131296543;

  private View view2131296592;

  private View view2131296593;

  /**
   * Searches the whole window by using its decor view as the root, so the activity must already
   * have set its content view or the required lookups throw.
   */
  public PointCardSelectActivity_ViewBinding(PointCardSelectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PointCardSelectActivity_ViewBinding(final PointCardSelectActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException if the id is absent, and uses this description
    // to name the missing field and method in the message.
    view = Utils.findRequiredView(source, R.id.gs_point_card_status, "field 'gsPointCardStatus' and method 'onClick'");
    // castView checks that the found view is a Button, so a layout change to another widget type
    // fails here with a clear message instead of later with a ClassCastException.
    target.gsPointCardStatus = Utils.castView(view, R.id.gs_point_card_status, "field 'gsPointCardStatus'", Button.class);
    view2131296541 = view;
    // The debouncing listener drops further clicks until the main thread has handled the first, so
    // a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four clickable views share one onClick, so the activity must tell them apart by the
        // id of p0.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.gs_point_card_button, "field 'gsPointCardButton' and method 'onClick'");
    // The tappable area is a LinearLayout rather than a Button, so the whole row takes the click.
    target.gsPointCardButton = Utils.castView(view, R.id.gs_point_card_button, "field 'gsPointCardButton'", LinearLayout.class);
    view2131296543 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Labels get no listener, so they need no view field here and are only nulled in unbind.
    target.gsPointCardEventLabel = Utils.findRequiredViewAsType(source, R.id.gs_point_card_event_label, "field 'gsPointCardEventLabel'", TextView.class);
    target.gsPointCardStatusLabel = Utils.findRequiredViewAsType(source, R.id.gs_point_card_status_label, "field 'gsPointCardStatusLabel'", TextView.class);
    target.gsPointCardEventNotification = Utils.findRequiredViewAsType(source, R.id.gs_point_card_event_notification, "field 'gsPointCardEventNotification'", TextView.class);
    view = Utils.findRequiredView(source, R.id.hd_point_card_status, "field 'hdPointCardStatus' and method 'onClick'");
    target.hdPointCardStatus = Utils.castView(view, R.id.hd_point_card_status, "field 'hdPointCardStatus'", Button.class);
    view2131296592 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.hd_point_card_button, "field 'hdPointCardButton' and method 'onClick'");
    target.hdPointCardButton = Utils.castView(view, R.id.hd_point_card_button, "field 'hdPointCardButton'", LinearLayout.class);
    view2131296593 = view;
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
  }

  @Override
  public void unbind() {
    PointCardSelectActivity target = this.target;
    // A second call finds target null and throws rather than touching the already cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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

    // Clearing each listener drops the anonymous listener's reference to the activity, so the
    // views no longer keep it reachable.
    view2131296541.setOnClickListener(null);
    view2131296541 = null;
    view2131296543.setOnClickListener(null);
    view2131296543 = null;
    view2131296592.setOnClickListener(null);
    view2131296592 = null;
    view2131296593.setOnClickListener(null);
    view2131296593 = null;
  }
}
