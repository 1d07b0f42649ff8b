/*
 * Gives typed access to the views of the fragment_tutorial_brand_select layout: a scroll view, two
 * description labels, a grid, a button row, and a progress container. inflate creates the tree and
 * the binding together, while bind wraps a tree that was inflated elsewhere. Each overload without
 * a component argument delegates to a deprecated overload using DataBindingUtil's default
 * component. A concrete subclass supplies every view through the protected constructor, and the
 * fields stay fixed for the binding's life.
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

import com.bellemex.milavo.R;
import com.bellemex.milavo.ui.ExpandableHeightGridView;
import com.bellemex.milavo.ui.ObservableScrollView;

@SuppressWarnings("unchecked")
public abstract class FragmentTutorialBrandSelectBinding extends ViewDataBinding {
    @NonNull
    public final ExpandableHeightGridView companyGrid;

    @NonNull
    public final TextView desc2Label;

    @NonNull
    public final TextView descLabel;

    /**
     * Typed as RelativeLayout despite its name. The subclass fills it from the view with id
     * linearLayout, which also holds the previous and next buttons' slots next to it.
     */
    @NonNull
    public final RelativeLayout linearLayout;

    @NonNull
    public final Button nextButton;

    @NonNull
    public final Button prevButton;

    /**
     * Filled from the tagged container at slot 1, which has no id entry of its own and hosts the
     * included custom_progressbar layout.
     */
    @NonNull
    public final LinearLayout progressLayout;

    /**
     * Type-specific scrolling behaviour lives in ObservableScrollView; this field only exposes the
     * instance.
     */
    @NonNull
    public final ObservableScrollView scrollView;

    /**
     * The count passed as _localFieldCount tells the base class how many observable fields to
     * watch. The views arrive already cast by the subclass, in the parameter order shown here, not
     * in slot order.
     */
    protected FragmentTutorialBrandSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ExpandableHeightGridView companyGrid, TextView desc2Label, TextView descLabel,
        RelativeLayout linearLayout, Button nextButton, Button prevButton, LinearLayout progressLayout,
        ObservableScrollView scrollView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.companyGrid = companyGrid;
        this.desc2Label = desc2Label;
        this.descLabel = descLabel;
        this.linearLayout = linearLayout;
        this.nextButton = nextButton;
        this.prevButton = prevButton;
        this.progressLayout = progressLayout;
        this.scrollView = scrollView;
    }

    @NonNull
    public static FragmentTutorialBrandSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing attachToRoot true adds the inflated tree to root. With false, root only supplies
        // layout parameters for the top element.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentTutorialBrandSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentTutorialBrandSelectBinding>inflateInternal(inflater, R.layout.fragment_tutorial_brand_select, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentTutorialBrandSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentTutorialBrandSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the returned root is detached and its root-level layout_
        // attributes are ignored until a caller attaches it.
        return ViewDataBinding.<FragmentTutorialBrandSelectBinding>inflateInternal(inflater, R.layout.fragment_tutorial_brand_select, null, false, component);
    }

    /**
     * The view must be the root of an inflated fragment_tutorial_brand_select tree.
     */
    public static FragmentTutorialBrandSelectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentTutorialBrandSelectBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the layout id passed here matching this binding class.
        return (FragmentTutorialBrandSelectBinding)bind(component, view, R.layout.fragment_tutorial_brand_select);
    }
}
