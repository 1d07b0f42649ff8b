/*
 * Binds a LocalNoticeActivity's toolbar, frame, list and title fields from a layout root, and
 * nulls them on unbind. The frame is bound as mFrame and the notice list as mLvLocalNotice.
 */
package com.bellemex.milavo.activity.settings;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellemex.milavo.R;

public class LocalNoticeActivity_ViewBinding implements Unbinder {
  private LocalNoticeActivity target;

  /**
   * Searches the window's decor view, which exists only after the activity's content view is set.
   */
  public LocalNoticeActivity_ViewBinding(LocalNoticeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws if the id is absent or its view has another type.
   */
  public LocalNoticeActivity_ViewBinding(LocalNoticeActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mFrame = Utils.findRequiredViewAsType(source, R.id.frame_layout, "field 'mFrame'", FrameLayout.class);
    target.mLvLocalNotice = Utils.findRequiredViewAsType(source, R.id.faq_listview, "field 'mLvLocalNotice'", ListView.class);
    target.titleLabel = Utils.findRequiredViewAsType(source, R.id.title_label, "field 'titleLabel'", TextView.class);
  }

  @Override
  public void unbind() {
    LocalNoticeActivity target = this.target;
    // The target was nulled by the first unbind(), so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.mFrame = null;
    target.mLvLocalNotice = null;
    target.titleLabel = null;
  }
}
