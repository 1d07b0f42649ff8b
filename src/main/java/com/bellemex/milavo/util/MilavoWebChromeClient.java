/*
 * A WebView chrome client that turns JavaScript alert, confirm and prompt into the app's own
 * dialogs and acts on console messages. New-window requests are opened as external view intents.
 * It also runs the page's file-upload flow. A chooser request stores the WebView's callback.
 * Non-image types go straight to a chooser activity, while image types pass a storage-permission
 * check and then a bottom sheet offering camera or gallery. The host Activity must forward its
 * results to onActivityResult, and onReceiveValue answers the stored callback once and clears all
 * upload state.
 */
package com.bellemex.milavo.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Message;
import android.provider.MediaStore;
import android.text.InputType;
import android.text.TextUtils;
import android.webkit.ConsoleMessage;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.bellemex.milavo.R;
import com.bellemex.milavo.ui.MilavoBottomSheet;
import com.bellemex.milavo.ui.MilavoButtonCallback;
import com.bellemex.milavo.ui.MilavoDialog;
import com.bellemex.milavo.ui.component.SelectItemView;
import com.bellemex.milavo.util.permission.MilavoPermission;
import com.bellemex.milavo.util.permission.PermissionListener;

import java.io.File;
import java.util.ArrayList;

import net.milavo.android.mds.foundation.color.MDSColor;

public class MilavoWebChromeClient extends WebChromeClient {

    /**
     * These request codes tell apart the two upload sources when the host Activity passes its
     * results back through onActivityResult.
     */
    private static final int REQUEST_CODE_SELECT_FILE = 1000;
    private static final int REQUEST_CODE_OPEN_CAMERA = 1001;

    private Context mContext;
    private WebView ownerWebView;

    private String dialogTitle = "";
    private int delay = 1000;

    /**
     * uploadMessage holds the single-Uri callback from the openFileChooser entry points, and
     * uploadMessages holds the array callback from onShowFileChooser. onReceiveValue answers
     * whichever one is set and then clears both.
     */
    private ValueCallback<Uri> uploadMessage;
    private ValueCallback<Uri[]> uploadMessages;
    /**
     * This is set by openCamera, read when the camera result arrives, and reset whenever a chooser
     * starts or a result is delivered.
     */
    private Uri capturedImageUri = null;

    /**
     * The flag is true while the image bottom sheet is open and nothing has been picked. If the
     * sheet is dismissed while it is still true, the user backed out, and the upload is answered
     * with null.
     */
    private boolean isCancelUpload = false;


    public MilavoWebChromeClient(Context context, WebView webView) {
        this.mContext = context;
        this.ownerWebView = webView;
    }

    public MilavoWebChromeClient(Context context, WebView webView, int delay) {
        this.mContext = context;
        this.ownerWebView = webView;
        this.delay = delay;
    }

    public Context context() {
        // When no context was given, the current context is looked up lazily and kept for later
        // calls.
        if (mContext == null) {
            mContext = MilavoUtils.currentContext();
        }
        return mContext;
    }

    public void context(Context context) {
        this.mContext = context;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        switch (requestCode) {
            case REQUEST_CODE_SELECT_FILE:
                // parseResult turns the chooser's result code and intent into the Uri array. It
                // gives null on cancel.
                onReceiveValue(FileChooserParams.parseResult(resultCode, intent));
                break;
            case REQUEST_CODE_OPEN_CAMERA:
                Uri[] result = null;
                // The camera writes to the EXTRA_OUTPUT location, so a new intent carrying
                // capturedImageUri is built for parseResult. Cancelling or having no saved Uri
                // delivers null. Request codes not listed here are ignored, and any pending upload
                // is left open.
                if (capturedImageUri != null && resultCode == Activity.RESULT_OK) {
                    intent = new Intent();
                    intent.setData(capturedImageUri);
                    result = FileChooserParams.parseResult(resultCode, intent);
                }
                onReceiveValue(result);
                break;
        }
    }


    /**
     * The hit-test extra, usually the tapped link's URL, is opened with an ACTION_VIEW intent.
     * Returning false means no new WebView window is created, and resultMsg is never sent.
     * Failures such as a missing handler are only logged.
     */
    @Override
    public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
        final WebView newWebView = view;

        WebView.HitTestResult result = newWebView.getHitTestResult();
        String data = result.getExtra();

