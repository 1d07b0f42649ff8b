/*
 * Bottom-sheet dialog that asks for a region (a state label plus an editable city field) and sends
 * an alliance application for the listener's category. showSelf puts firstTime and the base
 * coordinates in the arguments and sets the listener on the instance. setDataBinding reads the
 * type, category and addresses from the listener. initView then either starts an address lookup
 * and returns, when no origin address is known yet, or fills in the texts and wires the buttons.
 * The lookup callback stores the address and calls initView again.
 */
package com.bellemex.milavo.activity.service;

import android.location.Location;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.fragment.app.FragmentManager;

import com.naver.maps.geometry.LatLng;
import com.bellemex.milavo.R;
import com.bellemex.milavo.TrackedBottomSheetDialogFragment;
import com.bellemex.milavo.databinding.FragmentServiceAllianceApplyBinding;
import com.bellemex.milavo.list.PlaceReviewListItem;
import com.bellemex.milavo.remote.RcServiceAllianceApplyInfo;
import com.bellemex.milavo.server.data.McAddress;
import com.bellemex.milavo.server.helper.Server;
import com.bellemex.milavo.server.helper.ServerPlaceCallback;
import com.bellemex.milavo.server.helper.ServerPlaceHelper;
import com.bellemex.milavo.server.helper.base.ServerBaseCallback;
import com.bellemex.milavo.ui.MilavoButtonCallback;
import com.bellemex.milavo.ui.MilavoDialog;
import com.bellemex.milavo.util.AddressUtils;
import com.bellemex.milavo.util.DLog;
import com.bellemex.milavo.util.MilavoUtils;
import com.bellemex.milavo.util.McConstant;
import com.bellemex.milavo.util.MessageUtils;
import com.bellemex.milavo.util.ObjectUtils;
import com.bellemex.milavo.util.OnServiceAllianceApplyListener;
import com.bellemex.milavo.util.TrackingUtils;
import com.bellemex.milavo.util.UserUtils;

import java.util.HashMap;
import java.util.List;

public class ServiceAllianceApplyFragment extends TrackedBottomSheetDialogFragment {
	/**
	 * In every branch of this class, any type other than TYPE_A is handled as "B".
	 */
	public static final int NONE = 0;
	public static final int TYPE_A = 1;
	public static final int TYPE_B = 2;

	private int type;
	private String categoryCode = "";
	private String categoryLabel = "";
	private McAddress originAddress;
	private String currentAddress = "";
	private String currentState = "";
	private boolean firstTime = false;
	/**
	 * The location text captured at the end of initView; changedLocation compares against it to
	 * detect edits.
	 */
	private String originLocation = null; //새로운 지역 입력여부 확인

	/**
	 * Limits how many times initView starts an address lookup while originAddress is null.
	 */
	private int retryCount = 0;
	/**
	 * Elapsed-realtime timestamp of the last submit, used for a 3-second guard.
	 */
	private long requestTime = 0;

	private ServerPlaceHelper mServer;
	private OnServiceAllianceApplyListener listener;

	private double baseLatitude = 0;
	private double baseLongitude = 0;
	FragmentServiceAllianceApplyBinding binding;

	public static void showSelf(FragmentManager supportFragmentManager, double baseLatitude, double baseLongitude, boolean firstTime, OnServiceAllianceApplyListener listener) {
		ServiceAllianceApplyFragment fragment = new ServiceAllianceApplyFragment();
		fragment.listener = listener;
		Bundle bundle = new Bundle();
		bundle.putBoolean("firstTime", firstTime);
		bundle.putDouble("baseLatitude", baseLatitude);
		bundle.putDouble("baseLongitude", baseLongitude);
		fragment.setArguments(bundle);

		fragment.show(supportFragmentManager);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The arguments are read before super.onCreate, so the fields are set before the base
		// class runs.
		if (getArguments() != null) {
			firstTime = getArguments().getBoolean("firstTime");
			baseLatitude = getArguments().getDouble("baseLatitude");
			baseLongitude = getArguments().getDouble("baseLongitude");
		}

		super.onCreate(savedInstanceState);
	}

	@Override
	public int getLayoutId() {
		return R.layout.fragment_service_alliance_apply;
	}

	@Override
	public void setDataBinding() {
		binding = (FragmentServiceAllianceApplyBinding)setDataBinding(contentView);

		// With no listener, type stays NONE (handled as "B"), the category strings stay empty and
		// originAddress stays null, so initView will request a location.
		if (listener != null) {
			type = listener.getAllianceApplyType();
			categoryCode = listener.getCategoryCode();
			categoryLabel = listener.getCategoryLabel();

			originAddress = listener.getOriginAddress();
			currentAddress = listener.getCurrentAddress();
			currentState = listener.getCurrentSido();
		}
	}

