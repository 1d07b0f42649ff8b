/*
 * Static helpers that start short view animations through three Android mechanisms: XML animation
 * resources, property animators (ObjectAnimator, ValueAnimator, AnimatorSet) and ViewCompat's
 * per-view property animator. Most methods take an optional UIActionInterface and report progress
 * by calling its action with "start:", "end:" and, for the ViewCompat-based methods, "cancel:".
 * The show and hide pairs share the view's single ViewCompat animator. Each one cancels whatever
 * is running on it. A hide turns clicks off at once and sets GONE or INVISIBLE at the end, and a
 * show sets VISIBLE first and turns clicks back on at the end. Their hidden or shown flag is a
 * guard, so a call made with the other state does nothing.
 */
package com.bellemex.milavo.util;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorListener;

import com.bellemex.milavo.ui.UIActionInterface;

public class AnimUtils {
    /**
     * Same as the four-argument overload with no callback.
     */
    public static void animateResource(final View target, int resource, final boolean hideAfter) {
        animateResource(target, resource, hideAfter, null);
    }

    /**
     * Loads the animation with the context from MilavoUtils.currentContext() and returns quietly
     * if the view is null or nothing loads. With hideAfter true the view is set GONE when the
     * animation ends; otherwise the last frame is kept on screen.
     */
    public static void animateResource(final View target, int resource, final boolean hideAfter, final UIActionInterface callback) {
        if (target == null) return;

        final Animation anim = AnimationUtils.loadAnimation(MilavoUtils.currentContext(), resource);
        if (anim == null) return;

        // Without fill-after the view would snap back to its pre-animation look at the end; it is
        // only wanted when the view stays shown.
        anim.setFillAfter(!hideAfter);
        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                if(callback != null) callback.action("start:");
            }
            @Override
            public void onAnimationEnd(Animation animation) {
                if (hideAfter) {
                    target.setVisibility(View.GONE);
                }
                if(callback != null) callback.action("end:");
            }
            @Override
            public void onAnimationRepeat(Animation animation) {}
        });

        // A GONE or INVISIBLE view would not draw the animation, so it is made visible before
        // starting, even when it will be hidden again at the end.
        target.setVisibility(View.VISIBLE);
        target.startAnimation(anim);
    }

    /**
     * ObjectAnimator turns the property name "backgroundColor" into a call to
     * setBackgroundColor(int) on the target. ArgbEvaluator blends each colour channel separately,
     * so the in-between colours are not raw integer steps. Runs for 200 ms.
     */
    public static void animateBackgroundColor(Object target, int from, int to) {
        if (target == null) return;

        ObjectAnimator.ofObject(target, "backgroundColor", new ArgbEvaluator(), from, to).setDuration(200).start();
    }

    /**
     * Targets are paired with colors and toColor by index, so both int arrays need at least as
     * many entries as targets; null targets are skipped by the single-target overload.
     */
    public static void animateBackgroundColor(Object[] targets, int[] colors, int[] toColor) {
        if (targets != null) {
            int index = 0;
            for (Object target : targets) {
                animateBackgroundColor(target, colors[index], toColor[index]);
                index++;
            }
        }
    }

    /**
     * Same as animateBackgroundColor, but the name "textColor" makes the animator call
     * setTextColor(int), so the target needs that setter.
     */
    public static void animateTextColor(Object target, int from, int to) {
        if (target == null) return;

        ObjectAnimator.ofObject(target, "textColor", new ArgbEvaluator(), from, to).setDuration(200).start();
    }

    public static void animateTextColor(Object[] targets, int[] colors, int[] toColor) {
        if (targets != null) {
            int index = 0;
            for (Object target : targets) {
                animateTextColor(target, colors[index], toColor[index]);
                index++;
            }
        }
    }

    /**
     * Given only the end value, ObjectAnimator reads the start from getMaxLines(), so the line
     * count steps from its current value to toLines with a decelerating curve. If building or
     * starting the animator throws, the error is logged and toLines is applied at once, so the
     * view still ends at the requested count.
     */
    public static void transitionTextLines(TextView view, int toLines, int duration) {
        if (view == null) return;

        try {
            ObjectAnimator textLinesAnimator = ObjectAnimator.ofInt(view, "maxLines", toLines);
            textLinesAnimator.setInterpolator(AnimationUtils.loadInterpolator(MilavoUtils.currentContext(), android.R.anim.decelerate_interpolator));
            textLinesAnimator.setDuration(duration).start();
        } catch (Exception e) {
            DLog.printStackTrace(e);
            view.setMaxLines(toLines);
        }
    }

    /**
     * A nonzero width is a change added to the current measured width, while zero means jump to
     * the absolute toWidth. Example: measured 100, width 50 goes 100 to 150; width -30 goes 100 to
     * 70; width 0 with toWidth 80 goes 100 to 80. Every frame writes the layout width through
     * DimensionUtils, so the layout is redone as it grows; before the first measure pass the start
     * is 0.
     */
    public static void transitionWidth(final View view, final int width, final int toWidth) {
        if (view == null) return;

        int targetWidth = width;
        if (width != 0) {
            targetWidth += view.getMeasuredWidth();
        } else {
            targetWidth = toWidth;
        }
        ValueAnimator animator = ValueAnimator.ofInt(view.getMeasuredWidth(), targetWidth);
        animator.addUpdateListener(countAnimatedValue -> {
            int value = (int) countAnimatedValue.getAnimatedValue();
            DimensionUtils.setLayoutWidth(view, value);
        });
        animator.setDuration(200);
        animator.start();
    }

    /**
     * Height counterpart of transitionWidth with the same rule: nonzero height adds to the
     * measured height, zero uses toHeight as the absolute end.
     */
    public static void transitionHeight(final View view, final int height, final int toHeight) {
        if (view == null) return;

        int targetHeight = height;
        if (height != 0) {
            targetHeight += view.getMeasuredHeight();
        } else {
            targetHeight = toHeight;
        }
        ValueAnimator animator = ValueAnimator.ofInt(view.getMeasuredHeight(), targetHeight);
        animator.addUpdateListener(countAnimatedValue -> {
            int value = (int) countAnimatedValue.getAnimatedValue();
            DimensionUtils.setLayoutHeight(view, value);
        });
        animator.setDuration(200);
        animator.start();
    }

    public static void transitionX(View view, float x) {
        transitionX(view, x, null);
    }

    /**
     * Moves the view's x (left plus translation) to the absolute value x over 200 ms, slowing
     * toward the end. ViewCompat.animate returns the one animator kept for this view, so setting
     * the listener here replaces any listener an earlier call left on it.
     */
    public static void transitionX(View view, float x, UIActionInterface callback) {
        if (view == null) return;

        ViewCompat.animate(view).setListener(new ViewPropertyAnimatorListener() {
            @Override
            public void onAnimationStart(View view) {
                if(callback != null) callback.action("start:");
            }

            @Override
            public void onAnimationEnd(View view) {
                if(callback != null) callback.action("end:");
            }

            @Override
            public void onAnimationCancel(View view) {
                if(callback != null) callback.action("cancel:");
            }
        }).setInterpolator(new DecelerateInterpolator()).x(x).setDuration(200).start();
    }

    /**
     * Vertical counterpart of transitionX with no callback.
     */
    public static void transitionY(View view, float y) {
        transitionY(view, y, null);
    }

    /**
     * Same as transitionX but animates the absolute y position.
     */
    public static void transitionY(View view, float y, UIActionInterface callback) {
        if (view == null) return;

        ViewCompat.animate(view).setListener(new ViewPropertyAnimatorListener() {
            @Override
            public void onAnimationStart(View view) {
                if(callback != null) callback.action("start:");
            }

            @Override
            public void onAnimationEnd(View view) {
                if(callback != null) callback.action("end:");
            }

            @Override
            public void onAnimationCancel(View view) {
                if(callback != null) callback.action("cancel:");
            }
        }).setInterpolator(new DecelerateInterpolator()).y(y).setDuration(200).start();
    }

    public static void showWithScaling(View target, boolean hidden) {
        showWithScaling(target, hidden, null);
    }

    /**
     * Acts only when hidden is false. Grows and fades the view to full size and opacity over 200
     * ms from whatever scale and alpha it has now, so it also finishes a hide that was cut short.
     */
    public static void showWithScaling(View target, boolean hidden, final UIActionInterface callback) {
        if (target == null || hidden) return;

        // Stops any alpha or scale animation still running on this view before the new one starts.
        // A cancelled hide still ends (GONE), so the view is made visible after it.
        ViewCompat.animate(target).cancel();
        target.setVisibility(View.VISIBLE);
        ViewCompat.animate(target).setListener(new ViewPropertyAnimatorListener() {
            @Override
            public void onAnimationStart(View view) {
                if(callback != null) callback.action("start:");
            }

            @Override
            public void onAnimationEnd(View view) {
                // Clicks are turned back on only after the view is fully shown, undoing the
                // setClickable(false) of the hide methods.
                target.setClickable(true);
                if(callback != null) callback.action("end:");
            }

            @Override
            public void onAnimationCancel(View view) {
                if(callback != null) callback.action("cancel:");
            }
        }).alpha(1f).scaleX(1f).scaleY(1f).setDuration(200).start();
    }

    public static void hideWithScaling(View target, boolean hidden) {
        hideWithScaling(target, hidden, null);
    }

    /**
     * Acts only when hidden is true. Shrinks and fades the view to zero over 300 ms, a little
     * longer than the 200 ms show.
     */
    public static void hideWithScaling(View target, boolean hidden, final UIActionInterface callback) {
        if (target == null || !hidden) return;

        // Disabled first so taps landing while the view fades out are ignored.
        target.setClickable(false);
        target.setVisibility(View.VISIBLE);

        ViewCompat.animate(target).cancel();
        ViewCompat.animate(target).setListener(new ViewPropertyAnimatorListener() {
            @Override
            public void onAnimationStart(View view) {
                if(callback != null) callback.action("start:");
            }

            @Override
            public void onAnimationEnd(View view) {
                // GONE also frees the view's space in the layout, unlike invisibleWithAlpha, which
                // keeps it.
                target.setVisibility(View.GONE);
                if(callback != null) callback.action("end:");
            }

            @Override
            public void onAnimationCancel(View view) {
                if(callback != null) callback.action("cancel:");
            }
        }).scaleX(0).scaleY(0).alpha(0).setDuration(300).start();
    }

    public static void showWithAlpha(View target, boolean hidden) {
        showWithAlpha(target, hidden, null);
    }

    /**
     * Acts only when hidden is false; fades alpha to 1 over 200 ms and leaves scale as it is.
     */
    public static void showWithAlpha(View target, boolean hidden, final UIActionInterface callback) {
        if (target == null || hidden) return;

        ViewCompat.animate(target).cancel();
        target.setVisibility(View.VISIBLE);
        ViewCompat.animate(target).setListener(new ViewPropertyAnimatorListener() {
            @Override
            public void onAnimationStart(View view) {
                if(callback != null) callback.action("start:");
            }

            @Override
            public void onAnimationEnd(View view) {
                target.setClickable(true);
                if(callback != null) callback.action("end:");
            }

            @Override
            public void onAnimationCancel(View view) {
                if(callback != null) callback.action("cancel:");
            }
        }).alpha(1f).setDuration(200).start();
    }

    public static void hideWithAlpha(View target, boolean hidden) {
        hideWithAlpha(target, hidden, null);
    }

    /**
     * Delegates to hideWithAlpha with the same arguments and behaves the same.
     */
    public static void hideWithAlphaCallback(View target, boolean hidden, final UIActionInterface callback) {
        hideWithAlpha(target, hidden, callback);
    }

    /**
     * Acts only when hidden is true; fades alpha to 0 over 200 ms, then sets GONE.
     */
    public static void hideWithAlpha(View target, boolean hidden, final UIActionInterface callback) {
        if (target == null || !hidden) return;

        target.setClickable(false);
        target.setVisibility(View.VISIBLE);

        ViewCompat.animate(target).cancel();
        ViewCompat.animate(target).setListener(new ViewPropertyAnimatorListener() {
            @Override
            public void onAnimationStart(View view) {
                if(callback != null) callback.action("start:");
            }

            @Override
            public void onAnimationEnd(View view) {
                target.setVisibility(View.GONE);
                if(callback != null) callback.action("end:");
            }

            @Override
            public void onAnimationCancel(View view) {
                if(callback != null) callback.action("cancel:");
            }
        }).alpha(0f).setDuration(200).start();
    }

    /**
     * Fades a shown view out and leaves it INVISIBLE, so it keeps its place in the layout. It acts
     * only when shown is true.
     */
    public static void invisibleWithAlpha(View target, boolean shown, final UIActionInterface callback) {
        if (target == null || !shown) return;

        // Nothing here turns clicks back on; showWithAlpha or showWithScaling do that when their
        // animation ends.
        target.setClickable(false);

        ViewCompat.animate(target).cancel();
        ViewCompat.animate(target).setListener(new ViewPropertyAnimatorListener() {
            @Override
            public void onAnimationStart(View view) {
                if(callback != null) callback.action("start:");
            }

            @Override
            public void onAnimationEnd(View view) {
                target.setVisibility(View.INVISIBLE);
                if(callback != null) callback.action("end:");
            }

            @Override
            public void onAnimationCancel(View view) {
                if(callback != null) callback.action("cancel:");
            }
        }).alpha(0f).setDuration(200).start();
    }

    public static void alpha(View view, float alpha) {
        alpha(view, alpha, null);
    }

    /**
     * Cancels any running ViewCompat animation, then fades to the given alpha. When the view
     * already has that alpha the duration is 0, so the callbacks still arrive but nothing visibly
     * changes; for example 0.5 to 0.5 ends at once, 0.5 to 1 takes 200 ms.
     */
    public static void alpha(View view, float alpha, final UIActionInterface callback) {
        if (view == null) return;

        long duration = (view.getAlpha() == alpha) ? 0 : 200;
        ViewCompat.animate(view).cancel();
        ViewCompat.animate(view).setListener(new ViewPropertyAnimatorListener() {
            @Override
            public void onAnimationStart(View view) {
                if(callback != null) callback.action("start:");
            }

            @Override
            public void onAnimationEnd(View view) {
                if(callback != null) callback.action("end:");
            }

            @Override
            public void onAnimationCancel(View view) {
                if(callback != null) callback.action("cancel:");
            }
        }).alpha(alpha).setDuration(duration).start();
    }

    public static void slideUp(View view, float distance) {
        slideUp(view, distance, null);
    }

    /**
     * Two requests on the same animator: the first offsets y by distance and sets alpha to 0 with
     * no duration, the second animates y by -distance and alpha to 1 over 200 ms, so the view
     * rises into place while fading in. Only the second request gets the listener.
     */
    public static void slideUp(View view, float distance, final UIActionInterface callback) {
        if (view == null) return;

        ViewCompat.animate(view).yBy(distance).alpha(0f).setDuration(0).start();
        ViewCompat.animate(view).setListener(new ViewPropertyAnimatorListener() {
            @Override
            public void onAnimationStart(View view) {
                if(callback != null) callback.action("start:");
            }

            @Override
            public void onAnimationEnd(View view) {
                if(callback != null) callback.action("end:");
            }

            @Override
            public void onAnimationCancel(View view) {
                if(callback != null) callback.action("cancel:");
            }
        }).setInterpolator(new DecelerateInterpolator()).yBy(-distance).alpha(1f).setDuration(200).start();
    }

    /**
     * alphas holds from/to pairs, one pair per view: {1, 0, 0, 1} fades views[0] out and views[1]
     * in. Only an even length is used, and exactly two animators are played together, so the call
     * expects two views and four alphas. Each view takes its entry from visibilities when its
     * animation starts; any exception is logged and the call does nothing more.
     */
    public static void alphaAnimator(final View[] views, Float[] alphas, final int[] visibilities, Long duration) {
        try {
            if (alphas.length % 2 == 0) {
                Animator[] animators = new Animator[2];
                int viewInt = 0;
                for (int i = 0; i < alphas.length; i+=2) {
                    animators[viewInt] = ObjectAnimator.ofFloat(views[viewInt], "alpha", alphas[i], alphas[i+1]);
                    animators[viewInt].setDuration(duration);
                    int finalViewInt = viewInt;
                    animators[viewInt].addListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animation) {
                            views[finalViewInt].setVisibility(visibilities[finalViewInt]);
                        }
                        @Override
                        public void onAnimationEnd(Animator animation) {
                        }
                        @Override
                        public void onAnimationCancel(Animator animation) {
                        }
                        @Override
                        public void onAnimationRepeat(Animator animation) {
                        }
                    });
                    viewInt++;
                }
                AnimatorSet animatorSet = new AnimatorSet();
                animatorSet.playTogether(animators[0], animators[1]);
                animatorSet.start();
            }
        } catch (Exception e) {
            DLog.printStackTrace(e);
        }
    }

    public static void blinkAnimation(View[] views) {
        // One AlphaAnimation instance is shared by every view, so they blink in step, fading 0 to
        // 1 and back, repeating until clearAnimation is called.
        Animation anim = new AlphaAnimation(0.0f, 1.0f);
        anim.setDuration(150); //You can manage the time of the blink with this parameter
        anim.setStartOffset(50);
        anim.setRepeatMode(Animation.REVERSE);
        anim.setRepeatCount(Animation.INFINITE);
        for(View view : views) {
            view.startAnimation(anim);
        }
    }

    /**
     * Stops animations started with startAnimation, such as blinkAnimation; ViewCompat and
     * ObjectAnimator animations are not affected.
     */
    public static void clearAnimation(View[] views) {
        for(View view : views) {
            view.clearAnimation();
        }
    }
}
