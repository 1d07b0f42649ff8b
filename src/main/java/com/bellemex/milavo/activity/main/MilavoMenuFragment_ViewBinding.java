/*
 * Binds the menu fragment's view fields from an inflated layout and attaches click handling, then
 * undoes both on unbind. The constructor fills twenty-three fragment fields. Two of those views,
 * top_device_layout and top_member_layout, also receive click listeners. Every listener passes the
 * clicked view to the same onClick(View), so that method must tell the views apart itself, for
 * example by id. unbind nulls the fields, then removes each listener through the view references
 * kept in this class; a second call throws IllegalStateException.
 */
package com.bellemex.milavo.activity.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellemex.milavo.R;
import com.bellemex.milavo.ui.ObservableScrollView;

/**
 * Binds MilavoMenuFragment's view fields and routes clicks from fourteen views to the fragment's
 * single onClick(View). Every clickable view is also kept in a private field here so unbind can
 * detach its listener.
 */
public class MilavoMenuFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. It is nulled at the start of unbind, which is how a repeated unbind
   * is detected.
   */
  private MilavoMenuFragment target;

  /**
   * Each clickable view is kept here only so unbind can remove its listener. Twelve of them have
   * no fragment field, so this class holds the only reference to them.
   */
  private View topDeviceLayoutView;

  private View topMemberLayoutView;

  private View myReservationButtonView;

  private View myCouponButtonView;

  private View topDeviceDataSyncButtonView;

  private View topMemberDataSyncButtonView;

  private View menuSettingLayoutView;

  private View topLayoutView;

  private View carProfileButtonView;

  private View pointCardLayoutView;

  private View smsSettingLayoutView;

  private View inquireLayoutView;

  private View menuPartnershipLayoutView;

  private View hyundaiConnectLayoutView;

  /**
   * target is final because every anonymous listener below captures it and calls target.onClick.
   * The listeners hold that reference, not this.target, so they keep reaching the fragment until
   * unbind detaches them.
   */
  public MilavoMenuFragment_ViewBinding(final MilavoMenuFragment target, View source) {
    this.target = target;

    // Scratch variable reused for each click-target lookup, so one found view can be cast, stored
    // and given a listener.
    View view;
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.frame_layout, "field 'frameLayout'", RelativeLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ObservableScrollView.class);
    target.bottomMemberLayout = Utils.findRequiredViewAsType(source, R.id.bottom_member_layout, "field 'bottomMemberLayout'", RelativeLayout.class);
    // One lookup serves both the field and the click binding, and the description names both for
    // the error message. castView then checks that the view is a LinearLayout.
    view = Utils.findRequiredView(source, R.id.top_device_layout, "field 'topDeviceLayout' and method 'onClick'");
    target.topDeviceLayout = Utils.castView(view, R.id.top_device_layout, "field 'topDeviceLayout'", LinearLayout.class);
    // unbind removes the listener through this reference, not through target.topDeviceLayout,
    // which it nulls first.
    topDeviceLayoutView = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous click has been
    // re-enabled by a post to the view's handler. That guard is shared by all such listeners, so
    // quick taps on two different menu views produce one onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view, so onClick receives the top_device_layout view itself.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.top_member_layout, "field 'topMemberLayout' and method 'onClick'");
    target.topMemberLayout = Utils.castView(view, R.id.top_member_layout, "field 'topMemberLayout'", LinearLayout.class);
    topMemberLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.topMemberLabel = Utils.findRequiredViewAsType(source, R.id.top_member_label, "field 'topMemberLabel'", TextView.class);
    target.logoImage = Utils.findRequiredViewAsType(source, R.id.logo_image, "field 'logoImage'", ImageView.class);
    target.nameLabel = Utils.findRequiredViewAsType(source, R.id.name_label, "field 'nameLabel'", TextView.class);
    target.modelLabel = Utils.findRequiredViewAsType(source, R.id.model_label, "field 'modelLabel'", TextView.class);
    // pointCardUseEventLabel is cast to ImageView, so the layout needs an ImageView for this id.
    target.pointCardUseEventLabel = Utils.findRequiredViewAsType(source, R.id.point_card_use_event_label, "field 'pointCardUseEventLabel'", ImageView.class);
    target.smsUseStatusLabel = Utils.findRequiredViewAsType(source, R.id.sms_use_status_label, "field 'smsUseStatusLabel'", TextView.class);
    target.smsWarningLayout = Utils.findRequiredViewAsType(source, R.id.sms_warning_layout, "field 'smsWarningLayout'", RelativeLayout.class);
    target.fillupServiceContainer = Utils.findRequiredViewAsType(source, R.id.fillup_service_container, "field 'fillupServiceContainer'", LinearLayout.class);
    target.menuListLayout = Utils.findRequiredViewAsType(source, R.id.menu_list_layout, "field 'menuListLayout'", LinearLayout.class);
    target.bannerContainer = Utils.findRequiredViewAsType(source, R.id.banner_layout, "field 'bannerContainer'", RelativeLayout.class);
    target.menuListContainer = Utils.findRequiredViewAsType(source, R.id.menu_list_container, "field 'menuListContainer'", RelativeLayout.class);
    target.dummyMenuLayout = Utils.findRequiredViewAsType(source, R.id.dummy_menu_layout, "field 'dummyMenuLayout'", LinearLayout.class);
    target.menuTopContainer = Utils.findRequiredViewAsType(source, R.id.menu_top_ad_container, "field 'menuTopContainer'", RelativeLayout.class);
    // This field reads mcr_contents; field and id names differ, so look up the id when editing the
    // layout.
    target.guideContentsInfoLayout = Utils.findRequiredViewAsType(source, R.id.mcr_contents, "field 'guideContentsInfoLayout'", LinearLayout.class);
    target.linearHyundai = Utils.findRequiredViewAsType(source, R.id.linear_hyundai, "field 'linearHyundai'", LinearLayout.class);
    target.imageIcon = Utils.findRequiredViewAsType(source, R.id.image_icon, "field 'imageIcon'", ImageView.class);
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
    target.couponCountLabel = Utils.findRequiredViewAsType(source, R.id.coupon_count_label, "field 'couponCountLabel'", TextView.class);
    // From here on the click targets get no fragment field. findRequiredView only checks that the
    // id exists, with no cast, and the view is kept only in this class.
    view = Utils.findRequiredView(source, R.id.my_reservation_button, "method 'onClick'");
    myReservationButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_coupon_button, "method 'onClick'");
    myCouponButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.top_device_data_sync_button, "method 'onClick'");
    topDeviceDataSyncButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.top_member_data_sync_button, "method 'onClick'");
    topMemberDataSyncButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.menu_setting_layout, "method 'onClick'");
    menuSettingLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.top_layout, "method 'onClick'");
    topLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.car_profile_button, "method 'onClick'");
    carProfileButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.point_card_layout, "method 'onClick'");
    pointCardLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sms_setting_layout, "method 'onClick'");
    smsSettingLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.inquire_layout, "method 'onClick'");
    inquireLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.menu_partnership_layout, "method 'onClick'");
    menuPartnershipLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This is the last lookup. If any click-target lookup throws, the listeners attached before it
    // stay in place, and no Unbinder is returned that could remove them.
    view = Utils.findRequiredView(source, R.id.hyundai_connect_layout, "method 'onClick'");
    hyundaiConnectLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Reverses the constructor: nulls the twenty-three fragment fields, then detaches and drops each
   * kept click view.
   */
  @Override
  public void unbind() {
    MilavoMenuFragment target = this.target;
    // Without this check, a second call would reach setOnClickListener on view references already
    // nulled and throw NullPointerException instead.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // topDeviceLayout and topMemberLayout are cleared here as fragment fields, and their listeners
    // are removed again below through this class's own references.
    target.frameLayout = null;
    target.scrollView = null;
    target.bottomMemberLayout = null;
    target.topDeviceLayout = null;
    target.topMemberLayout = null;
    target.topMemberLabel = null;
    target.logoImage = null;
    target.nameLabel = null;
    target.modelLabel = null;
    target.pointCardUseEventLabel = null;
    target.smsUseStatusLabel = null;
    target.smsWarningLayout = null;
    target.fillupServiceContainer = null;
    target.menuListLayout = null;
    target.bannerContainer = null;
    target.menuListContainer = null;
    target.dummyMenuLayout = null;
    target.menuTopContainer = null;
    target.guideContentsInfoLayout = null;
    target.linearHyundai = null;
    target.imageIcon = null;
    target.textTitle = null;
    target.couponCountLabel = null;

    // Passing null removes the forwarding listener, so a late click cannot call onClick on a
    // fragment whose fields are now null. The reference is then dropped so this binding no longer
    // holds the view.
    topDeviceLayoutView.setOnClickListener(null);
    topDeviceLayoutView = null;
    topMemberLayoutView.setOnClickListener(null);
    topMemberLayoutView = null;
    myReservationButtonView.setOnClickListener(null);
    myReservationButtonView = null;
    myCouponButtonView.setOnClickListener(null);
    myCouponButtonView = null;
    topDeviceDataSyncButtonView.setOnClickListener(null);
    topDeviceDataSyncButtonView = null;
    topMemberDataSyncButtonView.setOnClickListener(null);
    topMemberDataSyncButtonView = null;
    menuSettingLayoutView.setOnClickListener(null);
    menuSettingLayoutView = null;
    topLayoutView.setOnClickListener(null);
    topLayoutView = null;
    carProfileButtonView.setOnClickListener(null);
    carProfileButtonView = null;
    pointCardLayoutView.setOnClickListener(null);
    pointCardLayoutView = null;
    smsSettingLayoutView.setOnClickListener(null);
    smsSettingLayoutView = null;
    inquireLayoutView.setOnClickListener(null);
    inquireLayoutView = null;
    menuPartnershipLayoutView.setOnClickListener(null);
    menuPartnershipLayoutView = null;
    // A click view added in the constructor needs a matching pair of lines here, or its listener
    // keeps calling onClick after unbind.
    hyundaiConnectLayoutView.setOnClickListener(null);
    hyundaiConnectLayoutView = null;
  }
}