	@Override
	public void initView() {
		HashMap<String, String> popupInfo = null;

		try {
			if (originAddress == null) {
				// Calls 1 to 10 with a null address each start a lookup; the 11th resets the
				// counter to 0 and starts none.
				if (retryCount < 10) {
					retryCount++;
					requestLocation();
				} else {
					retryCount = 0;
				}
				return;
			}

			// Popup texts from the listener take priority over the remote config.
			if (listener != null && listener.getAlliancePopupInfo() != null) {
				popupInfo = listener.getAlliancePopupInfo();
			} else {
				popupInfo = getAlliancePopupInfo();
			}

			String title = null;
			String message = null;
			String additional = null;
			String buttonText = null;

			if (popupInfo != null) {
				try {
					title = popupInfo.get("title");
					message = popupInfo.get("message");
					additional = popupInfo.get("additional");
					buttonText = popupInfo.get("buttonText");

					// "firstpopup" is tracked only when firstTime is set, and "popup" every time;
					// an exception here is logged, and the fields read so far are kept.
					String typeParam = type == TYPE_A ? "A" : "B";
					String address = AddressUtils.toSimpleAddress(originAddress);
					if (firstTime) {
						TrackingUtils.Service.eventAlliancePopup("firstpopup", categoryLabel, categoryCode, address, typeParam);
					}
					TrackingUtils.Service.eventAlliancePopup("popup", categoryLabel, categoryCode, address, typeParam);
				} catch (Exception e) {
					DLog.printStackTrace(e);
				}
			}

			// Each of the four texts falls back to a per-type default when it is missing or empty.
			if (TextUtils.isEmpty(title)) {
				title = (type == TYPE_A ? "가까운 믿음파트너가 없어\n불편하신가요?" : "서비스 준비 지역이에요!");
			}
			binding.titleLabel.setText(title);

			if (TextUtils.isEmpty(message)) {
				message = (type == TYPE_A ? "더 가깝게 정비/세차 서비스를 이용하고 싶다면? 우리 지역 확인 후 '제휴 확대 신청하기' 버튼을 눌러주세요!" : "우리 지역에서도 믿음파트너의 정비/세차 서비스를 이용하고 싶다면? 우리 지역 확인 후 '신청하기' 버튼을 눌러주세요!");
			}
			binding.messageLabel.setText(message);

			if (TextUtils.isEmpty(additional)) {
				// For TYPE_A the default is empty, so the additional label is hidden.
				additional = (type == TYPE_A ? "" : "(신청수가 많은 지역부터 순차적으로 오픈해요)");
			}
			if (!TextUtils.isEmpty(additional)) {
				binding.additionalLabel.setText(additional);
			} else {
				binding.additionalLabel.setVisibility(View.GONE);
			}

			if (TextUtils.isEmpty(buttonText)) {
				buttonText = (type == TYPE_A ? "제휴확대 신청하기" : "우리지역 신청하기");
			}
			binding.requestButton.setText(buttonText);

			if (currentState != null) {
				String simpleState = AddressUtils.toSimpleState(currentState);
				binding.cityLabel.setText(simpleState);
			}

			if (currentAddress != null) {
				String cityAddress = AddressUtils.getCityAddress(currentAddress);
				binding.stateEdit.setText(cityAddress);
			}

			// Captured after both fields are filled, so any later difference comes from the user.
			originLocation = getLocation();

			binding.citySelectButton.setOnClickListener(v -> {
				final String[] stateArray = context().getResources().getStringArray(R.array.address_state_array);

				ArrayAdapter<String> adapter = new ArrayAdapter<String>(context(), R.layout.listitem_single, stateArray) {
					@Override
					public View getView(int position, View convertView, ViewGroup parent) {
						return super.getView(position, convertView, parent);
					}
				};

				MilavoDialog.Builder builder = new MilavoDialog.Builder(context())
						.title("지역 선택")
						.positiveText(R.string.label_button_cancel)
						.callback(new MilavoButtonCallback() {
							@Override
							public void onPositive(MilavoDialog dialog) {
							}

							@Override
							public void onNegative(MilavoDialog dialog) {

							}
						});
				// Tapping a state puts its name in the city label and dismisses the list.
				builder.adapter(adapter, (dialog, itemView, which, text) -> {
					try {
						binding.cityLabel.setText(stateArray[which]);
					} catch (Exception e) {
						DLog.printStackTrace(e);
					}
					dialog.dismiss();
				}).show();
			});

			binding.closeButton.setOnClickListener(v -> {
				dismiss();
			});

			binding.requestButton.setOnClickListener(v -> {
				onPressRequestButton();
			});

			if (getView() != null) {
				getView().requestLayout();
			}
		} catch (Exception e) {
			DLog.printStackTrace(e);
		}
	}

