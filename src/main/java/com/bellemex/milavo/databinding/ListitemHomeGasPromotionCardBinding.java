/*
 * Holds direct references to the views of one promotion card row: a banner with icon, title and
 * description, the card's own title and description, a "more" container, and a nested RecyclerView
 * of vouchers. A caller either inflates the card layout through inflate, which ends in bind, or
 * passes an already inflated root to bind. bind resolves each child by id once and throws if any
 * is absent. The public fields are therefore set for every instance that is returned.
 */
package com.bellemex.milavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellemex.milavo.R;

public final class ListitemHomeGasPromotionCardBinding implements ViewBinding {
  /**
   * Root of the card; bind casts the given view to LinearLayout, so the layout's top element must
   * be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bannerDescriptionLabel;

  @NonNull
  public final ImageView bannerIconImage;

  @NonNull
  public final LinearLayout bannerLayout;

  @NonNull
  public final TextView bannerTitleLabel;

  @NonNull
  public final TextView descriptionLabel;

  @NonNull
  public final LinearLayout moreButton;

  @NonNull
  public final TextView titleLabel;

  /**
   * Nested list for the card's vouchers; this binding only exposes it and sets up no adapter or
   * layout manager.
   */
  @NonNull
  public final RecyclerView voucherRecyclerView;

  private ListitemHomeGasPromotionCardBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bannerDescriptionLabel, @NonNull ImageView bannerIconImage,
      @NonNull LinearLayout bannerLayout, @NonNull TextView bannerTitleLabel,
      @NonNull TextView descriptionLabel, @NonNull LinearLayout moreButton,
      @NonNull TextView titleLabel, @NonNull RecyclerView voucherRecyclerView) {
    this.rootView = rootView;
    this.bannerDescriptionLabel = bannerDescriptionLabel;
    this.bannerIconImage = bannerIconImage;
    this.bannerLayout = bannerLayout;
    this.bannerTitleLabel = bannerTitleLabel;
    this.descriptionLabel = descriptionLabel;
    this.moreButton = moreButton;
    this.titleLabel = titleLabel;
    this.voucherRecyclerView = voucherRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemHomeGasPromotionCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemHomeGasPromotionCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attaching stays
    // false here and is done below, so the view returned is the card root rather than the parent.
    View root = inflater.inflate(R.layout.listitem_home_gas_promotion_card, parent, false);
    // With attachToParent true the parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemHomeGasPromotionCardBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so breaking out leaves id naming the first view
    // that was not found. When several views are missing, the order of these lookups decides which
    // one is reported.
    missingId: {
      id = R.id.banner_description_label;
      TextView bannerDescriptionLabel = ViewBindings.findChildViewById(rootView, id);
      if (bannerDescriptionLabel == null) {
        break missingId;
      }
      id = R.id.banner_icon_image;
      ImageView bannerIconImage = ViewBindings.findChildViewById(rootView, id);
      if (bannerIconImage == null) {
        break missingId;
      }
      id = R.id.banner_layout;
      LinearLayout bannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (bannerLayout == null) {
        break missingId;
      }
      id = R.id.banner_title_label;
      TextView bannerTitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (bannerTitleLabel == null) {
        break missingId;
      }
      id = R.id.description_label;
      TextView descriptionLabel = ViewBindings.findChildViewById(rootView, id);
      if (descriptionLabel == null) {
        break missingId;
      }
      id = R.id.more_button;
      LinearLayout moreButton = ViewBindings.findChildViewById(rootView, id);
      if (moreButton == null) {
        break missingId;
      }
      id = R.id.title_label;
      TextView titleLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }
      id = R.id.voucher_recycler_view;
      RecyclerView voucherRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (voucherRecyclerView == null) {
        break missingId;
      }
      // Reached only when all eight lookups succeeded. A root of any type other than LinearLayout
      // fails this cast with a ClassCastException.
      return new ListitemHomeGasPromotionCardBinding((LinearLayout) rootView,
          bannerDescriptionLabel, bannerIconImage, bannerLayout, bannerTitleLabel,
          descriptionLabel, moreButton, titleLabel, voucherRecyclerView);
    }
    // Turns the numeric id into its full resource name, so the message names the view. For
    // example, a missing more_button gives a name ending in id/more_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
