/*
 * Shows the check-in home list in a RecyclerView: onCreateViewHolder maps each view-type constant
 * to a layout and a holder class, and each holder's bind casts the item to CheckInListItem and
 * fills its data-binding views. Row clicks go out through the optional OnAdapterListener.
 * Mission-group rows also make two chained server requests, for the group and then for its
 * completed missions. History rows let the user edit or delete a check-in, and deletion posts
 * CheckInEvents. Editing needs setParentActivity to be called first, or the edit choice does
 * nothing.
 */
package com.bellemex.milavo.list.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.bellemex.milavo.R;
import com.bellemex.milavo.TrackedActivity;
import com.bellemex.milavo.activity.checkin.CheckInInputFragment;
import com.bellemex.milavo.databinding.ListitemCheckInBadgeBinding;
import com.bellemex.milavo.databinding.ListitemCheckInBadgeGuideBinding;
import com.bellemex.milavo.databinding.ListitemCheckInHistoryBinding;
import com.bellemex.milavo.databinding.ListitemCheckInHistoryEmptyBinding;
import com.bellemex.milavo.databinding.ListitemCheckInHistoryFooterBinding;
import com.bellemex.milavo.databinding.ListitemCheckInMissionBinding;
import com.bellemex.milavo.databinding.ListitemCheckInMissionGroupBinding;
import com.bellemex.milavo.databinding.ListitemCheckInPlaceBinding;
import com.bellemex.milavo.list.CheckInListItem;
import com.bellemex.milavo.list.base.EmptyViewHolder;
import com.bellemex.milavo.list.base.MilavoRecyclerAdapter;
import com.bellemex.milavo.list.base.MilavoRecyclerItem;
import com.bellemex.milavo.list.base.MilavoRecyclerViewHolder;
import com.bellemex.milavo.server.data.McCheckIn;
import com.bellemex.milavo.server.data.McCheckInMission;
import com.bellemex.milavo.server.data.McCheckInMissionGroup;
import com.bellemex.milavo.server.data.McCheckInMissionHistory;
import com.bellemex.milavo.server.data.McCheckInMissionHistoryContent;
import com.bellemex.milavo.server.data.McCheckInPlace;
import com.bellemex.milavo.server.helper.Server;
import com.bellemex.milavo.server.helper.ServerCheckInCallback;
import com.bellemex.milavo.ui.MilavoButtonCallback;
import com.bellemex.milavo.ui.MilavoDialog;
import com.bellemex.milavo.ui.MilavoPopupMenu;
import com.bellemex.milavo.util.AddressUtils;
import com.bellemex.milavo.util.DateUtils;
import com.bellemex.milavo.util.DimensionUtils;
import com.bellemex.milavo.util.EventUtils;
import com.bellemex.milavo.util.ImageUtils;
import com.bellemex.milavo.util.MilavoString;
import com.bellemex.milavo.util.MessageUtils;
import com.bellemex.milavo.util.TrackingUtils;
import com.bellemex.milavo.util.enums.CheckInCategory;
import com.bellemex.milavo.util.event.CheckInEvent;

import java.util.Date;

public class CheckInListAdapter extends MilavoRecyclerAdapter
{
    /**
     * View-type codes grouped by hundreds: 1 for places, 10x for missions, 20x for history rows,
     * 30x for badges. CheckInListItem.getViewType returns these values, and getCheckInByIndex
     * filters on TYPE_HISTORY. TYPE_MISSION_GROUP is also used as the item type of the progress
     * cells given to the sub-adapter.
     */
    public static final int TYPE_PLACE = 1;
    public static final int TYPE_MISSION = 101;
    public static final int TYPE_MISSION_GROUP = 102;
    public static final int TYPE_HISTORY_HEADER = 200;
    public static final int TYPE_HISTORY = 201;
    public static final int TYPE_HISTORY_FOOTER = 202;
    public static final int TYPE_HISTORY_EMPTY = 203;
    public static final int TYPE_BADGE_GUIDE = 300;
    public static final int TYPE_BADGE = 301;

