/*
 * Connects ShowPictureActivity's views. The constructor looks up the top bar and the zoom view by
 * id into the activity's fields, and makes a debounced click on the close button call onClick.
 * unbind clears those fields and the listener, and a second unbind throws.
 */
package com.bellemex.milavo.activity.common;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jsibbold.zoomage.ZoomageView;
import com.bellemex.milavo.R;

public class ShowPictureActivity_ViewBinding implements Unbinder {
    private ShowPictureActivity target;

    private View closeButton;

    public ShowPictureActivity_ViewBinding(ShowPictureActivity target) {
        // With no source given, the window's decor view is searched for the views.
        this(target, target.getWindow().getDecorView());
    }

    public ShowPictureActivity_ViewBinding(final ShowPictureActivity target, View source) {
        this.target = target;

        // ButterKnife's required lookups throw IllegalStateException, naming the described field
        // or method, if the id is missing or the view has the wrong type.
        target.mFrame = Utils.findRequiredViewAsType(source, R.id.topbar_layout, "field 'mFrame'", RelativeLayout.class);
        target.photoImageView = Utils.findRequiredViewAsType(source, R.id.photo_image, "field 'photoImageView'", ZoomageView.class);
        closeButton = Utils.findRequiredView(source, R.id.close_button, "method 'onClick'");
        // DebouncingOnClickListener drops extra clicks that arrive right after one was handled.
        closeButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
    }

    @Override
    public void unbind() {
        ShowPictureActivity target = this.target;
        // A cleared target means unbind already ran, so a repeated call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mFrame = null;
        target.photoImageView = null;

        closeButton.setOnClickListener(null);
        closeButton = null;
    }
}
