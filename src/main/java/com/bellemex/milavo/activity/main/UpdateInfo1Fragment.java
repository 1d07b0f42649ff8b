/*
 * Cross-fades two stacked images in an endless loop. initView builds two animations: a fade-out
 * and a fade-in, each 500 ms long after a 1500 ms start offset. startAnimation runs the fade-out
 * on the first image and the fade-in on the second. The listener callbacks keep the cycle going:
 * when the fade-in starts, the second image is made visible. When the fade-out ends, the first
 * image is hidden, then restored after 2500 ms and the pair restarted.
 */
package com.bellemex.milavo.activity.main;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;

import butterknife.BindView;

import com.bellemex.milavo.R;
import com.bellemex.milavo.TrackedFragment;

public class UpdateInfo1Fragment extends TrackedFragment implements Animation.AnimationListener {

    /**
     * Goes from alpha 0 to 1 and keeps its final alpha (fill after), so the second image stays
     * shown once it has faded in.
     */
    private Animation    animShow;
    private Animation    animHide;
    @BindView(R.id.first_image)
    ImageView            mIvFirst;
    @BindView(R.id.second_image)
    ImageView            mIvSecond;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_update_1p;
    }

    @Override
    public void initView(View view) {
        animShow = new AlphaAnimation(0, 1);
        animShow.setDuration(500);
        animShow.setStartOffset(1500);
        animShow.setFillAfter(true);
        animShow.setAnimationListener(this);

        // Has no fill after, so the first image would snap back to full alpha when the fade ends;
        // onAnimationEnd hides it explicitly instead.
        animHide = new AlphaAnimation(1, 0);
        animHide.setDuration(500);
        animHide.setStartOffset(1500);
        animHide.setFillAfter(false);
        animHide.setAnimationListener(this);

        startAnimation();
    }

    private void startAnimation() {
        // The second image starts invisible so it is not seen before its fade-in begins;
        // onAnimationStart makes it visible again.
        mIvSecond.setVisibility(View.INVISIBLE);
        mIvFirst.startAnimation(animHide);
        mIvSecond.startAnimation(animShow);
    }

    @Override
    public void onAnimationStart(Animation animation) {
        // 등장 하는 놈을 보여준다.
        if (animation == animShow) {
            mIvSecond.setVisibility(View.VISIBLE);
        }
    }
    @Override
    public void onAnimationEnd(Animation animation) {
        // 사라진 놈을 대기시킨다.
        if (animation == animHide) {
            mIvFirst.setVisibility(View.INVISIBLE);
            // The next cross-fade begins after this 2500 ms pause plus the 1500 ms start offset,
            // counted from the end of the previous fade-out.
            postDelayed(() -> {
                mIvFirst.setVisibility(View.VISIBLE);
                startAnimation();
            }, 2500);
        }
    }
    @Override
    public void onAnimationRepeat(Animation animation) {

    }


}
