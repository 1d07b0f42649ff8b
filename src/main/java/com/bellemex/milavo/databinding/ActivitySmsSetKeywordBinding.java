/*
 * Gives typed access to the activity_sms_set_keyword views: two edit fields, a done button, a
 * toolbar, a top text view and the root layout. Each static inflate and bind overload ends in
 * ViewDataBinding, which inflates or binds activity_sms_set_keyword and returns the concrete
 * subclass, and that subclass's constructor fills the fields once. Overloads without a component
 * argument pass DataBindingUtil's default component.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;

public abstract class ActivitySmsSetKeywordBinding extends ViewDataBinding {
  @NonNull
  public final EditText blacklistEdit;

  @NonNull
  public final Button doneButton;

  @NonNull
  public final RelativeLayout frameLayout;

  @NonNull
  public final EditText keywordEdit;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView topTextview;

  /**
   * The views arrive already located by the subclass. Each field is set once here and keeps
   * pointing at the same view afterwards.
   */
  protected ActivitySmsSetKeywordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText blacklistEdit, Button doneButton, RelativeLayout frameLayout,
      EditText keywordEdit, Toolbar toolbar, TextView topTextview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blacklistEdit = blacklistEdit;
    this.doneButton = doneButton;
    this.frameLayout = frameLayout;
    this.keywordEdit = keywordEdit;
    this.toolbar = toolbar;
    this.topTextview = topTextview;
  }

  /**
   * Adds the default component and forwards the parent and attach flag unchanged.
   */
  @NonNull
  public static ActivitySmsSetKeywordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySmsSetKeywordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_sms_set_keyword. The generic type argument fixes the return type to this
    // class.
    return ViewDataBinding.<ActivitySmsSetKeywordBinding>inflateInternal(inflater, R.layout.activity_sms_set_keyword, root, attachToRoot, component);
  }

  /**
   * Detached inflate: no parent is given and nothing is attached, so the caller must place
   * getRoot().
   */
  @NonNull
  public static ActivitySmsSetKeywordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySmsSetKeywordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySmsSetKeywordBinding>inflateInternal(inflater, R.layout.activity_sms_set_keyword, null, false, component);
  }

  /**
   * Binds an existing view with the default component.
   */
  public static ActivitySmsSetKeywordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySmsSetKeywordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to come from activity_sms_set_keyword, the layout id passed down.
    return (ActivitySmsSetKeywordBinding)bind(component, view, R.layout.activity_sms_set_keyword);
  }
}
