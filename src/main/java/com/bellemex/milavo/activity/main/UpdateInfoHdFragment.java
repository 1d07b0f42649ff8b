package com.bellemex.milavo.activity.main;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.bellemex.milavo.R;
import com.bellemex.milavo.TrackedFragment;
import com.bellemex.milavo.server.data.McInventoryItem;
import com.bellemex.milavo.server.helper.Server;
import com.bellemex.milavo.server.helper.ServerInventoryCallback;
import com.bellemex.milavo.util.CommercialUtils;
import com.bellemex.milavo.util.DimensionUtils;
import com.bellemex.milavo.util.TextViewHelper;
import com.bellemex.milavo.util.enums.InventoryType;
import com.bellemex.milavo.util.enums.PointCardType;

import net.milavo.android.util.ActivityUtils;
import net.milavo.android.util.LaunchUtils;

public class UpdateInfoHdFragment extends TrackedFragment {
    public static String verCurr = "";

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.next_button)
    Button nextButton;
    @BindView(R.id.close_button)
    Button closeButton;
    @BindView(R.id.ad_title_label)
    TextView adTitleLabel;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_update_single_hd;
    }

    @Override
    public void initView(View view) {
        getView().setPadding(0, DimensionUtils.statusBarHeight(), 0, 0);
        ActivityUtils.toolbarBase(getActivity(), toolbar, false, R.drawable.topbar_close_gray, 16777215);

        nextButton.setOnClickListener(v -> {
            // Launches the link, then exits right away; launchFrom comes from the base class.
            LaunchUtils.launchUrl(context(),"주유내역 자동 입력 연동","app://pointcard:hd", launchFrom, null);
            exit();
        });

        closeButton.setOnClickListener(v -> {
            exit();
        });

        Server.inventory(new ServerInventoryCallback() {
            @Override
            public void success(String result) {
                // The item's description is used only when the item has a non-empty title, so an
                // item with an empty title hides the label even if it has a description.
                McInventoryItem item = CommercialUtils.getInventoryItem(InventoryType.GUIDE, PointCardType.HD.adConnectionCode());
                String usePoint = null;
                if (item != null && !TextUtils.isEmpty(item.getTitle())) {
                    usePoint = item.getDescription();
                }
                // The callback can arrive after unbind has nulled this field; returning here
                // avoids touching a view that is gone.
                if (adTitleLabel == null) {
                    return;
                }
                if (!TextUtils.isEmpty(usePoint)) {
                    adTitleLabel.setText(usePoint);
                    // The text is set first, because the highlight is applied to the text already
                    // in the label.
                    TextViewHelper.setHighlightedTextBetweenWord(adTitleLabel, "[", "]", Color.RED);
                    adTitleLabel.setVisibility(View.VISIBLE);
                } else {
                    adTitleLabel.setVisibility(View.GONE);
                }

            }

            @Override
            public void failed(String result) {
                // Failure is handled as success with an empty result; success ignores its argument
                // and reads the GUIDE item, hiding the label when there is no usable description.
                success("");
            }
        }).getInventory(InventoryType.GUIDE);
    }

    public void exit() {
        if (getActivity() != null) {
            // Finish is posted to the UI thread, so exit can be called from a callback thread.
            getActivity().runOnUiThread(getActivity()::finish);
        }
    }
}
