package kr.co.mibevik.core.network.model.response.carisyou

import kotlinx.datetime.toKotlinLocalDate

import kr.co.mibevik.core.common.util.DateUtil
import kr.co.mibevik.core.model.TimestampLong
import kr.co.mibevik.core.model.toLocalDateTime
import kr.co.mibevik.core.model.vehiclespecification.VehicleSpecificationMacar

/**
 * Several fields are renamed on the way in: staple becomes number, number becomes number2, gear
 * becomes transmission, and level becomes fuel.
 */
fun ResponseMacar.toDomain(): VehicleSpecificationMacar {
    // A missing createTime or updateTime falls back to TimestampLong(0L), while a missing
    // deleteTime stays null. type and kpl become 0 and 0.0 when absent or not numeric. baseDate
    // must match "yyyy.MM.dd".
    return VehicleSpecificationMacar(
        serverId = serverId ?: 0L,
        socialId = socialId,
        objectId = objectId,
        createTime = createTime?.let { DateUtil.toLocalDateTime(it) } ?: TimestampLong(0L).toLocalDateTime(),
        updateTime = updateTime?.let { DateUtil.toLocalDateTime(it) } ?: TimestampLong(0L).toLocalDateTime(),
        deleteTime = deleteTime?.let { DateUtil.toLocalDateTime(it) },
        nickname = nick,
        company = company ?: "",
        name = name ?: "",
        birth = birthday,
        photo = photo,
        number = staple,
        transmission = gear,
        fuel = level,
        tankCapacity = tank,
        fuelUnit = fuelUnit,
        distanceUnit = distanceUnit,
        efficiencyUnit = efficiencyUnit,
        type = type?.toIntOrNull() ?: 0,
        size = cc,
        kpl = kpl?.toDoubleOrNull() ?: 0.0,
        tireFront = tireF,
        tireRear = tireR ,
        baseDate = baseDate?.let { DateUtil.toLocalDate(it, "yyyy.MM.dd") }?.toKotlinLocalDate(),
        baseDistance = baseDistance,
        firstRegistDate = firstRegistDate,
        memo = memo,
        customYn = customYn,
        grade = grade,
        standardId = standardId,
        number2 = number ?: ""
    )
}
