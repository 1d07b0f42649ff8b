/*
 * Client-side product model that Jackson fills from server JSON, that asMcProduct builds from the
 * core Product model, and that is passed between Android components as a Parcelable. Display text
 * is resolved per product group. Alias, detail, type and badge come from
 * RcReservationProductAliasInfo and fall back to the product's own fields. Prices are kept as
 * strings: salePrice() strips commas, and totalPrice and originalPrice parse the strings and
 * multiply by the mutable quantity, which plusQuantity and minusQuantity clamp. The Parcel
 * constructor and writeToParcel must keep the same field order.
 */
package com.bellemex.milavo.server.data;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.bellemex.milavo.remote.RcReservationProductAliasInfo;
import com.bellemex.milavo.util.MilavoString;
import com.bellemex.milavo.util.ParseUtils;
import com.bellemex.milavo.util.enums.MyPrefs;
import com.bellemex.milavo.util.enums.ProductGroupSection;

import java.util.ArrayList;
import java.util.List;

import kr.co.mibevik.core.model.product.Product;

@JsonIgnoreProperties(ignoreUnknown = true)
public class McProduct implements Parcelable {
    public long serverId;
    public long sequence;
    public String code = "";
    public String productName = "";
    public String productDetail = "";
    public String productSubDetail = "";
    public String productType = "";
    public String price = "";
    public String salePrice = "";
    public String priceTitle = "";
    public String buttonText = "";
    public String landingUrl = "";
    public String textColor = "";
    public String backgroundColor = "";
    public String iconUrl = "";
    public String secondaryImageUrl = "";
    public int serviceTime = 0;
    public String additionalProductTitle = "";
    public String additionalProductDetail = "";
    public boolean exposureOilFilter = false;
    public List<McImage> productImages = null;
    public long targetCategoryServerId;
    public long targetExposureAreaServerId;

    /**
     * Marked transient, so Java serialization skips it, yet it is still written to and read from
     * the Parcel; it starts at 1 and multiplies both totalPrice and originalPrice.
     */
    public transient long quantity = 1;

    public McProduct() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; adding, removing or reordering
     * a field on one side without the other shifts every later read.
     */
    protected McProduct(Parcel in) {
        code = in.readString();
        productName = in.readString();
        productDetail = in.readString();
        productSubDetail = in.readString();
        productType = in.readString();
        price = in.readString();
        salePrice = in.readString();
        priceTitle = in.readString();
        buttonText = in.readString();
        sequence = in.readLong();
        landingUrl = in.readString();
        textColor = in.readString();
        backgroundColor = in.readString();
        iconUrl = in.readString();
        secondaryImageUrl = in.readString();
        additionalProductTitle = in.readString();
        additionalProductDetail = in.readString();
        targetCategoryServerId = in.readLong();
        targetExposureAreaServerId = in.readLong();
        serverId = in.readLong();
        serviceTime = in.readInt();
        exposureOilFilter = in.readByte() != 0;
        productImages = in.createTypedArrayList(McImage.CREATOR);
        quantity = in.readLong();
    }

    /**
     * The group-specific alias wins when RcReservationProductAliasInfo has one; otherwise
     * productName is the fallback handed to MilavoString.notNull.
     */
    public String productAlias(McProductGroup productGroup) {
        String alias = RcReservationProductAliasInfo.getAlias(productGroup, this);
        return MilavoString.notNull(alias, productName);
    }

    public String productDetail(McProductGroup productGroup) {
        String detail = RcReservationProductAliasInfo.getDetail(productGroup, this);
        return MilavoString.notNull(detail, productDetail);
    }

    /**
     * Keeps only the first line of productDetail and puts the group-specific detail under it:
     * productDetail "Synthetic\nOld note" with detail "5L" gives "Synthetic\n5L". With no group
     * detail the whole productDetail comes back unchanged.
     */
    public String productDetailMerged(McProductGroup productGroup) {
        String detail = RcReservationProductAliasInfo.getDetail(productGroup, this);
        if (TextUtils.isEmpty(detail)) {
            return productDetail;
        } else {
            return productDetail.split("\n")[0] + "\n" + detail;
        }
    }

    /**
     * Returns a fixed note only when the section string maps to OIL_SET and this product's
     * serverId, as a string, is in the stored PurchasedProductIds set; every other case yields an
     * empty string.
     */
    public String purchasedProductDetail(String productGroupSection) {
        ProductGroupSection section = ProductGroupSection.getSection(productGroupSection);

        if (section != ProductGroupSection.OIL_SET) {
            return "";
        }
        if (MyPrefs.PurchasedProductIds.getStringSet().contains(String.valueOf(serverId))) {
            return "지난번 교체한 오일이에요";
        }
        return "";
    }

    /**
     * The purchase note is preferred, and the alias or product detail is the fallback that
     * MilavoString.notNull picks.
     */
    public String purchasedProductDetailOrOther(McProductGroup productGroup) {
        return MilavoString.notNull(purchasedProductDetail(productGroup.section), productDetail(productGroup));
    }

    public String productAliasType(McProductGroup productGroup) {
        String type = RcReservationProductAliasInfo.getType(productGroup, this);
        // An absent type comes back as an empty string instead of null.
        return MilavoString.notNull(type, "");
    }

