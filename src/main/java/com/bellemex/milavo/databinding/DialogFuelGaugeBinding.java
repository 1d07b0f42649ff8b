/*
 * Holds direct references to the views in the dialog_fuel_gauge layout: a MilavoSeekArc with its
 * container and progress label, several seek bars and check boxes, a percentage edit field, two
 * arrow images and two rows of buttons. Callers either inflate the layout through inflate, which
 * always ends in bind, or pass an already inflated tree to bind. bind looks up each view by id in
 * a fixed order. It either builds the binding with all of them or throws, naming the first id it
 * could not find.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellemex.milavo.R;
import com.bellemex.milavo.ui.MilavoSeekArc;

/**
 * Instances cannot change after construction. Every field is final and set once, and none can be
 * null because bind constructs the object only after every lookup has succeeded.
 */
public final class DialogFuelGaugeBinding implements ViewBinding {
  /**
   * The top of the inflated tree, kept private and exposed through getRoot with its concrete
   * LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SeekBar arcWidth;

  @NonNull
  public final ImageView arrowDownImage;

  @NonNull
  public final ImageView arrowUpImage;

  @NonNull
  public final CheckBox clockwise;

  @NonNull
  public final RelativeLayout configModeLayout;

  @NonNull
  public final LinearLayout fuelGageControlLayout;

  @NonNull
  public final Button large2Button;

  @NonNull
  public final Button large3Button;

  @NonNull
  public final Button large4Button;

  @NonNull
  public final Button large5Button;

  @NonNull
  public final EditText percentEdit;

  @NonNull
  public final SeekBar progressWidth;

  @NonNull
  public final SeekBar rotation;

  @NonNull
  public final CheckBox roundedEdges;

  /**
   * Typed as MilavoSeekArc rather than a platform widget, so callers can use that class's own
   * methods without a cast.
   */
  @NonNull
  public final MilavoSeekArc seekArc;

  @NonNull
  public final RelativeLayout seekArcContainer;

  @NonNull
  public final TextView seekArcProgress;

  @NonNull
  public final Button small1Button;

  @NonNull
  public final Button small2Button;

  @NonNull
  public final Button small3Button;

  @NonNull
  public final Button small4Button;

  @NonNull
  public final SeekBar startAngle;

  @NonNull
  public final SeekBar sweepAngle;

  @NonNull
  public final CheckBox touchInside;

  /**
   * Private, so the only way to get an instance is through bind, which guarantees that every
   * argument was found.
   */
  private DialogFuelGaugeBinding(@NonNull LinearLayout rootView, @NonNull SeekBar arcWidth,
      @NonNull ImageView arrowDownImage, @NonNull ImageView arrowUpImage,
      @NonNull CheckBox clockwise, @NonNull RelativeLayout configModeLayout,
      @NonNull LinearLayout fuelGageControlLayout, @NonNull Button large2Button,
      @NonNull Button large3Button, @NonNull Button large4Button, @NonNull Button large5Button,
      @NonNull EditText percentEdit, @NonNull SeekBar progressWidth, @NonNull SeekBar rotation,
      @NonNull CheckBox roundedEdges, @NonNull MilavoSeekArc seekArc,
      @NonNull RelativeLayout seekArcContainer, @NonNull TextView seekArcProgress,
      @NonNull Button small1Button, @NonNull Button small2Button, @NonNull Button small3Button,
      @NonNull Button small4Button, @NonNull SeekBar startAngle, @NonNull SeekBar sweepAngle,
      @NonNull CheckBox touchInside) {
    this.rootView = rootView;
    this.arcWidth = arcWidth;
    this.arrowDownImage = arrowDownImage;
    this.arrowUpImage = arrowUpImage;
    this.clockwise = clockwise;
    this.configModeLayout = configModeLayout;
    this.fuelGageControlLayout = fuelGageControlLayout;
    this.large2Button = large2Button;
    this.large3Button = large3Button;
    this.large4Button = large4Button;
    this.large5Button = large5Button;
    this.percentEdit = percentEdit;
    this.progressWidth = progressWidth;
    this.rotation = rotation;
    this.roundedEdges = roundedEdges;
    this.seekArc = seekArc;
    this.seekArcContainer = seekArcContainer;
    this.seekArcProgress = seekArcProgress;
    this.small1Button = small1Button;
    this.small2Button = small2Button;
    this.small3Button = small3Button;
    this.small4Button = small4Button;
    this.startAngle = startAngle;
    this.sweepAngle = sweepAngle;
    this.touchInside = touchInside;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout and returns the same view that was given
   * to bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFuelGaugeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached; the caller must add getRoot to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFuelGaugeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // always deferred and done by hand below, so the returned root stays the layout's own view
    // rather than becoming the parent.
    View root = inflater.inflate(R.layout.dialog_fuel_gauge, parent, false);
    // When attachToParent is true the parent must be non-null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if an id is missing the exception is thrown after the view
    // has already been added to the parent.
    return bind(root);
  }

