/*
 * Hosts a caller-supplied child view in a bottom sheet driven by AnchorBottomSheetBehavior, shown
 * either inside a given parent ViewGroup or in its own transparent Dialog. Every constructor
 * chains to one that runs initBase and then setParentView, so the container, sheet and behavior
 * exist before peek height, anchor point or the action listener are applied. show fades the host
 * in and then slides the sheet up and sets its state. Behavior state changes come back through the
 * listener registered in initBase, which calls dismiss for state 5, and for state 4 when hideable;
 * dismiss hides the host and sends "dismiss:" to the action listener. Slide offsets drive the
 * toolbar fade once setShowingToolbar has given it a title.
 */
package com.bellemex.milavo.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorListener;
import androidx.core.widget.NestedScrollView;

import com.bellemex.milavo.R;
import com.bellemex.milavo.ui.component.AnchorBottomSheetBehavior;
import com.bellemex.milavo.util.AnimUtils;
import com.bellemex.milavo.util.DLog;
import com.bellemex.milavo.util.DimensionUtils;

import kr.co.mibevik.core.ui.ContextExtensionKt;

import net.milavo.android.mds.foundation.color.MDSColor;
import net.milavo.android.util.ActivityUtils;

/**
 * The root LinearLayout that holds the inflated container; mRoot is always this instance, so this
 * whole view is what gets added to the parent or set as the dialog content.
 */
public class MilavoBottomSheet extends LinearLayout {

    /**
     * Host supplied by the caller; when null the sheet lives in mDialog instead, and show and
     * dismiss branch on this field.
     */
    private ViewGroup mParent;
    private ViewGroup mRoot;
    private Dialog mDialog;

    private LinearLayout mBackground;
    /**
     * Stays empty until setShowingToolbar; while it is empty checkShowToolbar keeps the toolbar
     * transparent.
     */
    private String mTitle = "";
    private RelativeLayout mToolbar;
    private ImageButton mToolbarBack;
    private TextView mToolbarTitle;

    /**
     * Set in the constructors only when an Activity can be found from the context, otherwise null
     * until setChildView; while null, no child is placed in the sheet and setShowingToolbar skips
     * the scroll view setup.
     */
    private View mChild;
    private View mBottomSheetContainer;
    private LinearLayout mBottomSheet;
    /**
     * State that show applies after the fade-in, except for a hideable sheet with no scroll view;
     * show(int) replaces it.
     */
    private int mBaseBehavior = 4;
    private AnchorBottomSheetBehavior mBottomSheetBehavior;
    private AnchorBottomSheetBehavior.BottomSheetCallback mBottomSheetCallback;

    /**
     * Looked up only by setShowingToolbar; while null, setScroll does nothing, getScroll returns 0
     * and show uses state 3 for a hideable sheet.
     */
    private NestedScrollView mScrollView = null;
    private UIActionInterface mActionCallback;

    private int mBackgroundColor;
    private int mTitleColor;

    /**
     * With no parent, setParentView(null) builds a dialog to host the sheet.
     */
    public MilavoBottomSheet(@NonNull Context context, @NonNull View child) {
        super(context);

        // If there is no context nothing is inflated, so the setters that check
        // mBottomSheetBehavior become no-ops.
        if (getContext() == null) {
            return;
        }

        Activity activity = (Activity) ContextExtensionKt.findContext(context, Activity.class);
        if (activity != null) {
            mChild = child;
        }

        // mRoot must be set before initBase, which inflates the container against it and adds the
        // container to it.
        mRoot = this;
        initBase(child);
        setParentView(null);
    }

    public MilavoBottomSheet(@NonNull Context context, @NonNull View child, ViewGroup parent) {
        super(context);

        if (getContext() == null) {
            return;
        }

        Activity activity = (Activity) ContextExtensionKt.findContext(context, Activity.class);
        if (activity != null) {
            mChild = child;
        }

        mRoot = this;
        initBase(child);
        setParentView(parent);
    }

    /**
     * Replaces the peek height and anchor offset that initBase derived from the child's measured
     * height.
     */
    public MilavoBottomSheet(@NonNull Context context, @NonNull View child, int peekHeight, int anchorPoint) {
        this(context, child);
        setPeekHeight(peekHeight);
        setAnchorPoint(anchorPoint);
    }

    public MilavoBottomSheet(@NonNull Context context, @NonNull View child, ViewGroup parent, int peekHeight, int anchorPoint) {
        this(context, child, parent);
        setPeekHeight(peekHeight);
        setAnchorPoint(anchorPoint);
    }

