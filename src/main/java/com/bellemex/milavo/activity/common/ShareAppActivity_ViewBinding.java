/*
 * ButterKnife binder for the share prompt. It fills the activity's five view fields from the
 * source view. It routes clicks of the share and close buttons to onViewClicked through debouncing
 * listeners. The two clickable views are also kept in view8029 and view8F6B so unbind can remove
 * their listeners. unbind nulls the fields and listeners and may run only once.
 */
package com.bellemex.milavo.activity.common;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellemex.milavo.R;

public class ShareAppActivity_ViewBinding implements Unbinder {
    private ShareAppActivity target;

    private View view8029;
    private View view8F6B;

    public ShareAppActivity_ViewBinding(ShareAppActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ShareAppActivity_ViewBinding(final ShareAppActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails when the id is missing or the view has a different type, so
        // the layout must contain every one of these views.
        target.contentImage = Utils.findRequiredViewAsType(source, R.id.content_image, "field 'contentImage'", ImageView.class);
        target.titleLabel = Utils.findRequiredViewAsType(source, R.id.title_label, "field 'titleLabel'", TextView.class);
        target.subLabel = Utils.findRequiredViewAsType(source, R.id.sub_label, "field 'subLabel'", TextView.class);
        // The share button is both a field and a click target. It is found once, then cast into
        // the field and wired to the listener.
        view = Utils.findRequiredView(source, R.id.kakao_share_button, "field 'kakaoShareButton' and method 'onViewClicked'");
        target.kakaoShareButton = Utils.castView(view, R.id.kakao_share_button, "field 'kakaoShareButton'", Button.class);
        view8029 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.close_button, "field 'closeButton' and method 'onViewClicked'");
        target.closeButton = Utils.castView(view, R.id.close_button, "field 'closeButton'", Button.class);
        view8F6B = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // The local copy lets the fields be cleared after this.target is already null, which is
        // what makes a second call throw.
        ShareAppActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.contentImage = null;
        target.titleLabel = null;
        target.subLabel = null;
        target.kakaoShareButton = null;
        target.closeButton = null;

        view8029.setOnClickListener(null);
        view8029 = null;
        view8F6B.setOnClickListener(null);
        view8F6B = null;
    }
}
