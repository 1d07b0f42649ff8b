/*
 * Binds the views of an ImageGalleryActivity and routes taps on its two close buttons to the
 * activity's onClick. Eight views go into activity fields. The two close buttons get no fields;
 * they are kept here only so unbind can detach their listeners. Each lookup is required, so the
 * layout must contain all ten ids with the stated classes, or construction throws. unbind clears
 * the fields, removes both listeners and refuses to run a second time.
 */
package com.bellemex.milavo.activity.common;

import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellemex.milavo.R;
import com.bellemex.milavo.ui.component.PhotoViewPager;

public class ImageGalleryActivity_ViewBinding implements Unbinder
{
    private ImageGalleryActivity target;

    /**
     * Views that received listeners; kept so unbind can set their listeners back to null.
     */
    private View closeButtonView;
    private View closeButton2View;

    public ImageGalleryActivity_ViewBinding(ImageGalleryActivity target)
    {
        // Uses the window's decor view as the search root, so the content view must be set first.
        this(target, target.getWindow().getDecorView());
    }

    public ImageGalleryActivity_ViewBinding(ImageGalleryActivity target, View source)
    {
        this.target = target;
        View view;

        target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinatorLayout,   "field 'coordinatorLayout'", CoordinatorLayout.class);
        target.albumLayout       = Utils.findRequiredViewAsType(source, R.id.albumLayout,         "field 'albumLayout'"      , LinearLayout.class);
        target.albumTitleLayout  = Utils.findRequiredViewAsType(source, R.id.albumTitleLayout,    "field 'albumTitleLayout'" , RelativeLayout.class);

        target.albumToolbarLayout= Utils.findRequiredViewAsType(source, R.id.albumToolbarLayout,  "field 'albumToolbarLayout'", RelativeLayout.class);
        target.title             = Utils.findRequiredViewAsType(source, R.id.title,               "field 'title'",              TextView.class);
        target.btnAlbum          = Utils.findRequiredViewAsType(source, R.id.btnAlbum,            "field 'btnAlbum'",           Button.class);

        // The pager must be a PhotoViewPager; a plain view with this id fails the type check and
        // throws.
        target.viewpager         = Utils.findRequiredViewAsType(source, R.id. viewpager,          "field 'viewpager'",          PhotoViewPager.class);
        target.gridView          = Utils.findRequiredViewAsType(source, R.id.gridView,            "field 'gridView'",           GridView.class);

        // Both close buttons call the same onClick, which receives the tapped view and can tell
        // them apart by id.
        view                     = Utils.findRequiredView(      source, R.id.close_button,        "method 'onClick'");
        closeButtonView          = view;
        // The debouncing listener drops a second tap that follows right after one already handled,
        // so a quick double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view                     = Utils.findRequiredView(      source, R.id.close_button2,       "method 'onClick'");
        closeButton2View         = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind()
    {
        ImageGalleryActivity target = this.target;
        // Throws if unbind already ran, because target is then null.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.coordinatorLayout = null;
        target.albumLayout       = null;
        target.albumTitleLayout  = null;
        target.albumToolbarLayout= null;
        target.title             = null;
        target.btnAlbum          = null;
        target.viewpager         = null;
        target.gridView          = null;

        // Detaching the listeners stops them from keeping the activity reachable through the
        // captured target and from calling onClick after the fields are cleared.
        closeButtonView.setOnClickListener(null);
        closeButtonView = null;
        closeButton2View.setOnClickListener(null);
        closeButton2View = null;
    }
}
