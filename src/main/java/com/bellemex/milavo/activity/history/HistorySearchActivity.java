/*
 * Shows a searchable list of the current car's history records. Launched with a "query" extra, it
 * runs that search at once with the field locked (detail mode), and adds a diary-input shortcut
 * when the mode is "category". Otherwise it opens the keyboard and searches as the user types or
 * presses Enter. Every search goes through setHistoryList, which queries the helper, filters the
 * results into historyList via updateHistoryList, and refreshes the shared adapter and the empty
 * label. Edits reported by the adapter or by a returning screen set isChanged, which finish turns
 * into an OK result.
 */
package com.bellemex.milavo.activity.history;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bellemex.milavo.R;
import com.bellemex.milavo.TrackedActivity;
import com.bellemex.milavo.databinding.ActivityHistorySearchBinding;
import com.bellemex.milavo.db.DbDiary;
import com.bellemex.milavo.db.DbType;
import com.bellemex.milavo.list.adapter.HistoryListAdapter;
import com.bellemex.milavo.realm.data.RmHistory;
import com.bellemex.milavo.realm.helper.RealmAs;
import com.bellemex.milavo.realm.helper.RealmHistoryHelper;
import com.bellemex.milavo.util.DLog;
import com.bellemex.milavo.util.DimensionUtils;
import com.bellemex.milavo.util.InsuranceUtils;
import com.bellemex.milavo.util.MacarUtils;
import com.bellemex.milavo.util.MilavoString;
import com.bellemex.milavo.util.MilavoUtils;
import com.bellemex.milavo.util.OnScrolledOffsetListener;
import com.pixplicity.easyprefs.library.Prefs;

import io.realm.RealmList;
import io.realm.RealmResults;

import net.milavo.android.mds.foundation.color.MDSColor;
import net.milavo.android.util.ActivityUtils;
import net.milavo.android.util.LaunchUtils;

public class HistorySearchActivity extends TrackedActivity {
	ActivityHistorySearchBinding binding;
	// 검색
	private String searchMode = "";
	private String searchQuery = "";
	/**
	 * 9999 is the default here and also the fallback when the launch intent has no "clsf" extra;
	 * the value is passed unchanged to the query.
	 */
	private int searchClsf = 9999;
	private boolean isDetailMode = false; // 목록(상세) 모드
	/**
	 * True while a search is scheduled or running, so typing does not queue another;
	 * setHistoryList clears it when it ends.
	 */
	private boolean isSearching = false; // 검색 중
	// 기록 목록
	private RealmList<RmHistory> historyList = new RealmList<>();
	/**
	 * Raw query result that historyList is built from; finish removes its change listeners and
	 * drops it.
	 */
	private RealmResults<RmHistory> histories;
	private HistoryListAdapter mHistoryAdapter;

	@Override protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		binding = (ActivityHistorySearchBinding) setDataBinding(R.layout.activity_history_search);
		if(binding == null) return;

		ActivityUtils.toolbarNull(this, binding.toolbar, true);
		binding.toolbar.setContentInsetsAbsolute(0, 0);
		setStatusColor(MDSColor.basic().gray300, 0.2f);

		// Edit Search
		binding.searchEdit.setOnFocusChangeListener((v, hasFocus) -> binding.searchEdit.performClick());
		// Enter on key release takes the current text and searches only if it is non-empty; that
		// event is consumed either way, while other keys and key presses fall through.
		binding.searchEdit.setOnKeyListener((v, keyCode, event) -> {
			if(event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_ENTER) {
				searchQuery = binding.searchEdit.getText().toString();
				if(!TextUtils.isEmpty(searchQuery)) {
					setHistoryList();
				}
				return true;
			}
			return false;
		});
		binding.searchCloseButton.setOnClickListener(v -> binding.searchEdit.setText(""));

