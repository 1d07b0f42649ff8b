/*
 * Binds the settings screen. The toolbar, a frame RelativeLayout, two checkboxes (font and
 * position) and four text labels are stored on the activity. The checkboxes report to the
 * activity's onCheckedChanged, and eight row layouts (data management, service info, member info,
 * push, sms, local notice, faq and review) send clicks to one onClick. Each listener target is
 * kept in a private field so that unbind can remove it. unbind clears every bound activity field
 * and listener and may run only once.
 */
package com.bellemex.milavo.activity.settings;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellemex.milavo.R;

public class SettingsActivity_ViewBinding implements Unbinder {
  private SettingsActivity target;

  /**
   * There is one View field per view that gets a listener; the two checkbox fields are cast back
   * to CompoundButton in unbind.
   */
  private View view7f090936;

  private View view7f09093a;

  private View view7f090252;

  private View view7f09092f;

  private View view7f0905c9;

  private View view7f0907c6;

  private View view7f090972;

  private View view7f09055d;

  private View view7f09032f;

  private View view7f0908b1;

  public SettingsActivity_ViewBinding(SettingsActivity target) {
    // The decor view is the search root, so the activity's content view must be set before binding
    // or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public SettingsActivity_ViewBinding(final SettingsActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // findRequiredViewAsType checks the type, so this layout's frame_layout must be a
    // RelativeLayout or binding throws.
    target.mFrame = Utils.findRequiredViewAsType(source, R.id.frame_layout, "field 'mFrame'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.setting_font_check, "field 'mCbFont' and method 'onCheckedChanged'");
    target.mCbFont = Utils.castView(view, R.id.setting_font_check, "field 'mCbFont'", CheckBox.class);
    // Check-change listeners also fire for setChecked calls the activity makes after this
    // constructor returns, so programmatic state restores reach onCheckedChanged too.
    view7f090936 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCheckedChanged(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_position_check, "field 'mCbPosition' and method 'onCheckedChanged'");
    target.mCbPosition = Utils.castView(view, R.id.setting_position_check, "field 'mCbPosition'", CheckBox.class);
    view7f09093a = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCheckedChanged(buttonView, isChecked);
      }
    });
    // The four labels get no listeners; they are looked up only so that the activity can reach
    // them through its fields.
    target.mTvCurrency = Utils.findRequiredViewAsType(source, R.id.currency_label, "field 'mTvCurrency'", TextView.class);
    target.mTvPlaceOrder = Utils.findRequiredViewAsType(source, R.id.place_order_label, "field 'mTvPlaceOrder'", TextView.class);
    target.mTvDateFormat = Utils.findRequiredViewAsType(source, R.id.date_format_label, "field 'mTvDateFormat'", TextView.class);
    target.mTvMemberInfo = Utils.findRequiredViewAsType(source, R.id.title_member_info_label, "field 'mTvMemberInfo'", TextView.class);
    // The rows stay plain Views with no cast because only their clicks are used, and the single
    // onClick has to switch on the id of v to route among all eight.
    view = Utils.findRequiredView(source, R.id.data_management_layout, "method 'onClick'");
    view7f090252 = view;
    // All eight share DebouncingOnClickListener's one static enabled flag. A tap on one row blocks
    // taps on any other debounced view until the main thread runs the queued re-enable.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.service_info_layout, "method 'onClick'");
    view7f09092f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.member_info_layout, "method 'onClick'");
    view7f0905c9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.push_layout, "method 'onClick'");
    view7f0907c6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.sms_layout, "method 'onClick'");
    view7f090972 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.local_notice_layout, "method 'onClick'");
    view7f09055d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.faq_layout, "method 'onClick'");
    view7f09032f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.review_layout, "method 'onClick'");
    view7f0908b1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    SettingsActivity target = this.target;
    // This check runs before any field is touched, so a repeated unbind throws here instead of
    // with a NullPointerException from the nulled view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.mFrame = null;
    target.mCbFont = null;
    target.mCbPosition = null;
    target.mTvCurrency = null;
    target.mTvPlaceOrder = null;
    target.mTvDateFormat = null;
    target.mTvMemberInfo = null;

    ((CompoundButton) view7f090936).setOnCheckedChangeListener(null);
    view7f090936 = null;
    ((CompoundButton) view7f09093a).setOnCheckedChangeListener(null);
    view7f09093a = null;
    // Row listeners are removed in the order they were attached. The order carries no dependency,
    // but every attached listener must be cleared so the rows stop holding the activity.
    view7f090252.setOnClickListener(null);
    view7f090252 = null;
    view7f09092f.setOnClickListener(null);
    view7f09092f = null;
    view7f0905c9.setOnClickListener(null);
    view7f0905c9 = null;
    view7f0907c6.setOnClickListener(null);
    view7f0907c6 = null;
    view7f090972.setOnClickListener(null);
    view7f090972 = null;
    view7f09055d.setOnClickListener(null);
    view7f09055d = null;
    view7f09032f.setOnClickListener(null);
    view7f09032f = null;
    view7f0908b1.setOnClickListener(null);
    view7f0908b1 = null;
  }
}
