/*
 * Shows one estimate passed in the "Estimate" intent extra. The screen has a fixed header list, a
 * scrolling list of sections, a reservation button and an optional event banner. onCreate binds
 * the layout and toolbar, then runs initView only after the chat login check. initView builds two
 * EstimateDetailAdapter instances, keeps the header menu in step with the scroll position, and
 * fills both lists through updateView once the estimate has a place, fetching it from the server
 * when it is missing. Event-bus handlers and onActivityResult either refetch the estimate and
 * rebuild the views or redraw single items. The estimate field is shared state that server
 * callbacks replace.
 */
package com.bellemex.milavo.activity.estimate;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.naver.maps.geometry.LatLng;
import com.bellemex.milavo.R;
import com.bellemex.milavo.TrackedActivity;
import com.bellemex.milavo.chat.MilavoChat;
import com.bellemex.milavo.databinding.ActivityEstimateDetailBinding;
import com.bellemex.milavo.list.EstimateItem;
import com.bellemex.milavo.list.PlaceListItem;
import com.bellemex.milavo.list.adapter.EstimateDetailAdapter;
import com.bellemex.milavo.list.base.MilavoRecyclerViewHolder;
import com.bellemex.milavo.remote.RcEstimateDetailRepairCaseInfo;
import com.bellemex.milavo.remote.RcEstimateDetailSpecialtyInfo;
import com.bellemex.milavo.server.data.McEstimate;
import com.bellemex.milavo.server.data.McInventoryItem;
import com.bellemex.milavo.server.data.McPlaceEvent;
import com.bellemex.milavo.server.data.McProductGroup;
import com.bellemex.milavo.server.data.McReservation;
import com.bellemex.milavo.server.helper.Server;
import com.bellemex.milavo.server.helper.ServerEstimateCallback;
import com.bellemex.milavo.server.helper.ServerInventoryCallback;
import com.bellemex.milavo.server.helper.ServerProductCallback;
import com.bellemex.milavo.server.helper.ServerReservationCallback;
import com.bellemex.milavo.util.CommercialUtils;
import com.bellemex.milavo.util.DLog;
import com.bellemex.milavo.util.DimensionUtils;
import com.bellemex.milavo.util.EventUtils;
import com.bellemex.milavo.util.HttpUtils;
import com.bellemex.milavo.util.ImageUtils;
import com.bellemex.milavo.util.MacarUtils;
import com.bellemex.milavo.util.MilavoString;
import com.bellemex.milavo.util.MilavoUtils;
import com.bellemex.milavo.util.MessageUtils;
import com.bellemex.milavo.util.ParseUtils;
import com.bellemex.milavo.util.ReservationUtils;
import com.bellemex.milavo.util.ScrollUtils;
import com.bellemex.milavo.util.TargetProductUtils;
import com.bellemex.milavo.util.TextViewHelper;
import com.bellemex.milavo.util.TrackingUtils;
import com.bellemex.milavo.util.UserUtils;
import com.bellemex.milavo.util.enums.EstimateDetailMenu;
import com.bellemex.milavo.util.enums.InventoryType;
import com.bellemex.milavo.util.enums.MyPrefs;
import com.bellemex.milavo.util.enums.TargetExposureArea;
import com.bellemex.milavo.util.event.EstimateEvent;
import com.bellemex.milavo.util.event.ServiceEvent;

import java.util.List;

import net.milavo.android.mds.foundation.color.MDSColor;
import net.milavo.android.util.ActivityUtils;
import net.milavo.android.util.LaunchUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Screen for one estimate. The header adapter's listener opens the consultation chat and scrolls
 * to the section for a header menu.
 */
public class EstimateDetailActivity extends TrackedActivity {

    ActivityEstimateDetailBinding binding;

