package kr.co.mibevik.core.model.remoteconfig

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * 제품 코멘트 데이터를 나타내는 데이터 클래스
 *
 * @property productName 제품명
 * @property alias 제품 별칭
 * @property productType 제품 타입
 * @property comment 제품 코멘트
 * @property subComment 서브 제품 코멘트
 * @property groupType 그룹 타입
 */
@Serializable
data class ProductCommentInfo(
    val groupType: String, // 그룹 타입
    val productName: String, // 제품명
    val alias: String, // 제품 별칭
    @SerialName("type") val productType: String? = null, // 제품 타입 (nullable)
    @SerialName("recommend") val comment: String? = null, // 제품 코멘트 (nullable)
    @SerialName("recommend2") val subComment: String? = null, // 서브 제품 코멘트 (nullable)
)
