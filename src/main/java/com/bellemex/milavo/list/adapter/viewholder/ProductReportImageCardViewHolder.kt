/*
 * Renders one selectable product card of a service-detail list inside a RecyclerView row, using
 * Compose hosted in a ComposeView. The view holder's bind turns a ServiceDetailListItem into plain
 * strings and lists. It computes the sale price, struck-through price and discount label through
 * the three @Composable helpers, then hands them to ProductReportImageCardContainer with lambdas
 * that close over the item. The card always shows a header and a price row; only while the item is
 * selected does it add a detail section, which picks one of four image layouts by the number of
 * report image URLs. Each layout reports how many images it shows through onShowImage when it
 * enters composition, and taps report an image index or a separate "more" event back up through
 * the holder.
 */
package com.bellemex.milavo.list.adapter.viewholder

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.bellemex.milavo.R
import com.bellemex.milavo.list.ServiceDetailListItem
import com.bellemex.milavo.list.base.MilavoRecyclerItem
import com.bellemex.milavo.list.base.MilavoRecyclerViewHolder
import com.bellemex.milavo.server.data.McCoupon
import com.bellemex.milavo.util.extension.comma

import kr.co.mibevik.designsystem.component.MibevikImage
import kr.co.mibevik.designsystem.icon.MibevikIcons
import kr.co.mibevik.designsystem.theme.MibevikTheme

/**
 * A product card of the service detail list that shows the product's report images while it is
 * selected. The callbacks get the row's item and, for image events, the shown sale price.
 */
class ProductReportImageCardViewHolder(
    private val composeView: ComposeView,
    private val onClickProduct: (ServiceDetailListItem) -> Unit,
    private val onShowImage: (ServiceDetailListItem, String, Int) -> Unit,
    private val onClickImage: (ServiceDetailListItem, String, Int) -> Unit,
    private val onClickImageMore: (ServiceDetailListItem, String) -> Unit,
) : MilavoRecyclerViewHolder(composeView) {

    /**
     * Each call sets the ComposeView's content anew from the current item, and the lambdas capture
     * that item, so the callbacks report the row that was last bound.
     */
    override fun bind(recyclerItem: MilavoRecyclerItem?) {
        // A null item, an item of another type, or an item without a product returns before
        // setContent, so the view keeps the content of its previous bind.
        val item = recyclerItem as? ServiceDetailListItem ?: return
        val product = item.product ?: return
        val coupon = item.coupon
        // A null image list becomes empty, which makes the detail section skip the image area
        // entirely.
        val reportImageUrls = item.images?.map { it.url } ?: emptyList()

        composeView.setContent {
            MibevikTheme {
                // getSalePrice, getPrice and getDiscountLabel are @Composable because they read
                // string resources, so they must run here inside the content lambda rather than in
                // bind itself. The same salePrice string goes to the card and to all three image
                // callbacks, so the callbacks receive exactly the text the card shows.
                val salePrice = getSalePrice(product.salePrice, coupon)
                // A missing reservation count is treated as 0; with a coupon that has no label of
                // its own, that selects the first-reservation title.
                ProductReportImageCardContainer(
                    isSelected = item.isSelected,
                    productName = product.productName,
                    detailLabel = product.productDetail,
                    subDetailLabel = product.productSubDetail,
                    // Struck through as the other product cards do: the list price when the
                    // product has one, else the plain sale price under a coupon
                    price = getPrice(product.price, product.salePrice, product.originalPrice(), coupon),
                    salePrice = salePrice,
                    reportImageUrls = reportImageUrls,
                    discountLabel = getDiscountLabel(item.reservationCount?.reservationCount ?: 0, coupon),
                    onClick = { onClickProduct(item) },
                    onShowImage = { count -> onShowImage(item, salePrice, count) },
                    onClickImage = { index -> onClickImage(item, salePrice, index) },
                    onClickImageMore = { onClickImageMore(item, salePrice) }
                )
            }
        }
    }
}

/**
 * Stateless card body: everything it shows comes from parameters, and selection only changes
 * colours, line limits and whether the detail section is composed. Callers own isSelected; tapping
 * the card calls onClick and toggles nothing itself.
 */
