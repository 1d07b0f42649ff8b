/*
 * Fills the tutorial activity's toolbar, title, pager and tab-strip fields from a root view, with
 * each view required by id. `unbind` clears the same four fields once and throws on a repeat call.
 */
package com.bellemex.milavo.activity.mycar;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellemex.milavo.R;
import com.bellemex.milavo.ui.CustomViewPager;
import com.bellemex.milavo.ui.SlidingTabLayout;

public class TutorialActivity_ViewBinding implements Unbinder
{
    private TutorialActivity target;

    /**
     * Uses the window's decor view as the root, so the lookups search the whole activity layout.
     */
    public TutorialActivity_ViewBinding( TutorialActivity activity )
    {
        this( activity, activity.getWindow().getDecorView() );
    }
    public TutorialActivity_ViewBinding( TutorialActivity target, View source )
    {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType( source, R.id.toolbar, "field 'toolbar'", Toolbar.class );
        target.mTvTitle = Utils.findRequiredViewAsType( source, R.id.title_label, "field 'mTvTitle'", TextView.class );
        target.mPager = Utils.findRequiredViewAsType( source, R.id.pager, "field 'mPager'", CustomViewPager.class );
        target.slidingTabLayout = Utils.findRequiredViewAsType( source, R.id.sliding_tabs, "field 'slidingTabLayout'", SlidingTabLayout.class );
    }

    /**
     * The stored target is read and cleared before its fields are nulled, which makes a second
     * call fail at the null check.
     */
    @Override
    public void unbind()
    {
        TutorialActivity target = this.target;
        if( target == null ) throw new IllegalStateException( "Bindings already cleared." );
        this.target = null;

        target.toolbar = null;
        target.mTvTitle = null;
        target.mPager = null;
        target.slidingTabLayout = null;
    }
}
