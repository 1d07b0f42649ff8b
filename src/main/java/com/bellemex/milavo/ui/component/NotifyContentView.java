/*
 * Card that shows one notification's sub-item through data binding. The item constructor inflates
 * the layout, registers itself as the binding's handler and hides the content area when all four
 * text fields are empty. It then calls setItem, which binds the sub-item and makes the content
 * area open a report for the stored item.
 */
package com.bellemex.milavo.ui.component;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.bellemex.milavo.R;
import com.bellemex.milavo.databinding.LayoutNotifyContentsCardBinding;
import com.bellemex.milavo.list.NotifyListItem;
import com.bellemex.milavo.ui.ContextLinearLayout;
import com.bellemex.milavo.ui.UIActionInterface;

import net.milavo.android.util.LaunchUtils;

public class NotifyContentView extends ContextLinearLayout {
    private LayoutNotifyContentsCardBinding mBinding;
    private NotifyListItem mItem;

    public NotifyContentView(Context context) {
        // These two constructors inflate nothing, so `mBinding` stays null, and setItem needs the
        // binding that only the item constructor creates.
        this(context, null);
    }

    public NotifyContentView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NotifyContentView(Context context, NotifyListItem item, UIActionInterface actionInterface) {
        super(context);

        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_notify_contents_card, this, true);
        mBinding.setHandlers(this);

        // Visibility is decided from the constructor's item only, and a later setItem does not
        // re-evaluate it.
        if (TextUtils.isEmpty(item.stub.subItem.title) && TextUtils.isEmpty(item.stub.subItem.value) && TextUtils.isEmpty(item.stub.subItem.sub) && TextUtils.isEmpty(item.stub.subItem.desc))
            mBinding.contentLayout.setVisibility(View.GONE);
        else
            mBinding.contentLayout.setVisibility(View.VISIBLE);

        setItem(item);
    }

    public void setItem(NotifyListItem item) {
        mItem = item;
        mBinding.setNotify(mItem.stub.subItem);
        // The listener reads `mItem` when tapped, so a later setItem changes which item is
        // reported.
        mBinding.contentLayout.setOnClickListener(v ->
                LaunchUtils.showReport(getContext(), mItem, "Notify", null));
    }
}
