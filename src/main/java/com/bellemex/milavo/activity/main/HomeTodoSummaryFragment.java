/*
 * Keeps the current car's monthly to-do count in preferences, and its section view starts hidden.
 * Reloads come from "actionUpdate" events (with no data or 109) and from "actionTodoDone" events
 * for the current car. getTodoListFromServer fetches on a new thread for an active car that has a
 * server id. Every outcome, including an inactive car or a missing server id, ends in setTodoList.
 * setTodoList reads this month's to-dos from Realm and updates the stored count and change flag.
 * The isLoading field is shared between these methods to block overlapping fetches.
 */
package com.bellemex.milavo.activity.main;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bellemex.milavo.R;
import com.bellemex.milavo.TrackedFragment;
import com.bellemex.milavo.server.data.McTodo;
import com.bellemex.milavo.realm.helper.RealmAs;
import com.bellemex.milavo.server.helper.Server;
import com.bellemex.milavo.server.helper.ServerTodoCallback;
import com.bellemex.milavo.util.DLog;
import com.bellemex.milavo.util.DateUtils;
import com.bellemex.milavo.util.DimensionUtils;
import com.bellemex.milavo.util.MacarUtils;
import com.bellemex.milavo.util.MaintenanceUtils;
import com.bellemex.milavo.util.ObjectUtils;
import com.bellemex.milavo.util.event.AppEvent;
import com.bellemex.milavo.util.event.MacarEvent;
import com.pixplicity.easyprefs.library.Prefs;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeTodoSummaryFragment extends TrackedFragment {

    @BindView(R.id.title_label)
    TextView titleLabel;
    @BindView(R.id.no_info_label)
    TextView noInfoLabel;
    @BindView(R.id.content_layout)
    LinearLayout contentLayout;
    @BindView(R.id.section_footer)
    RelativeLayout sectionFooter;

    /**
     * Set while a server fetch is in flight and cleared when setTodoList's subscriber runs.
     */
    private boolean isLoading = false;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_main_section;
    }

    @Override
    public void initView(View view) {

        titleLabel.setText(context().getString(R.string.title_activity_todo));
        noInfoLabel.setVisibility(View.GONE);
        noInfoLabel.setText("이달의 점검 항목이 없습니다.\n다가오는 점검 스케줄을 확인하세요.");
        contentLayout.setVisibility(View.GONE);
        DimensionUtils.setLayoutHeight(sectionFooter, 0);

        // Hides the whole fragment view as well as its content and the zero-height footer.
        getView().setVisibility(View.GONE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public void onAppEvent(AppEvent event) {
        switch (event.getAction()) {
            case "actionUpdate":
                // A reload happens when the event has no data or its data is the integer 109.
                if (event.getData() == null || (int) event.getData() == 109) {
                    reload();
                }
                break;
            default:
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public void onMacarEvent(MacarEvent event) {
        switch (event.getAction()) {
            case "actionTodoDone":
                // Ignores to-do completions for any car other than the current shared car.
                if (event.getMacarId().equals(MacarUtils.shared().id())) {
                    reload();
                }
                break;
            default:
                break;
        }
    }

    private void reload() {
        getTodoListFromServer();
    }

    final void setTodoList() {
        // No scheduler is applied, so the Realm read and the subscriber both run on the thread
        // that calls this method. From the server callbacks, that is whatever thread the callback
        // uses.
        Observable.create((ObservableEmitter<List<McTodo>> emitter) -> {
            MaintenanceUtils.initCareItems();
            emitter.onNext(RealmAs.todo().closeAfter().getTodosMonthly("" + MacarUtils.shared().serverId(), DateUtils.getNowDate()));
        }).subscribe((todoList) -> {
            isLoading = false;
            if (!ObjectUtils.isEmpty(todoList)) {
                // The change flag is set only when the count differs from the stored one. For
                // example, stored 3 and now 4 sets the flag and stores 4, while stored 4 and now 4
                // writes nothing and leaves the flag as it was.
                int oldCount = Prefs.getInt("new_todo_count_" + MacarUtils.shared().id(), 0);
                if (todoList.size() != oldCount) {
                    Prefs.putBoolean("new_todo_change_" + MacarUtils.shared().id(), true);
                    Prefs.putInt("new_todo_count_" + MacarUtils.shared().id(), todoList.size());
                }
            } else {
                // An empty or null list clears the flag and resets the stored count to 0.
                Prefs.putBoolean("new_todo_change_" + MacarUtils.shared().id(), false);
                Prefs.putInt("new_todo_count_" + MacarUtils.shared().id(), 0);
            }
        }, DLog::logExceptionToCrashlytics).isDisposed();
    }

    final void getTodoListFromServer() {
        // 활성 차량이 없거나 서버 ID가 없으면 로컬 점검 항목만 반영
        if (!MacarUtils.shared().isActiveCar() || MacarUtils.shared().serverId() == 0) {
            // This path never sets isLoading, and setTodoList's subscriber clears it anyway.
            setTodoList();
            return;
        }

        // isLoading is cleared in setTodoList's subscriber or before an auth retry. Until then,
        // further reloads are dropped.
        if (isLoading) {
            return;
        }
        isLoading = true;

        // The request is started on a new background thread. Each callback except auth ends in
        // setTodoList.
        new Thread(() -> Server.todo(new ServerTodoCallback() {
            @Override
            public <T> void setList(List<T> list) {
                setTodoList();
            }

            @Override
            public void success(String s) {
                setTodoList();
            }

            @Override
            public void failed(String s) {
                setTodoList();
            }

            @Override
            public void auth() {
                // After one second, the flag is cleared so the retry is not dropped by the
                // isLoading guard.
                postDelayed(() -> {
                    isLoading = false;
                    getTodoListFromServer();
                }, 1000);
            }
        }).getTodoList("" + MacarUtils.shared().serverId())).start();
    }

    @Override
    public void onDestroy() {
        Server.todo().reset();
        super.onDestroy();
    }
}
