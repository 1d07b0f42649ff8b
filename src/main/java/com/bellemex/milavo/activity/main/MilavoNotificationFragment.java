package com.bellemex.milavo.activity.main;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.bellemex.milavo.R;
import com.bellemex.milavo.TrackedFragment;
import com.bellemex.milavo.db.DbMacar;
import com.bellemex.milavo.db.DbNotify;
import com.bellemex.milavo.list.NotifyListItem;
import com.bellemex.milavo.list.adapter.NotifyListAdapter;
import com.bellemex.milavo.list.view.NotifyListItemView;
import com.bellemex.milavo.realm.helper.RealmAs;
import com.bellemex.milavo.server.data.McInventoryItem;
import com.bellemex.milavo.server.helper.Server;
import com.bellemex.milavo.server.helper.ServerDataCallback;
import com.bellemex.milavo.server.helper.ServerInventoryCallback;
import com.bellemex.milavo.util.CommercialUtils;
import com.bellemex.milavo.util.ConfigurationUtils;
import com.bellemex.milavo.util.DLog;
import com.bellemex.milavo.util.DimensionUtils;
import com.bellemex.milavo.util.EventUtils;
import com.bellemex.milavo.util.MacarUtils;
import com.bellemex.milavo.util.MilavoString;
import com.bellemex.milavo.util.MilavoUtils;
import com.bellemex.milavo.util.NotiStub;
import com.bellemex.milavo.util.NotificationUtils;
import com.bellemex.milavo.util.ObjectUtils;
import com.bellemex.milavo.util.OnObservableScrollListener;
import com.bellemex.milavo.util.TrackingUtils;
import com.bellemex.milavo.util.enums.InventoryType;
import com.bellemex.milavo.util.enums.MainTab;
import com.bellemex.milavo.util.event.AppEvent;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import net.milavo.android.util.LaunchUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 알림 목록 탭 화면
 */
public class MilavoNotificationFragment extends TrackedFragment {
    private static final int LIMIT_PRELOADING_COUNT = 20;

    // Binds
    @BindView(R.id.frame_layout)
    LinearLayout frameLayout;
    @BindView(R.id.notify_listview)
    ListView notifyListView;
    @BindView(R.id.empty_layout)
    LinearLayout emptyLayout;
    @BindView(R.id.empty_label)
    TextView emptyLabel;

    private LinearLayout mHeaderLayout; // 헤더
    private NotifyListAdapter mAdapterNotify = null; // 알림 리스트 어댑터

    private List<DbNotify> rawNotifies = null; // 전체 Notify
    private List<DbNotify> newNotifies = null; // 새로 읽은 Notify 들
    private List<NotifyListItem> visibleNotifyList = null; // NotifyItem 객체 리스트

    private long lastUpdateTime = 0;
    private boolean onceBefore1day = true;
    private McInventoryItem selectedAd = null;

    private int retryInitCount = 0;
    private boolean isShownNotifyItem = false; // 마카롱 Notify 항목이 표시되었는지 여부
    private boolean isPreLoaded = false; // 리스트가 한번 로드 됐는지 여부
    private boolean isListing = false; // 현재 노티 리스트 표시 중인지 여부 - 중복 방지용
    private boolean isAlreadyAd = false; // 광고 처리 했는지 여부 - 중복 방지용
    private boolean isSelected = false; // 유저가 노티 탭 새 소식 주시하는 (보고있는) 중인지 여부
    private boolean isTabbedHere = false;
    private boolean isAlreadyResume = false;


