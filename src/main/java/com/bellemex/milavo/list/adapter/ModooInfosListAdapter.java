/*
 * Feeds a board list of McFeed posts, keeping only those whose title or tags contain the filter
 * text, with one optional ad row inserted at a fixed position. getValidCount and getValidItem walk
 * the same filter, and getItemIndex shifts positions after the ad slot back by one so they still
 * point at the right post. getValidView picks either a newly built CommercialView or a reusable
 * ModooInfosListItemView from getItemViewType. It then hands the item view the brand, model, mode
 * and board type set through the constructors and setters. The ad's show event is sent once
 * through the ad view's callback, or on demand through sendAdEventShow.
 */
package com.bellemex.milavo.list.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.bellemex.milavo.list.view.ModooInfosListItemView;
import com.bellemex.milavo.server.data.McFeed;
import com.bellemex.milavo.ui.component.CommercialView;
import com.bellemex.milavo.util.DLog;
import com.bellemex.milavo.util.MilavoString;
import com.bellemex.milavo.util.ParseUtils;
import com.bellemex.milavo.util.enums.InventoryType;
import com.bellemex.milavo.util.enums.ModooInfosType;

import java.util.ArrayList;
import java.util.List;

/**
 * 게시판 목록 어댑터
 */
public class ModooInfosListAdapter extends MilavoListAdapter
{
    /* 리스트 */
    public static final int TYPE_NORMAL = 0;
    public static final int TYPE_COMMERCIAL = 1;

    /**
     * Passed unchanged into every item view; it stays -1 unless the constructor that takes a mode
     * is used.
     */
    private int mode = -1;
    private ModooInfosType infosType = ModooInfosType.GENERAL;
    private String model = "";
    private String brand = "";
    private boolean optionHideCarModel = false;
    /**
     * Stays false until setAdViewIndex is called, so until then no ad row is counted, typed or
     * rendered and positions map straight to filtered posts.
     */
    private boolean hasAdView = false;
    private int indexAdView = 3;    // 기본 3으로 설정
    private CommercialView mCommercialView = null;
    /**
     * Never reset in this class, so the callback-driven show event fires at most once per adapter
     * even though a new ad view is built for every ad row request.
     */
    private boolean isAlreadyAdShow = false;    // 광고 한 번만 보여주기용 ( 광고 계속 노출되는거 방지 )
    /**
     * Kept apart from the list items: it is only filled and returned here, never counted or
     * rendered by this adapter.
     */
    private List<McFeed> emptyFeeds = new ArrayList<>();

    // ====================================================================================================
    // Constructor
    // ====================================================================================================
    public ModooInfosListAdapter(Context context)
    {
        context(context);
    }

    public ModooInfosListAdapter(Context context, int mode)
    {
        context(context);
        this.mode = mode;
    }

    public ModooInfosListAdapter(Context context, ModooInfosType type)
    {
        context(context);
        infosType = type;
    }
    // ====================================================================================================
    // Setter
    // ====================================================================================================
    public void setAdViewIndex(int index)
    {
        // Both fields change together, so calling this is the only way the ad slot becomes active
        // at the given index.
        hasAdView = true;
        indexAdView = index;
    }

    public void setFilter(String brand, String model)
    {
        this.brand = brand;
        this.model = model;
    }

    public void setHideCarModel(boolean isHide)
    {
        optionHideCarModel = isHide;
    }

    // ====================================================================================================
    // Override Methods
    // ====================================================================================================
    @Override
    public int getItemViewType(int position)
    {
        // Only the single position equal to indexAdView is an ad; with index 3, position 3 is
        // commercial while 2 and 4 are normal.
        int type = TYPE_NORMAL;

        if (hasAdView)
        {
            if (position == indexAdView)
            {
                type = TYPE_COMMERCIAL;
            }
        }

        return type;
    }

    @Override
    public View getValidView(int position, View convertView, ViewGroup parent)
    {
        int type = getItemViewType(position);

        if (type == TYPE_COMMERCIAL)
        {
            // A new CommercialView is built on every call and replaces mCommercialView, so the ad
            // row never reuses convertView.
            convertView = getCommercialView();
        }
        else
        {
            // A recycled ad view cannot be cast to ModooInfosListItemView, so it is replaced just
            // like a null one.
            if (null == convertView || convertView instanceof CommercialView)
            {
                convertView = new ModooInfosListItemView(context(), infosType, type);
            }

            ModooInfosListItemView itemView = (ModooInfosListItemView) convertView;

            // Search boards get only the keyword setup; every other board type also receives the
            // brand and model filter.
            if (infosType == ModooInfosType.SEARCH)
            {
                // The index passed is the post index with the ad slot removed, not the raw list
                // position.
                itemView.setKeyword(mode, infosType, getItemIndex(position));
            }
            else
            {
                itemView.setDatas(brand, model, mode, infosType, getItemIndex(position));
            }

            McFeed item = (McFeed) getItem(position);
            // A null item leaves the view's previous content in place, which matters when the view
            // was recycled.
            if (null != item)
            {
                itemView.setItem(item);
            }

            if (optionHideCarModel)
            {
                itemView.hideCarModelLabel();
            }
        }

        return convertView;
    }

