/*
 * Binds the 15 views of HomeTutorialInfoFragment. The constructor finds each one by resource id in
 * the inflated source view and stores it in the fragment's matching field. unbind() nulls all 15
 * fields so the fragment stops holding those views. Binding comes first; after unbind() the object
 * has no target, and another unbind() throws.
 */
package com.bellemex.milavo.activity.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellemex.milavo.R;

public class HomeTutorialInfoFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind() to record that the bindings are gone.
     */
    private HomeTutorialInfoFragment target;

    /**
     * Must be called on the UI thread, with source already holding the fragment's layout.
     */
    @UiThread
    public HomeTutorialInfoFragment_ViewBinding(HomeTutorialInfoFragment target, View source) {
        this.target = target;

        // Each lookup throws IllegalStateException if its id is missing from source or the view is
        // not of the given class, so a mismatched layout fails at bind time.
        target.noCarLayout = Utils.findRequiredViewAsType(source, R.id.no_car_layout, "field 'noCarLayout'", RelativeLayout.class);
        target.carProfileLayout = Utils.findRequiredViewAsType(source, R.id.car_profile_layout, "field 'carProfileLayout'", RelativeLayout.class);
        target.nameLayout = Utils.findRequiredViewAsType(source, R.id.name_layout, "field 'nameLayout'", RelativeLayout.class);
        target.nickLabel = Utils.findRequiredViewAsType(source, R.id.nick_label, "field 'nickLabel'", TextView.class);
        target.logoImageView = Utils.findRequiredViewAsType(source, R.id.logo_image, "field 'logoImageView'", ImageView.class);
        // The view with id random_bg_image is stored as macarPhotoView, which the fragment's
        // setBackground draws into.
        target.macarPhotoView = Utils.findRequiredViewAsType(source, R.id.random_bg_image, "field 'macarPhotoView'", ImageView.class);
        target.efficiencyInfoLayout = Utils.findRequiredViewAsType(source, R.id.efficiency_info_layout, "field 'efficiencyInfoLayout'", LinearLayout.class);
        target.recentEfficiencyLabel = Utils.findRequiredViewAsType(source, R.id.recent_label, "field 'recentEfficiencyLabel'", TextView.class);
        target.lastDistanceLabel = Utils.findRequiredViewAsType(source, R.id.distance_label, "field 'lastDistanceLabel'", TextView.class);
        target.totalEfficiencyLabel = Utils.findRequiredViewAsType(source, R.id.total_label, "field 'totalEfficiencyLabel'", TextView.class);
        target.measureRecentEfficiencyLabel = Utils.findRequiredViewAsType(source, R.id.measure_recent_label, "field 'measureRecentEfficiencyLabel'", TextView.class);
        target.measureLastDistanceLabel = Utils.findRequiredViewAsType(source, R.id.measure_distance_label, "field 'measureLastDistanceLabel'", TextView.class);
        target.measureTotalEfficiencyLabel = Utils.findRequiredViewAsType(source, R.id.measure_total_label, "field 'measureTotalEfficiencyLabel'", TextView.class);
        // Both warning icons are ImageViews whose visibility the fragment toggles from its
        // efficiency and distance checks.
        target.efficiencyWarningImageView = Utils.findRequiredViewAsType(source, R.id.efficiency_warning_image, "field 'efficiencyWarningImageView'", ImageView.class);
        target.distanceWarningImageView = Utils.findRequiredViewAsType(source, R.id.distance_warning_image, "field 'distanceWarningImageView'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeTutorialInfoFragment target = this.target;
        // A repeated unbind() fails loudly here instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so a repeated call is caught even if this one stops partway
        // through.
        this.target = null;

        // Every field set in the constructor must be nulled here; one left out would keep its view
        // after unbinding.
        target.noCarLayout = null;
        target.carProfileLayout = null;
        target.nameLayout = null;
        target.nickLabel = null;
        target.logoImageView = null;
        target.macarPhotoView = null;
        target.efficiencyInfoLayout = null;
        target.recentEfficiencyLabel = null;
        target.lastDistanceLabel = null;
        target.totalEfficiencyLabel = null;
        target.measureRecentEfficiencyLabel = null;
        target.measureLastDistanceLabel = null;
        target.measureTotalEfficiencyLabel = null;

        target.efficiencyWarningImageView = null;
        target.distanceWarningImageView = null;
    }
}
