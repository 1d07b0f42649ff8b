/*
 * Carries one place as the server's JSON gives it, with unknown keys skipped, plus two screen-side
 * values that are not part of that data. Nested static classes hold the coordinates, categories,
 * custom label and mechanics, and Mechanic can also be parcelled on its own. asMcPlace builds the
 * same shape from the newer domain Place, copying field by field into fresh lists and objects, so
 * code written against this class can take places from either source. getCustomLabel and
 * getCustomLabels read the custom label only when it is marked used, and convertToListItem hands
 * the whole object to PlaceUtils for display.
 */
package com.bellemex.milavo.server.data;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.bellemex.milavo.list.PlaceListItem;
import com.bellemex.milavo.util.PlaceUtils;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import kr.co.mibevik.core.model.place.Place;
import kr.co.mibevik.core.model.place.PlaceCategory;
import kr.co.mibevik.core.model.place.PlaceDetail;
import kr.co.mibevik.core.model.place.PlaceEvChargerInfo;
import kr.co.mibevik.core.model.place.PlaceEvent;
import kr.co.mibevik.core.model.place.PlaceEventFilter;
import kr.co.mibevik.core.model.place.PlaceMechanic;
import kr.co.mibevik.core.model.place.PlaceProduct;
import lombok.Getter;
import lombok.Setter;

/**
 * A place (shop, gas station, charger) as the server sends it; the keys are the field names, as in
 * kr.co.mibevik.core.network.model.response.place.ResponsePlace. PlaceUtils.listItemFromPlace
 * turns it into the PlaceListItem the screens show.
 */
@Getter
@Setter
@JsonIgnoreProperties(ignoreUnknown = true)
public class McPlace {
    private long serverId;
    private String placeCode;
    private String placeName;
    private String tags;
    private String introduction;
    private String telephone;
    private String bizTelephone;
    private String bizno;
    private String companyCode;
    private String companyName;
    /**
     * Kept as text; asMcPlace fills it through String.valueOf of the domain distance.
     */
    private String distance;
    private boolean confirmed;
    private boolean trustedPartner;
    private Coordinates coordinates;
    private List<McPlaceProduct> products;
    private List<Category> categories;
    private List<McPlaceEvent> events;
    private List<McPlaceDetail> details;
    private McReliableMaintenance reliableMaintenance;
    private McPlaceStatistic statistic;
    private McMilavoPick milavoPick;
    private String oilFilters;
    private CustomLabel customLabel;
    private List<McEvChargerInfo> evChargerInfo;
    private String createTime;
    private String deleteTime;
    private List<McImage> images;
    private McImage logoImage;
    private String reviewComment;
    private MechanicInfo mechanicInfo;
    private String visitCount;
    private String reviewCount;
    private String likeCount;
    private String latestReview;
    private McReviewContents reviewContents;
    private McDetailingPrice detailingPrice;
    /**
     * A LinkedHashMap keeps the hours in the order the JSON lists them, so iterating follows the
     * server's order of entries.
     */
    private LinkedHashMap<String, String> businessHours;

    /** Banner title a screen gives the place it shows. */
    public String title;
    /** The user's own diary visits, counted on this device. */
    @JsonIgnore
    public int myVisitCount;

    /** The label's text while the server marks it used, else "". */
    public String getCustomLabel() {
        // Gives "" both when the label is absent and when used is anything but "Y", null included;
        // a used label whose text is null still returns null.
        return customLabel == null || !customLabel.isUsed() ? "" : customLabel.getText();
    }

    /** The used label's text split at commas. */
    public String[] getCustomLabels() {
        String label = getCustomLabel();
        // An empty or null label gives an empty array, because "".split(",") would give one empty
        // element. "A,B" gives {"A", "B"}, and spaces are kept, so "A, B" gives {"A", " B"}.
        return TextUtils.isEmpty(label) ? new String[] {} : label.split(",");
    }

    public PlaceListItem convertToListItem() {
        return PlaceUtils.listItemFromPlace(this);
    }

    @Getter
    @Setter
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Coordinates {
        private long serverId;
        private String address;
        private String legalDistrictAddress;
        private String streetAddress;
        /**
         * Latitude and longitude are text here; asMcPlace fills them with String.valueOf of the
         * domain's values.
         */
        private String latitude;
        private String longitude;
        private String state;
        private String city;
    }

    @Getter
    @Setter
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Category {
        private long serverId;
        private String version;
        private String categoryCode;
    }