    /**
     * MAIN_ORDERED always delivers on the main thread and queues the event even when it is posted
     * from the main thread. So the reload event from setReadState runs after the current call
     * returns, not inside it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public void onAppEvent(AppEvent event) {
        switch (event.getAction()) {
            case "actionInit":  // Scroll 맨 위로 보내기
                if (notifyListView != null) {
                    notifyListView.smoothScrollToPositionFromTop(0, 0);
                }
                break;
            case "actionNotification": // 노티 추가 갱신
                if (event.getData() != null) {
                    try {
                        final String param = (String) event.getData();
                        // Only "received_push" returns early. A null payload, "notify_count" or
                        // any other value falls through and rebuilds the list.
                        if (param.equals("notify_count")) {
                            // noti 카운팅 ..
                        } else if (param.equals("received_push")) {
                            // 푸시 알림 받아서...
                            onceBefore1day = true;
                            getRecentNotifies();
                            return;
                        }
                    } catch (Exception e) {
                        DLog.printStackTrace(e);
                    }
                }
                // 리스트 다시 구성
                isAlreadyAd = false;
                // Both flags must be cleared before a rebuild. Otherwise initializeList stops at
                // the isListing guard, or setListHeader skips setListView.
                isListing = false;
                initializeList();
                break;
            case "actionSelectTab":
                try {
                    if (event.getData() != null) {
                        // A payload that is not an int throws here and is caught below, which
                        // leaves isSelected unchanged.
                        final int toTabIndex = (int) event.getData();
                        if (MainTab.NOTIFY.getIndex() != toTabIndex) {
                            // 유저가 노티 탭 새 소식 주시하는 중이었다면
                            if (isSelected) {
                                // 읽음처리
                                if (mAdapterNotify != null) {
                                    mAdapterNotify.readAll();
                                }
                                // Read state is written to the DB only when the tab was entered
                                // through onSelected. Without that, readAll changes only the
                                // adapter.
                                if (isTabbedHere) {
                                    setReadState();
                                    isTabbedHere = false;
                                }
                            }
                            isSelected = false;
                        }
                    }
                } catch (Exception e) {
                    DLog.printStackTrace(e);
                }
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_notification_list;
    }

    @Override
    public void initView(View parent) {
        // Header Top Margin
        if (!checkApplyStatusBarColor()) {
            // Without status bar coloring, the content is pushed down by the status bar height so
            // it does not sit underneath it.
            frameLayout.setPadding(0, DimensionUtils.statusBarHeight(), 0, 0);
        }
        // 헤더
        if (notifyListView.getHeaderViewsCount() < 1) {
            mHeaderLayout = new LinearLayout(context());
            mHeaderLayout.setOrientation(LinearLayout.VERTICAL);
            AbsListView.LayoutParams params = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT);
            mHeaderLayout.setLayoutParams(params);
            notifyListView.addHeaderView(mHeaderLayout);

            TextView titleView = (TextView) getLayoutInflater().inflate(R.layout.layout_title, mHeaderLayout, false);
            titleView.setText("알림");
            mHeaderLayout.addView(titleView);
        }
        if (notifyListView.getFooterViewsCount() < 1) {
            LinearLayout mFooterLayout = new LinearLayout(context());
            mFooterLayout.setOrientation(LinearLayout.VERTICAL);
            AbsListView.LayoutParams params = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT);
            // This empty 64dp footer only leaves space below the last row.
            params.height = DimensionUtils.dp2px(64);
            mFooterLayout.setLayoutParams(params);
            notifyListView.addFooterView(mFooterLayout);
        }

        // 온클릭
        notifyListView.setOnItemClickListener((adapterView, view, i, l) -> {
            final int position = i;
            // The header and footer were added without data, so they give a null item. While
            // isShownNotifyItem is set, taps are ignored until the opened screen's callback or
            // onResume clears it.
            NotifyListItem item = (NotifyListItem) adapterView.getItemAtPosition(position);
            // 아이템이 없거나 이미 클릭한 상태고
            if (item == null || isShownNotifyItem) return;

            if (TextUtils.isEmpty(item.read)) {
                // 읽지 않은 항목이면 읽음 처리한다
                item.read = "read";
                try {
                    ((NotifyListItemView) view).setRead(true);
                    try {
                        // 515 타입은 목록 구성 시 새 알림에서 빠지므로 여기서 추가
                        if ("515".equals(item.type)) {
                            // Type 515 is never queued as new while the list is built, so it is
                            // queued on its first tap.
                            newNotifies.add(item.getRawData());
                        }
                    } catch (Exception e) {
                        DLog.printStackTrace(e);
                    }

                    // 읽음 처리
                    setReadState();
                } catch (Exception e) {
                    DLog.printStackTrace(e);
                }
            }
            // Show
            showNotifyItem(item);
        });
        // 광고 이미지 노출관리
        notifyListView.setOnScrollListener(new OnObservableScrollListener() {
            boolean isHidden = false;

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // nothing to do
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                if (mAdapterNotify != null) {
                    try {
                        // 스크롤이 광고 영역보다 내려갔으면 숨김
                        if (getScroll(view) >= DimensionUtils.dp2px(300)) {
                            isHidden = true;
                            mAdapterNotify.hide();
                        } else {
                            mAdapterNotify.show();
                            if (isHidden) {
                                isHidden = false;
                                mAdapterNotify.sendAdEventShow();
                            }
                        }
                    } catch (Exception e) {
                        DLog.printStackTrace(e);
                    }
                }
            }
        });

        // Initialize
        isAlreadyAd = false;
        isListing = false;
        initializeList();
    }

    @Override
    public void onResume() {
        super.onResume();
        // When another main tab is showing, only the click lock is reset; there is no sync and no
        // ad event.
        if (!MilavoUtils.isCurrentMainTab(this.getClass())) {
            isShownNotifyItem = false;
            return;
        }
        // 하루 전 알림부터 한번은 가져와야 함
        if (onceBefore1day) {
            getRecentNotifies();
        }
        // 이미 한번 resume 됐으면 광고 노출 이벤트 전송
        if (isAlreadyResume && mAdapterNotify != null) {
            // The first resume sends no impression. Every later resume while this tab is current
            // counts as a new showing.
            mAdapterNotify.sendAdEventShow();
        }
        isAlreadyResume = true;

        // 체크 없애자
        isShownNotifyItem = false;
    }

    @Override
    public void onDestroy() {
        this.mHeaderLayout = null;
        this.mAdapterNotify = null;
        super.onDestroy();
    }

    @Override
    public void onSelected() {
        if (notifyListView != null) {
            // Posted so the scroll runs after pending layout. The view may be unbound by then,
            // hence the null check inside.
            notifyListView.post(() -> {
                if (notifyListView == null) return;
                notifyListView.smoothScrollToPositionFromTop(0, 0, 0);
            });
        }
        isTabbedHere = true;
        refreshRecent();
    }

    public void refreshRecent() {
        Server.inventory(new ServerInventoryCallback() {
            @Override
            public void success(String response) {
                setCommercialView();
            }
        }).getInventory(InventoryType.NOTIFY_LIST);
        getRecentNotifies();
    }

    /**
     * 최근 알림을 서버에서 동기화
     */
    public void getRecentNotifies() {
        if (getActivity() == null) return;
        getActivity().runOnUiThread(() -> {
            // The first sync after start-up or a push reaches back 1000*60*60*24 = 86,400,000 ms
            // (one day) before the last stored update time. Later syncs start at that time.
            lastUpdateTime = RealmAs.noti(realm).getLastUpdateTime();

            // 여기로 들어와야 방금 리로드 한거, 유저가 처리할 것으로 판단함
            isSelected = true;
            // 노티 데이터가 있는 상태로 새로 받겠습니다.
            Server.sync(new ServerDataCallback() {
                @Override
                public void success(String response) {
                    if ("EMPTY".equals(response)) return;
                    // 노티 새로오면 .. 리로드 지시 send
                    EventUtils.post(new AppEvent("actionNotification", null));
                }

                // A failed sync is handled like "EMPTY", so no reload event is posted.
                @Override
                public void failed(String errorMsg) {
                    // 실패했으니 EMPTY 처리
                    success("EMPTY");
                }
            })
                    // 갱신할 DB를 통째로 지정한다
                    .fetchUpdatedData(DbNotify.class,
                            // 초기에 로딩하여 초기동기화가 필요하면, 하루전꺼부터
                            lastUpdateTime - (onceBefore1day ? (1000 * 60 * 60 * 24) : 0)
                    );
            // This is cleared as soon as the sync is started, not on success. A failed first sync
            // therefore does not repeat the one-day lookback; only a push sets it again.
            onceBefore1day = false;
        });
    }
    /////////////////////////////////////////////////////////////////////////////////////
    // 알림 리스트 초기화
    public void initializeList() {
        // The view may not exist yet. Retry every 200 ms up to 10 times (about 2 s), then give up
        // and reset the counter for the next call.
        if (getView() == null) {
            if (retryInitCount < 10) {
                retryInitCount++;
                postDelayed(this::initializeList, 200);
            } else {
                retryInitCount = 0;
            }
            return;
        } else {
            retryInitCount = 0;
        }
        // 리스트 생성 중이면 하지 마십시오
        if (isListing) return;
        isListing = true;

        isPreLoaded = false; // 첫번째 섹션만 먼저 로드
        ////////////////////////////////////////////////////////////////////////////////////
        // 1. 초기화
        if (this.mAdapterNotify == null) this.mAdapterNotify = new NotifyListAdapter(context());
        if (this.newNotifies == null) this.newNotifies = new ArrayList<>();
        if (this.visibleNotifyList == null) this.visibleNotifyList = new ArrayList<>();
        // 2. DB에서 알림 리스트를 가져오자
        this.rawNotifies = RealmAs.noti(realm).getAllNotifies(MacarUtils.shared().id(), 0);
        // Cleared only after rawNotifies is loaded, so unread tracking starts over with each
        // listing.
        this.newNotifies.clear();
        this.visibleNotifyList.clear();
        ////////////////////////////////////////////////////////////////////////////////////
        // 3. 알림 리스트를 세팅한다
        setNotifyList();
    }