    public MilavoBottomSheet(@NonNull Context context, @NonNull View child, UIActionInterface callback) {
        this(context, child);
        setOnActionListener(callback);
    }

    public MilavoBottomSheet(@NonNull Context context, @NonNull View child, ViewGroup parent, UIActionInterface callback) {
        this(context, child, parent);
        setOnActionListener(callback);
    }

    public MilavoBottomSheet(@NonNull Context context, @NonNull View child, int peekHeight, int anchorPoint, UIActionInterface callback) {
        this(context, child, peekHeight, anchorPoint);
        setOnActionListener(callback);
    }

    public MilavoBottomSheet(@NonNull Context context, @NonNull View child, ViewGroup parent, int peekHeight, int anchorPoint, UIActionInterface callback) {
        this(context, child, parent, peekHeight, anchorPoint);
        setOnActionListener(callback);
    }

    /**
     * Inflates the container, moves the child into the sheet area, attaches the behavior and its
     * state listener, then derives default peek and anchor values.
     */
    private void initBase(@NonNull View child) {
        mBackgroundColor = MDSColor.basic().white;
        mTitleColor = MDSColor.basic().gray900;

        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mBottomSheetContainer = inflater.inflate(R.layout.layout_bottom_sheet, mRoot, false);

        // Taps on the container outside the sheet hide it; in parent mode setParentView later sets
        // the container non-clickable.
        mBottomSheetContainer.setOnClickListener((view -> hide()));

        mRoot.addView(mBottomSheetContainer);

        mBackground = mBottomSheetContainer.findViewById(R.id.background_layout);

        mToolbar = mBottomSheetContainer.findViewById(R.id.toolbar);
        mToolbarTitle = mBottomSheetContainer.findViewById(R.id.title_label);
        mToolbarBack = mBottomSheetContainer.findViewById(R.id.toolbar_close_button);

        mBottomSheet = mBottomSheetContainer.findViewById(R.id.bottom_sheet_layout);
        if (mChild != null) {
            // Clears whatever the layout already holds in the sheet area before adding the child.
            mBottomSheet.removeAllViews();
            mBottomSheet.addView(mChild);
        }
        // Starts GONE; show runs the slide-up animation on it after the host fade.
        mBottomSheet.setVisibility(View.GONE);

        mBottomSheetBehavior = AnchorBottomSheetBehavior.into(mBottomSheet);
        // Hideable, so hide can move the sheet to state 5, which the listener below turns into a
        // dismiss.
        mBottomSheetBehavior.setHideable(true);

        mBottomSheetBehavior.addBottomSheetCallback(new AnchorBottomSheetBehavior.SimpleBottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int oldState, int newState) {
                if (mBottomSheetCallback != null) {
                    mBottomSheetCallback.onStateChanged(bottomSheet, oldState, newState);
                }

                switch (newState) {
                    case 4:
                        if (mBottomSheetBehavior.isHideable()) {
                            dismiss();
                        } else {
                            setScroll(0, false);
                        }
                        break;
                    case 5:
                        dismiss();
                        break;
                    case 6:
                        setScroll(0, false);
                        break;
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                if (mBottomSheetCallback != null) {
                    mBottomSheetCallback.onSlide(bottomSheet, slideOffset);
                }

                // Each slide step recomputes the toolbar's visibility, alpha and elevation.
                checkShowToolbar(slideOffset);
            }
        });

