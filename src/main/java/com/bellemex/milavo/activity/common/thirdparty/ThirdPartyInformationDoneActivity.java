/*
 * Last screen of the third-party agreement flow. It shows completion text from remote guide info
 * when some is present, and otherwise keeps the layout's text. Every exit through finish returns
 * RESULT_OK, which the earlier screens see in onActivityResult, and they close in turn.
 */
package com.bellemex.milavo.activity.common.thirdparty;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;

import com.bellemex.milavo.R;
import com.bellemex.milavo.TrackedActivity;
import com.bellemex.milavo.databinding.ActivityThirdPartyInfoDoneBinding;
import com.bellemex.milavo.remote.RcThirdPartyGuideInfo;
import com.bellemex.milavo.util.ObjectUtils;

import net.milavo.android.mds.foundation.color.MDSColor;
import net.milavo.android.util.ActivityUtils;

public class ThirdPartyInformationDoneActivity extends TrackedActivity {
    ActivityThirdPartyInfoDoneBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = (ActivityThirdPartyInfoDoneBinding) setDataBinding(R.layout.activity_third_party_info_done);
        if (binding == null) return;

        ActivityUtils.toolbarCloseGray(this, binding.toolbar, false)
                .setNavigationOnClickListener(v -> onBackPressed());

        if (!setStatusBarColor(this, Color.WHITE)) {
            setStatusColor(MDSColor.basic().gray300, 0.2f);
        }

        RcThirdPartyGuideInfo displayInfo = RcThirdPartyGuideInfo.getDisplayInfo();
        // When the remote info is empty, the layout's default labels stay.
        if (!ObjectUtils.isEmpty(displayInfo)) {
            binding.completeTitleLabel.setText(displayInfo.getCompleteTitle());
            binding.completeDescriptionLabel.setText(displayInfo.getCompleteDescription());
        }

        binding.nextButton.setOnClickListener(v -> finish());
    }

    @Override
    public void finish() {
        setResult(Activity.RESULT_OK);
        super.finish();
    }
}
