/*
 * Renders a product-selection header row inside a RecyclerView by hosting Compose content in the
 * view holder's ComposeView. Each bind call sets new content wrapped in MibevikTheme. It passes
 * the item's model names and image URL to a private composable only when the item is a
 * ServiceDetailListItem; any other item gets empty themed content. The composable lays out two
 * single-line texts beside a fixed-size image, and a preview renders it with sample values.
 */
package com.bellemex.milavo.list.adapter.viewholder

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.bellemex.milavo.list.ServiceDetailListItem
import com.bellemex.milavo.list.base.MilavoRecyclerItem
import com.bellemex.milavo.list.base.MilavoRecyclerViewHolder
import kr.co.mibevik.designsystem.component.MibevikImage
import kr.co.mibevik.designsystem.theme.MibevikTheme

/**
 * The same ComposeView goes to the superclass as the item view and is kept so bind can replace its
 * content.
 */
class ProductCarImageHeaderViewHolder(private val composeView: ComposeView) : MilavoRecyclerViewHolder(composeView) {

    override fun bind(item: MilavoRecyclerItem) {
        // setContent replaces any earlier composition, so a recycled holder shows only the latest
        // bound item.
        composeView.setContent {
            MibevikTheme {
                if (item is ServiceDetailListItem) {
                    // A null image URL becomes an empty string because the composable's imageUrl
                    // parameter is non-null.
                    ProductCarImageHeaderContainer(
                        parentModel = item.macarParentModel,
                        macarModel = item.macarModel,
                        imageUrl = item.macarImageUrl ?: ""
                    )
                }
            }
        }
    }
}

@Composable
private fun ProductCarImageHeaderContainer(parentModel: String?, macarModel: String?, imageUrl: String) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(MibevikTheme.colors.backgroundBasePrimary)
            .padding(horizontal = 20.dp),
        horizontalArrangement = Arrangement.spacedBy(9.dp, Alignment.CenterHorizontally),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the column the width left after the 93dp image and the 9dp gap, so long
        // text is ellipsized instead of pushing the image out of the row.
        Column(
            modifier = Modifier.wrapContentHeight().weight(1f),
            verticalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterVertically),
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = "상품을 선택해주세요",
                modifier = Modifier.fillMaxWidth(),
                color = MibevikTheme.colors.textPrimary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MibevikTheme.typography.title1SemiBold,
            )
            Text(
                // Prefer the model name, then the parent model, when short enough; otherwise a generic label
                text = when {
                    // For example, a macarModel of "Model" (5 chars) gives "Model 전용". A
                    // 13-character model falls through to the parentModel check. The fixed label
                    // appears only when both names are null or longer than 12.
                    macarModel != null && macarModel.length <= 12 -> "%s 전용".format(macarModel)
                    parentModel != null && parentModel.length <= 12 -> "%s 전용".format(parentModel)
                    else -> "내 차"
                },
                modifier = Modifier.fillMaxWidth(),
                color = MibevikTheme.colors.textSecondary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MibevikTheme.typography.title3Medium,
            )
        }

        // ContentScale.Fit scales the whole image into the fixed 93x53dp box and keeps its aspect
        // ratio.
        MibevikImage(
            model = imageUrl,
            modifier = Modifier
                .width(93.dp)
                .height(53.dp),
            contentScale = ContentScale.Fit,
        )
    }
}

@Preview
@Composable
private fun ProductCarImageHeaderContainerPreview() {
    MibevikTheme {
        // "Model" is 5 characters, so the preview shows the macarModel branch of the label.
        ProductCarImageHeaderContainer(
            parentModel = "Parent model",
            macarModel = "Model",
            imageUrl = ""
        )
    }
}
