/*
 * Shows the current user's board activity: a profile header with photo, name and grade, three
 * counters, and a tab pager with one BoardMyPostListFragment per list. Each fragment reports its
 * total through onFeedDataLoad, which updates a counter that is kept across recreation through the
 * saved instance state. The profile photo is picked and cropped through the inherited picture
 * flow. onDoneEvent saves and uploads the photo on a background task and onCancelEvent deletes it.
 * The server callbacks then close the progress, post an image update event and toggle the delete
 * button, and scrolling the app bar fades the header.
 */
package com.bellemex.milavo.activity.modoo;

import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;

import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.bellemex.milavo.R;
import com.bellemex.milavo.activity.common.SelectPictureActivity;
import com.bellemex.milavo.databinding.ActivityBoardMyPostBinding;
import com.bellemex.milavo.db.DbMacar;
import com.bellemex.milavo.db.DbUser;
import com.bellemex.milavo.server.helper.Server;
import com.bellemex.milavo.server.helper.ServerAuthCallback;
import com.bellemex.milavo.server.helper.ServerImageCallback;
import com.bellemex.milavo.util.DLog;
import com.bellemex.milavo.util.DimensionUtils;
import com.bellemex.milavo.util.EventUtils;
import com.bellemex.milavo.util.ImageUtils;
import com.bellemex.milavo.util.MacarUtils;
import com.bellemex.milavo.util.MilavoString;
import com.bellemex.milavo.util.MilavoUtils;
import com.bellemex.milavo.util.McConstant;
import com.bellemex.milavo.util.MessageUtils;
import com.bellemex.milavo.util.OnPageChangeListener;
import com.bellemex.milavo.util.OnTabLayoutListener;
import com.bellemex.milavo.util.ScreenSlidePagerAdapter;
import com.bellemex.milavo.util.UserUtils;
import com.bellemex.milavo.util.contextbase.FontUtils;
import com.bellemex.milavo.util.event.DataEvent;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import net.milavo.android.util.ActivityUtils;

public class BoardMyPostListActivity extends SelectPictureActivity implements BoardMyPostListFragment.OnLoadFeedDataListener {

	ActivityBoardMyPostBinding binding;
	private ScreenSlidePagerAdapter mPagerAdapter = null;
	/**
	 * One slot per tab, filled on demand by the adapter's getItem so the same fragment instance is
	 * reused and the tab listener can reach it; a slot stays null until its page is first created.
	 */
	private BoardMyPostListFragment[] fragments;

	public ServerAuthCallback mAuthCallback;

	public String mUserAuthType = "";
	/**
	 * Empty when no new photo is pending; after a successful save it holds the saved file name.
	 */
	public String mUserPhoto = "";

	/**
	 * Totals shown in the three counters; written in onSaveInstanceState and read back in
	 * initCountLayout under the same keys.
	 */
	private int postTotalCount;
	private int replyTotalCount;
	private int recommendTotalCount;

	private void initProfileLayout() {

		setProfilePhoto();

		setMacarProfile();

		setPhotoDialogButton();

		// Keeps mUserPhoto in step with the server's user photo, ignoring empty values and
		// unchanged ones.
		mAuthCallback = new ServerAuthCallback() {
			public void setUser(DbUser user) {

				if (TextUtils.isEmpty(user.photo)) {
					return;
				}

				if (user.photo.equals(mUserPhoto)) {
					return;
				}

				mUserPhoto = user.photo;
			}
		};
	}

	private void setMacarProfile(){

		DbMacar mcr = MacarUtils.shared().macar();

		// An oid of "0" leaves the name and grade labels as the layout set them.
		if(mcr.oid.equals("0")){
			return;
		}

		binding.nameLabel.setText(mcr.name);

		binding.gradeLabel.setText(mcr.grade());
		binding.gradeLabel.setVisibility(TextUtils.isEmpty(mcr.grade())? View.GONE : View.VISIBLE);
	}

