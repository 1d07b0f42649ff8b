/*
 * Shows one social feed post with its comment thread, where the post sits in a header view inside
 * the comment list and a bottom bar carries recommend and comment counters plus a comment input.
 * setItem drives setup: it stores the post in mItem, fills the counters and header, and then
 * initializeList creates the adapter, footer and scroll listener and fetches comments. Each write
 * (new, edited or deleted comment, like or unlike, post deletion) goes through Server.social with
 * a ServerSocialCallback, then updates mItem, calls copyFeed and usually refetches the list, with
 * isChanged recording that something changed. Comment-row actions arrive as FeedEvents on the main
 * thread, and modeFocusComment is shared by the keyboard, scroll and post-refresh logic to decide
 * whether the list jumps to the newest comment.
 */
package com.bellemex.milavo.activity.common;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.graphics.drawable.DrawableCompat;

import butterknife.BindView;

import com.bellemex.milavo.R;
import com.bellemex.milavo.list.adapter.SocialCommentListAdapter;
import com.bellemex.milavo.server.data.McErrorResponse;
import com.bellemex.milavo.server.data.McFeed;
import com.bellemex.milavo.server.helper.Server;
import com.bellemex.milavo.server.helper.ServerSocialCallback;
import com.bellemex.milavo.server.helper.ServerSocialHelper;
import com.bellemex.milavo.ui.MilavoButtonCallback;
import com.bellemex.milavo.ui.MilavoDialog;
import com.bellemex.milavo.ui.MilavoPopupMenu;
import com.bellemex.milavo.ui.SocialTextView;
import com.bellemex.milavo.util.DateUtils;
import com.bellemex.milavo.util.DimensionUtils;
import com.bellemex.milavo.util.FeedUtils;
import com.bellemex.milavo.util.ImageUtils;
import com.bellemex.milavo.util.MacarUtils;
import com.bellemex.milavo.util.MilavoString;
import com.bellemex.milavo.util.MilavoUtils;
import com.bellemex.milavo.util.MilavoWebChromeClient;
import com.bellemex.milavo.util.MilavoWebViewClient;
import com.bellemex.milavo.util.MessageUtils;
import com.bellemex.milavo.util.OnKeyboardVisibilityListener;
import com.bellemex.milavo.util.OnObservableScrollListener;
import com.bellemex.milavo.util.ParseUtils;
import com.bellemex.milavo.util.ScrollUtils;
import com.bellemex.milavo.util.StaticUtils;
import com.bellemex.milavo.util.UserUtils;
import com.bellemex.milavo.util.contextbase.SocialUtils;
import com.bellemex.milavo.util.event.AppEvent;
import com.bellemex.milavo.util.event.FeedEvent;

import java.util.ArrayList;
import java.util.List;

import net.milavo.android.mds.foundation.color.MDSColor;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Several methods here have empty bodies (setContents, changeColorByScroll, copyFeed, modifyFeed,
 * setAttachedData, doAfterBlockUser, doAfterFeedInputOrModify), and footerHeight returns 0, so in
 * this class those steps do nothing.
 */
public class FeedDetailActivity extends WebViewBaseActivity implements OnKeyboardVisibilityListener {
	// Views
	@BindView(R.id.toolbar) protected Toolbar toolbar;
	@BindView(R.id.title_label) protected TextView titleLabel;
	@BindView(R.id.more_button) protected ImageButton moreButton;
	@BindView(R.id.frame_layout) protected FrameLayout frameLayout;
	@BindView(R.id.comment_listview) protected ListView mLvComment;
	@BindView(R.id.empty_layout) protected LinearLayout emptyLayout;
	@BindView(R.id.empty_label) protected TextView emptyLabel;
	// Bottom views
	@BindView(R.id.recommend_layout) protected LinearLayout bottomRecommendLayout;
	@BindView(R.id.recommend_button) protected Button bottomRecommendButton;
	@BindView(R.id.comment_layout) protected LinearLayout bottomCommentLayout;
	@BindView(R.id.comment_button) protected Button bottomCommentButton;
	@BindView(R.id.comment_container) protected LinearLayout commentContainer;
	@BindView(R.id.comment_edit) protected EditText mEtComment;
	@BindView(R.id.comment_input_button) protected ImageButton commentButtonInput;

