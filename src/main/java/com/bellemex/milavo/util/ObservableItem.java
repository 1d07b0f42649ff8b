/*
 * Holds a shared place list plus a keyed map of filter and selection values, and broadcasts each
 * change to java.util.Observer instances as a HashMap whose "event" entry names what changed. List
 * appends also carry startPos and count so observers can update only the new range, while map
 * changes use the key itself as the event name. store and restore move the list and simple map
 * values through an Android Bundle, and restore re-publishes every key it reads back.
 */
package com.bellemex.milavo.util;

import android.os.Bundle;

import com.bellemex.milavo.list.PlaceListItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Observable;

public class ObservableItem extends Observable {

    public final static String PlaceListClear = "PlaceListClear";
    public final static String PlaceListUpdated = "PlaceListUpdated";
    public final static String PlaceListTotalElements = "PlaceListTotalElements";
    public final static String PlaceListFirstLoaded = "PlaceListFirstLoaded";

    public final static String Sido = "Sido";
    public final static String Sigun = "Sigun";
    public final static String Address = "Address";
    public final static String Category = "Category";
    public final static String ShowLocationSetting = "ShowLocationSetting";
    public final static String AllianceApply = "AllianceApply";
    public final static String PlaceLocalPay = "PlaceLocalPay";
    public final static String SelectPlace = "SelectPlace";
    public final static String SelectedDate = "SelectedDate";

    private ArrayList<PlaceListItem> mPlaceList = new ArrayList<>();
    /**
     * Whether the server has more pages; set by addItems and reset by clearPlaceList.
     */
    private boolean hasMore = false;
    private HashMap<String, Object> mData = new HashMap<>();

    public ArrayList<PlaceListItem> getPlaceList() {
        return mPlaceList;
    }

    public void setPlaceList(ArrayList<PlaceListItem> list) {
        mPlaceList = list;
    }

    public int getPlaceListSize() {
        // mPlaceList can be null after restore from a Bundle without a PlaceList entry, in which
        // case the size is reported as 0.
        return mPlaceList != null ? mPlaceList.size() : 0;
    }

    public boolean getHasMore() {
        return hasMore;
    }

    public void addItems(ArrayList<PlaceListItem> items, boolean hasMore) {
        if (items == null)
            return;

        // A null batch returns before this, leaving hasMore unchanged and publishing nothing.
        this.hasMore = hasMore;

        // Captured before addAll so observers get the range of new rows: with 20 items held and 10
        // added, startPos is 20 and count is 10.
        int startPos = mPlaceList.size();
        int count = items.size();
        mPlaceList.addAll(items);

        publish(PlaceListUpdated, startPos, count);
    }

    public void clearPlaceList() {
        mPlaceList.clear();
        hasMore = false;
        publish(PlaceListClear);
    }

    public Object getItemByServerId(Long serverId) {
        if (serverId == null)
            return null;

        Object ret = null;
        int size = getPlaceList().size();
        for (int i = 0; i < size; i++) {
            PlaceListItem item = getPlaceList().get(i);
            if (item.serverId == serverId) {
                ret = item;
                break;
            }
        }
        return ret;
    }

    public int getPosition(PlaceListItem item) {
        return mPlaceList.indexOf(item);
    }

    public Object getData(String key) {
        return mData.get(key);
    }

    public void setData(String key, Object data) {
        mData.put(key, data);
        // The key doubles as the event name, so observers of Sido receive event "Sido".
        publish(key);
    }

    public void setDataWithoutNotify(String key, Object data) {
        // Stores without setChanged or notify, so no observer learns of this value until some
        // later publish.
        mData.put(key, data);
    }

    public void publish(String event, int startPos, int count) {
        // Observable only notifies when flagged as changed, and notifyObservers clears the flag
        // again, so each publish must set it.
        setChanged();
        HashMap<String, Object> hash = new HashMap<>();
        hash.put("event", event);
        hash.put("startPos", startPos);
        hash.put("count", count);
        notifyObservers(hash);
    }

    public void publish(String event) {
        setChanged();
        HashMap<String, Object> hash = new HashMap<>();
        hash.put("event", event);
        notifyObservers(hash);
    }

    public void store(Bundle outState) {
        outState.putSerializable("PlaceList", mPlaceList);

        Iterator<String> i = mData.keySet().iterator();
        while (i.hasNext()) {
            String key = i.next();
            Object value = mData.get(key);

            // Only String, Integer and Boolean values are written; values of other types in mData
            // are left out of the Bundle.
            if (value instanceof String)
                outState.putString(key, (String)value);
            else if (value instanceof Integer)
                outState.putInt(key, (Integer)value);
            else if (value instanceof Boolean)
                outState.putBoolean(key, (Boolean)value);
        }
    }

    public void restore(Bundle savedInstanceState) {
        mPlaceList = (ArrayList<PlaceListItem>) savedInstanceState.getSerializable("PlaceList");

        // Only these nine keys are read back, and each setData publishes, so observers get one
        // event per key; keys absent from the Bundle come back as false, 0 or null from the
        // getters.
        setData(PlaceListFirstLoaded, savedInstanceState.getBoolean(PlaceListFirstLoaded));
        setData(PlaceListTotalElements, savedInstanceState.getInt(PlaceListTotalElements));
        setData(Sido, savedInstanceState.getString(Sido));
        setData(Sigun, savedInstanceState.getString(Sigun));
        setData(Address, savedInstanceState.getString(Address));
        setData(Category, savedInstanceState.getString(Category));
        setData(AllianceApply, savedInstanceState.getInt(AllianceApply));
        setData(PlaceLocalPay, savedInstanceState.getBoolean(PlaceLocalPay));
        setData(ShowLocationSetting, savedInstanceState.getBoolean(ShowLocationSetting));
    }

}