    /**
     * 세부 알림 리스트 구성 작업
     */
    private void setNotifyList() {
        long start = System.currentTimeMillis();
        DLog.d(context(), "setNotifyList [Start] - " + start);

        lastUpdateTime = RealmAs.noti(realm).getLastUpdateTime();
        ////////////////////////////////////////////////////////////////////////////////////
        // 필터링 알림 리스트를 가져오고, 새알림 목록을 가져옴
        // 3-1. 리스트 뷰 구성
        if (!isPreLoaded) {
            getNotifyList();
            setListHeader();
            long end = System.currentTimeMillis();
            DLog.d(context(), "setNotifyList [End] - " + end);
            DLog.d(context(), "setNotifyList [1st] - " + (end - start));
        } else {
            Observable.create((ObservableEmitter<DbMacar> emitter) -> {
                // 3-1. 필터처리된 메시지 구성
                getNotifyList();
                emitter.onNext(MacarUtils.shared().macar());
            })
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(macar -> {
                        setListHeader();
                        long end = System.currentTimeMillis();
                        DLog.d(context(), "setNotifyList [End] - " + end);
                        DLog.d(context(), "setNotifyList [2nd] - " + (end - start));
                    }, DLog::logExceptionToCrashlytics).isDisposed();
        }
    }
    /**
     * 메시지 아이템을 하나씩 가져온다.
     */
    private void getNotifyList() {
        // 첫 섹션은 20개에서 끊는다
        int addCount = -1;
        // addCount is the index of the last added row. The first pass stops once it reaches 19,
        // which is 20 rows. The second pass walks the whole list again and skips indexes 0 to 19.
        for (DbNotify notify : rawNotifies) {
            try {
                // 앞에만 먼저 하고..
                if (isPreLoaded || addCount < 19) {
                    // 타입, 아이디별 메시지 필터링 처리
                    // 1. 배지 타입 Notification 은 제외
                    if (notify.isBadgeType()) continue;
                    // 2. 현재차량, 전체차량(0), t0 외의 차량 제외
                    if (!(MacarUtils.shared().id().equals(notify.macarid) || notify.macarid.equals("0") || notify.macarid.contains("t0")))
                        continue;

                    // 알림 읽음 구조
                    if (!("read".equals(notify.read) || "515".equals(notify.type))) {
                        // Unread notifications are queued even if they then get no stub.
                        this.newNotifies.add(notify);   // 새로 확인한 알림 리스트를 만들자
                    }

                    // 필터링 작업
                    NotiStub stub = NotificationUtils.getNotiStub(notify);
                    if (stub == null) continue;
                    // Only notifications with a stub count toward the 20.
                    addCount++;
                    // 두번째 섹션은 첫 섹션에 이미 들어간 20개를 건너뜀
                    if (isPreLoaded && addCount < LIMIT_PRELOADING_COUNT) continue;

                    NotifyListItem item = new NotifyListItem(stub, notify);
                    // 리스트가 비었는지 검사
                    if (ObjectUtils.isEmpty(visibleNotifyList)) {
                        // 첫번째 엔 광고 아이템 항목이 있어서 처리
                        if (selectedAd != null) {
                            // Only the first row of the list carries the ad.
                            item.adItem = selectedAd;
                        }
                    }
                    // 리스트에 추가
                    this.visibleNotifyList.add(item);
                } else {
                    break;
                }
            } catch (Exception e) {
                DLog.logExceptionToCrashlytics(e);
            }
        }
    }

