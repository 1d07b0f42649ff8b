/*
 * Connects GuideSmartManagerActivity's optional toolbar and its two buttons to a view tree, and
 * undoes that in unbind. Each lookup tolerates a missing view: the toolbar goes through
 * findOptionalViewAsType, and the buttons are null-checked. This lets either of the activity's
 * layouts bind. Both buttons forward to target.onClick through debouncing listeners, and the held
 * button references let unbind detach those listeners.
 */
package com.bellemex.milavo.activity.common;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellemex.milavo.R;

public class GuideSmartManagerActivity_ViewBinding implements Unbinder {
  private GuideSmartManagerActivity target;

  private View runSmartManagerButton;
  private View closeButton;

  public GuideSmartManagerActivity_ViewBinding(GuideSmartManagerActivity target) {
    // Uses the window decor view as the search root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  public GuideSmartManagerActivity_ViewBinding(final GuideSmartManagerActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findOptionalViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);

    View view;
    view = source.findViewById(R.id.run_smartmanager_button);
    if (view != null) {
      runSmartManagerButton = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) { target.onClick(p0); }
      });
    }
    view = source.findViewById(R.id.close_button);
    if (view != null) {
      closeButton = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) { target.onClick(p0); }
      });
    }
  }

  @CallSuper
  @Override
  public void unbind() {
    GuideSmartManagerActivity target = this.target;
    // Unbinding works only once, because target is cleared here and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;

    if (runSmartManagerButton != null) {
      runSmartManagerButton.setOnClickListener(null);
      runSmartManagerButton = null;
    }
    if (closeButton != null) {
      closeButton.setOnClickListener(null);
      closeButton = null;
    }
  }
}
