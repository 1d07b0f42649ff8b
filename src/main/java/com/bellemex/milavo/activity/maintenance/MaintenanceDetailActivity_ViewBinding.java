/*
 * Binds MaintenanceDetailActivity's views in the style of ButterKnife. The constructor finds each
 * required view by id under a source view (the window's decor view by default), casts it and
 * assigns it to the matching field on the target. Six clickable views get a
 * DebouncingOnClickListener that forwards to target.onClick, and their View references are kept so
 * unbind can remove those listeners. unbind nulls every bound field and listener and clears the
 * target, so binding must happen before use and unbind at most once.
 */
package com.bellemex.milavo.activity.maintenance;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellemex.milavo.R;
import com.bellemex.milavo.ui.ObservableScrollView;

public class MaintenanceDetailActivity_ViewBinding implements Unbinder {

    /**
     * Set in the constructor and cleared by unbind; unbind uses null here to detect a second call.
     */
    private MaintenanceDetailActivity target;

    /**
     * Each of these keeps the clicked view itself, not the typed field, so unbind can remove the
     * listener even for the settings button, which has no field on the target.
     */
    private View moreButtonView;
    private View inputButtonView;
    private View editButtonView;
    private View storeButtonView;
    private View store2ButtonView;
    private View settingsButtonView;

