package kr.co.mibevik.core.network.model.response.publicdata

import kotlinx.datetime.LocalDate
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so absent JSON keys decode as null. inspectBegin and inspectEnd
 * must be ISO dates, while frstRegistDe and insptValidPdBgnde stay raw strings.
 */
@Serializable
data class ResponseVehicleServiceInfo(
    val macarServerId: Long? = null,             // 차량 서버 ID
    val serverId: Long? = null,
    val vhcleNo: String? = null,                 // 차량번호
    val frstRegistDe: String? = null,            // 최초등록일
    val inspectBegin: LocalDate? = null,            // 검사유효기간 시작일
    val inspectEnd: LocalDate? = null,              // 검사유효기간 종료일
    val mtrsTotDsplvl: String? = null,
    val tireAnfrFom: String? = null,             // 앞 타이어 규격
    val tirePsfrFom: String? = null,             // 뒤 타이어 규격
    val insptValidPdBgnde: String? = null,       // 검사유효기간 시작일
    val maintenanceHistories: List<ResponseMaintenanceHistory>? = null, // 정비이력
)
