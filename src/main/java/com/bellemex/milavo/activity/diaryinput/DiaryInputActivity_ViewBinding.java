/*
 * Attaches DiaryInputActivity's layout views to its fields and routes their events to the
 * activity. The constructor looks up each id in the source view; a missing view or one of the
 * wrong type fails with the quoted field name in the message. unbind reverses every step: it nulls
 * the fields, removes the listeners and drops its own references, and calling unbind a second time
 * throws.
 */
package com.bellemex.milavo.activity.diaryinput;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellemex.milavo.R;
import com.bellemex.milavo.ui.CustomViewPager;

/**
 * Binds the diary input screen's views, sends the date, done and close buttons to onClick and
 * touches on the date to onTouch.
 */
public class DiaryInputActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  private DiaryInputActivity target;

  /**
   * The three views that carry listeners are kept here so that unbind can detach those listeners.
   */
  private View actionDateLayoutView;

  private View actionDoneButtonView;

  private View closeButtonView;

  public DiaryInputActivity_ViewBinding(DiaryInputActivity target) {
    // Using the decor view as the source lets the lookups search the whole window.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Suppresses lint's warning about setting a touch listener on a view that also handles clicks.
   */
  @SuppressLint("ClickableViewAccessibility")
  public DiaryInputActivity_ViewBinding(final DiaryInputActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.frame_layout, "field 'frameLayout'", RelativeLayout.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.action_title, "field 'mTvTitle'", TextView.class);
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.action_date_label, "field 'mTvDate'", TextView.class);
    target.mTvWeekday = Utils.findRequiredViewAsType(source, R.id.action_weekday_label, "field 'mTvWeekday'", TextView.class);
    // The raw view is looked up first and then cast, because the uncast view is also needed for
    // the listener and for unbind.
    view = Utils.findRequiredView(source, R.id.action_done_button, "field 'mBtnDone' and method 'onClick'");
    target.mBtnDone = Utils.castView(view, R.id.action_done_button, "field 'mBtnDone'", Button.class);
    actionDoneButtonView = view;
    // The debouncing listener ignores a click that arrives before the previous click has been
    // handled on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.close_button, "field 'mBtnClose' and method 'onClick'");
    target.mBtnClose = Utils.castView(view, R.id.close_button, "field 'mBtnClose'", ImageButton.class);
    closeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mTvMessage = Utils.findRequiredViewAsType(source, R.id.message_label, "field 'mTvMessage'", TextView.class);
    // This view gets both listeners. If target.onTouch returns true, the view's own touch handling
    // is skipped and the click listener does not fire.
    view = Utils.findRequiredView(source, R.id.action_date_layout, "field 'mLlDate', method 'onClick', and method 'onTouch'");
    target.mLlDate = Utils.castView(view, R.id.action_date_layout, "field 'mLlDate'", LinearLayout.class);
    actionDateLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View touched, MotionEvent event) {
        return target.onTouch(touched, event);
      }
    });
    target.mPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'mPager'", CustomViewPager.class);
  }

  @Override
  public void unbind() {
    DiaryInputActivity target = this.target;
    // Fails fast on a second unbind instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.frameLayout = null;
    target.mTvTitle = null;
    target.mTvDate = null;
    target.mTvWeekday = null;
    target.mBtnDone = null;
    target.mBtnClose = null;
    target.mTvMessage = null;
    target.mLlDate = null;
    target.mPager = null;

    // Removing the listeners stops the views from keeping the activity reachable through these
    // anonymous classes.
    actionDoneButtonView.setOnClickListener(null);
    actionDoneButtonView = null;
    closeButtonView.setOnClickListener(null);
    closeButtonView = null;
    actionDateLayoutView.setOnClickListener(null);
    actionDateLayoutView.setOnTouchListener(null);
    actionDateLayoutView = null;
  }
}
