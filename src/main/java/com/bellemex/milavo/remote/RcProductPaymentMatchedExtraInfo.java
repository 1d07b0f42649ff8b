/*
 * Finds extra display content for a paid product in the product_payment_matched_extra_info list:
 * titles, banner title, and icon, image and landing URLs. getInfo walks the list in order and
 * returns the first entry that isMatched accepts, or null. Each entry's groupType, codeSuffix and
 * productName act as optional filters. An empty field accepts anything, while a filled one must
 * agree with the product group or the product name.
 */
package com.bellemex.milavo.remote;

import android.text.TextUtils;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.core.type.TypeReference;
import com.bellemex.milavo.server.data.McProductGroup;
import com.bellemex.milavo.util.MilavoString;
import com.bellemex.milavo.util.ObjectUtils;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class RcProductPaymentMatchedExtraInfo {
	private String groupType = "";
	private String codeSuffix = "";
	private String productName = "";
	private String title = "";
	private String subTitle = "";
	private String bannerTitle = "";
	private String iconUrl = "";
	private String imageUrl = "";
	private String landingUrl = "";

	public static List<RcProductPaymentMatchedExtraInfo> getList() {
		return RemoteConfigUtils.getInstance().getConfigList("product_payment_matched_extra_info", new TypeReference<List<RcProductPaymentMatchedExtraInfo>>() {});
	}

	public static RcProductPaymentMatchedExtraInfo getInfo(McProductGroup productGroup, String productName) {
		List<RcProductPaymentMatchedExtraInfo> infoList = getList();
		if (ObjectUtils.isEmpty(infoList)) {
			return null;
		}

		for (RcProductPaymentMatchedExtraInfo info : infoList) {
			if (!isMatched(info, productGroup, productName)) {
				continue;
			}
			return info;
		}

		return null;
	}

	private static boolean isMatched(RcProductPaymentMatchedExtraInfo info, McProductGroup productGroup, String productName) {
		if (!TextUtils.isEmpty(info.groupType)) {
			// A null product group counts as having an empty type and code. It fails any entry
			// that sets these filters but still passes entries that leave them empty.
			String productGroupGroupType = productGroup != null ? productGroup.groupType : "";
			if (!productGroupGroupType.equals(info.groupType)) {
				return false;
			}
		}

		if (!TextUtils.isEmpty(info.codeSuffix)) {
			String productGroupCode = productGroup != null ? productGroup.code : "";
			// Suffix test: for example, codeSuffix "_A" accepts the code "X1_A" and rejects
			// "X1_B".
			if (!productGroupCode.endsWith(info.codeSuffix)) {
				return false;
			}
		}

		if (!TextUtils.isEmpty(info.productName)) {
			// Exact, case-sensitive comparison against the name passed to getInfo.
			if (!productName.equals(info.productName)) {
				return false;
			}
		}

		return true;
	}

	public String getLandingUrl() {
		return landingUrl;
	}

	public void setLandingUrl(String landingUrl) {
		this.landingUrl = landingUrl;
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

	public String getBannerTitle() {
		return bannerTitle;
	}

	public void setBannerTitle(String bannerTitle) {
		this.bannerTitle = bannerTitle;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getSubTitle() {
		return subTitle;
	}

	public void setSubTitle(String subTitle) {
		this.subTitle = subTitle;
	}

	public String getIconUrl() {
		return iconUrl;
	}

	public void setIconUrl(String iconUrl) {
		this.iconUrl = iconUrl;
	}

	public String getImageUrl() {
		return MilavoString.notNull(imageUrl, iconUrl);
	}

	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}
}
