/*
 * Binds the views of HomeTutorialFragment. The constructor looks up 24 views by resource id inside
 * the given source view and writes each one into the matching field of the fragment. unbind() sets
 * those same 24 fields back to null. The two calls go in that order, and once unbind() has run
 * this object holds no target, so a second unbind() throws.
 */
package com.bellemex.milavo.activity.main;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.leinardi.android.speeddial.SpeedDialView;
import com.bellemex.milavo.R;

import net.milavo.android.ui.mutativefab.MutativeFab;

public class HomeTutorialFragment_ViewBinding implements Unbinder {
    /**
     * The fragment whose fields are filled. It is kept only so unbind() can reach it, and unbind()
     * sets it to null to mark the bindings as cleared.
     */
    private HomeTutorialFragment target;

    /**
     * Must run on the UI thread after the fragment's layout has been inflated into source, since
     * every lookup searches that hierarchy.
     */
    @UiThread
    public HomeTutorialFragment_ViewBinding(HomeTutorialFragment target, View source) {
        this.target = target;

        // Utils.findRequiredViewAsType finds the view by id and casts it to the given class. If
        // the id is absent or the view has another type, it throws IllegalStateException naming
        // the quoted field. A layout change that drops or retypes any of these views therefore
        // fails here at bind time rather than later in the fragment.
        target.frameLayout = Utils.findRequiredViewAsType(source, R.id.frame_layout, "field 'frameLayout'", RelativeLayout.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", LinearLayout.class);
        target.mainInfoLayout = Utils.findRequiredViewAsType(source, R.id.main_info_layout, "field 'mainInfoLayout'", RelativeLayout.class);
        target.mainMenuLayout = Utils.findRequiredViewAsType(source, R.id.main_menu_layout, "field 'mainMenuLayout'", RelativeLayout.class);
        target.mainHistoryLayout = Utils.findRequiredViewAsType(source, R.id.main_history_layout, "field 'mainHistoryLayout'", RelativeLayout.class);
        target.navigationLayout = Utils.findRequiredViewAsType(source, R.id.navigation_layout, "field 'navigationLayout'", LinearLayout.class);
        target.bottomNaviCoverLayout = Utils.findRequiredViewAsType(source, R.id.bottom_navi_cover_layout, "field 'bottomNaviCoverLayout'", RelativeLayout.class);
        target.mainFloatingActionLayout = Utils.findRequiredViewAsType(source, R.id.main_floating_action_layout, "field 'mainFloatingActionLayout'", RelativeLayout.class);
        target.bottomNavigation = Utils.findRequiredViewAsType(source, R.id.bottom_navigation, "field 'bottomNavigation'", AHBottomNavigation.class);
        // These eight views make up the suggestion guide. Ids and field names do not always match:
        // suggestion_action_event_label fills suggestionEventLabel. A renamed id must be changed
        // in its lookup here, not found by the field name.
        target.suggestionGuideLayout = Utils.findRequiredViewAsType(source, R.id.suggestion_guide_layout, "field 'suggestionGuideLayout'", RelativeLayout.class);
        target.suggestionTitleLabel = Utils.findRequiredViewAsType(source, R.id.suggestion_title_label, "field 'suggestionTitleLabel'", TextView.class);
        target.suggestionDescriptionLabel = Utils.findRequiredViewAsType(source, R.id.suggestion_description_label, "field 'suggestionDescriptionLabel'", TextView.class);
        target.suggestionImage = Utils.findRequiredViewAsType(source, R.id.suggestion_image, "field 'suggestionImage'", ImageView.class);
        target.suggestionActionButton = Utils.findRequiredViewAsType(source, R.id.suggestion_action_button, "field 'suggestionActionButton'", Button.class);
        target.suggestionCloseButton = Utils.findRequiredViewAsType(source, R.id.suggestion_close_button, "field 'suggestionCloseButton'", ImageButton.class);
        target.suggestionEventText = Utils.findRequiredViewAsType(source, R.id.suggestion_event_text, "field 'suggestionEventText'", TextView.class);
        target.suggestionEventLabel = Utils.findRequiredViewAsType(source, R.id.suggestion_action_event_label, "field 'suggestionEventLabel'", TextView.class);

        // In this floating-action group, the last two fields use library and custom view types.
        // The layout must declare exactly MutativeFab at action_default and SpeedDialView at
        // action_menu, or the type check throws.
        target.fragmentFloatingLayout = Utils.findRequiredViewAsType(source, R.id.fragment_floating_layout, "field 'fragmentFloatingLayout'", RelativeLayout.class);
        target.floatingActionBackgroundLayout = Utils.findRequiredViewAsType(source, R.id.action_background_layout, "field 'floatingActionBackgroundLayout'", LinearLayout.class);
        target.floatingActionSampleLayout = Utils.findRequiredViewAsType(source, R.id.action_sample_layout, "field 'floatingActionSampleLayout'", LinearLayout.class);
        target.floatingActionBackLayout = Utils.findRequiredViewAsType(source, R.id.action_back_layout, "field 'floatingActionBackLayout'", RelativeLayout.class);
        target.floatingActionBackImageView = Utils.findRequiredViewAsType(source, R.id.action_back_image, "field 'floatingActionBackImageView'", ImageView.class);
        target.floatingActionDefault = Utils.findRequiredViewAsType(source, R.id.action_default, "field 'floatingActionDefault'", MutativeFab.class);
        target.floatingActionMenu = Utils.findRequiredViewAsType(source, R.id.action_menu, "field 'floatingActionMenu'", SpeedDialView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeTutorialFragment target = this.target;
        // A second call finds target already null and throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are reset, so the guard above trips on any later call even if
        // a line below fails.
        this.target = null;

        // Each field assigned in the constructor is nulled here, in the same three groups. A field
        // added there must be added here as well, or it keeps its view after unbinding.
        target.frameLayout = null;
        target.tabLayout = null;
        target.mainInfoLayout = null;
        target.mainMenuLayout = null;
        target.mainHistoryLayout = null;
        target.navigationLayout = null;
        target.bottomNaviCoverLayout = null;
        target.mainFloatingActionLayout = null;
        target.bottomNavigation = null;

        target.suggestionGuideLayout = null;
        target.suggestionTitleLabel = null;
        target.suggestionDescriptionLabel = null;
        target.suggestionImage = null;
        target.suggestionActionButton = null;
        target.suggestionCloseButton = null;
        target.suggestionEventText = null;
        target.suggestionEventLabel = null;

        target.fragmentFloatingLayout = null;
        target.floatingActionBackgroundLayout = null;
        target.floatingActionSampleLayout = null;
        target.floatingActionBackLayout = null;
        target.floatingActionBackImageView = null;
        target.floatingActionDefault = null;
        target.floatingActionMenu = null;
    }
}
