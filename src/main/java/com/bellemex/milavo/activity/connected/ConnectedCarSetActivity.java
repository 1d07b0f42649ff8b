/*
 * Shows the connected-car settings screen for the current car and, when the car is not linked,
 * runs linking through an in-app web view. onCreate restores the query string, then init reads the
 * shared car and calls checkConnectedCar. That method picks the linked layout (settings switches
 * and unlink rows) or the unlinked layout (guide and send button), and asks the server for car
 * status to enable or dim the odometer and range sections. Pressing send, or arriving with a
 * non-empty query string, swaps the guide for the web view, whose client watches URLs for success
 * or failure markers. Success re-runs checkConnectedCar(true); unlinking goes through a
 * confirmation dialog and a server call that closes the screen.
 */
package com.bellemex.milavo.activity.connected;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import androidx.appcompat.content.res.AppCompatResources;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.bellemex.milavo.R;
import com.bellemex.milavo.TrackedActivity;
import com.bellemex.milavo.databinding.ActivityConnectedSettingBinding;
import com.bellemex.milavo.db.DbMacar;
import com.bellemex.milavo.server.data.McConnectedCarStatus;
import com.bellemex.milavo.server.data.McNotice;
import com.bellemex.milavo.server.helper.Server;
import com.bellemex.milavo.server.helper.ServerConnectedCallback;
import com.bellemex.milavo.server.helper.ServerExternalCallback;
import com.bellemex.milavo.ui.MilavoButtonCallback;
import com.bellemex.milavo.ui.MilavoDialog;
import com.bellemex.milavo.ui.ObservableScrollViewCallbacks;
import com.bellemex.milavo.util.AnimUtils;
import com.bellemex.milavo.util.ConnectedCarUtils;
import com.bellemex.milavo.util.DLog;
import com.bellemex.milavo.util.DimensionUtils;
import com.bellemex.milavo.util.EventUtils;
import com.bellemex.milavo.util.HttpUtils;
import com.bellemex.milavo.util.ImageUtils;
import com.bellemex.milavo.util.MacarUtils;
import com.bellemex.milavo.util.MilavoString;
import com.bellemex.milavo.util.MilavoWebChromeClient;
import com.bellemex.milavo.util.MilavoWebViewClient;
import com.bellemex.milavo.util.MessageUtils;
import com.bellemex.milavo.util.ScrollState;
import com.bellemex.milavo.util.ScrollUtils;
import com.bellemex.milavo.util.TrackingUtils;
import com.bellemex.milavo.util.contextbase.SessionUtils;
import com.bellemex.milavo.util.enums.ConnectedCarType;
import com.bellemex.milavo.util.event.AppEvent;
import com.pixplicity.easyprefs.library.Prefs;

import net.milavo.android.mds.foundation.color.MDSColor;

public class ConnectedCarSetActivity extends TrackedActivity implements View.OnClickListener {
	/**
	 * Null when setDataBinding fails, in which case onCreate finishes before init runs, so every
	 * other method relies on it being set.
	 */
	ActivityConnectedSettingBinding binding;
	/**
	 * Car taken from MacarUtils in init; later methods read it without a null check, so init must
	 * run before any of them.
	 */
	private DbMacar macar;
	/**
	 * Query string appended after '?' to the auth-start URL; a non-empty value also makes the
	 * unlinked screen open the web view at once and is reported to eventDone as a flag.
	 */
	private String queries = "";
	/**
	 * Source label passed to the TrackingUtils events; stays empty unless the launching intent
	 * carries a "from" extra.
	 */
	private String from = "";
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = (ActivityConnectedSettingBinding) setDataBinding(R.layout.activity_connected_setting);
		if (binding == null) {
			finish();
			return;
		}
		
		// On first launch the value comes from the intent extra and keeps the empty default when
		// that is absent; after recreation the copy saved in onSaveInstanceState is used instead.
		if (savedInstanceState == null) {
			String extraQueries = intent().getStringExtra("queries");
			if (extraQueries != null) {
				queries = extraQueries;
			}
		} else {
			queries = savedInstanceState.getString("queries");
		}
		
