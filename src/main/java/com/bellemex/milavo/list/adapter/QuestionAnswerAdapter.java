/*
 * Shows a survey question as a header row followed by choice rows and one free-text input row, and
 * tracks which answer is picked. Picking a choice or the input row goes through onSelectedAnswer.
 * It stores the answer in selectedAnswer, refreshes the rows so each one rebinds its radio button
 * against that answer, and reports the answer to the listener. The typed text lives in
 * customAnswer, which every bind of the input row shares. A single input view holder is cached so
 * its text survives the row being recreated.
 */
package com.bellemex.milavo.list.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.databinding.DataBindingUtil;

import com.bellemex.milavo.R;
import com.bellemex.milavo.databinding.ListheaderQuestionTitleBinding;
import com.bellemex.milavo.databinding.ListitemQuestionAnswerChoiceBinding;
import com.bellemex.milavo.databinding.ListitemQuestionAnswerInputBinding;
import com.bellemex.milavo.list.TitleDescItem;
import com.bellemex.milavo.list.base.MilavoRecyclerAdapter;
import com.bellemex.milavo.list.base.MilavoRecyclerItem;
import com.bellemex.milavo.list.base.MilavoRecyclerViewHolder;
import com.bellemex.milavo.util.MilavoUtils;

public class QuestionAnswerAdapter extends MilavoRecyclerAdapter {
  public static final int TYPE_QUESTION = 1;
  public static final int TYPE_ANSWER_CHOICE = 2;
  public static final int TYPE_ANSWER_INPUT = 3;

  /**
   * Cached input row holder; onCreateViewHolder hands it back instead of inflating a new row while
   * its view has no parent.
   */
  private AnswerInputViewHolder answerInputViewHolder = null;
  /**
   * Empty until the first pick, and while it is empty checkSelectedAnswer leaves every radio
   * button untouched.
   */
  private String selectedAnswer = "";
  /**
   * Last text typed in the input row, stored as a single space when the field is empty, so once
   * set it is never empty and can still match selectedAnswer.
   */
  private String customAnswer = "";
  private OnAdapterListener listener;

  public interface OnAdapterListener {
    void onSelectedAnswer(String answer);
  }

  public QuestionAnswerAdapter(Context context, OnAdapterListener listener) {
    context(context);
    this.listener = listener;
  }

