/*
 * Collects a refund bank account (holder, bank, number) after a reservation is cancelled and sends
 * it to the server. onCreate binds the layout, restores or reads state through checkIntent, then
 * initView builds a list whose input rows write back into the three public string fields through
 * the adapter callback. The next button validates those fields, joins them into the reservation's
 * refundAccount and calls updateCancelInfo. Success shows a confirmation that finishes the screen,
 * and failure re-enables the button. The three strings and the reservation are saved across
 * recreation so typed input survives.
 */
package com.bellemex.milavo.activity.product;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;

import com.bellemex.milavo.R;
import com.bellemex.milavo.TrackedActivity;
import com.bellemex.milavo.databinding.ActivityRefundAccountInputBinding;
import com.bellemex.milavo.list.TitleDescItem;
import com.bellemex.milavo.list.adapter.RefundAccountInputAdapter;
import com.bellemex.milavo.server.data.McErrorResponse;
import com.bellemex.milavo.server.data.McReservation;
import com.bellemex.milavo.server.helper.Server;
import com.bellemex.milavo.server.helper.ServerReservationCallback;
import com.bellemex.milavo.ui.MilavoButtonCallback;
import com.bellemex.milavo.ui.MilavoDialog;
import com.bellemex.milavo.util.DimensionUtils;
import com.bellemex.milavo.util.MilavoString;
import com.bellemex.milavo.util.MilavoUtils;
import com.bellemex.milavo.util.MessageUtils;
import com.bellemex.milavo.util.OnScrolledOffsetListener;
import com.bellemex.milavo.util.ScrollUtils;

import net.milavo.android.mds.foundation.color.MDSColor;

public class RefundAccountInputActivity extends TrackedActivity {
    /**
     * Comes from the launching intent on a fresh start and from the saved bundle after recreation;
     * updateRefundAccount writes refundAccount into it before sending.
     */
    private McReservation reservation;

    ActivityRefundAccountInputBinding binding;
    private RefundAccountInputAdapter mListAdapter = null;

    /**
     * Each of these is kept in step with its input row by the adapter callback in initView and is
     * restored from saved state in checkIntent.
     */
    public String accountHolder = "";
    public String bankName = "";
    public String account = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = (ActivityRefundAccountInputBinding) setDataBinding(R.layout.activity_refund_account_input);
        // Without a binding nothing else can be set up, so the screen closes at once.
        if(binding == null){
            finish();
            return;
        }

        // When setStatusBarColor reports false, the content is pushed down by the status bar
        // height and a white status color is applied instead.
        if(setStatusBarColor(this, Color.WHITE) == false){
            binding.frameLayout.setPadding(0, DimensionUtils.statusBarHeight(), 0, 0);
            setStatusColor(Color.WHITE, 1);
        }

        checkIntent(savedInstanceState);

