/*
 * Shows a product's landing page in a WebView, with a seek bar that follows the page's load
 * progress and a close button that ends the screen. The product comes from the launching intent on
 * a fresh start and from saved state after recreation; without it the activity finishes at once.
 * onCreate sets the layout, adjusts for the status bar, resolves the product, then initView
 * attaches a progress-reporting chrome client and schedules the page load.
 */
package com.bellemex.milavo.activity.product;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bellemex.milavo.R;
import com.bellemex.milavo.TrackedActivity;
import com.bellemex.milavo.server.data.McProduct;
import com.bellemex.milavo.util.DLog;
import com.bellemex.milavo.util.DimensionUtils;
import com.bellemex.milavo.util.MilavoWebChromeClient;

public class ProductDetailActivity extends TrackedActivity {

    @BindView(R.id.webview)
    public WebView contentWebView;
    @BindView(R.id.frame_layout)
    FrameLayout frameLayout;

    @BindView(R.id.title_label)
    TextView titleLabel;

    @BindView(R.id.gage_seek)
    public SeekBar mSbGage;

    /**
     * Source of landingUrl; also written to saved state so the page can be reloaded after
     * recreation.
     */
    private McProduct targetProduct;

    @OnClick(R.id.close_button)
    void onClick(View v) {
        // The close button is the only view wired to this handler, and it finishes the activity.
        if (v.getId() == R.id.close_button) {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_detail);
        // When setStatusBarColor returns false, the frame is pushed down by the status bar height
        // and the status area is tinted white with full opacity through setStatusColor.
        if (!setStatusBarColor(this, Color.WHITE)) {
            frameLayout.setPadding(0, DimensionUtils.statusBarHeight(), 0, 0);
            setStatusColor(Color.WHITE, 1.0f);
        }

        // A fresh launch reads the intent extra; a recreated activity reads what
        // onSaveInstanceState stored under the same key.
        if (savedInstanceState == null) {
            targetProduct = intent().getParcelableExtra("TargetProduct");
        } else {
            targetProduct = savedInstanceState.getParcelable("TargetProduct");
        }

        // Without a product there is no URL to load, and initView would dereference targetProduct.
        if (targetProduct == null) {
            finish();
            return;
        }

        initView();
    }

    private void initView() {
        try {
            contentWebView.setWebChromeClient(new MilavoWebChromeClient(context(), contentWebView) {
                @Override
                public void onProgressChanged(WebView view, int newProgress) {
                    // mSbGage is nulled when the bindings are cleared, and the page can still
                    // report progress after that, so the check avoids a NullPointerException.
                    if(mSbGage != null)
                        mSbGage.setProgress(newProgress);

                    super.onProgressChanged(view, newProgress);
                }
            });
            // Loads landingUrl 100 ms later; the load runs outside this try, so the catch covers
            // only setting up the client and scheduling the load.
            postDelayed(() -> contentWebView.loadUrl(targetProduct.landingUrl), 100L);
        } catch (Exception e) {
            DLog.printStackTrace(e);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stored under the key onCreate reads back, so a recreated screen finds the same product.
        outState.putParcelable("TargetProduct", targetProduct);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
