/*
 * Declares the typed handle for the answer-choice list item: three view references set once by the
 * constructor, plus static helpers that inflate listitem_question_answer_choice or wrap a view
 * that is already inflated. Each overload without a component argument fetches DataBindingUtil's
 * default component and forwards to a deprecated overload that takes one. Because of this, the
 * layout id appears in only three places. The concrete subtype supplies the views from its own
 * lookup, so the parameter order here must match its super call.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;

public abstract class ListitemQuestionAnswerChoiceBinding extends ViewDataBinding {
  @NonNull
  public final Button answerChoiceButton;

  @NonNull
  public final RadioButton radioButton;

  @NonNull
  public final TextView titleLabel;

  protected ListitemQuestionAnswerChoiceBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      Button answerChoiceButton,
      RadioButton radioButton,
      TextView titleLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.answerChoiceButton = answerChoiceButton;
    this.radioButton = radioButton;
    this.titleLabel = titleLabel;
  }

  @NonNull
  public static ListitemQuestionAnswerChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemQuestionAnswerChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListitemQuestionAnswerChoiceBinding>inflateInternal(inflater, R.layout.listitem_question_answer_choice, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemQuestionAnswerChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemQuestionAnswerChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the returned root is detached and has no
    // parent layout params until the caller adds it to a container.
    return ViewDataBinding.<ListitemQuestionAnswerChoiceBinding>inflateInternal(inflater, R.layout.listitem_question_answer_choice, null, false, component);
  }

  public static ListitemQuestionAnswerChoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemQuestionAnswerChoiceBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListitemQuestionAnswerChoiceBinding)bind(component, view, R.layout.listitem_question_answer_choice);
  }
}
