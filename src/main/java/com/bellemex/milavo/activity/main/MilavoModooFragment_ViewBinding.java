/*
 * Binds the views of a MilavoModooFragment's layout to that fragment's fields, wires its close
 * button, and releases both on unbind. The constructor finds each view by id under the given root
 * and stores it on the target. It also keeps the close button view so unbind can later detach its
 * listener. Unbind clears the target reference before anything else, so the binding can be cleared
 * only once.
 */
package com.bellemex.milavo.activity.main;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellemex.milavo.R;
import com.bellemex.milavo.ui.ProgressWheel;

public class MilavoModooFragment_ViewBinding implements Unbinder {

    /**
     * Fragment being filled; it becomes null once unbind has run, which is how a second unbind is
     * detected.
     */
    private MilavoModooFragment target;

    /**
     * Kept separately because unbind needs this view to remove its click listener after the
     * target's field has been nulled.
     */
    private View closeButtonView;

    public MilavoModooFragment_ViewBinding(final MilavoModooFragment target, View view) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has another type; the quoted text
        // names the field in that error.
        target.frameLayout = Utils.findRequiredViewAsType(view, R.id.frame_layout, "field 'frameLayout'", RelativeLayout.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(view, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.contentWebView = Utils.findRequiredViewAsType(view, R.id.content_webview, "field 'contentWebView'", WebView.class);
        target.toolbarBottomLayout = Utils.findRequiredViewAsType(view, R.id.toolbar_bottom_layout, "field 'toolbarBottomLayout'", RelativeLayout.class);
        target.loadingProgressBar = Utils.findRequiredViewAsType(view, R.id.gage_seek, "field 'loadingProgressBar'", SeekBar.class);
        target.loadingMessageLayout = Utils.findRequiredViewAsType(view, R.id.loading_message_layout, "field 'loadingMessageLayout'", RelativeLayout.class);
        target.progressWheel = Utils.findRequiredViewAsType(view, R.id.progress_wheel, "field 'progressWheel'", ProgressWheel.class);
        // The root parameter is reused here to hold the close button, so no lookup after this line
        // can use it as the root.
        view = Utils.findRequiredView(view, R.id.close_button, "field 'closeButton' and method 'onClick'");
        target.closeButton = Utils.castView(view, R.id.close_button, "field 'closeButton'", ImageButton.class);
        closeButtonView = view;
        // Butter Knife's debouncing listener drops repeat taps that arrive before it re-enables,
        // so one double tap does not run onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick();
            }
        });
    }

    @Override
    public void unbind() {
        MilavoModooFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.frameLayout = null;
        target.swipeRefreshLayout = null;
        target.contentWebView = null;
        target.toolbarBottomLayout = null;
        target.loadingProgressBar = null;
        target.loadingMessageLayout = null;
        target.progressWheel = null;
        target.closeButton = null;

        // Without this, the button's listener would keep a reference to the fragment after unbind.
        closeButtonView.setOnClickListener(null);
        closeButtonView = null;
    }
}
