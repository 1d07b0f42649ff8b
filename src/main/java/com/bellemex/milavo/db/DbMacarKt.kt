@file:JvmName("DbMacarKt")

package com.bellemex.milavo.db

import com.bellemex.milavo.server.data.toDomain
import com.bellemex.milavo.util.DLog
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import kr.co.mibevik.core.model.TimestampLong
import kr.co.mibevik.core.model.toLocalDateTime
import kr.co.mibevik.core.model.macar.Macar

fun DbMacar.toDomain(): Macar {
    return Macar(
        serverId = this.sid,
        company = this.company,
        name = this.name,
        nick = this.nick,
        birthday = this.birthday,
        photo = this.photo,
        staple = this.staple,
        gear = this.gear,
        level = this.level,
        tank = this.tank,
        fuelUnit = this.fuel_unit,
        distanceUnit = distance_unit,
        efficiencyUnit = this.efficiency_unit,
        type = this.type,
        number = this.number,
        cc = this.cc,
        kpl = this.kpl,
        tireF = this.tire_f,
        tireR = this.tire_r,
        baseDate = base_date.takeIf { it.isNotEmpty() }?.let {
            // The single-letter pattern accepts both "2021.3.5" and "2021.03.05". A parse failure
            // is logged and gives a null baseDate, and an empty base_date skips parsing and also
            // gives null.
            runCatching {
                LocalDate.parse(it, DateTimeFormatter.ofPattern("yyyy.M.d"))
            }.onFailure { e -> DLog.printStackTrace(e) }.getOrNull()
        },
        baseDistance = this.base_distance,
        memo = this.memo,
        customYn = this.customYn,
        grade = this.grade,
        standardId = this.standardId,
        firstRegistDate = this.firstRegistDate,
        createTime = TimestampLong(createTime.toLong()).toLocalDateTime(),
        updateTime = TimestampLong(updateTime.toLong()).toLocalDateTime(),
        objectId = this.oid,
        socialId = this.socialId,
        images = this.images.orEmpty().map { it.toDomain() },
        imageUrl = this.imageUrl,
    )
}
