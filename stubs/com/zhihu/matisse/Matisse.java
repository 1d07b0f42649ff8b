// Stand-in for Matisse (com.zhihu.matisse), which no registry serves; written from the app's calls.
// The selection is handed on to the system's document picker: forResult starts it for the chosen
// mime types (several items when more than one may be chosen), and obtainResult reads the picked uris.
// Settings of Matisse's own grid (preview, counting, grid size, thumbnail scale, orientation) have no
// picker of ours to apply to and are kept only.
package com.zhihu.matisse;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;

import com.zhihu.matisse.engine.impl.GlideEngine;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class Matisse {
    private final Activity activity;

    private Matisse(Activity activity) {
        this.activity = activity;
    }

    public static Matisse from(Activity activity) {
        return new Matisse(activity);
    }

    public SelectionCreator choose(Set<MimeType> mimeTypes) {
        return new SelectionCreator(activity, mimeTypes);
    }

    public static List<Uri> obtainResult(Intent data) {
        List<Uri> uris = new ArrayList<>();
        if (data == null) return uris;
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) uris.add(clip.getItemAt(i).getUri());
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        return uris;
    }

    public static final class SelectionCreator {
        private final Activity activity;
        private final Set<MimeType> mimeTypes;
        private int maxSelectable = 1;
        private boolean showPreview = true, showSingleMediaType, countable;
        private int gridExpectedSize, orientation;
        private float thumbnailScale = 0.5f;
        private GlideEngine imageEngine;

        SelectionCreator(Activity activity, Set<MimeType> mimeTypes) {
            this.activity = activity;
            this.mimeTypes = mimeTypes;
        }

        public SelectionCreator showPreview(boolean showPreview) { this.showPreview = showPreview; return this; }
        public SelectionCreator showSingleMediaType(boolean single) { showSingleMediaType = single; return this; }
        public SelectionCreator countable(boolean countable) { this.countable = countable; return this; }
        public SelectionCreator maxSelectable(int maxSelectable) { this.maxSelectable = maxSelectable; return this; }
        public SelectionCreator gridExpectedSize(int size) { gridExpectedSize = size; return this; }
        public SelectionCreator restrictOrientation(int orientation) { this.orientation = orientation; return this; }
        public SelectionCreator thumbnailScale(float scale) { thumbnailScale = scale; return this; }
        public SelectionCreator imageEngine(GlideEngine engine) { imageEngine = engine; return this; }

        public void forResult(int requestCode) {
            String[] types = new String[mimeTypes.size()];
            int i = 0;
            for (MimeType type : mimeTypes) types[i++] = type.mimeType;
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT)
                    .setType(types.length == 1 ? types[0] : "image/*")
                    .addCategory(Intent.CATEGORY_OPENABLE)
                    .putExtra(Intent.EXTRA_MIME_TYPES, types)
                    .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxSelectable > 1);
            activity.startActivityForResult(intent, requestCode);
        }
    }
}
