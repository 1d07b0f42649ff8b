/*
 * Shows an engine oil reminder prompt, or closes at once when no prompt is needed, and records the
 * outcome in Prefs under a key built from the server id. Every exit except the early skip goes
 * through the overridden finish, which asks MacarUtils to check the reminder. Only after that
 * async check does the activity really close. If the check succeeds and the user did not cancel, a
 * guide page opens first. Its title parameter depends on the month last chosen in
 * TutorialReminderEngineOilFragment.
 */
package com.bellemex.milavo.activity.mycar;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.DataBindingUtil;

import com.bellemex.milavo.R;
import com.bellemex.milavo.TrackedActivity;
import com.bellemex.milavo.databinding.ActivityAskEngineOilReminderBinding;
import com.bellemex.milavo.realm.data.RmTodo;
import com.bellemex.milavo.realm.helper.RealmAs;
import com.bellemex.milavo.server.helper.ServerTodoCallback;
import com.bellemex.milavo.util.MacarUtils;
import com.bellemex.milavo.util.TrackingUtils;
import com.pixplicity.easyprefs.library.Prefs;

import net.milavo.android.util.ActivityUtils;
import net.milavo.android.util.LaunchUtils;

public class AskEngineOilReminderActivity extends TrackedActivity {

  ActivityAskEngineOilReminderBinding binding;
  boolean isCancel = false;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    showFadeIn = true;

    long sid = MacarUtils.shared().serverId();
    // Writing "0" makes the pref non-empty, so later visits also skip. Calling super.finish
    // bypasses the override, so no reminder check or guide page follows.
    if (checkFinish(sid)) {
      Prefs.putString("app_reminder_engineoil_months_" + sid, "0");
      super.finish();
      return;
    }

    binding = DataBindingUtil.setContentView(this, R.layout.activity_ask_engine_oil_reminder);
    setPendingTransition(R.layout.activity_ask_engine_oil_reminder);
    // Without a binding there is no toolbar to wire, so setup stops here.
    if (binding == null) return;

    ActivityUtils.toolbarCloseGray(this, binding.toolbar, false).setNavigationOnClickListener(v -> onBackPressed());

    if (!setStatusBarColor(this, Color.WHITE))
      setStatusColor(0x20000000, 0.2f);
  }

  private boolean checkFinish(long sid) {
    if (MacarUtils.shared().macar().isEvType())
      return true;

    if (!TextUtils.isEmpty(Prefs.getString("app_reminder_engineoil_months_" + sid, "")))
      return true;

    RmTodo item = RealmAs.todo(realm).getTodo("엔진오일", "", sid + "");
    if (item == null)
      return false;

    String after = item.getRemindMonth();
    return !TextUtils.isEmpty(after);
  }

  @Override
  public void onBackPressed() {
    // Marks the close as a cancel so the guide page is not opened, and stores "12" as the month
    // value.
    isCancel = true;
    TrackingUtils.ReminderSelect.eventCancel("engineoil", "established");
    Prefs.putString("app_reminder_engineoil_months_" + MacarUtils.shared().serverId(), "12");
    finish();
  }

  @Override
  public void finish() {
    // The static month is "0" when the last pick was the no-reminder button or when nothing was
    // ever picked. Either case adds "&title=noData".
    String addr = "0".equals(TutorialReminderEngineOilFragment.trackingRemindMonth) ? "&title=noData" : "&title=setData";
    MacarUtils.shared().checkReminder("엔진오일", null, new ServerTodoCallback() {
      @Override
      public void success(String msg) {
        // The activity closes on both success and failure. Only a non-cancelled success also opens
        // the guide.
        if (!isCancel)
          LaunchUtils.launchUrl(context(), "", "https://app.example/post/guide/engineoil_reminder.html?adbridge=true" + addr, "", null);
        superFinish();
      }

      @Override
      public void failed(String msg) {
        superFinish();
      }
    });
  }

  /**
   * Lets the anonymous callback end the activity without re-entering the overridden finish.
   */
  public void superFinish() {
    super.finish();
  }
}
