/*
 * Client-side model of a product group that Jackson fills from server JSON, that asMcProductGroup
 * builds from the core ProductGroup, and that is passed between Android components as a
 * Parcelable. It owns a list of McProduct whose null and empty states mean different things. It
 * also offers lookups, in-place sorting and a validity check against startTime and endTime.
 * Group-type questions are passed to TargetProductUtils with groupType. A matched group can be
 * attached at conversion time and later folded into this one by mergedWithMatchedProductGroup,
 * which has to run before parcelling, since the Parcel carries no matched group.
 */
package com.bellemex.milavo.server.data;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.bellemex.milavo.util.DateUtils;
import com.bellemex.milavo.util.ObjectUtils;
import com.bellemex.milavo.util.ParseUtils;
import com.bellemex.milavo.util.TargetProductUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import kr.co.mibevik.core.model.product.ProductGroup;

@JsonIgnoreProperties(ignoreUnknown = true)
public class McProductGroup implements Parcelable {
    public String backgroundColor = "";
    public String bannerDescription = "";
    public String bannerTitle = "";
    public String buttonText = "";
    public String code = "";
    public String description = "";
    public String detailContentUrl = "";
    public String detailingNotice = "";
    public String endTime = "";
    public String groupType = "";
    public String iconUrl = "";
    public String imageUrl = "";
    public String landingUrl = "";
    public String layoutType = "";
    public String name = "";
    public String section = "";
    public String sectionTitle = "";
    public String shareUrl = "";
    public String startTime = "";
    public String status = "";
    public String textColor = "";
    public String title = "";
    public boolean reservationable = false;
    public long sequence;
    public long serverId;
    /** The car the group was targeted for. */
    public long macarId;
    public McTargetingResult targetingResult = null;
    public McImage targetProductGroupImage = null;
    public List<String> imageUrls = new ArrayList<>();
    /**
     * Left null when the source sent no products; isNullProducts tells that apart from an empty
     * list, while hasProducts treats null and empty alike.
     */
    private List<McProduct> targetProducts = null;
    /**
     * Set only by asMcProductGroup and cleared by mergedWithMatchedProductGroup; it is not
     * parcelled.
     */
    public McProductGroup matchedProductGroup = null;

    /**
     * Never returns null, but for a null field it hands out a fresh empty list, so adding to that
     * list does not set targetProducts; setTargetProducts does.
     */
    public List<McProduct> getTargetProducts() {
        if (targetProducts == null) {
            return new ArrayList<>();
        } else {
            return targetProducts;
        }
    }

    public void setTargetProducts(List<McProduct> targetProducts) {
        this.targetProducts = targetProducts;
    }

    public McProductGroup() {
    }

    /**
     * Reads in the same order writeToParcel writes; matchedProductGroup is not in the Parcel, so
     * it is null after unparcelling.
     */
    protected McProductGroup(Parcel in) {
        backgroundColor = in.readString();
        bannerDescription = in.readString();
        bannerTitle = in.readString();
        buttonText = in.readString();
        code = in.readString();
        description = in.readString();
        detailContentUrl = in.readString();
        detailingNotice = in.readString();
        endTime = in.readString();
        groupType = in.readString();
        iconUrl = in.readString();
        imageUrl = in.readString();
        landingUrl = in.readString();
        layoutType = in.readString();
        name = in.readString();
        section = in.readString();
        sectionTitle = in.readString();
        shareUrl = in.readString();
        startTime = in.readString();
        status = in.readString();
        textColor = in.readString();
        title = in.readString();
        reservationable = in.readByte() != 0;
        sequence = in.readLong();
        serverId = in.readLong();
        macarId = in.readLong();
        targetingResult = in.readParcelable(McTargetingResult.class.getClassLoader());
        targetProductGroupImage = in.readParcelable(McImage.class.getClassLoader());
        imageUrls = in.createStringArrayList();
        targetProducts = in.createTypedArrayList(McProduct.CREATOR);
    }

    /**
     * A group missing either bound counts as valid at any time. Otherwise it is valid from
     * startTime through endTime with both ends included: at exactly the end timestamp it is still
     * valid, one millisecond later it is not.
     */
    public boolean isValid() {
        if (TextUtils.isEmpty(startTime) || TextUtils.isEmpty(endTime)) {
            return true;
        }
        long todayTimestamp = new Date().getTime();
        if (todayTimestamp < DateUtils.getTimestampFromDate(startTime)) {
            return false;
        }

        return !(DateUtils.getTimestampFromDate(endTime) < todayTimestamp);
    }

    public boolean hasProducts() {
        return !ObjectUtils.isEmpty(targetProducts);
    }

    public boolean isNullProducts() {
        return targetProducts == null;
    }

    /**
     * Reformats startTime as an eight-digit year, month and day string; empty when startTime is
     * empty.
     */
    public String startDate() {
        if (!TextUtils.isEmpty(startTime)) {
            long timestamp = DateUtils.getTimestampFromDate(startTime);
            Date date = new Date(timestamp);
            return DateUtils.dateFormat("yyyyMMdd").format(date);
        }
        return "";
    }

