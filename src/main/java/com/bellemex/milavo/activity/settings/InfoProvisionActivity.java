/*
 * Lets the user switch two information-provision consents on and off, each mirrored by a string in
 * Prefs under its InfoProvision status key. On every resume getSettings sets both switches from
 * Prefs while isInitialized is true, so the listener calls that setChecked triggers are ignored,
 * and clears the flag 200 ms later. After that, a user toggle shows a status message and sends the
 * new state to the server in the background, but only when it differs from what Prefs holds. The
 * two underlined detail buttons open the matching terms pages built from the homepage URL.
 */
package com.bellemex.milavo.activity.settings;

import android.os.Bundle;
import android.text.TextUtils;

import com.bellemex.milavo.R;
import com.bellemex.milavo.TrackedActivity;
import com.bellemex.milavo.databinding.ActivityInfoProvisionBinding;
import com.bellemex.milavo.server.helper.Server;
import com.bellemex.milavo.util.MessageUtils;
import com.bellemex.milavo.util.contextbase.FontUtils;
import com.bellemex.milavo.util.contextbase.SessionUtils;
import com.bellemex.milavo.util.enums.InfoProvision;
import com.pixplicity.easyprefs.library.Prefs;

import net.milavo.android.mds.foundation.color.MDSColor;
import net.milavo.android.util.ActivityUtils;
import net.milavo.android.util.LaunchUtils;

public class InfoProvisionActivity extends TrackedActivity {

    ActivityInfoProvisionBinding binding;

    /**
     * Starts true so listener calls fired before the first getSettings, and during each one, are
     * not taken as user changes.
     */
    private boolean isInitialized = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = (ActivityInfoProvisionBinding) setDataBinding(R.layout.activity_info_provision);

        if (binding == null) {
            return;
        }

        int bg = MDSColor.basic().gray900;

        ActivityUtils.toolbar(this, binding.toolbar, false, bg);
        setStatusBarColor(this, bg, false);

        FontUtils.setUnderline(binding.personalInfoDetailButton);
        binding.personalInfoDetailButton.setOnClickListener(v -> {
            LaunchUtils.launchUrl(context(), "", SessionUtils.homepageUrl("/agree/marketing_info_agree_mibevik_join.html"), className, null);
        });
        binding.personalInfoCheck.setOnCheckedChangeListener((v, isChecked) -> {
            if (isInitialized) {
                return;
            }

            MessageUtils.showAgreementStatus(context(), "이메일 / SMS 마케팅 정보 수신", isChecked, null);

            String prefKey = InfoProvision.Personal.getStatusKey();
            // Personal consent counts as given whenever the stored string is non-empty. The
            // request goes out only on a real difference: stored "" with the switch turned on
            // sends "SMS,EMAIL", and a non-empty stored value with the switch turned off sends "".
            if (!TextUtils.isEmpty(Prefs.getString(prefKey, "")) != isChecked) {
                Server.background().setPersonalInfoProvision(isChecked ? "SMS,EMAIL" : "");
            }
        });
        
        FontUtils.setUnderline(binding.thirdPartyInfoDetailButton);
        binding.thirdPartyInfoDetailButton.setOnClickListener(v -> {
            LaunchUtils.launchUrl(context(), "", SessionUtils.homepageUrl("/agree/personal_info_agree_mibevik_insurance.html?contentstype=setting&adbridge=true"), className, null);
        });
        binding.thirdPartyInfoCheck.setOnCheckedChangeListener((v, isChecked) -> {
            if (isInitialized) {
                return;
            }

            MessageUtils.showAgreementStatus(context(), "마이클 사용자 맞춤 보험 상품 개발을 위한 개인정보 제공", isChecked, null);

            String prefKey = InfoProvision.ThirdParty.getStatusKey();
            // Third-party consent counts as given only for the exact value "Agree", so a stored
            // "Disagree" and an empty value both read as off; switching on from either sends
            // "Agree".
            if (Prefs.getString(prefKey, "").equals("Agree") != isChecked) {
                Server.background().setThirdPartyInfoProvision(isChecked ? "Agree" : "Disagree");
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();

        getSettings();
    }

    private void getSettings() {
        isInitialized = true;

        String prefKey = InfoProvision.Personal.getStatusKey();
        String status = Prefs.getString(prefKey, "");

        binding.personalInfoCheck.setChecked(!TextUtils.isEmpty(status));

        prefKey = InfoProvision.ThirdParty.getStatusKey();
        status = Prefs.getString(prefKey, "");

        binding.thirdPartyInfoCheck.setChecked(status.equals("Agree"));

        // setChecked above runs the listeners at once, while the flag is still true; the flag is
        // cleared 200 ms later so that only later toggles reach the server.
        postDelayed(() -> {
            isInitialized = false;
        }, 200);
    }
}