	private void initCountLayout(Bundle bundle) {

		// On a fresh start the bundle is null and the counters show 0 until a fragment reports.
		// After recreation the saved values are shown without comma grouping until the next
		// report.
		if (bundle != null) {
			postTotalCount = bundle.getInt("postTotalCount", 0);
			replyTotalCount = bundle.getInt("replyTotalCount", 0);
			recommendTotalCount = bundle.getInt("recommendTotalCount", 0);
		}

		binding.postCountLabel.setText("" + postTotalCount);
		binding.replyCountLabel.setText("" + replyTotalCount);
		binding.recommendCountLabel.setText("" + recommendTotalCount);
	}

	private void initTabLayout() {

		// With three tabs, a limit of 3 keeps every page alive, so the fragments keep their loaded
		// lists while tabs are switched.
		binding.pager.setOffscreenPageLimit(3);
		binding.pager.setAdapter(mPagerAdapter);
		binding.pager.addOnPageChangeListener(new OnPageChangeListener(binding.slidingTabs, "Pretendard-SemiBold.otf"));
		binding.slidingTabs.setupWithViewPager(binding.pager);
		binding.slidingTabs.addOnTabSelectedListener(new OnTabLayoutListener("Pretendard-SemiBold.otf") {

			@Override
			public void onTabSelected(TabLayout.Tab tab) {
				super.onTabSelected(tab);

				int selectedPosition = tab.getPosition();

				// The slot is null if that page has not been created yet; then only the tracking
				// event is sent.
				BoardMyPostListFragment fragment = fragments[selectedPosition];
				if (fragment != null) {
					fragment.sendTrackedScreen();
				}

				sendTrackedEvent("Board", "ShowList", McConstant.MyPostMenu.Name(selectedPosition));
			}
		});

		FontUtils.shared().setViewFont(binding.slidingTabs, "Pretendard-SemiBold.otf");
	}

	@OnClick({R.id.selected_image, R.id.selected_image_icon})
	void onClick(View v) {

		MilavoUtils.hideSoftKeyboard(v);

		switch (v.getId()) {
			case R.id.selected_image:
			case R.id.selected_image_icon:{
				// The crop is a square of 400 dp converted to pixels.
				int val = DimensionUtils.dp2px(400);
				setCropAspectOption(val, val);
				startSelectImage();
			}
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		if(trackedBase != null) {
			trackedBase.setPrevented(true);
		}

		binding = (ActivityBoardMyPostBinding) setDataBinding(R.layout.activity_board_my_post);

		if (binding == null) {
			finish();
			return;
		}

		ActivityUtils.toolbarGray(this, binding.toolbar, false, 0xFFFFFF)
			.setNavigationOnClickListener(v -> onBackPressed());

		// If the status bar color cannot be set, the content is pushed down by the status bar
		// height so it does not sit under the bar.
		if(!setStatusBarColor(this, Color.WHITE)) {
			binding.coordinatorLayout.setPadding(0, DimensionUtils.statusBarHeight(), 0, 0);
		}

		final List<String> tabTitles = Arrays.asList("작성 글", "댓글 남긴 글", "공감 글");

		// The first tab's event is sent here because that tab is shown on open; the tab listener
		// reports the later selections.
		sendTrackedEvent("Board", "ShowList", McConstant.MyPostMenu.Name(0));

		if(fragments == null) {
			fragments = new BoardMyPostListFragment[tabTitles.size()];
		}

		if (mPagerAdapter == null) {
			// getItem returns the cached fragment for a position or creates and caches one, then
			// records it in pageFragments, so repeated calls for a position give one instance.
			mPagerAdapter = new ScreenSlidePagerAdapter(getSupportFragmentManager(), tabTitles) {
				@Override
				public Fragment getItem(int position) {

					BoardMyPostListFragment fragment = fragments[position];

					if(fragment == null) {
						fragment = new BoardMyPostListFragment(position, BoardMyPostListActivity.this);
						fragments[position] = fragment;
					}

					pageFragments.put(position, fragment);

					return fragment;
				}
			};
		}

		// The adapter must exist before initTabLayout, which installs mPagerAdapter on the pager.
		initProfileLayout();

		initTabLayout();

		initCountLayout(savedInstanceState);

		binding.appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {

			// Read on the first offset callback and cached; -1 means not read yet.
			int scrollRange = -1;

			@Override
			public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {

				if (scrollRange == -1) {
					scrollRange = appBarLayout.getTotalScrollRange();
				}

				float alpha = 1;
				// verticalOffset is 0 when the bar is expanded and goes negative while it
				// collapses, so top is the scroll distance left.
				float top = scrollRange + verticalOffset;

				// Fading starts at three action bar heights. With a 56 px bar and top 84, alpha is
				// (84 - 56) / 56 = 0.5, and at top 56 or below it reaches 0 or less.
				if (top <= DimensionUtils.actionBarHeight() * 3) {
					alpha = (top - DimensionUtils.actionBarHeight()) / (float) DimensionUtils.actionBarHeight();
				}

				binding.profileLayout.setAlpha(alpha);
				binding.carLayout.setAlpha(alpha);
				binding.countLayout.setAlpha(alpha);
			}
		});
	}

