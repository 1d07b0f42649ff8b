/*
 * Connects this package's layouts to their binding classes, and info_box_view is the only layout
 * it knows. getDataBinder turns a layout id and one or more inflated views into a binding, after
 * checking the tag on the first view. getLayoutId goes the other way, from a tag to a layout id.
 * collectDependencies adds the androidx base adapters mapper as this mapper's only dependency.
 */
package net.milavo.android.mds;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.milavo.android.mds.databinding.InfoBoxViewBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids start at 1 because SparseIntArray.get returns 0 for a missing key. A result of 0
   * therefore means the layout is not one this mapper handles.
   */
  private static final int LAYOUT_INFOBOXVIEW = 1;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.info_box_view, LAYOUT_INFOBOXVIEW);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Example: an unknown layout id looks up to 0, this check fails, and the method returns null
    // without reading the tag.
    if (localizedLayoutId > 0) {
      Object tag = view.getTag();
      // A known layout whose view has no tag is rejected with a RuntimeException; it does not
      // return null.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      if (localizedLayoutId == LAYOUT_INFOBOXVIEW) {
        // The tag must be exactly "layout/info_box_view_0". Any other tag throws
        // IllegalArgumentException, and the message includes the tag that was received.
        if (!"layout/info_box_view_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for info_box_view is invalid. Received: " + tag);
        }
        return new InfoBoxViewBindingImpl(component, new View[]{view});
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the layout id is looked up. Only the first view's
    // tag is checked, but the whole array goes to the binding.
    if (views != null && views.length != 0) {
      int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
      if (localizedLayoutId > 0) {
        Object tag = views[0].getTag();
        if (tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if (localizedLayoutId == LAYOUT_INFOBOXVIEW) {
          if (!"layout/info_box_view_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for info_box_view is invalid. Received: " + tag);
          }
          return new InfoBoxViewBindingImpl(component, views);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag, or a tag missing from InnerLayoutIdLookup, gives 0, the same value that means an
    // unknown layout.
    if (tag == null) {
      return 0;
    }
    Integer layoutId = InnerLayoutIdLookup.sKeys.get(tag);
    if (layoutId == null) {
      return 0;
    }
    return layoutId;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 has a name here; any other id gets null from SparseArray.get.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * The map sits in a nested class so that it is built only when getLayoutId first reads it.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<>(1);

    static {
      sKeys.put("layout/info_box_view_0", R.layout.info_box_view);
    }
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<>(1);

    static {
      sKeys.put(0, "_all");
    }
  }
}