@Composable
fun ProductReportImageCardContainer(
    isSelected: Boolean,
    productName: String,
    detailLabel: String,
    subDetailLabel: String,
    price: String?,
    salePrice: String?,
    reportImageUrls: List<String>,
    discountLabel: String?,
    onClick: () -> Unit,
    onShowImage: (Int) -> Unit,
    onClickImage: (Int) -> Unit,
    onClickImageMore: () -> Unit
) {
    // Modifier order matters here: the background is drawn before the 20 dp horizontal padding, so
    // that padding acts as an outer margin filled with the base colour. The Surface's shape,
    // border and clickable area sit inside that margin, and the border switches to the accent
    // colour when the card is selected.
    Surface(
        color = MibevikTheme.colors.backgroundBasePrimary,
        shape = RoundedCornerShape(16.dp),
        border = BorderStroke(
            width = 1.dp,
            color = if(isSelected) MibevikTheme.colors.fieldBorderAccent else MibevikTheme.colors.buttonBorderTertiary
        ),
        modifier = Modifier
            .fillMaxWidth()
            .background(MibevikTheme.colors.backgroundBasePrimary)
            .padding(horizontal = 20.dp)
            .clickable(onClick = onClick)
    ) {
        // This 20 dp padding lies inside the border, so the content keeps a fixed distance from
        // the rounded outline.
        Column(Modifier
            .fillMaxWidth()
            .padding(20.dp)) {
            ProductReportImageCardHeader(
                modifier = Modifier.fillMaxWidth(),
                isSelected = isSelected,
                title = productName
            )

            Spacer(modifier = Modifier.height(8.dp))

            ProductReportImageCardPrice(
                modifier = Modifier.fillMaxWidth(),
                isSelected = isSelected,
                price = price,
                salePrice = salePrice,
                discountLabel = discountLabel
            )

            // The detail section leaves composition when the card is deselected, so the chosen
            // image layout's LaunchedEffect fires again the next time the card is selected.
            if(isSelected) {
                ProductReportImageCardDetailSection(
                    modifier = Modifier.fillMaxWidth(),
                    detailLabel = detailLabel,
                    subDetailLabel = subDetailLabel,
                    reportImageUrls = reportImageUrls,
                    onShowImage = onShowImage,
                    onClickImage = onClickImage,
                    onClickImageMore = onClickImageMore
                )
            }
        }
    }
}

/**
 * Check-circle icon and title. A selected card gets the filled, accent-tinted icon and lets the
 * title wrap to two lines; an unselected card gets the outline icon in the disabled colour and a
 * single ellipsized line.
 */
@Composable
private fun ProductReportImageCardHeader(
    modifier: Modifier = Modifier,
    isSelected: Boolean,
    title: String
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(6.dp)
    ) {
        MibevikImage(
            model = if (isSelected) MibevikIcons.SystemIcon.CheckCircleFill
            else MibevikIcons.SystemIcon.CheckCircle,
            modifier = Modifier.size(24.dp),
            colorFilter = if (isSelected) ColorFilter.tint(MibevikTheme.colors.textAccent)
            else ColorFilter.tint(MibevikTheme.colors.textDisabled)
        )
        Text(
            text = title,
            maxLines = if (isSelected) 2 else 1,
            overflow = TextOverflow.Ellipsis,
            style = MibevikTheme.typography.title1SemiBold,
            color = MibevikTheme.colors.textPrimary
        )
    }
}

/**
 * Price line laid out from the start edge: the discount chip, then the struck-through price with
 * its unit, then the sale price with its unit.
 */
@Composable
private fun ProductReportImageCardPrice(
    modifier: Modifier = Modifier,
    isSelected: Boolean,
    price: String?,
    salePrice: String?,
    discountLabel: String?
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The struck-through price block is nested inside this let, so it is composed only when a
        // discount label exists. With discountLabel null, the row holds just the sale price,
        // whatever the price is.
        discountLabel?.let {
            Text(
                text = discountLabel,
                color = if (isSelected) MibevikTheme.colors.textAccent else MibevikTheme.colors.textSecondary,
                style = MibevikTheme.typography.caption1Medium,
                modifier = Modifier
                    .background(
                        shape = RoundedCornerShape(4.dp),
                        color = if (isSelected) MibevikTheme.colors.backgroundAccentLight.copy(alpha = 0.5f)
                        else MibevikTheme.colors.buttonBackgroundElevatedLight
                    )
                    .padding(horizontal = 4.dp)
            )

            Spacer(modifier = Modifier.width(6.dp))

            // A null price drops the struck-through text, its unit and the trailing 6 dp gap,
            // leaving only the chip's own spacer before the sale price.
            price?.let {
                Text(
                    text = price,
                    color = MibevikTheme.colors.textQuaternary,
                    style = MibevikTheme.typography.body3Regular,
                    textDecoration = TextDecoration.LineThrough,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )

                Text(
                    text = stringResource(id = R.string.product_card_price_unit),
                    color = MibevikTheme.colors.textQuaternary,
                    style = MibevikTheme.typography.body3Regular
                )

                Spacer(modifier = Modifier.width(6.dp))
            }
        }

        // The unit is appended with no separator. For example, salePrice "12,000" is followed
        // directly by the product_card_price_unit text.
        Text(
            text = "%s%s".format(salePrice, stringResource(id = R.string.product_card_price_unit)),
            color = MibevikTheme.colors.textPrimary,
            style = MibevikTheme.typography.title3SemiBold
        )
    }
}

