package kr.co.mibevik.feature.tirereservation.tiresizeconfirmbottomsheet.ui

import androidx.compose.runtime.Composable
import kr.co.mibevik.designsystem.icon.MibevikIcons
import kr.co.mibevik.designsystem.theme.MibevikTheme

/**
 * Lambda-1: Внутренняя лямбда для функции WarningItem в файле TireReservationTireSizeConfirmBottomSheetWarningItem.kt.
 */
internal val warningItemLambda: @Composable () -> Unit = {
    TireReservationTireSizeConfirmBottomSheetWarningItem(
        MibevikIcons.SystemIcon.WonCircleFill,
        MibevikTheme.colors.textAccent,
        "반품 배송비가 발생할 수 있어요",
        "타이어 본당 13,000원 발생",
    )
}
