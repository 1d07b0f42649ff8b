/*
 * Stores ad inventories in preferences and serves their items. updateAdInfo saves each inventory's
 * JSON under its name plus "_info". getInventoryItemList reads that JSON back by type code, keeps
 * the items open today, fills in missing url bundles, and orders the items by index with random
 * ties. The lookup methods filter that list by code substring, and the close helpers store a shown
 * flag under a key built by getItemKey.
 */
package com.bellemex.milavo.util;

import android.text.TextUtils;

import com.bellemex.milavo.server.data.McInventory;
import com.bellemex.milavo.server.data.McInventoryItem;
import com.bellemex.milavo.server.data.McInventoryUrl;
import com.bellemex.milavo.util.contextbase.SessionUtils;
import com.bellemex.milavo.util.enums.InventoryType;
import com.pixplicity.easyprefs.library.Prefs;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CommercialUtils {
    public static final String CODE_BADGE = "badge";
    public static final String CODE_SIMPLE = "simple";
    public static final String CODE_STATIC = "static";

    public static final String CODE_BANNER = "banner";
    public static final String CODE_ALWAYS_NEW = "always_new";
    public static final String CODE_SPONSORED = "sponsored";
    public static final String CODE_INSURANCE = "local_insurance";

    /**
     * A later call overwrites the JSON stored for the same name, and a type code must equal the
     * inventory name for getInventoryItemList to find it. Null or empty input stores nothing.
     */
    public static void updateAdInfo(List<McInventory> inventories) {
        if(!ObjectUtils.isEmpty(inventories)) {
            for(McInventory ad : inventories) {
                Prefs.putString(ad.getName() + "_info", ad.toJsonString());
            }
        }
    }

    /**
     * - 오픈 기간 내
     * - 무작위 순서
     */
    public static List<McInventoryItem> getInventoryItemList(InventoryType type) {
        return getInventoryItemList(type.getCode());
    }

    public static List<McInventoryItem> getInventoryItems(InventoryType type, String code) {
        return getInventoryItems(type.getCode(), code);
    }

    /**
     * Keeps the items whose code contains the fragment, in list order, so an item coded
     * "main_banner" matches "banner".
     */
    public static List<McInventoryItem> getInventoryItems(String type, String code) {
        List<McInventoryItem> filtered = new ArrayList<>();

        List<McInventoryItem> items = getInventoryItemList(type);
        for(McInventoryItem item : items) {
            if(item.getCode().contains(code)) {
                filtered.add(item);
            }
        }

        return filtered;
    }

    public static List<McInventoryItem> getInventoryItemList(String type) {
        String today = DateUtils.getNowDate();
        String json = Prefs.getString(type + "_info", "");
        // A missing key and unparsable JSON both give a new empty list, never null.
        if(TextUtils.isEmpty(json)) {
            return new ArrayList<>();
        }

        McInventory ad = JsonSafeUtils.readValue(json, McInventory.class);
        if(ad == null) {
            return new ArrayList<>();
        }

        List<McInventoryItem> filtered = new ArrayList();
        for(McInventoryItem item : ad.getItems()) {
            // 시작일 ~ 종료일 사이의 item 만 유효
            if(TextUtils.isEmpty(item.getStartDate())) continue;
            if(TextUtils.isEmpty(item.getEndDate())) continue;

            // Both boundaries are inclusive, because a zero duration at either end still passes
            // the check below.
            final long sd = DateUtils.getDuration(item.getStartDate(), today);
            final long ed = DateUtils.getDuration(item.getEndDate(), today);
            if(sd <= 0 && ed >= 0) {
                // urls 가 없으면 개별 url 필드로 구성
                if(item.getUrls() == null) {
                    McInventoryUrl urls = new McInventoryUrl(
                            item.getUrl(),
                            item.getUrlStart(),
                            item.getUrlIntermediate(),
                            item.getUrlFinish(),
                            item.getImageUrl());
                    item.setUrls(urls);
                }

                filtered.add(item);
            }
        }

        // The list is shuffled first and then stably sorted by index, so only items with different
        // indexes get a fixed order. With indexes 2, 1, 1, the two index-1 items come first in
        // either order and the index-2 item comes last.
        if(filtered.size() > 1) {
            Collections.shuffle(filtered);
            Collections.sort(filtered, (o1, o2) -> Integer.compare(o1.getIndex(), o2.getIndex()));
        }

        return filtered;
    }
    @Deprecated
    public static McInventoryItem getInventoryItem(InventoryType type, String code) {
        return getInventoryItem(type.getCode(), code);
    }

    /**
     * Returns the first code match in the ordered list, so when matches share an index the result
     * can differ between calls. Returns null when nothing matches.
     */
    @Deprecated
    public static McInventoryItem getInventoryItem(String type, String code) {
        List<McInventoryItem> items = getInventoryItemList(type);
        if(ObjectUtils.isEmpty(items)) return null;

        for(McInventoryItem item : items) {
            if(item.getCode().contains(code)) return item;
        }

        return null;
    }

    /**
     * A null item falls back to the first listed item, or to "" when the list is empty. With type
     * code T, tracking label L and start date S, the key is "app_shown_T_L_S", so a new run of the
     * same label with a different start date counts as unshown.
     */
    public static String getItemKey(InventoryType type, McInventoryItem item) {
        if(item == null) {
            List<McInventoryItem> items = getInventoryItemList(type);
            if(ObjectUtils.isEmpty(items)) return "";

            item = items.get(0);
        }

        return "app_shown_" + type.getCode()
                + "_" + item.getTrackingLabel()
                + "_" + item.getStartDate();
    }

    public static void closeItem(InventoryType type, McInventoryItem item) {
        String key = getItemKey(type, item);
        if(TextUtils.isEmpty(key)) return;

        Prefs.putBoolean(key, true);
    }

    public static boolean isClosedItem(InventoryType type, McInventoryItem item) {
        String key = getItemKey(type, item);
        // An empty key means no item could be resolved. In that case closeItem does nothing and
        // this method reports the item as closed.
        if(TextUtils.isEmpty(key)) return true; // 오픈되지 않게

        return Prefs.getBoolean(key, false);
    }

    public static String getImageSource(final String fileName) {
        // 원격 path 가 아니면 homepage 이미지 경로로 변환
        if(!TextUtils.isEmpty(fileName) && !ImageUtils.isRemote(fileName)) {
            return SessionUtils.homepageUrl("/app-images/" + fileName + ".png");
        }

        return fileName;
    }
}
