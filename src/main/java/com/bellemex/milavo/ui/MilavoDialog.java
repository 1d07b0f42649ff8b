/*
 * Extends the library's MaterialDialog so that each dialog applies the app font once shown and
 * takes its window size from the display. When attached, the window is hidden and given its width.
 * Each time it gains focus it is hidden again, its height is capped, and it fades back in after a
 * short delay. The nested Builder sets light-theme defaults and re-declares the library setters so
 * that chains stay typed as Builder. It also adapts the button and input callbacks to the Milavo
 * interfaces. Those callbacks cast the dialog they receive, which relies on build() producing a
 * MilavoDialog.
 */
package com.bellemex.milavo.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ListAdapter;

import androidx.annotation.ArrayRes;
import androidx.annotation.AttrRes;
import androidx.annotation.CheckResult;
import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.IntegerRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.bellemex.milavo.R;
import com.bellemex.milavo.util.DimensionUtils;
import com.bellemex.milavo.util.contextbase.FontUtils;
import com.bellemex.materialdialogs.DialogAction;
import com.bellemex.materialdialogs.GravityEnum;
import com.bellemex.materialdialogs.MaterialDialog;
import com.bellemex.materialdialogs.Theme;

public class MilavoDialog extends MaterialDialog {
  public MilavoDialog(Builder builder) {
    super(builder);
  }

  @Override
  public void show() {
    super.show();

    // The font is applied after super.show() has returned, so it reaches the dialog's view once
    // the dialog is on screen.
    FontUtils.applyFont(getView());
  }

  @Override
  public void onAttachedToWindow() {
    super.onAttachedToWindow();

    // Only the width is applied here. A height of 0 skips the height branch in setWindowSize, so
    // the decor view stays at alpha 0 until a later focus gain applies the height.
    setWindowSize(maxWidth(), 0);
  }

  @Override
  public void onWindowFocusChanged(boolean hasFocus) {
    super.onWindowFocusChanged(hasFocus);

    // Losing focus leaves the window as it is. Every regain of focus hides, resizes and fades the
    // window in again.
    if (!hasFocus) { return; }

    // If the decor view has not been laid out yet, its height is 0 and maxHeight() returns 0. The
    // height step is then skipped, and with it the alpha restore.
    setWindowSize(maxWidth(), maxHeight());
  }

  /**
   * Changes the height relative to the current value, so it is meaningful only once lp.height
   * holds a pixel size, such as one set by setWindowSize. A negative argument shrinks the window.
   * If the window is null, nothing happens.
   */
  public void resizeWindowHeight(int height) {
    Window window = getWindow();
    if (window == null) { return; }

    // Makes the window's own background transparent so that only the dialog content draws its
    // background.
    window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
    // Works on a copy of the current attributes so that every other window setting carries over
    // unchanged when they are written back.
    lp.copyFrom(window.getAttributes());

    // For example, a height of 900 px with an argument of 120 becomes 1020 px. An argument of -100
    // gives 800 px.
    lp.height += height;

    // Changing the copied params has no effect until they are handed back to the window here.
    window.setAttributes(lp);
  }


  // The window stays invisible until the final height has been applied.
  private void setWindowSize(int width, int height) {
    Window window = getWindow();
    if (window == null) { return; }

    // The decor view is hidden before the new size is applied, so the intermediate resize steps
    // are not visible.
    window.getDecorView().setAlpha(0);
    window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
    lp.copyFrom(window.getAttributes());

    // The arguments only act as switches: any positive value applies the freshly computed
    // maxWidth() or maxHeight(), not the number that was passed.
    if (width > 0) { lp.width = maxWidth(); }
    // The decor view is faded back in only on this branch, 150 ms after the height is set. That
    // gives the new layout time to apply before the window becomes visible.
    if (height > 0) { lp.height = maxHeight(); window.getDecorView().postDelayed(() -> window.getDecorView().setAlpha(1), 150); }

    // Width and height are written in a single call, so a width-only call also leaves the height
    // at its previous value.
    window.setAttributes(lp);
  }


  private int maxWidth() {
    // Leaves a margin of 80 dp in total across the display width. For example, on a 1080 px
    // display where dp2px(80) gives 240, the width is 840 px.
    return DimensionUtils.displayWidth() - DimensionUtils.dp2px(80);
  }


