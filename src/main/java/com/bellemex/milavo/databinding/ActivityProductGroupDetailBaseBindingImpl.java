/*
 * Maps the inflated product group detail layout onto typed view handles and tracks whether a
 * rebind is pending. The public constructor walks the view tree once with mapBindings, filling a
 * 36-slot array in which slot 0 is the root and slots 1 to 35 follow the id table built in the
 * static block. The private constructor then casts those slots into the superclass fields. A
 * single dirty-flag word, guarded by the instance lock, is set by invalidateAll, cleared by
 * executeBindings and read by hasPendingBindings; with no variables or observable fields bound, a
 * rebind only clears it.
 */
package com.bellemex.milavo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;

public class ActivityProductGroupDetailBaseBindingImpl extends ActivityProductGroupDetailBaseBinding  {

    /**
     * Null because the layout has no included layouts, so mapBindings has no include slots to
     * resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; every value must be unique and
        // between 1 and 35, since slot 0 holds the root, and a view whose id is absent here is
        // never captured.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.coordinatorLayout, 1);
        sViewsWithIds.put(R.id.appbar, 2);
        sViewsWithIds.put(R.id.collapsing_toolbar, 3);
        sViewsWithIds.put(R.id.photo_layout, 4);
        sViewsWithIds.put(R.id.photo_pager, 5);
        sViewsWithIds.put(R.id.photo_pager_indicator, 6);
        sViewsWithIds.put(R.id.photo_image, 7);
        sViewsWithIds.put(R.id.photo_progress, 8);
        sViewsWithIds.put(R.id.progress_wheel, 9);
        sViewsWithIds.put(R.id.model_label, 10);
        sViewsWithIds.put(R.id.title_label, 11);
        sViewsWithIds.put(R.id.description_label, 12);
        sViewsWithIds.put(R.id.activity_container, 13);
        sViewsWithIds.put(R.id.tabs, 14);
        sViewsWithIds.put(R.id.new_review_label, 15);
        sViewsWithIds.put(R.id.pager, 16);
        sViewsWithIds.put(R.id.scroll_view, 17);
        sViewsWithIds.put(R.id.review_layout, 18);
        sViewsWithIds.put(R.id.info_layout, 19);
        sViewsWithIds.put(R.id.toolbar, 20);
        sViewsWithIds.put(R.id.toolbar_inside, 21);
        sViewsWithIds.put(R.id.close_button, 22);
        sViewsWithIds.put(R.id.share_button, 23);
        sViewsWithIds.put(R.id.close_button_image, 24);
        sViewsWithIds.put(R.id.share_button_image, 25);
        sViewsWithIds.put(R.id.bottom_toolbar, 26);
        sViewsWithIds.put(R.id.next_button_container, 27);
        sViewsWithIds.put(R.id.next_button, 28);
        sViewsWithIds.put(R.id.reservation_button_container, 29);
        sViewsWithIds.put(R.id.reservation_summary_layout, 30);
        sViewsWithIds.put(R.id.reservation_date_label, 31);
        sViewsWithIds.put(R.id.place_name_label, 32);
        sViewsWithIds.put(R.id.reservation_button, 33);
        sViewsWithIds.put(R.id.top_scroll_button, 34);
        sViewsWithIds.put(R.id.loading_layout, 35);
    }
    /**
     * Starts with every bit set, so hasPendingBindings already reports true before the
     * constructor's invalidateAll narrows the value to 0x1.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityProductGroupDetailBaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 36 is the array size, the highest slot (35, loading_layout) plus one; a new id given
        // slot 36 would need this count raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private ActivityProductGroupDetailBaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order; swapping two slots of
        // the same type, such as 22 and 24 (both ImageButton), compiles and runs but wires the
        // wrong view, while a type mismatch throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[13]
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.ImageButton) bindings[22]
            , (android.widget.ImageButton) bindings[24]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[3]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[35]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.Button) bindings[28]
            , (android.widget.LinearLayout) bindings[27]
            , (com.bellemex.milavo.ui.CustomViewPager) bindings[16]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.viewpager2.widget.ViewPager2) bindings[5]
            , (com.google.android.material.tabs.TabLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[32]
            , (com.bellemex.materialdialogs.util.ProgressWheel) bindings[9]
            , (android.widget.Button) bindings[33]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.TextView) bindings[31]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.core.widget.NestedScrollView) bindings[17]
            , (android.widget.ImageButton) bindings[23]
            , (android.widget.ImageButton) bindings[25]
            , (com.google.android.material.tabs.TabLayout) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[21]
            , (com.google.android.material.card.MaterialCardView) bindings[34]
            );
        // The root sits in slot 0 and is kept here because the superclass has no field for it;
        // clearing its tag frees the tag that was used to find it during mapping.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links this binding to the root view so DataBindingUtil.getBinding(root) can return it;
        // done after all fields are set.
        setRootTag(root);
        // Called last so the first scheduled rebind sees a fully built object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every read and write of mDirtyFlags locks on this, so a flag set here cannot be lost
        // against a concurrent clear in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Runs outside the lock and schedules executeBindings for later instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the initial -1L.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The class holds no bound variables, so nothing is stored and true is returned for every
        // id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields no id reaches a case, so the result is always false and no rebind
        // is triggered.
        switch (localFieldId) {
            default :
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind, since there are no expressions to push into
            // the views.
            mDirtyFlags = 0;
        }
    }
}
