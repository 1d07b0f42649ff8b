/*
 * Fills MilavoMainActivity's five view fields (content frame, bottom navigation, view pager and
 * two overlay layouts) by resource id through Butter Knife's required lookup, which fails on a
 * missing or mistyped view. unbind nulls them again and may run only once.
 */
package com.bellemex.milavo.activity.main;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.aurelhubert.ahbottomnavigation.AHBottomNavigationViewPager;
import com.bellemex.milavo.R;

public class MilavoMainActivity_ViewBinding implements Unbinder {
  private MilavoMainActivity target;

  @UiThread
  public MilavoMainActivity_ViewBinding(MilavoMainActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's content can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MilavoMainActivity_ViewBinding(MilavoMainActivity target, View source) {
    this.target = target;

    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.frame_layout, "field 'frameLayout'", FrameLayout.class);
    target.bottomNavigation = Utils.findRequiredViewAsType(source, R.id.bottom_navigation, "field 'bottomNavigation'", AHBottomNavigation.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", AHBottomNavigationViewPager.class);
    target.naviCoverLayout = Utils.findRequiredViewAsType(source, R.id.bottom_navi_cover_layout, "field 'naviCoverLayout'", RelativeLayout.class);
    target.tutorialFragLayout = Utils.findRequiredViewAsType(source, R.id.tutorial_frag_layout, "field 'tutorialFragLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MilavoMainActivity target = this.target;
    // Throws if bindings were already cleared, so double unbinding is reported instead of ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.frameLayout = null;
    target.bottomNavigation = null;
    target.viewPager = null;
    target.naviCoverLayout = null;
    target.tutorialFragLayout = null;
  }
}
