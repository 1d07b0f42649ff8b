/*
 * Binds CarRegistrationActivity to its layout with Butter Knife. The constructor finds each
 * required view in the window's decor view or in a given source, assigns it to the activity's
 * fields, and sends clicks on the help button to onClick. unbind undoes this by clearing those
 * fields and the click listener, and it may run only once.
 */
package com.bellemex.milavo.activity.mycar;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellemex.milavo.R;
import com.bellemex.milavo.ui.CustomViewPager;
import com.bellemex.milavo.ui.SlidingTabLayout;

public class CarRegistrationActivity_ViewBinding implements Unbinder {
  private CarRegistrationActivity target;

  /**
   * Kept so unbind can remove the help button's listener.
   */
  private View view7f0904af;

  public CarRegistrationActivity_ViewBinding(CarRegistrationActivity target) {
    // Uses the activity window's decor view as the root for the lookups.
    this(target, target.getWindow().getDecorView());
  }

  public CarRegistrationActivity_ViewBinding(final CarRegistrationActivity target, View source) {
    this.target = target;

    View view;
    // Fails, naming the quoted field, if the id is absent or the view has another type.
    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", CustomViewPager.class);
    target.slidingTabs = Utils.findRequiredViewAsType(source, R.id.sliding_tabs, "field 'slidingTabs'", SlidingTabLayout.class);
    target.titleLabel = Utils.findRequiredViewAsType(source, R.id.title_label, "field 'titleLabel'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mainFrame = Utils.findRequiredViewAsType(source, R.id.main_frame, "field 'mainFrame'", RelativeLayout.class);
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.frame_layout, "field 'frameLayout'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.help_button, "method 'onClick'");
    view7f0904af = view;
    // The debouncing listener filters rapid repeated taps, so one burst of clicks opens one help
    // dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CarRegistrationActivity target = this.target;
    // A second call fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pager = null;
    target.slidingTabs = null;
    target.titleLabel = null;
    target.toolbar = null;
    target.mainFrame = null;
    target.frameLayout = null;

    view7f0904af.setOnClickListener(null);
    view7f0904af = null;
  }
}
