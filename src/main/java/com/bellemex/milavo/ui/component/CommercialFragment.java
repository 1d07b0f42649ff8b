/*
 * Fragment that hosts one CommercialView in its bound container and forwards a show event to it.
 * setArea creates and attaches the view. setScrollView supplies an optional scroll view.
 * sendEventShow then fires once each time the view comes into the scroll view's visible area.
 */
package com.bellemex.milavo.ui.component;

import android.graphics.Rect;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import butterknife.BindView;

import com.bellemex.milavo.R;
import com.bellemex.milavo.TrackedFragment;
import com.bellemex.milavo.util.SuccessFailedCallback;
import com.bellemex.milavo.util.enums.InventoryType;

public class CommercialFragment extends TrackedFragment {
    @BindView(R.id.container) RelativeLayout mContainer;

    private CommercialView mCommercialView;
    private ScrollView mContainerScrollView;
    /**
     * True once the event was sent and the view has stayed visible since then.
     */
    private boolean isShown = false;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_commercial;
    }

    @Override
    public void initView(View v) {

    }

    public void setArea(InventoryType type, SuccessFailedCallback callback){
        // The view is created even when the container is not bound yet; it is then kept but not
        // attached.
        mCommercialView = new CommercialView(context(), type, callback);
        if (mContainer != null) {
            mContainer.removeAllViews();
            mContainer.addView(mCommercialView);
        }
    }

    public void setScrollView(ScrollView containerScrollView) {
        // A new scroll view starts a new visibility cycle.
        isShown = false;
        mContainerScrollView = containerScrollView; }

    public void sendEventShow() {
        if (mCommercialView == null)
            return;
        // Without a scroll view, every call sends the event with no de-duplication.
        if (mContainerScrollView == null) {
            mCommercialView.sendEventShow();
        } else {
            Rect scrollBounds = new Rect();
            // getLocalVisibleRect overwrites scrollBounds and returns false when no part of the
            // view is visible. Resetting the flag lets the next appearance fire again.
            mContainerScrollView.getHitRect(scrollBounds);
            if (!mCommercialView.getLocalVisibleRect(scrollBounds)) {
                isShown = false;
                return;
            }
            if (!isShown) {
                isShown = true;
                mCommercialView.sendEventShow();
            }
        }
    }
}
