/*
 * Renders three maintenance reservation sections: up to three promotion banners, a grid of
 * category buttons and a horizontally scrolling row of recommendation cards. Every section and
 * item reports through one onIntent callback. Each section sends a section-show intent when it
 * enters composition, each item sends an item-show intent, and a tap sends an item-click intent.
 * All three sections share MaintenanceSectionText for their heading. The card row sits inside
 * MeasuredHeightContainer, which is given one extra card built from the longest texts.
 */
package kr.co.mibevik.feature.maintenancereservation.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kr.co.mibevik.core.ui.MeasuredHeightContainer
import kr.co.mibevik.designsystem.component.MibevikBanner
import kr.co.mibevik.designsystem.component.MibevikImageCard
import kr.co.mibevik.designsystem.component.MibevikMaintenanceButton
import kr.co.mibevik.designsystem.theme.MibevikTheme
import kr.co.mibevik.feature.maintenancereservation.MaintenanceReservationIntent
import kr.co.mibevik.feature.maintenancereservation.model.MaintenanceReservationUiModel

@Composable
fun MaintenancePromotionBannerSection(
    modifier: Modifier = Modifier,
    title: String,
    items: List<MaintenanceReservationUiModel.Promotion>,
    onIntent: (MaintenanceReservationIntent) -> Unit
) {
    // LaunchedEffect keyed on Unit runs once each time this section enters composition and not on
    // recomposition, so a new title for a section already on screen sends no second
    // PromotionSectionShow.
    LaunchedEffect(Unit) {
        onIntent(MaintenanceReservationIntent.PromotionSectionShow(title))
    }
    Column(modifier) {
        MaintenanceSectionText(title = title)
        // Only the first three promotions are shown; a shorter list is shown whole, and an empty
        // list leaves just the heading.
        items.take(3).also {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                it.forEach { promotion ->
                    MaintenanceBannerItem(
                        promotion = promotion,
                        onIntent = onIntent,
                    )
                }
            }
        }
    }
}

@Composable
fun MaintenanceButtonSection(
    modifier: Modifier = Modifier,
    title: String,
    columns: Int = 4,
    items: List<MaintenanceReservationUiModel.Category>,
    onIntent: (MaintenanceReservationIntent) -> Unit
) {
    LaunchedEffect(Unit) {
        onIntent(MaintenanceReservationIntent.CategorySectionShow(title))
    }
    Column(modifier) {
        MaintenanceSectionText(title = title)
        // chunked splits the categories into rows of `columns`, so 10 categories with columns = 4
        // become rows of 4, 4 and 2; chunked throws if columns is zero or negative.
        items.chunked(columns).let { chunks ->
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                chunks.forEach { categories ->
                    MaintenanceButtonItemRow(
                        categories = categories,
                        columns = columns,
                        onIntent = onIntent
                    )
                }
            }
        }
    }
}

/**
 * Lays out one grid row. Every cell gets weight 1, so each button is 1/columns of the width no
 * matter how many buttons the row holds.
 */
@Composable
private fun MaintenanceButtonItemRow(
    modifier: Modifier = Modifier,
    categories: List<MaintenanceReservationUiModel.Category>,
    columns: Int,
    onIntent: (MaintenanceReservationIntent) -> Unit
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        categories.forEach { category ->
            MaintenanceButtonItem(
                modifier = Modifier.weight(1f),
                category = category,
                onIntent = onIntent
            )
        }
        // Fill the remaining columns so every row keeps the same item width
        val emptyColumns = columns - categories.size
        // For a last row of 2 with columns = 4, emptyColumns is 2, so two weighted spacers keep
        // each button at a quarter width; a count of zero or less repeats nothing.
        repeat(emptyColumns) {
            Spacer(modifier = Modifier.weight(1f))
        }
    }
}