    /**
     * 리스트 뷰 셋 처리하기
     */
    private void setListHeader() {
        // The bound views are null after unbind.
        if (emptyLayout == null) {
            return;
        }

        if (ObjectUtils.isEmpty(visibleNotifyList)) {
            // 표시할 알림이 없으면 빈 화면을 보이자.
            emptyLayout.setVisibility(View.VISIBLE);
            emptyLayout.setPadding(0, DimensionUtils.statusBarHeight(), 0, 0);
            String message = "차량관리 시작!<br/><br/><font color='#878787'><small>앞으로 내 차에 꼭 필요한 소식을 알려 드립니다.</small></font>";
            emptyLabel.setVisibility(View.VISIBLE);
            //noinspection deprecation
            emptyLabel.setText(Html.fromHtml(message));

            // 종료처리
            isPreLoaded = true;     // 여기까지 왔으면, 최초 화면 구성 끝
            // The empty state must end the listing here too, because setListView is never reached.
            isListing = false;      // 리스트 생성완료. 또 진입 가능 의미
            // 읽음 처리
            setReadState();
            return;
        } else {
            emptyLayout.setVisibility(View.GONE);
        }

        // 두번째 섹션이거나 광고 처리 전이면 리스트 표시, 아니면 최근 알림 갱신
        if (isPreLoaded || !isAlreadyAd) {
            // The else branch is reached only in a first pass with isAlreadyAd still true. There
            // the shown list stays as it is, and only the ad inventory and notifications are
            // refreshed.
            setListView();
        } else {
            refreshRecent();
        }
    }

