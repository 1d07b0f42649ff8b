/*
 * Shows a popup-style activity built only from intent extras: an optional icon or animation, a
 * subtitle, a highlighted title, a title, a message and up to two buttons. onCreate reads each
 * extra into a field through MilavoString.notNull. initView then sets the icon, the texts and the
 * buttons in that order. OK returns RESULT_OK to the caller. Cancel finishes without setting a
 * result, so the caller gets the default RESULT_CANCELED.
 */
package com.bellemex.milavo.activity.common;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.bellemex.milavo.R;
import com.bellemex.milavo.TrackedActivity;
import com.bellemex.milavo.databinding.ActivityCommonPopupDialogBinding;
import com.bellemex.milavo.util.ImageUtils;
import com.bellemex.milavo.util.MilavoString;

public class CommonPopupDialogActivity extends TrackedActivity {
    ActivityCommonPopupDialogBinding binding;

    String iconUrl = "";
    String subTitle = "";
    String highlightTitle = "";
    String title = "";
    String message = "";
    String cancelButton = "";
    String okButton = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        showFadeIn = true;

        binding = (ActivityCommonPopupDialogBinding) setDataBinding(R.layout.activity_common_popup_dialog);
        // Setup stops when the layout could not be bound, because every later step reads views
        // through binding.
        if (binding == null) return;
        setStatusBarColor(this, Color.TRANSPARENT);

        iconUrl = MilavoString.notNull(intent().getStringExtra("iconUrl"));
        subTitle = MilavoString.notNull(intent().getStringExtra("subTitle"));
        highlightTitle = MilavoString.notNull(intent().getStringExtra("highlightTitle"));
        title = MilavoString.notNull(intent().getStringExtra("title"));
        message = MilavoString.notNull(intent().getStringExtra("message"));
        cancelButton = MilavoString.notNull(intent().getStringExtra("cancelButton"));
        okButton = MilavoString.notNull(intent().getStringExtra("okButton"));
        // The caller's tracking screen name replaces the inherited className.
        className = MilavoString.notNull(intent().getStringExtra("trackingScreenName"));
        initView();
    }

    private void initView() {
        setIcon();
        setTitleAndMessage();
        setButtons();
    }

    private void setIcon() {
        binding.iconImage.setVisibility(View.GONE);
        binding.animationView.setVisibility(View.GONE);
        // With no URL, the image view and the animation view both stay hidden.
        if (TextUtils.isEmpty(iconUrl)) return;

        // A URL that contains ".json" goes to the animation view, and any other URL to the image
        // view. Each of them loads remote URLs from the network and local names as resources.
        if (iconUrl.contains(".json")) {
            setAnimation();
        } else {
            setImage();
        }
    }

    private void setImage() {
        binding.iconImage.setVisibility(View.VISIBLE);
        if (ImageUtils.isRemote(iconUrl)) {
            ImageUtils.load(iconUrl).into(binding.iconImage);
        } else {
            binding.iconImage.setImageDrawable(ImageUtils.drawable(iconUrl));
        }
    }

    private void setAnimation() {
        binding.animationView.setVisibility(View.VISIBLE);
        if (ImageUtils.isRemote(iconUrl)) {
            binding.animationView.setAnimationFromUrl(iconUrl);
        } else {
            binding.animationView.setAnimation(iconUrl);
        }
        binding.animationView.playAnimation();
    }

    private void setTitleAndMessage() {
        binding.subTitleLabel.setText(subTitle);
        // Each label is hidden when its text is empty, so the popup shrinks to the parts the
        // caller sent.
        binding.subTitleLabel.setVisibility(TextUtils.isEmpty(subTitle) ? View.GONE : View.VISIBLE);

        binding.highlightTitleLabel.setText(highlightTitle);
        binding.highlightTitleLabel.setVisibility(TextUtils.isEmpty(highlightTitle) ? View.GONE : View.VISIBLE);

        binding.titleLabel.setText(title);
        binding.titleLabel.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);

        binding.messageLabel.setText(message);
        binding.messageLabel.setVisibility(TextUtils.isEmpty(message) ? View.GONE : View.VISIBLE);
    }

    private void setButtons() {
        // Passes a default OK label to MilavoString.notNull as the fallback text for okButton.
        binding.okButton.setText(MilavoString.notNull(okButton, "확인"));
        binding.okButton.setOnClickListener(v -> {
            setResult(RESULT_OK);
            finish();
        });

        binding.cancelButton.setText(cancelButton);
        // With no cancel text, only the OK button is shown.
        binding.cancelButton.setVisibility(TextUtils.isEmpty(cancelButton) ? View.GONE : View.VISIBLE);
        binding.cancelButton.setOnClickListener(v -> finish());
    }
}
