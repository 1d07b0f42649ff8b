/*
 * Shows a popup for an inventory item passed in the launching intent, with a title, a description
 * and an optional remote image, and stores a per-item "don't show again" flag keyed by the item
 * code. onCreate reads the item and finishes when the item is missing or its code was already
 * dismissed. Otherwise it builds the tracking label before initView and loadImage, because the
 * click handlers and onPopup read that label. The buttons depend on the item URL: without one, a
 * single OK button dismisses the item for good; with one, the second button opens the item and
 * closes.
 */
package com.bellemex.milavo.activity.common;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.bellemex.milavo.R;
import com.bellemex.milavo.TrackedActivity;
import com.bellemex.milavo.databinding.ActivityEventPopupBinding;
import com.bellemex.milavo.server.data.McInventoryItem;
import com.bellemex.milavo.util.AnimUtils;
import com.bellemex.milavo.util.DLog;
import com.bellemex.milavo.util.ImageUtils;
import com.bellemex.milavo.util.MilavoString;
import com.bellemex.milavo.util.TrackingUtils;
import com.bellemex.milavo.util.enums.InventoryType;
import com.bellemex.milavo.util.enums.MyPrefs;

import net.milavo.android.util.LaunchUtils;

public class AppUpdatePopupActivity extends TrackedActivity {
  ActivityEventPopupBinding binding;

  private McInventoryItem item;

  private String trackingLabel = "";

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    showFadeIn = true;
    isPreventedBackPress = true;

    binding = setDataBinding(R.layout.activity_event_popup);
    if (binding == null)
      return;

    // semi-transparent black status bar
    if(!setStatusBarColor(this, 0x80000000))
      setStatusColor(0x80000000, 0.5f);

    // The item is read only on first creation, so on recreation from saved state it stays null and
    // the null check below finishes the activity.
    if (savedInstanceState == null)
      try {
        item = (McInventoryItem) intent().getSerializableExtra("InventoryItem");
      } catch (Exception e) {
        DLog.printStackTrace(e);
      }

    if(item == null){
      finish();
      return;
    }

    // A code stored here by the no-again button makes every later launch for that code finish at
    // once.
    if(MyPrefs.AppPopupNoAgain.getBoolean(item.getCode(),false)){
      finish();
      return;
    }

    makeTrackingLabel();

    initView();

    loadImage();
  }


  private void initView(){
    binding.titleLabel.setText(item.getTitle());
    binding.titleLabel.setVisibility(TextUtils.isEmpty(item.getTitle()) ? View.GONE : View.VISIBLE);
    binding.descriptionLabel.setText(item.getDescription());
    binding.descriptionLabel.setVisibility(TextUtils.isEmpty(item.getDescription()) ? View.GONE : View.VISIBLE);

    binding.popupLayout.setRippleColor(ColorStateList.valueOf(Color.TRANSPARENT));
    binding.noAgainButton.setText(R.string.label_button_close);
    binding.noAgainButton.setOnClickListener(v -> {
      TrackingUtils.Popup.eventNever(trackingLabel);
      MyPrefs.AppPopupNoAgain.putBoolean(item.getCode(),true);
      finish();
    });

    // With no URL the close button calls performClick on the hidden no-again button, so OK also
    // sends the "never" event and stores the flag.
    if(TextUtils.isEmpty(item.getUrl())){
      binding.noAgainButton.setVisibility(View.GONE);
      binding.closeButton.setText(R.string.label_button_ok);
      binding.closeButton.setOnClickListener(v -> {
        binding.noAgainButton.performClick();
      });
    }
    else{
      binding.closeButton.setText("자세히 보기");
      binding.closeButton.setOnClickListener(v -> {
        TrackingUtils.Popup.eventDetailView(trackingLabel);
        LaunchUtils.launchAd(context(),item,className, null);
        finish();
      });
    }
  }

  private void loadImage(){
    // A null or non-remote image URL hides the image and returns before onPopup, so the popup is
    // not faded in, no shown flag is stored and no show events are sent.
    if (!ImageUtils.isRemote(MilavoString.notNull(item.getImageUrl()).trim())) {
      binding.contentImage.setVisibility(View.GONE);
      return;
    }

    ImageUtils.load(item.getImageUrl()).into(binding.contentImage);

    onPopup();
  }

  private void makeTrackingLabel(){
    trackingLabel = "AppUpdate_"+ item.getTrackingLabel();
  }

  private void onPopup(){
    AnimUtils.showWithAlpha(binding.popupLayout,false);

    MyPrefs.AppPopupShown.putBoolean(item.getCode(),true);
    TrackingUtils.Popup.eventShow(trackingLabel);
    // The advertisement label is built from the item code with an underscore prefix.
    TrackingUtils.Advertisement.eventShow(InventoryType.APP_UPDATE_POPUP.getTrackingLabel("_"+ item.getCode()));
  }
}
