/*
 * Renders a Compose row in a RecyclerView that features one mechanic: overlapping circular photos
 * of all mechanics, the featured mechanic's name and career line, and a chevron when there is more
 * than one. The view holder ignores the bound item and draws from the McPlace.MechanicInfo given
 * to its constructor. So every bind of the same holder shows the same content. bind sorts the
 * mechanics by descending sequence, takes the last one (the lowest sequence) as the featured
 * mechanic, and passes the photo URLs and a click wrapper to MechanicInfoContainer. That function
 * lays the photos out with MechanicInfoOverlappingImages. Nothing is rendered when mechanicInfo or
 * its mechanics list is null or empty.
 */
package com.bellemex.milavo.list.adapter.viewholder

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.bellemex.milavo.list.base.MilavoRecyclerItem
import com.bellemex.milavo.list.base.MilavoRecyclerViewHolder
import com.bellemex.milavo.server.data.McPlace
import java.time.Year
import java.time.ZoneId
import kr.co.mibevik.designsystem.component.MibevikImage
import kr.co.mibevik.designsystem.icon.MibevikIcons
import kr.co.mibevik.designsystem.theme.MibevikTheme

class MechanicInfoViewHolder(
    private val composeView: ComposeView,
    private val mechanicInfo: McPlace.MechanicInfo?,
    private val onClick: () -> Unit,
): MilavoRecyclerViewHolder(composeView) {
    override fun bind(item: MilavoRecyclerItem) {
        // setContent replaces the whole composition on each bind.
        composeView.setContent {
            MibevikTheme {
                // Keyed on the mechanics list, so the list is sorted again only when that list
                // changes; for example, sequences 1, 3, 2 become 3, 2, 1.
                val sortedMechanics = remember(mechanicInfo?.mechanics) {
                    mechanicInfo?.mechanics?.sortedByDescending { it.sequence }
                }
                // With sequences 3, 2, 1 the featured mechanic has sequence 1. imageUrlList keeps
                // the descending order, so that mechanic's photo is drawn last, on top of the
                // others.
                val item = sortedMechanics?.lastOrNull()
                val imageUrlList = sortedMechanics?.map { it.imageUrl }

                // Both values are non-null whenever the list is non-empty, and an empty list
                // leaves item null, so nothing is drawn.
                if (item != null && imageUrlList != null) {
                    // Clicks only react when more than one mechanic is available
                    val removeOnClick = {
                        if ((sortedMechanics?.count() ?: 0) > 1) {
                            onClick()
                        }
                    }

                    MechanicInfoContainer(
                        imageUrlList = imageUrlList,
                        mechanic = item,
                        onClickPlace = removeOnClick,
                    )
                }
            }
        }
    }
}

@Composable
fun MechanicInfoContainer(
    imageUrlList: List<String>,
    mechanic: McPlace.Mechanic,
    onClickPlace: () -> Unit,
) {
    // The whole row is clickable, but with a single mechanic the passed handler does nothing,
    // which matches the chevron being omitted.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = MibevikTheme.colors.backgroundBasePrimary)
            .padding(horizontal = 20.dp, vertical = 0.dp)
            .clickable(onClick = onClickPlace),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        MechanicInfoOverlappingImages(imageUrlList = imageUrlList)
        Spacer(modifier = Modifier.width(12.dp))

        // weight(1f) gives the text column the width left after the photos and the optional
        // chevron, and the one-line ellipsis keeps long names from wrapping.
        Column(modifier = Modifier.weight(1f)) {

            Text(
                modifier = Modifier.fillMaxWidth(),
                text = String.format("대표 정비사 : %s님", mechanic.name),
                style = MibevikTheme.typography.title3SemiBold,
                color = MibevikTheme.colors.textPrimary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )

            // Current year minus the career value, never below zero, counted inclusively
            val career =
                Year.now(ZoneId.of("Asia/Seoul")).minusYears(mechanic.career.toLong()).value.coerceAtLeast(0) + 1

            Text(
                modifier = Modifier.fillMaxWidth(),
                text = String.format("자동차 정비 경력 %d년", career),
                style = MibevikTheme.typography.body3Medium,
                color = MibevikTheme.colors.textTertiary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }
        Spacer(modifier = Modifier.width(12.dp))

        // The chevron follows the same more-than-one rule as the click wrapper, counted here by
        // photo URLs, of which there is one per mechanic.
        if (imageUrlList.size > 1) {
            MibevikImage(
                model = MibevikIcons.SystemIcon.ChevronRight,
                colorFilter = ColorFilter.tint(color = MibevikTheme.colors.textQuaternary),
                modifier = Modifier.size(size = 24.dp),
            )
        }
    }
}

@Composable
fun MechanicInfoOverlappingImages(imageUrlList: List<String>) {
    // With 52dp boxes and -20dp spacing, each photo starts 32dp after the previous one, so three
    // photos span 52 + 2 × 32 = 116dp.
    Row(
        verticalAlignment = Alignment.Top,
        // Negative spacing makes the images overlap
        horizontalArrangement = Arrangement.spacedBy((-20).dp),
    ) {
        // Each 48dp photo sits centred in a 52dp circle of the secondary background, which leaves
        // a 2dp ring that separates the overlapping photos.
        imageUrlList.forEachIndexed { _, imageUrl ->
            Box(
                modifier = Modifier
                    .size(52.dp)
                    .clip(CircleShape)
                    .background(
                        color = MibevikTheme.colors.backgroundBaseSecondary,
                        shape = CircleShape,
                    ),
                contentAlignment = Alignment.Center,
            ) {
                MibevikImage(
                    modifier = Modifier
                        .size(48.dp)
                        .clip(CircleShape)
                        .background(
                            color = MibevikTheme.colors.backgroundBaseSecondary,
                            shape = CircleShape,
                        ),
                    model = imageUrl,
                    contentScale = ContentScale.Crop,
                )
            }
        }
    }
}

@Preview("MechanicInfoContainerPreview")
@Composable
private fun MechanicInfoContainerPreview() {
    MibevikTheme {
    }
}

@Preview("MechanicInfoOverlappingImagesPreview")
@Composable
private fun MechanicInfoOverlappingImagesPreview() {
    MibevikTheme {
        // A single placeholder string is passed as the only model, so the preview lays out one
        // 52dp circle.
        MechanicInfoOverlappingImages(
            imageUrlList = listOf("These are mock images for previews :)"),
        )
    }
}
