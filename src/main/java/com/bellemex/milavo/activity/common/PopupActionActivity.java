/*
 * Shows a popup with a transparent status bar, built from string extras and an icon resource id; a
 * label whose text is empty is hidden. The action row is filled in only when RunnableUtils holds a
 * runnable under RunnableKey.PopupAction. The action button shows only when that runnable exists
 * and the button text is non-empty, so the caller has to register the runnable before starting
 * this screen. Tapping it runs the runnable and then finishes, while the close button only
 * finishes.
 */
package com.bellemex.milavo.activity.common;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.bellemex.milavo.R;
import com.bellemex.milavo.TrackedActivity;
import com.bellemex.milavo.databinding.ActivityPopupActionBinding;
import com.bellemex.milavo.util.MilavoString;
import com.bellemex.milavo.util.RunnableUtils;
import com.bellemex.milavo.util.enums.RunnableKey;

public class PopupActionActivity extends TrackedActivity {
    /**
     * Stays null when setDataBinding fails, and onCreate then returns before any extras are read
     * or views are set up.
     */
    ActivityPopupActionBinding binding;

    String title = "";
    String message = "";
    String subMessage = "";
    String actionMessage = "";
    String button = "";
    int iconRes = 0;

    // region Application Life Cycle
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        showFadeIn = true;
        binding = setDataBinding(R.layout.activity_popup_action);
        if (binding == null) return;

        setStatusBarColor(this, Color.TRANSPARENT);
        // Every extra goes through MilavoString.notNull before initView runs its
        // TextUtils.isEmpty checks.
        title = MilavoString.notNull(intent().getStringExtra("title"));
        message = MilavoString.notNull(intent().getStringExtra("message"));
        subMessage = MilavoString.notNull(intent().getStringExtra("subMessage"));
        actionMessage = MilavoString.notNull(intent().getStringExtra("actionMessage"));
        button = MilavoString.notNull(intent().getStringExtra("button"));
        // Defaults to 0 when the caller sends no icon, and that value still reaches
        // setImageResource when a runnable is registered.
        iconRes = intent().getIntExtra("iconRes", 0);

        initView();
    }
    // endregion

    // region Initialize Methods
    private void initView() {
        binding.titleLabel.setText(title);
        binding.titleLabel.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        binding.messageLabel.setText(message);
        binding.messageLabel.setVisibility(TextUtils.isEmpty(message) ? View.GONE : View.VISIBLE);
        setSubMessage();

        // Looked up here only to decide what to show; the click handler fetches it again by key
        // through RunnableUtils.run.
        Runnable runnable = RunnableUtils.getRunnable(RunnableKey.PopupAction);
        if (runnable != null) {
            binding.actionMessageLabel.setText(actionMessage);
            binding.actionMessageLabel.setVisibility(TextUtils.isEmpty(actionMessage) ? View.GONE : View.VISIBLE);
            binding.buttonLabel.setText(button);
            binding.iconImage.setImageResource(iconRes);
        }

        // Shown only when a runnable is registered and the button text is set.
        binding.actionButton.setVisibility((runnable != null && !TextUtils.isEmpty(button)) ? View.VISIBLE : View.GONE);
        // The listener is attached even when the button is GONE, so it can only fire while a
        // runnable and button text were present at setup.
        binding.actionButton.setOnClickListener(v -> {
            RunnableUtils.run(RunnableKey.PopupAction);
            finish();
        });
        binding.closeButton.setOnClickListener(v -> finish());
    }
    /**
     * Hiding the label first means an empty subMessage leaves it GONE, and only non-empty text
     * makes it visible.
     */
    public void setSubMessage() {
        binding.subMessageLabel.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(subMessage)) {
            binding.subMessageLabel.setText(subMessage);
            binding.subMessageLabel.setVisibility(View.VISIBLE);
        }
    }
    // endregion
}