    /**
     * Returns the part of groupType before the first underscore, or the whole string when there is
     * none: "a_b_c" gives "a".
     */
    public String groupTypePrefix() {
        String[] token = groupType.split("_");
        return token[0];
    }

    /**
     * Removes the place-list suffix from groupType wherever it occurs and leaves the rest intact.
     */
    public String groupTypePlaceFirstly() {
        return groupType.replace("_업체리스트", "");
    }

    /**
     * Same as groupTypePlaceFirstly but removes the place-map suffix.
     */
    public String groupTypePlaceInMap() {
        return groupType.replace("_업체지도", "");
    }

    /**
     * Tests exact equality with section, not a substring; a null section or keyword gives false.
     */
    public boolean containsProduct(String keyword) {
        return section != null && keyword != null && section.equals(keyword);
    }

    /**
     * Null when the product list is null or empty.
     */
    public McProduct getFirstProduct() {
        if (!hasProducts()) {
            return null;
        }
        return targetProducts.get(0);
    }

    /**
     * Sorts targetProducts itself, not a copy, by parsed sale price ascending, so the group's
     * product order stays changed after the call. Each comparison also calls salePrice(), which
     * strips commas from the products' stored sale prices.
     */
    public McProduct getLowestProduct() {
        if (!hasProducts()) {
            return null;
        }

        List<McProduct> products = targetProducts;
        Collections.sort(products, (first, second) -> {
            return Long.compare(ParseUtils.parseLong(first.salePrice()), ParseUtils.parseLong(second.salePrice()));
        });
        return products.get(0);
    }

    /**
     * Shuffles before a stable sort by sequence, so products end in sequence order while those
     * sharing a sequence land in random order among themselves. Lists shorter than two are left as
     * they are.
     */
    public void sort() {
        if (targetProducts == null || targetProducts.size() < 2) {
            return;
        }
        Collections.shuffle(targetProducts);
        Collections.sort(targetProducts, (first, second) -> {
            return Long.compare(first.sequence, second.sequence);
        });
    }

    /**
     * Two groups are similar when their serverIds differ and they share a non-empty groupType
     * prefix before the first underscore: "a_x" and "a_y" with different ids give true, while a
     * group compared with itself gives false.
     */
    public boolean isSimilarGroupType(McProductGroup productGroup) {
        if (productGroup == null || TextUtils.isEmpty(productGroup.groupType)) {
            return false;
        }

        if (serverId == productGroup.serverId) {
            return false;
        }

        String groupType1, groupType2;
        String[] token = groupType.split("_");
        groupType1 = token[0];

        token = productGroup.groupType.split("_");
        groupType2 = token[0];


        if (!TextUtils.isEmpty(groupType1) && groupType1.equals(groupType2)) {
            return true;
        } else {
            return false;
        }
    }

    public boolean isDeliveryType() {
        return TargetProductUtils.isDeliveryType(groupType);
    }

    public boolean isCommerceType() {
        return TargetProductUtils.isCommerceType(groupType);
    }

    public boolean isTireType() {
        return TargetProductUtils.isTireType(groupType);
    }

    public boolean isBusinessTripType() {
        return TargetProductUtils.isBusinessTripType(groupType);
    }

    public boolean isPurchaseType() {
        return TargetProductUtils.isPurchaseType(groupType);
    }

    public boolean isEstimateType() {
        return TargetProductUtils.isEstimateType(groupType);
    }

    public boolean isEvInspectionType() {
        return TargetProductUtils.isEvInspectionType(groupType);
    }

    public boolean ifNeedAddress() {
        return TargetProductUtils.ifNeedAddress(groupType);
    }

    public boolean ifNeedShowQuantity() {
        return TargetProductUtils.ifNeedShowQuantity(groupType);
    }

    public boolean isTrustedPartner() {
        return TargetProductUtils.isTrustedPartner(groupType);
    }

    public boolean isPlaceFirstly() {
        return TargetProductUtils.isPlaceFirstly(groupType);
    }

    public boolean isPlaceInMap() {
        return TargetProductUtils.isPlaceInMap(groupType);
    }

    /**
     * This check uses section, not groupType like the other type checks.
     */
    public boolean isSelectStoreInMapType() {
        return "car_wash".equals(section);
    }

    public String convertPurchaseText(String text) {
        return TargetProductUtils.convertPurchaseText(groupType, text);
    }