/**
 * Shows a divider, then the two detail texts with the sub-detail first, then a 158 dp rounded
 * image area when there are URLs.
 */
@Composable
private fun ProductReportImageCardDetailSection(
    modifier: Modifier = Modifier,
    detailLabel: String,
    subDetailLabel: String,
    reportImageUrls: List<String>,
    onShowImage: (Int) -> Unit,
    onClickImage: (Int) -> Unit,
    onClickImageMore: () -> Unit
) {
    Column(modifier) {
        HorizontalDivider(
            thickness = 1.dp,
            color = MibevikTheme.colors.divider,
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 16.dp)
        )

        Text(
            text = subDetailLabel,
            color = MibevikTheme.colors.textSecondary,
            style = MibevikTheme.typography.body3Medium
        )

        Spacer(modifier = Modifier.height(6.dp))

        Text(
            text = detailLabel,
            color = MibevikTheme.colors.textSecondary,
            style = MibevikTheme.typography.body2Regular
        )

        // An empty list skips both the spacer and the image area. Past this check the list holds
        // at least one URL, which is why the last branch can call first() without a size check.
        if(reportImageUrls.isNotEmpty()) {
            Spacer(modifier = Modifier.height(12.dp))

            Surface(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(158.dp),
                shape = RoundedCornerShape(8.dp)
            ) {
                // onShowImage receives the number of images visible in the chosen layout
                if (reportImageUrls.size >= 4) {
                    // Four or more URLs: only the first three are drawn, and the third tile
                    // carries a dimmed "more" overlay. With 6 URLs, this layout still reports 3
                    // shown.
                    ProductReportImageCardMainWithMoreOverlay(
                        modifier = Modifier.fillMaxSize(),
                        mainUrl = reportImageUrls.first(),
                        topUrl = reportImageUrls[1],
                        bottomUrl = reportImageUrls[2],
                        onShowImage = { onShowImage(3) },
                        onClickImage = onClickImage,
                        onClickImageMore = onClickImageMore
                    )
                } else if (reportImageUrls.size == 3) {
                    // Exactly three URLs: one large image on the left and two stacked on the
                    // right, clickable as indices 0, 1 and 2.
                    ProductReportImageCardMainWithStacked(
                        modifier = Modifier.fillMaxSize(),
                        mainUrl = reportImageUrls.first(),
                        topUrl = reportImageUrls[1],
                        bottomUrl = reportImageUrls[2],
                        onShowImage = { onShowImage(3) },
                        onClickImage = onClickImage
                    )
                } else if (reportImageUrls.size == 2) {
                    // Two URLs split the width evenly and report 2 shown.
                    ProductReportImageCardSideBySide(
                        modifier = Modifier.fillMaxSize(),
                        leftUrl = reportImageUrls.first(),
                        rightUrl = reportImageUrls[1],
                        onShowImage = { onShowImage(2) },
                        onClickImage = onClickImage
                    )
                } else {
                    // This branch is reached only with exactly one URL, given the isNotEmpty guard
                    // above.
                    ProductReportImageCardSingle(
                        modifier = Modifier.fillMaxSize(),
                        imageUrl = reportImageUrls.first(),
                        onClickImage = onClickImage,
                        onShowImage = { onShowImage(1) }
                    )
                }
            }
        }
    }
}

/**
 * A single image fills the whole area, cropped to fit, and a tap reports index 0.
 */
@Composable
private fun ProductReportImageCardSingle(
    modifier: Modifier = Modifier,
    imageUrl: String,
    onClickImage: (Int) -> Unit,
    onShowImage: () -> Unit
) {
    // A LaunchedEffect keyed on Unit runs when this composable enters composition and not on later
    // recompositions, so onShowImage fires once per appearance rather than on every redraw.
    LaunchedEffect(Unit) { onShowImage() }

    MibevikImage(
        model = imageUrl,
        modifier = modifier.clickable { onClickImage(0) },
        contentScale = ContentScale.Crop
    )
}

