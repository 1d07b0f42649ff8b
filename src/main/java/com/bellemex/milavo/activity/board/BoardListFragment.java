/*
 * Shows one board tab's paged list of feed posts, filtered by the selected car's brand and
 * optionally its model, with a banner ad header and a loading footer. A tab-change event or
 * onResume calls initListView and then initializeList. That resets the page, reloads the header
 * ad, may fetch the list-ad placement first, then calls getListFromServer, whose callback hands
 * rows to setModooInfosList to append or replace mListModooInfos and rebuild the adapter from it.
 * mPage, retryGetListCount and the footer's child count are shared by the scroll listener, server
 * callbacks and progress helpers; a spinner in the footer marks a request in flight. EventBus
 * events drive like toggles, detail opening, ad refresh and reloads only for the tab whose index
 * equals savedFragmentPosition.
 */
package com.bellemex.milavo.activity.board;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.fasterxml.jackson.core.type.TypeReference;
import com.google.android.material.button.MaterialButton;
import com.bellemex.milavo.R;
import com.bellemex.milavo.TrackedFragment;
import com.bellemex.milavo.db.DbMacar;
import com.bellemex.milavo.list.adapter.ModooInfosListAdapter;
import com.bellemex.milavo.server.data.McFeed;
import com.bellemex.milavo.server.data.McInventoryItem;
import com.bellemex.milavo.server.helper.Server;
import com.bellemex.milavo.server.helper.ServerInventoryCallback;
import com.bellemex.milavo.server.helper.ServerSocialCallback;
import com.bellemex.milavo.ui.ProgressWheel;
import com.bellemex.milavo.ui.component.CommercialView;
import com.bellemex.milavo.util.CommercialUtils;
import com.bellemex.milavo.util.DLog;
import com.bellemex.milavo.util.DimensionUtils;
import com.bellemex.milavo.util.FeedUtils;
import com.bellemex.milavo.util.JsonSafeUtils;
import com.bellemex.milavo.util.MacarUtils;
import com.bellemex.milavo.util.MilavoString;
import com.bellemex.milavo.util.ObjectUtils;
import com.bellemex.milavo.util.OnObservableScrollListener;
import com.bellemex.milavo.util.ParseUtils;
import com.bellemex.milavo.util.StaticUtils;
import com.bellemex.milavo.util.UserUtils;
import com.bellemex.milavo.util.enums.BoardMenu;
import com.bellemex.milavo.util.enums.InventoryType;
import com.bellemex.milavo.util.event.AppEvent;
import com.bellemex.milavo.util.event.FeedEvent;

import java.util.ArrayList;
import java.util.List;

