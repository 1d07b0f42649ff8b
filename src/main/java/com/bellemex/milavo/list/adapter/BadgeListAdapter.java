/*
 * Binds NotifyListItem entries to BadgeListItemView rows, reusing a recycled view when one is
 * given, then passes the row to MacarUtils to adjust its description.
 */
package com.bellemex.milavo.list.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.bellemex.milavo.list.NotifyListItem;
import com.bellemex.milavo.list.view.BadgeListItemView;
import com.bellemex.milavo.util.MacarUtils;

public class BadgeListAdapter extends MilavoListAdapter
{
	public BadgeListAdapter(Context context)
	{
		context(context);
	}
						
	public View getValidView(int position, View convertView, ViewGroup parent)
	{
		NotifyListItem item = (NotifyListItem)getItem(position);
		BadgeListItemView view;
		
		if (convertView == null)
			view = new BadgeListItemView(context(), item);
		else
		{
			view = (BadgeListItemView)convertView;
			view.setItem(item);
		}
		
		// Runs on new and recycled rows alike, after the item has been applied to the view.
		MacarUtils.shared().replaceFillupDescription(view);
		
		return view;
	}
}
