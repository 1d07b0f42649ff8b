/*
 * Feeds McFeed reviews into CarReviewListItemView rows and narrows the list to feeds whose title
 * or tags contain the current filter text. getValidCount and getValidItem apply the same match
 * test, so a filtered position and the filtered count agree. A server-id lookup maps a feed back
 * to its position.
 */
package com.bellemex.milavo.list.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.bellemex.milavo.list.view.CarReviewListItemView;
import com.bellemex.milavo.server.data.McFeed;
import com.bellemex.milavo.util.MilavoString;

public class CarReviewListAdapter extends MilavoListAdapter {

	/**
	 * Passed only to newly created rows; recycled rows keep the model and brand they were built
	 * with.
	 */
	public String model = "";
	public String brand = "";
	
	public CarReviewListAdapter(Context context) {
		context(context);
	}
	
	@Override
	public View getValidView(int position, View convertView, ViewGroup parent) {
		McFeed item;
		
		item = (McFeed)getItem(position);
		if (convertView == null)
			return new CarReviewListItemView(context(), item, model, brand);
		
		CarReviewListItemView view = (CarReviewListItemView)convertView;
		view.setItem(item);
		
		return view;
	}
	
	@Override
	public int getValidCount() {
		int count = 0;
		for (Object object : getItems())
		{
			McFeed item = (McFeed)object;
			// A null title is run through MilavoString.notNull before the contains test.
			if (MilavoString.notNull(item.getTitle()).contains(getFilter()) || item.getTags().contains(getFilter()))
				count++;
		}
		return count;
	}

	@Override
	public Object getValidItem(int position) {
		Object out = null;
		int count = 0;
		for (int index = 0, size = getItems().size(); index < size; index++)
		{
			McFeed item = (McFeed)getItems().get(index);
			if (MilavoString.notNull(item.getTitle()).contains(getFilter()) || item.getTags().contains(getFilter()))
			{
				out = item;
				if (position == count)
					break;
				count++;
			}
			else
				out = null;
		}
		
		return out;
	}

	/**
	 * 아이디로 포지션 얻기
	 * @param id
	 * @return int
	 */
	public int getItemFromId(long id)
	{
		// The id becomes its decimal string, so id 0 becomes "0" and yields -1.
		return getItemFromId("" + id);
	}

	public int getItemFromId(String serverId)
	{
		// Returns the first position whose feed server id equals the given string. Empty and "0"
		// are rejected up front, and no match yields -1.
		if (serverId.equals(""))
			return -1;
		if (serverId.equals("0"))
			return -1;

		for (int i = 0, size = getItems().size(); i < size; i++)
		{
			McFeed feed = (McFeed)getItem(i);
			if (feed.getServerId().equals("" + serverId))
				return i;
		}
		return -1;
	}
}
