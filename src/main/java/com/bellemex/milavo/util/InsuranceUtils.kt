/*
 * Builds insurance list items from a company list stored as JSON in MyPrefs.InsuranceCompanyList,
 * then overlays server inventory data read from Prefs, and opens insurance screens. Each lookup
 * searches the merged list for an exact match first, then falls back to a looser filter over the
 * stored JSON. That fallback never returns an empty list, so the lookups' first() calls have an
 * item to return. getAvailableInsuranceList narrows the merged list by date window and company.
 * Every launch helper passes request code 204.
 */
package com.bellemex.milavo.util

import android.content.Context
import android.content.Intent

import com.bellemex.milavo.activity.insurance.InsuranceBoxActivity
import com.bellemex.milavo.list.InsuranceListItem
import com.bellemex.milavo.server.data.InsuranceCompany
import com.bellemex.milavo.server.data.McInventory
import com.bellemex.milavo.ui.UIActionInterface
import com.bellemex.milavo.util.enums.InventoryType
import com.bellemex.milavo.util.enums.MyPrefs
import com.pixplicity.easyprefs.library.Prefs

import kotlin.jvm.JvmStatic

import kotlinx.serialization.json.Json

import net.milavo.android.util.ActivityUtils
import net.milavo.android.util.LaunchUtils

object InsuranceUtils {
	@JvmStatic
	fun isInsuranceItem(name: String?): Boolean {
		// True only for a non-null name that contains the first literal and not the second.
		return name != null && name.contains("보험") && !name.contains("운전자")
	}

	@JvmStatic
	fun getInsurance(company: String): InsuranceListItem {
		// The merged list already holds every stored company, so the fallback runs only when no
		// item matches exactly.
		return getInsuranceListFromStoredServer().firstOrNull { it.company == company }
			?: getInsuranceListFromJson("company", company).first()
	}

	@JvmStatic
	fun getInsuranceByName(name: String): InsuranceListItem {
		return getInsuranceListFromStoredServer().firstOrNull { it.name == name }
			?: getInsuranceListFromJson("name", name).first()
	}

	@JvmStatic
	fun getInsuranceById(id: String): InsuranceListItem {
		return getInsuranceListFromStoredServer().firstOrNull { it.id == id }
			?: getInsuranceListFromJson("id", id).first()
	}

	@JvmStatic
	fun getInsuranceByPlaceId(placeId: String): InsuranceListItem {
		return getInsuranceListFromStoredServer().firstOrNull { it.placeId == placeId }
			?: getInsuranceListFromJson("placeId", placeId).first()
	}

	/**
	 * An empty filter keeps every company, so this is the whole stored list, or one default item
	 * if parsing fails.
	 */
	@JvmStatic
	val insuranceListFromJson: List<InsuranceListItem>
		get() = getInsuranceListFromJson("company", "")

	@JvmStatic
	fun getAvailableInsuranceList(filterCompany: String): List<InsuranceListItem> {
		val nowDate = DateUtils.getNowDate()

		// Keeps items that have both dates, belong to a company other than filterCompany when one
		// is given, and have a non-positive getDuration from dateStart to now and a non-negative
		// one from dateEnd to now.
		return getInsuranceListFromStoredServer()
			.asSequence()
			.filter {
				(it.dateStart.isNotEmpty() && it.dateEnd.isNotEmpty())
			}
			.filter {
				(filterCompany.isEmpty()).or(it.company != filterCompany)
			}
			.filter {
				(DateUtils.getDuration(it.dateStart, nowDate) <= 0).and(
					DateUtils.getDuration(
						it.dateEnd,
						nowDate
					) >= 0
				)
			}
			.toList()
			.shuffled()
			.sortedBy {
				it.seq
			}
	}

	private fun getInsuranceListFromJson(
		fieldName: String,
		filter: String
	): List<InsuranceListItem> {
		val list = mutableListOf<InsuranceListItem>()

		// Any read or parse failure is logged and leaves the list empty.
		runCatching {
			val data = MyPrefs.InsuranceCompanyList.getString()
			val companies = Json.decodeFromString<ArrayList<InsuranceCompany>>(data)

			list.addAll(
				companies
					.filter {
						// company, name and id match when the filter contains the field as a
						// substring, so "ABC Direct" matches companyName "ABC". placeId must be
						// equal.
						filter.isEmpty()
								|| (fieldName == "company" && filter.contains(it.companyName))
								|| (fieldName == "name" && filter.contains("${it.productName}"))
								|| (fieldName == "id" && filter.contains(it.companyCode))
								|| (fieldName == "placeId" && filter == it.placeId)
					}
					.mapIndexed { index, company ->
						InsuranceListItem(company, index)
					}
			)
		}.onFailure {
			DLog.printStackTrace(it)
		}

		// An empty result becomes one default item, which keeps the callers' first() calls from
		// throwing.
		return list.ifEmpty { listOf(InsuranceListItem()) }.sortedBy { it.seq }
	}

