/*
 * Binds SmsSetKeywordActivity's keyword form: two edit fields pass raw touch events to the
 * activity's onTouch, and the done button calls its no-argument onClick(). These three views are
 * each looked up once, cast into an activity field and kept here for unbind. The toolbar, frame
 * and sample label are field-only.
 */
package com.bellemex.milavo.activity.sms;

import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellemex.milavo.R;

public class SmsSetKeywordActivity_ViewBinding implements Unbinder {
  private SmsSetKeywordActivity target;

  private View view7f090592;

  private View view7f09011b;

  private View view7f090331;

  public SmsSetKeywordActivity_ViewBinding(SmsSetKeywordActivity target) {
    // The decor view is the lookup root, so bind after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public SmsSetKeywordActivity_ViewBinding(final SmsSetKeywordActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mFrame = Utils.findRequiredViewAsType(source, R.id.frame_layout, "field 'mFrame'", LinearLayout.class);
    view7f090592 = Utils.findRequiredView(source, R.id.keyword_edit, "field 'mEtKeyword' and method 'onTouch'");
    target.mEtKeyword = Utils.castView(view7f090592, R.id.keyword_edit, "field 'mEtKeyword'", EditText.class);
    // Returns the activity's result unchanged. Under Android's rules, returning true consumes the
    // event and skips the EditText's own touch handling such as focus and cursor placement, while
    // false lets it run. Touches are not debounced.
    view7f090592.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View touched, MotionEvent event) {
        return target.onTouch(touched, event);
      }
    });
    view7f09011b = Utils.findRequiredView(source, R.id.blacklist_edit, "field 'mEtBlacklist' and method 'onTouch'");
    target.mEtBlacklist = Utils.castView(view7f09011b, R.id.blacklist_edit, "field 'mEtBlacklist'", EditText.class);
    view7f09011b.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View touched, MotionEvent event) {
        return target.onTouch(touched, event);
      }
    });
    view7f090331 = Utils.findRequiredView(source, R.id.done_button, "field 'mBtnDone' and method 'onClick'");
    target.mBtnDone = Utils.castView(view7f090331, R.id.done_button, "field 'mBtnDone'", Button.class);
    // Debounced: quick repeated taps on the done button reach the handler once.
    view7f090331.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The clicked view is not passed on, because the handler takes no argument and serves only
        // this button.
        target.onClick();
      }
    });
    target.mTvSample = Utils.findRequiredViewAsType(source, R.id.sample_label, "field 'mTvSample'", TextView.class);
  }

  @Override
  public void unbind() {
    SmsSetKeywordActivity target = this.target;
    // Fails if the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.mFrame = null;
    target.mEtKeyword = null;
    target.mEtBlacklist = null;
    target.mBtnDone = null;
    target.mTvSample = null;

    // Detaching the touch and click listeners releases the activity reference captured by each
    // anonymous class.
    view7f090592.setOnTouchListener(null);
    view7f090592 = null;
    view7f09011b.setOnTouchListener(null);
    view7f09011b = null;
    view7f090331.setOnClickListener(null);
    view7f090331 = null;
  }
}
