/*
 * Holds one reservation as the server describes it, with car, buyer, place, product, payment and
 * shipping fields, and moves between Jackson JSON and Android parcels. Display helpers derive text
 * and flags from payment and from the begin/end strings. Each falls back to "0", "" or false when
 * payment is null or a date cannot be read, and it logs the exception instead of throwing.
 * reservationProducts holds one "Main" entry plus "Additional" entries. setMainProduct replaces
 * the whole list, so it must run before setAdditionalProducts. getAttachedMaintenance and
 * toJsonString write different subsets of the fields as JSON strings.
 */
package com.bellemex.milavo.server.data

import android.os.Parcelable
import android.text.TextUtils
import com.bellemex.milavo.util.DLog
import com.bellemex.milavo.util.DateUtils
import com.bellemex.milavo.util.HttpUtils
import com.bellemex.milavo.util.JsonSafeUtils
import com.bellemex.milavo.util.MilavoString
import com.bellemex.milavo.util.MilavoUtils
import com.bellemex.milavo.util.TargetProductUtils
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import java.util.Calendar
import java.util.Date
import kotlin.math.max
import kotlinx.parcelize.Parcelize
import kr.co.mibevik.core.model.reservation.Reservation
import org.json.JSONObject

@Parcelize
@JsonIgnoreProperties(ignoreUnknown = true)
data class McReservation(
    @JvmField var serverId: Long = 0,
    @JvmField var carNumber: String = "",
    @JvmField var begin: String = "",
    @JvmField var end: String = "",
    @JvmField var fuelType: String = "",
    @JvmField var buyerName: String = "",
    @JvmField var buyerTelephone: String = "",
    @JvmField var requirements: String? = null,
    @JvmField var status: String = "",
    // place
    @JvmField var placeName: String = "",
    @JvmField var placeAddress: String? = null,
    // product
    @JvmField var productName: String = "",
    @JvmField var productGroupName: String = "",
    @JvmField var productGroupSection: String = "",
    @JvmField var productImageUrl: String? = "",
    // macar
    @JvmField var macarCompany: String = "",
    @JvmField var macarName: String = "",
    @JvmField var macarGrade: String = "",
    @JvmField var paymentMethodName: String? = null,
    @JvmField var zipCode: String? = null,
    @JvmField var shippingDefaultAddress: String? = null,
    @JvmField var shippingDetailAddress: String? = null,
    @JvmField var cancelReason: String? = null,
    @JvmField var refundAccount: String? = null,
    @JvmField var keepPersonalInfo: Boolean = true,
    @JvmField var paymentPrice: Long = 0,
    @JvmField var price: Long = 0,
    @JvmField var macarId: Long = 0,
    @JvmField var placeId: Long = 0,
    @JvmField var productId: Long = 0,
    @JvmField var productGroupId: Long = 0,
    @JvmField var payment: McReservationPayment? = null,
    @JvmField var reservationProducts: MutableList<McReservationProduct> = mutableListOf(),
    @JvmField val freeServices: List<String>? = null
) : Parcelable {

    // The no-argument form starts with an empty payment
    constructor() : this(0L) {
        payment = McReservationPayment()
    }

    // These values are compared against the status string. Of them, only Cancelled,
    // PaymentCancelled and ServiceCompleted are checked in this file.
    object Status {
        const val Holding = "Holding"
        const val WaitingApproval = "WaitingApproval"
        const val Confirmed = "Confirmed"
        const val Blocked = "Blocked"
        const val Paid = "Paid"
        const val PaymentCompleted = "PaymentCompleted"
        const val PaymentCancelled = "PaymentCancelled"
        const val ServiceCompleted = "ServiceCompleted"
        const val Deferred = "Deferred"
        const val Cancelled = "Cancelled"
    }

    // Each amount helper returns the string "0" when payment or the amount is null, so callers
    // always get text.
    fun price(): String = payment?.let { MilavoString.comma(it.price) } ?: "0"
    fun hasCoupon(): Boolean = couponPrice() != "0"
    // A coupon of 1500 gives "-" followed by MilavoString.comma(1500). Both 0 and a missing
    // payment give "0", which is the value hasCoupon tests for.
    fun couponPrice(): String = payment?.couponPrice?.let { if (it != 0L) "-${MilavoString.comma(it)}" else "0" } ?: "0"
    // Partially cancelled amounts are added back before formatting. For example, a payingPrice of
    // 9000 with 1000 partially cancelled is formatted as 10000.
    fun payingPrice(): String = payment?.payingPrice?.plus(totalPartialCancelPrice())?.let { MilavoString.comma(it) } ?: "0"

    fun refundAccountHolder(): String = partialRefundAccount(0)
    fun refundBankName(): String = partialRefundAccount(1)
    fun refundAccountNumber(): String = partialRefundAccount(2)

    // refundAccount is read as "holder / bank / number". "A / B / 123" gives "A", "B" and "123"
    // for indexes 0 to 2. A null refundAccount or a missing part gives "-".
    private fun partialRefundAccount(index: Int): String =
        refundAccount?.split(" / ")?.getOrNull(index) ?: "-"

    fun isVbankPaymentMethod(): Boolean = payment?.method == "vbank"
    fun isOnsitePaymentMethod(): Boolean = payment?.method == "onsite"

    fun isValidShippingData(): Boolean =
        !zipCode.isNullOrEmpty() && !shippingDefaultAddress.isNullOrEmpty() && !shippingDetailAddress.isNullOrEmpty()

    // Counts every entry after the first, without checking its type. Three products give 2, and an
    // empty list gives 0, not -1.
    fun getAdditionalProductCount(): Int = max(0, reservationProducts.size - 1)

    // Kotlin callers read these two as properties; Java keeps getMainProduct()/getAdditionalProductCount().
    val additionalProductCount: Int @JvmName("additionalProductCountValue") get() = getAdditionalProductCount()
    val mainProduct: McReservationProduct @JvmName("mainProductValue") get() = getMainProduct()

    fun getMainProduct(): McReservationProduct {
        // When no entry has the "Main" type, a new main product is built from this reservation on
        // each call. It is not added to the list.
        return reservationProducts.find { it.productType == "Main" }
            ?: McReservationProduct(this, "Main")
    }

    // Compares the current time against begin. Any exception from parsing begin makes the result
    // false, not an error.
    fun isAfterBeginTime(): Boolean = runCatching {
        Date().after(DateUtils.dateInReservation(begin))
    }.getOrElse {
        DLog.printStackTrace(it)
        false
    }

    fun isAfterFinishTime(): Boolean = runCatching {
        Date().after(DateUtils.dateInReservation(end))
    }.getOrElse {
        DLog.printStackTrace(it)
        false
    }

    // Formats begin with the given pattern and returns "" if parsing or formatting throws. The two
    // helpers below supply a Korean month-day-weekday pattern and an AM/PM hour-minute pattern.
    fun serviceDate(pattern: String?): String = runCatching {
        DateUtils.dateFormat(pattern).format(DateUtils.dateInReservation(begin))
    }.getOrElse {
        DLog.printStackTrace(it)
        ""
    }

    fun beginDate(): String = serviceDate("M월 d일 (E)")
    fun beginTime(): String = serviceDate("aa h:mm")

    // True when begin falls before one hour from now, which includes a begin that has already
    // passed.
    fun withInAnHour(): Boolean = runCatching {
        val temp = Calendar.getInstance().apply { add(Calendar.HOUR, 1) }
        temp.time.after(DateUtils.dateInReservation(begin))
    }.getOrElse {
        DLog.printStackTrace(it)
        false
    }

    // Compares calendar days only, ignoring time of day. Year is checked first so that dates
    // crossing a year boundary work. If the date three days ahead is in January of the next year,
    // a begin late in the current year gives false through the year check alone.
    fun after3days(): Boolean = runCatching {
        val threeDaysLater = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, 3) }
        val temp = Calendar.getInstance().apply { time = DateUtils.dateInReservation(begin) }
        temp[Calendar.YEAR] > threeDaysLater[Calendar.YEAR] ||
            (temp[Calendar.YEAR] == threeDaysLater[Calendar.YEAR] &&
                temp[Calendar.DAY_OF_YEAR] >= threeDaysLater[Calendar.DAY_OF_YEAR])
    }.getOrElse {
        DLog.printStackTrace(it)
        false
    }

    // Any status outside the three listed counts as cancelable, including "" and unknown values.
    fun cancelable(): Boolean = status !in listOf(
        Status.Cancelled,
        Status.PaymentCancelled,
        Status.ServiceCompleted
    )

    fun completedService(): Boolean = status == Status.ServiceCompleted

    // A null group changes nothing. A null product still updates the group fields but leaves the
    // product fields and the list as they were.
    fun setMainProduct(productGroup: McProductGroup?, product: McProduct?) {
        productGroup ?: return
        productGroupId = productGroup.serverId
        productGroupName = productGroup.title
        productGroupSection = productGroup.section

        product ?: return
        // paymentPrice starts equal to the product's sale price.
        price = product.salePrice().toLong()
        paymentPrice = price
        productId = product.serverId
        productName = product.productName
        // Keeps the previous image URL when the product has no images.
        productImageUrl = product.productImages.firstOrNull()?.url ?: productImageUrl

        // Replaces the whole list, which drops any additional products set before this call.
        reservationProducts = arrayListOf(McReservationProduct(productGroup, product, "Main"))
    }

    fun setAdditionalProducts(additionalProducts: List<McProduct>?, productGroups: List<McProductGroup>?) {
        // If either list is null, nothing changes, not even the removal of old additional entries.
        if (productGroups == null || additionalProducts == null) return

        // The "Main" entry survives, so this can be called again without touching the main
        // product.
        reservationProducts.removeAll { it.productType != "Main" }

        val targetProducts = productGroups.flatMap { it.targetProducts }
        // Only products that some group targets are kept, matched by McProduct equality. intersect
        // keeps the order of additionalProducts and collapses duplicates.
        val reserved = additionalProducts.intersect(targetProducts.toSet()).map { product ->
            val group = productGroups.first { product in it.targetProducts }
            McReservationProduct(group, product, "Additional")
        }
        reservationProducts.addAll(reserved)
    }

    // Builds the attachment as a JSON string for one product name, or for all products when the
    // name is empty.
    fun getAttachedMaintenance(productName: String): String {
        val jsonObject = JSONObject()
        JsonSafeUtils.accumulateValue(jsonObject, "placeName", placeName)
        JsonSafeUtils.accumulateValue(jsonObject, "adrs", placeAddress)

        JsonSafeUtils.accumulateValue(jsonObject, "placeId", placeId)
        // placeId is written under both placeId and placeServerId.
        JsonSafeUtils.accumulateValue(jsonObject, "placeServerId", placeId)
        JsonSafeUtils.accumulateValue(jsonObject, "reservationId", serverId)

        // count is always the text "1", whatever the number of products.
        JsonSafeUtils.accumulateValue(jsonObject, "count", "1")
        JsonSafeUtils.accumulateValue(jsonObject, "curr_unit", MilavoUtils.currency())
        JsonSafeUtils.accumulateValue(jsonObject, "clsf", "지출")

        // Only the first matching product is described in detail
        val productInfos = getReservationProducts(productName)
        productInfos.firstOrNull()?.let {
            JsonSafeUtils.accumulateValue(jsonObject, "productName", it.productName)
            JsonSafeUtils.accumulateValue(jsonObject, "productGroupType", it.productGroupType)
            JsonSafeUtils.accumulateValue(jsonObject, "total", it.totalPrice.toString())
            JsonSafeUtils.accumulateValue(jsonObject, "maintenances", "${it.productGroupName}:${it.totalPrice}")
        }

        // Only with an empty name is the full product list added, after
        // MilavoString.objectToString and then HttpUtils.encode.
        if (TextUtils.isEmpty(productName)) {
            JsonSafeUtils.accumulateValue(jsonObject, "products", HttpUtils.encode(MilavoString.objectToString(productInfos)))
        }

        return JsonSafeUtils.toString(jsonObject)
    }

    private fun getReservationProducts(productName: String): List<McReservationProduct> {
        return when {
            // With no products, the main-product fallback is used, so the attachment always has at
            // least one entry.
            reservationProducts.isEmpty() -> listOf(getMainProduct())
            // Sorting compares the type strings, so "Additional" comes before "Main". When an
            // additional product exists, it is the one firstOrNull describes above.
            productName.isEmpty() -> reservationProducts.sortedBy { it.productType }
            else -> reservationProducts.filter { it.productName == productName }
        }
    }

    // The conversion depends on the main product's group type, so it still works through the
    // fallback when the list has no "Main" entry.
    fun convertPurchaseText(text: String?): String? {
        val productGroupType = getMainProduct().productGroupType
        return TargetProductUtils.convertPurchaseText(productGroupType, text)
    }

    // Sums each product's partial cancel price as an Int. An empty list gives 0.
    fun totalPartialCancelPrice(): Int = reservationProducts.sumOf { it.partialCancelPrice() }

    // Writes the booking fields only. Status, payment, products, free services, cancel reason,
    // refund account and paymentPrice are left out.
    fun toJsonString(): String {
        return JSONObject().apply {
            JsonSafeUtils.putValue(this, "carNumber", carNumber)
            JsonSafeUtils.putValue(this, "begin", begin)
            JsonSafeUtils.putValue(this, "end", end)
            JsonSafeUtils.putValue(this, "fuelType", fuelType)

            JsonSafeUtils.putValue(this, "buyerName", buyerName)
            JsonSafeUtils.putValue(this, "buyerTelephone", buyerTelephone)
            JsonSafeUtils.putValue(this, "zipCode", zipCode)
            JsonSafeUtils.putValue(this, "shippingDefaultAddress", shippingDefaultAddress)
            JsonSafeUtils.putValue(this, "shippingDetailAddress", shippingDetailAddress)
            JsonSafeUtils.putValue(this, "keepPersonalInfo", keepPersonalInfo)
            JsonSafeUtils.putValue(this, "requirements", requirements)

            JsonSafeUtils.putValue(this, "placeId", placeId)
            JsonSafeUtils.putValue(this, "placeName", placeName)
            JsonSafeUtils.putValue(this, "placeAddress", placeAddress)

            JsonSafeUtils.putValue(this, "price", price)
            JsonSafeUtils.putValue(this, "productGroupId", productGroupId)
            JsonSafeUtils.putValue(this, "productGroupName", productGroupName)
            JsonSafeUtils.putValue(this, "productGroupSection", productGroupSection)
            JsonSafeUtils.putValue(this, "productId", productId)
            JsonSafeUtils.putValue(this, "productName", productName)
            JsonSafeUtils.putValue(this, "productImageUrl", productImageUrl)

            JsonSafeUtils.putValue(this, "macarId", macarId)
            JsonSafeUtils.putValue(this, "macarCompany", macarCompany)
            JsonSafeUtils.putValue(this, "macarName", macarName)
            JsonSafeUtils.putValue(this, "macarGrade", macarGrade)
            JsonSafeUtils.putValue(this, "serverId", serverId)
        }.toString()
    }
}

