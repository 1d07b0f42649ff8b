/*
 * Renders the maintenance-record section of the my-car screen as one of three cards, chosen by
 * whether a current record exists and what state it is in. The container shows a guide card while
 * the record is null. Otherwise it shows either a reservation card or a plain record card, and
 * each card swaps in and out through AnimatedVisibility with the same 150f enter and exit
 * transitions. The cards hold no state of their own: each one reports its first appearance and its
 * button taps upward as MyCarIntent values passed to the shared onIntent callback. Three previews
 * render each card alone in light and dark themes.
 */
package kr.co.mibevik.feature.mycar.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import com.bellemex.milavo.R
import kr.co.mibevik.designsystem.component.MibevikButton
import kr.co.mibevik.designsystem.component.MibevikImage
import kr.co.mibevik.designsystem.extension.singleClickable
import kr.co.mibevik.designsystem.icon.MibevikIcons
import kr.co.mibevik.designsystem.model.ButtonSize
import kr.co.mibevik.designsystem.theme.MibevikTheme
import kr.co.mibevik.feature.mycar.MyCarIntent
import kr.co.mibevik.feature.mycar.model.MyCarUiModel
import kr.co.mibevik.feature.mycar.ui.record.MyCarRecordBody
import kr.co.mibevik.feature.mycar.ui.record.MyCarRecordCard
import kr.co.mibevik.feature.mycar.ui.record.MyCarRecordHeader
import kr.co.mibevik.feature.mycar.util.getEnterTransition
import kr.co.mibevik.feature.mycar.util.getExitTransition

/**
 * The modifier is handed to whichever card is shown, not to the outer Column, so the caller's
 * sizing and padding apply to the card itself.
 */
@Composable
fun MyCarRecordContainer(
    modifier: Modifier = Modifier,
    isEngineOilUse: Boolean,
    isWatchedTutorial: Boolean,
    record: MyCarUiModel.MyCarCurrentRecordUiModel?,
    onIntent: (MyCarIntent) -> Unit,
) {
    // Keyed on Unit, this runs once when the container enters composition, not on recomposition or
    // when record changes, so the section-show intent is sent one time per entry.
    LaunchedEffect(Unit) {
        onIntent(
            MyCarIntent.MacarRecordSectionContentShow(
                "\ub0b4 \ucc28 \uad00\ub9ac \ud604\ud669",
                "mymaintenance",
            )
        )
    }

    Column {
        // The guide is visible only while record is null. When a record arrives, the guide plays
        // its exit animation while a record card enters, so for that moment both occupy space in
        // the Column.
        AnimatedVisibility(
            visible = record == null,
            enter = getEnterTransition(150f),
            exit = getExitTransition(150f),
        ) {
            MyCarRecordGuideContent(
                modifier = modifier,
                isWatchedTutorial = isWatchedTutorial,
                isEngineOilUse = isEngineOilUse,
                onIntent = onIntent,
            )
        }

        // When record becomes null, this whole block stops composing, so the two record cards are
        // removed at once without playing their exit transitions; only the guide animates in.
        record?.let {
            // A full gauge with a linked product offers a reservation instead of the plain record
            val isReservation = it.gage >= 100f && it.productServerId != null
            /**
             * Exactly one of the two record cards is visible at a time. For example, gage 100f
             * with productServerId 4 gives the reservation card, while gage 67f, or gage 100f with
             * a null productServerId, gives the plain card.
             */
            AnimatedVisibility(
                visible = isReservation,
                enter = getEnterTransition(150f),
                exit = getExitTransition(150f),
            ) {
                MyCarRecordReservationContent(
                    modifier = modifier,
                    record = it,
                    onIntent = onIntent,
                )
            }

            AnimatedVisibility(
                visible = isReservation.not(),
                enter = getEnterTransition(150f),
                exit = getExitTransition(150f),
            ) {
                MyCarRecordContent(
                    modifier = modifier,
                    record = it,
                    onIntent = onIntent,
                )
            }
        }
    }
}

/**
 * Three of the guide's choices depend on the tutorial flag as well as the engine-oil flag: the
 * title, the button label and the subtitle. The image and the click intent depend on
 * isEngineOilUse alone.
 */