        // Measured height is 0 unless the child was measured before this call. Example: with a
        // display height of 2000, a child measured at 2400 gives h = 1000, so peek 1000 and anchor
        // offset 1000; a child of 600 gives peek 600 and anchor 1400.
        int h = child.getMeasuredHeight();
        if (h > DimensionUtils.displayHeight()) {
            h = DimensionUtils.displayHeight() / 2;
        }
        setPeekHeight(h);
        setAnchorPoint(DimensionUtils.displayHeight() - h);
    }

    public AnchorBottomSheetBehavior getBottomSheetBehavior() {
        return mBottomSheetBehavior;
    }

    /**
     * Does nothing when construction stopped before initBase created the behavior.
     */
    public void setPeekHeight(int height) {
        if (mBottomSheetBehavior == null) {
            return;
        }
        mBottomSheetBehavior.setPeekHeight(height);
    }

    public void setAnchorPoint(int anchorPoint) {
        if (mBottomSheetBehavior == null) {
            return;
        }
        mBottomSheetBehavior.setAnchorOffset(anchorPoint);
    }

    public void setBottomSheetCallback(AnchorBottomSheetBehavior.BottomSheetCallback callback) {
        mBottomSheetCallback = callback;
    }

    public void setOnActionListener(UIActionInterface callback) {
        mActionCallback = callback;
    }

    /**
     * Must run after a child is in place for the scroll view and close button to be wired; it
     * looks up R.id.scrollView in the current child.
     */
    public void setShowingToolbar(String title, int titleColor, int backgroundColor) {
        mTitle = title;
        mTitleColor = titleColor;
        mBackgroundColor = backgroundColor;
        mToolbarTitle.setText(mTitle);
        mToolbarTitle.setTextColor(mTitleColor);
        mToolbar.setBackgroundColor(mBackgroundColor);
        // Top padding equal to the status bar height keeps the title below the status bar.
        mToolbar.setPadding(0, DimensionUtils.statusBarHeight(), 0, 0);
        mToolbar.setClickable(false);

        if (mChild != null) {
            mScrollView = mChild.findViewById(R.id.scrollView);
            // This scroll listener only logs the new vertical offset.
            mScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> DLog.d(getContext(), "mBottomSheet scrollView onScrollChange : " + scrollY));
            if (mToolbarBack != null) {
                mToolbarBack.setOnClickListener((view -> {
                    setScroll(0, false);

                    mBottomSheetBehavior.getState();
                    // The resulting state change is handled by the listener registered in
                    // initBase.
                    mBottomSheetBehavior.setState(4);
                }));
            }
        }
    }

    /**
     * With a parent, replaces all of its children with this view and leaves it GONE and
     * transparent for show to fade in; with none, wraps this view in a titleless dialog with a
     * transparent window background.
     */
    public void setParentView(ViewGroup parent) {
        mParent = parent;
        if (mParent != null) {
            mParent.removeAllViews();
            mParent.addView(mRoot);
            mParent.setVisibility(View.GONE);
            mParent.setAlpha(0);
            mBottomSheetContainer.setClickable(false);
        } else {
            mDialog = new Dialog(getContext(), R.style.BottomSheetDialogTheme) {
                @Override
                public void onBackPressed() {
                    // Back press goes through the same path as hide, so dismissing still runs the
                    // scroll reset and the state change.
                    hideBottomSheet();
                }
            };
            mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            mDialog.setContentView(mRoot);
        }
    }

    /**
     * Null is ignored; otherwise the sheet content is replaced. mScrollView is looked up only in
     * setShowingToolbar.
     */
    public void setChildView(View child) {
        if (child == null) {
            return;
        }
        mChild = child;

        mBottomSheet.removeAllViews();
        mBottomSheet.addView(mChild);

        this.requestLayout();
    }

    /**
     * Stores the state for show to apply after the fade-in.
     */
    public void show(int baseState) {
        mBaseBehavior = baseState;
        show();
    }

    /**
     * Fades the host in over 50 ms, and only when that fade ends does the sheet slide up and get
     * its state. Dialog mode is skipped when the context's activity is destroyed, and any
     * exception is logged rather than thrown.
     */
    public void show() {
        try {
            if (mParent != null) {
                mParent.setVisibility(View.VISIBLE);
                // Alpha is reset so each show fades in from transparent.
                mParent.setAlpha(0);

                ViewCompat.animate(mParent).alpha(1).setDuration(50).setListener(new ViewPropertyAnimatorListener() {
                    @Override
                    public void onAnimationStart(View view) {

                    }

                    @Override
                    public void onAnimationEnd(View view) {
                        AnimUtils.animateResource(mBottomSheet, R.anim.slide_bottom_sheet_up, false);

                        // A hideable sheet with no scroll view goes to state 3; every other case
                        // uses mBaseBehavior.
                        if (mBottomSheetBehavior != null) {
                            if (mBottomSheetBehavior.isHideable()) {
                                if (mScrollView == null) {
                                    mBottomSheetBehavior.setState(3);
                                } else {
                                    mBottomSheetBehavior.setState(mBaseBehavior);
                                }
                            } else {
                                mBottomSheetBehavior.setState(mBaseBehavior);
                            }
                        }
                    }

                    @Override
                    public void onAnimationCancel(View view) {

                    }
                }).start();
            } else if (!ActivityUtils.isDestroyed(getContext())) {
                mDialog.show();

                // In dialog mode the fade targets the inner background layout, since there is no
                // parent view to fade.
                ViewCompat.animate(mBackground).alpha(1).setDuration(50).setListener(new ViewPropertyAnimatorListener() {
                    @Override
                    public void onAnimationStart(View view) {

                    }

                    @Override
                    public void onAnimationEnd(View view) {
                        AnimUtils.animateResource(mBottomSheet, R.anim.slide_bottom_sheet_up, false);

                        if (mBottomSheetBehavior != null) {
                            if (mBottomSheetBehavior.isHideable()) {
                                if (mScrollView == null)
                                    mBottomSheetBehavior.setState(3);
                                else {
                                    mBottomSheetBehavior.setState(mBaseBehavior);
                                }
                            } else
                                mBottomSheetBehavior.setState(mBaseBehavior);
                        }
                    }

                    @Override
                    public void onAnimationCancel(View view) {

                    }
                }).start();
            }
        } catch (Exception e) {
            DLog.logExceptionToCrashlytics(e);
        }
    }

    /**
     * Scrolls to the top first. A hideable sheet is set to state 5 and dismissed by the state
     * listener; a non-hideable one is set to state 4 and dismissed here, because its state-4
     * listener branch only resets the scroll. Does nothing without a behavior.
     */
    public void hide() {
        if (mBottomSheetBehavior != null) {
            setScroll(0, false);
            if (mBottomSheetBehavior.isHideable()) {
                mBottomSheetBehavior.setState(5);
            } else {
                mBottomSheetBehavior.setState(4);
                dismiss();
            }
        }
    }

    /**
     * The listener receives "dismiss:" before the host is hidden; in dialog mode the dialog is
     * closed only while the activity is not destroyed, and failures are only printed.
     */
    private void dismiss() {
        if (mActionCallback != null) {
            mActionCallback.action("dismiss:");
        }

        try {
            if (mParent != null) {
                AnimUtils.hideWithAlpha(mParent, true);
            } else if (!ActivityUtils.isDestroyed(getContext())) {
                mDialog.dismiss();
            }
        } catch (Exception e) {
            DLog.printStackTrace(e);
        }
    }

    private void hideBottomSheet() {
        hide();
    }

    /**
     * Each call first hides the toolbar and disables its clicks, so the toolbar stays hidden
     * unless the title branch below turns it back on.
     */
    private void checkShowToolbar(float slideOffset) {
        mToolbarBack.setClickable(false);
        mToolbar.setClickable(false);
        mToolbar.setVisibility(View.GONE);
        if (TextUtils.isEmpty(mTitle)) {
            mToolbar.setAlpha(0);
        } else {
            try {
                float alpha = 0;
                // The toolbar shows only above offset 0.7, with alpha from alphaInRange between
                // 0.7 and 0.9; at or below 0.7 its alpha stays 0.
                if (slideOffset > 0.7f) {
                    alpha = DimensionUtils.alphaInRange(slideOffset, 0.9f, 0.7f);
                    mToolbar.setVisibility(View.VISIBLE);
                } else {
                    mToolbar.setVisibility(View.GONE);
                }

                // The shadow appears only once the toolbar is fully opaque; any partial alpha
                // gives elevation 0.
                ViewCompat.setElevation(mToolbar, 4 * (alpha >= 1 ? 1 : 0));
                mToolbar.setAlpha(alpha);

                float titleAlpha = 0;
                // The title fades in and the close button becomes tappable only above 0.8, so the
                // button is active only while the toolbar is already visible.
                if (slideOffset > 0.8f) {
                    mToolbarBack.setClickable(true);
                    titleAlpha = DimensionUtils.alphaInRange(slideOffset, 1f, 0.8f);
                } else {
                    mToolbarBack.setClickable(false);
                }
                mToolbarTitle.setAlpha(titleAlpha);

                if (mActionCallback != null) {
                    // Sends "scroll:" followed by the scroll view's vertical offset; any exception
                    // in this block is caught and printed.
                    mActionCallback.action("scroll:" + mScrollView.getScrollY());
                }
            } catch (Exception e) {
                DLog.printStackTrace(e);
            }
        }
    }

    /**
     * Does nothing without a scroll view. The smooth scroll is posted to the view's message queue
     * to run later, while the non-smooth path jumps at once.
     */
    public void setScroll(int value, boolean smooth) {
        if (mScrollView != null) {
            if (smooth) {
                DLog.d(getContext(), "mBottomSheet scrollView smoothTo " + value);
                mScrollView.post(() -> mScrollView.smoothScrollTo(0, value));
            } else {
                mScrollView.scrollTo(0, value);
            }
        }
    }

    public int getScroll() {
        if (mScrollView == null) {
            return 0;
        } else {
            return mScrollView.getScrollY();
        }
    }

}
