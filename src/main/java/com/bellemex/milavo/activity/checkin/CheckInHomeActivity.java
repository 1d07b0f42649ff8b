/*
 * Home screen for place check-ins: it sets up a list adapter and two tabs, asks the server for the
 * user's check-ins, fills the list with fixed view-type rows, and then fetches missions to fill
 * the mission rows and the header. missionId and category are shared state; they come from the
 * launching intent or saved state, are replaced by the first unfinished mission, and decide what
 * showCheckInInput forwards. Screens started with request code 600 lead to a mission check, whose
 * badge popup uses 601 and leads to a mission-group check, whose reward popup uses 700 and opens
 * the reward form. Every server callback's auth() reissues the same request.
 */
package com.bellemex.milavo.activity.checkin;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.google.android.material.tabs.TabLayout;
import com.bellemex.milavo.R;
import com.bellemex.milavo.TrackedActivity;
import com.bellemex.milavo.activity.common.CommonPopupDialogActivity;
import com.bellemex.milavo.databinding.ActivityCheckInHomeBinding;
import com.bellemex.milavo.list.CheckInListItem;
import com.bellemex.milavo.list.adapter.CheckInListAdapter;
import com.bellemex.milavo.server.data.McCheckIn;
import com.bellemex.milavo.server.data.McCheckInContent;
import com.bellemex.milavo.server.data.McCheckInMission;
import com.bellemex.milavo.server.data.McCheckInMissionGroup;
import com.bellemex.milavo.server.data.McReward;
import com.bellemex.milavo.server.helper.Server;
import com.bellemex.milavo.server.helper.ServerCheckInCallback;
import com.bellemex.milavo.util.DateUtils;
import com.bellemex.milavo.util.DimensionUtils;
import com.bellemex.milavo.util.EventUtils;
import com.bellemex.milavo.util.HttpUtils;
import com.bellemex.milavo.util.MacarUtils;
import com.bellemex.milavo.util.MilavoString;
import com.bellemex.milavo.util.MessageUtils;
import com.bellemex.milavo.util.ObjectUtils;
import com.bellemex.milavo.util.OnTabLayoutListener;
import com.bellemex.milavo.util.TextViewHelper;
import com.bellemex.milavo.util.TrackingUtils;
import com.bellemex.milavo.util.contextbase.FontUtils;
import com.bellemex.milavo.util.event.CheckInEvent;

import java.util.Date;
import java.util.List;