  private int maxHeight() {
    Window window = getWindow();
    // Returning 0 makes setWindowSize skip the height step.
    if (window == null) { return 0; }

    // Reserves the action bar height plus 48 dp. This amount is subtracted twice below, once for
    // the top of the display and once for the bottom.
    int actionBarHeight = DimensionUtils.actionBarHeight() + DimensionUtils.dp2px(48);

    // For example, with a display height of 2000 px, an action bar of 168 px and dp2px(48) = 144,
    // the reserve is 312. The cap is then 2000 - 624 = 1376.
    int height = DimensionUtils.displayHeight() - (actionBarHeight * 2);

    // The window can shrink to its laid-out content but never grow past the cap. A decor view of
    // 900 px stays at 900, while one of 1600 px becomes 1376.
    return Math.min(window.getDecorView().getHeight(), height);
  }


  /**
   * Builder whose setters return this type, so chained calls keep access to typeface(), callback()
   * and inputText(). build() always yields a MilavoDialog.
   */
  public static class Builder extends MaterialDialog.Builder {

    /**
     * The defaults are set before the constructor returns, so any setter the caller chains
     * afterwards overrides them.
     */
    public Builder(@NonNull Context context) {
      super(context);

      theme(Theme.LIGHT);
      positiveColorRes(R.color.md_material_blue_600);
      negativeColorRes(R.color.md_material_blue_600);
      neutralColorRes(R.color.md_material_blue_600);
      // Opaque white in ARGB form, replacing whatever background the light theme would supply.
      backgroundColor(0xFFFFFFFF);
    }

    /**
     * Must return MilavoDialog: the button and input wrappers cast the dialog they receive to
     * this type.
     */
    @Override
    public MilavoDialog build() {
      return new MilavoDialog(this);
    }

    /**
     * Goes through MilavoDialog.show(), so the font and window sizing apply here as well.
     */
    @Override
    public MilavoDialog show() {
      // Each call builds a fresh dialog, so calling show() twice on one builder yields two
      // separate dialogs.
      MilavoDialog dialog = build();
      dialog.show();
      return dialog;
    }

    @CheckResult
    public Builder typeface() {
      // When the system font is in use, the library's typefaces stay untouched and this call
      // changes nothing.
      if (!FontUtils.checkUseSystemFont()) {
        super.typeface(FontUtils.getMediumTypeface(), FontUtils.getDefaultTypeface());
      }

      return this;
    }

    /**
     * Each override from here down only forwards to the library setter, which stores the value,
     * and then returns this, narrowed to Builder.
     */
    @Override
    public Builder title(@StringRes int titleRes) {
      super.title(titleRes);
      return this;
    }

    @Override
    public Builder title(@NonNull CharSequence title) {
      super.title(title);
      return this;
    }

    @Override
    public Builder titleGravity(@NonNull GravityEnum gravity) {
      super.titleGravity(gravity);
      return this;
    }

    @Override
    public Builder titleColor(@ColorInt int color) {
      super.titleColor(color);
      return this;
    }

    @Override
    public Builder titleColorRes(@ColorRes int colorRes) {
      super.titleColorRes(colorRes);
      return this;
    }

    @Override
    public Builder titleColorAttr(@AttrRes int colorAttr) {
      super.titleColorAttr(colorAttr);
      return this;
    }

    @Override
    public Builder typeface(@Nullable Typeface medium, @Nullable Typeface regular) {
      super.typeface(medium, regular);
      return this;
    }

    @Override
    public Builder typeface(@Nullable String medium, @Nullable String regular) {
      super.typeface(medium, regular);
      return this;
    }

    @Override
    public Builder icon(@NonNull Drawable icon) {
      super.icon(icon);
      return this;
    }

    @Override
    public Builder iconRes(@DrawableRes int iconRes) {
      super.iconRes(iconRes);
      return this;
    }

    @Override
    public Builder iconAttr(@AttrRes int iconAttr) {
      super.iconAttr(iconAttr);
      return this;
    }

    @Override
    public Builder content(@StringRes int contentRes) {
      super.content(contentRes);
      return this;
    }

    @Override
    public Builder content(@NonNull CharSequence content) {
      super.content(content);
      return this;
    }

    @Override
    public Builder content(@StringRes int contentRes, Object... formatArgs) {
      super.content(contentRes, formatArgs);
      return this;
    }

