/*
 * Base screen for a question with a list of answers. Subclasses fill the question fields, the
 * answer list, the optional etc row and the button text. They receive the chosen text through
 * sendAnswer. onCreate calls checkIntent, then initView, which creates the adapter, attaches
 * listeners, calls makeQuestionAnswer and then rebuilds the list from the fields. The fields must
 * therefore be set by the time makeQuestionAnswer returns. Each adapter callback stores the
 * trimmed answer and enables the next button only for non-empty text.
 */
package com.bellemex.milavo.activity.common;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;

import com.bellemex.milavo.R;
import com.bellemex.milavo.TrackedActivity;
import com.bellemex.milavo.databinding.ActivityQuestionAnswerBinding;
import com.bellemex.milavo.list.TitleDescItem;
import com.bellemex.milavo.list.adapter.QuestionAnswerAdapter;
import com.bellemex.milavo.util.DimensionUtils;
import com.bellemex.milavo.util.MilavoString;
import com.bellemex.milavo.util.OnScrolledOffsetListener;
import com.bellemex.milavo.util.ScrollUtils;

import java.util.ArrayList;
import java.util.List;

import net.milavo.android.mds.foundation.color.MDSColor;

public class QuestionAnswerBaseActivity extends TrackedActivity {
    protected ActivityQuestionAnswerBinding binding;

    // region Variables
    private QuestionAnswerAdapter mListAdapter;

    /**
     * Holds the trimmed text from the adapter's last callback, and is what the next button passes
     * to sendAnswer.
     */
    private String selectedAnswer = "";

    protected String questionTitle = "";
    protected String questionMessage = "";

    protected String etcTitle = "";
    protected String etcHint = "";
    protected String nextButtonText = "";
    protected List<String> answerList = new ArrayList<>();
    // endregion

    // region Application Life Cycle
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = setDataBinding(R.layout.activity_question_answer);
        // A failed binding finishes the activity before any view work is attempted.
        if (binding == null) {
            finish();
            return;
        }

        // When setStatusBarColor returns false, the content is padded down by the status-bar
        // height and setStatusColor paints that strip white instead.
        if (!setStatusBarColor(this, Color.WHITE)) {
            binding.frameLayout.setPadding(0, DimensionUtils.statusBarHeight(), 0, 0);
            setStatusColor(Color.WHITE, 1.0f);
        }

        checkIntent(savedInstanceState);
        initView();
    }
    // endregion

    // region Initialize Methods
    public void checkIntent(Bundle savedInstanceState) { }

    private void initView() {
        if (mListAdapter == null) {
            // Created only once; its callback is the only code here that changes selectedAnswer or
            // the next button's enabled state.
            mListAdapter = new QuestionAnswerAdapter(context(), s -> {
                selectedAnswer = s.trim();
                binding.nextButton.setEnabled(!TextUtils.isEmpty(selectedAnswer));
            });
        }

        binding.recyclerView.setLayoutManager(DimensionUtils.getVerticalLayoutManager());
        binding.recyclerView.setAdapter(mListAdapter);
        binding.recyclerView.addOnScrollListener(new OnScrolledOffsetListener() {
            @Override
            public void onScrolled(int offset) {
                setTitleAlpha(offset);
            }
        });
        binding.nextButton.setOnClickListener(v -> sendAnswer(selectedAnswer));
        binding.closeButton.setOnClickListener(v -> onBackPressed());

        makeQuestionAnswer();
        setQuestionAnswer();
    }
    /**
     * onScrolled supplies an int, so casting back to int loses nothing. The title threshold is
     * half the toolbar height, read on each scroll so that it uses the laid-out size.
     */
    private void setTitleAlpha(float offset) {
        int offsetY = (int) offset;

        ScrollUtils.changeBackgroundColor(binding.toolbar, offsetY, MDSColor.basic().white, 0.5);
        ScrollUtils.changeTextColor(binding.titleLabel, offsetY, MDSColor.basic().gray900, binding.toolbar.getHeight()/2);
    }

    private void setQuestionAnswer() {
        if (mListAdapter == null) return;

        // item types: 1 = question, 2 = answer, 3 = etc
        mListAdapter.clear();
        // Clearing first makes a repeated call rebuild the list instead of appending to it, and
        // the question is always the first row.
        mListAdapter.addItem(new TitleDescItem(1, questionTitle, questionMessage));
        for (String answer : answerList)
            mListAdapter.addItem(new TitleDescItem(2, answer, ""));
        // The etc row depends only on etcTitle, so an etcHint with an empty title is never shown.
        if (!TextUtils.isEmpty(etcTitle))
            mListAdapter.addItem(new TitleDescItem(3, etcTitle, etcHint));
        mListAdapter.notifyDataSetChanged();
        binding.nextButton.setText(MilavoString.notNull(nextButtonText, "완료"));
    }
    // endregion

    // region Action Methods
    public void makeQuestionAnswer() { }

    /**
     * Receives selectedAnswer when next is tapped; the base ignores it.
     */
    public void sendAnswer(String answer) { }
    // endregion
}
