/*
 * Holds one product line of a reservation as a mutable model that Jackson can fill from JSON and
 * Android can pass through a Parcel. Instances come from a product group plus product, from a
 * McReservation, from a Parcel through Creator, or from the core ReservationProduct through the
 * extension at the end. Every type check and address or quantity rule is delegated to
 * TargetProductUtils, keyed on productGroupType. writeToParcel and Creator.createFromParcel must
 * keep exactly the same field order and null flags, or reads shift onto the wrong fields.
 */
package com.bellemex.milavo.server.data

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.bellemex.milavo.util.DLog
import com.bellemex.milavo.util.MilavoString
import com.bellemex.milavo.util.ObjectUtils
import com.bellemex.milavo.util.TargetProductUtils
import kr.co.mibevik.core.model.reservation.ReservationProduct

/**
 * JSON keys with no matching property are skipped instead of failing deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class McReservationProduct(
    // region data

    @JvmField var price: Long = 0,           // 판매가격
    @JvmField var quantity: Long = 1,        // 판매개수
    @JvmField var totalPrice: Long = 0,      // 판매결제가
    @JvmField var productId: Long = 0,             // 상품카드 id
    var productGroupId: Long = 0,        // 상품카드그룹 id
    @JvmField var productGroupType: String? = null,
    @JvmField var productGroupSection: String? = null,
    @JvmField var productGroupName: String? = null,
    @JvmField var productName: String? = null,
    @JvmField var productSpec: String? = null,
    @JvmField var productImageUrl: String? = null,
    @JvmField var productType: String = "",
    /**
     * 부분 결제 취소 정보.
     */
    @JvmField var paymentPartialCancels: ArrayList<McPaymentPartialCancel>? = null,

    @JvmField val diaryId: Long? = null,
    @JvmField val mileage: Long? = null

) : Parcelable {
    // endregion

    // region additional data
    @JvmField
    var quantityUnit = if (isTireType) "본" else "개"
    // endregion

    // region init
    constructor(productGroup: McProductGroup, product: McProduct, type: String) : this() {
        // Any error is logged and swallowed. Fields after the failing step keep their defaults, so
        // a half-filled object can still be returned.
        try {
            productType = type
            productGroupId = productGroup.serverId
            productGroupType = productGroup.groupType
            // The quantityUnit initializer already ran inside this(), when productGroupType was
            // still null. It must be recomputed here, after the group type is assigned, or tire
            // products would get "개".
            quantityUnit = if (isTireType) "본" else "개"
            productGroupSection = productGroup.section
            productGroupName = productGroup.title
            productId = product.serverId
            productName = product.productName
            // An empty image list gives an empty string rather than null.
            productImageUrl = if (ObjectUtils.isEmpty(product.productImages)) "" else product.productImages[0].url
            price = product.salePrice().toLong()
            quantity = product.quantity
            // Line total is unit sale price times quantity, for example 50000 × 4 = 200000.
            totalPrice = product.salePrice().toLong() * product.quantity
            // 타이어 사이즈정보 전달
            makeProductSpec(productGroup, product)
        } catch (e: Throwable) {
            DLog.printStackTrace(e)
        }
    }

    /**
     * quantity stays at its default of 1, so totalPrice equals price. productGroupType is never
     * set, so the type checks see null and quantityUnit keeps the value computed for a null type.
     */
    constructor(reservation: McReservation, type: String) : this() {
        try {
            productType = type
            productGroupId = reservation.productGroupId
            productGroupSection = reservation.productGroupSection
            productGroupName = reservation.productGroupName
            productId = reservation.productId
            productName = reservation.productName
            price = reservation.price
            totalPrice = reservation.price
        } catch (e: Throwable) {
            DLog.printStackTrace(e)
        }
    }
    // endregion

    // region targeting
    val isDeliveryType: Boolean
        get() = TargetProductUtils.isDeliveryType(productGroupType)

    /**
     * Like the other type checks, this is evaluated on each read, so it follows later changes to
     * productGroupType. quantityUnit does not: it is fixed when assigned.
     */
    val isCommerceType: Boolean
        get() = TargetProductUtils.isCommerceType(productGroupType)

    val isTireType: Boolean
        get() = TargetProductUtils.isTireType(productGroupType)

    val isBusinessTripType: Boolean
        get() = TargetProductUtils.isBusinessTripType(productGroupType)

    val isPurchaseType: Boolean
        get() = TargetProductUtils.isPurchaseType(productGroupType)

    val isEstimateType: Boolean
        get() = TargetProductUtils.isEstimateType(productGroupType)

    /**
     * These helpers only forward productGroupType to TargetProductUtils. Their results depend on
     * that field being set.
     */
    fun ifNeedAddress(): Boolean {
        return TargetProductUtils.ifNeedAddress(productGroupType)
    }

    fun ifNeedShowQuantity(): Boolean {
        return TargetProductUtils.ifNeedShowQuantity(productGroupType)
    }

    fun convertPurchaseText(text: String): String {
        return TargetProductUtils.convertPurchaseText(productGroupType, text)
    }
    // endregion

    // region getters
    fun price(): String {
        // Formats totalPrice, not the unit price field.
        return MilavoString.comma(totalPrice)
    }

    /**
     * Sums cancelPrice across all partial cancels into an Int. A null or empty list gives 0.
     */
    fun partialCancelPrice(): Int {
        var price = 0
        paymentPartialCancels?.forEach { paymentPartialCancel -> price += paymentPartialCancel.cancelPrice }
        return price
    }
    // endregion

    // region method
    private fun makeProductSpec(productGroup: McProductGroup, product: McProduct) {
        /**
         * 타이어 상품이면 사이즈를 '사이즈 : 205/60R16' 형식으로 표시
         */
        if (isTireType) {
            // 1순위 : 타겟팅결과에 타이어사이즈 표시
            val tireResult = productGroup.targetingResult?.tire?.takeIf { it.isNotEmpty() }
                // 2순위 : 상품코드에서 타이어사이즈 표시
                ?: product.code?.substringAfterLast('_', "")?.takeIf { it.isNotEmpty() }
            // The targeting result's tire value wins if it is non-empty. Otherwise the text after
            // the last '_' in the product code is used, e.g. "X_205/60R16" gives "사이즈 :
            // 205/60R16". A code without '_' yields "", so productSpec is left unchanged.
            tireResult?.let { productSpec = "사이즈 : $it" }
        }
    }

    /**
     * The prefix and quantityUnit are placed into the format string around the comma-formatted
     * quantity, giving text such as prefix + quantity + "본".
     */
    fun getProductQuantityMessage(prefix: String = ""): String =
        MilavoString.format("$prefix%s$quantityUnit", MilavoString.comma(quantity))
    // endregion

    // region parcelable
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here is the read order in Creator. Add or move a field in both places
     * together.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(price)
        out.writeLong(quantity)
        out.writeLong(totalPrice)
        out.writeLong(productId)
        out.writeLong(productGroupId)
        out.writeString(productGroupType)
        out.writeString(productGroupSection)
        out.writeString(productGroupName)
        out.writeString(productName)
        out.writeString(productSpec)
        out.writeString(productImageUrl)
        out.writeString(productType)
        // A flag of 1 or 0 marks whether the list exists. When it does, the size follows and then
        // each element, which Creator reads back in the same count.
        paymentPartialCancels?.let {
            out.writeInt(1)
            out.writeInt(it.size)
            it.forEach { data -> data.writeToParcel(out, flags) }
        } ?: out.writeInt(0)
        // Nullable Longs are written as a presence flag followed by the value only when present.
        diaryId?.let {
            out.writeInt(1)
            out.writeLong(it)
        } ?: out.writeInt(0)
        mileage?.let {
            out.writeInt(1)
            out.writeLong(it)
        } ?: out.writeInt(0)
    }

    class Creator : Parcelable.Creator<McReservationProduct> {
        override fun createFromParcel(source: Parcel): McReservationProduct {
            // The named arguments are evaluated in written order, so the reads follow the sequence
            // of writeToParcel. productType is asserted non-null because it is always written from
            // a non-null String.
            return McReservationProduct(
                price = source.readLong(),
                quantity = source.readLong(),
                totalPrice = source.readLong(),
                productId = source.readLong(),
                productGroupId = source.readLong(),
                productGroupType = source.readString(),
                productGroupSection = source.readString(),
                productGroupName = source.readString(),
                productName = source.readString(),
                productSpec = source.readString(),
                productImageUrl = source.readString(),
                productType = source.readString()!!,
                paymentPartialCancels = if (source.readInt() == 0) null else {
                    val size = source.readInt()
                    ArrayList<McPaymentPartialCancel>(size).apply {
                        // Each partial cancel is rebuilt through the parcelize-generated creator
                        // for McPaymentPartialCancel.
                        for (i in 0 until size) add(parcelableCreator<McPaymentPartialCancel>().createFromParcel(source))
                    }
                }, diaryId = if (source.readInt() == 0) null else source.readLong(),
                mileage = if (source.readInt() == 0) null else source.readLong()
            )
        }

        override fun newArray(size: Int): Array<McReservationProduct?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<McReservationProduct> = McReservationProduct.Creator()
    }
    // endregion
}

/**
 * diaryId, mileage and productSpec are not carried over and stay null. quantityUnit is computed
 * correctly here because productGroupType goes through the primary constructor.
 * paymentPartialCancels is always a non-null list on this path.
 */
fun ReservationProduct.asMcReservationProduct(): McReservationProduct =
    McReservationProduct(
        price = price.toLong(),
        quantity = quantity,
        totalPrice = totalPrice.toLong(),
        productId = productId,
        productGroupId = productGroupId,
        productGroupType = productGroupType,
        productGroupSection = productGroupSection,
        productGroupName = productGroupName,
        productName = productName,
        productImageUrl = productImageUrl,
        productType = productType,
        paymentPartialCancels = ArrayList(paymentPartialCancels.map { it.asMcPaymentPartialCancel() })
    )
