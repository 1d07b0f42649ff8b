/*
 * Wraps one image URL as a Parcelable; url is written as a single string and read back by the
 * Creator that CREATOR exposes to Android.
 */
package kr.co.mibevik.core.model.image

import android.os.Parcel
import android.os.Parcelable

data class ImageUrl(
        val url: String = ""
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ImageUrl> {
        override fun createFromParcel(parcel: Parcel): ImageUrl {
            // The !! throws on a null string, which writeToParcel never writes because url is
            // non-null.
            return ImageUrl(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<ImageUrl?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ImageUrl> = Creator()
    }
}