    /**
     * Uses the window's decor view as the search root, so any view in the activity's layout can be
     * found.
     */
    public MaintenanceDetailActivity_ViewBinding(MaintenanceDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each findRequiredViewAsType call throws if the id is absent or the view is of another type.
     * The description string names the field in that error.
     */
    public MaintenanceDetailActivity_ViewBinding(final MaintenanceDetailActivity target, final View source) {
        this.target = target;

        // The target's fields are assigned directly, so they must be visible to this class in the
        // same package.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.mSvContainer = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mSvContainer'", ObservableScrollView.class);
        target.mLlContents = Utils.findRequiredViewAsType(source, R.id.contents_layout, "field 'mLlContents'", LinearLayout.class);
        target.mIvIcon = Utils.findRequiredViewAsType(source, R.id.icon_image, "field 'mIvIcon'", ImageView.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.title_label, "field 'mTvTitle'", TextView.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.name_label, "field 'mTvName'", TextView.class);
        target.mTvDesc = Utils.findRequiredViewAsType(source, R.id.desc_label, "field 'mTvDesc'", TextView.class);
        target.mTvDescMore = Utils.findRequiredViewAsType(source, R.id.desc_more_label, "field 'mTvDescMore'", TextView.class);
        target.mLlDistance = Utils.findRequiredViewAsType(source, R.id.distance_layout, "field 'mLlDistance'", LinearLayout.class);
        target.mIvGageDistance = Utils.findRequiredViewAsType(source, R.id.distance_gage_image, "field 'mIvGageDistance'", ImageView.class);
        target.mTvRemainingDistance = Utils.findRequiredViewAsType(source, R.id.distance_label, "field 'mTvRemainingDistance'", TextView.class);
        target.mTvDistance = Utils.findRequiredViewAsType(source, R.id.distance_period_label, "field 'mTvDistance'", TextView.class);
        target.mTvPerDistance = Utils.findRequiredViewAsType(source, R.id.distance_per_label, "field 'mTvPerDistance'", TextView.class);
        target.mLlMonth = Utils.findRequiredViewAsType(source, R.id.month_layout, "field 'mLlMonth'", LinearLayout.class);
        target.mIvGageMonth = Utils.findRequiredViewAsType(source, R.id.month_gage_image, "field 'mIvGageMonth'", ImageView.class);
        target.mTvRemainingMonth = Utils.findRequiredViewAsType(source, R.id.month_label, "field 'mTvRemainingMonth'", TextView.class);
        target.mTvMonth = Utils.findRequiredViewAsType(source, R.id.month_period_label, "field 'mTvMonth'", TextView.class);
        target.mTvPerMonth = Utils.findRequiredViewAsType(source, R.id.month_per_label, "field 'mTvPerMonth'", TextView.class);
        target.mLlHistory = Utils.findRequiredViewAsType(source, R.id.history_layout, "field 'mLlHistory'", LinearLayout.class);
        target.mTvNoHistory = Utils.findRequiredViewAsType(source, R.id.no_history_label, "field 'mTvNoHistory'", TextView.class);

        View view;
        // For clickable views the lookup is done once as a plain View, then cast for the field.
        // The same object gets the listener and is stored for unbind.
        view = Utils.findRequiredView(source, R.id.more_button, "field 'mBtnMore' and method 'onClick'");
        target.mBtnMore = Utils.castView(view, R.id.more_button, "field 'mBtnMore'", Button.class);
        moreButtonView = view;
        // DebouncingOnClickListener drops repeat clicks that arrive before it re-enables itself,
        // then passes the view to target.onClick. onClick must tell the buttons apart by the view
        // it receives.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(final View p0) {
                target.onClick(p0);
            }
        });

        // Same pattern as the more button: lookup, cast into the field, keep the view, forward
        // clicks.
        view = Utils.findRequiredView(source, R.id.input_button, "field 'mBtnInput' and method 'onClick'");
        target.mBtnInput = Utils.castView(view, R.id.input_button, "field 'mBtnInput'", Button.class);
        inputButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(final View p0) {
                target.onClick(p0);
            }
        });

        // The edit button follows the same lookup, cast, keep and forward steps.
        view = Utils.findRequiredView(source, R.id.edit_button, "field 'mBtnEdit' and method 'onClick'");
        target.mBtnEdit = Utils.castView(view, R.id.edit_button, "field 'mBtnEdit'", Button.class);
        editButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(final View p0) {
                target.onClick(p0);
            }
        });

        // The non-clickable views of the estimate and insurance sections are only looked up and
        // assigned.
        target.mTvMoreTitle = Utils.findRequiredViewAsType(source, R.id.more_title_label, "field 'mTvMoreTitle'", TextView.class);
        target.mTvEstimateTitle = Utils.findRequiredViewAsType(source, R.id.estimate_title_label, "field 'mTvEstimateTitle'", TextView.class);
        target.mBtnInsuranceMenuExpand = Utils.findRequiredViewAsType(source, R.id.insurance_menu_button, "field 'mBtnInsuranceMenuExpand'", ImageButton.class);
        target.mRlInsuranceInfo = Utils.findRequiredViewAsType(source, R.id.insurance_info_layout, "field 'mRlInsuranceInfo'", RelativeLayout.class);
        target.mTvInsuranceName = Utils.findRequiredViewAsType(source, R.id.insurance_name_label, "field 'mTvInsuranceName'", TextView.class);
        target.mTvInsuranceDate = Utils.findRequiredViewAsType(source, R.id.insurance_date_label, "field 'mTvInsuranceDate'", TextView.class);
        target.mTvInsuranceExpense = Utils.findRequiredViewAsType(source, R.id.insurance_expense_label, "field 'mTvInsuranceExpense'", TextView.class);
        target.mRlInsuranceEstimate = Utils.findRequiredViewAsType(source, R.id.insurance_estimate_layout, "field 'mRlInsuranceEstimate'", RelativeLayout.class);
        target.mInsuranceList = Utils.findRequiredViewAsType(source, R.id.insurance_estimate_list_layout, "field 'mInsuranceList'", LinearLayout.class);

        // The mileage views use plain names but are bound and cleared just like the m-prefixed
        // fields.
        target.insuranceMileageLayout = Utils.findRequiredViewAsType(source, R.id.insurance_mileage_layout, "field 'insuranceMileageLayout'", LinearLayout.class);
        target.insuranceMileageBlankLayout = Utils.findRequiredViewAsType(source, R.id.insurance_mileage_blank_layout, "field 'insuranceMileageBlankLayout'", RelativeLayout.class);
        target.insuranceMileageCheckerLayout = Utils.findRequiredViewAsType(source, R.id.insurance_mileage_checker_layout, "field 'insuranceMileageCheckerLayout'", RelativeLayout.class);
        target.insuranceStartDistanceLabel = Utils.findRequiredViewAsType(source, R.id.insurance_start_distance_label, "field 'insuranceStartDistanceLabel'", TextView.class);
        target.insuranceMileageLabel = Utils.findRequiredViewAsType(source, R.id.insurance_mileage_label, "field 'insuranceMileageLabel'", TextView.class);

        target.mLlContentsAd = Utils.findRequiredViewAsType(source, R.id.contents_ad_layout, "field 'mLlContentsAd'", LinearLayout.class);
        // The store buttons also forward to the same onClick, so that method must handle these ids
        // too.
        view = Utils.findRequiredView(source, R.id.store_button, "field 'mBtnStore' and method 'onClick'");
        target.mBtnStore = Utils.castView(view, R.id.store_button, "field 'mBtnStore'", Button.class);
        storeButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(final View p0) {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.store_2_button, "field 'mBtnStore2' and method 'onClick'");
        target.mBtnStore2 = Utils.castView(view, R.id.store_2_button, "field 'mBtnStore2'", Button.class);
        store2ButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(final View p0) {
                target.onClick(p0);
            }
        });

        // Looked up only for the field; it gets no listener.
        target.mRlFooter = Utils.findRequiredViewAsType(source, R.id.footer_layout, "field 'mRlFooter'", RelativeLayout.class);

        // Only a listener is bound here. No target field exists, so the error text mentions only
        // the method.
        view = Utils.findRequiredView(source, R.id.settings_button, "method 'onClick'");
        settingsButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(final View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Copied to a local before the field is cleared, so the rest of unbind still reaches the
        // activity.
        MaintenanceDetailActivity target = this.target;
        // A second unbind throws rather than silently doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Every field assigned in the constructor is nulled, so the activity no longer holds the
        // views after unbinding.
        target.toolbar = null;
        target.mSvContainer = null;
        target.mLlContents = null;
        target.mIvIcon = null;
        target.mTvTitle = null;
        target.mTvName = null;
        target.mTvDesc = null;
        target.mTvDescMore = null;
        target.mLlDistance = null;
        target.mIvGageDistance = null;
        target.mTvRemainingDistance = null;
        target.mTvDistance = null;
        target.mTvPerDistance = null;
        target.mLlMonth = null;
        target.mIvGageMonth = null;
        target.mTvRemainingMonth = null;
        target.mTvMonth = null;
        target.mTvPerMonth = null;
        target.mLlHistory = null;
        target.mTvNoHistory = null;
        target.mBtnMore = null;
        target.mBtnInput = null;
        target.mBtnEdit = null;
        target.mTvMoreTitle = null;
        target.mTvEstimateTitle = null;
        target.mBtnInsuranceMenuExpand = null;
        target.mRlInsuranceInfo = null;
        target.mTvInsuranceName = null;
        target.mTvInsuranceDate = null;
        target.mTvInsuranceExpense = null;
        target.mRlInsuranceEstimate = null;
        target.mInsuranceList = null;
        target.insuranceMileageLayout = null;
        target.insuranceMileageBlankLayout = null;
        target.insuranceMileageCheckerLayout = null;
        target.insuranceStartDistanceLabel = null;
        target.insuranceMileageLabel = null;
        target.mLlContentsAd = null;
        target.mBtnStore = null;
        target.mBtnStore2 = null;
        target.mRlFooter = null;

        // Listeners are removed before the references are dropped, so the views no longer call
        // back into the activity.
        moreButtonView.setOnClickListener(null);
        moreButtonView = null;
        inputButtonView.setOnClickListener(null);
        inputButtonView = null;
        editButtonView.setOnClickListener(null);
        editButtonView = null;
        storeButtonView.setOnClickListener(null);
        storeButtonView = null;
        store2ButtonView.setOnClickListener(null);
        store2ButtonView = null;
        settingsButtonView.setOnClickListener(null);
        settingsButtonView = null;
    }
}
