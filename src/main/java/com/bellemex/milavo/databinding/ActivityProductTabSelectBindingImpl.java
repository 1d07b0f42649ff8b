/*
 * Binds the product tab selection layout to one String variable, countdownText, and to an included
 * coupon countdown layout held in couponCountdownLayout. The constructor collects the views into a
 * 32-slot array, passes them to the abstract parent and forces a first pass with invalidateAll.
 * Setters and change callbacks only set bits in mDirtyFlags under the object's lock and request a
 * rebind. executeBindings then takes and clears those bits and, when the text changed or
 * everything was invalidated, pushes two derived values into couponCountdownContainer. The include
 * is invalidated, checked for pending work, given the lifecycle owner and rebound alongside this
 * binding.
 */
package com.bellemex.milavo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;

public class ActivityProductTabSelectBindingImpl extends ActivityProductTabSelectBinding {

    /**
     * One include sits inside the view in slot 1 (couponCountdownContainer), and its binding is
     * stored in slot 2; the size 32 matches the slot count passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * View ids map to slots 3 to 31, after the slots for the root, the container and the include.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(32);
        sIncludes.setIncludes(1, 
            new String[] {"listitem_reservation_coupon_countdown"},
            new int[] {2},
            new int[] {R.layout.listitem_reservation_coupon_countdown});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.close_button, 4);
        sViewsWithIds.put(R.id.tabCardLayout, 5);
        sViewsWithIds.put(R.id.tabLayout, 6);
        sViewsWithIds.put(R.id.scroll_layout, 7);
        sViewsWithIds.put(R.id.image_layout, 8);
        sViewsWithIds.put(R.id.product_image, 9);
        sViewsWithIds.put(R.id.badge_image, 10);
        sViewsWithIds.put(R.id.text_layout, 11);
        sViewsWithIds.put(R.id.product_label, 12);
        sViewsWithIds.put(R.id.title, 13);
        sViewsWithIds.put(R.id.discount_percent_label, 14);
        sViewsWithIds.put(R.id.org_price_label, 15);
        sViewsWithIds.put(R.id.middle_price_layout, 16);
        sViewsWithIds.put(R.id.middle_price, 17);
        sViewsWithIds.put(R.id.middle_price_info_label, 18);
        sViewsWithIds.put(R.id.total_price_layout, 19);
        sViewsWithIds.put(R.id.total_price, 20);
        sViewsWithIds.put(R.id.price_info_label, 21);
        sViewsWithIds.put(R.id.expert_comment_container, 22);
        sViewsWithIds.put(R.id.expert_comment_divider, 23);
        sViewsWithIds.put(R.id.expert_comment_label, 24);
        sViewsWithIds.put(R.id.expert_comment_list, 25);
        sViewsWithIds.put(R.id.expert_comment_progressbar, 26);
        sViewsWithIds.put(R.id.divide, 27);
        sViewsWithIds.put(R.id.content_webView, 28);
        sViewsWithIds.put(R.id.top_gradation, 29);
        sViewsWithIds.put(R.id.bottom_layout, 30);
        sViewsWithIds.put(R.id.ok_button, 31);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityProductTabSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private ActivityProductTabSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of locally observed fields; onFieldChange treats its only id, 0, as
        // the included binding. Arguments follow the parent's parameter order, not slot order, so
        // the badge image from slot 10 comes first.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.ImageButton) bindings[4]
            , (android.webkit.WebView) bindings[28]
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (com.bellemex.milavo.databinding.ListitemReservationCouponCountdownBinding) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.view.View) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (androidx.viewpager2.widget.ViewPager2) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[16]
            , (com.google.android.material.button.MaterialButton) bindings[31]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[21]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (com.google.android.material.card.MaterialCardView) bindings[5]
            , (com.google.android.material.tabs.TabLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.view.View) bindings[29]
            , (android.widget.TextView) bindings[20]
            , (android.widget.LinearLayout) bindings[19]
            );
        this.couponCountdownContainer.setTag(null);
        setContainedBinding(this.couponCountdownLayout);
        // The root ConstraintLayout in slot 0 is kept privately so that its tag can be cleared.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last because it sets the full-invalidation bit and requests the first pass, which
        // reads the views assigned above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwriting the flags is enough, because 0x4 lies inside the 0x6 mask that
                // executeBindings tests, so every derived value is recomputed.
                mDirtyFlags = 0x4L;
        }
        couponCountdownLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The include's pending work counts too, so a change only in the coupon countdown layout
        // still returns true.
        if (couponCountdownLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 3 is accepted; any other id returns false and changes nothing, and a non-String
        // value for id 3 fails the cast.
        boolean variableSet = true;
        // 3 is the variable id of countdownText
        if (3 == variableId) {
            setCountdownText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCountdownText(@Nullable java.lang.String CountdownText) {
        this.mCountdownText = CountdownText;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses to take and clear
            // flags, so it lands either in the current snapshot or in the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding keeps the include's lifecycle-aware bindings on the same owner as this
        // binding.
        couponCountdownLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCouponCountdownLayout((com.bellemex.milavo.databinding.ListitemReservationCouponCountdownBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCouponCountdownLayout(com.bellemex.milavo.databinding.ListitemReservationCouponCountdownBinding CouponCountdownLayout, int fieldId) {
        // field id 0 means the whole included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 is outside the 0x6 mask, so this change starts a pass that skips the
                    // container's values and only rebinds the include at its end; returning true
                    // reports that a rebind is needed.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter that runs during this pass sets fresh
        // bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String countdownText = mCountdownText;
        java.lang.String countdownTextGetValue = null;
        boolean jAVA_LANGObjectNULL = false;
        boolean countdownTextGetValueEmpty = false;
        boolean countdownTextJavaLangObjectNull = false;

        // 0x6 covers a new countdownText (0x2) and a full invalidation (0x4).
        if ((dirtyFlags & 0x6L) != 0) {

                // read countdownText
                countdownTextGetValue = countdownText;

                countdownTextJavaLangObjectNull = (countdownTextGetValue) != (null);
            if ((dirtyFlags & 0x6L) != 0) {
                if (countdownTextJavaLangObjectNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }

                jAVA_LANGObjectNULL = (countdownText) != (null);
        // The 0x10 bit, set above only for a non-null text, gates the isEmpty read, so null never
        // reaches that call.
        if ((dirtyFlags & 0x10L) != 0) {

                // read countdownText.isEmpty()
                if (countdownText != null) {
                    countdownTextGetValueEmpty = countdownText.isEmpty();
                }
        }

        if ((dirtyFlags & 0x6L) != 0) {

                countdownTextJavaLangObjectNull = ((countdownTextJavaLangObjectNull)) ? (jAVA_LANGObjectNULL) : (false);
                // Afterwards this value is true only when the text is non-null and non-empty:
                // "05:00" gives true, while "" and null both give false.
                countdownTextGetValueEmpty = ((countdownTextJavaLangObjectNull)) ? (!countdownTextGetValueEmpty) : (false);
        }

        if ((dirtyFlags & 0x6L) != 0) {

            // setCouponColor gets that non-empty result, while setGoneToEmpty gets the raw string,
            // null included.
            com.bellemex.milavo.util.DataBindingUtilsKt.setCouponColor(this.couponCountdownContainer, countdownTextGetValueEmpty);
            com.bellemex.milavo.util.DataBindingUtilsKt.setGoneToEmpty(this.couponCountdownContainer, countdownText);
        }
        // Runs on every pass regardless of which bits were set, so the include's pending changes
        // are applied after the container's.
        executeBindingsOn(couponCountdownLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): couponCountdownLayout
        flag 1 (0x2L): countdownText
        flag 2 (0x4L): null
        flag 3 (0x8L): countdownText == null
        flag 4 (0x10L): countdownText != null
    flag mapping end*/
}
