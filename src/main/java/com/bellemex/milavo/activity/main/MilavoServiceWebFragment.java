/*
 * Hosts the service tab's web page in a WebView, loading the URL given to the constructor after
 * initView adds extra parameters. The WebView is hidden at alpha 0 while a page loads and faded in
 * 500 ms after it finishes. App-scheme and http(s) links are passed to LaunchUtils instead of
 * loading in place. A window close posts an "actionFinish" event that the parent service fragment
 * uses to remove this page, and geolocation prompts are answered through the app's location
 * permission.
 */
package com.bellemex.milavo.activity.main;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.GeolocationPermissions;
import android.webkit.WebView;

import com.bellemex.milavo.R;
import com.bellemex.milavo.activity.common.WebViewBaseFragment;
import com.bellemex.milavo.databinding.FragmentMilavoServiceWebBinding;
import com.bellemex.milavo.server.helper.Server;
import com.bellemex.milavo.util.AnimUtils;
import com.bellemex.milavo.util.DLog;
import com.bellemex.milavo.util.EventUtils;
import com.bellemex.milavo.util.HttpUtils;
import com.bellemex.milavo.util.MacarUtils;
import com.bellemex.milavo.util.MilavoWebChromeClient;
import com.bellemex.milavo.util.MilavoWebViewClient;
import com.bellemex.milavo.util.contextbase.SessionUtils;
import com.bellemex.milavo.util.event.AppEvent;
import com.bellemex.milavo.util.permission.MilavoPermission;
import com.bellemex.milavo.util.permission.PermissionListener;

import java.util.ArrayList;

import net.milavo.android.util.LaunchUtils;

public class MilavoServiceWebFragment extends WebViewBaseFragment {

	FragmentMilavoServiceWebBinding binding;

	@Override
	public View dataBindingView(LayoutInflater inflater, ViewGroup container) {
		binding = (FragmentMilavoServiceWebBinding) setDataBinding(inflater, container);
		return binding.getRoot();
	}

	@Override
	public void initView(View rootView) {
		// The URL is rewritten once, before the settings, cookie policy and client are applied;
		// cookies depend on whether that URL needs a session.
		actionUrl = MacarUtils.shared().urlAddingMacarParams(actionUrl);
		setWebSettings(binding.contentWebView);
		HttpUtils.setWebSettings(binding.contentWebView);
		HttpUtils.setCookieAllow(context(), binding.contentWebView, SessionUtils.needToSession(actionUrl));
		setWebViewClient(binding.contentWebView);

		// The load is posted 10 ms later, and the WebView is made transparent now, until the first
		// page finishes.
		postDelayed(this::loadUrl, 10);
		showProgressIndicator();
	}

	@Override
	public void onSelected() {
		super.onSelected();

		try {
			// Reselecting scrolls to the top; an exception, such as before the view is bound, is
			// only logged.
			binding.contentWebView.scrollTo(0, 0);
		} catch (Exception e) {
			DLog.printStackTrace(e);
		}
	}

	private void loadUrl() {
		HttpUtils.loadUrl(binding.contentWebView, actionUrl);
	}

	public void onBackPressed() {
		// Goes back only when history exists; being void, it cannot report that the press was not
		// handled.
		if(binding.contentWebView.canGoBack()) {
			binding.contentWebView.goBack();
		}
	}

	@Override
	public int getLayoutId() {
		return R.layout.fragment_milavo_service_web;
	}

	@Override
	public MilavoWebViewClient getWebViewClient() {
		return new MilavoWebViewClient(context()) {
			@Override
			public void onPageStarted(WebView webView, String url, Bitmap favicon) {
				super.onPageStarted(webView, url, favicon);
				showProgressIndicator();
			}

			@Override
			public void onPageFinished(WebView webView, String url) {
				super.onPageFinished(webView, url);
				hideProgressIndicator();
			}

			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				if (HttpUtils.isAppScheme(url) || HttpUtils.isHttpProtocol(url)) {
					DLog.d(MilavoServiceWebFragment.this.context(), "[WebView] shouldOverrideUrlLoading: " + url);
					// The fifth argument is false only for URLs that end in "showSelf=false".
					LaunchUtils.launchUrl(MilavoServiceWebFragment.this.context(), "", url, "ServiceWeb", !url.endsWith("showSelf=false"), null);
					return true;
				}
				return super.shouldOverrideUrlLoading(view, url);
			}
		};
	}

	@Override
	public MilavoWebChromeClient getWebChromeClient() {
		return new MilavoWebChromeClient(context(), binding.contentWebView) {
			@Override
			public void onCloseWindow(WebView window) {
				super.onCloseWindow(window);
				EventUtils.post(new AppEvent("actionFinish", "MilavoServiceWebFragment"));
			}
			@Override
			public void onGeolocationPermissionsShowPrompt(String origin,
			                                               GeolocationPermissions.Callback callback) {
				super.onGeolocationPermissionsShowPrompt(origin, callback);
				// The state is read before asking, so server settings sync only when the answer
				// changes it: granted after not granted, or denied after granted. The last invoke
				// argument false tells WebView not to retain the decision.
				final boolean previousPermission = MilavoPermission.isGrantedLocation();
				MilavoPermission.checkPermissionLocation("현재 위치 정보를 가져오기 위한 권한이 필요합니다.", new PermissionListener() {
					@Override
					public void onPermissionGranted() {
						if(!previousPermission) Server.background().setSettings();
						callback.invoke(origin, true, false);
					}

					@Override
					public void onPermissionDenied(ArrayList<String> deniedPermissions) {
						if(previousPermission) Server.background().setSettings();
						callback.invoke(origin, false, false);
					}
				});
			}
		};
	}

	@Override
	public void showProgressIndicator() {
		// Loading is shown by making the page transparent rather than by a separate indicator.
		binding.contentWebView.setAlpha(0);
	}

	@Override
	public void hideProgressIndicator() {
		// The fade-in waits 500 ms after the page finishes; failures are logged.
		postDelayed(() -> {
			try {
				AnimUtils.showWithAlpha(binding.contentWebView, false);
			}
			catch(Exception e) {
				DLog.printStackTrace(e);
			}
		}, 500);
	}

	/**
	 * Android needs a no-argument constructor to recreate the fragment.
	 */
	public MilavoServiceWebFragment() {
	}

	public MilavoServiceWebFragment(String url) {
		super(url);
	}

	@Override
	public void onResume() {
		if(trackedBase != null) {
			// Set before super.onResume so the base class sees it during resume.
			trackedBase.isPrevented = true;
		}
		super.onResume();
		// Scrolls down one pixel and back after 100 ms, a net movement of zero.
		binding.contentWebView.scrollBy(0, 1);
		postDelayed(() -> binding.contentWebView.scrollBy(0, -1), 100);
	}
}
