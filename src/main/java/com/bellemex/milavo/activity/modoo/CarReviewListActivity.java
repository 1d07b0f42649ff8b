/*
 * Shows a paged list of car reviews, either for the model and brand passed in the launching intent
 * or, when no model is given, for the user's own car, with a button to write or edit the user's
 * review. onCreate reads the extras, initListView adds the header and footer, and initializeList
 * resets paging and calls getCarReviewListFromServer. That call's callback hands each page to
 * setCarReviewList, which rebuilds the adapter from every page received so far. Scrolling to the
 * end fetches the next page, and the footer's child count marks a load in progress. Event-bus
 * events relay recommend toggles, detail requests and activity results.
 */
package com.bellemex.milavo.activity.modoo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.fasterxml.jackson.core.type.TypeReference;
import com.bellemex.milavo.R;
import com.bellemex.milavo.TrackedActivity;
import com.bellemex.milavo.db.DbMacar;
import com.bellemex.milavo.list.adapter.CarReviewListAdapter;
import com.bellemex.milavo.server.data.McFeed;
import com.bellemex.milavo.server.data.McModooSummary;
import com.bellemex.milavo.server.helper.Server;
import com.bellemex.milavo.server.helper.ServerModooCallback;
import com.bellemex.milavo.server.helper.ServerSocialCallback;
import com.bellemex.milavo.ui.CountAnimationTextView;
import com.bellemex.milavo.ui.ProgressWheel;
import com.bellemex.milavo.util.DLog;
import com.bellemex.milavo.util.DimensionUtils;
import com.bellemex.milavo.util.FeedUtils;
import com.bellemex.milavo.util.HttpUtils;
import com.bellemex.milavo.util.JsonSafeUtils;
import com.bellemex.milavo.util.MacarUtils;
import com.bellemex.milavo.util.MilavoString;
import com.bellemex.milavo.util.MessageUtils;
import com.bellemex.milavo.util.ObjectUtils;
import com.bellemex.milavo.util.OnObservableScrollListener;
import com.bellemex.milavo.util.ParseUtils;
import com.bellemex.milavo.util.ScrollUtils;
import com.bellemex.milavo.util.StaticUtils;
import com.bellemex.milavo.util.TrackingUtils;
import com.bellemex.milavo.util.UserUtils;
import com.bellemex.milavo.util.event.AppEvent;
import com.bellemex.milavo.util.event.FeedEvent;
import com.pixplicity.easyprefs.library.Prefs;

import java.util.ArrayList;
import java.util.List;

