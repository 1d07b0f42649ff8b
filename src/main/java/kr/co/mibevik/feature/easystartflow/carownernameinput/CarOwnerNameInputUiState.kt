/*
 * Holds the immutable screen state rebuilt on each name or type change, with helper text derived
 * from the selected type.
 */
package kr.co.mibevik.feature.easystartflow.carownernameinput

import kr.co.mibevik.feature.easystartflow.carownernameinput.ui.CarOwnerNameType

data class CarOwnerNameInputUiState(
    val carNumber: String = "",
    val ownerName: String = "",
    val ownerNameType: CarOwnerNameType = CarOwnerNameType.Personal,
    val isButtonVisible: Boolean = true,
    val isButtonEnabled: Boolean = false,
) {
    /**
     * Computed on every read, so it always matches ownerNameType.
     */
    val supportingText: String
        get() = when (ownerNameType) {
            CarOwnerNameType.Personal -> "공동명의 차량은 대표자명으로 입력해주세요."
            CarOwnerNameType.Corporate -> "차량등록증의 법인명을 정확하게 입력해주세요."
        }
}
