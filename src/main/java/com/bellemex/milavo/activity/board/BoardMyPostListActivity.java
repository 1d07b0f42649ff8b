/*
 * Shows the signed-in user's own board activity: three tabs of BoardMyPostListFragment in a pager,
 * under a collapsible header with profile photo, name, grade and three totals. Each fragment
 * reports its total back through onFeedDataLoad, which updates the header label for that tab. The
 * totals are saved in the instance state and restored on recreation. Picking and cropping a new
 * photo is inherited from SelectPictureActivity. onDoneEvent starts UserImageUploadTask and
 * onCancelEvent starts UserImageDeleteTask, and the server's answer arrives through
 * userImageCallback or userImageDeleteCallback, which close the progress dialog and reset the
 * delete button.
 */
package com.bellemex.milavo.activity.board;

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
import com.bellemex.milavo.util.ScreenSlidePagerAdapter;
import com.bellemex.milavo.util.SimpleOnTabSelectedListener;
import com.bellemex.milavo.util.UserUtils;
import com.bellemex.milavo.util.contextbase.FontUtils;
import com.bellemex.milavo.util.event.DataEvent;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import net.milavo.android.mds.foundation.color.MDSColor;
import net.milavo.android.util.ActivityUtils;

public class BoardMyPostListActivity extends SelectPictureActivity implements BoardMyPostListFragment.OnLoadFeedDataListener {

  /**
   * Null only when setDataBinding fails, in which case onCreate finishes the activity before
   * anything reads it.
   */
  ActivityBoardMyPostBinding binding;
  /**
   * One slot per tab, filled lazily by the adapter's getItem; a slot stays null until the pager
   * first asks for that page.
   */
  private BoardMyPostListFragment[] fragments;
  private ScreenSlidePagerAdapter mPagerAdapter = null;

  public ServerAuthCallback mAuthCallback;

  /**
   * mUserPhoto holds the current photo file name: cleared on delete or cancel, and set to the
   * generated name once savePhoto succeeds.
   */
  public String mUserAuthType = "";
  public String mUserPhoto = "";

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    if (null != trackedBase) {
      trackedBase.setPrevented(true);
    }

    // Returning right after finish() keeps every later step from dereferencing a null binding.
    binding = (ActivityBoardMyPostBinding) setDataBinding(R.layout.activity_board_my_post);
    if (null == binding) {
      finish();
      return;
    }

    ActivityUtils.toolbarGray(this, binding.toolbar, false, MDSColor.basic().white)
        .setNavigationOnClickListener(view -> onBackPressed());

    // When the status bar colour cannot be applied, the content is pushed down by the status bar
    // height.
    if (!setStatusBarColor(BoardMyPostListActivity.this, Color.WHITE)) {
      binding.coordinatorLayout.setPadding(0, DimensionUtils.statusBarHeight(), 0, 0);
    }

    // The list's order fixes the tab positions 0, 1 and 2 that onFeedDataLoad and
    // McConstant.MyPostMenu.Name rely on, and its size sizes the fragments array.
    List tabList = Arrays.asList("\uc791\uc131 \uae00", "\ub313\uae00 \ub0a8\uae34 \uae00", "\uacf5\uac10 \uae00");
    sendTrackedEvent("Board", "ShowList", McConstant.MyPostMenu.Name(0));

    if (null == fragments) {
      fragments = new BoardMyPostListFragment[tabList.size()];
    }
    if (null == mPagerAdapter) {
      mPagerAdapter = new ScreenSlidePagerAdapter(getSupportFragmentManager(), tabList) {
        @Override
        public Fragment getItem(int position) {
          // Creates at most one fragment per position and reuses the cached one afterwards, also
          // recording it in the adapter's pageFragments map.
          BoardMyPostListFragment fragment = fragments[position];
          if (fragment == null) {
            fragments[position] = fragment = new BoardMyPostListFragment(position, BoardMyPostListActivity.this);
          }
          pageFragments.put(position, fragment);
          return fragment;
        }
      };
    }

    // initTabLayout must run after mPagerAdapter is built above, because it hands the adapter to
    // the pager.
    initProfileLayout();
    initTabLayout();
    initCountLayout(savedInstanceState);

    // Fade the header contents out as the app bar collapses
    binding.appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
      // -1 marks the range as not yet read; the first offset callback caches the app bar's total
      // scroll range.
      int scrollRange = -1;

      @Override
      public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        if (scrollRange == -1) {
          scrollRange = appBarLayout.getTotalScrollRange();
        }
        float alpha = 1.f;
        // Alpha stays 1 until the visible part of the header is within three action bar heights.
        // With a bar of 56, range 400 and offset -300, the remainder is 100, so alpha = (100 - 56)
        // / 56 ≈ 0.79; it reaches 0 when the remainder equals one bar height.
        if (scrollRange + verticalOffset <= 3 * DimensionUtils.actionBarHeight()) {
          alpha = (scrollRange + verticalOffset - DimensionUtils.actionBarHeight()) / (float) (DimensionUtils.actionBarHeight());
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
    // The totals are restored by initCountLayout, so the header keeps its numbers across
    // recreation before the fragments report again.
    outState.putInt("postTotalCount", postTotalCount);
    outState.putInt("replyTotalCount", replyTotalCount);
    outState.putInt("recommendTotalCount", recommendTotalCount);
  }

