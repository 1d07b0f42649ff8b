/*
 * Shows a grid of vehicle makers fetched from the server for the current vehicle type, letting the
 * user toggle between type 0 and type 1 and pick a maker. The selection state lives on the hosting
 * TutorialActivity (mNewMacar, the brand adapter, the server handle), which this fragment reads
 * and writes directly. setCompanyList starts a request, disables the next button and arms a
 * six-second timeout; each callback path calls hideProgressIndicator, which marks the response as
 * received and relabels the title and button for the active type. A result from a later screen
 * arrives either through onActivityResult or through an actionActivityResult AppEvent and moves
 * the pager to page 1.
 */
package com.bellemex.milavo.activity.mycar;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.bellemex.milavo.R;
import com.bellemex.milavo.TrackedFragment;
import com.bellemex.milavo.list.adapter.StandardBrandListAdapter;
import com.bellemex.milavo.server.data.McStandard;
import com.bellemex.milavo.server.helper.Server;
import com.bellemex.milavo.server.helper.ServerStandardCallback;
import com.bellemex.milavo.ui.ExpandableHeightGridView;
import com.bellemex.milavo.ui.ObservableScrollView;
import com.bellemex.milavo.ui.ObservableScrollViewCallbacks;
import com.bellemex.milavo.util.DateUtils;
import com.bellemex.milavo.util.MessageUtils;
import com.bellemex.milavo.util.ScrollState;
import com.bellemex.milavo.util.ScrollUtils;
import com.bellemex.milavo.util.enums.MacarType;
import com.bellemex.milavo.util.event.AppEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class Tutorial1Fragment extends TrackedFragment {
	@BindView(R.id.scrollView)			ObservableScrollView		mScroll;				// 최상단 스크롤뷰
	@BindView(R.id.desc2_label)		    TextView 					mTvTitle;
	@BindView(R.id.company_grid)		ExpandableHeightGridView 	mGrdCompany;			// 제조사 목록
	@BindView(R.id.next_button)	    Button 						mBtnNext;				// 다음 버튼

	private TutorialActivity 						tutorialActivity;					// Tutorial 액티비티
	/**
	 * Set only by hideProgressIndicator and cleared by setCompanyList; the delayed timeout in
	 * setCompanyList reads it.
	 */
	private boolean		 							flagResponseAlready = false;		// 서버에서 응답을 받았는지
	private int										mScrollY 			= 0;			// 해당 스크롤뷰의 스크롤한 정도
	@Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
	public void onAppEvent(AppEvent event) {
		switch (event.getAction()) {
			case "actionActivityResult" :
				// The payload must be an Object[] ordered requestCode, resultCode, Intent; the
				// first two are unboxed to int.
				Object[] objects = (Object[]) event.getData();
				onActivityResult((int) objects[0], (int) objects[1], (Intent) objects[2]);
				break;
		}
	}

	@Override
	public int getLayoutId() { return R.layout.fragment_tutorial1_2; }

	@Override
	public void initView(View view) {
		// Kept in a field so onDestroy can null it; the handlers below return early once it is
		// null.
		tutorialActivity = (TutorialActivity) getActivity();

		// 클릭 리스너 연결하기 : 제조사 목록
		mGrdCompany.setOnItemClickListener((parent, view1, position, id) -> selectBrand(position));
		mGrdCompany.setExpanded(true);
		// 스크롤뷰 리스너 : 사실상 해당 프래그먼트로 넘어왔을 때 타이틀바의 테두리를 지정해 준다.
		mScroll.setScrollViewCallbacks(new ObservableScrollViewCallbacks() {
			@Override public void onDownMotionEvent() { }
			@Override public void onUpOrCancelMotionEvent(ScrollState scrollState) { }
			@Override
			public void onScrollChanged(int scrollY, boolean firstScroll, boolean dragging) {
				if(tutorialActivity == null ) return;
				setTitleBar(scrollY);
				mScrollY = scrollY;
			}
		});

		// 선택된 버튼의 종류를 0번으로 우선 지정한다.
		setSelectionButton(0);
		// 다음 버튼 클릭 시 버튼 모드를 바꿔 주면서, 다시 제조사 목록을 갱신하게 된다.
		mBtnNext.setOnClickListener(view12 -> {
			if(tutorialActivity == null) return;
			// Toggles the type between 0 and 1: type 0 becomes 1, type 1 becomes 0, and the maker
			// list is reloaded for the new type.
			setSelectionButton((tutorialActivity.mNewMacar.type + 1) % 2);
		});
	}

	// ** 타이틀 바의 테두리를 지정한다.
	public void setTitleHeight() { setTitleBar(mScrollY); }
	/**
	 * Reads the activity's toolbar binding without a null check, so callers check tutorialActivity
	 * first, as onScrollChanged does.
	 */
	private void setTitleBar(int nScrollY) {
		ScrollUtils.changeBackgroundColor(tutorialActivity.binding.toolbar, nScrollY, 0x00ffffff);
		ScrollUtils.changeTextColor(tutorialActivity.binding.titleLabel, nScrollY, 0xff2d2d2d, tutorialActivity.binding.toolbar.getHeight() / 2);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only request code 111 with RESULT_OK is handled; any other result leaves the activity
		// state untouched.
		if(requestCode == 111) {
			if(resultCode == Activity.RESULT_OK) {
				tutorialActivity.mNewMacar.company = data.getStringExtra("brand");
				tutorialActivity.mNewMacar.name = data.getStringExtra("model");
				// Falls back to MacarType.CAR.standardId() when the result carries no modelId, and
				// the same value becomes mNewMacar.standardId below.
				tutorialActivity.mModelId = data.getLongExtra("modelId", MacarType.CAR.standardId());
				tutorialActivity.mLogo = data.getStringExtra("logo");

				tutorialActivity.mNewMacar.standardId = tutorialActivity.mModelId;
				tutorialActivity.mNewMacar.birthday = data.getStringExtra("birthday");
				tutorialActivity.mNewMacar.customYn = data.getStringExtra("customYn");
				tutorialActivity.mNewMacar.base_date = DateUtils.getNowDate();

				tutorialActivity.binding.pager.setCurrentItem(1);
			}
		}
	}

	// 버튼의 종류를 지정할 경우엔, 자동차-> 모터사이클 -> 자동차와 같이 토글된다.
	private void setSelectionButton(int nClsf) {
		if(tutorialActivity == null) return;
		tutorialActivity.mNewMacar.type = nClsf;
		setCompanyList();
	}

	// ** 제조사 목록을 갱신한다. 서버로부터 정보를 받아온다.
	public void setCompanyList() {
		if(tutorialActivity == null) return;
		// 제조사가 나열된 어댑터의 선언은 1번만 한다.
		if(tutorialActivity.mAdapterBrand == null) tutorialActivity.mAdapterBrand = new StandardBrandListAdapter(context());
		// Disables the next button before the request, so the type cannot toggle while a response
		// is pending.
		showProgressIndicator();
		flagResponseAlready = false;

		// 서버에서 제조사 목록을 정상적으로 받아왔을 시의 콜백 프로시저.
		ServerStandardCallback serverCallback = new ServerStandardCallback() {

			@Override
			public <T> void setList(List<T> list) {
				if(tutorialActivity == null) return;
				hideProgressIndicator();
				// Unchecked cast: the list is taken to hold McStandard items, and the adapter
				// receives a copy rather than the stored list.
				tutorialActivity.m_listBrand = (List<McStandard>) list;
				tutorialActivity.mAdapterBrand.clear();
				// 선택된 버튼의 종류 지정
				tutorialActivity.mAdapterBrand.nSelectedClsf = tutorialActivity.mNewMacar.type;
				// 제조사 리스트를 지정한다.
				tutorialActivity.mAdapterBrand.setItems(new ArrayList<>(tutorialActivity.m_listBrand));
				// ** 제조사 선택 활성화(정상 응답)
				tutorialActivity.isEnableSelection = true;

				if(mGrdCompany != null) {
					// 어댑터 재지정. -_-
					mGrdCompany.post(() -> Tutorial1Fragment.this.mGrdCompany.setAdapter(tutorialActivity.mAdapterBrand));
				}
			}

			@Override
			public void auth() {
				if(tutorialActivity == null) return;
				hideProgressIndicator();
				// Resets the response flag and sends the same request again, arming a fresh
				// timeout.
				setCompanyList();
			}

			@Override
			public void success(String msg) {
				hideProgressIndicator();
			}

			@Override
			public void failed(String msg) {
				if(tutorialActivity == null ) return;
				MessageUtils.popupToast("일시적인 서버 장애입니다.\n잠시 후 다시 시도해 주세요.");
				hideProgressIndicator();
			}
		};

		// 서버 정보를 다시 받게 되는 것이므로, 기존의 커넥션은 닫아준다.
		tutorialActivity.shutdown();

		// 서버한테 브랜드 리스트를 가져오기를 요청한다.
		tutorialActivity.mServer = Server.standard(serverCallback).getBrands(MacarType.name(tutorialActivity.mNewMacar.type));

		// 6초 후, 응답을 받지 오지 않으면 (Network Error) 로 간주한다.
		postDelayed(() -> {
			// Fires 6000 ms after the request; any callback that reached hideProgressIndicator has
			// set flagResponseAlready, so this returns without the toast or shutdown.
			if(tutorialActivity == null) return;
			// 이미 응답은 받은 상태.
			if (flagResponseAlready) return;

			MessageUtils.popupToast("일시적인 서버 장애입니다.\n잠시 후 다시 시도해 주세요.");
			if(tutorialActivity.mServer != null) tutorialActivity.mServer.shutdown();
			hideProgressIndicator();
		}, 6000);
	}

	// ** 브랜드 선택 시의 프로시저
	public void selectBrand(int nBrandPosition) {
		if(tutorialActivity == null) return;
		// Selection stays off until setList has delivered a list.
		if (!tutorialActivity.isEnableSelection) return;
		tutorialActivity.nBrandPosition = nBrandPosition;
		tutorialActivity.mAdapterBrand.clearSelection();
		tutorialActivity.mAdapterBrand.setSelectable(nBrandPosition);
		tutorialActivity.mAdapterBrand.notifyDataSetChanged();

		tutorialActivity.goTutorialCarSelection(nBrandPosition);
	}

	private void showProgressBar(boolean show) {
		postDelayed(() -> {
			// Runs 10 ms later; any exception, such as getView() returning null after the view is
			// gone, is swallowed.
			try { getView().findViewById(R.id.progress_layout).setVisibility(show ? View.VISIBLE : View.GONE); } catch (Exception ignore) { }
		}, 10);
	}

	// ** 서버 응답 대기 정보를 시작한다.
	@Override public void showProgressIndicator() {
		if(tutorialActivity == null ) return;
		mBtnNext.setClickable(false);
		showProgressBar(true);
	}

	// ** 서버 응답 대기 정보를 종료한다.
	@Override public void hideProgressIndicator() {
		if(tutorialActivity == null ) return;
		flagResponseAlready = true;
		mBtnNext.setClickable(true);
		showProgressBar(false);

		// 해당 스크롤뷰를 맨 위로 올린다.
		if(mScroll != null) mScroll.scrollTo(0, 0);

		// 현재 버튼의 종류를 체크해서, UI 재설정
		if(tutorialActivity.mNewMacar.type == MacarType.CAR.type()) {
			mTvTitle.setText("자동차 제조사");
			tutorialActivity.binding.titleLabel.setText("자동차 제조사");

			mBtnNext.setText("모터사이클 제조사 보기");
			mBtnNext.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_social_feed_bike, 0, 0, 0);
		} else {
			mTvTitle.setText("모터사이클 제조사");
			tutorialActivity.binding.titleLabel.setText("모터사이클 제조사");

			mBtnNext.setText("자동차 제조사 보기");
			mBtnNext.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_social_feed_car, 0, 0, 0);
		}
	}

	@Override
	public void onDestroy() {
		// Cleared before super.onDestroy, so pending server callbacks and the delayed timeout see
		// null and return.
		tutorialActivity = null;
		super.onDestroy();
	}
}
