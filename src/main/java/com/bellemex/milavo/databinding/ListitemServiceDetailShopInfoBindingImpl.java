/*
 * Fills the shop-info binding with eighteen views found by id. These are labels and layouts for
 * address, business hours, limit, parking, phone and use time, plus an introduction text with a
 * more button and a card holding a map view. The library's tree walk returns a nineteen-slot array
 * whose slot 0 is the root. The private constructor casts the remaining slots, in slot order, into
 * the superclass constructor. With no variables, binding passes only clear the dirty flags.
 */
package com.bellemex.milavo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bellemex.milavo.R;

public class ListitemServiceDetailShopInfoBindingImpl extends ListitemServiceDetailShopInfoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot numbers also fix the argument order of the superclass call below, so an id added in the
    // middle shifts every later cast.
    sViewsWithIds.put(R.id.address_label, 1);
    sViewsWithIds.put(R.id.address_layout, 2);
    sViewsWithIds.put(R.id.business_hour_label_layout, 3);
    sViewsWithIds.put(R.id.business_hour_layout, 4);
    sViewsWithIds.put(R.id.business_hour_time_layout, 5);
    sViewsWithIds.put(R.id.content_more_button, 6);
    sViewsWithIds.put(R.id.content_textview, 7);
    sViewsWithIds.put(R.id.introduction_layout, 8);
    sViewsWithIds.put(R.id.limit_label, 9);
    sViewsWithIds.put(R.id.limit_layout, 10);
    sViewsWithIds.put(R.id.map_card_view, 11);
    sViewsWithIds.put(R.id.mapView, 12);
    sViewsWithIds.put(R.id.parking_label, 13);
    sViewsWithIds.put(R.id.parking_layout, 14);
    sViewsWithIds.put(R.id.phone_label, 15);
    sViewsWithIds.put(R.id.phone_layout, 16);
    sViewsWithIds.put(R.id.use_time_label, 17);
    sViewsWithIds.put(R.id.use_time_layout, 18);
  }

  /**
   * Typed as a plain View, so the root may be any view class in the layout.
   */
  @NonNull
  private final android.view.View mboundView0;

  public ListitemServiceDetailShopInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 19 is the root slot plus the eighteen mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }

  private ListitemServiceDetailShopInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast throws ClassCastException if the layout's view at that id has another class, for
    // example if the map id pointed at an ordinary view.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.Button) bindings[6]
        , (com.bellemex.milavo.ui.SocialExpandTextView) bindings[7]
        , (android.widget.RelativeLayout) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.LinearLayout) bindings[10]
        , (com.google.android.material.card.MaterialCardView) bindings[11]
        , (com.naver.maps.map.MapView) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.widget.LinearLayout) bindings[14]
        , (android.widget.TextView) bindings[15]
        , (android.widget.LinearLayout) bindings[16]
        , (android.widget.TextView) bindings[17]
        , (android.widget.LinearLayout) bindings[18]);
    // mapBindings places the root in slot 0, independent of the id table.
    this.mboundView0 = (android.view.View) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns false for every variable id, since the layout declares none.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }

  /**
   * All bits start set; invalidateAll at the end of construction replaces them with 0x1.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
