/*
 * Hosts a two-layer backdrop: child 0 is the back layer and child 1 is the front layer, which
 * slides down to reveal the back. Icons and animation duration come from XML attributes, and the
 * slide distance starts as the screen height in pixels. The chained setters must be called before
 * build, which checks the child count and creates the ToolbarIconClick that does the sliding.
 * showBackView, closeBackView and isClosedBackView only delegate to that object, so they need
 * build to have run first.
 */
package com.bellemex.milavo.ui.backdrop;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.view.ViewCompat;

import com.bellemex.milavo.R;

/**
 * Backdrop에서 사용할 레이어
 */
public class BackdropContainer extends FrameLayout {

    private int duration;
    private Toolbar toolbar;

    private Drawable menuicon;
    private Drawable closeicon;

    private Interpolator interpolator = new AccelerateDecelerateInterpolator();
    private int height;

    private ToolbarIconClick toolbarIconClick;

    public BackdropContainer(Context context, AttributeSet attr) {
        super(context, attr);

        // Without a duration attribute the slide takes 270 ms.
        TypedArray arrayAttr = context.obtainStyledAttributes(attr, R.styleable.BackdropContainer, 0, 0);

        menuicon = arrayAttr.getDrawable(R.styleable.BackdropContainer_menuIcon);
        closeicon = arrayAttr.getDrawable(R.styleable.BackdropContainer_closeIcon);
        duration = arrayAttr.getInt(R.styleable.BackdropContainer_duration, 270);
        arrayAttr.recycle();

        DisplayMetrics metrics = new DisplayMetrics();
        // The context must be an Activity, since the display height comes from its window manager.
        Activity activity = (Activity) context;
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        height = metrics.heightPixels;
    }


    /**
     * Backdrop을 자유롭게 열고 닫을 수 있는 Toolbar를 설정.
     * Set the toolbar that will be hosting the burger icon which lets the user show/hide the back layer
     */
    public BackdropContainer attachToolbar(Toolbar bar) {
        this.toolbar = bar;
        if (this.toolbar != null) {
            // The toolbar shows the menu icon at first because the backdrop starts closed.
            this.toolbar.setNavigationIcon(menuicon);
        }

        return this;
    }

    /**
     * Drop되었을 때의 offset을 조정
     */
    public BackdropContainer dropHeight(int h) {
        // This value is subtracted from the slide distance, and repeated calls add up. On a 1920
        // px screen, dropHeight(400) makes the front layer stop 1520 px down.
        height -= h;
        return this;
    }

    /**
     *  슬라이드될 때의 인터폴레이션을 결정
     */
    public BackdropContainer dropInterpolator(Interpolator i) {
        interpolator = i;
        return this;
    }

    public void build() {
        if (!checkTotalview()) {
            throw new ArrayIndexOutOfBoundsException("Backdrop should contain only two child");
        }

        // The height and interpolator are copied here, so setter calls made after build have no
        // effect.
        this.toolbarIconClick = new ToolbarIconClick(toolbar, getFrontView(), getBackView(), menuicon, closeicon, interpolator, height, duration);
        if (this.toolbar != null) {
            // Without a toolbar the backdrop can still be moved through showBackView and
            // closeBackView.
            this.toolbar.setNavigationOnClickListener(toolbarIconClick);
        }

        // The front layer's own background is replaced by the backdrop drawable.
        ViewCompat.setBackground(getFrontView(), ResourcesCompat.getDrawable(getResources(), R.drawable.backdrop_background, null));
    }

    public void showBackView(boolean animation) {
        this.toolbarIconClick.open(animation);
    }

    public void closeBackView(boolean animation) {
        this.toolbarIconClick.close(animation);
    }

    public boolean isClosedBackView() {
        return this.toolbarIconClick.isClosed();
    }

    private boolean checkTotalview() {
        return (getChildCount() == 2);
    }

    private View getFrontView() {
        return getChildAt(1);
    }

    private View getBackView() {
        return getChildAt(0);
    }
}
