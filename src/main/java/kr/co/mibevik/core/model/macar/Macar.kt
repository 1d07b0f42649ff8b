package kr.co.mibevik.core.model.macar

import java.time.LocalDate
import java.time.LocalDateTime
import kr.co.mibevik.core.model.image.Image

/**
 * Plain value holder whose equality and copy cover every field, including images and both
 * timestamps. staple is the fuel code read by getFuelName, where 4 means electric. type values
 * other than 0 and 1 count as neither car nor bike.
 */
data class Macar(
    val serverId: Long,          // 서버 pk
    val company: String?,
    val name: String?,              // 차명
    val nick: String?,             // 애칭
    val birthday: String?,         // 출고일 YYYYMMDD
    val photo: String?,
    val staple: Int,             // 주연료
    val gear: Int,               // 변속기
    val level: Int,
    val tank: Double,            // 연료탱크
    val fuelUnit: String?,
    val distanceUnit: String?,       //주행 단위: km, mi
    val efficiencyUnit: Int,
    val type: Int,               // 차량종류, 0: car, 1: bike
    val number: String?,             // 차량번호
    val cc: Double,              // 배기량
    val kpl: Double,             // 권장연비
    val tireF: String?,             // 타이어규격_앞
    val tireR: String?,             // 타이어규격_뒤
    val baseDate: LocalDate?,             // 연식
    val baseDistance: Double,    // 연식주행
    val memo: String?,
    val customYn: String?,            // 사용자등록_차량 여부 Y, N
    val grade: String?,
    val standardId: Long?,
    val firstRegistDate: String?,          // 최초등록일
    val createTime: LocalDateTime,
    val updateTime: LocalDateTime,
    val objectId: String?,
    val socialId: String?,
    val images: List<Image>,
    val imageUrl: String?,
)