import net.milavo.android.mds.foundation.color.MDSColor;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BoardListFragment extends TrackedFragment {

	@BindView(R.id.swipe_refresh_layout)
	SwipeRefreshLayout swipeRefreshLayout;
	@BindView(R.id.social_feed_listview)
	ListView modooInfosListView;
	@BindView(R.id.progress_wheel)
	ProgressWheel progressWheel;
	@BindView(R.id.empty_layout)
	LinearLayout emptyLayout;
	@BindView(R.id.empty_label)
	TextView emptyLabel;
	@BindView(R.id.model_filter_layout)
	RelativeLayout modelFilterLayout;
	@BindView(R.id.filter_model_button)
	MaterialButton filterModelButton;
	@BindView(R.id.filter_brand_button)
	MaterialButton filterBrandButton;

	/**
	 * Every row loaded since the last reset; the adapter is cleared and refilled from this list
	 * after each response.
	 */
	private List<McFeed> mListModooInfos = new ArrayList<>();
	private ModooInfosListAdapter mAdapterModooInfos = null;
	/**
	 * Footer row added once by initListView; while showRefreshing(true) holds a spinner in it,
	 * end-of-list fetches are blocked and the progress overlay is neither shown nor hidden.
	 */
	private LinearLayout mFooter;
	/**
	 * Car selected when the last list request was sent; onResume and actionRefreshList compare it
	 * with the current car to decide on a full reload.
	 */
	private DbMacar previousMacar = null;
	/**
	 * Page of the last request; -1 means none yet, so the next request asks for Math.max(++mPage,
	 * 0) = 0, then 1, 2 as the user scrolls to the end.
	 */
	private int mPage = -1;
	/**
	 * True adds the model name to the request; false sends an empty model so the whole brand is
	 * listed.
	 */
	private boolean isOnlyModel = true;
	/**
	 * Set once a response has been shown; later tab selections then only resend ad impressions and
	 * check for a stuck overlay instead of reloading.
	 */
	private boolean isLoaded = false;
	/**
	 * Once true, initializeList skips the list-ad inventory request and asks for the list
	 * directly.
	 */
	private boolean isFirstAd = false;
	private boolean isTabSelected = false;

	private CommercialView mCommercialTopView;

	/**
	 * Requests sent since the last reset; getListFromServer stops sending once this passes 10.
	 */
	private int retryGetListCount = 0;

	public BoardListFragment() {
	}

	/**
	 * position is the tab index sent to the server and matched against event data; scrollListener
	 * receives forwarded onScroll calls and stays null with the no-argument constructor.
	 */
	public BoardListFragment(int position, OnObservableScrollListener scrollListener) {
		savedFragmentPosition = position;
		this.scrollListener = scrollListener;
	}

	@Override
	public int getLayoutId() {
		return R.layout.fragment_board_list;
	}

	@Override
	public void initView(View view) {
		progressWheel.setBarColor(MDSColor.basic().mint500);
		// Kept off until onScroll sees the list at its top, so the pull gesture is only available
		// there.
		swipeRefreshLayout.setEnabled(false);
		swipeRefreshLayout.setColorSchemeColors(MDSColor.basic().mint500);
		// Moves the spinner's end position down by the status bar height.
		swipeRefreshLayout.setProgressViewEndTarget(
		      false,
		      swipeRefreshLayout.getProgressViewEndOffset() + DimensionUtils.statusBarHeight()
		);
		// Pull-to-refresh reloads from page 0 without the full-screen overlay, because the swipe
		// spinner already shows progress.
		swipeRefreshLayout.setOnRefreshListener(() -> {
			showRefreshing(true);
			retryGetListCount = 0;
			initializeList(false);
		});

		// The brand/model filter appears only on the MACAR tab.
		modelFilterLayout.setVisibility(savedFragmentPosition != BoardMenu.MACAR.index() ? View.GONE : View.VISIBLE);

		mListModooInfos.clear();
		modooInfosListView.setOnItemClickListener((parent, contentView, position, id) -> {
			// The row id is used as the adapter index; only rows of view type 0 open the detail
			// screen.
			if (mAdapterModooInfos.getItemViewType((int) id) == 0) {
				showDetail((McFeed) mAdapterModooInfos.getItem((int) id), 0);
			}
		});
		modooInfosListView.setOnScrollListener(new OnObservableScrollListener() {
			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
				// getCount includes the header ad and the footer, so the last index is the footer
				// row.
				int itemsLastIndex = view.getCount();
				switch (scrollState) {
					case AbsListView.OnScrollListener.SCROLL_STATE_FLING: {
						break;
					}
					case AbsListView.OnScrollListener.SCROLL_STATE_IDLE: {
						// Load the next page when the end of the list is reached
						if (view.getLastVisiblePosition() >= itemsLastIndex - 1 && (mFooter == null || mFooter.getChildCount() <= 0)) {
							// The empty-footer check in the condition keeps a second page request
							// from starting while the previous one's spinner is still in the
							// footer.
							showRefreshing(true);
							retryGetListCount = 0;
							getListFromServer();
						}
						break;
					}
					case AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL: {
						break;
					}
				}
			}

			@Override
			public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
				int scroll = getScroll(view);
				// Pull-to-refresh is allowed only while getScroll reports zero or less.
				swipeRefreshLayout.setEnabled(scroll <= 0);
				if (scrollListener != null) {
					scrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
				}
			}
		});
	}

	@Override
	public void onSelected() {
		try {
			// Jumps to the top with zero duration; any failure is only logged.
			modooInfosListView.smoothScrollToPositionFromTop(0, 0, 0);
		} catch (Exception e) {
			DLog.printStackTrace(e);
		}
	}

	@OnClick({R.id.filter_brand_button, R.id.filter_model_button})
	void onClick(View view) {
		// Either button switches the filter, then the list restarts from page 0 with the overlay.
		switch (view.getId()) {
			case R.id.filter_brand_button:
				isOnlyModel = false;
				break;
			case R.id.filter_model_button:
				isOnlyModel = true;
				break;
		}
		sendTrackedEvent("ModooInfos", "MacarFilter", isOnlyModel ? "Model" : "Brand");
		initializeList(true);
	}

	private String selectedModel() {
		return MacarUtils.shared().macar().name;
	}

	private String selectedBrand() {
		return MacarUtils.shared().macar().company;
	}

	private void initListView() {
		// Every re-initialization resets the filter to model-only.
		isOnlyModel = true;

		// Add Footer View for Loading List
		if (this.modooInfosListView.getFooterViewsCount() < 1) {
			// Footer height is four baseline units; it is added as not selectable, so taps on it
			// do nothing.
			mFooter = new LinearLayout(context());
			mFooter.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
			AbsListView.LayoutParams params = new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DimensionUtils.px(R.dimen.md_baseline) * 4);
			mFooter.setLayoutParams(params);
			mFooter.setBackgroundColor(Color.TRANSPARENT);
			this.modooInfosListView.addFooterView(mFooter, null, false);
		}
	}

	private void setFilterButton() {
		// Returns while views are unbound; the brand button is assumed bound whenever the model
		// button is.
		if (filterModelButton == null) return;
		filterModelButton.setText(selectedModel());
		filterModelButton.setTextColor(isOnlyModel ? MDSColor.getTextOnColor() : MDSColor.getTextSecondary());
		filterModelButton.setSelected(isOnlyModel);
		filterBrandButton.setText(MilavoString.format("%s 전체", selectedBrand()));
		filterBrandButton.setTextColor(isOnlyModel ? MDSColor.getTextSecondary() : MDSColor.getTextOnColor());
		filterBrandButton.setSelected(!isOnlyModel);
	}

	/* 모두정보 리스트를 초기화한다. */
	private void initializeList(boolean showProgress) {
		setFilterButton();

		// Create List Adapter
		if (mAdapterModooInfos == null) {
			mAdapterModooInfos = new ModooInfosListAdapter(context(), savedFragmentPosition);
		}
		if (modooInfosListView != null && modooInfosListView.getAdapter() == null) {
			modooInfosListView.setAdapter(mAdapterModooInfos);
		}

		// Generate Modooinfos List
		if (mListModooInfos == null) {
			mListModooInfos = new ArrayList<>();
		}

		// Reset to -1 so the next request asks for page 0 and setModooInfosList clears the old
		// rows.
		mPage = -1;
		if (showProgress) {
			showProgressIndicator();
		}

		reloadAd();
		// On the default tab the first load fetches list-ad inventory first, so the adapter knows
		// the ad row index before rows arrive; every other load goes straight to the list.
		if (savedFragmentPosition == BoardMenu.defaultMenu().index() && !isFirstAd) {
			getBoardListAd();
		} else {
			getListFromServer();
		}
	}

	private OnObservableScrollListener scrollListener;

	private void getListFromServer() {
		// At most 11 requests run in a row without a delivered list. The counter resets when a list
		// (or an empty page) arrives, on pull-to-refresh, on reaching the list end and on tab
		// selection, so auth() cannot loop forever.
		if (retryGetListCount > 10) {
			return;
		}
		// Incremented before the request, so repeated auth callbacks count toward the limit of 11.
		retryGetListCount++;

		if (emptyLabel != null) {
			// While the request runs, the empty label shows a waiting message followed by the
			// tab's own hint, or nothing when the tab id is unknown.
			BoardMenu menu = BoardMenu.fromId(savedFragmentPosition);
			String message = menu != null ? menu.emptyMessage() : "";
			emptyLabel.setText(Html.fromHtml("잠시만 기다려 주세요!<br/><br/><font color='#878787'><small>"
			                                 + message + "</small></font>"));
		}
		// Records the car this request is for, for later change detection.
		previousMacar = MacarUtils.shared().macar();
		Server.social(new ServerSocialCallback() {
			@Override
			public void success(String response) {
				List<McFeed> feedList = JsonSafeUtils.readValue(response, new TypeReference<List<McFeed>>() {
				});
				setFeedList(feedList);
				retryGetListCount = 0;
			}

			@Override
			public void setFeedList(List<McFeed> feedList) {
				// A null list means failure, so the retry counter is kept then.
				if (feedList != null) retryGetListCount = 0;
				setModooInfosList(feedList);
				showRefreshing(false);
				hideProgressIndicator();
			}

			@Override
			public void failed(String error) {
				// "EMPTY" becomes an empty page and shows the no-posts text; any other error
				// passes null, showing the server error text, and steps mPage back so the same
				// page is asked for next. Example: failing page 2 sets mPage to 1, and the next
				// scroll asks for 2 again.
				setFeedList(error.equals("EMPTY") ? new ArrayList<>() : null);
				if (!error.equals("EMPTY")) {
					mPage = Math.max(--mPage, -1);
				}
			}

			@Override
			public void auth() {
				// Steps the page back and resends the same page; each pass raises
				// retryGetListCount, so the loop stops after 11 requests.
				mPage = Math.max(--mPage, -1);
				getListFromServer();
			}
		}).getInfosList(savedFragmentPosition, selectedBrand(), isOnlyModel ? selectedModel() : "", Math.max(++mPage, 0), 20);
	}

	/* Load List View for SocialFeed
	 */
	private void setModooInfosList(final List<McFeed> list) {
		// With no view yet, retries every 200 ms until one exists.
		if (getView() == null) {
			postDelayed(() -> {
				setModooInfosList(list);
			}, 200);
			return;
		}
		if (mAdapterModooInfos == null) {
			mAdapterModooInfos = new ModooInfosListAdapter(context(), savedFragmentPosition);
		}
		// Only the MACAR tab's adapter is given the current brand and model filter.
		if (savedFragmentPosition == BoardMenu.MACAR.index()) {
			mAdapterModooInfos.setFilter(selectedBrand(), isOnlyModel ? selectedModel() : "");
		}

		if (list != null) {
			// Page 0 (or -1) replaces the rows, later pages append, and a null list leaves the
			// previous rows as they are.
			if (mPage <= 0) {
				mListModooInfos.clear();
			}
			mListModooInfos.addAll(list);
		}
		// Rebuilds the adapter from the full list, marking each feed "myself" when its social id
		// equals the current user's.
		mAdapterModooInfos.clear();
		for (McFeed feed : mListModooInfos) {
			feed.setMyself(feed.getSocialId().equals(UserUtils.shared().socialId()) ? "myself" : "");
			mAdapterModooInfos.addItem(feed);
		}
		if (emptyLabel != null && emptyLayout != null) {
			// Rows present hide the empty layout; otherwise a null list shows the server error
			// text and an empty list shows the tab's empty-result text.
			if (mAdapterModooInfos.getCount() > 0) {
				emptyLayout.setVisibility(View.GONE);
			} else if (list == null) {
				emptyLayout.setVisibility(View.VISIBLE);
				if (emptyLabel != null) {
					emptyLabel.setText(Html.fromHtml("일시적인 서버 장애입니다.<br/><br/><font color='#878787'><small>"
					                                 + "오류가 반복될 경우, 뒤로가기 버튼으로<br/>"
					                                 + "앱을 완전 종료하고 다시 시작해 주세요."
					                                 + "</small></font>"));
				}
			} else {
				emptyLayout.setVisibility(View.VISIBLE);
				if (emptyLabel != null) {
					BoardMenu menu = BoardMenu.fromId(savedFragmentPosition);
					String message = menu != null ? menu.emptyResult() : "";
					emptyLabel.setText(Html.fromHtml("게시물이 없습니다.<br/><br/><font color='#878787'><small>"
					                                 + message + "</small></font>"));
				}
			}

			// The adapter and notify steps run only when both empty views are bound.
			if (modooInfosListView.getAdapter() == null) {
				modooInfosListView.setAdapter(mAdapterModooInfos);
			} else {
				mAdapterModooInfos.notifyDataSetChanged();
			}
		}
		isLoaded = true;

		showRefreshing(false);
	}

	private void showDetail(McFeed feed, int position) {
		if (null == feed) {
			return;
		}
		try {
			// Any failure while tracking or opening the detail screen is logged and the view count
			// is left unchanged.
			sendTrackedEvent("Board", "ShowDetail", BoardMenu.trackingLabel(savedFragmentPosition));
			Intent intent = new Intent()
			      .putExtra("model", selectedModel())
			      .putExtra("brand", selectedBrand());
			FeedUtils.showModooInfosDetail(
			      context(),
			      feed,
			      position,
			      intent,
			      "Board" + BoardMenu.trackingLabel(savedFragmentPosition)
			);
			// Raises the row's view count locally once the detail screen has been opened.
			mAdapterModooInfos.plusViewCount(feed);
		} catch (Exception e) {
			DLog.printStackTrace(e);
		}
	}

	private void setRecommend(McFeed feed, String didRecommend) {
		// Updates the matching row before the request: a non-empty didRecommend adds one like and
		// an empty one removes one, never below 0. Example: "3" liked becomes "4", and "0" unliked
		// stays "0".
		int count = mAdapterModooInfos.getCount();
		for (int i = 0; i < count; ++i) {
			McFeed item = (McFeed) mAdapterModooInfos.getItem(i);
			if (feed.getServerId().equals(item.getServerId())) {
				item.setDidRecommend(didRecommend);
				int likeCount = ParseUtils.parseInt(item.getCountRecommend());
				if (!TextUtils.isEmpty(didRecommend)) {
					likeCount++;
					item.setCountRecommend("" + likeCount);
				} else {
					--likeCount;
					item.setCountRecommend("" + Math.max(likeCount, 0));
				}
				break;
			}
		}

		ServerSocialCallback callback = new ServerSocialCallback() {
			@Override
			public void auth() {
				// On an auth callback only the request is sent once more, without the local update.
				ServerSocialCallback retry = new ServerSocialCallback() {
					@Override
					public void auth() {
					}
				};
				if (!TextUtils.isEmpty(didRecommend)) {
					Server.social(retry).like(feed);
				} else {
					Server.social(retry).unlike(feed);
				}
			}
		};
		// A non-empty flag sends like, an empty one sends unlike.
		if (!TextUtils.isEmpty(didRecommend)) {
			Server.social(callback).like(feed);
		} else {
			Server.social(callback).unlike(feed);
		}
	}

	private void reloadAd() {
		// The header ad is added only once; later calls refresh the existing view.
		if (modooInfosListView != null && modooInfosListView.getHeaderViewsCount() < 1) {
			modooInfosListView.addHeaderView(getCommercialTopView());
		} else {
			getCommercialTopView();
		}
	}

	private CommercialView getCommercialTopView() {
		// The first call creates the view; later calls reload its ads and send a show event.
		if (mCommercialTopView == null) {
			mCommercialTopView = new CommercialView(context(), InventoryType.BOARD_TOP, null);
		} else {
			mCommercialTopView.setAds();
			mCommercialTopView.sendEventShow();
		}
		return mCommercialTopView;
	}

	private void showRefreshing(boolean show) {
		try {
			if (swipeRefreshLayout != null) {
				swipeRefreshLayout.setRefreshing(show);
			}
			// The footer is always emptied first and gets a spinner only when show is true; other
			// methods read its child count as "loading".
			if (mFooter != null) {
				mFooter.removeAllViews();
				if (show) {
					LayoutInflater inflater = (LayoutInflater) context().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
					mFooter.addView(inflater.inflate(R.layout.custom_progressbar, mFooter, false));
					((ProgressWheel) mFooter.findViewById(R.id.progress_wheel)).setBarColor(MDSColor.basic().mint500);
				}
			}
		} catch (Exception e) {
			DLog.printStackTrace(e);
		}
	}

	private void checkingInfiniteLoading() {
		// Waits in 200 ms steps for the view to exist.
		if (getView() == null) {
			postDelayed(this::checkingInfiniteLoading, 200);
			return;
		}

		View progressLayout = getView().findViewById(R.id.progress_layout);
		// Acts only if the overlay is visible now; if it is still visible 3 seconds later, the
		// list is rebuilt without the overlay.
		if (progressLayout == null || progressLayout.getVisibility() != View.VISIBLE) return;

		DLog.d(getContext(), "checkingInfiniteLoading...");
		postDelayed(() -> {
			try {
				if (progressLayout.getVisibility() != View.VISIBLE) {
					DLog.d(getContext(), "checkingInfiniteLoading... Ok");
				} else {
					DLog.d(getContext(), "checkingInfiniteLoading... Reload");
					initListView();
					initializeList(false);
				}
			} catch (Exception e) {
				DLog.printStackTrace(e);
			}
		}, 3000);
	}

	private void getBoardListAd() {
		// Set before the request, so a second initializeList does not ask for inventory again;
		// success and failure both go on to load the list.
		isFirstAd = true;
		Server.inventory(new ServerInventoryCallback() {
			@Override
			public void success(String response) {
				// The placement is read from CommercialUtils, not the response; the first item's
				// index becomes the ad row position.
				List<McInventoryItem> adList = CommercialUtils.getInventoryItemList(InventoryType.BOARD_LIST);
				if (mAdapterModooInfos != null && !ObjectUtils.isEmpty(adList)) {
					mAdapterModooInfos.setAdViewIndex(adList.get(0).getIndex());
				}
				getListFromServer();
			}

			@Override
			public void failed(String error) {
				getListFromServer();
			}
		}).getInventory(InventoryType.BOARD_LIST);
	}

	private void sendBoardListAdEventShow() {
		// Impressions are sent only while the fragment is resumed and the adapter exists.
		if (isResumed() && mAdapterModooInfos != null) {
			mAdapterModooInfos.sendAdEventShow();
		}
	}

	@Override
	public void showProgressIndicator() {
		// After 10 ms the overlay is shown only if neither the swipe spinner nor the footer
		// spinner is active; failures from unbound views are ignored.
		postDelayed(() -> {
			try {
				if (!swipeRefreshLayout.isRefreshing() && mFooter.getChildCount() == 0) {
					getView().findViewById(R.id.progress_layout).setVisibility(View.VISIBLE);
				}
			} catch (Exception ignore) {
			}
		}, 10);
	}

	@Override
	public void hideProgressIndicator() {
		postDelayed(() -> {
			try {
				// Hides under the same condition as showing, so the overlay stays while either
				// spinner is active.
				if (!swipeRefreshLayout.isRefreshing() && mFooter.getChildCount() == 0) {
					getView().findViewById(R.id.progress_layout).setVisibility(View.GONE);
				}
			} catch (Exception ignore) {
			}
		}, 10);
	}

	@Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
	public void onAppEvent(AppEvent event) {
		switch (event.getAction()) {
			case "actionActivityResult":
				// The data array holds request code, result code and result intent, in that order.
				Object[] data = (Object[]) event.getData();
				onActivityResult((int) data[0], (int) data[1], (Intent) data[2]);
				break;
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
	public void onFeedEvent(FeedEvent event) {
		switch (event.getAction()) {
			case "actionChangeMenu":
				try {
					int menu = (int) event.getData();
					if (savedFragmentPosition == menu) {
						isTabSelected = true;
						// Selecting this tab resets the retry limit; the first selection builds
						// the list, later ones only refresh ads and check the overlay.
						retryGetListCount = 0;
						if (isLoaded) {
							sendBoardListAdEventShow();
							checkingInfiniteLoading();
						} else {
							initListView();
							initializeList(true);
						}
					} else {
						isTabSelected = false;
					}
				} catch (Exception e) {
					DLog.printStackTrace(e);
				}
				break;
			case "actionRecommend":
				Object[] data = (Object[]) event.getData();
				// data holds the feed, its like state and the tab it belongs to. Only the matching
				// tab sends the request; the car review list's rows name no tab and send their own.
				if (data.length > 2 && savedFragmentPosition == (int) data[2]) {
					setRecommend((McFeed) data[0], (String) data[1]);
				}
				break;
			case "actionShowDetail":
				data = (Object[]) event.getData();
				// data holds the feed, its position and the tab index.
				if (savedFragmentPosition == (int) data[2]) {
					showDetail((McFeed) data[0], (int) data[1]);
				}
				break;
			case "actionRefreshAd":
				try {
					// A non-int payload throws and is only logged.
					int menu = (int) event.getData();
					if (savedFragmentPosition == menu) {
						reloadAd();
					}
				} catch (Exception e) {
					DLog.printStackTrace(e);
				}
				break;
			case "actionRefreshDetail":
				if (mAdapterModooInfos != null) {
					McFeed socialFeed = (McFeed) event.getData();
					if (socialFeed != null) {
						// Replaces the adapter row that has the same id as the given feed.
						mAdapterModooInfos.updateItemById(socialFeed);
					}
				}
				break;
			case "actionRefreshList":
				// Reloads only when the brand or model changed since the last request.
				if (previousMacar != null && MacarUtils.shared().isDifferentBrandOrModel(previousMacar)) {
					initListView();
					initializeList(false);
				}
				break;
		}
	}

	@Override
	public void onResume() {
		super.onResume();

		// A car change reloads with the overlay; otherwise a selected tab only resends ad
		// impressions.
		if (previousMacar != null && MacarUtils.shared().isDifferentBrandOrModel(previousMacar)) {
			initListView();
			initializeList(true);
		} else if (isTabSelected) {
			sendBoardListAdEventShow();
		}
		// Runs on every resume, so an overlay left visible is checked again.
		checkingInfiniteLoading();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// 117: result of the board detail screen
		if (!(requestCode == 117 && resultCode == Activity.RESULT_OK)) {
			return;
		}

		if (mAdapterModooInfos != null) {
			// The deleted id defaults to 0; an index of -1 means no row has that id.
			long deleted = data.getLongExtra("deleted", 0);
			int index = mAdapterModooInfos.getItemFromId(deleted);
			if (index != -1) {
				mAdapterModooInfos.removeItem(index);
				mAdapterModooInfos.notifyDataSetChanged();
			}
		}

		// With a current item set in StaticUtils the list reloads at once; otherwise the overlay
		// shows for 2 seconds before the reload.
		if (StaticUtils.sCurrentModooInfos != null) {
			initializeList(true);
		} else {
			showProgressIndicator();
			postDelayed(() -> {
				hideProgressIndicator();
				initializeList(true);
			}, 2000);
		}
	}
}
