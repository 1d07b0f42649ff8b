/*
 * Shows one agreement document in a WebView. The int extra "content_num" picks both the page and
 * the toolbar title, then the view is set up and the page loaded, all once in onCreate.
 */
package com.bellemex.milavo.activity.auth;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;

import com.bellemex.milavo.R;
import com.bellemex.milavo.TrackedActivity;
import com.bellemex.milavo.databinding.ActivityAgreementBinding;
import com.bellemex.milavo.util.contextbase.SessionUtils;

import net.milavo.android.mds.foundation.color.MDSColor;
import net.milavo.android.util.ActivityUtils;

public class AgreementActivity extends TrackedActivity {

    /**
     * These are the values of the "content_num" extra. 1 and 2 are pasted into the page file name,
     * while 3 gets its own page path.
     */
    public static final int AGREE_TERMS = 1;
    public static final int AGREE_PRIVACY = 2;
    public static final int BOARD_TERMS = 3;

    /*********************************************************************
     * Variables.
     *********************************************************************/

    ActivityAgreementBinding binding;

    /*********************************************************************
     * Override methods.
     *********************************************************************/

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = (ActivityAgreementBinding) setDataBinding(R.layout.activity_agreement);
        // If the data binding could not be made, nothing else is set up, since every later step
        // goes through binding.
        if (binding == null) return;

        ActivityUtils.toolbarGray(this, binding.toolbar, false);
        setStatusBarColor(this, MDSColor.basic().gray100);

        // The number defaults to 1 (AGREE_TERMS) and goes into the page path, e.g. 2 loads
        // "/agree/agree_2_mibevik.html".
        var num = intent().getIntExtra("content_num", 1);
        var url = SessionUtils.homepageUrl("/agree/agree_" + num + "_mibevik.html");

        // A number outside 1 to 3 matches no case, so the title keeps its layout text while the
        // URL still uses that number; e.g. 5 loads agree_5.
        switch (num) {
            case AGREE_TERMS -> binding.titleLabel.setText(getString(R.string.label_agreement_terms));
            case AGREE_PRIVACY -> binding.titleLabel.setText(getString(R.string.label_agreement_privacy));
            case BOARD_TERMS -> {
                binding.titleLabel.setText(getString(R.string.label_board_terms));
                url = SessionUtils.homepageUrl("/agree/board_terms_mibevik.html");
            }
        }

        binding.agreementWeb.getSettings().setDefaultTextEncodingName("UTF-8");
        // Caching is off, so each opening fetches the page from the network again.
        binding.agreementWeb.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        binding.agreementWeb.getSettings().setDefaultFontSize(14);
        binding.agreementWeb.setBackgroundColor(Color.TRANSPARENT);
        binding.agreementWeb.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        binding.agreementWeb.loadUrl(url);
    }
}