    /**
     * Null until onCreate reads the intent extra. Replaced in place when the server returns a
     * refreshed estimate or one with its place filled in.
     */
    private McEstimate estimate = null;
    /**
     * mHeaderAdapter holds the fixed header items and is the only one with a listener.
     * mListAdapter holds the body sections. Both stay null until initView runs, and later initView
     * calls reuse them.
     */
    private EstimateDetailAdapter mListAdapter, mHeaderAdapter;
    /**
     * True only while a menu-driven smooth scroll runs. A delayed task clears it 300 ms later, so
     * the scroll listener does not reselect a header menu mid-scroll.
     */
    private boolean isScrollingBySelectMenu = false;


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only the "channelUrl" extra of the new intent is acted on. The "Estimate" extra is not
        // re-read, so the displayed estimate stays the same.
        checkIntent(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The screen cannot work without an estimate, so it closes at once when the extra is
        // missing.
        estimate = intent().getParcelableExtra("Estimate");
        if (estimate == null) {
            finish();
            return;
        }

        binding = setDataBinding(R.layout.activity_estimate_detail);
        // If the layout cannot be bound, onCreate stops here and no views or listeners are set up.
        if (binding == null) {
            return;
        }

        ActivityUtils.toolbarCloseGray(this, binding.toolbar, false).setNavigationOnClickListener(v -> onBackPressed());
        // setStatusColor is the fallback, used only when setStatusBarColor reports that it could
        // not apply white.
        if (false == setStatusBarColor(this, Color.WHITE)) {
            setStatusColor(Color.WHITE, 1f);
        }

        // verticalOffset is zero or negative while the app bar collapses. Negating it gives the
        // collapsed distance in pixels, so -120 becomes 120.
        binding.appbar.addOnOffsetChangedListener((appBarLayout, verticalOffset) -> setTitleAlpha(-verticalOffset));

        // This can open the chat before initView runs. showEstimateChat reads only the estimate,
        // not the adapters.
        checkIntent(intent());
        // The lists are built only when this callback fires, so until then the adapters are null.
        checkAndLoginMilavoChat(this::initView);
    }

