/*
 * Binds AppListItem entries to AppListItemView rows, building a new row when no view is offered
 * for reuse and otherwise refilling the recycled one with the item at that position.
 */
package com.bellemex.milavo.list.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.bellemex.milavo.list.AppListItem;
import com.bellemex.milavo.list.view.AppListItemView;

public class AppListAdapter extends MilavoListAdapter
{
	public AppListAdapter(Context context)
	{
		context(context);
	}
	
	public View getValidView(int position, View convertView, ViewGroup parent)
	{
		AppListItem item = (AppListItem)getItem(position);
		if (convertView == null)
			return new AppListItemView(context(), item);
		
		AppListItemView view = (AppListItemView)convertView;
		view.setItem(item);
		return view;
	}
}