/**
 * Two equal-weight images separated by 2 dp, each filling the 158 dp height and cropped. A tap
 * reports 0 for the left image and 1 for the right.
 */
@Composable
private fun ProductReportImageCardSideBySide(
    modifier: Modifier = Modifier,
    leftUrl: String,
    rightUrl: String,
    onShowImage: () -> Unit,
    onClickImage: (Int) -> Unit
) {
    LaunchedEffect(Unit) { onShowImage() }

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(2.dp),
        verticalAlignment = Alignment.Top
    ) {
        MibevikImage(
            model = leftUrl,
            modifier = Modifier
                .fillMaxHeight()
                .weight(1f)
                .clickable { onClickImage(0) },
            contentScale = ContentScale.Crop
        )
        MibevikImage(
            model = rightUrl,
            modifier = Modifier
                .fillMaxHeight()
                .weight(1f)
                .clickable { onClickImage(1) },
            contentScale = ContentScale.Crop
        )
    }
}

/**
 * The main image takes half the width; the other half is a column of two equal-weight images with
 * a 2 dp gap. Indices follow list order: 0 for the main image, 1 for the top and 2 for the bottom.
 */
@Composable
private fun ProductReportImageCardMainWithStacked(
    modifier: Modifier = Modifier,
    mainUrl: String,
    topUrl: String,
    bottomUrl: String,
    onShowImage: () -> Unit,
    onClickImage: (Int) -> Unit
) {
    LaunchedEffect(Unit) { onShowImage() }

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(2.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        MibevikImage(
            model = mainUrl,
            modifier = Modifier
                .fillMaxHeight()
                .weight(1f)
                .clickable { onClickImage(0) },
            contentScale = ContentScale.Crop
        )
        Column(
            modifier = Modifier
                .fillMaxHeight()
                .weight(1f),
            verticalArrangement = Arrangement.spacedBy(2.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            MibevikImage(
                model = topUrl,
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .clickable { onClickImage(1) },
                contentScale = ContentScale.Crop
            )
            MibevikImage(
                model = bottomUrl,
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .clickable { onClickImage(2) },
                contentScale = ContentScale.Crop
            )
        }
    }
}

/**
 * Uses the same split as the stacked layout, but the lower right tile is a Box that lays a dimmed
 * overlay with a plus icon and the common_more text over the third image.
 */
@Composable
private fun ProductReportImageCardMainWithMoreOverlay(
    modifier: Modifier = Modifier,
    mainUrl: String,
    topUrl: String,
    bottomUrl: String,
    onShowImage: () -> Unit,
    onClickImage: (Int) -> Unit,
    onClickImageMore: () -> Unit,
) {
    LaunchedEffect(Unit) { onShowImage() }

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(2.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        MibevikImage(
            model = mainUrl,
            modifier = Modifier
                .fillMaxHeight()
                .weight(1f)
                .clickable { onClickImage(0) },
            contentScale = ContentScale.Crop
        )
        Column(
            modifier = Modifier
                .fillMaxHeight()
                .weight(1f),
            verticalArrangement = Arrangement.spacedBy(2.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            MibevikImage(
                model = topUrl,
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .clickable { onClickImage(1) },
                contentScale = ContentScale.Crop
            )
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                contentAlignment = Alignment.Center
            ) {
                // The third image's click goes to onClickImageMore rather than onClickImage(2), so
                // this layout passes only indices 0 and 1 to onClickImage.
                MibevikImage(
                    model = bottomUrl,
                    modifier = Modifier
                        .fillMaxSize()
                        .clickable { onClickImageMore() },
                    contentScale = ContentScale.Crop
                )
                // The dim overlay is drawn above the image. Its content is centred vertically and
                // shifted slightly toward the start edge by the negative horizontal bias.
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(MibevikTheme.colors.dimmedBasic),
                    contentAlignment = BiasAlignment(
                        horizontalBias = -0.064f,
                        verticalBias = 0f
                    ),
                ) {
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(2.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        MibevikImage(
                            model = MibevikIcons.SystemIcon.Plus,
                            modifier = Modifier.size(14.dp),
                            colorFilter = ColorFilter.tint(MibevikTheme.colors.textOnColor)
                        )
                        Text(
                            text = stringResource(id = R.string.common_more),
                            color = MibevikTheme.colors.textOnColor,
                            style = MibevikTheme.typography.caption1Medium
                        )
                    }
                }
            }
        }
    }
}