  @Override public MilavoRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    switch (viewType) {
      case TYPE_QUESTION:  return new QuestionViewHolder(createView(parent, R.layout.listheader_question_title));
      case TYPE_ANSWER_CHOICE: return new AnswerChoiceViewHolder(createView(parent, R.layout.listitem_question_answer_choice));
      case TYPE_ANSWER_INPUT:
        // The input row is reused so the typed answer survives rebinding
        if (answerInputViewHolder == null || answerInputViewHolder.itemView.getParent() != null) {
          AnswerInputViewHolder previous = answerInputViewHolder;
          answerInputViewHolder = new AnswerInputViewHolder(createView(parent, R.layout.listitem_question_answer_input));
          // A replacement row copies the cached row's text, so a typed answer carries over when
          // the cached view is still attached to a parent.
          if (previous != null) {
            answerInputViewHolder.binding.answerEdit.setText(previous.binding.answerEdit.getText());
          }
        }
        return answerInputViewHolder;
      default:             return super.onCreateViewHolder(parent, viewType);
    }
  }

  @Override public TitleDescItem getItem(int position) {
    return (TitleDescItem)super.getItem(position);
  }

  public static class QuestionViewHolder extends MilavoRecyclerViewHolder {
    ListheaderQuestionTitleBinding binding;

    public QuestionViewHolder(View itemView) {
      super(itemView);
      binding = DataBindingUtil.bind(itemView);
    }

    @Override public void bind(MilavoRecyclerItem item) {
      TitleDescItem titleDescItem = (TitleDescItem)item;
      if (titleDescItem == null) return;

      binding.titleLabel.setText(titleDescItem.getTitle());
      binding.descriptionLabel.setText(titleDescItem.getDescription());
      binding.descriptionLabel.setVisibility(TextUtils.isEmpty(titleDescItem.getDescription()) ? View.GONE : View.VISIBLE);
    }
  }

  public class AnswerChoiceViewHolder extends MilavoRecyclerViewHolder {
    ListitemQuestionAnswerChoiceBinding binding;

    public AnswerChoiceViewHolder(View itemView) {
      super(itemView);
      binding = DataBindingUtil.bind(itemView);
    }

    @Override public void bind(MilavoRecyclerItem item) {
      TitleDescItem titleDescItem = (TitleDescItem)item;
      if (titleDescItem == null) return;

      binding.titleLabel.setText(titleDescItem.getTitle());
      checkSelectedAnswer(binding.radioButton, titleDescItem.getTitle());

      binding.answerChoiceButton.setOnClickListener(v -> {
        // A tap on a choice that is already checked does nothing, so the same answer is not
        // selected and reported again.
        if (binding.radioButton.isChecked()) return;

        MilavoUtils.hideSoftKeyboard(itemView);
        onSelectedAnswer(titleDescItem, titleDescItem.getTitle());
      });
    }
  }

  public class AnswerInputViewHolder extends MilavoRecyclerViewHolder {
    ListitemQuestionAnswerInputBinding binding;

    public AnswerInputViewHolder(View itemView) {
      super(itemView);
      binding = DataBindingUtil.bind(itemView);
    }

    @Override public void bind(MilavoRecyclerItem item) {
      TitleDescItem titleDescItem = (TitleDescItem)item;
      if (titleDescItem == null) return;

      binding.titleLabel.setText(titleDescItem.getTitle());
      binding.answerEdit.setHint(titleDescItem.getDescription());
      // The input row counts as selected when selectedAnswer equals the stored custom text; for
      // example, both are " " after the row is picked with an empty field.
      checkSelectedAnswer(binding.radioButton, customAnswer);

      binding.answerChoiceButton.setOnClickListener(v -> {
        // Tapping the row while it is selected only hides the keyboard; otherwise the tap selects
        // the row with the field's current text.
        if (binding.radioButton.isChecked()) {
          MilavoUtils.hideSoftKeyboard(binding.answerEdit);
          return;
        }

        sendAnswer(titleDescItem, binding.answerEdit.getText().toString(), true);
      });
      // Syncs the field's enabled state and background with the radio button, so the field can be
      // edited only while the row is checked.
      setAnswerEdit(binding.radioButton.isChecked());

      setTextChangedListener(binding.answerEdit, text -> {
        // Text equal to the stored custom answer is ignored; any other edit updates customAnswer
        // and is reported as the answer only while the row is checked.
        if (text.equals(customAnswer)) return;

        sendAnswer(titleDescItem, text, binding.radioButton.isChecked());
      });
    }

    private void setAnswerEdit(boolean checked) {
      binding.radioButton.setChecked(checked);
      binding.answerEdit.setEnabled(checked);
      binding.answerEdit.setBackgroundResource(checked ? R.drawable.round_stroke_4dp_radius_combo_grey : R.drawable.round_stroke_4dp_radius_button_grey);
    }

    /**
     * Stores the answer, applies the checked state and selects the row only when it is checked;
     * for example, sending "" with checked true stores " " and reports " " to the listener.
     */
    private void sendAnswer(TitleDescItem titleDescItem, String answer, boolean checked) {
      customAnswer = TextUtils.isEmpty(answer) ? " " : answer;
      setAnswerEdit(checked);

      if (checked) {
        onSelectedAnswer(titleDescItem, customAnswer);
      }
    }
  }

  /**
   * Checks the button only when title equals selectedAnswer; if either value is empty, the button
   * keeps whatever state it had.
   */
  private void checkSelectedAnswer(RadioButton radioButton, String title) {
    if (TextUtils.isEmpty(title) || TextUtils.isEmpty(selectedAnswer)) return;

    radioButton.setChecked(selectedAnswer.equals(title));
  }

  private void onSelectedAnswer(TitleDescItem titleDescItem, String answer) {
    selectedAnswer = answer;

    // Starts at -1 because it is incremented before use, so the first item gets position 0.
    int position = -1;
    for (MilavoRecyclerItem item : getItems()) {
      ++position;
      // When the custom input is selected, only the choice rows are refreshed
      if (titleDescItem.getViewType() == QuestionAnswerAdapter.TYPE_ANSWER_INPUT && item.getViewType() != QuestionAnswerAdapter.TYPE_ANSWER_CHOICE) continue;

      notifyItemChanged(position);
    }

    if (listener == null) return;

    listener.onSelectedAnswer(answer);
  }
}
