/*
 * Holds one social feed post as received from the server, deserialized by Jackson or Gson, and
 * carries it between Android components as a Parcelable. Most fields are plain strings. The three
 * counters are private and are read only through getters that pass them through
 * MilavoString.comma, and the image list is reached through a wrapper property that is never null.
 * Derived read-only properties turn the stored timestamps and the contents JSON into display
 * values, and the type string is compared against FeedType constants. writeToParcel and
 * Creator.createFromParcel must visit the fields in the same order, since the parcel carries no
 * field names.
 */
package com.bellemex.milavo.server.data

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.google.gson.annotations.SerializedName
import com.bellemex.milavo.util.DateUtils
import com.bellemex.milavo.util.JsonSafeUtils
import com.bellemex.milavo.util.MilavoString
import com.bellemex.milavo.util.ParseUtils
import com.bellemex.milavo.util.contextbase.SocialUtils
import com.bellemex.milavo.util.enums.FeedType

/**
 * Unknown JSON properties are skipped rather than failing deserialization. The constructor
 * parameter order is also the order in which createFromParcel passes its values.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class McFeed(var serverId: String = "",
                  var socialId: String = "",
                  var objectId: String = "0",
                  var createTime: String = "",
                  var updateTime: String = "",
                  var deleteTime: String? = null,
                  var type: String = "",  // feedType
                  var title: String? = null,
                  var author: String = "",
                  var authorCar: String = "",
                  var authorCarType: String = "",
                  var authorPhoto: String = "",
                  var contents: String = "",
                  var imageUrl: String = "",
                  @field:JsonProperty("images") @SerializedName("images")
                  private var imageList: List<McImage>? = ArrayList(),
                  var tags: String = "",
                  var tagsFix: String = "",
                  var tokens: List<McToken>? = null,
                  private var countRecommend: String = "",
                  private var countComment: String = "",
                  private var countView: String = "",
                  var didRecommend: String = "",
                  var didComment: String = "",
                  var comment: String? = null,
                  var commentAuthor: String? = null,
                  var commentUpdateTime: String? = null,
                  var feedId: String? = null,
                  var macarServerId: String? = null,
                  var milavoPlaceServerId: String? = null,
                  var placeName: String? = null,
                  var address: String? = null,
                  var ownerComment: McFeedOwnerComment? = null,
                  var reservationId: String? = null,
                  var feedSuspension: FeedSuspension? = null,
                  var cumulativeReservationCount: String? = "",
                  var myself: String = "",
                  val body: String? = null
) : Parcelable {
    // Callers never get null here, even when the server omitted the field.
    // JSON is read into imageList, so a null from the server never reaches this setter.
    @set:JsonIgnore
    var images: List<McImage>
        get() = imageList ?: emptyList()
        set(images) {
            // Stores the given list reference itself, so later changes to a mutable list passed in
            // also show through images.
            this.imageList = images
        }

    // Counters are returned formatted with thousands separators
    fun getCountRecommend(): String = MilavoString.comma(countRecommend)

    // Stores the value as given, and MilavoString.comma is applied again each time the getter
    // reads it.
    fun setCountRecommend(countRecommend: String) {
        this.countRecommend = countRecommend
    }

    fun getCountComment(): String = MilavoString.comma(countComment)

    fun setCountComment(countComment: String) {
        this.countComment = countComment
    }

    fun getCountView(): String = MilavoString.comma(countView)

    fun setCountView(countView: String) {
        this.countView = countView
    }

    // Computed on every access from createTime, parsed as a Long by ParseUtils.parseLong. Nothing
    // is cached, so a changed createTime shows up on the next read.
    val timeAgoDate: String get() = DateUtils.getTimeAgo(ParseUtils.parseLong(createTime), false, false)
    // Works like timeAgoDate but reads updateTime, and it calls the getTimeAgo overload with only
    // one flag argument.
    val updateTimeAgoDate: String get() = DateUtils.getTimeAgo(ParseUtils.parseLong(updateTime), false)
    // contents is parsed again by SocialUtils on each access, so repeated reads repeat the work.
    val attachedData: McSocialAttachedData get() = SocialUtils.getAttachmentDataFromJson(contents)
    // contents is treated as a JSON object whose own "contents" key holds the text. For
    // {"contents":"hi"} this returns hi, while an empty value, a missing key, or a null from
    // getJsonObject all fall through to null.
    val contentsText: String?
        get() {
            JsonSafeUtils.getJsonObject(contents)?.apply {
                // The return inside let leaves the getter itself, because apply and let are inline
                // functions.
                optString("contents")?.takeIf { it.isNotEmpty() }?.let { return it }
            }
            return null
        }

    // Accepts PRODUCT_REVIEW as well as RESERVATION_REVIEW, so a product review answers true both
    // here and in isReviewType.
    fun isReservationReviewType(): Boolean {
        return type == FeedType.RESERVATION_REVIEW.type || type == FeedType.PRODUCT_REVIEW.type
    }

    // True for four FeedType values, and each type that isReservationReviewType accepts is among
    // them.
    fun isReviewType(): Boolean {
        return type == FeedType.PLACE_REVIEW.type
                || type == FeedType.PRODUCT_REVIEW.type
                || type == FeedType.RESERVATION_REVIEW.type
                || type == FeedType.KEYWORD_REVIEW.type
    }

    // Matching is left to FeedType.is, unlike the two methods above, which compare the type
    // strings with ==.
    fun isType(feedType: FeedType): Boolean {
        return feedType.`is`(type)
    }

    fun feedType(): FeedType = FeedType.fromType(type)

    // Overwrites this instance in place from another feed, unlike the data-class copy, which
    // returns a new object. A null argument leaves every field unchanged.
    fun copy(copy: McFeed?) {
        if (copy == null) {
            return
        }
        serverId = copy.serverId
        socialId = copy.socialId
        objectId = copy.objectId
        createTime = copy.createTime
        updateTime = copy.updateTime
        deleteTime = copy.deleteTime
        type = copy.type
        title = copy.title
        author = copy.author
        authorCar = copy.authorCar
        authorCarType = copy.authorCarType
        authorPhoto = copy.authorPhoto
        contents = copy.contents
        imageUrl = copy.imageUrl
        // Lists and nested objects are shared by reference, not duplicated, so both feeds then
        // point at the same imageList, tokens, ownerComment and feedSuspension.
        imageList = copy.imageList
        tags = copy.tags
        tagsFix = copy.tagsFix
        tokens = copy.tokens
        countRecommend = copy.countRecommend
        countComment = copy.countComment
        countView = copy.countView
        didRecommend = copy.didRecommend
        didComment = copy.didComment
        comment = copy.comment
        commentAuthor = copy.commentAuthor
        commentUpdateTime = copy.commentUpdateTime
        feedId = copy.feedId
        macarServerId = copy.macarServerId
        milavoPlaceServerId = copy.milavoPlaceServerId
        placeName = copy.placeName
        address = copy.address
        ownerComment = copy.ownerComment
        reservationId = copy.reservationId
        cumulativeReservationCount = copy.cumulativeReservationCount
        myself = copy.myself
        // After this line every constructor var has been taken from the argument. body is a val,
        // so it keeps this instance's value.
        feedSuspension = copy.feedSuspension
    }

    // False when either feedSuspension or its status is null. Otherwise the answer comes from the
    // status's isSuspended.
    val isFeedSuspended: Boolean
        get() = feedSuspension?.status?.isSuspended() ?: false

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<McFeed> = Creator()
    }

    class Creator : Parcelable.Creator<McFeed> {
        override fun createFromParcel(source: Parcel): McFeed = source.run {
            // Reads values in exactly the order writeToParcel writes them and passes them
            // positionally to the constructor. Each !! read throws NullPointerException if the
            // parcel holds null where a non-null String parameter is expected.
            McFeed(readString()!!,
                    readString()!!,
                    readString()!!,
                    readString()!!,
                    readString()!!,
                    readString(),
                    readString()!!,
                    readString(),
                    readString()!!,
                    readString()!!,
                    readString()!!,
                    readString()!!,
                    readString()!!,
                    readString()!!,
                    if (readInt() == 0) null else {
                        // The int read just before this is a presence flag, where 0 means null.
                        // This second int is the element count, and that many McImage records
                        // follow.
                        MutableList(readInt()) {
                            McImage.CREATOR.createFromParcel(source)
                        }
                    },
                    readString()!!,
                    readString()!!,
                    if (readInt() == 0) null else {
                        // Same layout as the image list: a presence flag, then a count, then that
                        // many McToken records.
                        MutableList(readInt()) {
                            McToken.CREATOR.createFromParcel(source)
                        }
                    },
                    readString()!!,
                    readString()!!,
                    readString()!!,
                    readString()!!,
                    readString()!!,
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    if (readInt() == 0) null else McFeedOwnerComment.CREATOR.createFromParcel(source),
                    readString(),
                    if (readInt() == 0) null else FeedSuspension.CREATOR.createFromParcel(source),
                    readString(),
                    readString()!!,
                    readString()
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<McFeed>(size)
    }

    override fun describeContents() = 0

    // Each nullable list or object is preceded by an int flag, 1 for present and 0 for null. A
    // present list then writes its size before its elements, so two images are written as 1, 2,
    // image, image.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.let {
            it.writeString(serverId)
            it.writeString(socialId)
            it.writeString(objectId)
            it.writeString(createTime)
            it.writeString(updateTime)
            it.writeString(deleteTime)
            it.writeString(type)
            it.writeString(title)
            it.writeString(author)
            it.writeString(authorCar)
            it.writeString(authorCarType)
            it.writeString(authorPhoto)
            it.writeString(contents)
            it.writeString(imageUrl)
            if (imageList == null) {
                it.writeInt(0)
            } else {
                it.writeInt(1)
                // The ?. and ?: are needed because a mutable property cannot be smart-cast, even
                // though imageList is non-null in this branch.
                it.writeInt(imageList?.size ?: 0)
                imageList?.forEach { image -> image.writeToParcel(it, flags) }
            }
            it.writeString(tags)
            it.writeString(tagsFix)
            if (tokens == null) {
                it.writeInt(0)
            } else {
                it.writeInt(1)
                it.writeInt(tokens?.size ?: 0)
                tokens?.forEach { token -> token.writeToParcel(it, flags) }
            }
            it.writeString(countRecommend)
            it.writeString(countComment)
            it.writeString(countView)
            it.writeString(didRecommend)
            it.writeString(didComment)
            it.writeString(comment)
            it.writeString(commentAuthor)
            it.writeString(commentUpdateTime)
            it.writeString(feedId)
            it.writeString(macarServerId)
            it.writeString(milavoPlaceServerId)
            it.writeString(placeName)
            it.writeString(address)
            if (ownerComment == null) {
                it.writeInt(0)
            } else {
                it.writeInt(1)
                // A present owner comment is written directly after its flag with no count,
                // matching the single createFromParcel call on the read side.
                ownerComment?.writeToParcel(it, flags)
            }
            it.writeString(reservationId)
            if (feedSuspension == null) {
                it.writeInt(0)
            } else {
                it.writeInt(1)
                feedSuspension?.writeToParcel(it, flags)
            }
            // This value is nullable and is read back without !!, so a null survives the round
            // trip.
            it.writeString(cumulativeReservationCount)
            it.writeString(myself)

            // body is written last, matching the final readString in createFromParcel that
            // supplies the body parameter.
            it.writeString(body)
        }
    }
}
