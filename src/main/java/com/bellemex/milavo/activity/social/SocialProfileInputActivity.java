/*
 * Shows a profile-entry dialog over a transparent layout so that a user who signed in through a
 * social provider can set a nickname and photo. Saving first checks the nickname. It then sends
 * the locally stored user for that provider to the server through Server.auth. Only when the
 * server accepts does UserLoginTask settle the photo, write the nick and photo into the local user
 * record and finish with RESULT_OK. The field mAuthTask is the shared busy flag: it is set when a
 * save starts and cleared on each failure or completion path. A server rejection is reported as a
 * duplicate nickname, and the dialog is rebuilt.
 */
package com.bellemex.milavo.activity.social;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.bellemex.milavo.R;
import com.bellemex.milavo.activity.common.SelectPictureActivity;
import com.bellemex.milavo.db.DbUser;
import com.bellemex.milavo.db.DbUserHelper;
import com.bellemex.milavo.server.helper.Server;
import com.bellemex.milavo.server.helper.ServerAuthCallback;
import com.bellemex.milavo.ui.AutoCompleteCustom;
import com.bellemex.milavo.ui.MilavoButtonCallback;
import com.bellemex.milavo.ui.MilavoDialog;
import com.bellemex.milavo.util.ByteLengthFilter;
import com.bellemex.milavo.util.DimensionUtils;
import com.bellemex.milavo.util.ImageUtils;
import com.bellemex.milavo.util.MilavoUtils;
import com.bellemex.milavo.util.MessageUtils;
import com.bellemex.milavo.util.UserUtils;
import com.bellemex.materialdialogs.DialogAction;
import com.bellemex.materialdialogs.internal.MDButton;

import java.io.File;

public class SocialProfileInputActivity extends SelectPictureActivity {

	// UI references.
	private AutoCompleteCustom mEtNick;
	private MDButton mBtnDone;
	private ImageView mIvPhoto;

	/**
	 * Non-null while a save is running; saveSignInfo returns early when it is set.
	 */
	private UserLoginTask mAuthTask = null;

	/**
	 * The current user from UserUtils, re-read each time the dialog is built; its
	 * socialSigninProvider selects both the local record and the server auth helper.
	 */
	private DbUser mUser;

	/**
	 * Kept in step with the nickname field on each text change; checkData and the save read this
	 * value, not the view.
	 */
	private String mUserNick = "";
	private String mUserPhoto = "";

