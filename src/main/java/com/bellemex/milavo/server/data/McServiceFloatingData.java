/*
 * Bundles a place, a product group and a product in public fields. Any of them may be null, which
 * is what the no-argument constructor leaves.
 */
package com.bellemex.milavo.server.data;

public class McServiceFloatingData {
    public McPlace place = null;
    public McProductGroup productGroup = null;
    public McProduct product = null;

    public McServiceFloatingData() { }

    public McServiceFloatingData(McPlace place, McProductGroup productGroup, McProduct product) {
        this.place = place;
        this.productGroup = productGroup;
        this.product = product;
    }
}