    /**
     * Every hook has an empty body, so a caller overrides only the ones it needs. onClicked
     * receives the bound item. setCheckInMissionGroup reports the loaded group, or null when there
     * is no group or the request failed. onClickedCheckInMissionGroup fires only for groups that
     * have a detail URL.
     */
    public abstract static class OnAdapterListener {
        public void onClicked(CheckInListItem item) {
        }
        public void setCheckInMissionGroup(McCheckInMissionGroup group) {
        }
        public void onClickedCheckInMissionGroup(McCheckInMissionGroup group) {
        }
    }

    /**
     * May be null; each use below checks it before calling.
     */
    private OnAdapterListener listener;

    /**
     * Hands the context to the base adapter. context() returns it later for the sub-adapter, popup
     * menus and dialogs.
     */
    public CheckInListAdapter(Context context, OnAdapterListener listener) {
        context(context);
        this.listener = listener;
    }

    @Override
    public MilavoRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MilavoRecyclerViewHolder holder;
        View view;

        // Any code not listed here falls through to the base adapter's own holder creation.
        switch (viewType) {
        case TYPE_PLACE:
            view = createView(parent, R.layout.listitem_check_in_place);
            holder = new PlaceViewHolder(view);
            break;
        case TYPE_MISSION:
            view = createView(parent, R.layout.listitem_check_in_mission);
            holder = new MissionViewHolder(view);
            break;
        case TYPE_MISSION_GROUP:
            view = createView(parent, R.layout.listitem_check_in_mission_group);
            holder = new MissionGroupViewHolder(view);
            break;
        case TYPE_BADGE_GUIDE:
            view = createView(parent, R.layout.listitem_check_in_badge_guide);
            holder = new BadgeGuideViewHolder(view);
            break;
        case TYPE_BADGE:
            view = createView(parent, R.layout.listitem_check_in_badge);
            holder = new BadgeViewHolder(view);
            break;
        // The history header has no data to bind, so it uses the plain EmptyViewHolder.
        case TYPE_HISTORY_HEADER:
            view = createView(parent, R.layout.listitem_check_in_history_header);
            holder = new EmptyViewHolder(view);
            break;
        case TYPE_HISTORY:
            view = createView(parent, R.layout.listitem_check_in_history);
            holder = new HistoryViewHolder(view);
            break;
        case TYPE_HISTORY_FOOTER:
            view = createView(parent, R.layout.listitem_check_in_history_footer);
            holder = new HistoryFooterViewHolder(view);
            break;
        case TYPE_HISTORY_EMPTY:
            view = createView(parent, R.layout.listitem_check_in_history_empty);
            holder = new HistoryEmptyViewHolder(view);
            break;
        default:
            holder = super.onCreateViewHolder(parent, viewType);
        }
        return holder;
    }

    /**
     * Narrows the base item to CheckInListItem. A list holding another item type would throw
     * ClassCastException here.
     */
    @Override
    public CheckInListItem getItem(int position) {
        return (CheckInListItem) super.getItem(position);
    }




    /**
     * Row for one check-in place: name, address, optional distance and category icon. A click
     * reports the item to the listener.
     */
    public class PlaceViewHolder extends MilavoRecyclerViewHolder {
        ListitemCheckInPlaceBinding binding;

        public PlaceViewHolder(View itemView) {
            super(itemView);
            // DataBindingUtil.bind returns the binding generated for the inflated layout. The cast
            // matches the layout chosen for TYPE_PLACE in onCreateViewHolder.
            binding = (ListitemCheckInPlaceBinding) DataBindingUtil.bind(itemView);
        }

        @Override
        public void bind(MilavoRecyclerItem recyclerItem) {
            CheckInListItem item = (CheckInListItem) recyclerItem;
            // A null item or place returns before any view is touched, leaving the views as they
            // were.
            if (item == null)
                return;

            McCheckInPlace place = item.getPlace();
            if (place == null)
                return;

            binding.placeNameLabel.setText(place.placeName);
            binding.addressLabel.setText(place.address);
            setDistance(place);
            setIcon(place);

            // The listener is set again on every bind, so the lambda captures the item bound now
            // and not one from an earlier use of this recycled holder.
            binding.getRoot().setOnClickListener(v -> {
                if (listener != null)
                    listener.onClicked(item);
            });
        }

        private void setDistance(McCheckInPlace place) {
            // A distance of zero or less counts as unknown. The label is emptied and the divider
            // is hidden instead of showing "0 km".
            if (place.distance <= 0) {
                binding.distanceLabel.setText("");
                binding.divider.setVisibility(View.GONE);
            }
            else {
                // The distance goes through MilavoString.comma with 2 as its second argument, then
                // " km" is appended.
                String text = MilavoString.comma(place.distance, 2) + " km";
                binding.distanceLabel.setText(text);
                binding.divider.setVisibility(View.VISIBLE);
            }
        }

        private void setIcon(McCheckInPlace place) {
            CheckInCategory category = CheckInCategory.getCategory(place.category);
            // The icon loads only when ImageUtils.isRemote accepts the category's URL. Otherwise
            // iconImage keeps whatever it showed before.
            if (ImageUtils.isRemote(category.getCircleIconUrl()))
                ImageUtils.load(category.getCircleIconUrl())
                    .into(binding.iconImage);
        }
    }




    /**
     * Row for a mission outside any group; missions with a group id are left to
     * MissionGroupViewHolder. The row stays hidden until a bind shows a standalone mission. A
     * completed mission is drawn as its badge instead of its title and deadline.
     */
    public class MissionViewHolder extends MilavoRecyclerViewHolder {
        ListitemCheckInMissionBinding binding;
        /**
         * Set on each bind and read by the click lambda when the click happens, so the click event
         * reports the same label and code as the show event.
         */
        String trackingLabel = "";
        String trackingCode = "";

        public MissionViewHolder(View itemView) {
            super(itemView);
            binding = (ListitemCheckInMissionBinding) DataBindingUtil.bind(itemView);
            setHidden(true);
        }

        @Override
        public void bind(MilavoRecyclerItem recyclerItem) {
            CheckInListItem item = (CheckInListItem) recyclerItem;
            if (item == null)
                return;

            refreshMission(item);
        }

        private void refreshMission(CheckInListItem item) {
            McCheckInMission mission = item.getMission();
            if (mission == null)
                return;

            // A positive group id means MissionGroupViewHolder draws this mission, so this row
            // hides itself and shows nothing twice.
            if (mission.getMissionGroupId() > 0) {
                setHidden(true);
                return;
            }

            setHidden(false);

            // The click listener is attached before the badge check, so completed and open
            // missions are both clickable.
            binding.cardView.setOnClickListener(v -> {
                TrackingUtils.CheckIn.eventItemClick("Home", trackingLabel, trackingCode);
                if (listener != null)
                    listener.onClicked(item);
            });

            // A completed mission shows only its badge, and the title, deadline and mission icon
            // steps are skipped.
            if (setBadge(mission))
                return;

            trackingLabel = mission.getTitle();
            trackingCode = "mission";
            TrackingUtils.CheckIn.eventItemShow("Home", trackingLabel, trackingCode);

            binding.titleLabel.setText(mission.getTitle());
            binding.subLabel.setText(mission.getSub() + " ");
            binding.subLabel.setTextColor(mission.subTextColor(-9602942));
            // Cleared first, so if the end date can't be parsed the description stays empty rather
            // than showing the previous mission's text.
            binding.descriptionLabel.setText("");

            // Takes only the first ten characters of the end string as the date part. getEnd must
            // therefore return at least ten characters, or substring throws.
            Date endDate = DateUtils.getDate(mission.getEnd().substring(0, 10));
            Date today = new Date();
            if (endDate != null) {
                long days = DateUtils.getDayDifference(endDate, today);
                StringBuilder sb = new StringBuilder();
                sb.append("<font color='#CFD5D9'> ・ </font>");
                // A day difference of 0 shows "ends today". Any other value is put into "%d일 후 종료"
                // exactly as getDayDifference returns it.
                sb.append(days == 0 ? "오늘 종료" : MilavoString.format("%d일 후 종료", days));
                // Html.fromHtml renders the font tag, so the separator dot is drawn in its own
                // grey colour before the deadline text.
                binding.descriptionLabel.setText(Html.fromHtml(sb.toString()));
            }

            setIcon(mission.getMissionIcon());
        }

        /**
         * Returns true after drawing the badge, which tells refreshMission to stop, and false for
         * an unfinished mission.
         */
        private boolean setBadge(McCheckInMission mission) {
            if (!mission.isCompleted())
                return false;

            trackingLabel = mission.getBadgeName();
            trackingCode = "badge";
            TrackingUtils.CheckIn.eventItemShow("Home", trackingLabel, trackingCode);

            binding.titleLabel.setText(mission.getBadgeName());
            binding.subLabel.setText("");
            binding.descriptionLabel.setText("이번 주 뱃지를 받았어요");
            setIcon(mission.getBadgeIcon());

            return true;
        }

        /**
         * An empty or null URL hides the icon. Otherwise the image is loaded, the view's
         * background is removed and the view is made visible.
         */
        private void setIcon(String url) {
            if (TextUtils.isEmpty(url)) {
                binding.iconImage.setVisibility(View.GONE);
            }
            else {
                ImageUtils.load(url)
                    .into(binding.iconImage);
                binding.iconImage.setBackground(null);
                binding.iconImage.setVisibility(View.VISIBLE);
            }
        }
    }




    /**
     * Row for a mission that belongs to a group. Binding stores the mission and draws its title or
     * badge. It then asks the server for the group, and once the group arrives it asks for the
     * completion history of the group's missions. The result fills a four-column grid with one
     * cell per mission.
     */
    public class MissionGroupViewHolder extends MilavoRecyclerViewHolder {
        ListitemCheckInMissionGroupBinding binding;
        CheckInListSubAdapter subAdapter;
        String trackingLabel = "";
        String trackingCode = "";
        /**
         * The mission last bound to this holder. The async group callbacks compare against it by
         * reference, so a response that arrives after the holder was rebound to another mission is
         * ignored.
         */
        McCheckInMission boundMission;

        public MissionGroupViewHolder(View itemView) {
            super(itemView);
            binding = (ListitemCheckInMissionGroupBinding) DataBindingUtil.bind(itemView);
            setHidden(true);
        }

        @Override
        public void bind(MilavoRecyclerItem recyclerItem) {
            CheckInListItem item = (CheckInListItem) recyclerItem;
            if (item == null)
                return;

            refreshMission(item);
        }

        private void refreshMissionGroup(McCheckInMission mission) {
            // On auth() the same request is sent again for the same mission. success and failure
            // only act if this holder still shows that mission.
            Server.checkIn(new ServerCheckInCallback() {
                @Override
                public void setCheckInMissionGroup(McCheckInMissionGroup group) {
                    if (boundMission == mission)
                        setMissionGroup(group);
                }
                @Override
                public void failed(String message) {
                    if (boundMission == mission)
                        setMissionGroup(null);
                }
                @Override
                public void auth() {
                    refreshMissionGroup(mission);
                }
            }).getCheckInMissionGroup(mission.getMissionGroupId());
        }

        /**
         * The row becomes visible and the listener hears the outcome even when the group is null,
         * but then the content area is hidden.
         */
        private void setMissionGroup(McCheckInMissionGroup group) {
            setHidden(false);

            if (listener != null)
                listener.setCheckInMissionGroup(group);

            if (group == null) {
                binding.contentLayout.setVisibility(View.GONE);
                return;
            }

            // Starts the second request before the labels are filled. The progress grid is filled
            // later, when that response arrives.
            refreshMissionsInGroup(group.getMissionIds());

            binding.contentLayout.setVisibility(View.VISIBLE);
            binding.groupDescLabel.setText(group.getSub());
            binding.groupTitleLabel.setText(group.getTitle());

            // Kept in a final local so the click lambda reports the title of this group even after
            // the fields change.
            final String title = group.getTitle();
            TrackingUtils.CheckIn.eventItemShow("Home", title, "missiongroup");

            // Without a detail URL the click listener is removed, so a recycled row doesn't keep
            // opening the previous group.
            if (TextUtils.isEmpty(group.getDetailUrl())) {
                binding.contentLayout.setOnClickListener(null);
                return;
            }

            binding.contentLayout.setOnClickListener(v -> {
                TrackingUtils.CheckIn.eventItemClick("Home", title, "missiongroup");

                if (listener != null)
                    listener.onClickedCheckInMissionGroup(group);
            });
        }

        /**
         * The number of completed missions is the size of the history content returned for these
         * ids, and the total is the number of ids. On failure every cell shows as not completed,
         * and auth() sends the same request again.
         */
        private void refreshMissionsInGroup(final Long[] missionIds) {
            Server.checkIn(new ServerCheckInCallback() {
                @Override
                public void setCheckInMissionHistoryContent(McCheckInMissionHistoryContent history) {
                    setCompletedMissions(missionIds.length, history.getContent().size());
                }
                @Override
                public void failed(String message) {
                    setCompletedMissions(missionIds.length, 0);
                }
                @Override
                public void auth() {
                    refreshMissionsInGroup(missionIds);
                }
            }).getCheckInMissionHistoriesInGroup(missionIds);
        }

        /**
         * The sub-adapter and its four-column grid are created once per holder, on first use.
         * Nested scrolling is turned off so the grid scrolls with the outer list. Later calls only
         * refill it.
         */
        private void setCompletedMissions(int total, int completed) {
            if (subAdapter == null) {
                subAdapter = new CheckInListSubAdapter(context());
                binding.recyclerView.setNestedScrollingEnabled(false);
                binding.recyclerView.setLayoutManager(DimensionUtils.getGridLayoutManager(4));
                binding.recyclerView.setAdapter(subAdapter);
            }

            subAdapter.clear();
            for (int i = 0; i < total; ++i)
                subAdapter.addItem(new CheckInListItem(TYPE_MISSION_GROUP, (completed-- > 0), i));
            subAdapter.notifyDataSetChanged();
        }

        private void refreshMission(CheckInListItem item) {
            McCheckInMission mission = item.getMission();
            // Stored before the null check, so binding a null mission also makes any pending group
            // response for the old mission be dropped.
            boundMission = mission;
            if (mission == null)
                return;

            // A mission with no group belongs to MissionViewHolder. This row hides and tells the
            // listener there is no group.
            if (mission.getMissionGroupId() <= 0) {
                if (listener != null)
                    listener.setCheckInMissionGroup(null);
                setHidden(true);
                return;
            }

            refreshMissionGroup(mission);

            // trackingLabel and trackingCode are read when the click happens, so they reflect the
            // badge or title branch taken below.
            binding.missionLayout.setOnClickListener(v -> {
                TrackingUtils.CheckIn.eventItemClick("Home", trackingLabel, trackingCode);
                if (listener != null)
                    listener.onClicked(item);
            });

            if (setBadge(mission))
                return;

            trackingLabel = mission.getTitle();
            trackingCode = "mission";
            TrackingUtils.CheckIn.eventItemShow("Home", trackingLabel, trackingCode);

            binding.titleLabel.setText(mission.getTitle());
            // Open mission: the complete label and icon are hidden and the check-in button is
            // shown. setBadge does the reverse for a completed one.
            binding.completeLabel.setVisibility(View.GONE);
            binding.iconImage.setVisibility(View.GONE);
            binding.checkInButton.setVisibility(View.VISIBLE);
        }

        /**
         * Shows the badge name, complete label and badge icon and hides the check-in button, then
         * returns true so refreshMission stops.
         */
        private boolean setBadge(McCheckInMission mission) {
            if (!mission.isCompleted())
                return false;

            trackingLabel = mission.getBadgeName();
            trackingCode = "badge";
            TrackingUtils.CheckIn.eventItemShow("Home", trackingLabel, trackingCode);

            binding.titleLabel.setText(mission.getBadgeName());
            binding.completeLabel.setVisibility(View.VISIBLE);
            setIcon(mission.getBadgeIcon());
            binding.checkInButton.setVisibility(View.GONE);

            return true;
        }

        private void setIcon(String url) {
            if (TextUtils.isEmpty(url)) {
                binding.iconImage.setVisibility(View.GONE);
            }
            else {
                ImageUtils.load(url)
                    .into(binding.iconImage);
                binding.iconImage.setBackground(null);
                binding.iconImage.setVisibility(View.VISIBLE);
            }
        }
    }




    /**
     * Row for one past check-in. The date header appears only on the first check-in of a day. The
     * more button opens an edit/delete menu.
     */
    public class HistoryViewHolder extends MilavoRecyclerViewHolder {
        ListitemCheckInHistoryBinding binding;

        public HistoryViewHolder(View itemView) {
            super(itemView);
            binding = (ListitemCheckInHistoryBinding) DataBindingUtil.bind(itemView);
        }

        @Override
        public void bind(MilavoRecyclerItem recyclerItem) {
            CheckInListItem item = (CheckInListItem) recyclerItem;
            if (item == null)
                return;

            McCheckIn checkIn = item.getCheckIn();
            if (checkIn == null)
                return;

            // Both are made visible again before the same-day check, because a recycled holder may
            // still have them hidden from an earlier row.
            binding.historySpotView.setVisibility(View.VISIBLE);
            binding.dateLabel.setVisibility(View.VISIBLE);
            binding.dateLabel.setText(DateUtils.reservationDate(checkIn.datetime, true, false));

            // Looks up the history row whose index is one lower. If both datetime strings share
            // their first ten characters (the date part), the spot and date are hidden, so several
            // check-ins on one day sit under a single date. Index 0 always shows its date.
            if (item.getIndex() > 0) {
                McCheckIn prevCheckIn = getCheckInByIndex(item.getIndex()-1);

                if (prevCheckIn != null) {
                    if (prevCheckIn.datetime.substring(0, 10).equals(checkIn.datetime.substring(0, 10))) {
                        binding.historySpotView.setVisibility(View.GONE);
                        binding.dateLabel.setVisibility(View.GONE);
                    }
                }
            }

            binding.placeNameLabel.setText(checkIn.checkInPlace.placeName);
            binding.addressLabel.setText(AddressUtils.getCityAddress(checkIn.checkInPlace.address));
            CheckInCategory category = CheckInCategory.getCategory(checkIn.checkInPlace.category);
            binding.categoryLabel.setText(category.getMenuName());
            ImageUtils.load(category.getCircleIconUrl())
                    .into(binding.iconImage);

            binding.contentLayout.setVisibility(TextUtils.isEmpty(checkIn.content) ? View.GONE : View.VISIBLE);
            binding.contentLabel.setText(checkIn.content);

            binding.categoryLabel.measure(0, 0);
            // measure(0, 0) gives the category label its natural width. The address gets that
            // width plus 17dp as right padding.
            binding.addressLabel.setPadding(0, 0, binding.categoryLabel.getMeasuredWidth() + DimensionUtils.dp2px(17), 0);

            binding.moreButton.setOnClickListener(v -> {
                String[] items = {
                        "체크인 수정",
                        "체크인 삭제"
                };

                new MilavoPopupMenu(context(), binding.moreButton, items,
                                      item1 -> {
                    // The menu item's order selects the action: 0 opens the edit sheet and 1 asks
                    // to confirm deletion.
                    switch (item1.getOrder()) {
                    case 0: modifyCheckIn(checkIn); break;
                    case 1: deleteCheckIn(checkIn); break;
                    }
                    return false;
                }).show();
            });
        }

        /**
         * Needs the activity from setParentActivity to get a FragmentManager. Without it the call
         * returns and nothing opens. A successful save only shows the "edited" toast.
         */
        void modifyCheckIn(McCheckIn checkIn) {
            if (parentActivity == null)
                return;

            CheckInInputFragment.showSelf(parentActivity.getSupportFragmentManager(), checkIn, new ServerCheckInCallback() {
                @Override
                public void setCheckIn(McCheckIn checkIn) {
                    MessageUtils.showToast("수정되었습니다.");
                }
            });
        }

        /**
         * Deletion happens only from the dialog's positive (delete) button. Cancelling does
         * nothing.
         */
        void deleteCheckIn(McCheckIn checkIn) {
            MessageUtils.showCancelDialog(
                    context(),
                    "이 체크인을 삭제하시겠어요?",
                    "삭제된 체크인은 다시 볼 수 없어요",
                    R.string.label_button_delete,
                    new MilavoButtonCallback() {
                        @Override
                        public void onPositive(MilavoDialog dialog) {
                            delete(checkIn);
                        }
                    }
            );
        }

        /**
         * On success two events are posted on the event bus, one for the deletion and one asking
         * for a mission refresh, followed by a toast. On failure the server's message is shown. On
         * auth() the same delete is sent again.
         */
        void delete(McCheckIn checkIn) {
            Server.checkIn(new ServerCheckInCallback() {
                @Override
                public void success(String message) {
                    EventUtils.post(new CheckInEvent("actionDeleteCheckIn", null));
                    EventUtils.post(new CheckInEvent("actionRefreshCheckInMission", null));
                    MessageUtils.showToast("삭제되었습니다.");
                }

                @Override
                public void failed(String message) {
                    MessageUtils.showToast(message);
                }

                @Override
                public void auth() {
                    delete(checkIn);
                }
            }).deleteCheckIn(checkIn.getServerId());
        }

        /**
         * Scans every adapter item in order and skips non-CheckInListItem and non-history rows. It
         * returns the check-in of the first history row with the given index, or null if there is
         * none. This is a linear search on every history bind.
         */
        McCheckIn getCheckInByIndex(int index) {
            for (Object object: getItems()) {
                if (!(object instanceof CheckInListItem))
                    continue;

                CheckInListItem listItem = (CheckInListItem) object;
                if (listItem.getViewType() != TYPE_HISTORY)
                    continue;

                if (listItem.getIndex() != index)
                    continue;

                return listItem.getCheckIn();
            }
            return null;
        }
    }




    /**
     * Footer under the history list. A view-all ("전체보기") show event is sent on each bind, a click
     * event on each click, and the click reports the item to the listener.
     */
    public class HistoryFooterViewHolder extends MilavoRecyclerViewHolder {
        ListitemCheckInHistoryFooterBinding binding;

        public HistoryFooterViewHolder(View itemView) {
            super(itemView);
            binding = (ListitemCheckInHistoryFooterBinding) DataBindingUtil.bind(itemView);
        }

        @Override
        public void bind(MilavoRecyclerItem recyclerItem) {
            CheckInListItem item = (CheckInListItem) recyclerItem;
            if (item == null)
                return;

            TrackingUtils.CheckIn.eventItemShow("Home", "전체보기", "history");

            binding.moreButton.setOnClickListener(v -> {
                TrackingUtils.CheckIn.eventItemClick("Home", "전체보기", "history");

                if (listener != null)
                    listener.onClicked(item);
            });
        }
    }




    /**
     * Placeholder shown when there are no check-ins. Its message is set again on each bind, and
     * its check-in button reports the item to the listener.
     */
    public class HistoryEmptyViewHolder extends MilavoRecyclerViewHolder {
        ListitemCheckInHistoryEmptyBinding binding;

        public HistoryEmptyViewHolder(View itemView) {
            super(itemView);
            binding = (ListitemCheckInHistoryEmptyBinding) DataBindingUtil.bind(itemView);
        }

        @Override
        public void bind(MilavoRecyclerItem recyclerItem) {
            CheckInListItem item = (CheckInListItem) recyclerItem;
            if (item == null)
                return;

            binding.emptyLayout.setSubMessage("매주 달라지는 미션 장소를 체크인하고\n내 차와 추억을 남겨보세요!");
            binding.checkInButton.setOnClickListener(v -> {
                if (listener != null)
                    listener.onClicked(item);
            });
        }
    }




    /**
     * Entry that opens the received-badges list. It sends show and click tracking events and
     * reports the click to the listener.
     */
    public class BadgeGuideViewHolder extends MilavoRecyclerViewHolder {
        ListitemCheckInBadgeGuideBinding binding;

        public BadgeGuideViewHolder(View itemView) {
            super(itemView);
            binding = (ListitemCheckInBadgeGuideBinding) DataBindingUtil.bind(itemView);
        }

        @Override
        public void bind(MilavoRecyclerItem recyclerItem) {
            CheckInListItem item = (CheckInListItem) recyclerItem;
            if (item == null)
                return;

            TrackingUtils.CheckIn.eventItemShow("Home", "받은 뱃지 보기", "badge_list");

            binding.contentLayout.setOnClickListener(v -> {
                TrackingUtils.CheckIn.eventItemClick("Home", "받은 뱃지 보기", "badge_list");
                if (listener != null)
                    listener.onClicked(item);
            });
        }
    }




    /**
     * Row for one earned badge. It stays hidden until a bind finds both a mission history and its
     * mission, then shows the badge name, the date it was earned and the icon.
     */
    public class BadgeViewHolder extends MilavoRecyclerViewHolder {
        ListitemCheckInBadgeBinding binding;

        public BadgeViewHolder(View itemView) {
            super(itemView);
            binding = (ListitemCheckInBadgeBinding) DataBindingUtil.bind(itemView);
            setHidden(true);
        }

        @Override
        public void bind(MilavoRecyclerItem recyclerItem) {
            CheckInListItem item = (CheckInListItem) recyclerItem;
            if (item == null)
                return;

            refreshBadge(item);
        }

        private void refreshBadge(CheckInListItem item) {
            McCheckInMissionHistory history = item.getMissionHistory();
            if (history == null)
                return;

            McCheckInMission mission = history.getMission();
            if (mission == null)
                return;

            setHidden(false);

            binding.titleLabel.setText(mission.getBadgeName());

            // The completion datetime is formatted by DateUtils.reservationDate and followed by "에
            // 받았어요" ("received on …").
            String msg = DateUtils.reservationDate(history.getCompletedDateTime(), true, false) + "에 받았어요";
            binding.descriptionLabel.setText(msg);
            setIcon(mission.getBadgeIcon());
        }

        private void setIcon(String url) {
            if (TextUtils.isEmpty(url)) {
                binding.iconImage.setVisibility(View.GONE);
            }
            else {
                ImageUtils.load(url)
                        .into(binding.iconImage);
                binding.iconImage.setBackground(null);
                binding.iconImage.setVisibility(View.VISIBLE);
            }
        }
    }




    /**
     * Used only by HistoryViewHolder.modifyCheckIn. It stays null until setParentActivity is
     * called.
     */
    private TrackedActivity parentActivity;

    public void setParentActivity(TrackedActivity activity) {
        parentActivity = activity;
    }
}