import net.milavo.android.util.ActivityUtils;
import net.milavo.android.util.LaunchUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CheckInHomeActivity extends TrackedActivity {
    /**
     * Null when setDataBinding fails, in which case onCreate finishes before anything reads it.
     */
    ActivityCheckInHomeBinding binding;

    private CheckInListAdapter listAdapter;

    /**
     * Zero means no open mission: showCheckInInput then sends no category and
     * checkCompletedMission does nothing.
     */
    long missionId = 0L;
    /**
     * Forwarded to the place list only while missionId is positive; it can be null when the intent
     * carries no "category" extra.
     */
    String category = "";
    /**
     * Set by the adapter's callback or a group refresh; while null, reward fetching and the group
     * check return at once.
     */
    McCheckInMissionGroup missionGroup = null;
    /**
     * Cached reward for missionGroup; null until getRewardByMissionGroup succeeds, and then the
     * group-detail URL is left unchanged.
     */
    McReward reward = null;

    /**
     * Only update and delete actions rebuild the list; "actionRefreshCheckInMission", which
     * checkCompletedMission posts, is ignored here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public void onCheckInEvent(final CheckInEvent event) {
        switch (event.getAction()) {
            case "actionUpdateCheckIn":
            case "actionDeleteCheckIn":
                // 나의 체크인 삭제, 업데이트시에는 리프레쉬
                refreshListView();
                break;
        }
    }

    /* Life cycle */

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Finishing and returning keeps the rest of onCreate from touching a null binding.
        if ((binding = (ActivityCheckInHomeBinding) setDataBinding(R.layout.activity_check_in_home)) == null) {
            finish();
            return;
        }

        // When the status bar cannot be tinted directly, the content is pushed down by the status
        // bar height and the color is applied another way.
        if (!setStatusBarColor(this, Color.WHITE)) {
            binding.frameLayout.setPadding(0, DimensionUtils.statusBarHeight(), 0, 0);
            setStatusColor(Color.WHITE, 1.0F);
        }

        // A fresh start reads the intent, while a recreated screen reads what onSaveInstanceState
        // stored, which may already reflect missions loaded from the server.
        if (savedInstanceState == null) {
            missionId = intent().getLongExtra("missionId", 0L);
            category = intent().getStringExtra("category");
        } else {
            missionId = savedInstanceState.getLong("missionId", 0L);
            category = savedInstanceState.getString("category");
        }

        initView();

        // A positive mission id on a fresh start is the only signal that the screen came from a
        // mission. A recreated screen does not open the input again.
        if (savedInstanceState == null && missionId > 0L) {
            // 미션에서 넘어온 경우는 바로 인풋을 띄움
            showCheckInInput();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The current values are saved, not the intent's, since mission loading can change both.
        outState.putLong("missionId", missionId);
        outState.putString("category", category);
    }

    private void initView() {
        // 리스트
        if (listAdapter == null) {
            // The null check means the adapter, layout manager and item listener are set up only
            // once per activity instance.
            listAdapter = new CheckInListAdapter(context(), new CheckInListAdapter.OnAdapterListener() {
                @Override
                public void onClicked(CheckInListItem item) {
                    // The types match rows built in setCheckInList: 101 and 102 are the mission
                    // rows, 202 the view-all row after the check-ins, 203 the row shown when there
                    // are none, and 300 the trailing row.
                    switch (item.getViewType()) {
                        case 101:
                        case 102:
                            // 미션 정보가 있고 완료되지 않은 경우만 입력하러 가고, 나머지는 미션 리스트로 이동
                            McCheckInMission mission = item.getMission();
                            // Placeholder rows 101 and 102 are added with no mission before the
                            // mission request returns, so a click then still opens the check-in
                            // input.
                            if (mission != null && mission.isCompleted()) {
                                showCompletedMissions();
                            } else {
                                showCheckInInput();
                            }
                            break;
                        case 202:
                            // 나의 체크인 리스트 이동
                            showCheckInHistory();
                            break;
                        case 203:
                            showCheckInInput();
                            break;
                        case 300:
                            showCompletedMissions();
                            break;
                    }
                }

                @Override
                public void setCheckInMissionGroup(McCheckInMissionGroup mg) {
                    // The group is kept for the later completion check and for building the detail
                    // URL.
                    missionGroup = mg;

                    // 리워드 정보를 미리 가져옴
                    getRewardByMissionGroup(false);
                }

                @Override
                public void onClickedCheckInMissionGroup(McCheckInMissionGroup mg) {
                    // The URL is built from the stored group's detail URL with the app's
                    // parameters added.
                    McCheckInMissionGroup registeredMg = missionGroup;
                    String detailUrl = MacarUtils.shared().urlAddingMacarParams(registeredMg.getDetailUrl());

                    // A REWARDABLE history takes precedence over a closed reward; for example, a
                    // rewardable group adds inputFormUrl=<encoded form URL>, a closed reward adds
                    // closed=true, and anything else opens the plain URL.
                    if (reward != null) {
                        if (registeredMg.getHistory() != null && registeredMg.getHistory().getRewardStatus().equals("REWARDABLE")) {
                            // 응모할 수 있는 경우 (status = REWARDABLE)
                            final String encodedUrl = HttpUtils.encode(HttpUtils.replaceSubstitute(reward.getInputFormUrl()));
                            detailUrl = HttpUtils.urlAddingParams(detailUrl, "inputFormUrl=" + encodedUrl);
                        } else if (reward.isClosed()) {
                            // 마감된 경우
                            detailUrl = HttpUtils.urlAddingParams(detailUrl, "closed=true");
                        }
                    }

                    LaunchUtils.launchUrl(context(), "", detailUrl, "CheckInHome", null);
                }
            });

            // 환경 설정
            listAdapter.setParentActivity(this);

            binding.recyclerView.setLayoutManager(DimensionUtils.getVerticalLayoutManager());
            binding.recyclerView.setAdapter(listAdapter);
        }

        // 닫기
        binding.closeButton.setOnClickListener(view -> finish());

        // 체크인 하기
        TrackingUtils.CheckIn.eventItemShow("Home", "체크인 하기", "input");
        binding.checkInButton.setOnClickListener(view -> {
            TrackingUtils.CheckIn.eventItemClick("Home","체크인 하기", "input");
            showCheckInInput();
        });

        // 나의 체크인
        TrackingUtils.CheckIn.eventItemShow("Home", "나의 체크인", "menu");
        // The true flag selects this first tab, so position 0 is "my check-ins" and position 1 is
        // the recommended tab.
        binding.tabs.addTab(binding.tabs.newTab().setText("나의 체크인"), true);

        // 추천 체크인
        TrackingUtils.CheckIn.eventItemShow("Home", "추천 체크인", "menu");
        binding.tabs.addTab(binding.tabs.newTab().setText("추천 체크인"), false);

        // 탭 리스너
        binding.tabs.addOnTabSelectedListener(new OnTabLayoutListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                super.onTabSelected(tab);
                int position = tab.getPosition();
                // Tab 1 shows the recommendation layout and hides the check-in button, and tab 0
                // does the reverse.
                binding.recommendCheckInLayout.setVisibility(position == 1 ? View.VISIBLE : View.GONE);
                binding.checkInButton.setVisibility(position == 1 ? View.GONE : View.VISIBLE);

                String name = position == 0 ? "나의 체크인" : "추천 체크인";
                TrackingUtils.CheckIn.eventItemClick("Home", name, "menu");
            }
        });
        // The font is applied after both tabs exist, so that it reaches their labels.
        FontUtils.shared().setFont(binding.tabs);

        // Recommend Check-In
        binding.guideLayout.recommendLabel.setText("남겨주신 체크인 기록을 바탕으로\n운전자 맞춤 장소를 열심히 고르고 있어요.\n조금만 기다려 주세요 🏃‍♀️💨");

        // 첫 화면 진입, 리스트 채우기
        refreshListView();
    }

    private void refreshListView() {
        // Nothing happens before initView has created the adapter.
        if (listAdapter == null) return;

        // Old rows are removed and announced before refetching, so stale rows do not stay on
        // screen while the request runs.
        if (listAdapter.getItemCount() > 0) {
            listAdapter.clear();
            listAdapter.notifyDataSetChanged();
        }

        // 첫 화면 진입하면 리스트 가져와서 리프레쉬
        getCheckInListFromServer();
    }

    private void getCheckInListFromServer() {
        final ServerCheckInCallback cb = new ServerCheckInCallback() {
            @Override
            public void setCheckInContent(McCheckInContent content) {
                setCheckInList(content);
            }

            @Override
            public void auth() {
                getCheckInListFromServer();
            }
        };

        // setCheckInList rebuilds every row when the content arrives.
        Server.checkIn(cb).getCheckIns("", 0);
    }

    /**
     * Called only after setCheckInList has added placeholders 101 and 102, so addOrSetItem can
     * fill them with the mission.
     */
    private void getMissionsFromServer() {
        final ServerCheckInCallback cb = new ServerCheckInCallback() {
            @Override
            public void setCheckInMissionList(List<McCheckInMission> missions) {
                // 첫 번째 미션만 처리하고, 미션이 없으면 missionId를 초기화
                for (McCheckInMission mission : missions) {
                    // 완료되지 않은 것만
                    if (!mission.isCompleted()) {
                        // The loop returns after the first mission; for example, an unfinished
                        // first mission sets missionId to its id, a completed one leaves missionId
                        // as it was, and an empty list reaches the reset below.
                        missionId = mission.getServerId();
                        category = mission.getCategory();
                    }

                    // The same mission goes into both mission rows, and each row is refreshed by
                    // its view type.
                    listAdapter.addOrSetItem(new CheckInListItem(101, mission));
                    listAdapter.notifyChangedItem(101);

                    listAdapter.addOrSetItem(new CheckInListItem(102, mission));
                    listAdapter.notifyChangedItem(102);

                    // This replaces the check-in count title that setCheckInList wrote just
                    // before.
                    setMissionHeader(mission);
                    return;
                }
                missionId = 0L;
            }

            @Override
            public void auth() {
                getMissionsFromServer();
            }
        };

        Server.checkIn(cb).getCheckInMissions();
    }

    private void setMissionHeader(McCheckInMission mission) {
        // 미션 header
        final String state = mission.isCompleted() ? " 성공!" : " 진행 중";
        // The title is the current week-of-month text followed by a completed or in-progress
        // suffix, and only the week part is painted in the opaque ARGB color 0xFF00AFFF.
        final String week = DateUtils.weekNumberOfMonth(DateUtils.getNowTimestamp(0));
        final String text = week + state;

        binding.titleLabel.setText(text);
        TextViewHelper.setHighlightedText(binding.titleLabel, week, 0xFF00AFFF);
        binding.subTitleLabel.setText("매주 장소 체크인하기");
    }

    /**
     * Row order: 101 and 102, then 200 with up to two 201 rows and 202 when there are check-ins,
     * or 203 when there are none, then 300. For example, five check-ins give seven rows, and none
     * give four.
     */
    private void setCheckInList(McCheckInContent content) {
        // 미션과 아이템들
        String number = MilavoString.format("총 %s개", MilavoString.comma(content.getTotalElements()));
        binding.titleLabel.setText(number);
        binding.subTitleLabel.setText("나의 누적 체크인");

        // 미션 영역
        listAdapter.addItem(new CheckInListItem(101));
        listAdapter.addItem(new CheckInListItem(102));

        // 데이터가 있다면 노출, 하나도 없다면 안내
        if (!ObjectUtils.isEmpty(content.getContent())) {
            listAdapter.addItem(new CheckInListItem(200));

            int index = 0;
            for (McCheckIn checkIn : content.getContent()) {
                // 2개만 추가하고 나머지는 전체보기로 이동
                if (index >= 2) break;

                // The index passed to each row is 0 or 1.
                listAdapter.addItem(new CheckInListItem(201, checkIn, index));
                index++;
            }

            listAdapter.addItem(new CheckInListItem(202));
        } else {
            listAdapter.addItem(new CheckInListItem(203));
        }

        listAdapter.addItem(new CheckInListItem(300));
        listAdapter.notifyDataSetChanged();

        // Missions are requested only after the rows exist, which the mission callback relies on.
        getMissionsFromServer();
    }

    private void showCheckInInput() {
        Intent intent = new Intent();
        // The category is sent only for an open mission, and request code 600 brings an OK result
        // back to onActivityResult for a mission check.
        if (missionId > 0L) {
            intent.putExtra("category", category);
        }

        ActivityUtils.start(CheckInPlaceListActivity.class, context(), 600, intent);
    }

    private void showCheckInHistory() {
        // Request code 600 here too, so an OK result from the history screen also triggers the
        // mission check.
        ActivityUtils.start(CheckInHistoryActivity.class, context(), 600);
    }

    private void showCompletedMissions() {
        // The same 600 code applies to the badge list.
        ActivityUtils.start(CheckInBadgeListActivity.class, context(), 600);
    }

    /* Activity */

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The request codes form a chain: 600 leads to a mission check, the badge popup returns
        // with 601 and leads to a group check, and the reward popup returns with 700 and opens the
        // reward form.
        switch (requestCode) {
            case 600:
                if (resultCode == RESULT_OK) {
                    // 약간 딜레이 후 미션 완료 여부 확인
                    postDelayed(this::checkCompletedMission, 300L);
                }
                break;

            case 601:
                if (resultCode == RESULT_OK) {
                    // 챌린지 완주 여부 확인
                    postDelayed(this::checkCompletedMissionGroup, 300L);
                }
                break;

            case 700:
                if (resultCode == RESULT_OK) {
                    // Nothing opens if no reward is cached or it has no input form URL.
                    if (reward == null) return;
                    if (TextUtils.isEmpty(reward.getInputFormUrl())) return;

                    // 리워드 응모하러 이동
                    LaunchUtils.launchUrl(context(), "", reward.getInputFormUrl(), "CheckInHome", null);
                }
                break;
        }
    }

    /**
     * It needs a positive missionId and refreshes only that mission; the refresh event is posted
     * even when no mission comes back.
     */
    private void checkCompletedMission() {
        if (missionId == 0L) return;

        final ServerCheckInCallback cb = new ServerCheckInCallback() {
            @Override
            public void setCheckInMissionList(List<McCheckInMission> missions) {
                // 미션 갱신 이벤트 전송
                EventUtils.post(new CheckInEvent("actionRefreshCheckInMission", null));

                if (ObjectUtils.isEmpty(missions)) return;

                // Only the first returned mission is inspected.
                McCheckInMission mission = missions.get(0);
                if (!mission.isCompleted()) return;

                // 미션이 완료되었네?
                missionId = 0L;

                // 통과되면 축하 팝업을 띄워준다
                showCheckInMissionComplete(mission);
            }

            @Override
            public void failed(String errorMessage) {
                MessageUtils.showErrorDialog(context(), errorMessage);
            }

            @Override
            public void auth() {
                checkCompletedMission();
            }
        };

        Server.checkIn(cb).refreshCheckInMission(missionId);
    }

    private void showCheckInMissionComplete(McCheckInMission mission) {
        // Request code 601 makes an OK result go on to the mission-group check.
        ActivityUtils.start(CommonPopupDialogActivity.class, context(), 601, new Intent()
                        .putExtra("iconUrl", mission.getBadgeIcon())
                        .putExtra("highlightTitle", mission.getBadgeName())
                        .putExtra("title", "뱃지를 받았어요")
                        .putExtra("subTitle", "이번 주 미션 성공!")
                        .putExtra("trackingScreenName", "CheckInMissionComplete")
        );
    }

    /**
     * It refreshes the stored group; a null history shows nothing. REWARDABLE shows the reward
     * popup, fetching the reward first if needed, and any other status quietly refreshes the
     * reward and shows the completion popup.
     */
    private void checkCompletedMissionGroup() {
        if (missionGroup == null) return;

        final ServerCheckInCallback cb = new ServerCheckInCallback() {
            @Override
            public void setCheckInMissionGroup(McCheckInMissionGroup mg) {
                missionGroup = mg;

                if (mg.getHistory() == null) return;

                if (mg.getHistory().getRewardStatus().equals("REWARDABLE")) {
                    if (reward != null) {
                        // 변수 참조 처리
                        showRewardByMissionGroup(reward);
                    } else {
                        // 없는 경우 갱신한 다음 처리
                        getRewardByMissionGroup(true);
                    }
                } else {
                    // 응모 가능한 리워드가 없는 경우
                    getRewardByMissionGroup(false);

                    showCheckInMissionGroupComplete(mg);
                }
            }

            @Override
            public void failed(String errorMessage) {
                MessageUtils.showErrorDialog(context(), errorMessage);
            }

            @Override
            public void auth() {
                checkCompletedMissionGroup();
            }
        };

        Server.checkIn(cb).refreshCheckInMissionGroup(missionGroup.getServerId());
    }

    private void showCheckInMissionGroupComplete(McCheckInMissionGroup mg) {
        String title = "챌린지 완주!";
        // The first ten characters of start and end are parsed as dates, and the day difference is
        // divided by 7 using integer division, so 27 days gives 3 weeks; if either date is missing
        // or does not parse, the plain title is kept.
        if (!TextUtils.isEmpty(mg.getStart()) && !TextUtils.isEmpty(mg.getEnd())) {
            Date start = DateUtils.getDate(mg.getStart().substring(0, 10));
            Date end = DateUtils.getDate(mg.getEnd().substring(0, 10));

            if (start != null && end != null) {
                final long week = DateUtils.getDayDifference(end, start) / 7;
                title = "챌린지 완주!\n" + String.format("%s주 동안 수고했어요", week);
            }
        }

        // Unlike the other popups, no request code is passed here.
        ActivityUtils.start(CommonPopupDialogActivity.class, context(), new Intent()
                .putExtra("iconUrl", "lottie_clap.json")
                .putExtra("title", title)
                .putExtra("subTitle", "챌린지 완주 성공")
                .putExtra("trackingScreenName", "CheckInMissionComplete")
        );
    }

    /**
     * With showReward true, the result opens the reward popup and a failure shows an error dialog;
     * with false, the reward is only cached and failures stay silent.
     */
    private void getRewardByMissionGroup(final boolean showReward) {
        if (missionGroup == null) return;

        final ServerCheckInCallback cb = new ServerCheckInCallback() {
            @Override
            public void setReward(McReward rw) {
                reward = rw;

                if (showReward) {
                    showRewardByMissionGroup(rw);
                }
            }

            @Override
            public void failed(String errorMessage) {
                // 리워드를 보여줄 때만 에러 얼럿을 띄운다
                if (showReward) MessageUtils.showErrorDialog(context(), errorMessage);
            }

            @Override
            public void auth() {
                getRewardByMissionGroup(showReward);
            }
        };

        Server.checkIn(cb).getReward(missionGroup.getRewardId());
    }

    private void showRewardByMissionGroup(McReward rw) {
        // Request code 700 makes an OK result open the reward's input form.
        ActivityUtils.start(CommonPopupDialogActivity.class, context(), 700, new Intent()
                .putExtra("iconUrl", rw.getPrizeImageUrl())
                .putExtra("title", "챌린지 완주!\n" + rw.getTitle())
                .putExtra("subTitle", rw.getSub())
                .putExtra("okButton", "받으러 가기")
                .putExtra("trackingScreenName", "RewardByMissionGroup")
        );
    }
}
