/*
 * View binding for the maintenance select list item, with no data binding state. bind looks up
 * eleven required child views by id and builds an immutable holder, and both inflate overloads
 * finish by calling bind. A missing child aborts with a NullPointerException naming the resource,
 * so removing or renaming one of these ids in the layout fails at bind time. The root view must be
 * a RelativeLayout, and that same object is also exposed as typeLayout.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellemex.milavo.R;

/**
 * Binding for the maintenance select list item.
 *
 */
public final class ListitemMaintenanceSelectBinding implements ViewBinding {

    /**
     * This is private and exposed only through getRoot, which narrows the ViewBinding return type
     * to RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView alarmTypeLabel;

    @NonNull
    public final TextView distanceLabel;

    @NonNull
    public final TextView divideLabel;

    @NonNull
    public final LinearLayout lineLayout;

    @NonNull
    public final TextView monthLabel;

    @NonNull
    public final TextView monthUnitLabel;

    @NonNull
    public final TextView nameLabel;

    @NonNull
    public final TextView perLabel;

    @NonNull
    public final CheckBox selectCheck;

    @NonNull
    public final LinearLayout titleLayout;

    @NonNull
    public final ImageView typeImage;

    /**
     * bind sets this from the root view itself, so it is the same object that getRoot returns.
     */
    @NonNull
    public final RelativeLayout typeLayout;

    /**
     * Only bind calls this constructor, after every lookup has returned non-null, so no field of a
     * constructed instance is null.
     */
    private ListitemMaintenanceSelectBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView alarmTypeLabel, @NonNull TextView distanceLabel,
            @NonNull TextView divideLabel, @NonNull LinearLayout lineLayout,
            @NonNull TextView monthLabel, @NonNull TextView monthUnitLabel,
            @NonNull TextView nameLabel, @NonNull TextView perLabel,
            @NonNull CheckBox selectCheck, @NonNull LinearLayout titleLayout,
            @NonNull ImageView typeImage, @NonNull RelativeLayout typeLayout) {
        this.rootView = rootView;
        this.alarmTypeLabel = alarmTypeLabel;
        this.distanceLabel = distanceLabel;
        this.divideLabel = divideLabel;
        this.lineLayout = lineLayout;
        this.monthLabel = monthLabel;
        this.monthUnitLabel = monthUnitLabel;
        this.nameLabel = nameLabel;
        this.perLabel = perLabel;
        this.selectCheck = selectCheck;
        this.titleLayout = titleLayout;
        this.typeImage = typeImage;
        this.typeLayout = typeLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListitemMaintenanceSelectBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached and without a parent, so no layout params come from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListitemMaintenanceSelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false so the returned view is the item root rather
        // than parent. A non-null parent still supplies its layout params.
        View root = inflater.inflate(R.layout.listitem_maintenance_select, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, so parent is dereferenced only in that
            // case.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListitemMaintenanceSelectBinding bind(@NonNull View rootView) {
        // Any missing child breaks out with its id for the error below.
        int id;
        // Every exit from this block except a break is the return at its end, so code after the
        // block runs only when a lookup fails.
        missingId: {
            id = R.id.alarm_type_label;
            // findChildViewById searches the root's children and their descendants but not the
            // root itself.
            TextView alarmTypeLabel = ViewBindings.findChildViewById(rootView, id);
            if (alarmTypeLabel == null) {
                break missingId;
            }

            id = R.id.distance_label;
            TextView distanceLabel = ViewBindings.findChildViewById(rootView, id);
            if (distanceLabel == null) {
                break missingId;
            }

            id = R.id.divide_label;
            TextView divideLabel = ViewBindings.findChildViewById(rootView, id);
            if (divideLabel == null) {
                break missingId;
            }

            id = R.id.line_layout;
            LinearLayout lineLayout = ViewBindings.findChildViewById(rootView, id);
            if (lineLayout == null) {
                break missingId;
            }

            id = R.id.month_label;
            TextView monthLabel = ViewBindings.findChildViewById(rootView, id);
            if (monthLabel == null) {
                break missingId;
            }

            id = R.id.month_unit_label;
            TextView monthUnitLabel = ViewBindings.findChildViewById(rootView, id);
            if (monthUnitLabel == null) {
                break missingId;
            }

            id = R.id.name_label;
            TextView nameLabel = ViewBindings.findChildViewById(rootView, id);
            if (nameLabel == null) {
                break missingId;
            }

            id = R.id.per_label;
            TextView perLabel = ViewBindings.findChildViewById(rootView, id);
            if (perLabel == null) {
                break missingId;
            }

            id = R.id.select_check;
            CheckBox selectCheck = ViewBindings.findChildViewById(rootView, id);
            if (selectCheck == null) {
                break missingId;
            }

            id = R.id.title_layout;
            LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
            if (titleLayout == null) {
                break missingId;
            }

            id = R.id.type_image;
            ImageView typeImage = ViewBindings.findChildViewById(rootView, id);
            if (typeImage == null) {
                break missingId;
            }

            // There is no lookup for this view because it is the root. A root that is not a
            // RelativeLayout throws ClassCastException here, not the missing-view error.
            RelativeLayout typeLayout = (RelativeLayout) rootView;

            return new ListitemMaintenanceSelectBinding((RelativeLayout) rootView, alarmTypeLabel,
                    distanceLabel, divideLabel, lineLayout, monthLabel, monthUnitLabel, nameLabel,
                    perLabel, selectCheck, titleLayout, typeImage, typeLayout);
        }
        // getResourceName turns the last id tried into package:type/entry form. For example, if
        // selectCheck is absent, the message ends with the name of select_check.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
