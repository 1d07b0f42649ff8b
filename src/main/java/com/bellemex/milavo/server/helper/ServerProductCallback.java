/*
 * Declares empty setter hooks for product groups, additional products, target places, target
 * products, product filters and group types on top of ServerBaseCallback; since every body is
 * empty, a subclass overrides only the results it handles and the rest are ignored.
 */
package com.bellemex.milavo.server.helper;

import com.bellemex.milavo.server.data.McPlaceContent;
import com.bellemex.milavo.server.data.McProduct;
import com.bellemex.milavo.server.data.McProductGroup;
import com.bellemex.milavo.server.helper.base.ServerBaseCallback;

import java.util.List;

public abstract class ServerProductCallback extends ServerBaseCallback {
    public void setProductGroups(List<McProductGroup> product_groups) {}
    public void setAdditionalProducts(List<McProductGroup> products) {}
    public void setTargetPlaces(McPlaceContent contents) {}
    public void setTargetProducts(List<McProduct> products) {}
    public void setProductFilters(List<String> filters) {}
    public void setGroupTypes(List<String> filters) {}
}
