package com.bellemex.milavo.list;

import com.bellemex.milavo.util.enums.PlaceStatisticType;

/**
 * How many diary records of one kind a place has, for the place's statistics rows.
 */
public class StatisticItem {
    private final PlaceStatisticType type;
    private final long count;

    public StatisticItem(PlaceStatisticType type, long count) {
        this.type = type;
        this.count = count;
    }

    public PlaceStatisticType getType() {
        return type;
    }

    public long getCount() {
        return count;
    }
}
