/*
 * Finds the nickname and number fields of the basic-info page by id, stores them in the fragment
 * and routes touches on both to the fragment's onTouch. unbind clears the fields, removes both
 * listeners, and throws if it is called a second time.
 */
package com.bellemex.milavo.activity.mycar;

import android.view.MotionEvent;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellemex.milavo.R;
import com.bellemex.milavo.ui.AutoCompleteCustom;

public class MycarEditBasicFragment_ViewBinding implements Unbinder {
  private MycarEditBasicFragment target;

  /**
   * These views are kept here so unbind can still remove their touch listeners after the
   * fragment's fields are nulled.
   */
  private View nickEditView;
  private View numberEditView;

  public MycarEditBasicFragment_ViewBinding(final MycarEditBasicFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, and its message names both the
    // field and the method.
    view = Utils.findRequiredView(source, R.id.nick_edit, "field 'mEtNick' and method 'onTouch'");
    target.mEtNick = Utils.castView(view, R.id.nick_edit, "field 'mEtNick'", AutoCompleteCustom.class);
    nickEditView = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.onTouch(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.number_edit, "field 'mEtNumber' and method 'onTouch'");
    target.mEtNumber = Utils.castView(view, R.id.number_edit, "field 'mEtNumber'", AutoCompleteCustom.class);
    numberEditView = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.onTouch(p0, p1);
      }
    });
  }

  @Override
  public void unbind() {
    MycarEditBasicFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtNick = null;
    target.mEtNumber = null;

    nickEditView.setOnTouchListener(null);
    nickEditView = null;
    numberEditView.setOnTouchListener(null);
    numberEditView = null;
  }
}
