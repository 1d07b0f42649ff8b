package kr.co.mibevik.core.network.model.response.carisyou

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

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
