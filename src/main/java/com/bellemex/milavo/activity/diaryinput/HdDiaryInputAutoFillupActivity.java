/*
 * Manages one fuel-card history entry at a time for the auto-fill diary screen, drawing entries
 * from a static list shared by every instance. setHdHistories merges incoming entries into that
 * list, and checkHistoryList then aliases it as histories and records the total. Each startProcess
 * pops the head entry into history, and the step flow shows it in the popup and select labels.
 * patchHistory sends the entry with the chosen vehicle id to the server, while skip sends it with
 * id 0. proccessFinish clears the shared list.
 */
package com.bellemex.milavo.activity.diaryinput;

import android.text.TextUtils;

import com.bellemex.milavo.server.data.McCardHdHistory;
import com.bellemex.milavo.server.helper.Server;
import com.bellemex.milavo.server.helper.ServerCardCallback;
import com.bellemex.milavo.util.DateUtils;
import com.bellemex.milavo.util.MacarUtils;
import com.bellemex.milavo.util.MilavoString;
import com.bellemex.milavo.util.MilavoUtils;
import com.bellemex.milavo.util.McConstant;
import com.bellemex.milavo.util.MessageUtils;
import com.bellemex.milavo.util.ObjectUtils;
import com.bellemex.milavo.util.PlaceUtils;
import com.bellemex.milavo.util.PointCardUtils;
import com.bellemex.milavo.util.TrackingUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class HdDiaryInputAutoFillupActivity extends GsDiaryInputAutoFillupActivity {

	/**
	 * Same object as receivedList once checkHistoryList runs, so removing from it also consumes
	 * the shared static list.
	 */
	private List<McCardHdHistory> histories = null;
	private McCardHdHistory history = null;

	/**
	 * Accumulates entries across setHdHistories calls until proccessFinish nulls it.
	 */
	private static List<McCardHdHistory> receivedList;

	/**
	 * Last entry sent by patchHistory; a second patch with the same server id skips the request
	 * and moves on.
	 */
	private McCardHdHistory patchingHistory = null;

	/**
	 * Defaults to sorting before the merge.
	 */
	public static void setHdHistories(List<McCardHdHistory> list) {
		setHdHistories(list, true);
	}

	// Sorts newest first: by create time, then by date, both descending.
	public static void setHdHistories(List<McCardHdHistory> list, boolean sort) {
		if (sort) {
			// Example: create times 5 and 3 give 5 first; on equal create times, the date strings
			// are compared lexicographically in reverse.
			Collections.sort(list, (a, b) -> {
				if (a.getCreateTime() > b.getCreateTime())
					return -1;
				else if (a.getCreateTime() < b.getCreateTime())
					return 1;
				return b.getDate().compareTo(a.getDate());
			});
		}
		// Created lazily. The null check, the merge and the cancel handling all run under the
		// class lock.
		synchronized (HdDiaryInputAutoFillupActivity.class) {
			if (receivedList == null)
				receivedList = new ArrayList<>();
			PointCardUtils.insertHdCardHistoryList(receivedList, list);
			PointCardUtils.processCanceledHdCardHistory(receivedList);
		}
	}

	@Override
	protected void setPointCardType() {
		pointCardType = McConstant.PointCardType.HD;
		keySelectedMacar = "autoinput_selected_hd_pointcard_macar";
	}

	@Override
	protected boolean checkHistoryList() {
		histories = receivedList;
		// Covers both a null list and an empty one, returning false so the flow does not start.
		if (ObjectUtils.isEmpty(histories)) {
			MessageUtils.showToast("주유내역이 없습니다.");
			return false;
		}
		// Taken once so the progress denominator stays fixed while histories shrinks.
		totalHistoryCount = histories.size();

		return true;
	}

	@Override
	protected void startProcess() {
		if (ObjectUtils.isEmpty(histories)) {
			finish();
			return;
		}
		hideProgressIndicator();
		MessageUtils.closeProgressDialog();
		synchronized (HdDiaryInputAutoFillupActivity.class) {
			// Popping under the class lock keeps this removal from interleaving with a
			// setHdHistories merge into the same list.
			history = histories.remove(0);
		}
		mStep = -1;
		nextStep();
	}

	@Override
	protected void setPopupAlarmLabel() {
		String date = DateUtils.getYearlessDate(history.getDate());
		popupMessageLabel.setText(date + "자 기록을 완료해 주세요.");

		if (totalHistoryCount > 1) {
			// Example: 3 entries in total, 2 left after the first pop, shown as (1/3).
			String title = MilavoString.format("(%d/%d)", totalHistoryCount - histories.size(), totalHistoryCount);
			popupTitleLabel.setText("주유내역이\n확인되었습니다. " + title);
		}

		popupCategoryLabel.setText("주유");
		// Quantity is shown with two decimals and expense with none.
		popupAmountLabel.setText(MilavoString.comma(history.getQuantity(), 2) + MacarUtils.shared().fuelUnit());
		popupExpenseUnitLabel.setText(MilavoUtils.currency());
		popupExpenseLabel.setText(MilavoString.comma(history.getExpense(), 0));

		if (!TextUtils.isEmpty(history.getFranchiseName())) {
			popupPlaceLabel.setText(history.getFranchiseName());
			popupPlaceImage.setImageDrawable(PlaceUtils.icon("HDO"));
		} else {
			popupPlaceLabel.setText("알 수 없는 주유소");
			popupPlaceImage.setImageDrawable(PlaceUtils.icon("ETC"));
			// Records the entry's franchise code and server id so entries without a name can be
			// traced; the prefix tells this label path apart from the select path.
			TrackingUtils.Interconnect.eventInputError(
					pointCardType.name(), "Popup_NoFranchiseName_" + history.getFranchiseCode() + "_" + history.getServerId());
		}
	}

	@Override
	protected void setSelectMacarLabel() {
		categoryLabel.setText("주유");
		amountLabel.setText(MilavoString.comma("" + history.getQuantity(),2)+ MacarUtils.shared().fuelUnit());
		expenseUnitLabel.setText(MilavoUtils.currency());
		expenseLabel.setText(MilavoString.comma("" + history.getExpense(), 0));
		if (!TextUtils.isEmpty(history.getFranchiseName())) {
			placeLabel.setText(history.getFranchiseName());
			placeImage.setImageDrawable(PlaceUtils.icon("HDO"));
		} else {
			placeLabel.setText("알 수 없는 주유소");
			placeImage.setImageDrawable(PlaceUtils.icon("ETC"));
			TrackingUtils.Interconnect.eventInputError(
					pointCardType.name(), "Select_NoFranchiseName_" + history.getFranchiseCode() + "_" + history.getServerId());
		}
	}

	@Override
	protected String getHistoryDate() {
		return history.getDate();
	}

	@Override
	protected long getHistoryDiaryServerId() {
		return history.getDiaryServerId();
	}

	@Override
	protected void patchHistory() {
		// The same server id means this entry was already sent, so the flow advances to the next
		// one instead of patching again.
		if (patchingHistory != null && patchingHistory.getServerId() == history.getServerId())
			startProcess();
		else {
			patchingHistory = history;
			TrackingUtils.Timeout.eventRequest("DiaryInputPointCardBegin");
			MessageUtils.showProgressDialog("", "현대오일뱅크 주유 내역을 입력중입니다.");
			// The server receives the chosen vehicle with the entry; skip sends 0 here instead.
			history.setMacarServerId(selectedMacarServerId);
			ServerCardCallback callback = new ServerCardCallback() {
				@Override
				public<T> void setList(List<T> list) {
					// Canceled entries in the response are processed, and the first remaining
					// entry replaces the current one before the next step.
					PointCardUtils.processCanceledHdCardHistory((List<McCardHdHistory>) list);
					TrackingUtils.Timeout.eventRespond("DiaryInputPointCardSuccess");
					isPatching = false;
					if (!ObjectUtils.isEmpty(list))
						history = (McCardHdHistory) list.get(0);
					nextStep();
				}

				@Override
				public void failed(String msg) {
					TrackingUtils.Timeout.eventRespond("DiaryInputPointCardFailed");
					isPatching = false;
					// A failed patch drops this entry and continues with the next.
					startProcess();
				}

				@Override
				public void auth() {
					TrackingUtils.Timeout.eventRespond("DiaryInputPointCardAuth");
					finish();
				}
			};
			Server.card(pointCardType, callback).patchHdHistory(history);
		}
	}

	@Override
	protected void skip() {
		if (history != null) {
			history.setMacarServerId(0L);
			ServerCardCallback callback = new ServerCardCallback() {
				@Override
				public <T> void setList(List<T> list) {
					startProcess();
				}

				@Override
				public void failed(String msg) {
					startProcess();
				}

				@Override
				public void auth() {
					startProcess();
				}
			};
			// Every outcome, including auth, continues with the next entry.
			Server.card(pointCardType, callback).patchHdHistory(history);
		}
		else {
			startProcess();
		}
	}

	@Override
	protected void proccessFinish() {
		synchronized (HdDiaryInputAutoFillupActivity.class) {
			// The next session starts from an empty shared list.
			receivedList = null;
		}
		super.proccessFinish();
	}
}