	private String getLocation() {
		// Joins "state city" and trims, so an empty part leaves no stray space.
		return (binding.cityLabel.getText().toString() + " " + binding.stateEdit.getText().toString()).trim();
	}

	private boolean changedLocation() {
		// A null origin, meaning initView never got this far, counts as changed.
		if (originLocation == null) {
			return true;
		}

		try {
			String currentLoation = getLocation();
			return !originLocation.equals(currentLoation);
		} catch (Exception e) {
			DLog.printStackTrace(e);
		}
		// Reached only when reading the fields threw; the location is then treated as unchanged.
		return false;
	}

	private void onPressRequestButton() {
		// Example: a tap at 1000 ms followed by one at 2500 ms is ignored, because 1500 < 3000.
		// The time is stored before sending, so a failed attempt also blocks retries for 3 s.
		if (SystemClock.elapsedRealtime() - requestTime < 3000) {
			return;
		}
		requestTime = SystemClock.elapsedRealtime();

		String socialId = UserUtils.shared().socialId();
		String location = getLocation();

		String typeParam = type == TYPE_A ? "A" : "B";
		// Computed before sending, so the tracking in the callback reflects the fields as they
		// were at the tap.
		boolean changedLocation = changedLocation();

		binding.progressWheel.setVisibility(View.VISIBLE);
		Server.sendMessage(new ServerBaseCallback() {
			@Override
			public void success(String message) {
				if (changedLocation) {
					TrackingUtils.Service.eventAlliancePopup("change", categoryLabel, categoryCode, location, typeParam);
				}
				TrackingUtils.Service.eventAlliancePopup("done", categoryLabel, categoryCode, location, typeParam);

				binding.progressWheel.setVisibility(View.GONE);
				MessageUtils.popupToast("신청 완료 되었습니다!", 2000);
				dismissAllowingStateLoss();
			}

			@Override
			public void failed(String message) {
				binding.progressWheel.setVisibility(View.GONE);
				MessageUtils.popupToast("신청이 실패하였습니다!", 2000);
			}

			@Override
			public void auth() {
				binding.progressWheel.setVisibility(View.GONE);
				MessageUtils.popupToast("신청이 실패하였습니다!", 2000);
			}
		}).applyAllianceMessage(socialId, categoryCode, binding.cityLabel.getText().toString(), binding.stateEdit.getText().toString(), typeParam);
	}

	private void requestLocation() {
		// Both coordinates must be nonzero; otherwise the device's current location is used.
		if (baseLatitude != 0 && baseLongitude != 0) {
			getAddressByCoordinates(baseLatitude, baseLongitude);
		} else {
			getCurrentLocation();
		}
	}

	@Override
	public void onLocationChanged(Location location) {
		// An invalid location falls back to McConstant.DEFAULT_GEO_POINT.
		LatLng latLng = McConstant.DEFAULT_GEO_POINT;
		if (MilavoUtils.isValidLocation(location)) {
			latLng = new LatLng(location.getLatitude(), location.getLongitude());
		}

		getAddressByCoordinates(latLng.latitude, latLng.longitude);
	}

	private void getAddressByCoordinates(double latitude, double longitude) {
		// With no network it returns without scheduling a retry.
		if (!MilavoUtils.checkNetworkState()) {
			return;
		}

		mServer = Server.place(new ServerPlaceCallback() {
			@Override
			public void setPlaceReviewList(List<PlaceReviewListItem> items) {
			}

			@Override
			public void setAddress(McAddress address) {
				if (!ObjectUtils.isEmpty(address)) {
					// For an empty address the previous state and address are kept, but
					// originAddress is still set, so initView builds the view.
					if (!address.isEmpty()) {
						currentState = address.getState();
						currentAddress = address.getAddress();
					}
					originAddress = address;

					initView();
				}
			}

			@Override
			public void auth() {
				// On auth the same lookup is retried after 1 s, with no limit set here.
				postDelayed(() -> getAddressByCoordinates(latitude, longitude), 1000);
			}
		});
		mServer.getAddressByCoordinates(latitude, longitude);
	}

	private HashMap<String, String> getAlliancePopupInfo() {
		try {
			RcServiceAllianceApplyInfo config = RcServiceAllianceApplyInfo.getInfo();
			if (config != null) {
				// TYPE_A uses popup A; every other type uses popup B.
				return type == TYPE_A ? config.getPopupA() : config.getPopupB();
			}
		} catch (Exception e) {
			DLog.printStackTrace(e);
		}
		return null;
	}

	@Override
	public void onDestroy() {
		if (mServer != null) {
			// Shuts down the address-lookup helper when one was created.
			mServer.shutdown();
		}

		if (listener != null) {
			// The listener is told the sheet is finishing before the base class is destroyed.
			listener.onBottomFragmentFinish();
		}

		super.onDestroy();
	}
}
