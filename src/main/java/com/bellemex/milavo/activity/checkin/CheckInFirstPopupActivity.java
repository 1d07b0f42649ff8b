/*
 * One-time popup introducing check-in, shown over a half-transparent dark backdrop. The popup card
 * appears only after its Lottie animation has loaded from the homepage URL, and the "shown"
 * preference is saved at that same moment. The close button and the touchless image both finish
 * the screen.
 */
package com.bellemex.milavo.activity.checkin;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;

import com.bellemex.milavo.R;
import com.bellemex.milavo.TrackedActivity;
import com.bellemex.milavo.databinding.ActivityCheckInFirstPopupBinding;
import com.bellemex.milavo.util.AnimUtils;
import com.bellemex.milavo.util.contextbase.SessionUtils;
import com.pixplicity.easyprefs.library.Prefs;

public class CheckInFirstPopupActivity extends TrackedActivity {
    ActivityCheckInFirstPopupBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.showFadeIn = true;
        this.isPreventedBackPress = true;
        binding = (ActivityCheckInFirstPopupBinding) setDataBinding(R.layout.activity_check_in_first_popup);
        if (binding == null) {
            return;
        }

        // 0x80000000 is black with alpha 0x80, about half opacity, which matches the 0.5 passed to
        // the fallback.
        if (setStatusBarColor(this, 0x80000000) == false) {
            setStatusColor(0x80000000, 0.5f);
        }

        initView();
    }


    private void initView() {
        binding.titleLabel.setText("내 차로 다녀온 곳을\n체크인 하세요!");
        binding.descriptionLabel.setText("소중한 나의 카라이프,\n체크인 기록으로 차곡차곡 쌓아가요 \uD83D\uDCDD");

        binding.closeButton.setOnClickListener(v -> finish());
        binding.touchlessImage.setOnClickListener(v -> finish());

        binding.popupLayout.setRippleColor(ColorStateList.valueOf(Color.TRANSPARENT));

        // The listener is added before the URL is set, so the load event cannot be missed; the
        // popup card stays hidden until then.
        binding.animationView.addLottieOnCompositionLoadedListener(composition -> onPopup());
        binding.animationView.setAnimationFromUrl(SessionUtils.homepageUrl("/resources/images/graphic/img_checkin_bridge.json"));
        binding.animationView.playAnimation();
    }

    private void onPopup() {
        AnimUtils.showWithAlpha(binding.popupLayout, false);
        // The flag is written only when the popup is actually revealed, so if the animation never
        // loads, it stays unset.
        Prefs.putBoolean("app_popup_shown_check_in_first", true);
    }
}
