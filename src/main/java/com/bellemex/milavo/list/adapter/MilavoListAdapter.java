/*
 * Base ListView adapter holding a plain Object list, with a context that falls back to the app's
 * current one. Subclasses draw rows in getValidView; getView and getItem check the range first and
 * return a blank View or null when it is out of range. A non-empty filter makes getCount use
 * getValidCount, which subclasses can override. Feed helpers update a McFeed in place by server id
 * and drop feeds from blocked users.
 */
package com.bellemex.milavo.list.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.bellemex.milavo.server.data.McFeed;
import com.bellemex.milavo.util.DLog;
import com.bellemex.milavo.util.FeedUtils;
import com.bellemex.milavo.util.MilavoUtils;
import com.bellemex.milavo.util.ObjectUtils;

import java.util.ArrayList;
import java.util.List;

class MilavoListAdapter extends BaseAdapter {
    private Context mContext;
    private List<Object> mItems = new ArrayList<>();
    private String filter = "";
    private String launchFrom = "";

    public Context context() {
        if(mContext == null) {
            mContext = MilavoUtils.currentContext();
        }
        return mContext;
    }

    public void context(Context context) {
        mContext = context;
    }

    @Override
    public int getCount() {
        // An empty filter counts the raw list.
        if (getFilter().equals("")) {
            return mItems.size();
        }
        return getValidCount();
    }

    public void clear() {
        mItems.clear();
    }

    public void addItem(Object item) {
        mItems.add(item);
    }

    public void addItem(int index, Object item) {
        mItems.add(index, item);
    }

    /**
     * Finds the entry equal to the given item and replaces it with that item, then redraws; if
     * nothing is equal, nothing changes. Errors are logged, not thrown.
     */
    public void updateItem(Object item) {
        try {
            int index = getPosition(item);
            if (isValidPosition(index)) {
                mItems.set(index, item);
                notifyDataSetChanged();
            }
        }
        catch(Exception e) {
            DLog.printStackTrace(e);
        }
    }

    public void updateItemById(McFeed newFeed) {
        if(!ObjectUtils.isEmpty(mItems)) {
            for(Object item : mItems) {
                try {
                    // Copies the new data into the existing object, so list positions stay the
                    // same; only the first match is updated.
                    if (item instanceof McFeed && ((McFeed) item).getServerId().equals(newFeed.getServerId())) {
                        ((McFeed) item).copy(newFeed);

                        // If the updated feed's user is blocked, the whole list is filtered, and
                        // the list is redrawn only on this path.
                        if(FeedUtils.checkBlockedUser(newFeed)) {
                            removeAllOfBlockedUser();
                        }
                        break;
                    }
                }
                catch (Exception e) {
                    DLog.printStackTrace(e);
                }
            }
        }
    }

    /**
     * An out-of-range index is ignored; the caller has to redraw afterwards.
     */
    public void removeItem(int index) {
        if (!isValidPosition(index)) {
            return;
        }
        mItems.remove(index);
    }

    public void removeAllOfBlockedUser() {
        if(ObjectUtils.isEmpty(mItems)) {
            return;
        }

        // 피드가 아니거나 차단된 사용자의 피드는 제외
        List<Object>  newFeeds = new ArrayList<>();
        for(Object item : mItems) {
            // If the blocked check throws, the item is kept, because the catch falls through to
            // the add.
            try {
                if(!(item instanceof McFeed)) {
                    continue;
                }
                if(FeedUtils.checkBlockedUser((McFeed) item)) {
                    continue;
                }
            }
            catch (Exception e) {
                DLog.printStackTrace(e);
            }
            newFeeds.add(item);
        }

        // Building a separate list first avoids changing mItems while it is being iterated.
        setItems(newFeeds);
        notifyDataSetChanged();
    }

    public List<Object> getItems() {
        return mItems;
    }

    /**
     * Copies the elements into this adapter's own list instead of keeping the caller's list.
     */
    public void setItems(List<?> items) {
        clear();
        mItems.addAll(items);
    }

    public String getFilter() {
        return filter;
    }

    public void setFilter(String filter) {
        this.filter = filter;
    }

    public String getFrom() {
        return launchFrom;
    }

    public void setFrom(String launchFrom) {
        this.launchFrom = launchFrom;
    }

    public boolean isValidPosition(int index) {
        return (index >= 0 && index < mItems.size());
    }

    /**
     * Compares by equals, up to getCount, and returns -1 when nothing matches.
     */
    public int getPosition(Object object) {
        for (int i = 0; i < this.getCount(); i++) {
            if (mItems.get(i).equals(object)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Default row is a blank View; subclasses replace it.
     */
    public View getValidView(int position, View convertView, ViewGroup parent) {
        return new View(context());
    }

    public int getValidCount() {
        return mItems.size();
    }

    public Object getValidItem(int position) {
        return mItems.get(position);
    }

    @Override
    public Object getItem(int index) {
        if (!isValidPosition(index)) {
            return null;
        }
        // In range, the item comes from getValidItem, which subclasses can override.
        return getValidItem(index);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position itself.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (!isValidPosition(position)) {
            return new View(context());
        }

        return getValidView(position, convertView, parent);
    }
}
