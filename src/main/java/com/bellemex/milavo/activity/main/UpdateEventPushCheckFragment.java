/*
 * Each button sends a tracking event tagged with from and layout, then records a choice. OK grants
 * the permission. Cancel and close open a retry dialog whose positive button confirms the refusal
 * and whose negative button grants instead. Both final calls end in exit, which disables the
 * buttons and finishes the activity.
 */
package com.bellemex.milavo.activity.main;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bellemex.milavo.R;
import com.bellemex.milavo.TrackedFragment;
import com.bellemex.milavo.databinding.FragmentUpdateEventPushCheckBinding;
import com.bellemex.milavo.ui.MilavoButtonCallback;
import com.bellemex.milavo.ui.MilavoDialog;
import com.bellemex.milavo.util.DimensionUtils;
import com.bellemex.milavo.util.MacarUtils;
import com.bellemex.milavo.util.TrackingUtils;
import com.bellemex.milavo.util.contextbase.SessionUtils;
import com.bellemex.milavo.util.permission.MilavoPermission;

/**
 * Full-screen prompt for event push permission. Every path records a choice through
 * MilavoPermission and then finishes the activity.
 */
public class UpdateEventPushCheckFragment extends TrackedFragment {

	FragmentUpdateEventPushCheckBinding binding;

	/**
	 * Stays empty when the no-argument constructor is used; passed to every tracking and
	 * permission call.
	 */
	private String from = "";

	/**
	 * Read once when the fragment is built and passed with from to each tracking and permission
	 * call.
	 */
	private String layout = MilavoPermission.currentLayout();

	public UpdateEventPushCheckFragment() {
	}

	public UpdateEventPushCheckFragment(String from) {
		this.from = from;
	}

	@Override
	public View dataBindingView(LayoutInflater inflater, ViewGroup container) {
		binding = (FragmentUpdateEventPushCheckBinding) setDataBinding(inflater, container);
		return binding.getRoot();
	}

	@Override
	public void initView(View rootView) {
		binding.frameLayout.setPadding(0, DimensionUtils.statusBarHeight(), 0, 0);
		binding.okButton.setOnClickListener(button -> {
			TrackingUtils.NotificationGuide.eventClick(from, layout);
			setEventPermission(true);
		});
		binding.cancelButton.setOnClickListener(button -> {
			TrackingUtils.NotificationGuide.eventSkip(from, layout);
			setEventPermission(false);
		});
		binding.closeButton.setOnClickListener(button -> {
			TrackingUtils.NotificationGuide.eventClose(from, layout);
			setEventPermission(false);
		});
		binding.titleLabel.setText("내 차 관리에 필요한\n정비 혜택을 놓치지 마세요");
		binding.descriptionLabel.setText("내 차에 제공되는 예약 혜택을 보내드립니다.");
		// The animation's height is 42% of the display width: a 1080 px wide display gives 1080 *
		// 0.42 = 453.6, truncated to 453 px.
		double heightRatio = 420d / 1000d;
		DimensionUtils.setLayoutHeight(binding.animationView, (int) (DimensionUtils.displayWidth() * heightRatio));
		binding.animationView.setAnimationFromUrl(SessionUtils.homepageUrl("/resources/images/graphic/img_marketing_push_example.json"));
		binding.animationView.playAnimation();
		MacarUtils.shared().setPreviewImage(MacarUtils.shared().macar(), binding.carPreviewImage);
		// Show and first-marketing events fire each time initView runs.
		TrackingUtils.NotificationGuide.eventShow(from, layout);
		TrackingUtils.Marketing.eventFirst(from, layout);
	}

	private void setEventPermission(boolean permissionGranted) {
		if(permissionGranted) {
			MilavoPermission.eventPermissionGranted(from, layout, () -> exit());
		}
		else {
			// Declining is not final yet: the positive button confirms the refusal, and the
			// negative button calls this method again with true.
			MilavoPermission.showRetryEventPermission(context(), from, layout, new MilavoButtonCallback() {
				@Override
				public void onPositive(MilavoDialog dialog) {
					MilavoPermission.eventPermissionDenied(from, layout, () -> exit());
				}

				@Override
				public void onNegative(MilavoDialog dialog) {
					setEventPermission(true);
				}
			});
		}
	}

	public void exit(){
		// Clicks are turned off so more taps while the activity finishes do not record another
		// choice.
		binding.closeButton.setClickable(false);
		binding.cancelButton.setClickable(false);
		binding.okButton.setClickable(false);
		if(getActivity() != null) {
			// Does nothing when the fragment is no longer attached to an activity.
			getActivity().runOnUiThread(getActivity()::finish);
		}
	}

	@Override
	public int getLayoutId() {
		return R.layout.fragment_update_event_push_check;
	}
}
