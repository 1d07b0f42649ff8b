/*
 * Holds one place record (name, address, five fuel costs, coordinates, review and count texts) and
 * converts it to and from another DbPlace, a PlaceListItem for lists, and a JSONObject for
 * sending. Coordinates are stored as text, but the copies, the full constructor, convertToListItem
 * and jsonObject all pass them through ParseUtils.parseDouble, so they come out in Kotlin's Double
 * rendering. Costs are Doubles here and Strings in PlaceListItem, so they are parsed or formatted
 * on the way. copy(DbPlace) keeps the existing sid when the source's sid is 0, and
 * copy(PlaceListItem) keeps placeId when the item's serverId is 0.
 */
package com.bellemex.milavo.db

import android.text.TextUtils
import com.bellemex.milavo.list.PlaceListItem
import com.bellemex.milavo.util.JsonSafeUtils
import com.bellemex.milavo.util.ParseUtils
import com.bellemex.milavo.util.UserUtils
import org.json.JSONObject

open class DbPlace : DbBase {

    @JvmField var type: String = ""
    @JvmField var name: String = ""
    @JvmField var addr: String = ""
    @JvmField var cost_sbz: Double = 0.toDouble()
    @JvmField var cost_bz: Double = 0.toDouble()
    @JvmField var cost_ds: Double = 0.toDouble()
    @JvmField var cost_lpg: Double = 0.toDouble()
    @JvmField var cost_ev: Double = 0.toDouble()
    @JvmField var company: String = ""
    /**
     * Defaults to "0.00", but a value set by a copy or the constructor is re-rendered from a
     * Double, so a parsed 37 is stored as "37.0".
     */
    @JvmField var gps_lat: String = "0.00"
    @JvmField var gps_lng: String = "0.00"
    @JvmField var star: Int = 0
    @JvmField var review: String = ""
    @JvmField var review_date: String = ""
    @JvmField var review_author: String = ""
    @JvmField var cate: String = ""
    @JvmField var phone: String = ""
    @JvmField var visitCount: String = ""
    @JvmField var reviewCount: String = ""
    @JvmField var averagePoint: String = ""
    @JvmField var latestReview: String = ""

    @JvmField var placeId: Long = 0
    @JvmField var id: String = ""

    /**
     * Built fresh on each read in the fixed order sbz, bz, ds, lpg, ev; an unset cost appears as
     * "0.0".
     */
    val fuelCosts: Array<String>
        get() = arrayOf(cost_sbz.toString() + "", cost_bz.toString() + "", cost_ds.toString() + "", cost_lpg.toString() + "", cost_ev.toString() + "")

    constructor() {

    }

    /**
     * Copies another DbPlace field by field, re-parsing the coordinates through parseDouble
     * instead of taking their text as is.
     */
    fun copy(copy: DbPlace) {
        id = copy.id
        oid = copy.oid
        name = copy.name
        addr = copy.addr
        cost_sbz = copy.cost_sbz
        cost_bz = copy.cost_bz
        cost_ds = copy.cost_ds
        cost_lpg = copy.cost_lpg
        cost_ev = copy.cost_ev
        company = copy.company
        gps_lat = "" + ParseUtils.parseDouble(copy.gps_lat)
        gps_lng = "" + ParseUtils.parseDouble(copy.gps_lng)
        star = copy.star
        review = copy.review
        // A source whose sid is 0 leaves this object's sid unchanged.
        if (copy.sid != 0L) sid = copy.sid
        review_date = copy.review_date
        review_author = copy.review_author
        latestReview = copy.latestReview
        visitCount = copy.visitCount
        reviewCount = copy.reviewCount
        averagePoint = copy.averagePoint
        cate = copy.cate
        phone = copy.phone
        sync = copy.sync
        // TextUtils.isEmpty is true for null as well as "", so a missing flag is stored as an
        // empty string.
        customYn = if (TextUtils.isEmpty(copy.customYn)) "" else copy.customYn
        placeId = copy.placeId
    }

    /**
     * Fills this place from a list item, parsing its String costs into Doubles. star, sid, sync,
     * cate and the review date and author are not taken from the item and keep their current
     * values.
     */
    fun copy(copy: PlaceListItem) {
        oid = copy.objectId
        name = copy.name
        addr = copy.addr
        cost_sbz = ParseUtils.parseDouble(copy.cost_sbz)
        cost_bz = ParseUtils.parseDouble(copy.cost_bz)
        cost_ds = ParseUtils.parseDouble(copy.cost_ds)
        cost_lpg = ParseUtils.parseDouble(copy.cost_lpg)
        cost_ev = ParseUtils.parseDouble(copy.cost_ev)
        company = copy.company
        gps_lat = "" + ParseUtils.parseDouble(copy.gps_lat)
        gps_lng = "" + ParseUtils.parseDouble(copy.gps_lng)
        review = copy.review
        // The item's serverId maps to placeId, not sid, and replaces it only when nonzero.
        if (copy.serverId != 0L) this.placeId = copy.serverId
        latestReview = copy.latestReview
        visitCount = copy.visitCount
        reviewCount = copy.reviewCount
        averagePoint = copy.averagePoint
        phone = copy.telephone
        customYn = if (TextUtils.isEmpty(copy.customYn)) "" else copy.customYn
    }

