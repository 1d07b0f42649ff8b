/*
 * Binds the PointCardViewerActivity view fields to views under a root view and routes card sync
 * button clicks to onViewClicked. The constructor looks up each required view by id and assigns it
 * to the activity. It keeps the sync button's view so unbind can detach its click listener. unbind
 * nulls every bound field and throws if it is called again on the same instance.
 */
package com.bellemex.milavo.activity.pointcard;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellemex.milavo.R;
import com.bellemex.milavo.ui.CustomViewPager;
import com.bellemex.milavo.ui.ObservableScrollView;

import me.relex.circleindicator.CircleIndicator;

public class PointCardViewerActivity_ViewBinding implements Unbinder
{
    /**
     * Null after unbind, which makes a second unbind throw.
     */
    private PointCardViewerActivity target;

    /**
     * Kept only so unbind can remove the click listener.
     */
    private View cardSyncButtonView;

    public PointCardViewerActivity_ViewBinding(PointCardViewerActivity target)
    {
        // Uses the window's decor view as the root, so the whole window content is searched.
        this(target, target.getWindow().getDecorView());
    }

    public PointCardViewerActivity_ViewBinding(PointCardViewerActivity target, View source)
    {
        this.target = target;
        View view;
        // Each required lookup throws when the id is absent or the view has a different type; the
        // quoted text names the field in that error.
        target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinatorLayout, "field 'coordinatorLayout'", CoordinatorLayout.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.titleLabel = Utils.findRequiredViewAsType(source, R.id.title_label, "field 'titleLabel'", TextView.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ObservableScrollView.class);
        target.mPager = Utils.findRequiredViewAsType(source, R.id.point_card_view_pager, "field 'mPager'", CustomViewPager.class);
        target.mIndicator = Utils.findRequiredViewAsType(source, R.id.point_card_pager_indicator, "field 'mIndicator'", CircleIndicator.class);
        // The sync button is looked up once because it is both stored in a field and given a click
        // listener.
        view = Utils.findRequiredView(source, R.id.card_sync_button, "field 'cardSyncButton' and method 'onViewClicked'");
        target.cardSyncButton = Utils.castView(view, R.id.card_sync_button, "field 'cardSyncButton'", Button.class);
        cardSyncButtonView = view;
        // Debouncing drops a click that arrives while an earlier debounced click is still pending.
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onViewClicked(p0);
            }
        });
        // Lookups are independent, so binding imageGuide after the button does not matter.
        target.imageGuide = Utils.findRequiredViewAsType(source, R.id.image_guide, "field 'imageGuide'", ImageView.class);
    }

    @Override
    public void unbind()
    {
        // The target is copied and the field nulled before clearing, so any repeat call throws
        // IllegalStateException.
        PointCardViewerActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Clearing the fields releases the activity's references to the views.
        target.coordinatorLayout = null;
        target.toolbar = null;
        target.titleLabel = null;
        target.scrollView = null;
        target.mPager = null;
        target.mIndicator = null;
        target.cardSyncButton = null;
        target.imageGuide = null;

        // The listener is removed before the reference is dropped, so the button stops calling
        // into the activity.
        cardSyncButtonView.setOnClickListener(null);
        cardSyncButtonView = null;
    }
}
