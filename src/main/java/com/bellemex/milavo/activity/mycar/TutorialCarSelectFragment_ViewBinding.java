/*
 * Binds the car-select fragment's list to its `mLvModel` field and routes item taps to the
 * fragment's `onItemClick`, passing only the tapped position. `unbind` clears the field and the
 * listener once and throws if called again.
 */
package com.bellemex.milavo.activity.mycar;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellemex.milavo.R;

public class TutorialCarSelectFragment_ViewBinding implements Unbinder
{
    private TutorialCarSelectFragment target;
    /**
     * Keeps the list view so its listener can still be removed after `mLvModel` is set to null.
     */
    private View listViewView;

    public TutorialCarSelectFragment_ViewBinding( TutorialCarSelectFragment target, View source )
    {
        this.target = target;
        
        View viewList = Utils.findRequiredView( source, R.id.list_view, "field 'mLvModel' and method 'onItemClick'" );
        target.mLvModel = Utils.castView( viewList, R.id.list_view, "field 'mLvModel'", ListView.class );
        listViewView = viewList;
        ( (AdapterView< ? >)viewList ).setOnItemClickListener( new AdapterView.OnItemClickListener() {
            // The parent, view and row id are dropped; the fragment has to resolve the row from
            // the position alone.
            @Override
            public void onItemClick(AdapterView< ? > parent, View clickedView, int position, long id ) {
                target.onItemClick( position );
            }
        } );
    }

    /**
     * The field is cleared before the listener is detached, so the saved `listViewView` is needed
     * for that last step.
     */
    @Override
    public void unbind()
    {
        TutorialCarSelectFragment target = this.target;
        if( target == null ) throw new IllegalStateException( "Bindings already cleared." );
        this.target = null;

        target.mLvModel = null;
        ( (AdapterView< ? >)listViewView ).setOnItemClickListener( null );
        listViewView = null;
    }
}
