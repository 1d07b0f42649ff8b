/*
 * Shows one of two battery-saving guide screens, chosen by the "is_guide" extra, and finishes at
 * once when MilavoUtils reports no smart manager. Only the guide layout is paired with a toolbar,
 * and finishing() uses the toolbar's presence to decide between closing directly and sending a
 * "No_" event before a confirmation dialog. The run button fires a system action, tracks "Try_"
 * and closes, and if the launch throws it falls back to finishing(). Each tracked event carries
 * the label from getUserStatus.
 */
package com.bellemex.milavo.activity.common;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.bellemex.milavo.R;
import com.bellemex.milavo.TrackedActivity;
import com.bellemex.milavo.ui.MilavoButtonCallback;
import com.bellemex.milavo.ui.MilavoDialog;
import com.bellemex.milavo.util.DLog;
import com.bellemex.milavo.util.DateUtils;
import com.bellemex.milavo.util.MilavoUtils;
import com.bellemex.milavo.util.MessageUtils;
import com.bellemex.milavo.util.UserUtils;

import net.milavo.android.util.ActivityUtils;

public class GuideSmartManagerActivity extends TrackedActivity {
  @Nullable @BindView(R.id.toolbar) Toolbar toolbar;

  @Optional
  @OnClick({R.id.run_smartmanager_button, R.id.close_button})
  void onClick(View view) {
    switch (view.getId()) {
      case R.id.close_button:
        finishing();
        break;

      case R.id.run_smartmanager_button:
        try {
          // Any exception from starting this action is caught below, logged by DLog and followed
          // by finishing().
          Intent intent = new Intent("com.samsung.android.sm.ACTION_BATTERY");
          startActivity(intent);

          sendTrackedEvent("MilavoNotify", "BatterySaving", "Try_" + getUserStatus());

          finish();
        } catch (Exception  e) {
          DLog.printStackTrace(e);
          finishing();
        }
        break;
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    isPreventedBackPress = true;

    if(!MilavoUtils.hasSmartManger()){
      finish();
      return;
    }

    if(intent().getBooleanExtra("is_guide",false)){
      setContentView(R.layout.activity_smart_manager_guide);

      ActivityUtils.toolbar(this, toolbar, false, 0xFF00A5C4);

      setStatusColor(0x20000000, 0.2f);

      sendTrackedEvent("MilavoNotify", "SmartManagerGuide", launchFrom);
    } else {
      setContentView(R.layout.activity_guide_samsung);

      sendTrackedEvent("MilavoNotify", "BatterySaving", "Show_" + getUserStatus());
    }
  }

  /**
   * Returns "Existing" at once for a non-device user whose account already exists. A create time
   * that is empty or "0" leaves rawCreateTime empty and yields "New". Otherwise a negative
   * duration from the parsed create time to now yields "Existing", and any other duration yields
   * "New".
   */
  private String getUserStatus() {
    String rawCreateTime = "";

    if (!UserUtils.shared().isDeviceUser() && UserUtils.shared().isExistUser()) return "Existing";

    if (!TextUtils.isEmpty(UserUtils.shared().user().createTime) && !UserUtils.shared().user().createTime.equals("0")) {
      rawCreateTime = DateUtils.parseDate(UserUtils.shared().user().createTime);
    }

    if (TextUtils.isEmpty(rawCreateTime)) return "New";

    long i = DateUtils.getDuration(rawCreateTime, DateUtils.getNowDate());
    if (i < 0) return "Existing";
    else return "New";
  }

  /**
   * With a toolbar, meaning the guide layout, it closes silently. Without one, it tracks "No_" and
   * finishes only after the OK dialog is confirmed.
   */
  public void finishing() {
    if(toolbar != null){
      finish();
      return;
    }

    sendTrackedEvent("MilavoNotify", "BatterySaving", "No_" + getUserStatus());

    MessageUtils.showOkDialog(context(), "", getString(R.string.dialog_content_smartmanager), new MilavoButtonCallback() {
      @Override
      public void onPositive(MilavoDialog dialog) {
        finish();
      }
    });
  }
}