    @Override
    public Builder contentColor(@ColorInt int color) {
      super.contentColor(color);
      return this;
    }

    @Override
    public Builder contentColorRes(@ColorRes int colorRes) {
      super.contentColorRes(colorRes);
      return this;
    }

    @Override
    public Builder contentColorAttr(@AttrRes int colorAttr) {
      super.contentColorAttr(colorAttr);
      return this;
    }

    @Override
    public Builder contentGravity(@NonNull GravityEnum gravity) {
      super.contentGravity(gravity);
      return this;
    }

    @Override
    public Builder contentLineSpacing(float lineSpacingMultiplier) {
      super.contentLineSpacing(lineSpacingMultiplier);
      return this;
    }

    @Override
    public Builder items(@ArrayRes int itemsRes) {
      super.items(itemsRes);
      return this;
    }

    @Override
    public Builder items(@NonNull CharSequence[] items) {
      super.items(items);
      return this;
    }

    @Override
    public Builder itemDrawables(@NonNull int[] drawables) {
      super.itemDrawables(drawables);
      return this;
    }

    @Override
    public Builder itemsCallback(@NonNull ListCallback callback) {
      super.itemsCallback(callback);
      return this;
    }

    @Override
    public Builder itemColor(@ColorInt int color) {
      super.itemColor(color);
      return this;
    }

    @Override
    public Builder itemColorRes(@ColorRes int colorRes) {
      super.itemColorRes(colorRes);
      return this;
    }

    @Override
    public Builder itemColorAttr(@AttrRes int colorAttr) {
      super.itemColorAttr(colorAttr);
      return this;
    }

    @Override
    public Builder itemsGravity(@NonNull GravityEnum gravity) {
      super.itemsGravity(gravity);
      return this;
    }

    @Override
    public Builder buttonsGravity(@NonNull GravityEnum gravity) {
      super.buttonsGravity(gravity);
      return this;
    }

    @Override
    public Builder itemsCallbackSingleChoice(int initialSelection, @NonNull ListCallbackSingleChoice callback) {
      super.itemsCallbackSingleChoice(initialSelection, callback);
      return this;
    }

    @Override
    public Builder itemsCallbackSingleChoice(@NonNull ListAdapter adapter,
                                             @NonNull ListCallbackSingleChoice callback) {
      super.itemsCallbackSingleChoice(adapter, callback);
      return this;
    }

    @Override
    public Builder alwaysCallSingleChoiceCallback() {
      super.alwaysCallSingleChoiceCallback();
      return this;
    }

    @Override
    public Builder itemsCallbackMultiChoice(@Nullable Integer[] initialSelection, @NonNull ListCallbackMultiChoice callback) {
      super.itemsCallbackMultiChoice(initialSelection, callback);
      return this;
    }

    @Override
    public Builder alwaysCallMultiChoiceCallback() {
      super.alwaysCallMultiChoiceCallback();
      return this;
    }

    @Override
    public Builder positiveText(@StringRes int text) {
      super.positiveText(text);
      return this;
    }

    @Override
    public Builder positiveText(@NonNull CharSequence message) {
      super.positiveText(message);
      return this;
    }

    @Override
    public Builder positiveColor(@ColorInt int color) {
      super.positiveColor(color);
      return this;
    }

    @Override
    public Builder positiveColorRes(@ColorRes int colorRes) {
      super.positiveColorRes(colorRes);
      return this;
    }

    @Override
    public Builder positiveColorAttr(@AttrRes int colorAttr) {
      super.positiveColorAttr(colorAttr);
      return this;
    }

    @Override
    public Builder negativeText(@StringRes int text) {
      super.negativeText(text);
      return this;
    }

    @Override
    public Builder negativeText(@NonNull CharSequence message) {
      super.negativeText(message);
      return this;
    }

    @Override
    public Builder negativeColor(@ColorInt int color) {
      super.negativeColor(color);
      return this;
    }

    @Override
    public Builder negativeColorRes(@ColorRes int colorRes) {
      super.negativeColorRes(colorRes);
      return this;
    }

    @Override
    public Builder negativeColorAttr(@AttrRes int colorAttr) {
      super.negativeColorAttr(colorAttr);
      return this;
    }

    @Override
    public Builder neutralText(@StringRes int text) {
      super.neutralText(text);
      return this;
    }