@Composable
private fun MyCarRecordGuideContent(
    modifier: Modifier = Modifier,
    isWatchedTutorial: Boolean,
    isEngineOilUse: Boolean,
    onIntent: (MyCarIntent) -> Unit = {},
) {
    // The engine-oil title appears only for engine-oil use when the tutorial has not been watched.
    // An engine-oil user who has watched it gets the general title, but still sees the engine-oil
    // image.
    val title = if (isEngineOilUse && !isWatchedTutorial) {
        stringResource(R.string.my_car_record_guide_engine_oil_title)
    } else {
        stringResource(R.string.my_car_record_guide_title)
    }

    // The image ignores isWatchedTutorial, so both engine-oil cases share one image and every
    // other case uses the other.
    val imageUrl = if (isEngineOilUse) {
        "https://content.example/resources/images/contents/mycardata_example.png"
    } else {
        "https://content.example/resources/images/contents/mycardata_example_ev.png"
    }

    val text = if (isEngineOilUse && !isWatchedTutorial) {
        stringResource(R.string.my_car_record_guide_engine_oil_change_interval_check)
    } else {
        stringResource(R.string.my_car_record_guide_change_interval_check)
    }

    // The title is captured at first composition and, because the key is Unit, the event is not
    // sent again if the tutorial flag later changes the title. An empty string fills the slot
    // where the record cards pass statusText.
    LaunchedEffect(Unit) {
        onIntent(
            MyCarIntent.MacarRecordItemContentShow(
                title,
                "mymaintenance",
                "card",
                "",
            )
        )
    }

    MyCarRecordCard(modifier = modifier) {
        // The subtitle and its 6dp gap appear only in the engine-oil, not-yet-watched case,
        // matching the title condition above.
        if (isEngineOilUse && !isWatchedTutorial) {
            Text(
                text = stringResource(R.string.my_car_record_guide_engine_oil_sub_title),
                color = MibevikTheme.colors.textSecondary,
                style = MibevikTheme.typography.body3Medium,
            )
            Spacer(modifier = Modifier.height(6.dp))
        }

        Text(
            text = title,
            color = MibevikTheme.colors.textPrimary,
            style = MibevikTheme.typography.heading4SemiBold,
        )

        // The error painter is shown if the image cannot load, and the 48dp minimum height keeps
        // the card from collapsing before the image arrives.
        MibevikImage(
            model = imageUrl,
            error = painterResource(id = MibevikIcons.GraphicIcon.EmptyPage.resourceId),
            modifier = Modifier
                .fillMaxWidth()
                .defaultMinSize(minHeight = 48.dp)
                .padding(vertical = 20.dp),
        )

        // The label shown on the button is also passed as the first intent argument, so the event
        // carries the exact text the user saw.
        MibevikButton(
            label = text,
            onClick = {
                val intent = if (isEngineOilUse) {
                    MyCarIntent.MaintenanceChangeIntervalConfirmClick(
                        text,
                        "mymaintenance",
                        "button",
                        "MyDataMaintenance",
                    )
                } else {
                    MyCarIntent.MaintenanceSeeMoreClick(
                        text,
                        "mymaintenance",
                        "button",
                        "MyDataMaintenance",
                    )
                }
                onIntent(intent)
            },
            size = ButtonSize.XLarge,
            modifier = Modifier.fillMaxWidth(),
        )
    }
}

/**
 * Used when there is a record but no reservation is offered: a header without see-more, the record
 * body, a divider, and a centred see-all row.
 */
@Composable
private fun MyCarRecordContent(
    modifier: Modifier = Modifier,
    record: MyCarUiModel.MyCarCurrentRecordUiModel,
    onIntent: (MyCarIntent) -> Unit = {},
) {
    // Resolved once so that the row's label and the click intent's text always match.
    val text = stringResource(id = R.string.common_see_all)

    // Keyed on Unit, the show event reports the category and statusText from first composition.
    // Later changes to record while the card stays shown are not reported.
    LaunchedEffect(Unit) {
        onIntent(
            MyCarIntent.MacarRecordItemContentShow(
                record.category,
                "mymaintenance",
                "card",
                record.statusText,
            )
        )
    }

    MyCarRecordCard(modifier = modifier) {
        MyCarRecordHeader(
            modifier = Modifier.fillMaxWidth(),
            title = stringResource(id = R.string.my_car_record_title),
            subtitle = stringResource(id = R.string.my_car_record_next_maintenance),
            showSeeMore = false,
        )

        MyCarRecordBody(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 24.dp),
            record = record,
            onIntent = onIntent,
        )

        HorizontalDivider(
            thickness = 1.dp,
            color = MibevikTheme.colors.divider,
        )

        // singleClickable comes before padding, so the 16dp top padding is inside the tappable
        // area.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .singleClickable {
                    onIntent(
                        MyCarIntent.MaintenanceSeeMoreClick(
                            text,
                            "mymaintenance",
                            "button",
                            "MyDataMaintenance",
                        )
                    )
                }
                .padding(top = 16.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = text,
                modifier = Modifier.padding(start = 6.dp),
                color = MibevikTheme.colors.textButtonTertiary,
                style = MibevikTheme.typography.title1Medium,
            )

            MibevikImage(
                model = MibevikIcons.SystemIcon.ChevronRight,
                modifier = Modifier.size(20.dp),
                colorFilter = ColorFilter.tint(color = MibevikTheme.colors.textButtonTertiary),
            )
        }
    }
}

