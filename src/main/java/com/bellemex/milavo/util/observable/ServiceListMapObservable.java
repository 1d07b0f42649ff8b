/*
 * Keeps the place list and a keyed map of screen values, and pushes each change to registered
 * java.util.Observable observers as a HashMap whose "event" entry names what changed. Appends also
 * carry "startPos" and "count" so an observer can refresh only the new range. setData announces a
 * value under its own key as the event name, while setDataWithoutNotify stores it silently. store
 * and restore carry the list and selected map values across an Android Bundle, and restore
 * republishes each restored key.
 */
package com.bellemex.milavo.util.observable;

import android.os.Bundle;

import com.bellemex.milavo.list.PlaceListItem;
import com.bellemex.milavo.server.data.McAddress;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Observable;

public class ServiceListMapObservable extends Observable {
    /**
     * These constants serve both as keys in mData and as event names in the published params;
     * restore reads back only some of them.
     */
    public static final String AllianceApply = "AllianceApply"; //제휴업체 신청 가능 여부
    public static final String PlaceListUpdated = "PlaceListUpdated"; //장소 목록 업데이트
    public static final String PlaceListFirstLoaded = "PlaceListFirstLoaded"; //장소 목록 최초 호출 여부
    public static final String PlaceListTotalElements = "PlaceListTotalElements"; //장소 총 개수
    public static final String PlaceListClear = "PlaceListClear"; //장소 목록 초기화
    public static final String SelectedDate = "SelectedDate"; //선택된 날짜
    public static final String SelectPlace = "SelectPlace"; //장소 클릭
    public static final String Address = "Address"; //현재 주소
    public static final String Category = "Category";
    public static final String ShowLocationSetting = "ShowLocationSetting"; //위치 설정 안내 메세지 노출 여부

    private ArrayList<PlaceListItem> mPlaceList = new ArrayList<>();
    /**
     * Holds the flag passed to the most recent addItems call; clearPlaceList resets it to false.
     */
    private boolean hasMore = false;

    /**
     * Free-form values keyed by the constants above; store can only save entries whose value is a
     * String, Integer, Boolean or McAddress.
     */
    private HashMap<String, Object> mData = new HashMap<>();

    public ArrayList<PlaceListItem> getPlaceList() {
        return mPlaceList;
    }

    public void setPlaceList(ArrayList<PlaceListItem> placeList) {
        mPlaceList = placeList;
    }

    /**
     * Returns 0 when the list reference is null, which setPlaceList or restore can leave behind.
     */
    public int getPlaceListSize() {
        if (mPlaceList != null) {
            return mPlaceList.size();
        }
        return 0;
    }

    public boolean getHasMore() {
        return hasMore;
    }

    /**
     * A null batch returns at once, leaving hasMore and the list unchanged and publishing nothing.
     * Example: with 20 items held and 10 added, observers get PlaceListUpdated with startPos 20
     * and count 10.
     */
    public void addItems(ArrayList<PlaceListItem> placeList, boolean hasMore) {
        if (placeList == null) {
            return;
        }
        this.hasMore = hasMore;
        // Read before addAll; reading it afterwards would give the new size, 30 in the example
        // above, instead of the first new index.
        int startPos = mPlaceList.size();
        int count = placeList.size();
        mPlaceList.addAll(placeList);
        publish(ServiceListMapObservable.PlaceListUpdated, startPos, count);
    }

    /**
     * Observers receive PlaceListClear with only the "event" entry and no range.
     */
    public void clearPlaceList() {
        mPlaceList.clear();
        hasMore = false;
        publish(ServiceListMapObservable.PlaceListClear);
    }

    /**
     * Linear scan that returns the first item whose serverId equals the id. It returns null when
     * the id is null or when nothing matches.
     */
    public Object getItemByServerId(Long id) {
        if (id == null) {
            return null;
        }
        int size = getPlaceList().size();
        for (int i = 0; i < size; i++) {
            PlaceListItem item = getPlaceList().get(i);
            if (item.serverId == id.longValue()) {
                return item;
            }
        }
        return null;
    }

    /**
     * indexOf compares by equals and returns -1 when the item is absent.
     */
    public int getPosition(PlaceListItem item) {
        return mPlaceList.indexOf(item);
    }

    public Object getData(String key) {
        return mData.get(key);
    }

    public void setData(String key, Object value) {
        // 데이터 저장후 publish
        mData.put(key, value);
        publish(key);
    }

    public void setDataWithoutNotify(String key, Object value) {
        // 데이터만 저장
        mData.put(key, value);
    }


    public void publish(String event, int startPos, int count) {
        // Observable에 등록된 옵져버에게 주소목록 변경 이벤트를 전달
        setChanged();
        HashMap<String, Object> params = new HashMap<>();
        params.put("event", event);
        params.put("startPos", startPos);
        params.put("count", count);
        notifyObservers(params);
    }

    public void publish(String event) {
        // Observable에 등록된 옵져버에게 주소목록 변경 이벤트를 전달
        setChanged();
        HashMap<String, Object> params = new HashMap<>();
        params.put("event", event);
        notifyObservers(params);
    }

    /**
     * The list is saved under "PlaceList". Map values of any type other than the four checked
     * here, including null, are skipped.
     */
    public void store(Bundle outState) {
        outState.putSerializable("PlaceList", mPlaceList);
        for (String key: mData.keySet()) {
            Object value = mData.get(key);
            if (value instanceof String) {
                outState.putString(key, (String)value);
            } else if (value instanceof Integer) {
                outState.putInt(key, (int)value);
            } else if (value instanceof Boolean) {
                outState.putBoolean(key, (boolean)value);
            } else if (value instanceof McAddress) {
                outState.putParcelable(key, (McAddress)value);
            }
        }
    }

    @SuppressWarnings("unchecked")
    public void restore(Bundle savedInstanceState) {
        // The list is replaced without any list event. Each setData then publishes its key. A key
        // missing from the Bundle still goes into mData, as false, 0 or null.
        mPlaceList = (ArrayList<PlaceListItem>) savedInstanceState.getSerializable("PlaceList");
        setData(PlaceListFirstLoaded,
                        savedInstanceState.getBoolean(PlaceListFirstLoaded));
        setData(PlaceListTotalElements,
                        savedInstanceState.getInt(PlaceListTotalElements));
        setData(Address,
                        savedInstanceState.getParcelable(Address));
        setData(Category,
                        savedInstanceState.getString(Category));
        setData(AllianceApply,
                        savedInstanceState.getInt(AllianceApply));
        setData(ShowLocationSetting,
                        savedInstanceState.getBoolean(ShowLocationSetting));
    }

}
