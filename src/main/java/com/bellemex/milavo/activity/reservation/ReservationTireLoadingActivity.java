/*
 * Shows a waiting screen that replays a loading animation until a tire product lookup reports a
 * status through a ProductEvent, then shows a result animation and text instead. onProductEvent
 * only stores the status string. Each end of the loading animation schedules changeLoadingStatus,
 * which replays the animation while the status is empty, or else renders the success, sold-out or
 * not-found state. On success the result is tracked and the screen closes itself a second later;
 * the other outcomes show a message and a close button.
 */
package com.bellemex.milavo.activity.reservation;

import android.animation.Animator;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.bellemex.milavo.R;
import com.bellemex.milavo.TrackedActivity;
import com.bellemex.milavo.databinding.ActivityReservationTireLoadingBinding;
import com.bellemex.milavo.util.AnimUtils;
import com.bellemex.milavo.util.DimensionUtils;
import com.bellemex.milavo.util.MacarUtils;
import com.bellemex.milavo.util.MilavoString;
import com.bellemex.milavo.util.TrackingUtils;
import com.bellemex.milavo.util.event.ProductEvent;
import com.bellemex.milavo.util.tracking.TrackingEnum;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ReservationTireLoadingActivity extends TrackedActivity {
    ActivityReservationTireLoadingBinding binding;
    /**
     * An empty value means still loading; changeLoadingStatus treats any value other than
     * "success" or "soldout" as not found.
     */
    String status = "";
    String tireSize = "n";
    /**
     * Replay budget: each replay while the status is empty subtracts one, and onAnimationEnd
     * applies the "fail" fallback once it is below zero, which is reached after eleven replays (10
     * down to -1).
     */
    int repeatCount = 10;

    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public void onProductEvent(ProductEvent event) {
        switch (event.getAction()) {
            case "actionProductTireLoading":
                // A null payload is stored as "fail", so the screen shows the not-found state
                // rather than waiting longer.
                status = MilavoString.notNull((String) event.getData(), "fail");
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showFadeIn = true;
        isPreventedBackPress = true;
        binding = (ActivityReservationTireLoadingBinding) setDataBinding(R.layout.activity_reservation_tire_loading);
        if (binding == null) return;

        // The fallback is the text shown in the result titles and tracking labels when no size was
        // passed.
        tireSize = MilavoString.notNull(intent().getStringExtra("tireSize"), "선택하신");

        // 애니메이션 뷰 크기 조절
        double height = DimensionUtils.displayWidth() * 0.47;
        // The animation area is 47% of the screen width tall; a 1080 px wide screen gives 507.6,
        // which the cast truncates to 507 px.
        DimensionUtils.setLayoutHeight(binding.animationContainer, (int) height);

        // 모델명 라벨 세팅
        String title = MacarUtils.shared().model(14)
                + "에 맞는\n타이어 상품을 찾고 있어요";
        binding.titleLabel.setText(title);
        binding.messageLabel.setVisibility(View.GONE);
        // Kept hidden until a failure is shown, because success closes the screen by itself.
        binding.closeButton.setVisibility(View.GONE);
        binding.closeButton.setOnClickListener(v -> finish());

        binding.loadingAnimationView.addAnimatorListener(new Animator.AnimatorListener() {
            @Override public void onAnimationStart(Animator animation) {}
            @Override public void onAnimationCancel(Animator animation) {}
            @Override public void onAnimationRepeat(Animator animation) {}

            @Override
            public void onAnimationEnd(Animator animation) {
                if (repeatCount < 0) {
                    status = MilavoString.notNull(status, "fail");
                }
                // The status is checked about 10 ms after the end callback, so each round of
                // waiting is one full play of the animation plus that delay.
                postDelayed(() -> changeLoadingStatus(), 10);
                // 성공 트래킹 전송
                if ("success".equals(status)) {
                    // Success is tracked here because changeLoadingStatus returns before its own
                    // tracking calls when the status is success.
                    TrackingUtils.Tire.eventSize(TrackingEnum.TireAction.Popup_Show, "y ("+ tireSize +")", launchFrom);
                    // 액티비티 닫기
                    postDelayed(() -> finish(), 1000);
                }
            }
        });
    }

    private void changeLoadingStatus() {
        if(TextUtils.isEmpty(status)) {
            repeatCount--;
            binding.loadingAnimationView.playAnimation();
            return;
        }

        if ("success".equals(status)) {
            String title = MacarUtils.shared().model(14)
                    + "에 맞는\n타이어 상품을 찾았어요!";
            binding.titleLabel.setText(title);
            binding.animationView.setAnimation("tire_check.json");
        } else {
            // Only non-success outcomes clear the back-press block set in onCreate, so the user
            // can leave from a failure state.
            isPreventedBackPress = false;
            binding.messageLabel.setVisibility(View.VISIBLE);
            if ("soldout".equals(status)) {
                String title = "앗! "+ tireSize +" 사이즈는\n현재 일시품절이에요";
                binding.titleLabel.setText(title);
                binding.messageLabel.setText("빠른 시일 내에 준비할게요");
                binding.animationView.setAnimation("tire_caution.json");
            } else {
                String title = "앗! "+ tireSize +" 사이즈의\n상품이 없어요";
                binding.titleLabel.setText(title);
                binding.messageLabel.setText("해당 사이즈는 상품 준비 중이에요");
                binding.animationView.setAnimation("tire_alert.json");
            }
        }

        binding.animationView.playAnimation();
        // The loading animation fades out once a final status is known, so only the result
        // animation stays visible.
        AnimUtils.hideWithAlpha(binding.loadingAnimationView, true);

        if ("success".equals(status)) {
            return;
        } else if ("soldout".equals(status)) {
            TrackingUtils.Tire.eventSize(TrackingEnum.TireAction.Popup_Show, "s ("+ tireSize +")", launchFrom);
        } else {
            TrackingUtils.Tire.eventSize(TrackingEnum.TireAction.Popup_Show, "n ("+ tireSize +")", launchFrom);
        }

        binding.closeButton.setVisibility(View.VISIBLE);
        binding.closeButton.setClickable(true);
    }

} /* end class */
