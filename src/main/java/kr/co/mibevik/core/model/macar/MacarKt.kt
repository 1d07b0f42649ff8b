@file:JvmName("MacarKt")

package kr.co.mibevik.core.model.macar

import java.time.LocalDateTime

fun Macar.getFuelName(): String = when (staple) {
    0 -> "고급휘발유"
    1 -> "휘발유"
    2 -> "경유(디젤)"
    3 -> "LPG"
    4 -> "전기"
    else -> ""
}

/** 길이 초과 시 차명 대신 모델명 노출 */
fun Macar.getDisplayCarName(
    modelName: String,
    limitLength: Int = 12,
): String {
    // A null name falls back to the model name below.
    val name = this.name?.toString()
    val maxLength = limitLength
    if (name != null && (maxLength <= 0 || name.length <= maxLength)) return name
    // The model name must be strictly shorter than the limit, while the car name may equal it. For
    // example, a limit of 12 with a 12-letter model name gives "내 차".
    return modelName.takeIf { it.length < maxLength } ?: "내 차"
}

val Macar.isEv: Boolean
    get() = staple == 4

val Macar.isCar: Boolean
    get() = type == 0

val Macar.isBike: Boolean
    get() = type == 1

fun Macar.baseDateForExpectedDistance(): String =
    firstRegistDate ?: "${birthYear()}.01.01"

/**
 * 출고일(birthday, YYYYMMDD)에서 연(YYYY)만 추출합니다.
 */
fun Macar.birthYear(): String =
    birthday?.take(4)?.takeIf { it.length == 4 } ?: LocalDateTime.now().year.toString()

/**
 * 주행 단위 문자열. 숫자와 . - 제거, null 일 경우 기본값 'km'
 */
fun Macar.distanceUnit(): String {
    val rawUnit = this.distanceUnit ?: "km"
    val numericPart = rawUnit.filter { it.isDigit() || it == '.' || it == '-' }
    // The stripped characters are removed only where they form one run, so "10km" gives "km" but
    // "1k2m" stays unchanged.
    return rawUnit.replace(numericPart, "")
}
