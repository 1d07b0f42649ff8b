/*
 * Renders the tire product selection screen for a reservation: a title, a tire-size button, one
 * product card and, when there is a choice, a button to pick another tire. The layout is driven by
 * where selectedIndex sits relative to baseIndex in products. That difference is sent as offset
 * with most intents and chooses the title, label and alias texts through the private helpers
 * below. The helpers are composable because they read string resources. The function keeps no
 * state of its own: impressions and clicks all leave through onIntent, and the caller supplies new
 * indexes.
 */
package kr.co.mibevik.feature.tirereservation.selectproduct.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import kr.co.mibevik.core.model.product.Product
import kr.co.mibevik.core.model.product.ProductGroup
import kr.co.mibevik.designsystem.component.MibevikTextButton
import kr.co.mibevik.designsystem.icon.MibevikIcons
import kr.co.mibevik.designsystem.model.ButtonSize
import kr.co.mibevik.designsystem.model.ButtonVariant
import kr.co.mibevik.designsystem.theme.MibevikTheme
import kr.co.mibevik.feature.tirereservation.selectproduct.TireReservationSelectProductIntent
import com.bellemex.milavo.R

@Composable
internal fun TireReservationSelectProductContent(
    products: List<Product>,
    productGroup: ProductGroup,
    tireSize: String,
    baseIndex: Int,
    selectedIndex: Int,
    replacementCost: Int,
    onIntent: (TireReservationSelectProductIntent) -> Unit,
) {
    // selectedIndex must lie within products, and so must baseIndex for the helpers, because every
    // lookup indexes the list without a check.
    val productInfo = products[selectedIndex]
    val productTitle = getTitle(
        products = products,
        selectedIndex = selectedIndex,
        baseIndex = baseIndex,
    )
    val productLabel = getProductLabel(
        products = products,
        selectedIndex = selectedIndex,
        baseIndex = baseIndex,
    )
    val productAlias = getProductAlias(
        products = products,
        selectedIndex = selectedIndex,
        baseIndex = baseIndex,
    )

    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Spacer(modifier = Modifier.height(12.dp))
        Text(
            text = productTitle,
            color = MibevikTheme.colors.textPrimary,
            style = MibevikTheme.typography.heading3SemiBold,
        )
        Spacer(modifier = Modifier.height(8.dp))

        // This is keyed only on tireSize, so it runs on first composition and again only when the
        // size changes. A new selectedIndex alone does not resend TireSizeShow, and the event
        // carries the offset and product captured when the effect launched.
        LaunchedEffect(tireSize) {
            onIntent(
                TireReservationSelectProductIntent.TireSizeShow(
                    tireSize = tireSize,
                    productGroupCode = productGroup.code,
                    offset = selectedIndex - baseIndex,
                    productId = productInfo.serverId,
                )
            )
        }
        // The click intent carries the whole productGroup, while the show event above sends only
        // its code.
        MibevikTextButton(
            label = stringResource(R.string.tire_reservation_select_product_tire_size, tireSize),
            onClick = {
                onIntent(
                    TireReservationSelectProductIntent.TireSizeClick(
                        tireSize = tireSize,
                        productGroup = productGroup,
                        offset = selectedIndex - baseIndex,
                        productId = productInfo.serverId,
                    )
                )
            },
            size = ButtonSize.Medium,
            variant = ButtonVariant.Tertiary,
            leadingIcon = MibevikIcons.SystemIcon.ChevronDown,
            modifier = Modifier.offset(x = (-8).dp),
        )

        // The weighted spacers at the top and bottom split the leftover height equally, which
        // keeps the card and the other-tire button centred vertically in the remaining space.
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Spacer(modifier = Modifier.weight(1f))

            // This follows the same key rule as TireSizeShow: one CardShow per tireSize, not per
            // change of selection.
            LaunchedEffect(tireSize) {
                onIntent(
                    TireReservationSelectProductIntent.CardShow(
                        product = productInfo,
                        productGroupCode = productGroup.code,
                        offset = selectedIndex - baseIndex,
                    )
                )
            }
            // The displayed price is the difference from replacementCost. For example, a salePrice
            // of 120000 with a replacementCost of 100000 shows 20000, and a salePrice of 90000
            // shows -10000.
            TireReservationSelectProductCardItem(
                imageUrl = productInfo.secondaryImageUrl,
                productLabel = productLabel,
                productAlias = productAlias,
                productName = productInfo.productName,
                price = productInfo.salePrice - replacementCost,
                onClick = {
                    onIntent(
                        TireReservationSelectProductIntent.CardClick(
                            product = productInfo,
                            productGroupCode = productGroup.code,
                            baseIndex = baseIndex,
                            selectedIndex = selectedIndex,
                            replacementCost = replacementCost,
                        )
                    )
                },
                priceRangeView = {
                    if (products.size > 1) {
                        // This view is built only when there are at least two products to range
                        // over, and it takes replacementCost as its reference price.
                        TireReservationSelectProductPriceRangeView(
                            products = products,
                            basePrice = replacementCost,
                            selectedIndex = selectedIndex,
                        )
                    }
                },
            )
            Spacer(modifier = Modifier.height(32.dp))

            // With a single product there is nothing else to offer, so both the impression event
            // and the button are left out.
            if (products.size > 1) {
                LaunchedEffect(tireSize) {
                    onIntent(
                        TireReservationSelectProductIntent.OtherTireShow(
                            productGroupCode = productGroup.code,
                            offset = selectedIndex - baseIndex,
                            productId = productInfo.serverId,
                        )
                    )
                }
                MibevikTextButton(
                    label = stringResource(R.string.tire_reservation_select_product_other_tire),
                    onClick = {
                        onIntent(
                            TireReservationSelectProductIntent.OtherTireClick(
                                products = products,
                                productId = productInfo.serverId,
                                productGroupCode = productGroup.code,
                                baseIndex = baseIndex,
                                selectedIndex = selectedIndex,
                                replacementCost = replacementCost,
                            )
                        )
                    },
                    size = ButtonSize.Medium,
                    variant = ButtonVariant.Tertiary,
                    leadingIcon = MibevikIcons.SystemIcon.ChevronDown,
                )
            }

            Spacer(modifier = Modifier.weight(1f))
        }
    }
}

