/*
 * Shows a bottom sheet with a two-column grid of place categories taken from the hosting
 * ServiceListActivity, leaving out any whose code contains "station". initView fills the grid.
 * Tapping the category that is already selected just closes the sheet. Tapping another posts an
 * actionCategoryChanged ServiceEvent carrying that category, then closes the sheet. The current
 * code and the category list are both read from the activity on each use, so the sheet keeps no
 * state of its own beyond the adapter.
 */
package com.bellemex.milavo.activity.service;

import androidx.fragment.app.FragmentManager;

import com.bellemex.milavo.R;
import com.bellemex.milavo.TrackedBottomSheetDialogFragment;
import com.bellemex.milavo.databinding.FragmentServiceSearchCategoryBinding;
import com.bellemex.milavo.list.ServiceMenuItem;
import com.bellemex.milavo.list.adapter.ServiceCategorySelectAdapter;
import com.bellemex.milavo.server.data.McPlaceCategory;
import com.bellemex.milavo.util.DLog;
import com.bellemex.milavo.util.DimensionUtils;
import com.bellemex.milavo.util.EventUtils;
import com.bellemex.milavo.util.MilavoString;
import com.bellemex.milavo.util.event.ServiceEvent;

import java.util.ArrayList;

/**
 * 지도서비스 검색 시 카테고리 선택 페이지
 */
public class ServiceCategorySelectFragment extends TrackedBottomSheetDialogFragment {
  private ServiceCategorySelectAdapter listAdapter;

  FragmentServiceSearchCategoryBinding binding;

  @Override
  public int getLayoutId() {
    return R.layout.fragment_service_search_category;
  }

  public static void showSelf(FragmentManager fm) {
    final ServiceCategorySelectFragment fragment = new ServiceCategorySelectFragment();
    fragment.show(fm);
  }

  @Override
  public void setDataBinding() {
    binding = setDataBinding(contentView);
  }

  @Override
  public void initView() {
    setMenuList();
  }

  private void setMenuList() {
    try {
      if (listAdapter == null) {
        // The adapter and its click handler are built only once; later calls reattach the same
        // adapter and refill its items.
        listAdapter = new ServiceCategorySelectAdapter(context(), item -> {
          if (item != null) {
            // Comparing against the activity's current code stops a repeated choice from firing a
            // change event.
            if (getCategoryCode().equals(item.getCategoryItem().getCode())) {
              dismiss();
            } else {
              if (item.getCategoryItem() != null) {
                EventUtils.post(new ServiceEvent("actionCategoryChanged", this, item.getCategoryItem()));
                dismiss();
              }
            }
          }
        });
      }
      binding.recyclerView.setLayoutManager(DimensionUtils.getGridLayoutManager(2));
      binding.recyclerView.setAdapter(listAdapter);
      updateMenuItem();
    } catch (Exception e) {
      DLog.printStackTrace(e);
    }
  }

  private void updateMenuItem() {
    // Only a null list from the activity closes the sheet here. When the host is not a
    // ServiceListActivity, the list is empty and the grid simply shows nothing.
    if (getDefaultCategories() == null) {
      dismiss();
      return;
    }
    if (listAdapter == null) {
      return;
    }

    listAdapter.clear();
    for (McPlaceCategory categoryItem : getDefaultCategories()) {
      // The match ignores case: a code like "GasStation" lowercases to "gasstation" and is
      // skipped, as is any other code containing "station".
      if (MilavoString.notNull(categoryItem.code).toLowerCase().contains("station")) {
        continue;
      }
      listAdapter.addItem(new ServiceMenuItem(0, categoryItem));
    }
    listAdapter.notifyDataSetChanged();
  }

  private String getCategoryCode() {
    if (getActivity() instanceof ServiceListActivity) {
      return ((ServiceListActivity) getActivity()).getCategoryCode();
    }
    return "";
  }

  private ArrayList<McPlaceCategory> getDefaultCategories() {
    if (getActivity() instanceof ServiceListActivity) {
      return ((ServiceListActivity) getActivity()).getDefaultCategories();
    }
    return new ArrayList<>();
  }
}
