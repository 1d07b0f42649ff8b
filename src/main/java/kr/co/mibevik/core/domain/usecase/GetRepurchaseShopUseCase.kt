package kr.co.mibevik.core.domain.usecase

import com.bellemex.milavo.util.enums.TargetExposureArea
import java.time.format.DateTimeFormatter
import javax.inject.Inject
import kr.co.mibevik.core.data.repository.place.PlaceRepository
import kr.co.mibevik.core.data.repository.product.TargetProductRepository
import kr.co.mibevik.core.data.repository.reservation.ReservationRepository
import kr.co.mibevik.core.model.product.RepurchaseShopProduct

/**
 * [section] 구성품 교체 내역(ServiceCompleted) + 해당 장소·상품군 조회 →
 * 재구매 플로팅 카드를 노출할 상품 한 묶음을 리턴.
 *
 * 후보가 없으면(완료 예약 없음 / 장소 없음 / 해당 섹션 상품군 없음 / 상품 조회 실패) null.
 */
class GetRepurchaseShopUseCase @Inject constructor(
    private val targetProductRepository: TargetProductRepository,
    private val reservationRepository: ReservationRepository,
    private val placeRepository: PlaceRepository,
) {
    /**
     * Every failed lookup or missing candidate returns null rather than throwing, so the caller
     * only needs to check for null.
     */
    suspend operator fun invoke(
        macarId: Long,
        section: String = "oil_set",
    ): RepurchaseShopProduct? {
        // 완료 예약 중 해당 section 구성품을 포함한 예약 1건
        val page = runCatching {
            reservationRepository.getReservations(
                macarId,
                listOf("ServiceCompleted"),
                0,
                1,
            )
        }.getOrNull() ?: return null

        // Only the reservations in this single returned page are searched. A matching reservation
        // outside it still yields null, as does a null content.
        val last = page.content?.firstOrNull { r ->
            r.reservationProducts.any { it.productGroupSection == section }
        } ?: return null

        val place = runCatching { placeRepository.getPlace(last.placeId) }.getOrNull() ?: return null

        val groups = runCatching {
            // Groups are fetched for the reservation's place, so the section must exist at that
            // same place.
            targetProductRepository.getProductGroups(
                TargetExposureArea.placeDetail.id,
                macarId,
                place.serverId,
            )
        }.getOrNull() ?: return null

        val group = groups.firstOrNull { it.section == section } ?: return null
        val products = runCatching { targetProductRepository.getProductsByGroupId(group.serverId) }.getOrNull() ?: return null

        // 과거 예약 시점의 productId가 상품 목록에 남아있으면 해당 상품으로, 아니면 목록의 첫 상품으로 폴백.
        // products가 0개면 product는 null.
        val product = products.firstOrNull { it.serverId == last.productId }
            ?: products.firstOrNull()

        // The month is zero-padded, so month 3 becomes "yyyy.03". The label then reads "yyyy.03 "
        // followed by the type label.
        val monthStr = last.begin.toLocalDate().format(DateTimeFormatter.ofPattern("yyyy.MM"))
        // oil_set은 고정된 짧은 라벨, 그 외에는 예약의 상품군 이름
        val typeLabel = when (section) {
            "oil_set" -> "\uC5D4\uC9C4\uC624\uC77C \uAD50\uCCB4" // "엔진오일 교체"
            else -> last.productGroupName
        }
        val label = "$monthStr " + typeLabel

        return RepurchaseShopProduct(
            place.serverId,
            label,
            place,
            group,
            product,
            TargetExposureArea.placeDetail,
            "repurchaseFloating",
        )
    }
}