  /**
   * A 400dp square, converted to pixels, is set as the crop aspect before the image picker opens.
   */
  @OnClick({R.id.selected_image, R.id.selected_image_icon})
  void onClick(View view) {
    MilavoUtils.hideSoftKeyboard(view);
    switch (view.getId()) {
      case R.id.selected_image:
      case R.id.selected_image_icon:
        int aspectSize = DimensionUtils.dp2px(400);
        setCropAspectOption(aspectSize, aspectSize);
        startSelectImage();
        break;
    }
  }

  /**
   * Clears the photo name and deletes the locally selected image file; any exception, such as no
   * file being selected, is ignored.
   */
  public void deletePhoto() {
    try {
      mUserPhoto = "";
      File saveFile = getSelectedImageFile();
      saveFile.delete();
    } catch (Exception e) {}
  }

  /**
   * Cancelling the picker removes the local file and starts a server delete, whose result is
   * handled by userImageDeleteCallback.
   */
  @Override
  public void onCancelEvent() {
    super.onCancelEvent();
    try {
      deletePhoto();
      new UserImageDeleteTask().execute((Void) null);
    } catch (Exception e) {}
  }

  @Override
  public void onDoneEvent() {
    super.onDoneEvent();
    // The progress dialog stays up until userImageCallback reports or the save fails.
    try {
      // The preview is rounded, and the progress dialog stays up until userImageCallback reports
      // or the save fails.
      binding.selectedImage.setImageDrawable(ImageUtils.rounded(binding.selectedImage.getDrawable()));
      showProgress();
      new UserImageUploadTask().execute((Void) null);
    } catch (Exception e) {}
  }

  @Override
  public void onBackPressed() {
    finish();
  }

  private void initProfileLayout() {
    setProfilePhoto();
    setMacarProfile();
    setPhotoDialogButton();

    mAuthCallback = new ServerAuthCallback() {
      // Keeps mUserPhoto unchanged when the server reports an empty photo or the same one.
      @Override
      public void setUser(DbUser user) {
        if (TextUtils.isEmpty(user.photo) || user.photo.equals(mUserPhoto)) {
          return;
        }
        mUserPhoto = user.photo;
      }
    };
  }

  private void setMacarProfile() {
    DbMacar macar = MacarUtils.shared().macar();
    // A macar whose oid is "0" leaves the name and grade labels as the layout set them.
    if (macar.oid.equals("0")) {
      return;
    }

    binding.nameLabel.setText(macar.name);
    binding.gradeLabel.setText(macar.grade());
    // The grade label is hidden when grade() is empty.
    binding.gradeLabel.setVisibility(TextUtils.isEmpty(macar.grade()) ? View.GONE : View.VISIBLE);
  }

  /**
   * Last totals per tab, 0 until a fragment reports or saved state restores them.
   */
  private int postTotalCount;
  private int replyTotalCount;
  private int recommendTotalCount;

  private void initCountLayout(Bundle savedInstanceState) {
    if (null != savedInstanceState) {
      postTotalCount = savedInstanceState.getInt("postTotalCount", 0);
      replyTotalCount = savedInstanceState.getInt("replyTotalCount", 0);
      recommendTotalCount = savedInstanceState.getInt("recommendTotalCount", 0);
    }
    // Restored totals are shown as plain numbers here, while later reports are formatted with
    // MilavoString.comma.
    binding.postCountLabel.setText("" + postTotalCount);
    binding.replyCountLabel.setText("" + replyTotalCount);
    binding.recommendCountLabel.setText("" + recommendTotalCount);
  }

  private void initTabLayout() {
    // A limit of 3 covers every other page of the three tabs, so all fragments stay alive and each
    // can report its total without being visited.
    binding.pager.setOffscreenPageLimit(3);
    binding.pager.setAdapter(mPagerAdapter);
    binding.slidingTabs.setupWithViewPager(binding.pager);
    binding.slidingTabs.addOnTabSelectedListener(new SimpleOnTabSelectedListener() {
      @Override
      public void onTabSelected(TabLayout.Tab tab) {
        int position = tab.getPosition();
        // The slot can still be null if the pager has not created that page, so tracking the
        // screen is skipped then.
        BoardMyPostListFragment fragment = fragments[position];
        if (null != fragment) {
          fragment.sendTrackedScreen();
        }
        sendTrackedEvent("Board", "ShowList", McConstant.MyPostMenu.Name(position));
      }
    });

    // Runs after setupWithViewPager, which is where the tabs whose font is set get created.
    FontUtils.applyFontTabLayoutWithViewPager(binding.slidingTabs, binding.pager);
  }

