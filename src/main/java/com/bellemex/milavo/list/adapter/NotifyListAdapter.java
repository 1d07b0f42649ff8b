/*
 * Shows notification items in NotifyListItemView rows, marks all of them read in one pass, and
 * reports an ad impression for the first item only while the list is flagged as shown.
 */
package com.bellemex.milavo.list.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.bellemex.milavo.list.NotifyListItem;
import com.bellemex.milavo.list.view.NotifyListItemView;
import com.bellemex.milavo.util.TrackingUtils;
import com.bellemex.milavo.util.enums.InventoryType;

import java.util.ArrayList;
import java.util.List;

public class NotifyListAdapter extends MilavoListAdapter
{
    /* 변수 */
    private boolean isShown = true;

    public NotifyListAdapter(Context context)
    {
        context(context);
    }


    @Override
    public View getValidView(int position, View convertView, ViewGroup parent)
    {
        NotifyListItem item = (NotifyListItem) getItem(position);

        if (null == convertView)
        {
            // The item is passed to the new view at construction, and recycled views receive it
            // through setItem instead.
            convertView = new NotifyListItemView(context(), item);
        }
        else
        {
            NotifyListItemView itemView = (NotifyListItemView) convertView;
            itemView.setItem(item);
        }

        return convertView;
    }

    public void readAll()
    {
        List<NotifyListItem> lists = new ArrayList<>();
        int count = 0;

        for (Object o : getItems())
        {
            NotifyListItem item = (NotifyListItem) o;
            // Only items whose read value is null or empty are changed and counted; already read
            // items are copied over as they are.
            if (TextUtils.isEmpty(item.read))
            {
                item.read = "read";
                count++;
            }
            lists.add(item);
        }

        // When nothing changed, the items are neither replaced nor redrawn.
        if (count < 1)
            return;

        setItems((List) lists);
        notifyDataSetChanged();
    }

    /**
     * View 가 보여진 후 불러야하는 함수
     */
    public void sendAdEventShow()
    {
        if (!isShown || getCount() < 1)
        {
            return;
        }

        // Only the first item is checked, so an ad placed anywhere else in the list never produces
        // a show event here.
        NotifyListItem item = (NotifyListItem) getItem(0);

        if (null != item && null != item.adItem)
        {
            // show! 보여졌을때 전송
            TrackingUtils.Advertisement.eventShow(InventoryType.NOTIFY_LIST.getTrackingLabel("_" + item.adItem.getTrackingLabel()));
        }
    }

    public void show()
    {
        isShown = true;
    }

    public void hide()
    {
        isShown = false;
    }
}
