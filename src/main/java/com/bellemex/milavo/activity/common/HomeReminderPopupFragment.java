/*
 * Decides whether to show a bottom-sheet reminder for one maintenance item type and, if so, shows
 * the time left until its next replacement and its last replacement record. The static entry point
 * checks a "don't show again" preference kept per type and per server id, then the item's
 * replacement interval, a tracked purchase count and the days remaining, and only then creates the
 * fragment with its arguments in a Bundle. Once shown, initView fills the layout, starts an
 * asynchronous product group lookup and logs the show event. The next button goes to a matching
 * product group or to the service tab. Every dismissal writes the suppression flag and notifies
 * the caller.
 */
package com.bellemex.milavo.activity.common;

import android.content.DialogInterface;
import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.bellemex.milavo.R;
import com.bellemex.milavo.TrackedBottomSheetDialogFragment;
import com.bellemex.milavo.databinding.FragmentHomeReminderPopupBinding;
import com.bellemex.milavo.list.TypeListItem;
import com.bellemex.milavo.realm.data.RmHistory;
import com.bellemex.milavo.realm.data.RmType;
import com.bellemex.milavo.realm.helper.RealmAs;
import com.bellemex.milavo.realm.helper.RealmTypeHelper;
import com.bellemex.milavo.server.data.McProductGroup;
import com.bellemex.milavo.server.data.McStandard;
import com.bellemex.milavo.server.helper.Server;
import com.bellemex.milavo.server.helper.ServerProductCallback;
import com.bellemex.milavo.util.BooleanCallback;
import com.bellemex.milavo.util.DiaryUtils;
import com.bellemex.milavo.util.ImageUtils;
import com.bellemex.milavo.util.MacarUtils;
import com.bellemex.milavo.util.MaintenanceUtils;
import com.bellemex.milavo.util.ObjectUtils;
import com.bellemex.milavo.util.TargetProductUtils;
import com.bellemex.milavo.util.TrackingUtils;
import com.bellemex.milavo.util.enums.MyPrefs;
import com.bellemex.milavo.util.enums.TargetExposureArea;

import java.util.List;

import net.milavo.android.util.LaunchUtils;

public class HomeReminderPopupFragment extends TrackedBottomSheetDialogFragment {

    String typeName = "";
    private BooleanCallback callback = null;
    TypeListItem typeItem = null;
    Location location = null;
    McProductGroup productGroup = null;

    /**
     * Returns true only when the popup was actually shown. Showing it needs all of these: no
     * suppression flag for this type and server id, a type record with a positive month interval,
     * a standard care item whose icon key has a tracked purchase count above zero, an existing
     * last diary entry, and fewer than 60 remaining days. For example, 45 days left shows the
     * popup, while exactly 60 returns false.
     */
    public static boolean showReminderPopup(FragmentManager fm, String typeName, Location location, BooleanCallback callback) {
        String keyPrefix = "Reminder_" + typeName;
        // The key must match the one onDismiss writes. The trackingLabel there is also "Reminder_"
        // + typeName, so both sides build "Reminder_<type>_<serverId>".
        boolean shown = MyPrefs.AppHomePopupNoAgain.getBoolean(keyPrefix + "_" + MacarUtils.shared().serverId());
        if (shown) return false;

        RealmTypeHelper rh = RealmAs.type();
        RmType rmType = rh.getType(typeName, "", "교체", MacarUtils.shared().id(), false);
        if (rmType != null && rmType.getMonth() > 0) {
            McStandard standard = MaintenanceUtils.getStandardCareItem(rmType.getName());
            if (standard != null && MyPrefs.TrackingPurchase.getInt(standard.getIcon(), 0) > 0) {
                TypeListItem typeItem = MaintenanceUtils.setMaintenanceRemaining(rmType);
                RmHistory lastDiary = DiaryUtils.shared().getLastDiary(typeItem.mType.name);
                if (lastDiary != null && typeItem.remaining_days < 60) {
                    // The helper is closed before showing and again on the fall-through path
                    // below, so every path that opened it closes it exactly once.
                    rh.close();
                    showSelf(fm, typeName, typeItem, location, callback);
                    return true;
                }
            }
        }
        rh.close();
        return false;
    }