    /**
     * Builds a new PlaceListItem as the reverse of copy(PlaceListItem): placeId goes out as
     * serverId, oid as objectId, and each Double cost as its String, e.g. 1650.0 becomes "1650.0".
     */
    fun convertToListItem(): PlaceListItem {
        var item = PlaceListItem()
        item.name = name
        item.company = company
        item.telephone = phone
        item.visitCount = visitCount
        item.reviewCount = reviewCount
        item.averagePoint = averagePoint
        item.latestReview = latestReview
        item.review = review
        item.objectId = oid
        item.serverId = placeId
        item.addr = addr
        item.gps_lat = ParseUtils.parseDouble(gps_lat).toString() + ""
        item.gps_lng = ParseUtils.parseDouble(gps_lng).toString() + ""
        item.cost_sbz = cost_sbz.toString() + ""
        item.cost_bz = cost_bz.toString() + ""
        item.cost_ds = cost_ds.toString() + ""
        item.cost_lpg = cost_lpg.toString() + ""
        item.cost_ev = cost_ev.toString() + ""
        item.telephone = phone
        item.customYn = if (TextUtils.isEmpty(this.customYn)) "" else customYn
        return item
    }


    /**
     * The coordinates may be null here and pass through ParseUtils.parseDouble before being
     * stored. There is no cost_ev parameter, so it stays at 0.0.
     */
    constructor(oid: String, name: String, addr: String, cost_bz: Double, cost_ds: Double, cost_lpg: Double, cost_sbz: Double, company: String, gps_lat: String?, gps_lng: String?, star: Int, review: String, sid: Long, review_date: String, review_author: String, cate: String, phone: String, sync: String, customYn: String, placeId: Long) {
        this.oid = oid
        this.name = name
        this.addr = addr
        this.cost_sbz = cost_sbz
        this.cost_bz = cost_bz
        this.cost_ds = cost_ds
        this.cost_lpg = cost_lpg
        this.company = company
        this.gps_lat = "" + ParseUtils.parseDouble(gps_lat)
        this.gps_lng = "" + ParseUtils.parseDouble(gps_lng)
        this.star = star
        this.review = review
        this.sid = sid
        this.review_date = review_date
        this.review_author = review_author
        this.cate = cate
        this.phone = phone
        this.sync = sync
        this.customYn = if (TextUtils.isEmpty(customYn)) "" else customYn
        this.placeId = placeId
    }

    /**
     * Serializes the place for sending, starting with the socialId from UserUtils.shared().
     */
    override fun jsonObject(serverId : String?): JSONObject {
        val jsonObject = JSONObject()

        JsonSafeUtils.accumulateValue(jsonObject, "socialId", UserUtils.shared().socialId())
        JsonSafeUtils.accumulateValue(jsonObject, "objectId", oid)
        JsonSafeUtils.accumulateValue(jsonObject, "name", name)
        JsonSafeUtils.accumulateValue(jsonObject, "addr", addr)
        // A cost of 0 or below is passed as null instead of a number. For example, cost_lpg 0.0
        // goes in as null, while 1420.5 goes in as 1420.5.
        JsonSafeUtils.accumulateValue(jsonObject, "cost_sbz", if (cost_sbz > 0f) cost_sbz else null)
        JsonSafeUtils.accumulateValue(jsonObject, "cost_bz", if (cost_bz > 0f) cost_bz else null)
        JsonSafeUtils.accumulateValue(jsonObject, "cost_ds", if (cost_ds > 0f) cost_ds else null)
        JsonSafeUtils.accumulateValue(jsonObject, "cost_lpg", if (cost_lpg > 0f) cost_lpg else null)
        JsonSafeUtils.accumulateValue(jsonObject, "cost_ev", if (cost_ev > 0f) cost_ev else null)
        JsonSafeUtils.accumulateValue(jsonObject, "company", company)
        JsonSafeUtils.accumulateValue(jsonObject, "gps_lat", ParseUtils.parseDouble( gps_lat).toString())
        JsonSafeUtils.accumulateValue(jsonObject, "gps_lng", ParseUtils.parseDouble(gps_lng).toString())
        JsonSafeUtils.accumulateValue(jsonObject, "star", star)
        JsonSafeUtils.accumulateValue(jsonObject, "review", review)
        JsonSafeUtils.accumulateValue(jsonObject, "review_date", review_date)
        JsonSafeUtils.accumulateValue(jsonObject, "review_author", review_author)
        JsonSafeUtils.accumulateValue(jsonObject, "phone", phone)
        JsonSafeUtils.accumulateValue(jsonObject, "customYn", customYn)
        // Sent as decimal text only when set, e.g. 912 becomes "912" and 0 becomes null.
        JsonSafeUtils.accumulateValue(jsonObject, "placeId", if (placeId != 0L) placeId.toString() else null)
        // A serverId argument takes precedence. Without one, a nonzero sid is sent as text (42
        // gives "42"), and a sid of 0 gives an empty string.
        JsonSafeUtils.accumulateValue(jsonObject, "serverId", serverId ?: if (sid != 0L) sid.toString() else "")

        return jsonObject
    }
}
