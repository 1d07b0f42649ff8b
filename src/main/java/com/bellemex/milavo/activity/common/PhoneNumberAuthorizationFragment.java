/*
 * Bottom sheet that hosts a cell-number authentication fragment found in the parent activity's
 * fragment manager, passes it a title and number, and relays its result to the caller. When the
 * dialog shows, its peek height is set to the full display height so the sheet opens fully. A
 * result from the inner fragment calls the caller's success callback and dismisses the sheet. On
 * destroy the inner fragment is removed and the soft keyboard hidden.
 */
package com.bellemex.milavo.activity.common;

import android.app.Dialog;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.bellemex.milavo.R;
import com.bellemex.milavo.TrackedBottomSheetDialogFragment;
import com.bellemex.milavo.databinding.FragmentProductPaymentAuthCellNumberBinding;
import com.bellemex.milavo.util.DLog;
import com.bellemex.milavo.util.DimensionUtils;
import com.bellemex.milavo.util.MilavoString;
import com.bellemex.milavo.util.SuccessFailedCallback;

public class PhoneNumberAuthorizationFragment extends TrackedBottomSheetDialogFragment {
    public static void showSelf(FragmentActivity activity, String cellNumber, SuccessFailedCallback callback) {
        showSelf(activity, cellNumber, "", callback);
    }
    public static void showSelf(FragmentActivity activity, String cellNumber, String title, SuccessFailedCallback callback) {
        PhoneNumberAuthorizationFragment fragment = new PhoneNumberAuthorizationFragment(activity, cellNumber, title, callback);
        fragment.show(activity.getSupportFragmentManager());
    }

    FragmentActivity parentActivity;
    SuccessFailedCallback callback;
    String cellNumber;
    String title;
    AuthCellNumberFragment authCellNumberFragment;

    public PhoneNumberAuthorizationFragment() {
    }

    /**
     * State lives in fields set by this constructor, not in arguments. With the no-arg constructor
     * parentActivity stays null, and initView dismisses at once. The second argument to notNull is
     * the fallback title prompt.
     */
    public PhoneNumberAuthorizationFragment(FragmentActivity activity, String cellNumber, String title, SuccessFailedCallback callback) {
        this.parentActivity = activity;
        this.cellNumber = cellNumber;
        this.title = MilavoString.notNull(title, "휴대폰 번호를\n입력해 주세요");
        this.callback = callback;
        setFrom(trackingClassName());
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_product_payment_auth_cell_number;
    }

    FragmentProductPaymentAuthCellNumberBinding binding;
    @Override
    public void setDataBinding() {
        binding = (FragmentProductPaymentAuthCellNumberBinding) setDataBinding(contentView);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog =  super.onCreateDialog(savedInstanceState);
        dialog.setOnShowListener(dialogInterface -> {
            if (dialogInterface instanceof BottomSheetDialog) {
                BottomSheetDialog bottomDialog = (BottomSheetDialog)dialogInterface;
                // Setting the peek height to the display height makes the sheet open at full
                // height instead of partly collapsed.
                bottomDialog.getBehavior().setPeekHeight(DimensionUtils.displayHeight());
            }
        });
        return dialog;
    }

    @Override
    public void initView() {
        if (parentActivity == null) {
            dismiss();
            return;
        }

        // The inner fragment is looked up in the parent activity's manager by id, not in this
        // fragment's child manager. If it is absent, the sheet dismisses itself.
        authCellNumberFragment = (AuthCellNumberFragment) parentActivity.getSupportFragmentManager().findFragmentById(R.id.auth_cell_number_fragment);
        if (authCellNumberFragment == null) {
            dismiss();
            return;
        }

        authCellNumberFragment.setTitle(title);
        authCellNumberFragment.setCellNumber(cellNumber);
        // Whatever result the inner fragment reports is passed to success, and the sheet then
        // dismisses.
        authCellNumberFragment.setCallback(result -> {
            if (callback != null) {
                callback.success(result);
            }
            dismiss();
        });
        authCellNumberFragment.setCellNumberLayout();
    }

    @Override
    public void onDestroy() {
        try {
            if (authCellNumberFragment != null) {
                // Removing the inner fragment here lets the activity's manager drop it when the
                // sheet goes away. Errors in this block, such as a null parentActivity after the
                // no-arg constructor, are logged, and super.onDestroy still runs.
                parentActivity.getSupportFragmentManager().beginTransaction().remove(authCellNumberFragment).commit();
            }
            parentActivity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        } catch (Exception e) {
            DLog.printStackTrace(e);
        }
        super.onDestroy();
    }
}
