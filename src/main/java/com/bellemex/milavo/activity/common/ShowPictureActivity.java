/*
 * Shows one picture full screen in a zoomable view. A "contentUri" extra is loaded as a local URI.
 * Otherwise "imageUrl" is shown, read from a local copy under a folder named by the "path" extra
 * (default "feed") if that file exists, or else fetched from the URL. The close button and the
 * back key both finish the activity. mFrame is used right after setContentView, so the views must
 * already be bound by then.
 */
package com.bellemex.milavo.activity.common;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.signature.ObjectKey;
import com.jsibbold.zoomage.ZoomageView;
import com.bellemex.milavo.R;
import com.bellemex.milavo.TrackedActivity;
import com.bellemex.milavo.util.DimensionUtils;
import com.bellemex.milavo.util.FileUtils;
import com.bellemex.milavo.util.ImageUtils;
import com.bellemex.milavo.util.MilavoString;

import java.io.File;

public class ShowPictureActivity extends TrackedActivity {
    @BindView(R.id.topbar_layout)
    RelativeLayout mFrame;
    @BindView(R.id.photo_image)
    ZoomageView photoImageView;

    @OnClick(R.id.close_button)
    void onClick() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_picture);

        mFrame.setPadding(0, DimensionUtils.statusBarHeight(), 0, 0);

        // a content URI is loaded directly, otherwise the image URL is used
        String pickFromGoogleImage = intent().getStringExtra("contentUri");
        if (pickFromGoogleImage != null) {
            ImageUtils.loadLocal(Uri.parse(pickFromGoogleImage)).into(photoImageView);
        } else {
            String imgUrl = intent().getStringExtra("imageUrl");
            String path = intent().getStringExtra("path");

            setPhoto(photoImageView, imgUrl, MilavoString.notNull(path, "feed"));
        }
    }

    private void setPhoto(final ImageView imageView,
                          final String imgUrl, final String path) {
        // A null or empty URL leaves the view blank, with no placeholder.
        if (TextUtils.isEmpty(imgUrl))
            return;

        // The spinning progress drawable serves as the placeholder while loading. A load error
        // shows a transparent drawable.
        CircularProgressDrawable cpd = new CircularProgressDrawable(context());
        cpd.setStrokeWidth(10f);
        cpd.setCenterRadius(40f);
        cpd.setColorSchemeColors(0xAA333333);
        cpd.start();

        RequestOptions requestOptions = new RequestOptions()
                .signature(ImageUtils.randomObjectKey())
                .placeholder(cpd)
                .error(R.drawable.md_transparent);

        // A local copy is tried first. For path "feed", the folder string is "/milavo/.feed/".
        String photoPath = FileUtils.file(imgUrl, "/milavo/." + path + "/");
        File file = new File(photoPath);
        // The local copy is loaded first, with the options' random signature.
        if (file.exists()) {
            ImageUtils.load(photoPath).apply(requestOptions).into(imageView);
        } else {
            // URLs containing "temp/tempimage.png" get a random signature key, and all other
            // remote URLs get the objectKey one.
            ObjectKey objectKey = imgUrl.contains("temp/tempimage.png") ?
                    ImageUtils.randomObjectKey() :
                    ImageUtils.objectKey();
            ImageUtils.load(imgUrl).apply(requestOptions.signature(objectKey)).into(imageView);
        }
    }

    @Override
    public void onBackPressed() {
        // Back does the same as the close button.
        onClick();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