		binding.closeButton.setOnClickListener(v -> finish());
		binding.emptyLayout.setOnClickListener(v -> MilavoUtils.hideSoftKeyboard(binding.searchEdit));
		// Any change of scroll state, including the end of a scroll, hides the keyboard.
		binding.recyclerView.addOnScrollListener(new OnScrolledOffsetListener() {
			@Override public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
				super.onScrollStateChanged(recyclerView, newState);
				MilavoUtils.hideSoftKeyboard(binding.searchEdit);
			}
		});

		// Launch Mode
		searchQuery = MilavoString.notNull(intent().getStringExtra("query"));
		// A non-empty "query" extra selects detail mode. The field is disabled and filled with the
		// query before the text callback is attached below, so filling it does not start a second
		// search.
		if(!TextUtils.isEmpty(searchQuery)) {
			isDetailMode = true;
			isSearching = true;

			searchMode = MilavoString.notNull(intent().getStringExtra("mode"));
			searchClsf = intent().getIntExtra("clsf", 9999);

			binding.searchEdit.setEnabled(false);
			binding.searchEdit.setText(searchQuery);

			// Detail List Mode
			if(searchMode.equals("category")) {
				binding.diaryInputButton.setVisibility(View.VISIBLE);
				binding.diaryInputButton.setOnClickListener(v -> {
					if(!TextUtils.isEmpty(searchQuery)) {
						// Looks up a type whose name is the query text and passes type.type + 1 as
						// a string, e.g. type 4 gives "5"; nothing opens when no type matches.
						DbType type = RealmAs.type(realm).getTypeAsPojo(searchQuery, "", MacarUtils.shared().id());
						if(type != null) LaunchUtils.showDiaryInput(context(), ""+(type.type+1), type.name, "HistorySearch");
					}
				});
			}
			setHistoryList();
		}
		// Search Mode
		else {
			binding.diaryInputButton.setVisibility(View.GONE);
			MilavoUtils.showSoftKeyboard(binding.searchEdit, 150);
		}

		// Acts only on calls where editable is null. It always records the text, then schedules a
		// search 500 ms later once the text has two or more characters, unless one is already
		// pending; e.g. "a" hides the clear button and "ab" schedules a search. The clear button
		// is shown only outside detail mode.
		onTextChanged(binding.searchEdit,
				(editable, charSequence, start, before, count) -> {
					if(editable != null) return;
					searchQuery = binding.searchEdit.getText().toString();
					if(isSearching) return;
					if(searchQuery.length() > 1) {
						if(!isDetailMode) binding.searchCloseButton.setVisibility(View.VISIBLE);
						isSearching = true;
						postDelayed(this::setHistoryList, 500);
					} else {
						binding.searchCloseButton.setVisibility(View.GONE);
					}
				}
		);
	}

	/** History List UI */
	private void updateHistoryList() {
		// Before any query has run, historyList is left untouched.
		if(histories == null) return;

		if(historyList == null) historyList = new RealmList<>();
		historyList.clear();

		int size = histories.size();
		for(int i=0; i<size; i++) {
			RmHistory history = histories.get(i);
			if(history == null || !history.isValid()) continue;

			// clsf 11 기록 미포함
			if(history.getClsf() == 11) continue;

			// clsf 10 기록은 다음 기록이 10 이 아닐 때만 포함
			if(history.getClsf() == 10) {
				if (i < size - 1) {
					RmHistory nextHistory = histories.get(i + 1);
					if(nextHistory == null || nextHistory.getClsf() == 10) continue;
				} else if (i == size - 1) continue;
			}

			historyList.add(history);
		}
		// Sorting runs on the filtered list only.
		RealmHistoryHelper.sortWithPriority(historyList);
	}

	/**
	 * Shows the recycler when the filtered list has entries, or hides it and shows the no-results
	 * message; any exception is only logged.
	 */
	private void checkHistoryListEmptyOrNewInsert(){
		try{
			if(!historyList.isEmpty()){
				binding.recyclerView.setVisibility(View.VISIBLE);
				binding.emptyLabel.setText("");
			} else {
				binding.recyclerView.setVisibility(View.GONE);
				binding.emptyLabel.setText("조건에 맞는 기록이 없습니다.");
			}
		}catch (Exception e){
			DLog.printStackTrace(e);
		}
	}

	public void setHistoryList(){
		try {
			RealmHistoryHelper dao = RealmAs.history();
			histories = dao.getQueriedHistories(MacarUtils.shared().id(), searchMode, searchQuery, searchClsf);
			updateHistoryList();
			// Filtering finishes before the helper is closed.
			dao.close();
			// The adapter is built once around historyList and reused on later searches, which
			// rely on the in-place refill plus notifyDataSetChanged. Its callback marks the screen
			// changed and reruns the search when a row reports a modification.
			if(mHistoryAdapter == null) mHistoryAdapter = new HistoryListAdapter(historyList, 5, modified -> {
				if(modified) {
					isChanged = true;
					setHistoryList();
				}
			});
			binding.recyclerView.setLayoutManager(DimensionUtils.getVerticalLayoutManager());
			binding.recyclerView.setAdapter(mHistoryAdapter);
			if(mHistoryAdapter != null) mHistoryAdapter.notifyDataSetChanged();
			checkHistoryListEmptyOrNewInsert();
		} catch (Exception e) {
			DLog.printStackTrace(e);
		}
		// Reset even when the search threw, so typing can start new searches.
		isSearching = false;
	}


	private void showProgressBar(boolean show) {
		// The visibility change is posted 10 ms later, and a missing progress view is ignored.
		postDelayed(() -> {
			try {
				findViewById(R.id.progress_layout).setVisibility(show ? View.VISIBLE : View.GONE);
			} catch (Exception ignored) { }
		}, 10);
	}
	@Override public void showProgressIndicator() { showProgressBar(true); }
	@Override public void hideProgressIndicator() { showProgressBar(false); }

	@Override public void onActivityResult(int requestCode, int resultCode, Intent intent) {
		super.onActivityResult(requestCode, resultCode, intent);

		// Only request 103 returning OK reloads the list and marks a change. If the returned diary
		// has clsf 2 and an insurance category, the "changed_insurance" pref is also set.
		if(requestCode == 103 && resultCode == RESULT_OK) {
			isChanged = true;
			setHistoryList();

			String modifiedId = intent.getStringExtra("modified_id");
			if(!TextUtils.isEmpty(modifiedId)) {
				DbDiary diary = RealmAs.diary(realm).getDiaryAsPojo(modifiedId);
				if(diary != null && diary.clsf == 2 && InsuranceUtils.isInsuranceItem(diary.cate)) {
					Prefs.putBoolean("changed_insurance", true);
				}
			}
		}
	}

	@Override public void finish() {
		MilavoUtils.hideSoftKeyboard(binding.searchEdit);

		if(isChanged) {
			// A result is set only when something changed, always carrying "modified_id" as "0".
			setResult(RESULT_OK, new Intent().putExtra("modified_id", "0"));
		}

		if(histories != null) {
			histories.removeAllChangeListeners();
			histories = null;
		}

		super.finish();
	}

	@Override public void onStop() {
		MilavoUtils.hideSoftKeyboard(binding.searchEdit);

		super.onStop();
	}

}