    @Getter
    @Setter
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class CustomLabel {
        /**
         * Raw flag text; only isUsed interprets it.
         */
        private String used;
        private String text;

        /** The server marks a used label with "Y". */
        public boolean isUsed() {
            return "Y".equals(used);
        }
    }

    @Getter
    @Setter
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class MechanicInfo {
        private List<Mechanic> mechanics;
    }

    /** One mechanic of the shop; career is the year the mechanic started. */
    @Getter
    @Setter
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Mechanic implements Parcelable {
        private int sequence;
        private int career;
        private String name;
        private String imageUrl;

        public Mechanic() {
        }

        /**
         * Reads the four fields in exactly the order writeToParcel writes them: the ints sequence
         * and career, then the name and image url strings. Reordering either side alone would
         * shift every later value.
         */
        protected Mechanic(Parcel in) {
            sequence = in.readInt();
            career = in.readInt();
            name = in.readString();
            imageUrl = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(sequence);
            dest.writeInt(career);
            dest.writeString(name);
            dest.writeString(imageUrl);
        }

        @Override
        public int describeContents() {
            // No file descriptors are written, so no content flags are reported.
            return 0;
        }

        /**
         * Android's Parcelable contract looks up this public static CREATOR to rebuild instances,
         * and arrays through newArray.
         */
        public static final Creator<Mechanic> CREATOR = new Creator<Mechanic>() {
            @Override
            public Mechanic createFromParcel(Parcel in) {
                return new Mechanic(in);
            }

            @Override
            public Mechanic[] newArray(int size) {
                return new Mechanic[size];
            }
        };
    }