/**
 * Builds the server model from a core Reservation, keeping the field names; the ids go to
 * macarId, placeId, productId and productGroupId. begin and end become their toString() text. A
 * null payment stays null, and products are mapped into a new ArrayList.
 */
fun Reservation.asMcReservation(): McReservation =
    McReservation(
        serverId = serverId,
        carNumber = carNumber,
        begin = begin.toString(),
        end = end.toString(),
        fuelType = fuelType,
        buyerName = buyerName,
        buyerTelephone = buyerTelephone,
        requirements = requirements,
        status = status,
        placeName = placeName,
        placeAddress = placeAddress,
        productName = productName,
        productGroupName = productGroupName,
        productGroupSection = productGroupSection,
        productImageUrl = productImageUrl,
        macarCompany = macarCompany,
        macarName = macarName,
        macarGrade = macarGrade,
        paymentMethodName = paymentMethodName,
        zipCode = zipCode,
        shippingDefaultAddress = shippingDefaultAddress,
        shippingDetailAddress = shippingDetailAddress,
        refundAccount = refundAccount,
        cancelReason = cancelReason,
        keepPersonalInfo = keepPersonalInfo,
        paymentPrice = paymentPrice,
        price = price,
        macarId = macarId,
        placeId = placeId,
        productId = productId,
        productGroupId = productGroupId,
        payment = payment?.asMcReservationPayment(),
        reservationProducts = reservationProducts.map { it.asMcReservationProduct() }.toCollection(ArrayList()),
        freeServices = freeServices,
    )
