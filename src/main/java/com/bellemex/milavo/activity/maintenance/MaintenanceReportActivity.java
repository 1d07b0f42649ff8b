package com.bellemex.milavo.activity.maintenance;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.bellemex.milavo.GlobalApplication;
import com.bellemex.milavo.R;
import com.bellemex.milavo.TrackedActivity;
import com.bellemex.milavo.activity.main.MilavoMainActivity;
import com.bellemex.milavo.db.DbMacar;
import com.bellemex.milavo.db.DbPlace;
import com.bellemex.milavo.list.PlaceListItem;
import com.bellemex.milavo.list.ReportItem;
import com.bellemex.milavo.list.adapter.MaintenanceReportAdapter;
import com.bellemex.milavo.realm.data.RealmConvertUtils;
import com.bellemex.milavo.realm.data.RmDiary;
import com.bellemex.milavo.realm.data.RmHistory;
import com.bellemex.milavo.realm.data.RmTodo;
import com.bellemex.milavo.realm.helper.RealmAs;
import com.bellemex.milavo.realm.helper.RealmHistoryHelper;
import com.bellemex.milavo.realm.helper.RealmStandardHelper;
import com.bellemex.milavo.realm.helper.RealmTodoHelper;
import com.bellemex.milavo.server.data.McFeed;
import com.bellemex.milavo.server.data.McReservation;
import com.bellemex.milavo.server.data.McTodo;
import com.bellemex.milavo.server.helper.Server;
import com.bellemex.milavo.server.helper.ServerPlaceCallback;
import com.bellemex.milavo.server.helper.ServerReservationCallback;
import com.bellemex.milavo.server.helper.ServerSocialCallback;
import com.bellemex.milavo.server.helper.ServerTodoCallback;
import com.bellemex.milavo.ui.MilavoButtonCallback;
import com.bellemex.milavo.ui.MilavoDialog;
import com.bellemex.milavo.util.BooleanCallback;
import com.bellemex.milavo.util.DLog;
import com.bellemex.milavo.util.DateUtils;
import com.bellemex.milavo.util.DiaryUtils;
import com.bellemex.milavo.util.DimensionUtils;
import com.bellemex.milavo.util.FeedUtils;
import com.bellemex.milavo.util.HttpUtils;
import com.bellemex.milavo.util.JsonSafeUtils;
import com.bellemex.milavo.util.MacarUtils;
import com.bellemex.milavo.util.MilavoString;
import com.bellemex.milavo.util.MessageUtils;
import com.bellemex.milavo.util.ObjectUtils;
import com.bellemex.milavo.util.ParseUtils;
import com.bellemex.milavo.util.event.AppEvent;
import com.pixplicity.easyprefs.library.Prefs;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

import net.milavo.android.util.ActivityUtils;
import net.milavo.android.util.LaunchUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@SuppressWarnings("SameParameterValue")
public class MaintenanceReportActivity extends TrackedActivity {

