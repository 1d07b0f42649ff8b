/*
 * Bottom sheet that shows check-in place categories in a two-column grid and reports the one the
 * user taps. setDataBinding stores the binding that initView and the menu code rely on, so it has
 * to run first. Tapping a category sends its enum constant name to the listener's success method
 * and then dismisses the sheet.
 */
package com.bellemex.milavo.activity.checkin;

import androidx.fragment.app.FragmentManager;

import com.bellemex.milavo.R;
import com.bellemex.milavo.TrackedBottomSheetDialogFragment;
import com.bellemex.milavo.databinding.FragmentServiceSearchCategoryBinding;
import com.bellemex.milavo.list.ServiceMenuItem;
import com.bellemex.milavo.list.adapter.CheckInCategorySelectAdapter;
import com.bellemex.milavo.util.DLog;
import com.bellemex.milavo.util.DimensionUtils;
import com.bellemex.milavo.util.MacarUtils;
import com.bellemex.milavo.util.SuccessFailedCallback;
import com.bellemex.milavo.util.enums.CheckInCategory;

public class CheckInCategorySelectFragment extends TrackedBottomSheetDialogFragment {
    /**
     * May be null; a tap then only dismisses the sheet.
     */
    SuccessFailedCallback listener;

    FragmentServiceSearchCategoryBinding binding;
    CheckInCategorySelectAdapter listAdapter;


    public CheckInCategorySelectFragment(SuccessFailedCallback listener) {
        this.listener = listener;
    }


    public static void showSelf(FragmentManager fragmentManager, SuccessFailedCallback listener) {
        CheckInCategorySelectFragment fragment = new CheckInCategorySelectFragment(listener);
        fragment.show(fragmentManager);
    }

    @Override
    public void setDataBinding() {
        binding = (FragmentServiceSearchCategoryBinding) setDataBinding(contentView);
    }

    @Override
    public void initView() {
        binding.titleLabel.setText("찾으시는 장소를 선택하세요");

        setMenuList();
    }


    //region # [변수] 카테고리 메뉴 리스트 변수 초기화
    private void setMenuList() {
        // Any exception while setting up the grid is logged, and the sheet stays open without a
        // menu.
        try {
            if (listAdapter == null) {
                listAdapter = new CheckInCategorySelectAdapter(context(), (item) -> {
                    // An item without a category is ignored, and the sheet stays open.
                    if (item == null) {
                        return;
                    }

                    CheckInCategory category = (CheckInCategory) item.getItem();
                    if (category == null) {
                        return;
                    }

                    if (listener != null) {
                        // The caller receives the enum constant name as a string, not the category
                        // object.
                        listener.success(category.name());
                    }

                    dismiss();
                });
            }
            binding.recyclerView.setLayoutManager(DimensionUtils.getGridLayoutManager(2));
            binding.recyclerView.setAdapter(listAdapter);
            updateMenuItem();
        } catch (Exception ex) {
            DLog.printStackTrace(ex);
        }
    }

    private void updateMenuItem() {
        if (listAdapter == null) {
            return;
        }
        // The adapter is cleared before it is refilled, so calling this again does not add
        // duplicate categories.
        listAdapter.clear();
        for (CheckInCategory category : CheckInCategory.allValues()) {
            // The filling-station category is left out when the current car is an EV type.
            if (category == CheckInCategory.FILLING_STATION && MacarUtils.shared().macar().isEvType()) {
                continue;
            }
            listAdapter.addItem(new ServiceMenuItem(0, category));
        }
        listAdapter.notifyDataSetChanged();
    }
    //endregion

    @Override
    public int getLayoutId() {
        return R.layout.fragment_service_search_category;
    }
}
