/*
 * Binds the GsPointCardSetActivity view fields to views found under a root view, and routes the
 * point card switch's checked-change events and four buttons' clicks to the activity's handlers.
 * The constructor looks up each required view by id and stores it in the matching activity field.
 * For each view that gets a listener, it also keeps a private reference. unbind clears every
 * activity field and detaches those listeners, so the activity stops receiving callbacks from
 * views it no longer holds. An instance can be unbound only once, because a second call finds the
 * target null and throws.
 */
package com.bellemex.milavo.activity.pointcard;

import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.bellemex.milavo.R;
import com.bellemex.milavo.ui.CountAnimationTextView;
import com.bellemex.milavo.ui.ObservableScrollView;

public class GsPointCardSetActivity_ViewBinding implements Unbinder
{
    /**
     * Null after unbind; that null is how a repeated unbind is detected.
     */
    private GsPointCardSetActivity target;

    /**
     * Views that received a listener are kept here so unbind can detach the listener, including
     * the card sync and delete buttons, which have no activity field.
     */
    private View testButtonView;
    private View testButton2View;
    private View cardSyncButtonView;
    private View pointCardCheckView;
    private View deleteButtonView;

    public GsPointCardSetActivity_ViewBinding(GsPointCardSetActivity target)
    {
        // The window's decor view is the root, so ids are searched across the whole window
        // content.
        this(target, target.getWindow().getDecorView());
    }

    public GsPointCardSetActivity_ViewBinding(GsPointCardSetActivity target, View source)
    {
        this.target = target;
        View view;
        // findRequiredViewAsType throws instead of returning null when the id is absent or the
        // view has another type, and the quoted description names the field in that error.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mScrollView'", ObservableScrollView.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.title_label, "field 'mTvTitle'", TextView.class);
        target.mFrame = Utils.findRequiredViewAsType(source, R.id.frame_layout, "field 'mFrame'", RelativeLayout.class);
        target.mTvCardTitle = Utils.findRequiredViewAsType(source, R.id.card_title_label, "field 'mTvCardTitle'", TextView.class);
        target.mTvPoint = Utils.findRequiredViewAsType(source, R.id.point_label, "field 'mTvPoint'", CountAnimationTextView.class);
        target.logoImage = Utils.findRequiredViewAsType(source, R.id.logo_image, "field 'logoImage'", ImageView.class);
        target.nameLabel = Utils.findRequiredViewAsType(source, R.id.name_label, "field 'nameLabel'", TextView.class);
        target.modelLabel = Utils.findRequiredViewAsType(source, R.id.model_label, "field 'modelLabel'", TextView.class);
        target.mBtnCarChange = Utils.findRequiredViewAsType(source, R.id.car_change_button, "field 'mBtnCarChange'", Button.class);
        // The view is looked up once and then cast, because the same view also needs a listener
        // and a stored reference.
        view = Utils.findRequiredView(source, R.id.setting_point_card_check, "field 'mCbPointCard' and method 'onCheckedChanged'");
        target.mCbPointCard = Utils.castView(view, R.id.setting_point_card_check, "field 'mCbPointCard'", SwitchMaterial.class);
        pointCardCheckView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
        {
            @Override
            public void onCheckedChanged(CompoundButton p0, boolean p1)
            {
                // Passes the switch and its new checked state to the activity unchanged.
                target.onCheckedChanged(p0, p1);
            }
        });
        target.mRlPointCard = Utils.findRequiredViewAsType(source, R.id.setting_point_card_layout, "field 'mRlPointCard'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.push_test_button, "field 'testButton' and method 'onViewClicked'");
        target.testButton = Utils.castView(view, R.id.push_test_button, "field 'testButton'", Button.class);
        testButtonView = view;
        // DebouncingOnClickListener drops a click that arrives while a previous debounced click is
        // still pending, so rapid repeated taps reach the activity once.
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                // Both test buttons and the sync and delete buttons share this one handler, so the
                // activity must tell them apart by the clicked view's id.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.push_test_button2, "field 'testButton2' and method 'onViewClicked'");
        target.testButton2 = Utils.castView(view, R.id.push_test_button2, "field 'testButton2'", Button.class);
        testButton2View = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onViewClicked(p0);
            }
        });
        // The card sync button is bound only for clicks; the activity has no field for it.
        view = Utils.findRequiredView(source, R.id.card_sync_button, "method 'onViewClicked'");
        cardSyncButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.delete_button, "method 'onViewClicked'");
        deleteButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind()
    {
        // The target is read into a local and the field nulled before any clearing, so a second
        // call throws IllegalStateException instead of clearing twice.
        GsPointCardSetActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling the fields releases the activity's references to the views.
        target.toolbar = null;
        target.mScrollView = null;
        target.mTvTitle = null;
        target.mFrame = null;
        target.mTvCardTitle = null;
        target.mTvPoint = null;
        target.logoImage = null;
        target.nameLabel = null;
        target.modelLabel = null;
        target.mBtnCarChange = null;
        target.mCbPointCard = null;
        target.mRlPointCard = null;
        target.testButton = null;
        target.testButton2 = null;

        ((CompoundButton) pointCardCheckView).setOnCheckedChangeListener(null);
        // The checked-change listener is removed before its reference is dropped, so the switch no
        // longer calls back into the activity.
        pointCardCheckView = null;
        // Each click listener is detached before its view reference is cleared, for the same
        // reason.
        testButtonView.setOnClickListener(null);
        testButtonView = null;
        testButton2View.setOnClickListener(null);
        testButton2View = null;
        cardSyncButtonView.setOnClickListener(null);
        cardSyncButtonView = null;
        deleteButtonView.setOnClickListener(null);
        deleteButtonView = null;
    }
}
