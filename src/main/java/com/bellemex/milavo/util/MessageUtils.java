/*
 * Shows user-facing messages through static helpers: toasts, snackbars with a custom layout,
 * MilavoDialog dialogs, one shared progress dialog, and Balloon tooltips anchored to views. State
 * is shared by every caller. The toasts list holds toasts from showToast so cancelToast can cancel
 * them, mDialog holds the single progress dialog, and tooltips maps anchor view ids to the balloon
 * shown on them. Each toast call first cancels tracked toasts and closes the progress dialog, so a
 * toast also ends any running progress. Tooltips are built in a fixed chain: makeTooltipDefault,
 * makeTooltipArrow, optional padding, then showAlignTooltip, which registers the balloon and
 * places it by gravity. Most helpers log and swallow exceptions instead of throwing.
 */
package com.bellemex.milavo.util;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.annotation.ColorInt;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.snackbar.Snackbar;
import com.bellemex.milavo.GlobalApplication;
import com.bellemex.milavo.R;
import com.bellemex.milavo.databinding.LayoutCustomSnackbarBinding;
import com.bellemex.milavo.server.data.McErrorResponse;
import com.bellemex.milavo.ui.MilavoButtonCallback;
import com.bellemex.milavo.ui.MilavoDialog;
import com.bellemex.milavo.util.contextbase.FontUtils;
import com.bellemex.milavo.util.contextbase.SessionUtils;
import com.pixplicity.easyprefs.library.Prefs;
import com.skydoves.balloon.ArrowOrientation;
import com.skydoves.balloon.ArrowPositionRules;
import com.skydoves.balloon.Balloon;
import com.skydoves.balloon.BalloonAnimation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import kr.co.mibevik.core.ui.ContextExtensionKt;

import net.milavo.android.mds.foundation.color.MDSColor;
import net.milavo.android.util.LaunchUtils;

public class MessageUtils {
    /**
     * Toasts from showToast, kept so the next toast or cancelToast can cancel them; popupToast
     * toasts are never added, so cancelToast cannot reach those.
     */
    private static ArrayList<Toast> toasts = new ArrayList<>();
    /**
     * Tooltips keyed by anchor view id. A new tooltip for the same id replaces the entry and
     * dismisses the old one, except for views without an id.
     */
    private static HashMap<Integer, Balloon> tooltips = new HashMap<>();

    private static CountDownTimer timer = null;

    /**
     * Shows text only when ConfigurationUtils.isDebugMode() is true, as a long tracked toast
     * through showToast, so it also cancels other toasts and closes the progress dialog.
     */
    public static void debugToast(CharSequence text) {
        if(!ConfigurationUtils.isDebugMode()) {
            return;
        }

        showToast(text, Toast.LENGTH_LONG);
    }

    public static void popupToast(CharSequence text) {
        popupToast(text, Toast.LENGTH_SHORT);
    }

    public static void popupToast(@StringRes int resId) {
        popupToast(MilavoUtils.getString(resId), Toast.LENGTH_SHORT);
    }

    public static void popupToast(@StringRes int resId, int length) {
        popupToast(MilavoUtils.getString(resId), length);
    }

    /**
     * Cancels tracked toasts and the progress dialog, then shows a toast on the application
     * context without storing it, so a later cancelToast will not cancel this one. A failure while
     * making or showing it is logged, not thrown.
     */
    public static void popupToast(CharSequence text, int length) {
        cancelToast();
        closeProgressDialog();

        try {
            Toast.makeText(GlobalApplication.context(), text, length).show();

            DLog.i("MessageUtils", "showToast() : " + text);
        }
        catch (Exception e) {
            DLog.printStackTrace(e);
        }
    }

    public static void showToast(CharSequence text) {
        showToast(text, Toast.LENGTH_SHORT);
    }

    public static void showToast(@StringRes int resId) {
        showToast(MilavoUtils.getString(resId), Toast.LENGTH_SHORT);
    }

