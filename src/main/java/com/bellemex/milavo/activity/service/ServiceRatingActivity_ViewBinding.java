/*
 * Connects three buttons of a rating screen (close, second close and send) to the activity's
 * single onClick, which must tell them apart by the clicked view. No views are stored on the
 * activity. The binding keeps its own references only so that unbind can remove the listeners.
 */
package com.bellemex.milavo.activity.service;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellemex.milavo.R;

public class ServiceRatingActivity_ViewBinding implements Unbinder {
  private ServiceRatingActivity target;

  private View view7f0901da;

  private View view7f0901db;

  private View view7f090929;

  public ServiceRatingActivity_ViewBinding(ServiceRatingActivity target) {
    // Lookups search the decor view, so the content view must already be inflated when this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public ServiceRatingActivity_ViewBinding(final ServiceRatingActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.close_button, "method 'onClick'");
    view7f0901da = view;
    // DebouncingOnClickListener drops a click that arrives before the main thread runs its queued
    // re-enable. The flag is shared by every debounced listener, so a fast double tap on send is
    // filtered.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.close_button2, "method 'onClick'");
    view7f0901db = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.send_button, "method 'onClick'");
    view7f090929 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ServiceRatingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    view7f0901da.setOnClickListener(null);
    view7f0901da = null;
    view7f0901db.setOnClickListener(null);
    view7f0901db = null;
    view7f090929.setOnClickListener(null);
    view7f090929 = null;
  }
}
