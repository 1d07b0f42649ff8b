package com.bellemex.milavo.activity.service

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.bellemex.milavo.TrackedActivity
import com.bellemex.milavo.databinding.ActivityReviewRepostRequestBinding
import com.bellemex.milavo.server.data.FeedSuspension
import com.bellemex.milavo.ui.component.PopupDialog
import com.bellemex.milavo.util.MessageUtils
import net.milavo.android.mds.foundation.color.MDSColor

public class ReviewRepostRequestActivity : TrackedActivity() {
    private lateinit var binding: ActivityReviewRepostRequestBinding
    private val viewModel: ReviewRepostRequestViewModel by
    viewModels()
    protected override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityReviewRepostRequestBinding.inflate(this.getLayoutInflater())
        this.setContentView(binding.getRoot())
        // A missing extra becomes an empty id, and that id is still passed to the view model.
        val feedId: String = this.intent()?.getStringExtra("FeedId") ?: ""

        // This is set before initView wires the send button, so every submission can use this id.
        viewModel.feedId = feedId
        initView()
        this.setObserve()
    }

    private fun setObserve() {
        // The send button's state comes only from the view model. The text watcher never toggles
        // it directly.
        viewModel.isSendAvailable.observe(this, Observer { enabled: Boolean ->

                binding.sendButton.setEnabled(enabled)

        })

        // Every finished state hides the progress. Only success leads to closing the screen, and
        // an error keeps it open for another try.
        viewModel.submitState.observe(this, Observer { state ->
            when (state) {
                is SubmitState.Loading -> {
                    showLoading(true)
                }
                is SubmitState.Success -> {
                    showLoading(false)
                    showSuccessDialog(state.feedSuspension)
                }
                is SubmitState.Error -> {
                    showLoading(false)
                    MessageUtils.showErrorDialog(context(), state.message)
                }
            }
        })
    }

    private fun initView() {

        // Shows "0/500" before any typing, because afterTextChanged has not fired yet.
        updateTextCount(0)

        binding.editText.addTextChangedListener(object : TextWatcher {
            override
            /** This method is called to notify you that, within `s`,
             * the `count` characters beginning at `start`
             * are about to be replaced by new text with length `after`.
             * It is an error to attempt to make changes to `s` from
             * this callback.
             */
            fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override
            /**
             * This method is called to notify you that, within [s],
             * the count characters beginning at start have
             * just replaced old text that had length before.
             * It is an error to attempt to make changes to s from
             * this callback.
             */
            fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override
            /**
             * This method is called to notify you that, somewhere within
             * `s`, the text has been changed.
             * It is legitimate to make further changes to `s` from
             * this callback, but be careful not to get yourself into an infinite
             * loop, because any changes you make will cause this method to be
             * called again recursively.
             * (You are not told where the change took place because other
             * afterTextChanged() methods may already have made other changes
             * and invalidated the offsets.  But if you need to know here,
             * you can use [Spannable.setSpan] in [.onTextChanged]
             * to mark your place and then look up from here where the span
             * ended up.
             */
            fun afterTextChanged(s: Editable?) {
                // Null text counts as 0. For example, 12 typed characters show "12/500".
                updateTextCount(s?.length ?: 0)

                viewModel.updateReasonText(s?.toString() ?: "")
            }
        })

        // Keep the parent from stealing scroll gestures while the text field is touched
        binding.editText.setOnTouchListener { v, event ->
            v.parent.requestDisallowInterceptTouchEvent(true)
            // Masking drops the pointer-index bits before the action is compared.
            when (event.action and MotionEvent.ACTION_MASK) {
                // Once the finger lifts, the parent may intercept scroll gestures again.
                MotionEvent.ACTION_UP -> v.parent.requestDisallowInterceptTouchEvent(false)
            }
            // Returning false lets the text field still handle the touch for cursor placement and
            // selection.
            false
        }

        binding.editText.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            binding.editTextCard.setStrokeColor(
                if (hasFocus) MDSColor.getFieldBorderAccent() else MDSColor.getFieldBorderDefault()
            )
        }

        binding.sendButton.setOnClickListener(View.OnClickListener {
            // Sends the field's current text, so what is submitted matches what the user sees.
            viewModel.submitMessage(binding.editText.text?.toString() ?: "")
            return@OnClickListener
        })

        // Closing without setResult leaves the caller with RESULT_CANCELED.
        binding.closeButton.setOnClickListener(View.OnClickListener {
            finish()
            return@OnClickListener
        })
    }

    private fun showSuccessDialog(updatedFeedSuspension: FeedSuspension) {
        PopupDialog(
            context(),
            "사유가 제출되었어요",
            "게시 중단일로부터 31일 이후 다시 게시될 예정이에요."
        ) {
            // The updated suspension goes back to the caller under "FeedSuspension" with
            // RESULT_OK, and only from this dialog callback.
            setResult(
                RESULT_OK,
                Intent().putExtra("FeedSuspension", updatedFeedSuspension as Parcelable)
            )
            finish()
        }.show()
    }

    private fun showLoading(loading: Boolean) {
        binding.progress.setVisibility(if (loading) View.VISIBLE else View.GONE)
    }

    private fun updateTextCount(count: Int) {
        // The 500 shown here is only display text. The count is whatever afterTextChanged passes
        // in.
        binding.textCount.setText("$count/500")
    }
}
