/*
 * Uploads and downloads images on background threads through Server.image(), reporting results
 * through callbacks, events and tracking. Before an upload, a photo with an EXIF rotation is
 * decoded, turned upright and sent as a JPEG; an unrotated file is sent as its raw bytes. Each
 * reported download failure is stored in a preference string set as JSON holding the path and a
 * timestamp. A path is no longer downloaded once more than five stored entries begin with it.
 */
package com.bellemex.milavo.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.os.Bundle;

import com.bellemex.milavo.server.data.McImage;
import com.bellemex.milavo.server.helper.Server;
import com.bellemex.milavo.util.event.DataEvent;
import com.pixplicity.easyprefs.library.Prefs;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.net.URL;
import java.util.HashSet;
import java.util.Set;

import org.json.JSONObject;

public class ImageUpDownUtils {

    public ImageUpDownUtils() {
    }

    /**
     * The file is read and, if needed, rotated on the new thread, so callers never block on
     * decoding. In the exception path failedCallback runs on that worker thread.
     */
    public void uploadNeededThread(McImage image, File file, Runnable failedCallback) {
        final String path = image.getUploadUrl();
        new Thread(() -> {
            try {
                URL url = new URL(path);
                Server.image().uploadToS3(url, getStreamByteArrayFromImage(file), new SuccessFailedCallback() {
                    @Override
                    public void success(String result) {

                    }

                    // Upload failures are only tracked, with the upload URL under "address"; they
                    // never enter the failure set that limits downloads.
                    @Override
                    public void failed(String result) {
                        if(failedCallback != null) {
                            failedCallback.run();
                        }

                        Bundle bundle = new Bundle();
                        bundle.putString("address", path);
                        TrackingUtils.sendTrackedEvent("App", "ImageUploadFailed", result, bundle);
                    }
                });
            } catch(Exception e) {
                DLog.printStackTrace(e);

                if(failedCallback != null) {
                    failedCallback.run();
                }

                Bundle bundle = new Bundle();
                bundle.putString("address", path);
                TrackingUtils.sendTrackedEvent("App", "ImageUploadFailed", String.valueOf(e.getMessage()), bundle);
            }
        }).start();
    }

    /**
     * The failure count is read on the caller's thread before any thread starts. A bad URL here is
     * only logged and is not counted as a failure.
     */
    public void downloadNeededThread(McImage image, final String serverType, String imageType) {
        final String path = image.getUrl();

        // skip images whose download already failed too often
        if(getFailedPathCount(path, "download") > 5) {
            return;
        }

        new Thread(() -> {
            try {
                URL url = new URL(path);
                Server.image().downloadFromS3(url, path, serverType, imageType, new SuccessFailedCallback() {
                    @Override
                    public void success(String result) {

                        if (serverType.equals("user")) {
                            EventUtils.post(new DataEvent("actionUserImageUpdate", null));
                        }
                    }

                    // Every failure reported by the download is recorded, whatever result holds.
                    @Override
                    public void failed(String result) {
                        checkFileNotFound(path, result);
                    }
                });
            } catch(Exception e) {
                DLog.printStackTrace(e);
            }
        }).start();
    }

    /**
     * Rotated images are decoded and re-encoded at JPEG quality 100; for example a 4000x3000 photo
     * tagged ROTATE_90 is sent as 3000x4000. If the raw read fails for an unrotated file, it falls
     * back to decoding.
     */
    private byte[] getStreamByteArrayFromImage(File file) {
        final int degree = getDegreeOfImageRotation(file);

        if (degree == 0) {
            final byte[] streamByteArray = getStreamByteArray(file);
            if (streamByteArray != null) return streamByteArray;
        }

        Bitmap bitmap = BitmapFactory.decodeFile(file.getPath());

        // A file that cannot be decoded as a bitmap is sent as raw bytes, which may be null if it
        // also cannot be read.
        if (bitmap == null) {
            return getStreamByteArray(file);
        }

        ByteArrayOutputStream streamByteArray = new ByteArrayOutputStream();
        getBitmapRotatedByDegree(bitmap, degree).compress(Bitmap.CompressFormat.JPEG, 100, streamByteArray);

        return streamByteArray.toByteArray();
    }

    /**
     * The buffer is sized from file.length() and filled by a single read; any exception returns
     * null.
     */
    private byte[] getStreamByteArray(File file) {
        try (FileInputStream fileInputStream = new FileInputStream(file)) {
            byte[] streamByteArray = new byte[(int) file.length()];
            fileInputStream.read(streamByteArray);

            return streamByteArray;
        } catch (Exception e) {
            DLog.printStackTrace(e);
            return null;
        }
    }

    /**
     * Any EXIF read error gives 0, so the image is sent without rotation.
     */
    private int getDegreeOfImageRotation(File file) {
        ExifInterface exif = null;
        int exifOrientation = 0;

        try {
            exif = new ExifInterface(file.getPath());
            exifOrientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);

        } catch (Exception e) {
            DLog.printStackTrace(e);
        }

        if (exif != null) {
            return getDegreeFromExifRotation(exifOrientation);
        } else {
            return 0;
        }
    }

    /**
     * Only the three pure rotations are mapped; mirrored and transposed orientations give 0.
     */
    private int getDegreeFromExifRotation(int exifOrientation) {
        switch (exifOrientation) {
            case ExifInterface.ORIENTATION_ROTATE_90:
                return 90;
            case ExifInterface.ORIENTATION_ROTATE_180:
                return 180;
            case ExifInterface.ORIENTATION_ROTATE_270:
                return 270;
            default:
                return 0;
        }
    }

    /**
     * createBitmap moves the rotated image back into positive coordinates; true turns on bilinear
     * filtering.
     */
    private Bitmap getBitmapRotatedByDegree(Bitmap bitmap, int rotationDegree) {
        Matrix matrix = new Matrix();
        matrix.preRotate(rotationDegree);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /**
     * Counts entries whose stored path starts with the given path. Because each entry is path +
     * "?" + timestamp, one path's repeated failures count separately, and a shorter path also
     * counts entries of longer paths that begin with it.
     */
    @SuppressWarnings("ConstantConditions")
    private int getFailedPathCount(String path, String type) {
        Set<String> failedSet = Prefs.getStringSet("image_" + type + "_fail_set", new HashSet<>());
        int failedCount = 0;

        for(String str : failedSet) {
            JSONObject json = JsonSafeUtils.getJsonObject(str);
            String jsonPath = JsonSafeUtils.getString(json, "path");

            if(jsonPath.startsWith(path)) {
                failedCount++;
            }
        }

        return failedCount;
    }

    @SuppressWarnings("ConstantConditions")
    private void checkFileNotFound(String path, String result) {
        Set<String> oldFailedSet = Prefs.getStringSet("image_download_fail_set", new HashSet<>());
        // The preference set is copied before adding, because SharedPreferences does not allow a
        // set it returned to be modified.
        Set<String> newFailedSet = new HashSet<>(oldFailedSet);

        JSONObject json = new JSONObject();
        // The timestamp keeps each entry unique in the Set, so two failures of the same path at
        // different times give two entries and a count of 2.
        final String url = path + "?" + DateUtils.getNowTimestamp();
        JsonSafeUtils.accumulateValue(json, "path", url);
        newFailedSet.add(json.toString());

        Prefs.putStringSet("image_download_fail_set", newFailedSet);
    }
}
