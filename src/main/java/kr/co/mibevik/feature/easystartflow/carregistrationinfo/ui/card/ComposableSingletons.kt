package kr.co.mibevik.feature.easystartflow.carregistrationinfo.ui.card

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import kr.co.mibevik.core.model.macar.MaintenanceSchedule
import kr.co.mibevik.designsystem.theme.MibevikTheme
import kr.co.mibevik.feature.easystartflow.carregistrationinfo.model.CarInfoUiModel
import kr.co.mibevik.feature.easystartflow.carregistrationinfo.model.MaintenanceInfoUiModel

/**
 * CarInfo UI + Card 조합 미리보기용 래퍼
 */
@Preview(showBackground = true)
@Composable
private fun PreviewCarInfoCard() {
    // The theme wrapper lets the previewed content pick up the app's colors and typography.
    MibevikTheme {
        // InfoCard wraps each preview so the content is shown inside its card container.
        InfoCard {
            // The arguments are positional sample values, and the empty lambda makes interactions
            // do nothing in the preview.
            CarInfoContent(
                CarInfoUiModel(
                    123L,
                    "",
                    "보여질 이름",
                    "11년 12년 1일",
                    "123",
                    "휘발유",
                    "2334",
                    2,
                    "30년 12월 11일"
                ),
                {}
            )
        }
    }
}

/**
 * Previews the default card content; intent is a no-op, so taps do nothing.
 */
@Preview(showBackground = true)
@Composable
private fun PreviewDefaultInfo() {
    MibevikTheme {
        InfoCard {
            DefaultInfoContent(
                intent = {},
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun PreviewMaintenanceInfoCard() {
    MibevikTheme {
        InfoCard {
            // Four sample schedules with different statuses and intervals. The padding and fixed
            // 447.dp height bound the content's size inside the card.
            CarMaintenanceInfoContent(
                maintenanceInfo = MaintenanceInfoUiModel(
                    engineOilPrice = 250_000,
                    items = listOf(
                        MaintenanceSchedule(
                            id = "",
                            key = "oil",
                            category = "오일",
                            interval = 6,
                            base = 10000,
                            status = "교체"
                        ),
                        MaintenanceSchedule(
                            id = "",
                            key = "tire",
                            category = "타이어",
                            interval = 34,
                            base = 10000,
                            status = "교체"
                        ),
                        MaintenanceSchedule(
                            id = "",
                            key = "",
                            category = "예시",
                            interval = 12,
                            base = 10000,
                            status = "점검"
                        ),
                        MaintenanceSchedule(
                            id = "",
                            key = "",
                            category = "필터",
                            interval = 12,
                            base = 10000,
                            status = "교체"
                        )
                    )
                ),
                intent = {},
                modifier = Modifier
                    .padding(horizontal = 20.dp)
                    .height(447.dp)
            )
        }
    }
}
