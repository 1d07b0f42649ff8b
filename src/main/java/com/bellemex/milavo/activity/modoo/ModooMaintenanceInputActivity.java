/*
 * Specialises the feed input screen for maintenance posts. It fixes the tag and feed type before
 * initialization, sets the hint and place id from the attached data, preloads diary photos, and
 * adds the place's server id when sending. Closing goes through realFinish, which asks for
 * confirmation while the text is changed, sets a maintenance notification when nothing was saved,
 * and otherwise offers a jump to the board before finishing. A keyboard visibility callback swaps
 * the accessory bar for an input button row. placeId carries the place from initialization to
 * sending.
 */
package com.bellemex.milavo.activity.modoo;

import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.bellemex.milavo.R;
import com.bellemex.milavo.db.DbDiary;
import com.bellemex.milavo.db.DbPlace;
import com.bellemex.milavo.realm.helper.RealmAs;
import com.bellemex.milavo.realm.helper.RealmDiaryHelper;
import com.bellemex.milavo.server.data.McImage;
import com.bellemex.milavo.server.data.McSocialAttachedData;
import com.bellemex.milavo.ui.MilavoButtonCallback;
import com.bellemex.milavo.ui.MilavoDialog;
import com.bellemex.milavo.util.DimensionUtils;
import com.bellemex.milavo.util.MacarUtils;
import com.bellemex.milavo.util.MilavoString;
import com.bellemex.milavo.util.MilavoUtils;
import com.bellemex.milavo.util.MessageUtils;
import com.bellemex.milavo.util.ObjectUtils;
import com.bellemex.milavo.util.OnKeyboardVisibilityListener;
import com.bellemex.milavo.util.contextbase.FeedbackMakeUtils;
import com.bellemex.milavo.util.contextbase.SocialUtils;
import com.bellemex.milavo.util.enums.BoardMenu;
import com.bellemex.milavo.util.enums.FeedType;

import java.util.List;

import net.milavo.android.util.LaunchUtils;

public class ModooMaintenanceInputActivity extends ModooInfosInputActivity implements OnKeyboardVisibilityListener {
	@BindView(R.id.input_button_layout) LinearLayout inputButtonLayout;

	/**
	 * Read from the attachment in doAfterInitialization and used in sendToServer; it stays null
	 * when the attachment JSON yields no data.
	 */
	private String placeId = null;

	@Optional
	@OnClick(R.id.skip_button)
	void onClick(View view) {
		// The default branch comes first, but a switch matches by value, so skip_button still
		// reaches its own case. Any other id calls the parent's finish and skips this class's
		// closing dialogs.
		switch (view.getId()) {
			default:
				super.finish();
				break;

			case R.id.skip_button:
				// Goes through the close button's own handler instead of finishing here.
				mBtnClose.performClick();
				break;
		}
	}

	@Override
	public void setBindView() {
		super.setBindView();
		eventCategory = "ModooInfosMaintenance";
	}

	@Override
	public boolean canInitialization()
	{
		// 태그와 피드 타입 설정
		mTags = "#정비내역 ";
		feedType = FeedType.MAINTENANCE;

		// The tag and type are set before the parent's check runs, so it sees maintenance values.
		return super.canInitialization();
	}

	@Override
	public void doAfterInitialization()
	{
		McSocialAttachedData attachedData = SocialUtils.getAttachmentDataFromJson(mAttachmentContents);
		placeId = attachedData != null ? attachedData.getPlaceId() : null;
		if (attachedData != null) {
			// A missing classification falls back to the maintenance label and gets the symptom
			// and product hint; any other classification gets the general sharing hint.
			String clsf = MilavoString.notNull(attachedData.getClsf(), "정비");
			mEtContents.setHint(clsf.equals("정비")
					? "증상이나 제품 정보를 함께 적어주세요."
					: "유용한 정보를 오너들과 공유해 보세요."
			);
		}

		// Reset at the end of setup so that closing right after opening skips the discard prompt.
		isChangedFeed = false;
	}

	@Override
	public void finish() {
		// Any call to finish on this activity is routed through realFinish and its prompts.
		realFinish();
	}

	@Override
	public void realFinish() {
		// The progress UI and the keyboard are cleared before any dialog opens or the screen
		// closes.
		hideProgressIndicator();
		MessageUtils.closeProgressDialog();
		MilavoUtils.hideSoftKeyboard(mEtContents);

		// 글이 변경되었으면 취소 확인창 출력
		if (isChangedFeed) {
			// Only the positive button is handled here. Confirming clears isChangedFeed and calls
			// realFinish again, which then takes the else branch.
			MessageUtils.showYesNoDialog(
					context(),
					"글 작성 취소",
					"작성을 완료하지 않으면 내용이 삭제됩니다. 작성중인 글을 취소하시겠습니까?",
					new MilavoButtonCallback() {
						@Override
						public void onPositive(MilavoDialog dialog) { isChangedFeed = false; realFinish(); }
					});
		}
		else {
			// 글이 등록되지 않았으면
			if (!isSaved) {
				// 정비 알림 설정
				FeedbackMakeUtils feedbackUtils = new FeedbackMakeUtils(context());
				// When nothing was saved, the attachment contents go to setMaintenanceNotify
				// before the screen closes.
				feedbackUtils.setMaintenanceNotify(mAttachmentContents);

				super.finish();
			}
			else {
				// After a save, either button finishes through the parent class, so this override
				// and its prompts are not entered again.
				MessageUtils.showPopupDialog(
						context(),
						"후기 입력 완료",
						MilavoString.format("게시판에서 %s 오너들의 다른 정비 후기도 확인해 보세요.", MacarUtils.shared().macar().name),
						"게시판 이동",
						"닫기",
						new MilavoButtonCallback() {
							@Override
							public void onPositive(MilavoDialog dialog) {
								LaunchUtils.launchUrl(context(), "", BoardMenu.MACAR.boardUrl(), eventCategory, null);
								ModooMaintenanceInputActivity.super.finish();
							}
							@Override
							public void onNegative(MilavoDialog dialog) {
								ModooMaintenanceInputActivity.super.finish();
							}
						});
			}
		}
	}

