/*
 * Resolves purchase quantity limits (max, min, initial) for a display group type from the
 * purchase_quantity_for_productgroup list. quantityConfig first looks for an entry that lists the
 * exact type, then for one that lists DEFAULT. If neither exists, it returns a new instance with
 * the field defaults 99, 1 and 1.
 */
package com.bellemex.milavo.remote;

import android.text.TextUtils;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.core.type.TypeReference;
import com.bellemex.milavo.util.ObjectUtils;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class RcPurchaseQuantityForProductGroup extends RcBaseGroupTypes {
	private int maxQuantity = 99;
	private int minQuantity = 1;
	private int initQuantity = 1;

	public static List<RcPurchaseQuantityForProductGroup> getList() {
		return RemoteConfigUtils.getInstance().getConfigList("purchase_quantity_for_productgroup", new TypeReference<List<RcPurchaseQuantityForProductGroup>>() {});
	}

	public static RcPurchaseQuantityForProductGroup quantityConfig(String displayGroupType) {
		// An empty type also skips the DEFAULT lookup and goes straight to the built-in values.
		if (TextUtils.isEmpty(displayGroupType)) {
			return new RcPurchaseQuantityForProductGroup();
		}

		List<RcPurchaseQuantityForProductGroup> infoList = getList();
		if (ObjectUtils.isEmpty(infoList)) {
			return new RcPurchaseQuantityForProductGroup();
		}

		// 일치하는 항목 찾기
		for (RcPurchaseQuantityForProductGroup info : infoList) {
			for (String groupType : info.getGroupTypes()) {
				if (!displayGroupType.equals(groupType)) {
					continue;
				}
				return info;
			}
		}

		// 일치하는 정보가 없다면 디폴트로 적용 한다.
		for (RcPurchaseQuantityForProductGroup info : infoList) {
			for (String groupType : info.getGroupTypes()) {
				if (!"DEFAULT".equals(groupType)) {
					continue;
				}
				return info;
			}
		}

		return new RcPurchaseQuantityForProductGroup();
	}

	public int getMaxQuantity() {
		return maxQuantity;
	}

	public void setMaxQuantity(int maxQuantity) {
		this.maxQuantity = maxQuantity;
	}

	public int getMinQuantity() {
		return minQuantity;
	}

	public void setMinQuantity(int minQuantity) {
		this.minQuantity = minQuantity;
	}

	public int getInitQuantity() {
		return initQuantity;
	}

	public void setInitQuantity(int initQuantity) {
		this.initQuantity = initQuantity;
	}
}
