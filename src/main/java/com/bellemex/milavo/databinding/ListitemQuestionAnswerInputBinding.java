/*
 * Declares the typed handle for the answer-input list item, which adds a text field to the button,
 * radio button and title of the choice item. The four view references are final and are set once
 * in the constructor from the concrete subtype's lookup, so the parameter order must match that
 * subtype's super call. The static inflate overloads either attach the layout to a given parent or
 * inflate it detached, and bind wraps a view inflated elsewhere. Each overload without a component
 * fetches DataBindingUtil's default and forwards to the deprecated form that takes one.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;

public abstract class ListitemQuestionAnswerInputBinding extends ViewDataBinding {
  @NonNull
  public final Button answerChoiceButton;

  @NonNull
  public final EditText answerEdit;

  @NonNull
  public final RadioButton radioButton;

  @NonNull
  public final TextView titleLabel;

  protected ListitemQuestionAnswerInputBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      Button answerChoiceButton,
      EditText answerEdit,
      RadioButton radioButton,
      TextView titleLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.answerChoiceButton = answerChoiceButton;
    this.answerEdit = answerEdit;
    this.radioButton = radioButton;
    this.titleLabel = titleLabel;
  }

  @NonNull
  public static ListitemQuestionAnswerInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemQuestionAnswerInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListitemQuestionAnswerInputBinding>inflateInternal(inflater, R.layout.listitem_question_answer_input, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemQuestionAnswerInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemQuestionAnswerInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListitemQuestionAnswerInputBinding>inflateInternal(inflater, R.layout.listitem_question_answer_input, null, false, component);
  }

  public static ListitemQuestionAnswerInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemQuestionAnswerInputBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view having been inflated from listitem_question_answer_input; the
    // layout id passed here tells the library which binding type to build.
    return (ListitemQuestionAnswerInputBinding)bind(component, view, R.layout.listitem_question_answer_input);
  }
}
