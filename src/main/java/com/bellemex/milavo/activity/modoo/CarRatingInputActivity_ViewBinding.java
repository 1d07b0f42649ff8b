/*
 * Binds the views of the rating layout to the activity's fields and routes clicks on the skip
 * button, next button and touchless image to its onClick through debouncing listeners. The three
 * click views are also kept here, so unbind can detach their listeners after clearing every bound
 * field; unbind works only once per instance.
 */
package com.bellemex.milavo.activity.modoo;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellemex.milavo.R;

public class CarRatingInputActivity_ViewBinding implements Unbinder {
    private CarRatingInputActivity target;

    private View skipButtonView;
    private View nextButtonView;
    private View touchlessImageView;

    /**
     * Uses the window's decor view as the search root, so the layout must already be set with
     * setContentView before binding.
     */
    public CarRatingInputActivity_ViewBinding(CarRatingInputActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each required lookup throws if the id is missing or the view has the wrong type; the string
     * argument names the field or method in that error.
     */
    public CarRatingInputActivity_ViewBinding(CarRatingInputActivity target, View source) {
        this.target = target;
        target.popupDialogLayout = Utils.findRequiredViewAsType(source, R.id.popup_dialog_layout, "field 'popupDialogLayout'", RelativeLayout.class);
        target.popupTitleLabel = Utils.findRequiredViewAsType(source, R.id.popup_title_label, "field 'popupTitleLabel'", TextView.class);
        target.popupMessageLabel = Utils.findRequiredViewAsType(source, R.id.popup_message_label, "field 'popupMessageLabel'", TextView.class);
        // A view that both fills a field and takes clicks is found once, cast for the field and
        // stored for unbind.
        View skipButtonView = Utils.findRequiredView(source, R.id.popup_skip_button, "field 'popupSkipButton' and method 'onClick'");
        target.popupSkipButton = Utils.castView(skipButtonView, R.id.popup_skip_button, "field 'popupSkipButton'", Button.class);
        this.skipButtonView = skipButtonView;
        // The debouncing listener drops rapid repeat clicks before forwarding to the activity's
        // onClick.
        skipButtonView.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        View nextButtonView = Utils.findRequiredView(source, R.id.popup_next_button, "field 'popupNextButton' and method 'onClick'");
        target.popupNextButton = Utils.castView(nextButtonView, R.id.popup_next_button, "field 'popupNextButton'", Button.class);
        this.nextButtonView = nextButtonView;
        nextButtonView.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        target.popupScoreLayout = Utils.findRequiredViewAsType(source, R.id.popup_score_layout, "field 'popupScoreLayout'", LinearLayout.class);
        target.scoreSeek = Utils.findRequiredViewAsType(source, R.id.score_seek, "field 'scoreSeek'", SeekBar.class);
        target.scoreLayout = Utils.findRequiredViewAsType(source, R.id.score_layout, "field 'scoreLayout'", RelativeLayout.class);
        target.scoreLabel = Utils.findRequiredViewAsType(source, R.id.score_label, "field 'scoreLabel'", TextView.class);
        target.scoreDescLabel = Utils.findRequiredViewAsType(source, R.id.score_desc_label, "field 'scoreDescLabel'", TextView.class);
        // The touchless image only gets a click listener and fills no field.
        View touchlessImageView = Utils.findRequiredView(source, R.id.touchless_image, "method 'onClick'");
        this.touchlessImageView = touchlessImageView;
        touchlessImageView.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {
                target.onClick(view);
            }
        });
    }

    /**
     * Clears the target first so a second call throws, then nulls all ten view fields and detaches
     * the three click listeners.
     */
    public void unbind() {
        CarRatingInputActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.popupDialogLayout = null;
        target.popupTitleLabel = null;
        target.popupMessageLabel = null;
        target.popupSkipButton = null;
        target.popupNextButton = null;
        target.popupScoreLayout = null;
        target.scoreSeek = null;
        target.scoreLayout = null;
        target.scoreLabel = null;
        target.scoreDescLabel = null;

        skipButtonView.setOnClickListener(null);
        skipButtonView = null;
        nextButtonView.setOnClickListener(null);
        nextButtonView = null;
        touchlessImageView.setOnClickListener(null);
        touchlessImageView = null;
    }
}
