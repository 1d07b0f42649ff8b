/*
 * Shows a home-screen section that lists recent history entries for the current car, with a panel
 * of service histories placed above or below that list. initView fills the list once through
 * setHistoryList, which queries Realm, trims the results into historyList and attaches a
 * RecyclerView adapter over it. reload, triggered by an app event or by the adapter's success
 * callback, refills the same historyList and notifies the adapter. Each fill first hides the
 * header and footer; a delayed query then picks one service history per cate and shows it in one
 * of them. The class also records preference flags for an engine-oil diary and for insurance
 * changes.
 */
package com.bellemex.milavo.activity.main;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bellemex.milavo.R;
import com.bellemex.milavo.TrackedFragment;
import com.bellemex.milavo.activity.history.HistoryActivity;
import com.bellemex.milavo.db.DbDiary;
import com.bellemex.milavo.list.adapter.HistoryListAdapter;
import com.bellemex.milavo.realm.data.RmDiary;
import com.bellemex.milavo.realm.data.RmHistory;
import com.bellemex.milavo.realm.helper.RealmAs;
import com.bellemex.milavo.realm.helper.RealmDiaryHelper;
import com.bellemex.milavo.realm.helper.RealmHistoryHelper;
import com.bellemex.milavo.util.DLog;
import com.bellemex.milavo.util.EventUtils;
import com.bellemex.milavo.util.MacarUtils;
import com.bellemex.milavo.util.InsuranceUtils;
import com.bellemex.milavo.util.ObjectUtils;
import com.bellemex.milavo.util.SuccessFailedCallback;
import com.bellemex.milavo.util.TrackingUtils;
import com.bellemex.milavo.util.event.AppEvent;
import com.bellemex.milavo.util.event.MacarEvent;
import com.pixplicity.easyprefs.library.Prefs;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.realm.RealmList;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import net.milavo.android.util.ActivityUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeHistoryFragment extends TrackedFragment {
  /**
   * Number of top-level history entries shown. Linked entries that follow one of them do not count
   * toward it.
   */
  private static final int LIMIT_COUNT = 3;

  @BindView(R.id.title_label)
  TextView titleLabel;

  @BindView(R.id.no_info_label_layout)
  RelativeLayout noInfoLabelLayout;

  @BindView(R.id.no_info_label)
  TextView noInfoLabel;

  @BindView(R.id.more_button)
  Button moreButton;

  @BindView(R.id.content_layout)
  LinearLayout contentLayout;

  @BindView(R.id.section_back_layout)
  LinearLayout sectionBackLayout;

  @BindView(R.id.section_header)
  RelativeLayout sectionHeader;

  @BindView(R.id.header_layout)
  LinearLayout headerLayout;

  @BindView(R.id.footer_layout)
  LinearLayout footerLayout;

  private boolean mFlagFirst = true;

  HistoryListAdapter mHistoryAdapter;
  private RecyclerView mHistoryRecyclerView;

  /**
   * Each update clears and refills this same instance rather than assigning a new list, and the
   * adapter is built over this instance.
   */
  private RealmList<RmHistory> historyList = new RealmList<>();
  /**
   * Latest query results, kept so onDestroy can remove their change listeners.
   */
  private RealmResults<RmHistory> histories;

  @Override
  public int getLayoutId() {
    return R.layout.fragment_main_section;
  }

  @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
  public void onAppEvent(AppEvent appEvent) {
    switch (appEvent.getAction()) {
      case "actionUpdate":
        // Reloads for an update that carries no data or carries 103, the same code used to open
        // the history screen. Any other value leaves the section as it is.
        if (appEvent.getData() == null || (int) appEvent.getData() == 103) {
          if (appEvent.getData() != null) {
            int data = (int) appEvent.getData();
          }
          reload();
        }
        break;
    }
  }

  @Override
  public void initView(View view) {

    sectionHeader.setVisibility(View.VISIBLE);
    titleLabel.setText("\ucd5c\uadfc \uae30\ub85d");
    noInfoLabel.setText("");

    // Opens the history screen with request code 103, which onActivityResult checks when that
    // screen returns.
    moreButton.setOnClickListener(v -> {
      TrackingUtils.From.eventAction("History", "MainBottom");
      ActivityUtils.start(HistoryActivity.class, context(), 103);

    });

    moreButton.setVisibility(View.GONE);

    setHistoryList();

    checkEngineOilDiary();
  }

  /**
   * Repeats the query and trimming of setHistoryList without creating a new adapter or
   * RecyclerView, then notifies the existing adapter after historyList has been refilled in place.
   */
  private void reload() {
    resetHomeServiceHistory();
    RealmHistoryHelper helper = RealmAs.history();
    histories = helper.getLatestHistories(MacarUtils.shared().id());
    updateHistoryList(histories);
    helper.close();

    checkHistoryListEmptyOrNewInsert();

    if (mHistoryAdapter != null) {
      mHistoryAdapter.notifyDataSetChanged();
    }

    checkHomeServiceHistory();
  }



  /**
   * Reads this.histories, which each caller sets just before, and leaves historyList untouched
   * when it is null. After sortWithPriority, invalid entries and entries with clsf 10 or more are
   * skipped without changing the counters, and the loop stops once three top-level entries are in.
   * Example, with linked counts in brackets, A(1), A2, B(0), C(2), C1: A makes count 1 and
   * childCount 1, A2 brings childCount back to 0, B makes count 2, C makes count 3 and childCount
   * 2, and C1 hits the limit, so C's linked entries are cut off.
   */
  private void updateHistoryList(RealmResults<RmHistory> histories) {
    if (this.histories == null) {
      return;
    }

    if (historyList == null) {
      historyList = new RealmList<>();
    }
    historyList.clear();

    RealmList<RmHistory> tempList = new RealmList<>();
    tempList.addAll(this.histories);
    RealmHistoryHelper.sortWithPriority(tempList);

    // Only top-level entries count toward the limit; their linked entries follow without counting.
    int count = 0;
    int childCount = 0;
    for (RmHistory history : tempList) {
      if (!history.isValid()) {
        continue;
      }

      if (count >= LIMIT_COUNT) {
        break;
      }

      if (history.getClsf() >= 10) {
        continue;
      }

      historyList.add(history);

      if (childCount == 0) {
        ++count;
        childCount = history.getCountLinked();
      } else {
        --childCount;
      }
    }
  }

  /**
   * Switches between the list with its more button and the empty-state label. The label text
   * depends on whether carCount is above zero. Exceptions are only logged.
   */
  private void checkHistoryListEmptyOrNewInsert() {
    try {
      if (!historyList.isEmpty()) {
        contentLayout.setVisibility(View.VISIBLE);
        moreButton.setVisibility(View.VISIBLE);
        noInfoLabelLayout.setVisibility(View.GONE);
      } else {
        contentLayout.setVisibility(View.GONE);
        moreButton.setVisibility(View.GONE);
        noInfoLabelLayout.setVisibility(View.VISIBLE);

        if (MacarUtils.shared().carCount() > 0) {
          noInfoLabel.setText("\uae30\ub85d\uc774 \uc5c6\uc2b5\ub2c8\ub2e4.");
        } else {
          noInfoLabel.setText("\uad00\ub9ac\uac00 \ud544\uc694\ud55c \ub0b4 \ucc28\ub97c \ub4f1\ub85d\ud574 \uc8fc\uc138\uc694.");
        }
      }
    } catch (Exception e) {
      DLog.printStackTrace(e);
    }
  }

  /**
   * Called from initView. It fills historyList, builds the adapter over it and attaches the
   * RecyclerView. The adapter's success callback posts a MacarEvent with action actionUpdate and
   * no data, then reloads this section. Any exception is logged and leaves the section partly set
   * up.
   */
  private void setHistoryList() {
    try {
      resetHomeServiceHistory();
      RealmHistoryHelper helper = RealmAs.history();
      histories = helper.getLatestHistories(MacarUtils.shared().id());
      updateHistoryList(histories);
      helper.close();

      checkHistoryListEmptyOrNewInsert();

      mHistoryAdapter = new HistoryListAdapter(historyList, 0, new SuccessFailedCallback() {
        @Override
        public void success(String message) {
          EventUtils.post(new MacarEvent("actionUpdate", null));
          HomeHistoryFragment.this.reload();
        }
      });

      // The RecyclerView is created and added to each contentLayout only once. Later calls for
      // the same layout reuse it instead of adding another.
      if (mHistoryRecyclerView == null || mHistoryRecyclerView.getParent() != contentLayout) {
        mHistoryRecyclerView = new RecyclerView(context());
        RecyclerView.LayoutParams layoutParam = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.MATCH_PARENT);
        mHistoryRecyclerView.setLayoutParams(layoutParam);
        mHistoryRecyclerView.setBackgroundColor(Color.WHITE);
        contentLayout.addView(mHistoryRecyclerView);
      }

      // Vertical scrolling is turned off, so the list does not scroll on its own inside the
      // section.
      mHistoryRecyclerView.setLayoutManager(new LinearLayoutManager(context()){
        @Override
        public boolean canScrollVertically() {
          return false;
        }
      });
      mHistoryRecyclerView.setAdapter(mHistoryAdapter);

      if (mHistoryAdapter != null) {
        mHistoryAdapter.notifyDataSetChanged();
      }

      checkHomeServiceHistory();

    } catch (Exception e) {
      DLog.printStackTrace(e);
    }
  }

  /**
   * Both containers are hidden before each fill, so a panel from an earlier fill does not stay
   * visible. One container is shown again only if setHomeServiceHistory places a panel. The null
   * checks cover calls made while the views are unbound.
   */
  private void resetHomeServiceHistory() {
    if (headerLayout != null) {
      headerLayout.setVisibility(View.GONE);
    }

    if (footerLayout != null) {
      footerLayout.setVisibility(View.GONE);
    }
  }

  /**
   * Compares the date of the first service history with that of the first listed history, and
   * shows nothing when either list is empty. An equal or later service date puts the panel in the
   * header; an earlier one puts it in the footer.
   */
  private void setHomeServiceHistory(ArrayList<RmHistory> serviceHistories) {
    try {
      RmHistory serviceHistory = !ObjectUtils.isEmpty(serviceHistories) ? serviceHistories.get(0) : null;
      RmHistory homeHistory = !ObjectUtils.isEmpty(historyList) ? historyList.get(0) : null;

      if (serviceHistory == null || homeHistory == null) {
        return;
      }

      int compareRet = serviceHistory.getDate().compareTo(homeHistory.getDate());
      if (compareRet >= 0) {
        headerLayout.setVisibility(View.VISIBLE);
        showHomeServiceHistoryFragment(R.id.header_layout, serviceHistories);
      } else {
        footerLayout.setVisibility(View.VISIBLE);
        showHomeServiceHistoryFragment(R.id.footer_layout, serviceHistories);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * replace swaps out any fragment already in that container, so repeated reloads do not stack
   * panels. commitAllowingStateLoss lets the commit proceed even if it arrives after the
   * fragment's state was saved, as the delayed callback can.
   */
  private void showHomeServiceHistoryFragment(int layoutId, ArrayList<RmHistory> serviceHistories) {
    try {
      HomeServiceHistoryFragment fragment = new HomeServiceHistoryFragment(serviceHistories);
      FragmentManager fragmentManager = getChildFragmentManager();
      FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
      fragmentTransaction.replace(layoutId, fragment);
      fragmentTransaction.commitAllowingStateLoss();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  private void checkHomeServiceHistory() {
    try {
      // Keeps the first service history seen for each cate, in query order. For cates A, B, A the
      // panel receives the first A and B.
      Observable.create((ObservableOnSubscribe<ArrayList<RmHistory>>) emitter -> {
        Map<Object, RmHistory> map = new HashMap<>();
        ArrayList<RmHistory> list = new ArrayList<>();

        RealmHistoryHelper helper = RealmAs.history();
        RealmResults<RmHistory> serviceHistories = helper.getServiceHistories(MacarUtils.shared().id(), "");
        if (!ObjectUtils.isEmpty(serviceHistories)) {
          for (RmHistory history : serviceHistories) {
            if (map.get(history.getCate()) == null) {
              map.put(history.getCate(), history);
              list.add(history);
            }
          }
        }
        helper.close();

        emitter.onNext(list);
      }).delay(1000L, TimeUnit.MILLISECONDS).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(serviceHistories -> {
        setHomeServiceHistory(serviceHistories);
      }, DLog::logExceptionToCrashlytics);
    } catch (Exception ignored) {
    }
  }

  private void checkEngineOilDiary() {
    // The query runs on a new thread only while this preference is false. Once an engine-oil diary
    // is found, the preference is set to true and later calls skip the query. When no such diary
    // exists, the stream completes without a value and the preference is left unchanged.
    if (!Prefs.getBoolean("data_count_engineoil", false)) {
      Observable.create((ObservableOnSubscribe<RmDiary>) emitter -> {
        RealmDiaryHelper helper = RealmAs.diary();
        RmDiary diary = helper.existEngineOilDiary();
        helper.close();
        if (diary == null) {
          emitter.onComplete();
        } else {
          emitter.onNext(diary);
        }
      }).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(diary -> {
        if (diary != null) {
          Prefs.putBoolean("data_count_engineoil", true);
        }
      }, DLog::logExceptionToCrashlytics);
    }
  }

  @Override
  public void onResume() {
    super.onResume();

    if (mFlagFirst) {
      mFlagFirst = false;
    }
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    // Handles the return from the history screen opened with code 103. It loads the diary whose id
    // came back as modified_id and sets changed_insurance when its clsf is 2 and its cate is an
    // insurance item. An empty id or a missing diary ends the handling with no change.
    if (requestCode == 103 && resultCode == Activity.RESULT_OK) {
      String modifiedId = data.getStringExtra("modified_id");
      if (TextUtils.isEmpty(modifiedId)) {
        return;
      }

      DbDiary diary = RealmAs.diary().closeAfter().getDiaryAsPojo(modifiedId);
      if (diary == null) {
        return;
      }

      if (diary.clsf == 2 &&
              InsuranceUtils.isInsuranceItem(diary.cate)) {
        Prefs.putBoolean("changed_insurance", true);
      }
    }
  }

  @Override
  public void onDestroy() {
    if (histories != null) {
      histories.removeAllChangeListeners();
      histories = null;
    }
    super.onDestroy();
  }
}
