/*
 * Lets a screen get a photo from the gallery through Matisse or from the camera, have it cropped
 * by ImageCropUtils, and then show it in an image view or pass it to a PhotoAttacherView that
 * later uploads and deletes images through Server. startSelectImage checks storage permission, a
 * target view and the remaining count, and then opens a dialog of buttons. Those buttons start the
 * camera or the gallery. onActivityResult sorts each result by request code, sending it to
 * cropping, to the attacher, or back to the gallery. The shared selectedImageFile is the capture,
 * copy and crop target for a whole pick, so each new pick clears it first. The feed helpers load a
 * static editable feed's images into the attacher and later send deletions and uploads for it.
 */
package com.bellemex.milavo.activity.common;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bellemex.milavo.R;
import com.bellemex.milavo.TrackedActivity;
import com.bellemex.milavo.server.data.McFeed;
import com.bellemex.milavo.server.data.McImage;
import com.bellemex.milavo.server.helper.Server;
import com.bellemex.milavo.server.helper.ServerImageCallback;
import com.bellemex.milavo.server.helper.ServerSocialCallback;
import com.bellemex.milavo.ui.MilavoButtonCallback;
import com.bellemex.milavo.ui.MilavoDialog;
import com.bellemex.milavo.ui.PhotoButton;
import com.bellemex.milavo.ui.component.PhotoAttacherView;
import com.bellemex.milavo.util.DLog;
import com.bellemex.milavo.util.DateUtils;
import com.bellemex.milavo.util.DimensionUtils;
import com.bellemex.milavo.util.FileUtils;
import com.bellemex.milavo.util.ImageUtils;
import com.bellemex.milavo.util.MilavoString;
import com.bellemex.milavo.util.MilavoUtils;
import com.bellemex.milavo.util.MessageUtils;
import com.bellemex.milavo.util.ObjectUtils;
import com.bellemex.milavo.util.StaticUtils;
import com.bellemex.milavo.util.TrackingUtils;
import com.bellemex.milavo.util.contextbase.ImageCropUtils;
import com.bellemex.milavo.util.contextbase.SocialUtils;
import com.bellemex.milavo.util.permission.MilavoPermission;
import com.bellemex.milavo.util.permission.PermissionListener;
import com.bellemex.milavo.util.tracking.TrackingEnum;
import com.yalantis.ucrop.UCrop;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class SelectPictureActivity extends TrackedActivity {

    /**
     * Subclasses assign this. While it is null, isSavable, saveImages and deleteImages return
     * false, and gallery results take the single-image crop path even in multiple mode.
     */
    public PhotoAttacherView photoAttacherView = null;

    private ImageCropUtils mCropUtils = null;
    /**
     * The aspect ratio defaults to 1:1 (square) and is passed to every startCrop call;
     * setCropAspectOption changes it.
     */
    private int mCropAspectWidth = 1;
    private int mCropAspectHeight = 1;

    private static final int REQ_CODE_PICK_GALLERY = 8001;
    private static final int REQ_CODE_TAKE_CAMERA = 8002;
    /**
     * Holds the source of the last launch, camera or gallery. A cancelled crop that began from the
     * gallery uses it to reopen the gallery.
     */
    private int mRequestCode = 0;
    /**
     * Cached target file. While it is null, getSelectedImageFile creates a new timestamped file on
     * the next call.
     */
    private File selectedImageFile = null;
    private View mBtnGallery = null;
    private View mBtnCamera = null;
    private View mBtnShow = null;
    private View mBtnCancel = null;
    private Dialog mSelectDialog;
    private LinearLayout mLinear;

    private ImageView selectedImageView = null;

    public boolean isMultipleImagesMode = false;
    /**
     * In multiple mode this caps how many images the gallery allows; at 0 or below,
     * checkRemainingCount blocks any new pick.
     */
    public int remainingCount = 5;

    /** 사진 등록을 위한 초기화 **/
    public void startSelectImage() {
        // Without the permission, an explanation dialog is shown first; once the permission is
        // granted, the listener calls this method again from the start.
        if (!MilavoPermission.isGrantedPermissions(new String[]{MilavoPermission.storagePermission()})) {
            checkStoragePermission();
            return;
        }

        // Stops quietly when there is nowhere to put a result: no attacher, no selected_image view
        // and no view set through initSelectedImageView.
        if (findViewById(R.id.photo_attacher) == null && findViewById(R.id.selected_image) == null && selectedImageView == null) {
            return;
        }

        if (!checkRemainingCount()) return;

        showSelectDialog();
    }

    public void startSelectMultipleImages() {
        isMultipleImagesMode = true;

        startSelectImage();
    }

    /**
     * The answer arrives later through the listener, so this always returns false. A refusal in
     * either the dialog or the system prompt leaves nothing further running.
     */
    public boolean checkStoragePermission() {
        MessageUtils.showDialog(
                MilavoUtils.currentContext(),
                "사진 저장 허용",
                "마이클은 차량 기록, 게시글 등에 사진을 첨부하기 위해, 사용자가 선택한 사진을 서버 스토리지에 저장합니다.",
                "동의함",
                "사용 안함",
                new MilavoButtonCallback() {
                    @Override
                    public void onPositive(MilavoDialog dialog) {
                        MilavoPermission.checkPermissionStorage("사진을 저장하기 위한 파일 권한이 필요합니다.", new PermissionListener() {
                            @Override
                            public void onPermissionGranted() {
                                startSelectImage();
                            }

                            @Override
                            public void onPermissionDenied(ArrayList<String> deniedPermissions) {
                            }
                        });
                    }
                });
        return false;
    }

    public void initSelectedImageView(ImageView view) {
        this.selectedImageView = view;
    }

    /**
     * Hides the delete button and takes the gallery and camera buttons from the button_photo
     * layout. If either button is still null later, showSelectDialog replaces all three with plain
     * Buttons.
     */
    public void initButtons() {
        showDeleteButton(false);

        mBtnGallery = new PhotoButton(context(), R.layout.button_photo).getButton(R.id.photo_gallery_button);
        mBtnCamera = new PhotoButton(context(), R.layout.button_photo).getButton(R.id.photo_camera_button);

        if (selectedImageView == null) selectedImageView = findViewById(R.id.selected_image);
    }

    public void showDeleteButton(boolean show) {
        // A null mBtnCancel is skipped when the dialog rows are built, so false removes the row.
        mBtnCancel = show ? new PhotoButton(context(), R.layout.button_photo).getButton(R.id.photo_delete_button) : null;
    }

    /**
     * Passing null removes the show row; a listener adds a row that is tracked before the listener
     * runs.
     */
    public void setShowButtonListener(View.OnClickListener listener) {
        mBtnShow = null;

        if (listener != null) {
            mBtnShow = new PhotoButton(context(), R.layout.button_photo).getButton(R.id.photo_show_button);
            mBtnShow.setOnClickListener((view) -> {
                trackingPhotoMenu(TrackingEnum.Common.Click, view);
                listener.onClick(view);
            }) ;
        }
    }

    // 크롭 사이즈 변경
    public void setCropAspectOption(int width, int height) {
        this.mCropAspectWidth = width;
        this.mCropAspectHeight = height;
    }

    // 저장이 가능할 수 있지
    public boolean isSavable() {
        // True only when the attacher holds at least one new local file to upload.
        if (photoAttacherView == null) return false;

        return !ObjectUtils.isEmpty(photoAttacherView.getNewFiles());
    }

    /** 사진 저장을 위한 데이터 전송 **/
    public boolean saveImages(String pk, String serverPk, ServerImageCallback serverImageCallback) {
        if (photoAttacherView == null) return false;

        List<String> localImageList = photoAttacherView.getNewFiles();
        if (ObjectUtils.isEmpty(localImageList)) return false;

        // The upload result goes to serverImageCallback. The progress dialog shown next is closed
        // elsewhere, for example in finish.
        Server.image(serverImageCallback).uploadImages(pk, serverPk, localImageList);
        MessageUtils.showProgressDialog("", "사진을 등록중입니다.");

        return true;
    }

    public boolean deleteImages(String pk, String serverPk) {
        if (photoAttacherView == null) return false;

        List<McImage> deletingImages = photoAttacherView.getDeletingImages();
        if (ObjectUtils.isEmpty(deletingImages)) return false;

        // Nothing reports the outcome, so true means the request was sent, not that it succeeded.
        Server.image().deleteImages(pk, serverPk, deletingImages);

        return true;
    }

    /** 사진 저장 처리 끝 **/

    public boolean savePhoto(String parentName, String photoNamePkThumb, String idPkThumb, String selectedImageNameThumb) {
        try {
            String thumbFileName, selectedImageName;
            File selectedImageFile, thumbImageFile;

            BitmapFactory.Options options = ImageUtils.bitmapOptions();
            thumbFileName = FileUtils.fileByType(parentName, photoNamePkThumb);
            selectedImageName = getSelectedImageFile().getAbsolutePath();
            selectedImageFile = new File(selectedImageName);
            Bitmap mBitmap = BitmapFactory.decodeFile(selectedImageName, options);
            boolean result;

            if (TextUtils.isEmpty(idPkThumb)) {
                if (mBitmap != null) {
                    result = ImageUtils.saveBitmap(mBitmap, thumbFileName);
                    deleteFile(selectedImageFile);
                } else {
                    deleteFile(new File(thumbFileName));
                    return false;
                }
            } else {
                selectedImageName = FileUtils.fileByType(parentName, selectedImageNameThumb);
                thumbImageFile = new File(selectedImageName);

                // Used when the freshly selected file cannot be decoded, for example because it is
                // missing.
                if (mBitmap == null) mBitmap = BitmapFactory.decodeFile(selectedImageName, options);
                deleteFile(thumbImageFile);
                result = ImageUtils.saveBitmap(mBitmap, thumbFileName);
                deleteFile(selectedImageFile);
            }
            return result;
        } catch (Exception e) {
            DLog.printStackTrace(e);

            return false;
        }
    }

    /**
     * Returns the cached file if there is one. Otherwise it creates a file named after the current
     * timestamp with a .jpg extension, in a hidden folder whose name comes from the attacher's
     * content description, and caches it.
     */
    public File getSelectedImageFile() {
        if (selectedImageFile != null) return selectedImageFile;

        if (!isMultipleImagesMode) selectedImageFile = new File(FileUtils.externalFile("tempimage.png", "/milavo/.temp/"));

        String packagePath = "";
        if (photoAttacherView != null) {
            packagePath = "" + photoAttacherView.getContentDescription();
            packagePath = MilavoString.notNull(packagePath, "temp");
        }

        selectedImageFile = new File(FileUtils.externalFile(DateUtils.getNowTimestamp() + ".jpg", "/milavo/." + packagePath + "/"));
        return selectedImageFile;
    }

    private void deleteFile(File file) {
        if (file.exists()) file.delete();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Creates mCropUtils before any branch below uses it, since the dialog path that also
        // creates it may not have run yet.
        initCropUtils();

        if (resultCode == RESULT_OK) {
            if (requestCode == REQ_CODE_PICK_GALLERY) {
                branchHandlingUris(Matisse.obtainResult(data));
            } else if (requestCode == REQ_CODE_TAKE_CAMERA) {
                // The camera wrote to the cached file given as EXTRA_OUTPUT, so that same file is
                // cropped. Clearing selectedImageFile between capture and this call would point
                // the crop at an empty new file.
                mCropUtils.startCrop(this, Uri.fromFile(getSelectedImageFile()), mCropAspectWidth, mCropAspectHeight);
            } else if (requestCode == UCrop.REQUEST_CROP) {
                // The crop result is written back to the same cached file and shown in
                // selectedImageView.
                mCropUtils.handleCropResult(data, getSelectedImageFile(), selectedImageView);
            }
        } else if (resultCode == UCrop.RESULT_ERROR) {
            mCropUtils.handleCropError(data);
        } else {
            // When a crop that began from the gallery is cancelled, the gallery reopens so the
            // user can choose again. A cancel after the camera simply ends.
            if (requestCode == UCrop.REQUEST_CROP && mRequestCode == REQ_CODE_PICK_GALLERY) {
                pickPictureFromGallery();
            }
        }
    }

    @Override
    public void finish() {
        // Closes the progress dialog that saveImages may have left open.
        MessageUtils.closeProgressDialog();

        super.finish();
    }

    // 다중 선택이면 첨부 뷰에 넘기고, 아니면 첫 사진을 복사해 크롭을 시작
    private void branchHandlingUris(List<Uri> uriList) {
        if (ObjectUtils.isEmpty(uriList)) return;

        if (isMultipleImagesMode && photoAttacherView != null) {
            handleUrisForPhotoAttacher(uriList);
        } else {
            // Copies the content of the first URI into the target file before cropping; any other
            // URIs are ignored. In single mode maxSelectable is 1, so the list holds one item.
            FileUtils.filePathCopiedFromUri(context(), uriList.get(0), getSelectedImageFile() + "");
            mCropUtils.startCrop(this, Uri.fromFile(getSelectedImageFile()), mCropAspectWidth, mCropAspectHeight);
        }
    }

    /**
     * Subclasses can override this to handle a multi-selection differently.
     */
    protected void handleUrisForPhotoAttacher(List<Uri> uriList) {
        photoAttacherView.handleUris(uriList);
        photoAttacherView.setPhotoList();
    }

    private void initCropUtils() {
        if (mCropUtils != null) return;

        // Cropping reports a boolean: true leads to onDoneEvent, false to onCancelEvent.
        mCropUtils = new ImageCropUtils(context(), (result) -> {
            if (result) {
                onDoneEvent();
            } else {
                onCancelEvent();
            }
        });
    }

    /**
     * In single mode the crop already updated the image view, so nothing is left to do. In
     * multiple mode the cropped camera file is passed to the attacher as a one-item list.
     */
    protected void onDoneEvent() {
        if (!isMultipleImagesMode) {
            return;
        }

        List<Uri> uriList = new ArrayList<>();
        uriList.add(Uri.fromFile(getSelectedImageFile()));

        branchHandlingUris(uriList);
    }

    protected void onCancelEvent() {
    }

    private void showSelectDialog() {
        initCropUtils();

        // Fallback when initButtons was not called: plain text Buttons for gallery, camera and
        // cancel.
        if (mBtnCamera == null || mBtnGallery == null) {
            try {
                mBtnGallery = new Button(context());
                mBtnCamera = new Button(context());
                mBtnCancel = new Button(context());

                ((Button) mBtnGallery).setText("사진 선택");
                ((Button) mBtnCamera).setText("사진 촬영");
                ((Button) mBtnCancel).setText("취소");
            } catch (Exception e) {
                DLog.printStackTrace(e);
            }
        }

        if (mBtnGallery != null) {
            mBtnGallery.setOnClickListener((view) -> {
                trackingPhotoMenu(TrackingEnum.Common.Click, view);
                // The dialog is created further down before it is shown, so it already exists
                // whenever this click runs.
                mSelectDialog.dismiss();
                pickPictureFromGallery();
            });
        }

        if (mBtnCamera != null) {
            mBtnCamera.setOnClickListener((view) -> {
                trackingPhotoMenu(TrackingEnum.Common.Click, view);
                mSelectDialog.dismiss();
                takePictureWithCamera();
            });
        }

        if (mBtnCancel != null) {
            mBtnCancel.setOnClickListener((view) -> {
                trackingPhotoMenu(TrackingEnum.Common.Click, view);
                // Fires onCancelEvent only while the dialog is actually showing.
                if (mSelectDialog != null && mSelectDialog.isShowing()) {
                    onCancelEvent();
                    mSelectDialog.dismiss();
                }
            });
        }

        // The dialog and its layout are created once and reused; only the rows are rebuilt on each
        // call.
        if (mSelectDialog == null) {
            mSelectDialog = new Dialog(this);
            mSelectDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

            mLinear = new LinearLayout(this);
            mLinear.setOrientation(LinearLayout.VERTICAL);

            // 디바이스 가로 사이즈의 4/5크게 사이즈 설정
            int dlgW = DimensionUtils.displayWidth() / 5 * 4;
            mSelectDialog.setContentView(mLinear, new ViewGroup.LayoutParams(dlgW, ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        // Rows appear in the order camera, gallery, show, cancel; null entries are skipped.
        View[] btns = { mBtnCamera, mBtnGallery, mBtnShow, mBtnCancel };

        // Clears the previous rows first, because the same button views would otherwise already
        // have this layout as their parent when added again.
        mLinear.removeAllViews();

        for (View btn : btns) {
            if (btn != null) {
                mLinear.addView(btn);
                trackingPhotoMenu(TrackingEnum.Common.Show, btn);
            }
        }

        mSelectDialog.show();
    }

    private void takePictureWithCamera() {
        // Clears the cached file so this capture gets a new timestamped target.
        selectedImageFile = null;

        if (checkRemainingCount()) {
            mRequestCode = REQ_CODE_TAKE_CAMERA;

            try {
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

                intent.putExtra(MediaStore.EXTRA_OUTPUT, FileUtils.uri(getSelectedImageFile()));
                intent.putExtra("return-data", true);

                startActivityForResult(intent, REQ_CODE_TAKE_CAMERA);
            } catch(Exception e){
                DLog.printStackTrace(e);

                MessageUtils.showToast("지원하지 않습니다.");
            }
        }
    }

    private void pickPictureFromGallery() {
        selectedImageFile = null;

        if (!checkRemainingCount()) return;
        mRequestCode = REQ_CODE_PICK_GALLERY;

        Matisse.from(this)
                .choose(MimeType.ofImage())
                .showPreview(false)
                .showSingleMediaType(true)
                .countable(isMultipleImagesMode)
                .maxSelectable(isMultipleImagesMode ? remainingCount : 1)
                .gridExpectedSize(DimensionUtils.displayWidth() / 4)
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .thumbnailScale(0.85f)
                .imageEngine(new GlideEngine())
                .forResult(mRequestCode);
    }

    private boolean checkRemainingCount() {
        // Single mode has no count limit.
        if (!isMultipleImagesMode) {
            return true;
        }

        if (remainingCount > 0) {
            return true;
        } else {
            MessageUtils.showToast("최대 5개까지만 추가할 수 있습니다.");

            return false;
        }
    }

    /**
     * Only Buttons are tracked, with their text as the event label; other views and null are
     * ignored.
     */
    private void trackingPhotoMenu(TrackingEnum.Common type, View eventView) {
        if (eventView == null) return;

        if (eventView instanceof Button) {
            Button button = (Button) eventView;
            TrackingUtils.Common.eventPhotoMenu(type, button.getText().toString(), trackingClassName());
        }
    }

    protected void initFeedImages() {
        // Does nothing unless there is an editable feed with images and an attacher to show them
        // in.
        if (StaticUtils.sEditableFeed == null || photoAttacherView == null || ObjectUtils.isEmpty(StaticUtils.sEditableFeed.getImages())) return;

        photoAttacherView.setAttachedImages(StaticUtils.sEditableFeed.getImages(), "feed");
        photoAttacherView.setPhotoList();
    }

    /**
     * Shows the progress indicator, then finds the feed by pk; if none is found, sEditableFeed is
     * used only when there are new files, otherwise the method returns false. Deletions are sent
     * first. The upload is sent next; a successful upload with a pk reloads the feed before
     * running sendSlack and finishRunnable, while an empty pk or a failure runs only
     * finishRunnable. Returns true once a feed was found.
     */
    protected boolean inputFeedImages(String feedPk, Runnable finishRunnable, Runnable sendSlack) {
        showProgressIndicator();

        McFeed feed = SocialUtils.getSocialData(feedPk);
        if (feed == null) {
            if (isSavable()) {
                feed = StaticUtils.sEditableFeed;
            } else {
                return false;
            }
        }

        if (feed == null) return false;

        List<McImage> deletingImages = photoAttacherView.getDeletingImages();
        if (!ObjectUtils.isEmpty(deletingImages)) {
            boolean success = deleteImages("feed", feed.getServerId());
            // Takes the deleted images out of the local feed model once the delete request has
            // been sent.
            if (success) {
                removeImages(feed, deletingImages);
            }
        }

        ServerImageCallback callback = new ServerImageCallback() {
            @Override
            public void success(String pk) {
                if (TextUtils.isEmpty(pk)) {
                    finishRunnable.run();
                    return;
                }

                Server.social(new ServerSocialCallback() {
                    @Override
                    public void setFeedList(List<McFeed> feedList) {
                        McFeed feed = ObjectUtils.get(feedList, 0);
                        if (feed != null) {
                            // The reloaded feed may still list the deleted images, so they are
                            // removed from it again.
                            removeImages(feed, photoAttacherView.getDeletingImages());

                            feedList.set(0, feed);
                        }

                        sendSlack.run();
                        finishRunnable.run();
                    }

                    @Override
                    public void failed(String message) {
                        finishRunnable.run();
                    }
                }).getFeed(pk);
            }

            @Override
            public void failed(String message) {
                finishRunnable.run();
            }
        };

        boolean success = saveImages("feed", feed.getServerId(), callback);
        // With no new files nothing is uploaded and the callback never fires, so both runnables
        // are run here.
        if (!success) {
            sendSlack.run();
            finishRunnable.run();
        }

        return true;
    }

    /**
     * Works on a copy of the list: each remove drops the first equal entry, and images that are
     * not present are ignored. The copy then replaces the feed's list.
     */
    private void removeImages(McFeed feed, List<McImage> deletingImages) {
        List<McImage> newImages = new ArrayList<>(feed.getImages());

        for (McImage deletingImage : deletingImages) {
            newImages.remove(deletingImage);
        }

        feed.setImages(newImages);
    }
}