import net.milavo.android.mds.foundation.color.MDSColor;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CarReviewListActivity extends TrackedActivity {
	@BindView(R.id.frame_layout) LinearLayout frameLabel;
	@BindView(R.id.toolbar_title_label) TextView toolbarTitleLabel;
	@BindView(R.id.toolbar_write_button) Button writeButton;

	@BindView(R.id.swipe_refresh_layout) SwipeRefreshLayout swipeRefreshLayout;
	@BindView(R.id.social_feed_listview) ListView carReviewListView;

    @BindView(R.id.empty_label) TextView emptyLabel;
    @BindView(R.id.empty_layout) LinearLayout emptyLayout;

    @BindView(R.id.progress_wheel) ProgressWheel progressWheel;

	/**
	 * Views inside the list header, looked up in initListView and filled by setCarReviewInfo.
	 */
	private CountAnimationTextView voterCountLabel;
	private TextView scoreLabel;
	private RelativeLayout scoreLayout;

	/**
	 * Every page received so far; the adapter is rebuilt from it after each response, and it is
	 * cleared when page 0 or -1 arrives.
	 */
	private List<McFeed> mListCarReview = new ArrayList<>();
    private CarReviewListAdapter mAdapterCarReview = null;
    /**
     * Holds a progress wheel while a load runs. The scroll listener and the progress indicators
     * read its child count to tell whether a load is already under way.
     */
    private LinearLayout mFooter;

    /**
     * Car snapshot taken at each fetch; onResume compares it with the current car to detect a
     * brand or model change.
     */
    private DbMacar previousMacar = null;
    /**
     * The user's own review, if any, handed to the write screen so it opens for editing.
     */
    private McFeed myReview = null;

    /**
     * An empty model means the list is for the user's own car.
     */
    private String selectedModel = "";
	private String selectedBrand = "";
	private String modelScore = "";
	private String modelVoter = "";

	/**
	 * Index of the last requested page; -1 means the next request asks for page 0.
	 */
	private int mPage = -1;

	/**
	 * Stays true until the first server reply, success or failure, is handled; finish() does
	 * nothing while it is true.
	 */
	private boolean flagFirst = true;
	/**
	 * Counts back-to-back auth retries of the list fetch; past 10 the fetch stops and resets it.
	 */
	private int retryGetReviewListCount = 0;



    @OnClick(R.id.close_button) void onClick(View v) {
        finish();
    }

	/**
	 * Activity results arrive through the event bus as an array holding the request code, the
	 * result code and the Intent, in that order.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
	public void onAppEvent(AppEvent e) {
		switch (e.getAction()) {
			case "actionActivityResult":
				Object[] args = (Object[]) e.getData();
				onActivityResult((int)args[0], (int)args[1], (Intent)args[2]);
				break;
		}
	}

    /**
     * actionRecommend carries a feed and its new recommend flag; actionShowDetail carries a feed
     * and a comment count.
     */
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public void onFeedEvent(FeedEvent e) {
        switch (e.getAction()) {
            case "actionRecommend": {
				Object[] args = (Object[])e.getData();
				setRecommend((McFeed)args[0], (String)args[1]);
                break;
            }
            case "actionShowDetail": {
				Object[] args = (Object[])e.getData();
				showDetail((McFeed)args[0], (int)args[1]);
                break;
            }
        }
    }

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_car_review_list);

        // Cleared so that the check in onActivityResult only sees a review stored while this
        // screen is open.
        StaticUtils.sCurrentCarReview = null;

        selectedModel = HttpUtils.decode(intent().getStringExtra("model"));
		selectedBrand = HttpUtils.decode(intent().getStringExtra("brand"));
		modelScore = MilavoString.notNull(intent().getStringExtra("score"));
		modelVoter = MilavoString.notNull(intent().getStringExtra("voter"));

        // Top padding equal to the status bar height keeps the toolbar below the status bar.
        frameLabel.setPadding(0, DimensionUtils.statusBarHeight(), 0, 0);

		// Starts disabled; onScrollChanged enables it only while the list sits at the top.
		swipeRefreshLayout.setEnabled(false);
		swipeRefreshLayout.setOnRefreshListener(() -> {
			showRefreshing(true);
			// false skips the full-screen indicator, since the swipe spinner is already showing.
			initializeList(false);
		});

		progressWheel.setBarColor(MDSColor.basic().mint500);
		swipeRefreshLayout.setColorSchemeColors(MDSColor.basic().mint500);
		// Moves the spinner's resting position down by the status bar height.
		swipeRefreshLayout.setProgressViewEndTarget(false, swipeRefreshLayout.getProgressViewEndOffset() + DimensionUtils.statusBarHeight());

		writeButton.setOnClickListener((writeView) -> {
            FeedUtils.showCarReviewInput(context(), myReview, "Main");
		});
		// The write button appears only for the user's own car, when no model was passed.
		writeButton.setVisibility(TextUtils.isEmpty(selectedModel) ? View.VISIBLE : View.GONE);

        mListCarReview.clear();

		initListView();
		initializeList(true);
		carReviewListView.smoothScrollToPositionFromTop(0, 0, 10);

		TrackingUtils.From.eventAction("CarReview", launchFrom);
	}

	private void initListView() {
		// Header and footer are added once only, because onResume can call this method again.
		if (carReviewListView.getHeaderViewsCount() < 1) {
			View header = getLayoutInflater().inflate(R.layout.listheader_car_review_list, carReviewListView, false);

			voterCountLabel = header.findViewById(R.id.voter_count_label);
			scoreLabel = header.findViewById(R.id.score_label);
			scoreLayout = header.findViewById(R.id.score_layout);

			carReviewListView.addHeaderView(header, null, false);
		}

		if (carReviewListView.getFooterViewsCount() < 1)  {
			mFooter = new LinearLayout(context());
			mFooter.setGravity(Gravity.CENTER);
			// A height of four md_baseline units leaves room for the progress wheel added during
			// loads.
			AbsListView.LayoutParams params = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, 4 * DimensionUtils.px(R.dimen.md_baseline));
			mFooter.setLayoutParams(params);
			mFooter.setBackgroundColor(0);
			carReviewListView.addFooterView(mFooter, null, false);
		}

		carReviewListView.setOnItemClickListener((parent, view, position, id) -> {
            // Asks the parent for the item, so the header row is taken into account; header and
            // footer were added as not selectable.
            showDetail((McFeed)parent.getItemAtPosition(position), 0);
        });

		carReviewListView.setOnScrollListener(new OnObservableScrollListener() {
			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
				// The count includes header and footer, so with 20 reviews it is 22 and the end is
				// reached once position 21 is visible.
				final int totalItemCount = view.getCount();

				// load the next page when scrolling stops at the end and no loading is shown
				if (scrollState == 0 && view.getLastVisiblePosition() >= totalItemCount - 1) {
					// An empty footer means no load is running; showRefreshing then adds a wheel,
					// which blocks repeats until the reply empties it again.
					if (mFooter == null || mFooter.getChildCount() <= 0) {
						showRefreshing(true);
						getCarReviewListFromServer();
					}
				}
			}

			@Override
			public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
				// Toolbar colours and pull-to-refresh follow the list's scroll offset.
				CarReviewListActivity.this.onScrollChanged(getScroll(view));
			}
		});

		writeButton.setText("리뷰 작성하기");
		// Stays disabled until the own-review lookup below answers, whether it succeeds or fails.
		writeButton.setEnabled(false);

		if (TextUtils.isEmpty(selectedModel)) {
            // Fetches the user's own review; if the first item has a title, the button switches to
            // the edit label.
            Server.modoo(new ServerModooCallback() {
                @Override
                public void success(String response) {
                    List<McFeed> list = Server.modoo().getReviewsFromJson(response);
                    myReview = ObjectUtils.isEmpty(list) ? null : list.get(0);
                    if (myReview != null && !TextUtils.isEmpty(myReview.getTitle())) {
                        writeButton.setText("내 리뷰 수정");
                    } else {
                        writeButton.setText("리뷰 작성하기");
                    }
                    writeButton.setEnabled(true);
                }

                @Override
                public void failed(String response) {
                    writeButton.setEnabled(true);
                }
            }).manageMyReview(1, null);
        }

		// Applies the toolbar colours for an unscrolled list.
		onScrollChanged(0);
	}

	/**
	 * needRefresh true shows the full-screen progress indicator; false relies on a spinner that is
	 * already running.
	 */
	private void initializeList(boolean needRefresh) {
        if (mAdapterCarReview == null) mAdapterCarReview = new CarReviewListAdapter(context());
        if (carReviewListView != null && carReviewListView.getAdapter() == null) carReviewListView.setAdapter(mAdapterCarReview);

        if (mListCarReview == null) mListCarReview = new ArrayList<>();

        // With -1 the next request asks for page 0, so setCarReviewList replaces the list instead
        // of appending to it.
        mPage = -1;

		if (needRefresh) {
            showProgressIndicator();
		}

        getCarReviewListFromServer();
	}

	private void getCarReviewListFromServer() {
        // More than 10 consecutive auth retries end the chain; the counter is reset so a later
        // fetch can try again.
        if (retryGetReviewListCount > 10) {
            retryGetReviewListCount = 0;
            return;
        }

		if (emptyLabel != null) {
			emptyLabel.setText(Html.fromHtml("잠시만 기다려 주세요!<br/><br/><font color='#878787'><small>다른 운전자들의 생생한 차량 관리<br/>이야기들을 불러오고 있습니다.</small></font>"));
		}

		// Remembered so onResume can tell whether the car changed since this fetch.
		previousMacar = MacarUtils.shared().macar();

		// The page is pre-incremented in the request: from -1 it asks for page 0, then 1, 2 and so
		// on. The failed and auth paths step it back so the same page can be asked for again.
		Server.modoo(new ServerModooCallback() {
			@Override
			public void success(String response) {
				List<McFeed> list = JsonSafeUtils.readValue(response, new TypeReference<List<McFeed>>() { });
                setReviewList(list);
                retryGetReviewListCount = 0;
			}

			// Clears flagFirst and both spinners; the success and failure paths both go through
			// here.
			@Override
			public void setReviewList(List<McFeed> list) {
				flagFirst = false;
				setCarReviewList(list);
				showRefreshing(false);
				hideProgressIndicator();
			}

			@Override
			public void failed(String code) {
				// A null list keeps the pages already shown; the error text appears only when
				// nothing is listed.
				setReviewList(null);

				// On EMPTY the page index stays, so the next scroll asks for the page after it. On
				// other codes it drops back one, for example from 2 to 1, and never below -1.
				if (!code.equals("EMPTY")) {
					mPage = Math.max(--mPage, -1);
				}
                retryGetReviewListCount = 0;
			}

            @Override
            public void auth() {
                // Steps back one page before retrying, so the recursive call asks for the same
                // page again.
                mPage = Math.max(--mPage, -1);
                retryGetReviewListCount++;
                getCarReviewListFromServer();
            }
        }).getReviews(selectedModel, selectedBrand, Math.max(++mPage, 0));
	}

	/**
	 * true only redraws the header from cached values, while false also requests a fresh summary
	 * whose reply redraws with true. With a model set, the intent's score and voter are shown and
	 * no request is made.
	 */
	private void setCarReviewInfo(boolean needGetFromServer) {
		if (!TextUtils.isEmpty(selectedModel)) {
			voterCountLabel.setText(MilavoString.comma(ParseUtils.parseInt(modelVoter)));

			double score = ParseUtils.parseDouble(modelScore);
			scoreLabel.setText(MilavoString.format("%.2f", score));
			// The bar is 20 dp per point: a score of 4.5 gives 90 dp, and 5.0 gives 100 dp.
			DimensionUtils.setLayoutWidth(scoreLayout, DimensionUtils.dp2px((int)(score * 20)));
		} else {
			// Read from Prefs under keys that include the car's server id, so the header shows the
			// last known summary at once.
			int voter = ParseUtils.parseInt(Prefs.getString("modoo_summary_voter_" + MacarUtils.shared().serverId(), "0"));
			double score = ParseUtils.parseDouble(Prefs.getString("modoo_summary_score_" + MacarUtils.shared().serverId(), "0.0"));

			voterCountLabel.setText(MilavoString.comma(voter));
			scoreLabel.setText(MilavoString.format("%.2f", score));
			DimensionUtils.setLayoutWidth(scoreLayout, DimensionUtils.dp2px((int)(score * 20)));

			if (needGetFromServer) return;

			Server.modoo(new ServerModooCallback() {
				@Override
				public void success(String response) {
					McModooSummary summary = JsonSafeUtils.readValue(response, McModooSummary.class);
					if (summary == null) {
						// An unparsable reply stores zeros, but the header keeps what it showed
						// before the request until the next redraw.
						Prefs.putString("modoo_summary_voter_" + MacarUtils.shared().serverId(), "0");
						Prefs.putString("modoo_summary_score_" + MacarUtils.shared().serverId(), "0.0");
                        return;
					}

					Prefs.putString("modoo_summary_voter_" + MacarUtils.shared().serverId(), summary.reviewCount());
					Prefs.putString("modoo_summary_score_" + MacarUtils.shared().serverId(), summary.reviewScore());

					setCarReviewInfo(true);
				}

				@Override
				public void failed(String code) {
					setCarReviewInfo(true);
				}

                @Override
                public void auth() {
                    // On auth the summary is requested again.
                    setCarReviewInfo(false);
                }
            }).getDashboardSummary();
		}
	}

	/**
	 * A null list means the request failed; an empty list means the server returned no reviews.
	 */
	private void setCarReviewList(List<McFeed> list) {
		setCarReviewInfo(false);

        if (mAdapterCarReview == null) mAdapterCarReview = new CarReviewListAdapter(context());
		mAdapterCarReview.model = selectedModel;
        mAdapterCarReview.brand = selectedBrand;

		if (list != null) {
		    // Page 0, or -1 after a reset, replaces the list; later pages are appended.
		    if (mPage <= 0) mListCarReview.clear();
		    mListCarReview.addAll(list);
        }

		mAdapterCarReview.clear();
		for (McFeed temp : mListCarReview) {
			// Marks the user's own reviews; getSocialId must not be null here, since equals is
			// called on it.
			temp.setMyself(temp.getSocialId().equals(UserUtils.shared().socialId()) ? "myself" : "");
			mAdapterCarReview.addItem(temp);
		}

		if (emptyLabel != null && emptyLayout != null) {
			if (mAdapterCarReview.getCount() > 0) {
                emptyLayout.setVisibility(View.GONE);
            } else {
			    // An empty list from a successful reply closes the screen with a toast; flagFirst
			    // is already false, so finish() goes through. With a null list the server error
			    // text is shown instead.
			    if (list != null) {
                    MessageUtils.showToast("리뷰가 없습니다.");
                    finish();
                    return;
                }

                emptyLayout.setVisibility(View.VISIBLE);
				if (emptyLabel != null) {
					emptyLabel.setText(Html.fromHtml("일시적인 서버 장애입니다.<br/><br/><font color='#878787'><small>오류가 반복될 경우, 뒤로가기 버튼으로<br/>앱을 완전 종료하고 다시 시작해 주세요.</small></font>"));
				}
                MessageUtils.showToast(getString(R.string.toast_temporary_server_error));
			}

			if (carReviewListView.getAdapter() == null) {
				carReviewListView.setAdapter(mAdapterCarReview);
			} else {
				mAdapterCarReview.notifyDataSetChanged();
			}
		}

		showRefreshing(false);
	}

    private void showDetail(McFeed feedData, int commentCount) {
        try {
            Intent params = new Intent()
                .putExtra("model", selectedModel)
                .putExtra("brand", selectedBrand);
            FeedUtils.showCarReviewDetail(context(), feedData, commentCount, params, "Main");
        } catch (Exception e) {
            DLog.printStackTrace(e);
        }
    }
    private void setRecommend(final McFeed feed, final String didRecommend) {
        // The matching item is updated in place first, so the count changes before the server
        // answers.
        int count = mAdapterCarReview.getCount();

        for (int i=0; i<count; i++) {
            McFeed item = (McFeed)mAdapterCarReview.getItem(i);
            if (feed.getServerId().equals(item.getServerId())) {
                item.setDidRecommend(didRecommend);

                int countRecommend = ParseUtils.parseInt(item.getCountRecommend());
                // A non-empty flag counts as a like, so "3" becomes "4". An empty flag counts as
                // an unlike, floored at 0, so "0" stays "0".
                if (!TextUtils.isEmpty(didRecommend)) {
                    item.setCountRecommend((++countRecommend) + "");
                } else {
                    item.setCountRecommend(Math.max(--countRecommend, 0) + "");
                }
                break;
            }
        }

        // On auth the same like or unlike is sent again with this same callback.
        ServerSocialCallback callback = new ServerSocialCallback() {
            @Override
            public void auth() {
                if (!TextUtils.isEmpty(didRecommend)) {
                    Server.social(this).like(feed);
                } else {
                    Server.social(this).unlike(feed);
                }
            }
        };

        if (!TextUtils.isEmpty(didRecommend)) {
            Server.social(callback).like(feed);
        } else {
            Server.social(callback).unlike(feed);
        }
    }

	private void onScrollChanged(int scrollY) {
		try {
			int baseColor = MDSColor.basic().gray100;
			float alpha = 0.5f;
			ScrollUtils.changeBackgroundColor(frameLabel, scrollY, baseColor, alpha);
			ScrollUtils.changeTextColor(toolbarTitleLabel, scrollY, MDSColor.basic().gray900, frameLabel.getHeight() / 2);

			// Pull-to-refresh works only when scrollY is 0 or less, so a downward swipe mid-list
			// scrolls the list instead.
			swipeRefreshLayout.setEnabled(scrollY <= 0);
		} catch (Exception e) {
		    DLog.printStackTrace(e);
		}
	}

	/**
	 * The footer gets a progress wheel while refreshing and is emptied otherwise; other methods
	 * read its child count as the loading flag.
	 */
	private void showRefreshing(boolean refreshing) {
		try {
		    if (swipeRefreshLayout != null) {
                swipeRefreshLayout.setRefreshing(refreshing);
            }

		    if (mFooter != null) {
                mFooter.removeAllViews();
                if (refreshing) {
                    LayoutInflater inflater = (LayoutInflater) context().
                        getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    mFooter.addView(inflater.inflate(R.layout.custom_progressbar, mFooter, false));
                    ProgressWheel pw = mFooter.findViewById(R.id.progress_wheel);
                    pw.setBarColor(MDSColor.basic().mint500);
                }
            }
		} catch (Exception e) {
		    DLog.printStackTrace(e);
		}
	}

	@Override public void onResume() {
		super.onResume();

		// previousMacar stays null until the first fetch, so this check does nothing before then.
		if (previousMacar != null && MacarUtils.shared().isDifferentBrandOrModel(previousMacar)) {
			initListView();
			initializeList(true);
		}
	}

	@Override public void finish() {
		// Ignored until the first reply has been handled, so the close button does nothing while
		// the first page is loading.
		if (flagFirst) return;

		mPage = -1;
		super.finish();
	}

	@Override
	public void showProgressIndicator() {
		// Runs 10 ms later and shows the indicator only if neither the swipe spinner nor the
		// footer wheel is active at that moment.
		postDelayed(() -> {
			try {
				if (!swipeRefreshLayout.isRefreshing() && mFooter.getChildCount() == 0) {
					findViewById(R.id.progress_layout).setVisibility(View.VISIBLE);
				}
			} catch (Exception ignored) { }
		}, 10);
	}

	@Override
	public void hideProgressIndicator() {
		// Uses the same check as showProgressIndicator, so the indicator is left as it is while
		// another spinner runs.
		postDelayed(() -> {
			try {
                if (!swipeRefreshLayout.isRefreshing() && mFooter.getChildCount() == 0) {
                    findViewById(R.id.progress_layout).setVisibility(View.GONE);
                }
			} catch (Exception ignored) { }
		}, 10);
	}

	@Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		switch (requestCode) {
			case 116:
                if (resultCode == RESULT_OK) {
                    // "deleted" defaults to 0. If the adapter finds that review (any result other
                    // than -1), the screen closes. Otherwise a stored current review triggers an
                    // immediate reload; without one, the indicator shows for 2000 ms and then the
                    // list reloads.
                    if (data != null && mAdapterCarReview.getItemFromId(data.getLongExtra("deleted", 0)) != -1) {
                        finish();
                    } else if (StaticUtils.sCurrentCarReview != null) {
                        initializeList(true);
                    } else {
                        showProgressIndicator();
                        postDelayed(() -> {
                            hideProgressIndicator();
                            initializeList(true);
                        }, 2000);
                    }
				}
                break;
		}
	}
}