	private fun getInsuranceListFromStoredServer(): List<InsuranceListItem> {
		// apply edits the items of the freshly built list in place and returns that same list.
		return insuranceListFromJson.apply {
			val serverData = Prefs.getString("${InventoryType.INSURANCE.code}_info", "")
			if (!serverData.isNullOrEmpty()) {
				JsonSafeUtils.readValue(serverData, McInventory::class.java)?.items?.let { items ->
					forEach { data ->

						val item = items
							.firstOrNull {
								// Items with no server entry whose code equals their id keep their
								// JSON values.
								data.id == it.code
							}

						item?.let {
							data.apply {
								insuranceName = it.title.takeIf { value -> !value.isNullOrEmpty() } ?: insuranceName
								trackingLabel = it.trackingLabel.takeIf { value -> !value.isNullOrEmpty() } ?: trackingLabel

								landing1 = it.url.takeIf { value -> !value.isNullOrEmpty() } ?: this.landing1
								// Runs after landing1 is updated, so an empty landing2 copies the
								// new landing1.
								landing2 =
									if (landing2.isNotEmpty()) landing2 else landing1

								urlStart = it.urlStart.takeIf { value -> !value.isNullOrEmpty() } ?: urlStart
								urlIntermediate =
									it.urlIntermediate.takeIf { value -> !value.isNullOrEmpty() } ?: urlIntermediate
								urlFinish = it.urlFinish.takeIf { value -> !value.isNullOrEmpty() } ?: urlFinish

								imageUrl = it.imageUrl.takeIf { value -> !value.isNullOrEmpty() } ?: imageUrl

								description = it.description
								if (!it.description.isNullOrEmpty()) {
									//제목+값+출처 함께 들어올때....

									val splitKey = "\n* "
									// "A\n* B\n* C" gives description A, description2 B and
									// eventSource C. Blank parts are dropped, so "\n* B" gives
									// description B and an empty description2.
									if (it.description.contains(splitKey)) {
										val titles = it.description.split(splitKey)
											.filter { d -> d.isNotEmpty() }

										//1.회사명( 설명)
										description = if (titles.isNotEmpty()) titles[0] else ""

										//2.링크( 라벨명)
										description2 = if (titles.size > 1) titles[1] else ""

										//3.출처
										eventSource = if (titles.size > 2) titles[2] else ""
									} else {
										description2 = it.optionValue
										eventSource = it.imageSource
									}
								} else {
									//값, 출처로만 들어올때
									description2 = it.optionValue
									eventSource = it.imageSource
								}

								// These are copied even when blank, which removes the item from
								// getAvailableInsuranceList.
								dateStart = it.startDate
								dateEnd = it.endDate
								showSelf = it.isShowReEntry
								seq = it.index
							}
						}
					}
				}
			}
		}
	}

	@JvmStatic
	fun estimateInsurance(context: Context?, code: String?, from: String?, callback: UIActionInterface?) {
		var engFrom = from

		code?.let {
			if (it.isNotEmpty()) {
				// Only the tracking name gets the suffix. The activity receives the unchanged
				// from.
				engFrom += "_Direct"
			}
		}

		TrackingUtils.Insurance.eventInquiryShow(engFrom + "_QuoteBox")
		ActivityUtils.start(
			InsuranceBoxActivity::class.java,
			context,
			204,
			Intent()
				.putExtra("code", code)
				.putExtra("from", from)
		)

		// Runs right after the activity starts, not when it returns a result.
		callback?.action("")
	}

	@JvmStatic
	fun showInsuranceInput(context: Context?, name: String?, from: String?) {
		LaunchUtils.showDiaryInput(context, "2", name, from, 204)
	}

	@JvmStatic
	fun showInsuranceDetail(context: Context?, typeName: String?, from: String?) {
		MaintenanceUtils.showMaintenanceDetail(
			context,
			204,
			"",
			"",
			typeName,
			from
		)
	}

	@JvmStatic
	val insuranceMenuName: String get() = "내 차 보험료 확인하기"
}