    /**
     * Only the Bundle arguments come back if the system recreates the fragment. The callback is
     * kept in a plain field, so a recreated instance has a null callback.
     */
    private static void showSelf(FragmentManager fm, String typeName, TypeListItem typeItem, Location location, BooleanCallback callback) {
        HomeReminderPopupFragment self = new HomeReminderPopupFragment();
        self.callback = callback;
        Bundle bundle = new Bundle();
        bundle.putString("typeName", typeName);
        bundle.putSerializable("TypeListItem", typeItem);
        bundle.putParcelable("Location", location);
        self.setArguments(bundle);
        self.show(fm);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The keys must match those written in showSelf. If no arguments are present, the fields
        // keep their defaults.
        if (getArguments() != null) {
            typeName = getArguments().getString("typeName");
            typeItem = (TypeListItem) getArguments().getSerializable("TypeListItem");
            location = getArguments().getParcelable("Location");
        }

        super.onCreate(savedInstanceState);
    }

    FragmentHomeReminderPopupBinding binding;
    @Override
    public void setDataBinding() {
        binding = (FragmentHomeReminderPopupBinding) setDataBinding(contentView);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_reminder_popup;
    }

    String trackingLabel = "";
    /**
     * The tracking label is built first because onPopup and both click handlers use it. The
     * product group lookup only starts here and finishes later, so productGroup may still be null
     * when the next button is pressed.
     */
    @Override
    public void initView() {
        makeTrackingLabel();

        initLayout();
        setMaintenance();
        getProductGroup();

        onPopup();
    }

    private void makeTrackingLabel() {
        trackingLabel = "Reminder_" + typeName;
    }

    private void initLayout() {
        binding.nextButton.setOnClickListener(this::onViewClicked);
        binding.closeButton.setOnClickListener(this::onViewClicked);
    }

    private void setMaintenance() {
        String button = typeName + " 예약하기";
        binding.nextButton.setText(button);

        String title = "다음 " + typeName + " 교체까지";
        // A negative remaining count means the replacement is overdue. For example, -3 switches
        // the title to the "time has passed" text and hides the subtitle.
        if (typeItem.remaining_days < 0) {
            title = typeName + " 교체시기가 지났어요.";
            binding.subTitleLabel.setVisibility(View.GONE);
        }
        binding.titleLabel.setText(title);
        ImageUtils.load(MaintenanceUtils.getTypeIconUrl(typeItem.getCode())).error(R.drawable.ic_maintenance_default_color).into(binding.typeIcon);

        RmHistory lastHistory = DiaryUtils.shared().getLastDiary(typeItem.mType.name);
        if (lastHistory == null) {
            binding.lastDiaryLayout.setVisibility(View.GONE);
            return;
        }
        binding.lastDiaryLayout.setVisibility(View.VISIBLE);

        binding.placeNameLabel.setText(lastHistory.getPlaceName());
        // The place label is hidden when the stored place name is null or empty.
        binding.placeNameLabel.setVisibility(TextUtils.isEmpty(lastHistory.getPlaceName()) ? View.GONE : View.VISIBLE);
        String date = "마지막 교체일 : " + lastHistory.getDate();
        binding.dateLabel.setText(date);
    }

    /**
     * The first group whose groupType starts with typeName wins. Empty results, or no match, leave
     * productGroup null.
     */
    private void getProductGroup() {
        ServerProductCallback callback = new ServerProductCallback() {
            @Override
            public void setProductGroups(List<McProductGroup> results) {
                if (ObjectUtils.isEmpty(results)) return;

                for (McProductGroup group : results) {
                    if (group.groupType.startsWith(typeName)) {
                        productGroup = group;
                        break;
                    }
                }
            }
        };

        Server.product(TargetExposureArea.serviceRecommend)
                .setCallback(callback)
                .getTargetGroups(location);
    }

    private void onPopup() {
        TrackingUtils.Popup.eventShow(trackingLabel);
    }

    private void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.close_button) {
            slidingDismiss();
        } else if (id == R.id.next_button) {
            TrackingUtils.Popup.eventDetailView(trackingLabel);

            // productGroup is null when the lookup has not returned yet or found no match. In that
            // case the button falls back to opening the service tab by URL.
            if (productGroup != null) {
                TargetProductUtils.clickTargetProduct(context(), productGroup, TargetExposureArea.homePopup, null);
            } else {
                String url = "macarongapp:///selecttab/service";
                LaunchUtils.launchUrl(context(), "", url,"Main", null);
            }
            this.dismiss();
        }
    }

    /**
     * Runs on every dismissal path (close, next, back, outside touch), so the popup is suppressed
     * permanently after the first close, and the caller's callback learns that it closed.
     */
    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        MyPrefs.AppHomePopupNoAgain.putBoolean(trackingLabel + "_" + MacarUtils.shared().serverId(), true);
        TrackingUtils.Popup.eventNever(trackingLabel);
        if (callback != null) callback.result(true);

        super.onDismiss(dialog);
    }
}
