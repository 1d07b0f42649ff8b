/*
 * Shows a transparent screen that opens the inquiry picker and closes itself according to the
 * action string it reports back. It shows the badge screen before closing after a delayed finish,
 * or when a result with request code 506 returns.
 */
package com.bellemex.milavo.activity.sidemenu;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import com.bellemex.milavo.R;
import com.bellemex.milavo.TrackedActivity;
import com.bellemex.milavo.activity.common.BadgeActivity;
import com.bellemex.milavo.util.SendToUtils;

public class InquireActivity extends TrackedActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_transparent);
		setStatusBarColor(this, Color.TRANSPARENT);

		SendToUtils.selectInquire("문의 및 개선요청", null, "", action -> {
			if (action.equals("finish")) {
				finish();
			} else if (action.equals("delayedFinish")) {
				// A delayed finish waits ten seconds and then shows the badge, and showBadge
				// itself calls finish.
				postDelayed(this::showBadge, 10000);
			}
		});
	}

	private void showBadge() {
		BadgeActivity.showSelf(context(),
				new Intent().putExtra("badgeid", 30), -1);
		finish();
	}

	// region Event

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == 506)
			postDelayed(this::showBadge, 300);
	}

	// endregion
}
