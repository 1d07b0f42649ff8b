/*
 * Renders the maintenance product section of the my-car screen: a title, then one tappable icon
 * card per item, shown as a fixed row when there are exactly four items and as a horizontally
 * scrolling list otherwise. MyCarMaintenanceContent reports exposure and taps only through
 * onIntent. SectionItem maps each item's section to a title and icon and calls back with the
 * section label. Both layouts build identical intents, so any change to the intent arguments has
 * to be made in both branches.
 */
package kr.co.mibevik.feature.mycar.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import kr.co.mibevik.designsystem.component.MibevikDevicePreview
import kr.co.mibevik.designsystem.component.MibevikImage
import kr.co.mibevik.designsystem.extension.singleClickable
import kr.co.mibevik.designsystem.theme.MibevikTheme
import kr.co.mibevik.feature.mycar.MyCarIntent
import kr.co.mibevik.feature.mycar.model.MyCarMaintenanceSection
import kr.co.mibevik.feature.mycar.model.MyCarUiModel

import com.bellemex.milavo.R

@Composable
fun MyCarMaintenanceContent(
    maintenanceItems: List<MyCarUiModel.MyCarMaintenanceUiModel>,
    modifier: Modifier = Modifier,
    onIntent: (MyCarIntent) -> Unit,
) {
    // Keyed on Unit, so the section-shown intent is sent once when this content enters
    // composition, not again when recomposed with new items.
    LaunchedEffect(Unit) {
        onIntent(MyCarIntent.QuickMenuSectionContentShow("퀵 메뉴", "mydataquick"))
    }

    Column(
        modifier = modifier,
    ) {
        Text(
            modifier = Modifier.padding(start = 20.dp),
            text = stringResource(id = R.string.my_car_product_title),
            style = MibevikTheme.typography.title3Medium,
            color = MibevikTheme.colors.textSecondary,
        )
        Spacer(Modifier.size(12.dp))

        // Exactly four items are laid out in a fixed row; otherwise they scroll horizontally
        if (maintenanceItems.size == 4) {
            Row(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // weight(1f, false) caps each item at a quarter of the row width without
                // stretching it, so SpaceBetween can still spread the four items across the row.
                maintenanceItems.forEach { maintenanceItem ->
                    Column(
                        modifier = Modifier.weight(1f, false),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        // The trailing lambda is onClick; the String handed to both callbacks is
                        // the section label, which is reused as the intent label.
                        SectionItem(
                            section = maintenanceItem.section,
                            onShow = {
                                onIntent(MyCarIntent.QuickMenuItemContentShow(it, "mydataquick", "card"))
                            },
                        ) {
                            onIntent(
                                MyCarIntent.ProductSectionClick(
                                    productServerId = maintenanceItem.serverId,
                                    label = it,
                                    code = "mydataquick",
                                    type = "card",
                                    from = "MyDataQuick",
                                )
                            )
                        }
                    }
                }
            }
        } else {
            LazyRow(
                modifier = Modifier.fillMaxWidth(),
                contentPadding = PaddingValues(horizontal = 16.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Sections are the list keys, so each section may appear at most once, since
                // LazyRow rejects duplicate keys. The key also keeps each item's composition and
                // its show effect tied to its section when the list is reordered.
                items(
                    items = maintenanceItems,
                    key = { it.section }
                ) { maintenanceItem ->
                    SectionItem(
                        section = maintenanceItem.section,
                        onShow = {
                            onIntent(MyCarIntent.QuickMenuItemContentShow(it, "mydataquick", "card"))
                        },
                    ) {
                        onIntent(
                            MyCarIntent.ProductSectionClick(
                                productServerId = maintenanceItem.serverId,
                                label = it,
                                code = "mydataquick",
                                type = "card",
                                from = "MyDataQuick",
                            )
                        )
                    }
                }
            }
        }
    }
}

/**
 * Composes one maintenance card: a bordered icon box above a single-line title.
 */
@Composable
private fun SectionItem(
    modifier: Modifier = Modifier,
    section: MyCarMaintenanceSection,
    onShow: (String) -> Unit,
    onClick: (String) -> Unit,
) {
    // A section with no case here returns from the composable early, so it draws nothing and sends
    // neither show nor click intents.
    val sectionTitle = when(section) {
        MyCarMaintenanceSection.SECTION_ENGINE_OIL -> stringResource(id = R.string.my_car_product_engin_oil)
        MyCarMaintenanceSection.SECTION_TIRE -> stringResource(id = R.string.my_car_product_tire)
        MyCarMaintenanceSection.SECTION_DETAILING -> stringResource(id = R.string.my_car_product_detailing)
        MyCarMaintenanceSection.SECTION_INSPECTION -> stringResource(id = R.string.my_car_product_inspection)
        MyCarMaintenanceSection.SECTION_MORE -> stringResource(id = R.string.common_see_all)
        else -> {return}
    }

    // This runs after the early return, so only sections that are drawn report exposure. In the
    // LazyRow an item scrolled out and back in is composed anew, so onShow can fire again for it.
    LaunchedEffect(Unit) { onShow(section.label) }
    // The click handler sits on the outer column, so both the icon and the title respond. The
    // caller's modifier goes to the icon box instead.
    Column(
        modifier = Modifier.singleClickable { onClick(section.label) },
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Clip and border use the same 16dp shape so the background and the outline line up. The
        // inner 10dp padding around the 36dp image makes the box 56dp square, and the outer 12dp
        // on each side makes each card take 80dp of width.
        Box(
            modifier = modifier
                .padding(horizontal = 12.dp)
                .clip(RoundedCornerShape(16.dp))
                .border(BorderStroke(1.dp, MibevikTheme.colors.divider), RoundedCornerShape(16.dp))
                .background(MibevikTheme.colors.backgroundGroupedSecondary)
                .padding(10.dp),
            contentAlignment = Alignment.TopStart,
        ) {
            MibevikImage(
                model = section.iconUrl,
                modifier = Modifier.size(36.dp)
            )
        }
        Spacer(Modifier.size(6.dp))
        // One line with an ellipsis keeps long titles from changing the card height and
        // misaligning the row.
        Text(
            text = sectionTitle,
            style = MibevikTheme.typography.body3Medium,
            color = MibevikTheme.colors.textPrimary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
    }
}

@MibevikDevicePreview
@Composable
private fun MyCarMaintenanceContentPreview() {
    MibevikTheme {
    }
}