    @Override
    public Builder neutralText(@NonNull CharSequence message) {
      super.neutralText(message);
      return this;
    }

    @Override
    public Builder neutralColor(@ColorInt int color) {
      super.neutralColor(color);
      return this;
    }

    @Override
    public Builder neutralColorRes(@ColorRes int colorRes) {
      super.neutralColorRes(colorRes);
      return this;
    }

    @Override
    public Builder neutralColorAttr(@AttrRes int colorAttr) {
      super.neutralColorAttr(colorAttr);
      return this;
    }

    @Override
    public Builder listSelector(@DrawableRes int selectorRes) {
      super.listSelector(selectorRes);
      return this;
    }

    @Override
    public Builder btnSelectorStacked(@DrawableRes int selectorRes) {
      super.btnSelectorStacked(selectorRes);
      return this;
    }

    @Override
    public Builder btnSelector(@DrawableRes int selectorRes) {
      super.btnSelector(selectorRes);
      return this;
    }

    @Override
    public Builder positiveSelector(@DrawableRes int selectorRes) {
      super.positiveSelector(selectorRes);
      return this;
    }

    @Override
    public Builder negativeSelector(@DrawableRes int selectorRes) {
      super.negativeSelector(selectorRes);
      return this;
    }

    @Override
    public Builder neutralSelector(@DrawableRes int selectorRes) {
      super.neutralSelector(selectorRes);
      return this;
    }

    @Override
    public Builder btnSelector(@DrawableRes int selectorRes, @NonNull DialogAction which) {
      super.btnSelector(selectorRes, which);
      return this;
    }

    @Override
    public Builder btnStackedGravity(@NonNull GravityEnum gravity) {
      super.btnStackedGravity(gravity);
      return this;
    }

    @Override
    public Builder customView(@LayoutRes int layoutRes, boolean wrapInScrollView) {
      super.customView(layoutRes, wrapInScrollView);
      return this;
    }

    @Override
    public Builder customView(@NonNull View view, boolean wrapInScrollView) {
      super.customView(view, wrapInScrollView);
      return this;
    }

    @Override
    public Builder progress(boolean indeterminate, int max) {
      super.progress(indeterminate, max);
      return this;
    }

    @Override
    public Builder progress(boolean indeterminate, int max, boolean showMinMax) {
      super.progress(indeterminate, max, showMinMax);
      return this;
    }

    @Override
    public Builder widgetColor(@ColorInt int color) {
      super.widgetColor(color);
      return this;
    }

    @Override
    public Builder widgetColorRes(@ColorRes int colorRes) {
      super.widgetColorRes(colorRes);
      return this;
    }

    @Override
    public Builder widgetColorAttr(@AttrRes int colorAttr) {
      super.widgetColorAttr(colorAttr);
      return this;
    }

    @Override
    public Builder dividerColor(@ColorInt int color) {
      super.dividerColor(color);
      return this;
    }

    @Override
    public Builder dividerColorRes(@ColorRes int colorRes) {
      super.dividerColorRes(colorRes);
      return this;
    }

    @Override
    public Builder dividerColorAttr(@AttrRes int colorAttr) {
      super.dividerColorAttr(colorAttr);
      return this;
    }

    @Override
    public Builder backgroundColor(@ColorInt int color) {
      super.backgroundColor(color);
      return this;
    }

    @Override
    public Builder backgroundColorRes(@ColorRes int colorRes) {
      super.backgroundColorRes(colorRes);
      return this;
    }

    @Override
    public Builder backgroundColorAttr(@AttrRes int colorAttr) {
      super.backgroundColorAttr(colorAttr);
      return this;
    }

    /**
     * Wraps the app callback so handlers receive a MilavoDialog. A null callback makes every
     * button do nothing here.
     */
    public Builder callback(@Nullable final MilavoButtonCallback callback) {
      // The app callback is captured when this wrapper is created. A later call to callback()
      // replaces the wrapper on the library builder.
      super.callback(new ButtonCallback() {
        @Override
        public void onPositive(MaterialDialog dialog) {
          // The cast holds because this builder only ever builds MilavoDialog instances.
          if (callback != null)  {
            callback.onPositive((MilavoDialog) dialog);
          }
        }

        @Override
        public void onNegative(MaterialDialog dialog) {
          if (callback != null) {
            callback.onNegative((MilavoDialog) dialog);
          }
        }

        @Override
        public void onNeutral(MaterialDialog dialog) {
          if (callback != null) {
            callback.onNeutral((MilavoDialog) dialog);
          }
        }
      });
      return this;
    }

