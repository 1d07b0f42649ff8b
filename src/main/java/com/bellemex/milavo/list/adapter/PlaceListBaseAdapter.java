/*
 * Holds PlaceListItem stations, keeps only those whose name or address contains the filter text,
 * and sorts them in place by fuel price or by distance. getValidCount and getValidItem apply the
 * same filter, so the count and the items it indexes line up. sort reads the fuel set through
 * setFuelType to choose which price field it compares. getValidView returns only a blank View, and
 * the action string and callback are stored without being used here.
 */
package com.bellemex.milavo.list.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.bellemex.milavo.list.PlaceListItem;
import com.bellemex.milavo.ui.UIActionInterface;
import com.bellemex.milavo.util.ParseUtils;
import com.bellemex.milavo.util.enums.MacarFuel;

import java.util.Collections;

/**
 * 주유소 목록 기본 어댑터
 */
public class PlaceListBaseAdapter extends MilavoListAdapter
{
    /* 정렬 */
    public static final int SORT_ASC = 0;
    public static final int SORT_DESC = 1;
    public static final int SORT_TYPE_COST = 10;
    public static final int SORT_TYPE_DISTANCE = 11;

    /* 변수 */
    public String action = "";

    /* 변수 */
    private boolean order = true;
    private String fuelFullName = "";            // 유종
    private int sortType = SORT_TYPE_COST;      // SORT_TYPE_COST: 가격, SORT_TYPE_DISTANCE: 거리
    public UIActionInterface mCallback;

    @Override
    public View getValidView(int position, View convertView, ViewGroup parent)
    {
        // A blank view is created on every call, and convertView and the item are not used.
        return new View(context());
    }

    @Override
    public int getValidCount()
    {
        int count = 0;
        for (Object o : getItems())
        {
            PlaceListItem item = (PlaceListItem) o;
            // An item is kept when the filter text appears in either its name or its address.
            if (!item.name.contains(getFilter()) && !item.addr.contains(getFilter()))
            {
                continue;
            }
            count++;
        }

        return count;
    }

    @Override
    public Object getValidItem(int position)
    {
        // Counts matching items until the count reaches position; skipped items reset item to
        // null, so a trailing non-matching item gives null.
        PlaceListItem item = null;
        int count = 0;
        for (int i = 0; i < getItems().size(); i++)
        {
            item = (PlaceListItem) getItems().get(i);

            if (!item.name.contains(getFilter()) && !item.addr.contains(getFilter()))
            {
                item = null;
                continue;
            }
            if (position == count)
            {
                break;
            }
            count++;
        }

        return item;
    }

    public Object getItemByObjectId(String objectId)
    {
        // A null or empty id returns null without scanning; otherwise the first item with an equal
        // objectId is returned.
        if (TextUtils.isEmpty(objectId))
        {
            return null;
        }

        int size = getItems().size();
        for (int i = 0; i < size; i++)
        {
            PlaceListItem item = (PlaceListItem) getItems().get(i);

            if (item.objectId.equals(objectId))
            {
                return item;
            }
        }
        return null;
    }

    public int getPosition(PlaceListItem item)
    {
        int count = 0;

        for (Object o : getItems())
        {
            PlaceListItem s = (PlaceListItem) o;
            // Uses the item's equals and returns the index in the unfiltered item list, or -1.
            if (s.equals(item))
            {
                return count;
            }
            count++;
        }
        return -1;
    }

    public void sort(int sortType, int order)
    {
        // The sort type is stored even when it is neither cost nor distance, in which case the
        // list is left unsorted.
        this.sortType = sortType;

        switch (sortType)
        {
            case SORT_TYPE_COST:
                // The list returned by getItems is reordered in place, and nothing here redraws
                // the list afterwards.
                Collections.sort(getItems(), (lhs, rhs) -> {
                    PlaceListItem leftItem = (PlaceListItem) lhs;
                    PlaceListItem rightItem = (PlaceListItem) rhs;

                    double left = ParseUtils.parseDouble(leftItem.cost_bz);
                    double right = ParseUtils.parseDouble(rightItem.cost_bz);

                    // The fuel is looked up inside the comparator, so it is resolved again on
                    // every comparison; when the lookup gives null, the gasoline price set just
                    // above is used.
                    MacarFuel fuel = MacarFuel.fuel(getFuelType());
                    if (null != fuel)
                    {
                        switch (fuel)
                        {
                            case SBZ:
                                left = ParseUtils.parseDouble(leftItem.cost_sbz);
                                right = ParseUtils.parseDouble(rightItem.cost_sbz);
                                break;
                            case DS:
                                left = ParseUtils.parseDouble(leftItem.cost_ds);
                                right = ParseUtils.parseDouble(rightItem.cost_ds);
                                break;
                            case LPG:
                                left = ParseUtils.parseDouble(leftItem.cost_lpg);
                                right = ParseUtils.parseDouble(rightItem.cost_lpg);
                                break;
                            case EV:
                                left = ParseUtils.parseDouble(leftItem.cost_ev);
                                right = ParseUtils.parseDouble(rightItem.cost_ev);
                                break;
                            // Any other fuel also falls back to the gasoline price field.
                            default:
                                left = ParseUtils.parseDouble(leftItem.cost_bz);
                                right = ParseUtils.parseDouble(rightItem.cost_bz);
                                break;
                        }
                    }
                    // With SORT_ASC and diesel prices "1500" and "1450", the compare result is
                    // positive, so the 1450 station comes first; any other order value reverses
                    // this.
                    return order == SORT_ASC ? Double.compare(left, right) : Double.compare(right, left);
                });
                break;

            case SORT_TYPE_DISTANCE:
                // Distance sorting ignores the fuel type and compares the parsed distance values
                // the same way.
                Collections.sort(getItems(), (lhs, rhs) -> {
                    PlaceListItem leftItem = (PlaceListItem) lhs;
                    PlaceListItem rightItem = (PlaceListItem) rhs;
                    double left = ParseUtils.parseDouble(leftItem.distance);
                    double right = ParseUtils.parseDouble(rightItem.distance);
                    return order == SORT_ASC ? Double.compare(left, right) : Double.compare(right, left);
                });
                break;

            default:
                break;
        }
    }

    public int getSortType()
    {
        return this.sortType;
    }

    public boolean getOrder()
    {
        return order;
    }

    public void setOrder(boolean order)
    {
        this.order = order;
    }

    public String getFuelType()
    {
        return this.fuelFullName;
    }

    public void setFuelType(String fullName)
    {
        fuelFullName = fullName;
    }

    public void setActionCallback(UIActionInterface callback)
    {
        mCallback = callback;
    }

    public void action(String action)
    {
        this.action = action;
    }

}