/**
 * Returns null when no coupon is applied, which hides the discount chip and, with it, the
 * struck-through price. With a coupon, the coupon's own non-empty discountLabel wins. Otherwise
 * the title depends on vmCount: vmCount 0 gives the first-reservation title, and vmCount 3 gives
 * the coupon-price title.
 */
@Composable
fun getDiscountLabel(vmCount: Int, appliedCoupon: McCoupon?) =
    appliedCoupon?.let {
        if(it.discountLabel.isNullOrEmpty()) {
            if(vmCount < 1) {
                stringResource(id = R.string.service_detail_product_card_first_reservation_price_title)
            } else {
                stringResource(id = R.string.service_detail_product_card_coupon_price_title)
            }
        } else {
            it.discountLabel
        }
    }

/**
 * Arguments are positional: the card passes product.price, product.salePrice and
 * product.originalPrice() into productName, price and salePrice. If the first string is non-empty
 * and the Long is 0 or more, the Long is formatted with comma(). Otherwise the second string is
 * formatted only when a coupon is applied, and null comes back without one. For example, a
 * non-empty first string with -1 and no coupon yields null.
 */
@Composable
fun getPrice(productName: String, price: String, salePrice: Long, appliedCoupon: McCoupon?) =
    if(productName.isNotEmpty() && salePrice >= 0) salePrice.comma()
    else appliedCoupon?.let { price.comma() }

/**
 * The coupon's appliedPrice takes priority. The raw price is formatted with comma() only when
 * there is no coupon or appliedPrice returns null.
 */
@Composable
fun getSalePrice(price: String, appliedCoupon: McCoupon?) =
    appliedCoupon?.appliedPrice(price) ?: price.comma()

/**
 * Selected card with four URLs, which exercises the "more" overlay layout and the discount chip
 * with the struck-through price.
 */
@Preview(showBackground = true)
@Composable
private fun ProductReportImageCardContainerPreview() {
    MibevikTheme {
        ProductReportImageCardContainer(
            isSelected = true,
            productName = "평일 점검 패키지",
            detailLabel = "유, 무상. 30분 이상 주행(100km 미만). 외부 경유. 증상이 지속될 경우 추가주행을 할 수 있으며 차량 소모품에 추가 상품을 필요로 합니다.",
            subDetailLabel = "최대한 자세히 적어주세요. 없는 경우 생략.",
            price = "15,000",
            salePrice = "12,000",
            reportImageUrls = listOf("url1", "url2", "url3", "url4"),
            discountLabel = "우수고객할인",
            onShowImage = {},
            onClick = {},
            onClickImage = {},
            onClickImageMore = {}
        )
    }
}

/**
 * The same data unselected: no detail section, the outline icon, a one-line title and a
 * secondary-coloured chip.
 */
@Preview(showBackground = true)
@Composable
private fun ProductReportImageCardContainerPreview2() {
    MibevikTheme {
        ProductReportImageCardContainer(
            isSelected = false,
            productName = "평일 점검 패키지",
            detailLabel = "유, 무상. 30분 이상 주행(100km 미만). 외부 경유. 증상이 지속될 경우 추가주행을 할 수 있으며 차량 소모품에 추가 상품을 필요로 합니다.",
            subDetailLabel = "최대한 자세히 적어주세요. 없는 경우 생략.",
            price = "15,000",
            salePrice = "12,000",
            reportImageUrls = listOf("url1", "url2", "url3", "url4"),
            discountLabel = "우수고객할인",
            onShowImage = {},
            onClick = {},
            onClickImage = {},
            onClickImageMore = {}
        )
    }
}

/**
 * Selected card with no images and no discount label, so only the sale price shows and the detail
 * section ends after the two texts. The empty price string never renders because the label is
 * null.
 */
@Preview(showBackground = true)
@Composable
private fun ProductReportImageCardContainerPreview3() {
    MibevikTheme {
        ProductReportImageCardContainer(
            isSelected = true,
            productName = "평일 점검 패키지",
            detailLabel = "유, 무상. 30분 이상 주행(100km 미만). 외부 경유. 증상이 지속될 경우 추가주행을 할 수 있으며 차량 소모품에 추가 상품을 필요로 합니다.",
            subDetailLabel = "최대한 자세히 적어주세요. 없는 경우 생략.",
            price = "",
            salePrice = "12,000",
            reportImageUrls = emptyList(),
            discountLabel = null,
            onShowImage = {},
            onClick = {},
            onClickImage = {},
            onClickImageMore = {}
        )
    }
}
