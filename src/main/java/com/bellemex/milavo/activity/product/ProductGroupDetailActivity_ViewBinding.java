/*
 * Binds the product group detail screen into the activity: a CustomViewPager with tabs inside an
 * app bar, a photo area with its progress overlay, model, title and description text, model, tire
 * and fuel labels, sale, regular and price-title labels, and review and info layouts. Five
 * clickable views, a reservation Button plus two close and two share ImageButtons, all go to the
 * activity's one onClick, which must distinguish them by id. Every lookup is required and
 * type-checked, so the layout must contain each id with a compatible widget. unbind nulls all 27
 * fields and detaches the five listeners, and a second call throws.
 */
package com.bellemex.milavo.activity.product;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.bellemex.milavo.R;
import com.bellemex.milavo.ui.CustomViewPager;

public class ProductGroupDetailActivity_ViewBinding implements Unbinder {
  private ProductGroupDetailActivity target;

  /**
   * These five view fields hold the clickable views so unbind can remove their listeners; they are
   * nulled afterwards.
   */
  private View view2131296383;

  private View view2131296385;

  private View view2131296428;

  private View view2131296384;

  private View view2131296429;

  public ProductGroupDetailActivity_ViewBinding(ProductGroupDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ProductGroupDetailActivity_ViewBinding(final ProductGroupDetailActivity target, View source) {
    this.target = target;

    View view;
    // The pager must be a CustomViewPager in the layout, not a plain ViewPager, or the typed
    // lookup throws.
    target.mPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'mPager'", CustomViewPager.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    // toolbar is typed as a RelativeLayout, so the layout's toolbar id must name that widget type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", RelativeLayout.class);
    target.toolbarInside = Utils.findRequiredViewAsType(source, R.id.toolbar_inside, "field 'toolbarInside'", RelativeLayout.class);
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
    target.photoLayout = Utils.findRequiredViewAsType(source, R.id.photo_layout, "field 'photoLayout'", RelativeLayout.class);
    target.photoImage = Utils.findRequiredViewAsType(source, R.id.photo_image, "field 'photoImage'", ImageView.class);
    target.photoProgress = Utils.findRequiredViewAsType(source, R.id.photo_progress, "field 'photoProgress'", RelativeLayout.class);
    target.modelLabel = Utils.findRequiredViewAsType(source, R.id.model_label, "field 'modelLabel'", TextView.class);
    target.titleLabel = Utils.findRequiredViewAsType(source, R.id.title_label, "field 'titleLabel'", TextView.class);
    // divider is bound as a TextView; a plain View under this id would make the lookup throw.
    target.divider = Utils.findRequiredViewAsType(source, R.id.divider, "field 'divider'", TextView.class);
    target.descriptionLabel = Utils.findRequiredViewAsType(source, R.id.description_label, "field 'descriptionLabel'", TextView.class);
    target.modelLayout = Utils.findRequiredViewAsType(source, R.id.model_layout, "field 'modelLayout'", LinearLayout.class);
    target.modelLabel2 = Utils.findRequiredViewAsType(source, R.id.model_label2, "field 'modelLabel2'", TextView.class);
    target.tireLabel = Utils.findRequiredViewAsType(source, R.id.tire_label, "field 'tireLabel'", TextView.class);
    target.fuelLabel = Utils.findRequiredViewAsType(source, R.id.fuel_label, "field 'fuelLabel'", TextView.class);
    target.salePriceLabel = Utils.findRequiredViewAsType(source, R.id.sale_price_label, "field 'salePriceLabel'", TextView.class);
    target.priceLabel = Utils.findRequiredViewAsType(source, R.id.price_label, "field 'priceLabel'", TextView.class);
    target.wonLabel = Utils.findRequiredViewAsType(source, R.id.won_label, "field 'wonLabel'", TextView.class);
    target.priceTitleLabel = Utils.findRequiredViewAsType(source, R.id.price_title_label, "field 'priceTitleLabel'", TextView.class);
    // The description names both the field and the method, so a missing id reports both bindings
    // in the exception.
    view = Utils.findRequiredView(source, R.id.reservation_button, "field 'reservationButton' and method 'onClick'");
    target.reservationButton = Utils.castView(view, R.id.reservation_button, "field 'reservationButton'", Button.class);
    view2131296383 = view;
    // Debounced: a second tap before the first click is handled never reaches onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // First close button; closeButton2 below sends its clicks to the same onClick, so both must be
    // handled by id.
    view = Utils.findRequiredView(source, R.id.close_button, "field 'closeButton' and method 'onClick'");
    target.closeButton = Utils.castView(view, R.id.close_button, "field 'closeButton'", ImageButton.class);
    view2131296385 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // First share button; shareButton2 shares the same handler, so the activity compares ids to
    // treat both as share.
    view = Utils.findRequiredView(source, R.id.share_button, "field 'shareButton' and method 'onClick'");
    target.shareButton = Utils.castView(view, R.id.share_button, "field 'shareButton'", ImageButton.class);
    view2131296428 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Second close button under its own id; its click also goes to onClick.
    view = Utils.findRequiredView(source, R.id.close_button2, "field 'closeButton2' and method 'onClick'");
    target.closeButton2 = Utils.castView(view, R.id.close_button2, "field 'closeButton2'", ImageButton.class);
    view2131296384 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Second share button, the last of the five clickable views.
    view = Utils.findRequiredView(source, R.id.share_button2, "field 'shareButton2' and method 'onClick'");
    target.shareButton2 = Utils.castView(view, R.id.share_button2, "field 'shareButton2'", ImageButton.class);
    view2131296429 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The review and info layouts get no listener, so they have no view field here.
    target.reviewLayout = Utils.findRequiredViewAsType(source, R.id.review_layout, "field 'reviewLayout'", LinearLayout.class);
    target.infoLayout = Utils.findRequiredViewAsType(source, R.id.info_layout, "field 'infoLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ProductGroupDetailActivity target = this.target;
    // target serves as the bound flag; after the first unbind it is null and this throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field lets the activity's views be released even if the activity object lives
    // on.
    target.mPager = null;
    target.appbar = null;
    target.toolbar = null;
    target.toolbarInside = null;
    target.tabs = null;
    target.photoLayout = null;
    target.photoImage = null;
    target.photoProgress = null;
    target.modelLabel = null;
    target.titleLabel = null;
    target.divider = null;
    target.descriptionLabel = null;
    target.modelLayout = null;
    target.modelLabel2 = null;
    target.tireLabel = null;
    target.fuelLabel = null;
    target.salePriceLabel = null;
    target.priceLabel = null;
    target.wonLabel = null;
    target.priceTitleLabel = null;
    target.reservationButton = null;
    target.closeButton = null;
    target.shareButton = null;
    target.closeButton2 = null;
    target.shareButton2 = null;
    target.reviewLayout = null;
    target.infoLayout = null;

    // Each clickable view drops its listener, which captured the activity.
    view2131296383.setOnClickListener(null);
    view2131296383 = null;
    view2131296385.setOnClickListener(null);
    view2131296385 = null;
    view2131296428.setOnClickListener(null);
    view2131296428 = null;
    view2131296384.setOnClickListener(null);
    view2131296384 = null;
    view2131296429.setOnClickListener(null);
    view2131296429 = null;
  }
}