	// Header views
	protected View headerView;
	protected ImageView photoImageView;
	protected TextView carLabel;
	protected TextView dateLabel;
	protected SocialTextView contentLabel;
	protected LinearLayout detailLayout;
	protected LinearLayout recommendLayout;
	protected Button recommendButton;
	protected LinearLayout commentLayout;
	protected Button commentButton;
	protected TextView commentTitleLabel;
	protected TextView commentCountLabel;

	// Server
	protected ServerSocialHelper mServer;
	// Adapter for comments
	protected SocialCommentListAdapter mAdapterComment = null;
	/**
	 * The post being shown; most methods dereference it, so it must be set through setItem before
	 * they run.
	 */
	protected McFeed mItem;
	// Save comment list
	protected List<McFeed> comments = new ArrayList<>();
	// Label for tracked events
	protected String trackingLabel = "";
	/**
	 * Passed into the comment adapter together with selectedBrand when initializeList creates it.
	 */
	protected String selectedModel = "";
	protected String selectedBrand = "";
	/**
	 * Never written in this class.
	 */
	protected Intent intentResult = new Intent();
	/**
	 * Set to the parsed server id of the post once its deletion succeeds; stays 0 otherwise.
	 */
	protected long deletedServerId = 0;
	/**
	 * 0 means no auto-focus, 1 means the next comment refresh selects the last comment, and 2
	 * additionally opens the input in keyboard mode from initLayout; a user scroll resets it to 0.
	 */
	protected int modeFocusComment = 0;
	// Footer
	protected View footerView;

	/**
	 * Relays activity results that come over the event bus; the payload must be an Object array of
	 * request code, result code and Intent, or the casts throw.
	 */
	@Override
	@Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
	public void onAppEvent(AppEvent event) {
		switch (event.getAction()) {
			case "actionActivityResult":
				Object[] objects = (Object[]) event.getData();
				onActivityResult((int)objects[0], (int)objects[1], (Intent)objects[2]);
				break;
			default:
				break;
		}
	}

	/**
	 * The payload of every action is the affected comment; report and block pass the tag
	 * "comment", while the more menu uses "feed" with a null comment for the post itself.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
	public void onFeedEvent(FeedEvent event) {
		switch (event.getAction()) {
			case "actionDeleteComment":
				deleteComment((McFeed) event.getData());
				break;
			case "actionUpdateComment":
				showUpdateComment((McFeed) event.getData());
				break;
			case "actionReportComment":
				reportFeed((McFeed) event.getData(), "comment");
				break;
			case "actionBlockUser":
				blockUser((McFeed) event.getData(), "comment");
				break;
			default:
				break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	/**
	 * The header is inflated against mLvComment for its layout params but not attached; initLayout
	 * adds it. This must run before initLayout and setItem, which both use these views.
	 */
	protected void initHeader() {
		headerView = getLayoutInflater().inflate(R.layout.listheader_car_review_detail, mLvComment, false);
		// initialize views
		photoImageView = headerView.findViewById(R.id.photo_image);
		carLabel = headerView.findViewById(R.id.car_label);
		dateLabel = headerView.findViewById(R.id.date_label);
		contentLabel = headerView.findViewById(R.id.content_label);
		detailLayout = headerView.findViewById(R.id.social_detail_layout);
		recommendLayout = headerView.findViewById(R.id.recommend_layout);
		recommendButton = headerView.findViewById(R.id.recommend_button);
		commentLayout = headerView.findViewById(R.id.comment_layout);
		commentButton = headerView.findViewById(R.id.comment_button);
		commentTitleLabel = headerView.findViewById(R.id.title_comment_label);
		commentCountLabel = headerView.findViewById(R.id.count_comment_label);
	}

	protected void initLayout() {
		// The send button is disabled on click and re-enabled by every path of inputComment, so
		// one tap cannot post the same comment twice.
		moreButton.setOnClickListener(v -> showMoreMenu());

		mEtComment.setOnClickListener(v -> mEtComment.setError(null));
		commentButtonInput.setOnClickListener(v -> {
			commentButtonInput.setClickable(false);
			inputComment(mEtComment.getText().toString());
		});
		// Guards against adding the header a second time when initLayout runs again or after
		// keyboard mode has re-added it.
		if (mLvComment.getHeaderViewsCount() < 1) {
			mLvComment.addHeaderView(headerView);
		}

		// 댓글 목록을 처리하는 리스트 초기화.
		setSocialCommentList(new ArrayList<McFeed>());

		// With mode 2 the screen opens straight into comment writing; the 300 ms delay gives the
		// first layout pass time before the header is removed and the input shown.
		if (modeFocusComment == 2) {
			mEtComment.requestFocus();
			postDelayed(() -> onKeyboardVisibilityChanged(true), 300);
		}

		// The listener only reports the keyboard opening, so the keyboard-mode layout switch is
		// driven from here and from the delayed call above.
		setKeyboardVisibilityListener(this);
	}

