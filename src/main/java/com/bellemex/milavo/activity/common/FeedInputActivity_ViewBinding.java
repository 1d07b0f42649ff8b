/*
 * Fills FeedInputActivity's view fields by id from a root view and clears them again on unbind.
 * The eight required views are looked up with findRequiredViewAsType, which fails when one is
 * missing; the title, error layout and counter label use findOptionalViewAsType and may stay null.
 * unbind may run once.
 */
package com.bellemex.milavo.activity.common;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellemex.milavo.R;

public class FeedInputActivity_ViewBinding implements Unbinder {
    private FeedInputActivity target;

    public FeedInputActivity_ViewBinding(FeedInputActivity target) {
        // Without an explicit root, views are looked up in the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public FeedInputActivity_ViewBinding(FeedInputActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.mBtnClose = Utils.findRequiredViewAsType(source, R.id.close_button, "field 'mBtnClose'", ImageButton.class);
        target.mBtnDone = Utils.findRequiredViewAsType(source, R.id.done_button, "field 'mBtnDone'", Button.class);
        target.mLlKeyboardAccessory = Utils.findRequiredViewAsType(source, R.id.bottom_layout, "field 'mLlKeyboardAccessory'", LinearLayout.class);
        target.mBtnPhoto = Utils.findRequiredViewAsType(source, R.id.photo_button, "field 'mBtnPhoto'", ImageButton.class);
        target.mRlAttachment = Utils.findRequiredViewAsType(source, R.id.attachment_layout, "field 'mRlAttachment'", RelativeLayout.class);
        target.mEtContents = Utils.findRequiredViewAsType(source, R.id.contents_edit, "field 'mEtContents'", EditText.class);
        target.mIvHidden = Utils.findRequiredViewAsType(source, R.id.hidden_image, "field 'mIvHidden'", ImageView.class);

        // Optional lookups leave the field null when the layout lacks the id, which the activity's
        // null checks rely on.
        target.mEtTitle = Utils.findOptionalViewAsType(source, R.id.title_edit, "field 'mEtTitle'", EditText.class);
        target.contentsErrorLayout = Utils.findOptionalViewAsType(source, R.id.contents_error_layout, "field 'contentsErrorLayout'", RelativeLayout.class);
        target.minMaxLabel = Utils.findOptionalViewAsType(source, R.id.minmax_label, "field 'minMaxLabel'", TextView.class);
    }

    @Override
    public void unbind() {
        FeedInputActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields so the binding holds no reference to the
        // activity.
        this.target = null;

        target.toolbar = null;
        target.mBtnClose = null;
        target.mBtnDone = null;
        target.mLlKeyboardAccessory = null;
        target.mBtnPhoto = null;
        target.mRlAttachment = null;
        target.mEtContents = null;
        target.mIvHidden = null;

        target.mEtTitle = null;
        target.contentsErrorLayout = null;
        target.minMaxLabel = null;
    }
}