    @Override
    public Builder theme(@NonNull Theme theme) {
      super.theme(theme);
      return this;
    }

    @Override
    public Builder cancelable(boolean cancelable) {
      super.cancelable(cancelable);
      return this;
    }

    @Override
    public Builder autoDismiss(boolean dismiss) {
      super.autoDismiss(dismiss);
      return this;
    }

    @Override
    public Builder adapter(@NonNull ListAdapter adapter, @Nullable ListCallback callback) {
      super.adapter(adapter, callback);
      return this;
    }

    @Override
    public Builder listFooter(@NonNull View view) {
      super.listFooter(view);
      return this;
    }

    @Override
    public Builder limitIconToDefaultSize() {
      super.limitIconToDefaultSize();
      return this;
    }

    @Override
    public Builder maxIconSize(int maxIconSize) {
      super.maxIconSize(maxIconSize);
      return this;
    }

    @Override
    public Builder maxIconSizeRes(@DimenRes int maxIconSizeRes) {
      super.maxIconSizeRes(maxIconSizeRes);
      return this;
    }

    @Override
    public Builder showListener(@NonNull OnShowListener listener) {
      super.showListener(listener);
      return this;
    }

    @Override
    public Builder dismissListener(@NonNull OnDismissListener listener) {
      super.dismissListener(listener);
      return this;
    }

    @Override
    public Builder cancelListener(@NonNull OnCancelListener listener) {
      super.cancelListener(listener);
      return this;
    }

    @Override
    public Builder keyListener(@NonNull OnKeyListener listener) {
      super.keyListener(listener);
      return this;
    }

    @Override
    public Builder forceStacking(boolean stacked) {
      super.forceStacking(stacked);
      return this;
    }

    public Builder inputText(@Nullable CharSequence hint, @Nullable CharSequence prefill,
                             boolean allowEmptyInput, @Nullable final MilavoInputCallback callback) {
      // Every inputText overload wraps its callback through inputCallback(), so the library always
      // receives a non-null InputCallback.
      super.input(hint, prefill, allowEmptyInput, inputCallback(callback));
      return this;
    }

    public Builder inputText(@Nullable CharSequence hint, @Nullable CharSequence prefill,
                             @Nullable final MilavoInputCallback callback) {
      super.input(hint, prefill, inputCallback(callback));
      return this;
    }

    public Builder inputText(@StringRes int hint, @StringRes int prefill,
                             boolean allowEmptyInput, @NonNull final MilavoInputCallback callback) {
      // The string-resource overloads take resource ids for the hint and prefill, and the library
      // resolves them into text.
      super.input(hint, prefill, allowEmptyInput, inputCallback(callback));
      return this;
    }

    public Builder inputText(@StringRes int hint, @StringRes int prefill, @NonNull final MilavoInputCallback callback) {
      super.input(hint, prefill, inputCallback(callback));
      return this;
    }

    @Override
    public Builder inputType(int type) {
      super.inputType(type);
      return this;
    }

    @Override
    public Builder inputMaxLength(int max) {
      super.inputMaxLength(max);
      return this;
    }

    @Override
    public Builder inputMaxLines(int maxLines) {
      super.inputMaxLines(maxLines);
      return this;
    }

    @Override
    public Builder inputMaxLength(int max, @ColorInt int errorColor) {
      super.inputMaxLength(max, errorColor);
      return this;
    }

    @Override
    public Builder inputMaxLengthRes(@IntegerRes int max, @ColorRes int errorColor) {
      super.inputMaxLengthRes(max, errorColor);
      return this;
    }

    @Override
    public Builder alwaysCallInputCallback() {
      super.alwaysCallInputCallback();
      return this;
    }

    /**
     * Adapts the library's InputCallback to MilavoInputCallback. A null callback gives a handler
     * that ignores input.
     */
    private InputCallback inputCallback(@Nullable final MilavoInputCallback callback) {
      // Creates a new lambda for each call that holds onto the given callback. The cast succeeds
      // because this builder's build() only creates MilavoDialog instances.
      return (dialog, input) -> {
        if (callback != null) {
          callback.onInput((MilavoDialog) dialog, input);
        }
      };
    }
  }
}
