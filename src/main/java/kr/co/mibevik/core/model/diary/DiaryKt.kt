/*
 * Converts diary data between the Diary model and two storage records, changing numeric types and
 * timestamp formats along the way.
 */
package kr.co.mibevik.core.model.diary

import com.bellemex.milavo.db.DbDiary
import com.bellemex.milavo.realm.data.RmDiary

fun Diary.toDbDiary() = DbDiary().apply {
    sid = serverId
    oid = objectId
    // The label selects the Diary property, since inside apply a bare name resolves to the DbDiary
    // field of the same name.
    socialId = this@toDbDiary.socialId
    macarid = macarId
    placeid = placeId
    clsf = classification
    cate = category
    date = this@toDbDiary.date
    distance = this@toDbDiary.distance
    memo = this@toDbDiary.memo
    gage = this@toDbDiary.gage
    // Int prices widen to Double here; toDiary truncates them back with toInt, so 12.7 becomes 12.
    expense = totalPrice.toDouble()
    cost = unitPrice.toDouble()
    liter = this@toDbDiary.liter.toDouble()
    createTime = this@toDbDiary.createTime.toString()
    updateTime = this@toDbDiary.updateTime.toString()
}

/**
 * Images are not passed in, so the result always has the default empty image list.
 */
fun RmDiary.toDiary() = Diary(
    serverId = serverId
    , socialId = this.socialId
    , macarId = macarid
    , placeId = placeid
    , objectId = objectId
    , classification = clsf
    , category = cate
    , date = this.date
    , totalPrice = expense.toInt()
    , unitPrice = cost.toInt()
    , distance = distance
    , memo = memo
    , gage = gage
    , liter = amount.toFloat()
    , createTime = createTime.toLong()
    , updateTime = updateTime.toLong()
)