    /**
     * Mutates and returns this group. The listed fields are overwritten from the match, including
     * targetProducts, which then shares the match's list, while fields such as groupType, section
     * and code keep this group's values. The match is cleared even when absent, so a second call
     * changes nothing.
     */
    public McProductGroup mergedWithMatchedProductGroup() {
        if (matchedProductGroup != null) {
            serverId = matchedProductGroup.serverId;
            landingUrl = matchedProductGroup.landingUrl;
            targetProducts = matchedProductGroup.targetProducts;
            targetingResult = matchedProductGroup.targetingResult;
            title = matchedProductGroup.title;
            description = matchedProductGroup.description;
            detailingNotice = matchedProductGroup.detailingNotice;
            targetProductGroupImage = matchedProductGroup.targetProductGroupImage;
            reservationable = matchedProductGroup.reservationable;
        }
        matchedProductGroup = null;
        return this;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(backgroundColor);
        dest.writeString(bannerDescription);
        dest.writeString(bannerTitle);
        dest.writeString(buttonText);
        dest.writeString(code);
        dest.writeString(description);
        dest.writeString(detailContentUrl);
        dest.writeString(detailingNotice);
        dest.writeString(endTime);
        dest.writeString(groupType);
        dest.writeString(iconUrl);
        dest.writeString(imageUrl);
        dest.writeString(landingUrl);
        dest.writeString(layoutType);
        dest.writeString(name);
        dest.writeString(section);
        dest.writeString(sectionTitle);
        dest.writeString(shareUrl);
        dest.writeString(startTime);
        dest.writeString(status);
        dest.writeString(textColor);
        dest.writeString(title);
        dest.writeByte(reservationable ? (byte) 1 : (byte) 0);
        dest.writeLong(sequence);
        dest.writeLong(serverId);
        dest.writeLong(macarId);
        dest.writeParcelable(targetingResult, flags);
        dest.writeParcelable(targetProductGroupImage, flags);
        dest.writeStringList(imageUrls);
        dest.writeTypedList(targetProducts);
    }

    /**
     * Converts with no matched group attached.
     */
    public static McProductGroup asMcProductGroup(ProductGroup productGroup) {
        return asMcProductGroup(productGroup, null);
    }

    /**
     * The matched group is converted without a match of its own, so nesting stops at one level.
     * targetProductGroupImage and targetProducts stay null when the source lacks them, so
     * isNullProducts still tells the two cases apart. name and macarId are not assigned here and
     * keep their defaults.
     */
    public static McProductGroup asMcProductGroup(ProductGroup productGroup, ProductGroup matchedProductGroup) {
        McProductGroup mcProductGroup = new McProductGroup();
        mcProductGroup.backgroundColor = productGroup.getBackgroundColor();
        mcProductGroup.bannerDescription = productGroup.getBannerDescription();
        mcProductGroup.bannerTitle = productGroup.getBannerTitle();
        mcProductGroup.buttonText = productGroup.getButtonText();
        mcProductGroup.code = productGroup.getCode();
        mcProductGroup.description = productGroup.getDescription();
        mcProductGroup.detailContentUrl = productGroup.getDetailContentUrl();
        mcProductGroup.detailingNotice = productGroup.getDetailingNotice();
        mcProductGroup.endTime = productGroup.getEndTime();
        mcProductGroup.groupType = productGroup.getGroupType();
        mcProductGroup.iconUrl = productGroup.getIconUrl();
        mcProductGroup.imageUrl = productGroup.getImageUrl();
        mcProductGroup.landingUrl = productGroup.getLandingUrl();
        mcProductGroup.layoutType = productGroup.getLayoutType();
        mcProductGroup.section = productGroup.getSection();
        mcProductGroup.sectionTitle = productGroup.getSectionTitle();
        mcProductGroup.shareUrl = productGroup.getShareUrl();
        mcProductGroup.startTime = productGroup.getStartTime();
        mcProductGroup.status = productGroup.getStatus();
        mcProductGroup.targetingResult = McTargetingResult.asMcTargetingResult(productGroup.getTargetingResult());
        if (productGroup.getTargetProductGroupImage() != null)
            mcProductGroup.targetProductGroupImage = McImageKt.asMcImage(productGroup.getTargetProductGroupImage());
        if (productGroup.getTargetProducts() != null)
            mcProductGroup.targetProducts = McProduct.asMcProduct(productGroup.getTargetProducts());
        mcProductGroup.textColor = productGroup.getTextColor();
        mcProductGroup.title = productGroup.getTitle();
        mcProductGroup.reservationable = productGroup.getReservationable();
        mcProductGroup.sequence = productGroup.getSequence();
        mcProductGroup.serverId = productGroup.getServerId();
        mcProductGroup.imageUrls = productGroup.getImageUrls();
        if (matchedProductGroup != null)
            mcProductGroup.matchedProductGroup = McProductGroup.asMcProductGroup(matchedProductGroup);
        return mcProductGroup;
    }

    /**
     * Lets Android rebuild groups from a Parcel through the protected constructor.
     */
    public static final Creator<McProductGroup> CREATOR = new Creator<McProductGroup>() {
        @Override
        public McProductGroup createFromParcel(Parcel in) {
            return new McProductGroup(in);
        }

        @Override
        public McProductGroup[] newArray(int size) {
            return new McProductGroup[size];
        }
    };
}