    public String productBadgeUrl(McProductGroup productGroup) {
        String badgeUrl = RcReservationProductAliasInfo.getBadgeUrl(productGroup, this);
        return MilavoString.notNull(badgeUrl);
    }

    /**
     * Strips commas and writes the result back into the salePrice field, so calling it changes the
     * stored value: "12,000" becomes "12000". A null salePrice reads as "0" and the field stays
     * null.
     */
    public String salePrice() {
        if (salePrice != null) {
            salePrice = salePrice.replaceAll(",", "");
            return salePrice;
        }

        return "0";
    }

    /**
     * Quantity times the comma-free sale price: with quantity 2 and salePrice "12,000", 2 is
     * multiplied by the value parsed from "12000".
     */
    public long totalPrice() {
        return quantity * ParseUtils.parseLong(salePrice());
    }

    public long originalPrice() {
        // Here price is parsed as stored, with no comma stripping as salePrice() does.
        return quantity * ParseUtils.parseLong(price);
    }

    /**
     * Raises quantity by one but never above max: quantity 3 with max 3 stays 3.
     */
    public void plusQuantity(int max) {
        quantity = Math.min(max, quantity + 1);
    }

    /**
     * Lowers quantity by one but never below min: quantity 1 with min 1 stays 1.
     */
    public void minusQuantity(int min) {
        quantity = Math.max(min, quantity - 1);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(code);
        dest.writeString(productName);
        dest.writeString(productDetail);
        dest.writeString(productSubDetail);
        dest.writeString(productType);
        dest.writeString(price);
        dest.writeString(salePrice);
        dest.writeString(priceTitle);
        dest.writeString(buttonText);
        dest.writeLong(sequence);
        dest.writeString(landingUrl);
        dest.writeString(textColor);
        dest.writeString(backgroundColor);
        dest.writeString(iconUrl);
        dest.writeString(secondaryImageUrl);
        dest.writeString(additionalProductTitle);
        dest.writeString(additionalProductDetail);
        dest.writeLong(targetCategoryServerId);
        dest.writeLong(targetExposureAreaServerId);
        dest.writeLong(serverId);
        dest.writeInt(serviceTime);
        dest.writeByte(exposureOilFilter ? (byte) 1 : (byte) 0);
        dest.writeTypedList(productImages);
        dest.writeLong(quantity);
    }

    /**
     * Formats originalPrice, not the sale total, through MilavoString.comma and appends the won
     * unit.
     */
    public String getDisplayOriginalPrice() {
        return MilavoString.comma(originalPrice() + "") + "원";
    }

    /**
     * Returns null for a null source. A price of 0 is stored as an empty string rather than "0",
     * while salePrice is stringified as given. quantity keeps its default of 1, and the target
     * category and exposure area ids stay 0.
     */
    public static McProduct asMcProduct(Product product) {
        if (product == null) {
            return null;
        }

        String price = String.valueOf(product.getPrice());
        if (product.getPrice() == 0) {
            price = "";
        }
        McProduct mcProduct = new McProduct();
        mcProduct.code = product.getCode();
        mcProduct.productName = product.getProductName();
        mcProduct.productDetail = product.getProductDetail();
        mcProduct.productSubDetail = product.getProductSubDetail();
        mcProduct.productType = product.getProductType();
        mcProduct.price = price;
        mcProduct.salePrice = String.valueOf(product.getSalePrice());
        mcProduct.priceTitle = product.getPriceTitle();
        mcProduct.buttonText = product.getButtonText();
        mcProduct.landingUrl = product.getLandingUrl();
        mcProduct.textColor = product.getTextColor();
        mcProduct.backgroundColor = product.getBackgroundColor();
        mcProduct.iconUrl = product.getIconUrl();
        mcProduct.secondaryImageUrl = product.getSecondaryImageUrl();
        mcProduct.additionalProductTitle = product.getAdditionalProductTitle();
        mcProduct.additionalProductDetail = product.getAdditionalProductDetail();
        mcProduct.productImages = McImageKt.asMcImage(product.getProductImages());
        mcProduct.serviceTime = product.getServiceTime();
        mcProduct.exposureOilFilter = product.isExposureOilFilter();
        mcProduct.additionalProductTitle = product.getAdditionalProductTitle();
        mcProduct.additionalProductDetail = product.getAdditionalProductDetail();
        mcProduct.serverId = product.getServerId();
        mcProduct.sequence = product.getSequence();
        return mcProduct;
    }

    /**
     * Converts each element in order, so the result has the input's size; a null element becomes a
     * null entry.
     */
    public static List<McProduct> asMcProduct(List<Product> listProduct) {
        List<McProduct> mcProductList = new ArrayList<>();
        for (Product product : listProduct) {
            mcProductList.add(asMcProduct(product));
        }
        return mcProductList;
    }

    /**
     * Lets Android rebuild instances from a Parcel through the protected constructor.
     */
    public static final Creator<McProduct> CREATOR = new Creator<McProduct>() {
        @Override
        public McProduct createFromParcel(Parcel in) {
            return new McProduct(in);
        }

        @Override
        public McProduct[] newArray(int size) {
            return new McProduct[size];
        }
    };
}