	private final String from = "Social";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_transparent);

		showProfileInputDialog();
	}

	private void showProfileInputDialog() {
		mUser = UserUtils.shared().user();

		MilavoDialog dialog = new MilavoDialog.Builder(context())
				.title("프로필 입력")
				.customView(R.layout.activity_social_profile_input, true)
				.positiveText(R.string.label_button_save)
				.negativeText(R.string.label_button_cancel)
				.callback(new MilavoButtonCallback() {
					@Override
					public void onPositive(MilavoDialog dialog) {
						// Disabled first so repeated taps cannot start a second check or save; the
						// failure paths that leave the dialog usable re-enable it.
						mBtnDone.setClickable(false);
						// checkData returns true when input is missing, so true keeps the dialog
						// open with the error tooltip shown.
						if (checkData()) {
							showProgress(false);
							mBtnDone.setClickable(true);
						} else {
							dialog.dismiss();
							saveSignInfo();
						}
					}

					@Override
					public void onNegative(MilavoDialog dialog) {
						// Because autoDismiss is off, the dialog must be dismissed here; no result
						// is set, so the caller gets the default cancelled result.
						dialog.dismiss();
						finish();
					}
				})
				.autoDismiss(false)
				.backgroundColor(Color.WHITE)
				.build();

		mBtnDone = (MDButton) dialog.getActionButton(DialogAction.POSITIVE);
		View customView = dialog.getCustomView();

		// 프로필 사진 이미지
		mIvPhoto = customView.findViewById(R.id.selected_image);
		mIvPhoto.setImageDrawable(ImageUtils.rounded(R.drawable.img_profile_photo_default));
		mIvPhoto.setOnClickListener(view -> {
            // Crops to a square of 400 dp converted to pixels, for example 1200 px on a 3x density
            // screen.
            int size = DimensionUtils.dp2px(400);
            setCropAspectOption(size, size);
            startSelectImage();
        });

		// 버튼
		setPhotoDialogButton(mIvPhoto);

		// 닉네임
		mEtNick = (AutoCompleteCustom) customView.findViewById(R.id.nick_edit);
		afterTextChanged(mEtNick, editable -> mUserNick = editable.toString());

		// On finger-up this clears the error tooltip; returning false lets the field still handle
		// the touch normally for focus and the keyboard.
		mEtNick.setOnTouchListener((view, motionEvent) -> {
            if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                view.performClick();
                mEtNick.setError(null);
            }
            return false;
        });

		// Replaces any existing filters with a single ByteLengthFilter, given a limit of 16 and
		// the KSC5601 charset name.
		InputFilter[] FilterArray = new InputFilter[1];
		FilterArray[0] = new ByteLengthFilter(16, "KSC5601");
		mEtNick.setFilters(FilterArray);

		dialog.show();
	}

	private void setPhotoDialogButton(ImageView ivPhoto) {
		initSelectedImageView(ivPhoto);
		initButtons();
		// The delete button is offered only when the user already has a stored photo.
		if (!TextUtils.isEmpty(UserUtils.shared().photo())) {
			showDeleteButton(true);
		}
	}

	public void deletePhoto() {
		mIvPhoto.setImageDrawable(ImageUtils.rounded(R.drawable.img_profile_photo_default));

		// 기존 이미지는 삭제한다.
		try {
			File file = getSelectedImageFile();
			file.delete();
		} catch (Exception ignore) {
		}
	}

	@Override
	public void onCancelEvent() {
		super.onCancelEvent();

		try {
			deletePhoto();
		} catch (Exception ignore) {
		}
	}

	@Override
	public void onDoneEvent() {
		super.onDoneEvent();

		try {
			// Wraps whatever drawable the picker left in the view with ImageUtils.rounded, so it
			// matches the rounded default image.
			mIvPhoto.setImageDrawable(ImageUtils.rounded(mIvPhoto.getDrawable()));
		} catch (Exception ignore) {

		}
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	/**
	 * Checks data.
	 * Returns questionable form.
	 *
	 * @return If true, is questionable data
	 */
	private boolean checkData() {
		View focusView = null;
		boolean cancel = false;

		if (TextUtils.isEmpty(mUserNick)) {
			cancel = true;
			focusView = mEtNick;
			MessageUtils.setErrorTooltip(context(), true, mEtNick, "닉네임을 입력해 주세요.");
		}

		// The only rule is a non-empty nickname; focusView is non-null whenever cancel is true.
		if (cancel) {
			focusView.requestFocus();
		}

		return cancel;
	}

	private void saveSignInfo() {
		if (mAuthTask != null) {
			mBtnDone.setClickable(true);
			return ;
		}

		showProgress(true);
		mAuthTask = new UserLoginTask();

		// Reloads the stored user for the sign-in provider; if none exists, the guard is released
		// and the dialog is rebuilt instead of calling the server.
		DbUser user = UserUtils.shared().db(context()).get(mUser.socialSigninProvider);

		if (user == null) {
			mAuthTask = null;
			showProgress(false);
			showProfileInputDialog();
			return ;
		}

		user.nick = mUserNick;
		user.photo = mUserPhoto;

		ServerAuthCallback callback = new ServerAuthCallback() {
			@Override
			public void setUser(DbUser user) {
                // Both server outcomes start the same background task; a new instance is made if
                // the guard was cleared, since an AsyncTask can run only once.
                if (mAuthTask == null) {
                    mAuthTask = new UserLoginTask();
                }

				mAuthTask.execute();
			}

			@Override
			public void success(String provider) {
                if (mAuthTask == null) {
                    mAuthTask = new UserLoginTask();
                }

				mAuthTask.execute();
			}

			@Override
			public void failed(String errMessage) {
				// Any server failure is treated as a taken nickname: the guard is released, saving
				// is re-enabled, and the dialog reopens after the notice is acknowledged.
				mAuthTask = null;
				showProgress(false);
				mBtnDone.setClickable(true);

				MessageUtils.showOkDialog(context(), "닉네임 중복", "이미 사용중인 닉네임입니다. 다른 닉네임을 입력하세요.", new MilavoButtonCallback() {
					@Override
					public void onPositive(MilavoDialog dialog) {
						showProfileInputDialog();
					}
				});
			}
		};

		Server.auth(mUser.socialSigninProvider).setUser(user, callback);
	}

	public void showProgress(boolean b) {
	}

	@Override
	public void finish() {
		// mEtNick is null until the dialog has been built.
		if(mEtNick != null) MilavoUtils.hideSoftKeyboard(mEtNick);
		super.finish();
	}

	/**
	 * Runs after the server accepts the profile: it settles the photo, then writes the nick and
	 * photo into mUser and the local database.
	 */
	public class UserLoginTask extends AsyncTask<Void, Void, Boolean> {

		@Override
		protected Boolean doInBackground(Void... params) {
			DbUserHelper db = UserUtils.shared().db(context());

			if (mUser == null) {
				return false;
			}

			// 사진이 있는지 확인
			String imgFilename = ImageUtils.fileNameByType("user", mUser.sid + "");
			// When savePhoto returns false, the photo is cleared and the user's server images are
			// deleted; otherwise the photo field becomes the file name built from the user's sid,
			// and that file is uploaded.
			if (!savePhoto("user", imgFilename, mUserPhoto, mUserPhoto)) {
				mUserPhoto = "";
				Server.image().deleteImages("user", mUser.sid + "", mUser.getImages());
			} else {
				mUserPhoto = imgFilename;
				Server.image().uploadImage("user", mUser.sid + "", imgFilename);
			}

			mUser.nick = mUserNick;
			mUser.photo = mUserPhoto;
			// sync is emptied together with the new values before the update call.
			mUser.sync = "";

			String user = db.update(mUser, false);
			// Success means db.update returned a non-empty string.
			return !TextUtils.isEmpty(user);
		}

		@Override
		protected void onPostExecute(final Boolean success) {
			mAuthTask = null;
			showProgress(false);

			if (success) {
				sendTrackedEvent(from, "MakeNickname", "Done");
				// Clears the user held by UserUtils before handing RESULT_OK back to the caller.
				UserUtils.shared().setUser(null);

				setResult(Activity.RESULT_OK, new Intent());
				finish();
			} else {
				// On failure the save button is re-enabled and the dialog is shown again for
				// another attempt.
				mBtnDone.setClickable(true);
				showProfileInputDialog();
			}
		}

		@Override
		protected void onCancelled() {
			mAuthTask = null;
			showProgress(false);
		}
	}
}
