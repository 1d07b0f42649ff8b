package kr.co.mibevik.core.network.model.response.carisyou

import kotlinx.datetime.toKotlinLocalDate

import kr.co.mibevik.core.common.util.DateUtil
import kr.co.mibevik.core.model.TimestampLong
import kr.co.mibevik.core.model.toLocalDateTime
import kr.co.mibevik.core.model.vehiclespecification.VehicleSpecificationMacar
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Fields keep their server names; company, name and number become "" when absent.
 */
fun ResponseMacar.toDomain(): VehicleSpecificationMacar {
    // createTime and updateTime are never null in the result: a missing string becomes the time
    // for TimestampLong(0L), while a missing deleteTime stays null. type and kpl arrive as strings
    // and are parsed leniently, so "3" becomes 3 and "12.5" becomes 12.5, while a missing or
    // non-numeric value becomes 0 or 0.0 rather than throwing. baseDate is parsed with the pattern
    // yyyy.MM.dd and then converted to a kotlinx LocalDate.
    return VehicleSpecificationMacar(
        serverId = serverId ?: 0L,
        socialId = socialId,
        objectId = objectId,
        createTime = createTime?.let { DateUtil.toLocalDateTime(it) } ?: TimestampLong(0L).toLocalDateTime(),
        updateTime = updateTime?.let { DateUtil.toLocalDateTime(it) } ?: TimestampLong(0L).toLocalDateTime(),
        deleteTime = deleteTime?.let { DateUtil.toLocalDateTime(it) },
        nick = nick,
        company = company ?: "",
        name = name ?: "",
        birthday = birthday,
        photo = photo,
        staple = staple,
        gear = gear,
        level = level,
        tank = tank,
        fuelUnit = fuelUnit,
        distanceUnit = distanceUnit,
        efficiencyUnit = efficiencyUnit,
        type = type?.toIntOrNull() ?: 0,
        cc = cc,
        kpl = kpl?.toDoubleOrNull() ?: 0.0,
        tireF = tireF,
        tireR = tireR ,
        baseDate = baseDate?.let { DateUtil.toLocalDate(it, "yyyy.MM.dd") }?.toKotlinLocalDate(),
        baseDistance = baseDistance,
        firstRegistDate = firstRegistDate,
        memo = memo,
        customYn = customYn,
        grade = grade,
        standardId = standardId,
        number = number ?: ""
    )
}

@Serializable
data class ResponseMacar(
    val serverId: Long? = null,
    val socialId: String?= null,
    val objectId: String?= null,
    val createTime: String?= null,
    val updateTime: String?= null,
    val deleteTime: String?= null,
    val nick: String?= null,
    val company: String?= null,
    val name: String?= null,
    val birthday: String?= null,
    val photo: String?= null,
    val staple: String?= null,
    val gear: String?= null,
    val level: String?= null,
    val tank: Int?= null,
    @SerialName("fuel_unit")
    val fuelUnit: String?= null,
    @SerialName("distance_unit")
    val distanceUnit: String?= null,
    @SerialName("efficiency_unit")
    val efficiencyUnit: String?= null,
    val type: String?= null,
    val cc: String?= null,
    val kpl: String?= null,
    @SerialName("tire_f")
    val tireF: String?= null,
    @SerialName("tire_r")
    val tireR: String?= null,
    @SerialName("base_date")
    val baseDate: String?= null,
    @SerialName("base_distance")
    val baseDistance: String?= null,
    val firstRegistDate: String?= null,
    val memo: String?= null,
    val customYn: String?= null,
    val grade: String?= null,
    val standardId: Long?= null,
    val number: String?= null,
)
