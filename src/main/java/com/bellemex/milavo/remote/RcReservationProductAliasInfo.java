/*
 * Maps a product, within an optional product group, to display overrides: an alias name, extra
 * detail, a type tag, recommendation texts and a badge image URL. The rules come from the remote
 * config list "reservation_product_alias_info". Each static getter calls
 * getReservationProductAlias(), which scans the list and takes the first rule that isMatched()
 * accepts, then returns one field of that rule, or "" if no rule matches or the field is empty.
 * List order sets precedence, so a narrower rule for a product name must come before a broader one
 * for the same name.
 */
package com.bellemex.milavo.remote;

import android.text.TextUtils;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.core.type.TypeReference;
import com.bellemex.milavo.server.data.McProduct;
import com.bellemex.milavo.server.data.McProductGroup;
import com.bellemex.milavo.util.MacarUtils;
import com.bellemex.milavo.util.MilavoString;
import com.bellemex.milavo.util.ObjectUtils;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class RcReservationProductAliasInfo {

    /**
     * 그룹 타입 singleprice, normalprice etc...
     */
    private String groupType = "";
    /**
     * 상품 그룹 코드의 끝부분과 비교하는 문자열
     */
    private String codeSuffix = "";
    /**
     * 상품명 기준 구분자
     */
    private String productName = "";
    /**
     * 대체 상품명
     */
    private String alias = "";
    /**
     * 추가 상품 내용
     */
    private String detail = "";
    /**
     * 상품 타입 (특별한 분류가 필요할 때만 사용하자)
     */
    private String type = "";

    /**
     * 추천 문구
     */
    private String recommend = "";
    /**
     * 추천 문구2
     */
    private String recommend2 = "";

    /**
     * 상품 배지 이미지 URL
     */
    private String badgeUrl = "";

    public RcReservationProductAliasInfo() {
    }

    public static List<RcReservationProductAliasInfo> getList() {
        return RemoteConfigUtils.getInstance().getConfigList("reservation_product_alias_info", new TypeReference<List<RcReservationProductAliasInfo>>() {});
    }

    /**
     * Returns the first matching rule or null. The list is fetched again on every call, so calling
     * all four static getters for one product scans it four times.
     */
    public static RcReservationProductAliasInfo getReservationProductAlias(McProductGroup group, McProduct product) {
        List<RcReservationProductAliasInfo> list = getList();
        if (ObjectUtils.isEmpty(list)) {
            return null;
        }

        for (RcReservationProductAliasInfo item : list) {
            if (isMatched(item, group, product)) {
                return item;
            }
        }
        return null;
    }

    /**
     * Both a missing rule and an empty alias become "", so callers cannot tell these two cases
     * apart. getDetail, getType and getBadgeUrl behave the same way for their fields.
     */
    public static String getAlias(McProductGroup group, McProduct product) {
        RcReservationProductAliasInfo item = getReservationProductAlias(group, product);
        if (item == null) {
            return "";
        }
        return TextUtils.isEmpty(item.alias) ? "" : item.alias;
    }

    public static String getDetail(McProductGroup group, McProduct product) {
        RcReservationProductAliasInfo item = getReservationProductAlias(group, product);
        if (item == null) {
            return "";
        }
        return TextUtils.isEmpty(item.detail) ? "" : item.detail;
    }

    public static String getType(McProductGroup group, McProduct product) {
        RcReservationProductAliasInfo item = getReservationProductAlias(group, product);
        if (item == null) {
            return "";
        }
        return TextUtils.isEmpty(item.type) ? "" : item.type;
    }

    public static String getBadgeUrl(McProductGroup group, McProduct product) {
        RcReservationProductAliasInfo item = getReservationProductAlias(group, product);
        if (item == null) {
            return "";
        }
        return TextUtils.isEmpty(item.badgeUrl) ? "" : item.badgeUrl;
    }

    /**
     * A rule matches only when every condition it sets holds. groupType and codeSuffix are checked
     * only when the rule sets them, but productName is always compared. A null group counts as
     * having an empty groupType and code, so it fails any rule that sets either one. Example: a
     * rule with codeSuffix "_B" and productName "Wash" matches group code "X_B" with product
     * "Wash", but does not match group code "X_BC".
     */
    public static boolean isMatched(RcReservationProductAliasInfo item, McProductGroup group, McProduct product) {
        if (!TextUtils.isEmpty(item.groupType)) {
            if (!(group != null ? group.groupType : "").equals(item.groupType)) return false;
        }

        // Suffix test only, so a group code that merely contains the suffix in the middle does not
        // match.
        if (!TextUtils.isEmpty(item.codeSuffix)) {
            if (!(group != null ? group.code : "").endsWith(item.codeSuffix)) return false;
        }

        // Unlike the two group conditions, the product name is always checked, and it must be an
        // exact, case-sensitive match.
        if (!product.productName.equals(item.productName)) {
            return false;
        }

        return true;
    }

    public String getGroupType() {
        return groupType;
    }

    public void setGroupType(String groupType) {
        this.groupType = groupType;
    }

    public String getCodeSuffix() {
        return codeSuffix;
    }

    public void setCodeSuffix(String codeSuffix) {
        this.codeSuffix = codeSuffix;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getRecommend() {
        return recommend;
    }

    public void setRecommend(String recommend) {
        this.recommend = recommend;
    }

    public String getRecommend2() {
        return MilavoString.notNull(recommend2, recommend); // 추가 필드가 없으면 첫번째 필드 값을 사용한다
    }

    public void setRecommend2(String recommend2) {
        this.recommend2 = recommend2;
    }

    public String getBadgeUrl() {
        return badgeUrl;
    }

    public void setBadgeUrl(String badgeUrl) {
        this.badgeUrl = badgeUrl;
    }

    /**
     * Passes the week count and the recommend text to the shared MacarUtils substitution helper
     * and returns its result. recommend2Text does the same with getRecommend2(), so it picks up
     * that getter's fallback to the first text.
     */
    public String recommendText(int weeks) {
        return MacarUtils.shared().substitution(weeks, getRecommend());
    }

    public String recommend2Text(int weeks) {
        return MacarUtils.shared().substitution(weeks, getRecommend2());
    }
}
