/*
 * Binds the place-input screen's views to fields of PlaceInputActivity and releases them again.
 * The constructor looks up each view by its resource id inside a source view, checks its type and
 * stores it in the matching activity field. unbind nulls the same fields and drops the activity
 * reference. Construct before unbinding, and unbind only once per instance: a second call throws.
 */
package com.bellemex.milavo.activity.place;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellemex.milavo.R;
import com.bellemex.milavo.ui.AutoCompleteCustom;

public class PlaceInputActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields get filled; unbind sets this to null, which is how a repeated unbind is
   * detected.
   */
  private PlaceInputActivity target;

  /**
   * Uses the window's decor view as the search root, so every id must exist in the activity's
   * current content view.
   */
  public PlaceInputActivity_ViewBinding(PlaceInputActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PlaceInputActivity_ViewBinding(PlaceInputActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails, rather than leaving the field null, when the id is missing or
    // the view has another type; the quoted field name is only used in that failure message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.frame_layout, "field 'frameLayout'", RelativeLayout.class);
    target.titleLabel = Utils.findRequiredViewAsType(source, R.id.title_label, "field 'titleLabel'", TextView.class);
    target.nameTitleLabel = Utils.findRequiredViewAsType(source, R.id.name_title_label, "field 'nameTitleLabel'", TextView.class);
    target.companyTitleLabel = Utils.findRequiredViewAsType(source, R.id.company_title_label, "field 'companyTitleLabel'", TextView.class);
    target.companyLabel = Utils.findRequiredViewAsType(source, R.id.company_label, "field 'companyLabel'", TextView.class);
    target.companyLayout = Utils.findRequiredViewAsType(source, R.id.company_layout, "field 'companyLayout'", RelativeLayout.class);
    target.addressLabel = Utils.findRequiredViewAsType(source, R.id.address_label, "field 'addressLabel'", TextView.class);
    target.pinIconView = Utils.findRequiredViewAsType(source, R.id.pin_image, "field 'pinIconView'", ImageView.class);
    target.spotErrorEdit = Utils.findRequiredViewAsType(source, R.id.spot_error_edit, "field 'spotErrorEdit'", AutoCompleteCustom.class);
    target.doneButton = Utils.findRequiredViewAsType(source, R.id.done_button, "field 'doneButton'", Button.class);
    target.mapSearchButton = Utils.findRequiredViewAsType(source, R.id.map_search_button, "field 'mapSearchButton'", Button.class);
    target.nameEdit = Utils.findRequiredViewAsType(source, R.id.name_edit, "field 'nameEdit'", AutoCompleteCustom.class);
    target.addressEdit = Utils.findRequiredViewAsType(source, R.id.address_edit, "field 'addressEdit'", AutoCompleteCustom.class);
  }

  @Override
  public void unbind() {
    PlaceInputActivity target = this.target;
    // The reference is cleared before the fields, so a second call sees null here and throws
    // instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field lets the views be collected even if the activity object outlives
    // its layout.
    target.toolbar = null;
    target.frameLayout = null;
    target.titleLabel = null;
    target.nameTitleLabel = null;
    target.companyTitleLabel = null;
    target.companyLabel = null;
    target.companyLayout = null;
    target.addressLabel = null;
    target.pinIconView = null;
    target.spotErrorEdit = null;
    target.doneButton = null;
    target.mapSearchButton = null;
    target.nameEdit = null;
    target.addressEdit = null;
  }
}
