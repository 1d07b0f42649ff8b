/*
 * Copies sixty views out of an inflated layout into the fragment's view fields, and nulls those
 * same fields when the binding is released. All lookups run at once in the constructor, against
 * the source view it is given. The layout must therefore hold every listed id, each with a view of
 * the expected class. The first id that is absent or of the wrong class throws
 * IllegalStateException and ends the constructor. The caller keeps the returned instance and may
 * call unbind once; a second call throws.
 */
package com.bellemex.milavo.activity.main;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.leinardi.android.speeddial.SpeedDialView;
import com.bellemex.milavo.R;
import com.bellemex.milavo.ui.ObservableScrollView;

import net.milavo.android.ui.mutativefab.MutativeFab;

/**
 * Fills each view field of MilavoHomeFragment from its inflated layout, and clears them again on
 * unbind. No click listeners are attached here, so unbind only has to null fields.
 */
public class MilavoHomeFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. It is set in the constructor and cleared at the start of unbind, so
   * null here marks a binding that has already been released.
   */
  private MilavoHomeFragment target;

  /**
   * source is the root of the inflated layout that every id is searched under. Fields on target
   * are written directly, so they must be reachable from this class and typed so the found view
   * can be assigned. Lookups run in the written order; if one fails, the fields assigned before it
   * stay set and the later ones keep their old values.
   */
  public MilavoHomeFragment_ViewBinding(MilavoHomeFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType finds the view by id under source and casts it to the given class.
    // The quoted text names the field in the exception message when the id is missing or the view
    // is not a TabLayout.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.sliding_tabs, "field 'tabLayout'", TabLayout.class);
    target.modooFragmentLayout = Utils.findRequiredViewAsType(source, R.id.modoo_fragment_layout, "field 'modooFragmentLayout'", RelativeLayout.class);
    // ObservableScrollView is a class of this app, so the layout must declare that class or a
    // subclass for this id; a plain ScrollView would fail the cast here.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ObservableScrollView.class);
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.frame_layout, "field 'frameLayout'", RelativeLayout.class);
    target.homeModulesContainer = Utils.findRequiredViewAsType(source, R.id.home_container, "field 'homeModulesContainer'", LinearLayout.class);
    target.mainInfoLayout = Utils.findRequiredViewAsType(source, R.id.main_info_layout, "field 'mainInfoLayout'", RelativeLayout.class);
    target.suggestionGuideLayout = Utils.findRequiredViewAsType(source, R.id.suggestion_guide_layout, "field 'suggestionGuideLayout'", RelativeLayout.class);
    target.suggestionTitleLabel = Utils.findRequiredViewAsType(source, R.id.suggestion_title_label, "field 'suggestionTitleLabel'", TextView.class);
    target.suggestionDescriptionLabel = Utils.findRequiredViewAsType(source, R.id.suggestion_description_label, "field 'suggestionDescriptionLabel'", TextView.class);
    target.suggestionImage = Utils.findRequiredViewAsType(source, R.id.suggestion_image, "field 'suggestionImage'", ImageView.class);
    target.suggestionActionButton = Utils.findRequiredViewAsType(source, R.id.suggestion_action_button, "field 'suggestionActionButton'", Button.class);
    target.suggestionCloseButton = Utils.findRequiredViewAsType(source, R.id.suggestion_close_button, "field 'suggestionCloseButton'", ImageButton.class);
    // The two close controls have different required types: suggestionCloseButton must be an
    // ImageButton and suggestionCloseButton2 a Button. Swapping them in the layout fails the cast
    // unless the field types change too.
    target.suggestionCloseButton2 = Utils.findRequiredViewAsType(source, R.id.suggestion_close_button2, "field 'suggestionCloseButton2'", Button.class);
    target.suggestionEventText = Utils.findRequiredViewAsType(source, R.id.suggestion_event_text, "field 'suggestionEventText'", TextView.class);
    // Field names and ids do not always match. This field reads suggestion_action_event_label,
    // macarPhotoView reads random_bg_image, and the efficiency labels read recent_label,
    // distance_label and total_label. Edit the layout by the id shown, not by the field name.
    target.suggestionEventLabel = Utils.findRequiredViewAsType(source, R.id.suggestion_action_event_label, "field 'suggestionEventLabel'", TextView.class);
    target.noCarLayout = Utils.findRequiredViewAsType(source, R.id.no_car_layout, "field 'noCarLayout'", RelativeLayout.class);
    target.carProfileLayout = Utils.findRequiredViewAsType(source, R.id.car_profile_layout, "field 'carProfileLayout'", RelativeLayout.class);
    target.numberLabel = Utils.findRequiredViewAsType(source, R.id.number_label, "field 'numberLabel'", TextView.class);
    target.carAddButton = Utils.findRequiredViewAsType(source, R.id.car_add_button, "field 'carAddButton'", Button.class);
    target.carChangeButton = Utils.findRequiredViewAsType(source, R.id.car_change_button, "field 'carChangeButton'", Button.class);
    target.nameLayout = Utils.findRequiredViewAsType(source, R.id.name_layout, "field 'nameLayout'", RelativeLayout.class);
    target.nickLabel = Utils.findRequiredViewAsType(source, R.id.nick_label, "field 'nickLabel'", TextView.class);
    target.nameLabel = Utils.findRequiredViewAsType(source, R.id.name_label, "field 'nameLabel'", TextView.class);
    target.logoImageView = Utils.findRequiredViewAsType(source, R.id.logo_image, "field 'logoImageView'", ImageView.class);
    target.connectedIconView = Utils.findRequiredViewAsType(source, R.id.connected_icon, "field 'connectedIconView'", ImageView.class);
    target.macarPhotoView = Utils.findRequiredViewAsType(source, R.id.random_bg_image, "field 'macarPhotoView'", ImageView.class);
    target.efficiencyInfoLayout = Utils.findRequiredViewAsType(source, R.id.efficiency_info_layout, "field 'efficiencyInfoLayout'", LinearLayout.class);
    target.recentEfficiencyLabel = Utils.findRequiredViewAsType(source, R.id.recent_label, "field 'recentEfficiencyLabel'", TextView.class);
    target.lastDistanceLabel = Utils.findRequiredViewAsType(source, R.id.distance_label, "field 'lastDistanceLabel'", TextView.class);
    target.totalEfficiencyLabel = Utils.findRequiredViewAsType(source, R.id.total_label, "field 'totalEfficiencyLabel'", TextView.class);
    target.measureRecentEfficiencyLabel = Utils.findRequiredViewAsType(source, R.id.measure_recent_label, "field 'measureRecentEfficiencyLabel'", TextView.class);
    target.measureLastDistanceLabel = Utils.findRequiredViewAsType(source, R.id.measure_distance_label, "field 'measureLastDistanceLabel'", TextView.class);
    target.measureTotalEfficiencyLabel = Utils.findRequiredViewAsType(source, R.id.measure_total_label, "field 'measureTotalEfficiencyLabel'", TextView.class);
    target.efficiencyWarningImageView = Utils.findRequiredViewAsType(source, R.id.efficiency_warning_image, "field 'efficiencyWarningImageView'", ImageView.class);
    target.distanceWarningImageView = Utils.findRequiredViewAsType(source, R.id.distance_warning_image, "field 'distanceWarningImageView'", ImageView.class);
    target.usingDurationLabel = Utils.findRequiredViewAsType(source, R.id.using_duration_label, "field 'usingDurationLabel'", TextView.class);
    target.profileNewLabel = Utils.findRequiredViewAsType(source, R.id.profile_new_label, "field 'profileNewLabel'", TextView.class);
    target.profileShowButton = Utils.findRequiredViewAsType(source, R.id.profile_show_button, "field 'profileShowButton'", Button.class);
    target.mainMenuLayout = Utils.findRequiredViewAsType(source, R.id.main_menu_layout, "field 'mainMenuLayout'", LinearLayout.class);
    target.mainMenuBackLayout = Utils.findRequiredViewAsType(source, R.id.main_menu_back_layout, "field 'mainMenuBackLayout'", RelativeLayout.class);
    target.menuHistoryButtonLayout = Utils.findRequiredViewAsType(source, R.id.menu_history_button_layout, "field 'menuHistoryButtonLayout'", LinearLayout.class);
    target.menuGraphButtonLayout = Utils.findRequiredViewAsType(source, R.id.menu_graph_button_layout, "field 'menuGraphButtonLayout'", LinearLayout.class);
    target.menuTodoButtonLayout = Utils.findRequiredViewAsType(source, R.id.menu_todo_button_layout, "field 'menuTodoButtonLayout'", LinearLayout.class);
    target.menuMaintenanceButtonLayout = Utils.findRequiredViewAsType(source, R.id.menu_maintenance_button_layout, "field 'menuMaintenanceButtonLayout'", LinearLayout.class);
    target.pointCardButtonLayout = Utils.findRequiredViewAsType(source, R.id.point_card_button_layout, "field 'pointCardButtonLayout'", LinearLayout.class);
    // Unlike every other lookup here, this one does no type check: findRequiredView only requires
    // that the id exists. Any View subclass is accepted for menu_separater_line_layout.
    target.menuSeparaterLine = Utils.findRequiredView(source, R.id.menu_separater_line_layout, "field 'menuSeparaterLine'");
    target.todoCountLabel = Utils.findRequiredViewAsType(source, R.id.todo_count_label, "field 'todoCountLabel'", TextView.class);
    target.maintenanceNewLabel = Utils.findRequiredViewAsType(source, R.id.maintenance_new_label, "field 'maintenanceNewLabel'", TextView.class);
    target.fragmentFloatingLayout = Utils.findRequiredViewAsType(source, R.id.fragment_floating_layout, "field 'fragmentFloatingLayout'", RelativeLayout.class);
    target.floatingActionSampleLayout = Utils.findRequiredViewAsType(source, R.id.action_sample_layout, "field 'floatingActionSampleLayout'", LinearLayout.class);
    target.floatingActionBackLayout = Utils.findRequiredViewAsType(source, R.id.action_back_layout, "field 'floatingActionBackLayout'", RelativeLayout.class);
    target.floatingActionBackImageView = Utils.findRequiredViewAsType(source, R.id.action_back_image, "field 'floatingActionBackImageView'", ImageView.class);
    // The layout must declare MutativeFab here and SpeedDialView for action_menu, or a subclass of
    // each, or the cast throws. couponButton below has the same MutativeFab requirement.
    target.floatingActionDefault = Utils.findRequiredViewAsType(source, R.id.action_default, "field 'floatingActionDefault'", MutativeFab.class);
    target.floatingActionMenu = Utils.findRequiredViewAsType(source, R.id.action_menu, "field 'floatingActionMenu'", SpeedDialView.class);
    target.modooNewLabel = Utils.findRequiredViewAsType(source, R.id.modoo_new_label, "field 'modooNewLabel'", TextView.class);
    target.profileBottomLayout = Utils.findRequiredViewAsType(source, R.id.profile_bottom_layout, "field 'profileBottomLayout'", LinearLayout.class);
    target.profileBottomLinear = Utils.findRequiredViewAsType(source, R.id.profile_bottom_linear, "field 'profileBottomLinear'", LinearLayout.class);
    target.couponButton = Utils.findRequiredViewAsType(source, R.id.coupon_button, "field 'couponButton'", MutativeFab.class);
    target.couponCountLabel = Utils.findRequiredViewAsType(source, R.id.coupon_count_label, "field 'couponCountLabel'", TextView.class);
    // This is the last lookup, so it runs only after the fifty-nine before it succeeded. An error
    // on coupon_layout means every earlier field was already filled.
    target.couponLayout = Utils.findRequiredViewAsType(source, R.id.coupon_layout, "field 'couponLayout'", RelativeLayout.class);
  }

  /**
   * Nulls every field the constructor set, so the fragment stops referencing views from this
   * layout. It may be called only once per binding.
   */
  @Override
  public void unbind() {
    // Copying to a local before clearing this.target lets the rest of the method reach the
    // fragment while the field already reports the binding as released.
    MilavoHomeFragment target = this.target;
    // A repeated unbind fails here with IllegalStateException. Without the check it would null
    // fields that a later binding of the same fragment may have filled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The sixty assignments below match the constructor one for one. A field added there must also
    // be nulled here, or the fragment keeps that view after unbind.
    target.tabLayout = null;
    target.modooFragmentLayout = null;
    target.scrollView = null;
    target.frameLayout = null;
    target.homeModulesContainer = null;
    target.mainInfoLayout = null;
    target.suggestionGuideLayout = null;
    target.suggestionTitleLabel = null;
    target.suggestionDescriptionLabel = null;
    target.suggestionImage = null;
    target.suggestionActionButton = null;
    target.suggestionCloseButton = null;
    target.suggestionCloseButton2 = null;
    target.suggestionEventText = null;
    target.suggestionEventLabel = null;
    target.noCarLayout = null;
    target.carProfileLayout = null;
    target.numberLabel = null;
    target.carAddButton = null;
    target.carChangeButton = null;
    target.nameLayout = null;
    target.nickLabel = null;
    target.nameLabel = null;
    target.logoImageView = null;
    target.connectedIconView = null;
    target.macarPhotoView = null;
    target.efficiencyInfoLayout = null;
    target.recentEfficiencyLabel = null;
    target.lastDistanceLabel = null;
    target.totalEfficiencyLabel = null;
    target.measureRecentEfficiencyLabel = null;
    target.measureLastDistanceLabel = null;
    target.measureTotalEfficiencyLabel = null;
    target.efficiencyWarningImageView = null;
    target.distanceWarningImageView = null;
    target.usingDurationLabel = null;
    target.profileNewLabel = null;
    target.profileShowButton = null;
    target.mainMenuLayout = null;
    target.mainMenuBackLayout = null;
    target.menuHistoryButtonLayout = null;
    target.menuGraphButtonLayout = null;
    target.menuTodoButtonLayout = null;
    target.menuMaintenanceButtonLayout = null;
    target.pointCardButtonLayout = null;
    target.menuSeparaterLine = null;
    target.todoCountLabel = null;
    target.maintenanceNewLabel = null;
    target.fragmentFloatingLayout = null;
    target.floatingActionSampleLayout = null;
    target.floatingActionBackLayout = null;
    target.floatingActionBackImageView = null;
    target.floatingActionDefault = null;
    target.floatingActionMenu = null;
    target.modooNewLabel = null;
    target.profileBottomLayout = null;
    target.profileBottomLinear = null;
    target.couponButton = null;
    target.couponCountLabel = null;
    target.couponLayout = null;
  }
}
