/*
 * Full-screen waiting popup shown while tire products for a size are searched; it keeps replaying
 * a loading animation until a product event reports a result or the retry budget runs out.
 * onProductEvent stores the outcome in status after a one-second delay, and each end of the
 * loading animation calls changeLoadingStatus, which either replays or shows the result. Back
 * presses are blocked and the close button appears only for the sold-out and not-found outcomes;
 * success closes the popup by itself.
 */
package com.bellemex.milavo.activity.product;

import android.animation.Animator;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.bellemex.milavo.R;
import com.bellemex.milavo.TrackedActivity;
import com.bellemex.milavo.databinding.ActivityTireSizeLoadingPopupBinding;
import com.bellemex.milavo.util.AnimUtils;
import com.bellemex.milavo.util.MilavoString;
import com.bellemex.milavo.util.TrackingUtils;
import com.bellemex.milavo.util.event.ProductEvent;
import com.bellemex.milavo.util.tracking.TrackingEnum;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TireSizeLoadingPopupActivity extends TrackedActivity {
    ActivityTireSizeLoadingPopupBinding binding;
    /**
     * Empty means no result yet; success and soldout are handled, and any other value counts as
     * failure.
     */
    String status = "";
    String tireSize = "n";
    /**
     * Each empty pass decrements it before replaying. Starting at 20, after 21 replays it reaches
     * -1 and the next animation end forces status to fail.
     */
    int repeatCount = 20;

    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public void onProductEvent(ProductEvent event) {
        switch (event.getAction()) {
            case "actionProductTireLoading":
                final String data = (String) event.getData();
                // A null payload is stored as fail.
                postDelayed(() -> {
                    status = MilavoString.notNull(data, "fail");
                }, 1000L);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        showFadeIn = true;
        isPreventedBackPress = true;

        binding = (ActivityTireSizeLoadingPopupBinding) setDataBinding(R.layout.activity_tire_size_loading_popup);
        if(binding == null){
            return;
        }

        // Without a size extra the title uses a generic word in place of the size.
        tireSize = MilavoString.notNull(intent().getStringExtra("tireSize"), "선택하신");

        binding.titleLabel.setText(tireSize + " 사이즈의\n타이어 상품 검색중...");
        binding.closeButton.setVisibility(View.INVISIBLE);
        binding.closeButton.setOnClickListener(v -> finish());

        binding.loadingAnimationView.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {}
            @Override
            public void onAnimationRepeat(Animator animation) {}
            @Override
            public void onAnimationCancel(Animator animation) {}

            @Override
            public void onAnimationEnd(Animator animation) {
                // Fills in fail only while status is still empty, so a result that has already
                // arrived is kept.
                if(repeatCount < 0) status = MilavoString.notNull(status, "fail");

                postDelayed(() -> changeLoadingStatus(), 10);
            }
        });
    }

    private void changeLoadingStatus() {
        if(TextUtils.isEmpty(status)){
            repeatCount--;

            binding.loadingAnimationView.playAnimation();
            return;
        }

        // This title is overwritten below for soldout and every other non-success result.
        binding.titleLabel.setText("내 차 타이어 사이즈의\n상품을 찾았어요!");

        String name;
        if("success".equals(status)) {
            name = "lottie_tire_check.json";
        } else {
            name = "lottie_tire_no_data.json";
        }
        binding.animationView.setAnimation(name);
        binding.animationView.playAnimation();

        AnimUtils.hideWithAlpha(binding.loadingAnimationView, true);

        if("success".equals(status)) {
            // Tracking labels are y, s or n followed by the size in parentheses.
            TrackingUtils.Tire.eventSize(TrackingEnum.TireAction.Popup_Show, "y (" + tireSize + ")", launchFrom);

            postDelayed(() -> finish(), 1000L);
            return;
        } else if("soldout".equals(status)) {
            binding.titleLabel.setText("내 차 타이어 사이즈는\n현재 일시품절이에요.");

            TrackingUtils.Tire.eventSize(TrackingEnum.TireAction.Popup_Show, "s (" + tireSize + ")", launchFrom);
        } else {
            binding.titleLabel.setText("내 차 타이어 사이즈의\n상품이 없습니다.");

            TrackingUtils.Tire.eventSize(TrackingEnum.TireAction.Popup_Show, "n (" + tireSize + ")", launchFrom);
        }

        binding.closeButton.setVisibility(View.VISIBLE);
        binding.closeButton.setClickable(true);
    }
}
