/*
 * Previews three content composables inside InfoCard under MibevikTheme, each given fixed sample
 * data. Every preview nests the same way: the theme, then the card, then one content composable
 * with a no-op intent callback. The functions are private, so only preview tooling or code in this
 * file can reach them.
 */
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
    // The theme is outermost so its values are in scope for the card and its content.
    MibevikTheme {
        InfoCard {
            // Arguments go to CarInfoUiModel by position, so reordering its same-typed fields
            // would still compile but put values in the wrong places.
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
 * Previews the card with its default content, which needs no sample model.
 */
@Preview(showBackground = true)
@Composable
private fun PreviewDefaultInfo() {
    MibevikTheme {
        InfoCard {
            // DefaultInfoContent gets only the intent callback here.
            DefaultInfoContent(
                onIntent = {},
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun PreviewMaintenanceInfoCard() {
    MibevikTheme {
        InfoCard {
            // The four schedules mix two alarmType values and include entries with an empty code,
            // giving varied sample data. The modifier fixes the content height at 447dp with 20dp
            // horizontal padding, so the list has a bounded height inside the card.
            CarMaintenanceInfoContent(
                maintenanceInfo = MaintenanceInfoUiModel(
                    expectedDistanceKm = 250_000,
                    maintenanceList = listOf(
                        MaintenanceSchedule(
                            image = "",
                            code = "oil",
                            title = "오일",
                            periodMonth = 6,
                            periodDistance = 10000,
                            alarmType = "교체"
                        ),
                        MaintenanceSchedule(
                            image = "",
                            code = "tire",
                            title = "타이어",
                            periodMonth = 34,
                            periodDistance = 10000,
                            alarmType = "교체"
                        ),
                        MaintenanceSchedule(
                            image = "",
                            code = "",
                            title = "예시",
                            periodMonth = 12,
                            periodDistance = 10000,
                            alarmType = "점검"
                        ),
                        MaintenanceSchedule(
                            image = "",
                            code = "",
                            title = "필터",
                            periodMonth = 12,
                            periodDistance = 10000,
                            alarmType = "교체"
                        )
                    )
                ),
                onIntent = {},
                modifier = Modifier
                    .padding(horizontal = 20.dp)
                    .height(447.dp)
            )
        }
    }
}
