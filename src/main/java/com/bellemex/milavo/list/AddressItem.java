/*
 * List row holding one Kakao search document, with its view type stored through the base item. The
 * one-argument constructor leaves the document null until the setter fills it, so readers should
 * expect null.
 */
package com.bellemex.milavo.list;

import com.bellemex.milavo.list.base.MilavoRecyclerItem;
import com.bellemex.milavo.server.data.KakaoSearchDocument;

public class AddressItem extends MilavoRecyclerItem {

    public KakaoSearchDocument searchDocument;

    public AddressItem(int viewType) {
        setViewType(viewType);
    }

    public AddressItem(int viewType, KakaoSearchDocument searchDocument) {
        setViewType(viewType);
        this.searchDocument = searchDocument;
    }

    public KakaoSearchDocument getSearchDocument() {
        return searchDocument;
    }

    public void setSearchDocument(KakaoSearchDocument searchDocument) {
        this.searchDocument = searchDocument;
    }
}
