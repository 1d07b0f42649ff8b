/*
 * Resolves, creates, lists, copies and deletes files under the app's internal files directory and
 * its external storage directory, and reads or copies assets bundled with the app. Internal paths
 * pass through localPath and external ones through externalPath, which add the matching root
 * unless the string already holds it, so callers may pass a relative "/milavo/..." path or a full
 * one. Both roots and the asset manager come from MilavoUtils.currentContext(), so a context must
 * be available before these methods run. The copy, read and write methods catch I/O errors and log
 * them, returning an empty string, null or false, or leaving a partial copy, instead of throwing.
 */
package com.bellemex.milavo.util;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.OpenableColumns;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class FileUtils {

    private static final String TAG = "FileUtils";

    /**
     * Base of HIDDEN_PATH; it starts and ends with "/" so a root directory and a folder name can
     * be joined to it by plain concatenation.
     */
    public static final String SHOWN_PATH = "/milavo/";
    /**
     * Type folders are dot-prefixed, e.g. fileByType("user", n) resolves to "/milavo/.user/" +
     * n.
     */
    public static final String HIDDEN_PATH = SHOWN_PATH + ".";

    /**
     * Read again on every call; localPath matches against its string form.
     */
    private static File root() {
        return MilavoUtils.currentContext().getFilesDir();
    }

    /**
     * Prefixes the app's internal files directory unless the path already contains it anywhere,
     * e.g. "/milavo/.user/" becomes filesDir + "/milavo/.user/".
     */
    private static String localPath(String filePath) {
        // Concatenating with "" turns the File into its path string for the substring test.
        boolean containRoot = filePath.contains("" + root());
        if (!containRoot) {
            filePath = root() + filePath;
        }
        return filePath;
    }

    /**
     * The name is joined as a child through File(parent, child), so here the path needs no
     * trailing separator.
     */
    public static boolean isExist(String name, String path) {
        path = localPath(path);
        File file = new File(path, name);
        return file.exists();
    }

    /**
     * Joins path and name by string concatenation, so path must end with a separator:
     * file("a.txt", "/milavo/x/") gives filesDir + "/milavo/x/a.txt". Only the parent folder is
     * created here, never the file itself.
     */
    public static String file(String name, String path) {
        path = localPath(path);
        String filePath = path + name;
        File file = new File(path);
        if (!file.exists()) {
            file.mkdirs();
        }
        return filePath;
    }

    /**
     * fileByType("feed", "f.json") builds "/milavo/.feed/" and returns filesDir +
     * "/milavo/.feed/f.json" after creating that folder.
     */
    public static String fileByType(String type, String name) {
        String path = HIDDEN_PATH + type + "/";
        return file(name, path);
    }

    public static String userFile(String name) {
        return fileByType("user", name);
    }

    public static String macarFile(String name) {
        return fileByType("macar", name);
    }

    public static String feedFile(String name) {
        return fileByType("feed", name);
    }

    public static String insuranceFile(String name) {
        return fileByType("insurance", name);
    }

    /**
     * Unlike the typed folders, the backup folder is not dot-prefixed.
     */
    public static String backupFile(String name) {
        String path = "/milavo/backup/";
        return file(name, path);
    }

    /**
     * The path is used as given, without adding the internal root. The result is "" when path +
     * name does not exist, otherwise its parent directory.
     */
    public static String parentPath(String name, String path) {
        String filePath = path + name;
        File file = new File(filePath);
        if (!file.exists()) {
            return "";
        }
        return file.getParent();
    }

    public static String[] fileList(String path, String ext, String str) {
        path = localPath(path);
        File root = new File(path);
        // Keeps names that end with ext and contain str, with each test skipped when its argument
        // is empty, and always drops names containing "sample".
        FilenameFilter fileFilter = (dir, name) -> (TextUtils.isEmpty(ext) || name.endsWith(ext)) &&
                (TextUtils.isEmpty(str) || name.contains(str)) &&
                !name.contains("sample");
        File[] files = root.listFiles(fileFilter);
        List<String> list = new ArrayList<>();
        // listFiles gives null for a missing or unreadable folder, which yields an empty array;
        // directories that pass the filter are skipped, and only bare names are returned.
        if (files != null) {
            for (File file : files) {
                if (file.isDirectory()) {
                    continue;
                }
                list.add(file.getName());
            }
        }
        String[] arr = list.toArray(new String[list.size()]);
        MilavoString.sortArrayString(arr, false);
        return arr;
    }

    public static Uri uri(File file) {
        // The authority is the package name plus ".provider", so a FileProvider with that
        // authority must be declared and must cover the file's folder, or getUriForFile throws
        // IllegalArgumentException.
        return FileProvider.getUriForFile(MilavoUtils.currentContext(),
                MilavoUtils.currentContext().getPackageName() + ".provider", file);
    }

    /**
     * Copies the content behind uri into path, or, when path is empty, into the external root
     * under the provider's display name. It returns the written path, or "" when the query gives
     * no row or any step fails.
     */
    public static String filePathCopiedFromUri(Context context, Uri uri, String path) {
        ContentResolver contentResolver = context.getContentResolver();
        String filePath = "";
        try (
                Cursor cursor = contentResolver.query(uri, null, null, null, null)
        ) {
            // moveToFirst is needed before the display name column can be read.
            if (cursor == null || !cursor.moveToFirst()) {
                return filePath;
            }
            try {
                if (TextUtils.isEmpty(path)) {
                    String displayName = cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME));
                    // Keep only the last path segment so the copy stays inside the external directory
                    if (displayName != null) {
                        displayName = new File(displayName).getName();
                    }
                    path = externalPath("/" + displayName);
                }
                File file = new File(path);
                // Parent folders are not created here, so the folder of path must already exist;
                // an existing file is kept and then truncated by the output stream.
                file.createNewFile();

                try (ParcelFileDescriptor parcelFileDescriptor = contentResolver.openFileDescriptor(uri, "r")) {
                    FileDescriptor fileDescriptor = parcelFileDescriptor != null ? parcelFileDescriptor.getFileDescriptor() : null;
                    try (FileInputStream fileInputStream = new FileInputStream(fileDescriptor);
                         FileOutputStream fileOutputStream = new FileOutputStream(file)) {
                        int read;

                        byte[] bytes = new byte[1024];
                        while ((read = fileInputStream.read(bytes)) != -1) {
                            fileOutputStream.write(bytes, 0, read);
                        }
                    }
                }
                // Set only after the whole stream has been copied, so any earlier failure leaves
                // the result as "".
                filePath = file.getPath();
            } catch (Exception e) {
                // Errors while creating or copying the file are only logged here.
                DLog.printStackTrace(e);
            }
        } catch (Exception e) {
            // Failures of the query itself or of closing the cursor are reported to Crashlytics
            // instead.
            DLog.logExceptionToCrashlytics(e);
        }
        return filePath;
    }

    public static String assetsPath(String fileName, String assetsPath) {
        // Builds a URL for loading an asset in a WebView; assetsPath must end with "/" because no
        // separator is added, unlike streamFromAsset.
        return "file:///android_asset/" + assetsPath + fileName;
    }

    public static String stringFromAsset(String name, String assetsPath) {
        try (InputStream is = streamFromAsset(name, assetsPath);
             BufferedReader rd = new BufferedReader(new InputStreamReader(is))) {
            String line;
            StringBuilder sb = new StringBuilder();
            // readLine drops line terminators and none are added back, so "a\nb" becomes "ab".
            // When the asset cannot be opened, the null stream makes the reader fail and null is
            // returned.
            while ((line = rd.readLine()) != null) {
                sb.append(line);
            }
            return sb.toString();
        } catch (Exception e) {
            DLog.printStackTrace(e);
            return null;
        }
    }

    public static InputStream streamFromAsset(String name, String assetsPath) {
        // A separator is added only for a non-empty folder: ("a.json", "data") opens
        // "data/a.json", while ("a.json", "") opens "a.json" at the asset root.
        if (!TextUtils.isEmpty(assetsPath)) {
            assetsPath += "/";
        }
        try {
            return MilavoUtils.currentContext().getAssets().open(assetsPath + name);
        } catch (Exception e) {
            DLog.printStackTrace(e);
            return null;
        }
    }

    public static void copyAssets(String path, String dstPath, boolean external) {
        if (!external) {
            dstPath = localPath(dstPath);
        } else {
            dstPath = externalPath(dstPath);
        }

        AssetManager assetManager = MilavoUtils.currentContext().getAssets();
        String[] assets;
        try {
            // list returns an empty array for a plain file, so an empty result is copied as a
            // single file and a non-empty one is treated as a folder.
            assets = assetManager.list(path);
            if (ObjectUtils.isEmpty(assets)) {
                copyFileFromAssets(path, dstPath);
            } else {
                // The destination mirrors the asset path: copyAssets("fonts", "/milavo/", false)
                // creates filesDir + "/milavo/fonts/" and copies each child into it; dstPath must
                // end with a separator.
                String fullPath = dstPath + path + File.separator;
                File dir = new File(fullPath);
                if (!dir.exists()) {
                    dir.mkdirs();
                }
                for (String asset : assets) {
                    // The already resolved dstPath is passed down; since it now contains the root,
                    // the resolving step at the top leaves it unchanged on each recursive call.
                    copyAssets(path + File.separator + asset, dstPath, external);
                }
            }
        } catch (IOException e) {
            DLog.printStackTrace(e);
        }
    }

    public static void copyFileFromAssets(String src, String dstPath) {
        AssetManager assetManager = MilavoUtils.currentContext().getAssets();
        String dst;
        InputStream is = null;
        OutputStream os = null;
        try {
            // src is appended to dstPath, so every folder in src must already exist under dstPath;
            // copyAssets creates them, but nothing here does.
            dst = dstPath + src;
            DLog.d(MilavoUtils.currentContext(), "copyAssets() : " + src + " -> " + dst);

            is = assetManager.open(src);
            os = new FileOutputStream(dst);
            byte[] buffer = new byte[4096];
            int read;
            while ((read = is.read(buffer)) != -1) {
                os.write(buffer, 0, read);
            }
        } catch (Exception e) {
            DLog.printStackTrace(e);
        } finally {
            try {
                is.close();
                os.flush();
                os.close();
            } catch (Exception e) {
                DLog.printStackTrace(e);
            }
        }
    }

    /**
     * parentPath is used as given, without the internal root; an existing file is overwritten, and
     * getBytes encodes with the platform default charset.
     */
    public static boolean createTextFile(String name, String parentPath, String strToWrite) {
        File dirs = new File(parentPath);
        if (!dirs.exists()) {
            dirs.mkdirs();
        }
        File file = new File(parentPath, name);
        try (FileOutputStream fos = new FileOutputStream(file)) {
            fos.write(strToWrite.getBytes());
            return true;
        } catch (Exception e) {
            DLog.printStackTrace(e);
        }
        return false;
    }

    /**
     * Mirrors the tree under src into dst. Subfolders are created on the way, but dst itself must
     * already exist, and existing files are overwritten. Nothing happens when src cannot be
     * listed.
     */
    public static void copyFiles(File src, File dst) {
        File[] files = src.listFiles();
        if (files != null) {
            for (File sub : files) {
                File dstSub = new File(dst.getAbsolutePath() + File.separator + sub.getName());
                if (sub.isDirectory()) {
                    dstSub.mkdirs();
                    copyFiles(sub, dstSub);
                } else {
                    InputStream is = null;
                    OutputStream os = null;
                    try {
                        DLog.d(MilavoUtils.currentContext(), "copyFiles() : " + sub + " -> " + dstSub);

                        is = new FileInputStream(sub);
                        os = new FileOutputStream(dstSub);
                        byte[] buffer = new byte[4096];
                        int read;
                        while ((read = is.read(buffer)) != -1) {
                            os.write(buffer, 0, read);
                        }
                    } catch (Exception e) {
                        DLog.printStackTrace(e);
                    } finally {
                        try {
                            is.close();
                            os.flush();
                            os.close();
                        } catch (Exception e) {
                            DLog.printStackTrace(e);
                        }
                    }
                }
            }
        }
    }

    public static void copyFile(File src, File dst) {
        InputStream is = null;
        OutputStream os = null;

        // Creates the destination's folders first so the output stream can open the file.
        dst.getParentFile().mkdirs();

        try {
            DLog.d(MilavoUtils.currentContext(), "copyFile() : " + src + " -> " + dst);

            is = new FileInputStream(src);
            os = new FileOutputStream(dst);
            byte[] buffer = new byte[4096];
            int read;
            while ((read = is.read(buffer)) != -1) {
                os.write(buffer, 0, read);
            }
        } catch (Exception e) {
            DLog.printStackTrace(e);
        } finally {
            try {
                is.close();
                os.flush();
                os.close();
            } catch (Exception e) {
                DLog.printStackTrace(e);
            }
        }
    }

    public static void deleteFiles(String name, String path) {
        String filePath = path + name;
        File file = new File(filePath);
        // Only a directory at path + name is removed, with all its contents; a plain file or a
        // missing path is just logged.
        if (file.isDirectory()) {
            deleteRecursive(file);
        } else {
            DLog.d(TAG, "deleteFiles() " + file + " is no exist.");
        }
    }

    public static void deleteRecursive(File file) {
        File[] files;
        // Children are deleted first because File.delete cannot remove a non-empty directory.
        if (file.isDirectory()) {
            files = file.listFiles();
            if (files != null) {
                for (File f : files) {
                    deleteRecursive(f);
                }
            }
        }
        // The outcome is only logged, so callers cannot tell whether the deletion succeeded.
        if (file.delete()) {
            DLog.d(TAG, "deleteFiles() " + file + " is deleted.");
        } else {
            DLog.d(TAG, "deleteFiles() " + file + " is still alived.");
        }
    }

    /////////////////////////////////////////////////////////////////////////////
    // 외부 파일 관련
    /////////////////////////////////////////////////////////////////////////////
    private static File externalRoot() {
        boolean mExternalStorageAvailable;
        String state = Environment.getExternalStorageState();

        // Only the mounted state allows reading and writing; any other state falls back to the
        // system root directory from Environment.getRootDirectory().
        if (Environment.MEDIA_MOUNTED.equals(state)) {
            // We can read and write the media
            mExternalStorageAvailable = true;
        } else {
            // Something else is wrong. It may be one of many other states, but all we need
            //  to know is we can neither read nor write
            mExternalStorageAvailable = false;
        }
        File root;
        if (mExternalStorageAvailable) {
            root = MilavoUtils.currentContext().getExternalFilesDir(null);
        } else {
            root = Environment.getRootDirectory();
        }
        return root;
    }

    private static String externalPath(String filePath) {
        // Same substring rule as localPath, against the external root.
        boolean containRoot = filePath.contains("" + externalRoot());
        if (!containRoot) {
            filePath = externalRoot() + filePath;
        }
        return filePath;
    }

    public static boolean isExistExternal(String name, String path) {
        path = externalPath(path);
        File file = new File(path, name);
        return file.exists();
    }

    public static String externalFile(String name, String path) {
        path = externalPath(path);
        String filePath = path + name;
        File file = new File(path);
        if (!file.exists()) {
            file.mkdirs();
        }
        return filePath;
    }

    public static String[] externalFileList(String path, String ext, String str) {
        // Same filtering and sorting as fileList, resolved against the external root.
        path = externalPath(path);
        File root = new File(path);
        FilenameFilter fileFilter = (dir, name) -> (TextUtils.isEmpty(ext) || name.endsWith(ext)) &&
                (TextUtils.isEmpty(str) || name.contains(str)) &&
                !name.contains("sample");
        File[] files = root.listFiles(fileFilter);
        List<String> list = new ArrayList<>();
        if (files != null) {
            for (File file : files) {
                if (file.isDirectory()) {
                    continue;
                }
                list.add(file.getName());
            }
        }
        String[] arr = list.toArray(new String[list.size()]);
        MilavoString.sortArrayString(arr, false);
        return arr;
    }

    public static void deleteExternalFiles(String name, String path) {
        // The root is prepended without the containment check, so path must be relative, such as
        // "/milavo/"; only a directory at the result plus name is deleted.
        path = externalRoot() + path;
        deleteFiles(name, path);
    }
}
