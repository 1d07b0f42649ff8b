/*
 * Gives typed access to the views of the fragment_tutorial_fuel_select layout. These include three
 * title labels, five fuel choice buttons spread over three row layouts, a previous and a next
 * button, and a progress container. inflate builds the tree and binding together, while bind wraps
 * an existing tree. Each overload without a component argument forwards to a deprecated one with
 * DataBindingUtil's default component. Every field is final and is set once by the protected
 * constructor from views a subclass has already located and cast.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.bellemex.milavo.R;

@SuppressWarnings("unchecked")
public abstract class FragmentTutorialFuelSelectBinding extends ViewDataBinding {
    @NonNull
    public final TextView companyLabel;

    @NonNull
    public final TextView descLabel;

    /**
     * Each of the five fuel buttons is its own field. No grouping between them exists at this
     * level; any selection logic is applied by the code that uses the binding.
     */
    @NonNull
    public final Button fuelBzButton;

    @NonNull
    public final Button fuelDsButton;

    @NonNull
    public final Button fuelEvButton;

    /**
     * Typed as RelativeLayout, unlike the three numbered row fields, which are LinearLayouts.
     */
    @NonNull
    public final RelativeLayout fuelLayout;

    @NonNull
    public final LinearLayout fuelLayout1;

    @NonNull
    public final LinearLayout fuelLayout2;

    @NonNull
    public final LinearLayout fuelLayout3;

    @NonNull
    public final Button fuelLpgButton;

    @NonNull
    public final Button fuelSbzButton;

    /**
     * Typed as LinearLayout here, while the brand selection binding types its field of the same
     * name as RelativeLayout.
     */
    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final TextView modelLabel;

    /**
     * Typed as MaterialButton while prevButton is a plain Button. Code that needs Material-only
     * features can therefore use them only on nextButton.
     */
    @NonNull
    public final MaterialButton nextButton;

    @NonNull
    public final Button prevButton;

    /**
     * Filled from the tagged container that hosts the included custom_progressbar layout.
     */
    @NonNull
    public final LinearLayout progressLayout;

    @NonNull
    public final RelativeLayout titleLayout2;

    @NonNull
    public final RelativeLayout titleLayoutAll;

    /**
     * Parameters follow the order declared here, not the slot order of the mapped array. A
     * subclass must therefore pass each cast view in exactly this position.
     */
    protected FragmentTutorialFuelSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView companyLabel, TextView descLabel, Button fuelBzButton, Button fuelDsButton,
        Button fuelEvButton, RelativeLayout fuelLayout, LinearLayout fuelLayout1,
        LinearLayout fuelLayout2, LinearLayout fuelLayout3, Button fuelLpgButton, Button fuelSbzButton,
        LinearLayout linearLayout, TextView modelLabel, MaterialButton nextButton, Button prevButton,
        LinearLayout progressLayout, RelativeLayout titleLayout2, RelativeLayout titleLayoutAll) {
        super(_bindingComponent, _root, _localFieldCount);
        this.companyLabel = companyLabel;
        this.descLabel = descLabel;
        this.fuelBzButton = fuelBzButton;
        this.fuelDsButton = fuelDsButton;
        this.fuelEvButton = fuelEvButton;
        this.fuelLayout = fuelLayout;
        this.fuelLayout1 = fuelLayout1;
        this.fuelLayout2 = fuelLayout2;
        this.fuelLayout3 = fuelLayout3;
        this.fuelLpgButton = fuelLpgButton;
        this.fuelSbzButton = fuelSbzButton;
        this.linearLayout = linearLayout;
        this.modelLabel = modelLabel;
        this.nextButton = nextButton;
        this.prevButton = prevButton;
        this.progressLayout = progressLayout;
        this.titleLayout2 = titleLayout2;
        this.titleLayoutAll = titleLayoutAll;
    }

    @NonNull
    public static FragmentTutorialFuelSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the new tree to root. With false, root only supplies layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentTutorialFuelSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentTutorialFuelSelectBinding>inflateInternal(inflater, R.layout.fragment_tutorial_fuel_select, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentTutorialFuelSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentTutorialFuelSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot false, the returned root is detached and its root-level
        // layout_ attributes are ignored.
        return ViewDataBinding.<FragmentTutorialFuelSelectBinding>inflateInternal(inflater, R.layout.fragment_tutorial_fuel_select, null, false, component);
    }

    /**
     * The view must be the root of an inflated fragment_tutorial_fuel_select tree.
     */
    public static FragmentTutorialFuelSelectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentTutorialFuelSelectBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only because the layout id passed here belongs to this binding class.
        return (FragmentTutorialFuelSelectBinding)bind(component, view, R.layout.fragment_tutorial_fuel_select);
    }
}
