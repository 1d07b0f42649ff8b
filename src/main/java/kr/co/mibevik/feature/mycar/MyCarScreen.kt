/*
 * Shows the my-car tab. MyCarScreen collects the view model's UI state and asks for a location
 * once while the screen is visible. It turns each side effect into a navigation callback and shows
 * a loading, content or error screen depending on the state. MyCarContainer lays out the success
 * state as a scrolling column: the macar header, maintenance cards, the record card, and then
 * either a statistics pager or an engine-oil interval card. User actions go back to the view model
 * through the single onIntent callback.
 */
package kr.co.mibevik.feature.mycar

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LifecycleResumeEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.bellemex.milavo.R
import java.time.LocalDateTime
import kr.co.mibevik.core.common.util.DecimalUtil
import kr.co.mibevik.core.common.util.ObserveAsSideEffect
import kr.co.mibevik.core.common.util.PermissionLauncherForLocation
import kr.co.mibevik.core.model.location.Location
import kr.co.mibevik.core.model.product.ProductGroup
import kr.co.mibevik.core.ui.LoadingScreen
import kr.co.mibevik.core.ui.NetworkErrorScreen
import kr.co.mibevik.feature.mycar.ui.MyCarMacarContent
import kr.co.mibevik.feature.mycar.ui.MyCarMaintenanceContent
import kr.co.mibevik.feature.mycar.ui.MyCarRecordContainer
import kr.co.mibevik.feature.mycar.ui.MyCarStatisticsContainer
import kr.co.mibevik.feature.mycar.ui.MyCarEngineOilChangeIntervalContent
import kr.co.mibevik.feature.mycar.util.getEnterTransition
import kr.co.mibevik.feature.mycar.util.getExitTransition

@Composable
fun MyCarScreen(
    model: MyCarViewModel = hiltViewModel(),
    isScreenVisible: Boolean,
    isContentVisible: Boolean,
    navigateToDistanceInput: (String) -> Unit,
    navigateToMaintenanceList: (String) -> Unit,
    navigateToMaintenanceReservationTab: () -> Unit,
    navigateToEngineOilPeriodBottomSheet: (String) -> Unit,
    navigateToProductReservation: (ProductGroup, ProductGroup?, String) -> Unit,
    navigateToMaintenanceDetail: (String, String?, String?, String?, String) -> Unit,
) {
    // Collection follows the lifecycle, so the state only updates while the host is at least
    // started.
    val myCarUiState by model.myCarUiState.collectAsStateWithLifecycle()
    // Stays null until the permission callback delivers a value; once it is non-null, the launcher
    // below leaves composition and is not asked again.
    var location by remember { mutableStateOf<Location?>(null) }

    if (isScreenVisible && location == null) {
        PermissionLauncherForLocation {
            // A null result is replaced by an empty Location, so location always becomes non-null
            // and the request is not repeated on the next recomposition.
            location = it ?: Location(null, null)
            model.onIntent(MyCarIntent.LocationUpdate(requireNotNull(location)))
        }
    }

    // Keyed on isScreenVisible, so the block runs again on each resume and whenever visibility
    // changes. A refresh is only sent when data has already loaded; Loading and Error states are
    // skipped. The empty onPauseOrDispose is still required because the effect block must return
    // it.
    LifecycleResumeEffect(key1 = isScreenVisible) {
        if (isScreenVisible) {
            if (myCarUiState is MyCarUiState.Success) {
                model.onIntent(MyCarIntent.MacarRecordUpdate(LocalDateTime.now()))
            }
        }
        onPauseOrDispose { }
    }

    kr.co.mibevik.core.common.util.ObserveAsSideEffect(model.sideEffect) { sideEffect ->
        when (sideEffect) {
            is MyCarSideEffect.NavigateToDistanceInput -> {
                navigateToDistanceInput(sideEffect.from)
            }

            is MyCarSideEffect.NavigateToEngineOilPeriodBottomSheet -> {
                navigateToEngineOilPeriodBottomSheet(sideEffect.from)
            }

            is MyCarSideEffect.NavigateToMaintenanceList -> {
                navigateToMaintenanceList(sideEffect.from)
            }

            is MyCarSideEffect.NavigateToMaintenanceDetail -> {
                // The argument order must match the callback's (String, String?, String?, String?,
                // String) parameters: object id, name, alarm type, section, then origin.
                navigateToMaintenanceDetail(sideEffect.macarObjectId, sideEffect.name, sideEffect.alarmType, sideEffect.section, sideEffect.from)
            }

            is MyCarSideEffect.NavigateToMaintenanceReservationTab -> {
                navigateToMaintenanceReservationTab()
            }

            is MyCarSideEffect.NavigateToProductReservation -> {
                navigateToProductReservation(sideEffect.productGroup, sideEffect.matchedProductGroup, sideEffect.from)
            }
        }
    }

    when (myCarUiState) {
        is MyCarUiState.Loading -> {
            LoadingScreen()
        }

        is MyCarUiState.Success -> {
            // The statistics pager only expands when both the screen and its content are visible.
            MyCarContainer(
                isScreenVisible = isContentVisible && isScreenVisible,
                uiState = myCarUiState as MyCarUiState.Success,
                onIntent = model::onIntent,
            )
        }

        is MyCarUiState.Error -> {
            NetworkErrorScreen(
                onRetry = { model.onIntent(MyCarIntent.RefreshClick) }
            )
        }
    }
}


