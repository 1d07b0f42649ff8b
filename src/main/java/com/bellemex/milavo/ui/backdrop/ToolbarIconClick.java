/*
 * Slides a front view up and down and swaps the toolbar navigation icon to match, using one flag
 * that records whether the backdrop is dropped. Each toggle flips the flag, updates the icon, then
 * moves the front layer's translationY to the drop distance or back to zero, either animated or at
 * once. open and close only toggle when the state differs, so calling them twice changes nothing,
 * while a toolbar click always toggles.
 */
package com.bellemex.milavo.ui.backdrop;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.animation.Interpolator;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.ViewCompat;

/**
 * Toolbar의 아이콘을 클릭했을 때 동작을 정의
 */
public class ToolbarIconClick implements View.OnClickListener {

    private AnimatorSet animatorSet;
    private Interpolator interpolator;

    private View frontlayer;
    private View backlayer;
    private Drawable menuIcon;
    private Drawable closeIcon;

    private Toolbar toolbar;

    private int duration;
    private int translate;

    private boolean dropped = false;

    public ToolbarIconClick(Toolbar toolbar, View frontlayer, View backlayer, Drawable menuIcon, Drawable closeIcon, Interpolator interpolator, int translate, int duration) {
        this.animatorSet = new AnimatorSet();
        this.frontlayer = frontlayer;
        this.backlayer = backlayer;
        this.menuIcon = menuIcon;
        this.closeIcon = closeIcon;
        this.interpolator = interpolator;
        this.duration = duration;
        this.translate = translate;
        this.toolbar = toolbar;
    }

    public void open(boolean animation) {
        if (!this.dropped) {
            animate(toolbar, animation);
        }
    }

    public void close(boolean animation) {
        if (this.dropped) {
            animate(toolbar, animation);
        }
    }

    public void animate(View v, boolean animation) {
        // If there was no toolbar at construction, the first clicked view is adopted as the
        // toolbar, so it must be a Toolbar.
        if (this.toolbar == null && v != null) {
            this.toolbar = (Toolbar)v;
        }

        // The flag flips before the icon and animation read it, so both show the new state.
        this.dropped = !this.dropped;
        updateIcon(this.toolbar);
        if (animation) {
            this.animatorSet.removeAllListeners();
            // Ending the running animation first sets the front layer to that animation's final
            // position, and the new animation then starts from there. Removing listeners first
            // keeps old callbacks from firing during end and cancel.
            this.animatorSet.end();
            this.animatorSet.cancel();
            this.animatorSet = new AnimatorSet();

            // Given one value, the animator starts from the current translationY and ends at the
            // drop distance when dropped, or at zero when raised.
            ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(this.frontlayer, "translationY", new float[]{dropped ? (float)this.translate : 0.0f});
            animatorSet.play(objectAnimator);
            objectAnimator.setDuration((long)this.duration);
            objectAnimator.setInterpolator(this.interpolator);
            this.animatorSet.start();
        } else {
            // Without animation, translationY is set at once with zero duration, matching the
            // animated path.
            ViewCompat.animate(this.frontlayer).translationY(dropped ? (float)this.translate : 0.0f).setDuration(0L).start();
        }
    }

    public boolean isClosed() {
        return !this.dropped;
    }

    @Override
    public void onClick(View v) {
        // A click always toggles, and the clicked view is passed along so a missing toolbar can be
        // adopted.
        this.animate(v, true);
    }

    /**
     * 아이콘 변경
     */
    private void updateIcon(Toolbar t) {
        if (t == null) {
            return;
        }
        // The icon changes only when both icons are set, so the toolbar never shows a null icon.
        if (this.menuIcon != null && this.closeIcon != null) {
            t.setNavigationIcon(this.dropped ? this.closeIcon : this.menuIcon);
        }
    }
}
