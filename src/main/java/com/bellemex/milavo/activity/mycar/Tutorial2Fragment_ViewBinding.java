/*
 * Connects the fuel step's view fields to the views of its root by id, failing when a required
 * view is missing. Each of the five fuel buttons gets a debouncing click listener that forwards
 * the tapped view to the fragment's `onClick`, while Next is bound only as a field. `unbind`
 * reverses this exactly once: it nulls the fields, detaches the listeners and throws if called
 * again.
 */
package com.bellemex.milavo.activity.mycar;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellemex.milavo.R;

public class Tutorial2Fragment_ViewBinding implements Unbinder
{
    /**
     * Held until `unbind`, which sets it to null and uses that null to detect a second call.
     */
    private Tutorial2Fragment target;
    /**
     * The five fuel views are kept so that `unbind` can remove their listeners after the
     * fragment's fields are cleared.
     */
    private View fuelSbzView;
    private View fuelBzView;
    private View fuelDsView;
    private View fuelLpgView;
    private View fuelEvView;

    public Tutorial2Fragment_ViewBinding( Tutorial2Fragment target, View source )
    {
        this.target = target;

        target.mTvCompany = Utils.findRequiredViewAsType( source, R.id.company_label, "field 'mTvCompany'", TextView.class );
        target.mTvName = Utils.findRequiredViewAsType( source, R.id.model_label, "field 'mTvName'", TextView.class );
        target.fuelLayout = Utils.findRequiredViewAsType( source, R.id.fuel_layout, "field 'fuelLayout'", RelativeLayout.class );
        // The view is looked up once under a description naming both the field and the click
        // method, then cast to `Button`, so one failed lookup reports both bindings.
        View viewSbz = Utils.findRequiredView( source, R.id.fuel_sbz_button, "field 'mBtnFuelSbz' and method 'onClick'" );
        target.mBtnFuelSbz = Utils.castView( viewSbz, R.id.fuel_sbz_button, "field 'mBtnFuelSbz'", Button.class );
        fuelSbzView = viewSbz;
        // The debouncing listener collapses rapid repeat taps before forwarding, so `onClick` does
        // not run twice for one burst of taps.
        viewSbz.setOnClickListener( new DebouncingOnClickListener() {
            @Override
            public void doClick( View clickedView ) {
                target.onClick( clickedView );
            }
        } );
        View viewBz = Utils.findRequiredView( source, R.id.fuel_bz_button, "field 'mBtnFuelBz' and method 'onClick'" );
        target.mBtnFuelBz = Utils.castView( viewBz, R.id.fuel_bz_button, "field 'mBtnFuelBz'", Button.class );
        fuelBzView = viewBz;
        viewBz.setOnClickListener( new DebouncingOnClickListener() {
            @Override
            public void doClick( View clickedView ) {
                target.onClick( clickedView );
            }
        } );
        View viewDs = Utils.findRequiredView( source, R.id.fuel_ds_button, "field 'mBtnFuelDs' and method 'onClick'" );
        target.mBtnFuelDs = Utils.castView( viewDs, R.id.fuel_ds_button, "field 'mBtnFuelDs'", Button.class );
        fuelDsView = viewDs;
        viewDs.setOnClickListener( new DebouncingOnClickListener() {
            @Override
            public void doClick( View clickedView ) {
                target.onClick( clickedView );
            }
        } );
        View viewLpg = Utils.findRequiredView( source, R.id.fuel_lpg_button, "field 'mBtnFuelLpg' and method 'onClick'" );
        target.mBtnFuelLpg = Utils.castView( viewLpg, R.id.fuel_lpg_button, "field 'mBtnFuelLpg'", Button.class );
        fuelLpgView = viewLpg;
        viewLpg.setOnClickListener( new DebouncingOnClickListener() {
            @Override
            public void doClick( View clickedView ) {
                target.onClick( clickedView );
            }
        } );
        View viewEv = Utils.findRequiredView( source, R.id.fuel_ev_button, "field 'mBtnFuelEv' and method 'onClick'" );
        target.mBtnFuelEv = Utils.castView( viewEv, R.id.fuel_ev_button, "field 'mBtnFuelEv'", Button.class );
        fuelEvView = viewEv;
        viewEv.setOnClickListener( new DebouncingOnClickListener() {
            @Override
            public void doClick( View clickedView ) {
                target.onClick( clickedView );
            }
        } );
        target.mBtnNext = Utils.findRequiredViewAsType( source, R.id.next_button, "field 'mBtnNext'", Button.class );
    }

    /**
     * Fields are nulled first and listeners removed afterwards; the saved view references make the
     * second step possible once the fields are gone.
     */
    @Override
    public void unbind()
    {
        Tutorial2Fragment target = this.target;
        if( target == null ) throw new IllegalStateException( "Bindings already cleared." );
        this.target = null;

        target.mTvCompany = null;
        target.mTvName = null;
        target.fuelLayout = null;
        target.mBtnFuelSbz = null;
        target.mBtnFuelBz = null;
        target.mBtnFuelDs = null;
        target.mBtnFuelLpg = null;
        target.mBtnFuelEv = null;
        target.mBtnNext = null;

        fuelSbzView.setOnClickListener( null );
        fuelSbzView = null;
        fuelBzView.setOnClickListener( null );
        fuelBzView = null;
        fuelDsView.setOnClickListener( null );
        fuelDsView = null;
        fuelLpgView.setOnClickListener( null );
        fuelLpgView = null;
        fuelEvView.setOnClickListener( null );
        fuelEvView = null;
    }
}