/**
 * Picks the heading from diff = selectedIndex - baseIndex. When diff is 0 the heading depends on
 * the selected product's type. A positive diff uses the "expensive" text and a negative one the
 * "cheap" text, both formatted with the base product's alias. For example, baseIndex 2 and
 * selectedIndex 1 give diff -1, so the cheap title is used.
 */
@Composable
private fun getTitle(
    products: List<Product>,
    selectedIndex: Int,
    baseIndex: Int,
): String {
    val diff = selectedIndex - baseIndex
    return when {
        diff == 0 -> {
            when (products[selectedIndex].productType) {
                "TIRE_OE" -> stringResource(R.string.tire_reservation_select_product_title_oe)
                "TIRE_OE_REPLACEMENT" -> stringResource(R.string.tire_reservation_select_product_title_oe_replacement)
                else -> stringResource(R.string.tire_reservation_select_product_title_aftermarket)
            }
        }
        diff > 0 -> stringResource(
            R.string.tire_reservation_select_product_title_suffix_expensive,
            getBaseProductAlias(products = products, index = baseIndex)
        )
        else -> stringResource(
            R.string.tire_reservation_select_product_title_suffix_cheap,
            getBaseProductAlias(products = products, index = baseIndex)
        )
    }
}

/**
 * Returns an empty string for every product except the base one. The prefix check matches both
 * "TIRE_OE" and "TIRE_OE_REPLACEMENT". The only caller passes no alias, so the OE label is
 * formatted with an empty string.
 */
@Composable
private fun getProductLabel(
    products: List<Product>,
    selectedIndex: Int,
    baseIndex: Int,
    alias: String? = null,
) : String {
    return when {
        selectedIndex == baseIndex -> {
            if (products[selectedIndex].productType.startsWith("TIRE_OE")) {
                stringResource(R.string.tire_reservation_select_product_label_oe, alias ?: "")
            } else {
                stringResource(R.string.tire_reservation_select_product_label_aftermarket)
            }
        }
        else -> ""
    }
}

/**
 * The base product gets its type alias. Any other product gets the expensive or cheap alias, plus
 * the popular suffix when it sits exactly one step from the base and at least two products lie on
 * that side. With lastIndex 4 and baseIndex 2, diff 1 gives 4 - 2 = 2 > 1, so the suffix is added;
 * with lastIndex 3 it is not. On the cheap side, diff -1 needs baseIndex > 1, so baseIndex 2 adds
 * the suffix and baseIndex 1 does not.
 */
@Composable
private fun getProductAlias(
    products: List<Product>,
    selectedIndex: Int,
    baseIndex: Int,
) : String {
    val diff = selectedIndex - baseIndex
    return if (diff == 0) {
        getBaseProductAlias(products = products, index = baseIndex)
    } else {
        val suffix = if (diff > 0) {
            val popularSuffix = if (diff == 1 && products.lastIndex - baseIndex > 1) {
                stringResource(R.string.tire_reservation_select_product_alias_popular)
            } else {
                ""
            }
            stringResource(R.string.tire_reservation_select_product_alias_expensive) + popularSuffix
        } else {
            val popularSuffix = if (diff == -1 && baseIndex > 1) {
                stringResource(R.string.tire_reservation_select_product_alias_popular)
            } else {
                ""
            }
            stringResource(R.string.tire_reservation_select_product_alias_cheap) + popularSuffix
        }
        suffix
    }
}

/**
 * Any productType other than the two OE strings, including an unknown one, maps to the aftermarket
 * alias.
 */
@Composable
private fun getBaseProductAlias(
    products: List<Product>,
    index: Int,
) : String {
    return when (products[index].productType) {
        "TIRE_OE" -> stringResource(R.string.tire_reservation_select_product_alias_oe)
        "TIRE_OE_REPLACEMENT" -> stringResource(R.string.tire_reservation_select_product_alias_oe_replacement)
        else -> stringResource(R.string.tire_reservation_select_product_alias_aftermarket)
    }
}

@Preview(showBackground = true)
@Composable
fun TireReservationSelectProductContentPreview() {
    MibevikTheme {
    }
}