		init();
	}
	
	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putString("queries", queries);
	}
	
	@Override
	public void onDestroy() {
		// Posted on every destroy, linked or not, so subscribers to actionUpdateConnected can
		// refresh their connected-car state.
		EventUtils.post(new AppEvent("actionUpdateConnected", null));
		super.onDestroy();
	}
	
	@Override
	public void onBackPressed() {
		// While the web view is visible the user is mid-flow, so leaving needs confirmation;
		// otherwise the screen closes at once, and a close event is tracked only when the car is
		// not linked.
		if (binding.contentWebView.isShown()) {
			TrackingUtils.ConnectedCar.eventShowIncomplete(from);
			new MilavoDialog.Builder(context()).content(R.string.dialog_hyundai_back)
					.positiveText(R.string.label_button_ok)
					.negativeText(R.string.label_button_cancel)
					.callback(new MilavoButtonCallback() {
                        @Override
                        public void onPositive(MilavoDialog dialog) {
                            TrackingUtils.ConnectedCar.eventCancel(from, false);
                            finish();
                        }

                        @Override
                        public void onNegative(MilavoDialog dialog) {
                        }
                    })
					.show();
		} else {
			if (!ConnectedCarUtils.isConnectedCar(macar)) {
				TrackingUtils.ConnectedCar.eventClose(from, false);
			}
			finish();
		}
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.close_button:
			onBackPressed();
			break;
		// Both unlink rows share one handler that builds the confirmation text from the company
		// name, using an empty prefix when the car has no connect type; trim then drops the
		// leading space left in that case.
		case R.id.linear_delete:
		case R.id.linear_delete2:
            ConnectedCarType type = macar.connectType();
            String name = type != null ? type.getCompanyFullName() : "";
            name += " 연동을 해제하면 더이상 차량의 주행거리를 가져오지 않습니다. 정말 해제하시겠습니까?";
            new MilavoDialog.Builder(context()).title("주행거리 연동 해제")
                    .content(name.trim())
                    .positiveText(R.string.label_button_unlink)
                    .negativeText(R.string.label_button_cancel)
                    .callback(new MilavoButtonCallback() {
                        @Override
                        public void onPositive(MilavoDialog dialog) {
                            disconnectCar();
                        }

                        @Override
                        public void onNegative(MilavoDialog dialog) {
                        }
                    })
                    .show();
            break;
		case R.id.send_button:
			// The attempt is tracked before the web flow starts.
			TrackingUtils.ConnectedCar.eventTry(from, false);
			connectWebView();
			break;
		}
	}
	
	private void init() {
		// Each link of the chain is checked, so a missing intent, extras bundle or key leaves from
		// as an empty string.
		if (getIntent() != null && getIntent().getExtras() != null && getIntent().getExtras().getString("from") != null) {
			this.from = getIntent().getExtras().getString("from");
		}
		
		// Top padding equal to the status bar height keeps the close row below the system bar.
		binding.linearClose.setPadding(0, DimensionUtils.statusBarHeight(), 0, 0);
		
		macar = MacarUtils.shared().macar();
		checkConnectedCar(ConnectedCarUtils.isConnectedCar(macar));
		
		binding.closeButton.setOnClickListener(this);
		binding.sendButton.setOnClickListener(this);
		binding.linearDelete.setOnClickListener(this);
		binding.linearDelete2.setOnClickListener(this);
		
		// Listeners are attached after the first checkConnectedCar call, so its setChecked calls
		// do not write back; the later call from completed does trigger them whenever a value
		// changes.
		binding.checkDistanceFill.setOnCheckedChangeListener((buttonView, isChecked) ->
                ConnectedCarUtils.setDistanceFill(macar, isChecked));
		binding.checkAutoTripInput.setOnCheckedChangeListener((buttonView, isChecked) ->
                ConnectedCarUtils.setAutoTripInput(macar, isChecked));
		binding.checkDisplayDte.setOnCheckedChangeListener((buttonView, isChecked) -> {
            ConnectedCarUtils.setDisplayDTE(macar, isChecked);
			// Besides saving the choice, posts actionUpdateGuide so subscribers can react to the
			// display change.
			EventUtils.post(new AppEvent("actionUpdateGuide", null));
		});
		
		binding.scrollView.setScrollViewCallbacks(new ObservableScrollViewCallbacks() {
			@Override
			public void onScrollChanged(int scrollY, boolean firstScroll, boolean dragging) {
				ScrollUtils.changeBackgroundColor(binding.fragmentTopBar, scrollY, 0, 0.5);
			}
			
			@Override
			public void onDownMotionEvent() {
			}
			
			@Override
			public void onUpOrCancelMotionEvent(ScrollState scrollState) {
			}
		});
	}
	
	/**
	 * Range is available only when the car has a non-empty DTE value and enableDTE agrees; an
	 * empty DTE string returns false without consulting enableDTE.
	 */
	private boolean isAvailableDistance() {
		if (TextUtils.isEmpty(ConnectedCarUtils.getDTE(macar))) {
			return false;
		}
		return ConnectedCarUtils.enableDTE(macar);
	}
	
	private boolean isAvailableOdometer() {
		return ConnectedCarUtils.enableOdometer(macar);
	}
	
	/**
	 * Returns early, leaving the layout untouched, when the car has no connect type; otherwise the
	 * switch tints come from the type in both states.
	 */
	private void checkConnectedCar(boolean isConnected) {
		ConnectedCarType type = macar.connectType();
		if (type == null) {
			return;
		}
		binding.linearConnect.setVisibility(isConnected ? View.VISIBLE : View.GONE);
		binding.frameNoConnect.setVisibility(isConnected ? View.GONE : View.VISIBLE);

		ColorStateList thumb = AppCompatResources.getColorStateList(context(), type.getColorSwitchThumb());
		ColorStateList track = AppCompatResources.getColorStateList(context(), type.getColorSwitchTrack());
		SwitchMaterial[] swithcArray = { binding.checkDistanceFill, binding.checkAutoTripInput, binding.checkDisplayDte };
		for (SwitchMaterial switchMaterial : swithcArray) {
			switchMaterial.setThumbTintList(thumb);
			switchMaterial.setTrackTintList(track);
		}
		if (isConnected) {
			binding.checkDistanceFill.setChecked(ConnectedCarUtils.canDistanceFill(macar));
			binding.checkAutoTripInput.setChecked(ConnectedCarUtils.canAutoTripInput(macar));
			binding.checkDisplayDte.setChecked(ConnectedCarUtils.canDisplayDTE(macar));

			int color = type.getColor();
			binding.topContainer.setBackgroundColor(color);
			binding.fragmentTopBar.setBackgroundColor(color);
			binding.textContentsTitle.setTextColor(color);
			binding.distanceTitle.setTextColor(color);
			binding.textBottomTitle.setText(MilavoString.format("%s 연동 해제하기", type.getConnectedName()));
			binding.titleLabel.setText(MilavoString.format("%s 연동", type.getConnectedName()));
			binding.cardTitleLabel.setText(MilavoString.format("%s 연동 중입니다.", type.getConnectedName()));
			
			ImageUtils.setImageTint(binding.closeButton, MDSColor.basic().white, null);
			binding.cardLogoImage.setBackgroundResource(type.getDrawableLogo());
			
		} else {
			// Unlinked path: tracks the show event and fills the guide texts, image and send
			// button from the type.
			TrackingUtils.ConnectedCar.eventShow(from, false);
			binding.fragmentTopBar.setBackgroundColor(MDSColor.basic().gray200);
			binding.textTitle.setText(MilavoString.format("%s 연동", type.getConnectedName()));
			binding.textSubTitle.setText("마지막 주행 후, 시동이 꺼졌을 때의\n누적주행거리 정보를 가져옵니다.");
			binding.textBottomSubTitle.setText(MilavoString.format("'%s' 서비스 이용시 연동 가능", type.getServiceName()));
			
			ImageUtils.setImageTint(binding.closeButton, MDSColor.basic().gray900, null);
			binding.imageState.setImageResource(type.getDrawableGuide());
			binding.sendButton.setBackgroundResource(type.getDrawableRoundBar());
			
			// Resume the connection flow right away when queries were passed in
			if (!TextUtils.isEmpty(queries)) {
				connectWebView();
			}
			
			// Asks the server for an error status for the connected-car feature; if it returns a
			// notice, its message is shown and OK closes the screen.
			Server.external(new ServerExternalCallback()
			{
				@Override
				public void setNotice(McNotice notice) {
					MessageUtils.showOkDialog(context(), "", notice.getMessage(), new MilavoButtonCallback() {
						@Override
						public void onPositive(MilavoDialog dialog) {
							finish();
						}
					});
				}
			}).getServerErrorStatus("ConnectedCar");
		}
		
		// Only the LPG and electric values replace the two switch descriptions; any other fuel
		// keeps the layout's default text.
		String staple = macar.staple();
		if (staple.equals("LPG")) {
			binding.distanceFillLabel.setText("충전/정비/주행 기록 시 최근 누적주행거리가\n자동으로 입력됩니다.");
			binding.dteDisplayLabel.setText("홈 화면에 주행가능거리와 추천 충전소를 표시합니다.");
		} else if (staple.equals("전기")) {
			binding.distanceFillLabel.setText("충전/정비/주행 기록 시 최근 누적주행거리가\n자동으로 입력됩니다.");
			binding.dteDisplayLabel.setText("홈 화면에 주행가능거리를 표시합니다.");
		}
		
		// Availability is applied once from the current car data, then again when the status
		// request answers.
		setOdometerLayout(isAvailableOdometer());
		setDistanceLayout(isAvailableDistance());
		
		// setCarStatus re-reads availability from macar rather than from its argument, so failed
		// can pass null and still relabel both sections.
		ConnectedCarUtils.getCarStatus(macar, new ServerConnectedCallback() {
			@Override
			public void setCarStatus(McConnectedCarStatus status) {
				binding.textContentsTitle.setText(isAvailableOdometer() ? "누적주행거리 연동" : "누적주행거리 연동 (미지원 차량)");
				setOdometerLayout(isAvailableOdometer());
				binding.distanceTitle.setText(isAvailableDistance() ? "주행가능거리 연동" : "주행가능거리 연동 (미지원 차량)");
				setDistanceLayout(isAvailableDistance());
				
			}
			
			@Override
			public void failed(String errorMessage) {
				setCarStatus(null);
			}
		});
	}
	
	/**
	 * Dims to 30% opacity and disables both odometer-based switches when the car lacks odometer
	 * support; fully opaque and enabled otherwise.
	 */
	private void setOdometerLayout(boolean isAvailable) {
		binding.odometerLayout.setAlpha(isAvailable ? 1.f : 0.3f);
		binding.distanceFillLayout.setAlpha(isAvailable ? 1.f : 0.3f);
		binding.checkDistanceFill.setEnabled(isAvailable);
		binding.autoTripInputLayout.setAlpha(isAvailable ? 1.f : 0.3f);
		binding.checkAutoTripInput.setEnabled(isAvailable);
	}
	
	private void setDistanceLayout(boolean isAvailable) {
		binding.distanceLayout.setAlpha(isAvailable ? 1.f : 0.3f);
		binding.checkDisplayDte.setEnabled(isAvailable);
	}
	
	/**
	 * Shows the web view, recolors the container and top bar with the type color when a type is
	 * known, applies the web settings, then installs the clients and loads the auth page.
	 */
	private void connectWebView() {
		checkWebView(true);
		
		ConnectedCarType type = macar.connectType();
		if (type != null) {
			int color = type.getColor();
			binding.linearContainer.setBackgroundColor(color);
			binding.fragmentTopBar.setBackgroundColor(color);
			ImageUtils.setImageTint(binding.closeButton, MDSColor.basic().white, null);
		}
		
		HttpUtils.setWebSettings(binding.contentWebView);
		setWebViewClient();
	}
	
	// Cross-fades between the connect guide and the web view
	private void checkWebView(boolean isRefresh) {
		// isRefresh true ends with the guide GONE and the web view VISIBLE, false with the
		// opposite; the alpha array is mirrored the same way and passed with a 200 ms duration to
		// AnimUtils.
		int[] gone = {isRefresh ? View.GONE : View.VISIBLE,
						isRefresh ? View.VISIBLE : View.GONE};
		View[] views = {
				binding.linearConnectContainer,
				binding.contentWebView
		};
		Float[] alpha = isRefresh ?
				new Float[]{1f, 0f, 0f, 1f} :
				new Float[]{0f, 1f, 1f, 0f};
		AnimUtils.alphaAnimator(views, alpha, gone, 200L);
	}
	
	private void setWebViewClient() {
		binding.contentWebView.setWebViewClient(new MilavoWebViewClient(getApplicationContext()) {
			@Override
			public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
				// Requests are only observed here: an agreement page request is tracked, and the
				// default handling still supplies the response.
				if (url.contains("/car-service/agreement")) {
					TrackingUtils.ConnectedCar.eventAgree(from);
				}
				return super.shouldInterceptRequest(view, url);
			}
			
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				// A login URL is tracked but still loads; auth-success and auth-fail are consumed
				// with true so the web view never loads them, leading to completion or to a retry
				// toast and closing.
				if (url.contains("/user/authorize")) {
					TrackingUtils.ConnectedCar.eventLogin(from);
				}
				
				if (url.contains("auth-success")) {
					completed();
					return true;
				} else if (url.contains("auth-fail")) {
					TrackingUtils.ConnectedCar.eventFail(from);
					MessageUtils.popupToast(R.string.toast_retry);
					finish();
					return true;
				}
				return super.shouldOverrideUrlLoading(view, url);
			}
		});
		
		// Cookies are cleared before the load so the auth page does not reuse an earlier web
		// session.
		HttpUtils.clearCookies(context());
		
		binding.contentWebView.setWebChromeClient(new MilavoWebChromeClient(context(), binding.contentWebView) {
			@Override
			public void onProgressChanged(WebView view, int newProgress) {
				binding.progressSeek.setProgress(newProgress);
				// Progress below 100 shows the bar; exactly 100 hides it after a delay.
				if (newProgress < 100) {
					showProgress();
				} else if (newProgress == 100) {
					hideProgress();
				}
				super.onProgressChanged(view, newProgress);
			}
		});
		
		// The path is the lower-case type name and the car sid, then '?' and queries, e.g. queries
		// "a=1" gives .../auth-start/<type>/<sid>?a=1, and empty queries leave a bare '?'; the
		// page is loaded with the session headers.
		String url = SessionUtils.BASE_URL + "/hyundai/auth-start/" + macar.connectType().lowercase() + "/" + macar.sid
				+ "?" + queries;
		binding.contentWebView.loadUrl(url, SessionUtils.headers());
	}
	
	private void showProgress() {
		binding.progressSeek.setVisibility(View.VISIBLE);
	}
	
	private void hideProgress() {
		// Hides after 200 ms; any exception from the animation or view is logged rather than
		// thrown.
		postDelayed(() -> {
			try {
				AnimUtils.hideWithAlpha(binding.progressSeek, binding.progressSeek.getVisibility() == View.VISIBLE);
				binding.progressSeek.setVisibility(View.GONE);
			} catch (Exception e) {
				DLog.printStackTrace(e);
			}
		}, 200);
	}
	
	private void completed() {
		// A success URL in the page is checked against the server before any state changes; if the
		// server reports the car as not linked, a server-error toast is shown and the web view
		// stays open.
		ConnectedCarUtils.isConnectedCar(macar, isConnectedCar -> {
                    if (!isConnectedCar) {
                        TrackingUtils.ConnectedCar.eventFail(from);
                        MessageUtils.popupToast(R.string.toast_temporary_server_error);
                    } else {
                        long serverId = MacarUtils.shared().serverId();
                        // Linked: initialises settings for the shared server id, records approval
                        // and sets the app_guide_main_autocar_setting preference to false.
                        ConnectedCarUtils.initSetting(serverId, true);
                        ConnectedCarUtils.ConnectedPrefs.Approval.putBoolean(serverId, true);
                        Prefs.putBoolean("app_guide_main_autocar_setting", false);
                        
                        // Switches back from the web view and redraws the linked layout; eventDone
                        // flags whether the flow began with passed-in queries, and RESULT_OK is
                        // returned to the caller.
                        checkWebView(false);
                        checkConnectedCar(true);
                        
                        TrackingUtils.ConnectedCar.eventDone(from, !TextUtils.isEmpty(queries));
                        MessageUtils.showSnackbar(binding.linearContainer, R.string.toast_hyundai_connect);
                        setResult(RESULT_OK);
                    }
                });
	}

	private void disconnectCar() {
		// On success the unlink is tracked, RESULT_OK is set and the screen closes; on failure
		// only a toast is shown and the screen stays open.
		Server.connectCar(new ServerConnectedCallback()
		{
			@Override
			public void success(final String result) {
				TrackingUtils.ConnectedCar.eventDisconnected(from);
				TrackingUtils.ConnectedCar.eventStatus(null);
				MessageUtils.showToast(R.string.toast_connected_car_unlinked);
				setResult(RESULT_OK);
				finish();
			}

			@Override
			public void failed(String errorMessage) {
				MessageUtils.popupToast(R.string.toast_temporary_server_error);
			}
		}).disconnectCar(macar);
	}
	
	/**
	 * Sends the setting as "Y" or "N"; when the server asks for auth, the callback repeats the
	 * same call with the same value.
	 */
	private void setNotification(final boolean isChecked) {
		Server.connectCar(new ServerConnectedCallback()
		{
			@Override
			public void auth() {
				setNotification(isChecked);
			}
		}).setSettings(macar, isChecked ? "Y" : "N");
	}
}
