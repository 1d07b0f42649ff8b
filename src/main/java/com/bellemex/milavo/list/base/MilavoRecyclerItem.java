/*
 * Holds the data for one adapter row: a view type that selects the holder, an index, a single
 * payload, a list payload and a keyed map, all untyped and read back with unchecked casts.
 */
package com.bellemex.milavo.list.base;

import androidx.annotation.Nullable;

import com.bellemex.milavo.server.data.McBase;
import com.bellemex.milavo.util.DLog;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@SuppressWarnings({"unused", "UnusedReturnValue"})
public class MilavoRecyclerItem extends McBase {
    // Defaults to 0, the same type the adapter reports for empty lists and missing items.
    private int viewType = 0;
    private int index;
    public Object item;
    public List<Object> items;
    protected Map<Object, Object> itemMap;

    public int getViewType() {
        return this.viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public <T> T getItem() {
        if (item == null) {
            return null;
        }

        // The cast is unchecked, so a wrong T fails with ClassCastException only where the caller
        // uses the result.
        return (T) item;
    }

    public void setItem(Object item) {
        this.item = item;
    }

    @NotNull
    @SuppressWarnings("unchecked")
    public <T> List<T> getItems() {
        // Created and stored on first read, so elements added to the returned list stay on the
        // item.
        if(this.items == null) {
            this.items = new ArrayList<>();
        }

        try {
            return (List<T>) this.items;
        } catch(Exception e) {
            DLog.printStackTrace(e);

            return new ArrayList<>();
        }
    }

    public void setItems(List<Object> items) {
        this.items = items;
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public <T> T getItem(Object key) {
        // Both the keyed getter and the keyed setter create the map lazily; a missing key gives
        // null.
        initItemMap();

        try {
            return (T) this.itemMap.get(key);
        } catch(Exception e) {
            DLog.printStackTrace(e);

            return null;
        }
    }

    public void setItem(@NotNull Object key, Object value) {
        initItemMap();

        this.itemMap.put(key, value);
    }

    private void initItemMap() {
        if(this.itemMap == null) {
            this.itemMap = new HashMap<>();
        }
    }
}
