/*
 * Binds the views of an EventPopupActivity and routes clicks on four of them to the activity's
 * single onViewClicked, which tells them apart by the view it receives. Five views are stored in
 * activity fields. The touchless image only gets a listener and has no field. Each listener is a
 * DebouncingOnClickListener, which drops a further click that follows right after one already
 * handled. The views that received listeners are also kept here, so unbind can detach those
 * listeners after clearing the activity's fields.
 */
package com.bellemex.milavo.activity.common;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellemex.milavo.R;

public class EventPopupActivity_ViewBinding implements Unbinder
{
    private EventPopupActivity target;

    /**
     * References kept only so unbind can remove the click listeners. They are separate from the
     * activity's fields because the touchless image has no field on the activity.
     */
    private View contentButtonView;
    private View closeButtonView;
    private View noAgainButtonView;
    private View touchlessImageView;

    public EventPopupActivity_ViewBinding(EventPopupActivity target)
    {
        this(target, target.getWindow().getDecorView());
    }

    public EventPopupActivity_ViewBinding(EventPopupActivity target,
                                          View source)
    {
        this.target = target;
        View view;

        target.popupLayout    = Utils.findRequiredViewAsType(source, R.id.popup_layout,     "field 'popupLayout'",    RelativeLayout.class);
        target.contentImage   = Utils.findRequiredViewAsType(source, R.id.content_image,    "field 'contentImage'",   ImageView.class);
        // The view is looked up and cast in two steps, so the same instance can be stored in the
        // field, kept for unbind and given a listener.
        view                  = Utils.findRequiredView(      source, R.id.content_button,   "field 'contentButton' and method 'onViewClicked'");
        target.contentButton  = Utils.castView(view,                                         R.id.content_button,   "field 'contentButton'", ImageView.class);
        contentButtonView     = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Uses the target passed to the constructor, not this.target, so the listener
                // keeps working until unbind removes it, even though unbind nulls the field first.
                target.onViewClicked(p0);
            }
        });
        view                  = Utils.findRequiredView(      source, R.id.close_button,     "field 'closeButton' and method 'onViewClicked'");
        target.closeButton    = Utils.castView(view,                                         R.id.close_button,     "field 'closeButton'", Button.class);
        closeButtonView       = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view                  = Utils.findRequiredView(      source, R.id.no_again_button,  "field 'noAgainButton' and method 'onViewClicked'");
        target.noAgainButton  = Utils.castView(view,                                         R.id.no_again_button,  "field 'noAgainButton'", Button.class);
        noAgainButtonView     = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // Only a listener is wired here, so a tap on this image reaches onViewClicked with the
        // touchless image's view.
        view = Utils.findRequiredView(source, R.id.touchless_image, "method 'onViewClicked'");
        touchlessImageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind()
    {
        EventPopupActivity target = this.target;
        // A second unbind throws, because the first one already cleared target.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.popupLayout    = null;
        target.contentImage   = null;
        target.contentButton  = null;
        target.closeButton    = null;
        target.noAgainButton  = null;

        // Each listener holds the activity, so removing it stops the views from keeping a finished
        // activity reachable or calling into it.
        contentButtonView.setOnClickListener(null);
        contentButtonView    = null;
        closeButtonView.setOnClickListener(null);
        closeButtonView      = null;
        noAgainButtonView.setOnClickListener(null);
        noAgainButtonView    = null;
        touchlessImageView.setOnClickListener(null);
        touchlessImageView   = null;
    }
}
