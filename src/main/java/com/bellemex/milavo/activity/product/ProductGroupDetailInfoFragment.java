/*
 * Shows a product group's detail page in a WebView inside a fragment. initView reads the chat link
 * from remote info and sets up the WebView so that app-scheme links and that exact chat link are
 * handled by the app. It then loads the group's detail URL after a short delay. The group comes in
 * through the constructor and is written to and read back from the instance state under the
 * "ProductGroup" key, because the no-argument constructor leaves it null.
 */
package com.bellemex.milavo.activity.product;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.bellemex.milavo.R;
import com.bellemex.milavo.TrackedFragment;
import com.bellemex.milavo.databinding.FragmentProductGroupDetailInfoBinding;
import com.bellemex.milavo.remote.RcReservationKakaoChatInfo;
import com.bellemex.milavo.server.data.McProductGroup;
import com.bellemex.milavo.util.DLog;
import com.bellemex.milavo.util.HttpUtils;
import com.bellemex.milavo.util.MacarUtils;
import com.bellemex.milavo.util.MilavoUtils;
import com.bellemex.milavo.util.MilavoWebChromeClient;
import com.bellemex.milavo.util.MilavoWebViewClient;
import com.bellemex.milavo.util.SendToUtils;

import net.milavo.android.util.LaunchUtils;

/**
 * 가격 안내 > 상세 정보 Fragment
 */
public class ProductGroupDetailInfoFragment extends TrackedFragment {

    private McProductGroup mProductGroup;
    FragmentProductGroupDetailInfoBinding binding;

    /**
     * Holds the chat link read in initView. Every URL the page tries to open is compared to it by
     * exact equality.
     */
    private String kakaoUrl = "";

    /**
     * Leaves mProductGroup null, so on recreation the group is only known once onViewCreated reads
     * it from the saved bundle.
     */
    public ProductGroupDetailInfoFragment() {}

    public ProductGroupDetailInfoFragment(McProductGroup productGroup) {
        mProductGroup = productGroup;
    }

    @Override
    public View dataBindingView(LayoutInflater inflater, ViewGroup container) {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            // Reads the bundle written in onSaveInstanceState. This is done before
            // super.onViewCreated runs.
            mProductGroup = savedInstanceState.getParcelable("ProductGroup");
        }
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void initView(View view) {
        // If reading the chat info throws, the error is only logged and kakaoUrl keeps its
        // previous value; the page still loads.
        try {
            RcReservationKakaoChatInfo chatInfo = RcReservationKakaoChatInfo.getInfo();
            kakaoUrl = chatInfo.getUrl();
        } catch (Exception e) {
            DLog.printStackTrace(e);
        }

        // content
        HttpUtils.setWebSettings(binding.contentWebView);
        binding.contentWebView.setLayerType(View.LAYER_TYPE_NONE, null);
        binding.contentWebView.setWebViewClient(new MilavoWebViewClient(context()) {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Hides the loading indicator once a page has finished loading.
                binding.progressLayout.setVisibility(View.GONE);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Uses contains, so any URL with the app scheme anywhere in it matches. The URL is
                // decoded and launched on a posted runnable, and returning true stops the WebView
                // from loading it itself.
                if (url.contains("macarongapp://")) {
                    MilavoUtils.post(() -> {
                        String decodedUrl = HttpUtils.decode(url);
                        LaunchUtils.launchUrl(ProductGroupDetailInfoFragment.this.context(), "", decodedUrl,
                                "ProductGroupDetail", null);
                    });
                    return true;
                }

                // 카카오 url
                if (url.equals(kakaoUrl)) {
                    // Only a URL exactly equal to kakaoUrl is opened through SendToUtils instead
                    // of in the WebView.
                    SendToUtils.openPlusFriendService(ProductGroupDetailInfoFragment.this.context(), "", kakaoUrl);
                    return true;
                }

                // Every other URL gets MilavoWebViewClient's own handling.
                return super.shouldOverrideUrlLoading(view, url);
            }
        });

        binding.contentWebView.setWebChromeClient(new MilavoWebChromeClient(context(), binding.contentWebView));

        // With no group or an empty detailContentUrl, the WebView is set up but nothing loads, so
        // this client's onPageFinished never runs to hide progressLayout.
        if ((mProductGroup == null) || TextUtils.isEmpty(mProductGroup.detailContentUrl)) {
            return;
        }

        // The detail URL gets the app's parameters added, and loading is put off by 300 ms through
        // postDelayed.
        String url = MacarUtils.shared().urlAddingMacarParams(mProductGroup.detailContentUrl);
        postDelayed(() -> HttpUtils.loadUrl(binding.contentWebView, url), 300);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // 웹뷰를 복구할 때 productGroup 있어야 내용을 가져옴
        outState.putParcelable("ProductGroup", mProductGroup);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_product_group_detail_info;
    }

}