    public void setListView() {
        isAlreadyAd = true;
        // The adapter update is posted to the list view. The second pass appends to the same
        // visibleNotifyList, so its notifyDataSetChanged picks up the extra rows.
        notifyListView.post(() -> {
            try {
                mAdapterNotify.setItems(visibleNotifyList);
                if (notifyListView.getAdapter() == mAdapterNotify) {
                    mAdapterNotify.notifyDataSetChanged();
                } else {
                    notifyListView.setAdapter(mAdapterNotify);
                }
            } catch (Exception e) {
                DLog.printStackTrace(e);
            }
        });

        // 두번째 섹션 시작하자
        if (!isPreLoaded) {
            // Set before calling setNotifyList so the call takes the second-section branch. This
            // recursion happens once per listing.
            isPreLoaded = true;
            setNotifyList();
            return;
        } else {
            isListing = false;      // 리스트 생성완료. 또 진입 가능 의미
            // 광고 붙이자
            if (selectedAd == null) {
                // An ad is attached here only when none is selected yet. refreshRecent also calls
                // setCommercialView once the inventory loads.
                setCommercialView();
            }
            // ProgressBar 숨기자
            hideProgressIndicator();
        }
    }

    private void setReadState() {
        if (ObjectUtils.isEmpty(newNotifies)) {
            return;
        }
        // DB 처리
        for (DbNotify notify : newNotifies) {
            // The notifications are marked read and their sync value cleared before the DB write.
            notify.read = "read";
            notify.sync = "";
        }

        // 읽음처리를 누적된 새 알림 리스트를 이용해 선언한다.
        RealmAs.noti(realm).updateNotifies(newNotifies, success -> {
            if (!success) return;

            // The patches run over a copy of newNotifies.
            List<DbNotify> work = new ArrayList<>(newNotifies);
            // 읽음처리 patch
            try {
                for (DbNotify notify : work) {
                    try {
                        Server.data().patch(notify);
                    } catch (Exception e) {
                        DLog.logExceptionToCrashlytics(e);
                    }
                }
            } catch (Exception e) {
                DLog.logExceptionToCrashlytics(e);
            }

            // 누적 리스트 삭제
            newNotifies.clear();

            // Either param value makes onAppEvent rebuild the list. "notify_count" is sent when
            // getNotifyCount for the current car returns zero or less.
            String param = null;
            if (RealmAs.noti(realm).getNotifyCount(MacarUtils.shared().id(), "") <= 0) {
                param = "notify_count";
            }
            // 읽음표시 후, 리로드 트리거를 보냄
            EventUtils.post(new AppEvent("actionNotification", param));
        });
    }

