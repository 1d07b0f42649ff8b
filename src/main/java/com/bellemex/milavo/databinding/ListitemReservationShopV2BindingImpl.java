/*
 * Binds one PlaceListItem to the V2 shop list item. The item's name, addr, distance and
 * reviewCount go into four of its 28 id'd views, and the remaining views are only handed to the
 * superclass for callers to fill. setPlace, or setVariable with BR.place, stores the item, sets
 * dirty bit 0x1 and requests a rebind; invalidateAll sets bit 0x2. executeBindings reads and
 * clears the bits under a lock and rewrites the four texts when either bit is set.
 */
package com.bellemex.milavo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.BR;
import com.bellemex.milavo.R;
import com.bellemex.milavo.list.PlaceListItem;

public class ListitemReservationShopV2BindingImpl extends ListitemReservationShopV2Binding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // No includes; every view other than the root is found through this id table.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot numbers run from 1 to 28 in this table, with the root in slot 0. Each slot feeds the
    // matching cast in the constructor; for example address_label maps to 2, so bindings[2]
    // becomes the second view argument.
    sViewsWithIds.put(R.id.additional_label_recycler_view, 1);
    sViewsWithIds.put(R.id.address_label, 2);
    sViewsWithIds.put(R.id.content_button, 3);
    sViewsWithIds.put(R.id.content_layout, 4);
    sViewsWithIds.put(R.id.distance_km_label, 5);
    sViewsWithIds.put(R.id.distance_label, 6);
    sViewsWithIds.put(R.id.divide, 7);
    sViewsWithIds.put(R.id.divide2, 8);
    sViewsWithIds.put(R.id.divider1, 9);
    sViewsWithIds.put(R.id.end_line_divide, 10);
    sViewsWithIds.put(R.id.extra_count_label, 11);
    sViewsWithIds.put(R.id.extra_label, 12);
    sViewsWithIds.put(R.id.icon_image, 13);
    sViewsWithIds.put(R.id.info_container, 14);
    sViewsWithIds.put(R.id.list_layout, 15);
    sViewsWithIds.put(R.id.logo_layout, 16);
    sViewsWithIds.put(R.id.new_place_label, 17);
    sViewsWithIds.put(R.id.place_name_label, 18);
    sViewsWithIds.put(R.id.recycler_view, 19);
    sViewsWithIds.put(R.id.review_count_container, 20);
    sViewsWithIds.put(R.id.review_count_label, 21);
    sViewsWithIds.put(R.id.shop_name_label, 22);
    sViewsWithIds.put(R.id.tag0, 23);
    sViewsWithIds.put(R.id.tag0_label, 24);
    sViewsWithIds.put(R.id.tag1, 25);
    sViewsWithIds.put(R.id.tag1_label, 26);
    sViewsWithIds.put(R.id.tag2, 27);
    sViewsWithIds.put(R.id.tag2_label, 28);
  }

  @NonNull
  private final android.view.View mboundView0;

  public ListitemReservationShopV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 29 slots means the root plus the 28 id'd views; adding an id requires raising this count and
    // adding a constructor argument.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
  }

  private ListitemReservationShopV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count is 0 because place is a plain variable, not an observed field. The
    // views are passed in the superclass's order, bindings[1] through bindings[28].
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.LinearLayout) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.view.View) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.LinearLayout) bindings[14]
        , (android.widget.LinearLayout) bindings[15]
        , (com.google.android.material.card.MaterialCardView) bindings[16]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[18]
        , (androidx.recyclerview.widget.RecyclerView) bindings[19]
        , (android.widget.LinearLayout) bindings[20]
        , (android.widget.TextView) bindings[21]
        , (com.google.android.flexbox.FlexboxLayout) bindings[22]
        , (com.google.android.material.card.MaterialCardView) bindings[23]
        , (android.widget.TextView) bindings[24]
        , (com.google.android.material.card.MaterialCardView) bindings[25]
        , (android.widget.TextView) bindings[26]
        , (com.google.android.material.card.MaterialCardView) bindings[27]
        , (android.widget.TextView) bindings[28]);
    this.mboundView0 = (android.view.View) bindings[0];
    // Clears the tag mapBindings used to locate the root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets flag 0x2 so the first pass writes the four texts, leaving them empty if no place has
    // been set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, because a full invalidation covers the place bit as well.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit means executeBindings still has work to do.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only BR.place is accepted; any other id returns false and changes nothing, and a
    // non-PlaceListItem value fails the cast.
    if (BR.place == variableId) {
      setPlace((PlaceListItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPlace(@Nullable PlaceListItem place) {
    this.mPlace = place;
    synchronized(this) {
      // Uses the same lock that executeBindings holds when reading and clearing, so a change
      // during a pass gets its own later pass.
      mDirtyFlags |= 0x1L;
    }
    // Observers of this binding hear about the new place before the views refresh.
    notifyPropertyChanged(BR.place);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so no change is ever reported.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Reading and clearing together keeps a setPlace made mid-pass from being lost.
      mDirtyFlags = 0;
    }
    PlaceListItem place = mPlace;
    // The mask 0x3 lets either bit through: 0x1 after setPlace, 0x2 after invalidateAll, or 0x3
    // when both happened before the pass.
    if ((dirtyFlags & 0x3L) != 0) {
      // With a null place each label gets null and shows empty text; the other labels, tags and
      // lists are not touched here.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.placeNameLabel, place != null ? place.name : null);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressLabel, place != null ? place.addr : null);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.distanceLabel, place != null ? place.distance : null);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reviewCountLabel, place != null ? place.reviewCount : null);
    }
  }

  /**
   * Starts with every bit set; the constructor's invalidateAll then replaces the value with 0x2.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