        initView();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putString("accountHolder", accountHolder);
        outState.putString("bankName", bankName);
        outState.putString("account", account);
        outState.putParcelable("Reservation", reservation);
    }

    /**
     * A fresh start takes the reservation from the intent and prefills the holder with its
     * buyerName, leaving bankName and account empty. A recreated screen restores all four values
     * written by onSaveInstanceState, so the intent is not read again.
     */
    public void checkIntent(Bundle savedInstanceState){
        if(savedInstanceState == null) {
            reservation = intent().getParcelableExtra("Reservation");

            if(reservation != null) {
                accountHolder = reservation.buyerName;
            }
        } else {
            accountHolder = savedInstanceState.getString("accountHolder");
            bankName = savedInstanceState.getString("bankName");
            account = savedInstanceState.getString("account");

            reservation = savedInstanceState.getParcelable("Reservation");
        }
    }

    private void initView() {
        if(mListAdapter == null) {
            mListAdapter = new RefundAccountInputAdapter(context(), (item, edittext) -> {
                // View types 10, 11 and 12 match the input rows added in setRefundAccountLayout;
                // any other type changes no field but still re-checks the button.
                switch (item.getViewType()){
                    case 10: accountHolder = edittext; break;
                    case 11: bankName = edittext; break;
                    case 12: account = edittext; break;
                }

                // The next button is enabled only when all three fields are non-empty; length
                // limits are left to checkRefundAccount.
                boolean valid = !TextUtils.isEmpty(accountHolder) && !TextUtils.isEmpty(bankName) && !TextUtils.isEmpty(account);
                binding.nextButton.setEnabled(valid);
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

        binding.nextButton.setOnClickListener(v -> sendRefundAccount());

        binding.closeButton.setOnClickListener(v -> onBackPressed());
        binding.skipButton.setOnClickListener(v -> onBackPressed());

        setRefundAccountLayout();
    }

    /**
     * The scroll offset is truncated to an int and drives both the toolbar background and the
     * title color, the title call being given half the toolbar height.
     */
    private void setTitleAlpha(float offset) {
        int alpha = (int) offset;

        ScrollUtils.changeBackgroundColor(binding.toolbar, alpha, MDSColor.basic().white, 0.5);
        ScrollUtils.changeTextColor(binding.titleLabel, alpha, MDSColor.basic().gray900, binding.toolbar.getHeight() / 2);
    }

    private void setRefundAccountLayout() {
        if(mListAdapter == null) return;

        // Clearing first keeps a rebuild from duplicating rows. Each input row gets its current
        // value right after it is added, so a prefilled or restored value shows in the field; type
        // 1 is the header and type 99 a trailing row with empty texts.
        mListAdapter.clear();

        mListAdapter.addItem(new TitleDescItem(1, "환불받으실 계좌를\n입력해 주세요", "예약 취소 완료!"));
        mListAdapter.addItem(new TitleDescItem(10, "예금주명", "예금주를 입력하세요"));
        mListAdapter.setRefundAccountInfo(10, accountHolder);
        mListAdapter.addItem(new TitleDescItem(11, "은행명", "은행을 선택하세요"));
        mListAdapter.setRefundAccountInfo(11, bankName);
        mListAdapter.addItem(new TitleDescItem(12, "계좌번호", "계좌번호를 입력하세요"));
        mListAdapter.setRefundAccountInfo(12, account);

        mListAdapter.addItem(new TitleDescItem(99, "", ""));

        mListAdapter.notifyDataSetChanged();
    }

    private void sendRefundAccount() {
        if(checkRefundAccount() == false){
            return;
        }

        showProgressIndicator();

        // The button stays unclickable until failed() restores it; on success the screen finishes
        // instead.
        binding.nextButton.setClickable(false);
        updateRefundAccount();
    }

    /**
     * Account, bank and holder are checked in that order and each failing check overwrites err, so
     * only one message is shown: the holder's wins over the bank's, and the bank's over the
     * account's. Example: an empty account plus a 31-character holder name leaves only the holder
     * length message. Returns true when err stays empty.
     */
    private boolean checkRefundAccount() {
        String err = "";

        if(TextUtils.isEmpty(account)){
            err = "계좌번호를 입력해 주세요";
        } else if(account.length() > 30) {
            err = "계좌번호를 30자 이내로 입력해 주세요";
        }

        if(TextUtils.isEmpty(bankName)){
            err = "은행명을 입력해 주세요";
        } else if(bankName.length() > 30) {
            err = "은행명을 30자 이내로 입력해 주세요";
        }

        if(TextUtils.isEmpty(accountHolder)){
            err = "예금주명을 입력해 주세요";
        } else if(accountHolder.length() > 30) {
            err = "예금주명을 30자 이내로 입력해 주세요";
        }

        if(TextUtils.isEmpty(err) == false) {
            MessageUtils.showOkDialog(context(), "", err);
        }

        return TextUtils.isEmpty(err);
    }

    private void updateRefundAccount() {
        // Values are trimmed and joined with slashes, so a holder A, bank B and number 123 give "A
        // / B / 123".
        MilavoUtils.hideSoftKeyboard(binding.getRoot());

        // 계좌 정보
        reservation.refundAccount = MilavoString.format("%s / %s / %s", accountHolder.trim(), bankName.trim(), account.trim());

        // 예약 상태
        Server.reservation(new ServerReservationCallback() {
            @Override
            public void setReservation(McReservation in) {
                // The screen finishes only from the dialog's positive button.
                MessageUtils.showOkDialog(RefundAccountInputActivity.this.context(), "환불 신청이\n완료되었습니다!", "알림톡을 통해 자세히 안내해 드릴게요", new MilavoButtonCallback() {
                    @Override
                    public void onPositive(MilavoDialog dialog) {
                        RefundAccountInputActivity.this.finish();
                    }
                });
            }

            @Override
            public void failed(String error) {
                hideProgressIndicator();
                binding.nextButton.setClickable(true);
                String err = McErrorResponse.getErrorMessage(error, RefundAccountInputActivity.this.getString(R.string.toast_retry));
                MessageUtils.showOkDialog(RefundAccountInputActivity.this.context(), "", err);
            }

            // Reruns the whole update, rebuilding refundAccount and sending it again.
            @Override
            public void auth() {
                updateRefundAccount();
            }
        }).updateCancelInfo(reservation);
    }

    @Override
    public void finish() {
        // binding is null when onCreate closed early, hence the check before hiding the keyboard.
        if(binding != null) {
            MilavoUtils.hideSoftKeyboard(binding.getRoot());
        }

        super.finish();
    }
}
