/*
 * Connects the views of AuthMainBaseActivity's layout to its fields and routes their events to it.
 * The constructor looks up each required view in the source view, stores it, cast to its expected
 * type, in a field of the target, and keeps a private reference to every view that gets a
 * listener. The nick and email fields forward touch events to target.onTouch. The gender, age,
 * sign-up, withdraw and logout buttons forward clicks to target.onClick through debouncing
 * listeners. unbind() undoes all of this once, and a second call throws.
 */
package com.bellemex.milavo.activity.auth;

import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellemex.milavo.R;
import com.bellemex.milavo.ui.AutoCompleteCustom;
import com.bellemex.milavo.ui.ObservableScrollView;

public class AuthMainBaseActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(), which reads this field to detect a repeated call.
   */
  private AuthMainBaseActivity target;

  /**
   * Private references to each view that gets a listener, so unbind() can still remove the
   * listeners after it has nulled the activity's fields.
   */
  private View nickEditView;
  private View emailEditView;
  private View maleButtonView;
  private View femaleButtonView;
  private View age20ButtonView;
  private View age30ButtonView;
  private View age40ButtonView;
  private View age50ButtonView;
  private View signUpButtonView;
  private View withdrawButtonView;
  /**
   * The logout button has no field on the activity, so this is the only reference through which
   * unbind() can clear its listener.
   */
  private View logoutButtonView;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set, or
   * the required-view lookups below fail.
   */
  public AuthMainBaseActivity_ViewBinding(AuthMainBaseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AuthMainBaseActivity_ViewBinding(final AuthMainBaseActivity target, View source) {
    this.target = target;

    // Each findRequired call throws, quoting its description string, if the id is missing from
    // source, so a layout that lacks any of these ids fails at binding time rather than later.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    View view;
    view = Utils.findRequiredView(source, R.id.nick_edit, "field 'mEtNick' and method 'onTouch'");
    target.mEtNick = Utils.castView(view, R.id.nick_edit, "field 'mEtNick'", EditText.class);
    nickEditView = view;
    // The listener returns whatever target.onTouch returns, so the activity decides whether the
    // touch is consumed before the EditText sees it.
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.onTouch(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.email_edit, "field 'mEtEmail' and method 'onTouch'");
    // This view is cast to AutoCompleteCustom, not EditText, so a layout with a different view
    // type at this id fails in castView.
    target.mEtEmail = Utils.castView(view, R.id.email_edit, "field 'mEtEmail'", AutoCompleteCustom.class);
    emailEditView = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.onTouch(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.gender_male_button, "field 'mBtnGenderM' and method 'onClick'");
    target.mBtnGenderM = Utils.castView(view, R.id.gender_male_button, "field 'mBtnGenderM'", Button.class);
    maleButtonView = view;
    // All buttons share target.onClick, which must tell them apart by the view passed in; the
    // debouncing listener filters rapid repeated clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.gender_female_button, "field 'mBtnGenderF' and method 'onClick'");
    target.mBtnGenderF = Utils.castView(view, R.id.gender_female_button, "field 'mBtnGenderF'", Button.class);
    femaleButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.age_20_button, "field 'mBtnAge20' and method 'onClick'");
    target.mBtnAge20 = Utils.castView(view, R.id.age_20_button, "field 'mBtnAge20'", Button.class);
    age20ButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.age_30_button, "field 'mBtnAge30' and method 'onClick'");
    target.mBtnAge30 = Utils.castView(view, R.id.age_30_button, "field 'mBtnAge30'", Button.class);
    age30ButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.age_40_button, "field 'mBtnAge40' and method 'onClick'");
    target.mBtnAge40 = Utils.castView(view, R.id.age_40_button, "field 'mBtnAge40'", Button.class);
    age40ButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.age_50_button, "field 'mBtnAge50' and method 'onClick'");
    target.mBtnAge50 = Utils.castView(view, R.id.age_50_button, "field 'mBtnAge50'", Button.class);
    age50ButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The sign_in_button id fills the mBtnSignUp field.
    view = Utils.findRequiredView(source, R.id.sign_in_button, "field 'mBtnSignUp' and method 'onClick'");
    target.mBtnSignUp = Utils.castView(view, R.id.sign_in_button, "field 'mBtnSignUp'", Button.class);
    signUpButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These two views get no listener, so no private reference is kept for them, and unbind() only
    // nulls the activity's fields.
    target.mVwLoginForm = Utils.findRequiredViewAsType(source, R.id.sign_in_form, "field 'mVwLoginForm'", ObservableScrollView.class);
    target.mVwLoginStatus = Utils.findRequiredView(source, R.id.sign_in_status, "field 'mVwLoginStatus'");
    view = Utils.findRequiredView(source, R.id.withdraw_button, "field 'mBtnWithdraw' and method 'onClick'");
    target.mBtnWithdraw = Utils.castView(view, R.id.withdraw_button, "field 'mBtnWithdraw'", Button.class);
    withdrawButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Only the click listener is bound here; no activity field receives this view.
    view = Utils.findRequiredView(source, R.id.logout_button, "method 'onClick'");
    logoutButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is read and cleared before any other work, so a second unbind() hits the null
    // check and throws instead of touching released views.
    AuthMainBaseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.mEtNick = null;
    target.mEtEmail = null;
    target.mBtnGenderM = null;
    target.mBtnGenderF = null;
    target.mBtnAge20 = null;
    target.mBtnAge30 = null;
    target.mBtnAge40 = null;
    target.mBtnAge50 = null;
    target.mBtnSignUp = null;
    target.mVwLoginForm = null;
    target.mVwLoginStatus = null;
    target.mBtnWithdraw = null;

    // Listeners are removed through the private references because the anonymous listeners hold
    // the target, and the views would otherwise keep it reachable.
    nickEditView.setOnTouchListener(null);
    nickEditView = null;
    emailEditView.setOnTouchListener(null);
    emailEditView = null;
    maleButtonView.setOnClickListener(null);
    maleButtonView = null;
    femaleButtonView.setOnClickListener(null);
    femaleButtonView = null;
    age20ButtonView.setOnClickListener(null);
    age20ButtonView = null;
    age30ButtonView.setOnClickListener(null);
    age30ButtonView = null;
    age40ButtonView.setOnClickListener(null);
    age40ButtonView = null;
    age50ButtonView.setOnClickListener(null);
    age50ButtonView = null;
    signUpButtonView.setOnClickListener(null);
    signUpButtonView = null;
    withdrawButtonView.setOnClickListener(null);
    withdrawButtonView = null;
    logoutButtonView.setOnClickListener(null);
    logoutButtonView = null;
  }
}
