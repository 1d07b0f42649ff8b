/*
 * Concrete binding for the connected-setting layout: mapBindings walks the inflated tree and fills
 * an array of 43 views by the slot numbers set up in the static block. The constructor passes each
 * slot to the parent's fields in that class's parameter order. No variables or expressions are
 * bound, so the dirty flag only marks that a rebind is pending, and executeBindings clears it.
 */
package com.bellemex.milavo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;

public class ActivityConnectedSettingBindingImpl extends ActivityConnectedSettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array mapBindings fills; slot 0 is kept for the
        // root, so the 42 ids take slots 1 to 42.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.linear_connect_container, 1);
        sViewsWithIds.put(R.id.frame_no_connect, 2);
        sViewsWithIds.put(R.id.frame_layout, 3);
        sViewsWithIds.put(R.id.image_state, 4);
        sViewsWithIds.put(R.id.text_title, 5);
        sViewsWithIds.put(R.id.text_sub_title, 6);
        sViewsWithIds.put(R.id.front_layout, 7);
        sViewsWithIds.put(R.id.ad_layout, 8);
        sViewsWithIds.put(R.id.ad_title_label, 9);
        sViewsWithIds.put(R.id.send_button, 10);
        sViewsWithIds.put(R.id.text_bottom_sub_title, 11);
        sViewsWithIds.put(R.id.linear_connect, 12);
        sViewsWithIds.put(R.id.scrollView, 13);
        sViewsWithIds.put(R.id.top_container, 14);
        sViewsWithIds.put(R.id.title_label, 15);
        sViewsWithIds.put(R.id.card_title_label, 16);
        sViewsWithIds.put(R.id.point_label, 17);
        sViewsWithIds.put(R.id.card_logo_image, 18);
        sViewsWithIds.put(R.id.odometer_layout, 19);
        sViewsWithIds.put(R.id.text_contents_title, 20);
        sViewsWithIds.put(R.id.distance_fill_layout, 21);
        sViewsWithIds.put(R.id.title_point_card_label, 22);
        sViewsWithIds.put(R.id.distance_fill_label, 23);
        sViewsWithIds.put(R.id.check_distance_fill, 24);
        sViewsWithIds.put(R.id.auto_trip_input_layout, 25);
        sViewsWithIds.put(R.id.title_point_card_label2, 26);
        sViewsWithIds.put(R.id.check_auto_trip_input, 27);
        sViewsWithIds.put(R.id.distance_title, 28);
        sViewsWithIds.put(R.id.distance_layout, 29);
        sViewsWithIds.put(R.id.title_distance_label, 30);
        sViewsWithIds.put(R.id.dte_display_label, 31);
        sViewsWithIds.put(R.id.check_display_dte, 32);
        sViewsWithIds.put(R.id.linear_delete, 33);
        sViewsWithIds.put(R.id.text_bottom_title, 34);
        sViewsWithIds.put(R.id.footer, 35);
        sViewsWithIds.put(R.id.content_webView, 36);
        sViewsWithIds.put(R.id.fragment_top_bar, 37);
        sViewsWithIds.put(R.id.linear_close, 38);
        sViewsWithIds.put(R.id.close_button, 39);
        sViewsWithIds.put(R.id.text_top_title, 40);
        sViewsWithIds.put(R.id.progress_seek, 41);
        sViewsWithIds.put(R.id.linear_delete2, 42);
    }

    public ActivityConnectedSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 43 is the array size: the 42 id slots plus the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    private ActivityConnectedSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot set up in the static block, for example contentWebView comes
        // from bindings[36] because R.id.content_webView was put with 36, and linearContainer
        // takes bindings[0], the root. Slot numbers and parameter order must agree, or a cast
        // throws ClassCastException or a field gets the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[27]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[32]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[24]
            , (android.widget.ImageButton) bindings[39]
            , (android.webkit.WebView) bindings[36]
            , (android.widget.TextView) bindings[23]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[31]
            , (android.widget.RelativeLayout) bindings[35]
            , (android.widget.FrameLayout) bindings[37]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.SeekBar) bindings[41]
            , (com.bellemex.milavo.ui.ObservableScrollView) bindings[13]
            , (android.widget.Button) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[26]
            , (android.widget.RelativeLayout) bindings[14]
            );
        // The root is already held as linearContainer, so its mapping tag is cleared through that
        // field; setRootTag then stores this binding on root so it can be fetched from the view
        // later.
        this.linearContainer.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with a single pending bit and asks the base class to
        // schedule a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means work is pending; one bit is enough because nothing else
                // is tracked.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that guards every write to the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports true for every variable id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to push into the views, so clearing the flag is the whole rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
