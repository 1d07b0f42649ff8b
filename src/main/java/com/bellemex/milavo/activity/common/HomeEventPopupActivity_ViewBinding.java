/*
 * Binds the five views of HomeEventPopupActivity and routes clicks on the card, the close button
 * and the no-again button to the activity's onViewClicked. That method chooses its branch by view
 * id. The image itself gets no listener, so taps reach onViewClicked only through the card that
 * wraps the content. Listeners are DebouncingOnClickListeners, which drop a click that follows
 * right after one already handled. This can keep a double tap from running the launch or finish
 * branch twice. The clickable views are kept here so unbind can detach their listeners.
 */
package com.bellemex.milavo.activity.common;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellemex.milavo.R;

public class HomeEventPopupActivity_ViewBinding implements Unbinder
{
    private HomeEventPopupActivity target;

    /**
     * Held only so unbind can remove the listeners set on these views.
     */
    private View contentLayoutView;
    private View closeButtonView;
    private View noAgainButtonView;

    public HomeEventPopupActivity_ViewBinding(HomeEventPopupActivity target)
    {
        // Searches the whole window. onCreate must have called setContentView with the popup
        // layout before binding, or every required lookup throws.
        this(target, target.getWindow().getDecorView());
    }

    public HomeEventPopupActivity_ViewBinding(HomeEventPopupActivity target,
                                              View source)
    {
        this.target = target;
        View view;

        target.popupLayout    = Utils.findRequiredViewAsType(source, R.id.popup_layout,     "field 'popupLayout'",    LinearLayout.class);
        target.contentImage   = Utils.findRequiredViewAsType(source, R.id.content_image,    "field 'contentImage'",   ImageView.class);
        // The card is both stored as contentLayout and made clickable; its id is the one
        // onViewClicked matches to open the landing URL.
        view                  = Utils.findRequiredView(      source, R.id.content_layout,   "field 'contentLayout' and method 'onViewClicked'");
        target.contentLayout  = Utils.castView(view,                                         R.id.content_layout,   "field 'contentLayout'",CardView.class);
        contentLayoutView     = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Calls the constructor's target, which stays valid after unbind clears the field;
                // unbind removes this listener instead.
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
    }

    @Override
    public void unbind()
    {
        HomeEventPopupActivity target = this.target;
        // A second unbind throws because target was already cleared.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.popupLayout    = null;
        target.contentImage   = null;
        target.contentLayout  = null;
        target.closeButton    = null;
        target.noAgainButton  = null;

        // Removing the listeners drops their hold on the activity and stops taps from reaching
        // onViewClicked after the fields are null, where productGroup lookups could still run on
        // released views.
        contentLayoutView.setOnClickListener(null);
        contentLayoutView    = null;
        closeButtonView.setOnClickListener(null);
        closeButtonView      = null;
        noAgainButtonView.setOnClickListener(null);
        noAgainButtonView    = null;
    }
}
