/*
 * Fills MilavoBoardFragment's seven annotated view fields from the inflated layout by resource id,
 * using Butter Knife's required lookup, which fails if a view is absent or of another type. unbind
 * clears those fields so the fragment no longer holds views after its view is gone.
 */
package com.bellemex.milavo.activity.main;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.bellemex.milavo.R;
import com.bellemex.milavo.ui.CustomViewPager;

import net.milavo.android.ui.mutativefab.MutativeFab;

public class MilavoBoardFragment_ViewBinding implements Unbinder {
  private MilavoBoardFragment target;

  @UiThread
  public MilavoBoardFragment_ViewBinding(MilavoBoardFragment target, View source) {
    this.target = target;

    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinatorLayout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.mPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'mPager'", CustomViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.sliding_tabs, "field 'tabLayout'", TabLayout.class);
    target.writeButton = Utils.findRequiredViewAsType(source, R.id.write_button, "field 'writeButton'", MutativeFab.class);
    target.boardSearchButton = Utils.findRequiredViewAsType(source, R.id.board_search_button, "field 'boardSearchButton'", ImageButton.class);
    target.boardMyImageView = Utils.findRequiredViewAsType(source, R.id.board_my_button, "field 'boardMyImageView'", ImageView.class);
    target.notificationMyBoardImageView = Utils.findRequiredViewAsType(source, R.id.notificationMyBoard, "field 'notificationMyBoardImageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MilavoBoardFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before nulling the fields makes any later unbind call fail fast.
    this.target = null;

    target.coordinatorLayout = null;
    target.mPager = null;
    target.tabLayout = null;
    target.writeButton = null;
    target.boardSearchButton = null;
    target.boardMyImageView = null;
    target.notificationMyBoardImageView = null;
  }
}
