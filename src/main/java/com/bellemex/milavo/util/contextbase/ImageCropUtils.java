/*
 * Wraps the uCrop library to crop an image and deliver the result. A caller first calls startCrop,
 * which opens the crop screen writing to a fixed cache file; it then passes the returned Intent to
 * handleCropResult or handleCropError. The outcome goes to an optional BooleanCallback: true once
 * the cropped file is copied to the caller's output file, false on a missing result, a copy
 * failure or a crop error.
 */
package com.bellemex.milavo.util.contextbase;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

import com.bellemex.milavo.util.BooleanCallback;
import com.bellemex.milavo.util.DLog;
import com.bellemex.milavo.util.DimensionUtils;
import com.bellemex.milavo.util.FileUtils;
import com.bellemex.milavo.util.ImageUtils;
import com.bellemex.milavo.util.MessageUtils;
import com.yalantis.ucrop.UCrop;

import java.io.File;

public class ImageCropUtils extends ContextBaseUtils {

    private File selectedImageFile;
    private BooleanCallback mCallback;

    public ImageCropUtils(Context context) {
        context(context);

        this.selectedImageFile = getSelectedImageFile();
        this.mCallback = null;
    }

    /**
     * The callback may be null; onDoneEvent and onCancelEvent both check for that.
     */
    public ImageCropUtils(Context context, BooleanCallback callback) {
        context(context);

        this.selectedImageFile = getSelectedImageFile();
        this.mCallback = callback;
    }

    /**
     * width and height act as an aspect ratio, not pixel sizes: 1 and 1 gives a square frame and
     * 16 and 9 a wide one. Every crop writes to the same cache file name, so a new crop replaces
     * the previous output.
     */
    public void startCrop(Activity activity, Uri uri, int width, int height) {
        Uri destinationUri = Uri.fromFile(new File(context().getCacheDir(), "SampleCropImage.jpg"));
        UCrop uCrop = UCrop.of(uri, destinationUri);

        uCrop = basisConfig(uCrop, width,height);
        uCrop = advancedConfig(uCrop);

        uCrop.start(activity);
    }

    /**
     * imageView may be null. When it is set, it shows the cropped cache file and not outputFile.
     */
    public void handleCropResult(Intent result, File outputFile, ImageView imageView) {
        final Uri resultUri = UCrop.getOutput(result);
        if (resultUri == null) {
            onCancelEvent();
            return;
        }

        // The crop is reported as done only when the copy to outputFile succeeds; a failed copy
        // reports false, just like a cancelled crop.
        if (ImageUtils.transferTo(new File(resultUri.getPath()), outputFile)) {
            if (imageView != null) {
                imageView.setImageURI(resultUri);
            }
            onDoneEvent();
        } else {
            onCancelEvent();
        }
    }

    /**
     * The callback is told false even when the Intent carries no error.
     */
    public void handleCropError(Intent result) {
        final Throwable cropError = UCrop.getError(result);
        if (cropError != null) {
            DLog.printStackTrace(cropError);
            MessageUtils.popupToast(cropError.getMessage(), 1);
        }

        onCancelEvent();
    }

    private UCrop basisConfig(UCrop uCrop, int width, int height) {
       uCrop = uCrop.withAspectRatio(width, height);
        // Caps the output at the screen size, so on a 1080 by 1920 display a larger crop is scaled
        // down to fit within those bounds.
        uCrop.withMaxResultSize(DimensionUtils.displayWidth(), DimensionUtils.displayHeight());
        return uCrop;
    }

    private UCrop advancedConfig(UCrop uCrop) {
        UCrop.Options options = new UCrop.Options();
        // Black toolbar and status bar
        options.setToolbarColor(-16777216);
        options.setStatusBarColor(-16777216);
        // A single space is set as the title, so the toolbar shows no visible text.
        options.setToolbarTitle(" ");

        options.setCompressionFormat(Bitmap.CompressFormat.JPEG);
        // Output is JPEG at quality 100, even though the destination file in startCrop is named
        // with .jpg and the temp file here with .png.
        options.setCompressionQuality(100);
        options.withMaxResultSize(DimensionUtils.displayWidth(), DimensionUtils.displayHeight());

        return uCrop.withOptions(options);
    }

    /**
     * Creates the File once per instance under the external temp folder and returns that same
     * object on later calls.
     */
    private File getSelectedImageFile() {
        if (selectedImageFile == null) {
            this.selectedImageFile = new File(FileUtils.externalFile("tempimage.png", "/milavo/.temp/"));
        }

        return this.selectedImageFile;
    }

    private void onCancelEvent() {
        if (mCallback != null) {
            mCallback.result(false);
        }
    }

    private void onDoneEvent() {
        if (mCallback != null) {
            mCallback.result(true);
        }
    }
}
