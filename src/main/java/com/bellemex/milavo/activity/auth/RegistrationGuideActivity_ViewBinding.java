/*
 * Connects RegistrationGuideActivity's view fields and its click handler to views found under a
 * root view, and undoes this in unbind. The one-argument constructor uses the window's decor view
 * as the root. Each of the four clickable views is wired only if it is found, and every click goes
 * to target.onClick, which switches on the view id. The wired views are kept in fields so that
 * unbind can detach their listeners. unbind works once; a second call throws
 * IllegalStateException.
 */
package com.bellemex.milavo.activity.auth;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellemex.milavo.R;

public class RegistrationGuideActivity_ViewBinding implements Unbinder {
  private RegistrationGuideActivity target;

  /**
   * Each of these four fields holds one wired view, in the order sign-up, login, close, touchless
   * image, so that unbind can remove its listener. A field stays null when its view is absent.
   */
  private View view7f0a0869;

  private View view7f0a04e9;

  private View view7f0a01c3;

  private View view7f0a09c4;

  public RegistrationGuideActivity_ViewBinding(RegistrationGuideActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RegistrationGuideActivity_ViewBinding(final RegistrationGuideActivity target,
      View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findOptionalViewAsType(source, R.id.title_label, "field 'mTvTitle'", TextView.class);
    target.mTvSub = Utils.findOptionalViewAsType(source, R.id.sub_label, "field 'mTvSub'", TextView.class);
    // The sign-up button is looked up once and serves both as a field and as a click target.
    view = source.findViewById(R.id.signup_button);
    target.mBtnSignUp = Utils.castView(view, R.id.signup_button, "field 'mBtnSignUp'", Button.class);
    if (view != null) {
      view7f0a0869 = view;
      // DebouncingOnClickListener drops clicks that come too close together, so rapid taps reach
      // onClick once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    view = source.findViewById(R.id.login_button);
    if (view != null) {
      view7f0a04e9 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    view = source.findViewById(R.id.close_button);
    if (view != null) {
      view7f0a01c3 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    view = source.findViewById(R.id.touchless_image);
    if (view != null) {
      view7f0a09c4 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
  }

  @Override
  public void unbind() {
    RegistrationGuideActivity target = this.target;
    // target doubles as the bound flag. It is nulled before anything else, so a repeated unbind
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvSub = null;
    target.mBtnSignUp = null;

    if (view7f0a0869 != null) {
      view7f0a0869.setOnClickListener(null);
      view7f0a0869 = null;
    }
    if (view7f0a04e9 != null) {
      view7f0a04e9.setOnClickListener(null);
      view7f0a04e9 = null;
    }
    if (view7f0a01c3 != null) {
      view7f0a01c3.setOnClickListener(null);
      view7f0a01c3 = null;
    }
    if (view7f0a09c4 != null) {
      view7f0a09c4.setOnClickListener(null);
      view7f0a09c4 = null;
    }
  }
}