    /**
     * The only handled view is the close button, and it goes through onBackPressed so the result
     * is marked canceled and the service-rating lookup in finish still runs.
     */
    @OnClick({R.id.close_button})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.close_button:
                onBackPressed();
                break;
        }
    }

    @BindView(R.id.frame_layout)
    RelativeLayout frameLayout;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.title_label)
    TextView titleLabel;

    /**
     * An actionFinish event whose data is exactly MaintenanceReport closes the screen with
     * RESULT_OK. Because it calls super.finish() directly, the overridden finish and its
     * service-rating lookup are skipped.
     */
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public void onAppEvent(AppEvent appEvent) {
        switch (appEvent.getAction()) {
            case "actionFinish":
                if (appEvent.getData() != null && "MaintenanceReport".equals(appEvent.getData())) {
                    setResult(RESULT_OK, null);
                    super.finish();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Created on the first initView call and reused afterwards; getDetailFromServer checks it for
     * null because a place reply can arrive before it exists.
     */
    private MaintenanceReportAdapter mListAdapter = null;

    /**
     * The id fields start empty or zero. mDiaryId can be filled later from mDiaryServerId in
     * checkExistDiary.
     */
    private String mMacarId = "";
    private String mDiaryId = "";
    private long mDiaryServerId = 0;
    private String mReservationId = "";
    private PlaceListItem mPlaceListItem;          // 장소 정보
    private DbMacar macar;                      // 마카 정보
    private RmHistory mHistory;                    // 정비 기록 정보
    /**
     * Null until requestReservation succeeds; review clicks test it to decide whether the
     * reservation must be fetched first.
     */
    private McReservation mReservation = null;             // 정비 예약 정보

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        isWindowFeatureNoTitle = true;
        super.onCreate(savedInstanceState);
        showFadeIn = "MaintenanceReportActivity".equals(className);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_maintenance_report);
        setStatusColor(Color.TRANSPARENT, 0);

        // A fresh start reads the values from the launching intent, and a recreation reads them
        // from the bundle that onSaveInstanceState writes under the same keys. A missing extra
        // leaves a string field null rather than empty, and the later TextUtils.isEmpty checks
        // treat both alike.
        if (savedInstanceState == null) {
            mDiaryId = intent().getStringExtra("diaryId");
            mMacarId = intent().getStringExtra("macarId");
            mDiaryServerId = intent().getLongExtra("diaryServerId", 0);
            mPlaceListItem = intent().getParcelableExtra("PlaceListItem");
            mReservationId = intent().getStringExtra("reservationId");
        } else {
            mDiaryId = savedInstanceState.getString("diaryId");
            mMacarId = savedInstanceState.getString("macarId");
            mDiaryServerId = savedInstanceState.getLong("diaryServerId", 0);
            mPlaceListItem = savedInstanceState.getParcelable("PlaceListItem");
            mReservationId = savedInstanceState.getString("reservationId");
        }
        // Only a positive server id is remembered in preferences; zero means no server id was
        // passed.
        if (mDiaryServerId > 0) {
            Prefs.putLong("last_maintenance_report_diary_id", mDiaryServerId);
        }
        // The macar is looked up locally by the parsed id. When the id is empty or nothing is
        // found, the shared current macar is used instead.
        if (!TextUtils.isEmpty(mMacarId)) {
            macar = RealmAs.macar(realm).getMacar(ParseUtils.parseLong(mMacarId));
        }
        if (macar == null) {
            macar = MacarUtils.shared().macar();
        }
        // Passing true allows one refresh of recent diaries if the diary id can't be resolved yet.
        checkExistDiary(true);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("diaryId", mDiaryId);
        outState.putString("macarId", mMacarId);
        outState.putLong("diaryServerId", mDiaryServerId);
        outState.putParcelable("PlaceListItem", mPlaceListItem);
        outState.putString("reservationId", mReservationId);
    }

    /**
     * Tries to fill mDiaryId from the local diary stored under mDiaryServerId. If it is still
     * empty and update is true, the main activity reloads recent diaries, the diary list and
     * history data are rebuilt, and the method calls itself with false. The refresh therefore
     * happens at most once, and a second miss or a missing main activity ends the screen.
     */
    private void checkExistDiary(boolean update) {
        if (TextUtils.isEmpty(mDiaryId) && mDiaryServerId != 0) {
            RmDiary diary = RealmAs.diary(realm).getDiaryByServerId(mDiaryServerId);
            if (diary != null) {
                mDiaryId = diary.getObjectId();
            }
        }
        if (TextUtils.isEmpty(mDiaryId)) {
            if (!update) {
                super.finish();
                return;
            }
            MilavoMainActivity main = GlobalApplication.context().getMainActivity();
            if (main == null) {
                super.finish();
                return;
            }
            main.getRecentDiaries(false, result -> {
                DiaryUtils.shared().setDiaryList();
                RealmAs.history().init(false).close();
                checkExistDiary(false);
            });
        }
        else {
            initView();
        }
    }

    /**
     * Ends the screen when no history matches the macar and diary, when the history has no group
     * id, or when any step throws. The first call builds the adapter with its click listener and
     * attaches it; a later call only hands the new history to the existing adapter before the
     * title and rows are rebuilt.
     */
    private void initView() {
        try {
            mHistory = RealmAs.history().getHistory(macar.oid, mDiaryId);
            if (mHistory == null) {
                super.finish();
                return;
            }

            if(TextUtils.isEmpty(mHistory.getGroupId())) {
                super.finish();
                return;
            }

            if (mListAdapter == null) {
                mListAdapter = new MaintenanceReportAdapter(context(), mHistory, new MaintenanceReportAdapter.OnAdapterListener() {
                    @Override
                    public void onReportDetailButtonClicked(ReportItem item) {
                        RmHistory history = item.getHistory();
                        ActivityUtils.start(MaintenanceReport2Activity.class, context(), new Intent().putExtra("diaryId", history.getDiaryId()).putExtra("from", "Report"));
                    }

                    @Override
                    public void onReviewButtonClicked(ReportItem item) {
                        if (mReservation != null) {
                            showReviewInput();
                        } else {
                            requestReservation(result -> {
                                if (result) {
                                    showReviewInput();
                                } else if (mPlaceListItem == null) {
                                    retryGetPlaceDetail();
                                } else {
                                    Intent intent = new Intent().putExtra("PlaceListItem", mPlaceListItem);
                                    FeedUtils.showServiceReviewInput(context(), intent, "MaintenanceReport");
                                }
                            });
                        }
                    }

                    // Both callers reach this only with mReservation set. The product name
                    // defaults to the reservation's, but a second memo line replaces it, so a memo
                    // of "A\nB\nC" gives "B". A failure while reading the memo is logged and keeps
                    // the reservation's name.
                    private void showReviewInput() {
                        String productName = mReservation.productName;

                        try {
                            String[] memos = mHistory.getMemo().split("\n");

                            if (memos.length > 1) {
                                productName = memos[1];
                            }
                        } catch (Exception e) {
                            DLog.logExceptionToCrashlytics(e);
                        }

                        Intent intent = new Intent()
                            .putExtra("feed_attached", mReservation.getAttachedMaintenance(productName))
                            .putExtra("feed_date", DateUtils.getNowDate())
                            .putExtra("Reservation", mReservation);

                        FeedUtils.showServiceReviewInput(context(), intent, "MaintenanceReport");
                    }
                });
                // The layout manager and adapter are attached only when the adapter is first
                // created.
                recyclerView.setLayoutManager(DimensionUtils.getVerticalLayoutManager());
                recyclerView.setAdapter(mListAdapter);
            } else {
                mListAdapter.setHistory(mHistory);
            }
            setTitleLabel();
            setMaintenanceReport();
        } catch (Exception e) {
            DLog.logExceptionToCrashlytics(e);
            super.finish();
        }
    }

    private void setTitleLabel() {
        titleLabel.setText(MilavoString.format("%s 리포트", mHistory.getReportName()));
    }

    private void setMaintenanceReport() {
        try {
            mListAdapter.clear();
            mListAdapter.addItem(new ReportItem(0));
            mListAdapter.addItem(new ReportItem(1));
            mListAdapter.addItem(new ReportItem(2));
            mListAdapter.addItem(new ReportItem(3));

            if ("HomeHistory".equals(launchFrom) || !TextUtils.isEmpty(mReservationId)) {
                setPreviousHistory();
            }

            mListAdapter.notifyDataSetChanged();

            requestTodo();
            requestPlace(null, mHistory);
        } catch (Exception e) {
            DLog.logExceptionToCrashlytics(e);
        }
    }

    /**
     * Collects this macar's service histories in the current history's category, leaving out the
     * current one. Both the emission and the subscriber run on the main thread. With none found
     * nothing is added; otherwise a type 10 header is added, then one type 11 row per history,
     * each with its own place request, and the range from the header onward is refreshed.
     */
    private void setPreviousHistory() {
        try {
            Observable.<List<RmHistory>>create(
                e -> {
                    List<RmHistory> items = new ArrayList<>();
                    RealmHistoryHelper helper = RealmAs.history();
                    RealmResults<RmHistory> histories = helper.getServiceHistories(macar.oid, mHistory.getCate());
                    if (!ObjectUtils.isEmpty(histories)) {
                        for (RmHistory history : histories) {
                            // Histories are compared by object id so that the open report isn't
                            // listed again among earlier ones.
                            if (!history.getObjectId().equals(mHistory.getObjectId())) {
                                items.add(history);
                            }
                        }
                    }
                    helper.close();
                    e.onNext(items);
                }
            ).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    list -> {
                        if (ObjectUtils.isEmpty(list)) {
                            return;
                        }
                        mListAdapter.addItem(new ReportItem(10));
                        for (RmHistory history : list) {
                            ReportItem ri = new ReportItem(11, history);
                            mListAdapter.addItem(ri);
                            requestPlace(ri, history);
                        }
                        int position = mListAdapter.getItemPosition(10);
                        mListAdapter.notifyChangedRangeItem(position);
                    }, DLog::logExceptionToCrashlytics
                ).isDisposed();
        } catch (Exception e) {
            DLog.printStackTrace(e);
        }
    }

    // 관련 할일 정보를 요청한다.
    private void requestTodo() {
        ServerTodoCallback serverCallback = new ServerTodoCallback() {
            @Override
            public <T> void setList(List<T> list) {
                success("");
            }

            @Override
            public void success(String message) {
                Observable.<McTodo>create(
                    e -> {
                        RealmTodoHelper helper = RealmAs.todo();
                        RmTodo todo = helper.getTodoByCate("" + MacarUtils.shared().serverId(), mHistory.getCate());
                        if (todo == null) {
                            todo = helper.getTodo(mHistory.getCate(), "", "" + MacarUtils.shared().serverId());
                        }
                        if (todo != null && todo.isValid() && todo.getStandard() != null && todo.getStandard().getName().contains(mHistory.getCate())) {
                            RealmStandardHelper standardHelper = RealmAs.standard();
                            McTodo mcTodo = RealmConvertUtils.convert(todo, standardHelper);
                            standardHelper.close();
                            if (mcTodo != null) {
                                helper.close();
                                e.onNext(mcTodo);
                                return;
                            }
                        }
                        helper.close();
                        e.isDisposed();
                    }
                ).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        todo -> {
                            // Inserted at index 4, right after the four fixed rows, so it comes
                            // before any history header that setPreviousHistory may already have
                            // added.
                            mListAdapter.addItem(4, new ReportItem(4, todo));
                            int position = mListAdapter.getItemPosition(4);
                            mListAdapter.notifyChangedRangeItem(position);
                        }, DLog::logExceptionToCrashlytics
                    ).isDisposed();
            }

            @Override
            public void failed(String message) {
                success("");
            }

            @Override
            public void auth() {
                requestTodo();
            }
        };

        Server.todo(serverCallback).getTodoList("" + MacarUtils.shared().serverId());
    }

    // 정비 기록의 장소 상세 정보를 요청한다.
    private void requestPlace(ReportItem ri, RmHistory history) {
        // Queries the server only when the history's place is stored locally, using that place's
        // id. A null row means the place belongs to the current history.
        DbPlace place = RealmAs.place().closeAfter().getPlaceAsPojo(history.getPlaceId());
        if (place != null) {
            getDetailFromServer(ri, place.placeId);
        }
    }

    // 장소의 상세 정보를 서버에서 조회한다.
    private void getDetailFromServer(ReportItem reportItem, long id) {
        // Only the first result is used. For the current history it becomes mPlaceListItem and is
        // given to the adapter. For an earlier history only that row is updated and refreshed.
        // Empty results, or a reply that arrives before the adapter exists, are ignored.
        ServerPlaceCallback serverCallback = new ServerPlaceCallback() {
            @Override
            public void setPlaceList(List<PlaceListItem> list) {
                if (ObjectUtils.isEmpty(list) || mListAdapter == null) {
                    return;
                }
                if (reportItem == null) {
                    mPlaceListItem = list.get(0);
                    mListAdapter.setPlaceListItem(mPlaceListItem);

                } else {
                    reportItem.setPlaceListItem(list.get(0));
                    mListAdapter.notifyChangedItem(reportItem);
                }
            }
        };

        Server.place(serverCallback).getPlaceDetail(id + "");
    }

    private void retryGetPlaceDetail() {
        // Confirming reruns the place request for the current history, so a later review click can
        // fall back to the place-based review.
        MessageUtils.showYesNoDialog(context(), "", "네트워크 연결 상태를 확인하신 후 다시 시도해 주세요.", new MilavoButtonCallback() {
            @Override
            public void onPositive(MilavoDialog dialog) {
                dialog.dismiss();
                requestPlace(null, mHistory);
            }
        });
    }

    private void requestReservation(BooleanCallback cb) {
        // Uses the server diary id when it is positive; otherwise it uses the local id with every
        // "s" removed, so a local id "s123" becomes "123".
        String diaryId = mDiaryServerId > 0 ? mDiaryServerId + "" : mDiaryId.replace("s", "");

        ServerReservationCallback serverCallback = new ServerReservationCallback() {
                @Override
                public void setReservation(McReservation reservation) {
                    // Cached so that later review clicks open the input without another request.
                    mReservation = reservation;
                    cb.result(true);
                }

                @Override
                public void failed(String message) {
                    cb.result(false);
                }

                @Override
                public void auth() {
                    // An auth callback resends the request with the same result callback.
                    requestReservation(cb);
                }
            };

        Server.reservation(serverCallback).getReservationInDiary(diaryId);
    }

    @Override
    public void onBackPressed() {
        // Marks the result as canceled before finishing. finish() still runs the service-rating
        // lookup when a reservation id is set.
        setResult(RESULT_CANCELED, null);
        finish();
    }

    @Override
    public void finish() {
        // 서비스 이용후기 조회를 요청하고 액티비티를 종료합니다.
        finishAndShowServiceRating();
    }

    /**
     * The feed request is only sent when a reservation id is set, and super.finish() runs without
     * waiting for it. When the reply arrives with no feeds, the rating deep link is launched with
     * the reservation id and rating mode.
     */
    private void finishAndShowServiceRating() {
        ServerSocialCallback serverCallback = new ServerSocialCallback() {
            @Override
            public void setFeedList(List<McFeed> result) {
                // 정비요청 id를 기준으로 조회한 정비내역피드 정보가 없을 경우 리뷰 작성하기 화면으로 이동합니다.
                if(!ObjectUtils.isEmpty(result)) { return; }

                String url = HttpUtils.urlAddingParams("macarongapp:///launch/ServiceRating", "reservationId=" + mReservationId, "mode=rating");
                LaunchUtils.launchUrl(context(), "", url, launchFrom, null);
            }

            @Override
            public void success(String message) {
                // Parses the response body into a feed list and passes it through the same check
                // as setFeedList.
                List<McFeed> list = JsonSafeUtils.readValue(message, new TypeToken<List<McFeed>>() {});

                setFeedList(list);
            }
        };

        if (!TextUtils.isEmpty(mReservationId)) {
            Server.social(serverCallback).getFeedsByReservationId(mReservationId);
        }

        super.finish();
    }
}
