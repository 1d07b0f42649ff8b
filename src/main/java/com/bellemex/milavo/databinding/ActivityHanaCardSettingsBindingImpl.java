/*
 * Concrete binding for the card settings layout. It maps the layout's views into a 23-slot array,
 * hands the slots to the parent constructor and keeps two extra text views that have no public
 * field. setCardType sets a dirty bit and requests a rebind. The later executeBindings pass builds
 * a title and a description from the card name and writes them to three text views. mDirtyFlags is
 * shared between setters and the binding pass and is read and written only under
 * synchronized(this).
 */
package com.bellemex.milavo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;

public class ActivityHanaCardSettingsBindingImpl extends ActivityHanaCardSettingsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives each ID'd view its slot in the bindings array, starting at 4. Slots 0 to 3 are the
     * root, the two unnamed text views and titleLabel, which are the views whose text is bound.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 4);
        sViewsWithIds.put(R.id.card_name_image, 5);
        sViewsWithIds.put(R.id.card_logo_image, 6);
        sViewsWithIds.put(R.id.push_test_button, 7);
        sViewsWithIds.put(R.id.card_sync_button, 8);
        sViewsWithIds.put(R.id.sync_image, 9);
        sViewsWithIds.put(R.id.card_waiting_layout, 10);
        sViewsWithIds.put(R.id.test_button, 11);
        sViewsWithIds.put(R.id.selected_car_layout, 12);
        sViewsWithIds.put(R.id.logo_image, 13);
        sViewsWithIds.put(R.id.name_layout, 14);
        sViewsWithIds.put(R.id.name_label, 15);
        sViewsWithIds.put(R.id.model_label, 16);
        sViewsWithIds.put(R.id.car_change_button, 17);
        sViewsWithIds.put(R.id.title_card_label, 18);
        sViewsWithIds.put(R.id.setting_card_check, 19);
        sViewsWithIds.put(R.id.setting_layout, 20);
        sViewsWithIds.put(R.id.footer, 21);
        sViewsWithIds.put(R.id.toolbar, 22);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public ActivityHanaCardSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the array size, covering slots 0 to 22.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityHanaCardSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[17]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.Button) bindings[7]
            , (com.bellemex.milavo.ui.ObservableScrollView) bindings[4]
            , (android.widget.RelativeLayout) bindings[12]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[19]
            , (android.view.View) bindings[20]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.Button) bindings[11]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[22]
            );
        // Clears the tags on views found through them, once they are stored, so the tags do not
        // stay on the views.
        this.frameLayout.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.titleLabel.setTag(null);
        // Links this binding to the root view, so the binding can later be found from that view.
        setRootTag(root);
        // Forces a first pass even if setCardType is never called. With a null card type the title
        // becomes "null 카드 내역 연동", because Java concatenation turns null into "null".
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops a pending 0x1. Nothing is lost, since
                // executeBindings treats both bits alike through the 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the generated ID this binding uses for cardType, the same number passed to
        // notifyPropertyChanged. Any other ID returns false and changes nothing.
        if (1 == variableId) {
            setCardType((com.bellemex.milavo.util.enums.LinkedCardType) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCardType(@Nullable com.bellemex.milavo.util.enums.LinkedCardType CardType) {
        this.mCardType = CardType;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change listeners registered for ID 1 that the card type changed. The view
        // text itself waits for the rebind requested next.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no observable fields are registered for this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock. A setCardType arriving during the pass then
        // sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bellemex.milavo.util.enums.LinkedCardType cardType = mCardType;
        java.lang.String description = null;
        java.lang.String cardName = null;

        // 0x3 covers both a card-type change and a full invalidation. Either one recomputes both
        // strings.
        if ((dirtyFlags & 0x3L) != 0) {



                // cardName stays null when no card type is set, which the concatenations below
                // turn into the text "null".
                if (cardType != null) {
                    // read cardType.cardName()
                    cardName = cardType.cardName();
                }


                // read cardName + " 카드로 주유, 정비, 세차, 보험, 통행료 결제 내역이 마이클앱과 연동됩니다."
                description = cardName + " 카드로 주유, 정비, 세차, 보험, 통행료 결제 내역이 마이클앱과 연동됩니다.";
                // read cardName + " 카드 내역 연동"
                cardName = cardName + " 카드 내역 연동";
        }
        // For a card whose cardName() is "X", the title is "X 카드 내역 연동" and the description begins
        // with "X" followed by the fixed Korean sentence.
        if ((dirtyFlags & 0x3L) != 0) {

            // The same title text goes to both mboundView1 and titleLabel. The description goes
            // only to mboundView2.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, cardName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, description);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleLabel, cardName);
        }
    }
}