	@Override
	public void setKeyboardAccessory() {
		mLlKeyboardAccessory.setVisibility(View.VISIBLE);
		mBtnPhoto.setSelected(false);
		mBtnPhoto.setClickable(true);
		mBtnPhoto.setVisibility(View.VISIBLE);
	}

	/**
	 *  정비 내역 피드 정보를 구성해 서버로 전송한다
	 */
	@Override
	public void sendToServer() {
		// The type is forced to maintenance before the parent's sendToServer runs.
		mFeed.setType(FeedType.MAINTENANCE.getType());
		if (!TextUtils.isEmpty(placeId)) {
			DbPlace dbPlace = RealmAs.place().getPlaceAsPojo(placeId);
			// The place server id is set only when the place is found locally with a positive
			// placeId; otherwise the feed keeps its current value.
			if (dbPlace != null && dbPlace.placeId > 0)
				mFeed.setMilavoPlaceServerId("" + dbPlace.placeId);
		}

		super.sendToServer();
	}

	@Override
	public void initFeedImages() {
		// Does nothing while the photo attacher view is absent.
		if (photoAttacherView == null)
			return;

		// 첨부된 다이어리의 사진을 불러온다
		McSocialAttachedData attachedData = SocialUtils.getAttachmentDataFromJson(mAttachmentContents);
		// Photos come from the attached-photo diary linked to the referenced diary and are tagged
		// "diary"; a missing link anywhere in that chain leaves the attacher untouched.
		if (attachedData != null && !TextUtils.isEmpty(attachedData.getDiaryId())) {
			RealmDiaryHelper diaryHelper = RealmAs.diary(realm);
			DbDiary dbDiary = diaryHelper.getDiaryAsPojo(attachedData.getDiaryId());
			if (dbDiary != null) {
				DbDiary attachedDiary = diaryHelper.getAttachedPhotoDiary(dbDiary);
				if (attachedDiary != null) {
					List<McImage> imagelist = attachedDiary.getImages();
					if (!ObjectUtils.isEmpty(imagelist)) {
						photoAttacherView.setAttachedImages(imagelist, "diary");
						photoAttacherView.setPhotoList();
					}
				}
			}
		}
	}

	@Override
	public int getContentsMinLines() { return 2; }

	@Override
	public void onKeyboardVisibilityChanged(boolean opened) {
		// While the keyboard is open, the input button row replaces the accessory bar and the ad
		// layout is hidden. Closing restores the bar and hides the buttons, but adLayout stays
		// hidden.
		if (opened) {
			mLlKeyboardAccessory.setVisibility(View.GONE);
			inputButtonLayout.setVisibility(View.VISIBLE);
			adLayout.setVisibility(View.GONE);
		} else {
			mLlKeyboardAccessory.setVisibility(View.VISIBLE);
			inputButtonLayout.setVisibility(View.GONE);
		}

	}

	private void setKeyboardVisibilityListener(final OnKeyboardVisibilityListener onKeyboardVisibilityListener) {
		final View parentView = ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
		parentView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
			private final int defaultKeyboardHeightDP = 100;
			// The threshold is 100 + 48 = 148 dp and is converted to pixels on every layout pass.
			private final int EstimatedKeyboardDP = defaultKeyboardHeightDP + 48;

			private final Rect rect = new Rect();

			private boolean alreadyOpen;

			@Override
			public void onGlobalLayout() {
				int estimatedKeyboardHeight = DimensionUtils.dp2px(EstimatedKeyboardDP);
				parentView.getWindowVisibleDisplayFrame(rect);

				// Height difference is root height minus visible frame height. For example, a 2000
				// px root with a 1300 px visible frame gives 700, which exceeds 148 dp = 444 px at
				// density 3, so the keyboard counts as shown.
				int heightDiff = parentView.getRootView().getHeight() - (rect.bottom - rect.top);
				boolean isShown = heightDiff >= estimatedKeyboardHeight;

				// alreadyOpen stores the last state so only changes are acted on, and only a
				// change to shown reaches the listener.
				if (isShown != alreadyOpen) {
					alreadyOpen = isShown;
					if (isShown) {
						onKeyboardVisibilityListener.onKeyboardVisibilityChanged(isShown);
					}
				}
			}
		});
	}
}
