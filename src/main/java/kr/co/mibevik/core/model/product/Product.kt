/*
 * Product holds a product's display, pricing, scheduling and audit fields and flattens them into
 * an Android Parcel so it can be passed between components. writeToParcel writes the fields in
 * constructor order, and CREATOR.createFromParcel reads them back in that same order, so the two
 * lists must always change together. If a field is added, removed or reordered on one side only,
 * every later read picks up the wrong value. Nested images are handed to Image and ImageUrl, which
 * write and read their own data inline in the same stream.
 */
package kr.co.mibevik.core.model.product

import android.os.Parcel
import android.os.Parcelable
import kr.co.mibevik.core.model.image.Image
import kr.co.mibevik.core.model.image.ImageUrl

/**
 * Every property has a default, so Product() builds an empty record. Only secondaryImageUrl,
 * additionalProductTitle and additionalProductDetail are nullable, and they are the only strings
 * read without !!.
 */
data class Product(
    val code: String = "",
    val serverId: Long = 0,
    val productName: String = "",
    val productDetail: String = "",
    val productSubDetail: String = "",
    val productType: String = "",
    val price: Int = 0,
    val priceTitle: String = "",
    val salePrice: Int = 0,
    val sequence: Long = 0,
    val landingUrl: String = "",
    val iconUrl: String = "",
    val imageUrl: String = "",
    val secondaryImageUrl: String? = "",
    val productImages: List<Image> = listOf(),
    val productImage: ImageUrl = ImageUrl(),
    val buttonText: String = "",
    val textColor: String = "",
    val backgroundColor: String = "",
    val serviceTime: Int = 0,
    val createTime: String = "",
    val updateTime: String = "",
    val createdBy: String = "",
    val updatedBy: String = "",
    val reservableEndDate: String = "",
    val delayDaysDivision: Int = 0,
    val delayDays: Int = 0,
    val deleteTime: String = "",
    val isExposureOilFilter: Boolean = false,
    val additionalProductTitle: String? = "",
    val additionalProductDetail: String? = "",
    val filteringGroup: String = "",
    val category: String = "",
    val delivery: String = ""
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Product> = object : Parcelable.Creator<Product> {
            // Non-null string fields are read with !!, so a parcel carrying null at one of those
            // positions throws NullPointerException instead of producing a Product.
            override fun createFromParcel(source: Parcel): Product =
                Product(
                    source.readString()!!,
                    source.readLong(),
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readInt(),
                    source.readString()!!,
                    source.readInt(),
                    source.readLong(),
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString(),
                    // Image count followed by each image, without per-item null markers
                    source.readInt().let { size ->
                        ArrayList<Image>(size).apply {
                            // The count read just before sets how many Image records are consumed;
                            // for example, a count of 2 reads two consecutive Images before the
                            // ImageUrl that follows.
                            repeat(size) { add(Image.CREATOR.createFromParcel(source)) }
                        }
                    },
                    ImageUrl.CREATOR.createFromParcel(source),
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readInt(),
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readInt(),
                    source.readInt(),
                    source.readString()!!,
                    source.readInt() != 0,
                    source.readString(),
                    source.readString(),
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!
                )

            // Returns an array of the requested size filled with nulls, for callers that unparcel
            // Product arrays.
            override fun newArray(size: Int): Array<Product?> = arrayOfNulls(size)
        }
    }

    override fun describeContents()= 0
    /**
     * The incoming flags are passed on unchanged to the nested Image and ImageUrl writes.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        writeString(code)
        writeLong(serverId)
        writeString(productName)
        writeString(productDetail)
        writeString(productSubDetail)
        writeString(productType)
        writeInt(price)
        writeString(priceTitle)
        writeInt(salePrice)
        writeLong(sequence)
        writeString(landingUrl)
        writeString(iconUrl)
        writeString(imageUrl)
        // writeString accepts null here, matching the plain readString used for this nullable
        // field.
        writeString(secondaryImageUrl)
        // The size prefix tells the reader how many images follow; an empty list writes 0 and
        // reads back as an empty list.
        writeInt(productImages.size)
        for (image in productImages) {
            image.writeToParcel(this, flags)
        }
        productImage.writeToParcel(this, flags)
        writeString(buttonText)
        writeString(textColor)
        writeString(backgroundColor)
        writeInt(serviceTime)
        writeString(createTime)
        writeString(updateTime)
        writeString(createdBy)
        writeString(updatedBy)
        writeString(reservableEndDate)
        writeInt(delayDaysDivision)
        writeInt(delayDays)
        writeString(deleteTime)
        // The Boolean is stored as an int, true as 1 and false as 0, and the reader treats any
        // non-zero value as true.
        writeInt(if (isExposureOilFilter) 1 else 0)
        writeString(additionalProductTitle)
        writeString(additionalProductDetail)
        writeString(filteringGroup)
        writeString(category)
        writeString(delivery)
    }
}