@Composable
fun MaintenanceImageCardSection(
    modifier: Modifier = Modifier,
    title: String,
    items: List<MaintenanceReservationUiModel.Recommend>,
    onIntent: (MaintenanceReservationIntent) -> Unit
) {
    LaunchedEffect(Unit) {
        onIntent(MaintenanceReservationIntent.RecommendSectionShow(title))
    }
    // The caller's modifier is passed to the heading below, not to this column.
    Column(Modifier) {
        MaintenanceSectionText(
            title = title,
            modifier = modifier
        )
        // The measured content is a copy of the first item with the longest title and the longest
        // description swapped in, and these two texts may come from different items, so that the
        // measured card is as tall as any real card can be.
        MeasuredHeightContainer(
            modifier = Modifier.fillMaxWidth(),
            measured = {
                // Measure with the longest title and description so all cards share the tallest height
                val maxTitle = items.maxBy { it.title.length }.title
                val maxDescription = items.maxBy { it.description.length }.description
                items.firstOrNull()?.let {
                    // The copy filters out RecommendItemShow, so the card that is only measured
                    // does not report an impression. Its click intents still pass through.
                    MaintenanceImageCardItem(
                        recommend = it.copy(
                            title = maxTitle,
                            description = maxDescription
                        ),
                        onIntent = { intent ->
                            if (intent !is MaintenanceReservationIntent.RecommendItemShow) onIntent(intent)
                        }
                    )
                }
            }
        ) {
            // The 20dp content padding insets the first and last card without clipping cards while
            // they scroll.
            LazyRow(
                modifier = Modifier.fillMaxWidth(),
                contentPadding = PaddingValues(
                    horizontal = 20.dp,
                ),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                // Lazy items compose only near the viewport, so a card's RecommendItemShow fires
                // when it scrolls into range and can fire again after it leaves and comes back.
                items(items) { item ->
                    MaintenanceImageCardItem(
                        recommend = item,
                        onIntent = onIntent
                    )
                }
            }
        }
    }
}

@Composable
private fun MaintenanceSectionText(
    title: String,
    modifier: Modifier = Modifier,
) {
    // The 16dp bottom padding is the only gap between a heading and its section content.
    Text(
        text = title,
        modifier = modifier.padding(bottom = 16.dp),
        style = MibevikTheme.typography.heading4SemiBold,
        color = MibevikTheme.colors.textPrimary
    )
}

@Composable
private fun MaintenanceBannerItem(
    modifier: Modifier = Modifier,
    promotion: MaintenanceReservationUiModel.Promotion,
    onIntent: (MaintenanceReservationIntent) -> Unit
) {
    // Sends one PromotionItemShow each time the banner enters composition; PromotionItemClick is
    // sent separately on tap.
    LaunchedEffect(Unit) {
        onIntent(MaintenanceReservationIntent.PromotionItemShow(promotion))
    }
    MibevikBanner(
        title = promotion.title,
        onClick = { onIntent(MaintenanceReservationIntent.PromotionItemClick(promotion)) },
        modifier = modifier,
        titleColor = MibevikTheme.colors.textPrimary,
        leadingImage = promotion.imageUrl,
        leadingImageSize = 48.dp,
        backgroundColor = MibevikTheme.colors.backgroundGroupedTertiary,
    )
}

@Composable
private fun MaintenanceButtonItem(
    modifier: Modifier = Modifier,
    category: MaintenanceReservationUiModel.Category,
    onIntent: (MaintenanceReservationIntent) -> Unit
) {
    // Sends CategoryItemShow once per entry into composition, including for buttons in rows below
    // the fold, because the grid is not lazy.
    LaunchedEffect(Unit) {
        onIntent(MaintenanceReservationIntent.CategoryItemShow(category))
    }
    MibevikMaintenanceButton(
        icon = category.imageUrl,
        label = category.categoryName,
        onClick = { onIntent(MaintenanceReservationIntent.CategoryItemClick(category)) },
        modifier = modifier
    )
}

/**
 * Used both for real cards and for the measuring card. Each caller decides through onIntent which
 * intents pass on.
 */
@Composable
internal fun MaintenanceImageCardItem(
    recommend: MaintenanceReservationUiModel.Recommend,
    onIntent: (MaintenanceReservationIntent) -> Unit
) {
    // Keyed on Unit, so a recommend that changes while this card stays composed does not send a
    // new RecommendItemShow.
    LaunchedEffect(Unit) {
        onIntent(MaintenanceReservationIntent.RecommendItemShow(recommend))
    }
    MibevikImageCard(
        width = 138.dp,
        aspectRatio = 1.5f,
        startImage = recommend.imageUrl,
        title = recommend.title,
        onClick = { onIntent(MaintenanceReservationIntent.RecommendItemClick(recommend)) },
        description = recommend.description
    )
}