    /**
     * 알림 항목 표시
     */
    private void showNotifyItem(final NotifyListItem item) {
        // Set before launching so that repeated taps are ignored. The launch callbacks clear it.
        isShownNotifyItem = true;
        TrackingUtils.Push.eventClickNotify(item.rawData);

        // Category "8" with a subItem opens a report; everything else opens the landing URL.
        if (item.stub.category.equals("8") && (item.stub.subItem != null)) {
            // Report
            LaunchUtils.showReport(context(), item, "Notify", result -> {
                // 종료 후 화면 진입상태 초기화
                isShownNotifyItem = false;
            });

            // In debug mode the same item is also posted as a system notification.
            if (ConfigurationUtils.isDebugMode()) {
                NotificationUtils.setNotificationByDbNotify(
                        MilavoString.notNull(item.title, item.notify),
                        item.notify, "",
                        item.getRawData()
                );
            }
        } else {
            final String title = MilavoString.notNull(item.title, item.notify);
            LaunchUtils.launchUrl(context(),
                    title,
                    item.landingUrl(),
                    "Notify",
                    item.getRawData().showSelf(),
                    result -> {
                        // 종료 후 화면 진입상태 초기화
                        isShownNotifyItem = false;
                    });

            if (ConfigurationUtils.isDebugMode()) {
                NotificationUtils.setNotificationByDbNotify(
                        title,
                        item.notify, "",
                        item.getRawData()
                );
            }
        }

    }

    // 광고 기능 /////////////////////////////////////////////////////////////////////////////////////////////////
    private void setCommercialView() {
        // There must be at least one row to attach the ad to.
        if (mAdapterNotify == null || visibleNotifyList == null || visibleNotifyList.size() < 1) return;
        // 광고 아이템이 있으면 첫 항목에 지정
        List<McInventoryItem> items = CommercialUtils.getInventoryItemList(InventoryType.NOTIFY_LIST);
        if (!ObjectUtils.isEmpty(items)) {
            // The first inventory item is used. With an empty inventory, the earlier selectedAd
            // and the row stay as they are.
            selectedAd = items.get(0);
            visibleNotifyList.get(0).adItem = selectedAd;
        }
        // Update - 이미 붙어있어도 무조건 그냥 호출
        try {
            // 헤더가 첫번째 아이템임
            NotifyListItemView view = (NotifyListItemView) notifyListView.getChildAt(
                    notifyListView.getHeaderViewsCount() - notifyListView.getFirstVisiblePosition());
            // Child indexes count visible rows, so the index is taken relative to the first
            // visible position. It is null when the first notification row is not laid out.
            if (view != null) {
                view.setItem(visibleNotifyList.get(0));
            }
            // 화면에 보이는 상태일 때만 노출 이벤트 전송
            if (checkIfVisible()) {
                mAdapterNotify.sendAdEventShow();
            }
        } catch (Exception e) {
            DLog.printStackTrace(e);
        }
    }

    /**
     * Impressions count only while the fragment is resumed and attached and is the current main
     * tab.
     */
    private boolean checkIfVisible() {
        if (getView() == null) return false;
        if (getActivity() == null) return false;
        if (isResumed() == false) return false;
        // 현재 메인 탭인지 여부
        return MilavoUtils.isCurrentMainTab(this.getClass());
    }
    // 광고 기능 //////////////////////////////////////////////////////////////////////////////////////////////////
}
