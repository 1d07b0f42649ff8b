/*
 * Runs a phone-number verification step. The view model holds the entered number, the code, the
 * timer and the errors. Text watchers push each edit into it, the send button requests a code, and
 * the confirm button submits. Observers reflect the timer, the errors and the confirm state in the
 * views, and a verified number is passed to the host's callback. The timer is cancelled when the
 * fragment is destroyed.
 */
package com.bellemex.milavo.activity.common;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bellemex.milavo.R;
import com.bellemex.milavo.TrackedFragment;
import com.bellemex.milavo.databinding.FragmentAuthCellNumberBinding;
import com.bellemex.milavo.util.MilavoUtils;
import com.bellemex.milavo.util.MessageUtils;
import com.bellemex.milavo.util.SuccessFailedCallback;
import com.bellemex.milavo.util.contextbase.FontUtils;
import com.bellemex.milavo.viewmodel.AuthCellNumberViewModel;
import com.bellemex.milavo.viewmodel.EventObserver;

public class AuthCellNumberFragment extends TrackedFragment {

    //============================================================================================
    // 선언부
    //============================================================================================

    FragmentAuthCellNumberBinding binding;
    /**
     * Created directly with the fragment rather than through a provider, so its state lives
     * exactly as long as this fragment instance.
     */
    AuthCellNumberViewModel viewModel = new AuthCellNumberViewModel();
    /**
     * Set by the host through setCallback; while it is null, a verified number is dropped.
     */
    SuccessFailedCallback callback;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_auth_cell_number;
    }

    @Override
    public View dataBindingView(LayoutInflater inflater, ViewGroup container) {
        binding = (FragmentAuthCellNumberBinding) setDataBinding(inflater, container);
        return binding.getRoot();
    }

    @Override
    public void initView(View rootView) {
        // Observers use getViewLifecycleOwner, so they must be registered here after the view
        // exists, and they stop with the view.
        setObservers();
        setListeners();

        FontUtils.setSemiBoldTypeface(binding.titleLabel);
        FontUtils.setSemiBoldTypeface(binding.confirmButton);

        // Focuses the number input and opens the keyboard so typing can start at once.
        binding.cellNumberInputView.requestFocus();
        MilavoUtils.showSoftKeyboard(binding.cellNumberInputView);
    }

    private void setObservers() {
        viewModel.getVerifiedCellNumber().observe(getViewLifecycleOwner(), new EventObserver<>(cellNumber -> {
            // A verified number goes straight to the host through success().
            if (callback != null) callback.success(cellNumber);
        }));

        viewModel.getTimerText().observe(getViewLifecycleOwner(), timerText -> {
            binding.timerLabel.setText(timerText);
        });
        // When the timer starts, a toast is shown and the timer label appears; when it stops, the
        // label hides. Both cases refresh the confirm button.
        viewModel.getStartedTimer().observe(getViewLifecycleOwner(), isShow -> {
            if (isShow) MessageUtils.popupToast("인증번호를 발송했습니다.");
            binding.timerLabel.setVisibility(isShow ? View.VISIBLE : View.GONE);
            setCellNumberLayout();
        });
        viewModel.getRespondedError().observe(getViewLifecycleOwner(), errorType -> {

            // For the three code-request errors a toast is shown first; every error type then
            // shows an OK dialog with the same message.
            switch (errorType) {
                case AuthCodeRequestFail:
                case AuthCodeExpired:
                case AuthCodeRequestLimit:
                    MessageUtils.popupToast(errorType.getMessage());
                    break;
            }
            MessageUtils.showOkDialog(context(), "", errorType.getMessage());
        });
    }

    private void setListeners() {
        binding.cellNumberEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit is copied into the view model, which reads it when sending or
                // confirming.
                viewModel.setEnteredCellNumber(s.toString());
            }
        });

        binding.authCodeEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The code field is mirrored into the view model in the same way as the number.
                viewModel.setEnteredAuthCode(s.toString());
            }
        });

        binding.sendAuthCodeButton.setOnClickListener(v -> {
            viewModel.sendAuthCode();
        });

        binding.confirmButton.setOnClickListener(v -> {
            viewModel.inputCellNumber();
        });
    }

    //============================================================================================
    // 데이터 입력
    //============================================================================================

    public void setCallback(SuccessFailedCallback callback) {
        this.callback = callback;
    }

    /**
     * Needs the binding, so it must be called after the view is created. Setting the text also
     * fires the watcher, which stores the same value again.
     */
    public void setCellNumber(String cellNumber) {
        viewModel.setEnteredCellNumber(cellNumber);
        binding.cellNumberEdit.setText(cellNumber);
    }

    //============================================================================================
    // UI
    //============================================================================================

    public void setTitle(String title) {
        binding.titleLabel.setText(title);
    }

    public void setCellNumberLayout() {
        // Confirm is enabled when at least one field is non-empty; for example, a number with an
        // empty code still enables it.
        boolean isEmptyAuthCode = TextUtils.isEmpty(viewModel.getEnteredAuthCode());
        boolean isEmptyCellNumber = TextUtils.isEmpty(viewModel.getEnteredCellNumber());
        binding.confirmButton.setEnabled(!isEmptyAuthCode || !isEmptyCellNumber);
    }

    //============================================================================================
    // 기타
    //============================================================================================

    @Override
    public void onDestroy() {
        // The timer is cancelled before the base teardown so it stops along with the fragment.
        viewModel.cancelTimer(true);
        super.onDestroy();
    }
}