	@Override
	public void onDestroy() {

		mPagerAdapter = null;

		super.onDestroy();
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);

		outState.putInt("postTotalCount", postTotalCount);
		outState.putInt("replyTotalCount", replyTotalCount);
		outState.putInt("recommendTotalCount", recommendTotalCount);
	}

	/**
	 * Clears the pending photo name and removes the picked image file; any exception is ignored.
	 */
	public void deletePhoto() {
		try {
			mUserPhoto = "";
			File file = getSelectedImageFile();
			file.delete();
		} catch (Exception e) {
		}
	}

	@Override
	public void onCancelEvent() {
		super.onCancelEvent();

		try {
			deletePhoto();
			// After the local cleanup, the delete task removes the user's images on the server,
			// and its callback refreshes the photo and hides the delete button.
			new UserImageDeleteTask().execute(new Void[]{null});
		} catch (Exception e) {
		}
	}

	@Override
	public void onDoneEvent() {
		super.onDoneEvent();

		try {
			// The preview is rounded before upload. userImageCallback, or onPostExecute on failure,
			// closes the progress dialog.
			binding.selectedImage.setImageDrawable(ImageUtils.rounded(binding.selectedImage.getDrawable()));
			showProgress();
			new UserImageUploadTask().execute(new Void[]{null});
		} catch (Exception e) {
		}
	}

	@Override
	public void onBackPressed() {
		finish();
	}

	private void setPhotoDialogButton() {

		try {

			initButtons();

			String photo = UserUtils.shared().photo();

			// The delete button is offered only for a photo path that is non-empty and does not
			// contain /resources/images.
			if (!TextUtils.isEmpty(photo) && !photo.contains("/resources/images")) {
				showDeleteButton(true);
			}

			//사용자가 선택하면
			binding.selectedImage.setOnClickListener(v -> {
				int val = DimensionUtils.dp2px(400);
				setCropAspectOption(val, val);
				startSelectImage();
			});

			// Taps on the icon are passed on to the image, so both start the same picker.
			binding.selectedImageIcon.setOnClickListener(v -> binding.selectedImage.performClick());
		} catch (Exception e) {
			DLog.printStackTrace(e);
		}
	}

	/**
	 * showProfile decides whether the delete button is shown after the buttons are reset: true
	 * after an upload, false after a delete.
	 */
	private void resetPhotoDialogButton(boolean showProfile) {
		try {
			initButtons();
			showDeleteButton(showProfile);
		} catch (Exception e) {
			DLog.printStackTrace(e);
		}
	}

	private void setProfilePhoto() {
		ImageUtils.setProfileImage(context(), binding.selectedImage);
	}

	//api
	public class UserImageUploadTask extends AsyncTask<Void, Void, Boolean> {
		/**
		 * Runs off the main thread and returns false when there is no user or the save fails;
		 * onPostExecute then closes the progress with a failure message. If the save works, the
		 * upload result arrives on userImageCallback. If it fails, the user's server images are
		 * deleted.
		 */
		@Override
		protected Boolean doInBackground(Void... params) {

			DbUser user = UserUtils.shared().user();

			if (user == null)
				return false;

			// The upload name is built from the type and the user's sid, and mUserPhoto takes that
			// name once the save succeeds.
			String fileName = ImageUtils.fileNameByType("user", "" + user.sid);
			boolean success = savePhoto("user", fileName, mUserPhoto, mUserPhoto);

			if (!success) {
				mUserPhoto = "";
				Server.image().deleteImages("user", "" + user.sid, user.getImages());
				return false;
			} else {
				mUserPhoto = fileName;
				// The result arrives on userImageCallback, which closes the progress. Returning
				// true lets onPostExecute leave the dialog open until then.
				Server.image(userImageCallback).uploadImage("user", "" + user.sid, fileName);
			}

			return true;
		}

		@Override
		protected void onPostExecute(Boolean result) {
			if (!result) {
				closeProgress(false);
			}
		}
	}

	ServerImageCallback userImageCallback = new ServerImageCallback() {
		public void success(String url) {


			// The update event is posted only for a non-empty url, but the progress still closes
			// as a success and the delete button is shown.
			if (url != null && url.length() > 0) {
				EventUtils.post(new DataEvent("actionUserImageUpdate", null));
			}

			closeProgress(true);
			resetPhotoDialogButton(true);
		}

		public void failed(String url) {
			closeProgress(false);
		}
	};

	public class UserImageDeleteTask extends AsyncTask<Void, Void, Boolean> {
		@Override
		protected Boolean doInBackground(Void... params) {
			DbUser user = UserUtils.shared().user();

			if (user == null)
				return false;

			mUserPhoto = "";

			// This task has no onPostExecute. The outcome is handled only by
			// userImageDeleteCallback, and with no user the task ends with no message.
			Server.image(userImageDeleteCallback).deleteImages("user", "" + user.sid, user.getImages());

			return true;
		}
	}

	ServerImageCallback userImageDeleteCallback = new ServerImageCallback() {
		public void success(String url) {
			// Reloads the profile image, tells listeners the photo changed and hides the delete
			// button.
			setProfilePhoto();
			EventUtils.post(new DataEvent("actionUserImageUpdate", null));
			resetPhotoDialogButton(false);
		}
	};

	//	progress
	private void showProgress() {
		MessageUtils.showProgressDialog("", "사진을 등록중입니다.");
	}

	/**
	 * Closes the progress dialog, then shows an OK dialog with the success or failure message.
	 */
	private void closeProgress(boolean isSuccess) {

		MessageUtils.closeProgressDialog();

		String msg = isSuccess ? "사진이 변경되었습니다" : "사진 변경이 실패하였습니다";

		MessageUtils.showOkDialog(context(), "", msg);
	}

	@Override
	public void onFeedDataLoad(int type, int totalCount) {//0 post, 1 reply, 2 recommend

		// A negative total is shown as 0, so -1 becomes 0. A type other than 0, 1 or 2 leaves
		// every counter unchanged.
		totalCount = Math.max(totalCount, 0);

		try {
			switch (type) {
				case 0:
					binding.postCountLabel.setText(MilavoString.comma(totalCount));
					postTotalCount = totalCount;
					break;
				case 1:
					binding.replyCountLabel.setText(MilavoString.comma(totalCount));
					replyTotalCount = totalCount;
					break;
				case 2:
					binding.recommendCountLabel.setText(MilavoString.comma(totalCount));
					recommendTotalCount = totalCount;
					break;
			}
		} catch (Exception e) {
			DLog.printStackTrace(e);
		}
	}
}
