/*
 * Receives places, regions, categories, addresses, place reviews, car statistics and a recommend
 * flag; every hook has an empty body, so a subclass overrides only the ones its requests use.
 */
package com.bellemex.milavo.server.helper;

import com.bellemex.milavo.list.PlaceListItem;
import com.bellemex.milavo.list.PlaceReviewListItem;
import com.bellemex.milavo.server.data.McAddress;
import com.bellemex.milavo.server.data.McPlaceCarStatistic;
import com.bellemex.milavo.server.data.McPlaceCategory;
import com.bellemex.milavo.server.data.McPlaceContent;
import com.bellemex.milavo.server.data.McRegion;
import com.bellemex.milavo.server.helper.base.ServerBaseCallback;

import java.util.List;

/**
 * Abstract yet with no abstract methods: it cannot be created directly, but a subclass need
 * override nothing.
 */
public abstract class ServerPlaceCallback extends ServerBaseCallback {

	public void setRegionList(List<McRegion> regionList) {}

	public void setCategoryList(List<McPlaceCategory> categoryList) {}

	public void setAddress(McAddress address) {}

	public void setPlaceList(List<PlaceListItem> placeItemList) {}

	public void setPlaceContent(McPlaceContent place) {}

	public void setPlaceItem(PlaceListItem placeItem) {}

	public void setPlaceReviewList(List<PlaceReviewListItem> reviewItemList) {}

	public void setCarStatistic(McPlaceCarStatistic carStatistic) {}

	public void setRecommend(boolean serverRecommendValue) {}
}
