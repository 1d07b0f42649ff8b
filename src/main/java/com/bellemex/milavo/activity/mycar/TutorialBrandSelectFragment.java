/*
 * First tutorial page, where the user picks a vehicle type (0 or 1) and then a manufacturer. All
 * selection state lives on the host TutorialActivity: the new vehicle, the brand list and adapter,
 * and the running server request. setCompanyList fetches brands for the current type, shows
 * progress, and starts a 6-second timeout; every server callback ends in hideProgressIndicator,
 * which cancels the timeout's effect. Tapping a brand hands off to the activity. A result with
 * request code 111 arrives through an app event, fills in the vehicle and moves the pager to page
 * 1.
 */
package com.bellemex.milavo.activity.mycar;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bellemex.milavo.R;
import com.bellemex.milavo.TrackedFragment;
import com.bellemex.milavo.databinding.FragmentTutorialBrandSelectBinding;
import com.bellemex.milavo.list.adapter.StandardBrandListAdapter;
import com.bellemex.milavo.server.data.McStandard;
import com.bellemex.milavo.server.helper.Server;
import com.bellemex.milavo.server.helper.ServerStandardCallback;
import com.bellemex.milavo.ui.ObservableScrollViewCallbacks;
import com.bellemex.milavo.util.DateUtils;
import com.bellemex.milavo.util.MessageUtils;
import com.bellemex.milavo.util.ScrollState;
import com.bellemex.milavo.util.enums.MacarType;
import com.bellemex.milavo.util.event.AppEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TutorialBrandSelectFragment extends TrackedFragment {
	private FragmentTutorialBrandSelectBinding binding;

	private TutorialActivity tutorialActivity;

	/**
	 * The event data is an array of request code, result code and Intent, forwarded unchanged to
	 * onActivityResult on the main thread.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
	public void onAppEvent(AppEvent event) {
		String action = event.getAction();

		switch (action) {
			case "actionActivityResult":
				Object[] objects = (Object[]) event.getData();
				onActivityResult((int) objects[0], (int) objects[1], (Intent) objects[2]);
				break;

		}
	}

	/**
	 * Set by hideProgressIndicator, reset before each request, and checked by the timeout.
	 */
	private boolean flagResponseAlready = false;

	/**
	 * Last scroll offset, kept so setTitleHeight can restore the title bar.
	 */
	private int mScrollY = 0;

	@Override
	public View dataBindingView(LayoutInflater inflater, ViewGroup container) {
		binding = setDataBinding(inflater, container);

		return binding.getRoot();
	}

	@Override
	public void initView(View view) {
		// The cast requires the host to be a TutorialActivity.
		tutorialActivity = (TutorialActivity) getActivity();

		//  브랜드 그리드
		binding.companyGrid.setOnItemClickListener((parent, selectedView, position, id) -> selectBrand(position));
		binding.companyGrid.setExpanded(true);

		//  스크롤뷰 콜백
		binding.scrollView.setScrollViewCallbacks(new ObservableScrollViewCallbacks() {
			//  스크롤 내리거나 올릴 시 타이틀 뷰 변화 취급
			@Override
			public void onScrollChanged(int scrollY, boolean firstScroll, boolean dragging) {
				if (null == tutorialActivity) return;
				tutorialActivity.setTitleBar(scrollY);
				mScrollY = scrollY;
			}

			@Override
			public void onDownMotionEvent() { }

			@Override
			public void onUpOrCancelMotionEvent(ScrollState scrollState) { }
		});

		// Starts with type 0 and loads its brands immediately.
		setSelectionButton(0);

		//  차량 종류 전환
		binding.nextButton.setOnClickListener(v -> {
			if (null == tutorialActivity) return;

			// Toggles the type: 0 becomes 1 and 1 becomes 0.
			setSelectionButton((tutorialActivity.mNewMacar.type + 1) % 2);
		});
	}

	public void setTitleHeight() {
		tutorialActivity.setTitleBar(mScrollY);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// Without a model id, the id defaults to the car standard id, and standardId mirrors it.
		// base_date is stamped with the current date.
		if (requestCode == 111 && Activity.RESULT_OK == resultCode) {
			tutorialActivity.mNewMacar.company = data.getStringExtra("brand");
			tutorialActivity.mNewMacar.name = data.getStringExtra("model");
			tutorialActivity.mModelId = data.getLongExtra("modelId", MacarType.CAR.standardId());
			tutorialActivity.mLogo = data.getStringExtra("logo");
			tutorialActivity.mNewMacar.standardId = tutorialActivity.mModelId;
			tutorialActivity.mNewMacar.birthday = data.getStringExtra("birthday");
			tutorialActivity.mNewMacar.customYn = data.getStringExtra("customYn");
			tutorialActivity.mNewMacar.base_date = DateUtils.getNowDate();
			tutorialActivity.binding.pager.setCurrentItem(1);
		}
	}

	/**
	 * 차량 종류 선택 시 입력값 변경 후 제조사 목록을 다시 불러온다.
	 *
	 * @param nButtonIndex 차량 종류 (0 또는 1)
	 */
	private void setSelectionButton(int nButtonIndex) {
		if (null == tutorialActivity) return;

		// Set first because the request and the adapter's nSelectedClsf both read the type.
		tutorialActivity.mNewMacar.type = nButtonIndex;
		setCompanyList();
	}

	// 서버로부터 받아온 차량 제조사 리스트를 셋팅한다.
	public void setCompanyList() {
		if (null == tutorialActivity) return;

		// Created once and reused when the type is toggled.
		if (null == tutorialActivity.mAdapterBrand) {
			tutorialActivity.mAdapterBrand = new StandardBrandListAdapter(context());
		}

		showProgressIndicator();

		// 서버에 제조사리스트 요청
		ServerStandardCallback callback = new ServerStandardCallback() {
			@Override
			public void success(String response) {
				hideProgressIndicator();
			}

			@Override
			public <T> void setList(List<T> list) {
				// Selection is enabled only here, after a list has arrived. The adapter gets a
				// copy of the list, and attaching it is posted to the grid's queue.
				if (null == tutorialActivity) return;

				hideProgressIndicator();

				tutorialActivity.m_listBrand = (List<McStandard>) list;
				tutorialActivity.mAdapterBrand.clear();
				tutorialActivity.mAdapterBrand.nSelectedClsf = tutorialActivity.mNewMacar.type;
				tutorialActivity.mAdapterBrand.setItems(new ArrayList<>(tutorialActivity.m_listBrand));
				tutorialActivity.isEnableSelection = true;
				binding.companyGrid.post(() -> binding.companyGrid.setAdapter(tutorialActivity.mAdapterBrand));
			}

			@Override
			public void failed(String reason) {
				if (null == tutorialActivity) return;

				MessageUtils.popupToast("일시적인 서버 장애입니다.\n잠시 후 다시 시도해 주세요.");

				hideProgressIndicator();
			}

			@Override
			public void auth() {
				if (null == tutorialActivity) return;

				hideProgressIndicator();

				// Retries by issuing a fresh request.
				setCompanyList();
			}
		};
		// Stops the previous request before starting another and clears the response flag.
		tutorialActivity.shutdown();
		flagResponseAlready = false;
		tutorialActivity.mServer =
				Server.standard(callback)
						.getBrands(MacarType.name(tutorialActivity.mNewMacar.type));

		//  6초 뒤에 오지 않으면 팝업창 띄운다.
		postDelayed(() -> {
			if (null == tutorialActivity) return;

			if (flagResponseAlready) return;

			MessageUtils.popupToast("일시적인 서버 장애입니다.\n잠시 후 다시 시도해 주세요.");

			if (null != tutorialActivity.mServer) {
				tutorialActivity.mServer.shutdown();
			}

			hideProgressIndicator();
		}, 1000 * 6);
	}

	public void selectBrand(int nBrandPosition) {
		// Taps are ignored until a brand list has loaded.
		if (null == tutorialActivity ||
				!tutorialActivity.isEnableSelection) return;

		tutorialActivity.nBrandPosition = nBrandPosition;
		tutorialActivity.mAdapterBrand.clearSelection();
		tutorialActivity.mAdapterBrand.setSelectable(nBrandPosition);
		tutorialActivity.mAdapterBrand.notifyDataSetChanged();

		tutorialActivity.goTutorialCarSelection(nBrandPosition);
	}

	private void showProgressBar(final boolean show) {
		// The visibility change is applied 10 ms later instead of immediately.
		postDelayed(() -> binding.progressLayout.setVisibility(show ? View.VISIBLE : View.GONE), 10);
	}

	@Override
	public void showProgressIndicator() {
		if (null == tutorialActivity) return;

		// Blocks switching the type while a request is pending.
		binding.nextButton.setClickable(false);

		showProgressBar(true);
	}

	@Override
	public void hideProgressIndicator() {
		if (null == tutorialActivity) return;

		// Marks the response as handled so the pending timeout does nothing.
		flagResponseAlready = true;

		binding.nextButton.setClickable(true);

		showProgressBar(false);

		binding.scrollView.scrollTo(0, 0);

		// The title shows the current type's label. The button shows the other type's label and
		// icon, so when isBike is true it gets the car label and car icon.
		String strOtherType = tutorialActivity.mNewMacar.isCar() ? "자동차 제조사" : "모터사이클 제조사";
		String strOtherText = tutorialActivity.mNewMacar.isBike() ? "자동차 제조사" : "모터사이클 제조사";
		int nImage = tutorialActivity.mNewMacar.isBike() ? R.drawable.ic_car_fill : R.drawable.ic_bike;

		tutorialActivity.setTitleLabel(strOtherType);
		binding.desc2Label.setText(strOtherType);
		binding.nextButton.setText(strOtherText + " 보기");
		binding.nextButton.setCompoundDrawablesWithIntrinsicBounds(nImage, 0, 0, 0);
	}

	@Override
	public void onDestroy() {
		// Cleared so pending callbacks and the timeout return early through their null checks.
		tutorialActivity = null;

		super.onDestroy();
	}

	@Override
	public int getLayoutId() {
		return R.layout.fragment_tutorial_brand_select;
	}
}
