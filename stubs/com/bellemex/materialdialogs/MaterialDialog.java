// Stand-in for the material-dialogs library under com.bellemex.materialdialogs, which no registry serves;
// written from the app's calls. Builder keeps the settings; the dialog lays out its icon and title,
// content, progress, input field, custom view, list and action buttons in an android Dialog and calls
// the button, list, input and choice callbacks back.
package com.bellemex.materialdialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bellemex.materialdialogs.internal.MDButton;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MaterialDialog extends Dialog implements View.OnClickListener {

    public abstract static class ButtonCallback {
        public void onPositive(MaterialDialog dialog) {
        }

        public void onNegative(MaterialDialog dialog) {
        }

        public void onNeutral(MaterialDialog dialog) {
        }
    }

    public interface ListCallback {
        void onSelection(MaterialDialog dialog, View itemView, int position, CharSequence text);
    }

    public interface ListCallbackSingleChoice {
        boolean onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text);
    }

    public interface ListCallbackMultiChoice {
        boolean onSelection(MaterialDialog dialog, Integer[] which, CharSequence[] text);
    }

    public interface InputCallback {
        void onInput(MaterialDialog dialog, CharSequence input);
    }

    protected final Builder builder;
    private final LinearLayout root;
    private final TextView titleView;
    private final TextView contentView;
    private final ProgressBar progressBar;
    private final EditText inputEditText;
    private final ListView listView;
    private final MDButton positiveButton, negativeButton, neutralButton;
    private final List<CharSequence> items = new ArrayList<>();

    protected MaterialDialog(Builder builder) {
        super(builder.context);
        this.builder = builder;
        Context context = builder.context;
        int pad = dp(24);

        root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, dp(8));
        root.setBackgroundColor(builder.backgroundColor);

        LinearLayout header = new LinearLayout(context);
        header.setGravity(Gravity.CENTER_VERTICAL | builder.titleGravity.gravity);
        if (builder.icon != null) {
            ImageView iconView = new ImageView(context);
            iconView.setImageDrawable(builder.icon);
            int size = builder.maxIconSize > 0 ? builder.maxIconSize : ViewGroup.LayoutParams.WRAP_CONTENT;
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(size, size);
            lp.rightMargin = dp(16);
            iconView.setAdjustViewBounds(true);
            header.addView(iconView, lp);
        }
        titleView = new TextView(context);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        titleView.setTextColor(builder.titleColor);
        titleView.setGravity(builder.titleGravity.gravity);
        if (builder.mediumFont != null) titleView.setTypeface(builder.mediumFont);
        titleView.setText(builder.title);
        titleView.setVisibility(builder.title == null ? View.GONE : View.VISIBLE);
        header.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        header.setVisibility(builder.title == null && builder.icon == null ? View.GONE : View.VISIBLE);
        root.addView(header, matchWrap(0, 0, 0, dp(16)));

        contentView = new TextView(context);
        contentView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        contentView.setTextColor(builder.contentColor);
        contentView.setGravity(builder.contentGravity.gravity);
        contentView.setLineSpacing(0, builder.contentLineSpacing);
        if (builder.regularFont != null) contentView.setTypeface(builder.regularFont);
        contentView.setText(builder.content);
        contentView.setVisibility(builder.content == null ? View.GONE : View.VISIBLE);
        root.addView(contentView, matchWrap(0, 0, 0, dp(8)));

        if (builder.progressMax != null) {
            progressBar = builder.progressIndeterminate
                    ? new ProgressBar(context)
                    : new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
            progressBar.setIndeterminate(builder.progressIndeterminate);
            if (!builder.progressIndeterminate) progressBar.setMax(builder.progressMax);
            if (builder.widgetColor != null) {
                progressBar.setIndeterminateTintList(ColorStateList.valueOf(builder.widgetColor));
                progressBar.setProgressTintList(ColorStateList.valueOf(builder.widgetColor));
            }
            root.addView(progressBar, matchWrap(0, 0, 0, dp(8)));
        } else {
            progressBar = null;
        }

        if (builder.inputCallback != null) {
            inputEditText = new EditText(context);
            inputEditText.setHint(builder.inputHint);
            inputEditText.setText(builder.inputPrefill);
            if (builder.inputType != -1) inputEditText.setInputType(builder.inputType);
            if (builder.inputMaxLines > 0) inputEditText.setMaxLines(builder.inputMaxLines);
            if (builder.widgetColor != null) inputEditText.setBackgroundTintList(ColorStateList.valueOf(builder.widgetColor));
            inputEditText.addTextChangedListener(new TextWatcher() {
                @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
                @Override public void onTextChanged(CharSequence s, int start, int before, int count) { }
                @Override public void afterTextChanged(Editable s) {
                    checkInput();
                    if (builder.alwaysCallInputCallback) builder.inputCallback.onInput(MaterialDialog.this, s);
                }
            });
            root.addView(inputEditText, matchWrap(0, 0, 0, dp(8)));
        } else {
            inputEditText = null;
        }

        if (builder.customView != null) {
            View custom = builder.customView;
            if (builder.wrapCustomViewInScroll) {
                ScrollView scroll = new ScrollView(context);
                scroll.addView(custom);
                custom = scroll;
            }
            root.addView(custom, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        }

        if (builder.items != null || builder.adapter != null) {
            listView = new ListView(context);
            if (builder.listSelector != 0) listView.setSelector(builder.listSelector);
            if (builder.listFooter != null) listView.addFooterView(builder.listFooter);
            if (builder.adapter != null) {
                listView.setAdapter(builder.adapter);
            } else {
                items.addAll(Arrays.asList(builder.items));
                listView.setAdapter(itemsAdapter());
            }
            if (builder.singleChoiceCallback != null) {
                listView.setChoiceMode(AbsListView.CHOICE_MODE_SINGLE);
                if (builder.selectedIndex >= 0) listView.setItemChecked(builder.selectedIndex, true);
            } else if (builder.multiChoiceCallback != null) {
                listView.setChoiceMode(AbsListView.CHOICE_MODE_MULTIPLE);
                if (builder.selectedIndices != null) {
                    for (Integer index : builder.selectedIndices) listView.setItemChecked(index, true);
                }
            }
            listView.setOnItemClickListener((parent, view, position, id) -> onItemClick(view, position));
            root.addView(listView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        } else {
            listView = null;
        }

        LinearLayout buttons = new LinearLayout(context);
        // Buttons stack only when forceStacking is set. The library also stacks them on its own
        // when the three buttons do not fit side by side in one row.
        buttons.setOrientation(builder.forceStacking ? LinearLayout.VERTICAL : LinearLayout.HORIZONTAL);
        buttons.setGravity(builder.forceStacking ? builder.btnStackedGravity.gravity : Gravity.END | Gravity.CENTER_VERTICAL);
        neutralButton = button(buttons, DialogAction.NEUTRAL, builder.neutralText, builder.neutralColor);
        if (!builder.forceStacking) {
            View gap = new View(context);
            buttons.addView(gap, new LinearLayout.LayoutParams(0, 1, 1));
        }
        negativeButton = button(buttons, DialogAction.NEGATIVE, builder.negativeText, builder.negativeColor);
        positiveButton = button(buttons, DialogAction.POSITIVE, builder.positiveText, builder.positiveColor);
        root.addView(buttons, matchWrap(0, dp(8), 0, 0));

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(root);
        setCancelable(builder.cancelable);
        setCanceledOnTouchOutside(builder.cancelable);
        if (getWindow() != null) getWindow().setBackgroundDrawable(new ColorDrawable(builder.backgroundColor));
        if (builder.showListener != null) setOnShowListener(builder.showListener);
        if (builder.dismissListener != null) setOnDismissListener(builder.dismissListener);
        if (builder.cancelListener != null) setOnCancelListener(builder.cancelListener);
        if (builder.keyListener != null) setOnKeyListener(builder.keyListener);
        checkInput();
    }

    private int dp(int value) {
        return Math.round(value * builder.context.getResources().getDisplayMetrics().density);
    }

    private static LinearLayout.LayoutParams matchWrap(int left, int top, int right, int bottom) {
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.setMargins(left, top, right, bottom);
        return lp;
    }

    private MDButton button(LinearLayout parent, DialogAction which, CharSequence text, int color) {
        MDButton button = new MDButton(builder.context);
        button.setTag(which);
        button.setText(text);
        button.setAllCaps(false);
        button.setTextColor(color);
        button.setGravity(builder.buttonsGravity.gravity | Gravity.CENTER_VERTICAL);
        button.setPadding(dp(12), dp(10), dp(12), dp(10));
        if (builder.mediumFont != null) button.setTypeface(builder.mediumFont);
        int selector = builder.selectorFor(which);
        // -1 is the filled button, on which the app sets white text: a solid blue (material blue 600).
        if (selector == -1) button.setBackgroundColor(0xFF1E88E5);
        else if (selector != 0) button.setBackgroundResource(selector);
        button.setOnClickListener(this);
        button.setVisibility(text == null ? View.GONE : View.VISIBLE);
        parent.addView(button, new LinearLayout.LayoutParams(
                builder.forceStacking ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return button;
    }

    private ListAdapter itemsAdapter() {
        int layout = builder.singleChoiceCallback != null ? android.R.layout.simple_list_item_single_choice
                : builder.multiChoiceCallback != null ? android.R.layout.simple_list_item_multiple_choice
                : android.R.layout.simple_list_item_1;
        return new ArrayAdapter<CharSequence>(builder.context, layout, items) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView view = (TextView) super.getView(position, convertView, parent);
                view.setTextColor(builder.itemColor);
                view.setGravity(builder.itemsGravity.gravity | Gravity.CENTER_VERTICAL);
                if (builder.regularFont != null) view.setTypeface(builder.regularFont);
                if (builder.itemDrawables != null && position < builder.itemDrawables.length) {
                    view.setCompoundDrawablesRelativeWithIntrinsicBounds(builder.itemDrawables[position], 0, 0, 0);
                    view.setCompoundDrawablePadding(dp(16));
                }
                return view;
            }
        };
    }

    /** An input longer than its maximum, or empty when empty input is not allowed, disables the positive button. */
    private void checkInput() {
        if (inputEditText == null) return;
        int length = inputEditText.getText().length();
        boolean tooLong = builder.inputMaxLength > 0 && length > builder.inputMaxLength;
        boolean emptyRefused = !builder.inputAllowEmpty && TextUtils.getTrimmedLength(inputEditText.getText()) == 0;
        positiveButton.setEnabled(!tooLong && !emptyRefused);
        // Over-length input only turns the text the error colour and disables the positive button
        // here. The library also shows a length-over-maximum counter below the field.
        if (builder.inputMaxLength > 0) {
            inputEditText.setTextColor(tooLong ? builder.inputErrorColor : builder.contentColor);
        }
    }

    private void onItemClick(View view, int position) {
        CharSequence text = position < items.size() ? items.get(position) : null;
        if (builder.singleChoiceCallback != null) {
            builder.selectedIndex = position;
            if (builder.alwaysCallSingleChoice || builder.positiveText == null) {
                boolean keep = builder.singleChoiceCallback.onSelection(this, view, position, text);
                if (builder.positiveText == null && keep && builder.autoDismiss) dismiss();
            }
        } else if (builder.multiChoiceCallback != null) {
            if (builder.alwaysCallMultiChoice) sendMultiChoice();
        } else if (builder.listCallback != null) {
            builder.listCallback.onSelection(this, view, position, text);
            if (builder.autoDismiss) dismiss();
        } else if (builder.autoDismiss) {
            dismiss();
        }
    }

    private boolean sendMultiChoice() {
        List<Integer> which = new ArrayList<>();
        List<CharSequence> texts = new ArrayList<>();
        for (int i = 0; i < listView.getCount(); i++) {
            if (listView.isItemChecked(i)) {
                which.add(i);
                if (i < items.size()) texts.add(items.get(i));
            }
        }
        return builder.multiChoiceCallback.onSelection(this, which.toArray(new Integer[0]), texts.toArray(new CharSequence[0]));
    }

    @Override
    public void onClick(View v) {
        DialogAction which = (DialogAction) v.getTag();
        boolean dismissNow = builder.autoDismiss;
        switch (which) {
            case POSITIVE:
                if (builder.callback != null) builder.callback.onPositive(this);
                if (builder.singleChoiceCallback != null && !builder.alwaysCallSingleChoice) {
                    int index = builder.selectedIndex;
                    View item = index >= 0 && listView != null ? listView.getChildAt(index - listView.getFirstVisiblePosition()) : null;
                    dismissNow &= builder.singleChoiceCallback.onSelection(this, item, index,
                            index >= 0 && index < items.size() ? items.get(index) : null);
                }
                if (builder.multiChoiceCallback != null && !builder.alwaysCallMultiChoice) {
                    dismissNow &= sendMultiChoice();
                }
                if (inputEditText != null && !builder.alwaysCallInputCallback) {
                    builder.inputCallback.onInput(this, inputEditText.getText());
                }
                break;
            case NEGATIVE:
                if (builder.callback != null) builder.callback.onNegative(this);
                break;
            case NEUTRAL:
                if (builder.callback != null) builder.callback.onNeutral(this);
                break;
        }
        if (dismissNow) dismiss();
    }

    public final Builder getBuilder() {
        return builder;
    }

    public final View getView() {
        return root;
    }

    public final View getCustomView() {
        return builder.customView;
    }

    public final EditText getInputEditText() {
        return inputEditText;
    }

    public final ListView getListView() {
        return listView;
    }

    public final MDButton getActionButton(DialogAction which) {
        switch (which) {
            case NEUTRAL:
                return neutralButton;
            case NEGATIVE:
                return negativeButton;
            default:
                return positiveButton;
        }
    }

    @Override
    public void setTitle(CharSequence title) {
        titleView.setText(title);
        titleView.setVisibility(title == null ? View.GONE : View.VISIBLE);
        ((View) titleView.getParent()).setVisibility(title == null ? View.GONE : View.VISIBLE);
    }

    public final void setContent(CharSequence content) {
        contentView.setText(content);
        contentView.setVisibility(TextUtils.isEmpty(content) ? View.GONE : View.VISIBLE);
    }

    public final void setItems(CharSequence... newItems) {
        items.clear();
        items.addAll(Arrays.asList(newItems));
        if (listView != null && listView.getAdapter() instanceof ArrayAdapter) {
            ((ArrayAdapter<?>) listView.getAdapter()).notifyDataSetChanged();
        }
    }

    public final ArrayList<CharSequence> getItems() {
        return new ArrayList<>(items);
    }

    public final void setProgress(int progress) {
        if (progressBar != null) progressBar.setProgress(progress);
    }

    public final int getSelectedIndex() {
        return builder.selectedIndex;
    }

    public static class Builder {
        protected final Context context;
        CharSequence title, content, positiveText, negativeText, neutralText, inputHint, inputPrefill;
        GravityEnum titleGravity = GravityEnum.START, contentGravity = GravityEnum.START,
                itemsGravity = GravityEnum.START, buttonsGravity = GravityEnum.START, btnStackedGravity = GravityEnum.END;
        /**
         * These defaults are fixed colours in this stub. The library's builder reads its defaults
         * from the context's theme at construction, for example taking the button colours from the
         * theme's accent colour.
         */
        int titleColor = 0xDE000000, contentColor = 0x8A000000, itemColor = 0xDE000000;
        int positiveColor = 0xFF009688, negativeColor = 0xFF009688, neutralColor = 0xFF009688;
        /**
         * dividerColor is stored but nothing draws with it in this stub. The library draws
         * dividers in this colour above and below content that scrolls.
         */
        int backgroundColor = 0xFFFFFFFF, dividerColor = 0x1F000000, inputErrorColor = 0xFFD32F2F;
        Integer widgetColor;
        float contentLineSpacing = 1.2f;
        Typeface mediumFont, regularFont;
        Drawable icon;
        int maxIconSize = -1;
        CharSequence[] items;
        int[] itemDrawables;
        ListAdapter adapter;
        View listFooter;
        ListCallback listCallback;
        ListCallbackSingleChoice singleChoiceCallback;
        ListCallbackMultiChoice multiChoiceCallback;
        int selectedIndex = -1;
        Integer[] selectedIndices;
        boolean alwaysCallSingleChoice, alwaysCallMultiChoice;
        ButtonCallback callback;
        /**
         * The theme is stored but never read, so LIGHT and DARK lay out alike here. In the
         * library, a dark theme switches the default background and text colours.
         */
        Theme theme = Theme.LIGHT;
        boolean cancelable = true, autoDismiss = true, forceStacking;
        View customView;
        boolean wrapCustomViewInScroll;
        Integer progressMax;
        /**
         * progressShowMinMax is stored but nothing reads it here. In the library it adds labels
         * under a horizontal bar, showing the progress against its maximum and as a percentage.
         */
        boolean progressIndeterminate, progressShowMinMax;
        InputCallback inputCallback;
        boolean inputAllowEmpty = true, alwaysCallInputCallback;
        int inputType = -1, inputMaxLength = -1, inputMaxLines = -1;
        int listSelector, btnSelectorStacked, btnSelectorAll, positiveSelector, negativeSelector, neutralSelector;
        OnShowListener showListener;
        OnDismissListener dismissListener;
        OnCancelListener cancelListener;
        OnKeyListener keyListener;

        public Builder(Context context) {
            this.context = context;
        }

        private int color(int colorRes) {
            return ContextCompat.getColor(context, colorRes);
        }

        private int attrColor(int attr, int fallback) {
            TypedValue value = new TypedValue();
            if (!context.getTheme().resolveAttribute(attr, value, true)) return fallback;
            return value.resourceId != 0 ? color(value.resourceId) : value.data;
        }

        int selectorFor(DialogAction which) {
            int own = which == DialogAction.POSITIVE ? positiveSelector
                    : which == DialogAction.NEGATIVE ? negativeSelector : neutralSelector;
            if (own != 0) return own;
            return forceStacking && btnSelectorStacked != 0 ? btnSelectorStacked : btnSelectorAll;
        }

        public Builder title(int titleRes) { return title(context.getText(titleRes)); }
        public Builder title(CharSequence title) { this.title = title; return this; }
        public Builder titleGravity(GravityEnum gravity) { titleGravity = gravity; return this; }
        public Builder titleColor(int color) { titleColor = color; return this; }
        public Builder titleColorRes(int colorRes) { return titleColor(color(colorRes)); }
        public Builder titleColorAttr(int colorAttr) { return titleColor(attrColor(colorAttr, titleColor)); }

        public Builder typeface(Typeface medium, Typeface regular) {
            mediumFont = medium;
            regularFont = regular;
            return this;
        }

        /** Font files under assets/, by name; a name that does not load leaves the default font. */
        public Builder typeface(String medium, String regular) {
            // A font name that fails to load quietly falls back to the default font here. The
            // library's typeface(String, String) throws instead when it finds no font asset under
            // the given name.
            mediumFont = asset(medium);
            regularFont = asset(regular);
            return this;
        }

        private Typeface asset(String name) {
            if (name == null) return null;
            try {
                return Typeface.createFromAsset(context.getAssets(), name);
            } catch (RuntimeException e) {
                return null;
            }
        }

        public Builder icon(Drawable icon) { this.icon = icon; return this; }
        public Builder iconRes(int iconRes) { return icon(ContextCompat.getDrawable(context, iconRes)); }

        public Builder iconAttr(int iconAttr) {
            TypedValue value = new TypedValue();
            if (context.getTheme().resolveAttribute(iconAttr, value, true) && value.resourceId != 0) iconRes(value.resourceId);
            return this;
        }

        public Builder content(int contentRes) { return content(context.getText(contentRes)); }
        public Builder content(CharSequence content) { this.content = content; return this; }
        public Builder content(int contentRes, Object... formatArgs) { return content(context.getString(contentRes, formatArgs)); }
        public Builder contentColor(int color) { contentColor = color; return this; }
        public Builder contentColorRes(int colorRes) { return contentColor(color(colorRes)); }
        public Builder contentColorAttr(int colorAttr) { return contentColor(attrColor(colorAttr, contentColor)); }
        public Builder contentGravity(GravityEnum gravity) { contentGravity = gravity; return this; }
        public Builder contentLineSpacing(float lineSpacingMultiplier) { contentLineSpacing = lineSpacingMultiplier; return this; }

        public Builder items(int itemsRes) { return items(context.getResources().getTextArray(itemsRes)); }
        public Builder items(CharSequence[] items) { this.items = items; return this; }
        public Builder itemDrawables(int[] drawables) { itemDrawables = drawables; return this; }
        public Builder itemsCallback(ListCallback callback) { listCallback = callback; return this; }
        public Builder itemColor(int color) { itemColor = color; return this; }
        public Builder itemColorRes(int colorRes) { return itemColor(color(colorRes)); }
        public Builder itemColorAttr(int colorAttr) { return itemColor(attrColor(colorAttr, itemColor)); }
        public Builder itemsGravity(GravityEnum gravity) { itemsGravity = gravity; return this; }
        public Builder buttonsGravity(GravityEnum gravity) { buttonsGravity = gravity; return this; }

        public Builder itemsCallbackSingleChoice(int initialSelection, ListCallbackSingleChoice callback) {
            selectedIndex = initialSelection;
            singleChoiceCallback = callback;
            return this;
        }

        public Builder itemsCallbackSingleChoice(ListAdapter adapter, ListCallbackSingleChoice callback) {
            this.adapter = adapter;
            singleChoiceCallback = callback;
            return this;
        }

        public Builder alwaysCallSingleChoiceCallback() { alwaysCallSingleChoice = true; return this; }

        public Builder itemsCallbackMultiChoice(Integer[] initialSelection, ListCallbackMultiChoice callback) {
            selectedIndices = initialSelection;
            multiChoiceCallback = callback;
            return this;
        }

        public Builder alwaysCallMultiChoiceCallback() { alwaysCallMultiChoice = true; return this; }

        public Builder positiveText(int text) { return positiveText(context.getText(text)); }
        public Builder positiveText(CharSequence message) { positiveText = message; return this; }
        public Builder positiveColor(int color) { positiveColor = color; return this; }
        public Builder positiveColorRes(int colorRes) { return positiveColor(color(colorRes)); }
        public Builder positiveColorAttr(int colorAttr) { return positiveColor(attrColor(colorAttr, positiveColor)); }
        public Builder negativeText(int text) { return negativeText(context.getText(text)); }
        public Builder negativeText(CharSequence message) { negativeText = message; return this; }
        public Builder negativeColor(int color) { negativeColor = color; return this; }
        public Builder negativeColorRes(int colorRes) { return negativeColor(color(colorRes)); }
        public Builder negativeColorAttr(int colorAttr) { return negativeColor(attrColor(colorAttr, negativeColor)); }
        public Builder neutralText(int text) { return neutralText(context.getText(text)); }
        public Builder neutralText(CharSequence message) { neutralText = message; return this; }
        public Builder neutralColor(int color) { neutralColor = color; return this; }
        public Builder neutralColorRes(int colorRes) { return neutralColor(color(colorRes)); }
        public Builder neutralColorAttr(int colorAttr) { return neutralColor(attrColor(colorAttr, neutralColor)); }

        public Builder listSelector(int selectorRes) { listSelector = selectorRes; return this; }
        public Builder btnSelectorStacked(int selectorRes) { btnSelectorStacked = selectorRes; return this; }
        public Builder btnSelector(int selectorRes) { btnSelectorAll = selectorRes; return this; }
        public Builder positiveSelector(int selectorRes) { positiveSelector = selectorRes; return this; }
        public Builder negativeSelector(int selectorRes) { negativeSelector = selectorRes; return this; }
        public Builder neutralSelector(int selectorRes) { neutralSelector = selectorRes; return this; }

        public Builder btnSelector(int selectorRes, DialogAction which) {
            switch (which) {
                case POSITIVE: return positiveSelector(selectorRes);
                case NEGATIVE: return negativeSelector(selectorRes);
                default: return neutralSelector(selectorRes);
            }
        }

        public Builder btnStackedGravity(GravityEnum gravity) { btnStackedGravity = gravity; return this; }

        public Builder customView(int layoutRes, boolean wrapInScrollView) {
            return customView(LayoutInflater.from(context).inflate(layoutRes, new FrameLayout(context), false), wrapInScrollView);
        }

        public Builder customView(View view, boolean wrapInScrollView) {
            customView = view;
            wrapCustomViewInScroll = wrapInScrollView;
            return this;
        }

        public Builder progress(boolean indeterminate, int max) { return progress(indeterminate, max, false); }

        public Builder progress(boolean indeterminate, int max, boolean showMinMax) {
            progressIndeterminate = indeterminate;
            progressMax = max;
            progressShowMinMax = showMinMax;
            return this;
        }

        public Builder widgetColor(int color) { widgetColor = color; return this; }
        public Builder widgetColorRes(int colorRes) { return widgetColor(color(colorRes)); }
        public Builder widgetColorAttr(int colorAttr) { return widgetColor(attrColor(colorAttr, 0xFF009688)); }
        public Builder dividerColor(int color) { dividerColor = color; return this; }
        public Builder dividerColorRes(int colorRes) { return dividerColor(color(colorRes)); }
        public Builder dividerColorAttr(int colorAttr) { return dividerColor(attrColor(colorAttr, dividerColor)); }
        public Builder backgroundColor(int color) { backgroundColor = color; return this; }
        public Builder backgroundColorRes(int colorRes) { return backgroundColor(color(colorRes)); }
        public Builder backgroundColorAttr(int colorAttr) { return backgroundColor(attrColor(colorAttr, backgroundColor)); }

        public Builder callback(ButtonCallback callback) { this.callback = callback; return this; }
        public Builder theme(Theme theme) { this.theme = theme; return this; }
        public Builder cancelable(boolean cancelable) { this.cancelable = cancelable; return this; }
        public Builder autoDismiss(boolean dismiss) { autoDismiss = dismiss; return this; }

        public Builder adapter(ListAdapter adapter, ListCallback callback) {
            this.adapter = adapter;
            listCallback = callback;
            return this;
        }

        public Builder listFooter(View view) { listFooter = view; return this; }
        public Builder limitIconToDefaultSize() { return maxIconSize(Math.round(48 * context.getResources().getDisplayMetrics().density)); }
        public Builder maxIconSize(int maxIconSize) { this.maxIconSize = maxIconSize; return this; }
        public Builder maxIconSizeRes(int maxIconSizeRes) { return maxIconSize(context.getResources().getDimensionPixelSize(maxIconSizeRes)); }
        public Builder showListener(OnShowListener listener) { showListener = listener; return this; }
        public Builder dismissListener(OnDismissListener listener) { dismissListener = listener; return this; }
        public Builder cancelListener(OnCancelListener listener) { cancelListener = listener; return this; }
        public Builder keyListener(OnKeyListener listener) { keyListener = listener; return this; }
        public Builder forceStacking(boolean stacked) { forceStacking = stacked; return this; }

        public Builder input(CharSequence hint, CharSequence prefill, boolean allowEmptyInput, InputCallback callback) {
            inputHint = hint;
            inputPrefill = prefill;
            inputAllowEmpty = allowEmptyInput;
            inputCallback = callback;
            return this;
        }

        public Builder input(CharSequence hint, CharSequence prefill, InputCallback callback) {
            return input(hint, prefill, true, callback);
        }

        /** A resource id of 0 leaves the hint or prefill empty. */
        public Builder input(int hint, int prefill, boolean allowEmptyInput, InputCallback callback) {
            return input(hint == 0 ? null : context.getText(hint), prefill == 0 ? null : context.getText(prefill), allowEmptyInput, callback);
        }

        public Builder input(int hint, int prefill, InputCallback callback) {
            return input(hint, prefill, true, callback);
        }

        public Builder inputType(int type) { inputType = type; return this; }
        public Builder inputMaxLength(int max) { inputMaxLength = max; return this; }
        public Builder inputMaxLines(int maxLines) { inputMaxLines = maxLines; return this; }
        public Builder inputMaxLength(int max, int errorColor) { inputMaxLength = max; inputErrorColor = errorColor; return this; }
        public Builder inputMaxLengthRes(int max, int errorColor) {
            return inputMaxLength(context.getResources().getInteger(max), color(errorColor));
        }
        public Builder alwaysCallInputCallback() { alwaysCallInputCallback = true; return this; }

        public MaterialDialog build() {
            return new MaterialDialog(this);
        }

        public MaterialDialog show() {
            MaterialDialog dialog = build();
            dialog.show();
            return dialog;
        }
    }
}
