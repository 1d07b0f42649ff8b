/*
 * Shows the registration agreement screen: five consent checkboxes plus an all-agree box, mirrored
 * in the checkAgree fields. Each box's listener updates its field and calls setAgreementStatus,
 * which recomputes the all flag and pushes every field back to the boxes; the equality guards stop
 * those programmatic changes from looping. The next button requires boxes 1, 2 and 3 and passes
 * consents 4 and 5 to RegistrationEmailActivity.showKeyboard. The marketing and third-party
 * sections are hidden when prefs already hold a stored status.
 */
package com.bellemex.milavo.activity.auth;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bellemex.milavo.R;
import com.bellemex.milavo.TrackedFragment;
import com.bellemex.milavo.databinding.FragmentRegistrationAgreementBinding;
import com.bellemex.milavo.util.MessageUtils;
import com.bellemex.milavo.util.contextbase.FontUtils;
import com.bellemex.milavo.util.contextbase.SessionUtils;
import com.bellemex.milavo.util.enums.InfoProvision;
import com.pixplicity.easyprefs.library.Prefs;

import net.milavo.android.util.ActivityUtils;

public class RegistrationAgreementFragment extends TrackedFragment {

    /**
     * checkAgreeAll is true only when all five fields are true; setAgreementStatus recomputes it
     * after every change.
     */
    public boolean checkAgreeAll = false;
    public boolean checkAgree1 = false;
    public boolean checkAgree2 = false;
    public boolean checkAgree3 = false;
    public boolean checkAgree4 = false;
    public boolean checkAgree5 = false;
    FragmentRegistrationAgreementBinding binding;

    @Override
    public View dataBindingView(LayoutInflater inflater, ViewGroup container) {
        binding = (FragmentRegistrationAgreementBinding) setDataBinding(inflater, container);
        return binding.getRoot();
    }

    @Override
    public void initView(View view) {
        ActivityUtils.toolbarGray(getActivity(), binding.toolbar, false).setNavigationOnClickListener(v -> {
            getActivity().finish();
        });

        // Any non-empty Personal status hides the marketing section, but the third-party section
        // is hidden only for an exact "Agree" status; hidden boxes are still set by the all-agree
        // box.
        if (!TextUtils.isEmpty(Prefs.getString(InfoProvision.Personal.getStatusKey(), ""))) {
            binding.marketingLayout.setVisibility(View.GONE);
        }
        if (Prefs.getString(InfoProvision.ThirdParty.getStatusKey(), "").equals("Agree")) {
            binding.thirdPartyLayout.setVisibility(View.GONE);
        }
        setAgreement();


        binding.nextButton.setOnClickListener(view1 -> {
            // On a missing required consent checkAgree has already shown a dialog; if the host is
            // not RegistrationEmailActivity the button does nothing.
            if (checkAgree() && getActivity() instanceof RegistrationEmailActivity) {
                ((RegistrationEmailActivity)getActivity()).showKeyboard(checkAgree4, checkAgree5);
            }
        });
    }

    private void setAgreement() {
        binding.agreeAllCheckButton.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // setChecked calls from setAgreementStatus fire this listener again with the matching
            // value, and this guard returns. Example: with all checked, unchecking box 2 sets
            // checkAgreeAll false, so the echoed false here returns and boxes 1, 3, 4 and 5 stay
            // checked.
            if (checkAgreeAll == isChecked) return;
            // Checking all sets all five consents; unchecking it clears all five.
            checkAgree1 = isChecked;
            checkAgree2 = isChecked;
            checkAgree3 = isChecked;
            checkAgree4 = isChecked;
            checkAgree5 = isChecked;
            setAgreementStatus();
        });

        binding.agree1CheckButton.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (checkAgree1 == isChecked) return;
            checkAgree1 = isChecked;
            setAgreementStatus();
        });

        binding.agree2CheckButton.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (checkAgree2 == isChecked) return;
            checkAgree2 = isChecked;
            setAgreementStatus();
        });

        binding.agree3CheckButton.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (checkAgree3 == isChecked) return;
            checkAgree3 = isChecked;
            setAgreementStatus();
        });

        binding.agree4CheckButton.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (checkAgree4 == isChecked) return;
            checkAgree4 = isChecked;
            setAgreementStatus();
        });

        binding.agree5CheckButton.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (checkAgree5 == isChecked) return;
            checkAgree5 = isChecked;
            setAgreementStatus();
        });

        // Each underlined view button opens the matching terms page in a web dialog; box 3 has no
        // view button.
        FontUtils.setUnderline(binding.agree1ViewButton);
        binding.agree1ViewButton.setOnClickListener((view) -> {
            MessageUtils.showWebContentsDialog(context(), "서비스 이용 약관", SessionUtils.homepageUrl("/agree/agree_1_mibevik.html"), null);
        });

        FontUtils.setUnderline(binding.agree2ViewButton);
        binding.agree2ViewButton.setOnClickListener((view) -> {
            MessageUtils.showWebContentsDialog(context(), "개인정보 수집 및 이용 동의", SessionUtils.homepageUrl("/agree/agree_privacy.html"), null);
        });

        FontUtils.setUnderline(binding.agree4ViewButton);
        binding.agree4ViewButton.setOnClickListener((view) -> {
            MessageUtils.showWebContentsDialog(context(), "마케팅 정보 수신 동의", SessionUtils.homepageUrl("/agree/marketing_info_agree_mibevik_join.html"), null);
        });

        FontUtils.setUnderline(binding.agree5ViewButton);
        binding.agree5ViewButton.setOnClickListener((view) -> {
            MessageUtils.showWebContentsDialog(context(), "제 3자 정보 제공 동의", SessionUtils.homepageUrl("/agree/personal_info_agree_mibevik_insurance.html?contentstype=popup"), null);
        });
    }

    private void setAgreementStatus() {
        checkAgreeAll = (checkAgree1 && checkAgree2 && checkAgree3 && checkAgree4 && checkAgree5);
        binding.agreeAllCheckButton.setChecked(checkAgreeAll);
        binding.agree1CheckButton.setChecked(checkAgree1);
        binding.agree2CheckButton.setChecked(checkAgree2);
        binding.agree3CheckButton.setChecked(checkAgree3);
        binding.agree4CheckButton.setChecked(checkAgree4);
        binding.agree5CheckButton.setChecked(checkAgree5);
    }

    /**
     * Checks run in the order 2, 1, 3 and each overwrites the message, so the last failing one
     * wins: with boxes 1 and 2 unchecked the box 1 message shows, and an unchecked box 3 always
     * shows the age message.
     */
    private boolean checkAgree() {
        String message = "";
        if (!binding.agree2CheckButton.isChecked()) message = "\"개인정보 수집 및 이용 동의\"에 동의해 주세요.";
        if (!binding.agree1CheckButton.isChecked()) message = "\"서비스 이용 약관\"에 동의해 주세요.";
        if (!binding.agree3CheckButton.isChecked()) message = "만 14세 이상만 이용 가능합니다.";
        if (TextUtils.isEmpty(message)) {
            return true;
        } else {
            MessageUtils.showOkDialog(context(), "", message);
            return false;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_registration_agreement;
    }
}
