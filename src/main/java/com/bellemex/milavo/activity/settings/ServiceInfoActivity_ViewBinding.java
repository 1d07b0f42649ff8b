/*
 * Connects ServiceInfoActivity to its layout. The constructor looks up the toolbar, frame and
 * version label into the activity's fields. It also gives each of the five rows a debouncing click
 * listener that forwards to the activity's onClick. The row views are kept in fields so unbind can
 * detach those listeners; unbind works once and throws on a second call because target is already
 * null.
 */
package com.bellemex.milavo.activity.settings;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellemex.milavo.R;

public class ServiceInfoActivity_ViewBinding implements Unbinder {
  private ServiceInfoActivity target;

  private View view7f0a0090;

  private View view7f0a0094;

  private View view7f0a09fc;

  private View view7f0a04ac;

  private View view7f0a0114;

  public ServiceInfoActivity_ViewBinding(ServiceInfoActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public ServiceInfoActivity_ViewBinding(final ServiceInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // field name is used in that error message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mFrame = Utils.findRequiredViewAsType(source, R.id.frame_layout, "field 'mFrame'", RelativeLayout.class);
    target.mTvVersionMsg = Utils.findRequiredViewAsType(source, R.id.version_message_label, "field 'mTvVersionMsg'", TextView.class);
    view = Utils.findRequiredView(source, R.id.agree1_layout, "method 'onClick'");
    view7f0a0090 = view;
    // The debouncing listener ignores a click that arrives while a previous one is still being
    // handled, so a quick double tap does not open two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.agree2_layout, "method 'onClick'");
    view7f0a0094 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.version_layout, "method 'onClick'");
    view7f0a09fc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.license_layout, "method 'onClick'");
    view7f0a04ac = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.board_terms_layout, "method 'onClick'");
    view7f0a0114 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ServiceInfoActivity target = this.target;
    // target doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.mFrame = null;
    target.mTvVersionMsg = null;

    // Clearing each listener drops the anonymous class's reference to the activity, so a row view
    // no longer keeps it reachable.
    view7f0a0090.setOnClickListener(null);
    view7f0a0090 = null;
    view7f0a0094.setOnClickListener(null);
    view7f0a0094 = null;
    view7f0a09fc.setOnClickListener(null);
    view7f0a09fc = null;
    view7f0a04ac.setOnClickListener(null);
    view7f0a04ac = null;
    view7f0a0114.setOnClickListener(null);
    view7f0a0114 = null;
  }
}
