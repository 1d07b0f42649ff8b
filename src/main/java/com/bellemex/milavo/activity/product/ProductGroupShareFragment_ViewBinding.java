/*
 * Connects a ProductGroupShareFragment to its inflated sheet view. The constructor looks up the
 * three share buttons and two icon backgrounds under the given root, stores them in the fragment's
 * fields, and routes the buttons' clicks to its onClick. The fragment gets this object from
 * ButterKnife.bind and keeps it as its Unbinder, calling unbind from onDestroyView. There is no
 * window-based constructor, because a fragment passes its own inflated view as the root.
 */
package com.bellemex.milavo.activity.product;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellemex.milavo.R;

public class ProductGroupShareFragment_ViewBinding implements Unbinder {

    private ProductGroupShareFragment target;

    @UiThread
    public ProductGroupShareFragment_ViewBinding(ProductGroupShareFragment target,
                                                 View source) {
        this.target = target;

        View view;
        // findRequiredView fails with the given description if the layout lacks the id. A renamed
        // id therefore breaks binding at runtime instead of leaving a null field.
        view = Utils.findRequiredView(source, R.id.kakao_button,
                "field 'kakaoButton' and method 'onClick'");
        target.kakaoButton = Utils.castView(view, R.id.kakao_button,
                "field 'kakaoButton'",
                LinearLayout.class);
        // Kept so that unbind can still detach the listener after the fragment's field has been
        // cleared.
        kakaoButtonView = view;
        // The debouncing listener collapses rapid repeated taps, so one tap shares and dismisses
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.link_button,
                "field 'linkButton' and method 'onClick'");
        target.linkButton = Utils.castView(view, R.id.link_button,
                "field 'linkButton'",
                LinearLayout.class);
        linkButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.more_button,
                "field 'moreButton' and method 'onClick'");
        target.moreButton = Utils.castView(view, R.id.more_button,
                "field 'moreButton'",
                LinearLayout.class);
        moreButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        // The two backgrounds have no click handler, so only their fields are set.
        target.link_icon_background = Utils.findRequiredViewAsType(source, R.id.link_icon_background,
                "field 'link_icon_background'", RelativeLayout.class);
        target.more_icon_background = Utils.findRequiredViewAsType(source, R.id.more_icon_background,
                "field 'more_icon_background'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        ProductGroupShareFragment t = target;
        // A second unbind throws, because the first one clears target.
        if (t == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target = null;

        t.kakaoButton = null;

        t.linkButton = null;

        t.moreButton = null;

        t.link_icon_background = null;
        t.more_icon_background = null;

        kakaoButtonView.setOnClickListener(null);
        kakaoButtonView = null;

        linkButtonView.setOnClickListener(null);
        linkButtonView = null;

        moreButtonView.setOnClickListener(null);
        moreButtonView = null;
    }

    private View kakaoButtonView;
    private View linkButtonView;
    private View moreButtonView;
}