    public static void showToast(@StringRes int resId, int length) {
        showToast(MilavoUtils.getString(resId), length);
    }

    /**
     * Works like popupToast, but the toast is added to toasts before show so the next toast or
     * cancelToast can cancel it. Because cancelToast clears the list first, the list holds at most
     * this one toast after a normal call.
     */
    public static void showToast(CharSequence text, int length) {
        cancelToast();
        closeProgressDialog();

        try {
            Toast toast = Toast.makeText(GlobalApplication.context(), text, length);

            toasts.add(toast);

            toast.show();

            DLog.i("MessageUtils", "showToast() : " + text);
        }
        catch (Exception e) {
            DLog.printStackTrace(e);
        }
    }

    /**
     * Cancels and forgets every tracked toast; an empty list returns early, so calling it with
     * nothing shown is harmless.
     */
    public static void cancelToast() {
        if(timer != null) {
            timer.cancel();
        }

        if(ObjectUtils.isEmpty(toasts)) {
            return;
        }

        for(Toast toast : toasts) {
            toast.cancel();
        }

        toasts.clear();
    }

    public static Snackbar showSnackbar(View view, @StringRes int resId) {
        return showSnackbar(view, MilavoUtils.getString(resId));
    }

    public static Snackbar showSnackbar(View view, CharSequence text) {
        return showSnackbar(view, text, 0, 0, null);
    }

    public static Snackbar showSnackbar(View view, @StringRes int resId, int duration) {
        return showSnackbar(view, MilavoUtils.getString(resId), duration);
    }

    public static Snackbar showSnackbar(View view, CharSequence text, int duration) {
        return showSnackbar(view, text, duration, 0, null);
    }

    public static Snackbar showSnackbar(View view, @StringRes int resId, View.OnClickListener listener) {
        return showSnackbar(view, MilavoUtils.getString(resId), listener);
    }

    /**
     * Supplying a listener makes the snackbar indefinite, which in the main overload also triggers
     * the bottom-margin adjustment.
     */
    public static Snackbar showSnackbar(View view, CharSequence text, View.OnClickListener listener) {
        return showSnackbar(view, text, Snackbar.LENGTH_INDEFINITE, 0, listener);
    }

    public static Snackbar showSnackbar(View view, CharSequence text, int duration, int bottomMargin, View.OnClickListener listener) {
        return showSnackbar(view, text, duration, bottomMargin, null, 0, listener);
    }

    public static Snackbar showSnackbar(View view, CharSequence text, int duration, int bottomMargin, Drawable icon, int iconColor, View.OnClickListener listener) {
        return showSnackbar(view, text, duration, bottomMargin, icon, iconColor, null, listener);
    }