    @Override
    public int getValidCount()
    {
        int count = 0;
        for (Object o : getItems())
        {
            McFeed e = (McFeed) o;
            // A null title becomes a string that can still be checked, so posts without a title
            // are matched by their tags alone.
            String title = MilavoString.notNull(e.getTitle());

            if (!title.contains(getFilter()) && !e.getTags().contains(getFilter()))
            {
                continue;
            }
            count++;
        }

        // The ad row is added only when enough posts exist to reach its slot: with indexAdView 3,
        // three matching posts give a count of 4, but two give 2 and no ad.
        if (hasAdView && count >= indexAdView)
        {
            count += 1;
        }

        return count;
    }

    @Override
    public Object getValidItem(int position)
    {
        // The ad slot is first removed from the position, then the filtered posts are counted
        // until that index is reached, so non-matching posts never shift the result.
        int itemPos = getItemIndex(position);

        McFeed temp = null;
        int count = 0;

        int size = getItems().size();
        for (int i = 0; i < size; i++)
        {
            temp = (McFeed) getItems().get(i);

            String title = MilavoString.notNull(temp.getTitle());

            if (!title.contains(getFilter()) && !temp.getTags().contains(getFilter()))
            {
                // Clearing temp on each skipped post means a trailing non-matching post leaves the
                // result null.
                temp = null;
                continue;
            }
            if (itemPos == count)
            {
                break;
            }
            count++;
        }

        if (null == temp)
        {
            DLog.d("test", "## getValidItem  temp is null");
        }

        return temp;
    }

    @Override
    public int getPosition(Object item)
    {
        McFeed mcFeed = (McFeed) item;
        // Matches by server id rather than by reference, and returns the index in the underlying
        // item list or -1.
        String findKey = mcFeed.getServerId();

        for (int i = 0; i < getCount(); i++)
        {
            McFeed s = (McFeed) getItems().get(i);
            String key = s.getServerId();

            if (key.equals(findKey))
            {
                return i;
            }
        }

        return -1;
    }

    // ====================================================================================================
    // public Methods
    // ====================================================================================================
    public int getItemIndex(int position)
    {
        // With indexAdView 3, positions 0 to 3 are returned unchanged and position 5 becomes 4;
        // the ad position itself is not shifted.
        return hasAdView && position > indexAdView ? position - 1 : position;
    }

    public int getItemFromId(long id)
    {
        return getItemFromId("" + id);
    }

    public int getItemFromId(String id)
    {
        // An empty id or "0" is treated as no id, so the long overload with 0 also returns -1.
        if (id.equals("") || id.equals("0"))
        {
            return -1;
        }

        int size = getItems().size();
        for (int i = 0; i < size; i++)
        {
            if (((McFeed) getItem(i)).getServerId().equals("" + id))
            {
                return i;
            }
        }
        return -1;
    }

    public List<McFeed> getEmptyFeeds()
    {
        return emptyFeeds;
    }

    public void addEmptyFeed(McFeed feed)
    {
        emptyFeeds.add(feed);
    }

    // ====================================================================================================
    // Private Methods
    // ====================================================================================================
    private CommercialView getCommercialView()
    {
        // The callback may run more than once, but the isAlreadyAdShow guard lets it send only the
        // first show event, using whichever ad view mCommercialView holds at that moment.
        return mCommercialView = new CommercialView(context(), InventoryType.BOARD_LIST, true, view -> {
            // 광고 한 번만 보여지게
            if (!isAlreadyAdShow)
            {
                isAlreadyAdShow = true;
                if (mCommercialView != null)
                {
                    // show! 보여졌을때 전송
                    mCommercialView.sendEventShow();
                }
            }
        });
    }

    /**
     * 리스트 보여졌을 때
     */
    public void sendAdEventShow()
    {
        // show! 보여졌을때 전송
        if (mCommercialView != null)
        {
            // Unlike the callback path, this ignores isAlreadyAdShow and sends the event every
            // time it is called, as long as an ad view has been built.
            mCommercialView.sendEventShow();
        }
    }

    /**
     * 게시글의 조회수를 증가 시킨다. ( 일단은 UI 에서 만 증가 시킨다. )
     *
     * @param mcFeed
     */
    public void plusViewCount(McFeed mcFeed)
    {
        for (int i = 0; i < getItems().size(); i++)
        {
            Object object = getItems().get(i);

            if (object instanceof McFeed)
            {
                McFeed feed = (McFeed) object;

                if (feed.getServerId().equals(mcFeed.getServerId()))
                {
                    // A count of "12" becomes "13"; only the first post with a matching server id
                    // is changed before the list is redrawn.
                    int countView = ParseUtils.parseInt(feed.getCountView()) + 1;
                    feed.setCountView("" + countView);
                    notifyDataSetChanged();
                    break;
                }
            }
        }
    }
}
