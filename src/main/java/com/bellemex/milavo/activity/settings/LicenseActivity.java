/*
 * Shows the app's bundled open-source license page, an HTML file in the assets html folder, in a
 * WebView under a gray toolbar, reusing the agreement screen layout.
 */
package com.bellemex.milavo.activity.settings;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;

import com.bellemex.milavo.R;
import com.bellemex.milavo.TrackedActivity;
import com.bellemex.milavo.databinding.ActivityAgreementBinding;
import com.bellemex.milavo.util.FileUtils;

import net.milavo.android.mds.foundation.color.MDSColor;
import net.milavo.android.util.ActivityUtils;

public class LicenseActivity extends TrackedActivity {

    ActivityAgreementBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = (ActivityAgreementBinding) setDataBinding(R.layout.activity_agreement);

        if (binding == null) {
            return;
        }

        int bg = MDSColor.basic().gray100;

        ActivityUtils.toolbarGray(this, binding.toolbar, false);
        setStatusBarColor(this, bg);

        binding.titleLabel.setText("오픈소스 라이선스");

        // The asset is read as UTF-8 with caching off and a default font size of 14. The
        // transparent background lets the layout colour show through, and the WebView draws on a
        // hardware layer.
        binding.agreementWeb.getSettings().setDefaultTextEncodingName("UTF-8");
        binding.agreementWeb.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        binding.agreementWeb.getSettings().setDefaultFontSize(14);
        binding.agreementWeb.setBackgroundColor(Color.TRANSPARENT);
        binding.agreementWeb.setLayerType(View.LAYER_TYPE_HARDWARE, null);

        String path = FileUtils.assetsPath("open_source_licenses.html", "html/");

        binding.agreementWeb.loadUrl(path);
    }
}