    /** The domain model of the newer network layer, in this form. */
    public static McPlace asMcPlace(Place place) {
        // Starts from an empty object, so every field not assigned below stays at its default:
        // bizTelephone, bizno, statistic, visitCount, reviewCount, likeCount, latestReview,
        // reviewContents, detailingPrice, businessHours, title and myVisitCount.
        McPlace mcPlace = new McPlace();
        mcPlace.serverId = place.getServerId();
        mcPlace.placeCode = place.getPlaceCode();
        mcPlace.placeName = place.getPlaceName();
        mcPlace.tags = place.getTags();
        mcPlace.introduction = place.getIntroduction();
        mcPlace.telephone = place.getTelephone();
        mcPlace.companyCode = place.getCompanyCode();
        mcPlace.companyName = place.getCompanyName();
        // String.valueOf turns the domain distance into text, the same form the JSON path stores.
        mcPlace.distance = String.valueOf(place.getDistance());
        mcPlace.confirmed = place.isConfirmed();
        mcPlace.trustedPartner = place.isTrustedPartner();
        // Coordinates are built only when the domain has them, so mcPlace.coordinates otherwise
        // stays null. The list fields below, by contrast, are always set to new lists, which are
        // empty when the source has no entries.
        if (place.getCoordinates() != null) {
            Coordinates coordinates = new Coordinates();
            coordinates.serverId = place.getCoordinates().getServerId();
            coordinates.address = place.getCoordinates().getAddress();
            coordinates.legalDistrictAddress = place.getCoordinates().getLegalDistrictAddress();
            coordinates.streetAddress = place.getCoordinates().getStreetAddress();
            coordinates.latitude = String.valueOf(place.getCoordinates().getLatitude());
            coordinates.longitude = String.valueOf(place.getCoordinates().getLongitude());
            coordinates.state = place.getCoordinates().getState();
            coordinates.city = place.getCoordinates().getCity();
            mcPlace.coordinates = coordinates;
        }
        // Products are copied one by one into new McPlaceProduct objects, so the result shares no
        // product list with the domain Place.
        mcPlace.products = new ArrayList<>();
        for (PlaceProduct product : place.getProducts()) {
            McPlaceProduct item = new McPlaceProduct();
            item.setServerId(product.getServerId());
            item.setProductCode(product.getProductCode());
            item.setPrice(product.getPrice());
            item.setPriceUnitCode(product.getPriceUnitCode());
            item.setAdditionalInfo(product.getAdditionalInfo());
            mcPlace.products.add(item);
        }
        mcPlace.categories = new ArrayList<>();
        for (PlaceCategory category : place.getCategories()) {
            Category item = new Category();
            item.serverId = category.getServerId();
            item.version = category.getVersion();
            item.categoryCode = category.getCategoryCode();
            mcPlace.categories.add(item);
        }
        mcPlace.events = new ArrayList<>();
        for (PlaceEvent event : place.getEvents()) {
            McPlaceEvent item = new McPlaceEvent();
            item.setServerId(event.getServerId());
            item.setStartTime(event.getStartTime());
            item.setEndTime(event.getEndTime());
            item.setPlaceId(event.getPlaceId());
            item.setDescription(event.getDescription());
            item.setIcon(event.getIcon());
            item.setLink(event.getLink());
            item.setSequence(event.getSequence());
            item.setStatus(event.getStatus());
            item.setTitle(event.getTitle());
            item.setButtonText(event.getButtonText());
            item.setLabel(event.getLabel());
            item.setLabelTag(event.getLabelTag());
            // Each event gets its own new list of type and value filters, even when the source
            // event has none.
            List<McPlaceEventFilter> filters = new ArrayList<>();
            for (PlaceEventFilter filter : event.getFilters()) {
                filters.add(new McPlaceEventFilter(filter.getType(), filter.getValue()));
            }
            item.setFilters(filters);
            mcPlace.events.add(item);
        }
        mcPlace.details = new ArrayList<>();
        for (PlaceDetail detail : place.getDetails()) {
            McPlaceDetail item = new McPlaceDetail();
            item.setServerId(detail.getServerId());
            item.setCode(detail.getCode());
            item.setDescription(detail.getDescription());
            mcPlace.details.add(item);
        }
        if (place.getReliableMaintenance() != null) {
            McReliableMaintenance item = new McReliableMaintenance();
            item.setTitle(place.getReliableMaintenance().getTitle());
            item.setContent(place.getReliableMaintenance().getContent());
            item.setIcon(place.getReliableMaintenance().getIcon());
            item.setUrl(place.getReliableMaintenance().getUrl());
            mcPlace.reliableMaintenance = item;
        }
        if (place.getMilavoPick() != null) {
            McMilavoPick item = new McMilavoPick();
            item.setTitle(place.getMilavoPick().getTitle());
            item.setContent(place.getMilavoPick().getContent());
            mcPlace.milavoPick = item;
        }
        mcPlace.oilFilters = place.getOilFilters();
        // The used flag is copied as raw text, so isUsed applies the same "Y" test to converted
        // places as to parsed ones.
        if (place.getCustomLabel() != null) {
            CustomLabel label = new CustomLabel();
            label.used = place.getCustomLabel().getUsed();
            label.text = place.getCustomLabel().getText();
            mcPlace.customLabel = label;
        }
        mcPlace.evChargerInfo = new ArrayList<>();
        for (PlaceEvChargerInfo info : place.getEvChargerInfo()) {
            McEvChargerInfo item = new McEvChargerInfo();
            item.setId(info.getId());
            item.setStatus(info.getStatus());
            item.setOutput(info.getOutput());
            item.setLastUpdateTime(info.getLastUpdateTime());
            item.setTypes(info.getTypes());
            mcPlace.evChargerInfo.add(item);
        }
        mcPlace.createTime = place.getCreateTime();
        mcPlace.deleteTime = place.getDeleteTime();
        // Images go through McImageKt.asMcImage, the same conversion the logo gets below.
        mcPlace.images = new ArrayList<>();
        for (kr.co.mibevik.core.model.image.Image image : place.getImages()) {
            mcPlace.images.add(McImageKt.asMcImage(image));
        }
        if (place.getLogoImage() != null) {
            mcPlace.logoImage = McImageKt.asMcImage(place.getLogoImage());
        }
        // The domain's review summary phrase is what fills reviewComment.
        mcPlace.reviewComment = place.getReviewSummaryPhrase();
        // Mechanics are wrapped in a MechanicInfo only when the domain has mechanic info;
        // sequence, career, name and image url are copied as given.
        if (place.getMechanicInfo() != null) {
            MechanicInfo info = new MechanicInfo();
            info.mechanics = new ArrayList<>();
            for (PlaceMechanic mechanic : place.getMechanicInfo().getMechanics()) {
                Mechanic item = new Mechanic();
                item.sequence = mechanic.getSequence();
                item.career = mechanic.getCareer();
                item.name = mechanic.getName();
                item.imageUrl = mechanic.getImageUrl();
                info.mechanics.add(item);
            }
            mcPlace.mechanicInfo = info;
        }
        // The result holds newly built nested objects and lists. Strings and each charger's types
        // list are the domain's own references, not copies.
        return mcPlace;
    }
}