/**
 * This card pads only vertically (20dp), so each child adds its own horizontal padding. The header
 * uses 20dp start and 8dp end, presumably to leave room for its see-more control.
 */
@Composable
private fun MyCarRecordReservationContent(
    modifier: Modifier = Modifier,
    record: MyCarUiModel.MyCarCurrentRecordUiModel,
    onIntent: (MyCarIntent) -> Unit = {},
) {
    // The reservation label is reused as the intent text, so the event matches the button the user
    // tapped.
    val text = stringResource(id = R.string.my_car_record_reservation)

    // The show event matches the plain card's event. Which card was shown is told apart only by
    // the click intents that follow.
    LaunchedEffect(Unit) {
        onIntent(
            MyCarIntent.MacarRecordItemContentShow(
                record.category,
                "mymaintenance",
                "card",
                record.statusText,
            )
        )
    }

    MyCarRecordCard(
        modifier = modifier,
        values = PaddingValues(vertical = 20.dp),
    ) {
        MyCarRecordHeader(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 20.dp, end = 8.dp),
            title = stringResource(id = R.string.my_car_record_title),
            showSeeMore = true,
            onIntent = onIntent,
        )

        MyCarRecordBody(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp)
                .padding(top = 24.dp, bottom = 20.dp),
            record = record,
            onIntent = onIntent,
        )

        // The button spans the full width minus 20dp on each side, matching the body inset,
        // because the card itself adds no horizontal padding.
        MibevikButton(
            label = text,
            onClick = {
                onIntent(
                    MyCarIntent.MaintenanceReservationClick(
                        requireNotNull(record.productServerId),
                        text,
                        "mymaintenance",
                        "button",
                        "MyDataMaintenance",
                    )
                )
            },
            size = ButtonSize.XLarge,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp),
        )
    }
}

/**
 * With both flags false, the preview shows the general title and label with the non-engine-oil
 * image. Tapping it would send MaintenanceSeeMoreClick to the default no-op callback.
 */
@PreviewLightDark
@Composable
private fun MyCarRecordGuideContentPreview() {
    MibevikTheme {
        MyCarRecordGuideContent(
            isWatchedTutorial = false,
            isEngineOilUse = false,
        )
    }
}

@PreviewLightDark
@Composable
private fun MyCarRecordContentPreview() {
    MibevikTheme {
        MyCarRecordContent(
            record = MyCarUiModel.MyCarCurrentRecordUiModel(
                gage = 67f,
                macarObjectId = "",
                code = "filter_air",
                recordImageUrl = "",
                recordDistance = 0.0,
                recordAt = java.time.LocalDateTime.now(),
                category = "에어필터",
                statusText = "작동 양호",
                alarmType = "앞으로 5,600km 주행하면\n교체 추천드려요",
            )
        )
    }
}

@PreviewLightDark
@Composable
private fun MyCarRecordReservationContentPreview() {
    MibevikTheme {
        MyCarRecordReservationContent(
            record = MyCarUiModel.MyCarCurrentRecordUiModel(
                gage = 100f,
                macarObjectId = "",
                code = "tire",
                recordImageUrl = "",
                recordDistance = 0.0,
                recordAt = java.time.LocalDateTime.now(),
                category = "타이어",
                statusText = "교체 필요",
                alarmType = "Kumho PS31",
                productServerId = 4,
            )
        )
    }
}
