/*
 * Declares the data-binding type for the question title list header, exposing its title and
 * description TextViews. It keeps no bindable variables. The static inflate and bind methods pass
 * the layout id to the data-binding library, which creates the concrete binding class. The
 * overloads without a component parameter use the default component set globally through
 * DataBindingUtil.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;

/**
 * Abstract, so callers get the concrete subclass that the library builds for this layout.
 */
public abstract class ListheaderQuestionTitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView descriptionLabel;

  @NonNull
  public final TextView titleLabel;

  /**
   * The subclass passes the TextViews it found in the mapped view array; this class only stores
   * them.
   */
  protected ListheaderQuestionTitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView descriptionLabel, TextView titleLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descriptionLabel = descriptionLabel;
    this.titleLabel = titleLabel;
  }

  @NonNull
  public static ListheaderQuestionTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the global default component, which may be null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListheaderQuestionTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, optionally attaches it to root, and returns the binding
    // created for the layout id.
    return ViewDataBinding.<ListheaderQuestionTitleBinding>inflateInternal(inflater, R.layout.listheader_question_title, root, attachToRoot, component);
  }

  @NonNull
  public static ListheaderQuestionTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListheaderQuestionTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListheaderQuestionTitleBinding>inflateInternal(inflater, R.layout.listheader_question_title, null, false, component);
  }

  @NonNull
  public static ListheaderQuestionTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListheaderQuestionTitleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library looks up the binding class registered for this layout id. The cast holds only if
    // view was inflated from listheader_question_title.
    return (ListheaderQuestionTitleBinding)bind(component, view, R.layout.listheader_question_title);
  }
}