    /**
     * Returns null and shows nothing when text is null or empty. Otherwise it inflates
     * layout_custom_snackbar, fills the title, an optional tinted icon and an optional action
     * button, then swaps the snackbar's own children for that layout on a transparent, unpadded
     * background. If any step of the custom path throws, the plain snackbar is shown instead, with
     * a button_ok action when a listener exists.
     */
    public static Snackbar showSnackbar(View view, CharSequence text, int duration, int bottomMargin, Drawable icon, int iconColor, CharSequence actioText, View.OnClickListener listener) {
        if(TextUtils.isEmpty(text)) {
            return null;
        }

        // Created before the try so the catch block still has a snackbar to show.
        Snackbar snackbar = Snackbar.make(view, text, duration);

        try {
            LayoutCustomSnackbarBinding snackbarBinding = DataBindingUtil.inflate(LayoutInflater.from(view.getContext()), R.layout.layout_custom_snackbar, null, false);
            snackbarBinding.titleLabel.setText(text);

            if(null != icon) {
                snackbarBinding.iconImage.setVisibility(View.VISIBLE);
                // Tinting only happens with a real icon; the shorter overloads pass a null icon
                // with color 0 and never reach this.
                icon.setTint(iconColor);
                snackbarBinding.iconImage.setImageDrawable(icon);
            }

            if(listener != null) {
                // A null action text keeps whatever label the layout gives the button.
                if(actioText != null) {
                    snackbarBinding.actionButton.setText(actioText);
                }

                snackbarBinding.actionButton.setVisibility(View.VISIBLE);
                snackbarBinding.actionButton.setOnClickListener(listener);
            }

            // An explicit positive bottomMargin wins; otherwise an indefinite snackbar gets
            // display height minus the view's bottom. Example: display height 2000 and view bottom
            // 1800 give a margin of 200, lifting the snackbar above the area below the view. If
            // the layout params are not FrameLayout params, the cast fails, is logged, and the
            // snackbar shows without a margin.
            if((duration == Snackbar.LENGTH_INDEFINITE) || (bottomMargin > 0)) {
                try{
                    FrameLayout.LayoutParams params = (FrameLayout.LayoutParams)snackbar.getView().getLayoutParams();

                    // 높이가 지정되지 않은 경우 화면 하단의 높이를 계산한다.
                    params.setMargins(0, 0, 0, (bottomMargin > 0) ? bottomMargin : DimensionUtils.displayHeight() - view.getBottom());

                    snackbar.getView().setLayoutParams(params);
                }
                catch (Exception e) {
                    DLog.printStackTrace(e);
                }
            }

            // Removing all children drops the default text and action views, so the inflated
            // layout at index 0 is the only content.
            Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout)snackbar.getView();
            snackbarLayout.removeAllViews();

            snackbarLayout.setPadding(0, 0, 0, 0);
            snackbarLayout.setBackgroundColor(ContextCompat.getColor(view.getContext(), android.R.color.transparent));
            snackbarLayout.addView(snackbarBinding.getRoot(), 0);

            snackbar.show();
        }
        catch (Exception e) {
            // Fallback: the plain snackbar still carries the text, and the listener becomes a
            // standard action.
            if(listener != null) {
                snackbar.setAction(R.string.button_ok, listener);
            }

            snackbar.show();
        }