  /**
   * Looks up each required view among the root's descendants by id, in the order the fields are
   * declared; the first lookup that returns null ends the search, and that id is the one reported.
   * For example, if arcWidth is found but arrow_down_image is not, id still holds
   * R.id.arrow_down_image when the block is left, so the message names that resource.
   */
  @NonNull
  public static DialogFuelGaugeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.arcWidth;
      // findChildViewById casts the found view to the declared type at this assignment, so a view
      // with this id but of another type throws ClassCastException rather than counting as
      // missing.
      SeekBar arcWidth = ViewBindings.findChildViewById(rootView, id);
      if (arcWidth == null) {
        break missingId;
      }

      id = R.id.arrow_down_image;
      ImageView arrowDownImage = ViewBindings.findChildViewById(rootView, id);
      if (arrowDownImage == null) {
        break missingId;
      }

      id = R.id.arrow_up_image;
      ImageView arrowUpImage = ViewBindings.findChildViewById(rootView, id);
      if (arrowUpImage == null) {
        break missingId;
      }

      id = R.id.clockwise;
      CheckBox clockwise = ViewBindings.findChildViewById(rootView, id);
      if (clockwise == null) {
        break missingId;
      }

      id = R.id.config_mode_layout;
      RelativeLayout configModeLayout = ViewBindings.findChildViewById(rootView, id);
      if (configModeLayout == null) {
        break missingId;
      }

      id = R.id.fuel_gage_control_layout;
      LinearLayout fuelGageControlLayout = ViewBindings.findChildViewById(rootView, id);
      if (fuelGageControlLayout == null) {
        break missingId;
      }

      id = R.id.large2_button;
      Button large2Button = ViewBindings.findChildViewById(rootView, id);
      if (large2Button == null) {
        break missingId;
      }

      id = R.id.large3_button;
      Button large3Button = ViewBindings.findChildViewById(rootView, id);
      if (large3Button == null) {
        break missingId;
      }

      id = R.id.large4_button;
      Button large4Button = ViewBindings.findChildViewById(rootView, id);
      if (large4Button == null) {
        break missingId;
      }

      id = R.id.large5_button;
      Button large5Button = ViewBindings.findChildViewById(rootView, id);
      if (large5Button == null) {
        break missingId;
      }

      id = R.id.percent_edit;
      EditText percentEdit = ViewBindings.findChildViewById(rootView, id);
      if (percentEdit == null) {
        break missingId;
      }

      id = R.id.progressWidth;
      SeekBar progressWidth = ViewBindings.findChildViewById(rootView, id);
      if (progressWidth == null) {
        break missingId;
      }

      id = R.id.rotation;
      SeekBar rotation = ViewBindings.findChildViewById(rootView, id);
      if (rotation == null) {
        break missingId;
      }

      id = R.id.roundedEdges;
      CheckBox roundedEdges = ViewBindings.findChildViewById(rootView, id);
      if (roundedEdges == null) {
        break missingId;
      }

      id = R.id.seekArc;
      // The view with this id must be a MilavoSeekArc or a subclass, not a plain SeekBar.
      MilavoSeekArc seekArc = ViewBindings.findChildViewById(rootView, id);
      if (seekArc == null) {
        break missingId;
      }

      id = R.id.seekArcContainer;
      RelativeLayout seekArcContainer = ViewBindings.findChildViewById(rootView, id);
      if (seekArcContainer == null) {
        break missingId;
      }

      id = R.id.seekArcProgress;
      TextView seekArcProgress = ViewBindings.findChildViewById(rootView, id);
      if (seekArcProgress == null) {
        break missingId;
      }

      id = R.id.small1_button;
      Button small1Button = ViewBindings.findChildViewById(rootView, id);
      if (small1Button == null) {
        break missingId;
      }

      id = R.id.small2_button;
      Button small2Button = ViewBindings.findChildViewById(rootView, id);
      if (small2Button == null) {
        break missingId;
      }

      id = R.id.small3_button;
      Button small3Button = ViewBindings.findChildViewById(rootView, id);
      if (small3Button == null) {
        break missingId;
      }

      id = R.id.small4_button;
      Button small4Button = ViewBindings.findChildViewById(rootView, id);
      if (small4Button == null) {
        break missingId;
      }

      id = R.id.startAngle;
      SeekBar startAngle = ViewBindings.findChildViewById(rootView, id);
      if (startAngle == null) {
        break missingId;
      }

      id = R.id.sweepAngle;
      SeekBar sweepAngle = ViewBindings.findChildViewById(rootView, id);
      if (sweepAngle == null) {
        break missingId;
      }

      id = R.id.touchInside;
      CheckBox touchInside = ViewBindings.findChildViewById(rootView, id);
      if (touchInside == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here even when every child was found.
      return new DialogFuelGaugeBinding((LinearLayout) rootView, arcWidth, arrowDownImage,
          arrowUpImage, clockwise, configModeLayout, fuelGageControlLayout, large2Button,
          large3Button, large4Button, large5Button, percentEdit, progressWidth, rotation,
          roundedEdges, seekArc, seekArcContainer, seekArcProgress, small1Button, small2Button,
          small3Button, small4Button, startAngle, sweepAngle, touchInside);
    }
    // getResourceName turns the numeric id into its full resource name so the message is readable;
    // this line is reached only through a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
