/*
 * Wires a PointCardViewerFragment's barcode image and label fields to views found by id in the
 * source view on construction, and clears them again in unbind, so the constructor must run before
 * unbind and unbind may run only once.
 */
package com.bellemex.milavo.activity.pointcard;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellemex.milavo.R;

public class PointCardViewerFragment_ViewBinding implements Unbinder {
  private PointCardViewerFragment target;

  public PointCardViewerFragment_ViewBinding(PointCardViewerFragment target, View source) {
    this.target = target;

    target.barcodeImage = Utils.findRequiredViewAsType(source, R.id.barcode_image, "field 'barcodeImage'", ImageView.class);
    target.barcodeLabel = Utils.findRequiredViewAsType(source, R.id.barcode_label, "field 'barcodeLabel'", TextView.class);
  }

  @Override
  public void unbind() {
    PointCardViewerFragment target = this.target;
    // A second unbind finds target already nulled here and throws rather than clearing nothing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.barcodeImage = null;
    target.barcodeLabel = null;
  }
}