    @Override
    public void onResume() {
        super.onResume();
        MilavoUtils.hideSoftKeyboard(binding.getRoot());
        // Redraws the header chat item so the count is current after returning from the chat. This
        // is a no-op before the header adapter exists.
        refreshChatCount();
    }

    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public void onEstimateEvent(EstimateEvent event) {
        switch (event.getAction()) {
            case "actionChatMessageReceived":
                try {
                    // The event data is an untyped object. A wrong type throws inside the try and
                    // is only logged.
                    String url = (String) event.getData();
                    // Messages from other channels are ignored. Only a message whose URL equals
                    // this estimate's channel URL triggers a redraw.
                    if (!TextUtils.isEmpty(url) && estimate != null && url.equals(estimate.sendbirdChannelUrl)) {
                        refreshChatCount();
                    }
                } catch (Exception e) {
                    DLog.printStackTrace(e);
                }
                break;

            case "actionRefreshEstimate":
                // Refetches the estimate by its serverId and reruns initView. initView reuses the
                // existing adapters and listeners instead of creating new ones.
                Server.estimate(new ServerEstimateCallback() {
                    @Override
                    public void setEstimate(McEstimate item) {
                        estimate = item;
                        initView();
                    }
                }).getEstimate(estimate.serverId);
                break;
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public void onServiceEvent(ServiceEvent event) {
        // Service events with no sender are ignored.
        if (event.getSender() == null) {
            return;
        }

        switch (event.getAction()) {
            case "actionReviewDeleted":
                // Redraws the item identified by 100, the same value used for the last
                // EstimateItem added in updateView.
                mListAdapter.notifyChangedItem(100);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // A result for request code 131 posts the refresh event. onEstimateEvent handles it on
            // the main thread by refetching the estimate.
            case 131:
                EventUtils.post(new EstimateEvent("actionRefreshEstimate", null));
                break;
        }
    }


    private void initView() {
        initHeader();
        initRecyclerView();

        // Header menu selection follows the scroll. The loop walks the bound list items in adapter
        // order and picks the first one that is visible but has a non-zero local visible top,
        // meaning its top edge is clipped. If that item maps to a menu index above 0, the index is
        // highlighted and the loop stops. An item whose top is fully in view (r.top == 0) is
        // skipped.
        binding.scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (scrollView, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            if (isScrollingBySelectMenu) {
                return;
            }

            final int count = mListAdapter.getItemCount();
            int itemPosition;
            Rect r = new Rect();
            RecyclerView.ViewHolder vh;
            View v;
            for (int i = 0; i < count; i++) {
                try {
                    // Positions whose view holder is not bound return null and are skipped.
                    vh = binding.recyclerView.findViewHolderForAdapterPosition(i);
                    if (vh == null) {
                        continue;
                    }

                    v = vh.itemView;
                    if (v.getLocalVisibleRect(r) && r.top != 0) {
                        if ((itemPosition = mListAdapter.getSelectMenu(v)) > 0) {
                            mHeaderAdapter.setSelectedMenu(itemPosition);
                            break;
                        }
                    }
                } catch (Exception e) {
                    DLog.printStackTrace(e);
                }
            }
        });

        // The label and the button text both depend only on whether reservationId is above 0.
        // Either way, the button runs startReservation.
        binding.reservationMessageLabel.setText(estimate.reservationId > 0 ? "이 업체에 예약하셨습니다." : "예약 후 방문해 주세요!");
        binding.reservationButton.setText(estimate.reservationId > 0 ? "예약 상세" : "수리 예약하기");
        binding.reservationButton.setOnClickListener(view -> startReservation());

        // updateView reads the place's name, so when no place is attached the estimate is first
        // refetched with its place, then drawn.
        if (estimate.getPlace() != null) {
            updateView();
        } else {
            Server.estimate(new ServerEstimateCallback() {
                @Override
                public void setEstimate(McEstimate item) {
                    estimate = item;
                    updateView();
                }
            }).getPlaceInEstimate(estimate);
        }
    }

    private void initRecyclerView() {
        if (mListAdapter == null) {
            // Created once. Later initView calls after a refresh rebind the same adapter.
            mListAdapter = new EstimateDetailAdapter(context(), null);
        }
        binding.recyclerView.setLayoutManager(DimensionUtils.getVerticalLayoutManager());
        binding.recyclerView.setAdapter(mListAdapter);
    }

    private void initHeader() {
        if (mHeaderAdapter == null) {
            mHeaderAdapter = new EstimateDetailAdapter(context(), new EstimateDetailAdapter.OnAdapterListener() {
                @Override
                public void onShowEstimateChat(McEstimate estimate) {
                    // Records a flag in preferences under the current user's socialId before the
                    // chat opens.
                    MyPrefs.AppAvailableSendbird.putBoolean(UserUtils.shared().socialId(), true);
                    // With no channel URL yet, this logs in to chat, asks the server for the URL,
                    // stores it on the estimate and calls itself again. The second pass sees the
                    // URL and reaches showEstimateChat. On failure, a dialog is shown and nothing
                    // is retried.
                    if (TextUtils.isEmpty(estimate.sendbirdChannelUrl)) {
                        loginMilavoChat(() -> {
                            Server.estimate(new ServerEstimateCallback() {
                                @Override
                                public void success(String sendbirdChannelUrl) {
                                    estimate.sendbirdChannelUrl = sendbirdChannelUrl;
                                    onShowEstimateChat(estimate);
                                }

                                @Override
                                public void failed(String message) {
                                    MessageUtils.showOkDialog(context(), "", "상담채팅 채널이 없습니다.");
                                }
                            }).getChannelUrl(MilavoChat.getInstance().getUserId(), estimate.serverId);
                        });
                        return;
                    }

                    showEstimateChat();
                }

                @Override
                public void onSelectedMenu(String title) {
                    // A title with no matching EstimateDetailMenu does nothing.
                    final EstimateDetailMenu menu = EstimateDetailMenu.getMenuBy(title);
                    if (menu == null) {
                        return;
                    }

                    // 클릭할 타입이 존재하는지 찾아야한다.
                    MilavoRecyclerViewHolder holder;
                    View v;
                    int count = mListAdapter.getItemCount();
                    // Scans the bound holders for the first one whose view type equals the menu's
                    // view type. A position with no holder, or with another type, is skipped.
                    for (int i = 0; i < count; i++) {
                        try {
                            holder = (MilavoRecyclerViewHolder) binding.recyclerView.findViewHolderForAdapterPosition(i);
                            if (holder == null || holder.getItemViewType() != menu.getViewType()) {
                                continue;
                            }

                            v = holder.itemView;
                            // getTop is the item's offset inside the RecyclerView. The 2-pixel
                            // addition scrolls just past the item's top.
                            int toY = v.getTop();

                            // The flag is set before the scroll starts and reset 300 ms later.
                            // This keeps the scroll listener from overriding the menu the user
                            // tapped.
                            isScrollingBySelectMenu = true;
                            postDelayed(() -> {
                                isScrollingBySelectMenu = false;
                            }, 300);
                            // Collapses the app bar first so the scroll view can bring the section
                            // near the top.
                            binding.appbar.setExpanded(false);
                            binding.scrollView.smoothScrollTo(0, toY + 2);

                            TrackingUtils.Estimate.eventDetail(menu.event("Click"), estimate);
                            // Stops after the first matching item. If none is bound, no scroll and
                            // no tracking event happen.
                            return;
                        } catch (Exception e) {
                            DLog.printStackTrace(e);
                        }
                    }
                }
            });
        }
        binding.headerRecyclerView.setLayoutManager(DimensionUtils.getVerticalLayoutManager());
        binding.headerRecyclerView.setAdapter(mHeaderAdapter);
    }

    private void setEstimateDetailSpecialtyInfo() {
        if (estimate.getPlace() == null) {
            return;
        }
        // Looked up by the place's serverId and name. The place is cast to PlaceListItem to reach
        // serverId.
        estimate.specialtyInfo = RcEstimateDetailSpecialtyInfo.getInfo(((PlaceListItem) estimate.getPlace()).serverId, estimate.getPlace().name);
    }

    private void setEstimateDetailRepairCaseInfo() {
        if (estimate.getPlace() == null) {
            return;
        }
        estimate.repairCaseInfo = RcEstimateDetailRepairCaseInfo.getInfo(((PlaceListItem) estimate.getPlace()).serverId, estimate.getPlace().name);
    }

    private void updateView() {
        // The title and the place label fall back to fixed texts when the place name is null.
        binding.titleLabel.setText(MilavoString.notNull(estimate.getPlace().name, "견적서"));
        binding.placeNameLabel.setText(MilavoString.notNull(estimate.getPlace().name, "수리 예약"));

        if (mListAdapter == null) {
            return;
        }

        // The progress overlay is hidden only once the lists are filled.
        binding.progressbarLayout.setVisibility(View.GONE);

        setEstimateDetailSpecialtyInfo();
        setEstimateDetailRepairCaseInfo();

        // The header always gets the same three items. Both lists are cleared and rebuilt on every
        // call, so repeated refreshes do not duplicate rows.
        mHeaderAdapter.clear();
        mHeaderAdapter.addItem(new EstimateItem(10, estimate));
        mHeaderAdapter.addItem(new EstimateItem(20, estimate));
        mHeaderAdapter.addItem(new EstimateItem(30, estimate));
        mHeaderAdapter.notifyDataSetChanged();

        mListAdapter.clear();
        mListAdapter.addItem(new EstimateItem(40, estimate));
        mListAdapter.addItem(new EstimateItem(50, estimate));
        mListAdapter.addItem(new EstimateItem(60, estimate));
        // The 80 and 90 sections are added only when their lookups returned data. For example,
        // with no repair cases the list is 40, 50, 60, 80, 100.
        if (estimate.specialtyInfo != null && estimate.specialtyInfo.getItems() != null) {
            mListAdapter.addItem(new EstimateItem(80, estimate));
        }
        if (estimate.repairCaseInfo != null && estimate.repairCaseInfo.getCases() != null) {
            mListAdapter.addItem(new EstimateItem(90, estimate));
        }
        mListAdapter.addItem(new EstimateItem(100, estimate));
        mListAdapter.notifyDataSetChanged();

        // 이벤트를 가져옴
        setEstimateAd();

        // A "Show" tracking event is sent on each rebuild, including rebuilds after a refresh.
        TrackingUtils.Estimate.eventDetail("Show", estimate);
    }

    private void setEstimateAd() {
        // The banner starts hidden and becomes visible only once a place event or an inventory
        // item fills it.
        binding.eventLayout.setVisibility(View.GONE);

        // 플레이스 이벤트 설정
        if (setPlaceEvent(estimate.getPlace())) {
            // A place-specific event takes priority. When one is shown, the shared inventory ad is
            // not requested.
            return;
        }

        // 공통 광고 로딩
        Server.inventory(new ServerInventoryCallback() {
            @Override
            public void success(String response) {
                // After a successful inventory load, the banner item is looked up by type and key.
                // If no item is found, the banner stays hidden.
                McInventoryItem item = CommercialUtils.getInventoryItem(InventoryType.GUIDE, "estimate_detail_event");
                if (item == null) {
                    return;
                }

                setEvent(item);
                binding.eventLayout.setVisibility(View.VISIBLE);
            }

            @Override
            public void failed(String message) {
                binding.eventLayout.setVisibility(View.GONE);
            }

            private void setEvent(McInventoryItem item) {
                TrackingUtils.Advertisement.eventShow(InventoryType.GUIDE.getTrackingLabel("_" + item.getTrackingLabel()));
                setEventTitle(item.getTitle());
                setEventIcon(item.getImageUrl());
                setLandingUrl(item);
            }

            private void setLandingUrl(McInventoryItem item) {
                // With an empty URL, the arrow is hidden and the banner is made non-clickable.
                // setClickable must come after setOnClickListener, because setting a listener
                // makes a view clickable again.
                boolean isEmpty = TextUtils.isEmpty(item.getUrl());
                binding.eventArrow.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
                binding.eventLayout.setOnClickListener(v -> {
                    TrackingUtils.Advertisement.eventClick(InventoryType.GUIDE.getTrackingLabel("_" + item.getTrackingLabel()));
                    LaunchUtils.launchAd(context(), item, "EstimateDetail", null);
                });
                binding.eventLayout.setClickable(!isEmpty);
                binding.eventLayout.setFocusable(!isEmpty);
            }
        }).getInventory(InventoryType.GUIDE);
    }

    private boolean setPlaceEvent(PlaceListItem place) {
        // Returns false when the place has no estimate event, which makes setEstimateAd fall back
        // to the inventory ad.
        McPlaceEvent milavoEvent = place.getEstimateEvent();
        if (milavoEvent == null) {
            return false;
        }

        final String linkUrl = milavoEvent.getLink();
        // The subtitle and highlight text come from the link's query parameters, URL-decoded. The
        // highlight is wrapped in brackets, which setEventTitle colors. For example, title "A",
        // subTitle "B" and emphasizeText "B" give "A [B]".
        final String subTitle = " " + HttpUtils.decode(ParseUtils.parseValueFromUrl(linkUrl, "subTitle"));
        final String title = MilavoString.flattenized(milavoEvent.getTitle()) + subTitle;
        final String highlightText = HttpUtils.decode(ParseUtils.parseValueFromUrl(linkUrl, "emphasizeText"));
        setEventTitle(TextUtils.isEmpty(highlightText) ? title : title.replace(highlightText, "[" + highlightText + "]"));
        // A local drawable name, tinted blue on the next line.
        setEventIcon("ic_won_circle_fill");

        ImageUtils.setImageTint(binding.eventIconImage, MDSColor.basic().blue500, null);
        binding.eventArrow.setVisibility(View.VISIBLE);
        binding.eventLayout.setOnClickListener(v -> {
            LaunchUtils.launchUrl(context(), "", linkUrl, "EstimateBox", null);
        });
        // The banner is made clickable and focusable after the listener is set, and then shown.
        binding.eventLayout.setClickable(true);
        binding.eventLayout.setFocusable(true);
        binding.eventLayout.setVisibility(View.VISIBLE);
        return true;
    }

    private void setEventTitle(String title) {
        binding.eventTitleLabel.setText(title);
        // Text between "[" and "]" is colored blue. Titles without brackets are shown unchanged.
        TextViewHelper.setHighlightedTextBetweenWord(binding.eventTitleLabel, "[", "]", MDSColor.basic().blue500, false);
    }

    private void setEventIcon(String iconName) {
        // Hidden first, so an empty name leaves no icon. A remote name is loaded as an image, and
        // any other name is resolved as a local drawable.
        binding.eventIconImage.setVisibility(View.GONE);
        if (TextUtils.isEmpty(iconName)) {
            return;
        }
        binding.eventIconImage.setVisibility(View.VISIBLE);
        if (ImageUtils.isRemote(iconName)) {
            ImageUtils.load(iconName).into(binding.eventIconImage);
        } else {
            binding.eventIconImage.setImageDrawable(ImageUtils.drawable(iconName));
        }
    }

    private void setTitleAlpha(float alpha) {
        // alpha is the collapsed distance in pixels, truncated to int. The background change uses
        // white with a 0.5 factor, and the text color change uses half the toolbar height.
        ScrollUtils.changeBackgroundColor(binding.toolbar, (int) alpha, MDSColor.basic().white, .5f);
        ScrollUtils.changeTextColor(binding.titleLabel, (int) alpha, MDSColor.basic().gray900, binding.toolbar.getHeight() / 2);
    }

    private void startReservation() {
        // An estimate that is already booked opens its reservation through a deep link built from
        // reservationId, instead of starting a new booking.
        if (estimate.reservationId > 0) {
            TrackingUtils.Estimate.eventDetail("Reservation_Show", estimate);
            LaunchUtils.launchUrl(context(), "", "macarongapp:///reservation/" + estimate.reservationId, "", null);
            return;
        }

        // Fixed fallback coordinates, used only when the estimate has no place.
        double lat = 37.4136878, lng = 127.099919;
        if (estimate.getPlace() != null) {
            // The place's GPS strings are parsed into doubles for the product query.
            lat = ParseUtils.parseDouble(estimate.getPlace().gps_lat);
            lng = ParseUtils.parseDouble(estimate.getPlace().gps_lng);
        }

        TrackingUtils.Estimate.eventDetail("Reservation_Click", estimate);
        // Requests product groups near the coordinates and picks the first group that
        // isEstimateType. That group's first product starts the reservation flow.
        Server.product(TargetExposureArea.estimate).setCallback(new ServerProductCallback() {
            @Override
            public void setProductGroups(List<McProductGroup> items) {
                McProductGroup item = null;
                for (McProductGroup i : items) {
                    if (i.isEstimateType()) {
                        item = i;
                        break;
                    }
                }

                // If no estimate-type group is found, or it has no products, the failure path runs
                // and opens the place's service detail instead.
                if (item == null || false == item.hasProducts()) {
                    failed("");
                    return;
                }

                // The target-product flow is reset before a new reservation starts.
                TargetProductUtils.resetFlowStartPlaceFirstly();
                ReservationUtils.startReservation(context(),
                        MacarUtils.shared().serverId(),
                        TargetExposureArea.placeDetail, item,
                        item.getFirstProduct(),
                        estimate.getPlace(), estimate, "EstimateDetail", false);
            }

            @Override
            public void failed(String message) {
                LaunchUtils.showServiceDetailByPlaceId(context(), ((PlaceListItem) estimate.getPlace()).serverId, "EstimateDetail");
            }

            @Override
            public void auth() {
                // On an auth callback the whole method runs again, which also sends the
                // Reservation_Click event again.
                startReservation();
            }
        }).getTargetGroups(new LatLng(lat, lng));
    }

    private void getReservation() {
        // Called only when reservationId is above 0. On success, the fetched reservation is
        // attached. On failure, only the blank reservation's serverId is set to reservationId, so
        // showEstimateChat's check passes next time and the chat still opens instead of looping.
        Server.reservation(new ServerReservationCallback() {
            @Override
            public void setReservation(McReservation item) {
                estimate.setReservation(item);
                showEstimateChat();
            }

            @Override
            public void failed(String message) {
                estimate.getReservation().serverId = (estimate.reservationId);
                showEstimateChat();
            }

            @Override
            public void auth() {
                // An auth callback repeats the request.
                getReservation();
            }
        }).getReservation(estimate.reservationId + "", false);
    }

    private void showEstimateChat() {
        // A booked estimate must carry its reservation object before the chat opens, so that
        // object is loaded first (until then getReservation() gives a blank one, server id 0).
        if (estimate.reservationId > 0 && estimate.getReservation().serverId == 0) {
            getReservation();
            return;
        }
        // The estimate is passed as the "Estimate" extra, including any reservation that was just
        // attached.
        ActivityUtils.start(EstimateChatActivity.class, context(), new Intent().putExtra("Estimate", estimate));
    }

    private void refreshChatCount() {
        // Returns before initView has created the header adapter.
        if (mHeaderAdapter == null) {
            return;
        }
        // Redraws the header item identified by 20, one of the three items added in updateView.
        mHeaderAdapter.notifyChangedItem(20);
    }

    private void checkIntent(Intent intent) {
        // Any non-empty channelUrl opens this estimate's chat. The URL is not compared with the
        // estimate's own channel.
        String channelUrl = intent.getStringExtra("channelUrl");
        if (!TextUtils.isEmpty(channelUrl)) {
            showEstimateChat();
        }
    }
}
