/*
 * A bottom sheet that lists maintenance report categories as checkable buttons and returns the one
 * the user picks. showSelf passes the categories and current selection in the fragment arguments
 * and keeps the callback on the instance. onCreate reads the arguments back, and initView builds
 * one button per category, with blue text and a check icon on the selected one. Tapping a button
 * logs a tracking event, passes the raw category to the callback and dismisses the sheet.
 */
package com.bellemex.milavo.activity.maintenance;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;

import com.bellemex.milavo.R;
import com.bellemex.milavo.TrackedBottomSheetDialogFragment;
import com.bellemex.milavo.databinding.FragmentMaintenanceReportListFilterBinding;
import com.bellemex.milavo.databinding.LayoutCheckableButtonBinding;
import com.bellemex.milavo.remote.RcMaintenanceReportInfo;
import com.bellemex.milavo.util.SuccessFailedCallback;
import com.bellemex.milavo.util.TrackingUtils;
import com.bellemex.milavo.util.tracking.TrackingEnum;

import java.util.ArrayList;

import net.milavo.android.mds.foundation.color.BasicColor;
import net.milavo.android.mds.foundation.color.MDSColor;

public class MaintenanceReportListFilterFragment extends TrackedBottomSheetDialogFragment {
  FragmentMaintenanceReportListFilterBinding binding;
  private SuccessFailedCallback callback;
  private ArrayList<String> categories = new ArrayList<>();
  private String selectedCategory = "";

  public static void showSelf(FragmentManager manager, ArrayList<String> categories, String selectedCategory, SuccessFailedCallback callback) {
    MaintenanceReportListFilterFragment self = new MaintenanceReportListFilterFragment();
    Bundle bundle = new Bundle();
    bundle.putStringArrayList("categories", categories);
    bundle.putString("category", selectedCategory);
    self.setArguments(bundle);
    self.callback = callback;
    self.show(manager);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Without arguments the fields keep their defaults: an empty list, which produces no buttons,
    // and an empty selection.
    if (this.getArguments() != null) {
      categories = this.getArguments().getStringArrayList("categories");
      selectedCategory = this.getArguments().getString("category");
    }
    super.onCreate(savedInstanceState);
  }

  @Override
  public void setDataBinding() {
    binding = (FragmentMaintenanceReportListFilterBinding) setDataBinding(this.contentView);
  }

  @Override
  public void initView() {
    // Old buttons are removed first, so repeated calls don't duplicate the list.
    binding.itemContainer.removeAllViews();
    for (String item:categories) {
      // An empty category gets the 전체 label instead of a report name. For example, categories ""
      // and "A" give one section-show event for 전체 and one item-show event for A's name.
      String name = RcMaintenanceReportInfo.getMaintenanceReportName(item);
      if (TextUtils.isEmpty(item))
        name = "전체";

      TrackingUtils.Report.eventFilter(getShowAction(name), name);

      // Selection is compared on the raw category, so an empty selectedCategory checks the 전체
      // button.
      boolean selected = item.equals(selectedCategory);
      LayoutCheckableButtonBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context()), R.layout.layout_checkable_button, this.binding.itemContainer, false);
      BasicColor basicColor = MDSColor.basic();
      binding.checkButton.setTextColor(selected ? basicColor.blue500 : basicColor.gray700);
      binding.checkButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, selected ? R.drawable.ic_check : 0,0);
      binding.checkButton.setText(name);
      binding.checkButton.setOnClickListener(v -> {
        // The tracking event uses the displayed label, while the callback gets the raw category
        // value.
        String title = binding.checkButton.getText().toString();

        TrackingUtils.Report.eventFilter(getClickAction(title), title);

        // With no callback the choice is dropped, but the sheet still closes.
        if (callback != null)
          callback.success(item);
        slidingDismiss();
      });
      this.binding.itemContainer.addView(binding.getRoot());
    }
  }

  /**
   * The decision is made on the label, so only the 전체 label maps to section actions and every
   * other label maps to item actions.
   */
  private TrackingEnum.ReportAction getShowAction(String title) {
    return (title.equals("전체")) ? TrackingEnum.ReportAction.Section_Show : TrackingEnum.ReportAction.Item_Show;
  }

  private TrackingEnum.ReportAction getClickAction(String title) {
    return (title.equals("전체")) ? TrackingEnum.ReportAction.Section_Click : TrackingEnum.ReportAction.Item_Click;
  }

  @Override
  public int getLayoutId() {
    return R.layout.fragment_maintenance_report_list_filter;
  }
}