        try {
            context().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(data)));
        } catch (Exception e) {
            DLog.logExceptionToCrashlytics(e);
        }

        return false;
    }

    /**
     * Returning true tells the WebView the dialog is handled, and the page's script waits until
     * result is resolved. The OK button confirms it and then calls the onJsAlertConfirmed hook.
     */
    @Override
    public boolean onJsAlert(WebView view, String url, final String message, final JsResult result) {
        MessageUtils.showOkDialog(context(), dialogTitle, message, new MilavoButtonCallback() {
            @Override
            public void onPositive(MilavoDialog dialog) {
                result.confirm();
                onJsAlertConfirmed(message);
            }
        });
        return true;
    }

    /**
     * The positive button maps to confirm() and the negative one to cancel(), which gives the page
     * true or false.
     */
    @Override
    public boolean onJsConfirm(WebView view, String url, final String message, final JsResult result) {
        MessageUtils.showCancelDialog(context(), dialogTitle, message, R.string.label_button_ok, new MilavoButtonCallback() {
            @Override
            public void onPositive(MilavoDialog dialog) {
                result.confirm();
            }

            @Override
            public void onNegative(MilavoDialog dialog) {
                result.cancel();
            }
        });
        return true;
    }

    /**
     * The entered text is passed to confirm(input), while the negative button cancels the prompt.
     * The soft keyboard is hidden first in both cases so it does not outlive the dialog. Input is
     * multi-line, up to 3 lines and 250 characters.
     */
    @Override
    public boolean onJsPrompt(WebView view, String url, final String message, String defaultValue, final JsPromptResult result) {
        MilavoDialog.Builder builder = new MilavoDialog.Builder(context());
        builder
                .title(message)
                .inputType(InputType.TYPE_TEXT_FLAG_MULTI_LINE)
                .inputMaxLines(3)
                .inputMaxLength(250, MDSColor.basic().red500)
                .inputText(message, defaultValue, true, (dialog, input) -> {
                    MilavoUtils.hideSoftKeyboard(dialog.getInputEditText());
                    result.confirm(input.toString());
                })
                .positiveText(R.string.label_button_ok)
                .negativeText(R.string.label_button_cancel)
                .callback(new MilavoButtonCallback() {
                    @Override
                    public void onNegative(MilavoDialog dialog) {
                        MilavoUtils.hideSoftKeyboard(dialog.getInputEditText());
                        result.cancel();
                    }
                });
        builder.show();

        return true;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        // ownerWebView follows the view that last reported progress, so console-triggered close
        // and script handling act on that view.
        this.ownerWebView = view;
    }

    @Override
    public boolean onConsoleMessage(ConsoleMessage message) {
        if (message == null) {
            return false;
        }

        String log = message.message();
        if (TextUtils.isEmpty(log)) {
            return false;
        }

        DLog.d(context(), "[WebView] onConsoleMessage: " + message.message());
        // A page can ask to close by logging text that contains "window.close()". Logs that start
        // with the custom script scheme go to MilavoScriptUtils. Returning false leaves the
        // default console handling in place.
        if (log.contains("window.close()")) {
            onCloseWindow(ownerWebView);
        } else if (log.startsWith("macarongscript://")) {
            MilavoScriptUtils.process(log, ownerWebView);
        }

        return false;
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        // Only one upload is tracked at a time. A previous request that was never answered
        // receives null first, so it is not left waiting.
        if (uploadMessages != null) {
            uploadMessages.onReceiveValue(null);
            uploadMessages = null;
        }

        uploadMessages = filePathCallback;
        capturedImageUri = null;

        try {
            Intent intent = fileChooserParams.createIntent();
            // The intent's MIME type decides the route: image-like types go through the permission
            // check and bottom sheet, and everything else opens the chooser directly.
            if (!isImageAcceptType(MilavoString.notNull(intent.getType()))) {
                startActivityForResult(intent, REQUEST_CODE_SELECT_FILE);
            } else {
                checkPermission(intent);
            }

            return true;
        } catch (Exception e) {
            // Returning false tells the WebView that no chooser was shown, so the callback stored
            // here is dropped.
            uploadMessages = null;
            return false;
        }
    }

    public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
        showFileChooser(uploadMsg, acceptType);
    }

    @SuppressWarnings("unused")
    protected void openFileChooser(ValueCallback uploadMsg, String acceptType) {
        showFileChooser(uploadMsg, acceptType);
    }

    @SuppressWarnings("unused")
    protected void openFileChooser(ValueCallback<Uri> uploadMsg) {
        showFileChooser(uploadMsg, "image/*");
    }


    private void showFileChooser(final ValueCallback<Uri> uploadMsg, final String acceptType) {
        String appliedAcceptType = MilavoString.notNull(acceptType);

        if (isImageAcceptType(appliedAcceptType)) {
            appliedAcceptType = "image/*";
        }

        this.uploadMessage = uploadMsg;
        capturedImageUri = null;
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType(appliedAcceptType);

        if (!isImageAcceptType(appliedAcceptType)) {
            startActivityForResult(Intent.createChooser(intent, "파일 선택"), REQUEST_CODE_SELECT_FILE);
        } else {
            checkPermission(intent);
        }
    }

    private boolean isImageAcceptType(String string) {
        String[] imageTypes = {"image", "png", "jpg", "jpeg", "gif", "bitmap", "bmp", "webp"};
        for (String imageType : imageTypes) {
            // The match is on substrings, so both "image/png" and ".jpg" count as images.
            if (string.contains(imageType)) {
                return true;
            }
        }

        return false;
    }

    private void startActivityForResult(Intent intent, int requestCode) {
        // This needs an Activity context for the cast. If there is no context or the start fails,
        // the upload is answered with null so the page does not hang.
        if (mContext == null) {
            mContext = MilavoUtils.getActivityContext();
        }

        if (mContext != null) {
            try {
                ((Activity) mContext).startActivityForResult(intent, requestCode);
                return;
            } catch (Exception e) {
                DLog.printStackTrace(e);
            }
        }

        onReceiveValue(null);
    }

    private void checkPermission(Intent intent) {
        // The storage permission gates both camera and gallery. If it is denied, the pending
        // upload is answered with null.
        MilavoPermission.checkPermissionStorage("사진을 저장하기 위한 파일 권한이 필요합니다.", new PermissionListener() {
            @Override
            public void onPermissionGranted() {
                startSelectImage(intent);
            }

            @Override
            public void onPermissionDenied(ArrayList<String> deniedPermissions) {
                onReceiveValue(null);
            }
        });
    }

    private void startSelectImage(final Intent selectIntent) {
        // Both items clear the cancel flag before hiding the sheet. The "dismiss:" event that
        // hiding causes therefore does not cancel an upload that is still in progress.
        isCancelUpload = true;
        final SelectItemView selectItemView = new SelectItemView(context(), "", null);
        final MilavoBottomSheet bottomSheet = new MilavoBottomSheet(context(), selectItemView, bottomSheetEvent -> {
            if (!bottomSheetEvent.equals("dismiss:")) {
                return;
            }

            if (!isCancelUpload) {
                return;
            }

            isCancelUpload = false;
            onReceiveValue(null);
        });
        selectItemView.addItem(R.drawable.ic_camera, "사진 촬영", v -> {
            isCancelUpload = false;
            if (bottomSheet != null) {
                bottomSheet.hide();
            }
            openCamera();
        });
        selectItemView.addItem(R.drawable.ic_photo, "사진 선택", v -> {
            isCancelUpload = false;
            if (bottomSheet != null) {
                bottomSheet.hide();
            }
            openGallery(selectIntent);
        });
        selectItemView.show();
        // The anchor is set at the display height minus the peek height, so the sheet opens at its
        // peek position.
        bottomSheet.setAnchorPoint(DimensionUtils.displayHeight() - bottomSheet.getBottomSheetBehavior().getPeekHeight());
        bottomSheet.show();
    }

    private void openCamera() {
        try {
            // The photo goes to a date-stamped temp file, and its Uri is kept in capturedImageUri
            // because onActivityResult reads the result from there rather than from the returned
            // intent.
            File imageFile = new File(FileUtils.externalFile("milavo_" + DateUtils.getFilePostfix() + ".jpg", "/milavo/.temp/"));
            capturedImageUri = FileUtils.uri(imageFile);
            Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

            takePictureIntent
                    .putExtra(MediaStore.EXTRA_OUTPUT, capturedImageUri)
                    .putExtra("return-data", true);

            startActivityForResult(takePictureIntent, REQUEST_CODE_OPEN_CAMERA);

        } catch (Exception e) {
            DLog.printStackTrace(e);
            MessageUtils.showToast("지원하지 않습니다.");
            onReceiveValue(null);
        }
    }

    private void openGallery(Intent selectIntent) {
        try {
            startActivityForResult(selectIntent, REQUEST_CODE_SELECT_FILE);
        } catch (Exception e) {
            DLog.printStackTrace(e);
            MessageUtils.showToast("지원하지 않습니다.");
            onReceiveValue(null);
        }
    }

    private void onReceiveValue(Uri[] uri) {
        if (uploadMessages != null) {
            uploadMessages.onReceiveValue(uri);
        }
        if (uploadMessage != null) {
            // A single-Uri caller gets the first element, or null when the array is null or empty.
            // Clearing the fields afterwards makes repeat calls do nothing for this request.
            uploadMessage.onReceiveValue(uri != null && uri.length > 0 ? uri[0] : null);
        }

        uploadMessages = null;
        uploadMessage = null;
        capturedImageUri = null;
    }


    //----- virtual functions

    public void onJsAlertConfirmed(String message) {

    }
}
