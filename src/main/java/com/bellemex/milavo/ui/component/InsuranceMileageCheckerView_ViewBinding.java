/*
 * Connects InsuranceMileageCheckerView's fields and click handler to its inflated layout. The
 * constructor finds each child by id, casts it to the field's type and stores it on the view, and
 * for the four buttons also keeps the view and installs a debouncing listener that forwards to
 * onViewClicked. unbind undoes all of this, clearing every field and listener, and throws if
 * called twice.
 */
package com.bellemex.milavo.ui.component;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellemex.milavo.R;

public class InsuranceMileageCheckerView_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind and then used to detect a repeated call.
     */
    private InsuranceMileageCheckerView target;

    /**
     * The four buttons, kept in the order write, estimate, before_30_estimate and expired_estimate
     * so unbind can remove their click listeners.
     */
    private View view7f090d67;
    private View view7f09039d;
    private View view7f09010e;
    private View view7f0903d7;

    /**
     * The view inflates its layout into itself, so it is also the root searched for the child ids.
     */
    public InsuranceMileageCheckerView_ViewBinding(InsuranceMileageCheckerView target) {
        this(target, target);
    }

    public InsuranceMileageCheckerView_ViewBinding(InsuranceMileageCheckerView target, View source) {
        this.target = target;

        View view;
        // The quoted text describes the field in the exception raised when the id is missing or
        // the view is not of the expected class.
        target.iconImage = Utils.findRequiredViewAsType(source, R.id.icon_image, "field 'iconImage'", ImageView.class);
        target.nameLabel = Utils.findRequiredViewAsType(source, R.id.name_label, "field 'nameLabel'", TextView.class);
        target.dateLabel = Utils.findRequiredViewAsType(source, R.id.date_label, "field 'dateLabel'", TextView.class);
        target.startDistanceLabel = Utils.findRequiredViewAsType(source, R.id.start_distance_label, "field 'startDistanceLabel'", TextView.class);
        target.mileageLayout = Utils.findRequiredViewAsType(source, R.id.mileage_layout, "field 'mileageLayout'", LinearLayout.class);
        target.mileageLabel = Utils.findRequiredViewAsType(source, R.id.mileage_label, "field 'mileageLabel'", TextView.class);
        // Buttons are found and cast in two steps because the same view is also kept for its
        // listener.
        view = Utils.findRequiredView(source, R.id.write_button, "field 'writeButton' and method 'onViewClicked'");
        target.writeButton = Utils.castView(view, R.id.write_button, "field 'writeButton'", Button.class);
        view7f090d67 = view;
        // Debouncing suppresses rapid repeat clicks before forwarding the view to onViewClicked,
        // which switches on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.estimate_button, "field 'estimateButton' and method 'onViewClicked'");
        target.estimateButton = Utils.castView(view, R.id.estimate_button, "field 'estimateButton'", Button.class);
        view7f09039d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.before_30_estimate_button, "field 'before30EstimateButton' and method 'onViewClicked'");
        target.before30EstimateButton = Utils.castView(view, R.id.before_30_estimate_button, "field 'before30EstimateButton'", Button.class);
        view7f09010e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.expired_estimate_button, "field 'expiredEstimateButton' and method 'onViewClicked'");
        target.expiredEstimateButton = Utils.castView(view, R.id.expired_estimate_button, "field 'expiredEstimateButton'", Button.class);
        view7f0903d7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        InsuranceMileageCheckerView target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling target before clearing the fields makes any second unbind throw instead of
        // touching the view again.
        this.target = null;

        target.iconImage = null;
        target.nameLabel = null;
        target.dateLabel = null;
        target.startDistanceLabel = null;
        target.mileageLayout = null;
        target.mileageLabel = null;
        target.writeButton = null;
        target.estimateButton = null;
        target.before30EstimateButton = null;
        target.expiredEstimateButton = null;

        // Removing the listeners stops the buttons from calling into the unbound view.
        view7f090d67.setOnClickListener(null);
        view7f090d67 = null;
        view7f09039d.setOnClickListener(null);
        view7f09039d = null;
        view7f09010e.setOnClickListener(null);
        view7f09010e = null;
        view7f0903d7.setOnClickListener(null);
        view7f0903d7 = null;
    }
}
