/*
 * Lists SMS messages as SmsListItemView rows under two filters: the value set in the constructor
 * shows every item, and any other filter shows only items flagged maybeFillup. getValidCount and
 * getValidItem apply the filter, and getValidView writes the position and the public isFolder and
 * isMultiple flags onto each item as it draws. These flags are read only when a row is drawn, so
 * change them before notifying.
 */
package com.bellemex.milavo.list.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.bellemex.milavo.list.SmsListItem;
import com.bellemex.milavo.list.view.SmsListItemView;
import com.bellemex.milavo.util.BooleanCallback;
import com.bellemex.milavo.util.SmsUtils;

import java.util.List;

public class SmsListAdapter extends MilavoListAdapter {
	public boolean isFolder 	 = false;
	public boolean isMultiple = false;
	private BooleanCallback mCallback = null;

	public SmsListAdapter(Context context, BooleanCallback callback) {
		super();
		context(context);
		mCallback = callback;
		// setFilter also calls notifyDataSetChanged, even though the list is still empty here.
		setFilter("결제");
	}

	@Override
	public View getValidView(int position, View convertView, ViewGroup parent) {
		SmsListItem item = (SmsListItem) getItem(position);
		// The item itself is changed on each draw, so it always holds its latest position and the
		// adapter's current flags.
		item.position = position;
		item.folder = isFolder;
		item.multiple = isMultiple;

		SmsListItemView listItemView;
		if (convertView == null) {
			listItemView = new SmsListItemView(context(), item);
		} else {
			listItemView = (SmsListItemView)convertView;
			listItemView.setItem(item);
		}
		// Set again on recycled views as well, so every row reports to this adapter's callback.
		listItemView.mCallback = mCallback;

		return listItemView;
	}

	@Override public int getValidCount() {
		if (getFilter().equals("결제")) {
			return getItems().size();
		}

		// Counts only flagged items: five items with two flagged gives 2.
		int count = 0;
		for (Object obj : getItems()) {
			SmsListItem item = (SmsListItem)obj;
			if (item.maybeFillup) ++count;
		}
		return count;
	}

	@Override public Object getValidItem(int position) {
		if (getFilter().equals("결제")) {
			return getItems().get(position);
		}

		SmsListItem ret = null;
		int validCount = 0;
		// Returns the flagged item whose order among flagged items equals position: with flags
		// F,T,F,T, position 1 returns index 3. Past the last flagged item it returns the last list
		// item if flagged, else null.
		for (int i = 0, size = getItems().size(); i < size; ++i) {
			ret = (SmsListItem) getItems().get(i);
			if (!ret.maybeFillup) {
				ret = null;
			}
			else if (position == validCount++) {
				return ret;
			}
		}
		return ret;
	}

	@Override public void setFilter(String filter) {
		super.setFilter(filter);
		// Only this filter runs the fillup check, and it only sets flags, never clears them; items
		// added later stay unflagged until setFilter runs again.
		if (filter.equals("주유")) {
			for (Object obj : getItems()) {
				SmsListItem item = (SmsListItem)obj;
				if (SmsUtils.checkSmsOnlyFillup(item.message, item.number, null, false, "", "")) {
					item.maybeFillup = true;
				}
			}
		}
		notifyDataSetChanged();
	}

	/**
	 * Replaces every item without notifying; flags from setFilter are lost until it is called
	 * again.
	 */
	public void convertListItems(List<String[]> smsList) {
		getItems().clear();
		for (String[] smsArray : smsList) {
			getItems().add(new SmsListItem(smsArray));
		}
	}

	/**
	 * Marks every item, including those the current filter hides, and then refreshes.
	 */
	public void selectAll(boolean select) {
		for (Object obj : getItems()) {
			SmsListItem item = (SmsListItem)obj;
			item.selected = select;
		}
		notifyDataSetChanged();
	}
}
