/*
 * Collects a 1 to 10 score from a custom dialog over a transparent activity and reports it. Scores
 * above 6 then open the app-store review prompt, and lower scores get a thank-you dialog. The
 * score is read from a seek bar that is looked up after the dialog is shown, so the positive
 * callback depends on show() having run first.
 */
package com.bellemex.milavo.activity.sidemenu;

import android.graphics.Color;
import android.os.Bundle;

import com.bellemex.milavo.R;
import com.bellemex.milavo.TrackedActivity;
import com.bellemex.milavo.ui.MilavoButtonCallback;
import com.bellemex.milavo.ui.MilavoDialog;
import com.bellemex.milavo.ui.discreteseekbar.DiscreteSeekBar;
import com.bellemex.milavo.util.MilavoUtils;
import com.bellemex.milavo.util.MessageUtils;
import com.bellemex.milavo.util.contextbase.FontUtils;

import net.milavo.android.util.LaunchUtils;

public class NpsActivity extends TrackedActivity {

	private DiscreteSeekBar mSeekScore;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_transparent);
		setStatusBarColor(this, Color.TRANSPARENT);

		MilavoDialog dialog = new MilavoDialog.Builder(context())
			.title("마이클을 주변에\n추천할 의향이 있으신가요?")
			.customView(R.layout.dialog_app_nps, false)
			.positiveText(R.string.label_button_ok)
			.negativeText(R.string.label_button_close)
			.callback(new MilavoButtonCallback() {
				@Override
				public void onPositive(MilavoDialog dialog) {
					int score = mSeekScore.getProgress();
					if (score < 1) {
						MessageUtils.showToast("점수(1 ~ 10)를 매겨 주세요!");
						return;
					}

					dialog.dismiss();
					goNext(score);
				}

				@Override
				public void onNegative(MilavoDialog dialog) {
					dialog.dismiss();
					finish();
				}
			})
			.autoDismiss(false)
			.cancelable(false)
			.show();

		// The seek bar starts at 0 so the user has to move it; the positive button rejects any
		// score below 1 with a toast.
		mSeekScore = dialog.findViewById(R.id.score_seek);
		mSeekScore.setProgress(0);

		FontUtils.setMediumTypeface(dialog.findViewById(R.id.number_0_label));
		FontUtils.setMediumTypeface(dialog.findViewById(R.id.number_10_label));
	}

	private void goNext(int score) {
		MilavoUtils.sendNps(score);

		// Scores 7 to 10 go to the store review dialog and the screen closes at once; 1 to 6 get a
		// thank-you dialog whose OK closes it.
		if (score > 6) {
			LaunchUtils.showAppStoreReviewDialog(context(),
					ReviewActivity.ReviewType.Evaluate.name(), "Nps");
			finish();
		} else {
			MessageUtils.showOkDialog(context(), "",
					"평가해 주셔서 감사드립니다.\n더 나은 서비스로 보답하겠습니다.",
					new MilavoButtonCallback() {
						@Override
						public void onPositive(MilavoDialog dialog) {
							finish();
						}
					});
		}
	}

}
