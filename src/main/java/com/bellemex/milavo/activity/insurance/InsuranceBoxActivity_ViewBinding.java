/*
 * Fills the insurance screen's fields from a root view and wires item clicks on the grid and the
 * list to a single handler on the activity. The two clicked views are also kept in this object so
 * unbind can detach their listeners after clearing the activity's fields. unbind may run once; a
 * second call throws.
 */
package com.bellemex.milavo.activity.insurance;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellemex.milavo.R;
import com.bellemex.milavo.ui.ExpandableHeightGridView;
import com.bellemex.milavo.ui.ObservableScrollView;

public class InsuranceBoxActivity_ViewBinding implements Unbinder {
  private InsuranceBoxActivity target;

  /**
   * Kept only so unbind can remove the grid's click listener.
   */
  private View view7f0904b6;

  /**
   * Kept only so unbind can remove the list's click listener.
   */
  private View view7f0904be;

  public InsuranceBoxActivity_ViewBinding(InsuranceBoxActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InsuranceBoxActivity_ViewBinding(final InsuranceBoxActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.title_label, "field 'mTvTitle'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ObservableScrollView.class);
    // The view is fetched untyped first so the same reference can be cast into the field and also
    // used as an AdapterView for the listener.
    view = Utils.findRequiredView(source, R.id.insurance_grid, "field 'mGvInsurance' and method 'onItemClick'");
    target.mGvInsurance = Utils.castView(view, R.id.insurance_grid, "field 'mGvInsurance'", ExpandableHeightGridView.class);
    view7f0904b6 = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        // Only the position is passed on, so a grid click and a list click at the same position
        // look the same to the activity.
        target.onItemClick(p2);
      }
    });
    view = Utils.findRequiredView(source, R.id.insurance_listview, "field 'mLvInsurance' and method 'onItemClick'");
    target.mLvInsurance = Utils.castView(view, R.id.insurance_listview, "field 'mLvInsurance'", ListView.class);
    view7f0904be = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        // Same handler as the grid, again with only the position.
        target.onItemClick(p2);
      }
    });
    target.mLlTop = Utils.findRequiredViewAsType(source, R.id.top_layout, "field 'mLlTop'", LinearLayout.class);
    target.mRlInsurance = Utils.findRequiredViewAsType(source, R.id.insurance_layout, "field 'mRlInsurance'", RelativeLayout.class);
    target.mIvInsuranceLogo = Utils.findRequiredViewAsType(source, R.id.insurance_image, "field 'mIvInsuranceLogo'", ImageView.class);
    target.mTvInsuranceDate = Utils.findRequiredViewAsType(source, R.id.insurance_date_label, "field 'mTvInsuranceDate'", TextView.class);
    target.mTvInsuranceCompany = Utils.findRequiredViewAsType(source, R.id.insurance_company_label, "field 'mTvInsuranceCompany'", TextView.class);
    target.mTvInsuranceExpense = Utils.findRequiredViewAsType(source, R.id.insurance_expense_label, "field 'mTvInsuranceExpense'", TextView.class);
    target.mTvEstimateTitle = Utils.findRequiredViewAsType(source, R.id.estimate_title_label, "field 'mTvEstimateTitle'", TextView.class);
    target.mBtnShowSample = Utils.findRequiredViewAsType(source, R.id.show_sample_button, "field 'mBtnShowSample'", Button.class);
    target.mBannerLayout = Utils.findRequiredViewAsType(source, R.id.banner_layout, "field 'mBannerLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    InsuranceBoxActivity target = this.target;
    // Throws if bindings were already cleared, so the listener removal below never runs twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.mTvTitle = null;
    target.scrollView = null;
    target.mGvInsurance = null;
    target.mLvInsurance = null;
    target.mLlTop = null;
    target.mRlInsurance = null;
    target.mIvInsuranceLogo = null;
    target.mTvInsuranceDate = null;
    target.mTvInsuranceCompany = null;
    target.mTvInsuranceExpense = null;
    target.mTvEstimateTitle = null;
    target.mBtnShowSample = null;
    target.mBannerLayout = null;

    ((AdapterView<?>) view7f0904b6).setOnItemClickListener(null);
    // Listeners are detached through the retained views, which still work after the activity's own
    // fields have been set to null above.
    view7f0904b6 = null;
    ((AdapterView<?>) view7f0904be).setOnItemClickListener(null);
    view7f0904be = null;
  }
}
