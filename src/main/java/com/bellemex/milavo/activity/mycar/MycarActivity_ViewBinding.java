/*
 * Binds the views of an activity's inflated layout to that activity's fields, then releases those
 * references again. The constructor looks up each view by resource id under a root view, checks
 * its type and stores it in the matching field on the activity. unbind() later sets those same
 * fields to null and detaches this object from the activity. The only state shared between the two
 * steps is the target reference, which is non-null from construction until the first unbind()
 * call. Construction must therefore come first, and unbind() may succeed only once per instance.
 */
package com.bellemex.milavo.activity.mycar;

import android.view.View;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellemex.milavo.R;
import com.bellemex.milavo.ui.ObservableScrollView;

/**
 * Implements the ButterKnife Unbinder contract, so the caller can keep this object and call
 * unbind() when the activity's views should no longer be reachable through its fields. Every field
 * written in the constructor has a matching null assignment in unbind().
 */
public class MycarActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity whose fields are filled in. A null value is how unbind() tells that the
   * bindings were already cleared, so nothing else should set it to null.
   */
  private MycarActivity target;

  /**
   * Convenience entry point that searches the whole window rather than a specific subtree. The
   * activity's window decor view is the root, so the content view must already be set when this
   * runs. Otherwise the ids are not found and the first lookup throws.
   */
  public MycarActivity_ViewBinding(MycarActivity target) {
    // Delegates to the two-argument constructor so the lookup logic lives in one place.
    // getWindow().getDecorView() creates the decor view if it does not exist yet, so the call
    // itself does not return null for a normal activity.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Performs every lookup under the given source view, which can be any ancestor of the bound
   * views, not only the decor view. Each lookup is independent. Their order only decides which
   * missing or mistyped view is reported first, because the first failure aborts the constructor.
   */
  public MycarActivity_ViewBinding(MycarActivity target, View source) {
    // The target is stored before any lookup runs. If a lookup throws, the exception leaves the
    // constructor and no binding object is returned. Fields assigned before the failing line keep
    // their views on the activity.
    this.target = target;

    // findRequiredViewAsType fails when the id is absent under source or when the found view
    // cannot be cast to the requested class. In both cases ButterKnife throws
    // IllegalStateException, and the quoted field text appears in the message to identify which
    // binding broke. For example, if R.id.selected_image were a TextView in the layout, binding
    // would stop here with a message naming field 'selectedImage'.
    target.selectedImage = Utils.findRequiredViewAsType(source, R.id.selected_image, "field 'selectedImage'", ImageView.class);
    // Uses the untyped findRequiredView, so no cast is checked and the field receives a plain
    // View. The layout may change this element to any view class without breaking binding; a
    // missing id still throws.
    target.headerView = Utils.findRequiredView(source, R.id.header_view, "field 'headerView'");
    target.nickLabel = Utils.findRequiredViewAsType(source, R.id.nick_label, "field 'nickLabel'", TextView.class);
    target.numberDoneImage = Utils.findRequiredViewAsType(source, R.id.number_done_image, "field 'numberDoneImage'", ImageView.class);
    target.numberWarningLabel = Utils.findRequiredViewAsType(source, R.id.number_warning_label, "field 'numberWarningLabel'", TextView.class);
    target.numberLabel = Utils.findRequiredViewAsType(source, R.id.number_label, "field 'numberLabel'", TextView.class);
    // The requested class must match the element type in the layout or be a superclass of it.
    // Switching number_layout from LinearLayout to RelativeLayout in XML, for example, makes this
    // cast fail at bind time rather than at compile time.
    target.numberLayout = Utils.findRequiredViewAsType(source, R.id.number_layout, "field 'numberLayout'", LinearLayout.class);
    target.basicEditButton = Utils.findRequiredViewAsType(source, R.id.basic_edit_button, "field 'basicEditButton'", ImageButton.class);
    target.photoButton = Utils.findRequiredViewAsType(source, R.id.photo_button, "field 'photoButton'", ImageButton.class);
    target.basicInfoLayout = Utils.findRequiredViewAsType(source, R.id.basic_info_layout, "field 'basicInfoLayout'", RelativeLayout.class);
    target.titleCarInfoLabel = Utils.findRequiredViewAsType(source, R.id.title_car_info_label, "field 'titleCarInfoLabel'", TextView.class);
    // carEditButton is typed as Button, while basicEditButton and photoButton above are
    // ImageButton. The layout must keep these exact widget kinds for the casts to pass.
    target.carEditButton = Utils.findRequiredViewAsType(source, R.id.car_edit_button, "field 'carEditButton'", Button.class);
    target.logoImage = Utils.findRequiredViewAsType(source, R.id.logo_image, "field 'logoImage'", ImageView.class);
    target.modelLabel = Utils.findRequiredViewAsType(source, R.id.model_label, "field 'modelLabel'", TextView.class);
    target.gradeLabel = Utils.findRequiredViewAsType(source, R.id.grade_label, "field 'gradeLabel'", TextView.class);
    target.gradeInputLayout = Utils.findRequiredViewAsType(source, R.id.grade_input_layout, "field 'gradeInputLayout'", LinearLayout.class);
    // carList is bound as a LinearLayout container, not a list widget. Any code that fills it must
    // add child views itself.
    target.carList = Utils.findRequiredViewAsType(source, R.id.car_list, "field 'carList'", LinearLayout.class);
    target.stapleTitleLabel = Utils.findRequiredViewAsType(source, R.id.staple_title_label, "field 'stapleTitleLabel'", TextView.class);
    target.stapleLabel = Utils.findRequiredViewAsType(source, R.id.staple_label, "field 'stapleLabel'", TextView.class);
    target.stapleLayout = Utils.findRequiredViewAsType(source, R.id.staple_layout, "field 'stapleLayout'", LinearLayout.class);
    target.birthdayTitleLabel = Utils.findRequiredViewAsType(source, R.id.birthday_title_label, "field 'birthdayTitleLabel'", TextView.class);
    target.birthdayLabel = Utils.findRequiredViewAsType(source, R.id.birthday_label, "field 'birthdayLabel'", TextView.class);
    target.birthdayLayout = Utils.findRequiredViewAsType(source, R.id.birthday_layout, "field 'birthdayLayout'", LinearLayout.class);
    target.gearTitleLabel = Utils.findRequiredViewAsType(source, R.id.gear_title_label, "field 'gearTitleLabel'", TextView.class);
    target.gearLabel = Utils.findRequiredViewAsType(source, R.id.gear_label, "field 'gearLabel'", TextView.class);
    target.gearLayout = Utils.findRequiredViewAsType(source, R.id.gear_layout, "field 'gearLayout'", LinearLayout.class);
    target.ccTitleLabel = Utils.findRequiredViewAsType(source, R.id.cc_title_label, "field 'ccTitleLabel'", TextView.class);
    target.ccLabel = Utils.findRequiredViewAsType(source, R.id.cc_label, "field 'ccLabel'", TextView.class);
    target.ccLayout = Utils.findRequiredViewAsType(source, R.id.cc_layout, "field 'ccLayout'", LinearLayout.class);
    target.kplTitleLabel = Utils.findRequiredViewAsType(source, R.id.kpl_title_label, "field 'kplTitleLabel'", TextView.class);
    target.kplLabel = Utils.findRequiredViewAsType(source, R.id.kpl_label, "field 'kplLabel'", TextView.class);
    target.kplLayout = Utils.findRequiredViewAsType(source, R.id.kpl_layout, "field 'kplLayout'", LinearLayout.class);
    // infoScroll is a HorizontalScrollView, so the label and layout pairs bound just above are
    // found through source as long as they sit anywhere below it.
    target.infoScroll = Utils.findRequiredViewAsType(source, R.id.info_scroll, "field 'infoScroll'", HorizontalScrollView.class);
    target.carInfoLayout = Utils.findRequiredViewAsType(source, R.id.car_info_layout, "field 'carInfoLayout'", RelativeLayout.class);
    target.carPriceTitleLabel = Utils.findRequiredViewAsType(source, R.id.car_price_title_label, "field 'carPriceTitleLabel'", TextView.class);
    target.carPriceHelpButton = Utils.findRequiredViewAsType(source, R.id.car_price_help_button, "field 'carPriceHelpButton'", ImageButton.class);
    target.carPriceHelpLayout = Utils.findRequiredViewAsType(source, R.id.car_price_help_layout, "field 'carPriceHelpLayout'", LinearLayout.class);
    target.carPriceHelpCloseButton = Utils.findRequiredViewAsType(source, R.id.car_price_help_close_button, "field 'carPriceHelpCloseButton'", ImageButton.class);
    target.carPriceModelLabel = Utils.findRequiredViewAsType(source, R.id.car_price_model_label, "field 'carPriceModelLabel'", TextView.class);
    target.carPriceGradeLabel = Utils.findRequiredViewAsType(source, R.id.car_price_grade_label, "field 'carPriceGradeLabel'", TextView.class);
    target.priceMinLabel = Utils.findRequiredViewAsType(source, R.id.price_min_label, "field 'priceMinLabel'", TextView.class);
    target.priceMinUnitLabel = Utils.findRequiredViewAsType(source, R.id.price_min_unit_label, "field 'priceMinUnitLabel'", TextView.class);
    target.priceBetweenLabel = Utils.findRequiredViewAsType(source, R.id.price_between_label, "field 'priceBetweenLabel'", TextView.class);
    target.priceMaxLabel = Utils.findRequiredViewAsType(source, R.id.price_max_label, "field 'priceMaxLabel'", TextView.class);
    target.carPriceLayout = Utils.findRequiredViewAsType(source, R.id.car_price_layout, "field 'carPriceLayout'", RelativeLayout.class);
    // carPriceGraphLayout and carPriceLayout are both required RelativeLayouts. A layout variant
    // that drops either id makes the whole binding fail, not just the price section.
    target.carPriceGraphLayout = Utils.findRequiredViewAsType(source, R.id.car_price_graph_layout, "field 'carPriceGraphLayout'", RelativeLayout.class);
    target.distanceLabel = Utils.findRequiredViewAsType(source, R.id.distance_label, "field 'distanceLabel'", TextView.class);
    target.distanceUpdateButton = Utils.findRequiredViewAsType(source, R.id.distance_update_button, "field 'distanceUpdateButton'", Button.class);
    target.distanceLayout = Utils.findRequiredViewAsType(source, R.id.distance_layout, "field 'distanceLayout'", LinearLayout.class);
    target.carPriceEstimateImage = Utils.findRequiredViewAsType(source, R.id.car_price_estimate_image, "field 'carPriceEstimateImage'", ImageView.class);
    target.carPriceEstimateLabel = Utils.findRequiredViewAsType(source, R.id.car_price_estimate_label, "field 'carPriceEstimateLabel'", TextView.class);
    target.carPriceEstimateLayout = Utils.findRequiredViewAsType(source, R.id.car_price_estimate_layout, "field 'carPriceEstimateLayout'", LinearLayout.class);
    target.marketPriceLayout = Utils.findRequiredViewAsType(source, R.id.market_price_layout, "field 'marketPriceLayout'", LinearLayout.class);
    target.marketPriceExtraTitle = Utils.findRequiredViewAsType(source, R.id.market_price_extra_title, "field 'marketPriceExtraTitle'", TextView.class);
    target.marketPriceExtraDesc = Utils.findRequiredViewAsType(source, R.id.market_price_extra_desc, "field 'marketPriceExtraDesc'", TextView.class);
    target.carPriceExtraLabel = Utils.findRequiredViewAsType(source, R.id.car_price_extra_label, "field 'carPriceExtraLabel'", TextView.class);
    target.carPriceExtraLayout = Utils.findRequiredViewAsType(source, R.id.car_price_extra_layout, "field 'carPriceExtraLayout'", LinearLayout.class);
    target.marketPriceExtraLayout = Utils.findRequiredViewAsType(source, R.id.market_price_extra_layout, "field 'marketPriceExtraLayout'", LinearLayout.class);
    target.insuranceAddLabel = Utils.findRequiredViewAsType(source, R.id.insurance_add_label, "field 'insuranceAddLabel'", TextView.class);
    target.insuranceAddText = Utils.findRequiredViewAsType(source, R.id.insurance_add_text, "field 'insuranceAddText'", TextView.class);
    target.insuranceAddButton = Utils.findRequiredViewAsType(source, R.id.insurance_add_button, "field 'insuranceAddButton'", Button.class);
    // insuranceAddBasic is bound as a RelativeLayout, unlike the LinearLayout insurance containers
    // around it. Its layout element must stay a RelativeLayout or a subclass.
    target.insuranceAddBasic = Utils.findRequiredViewAsType(source, R.id.insurance_add_basic, "field 'insuranceAddBasic'", RelativeLayout.class);
    target.insuranceEstimateImage = Utils.findRequiredViewAsType(source, R.id.insurance_estimate_image, "field 'insuranceEstimateImage'", ImageView.class);
    target.insuranceAdDescLabel = Utils.findRequiredViewAsType(source, R.id.insurance_ad_desc_label, "field 'insuranceAdDescLabel'", TextView.class);
    target.insuranceEstimateCountLabel = Utils.findRequiredViewAsType(source, R.id.insurance_estimate_count_label, "field 'insuranceEstimateCountLabel'", TextView.class);
    target.insuranceEstimateLayout = Utils.findRequiredViewAsType(source, R.id.insurance_estimate_layout, "field 'insuranceEstimateLayout'", LinearLayout.class);
    target.insuranceAddLayout = Utils.findRequiredViewAsType(source, R.id.insurance_add_layout, "field 'insuranceAddLayout'", RelativeLayout.class);
    target.insuranceNameLabel = Utils.findRequiredViewAsType(source, R.id.insurance_name_label, "field 'insuranceNameLabel'", TextView.class);
    target.insuranceDetailButton = Utils.findRequiredViewAsType(source, R.id.insurance_detail_button, "field 'insuranceDetailButton'", Button.class);
    target.insuranceImage = Utils.findRequiredViewAsType(source, R.id.insurance_image, "field 'insuranceImage'", ImageView.class);
    target.insuranceCompanyLabel = Utils.findRequiredViewAsType(source, R.id.insurance_company_label, "field 'insuranceCompanyLabel'", TextView.class);
    target.insuranceDateLabel = Utils.findRequiredViewAsType(source, R.id.insurance_date_label, "field 'insuranceDateLabel'", TextView.class);
    // insuranceList, like carList, is a plain LinearLayout container bound by id.
    target.insuranceList = Utils.findRequiredViewAsType(source, R.id.insurance_list, "field 'insuranceList'", LinearLayout.class);
    target.mileageIcon = Utils.findRequiredViewAsType(source, R.id.mileage_icon, "field 'mileageIcon'", ImageView.class);
    target.insuranceStartDistanceLabel = Utils.findRequiredViewAsType(source, R.id.insurance_start_distance_label, "field 'insuranceStartDistanceLabel'", TextView.class);
    target.startDistancePostfixLabel = Utils.findRequiredViewAsType(source, R.id.start_distance_postfix_label, "field 'startDistancePostfixLabel'", TextView.class);
    target.insuranceMileageLabel = Utils.findRequiredViewAsType(source, R.id.insurance_mileage_label, "field 'insuranceMileageLabel'", TextView.class);
    target.mileagePostfixLabel = Utils.findRequiredViewAsType(source, R.id.mileage_postfix_label, "field 'mileagePostfixLabel'", TextView.class);
    target.mileageCheckerInfo = Utils.findRequiredViewAsType(source, R.id.mileage_checker_info, "field 'mileageCheckerInfo'", RelativeLayout.class);
    // The views suffixed with 2 use their own ids, separate from insurance_estimate_image and
    // related ids bound earlier. Both sets must exist in the layout at the same time.
    target.insuranceEstimate2Image = Utils.findRequiredViewAsType(source, R.id.insurance_estimate_2_image, "field 'insuranceEstimate2Image'", ImageView.class);
    target.insuranceAdDesc2Label = Utils.findRequiredViewAsType(source, R.id.insurance_ad_desc_2_label, "field 'insuranceAdDesc2Label'", TextView.class);
    target.insuranceEstimateCount2Label = Utils.findRequiredViewAsType(source, R.id.insurance_estimate_count_2_label, "field 'insuranceEstimateCount2Label'", TextView.class);
    target.insuranceEstimate2Layout = Utils.findRequiredViewAsType(source, R.id.insurance_estimate_2_layout, "field 'insuranceEstimate2Layout'", LinearLayout.class);
    target.insuranceLayout = Utils.findRequiredViewAsType(source, R.id.insurance_layout, "field 'insuranceLayout'", LinearLayout.class);
    target.memoAddLabel = Utils.findRequiredViewAsType(source, R.id.memo_add_label, "field 'memoAddLabel'", TextView.class);
    target.memoAddLayout = Utils.findRequiredViewAsType(source, R.id.memo_add_layout, "field 'memoAddLayout'", RelativeLayout.class);
    target.memoEditButton = Utils.findRequiredViewAsType(source, R.id.memo_edit_button, "field 'memoEditButton'", Button.class);
    target.memoTitleLabel = Utils.findRequiredViewAsType(source, R.id.memo_title_label, "field 'memoTitleLabel'", TextView.class);
    target.memoLabel = Utils.findRequiredViewAsType(source, R.id.memo_label, "field 'memoLabel'", TextView.class);
    target.memoLayout = Utils.findRequiredViewAsType(source, R.id.memo_layout, "field 'memoLayout'", RelativeLayout.class);
    target.adAreaLayout = Utils.findRequiredViewAsType(source, R.id.ad_area_layout, "field 'adAreaLayout'", LinearLayout.class);
    // myPlaceButton, badgeButton and deleteButton are cast to RelativeLayout, not Button.
    // Replacing those layout elements with real Button widgets would make these lookups throw.
    target.myPlaceButton = Utils.findRequiredViewAsType(source, R.id.my_place_button, "field 'myPlaceButton'", RelativeLayout.class);
    target.badgeButton = Utils.findRequiredViewAsType(source, R.id.badge_button, "field 'badgeButton'", RelativeLayout.class);
    target.deleteButton = Utils.findRequiredViewAsType(source, R.id.delete_button, "field 'deleteButton'", RelativeLayout.class);
    target.footerLayout = Utils.findRequiredViewAsType(source, R.id.footer_layout, "field 'footerLayout'", RelativeLayout.class);
    target.wholeLayout = Utils.findRequiredViewAsType(source, R.id.whole_layout, "field 'wholeLayout'", LinearLayout.class);
    // ObservableScrollView is the app's own class from the ui package. The layout element for
    // macar_scroll must be that class or a subclass, because a stock ScrollView fails the cast.
    target.macarScroll = Utils.findRequiredViewAsType(source, R.id.macar_scroll, "field 'macarScroll'", ObservableScrollView.class);
    target.titleLabel = Utils.findRequiredViewAsType(source, R.id.title_label, "field 'titleLabel'", TextView.class);
    // The cast targets androidx.appcompat.widget.Toolbar as imported above, not
    // android.widget.Toolbar. The layout must use the AppCompat toolbar class for this to succeed.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // deleteCarButton is a Button and is a separate binding from the RelativeLayout deleteButton
    // above, with its own id.
    target.deleteCarButton = Utils.findRequiredViewAsType(source, R.id.delete_car_button, "field 'deleteCarButton'", Button.class);
    target.connectedCarLayout = Utils.findRequiredViewAsType(source, R.id.connected_car_layout, "field 'connectedCarLayout'", LinearLayout.class);
    target.connectedCarIcon = Utils.findRequiredViewAsType(source, R.id.connected_car_icon, "field 'connectedCarIcon'", ImageView.class);
    target.connectedCarTitleLabel = Utils.findRequiredViewAsType(source, R.id.connected_car_title_label, "field 'connectedCarTitleLabel'", TextView.class);
    target.connectedCarSubLabel = Utils.findRequiredViewAsType(source, R.id.connected_car_sub_label, "field 'connectedCarSubLabel'", TextView.class);
    // This is the last lookup. A field added to the activity needs a line here and a matching null
    // assignment at the end of unbind(), so the two lists stay in step.
    target.connectedCarArrowIcon = Utils.findRequiredViewAsType(source, R.id.connected_car_arrow_icon, "field 'connectedCarArrowIcon'", ImageView.class);
  }

  /**
   * Clears every reference the constructor stored so the activity no longer holds the bound views.
   * After this returns, any activity code that reads these fields gets null, and calling methods
   * on them throws NullPointerException.
   */
  @Override
  public void unbind() {
    // Copies the field into a local so this.target can be cleared first while the view fields are
    // still reachable through the local reference.
    MycarActivity target = this.target;
    // A second unbind() call finds target already null and throws instead of silently doing
    // nothing. Callers must therefore make sure they unbind only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the view fields means this binding object drops its link to the
    // activity. It also makes any later unbind() fail at the check above.
    this.target = null;

    // Each field set in the constructor is set to null here in the same order. Nothing is looked
    // up or cast again, so this part cannot throw.
    target.selectedImage = null;
    // headerView is cleared like the typed fields, even though it was bound without a type check.
    target.headerView = null;
    target.nickLabel = null;
    target.numberDoneImage = null;
    target.numberWarningLabel = null;
    target.numberLabel = null;
    target.numberLayout = null;
    target.basicEditButton = null;
    target.photoButton = null;
    target.basicInfoLayout = null;
    target.titleCarInfoLabel = null;
    target.carEditButton = null;
    target.logoImage = null;
    target.modelLabel = null;
    target.gradeLabel = null;
    target.gradeInputLayout = null;
    // Nulling the container fields drops only the activity's reference to them. The views stay
    // attached to the window's hierarchy until the activity itself tears it down.
    target.carList = null;
    target.stapleTitleLabel = null;
    target.stapleLabel = null;
    target.stapleLayout = null;
    target.birthdayTitleLabel = null;
    target.birthdayLabel = null;
    target.birthdayLayout = null;
    target.gearTitleLabel = null;
    target.gearLabel = null;
    target.gearLayout = null;
    target.ccTitleLabel = null;
    target.ccLabel = null;
    target.ccLayout = null;
    target.kplTitleLabel = null;
    target.kplLabel = null;
    target.kplLayout = null;
    target.infoScroll = null;
    target.carInfoLayout = null;
    target.carPriceTitleLabel = null;
    target.carPriceHelpButton = null;
    target.carPriceHelpLayout = null;
    target.carPriceHelpCloseButton = null;
    target.carPriceModelLabel = null;
    target.carPriceGradeLabel = null;
    target.priceMinLabel = null;
    target.priceMinUnitLabel = null;
    target.priceBetweenLabel = null;
    target.priceMaxLabel = null;
    target.carPriceLayout = null;
    target.carPriceGraphLayout = null;
    target.distanceLabel = null;
    target.distanceUpdateButton = null;
    target.distanceLayout = null;
    target.carPriceEstimateImage = null;
    target.carPriceEstimateLabel = null;
    target.carPriceEstimateLayout = null;
    target.marketPriceLayout = null;
    target.marketPriceExtraTitle = null;
    target.marketPriceExtraDesc = null;
    target.carPriceExtraLabel = null;
    target.carPriceExtraLayout = null;
    target.marketPriceExtraLayout = null;
    target.insuranceAddLabel = null;
    target.insuranceAddText = null;
    target.insuranceAddButton = null;
    target.insuranceAddBasic = null;
    target.insuranceEstimateImage = null;
    target.insuranceAdDescLabel = null;
    target.insuranceEstimateCountLabel = null;
    target.insuranceEstimateLayout = null;
    target.insuranceAddLayout = null;
    target.insuranceNameLabel = null;
    target.insuranceDetailButton = null;
    target.insuranceImage = null;
    target.insuranceCompanyLabel = null;
    target.insuranceDateLabel = null;
    target.insuranceList = null;
    target.mileageIcon = null;
    target.insuranceStartDistanceLabel = null;
    target.startDistancePostfixLabel = null;
    target.insuranceMileageLabel = null;
    target.mileagePostfixLabel = null;
    target.mileageCheckerInfo = null;
    target.insuranceEstimate2Image = null;
    target.insuranceAdDesc2Label = null;
    target.insuranceEstimateCount2Label = null;
    target.insuranceEstimate2Layout = null;
    // Clearing the outer insurance layout and the views inside it separately is needed, because
    // each one is a distinct activity field holding its own reference.
    target.insuranceLayout = null;
    target.memoAddLabel = null;
    target.memoAddLayout = null;
    target.memoEditButton = null;
    target.memoTitleLabel = null;
    target.memoLabel = null;
    target.memoLayout = null;
    target.adAreaLayout = null;
    target.myPlaceButton = null;
    target.badgeButton = null;
    target.deleteButton = null;
    target.footerLayout = null;
    target.wholeLayout = null;
    // The custom scroll view field is cleared the same way. This method does not remove scroll
    // listeners or other callbacks that may have been set on it elsewhere.
    target.macarScroll = null;
    target.titleLabel = null;
    target.toolbar = null;
    target.deleteCarButton = null;
    target.connectedCarLayout = null;
    target.connectedCarIcon = null;
    target.connectedCarTitleLabel = null;
    target.connectedCarSubLabel = null;
    // This is the final assignment, matching the last lookup in the constructor. Every field from
    // selectedImage through connectedCarArrowIcon is null on the activity once this method returns
    // normally.
    target.connectedCarArrowIcon = null;
  }
}