  private void setPhotoDialogButton() {
    try {
      initButtons();

      String userPhoto = UserUtils.shared().photo();
      if (!TextUtils.isEmpty(userPhoto)) {
        // The delete button is shown only for a non-empty photo path that does not contain
        // "/resources/images".
        if (!userPhoto.contains("/resources/images")) {
          showDeleteButton(true);
        }
      }

      binding.selectedImage.setOnClickListener(view -> {
        int aspectSize = DimensionUtils.dp2px(400);
        setCropAspectOption(aspectSize, aspectSize);
        startSelectImage();
      });
      // The icon forwards to the image's own click handler, so both start the same crop and pick
      // flow.
      binding.selectedImageIcon.setOnClickListener(view -> binding.selectedImage.performClick());
    } catch (Exception e) {
      DLog.printStackTrace(e);
    }
  }

  /**
   * Called from the image callbacks: true after a successful upload, false after a delete.
   */
  private void resetPhotoDialogButton(boolean delete) {
    try {
      initButtons();
      showDeleteButton(delete);
    } catch (Exception e) {
      DLog.printStackTrace(e);
    }
  }

  @Override
  public void onFeedDataLoad(int position, int count) {
    // Negative counts are clamped, so -1 shows as 0; a position other than 0, 1 or 2 changes
    // nothing.
    count = Math.max(count, 0);
    try {
      switch (position) {
        case 0:
          binding.postCountLabel.setText(MilavoString.comma(count));
          postTotalCount = count;
          break;
        case 1:
          binding.replyCountLabel.setText(MilavoString.comma(count));
          replyTotalCount = count;
          break;
        case 2:
          binding.recommendCountLabel.setText(MilavoString.comma(count));
          recommendTotalCount = count;
          break;
      }
    } catch (Exception e) {
      DLog.printStackTrace(e);
    }
  }

  private void setProfilePhoto() {
    ImageUtils.setProfileImage(context(), binding.selectedImage);
  }

  private void showProgress() {
    MessageUtils.showProgressDialog("", "\uc0ac\uc9c4\uc744 \ub4f1\ub85d\uc911\uc785\ub2c8\ub2e4.");
  }

  private void closeProgress(boolean success) {
    MessageUtils.closeProgressDialog();
    String msg = (success) ? "\uc0ac\uc9c4\uc774 \ubcc0\uacbd\ub418\uc5c8\uc2b5\ub2c8\ub2e4" : "\uc0ac\uc9c4 \ubcc0\uacbd\uc774 \uc2e4\ud328\ud558\uc600\uc2b5\ub2c8\ub2e4";
    MessageUtils.showOkDialog(context(), "", msg);
  }

  /**
   * Runs off the main thread. savePhoto decides the path: on success the generated file name
   * becomes mUserPhoto and the upload starts, with its result sent to userImageCallback; on
   * failure the user's server images are deleted and false is returned.
   */
  public class UserImageUploadTask extends AsyncTask<Void, Void, Boolean> {
    @Override
    protected Boolean doInBackground(Void... params) {
      DbUser user = UserUtils.shared().user();
      if (user == null) {
        return false;
      }

      String fileName = ImageUtils.fileNameByType("user", "" + user.sid);

      if (savePhoto("user", fileName, mUserPhoto, mUserPhoto)) {
        mUserPhoto = fileName;
        Server.image(userImageCallback).uploadImage("user", "" + user.sid, fileName);
      } else {
        mUserPhoto = "";
        Server.image().deleteImages("user", "" + user.sid, user.getImages());
        return false;
      }

      // The upload result arrives through userImageCallback.
      return true;
    }

    @Override
    protected void onPostExecute(Boolean result) {
      // Only the failure path closes the dialog here, because on success userImageCallback closes
      // it when the upload reports.
      if (!result) {
        closeProgress(false);
      }
    }
  }

  /**
   * Has no onPostExecute; the outcome is handled only by userImageDeleteCallback.
   */
  public class UserImageDeleteTask extends AsyncTask<Void, Void, Boolean> {
    @Override
    protected Boolean doInBackground(Void... params) {
      DbUser user = UserUtils.shared().user();
      if (user == null) {
        return false;
      }

      mUserPhoto = "";
      Server.image(userImageDeleteCallback).deleteImages("user", "" + user.sid, user.getImages());
      return true;
    }
  }

  /**
   * success posts the update event only when a non-empty file name comes back, but it closes the
   * dialog with the success message and shows the delete button either way; failed shows the
   * failure message.
   */
  ServerImageCallback userImageCallback = new ServerImageCallback() {
    @Override
    public void success(String fileName) {
      if (null != fileName && fileName.length() > 0) {
        EventUtils.post(new DataEvent("actionUserImageUpdate", null));
      }
      closeProgress(true);
      resetPhotoDialogButton(true);
    }

    @Override
    public void failed(String fileName) {
      closeProgress(false);
    }
  };

  /**
   * After a server delete, it reloads the profile image, tells listeners the user image changed,
   * and hides the delete button.
   */
  ServerImageCallback userImageDeleteCallback = new ServerImageCallback() {
    @Override
    public void success(String fileName) {
      setProfilePhoto();
      EventUtils.post(new DataEvent("actionUserImageUpdate", null));
      resetPhotoDialogButton(false);
    }
  };
}