        return snackbar;
    }

    /**
     * A null context falls back to MilavoUtils.currentContext(). Null labels go through
     * MilavoString.notNull with the OK and close texts as fallbacks. The positive text is white,
     * and the dialog cannot be cancelled, so the user must press a button.
     */
    public static MilavoDialog showPopupDialog(Context context, CharSequence title, CharSequence content, String positive, String negative, MilavoButtonCallback callback) {
        if(null == context) {
            context = MilavoUtils.currentContext();
        }

        return new MilavoDialog.Builder(context).title(title)
                .content(content)
                .positiveText(MilavoString.notNull(positive, MilavoUtils.getString(R.string.label_button_ok)))
                .positiveColor(MDSColor.basic().white)
                .positiveSelector(-1)
                .negativeText(MilavoString.notNull(negative, MilavoUtils.getString(R.string.label_button_close)))
                .callback(callback)
                .cancelable(false)
                .show();
    }

    /**
     * A null context falls back to MilavoUtils.currentContext(). A null negative becomes an
     * empty label; any other value goes through MilavoString.notNull with the cancel text as
     * fallback.
     */
    public static MilavoDialog showDialog(Context context, CharSequence title, CharSequence content, String positive, String negative, MilavoButtonCallback callback) {
        if(null == context) {
            context = MilavoUtils.currentContext();
        }

        return new MilavoDialog.Builder(context).title(title)
                .content(content)
                .positiveText(MilavoString.notNull(positive, MilavoUtils.getString(R.string.label_button_ok)))
                .negativeText((negative == null) ? "" : MilavoString.notNull(negative, MilavoUtils.getString(R.string.label_button_cancel)))
                .callback(callback)
                .cancelable(false)
                .show();
    }

    /**
     * Passes "" as positive and null as negative, so showDialog forces an empty negative label and
     * the positive label comes from MilavoString.notNull with the OK text as fallback.
     */
    public static MilavoDialog showOkDialog(Context context, CharSequence title, CharSequence content) {
        return showDialog(context, title, content, "", null, null);
    }

    public static MilavoDialog showOkDialog(Context context, CharSequence title, CharSequence content, MilavoButtonCallback callback) {
        return showDialog(context, title, content, "", null, callback);
    }

    // 서버 응답을 위한
    public static MilavoDialog showErrorDialog(Context context, String errorCode) {
        return MessageUtils.showErrorDialog(context, errorCode, null);
    }

    public static MilavoDialog showErrorDialog(Context context, String errorCode, MilavoButtonCallback callback) {
        // The message comes from McErrorResponse.getErrorMessage for the code, under an empty
        // title and with the same button setup as showOkDialog.
        return MessageUtils.showDialog(context, "", McErrorResponse.getErrorMessage(errorCode), "", null, callback);
    }

    public static MilavoDialog showCancelDialog(Context context, CharSequence title, CharSequence content, @StringRes int buttonRes, MilavoButtonCallback callback) {
        // The negative label is "", not null, so it goes through MilavoString.notNull instead of
        // being forced empty.
        return showDialog(context, title, content, MilavoUtils.getString(buttonRes), "", callback);
    }

    /**
     * Resolves all three string resources first, then follows the same path as the CharSequence
     * overload.
     */
    public static MilavoDialog showCancelDialog(Context context, @StringRes int titleRes, @StringRes int contentRes, @StringRes int buttonRes, MilavoButtonCallback callback) {
        return showDialog(context, MilavoUtils.getString(titleRes), MilavoUtils.getString(contentRes), MilavoUtils.getString(buttonRes), "", callback);
    }

    public static MilavoDialog showYesNoDialog(Context context, CharSequence title, CharSequence content, MilavoButtonCallback callback) {
        // Both labels are non-null resource strings, so showDialog applies them directly instead
        // of forcing an empty negative label.
        return showDialog(context, title, content, MilavoUtils.getString(R.string.label_button_yes), MilavoUtils.getString(R.string.label_button_no), callback);
    }

    /**
     * A null callback is replaced by an empty MilavoButtonCallback so the builder always gets one.
     * The dialog is shown first; the WebView inside its custom view is then configured and given
     * the URL. If the custom view or the WebView is missing, the dialog stays open with no page
     * loaded.
     */
    public static MilavoDialog showWebContentsDialog(Context context, String title, String url, MilavoButtonCallback callback) {
        if(null == callback) {
            callback = new MilavoButtonCallback() {
            };
        }

        MilavoDialog dlg = new MilavoDialog.Builder(context).cancelable(false).title(title)
                .customView(R.layout.dialog_web_contents, false)
                .positiveText(R.string.label_button_ok)
                .callback(callback)
                .show();

        if(dlg.getCustomView() != null) {
            WebView webView = dlg.getCustomView().findViewById(R.id.content_webView);

            if(webView != null) {
                HttpUtils.setWebSettings(webView);

                webView.setWebViewClient(new MilavoWebViewClient(context));
                webView.setWebChromeClient(new MilavoWebChromeClient(context, webView));
                webView.setVerticalScrollBarEnabled(false);

                HttpUtils.loadUrl(webView, url);
            }
        }

        return dlg;
    }

    /**
     * Preselects the first entry equal to selected. The index stays -1, meaning no preselection,
     * when selected is empty or absent. Example: selection {"A","B","C"} with selected "B" gives
     * index 1. Entries must be non-null when selected is non-empty, because each one is compared
     * with equals. The callback must be non-null once the user picks an item.
     */
    public static MilavoDialog showSelectionDialog(Context context, String title, String selection[], String selected, SuccessFailedCallback callback) {
        int selectedIndex = -1;

        // 선택 항목 설정
        if(!TextUtils.isEmpty(selected)) {
            //index 0~length-1
            for(int i = 0; i<selection.length; i++) {
                if(selection[i].equals(selected)) {
                    selectedIndex = i;
                    break;
                }
            }
        }

        return new MilavoDialog.Builder(context).title(title)
                .items(selection)
                .itemsCallbackSingleChoice(selectedIndex, (dialog, itemView, which, text) -> {
                    // Forwards the chosen text only when which lies inside the array; returning
                    // false in any other case reports the choice as not handled.
                    if((which >= 0) && (selection.length > which)) {
                        callback.success(text.toString());
                        return true;
                    }
                    else {
                        return false;
                    }
                })
                .positiveText(R.string.label_button_select)
                .cancelable(true)
                .show();
    }

    public static MilavoDialog showAgreementStatus(Context context, String leftMsg, boolean isAgree, Runnable callback) {
        return showAgreementStatus(context, null, leftMsg, isAgree, callback);
    }

    /**
     * Builds the message as leftMsg, a suffix chosen by isAgree, two line breaks, then
     * DateUtils.getNowDate(). If a live Activity is found for the context, it shows an OK dialog
     * and runs the callback only on the positive button. Otherwise it shows a popupToast, runs the
     * callback immediately, and returns null.
     */
    public static MilavoDialog showAgreementStatus(Context context, String title, String leftMsg, boolean isAgree, Runnable callback) {
        String tail = (isAgree) ? "에 동의하셨습니다." : "을 거부하셨습니다.";
        String message = "\n\n" + DateUtils.getNowDate();

        if(context == null) {
            context = MilavoUtils.currentContext();
        }

        // A null or destroyed Activity means a dialog cannot be attached, which is why the toast
        // path exists.
        Activity activity = ContextExtensionKt.findContext(context, Activity.class);
        if((null != activity) && (!activity.isDestroyed())) {
            return showOkDialog(context, title, leftMsg + tail + message, new MilavoButtonCallback() {
                @Override
                public void onPositive(MilavoDialog dialog) {
                    if(callback != null)
                        callback.run();
                }
            });
        }
        else {
            MessageUtils.popupToast(leftMsg + tail + message);

            if(callback != null)
                callback.run();

            return null;
        }
    }

    /**
     * Reuses mDialog if present by updating its title and content; otherwise builds one on
     * MilavoUtils.getActivityContext(). When no activity context exists, nothing is shown and
     * mDialog stays null. A dialog that exists but is hidden is shown again, and failures are
     * logged.
     */
    public static void showProgressDialog(CharSequence title, CharSequence content) {
        if(mDialog != null) {
            mDialog.setTitle(title);
            mDialog.setContent(content);
        }
        else {
            Context context = MilavoUtils.getActivityContext();
            if(context != null) {
                mDialog = new MilavoDialog.Builder(context).title(title)
                        .content(content)
                        .cancelable(false)
                        .progress(true, 0)
                        .show();
            }
        }

        if(mDialog != null && mDialog.isShowing() == false) {
            try {
                mDialog.show();
            }
            catch (Exception e) {
                DLog.printStackTrace(e);
            }
        }
    }

    /**
     * The single shared progress dialog: set by showProgressDialog and reset to null by
     * closeProgressDialog, but only when it was showing.
     */
    private static MilavoDialog mDialog = null;

    /**
     * Dismisses only a showing dialog, and the finally block nulls mDialog even if dismiss throws,
     * so the next showProgressDialog builds a fresh one. A dialog that exists but is hidden stays
     * in mDialog and is reused.
     */
    public static void closeProgressDialog() {
        if(mDialog != null && mDialog.isShowing() == true) {
            try {
                mDialog.dismiss();
            }
            catch (Exception e) {
                DLog.printStackTrace(e);
            }
            finally {
                mDialog = null;
            }
        }
    }

    public static void checkAndShowTooltip(Context context, View anchor, String text, String key) {
        checkAndShowTooltip(context, anchor, text, key, null);
    }

    /**
     * Shows the tooltip once per key, using a Prefs flag named "app_<key>_tooltip"; key "home"
     * gives "app_home_tooltip". The flag is written before showing, so a tooltip that fails to
     * appear still counts as shown.
     */
    public static void checkAndShowTooltip(Context context, View anchor, String text, String key, Intent style) {
        if (Prefs.getBoolean("app_" + key + "_tooltip", false) == true) {
            return;
        }

        Prefs.putBoolean("app_" + key + "_tooltip", true);

        showTooltip(context, anchor, text, style);
    }

    public static void setErrorTooltip(Context context, boolean bottom, View anchor, @StringRes int text) {
        setErrorTooltip(context, bottom, anchor, context.getString(text));
    }

    /**
     * Non-null text shows a red500 tooltip below the anchor when bottom is true and above it
     * otherwise. Null text instead dismisses the balloon registered for the anchor's id, leaving
     * its map entry in place. A null anchor or context returns without doing anything.
     */
    public static void setErrorTooltip(Context context, boolean bottom, View anchor, String text) {
        if(anchor == null || context == null) {
            return;
        }

        try {
            if(null != text) {
                showTooltip(context, anchor, text, new Intent()
                        .putExtra("backgroundColor", MDSColor.basic().red500)
                        .putExtra("gravity", ((bottom) ? Gravity.BOTTOM : Gravity.TOP)));
            }
            else {
                Balloon tooltip = tooltips.get(anchor.getId());

                if(null != tooltip) {
                    tooltip.dismiss();
                }
            }
        }
        catch (Exception e) {
            DLog.printStackTrace(e);
        }
    }

    public static void showTooltip(Context context, View anchor, String text) {
        showTooltip(context, anchor, text, null);
    }

    /**
     * Reads optional extras from the style Intent, each with a default: backgroundColor blue500,
     * gravity TOP, maxWidth 80% of display width, horizontalMargin 0, arrowPosition 0 (the default
     * position picked by makeTooltipArrow), and dismissOutside and dismissInside both true. A null
     * context or anchor returns without showing anything.
     */
    public static void showTooltip(Context context, View anchor, String text, Intent style) {
        if(null == context || null == anchor) {
            return;
        }

        if(style == null) {
            style = new Intent();
        }

        @ColorInt int backgroundColor = style.getIntExtra("backgroundColor", MDSColor.basic().blue500);
        int gravity = style.getIntExtra("gravity", Gravity.TOP);
        // The cast truncates: a 1080-pixel display gives 1080 * 0.8 = 864.
        int maxWidth = style.getIntExtra("maxWidth", (int)(DimensionUtils.displayWidth() * 0.8));
        int margin = style.getIntExtra("horizontalMargin", 0);
        float arrowPos = style.getFloatExtra("arrowPosition", 0);
        boolean dismissOut = style.getBooleanExtra("dismissOutside", true);
        boolean dismissIn = style.getBooleanExtra("dismissInside", true);

        try {
            Balloon.Builder builder = makeTooltipDefault(context, backgroundColor);
            builder = makeTooltipArrow(builder, arrowPos, false, gravity);
            builder = makeTooltipPadding(builder);

            // The margins set here replace the 18 from makeTooltipDefault, so the default
            // horizontalMargin of 0 removes side margins.
            Balloon tooltip = builder.setDismissWhenTouchOutside(dismissOut)
                    .setMaxWidth(maxWidth)
                    .setMarginLeft(margin)
                    .setMarginRight(margin)
                    .setText(text)
                    .setTextColor(MDSColor.basic().white)
                    .setTextSize(DimensionUtils.dp2sp(14))
                    .setTextGravity(Gravity.LEFT)
                    .setDismissWhenClicked(dismissIn)
                    .build();

            showAlignTooltip(tooltip, anchor, gravity);
        }
        catch(Exception e) {
            DLog.printStackTrace(e);
        }
    }

    public static void showCustomTooltip(Context context, View anchor, View custom, int backgroundColor, boolean auto) {
        showCustomTooltip(context, anchor, custom, backgroundColor, 0, auto, Gravity.BOTTOM, null);
    }

    public static void showCustomTooltip(Context context, View anchor, View custom, int backgroundColor, boolean auto, Runnable dismiss) {
        showCustomTooltip(context, anchor, custom, backgroundColor, 0, auto, Gravity.BOTTOM, dismiss);
    }

    /**
     * With auto, the custom view is measured with zero measure specs (unspecified) and the corner
     * radius becomes half its measured height in dp, giving round ends. Example: 96 px tall at
     * density 3 gives 96 / 3 / 2 = 16, which is above 15, so the larger arrow preset is used.
     * Without auto, the radius stays 0 and the standard padding is applied instead. A null
     * context, anchor or custom view returns without showing anything.
     */
    public static void showCustomTooltip(Context context, View anchor, View custom, int backgroundColor, float arrowPos, boolean auto, int gravity, Runnable dismiss) {
        if(context == null || anchor == null || custom == null) {
            return;
        }

        try {
            float radius = 0;
            if(auto) {
                custom.measure(0, 0);

                radius = (float)custom.getMeasuredHeight() / (float)DimensionUtils.density() / 2;
            }

            Balloon.Builder builder = makeTooltipDefault(context, backgroundColor);
            builder = makeTooltipArrow(builder, arrowPos, (radius > 15), gravity);

            builder = builder.setLayout(custom);

            if(auto) {
                builder.setBalloonAnimation(BalloonAnimation.OVERSHOOT).setCornerRadius(radius);
            }
            else {
                builder = makeTooltipPadding(builder);
            }

            if(dismiss != null) {
                // The caller's Runnable runs each time this balloon is dismissed.
                builder.setOnBalloonDismissListener(dismiss::run);
            }

            showAlignTooltip(builder.build(), anchor, gravity);
        }
        catch(Exception e) {
            DLog.printStackTrace(e);
        }
    }

    /**
     * Base settings shared by every tooltip: arrow aligned to the anchor, fade animation, corner
     * radius 4, dismiss on click, and side margins of 18 that later steps may override.
     */
    static Balloon.Builder makeTooltipDefault(Context context, int backgroundColor) {
        return new Balloon.Builder(context).setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
                .setBackgroundColor(backgroundColor)
                .setBalloonAnimation(BalloonAnimation.FADE)
                .setCornerRadius(4f)
                .setDismissWhenClicked(true)
                .setMarginLeft(18)
                .setMarginRight(18)
                .setWidth(Integer.MIN_VALUE);
    }

    /**
     * Gravity is the balloon's side of the anchor, so the arrow points back at it: LEFT or START
     * gives END, RIGHT or END gives START, BOTTOM gives TOP, and TOP or any other value keeps
     * BOTTOM.
     */
    static Balloon.Builder makeTooltipArrow(Balloon.Builder builder, float arrowPos, boolean revert, int gravity) {
        ArrowOrientation arrow = ArrowOrientation.BOTTOM;

        switch(gravity) {
            case Gravity.LEFT:
                arrow = ArrowOrientation.END;
                break;

            case Gravity.START:
                arrow = ArrowOrientation.END;
                break;

            case Gravity.RIGHT:
                arrow = ArrowOrientation.START;
                break;

            case Gravity.END:
                arrow = ArrowOrientation.START;
                break;

            case Gravity.BOTTOM:
                arrow = ArrowOrientation.TOP;
                break;

            default:
                break;
        }

        // A zero arrowPos means "use the default": 0.3 when revert is true and 0.4 otherwise.
        // revert also selects arrow size 14 with top padding 4 instead of 8 with 2.
        arrowPos = (arrowPos != 0) ? arrowPos : (revert) ? 0.3f : 0.4f;

        return builder.setArrowOrientation(arrow)
                .setArrowPosition(arrowPos)
                .setArrowSize((revert) ? 14 : 8)
                .setArrowTopPadding((revert) ? 4 : 2);
    }

    static Balloon.Builder makeTooltipPadding(Balloon.Builder builder) {
        return builder.setPaddingLeft(12).setPaddingTop(8).setPaddingRight(12).setPaddingBottom(8);
    }

    /**
     * Registers the balloon under the anchor's id and dismisses any other balloon stored under
     * that id, except for anchors with NO_ID. Those anchors all share one key, so each new one
     * replaces the stored entry without dismissing the old balloon. Gravity outside the six
     * handled values leaves the balloon registered but not shown.
     */
    static void showAlignTooltip(Balloon tooltip, View anchor, int gravity) {
        try {
            Balloon previous = tooltips.put(anchor.getId(), tooltip);

            if((null != previous) && (previous != tooltip) && (anchor.getId() != View.NO_ID)) {
                previous.dismiss();
            }

            switch(gravity) {
                case Gravity.LEFT:
                    tooltip.showAlignLeft(anchor);
                    break;

                case Gravity.START:
                    tooltip.showAlignLeft(anchor);
                    break;

                case Gravity.RIGHT:
                    tooltip.showAlignRight(anchor);
                    break;

                case Gravity.END:
                    tooltip.showAlignRight(anchor);
                    break;

                case Gravity.TOP:
                    tooltip.showAlignTop(anchor);
                    break;

                case Gravity.BOTTOM:
                    tooltip.showAlignBottom(anchor);
                    break;

                default:
                    break;
            }

            // The app font is applied after showing, to the content view of the balloon's body
            // window.
            FontUtils.applyFont(tooltip.getBodyWindow().getContentView());
        }
        catch (Exception e) {
            DLog.printStackTrace(e);
        }
    }

    /**
     * Dismisses every registered balloon, then empties the map. If any dismiss throws, the loop
     * stops, the map is not cleared, and the error is logged.
     */
    public static void dismissAllTooltip() {
        try {
            Iterator<Balloon> iterator = tooltips.values().iterator();

            while(iterator.hasNext()) {
                Balloon tooltip = iterator.next();

                tooltip.dismiss();
            }

            tooltips.clear();
        }
        catch (Exception e) {
            DLog.printStackTrace(e);
        }
    }

    /**
     * Wraps the caller's callback. The positive button forwards to it, then opens the
     * customer-service page built by SessionUtils.homepageUrl from a relative path, passing from
     * along to LaunchUtils.launchUrl. The negative button only forwards.
     */
    public static void showCouponErrorDialog(Context context, String from, MilavoButtonCallback callback) {
        MilavoButtonCallback errorCallback = new MilavoButtonCallback() {
            @Override
            public void onPositive(MilavoDialog dlg) {
                if(null != callback) {
                    callback.onPositive(dlg);
                }

                String url = "/app-data/contents/customer_service.html?adbridge=true";

                LaunchUtils.launchUrl(context, "문의하기", SessionUtils.homepageUrl(url), from, null);
            }

            @Override
            public void onNegative(MilavoDialog dlg) {
                if(null != callback) {
                    callback.onNegative(dlg);
                }
            }
        };

        showDialog(context, "쿠폰 발급 중 오류가 발생했어요",
                "카카오톡 혹은 이메일로 문의해주시면 쿠폰을 다시 발급해드릴게요.",
                "문의하기", "닫기", errorCallback);
    }

    /**
     * A null context returns without doing anything. The text is copied as plain text under the
     * given label, and a tracked toast is shown only when the clipboard service exists and toast
     * is non-empty.
     */
    public static void copyToClipboard(Context context, String label, String text, String toast) {
        if(null == context) {
            return;
        }

        ClipboardManager clipboard = (ClipboardManager)context.getSystemService(Context.CLIPBOARD_SERVICE);

        if(null != clipboard) {
            clipboard.setPrimaryClip(ClipData.newPlainText(label, text));

            if(!TextUtils.isEmpty(toast)) {
                MessageUtils.showToast(toast);
            }
        }
    }
}