	/**
	 * A null post closes the screen right away.
	 */
	protected void setItem(McFeed item) {
		if (item == null) {
			finish();
			return;
		}

		mItem = item;

		setPhoto(mItem.getAuthorPhoto());

		// Both status methods read mItem, so they must follow the assignment above.
		setRecommendStatus();
		setCommentStatus();
		// Index 0 of getCompoundDrawables is the left drawable; the tint goes on a wrapped copy so
		// the drawable can be tinted on all API levels supported by DrawableCompat.
		Drawable drawable = commentButton.getCompoundDrawables()[0];
		Drawable wrappedDrawable = DrawableCompat.wrap(drawable);
		DrawableCompat.setTint(wrappedDrawable, MDSColor.basic().gray400);

		// Link handling is attached before setContents so the text set there is parsed for links.
		contentLabel.linkify(SocialUtils.getActionHandler(context()));
		setContents();
		setAttachedData();

		// measure(0, 0) passes UNSPECIFIED specs, giving the header a measured size before the
		// list lays it out.
		headerView.measure(0, 0);
		headerView.invalidate();

		// Runs after mItem is set because the adapter reads its tags and the comment request uses
		// its server id.
		initializeList();

		copyFeed();
	}

	/**
	 * Detects the soft keyboard by comparing the root view height with the visible display frame
	 * on every global layout.
	 */
	protected void setKeyboardVisibilityListener(final OnKeyboardVisibilityListener onKeyboardVisibilityListener) {
		final View parentView = ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
		parentView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
			private final int defaultKeyboardHeightDP = 100;
			// The threshold is 100 + 48 = 148 dp, converted to pixels on each layout.
			private final int EstimatedKeyboardDP = defaultKeyboardHeightDP + 48;
			private final Rect rect = new Rect();
			private boolean alreadyOpen;

			@Override
			public void onGlobalLayout() {
				int estimatedKeyboardHeight = DimensionUtils.dp2px(EstimatedKeyboardDP);
				parentView.getWindowVisibleDisplayFrame(rect);
				// For example, a 2000 px root with a visible frame from 0 to 1200 gives a
				// difference of 800; if the threshold works out to 444 px the keyboard counts as
				// shown, while a status-bar-sized gap stays below it.
				int heightDiff = parentView.getRootView().getHeight() - (rect.bottom - rect.top);
				boolean isShown = heightDiff >= estimatedKeyboardHeight;

				// Only transitions are handled, so repeated layouts with the same state do
				// nothing.
				if (isShown == alreadyOpen) {
					return;
				}
				alreadyOpen = isShown;

				// The closing transition is recorded in alreadyOpen but never reported; the
				// listener only hears about the keyboard appearing.
				if (isShown) {
					onKeyboardVisibilityListener.onKeyboardVisibilityChanged(isShown);
				}
			}
		});
	}

	/**
	 * The adapter is created once and keeps the tracking label, model, brand and the post's tags
	 * from that moment; later calls reuse it and only refetch comments.
	 */
	protected void initializeList() {
		if (mAdapterComment == null) {
			mAdapterComment = new SocialCommentListAdapter(context());
			mAdapterComment.setFrom(trackingLabel);
			mAdapterComment.model = selectedModel;
			mAdapterComment.brand = selectedBrand;
			mAdapterComment.tagsFix = mItem.getTagsFix();
		}

		if (mLvComment != null) {
			// The footer is a blank spacer whose height comes from footerHeight (0 here); it is
			// added as non-selectable and only once.
			if (mLvComment.getFooterViewsCount() < 1) {
				footerView = new View(context());
				AbsListView.LayoutParams layoutParams = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, footerHeight());
				footerView.setLayoutParams(layoutParams);
				footerView.setBackgroundColor(mLvComment.getSolidColor());
				mLvComment.addFooterView(footerView, null, false);
			}
			if (mLvComment.getAdapter() == null) {
				mLvComment.setAdapter(mAdapterComment);
			}
		}

		// The scroll listener is replaced on every call, which resets its touch and last-item
		// flags.
		setScrollListener();
		getCommentListFromServer();
	}

	protected void setPhoto(String authorPhoto) {
		int px = DimensionUtils.px(R.dimen.profile_size);
		ImageUtils.setProfileThumbnail(context(), photoImageView, authorPhoto, px);
	}

	protected void setContents() {
	}

	/**
	 * Does nothing before the comment list view is bound.
	 */
	protected void setScrollListener() {
		if (mLvComment == null) return;

		mLvComment.setOnScrollListener(new OnObservableScrollListener() {
			private boolean touchFlag = false;
			private boolean lastItemVisibleFlag = false;
			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
				// Both flags stop being updated after the first user drag or the first idle state
				// with the end in view, so the auto-scroll below happens at most once per
				// listener.
				if (!touchFlag) {
					if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL) {
						touchFlag = true;
						modeFocusComment = 0;
					}
					else if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE && lastItemVisibleFlag) {
						touchFlag = true;
						modeFocusComment = 0;
						// Scrolls further by the header's comment row height so the bottom of the
						// list comes into view once the list settles at its end.
						view.scrollBy (0, commentLayout.getMeasuredHeight());
					}
				}
			}

			@Override
			public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
				if (!touchFlag) {
					// The end counts as visible when the last or next-to-last row is on screen;
					// with 10 rows, first visible 5 and 4 visible, 5 + 4 = 9 ≥ 10 - 1, so the flag
					// is true.
					lastItemVisibleFlag = totalItemCount > 0 && (firstVisibleItem + visibleItemCount >= totalItemCount - 1);
				}
				// Runs on every scroll event, even after the touch flag is set.
				onScrollChanged(getScroll(view));
			}
		});
	}

	/**
	 * When the header is hidden for keyboard mode, the toolbar is painted fully white with dark
	 * text instead of following the scroll; any exception from the views is swallowed so scrolling
	 * carries on.
	 */
	protected void onScrollChanged(int scrollY) {
		try {
			if (headerView.getVisibility() == View.GONE) {
				toolbar.setBackgroundColor(ScrollUtils.getColorWithAlpha(1, Color.WHITE));
				titleLabel.setTextColor(ScrollUtils.getColorWithAlpha(1, MDSColor.basic().gray800));	// Dark
			}
			else {
				changeColorByScroll(scrollY, Color.WHITE);
			}
		} catch (Exception ignored) {}
	}

	protected void changeColorByScroll(int scrollY, int from) {
	}

	/**
	 * The request is only sent after the user confirms in the dialog.
	 */
	protected void deleteFeed() {
		MessageUtils.showCancelDialog(context(), "글 삭제", "이 글을 삭제하시겠습니까?", R.string.label_button_delete, new MilavoButtonCallback() {
			@Override
			public void onPositive(MilavoDialog dialog) {
				if (mItem == null) return;

				showProgressIndicator();
				requestDeleteFeed();
			}
		});
	}

	protected void requestDeleteFeed() {
		Server.social(new ServerSocialCallback() {
			@Override
			public void success(String success) {
				// Marks the screen as changed and clears the title on the held post before
				// finishing; the parsed server id is kept in deletedServerId.
				isChanged = true;
				deletedServerId = ParseUtils.parseLong(mItem.getServerId());
				MessageUtils.popupToast(R.string.toast_deleted);
				mItem.setTitle("");
				finish();
			}

			@Override
			public void failed(String error) {
				hideProgressIndicator();
				MessageUtils.popupToast("실패했습니다!");
			}
		}).deleteFeed(mItem);
	}

	/**
	 * Each call replaces mServer with the newest request; onDestroy shuts down only this last one.
	 */
	protected void getCommentListFromServer() {
		showProgressIndicator();
		mServer = Server.social(new ServerSocialCallback() {
			@Override
			public void setCommentList(List<McFeed> items) {
				// The full list is kept in comments so keyboard mode can rebind it without another
				// request.
				comments = items;
				setSocialCommentList(items);
				hideProgressIndicator();

				// After 100 ms, with mode 1 or 2, selects the last comment, for example right
				// after posting so the new comment is on screen.
				postDelayed(() -> {
					if (modeFocusComment >= 1 && mLvComment != null && mAdapterComment != null) {
						mLvComment.setSelection(mAdapterComment.getCount() - 1);
					}
				}, 100);
			}

			@Override
			public void success(String response) {
				// A plain success or failure without a list still rebinds an empty list, which
				// shows the empty layout and hides the indicator.
				setSocialCommentList(new ArrayList<>());
				hideProgressIndicator();
			}

			@Override
			public void failed(String error) {
				setSocialCommentList(new ArrayList<>());
				hideProgressIndicator();
			}

			@Override
			public void auth() {
				// On an auth callback the same request is issued again, with no retry limit in
				// this code.
				getCommentListFromServer();
			}
		}).getCommentList(mItem.getServerId());
	}

	/**
	 * Does nothing for a null list or before the adapter exists; otherwise clears the adapter and
	 * refills it, so the list always mirrors the given items.
	 */
	protected void setSocialCommentList(List<McFeed> items) {
		if (items == null || mAdapterComment == null) return;

		mAdapterComment.clear();

		if (items.size() > 0) {
			emptyLayout.setVisibility(View.GONE);
			commentTitleLabel.setText("댓글");
			// The header count is the size of the given list, while setCommentStatus below shows
			// the count stored in mItem, so the two can differ until mItem is updated.
			commentCountLabel.setText(MilavoString.comma(items.size()));
		}
		else {
			emptyLayout.setVisibility(View.VISIBLE);
			commentTitleLabel.setText("댓글이 없습니다.");
			commentCountLabel.setText("");
		}

		setCommentStatus();
		for (McFeed item : items) {
			// Each comment whose social id matches the signed-in user's is tagged "myself"; all
			// others get an empty string.
			item.setMyself(item.getSocialId().equals(UserUtils.shared().socialId()) ? "myself" : "");
			mAdapterComment.addItem(item);
		}

		if (mLvComment != null) {
			if (mLvComment.getAdapter() == null) {
				mLvComment.setAdapter(mAdapterComment);
			}
			else {
				mAdapterComment.notifyDataSetChanged();
			}

			if (mAdapterComment.getCount() > 0) {
				footerView.setBackgroundColor(mLvComment.getSolidColor());
			}
		}
	}

	/**
	 * The toolbar title, the header button and the bottom button all show the comment count from
	 * mItem; both buttons are selected when didComment is non-empty.
	 */
	private void setCommentStatus() {
		titleLabel.setText(MilavoString.format("댓글 %s개", MilavoString.comma(mItem.getCountComment())));
		commentButton.setText(MilavoString.comma(mItem.getCountComment()));
		commentButton.setSelected(!TextUtils.isEmpty(mItem.getDidComment()));
		bottomCommentButton.setText(MilavoString.comma(mItem.getCountComment()));
		bottomCommentButton.setSelected(!TextUtils.isEmpty(mItem.getDidComment()));
	}

	protected void inputComment(String comment) {
		final McFeed item;
		// Input that is blank after trimming shows an error tooltip and re-enables the send button
		// without any request.
		if (TextUtils.isEmpty(comment.trim())) {
			MessageUtils.setErrorTooltip(context(), false, mEtComment, "댓글을 입력하세요");
			commentButtonInput.setClickable(true);
			return;
		}

		item = getCommentBase(null, comment.trim());
		item.setCreateTime(DateUtils.getNowTimestamp());

		// The feed id is set only for a post with a real server id, so an empty id or "0" leaves
		// it unset.
		if (!TextUtils.isEmpty(mItem.getServerId()) && !mItem.getServerId().equals("0")) {
			item.setFeedId(mItem.getServerId());
		}

		showProgressIndicator();
		mServer = Server.social(new ServerSocialCallback() {
			@Override
			public void success(String response) {
				sendTrackedEvent(trackingLabel, "Writing", "Comment");

				isChanged = true;
				mItem.setComment(item.getTitle());
				mItem.setCommentAuthor(item.getAuthor());
				// The new count is the header button's text plus one, so "4" becomes "5"; it is
				// written back to mItem, not read from the server.
				int countComment = ParseUtils.parseInt(commentButton.getText().toString());
				mItem.setCountComment(MilavoString.comma(countComment + 1));
				copyFeed();

				MilavoUtils.hideSoftKeyboard(mEtComment);
				mEtComment.setText("");
				commentButtonInput.setClickable(true);
				// Mode 1 makes the following refresh select the newest comment.
				modeFocusComment = 1;

				getCommentListFromServer();
			}

			@Override
			public void failed(String error) {
				hideProgressIndicator();
				commentButtonInput.setClickable(true);
				String message = McErrorResponse.getErrorMessage(error, getString(R.string.toast_save_failed));
				MessageUtils.showOkDialog(context(), "", message);
			}

			@Override
			public void auth() {
				failed("");
			}
		}).setComment(item, false);
	}

	/**
	 * autoDismiss is off so a blank edit keeps the dialog open; the input callback validates,
	 * hides the keyboard, closes the dialog and sends the update, which is why onPositive is
	 * empty.
	 */
	protected void showUpdateComment(McFeed item) {
		new MilavoDialog.Builder(context())
				.title("댓글 수정")
				.inputType(InputType.TYPE_TEXT_FLAG_MULTI_LINE)
				.inputText("댓글을 입력해 주세요.\n\n", item.getTitle(), false, (dialog, input) -> {
					// As in the new-comment path, input with only spaces is rejected.
					if (TextUtils.isEmpty(input.toString().trim())) {
						MessageUtils.setErrorTooltip(context(), true, dialog.getInputEditText(), "댓글을 입력하세요");
						return;
					}

					MilavoUtils.hideSoftKeyboard(dialog.getInputEditText());
					dialog.dismiss();
					updateComment(item, input.toString());
				})
				.positiveText(R.string.label_button_mod)
				.negativeText(R.string.label_button_cancel)
				.autoDismiss(false)
				.callback(new MilavoButtonCallback() {
					@Override
					public void onPositive(MilavoDialog dialog) {
					}

					@Override
					public void onNegative(MilavoDialog dialog) {
						MilavoUtils.hideSoftKeyboard(dialog.getInputEditText());
						dialog.dismiss();
					}
				})
				.show();
	}

	protected void updateComment(final McFeed oldItem, String comment) {
		// getCommentBase writes the new text and the current user's fields into the comment object
		// passed in rather than a copy.
		final McFeed item = getCommentBase(oldItem, comment);
		item.setUpdateTime(DateUtils.getNowTimestamp());

		showProgressIndicator();
		mServer = Server.social(new ServerSocialCallback() {
			@Override
			public void success(String response) {
				isChanged = true;
				if (mAdapterComment != null) {
					int count = mAdapterComment.getCount();
					if (count > 0) {
						// The preview comment in mItem is taken from the last row already in the
						// adapter, that is, before the refetch below.
						McFeed lastItem = (McFeed) mAdapterComment.getItem(count - 1);
						if (lastItem != null && mItem != null) {
							mItem.setComment(lastItem.getTitle());
							copyFeed();
						}
					}
				}
				getCommentListFromServer();
			}

			@Override
			public void failed(String error) {
				hideProgressIndicator();
				// Re-enables the send button as in inputComment, although the edit was started
				// from the dialog.
				commentButtonInput.setClickable(true);
				String message = McErrorResponse.getErrorMessage(error, getString(R.string.toast_save_failed));
				MessageUtils.showOkDialog(context(), "", message);
			}

			@Override
			public void auth() {
				failed("");
			}
		}).setComment(item, true);
	}

	/**
	 * The list is updated only after the confirmation, and the delete request is sent without a
	 * callback, so its outcome is not checked here.
	 */
	protected void deleteComment(final McFeed item) {
		MessageUtils.showCancelDialog(context(), "댓글 삭제", "댓글을 삭제하시겠습니까?", R.string.label_button_delete, new MilavoButtonCallback() {
			@Override
			public void onPositive(MilavoDialog dialog) {
				if (item == null) return;

				showProgressIndicator();

				if (mAdapterComment != null) {
					int count = mAdapterComment.getCount();
					if (count > 0) {
						McFeed lastItem = (McFeed) mAdapterComment.getItem(count - 1);
						// Only deleting the newest comment changes the preview; with 3 rows and
						// the third deleted, the preview becomes the second row's title, and with
						// 1 row it becomes empty.
						if (lastItem != null && lastItem.equals(item) && mItem != null) {
							// 마지막 코멘트를 삭제하면 피드 목록 leftlabel 변경을 위함
							int countComment = ParseUtils.parseInt(commentButton.getText().toString());
							// The count comes from the header button text and is clamped at 0.
							mItem.setCountComment(MilavoString.comma(Math.max(countComment - 1, 0)));
							mItem.setComment("");
							if (count > 1) {
								lastItem = (McFeed) mAdapterComment.getItem(count - 2);
								mItem.setComment(lastItem.getTitle());
							}
							copyFeed();
						}
						// Runs for any deleted comment once the adapter has rows, setting the
						// count to the row count minus one (3 rows give "2") after the block above
						// and after copyFeed has run.
						mItem.setCountComment(MilavoString.comma(count - 1));
					}
				}

				Server.social().deleteComment(item);
				isChanged = true;
				modeFocusComment = 1;

				// 잠시 후 목록을 다시 불러온다.
				postDelayed(() -> {
					MessageUtils.popupToast(R.string.toast_deleted);
					getCommentListFromServer();
				}, 2000);
			}
		});
	}

	/**
	 * A non-empty value means like and an empty one means unlike; the count and state are changed
	 * at once, before the server answers.
	 */
	protected void setRecommend(String recommended) {
		if (mItem == null) return;

		// Taps are blocked while the request is in flight; success and failure re-enable the
		// layout.
		recommendButton.setClickable(false);
		recommendLayout.setClickable(false);
		isChanged = true;
		ServerSocialCallback callback = new ServerSocialCallback() {
			@Override
			public void success(String response) {
				recommendButton.setSelected(!TextUtils.isEmpty(recommended));
				recommendLayout.setClickable(true);
			}

			@Override
			public void failed(String error) {
				recommendLayout.setClickable(true);
			}

			@Override
			public void auth() {
				// When auth is needed, the same like or unlike is sent again, and the counters are
				// left as already set.
				if (!TextUtils.isEmpty(recommended)) {
					// An auth callback repeats the same like or unlike with this same callback.
					mServer = Server.social(this).like(mItem);
				} else {
					mServer = Server.social(this).unlike(mItem);
				}
			}
		};
		// The count is read from the header button, so from "12" a like gives "13", and an unlike
		// from "0" stays "0" because of the clamp.
		int recommendCount = ParseUtils.parseInt(recommendButton.getText().toString());

		if (!TextUtils.isEmpty(recommended)) {
			mServer = Server.social(callback).like(mItem);
			mItem.setCountRecommend(MilavoString.comma(recommendCount + 1));
			mItem.setDidRecommend("did");
		} else {
			mServer = Server.social(callback).unlike(mItem);
			mItem.setCountRecommend(MilavoString.comma(Math.max(recommendCount - 1, 0)));
			mItem.setDidRecommend("");
		}

		setRecommendStatus();

		copyFeed();
	}

	/**
	 * Keeps the header and bottom recommend buttons showing the same count and selected state from
	 * mItem.
	 */
	private void setRecommendStatus() {
		recommendButton.setText(MilavoString.comma(mItem.getCountRecommend()));
		recommendButton.setSelected(!TextUtils.isEmpty(mItem.getDidRecommend()));
		bottomRecommendButton.setText(MilavoString.comma(mItem.getCountRecommend()));
		bottomRecommendButton.setSelected(!TextUtils.isEmpty(mItem.getDidRecommend()));
	}

	protected void copyFeed() {
	}

	/**
	 * A null item reports the post itself; otherwise the given comment on the post.
	 */
	protected void reportFeed(McFeed item, String tag) {
		FeedUtils.askFeedReport(context(), tag, mItem, item);
	}

	protected void blockUser(McFeed comment, String tag) {
		// The follow-up runs only when the user was actually blocked.
		FeedUtils.askUserBlock(context(), tag, mItem, comment, blocked -> {
			if (blocked) {
				doAfterBlockUser(blocked);
			}
		});
	}

	/**
	 * The user's own post gets modify and delete, any other post gets report and block; menu
	 * entries are matched by their order, 0 or 1.
	 */
	protected void showMoreMenu() {
		if (mItem == null) return;

		MilavoPopupMenu popupMenu;
		if (checkMyPost()) {
			String[] itemIds = {context().getString(R.string.label_button_mod), context().getString(R.string.label_button_delete)};
			popupMenu = new MilavoPopupMenu(context(), moreButton, itemIds, item -> {
				switch (item.getOrder()) {
					case 0:
						modifyFeed();
						break;
					case 1:
						deleteFeed();
						break;
				}
				return false;
			});
		}
		else {
			String[] itemIds = {context().getString(R.string.label_button_report), context().getString(R.string.label_button_block)};
			popupMenu = new MilavoPopupMenu(context(), moreButton, itemIds, item -> {
				switch (item.getOrder()) {
					case 0:
						reportFeed(null, "feed");
						break;
					case 1:
						blockUser(null, "feed");
						break;
				}
				return false;
			});
		}
		popupMenu.show();
	}

	protected void doAfterBlockUser(boolean isBlocked) {
	}

	/**
	 * Compares the post author's social id with the signed-in user's.
	 */
	protected boolean checkMyPost() {
		return mItem.getSocialId().equals(UserUtils.shared().socialId());
	}

	protected void modifyFeed() {
	}

	/**
	 * A null item starts a fresh comment; otherwise the given comment is modified in place, which
	 * is how edits keep their ids.
	 */
	private McFeed getCommentBase(McFeed item, String comment) {
		if (item == null) item = new McFeed();

		item.setTitle(comment);
		item.setAuthor(UserUtils.shared().nick());
		item.setAuthorCar(FeedUtils.getAuthorCar("Comment"));
		item.setAuthorPhoto(getAuthorPhoto());
		item.setObjectId(MacarUtils.shared().id());
		return item;
	}

	private String getAuthorPhoto() {
		// Uses the user's photo, with authorPhoto passed to MilavoString.notNull as the
		// alternative.
		return MilavoString.notNull(UserUtils.shared().photo(), UserUtils.shared().authorPhoto());
	}

	protected void setAttachedData() {
	}

	/**
	 * Visibility changes are posted with a 10 ms delay, so a show quickly followed by a hide still
	 * happens in order; a layout without progress_layout is ignored through the catch.
	 */
	private void showProgressBar(final boolean visible) {
		postDelayed(() -> {
			try {
				findViewById(R.id.progress_layout).setVisibility(visible ? View.VISIBLE : View.GONE);
			} catch (Exception ignored) {}
		}, 10);
	}

	@Override
	public void showProgressIndicator() {
		showProgressBar(true);
	}

	@Override
	public void hideProgressIndicator() {
		showProgressBar(false);
	}

	/**
	 * This screen supplies no web view clients.
	 */
	@Override
	public MilavoWebViewClient getWebViewClient() {
		return null;
	}

	@Override
	public MilavoWebChromeClient getWebChromeClient() {
		return null;
	}

	@Override
	public void onActivityResult(int requestCode, int resultcode, Intent data) {
		super.onActivityResult(requestCode, resultcode, data);
		// Request 122 with RESULT_OK copies the edited post from StaticUtils.sEditableFeed into
		// mItem and clears the static so it is applied only once.
		switch (requestCode) {
			case 122:
				if (resultcode == Activity.RESULT_OK) {
					if (StaticUtils.sEditableFeed != null) {
						mItem.copy(StaticUtils.sEditableFeed);
						StaticUtils.sEditableFeed = null;
					}
					doAfterFeedInputOrModify();
				}
				break;
			default:
				break;
		}
	}

	protected int footerHeight() {
		return 0;
	}

	protected void doAfterFeedInputOrModify() {
	}

	@Override
	public void onPause() {
		// Hides the keyboard before the screen loses focus.
		MilavoUtils.hideSoftKeyboard(mEtComment);
		super.onPause();
	}

	@Override
	public void onDestroy() {
		// The latest request is shut down only when nothing changed.
		if (!isChanged && mServer != null) {
			mServer.shutdown();
		}
		super.onDestroy();
	}

	/**
	 * Keyboard mode removes the post header so the comments fill the screen under the toolbar,
	 * shows the input and title, and pads the list by the toolbar height; leaving it restores the
	 * header.
	 */
	@Override
	public void onKeyboardVisibilityChanged(boolean isVisible) {
		if (isVisible) {
			mEtComment.requestFocus();
			mLvComment.removeHeaderView(headerView);
		}
		else {
			mEtComment.clearFocus();
			MilavoUtils.hideSoftKeyboard(mEtComment);
			if (mLvComment.getHeaderViewsCount() < 1) {
				mLvComment.addHeaderView(headerView);
			}
		}

		commentContainer.setVisibility(isVisible ? View.VISIBLE : View.GONE);
		titleLabel.setVisibility(isVisible ? View.VISIBLE : View.GONE);
		headerView.setVisibility(isVisible ? View.GONE : View.VISIBLE);
		mLvComment.setPadding(0, isVisible ? toolbar.getMeasuredHeight() : 0, 0, 0);
		emptyLabel.setText(isVisible ? "댓글이 없습니다." : "");
		// Rebinding the saved comments refreshes the empty state and counters for the new mode
		// without a server request.
		setSocialCommentList(comments);
	}
}