@Composable
fun MyCarContainer(
    modifier: Modifier = Modifier,
    isScreenVisible: Boolean,
    uiState: MyCarUiState.Success,
    onIntent: (MyCarIntent) -> Unit,
) {
    // Chooses between the two animated blocks at the bottom. With no current record and engine oil
    // in use this is false, so statistics are shown. With a record, or with engine oil not in use,
    // it is true.
    val showCurrentRecordContent: Boolean = if (uiState.currentRecordUiModel != null || !uiState.isEngineOilUse) {
        true
    } else false

    // Three pager captions. The second one embeds ownerDistance formatted by DecimalUtil. The list
    // size sets the pager's starting offset.
    val texts = listOf(
        stringResource(R.string.my_car_engine_oil_care_count),
        stringResource(
            R.string.my_car_engine_oil_care_interval,
            DecimalUtil.decimalFormatString(uiState.statisticsUiModel.ownerDistance)
        ),
        stringResource(R.string.my_car_engine_oil_care_alarm)
    )

    // Three animation sources, the same count as the captions. Both lists are passed to the
    // statistics pager.
    val remoteImages = listOf(
        "https://assets.example/resources/images/contents/mycardata_others_01.json",
        "https://assets.example/resources/images/contents/mycardata_others_02.json",
        "https://assets.example/resources/images/contents/mycardata_others_03.json"
    )

    // % binds tighter than -, so this rounds the middle of the Int range down to a multiple of
    // texts.size. With 3 texts: 1073741823 % 3 = 0, so the start is 1073741823. That index is 0
    // modulo 3, so the pager opens on the first caption and can be swiped either way. texts must
    // not be empty, or the modulo divides by zero.
    val initialIndex = Int.MAX_VALUE / 2 - Int.MAX_VALUE / 2 % texts.size

    // A page count of Int.MAX_VALUE makes paging effectively endless. Because the state is
    // remembered, initialPage only applies on first composition.
    val pagerState = rememberPagerState(initialPage = initialIndex) { Int.MAX_VALUE }

    // The gradient is drawn first, so the list scrolls on top of it.
    Box(
        modifier = Modifier.fillMaxSize()
    ) {
        GradientBackground()
        // The caller's modifier is applied only here, not to the outer Box.
        LazyColumn(
            modifier = modifier.fillMaxSize(),
            contentPadding = PaddingValues(bottom = 40.dp)
        ) {
            item {
                MyCarMacarContent(
                    // Macar
                    macarName = uiState.macarUiModel.macarName,
                    macarImageUrl = uiState.macarUiModel.macarImageUrl,
                    distance = uiState.macarUiModel.distance,
                    recordDate = uiState.macarUiModel.date,
                    isBike = uiState.macarUiModel.isBike,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 20.dp, bottom = 16.dp)
                        .padding(horizontal = 20.dp),
                    onIntent = onIntent
                )
            }

            // The list item is always emitted, even when it has no content.
            item {
                // maintenance
                // 정비할 것이 없으면 카드를 표시하지 않음
                if (uiState.maintenanceUiModels.isNotEmpty()) {
                    MyCarMaintenanceContent(
                        maintenanceItems = uiState.maintenanceUiModels,
                        modifier = Modifier.fillMaxWidth(),
                        onIntent = onIntent
                    )
                }
            }

            item {
                MyCarRecordContainer(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp)
                        .padding(top = 40.dp, bottom = 12.dp),
                    isEngineOilUse = uiState.isEngineOilUse,
                    isWatchedTutorial = uiState.statisticsUiModel.isWatchedTutorial,
                    record = uiState.currentRecordUiModel,
                    onIntent = onIntent
                )
            }

            item {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {

                    // Visible only when engine oil is in use and there is no current record.
                    AnimatedVisibility(
                        visible = !showCurrentRecordContent,
                        enter = getEnterTransition(200f),
                        exit = getExitTransition(200f)
                    ) {
                        MyCarStatisticsContainer(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 16.dp)
                                .padding(bottom = 12.dp),
                            amount = uiState.statisticsUiModel.macarId,
                            expanded = isScreenVisible,
                            ownerCount = uiState.statisticsUiModel.ownerCount,
                            sectionIndex = initialIndex,
                            lottie = remoteImages,
                            comments = texts,
                            pagerState = pagerState,
                            onIntent = onIntent
                        )
                    }

                    // Visible only when a current record exists and engine oil is in use. When
                    // engine oil is not in use, neither this block nor the statistics block is
                    // shown.
                    AnimatedVisibility(
                        visible = showCurrentRecordContent && uiState.isEngineOilUse,
                        enter = getEnterTransition(200f),
                        exit = getExitTransition(200f)
                    ){
                        MyCarEngineOilChangeIntervalContent(
                            modifier = Modifier
                                .padding(horizontal = 16.dp),
                            averageEngineOilChangeIntervalKM = uiState.statisticsUiModel.ownerDistance,
                        )
                    }
                }
            }
        }
    }
}

/**
 * The three colors are spaced evenly, so the top fades from white to gray by the middle and the
 * lower half is solid gray.
 */
@Composable
private fun GradientBackground() {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(
                brush = Brush.verticalGradient(
                    colors = listOf(
                        Color.White,
                        Color(0xFFF2F4F6),
                        Color(0xFFF2F4F6)
                    )
                )
            )
    )
}
