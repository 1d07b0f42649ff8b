/*
 * Shows a maintenance reservation screen driven by a view model's state flow, and turns the
 * model's side effects into activity launches, dialer calls and URL loads.
 * MaintenanceReservationScreen collects the state, asks for a location while no location is held,
 * sends refresh, coupon and location intents back to the model, and passes every UI event to it
 * through onIntent. MaintenanceReservationContainer chooses a layout for each state.
 * MaintenanceReservationContent builds the scrolling list of sections and lays a floating shop
 * banner over it. Refresh and coupon updates depend on isScreenVisible together with the current
 * state.
 */
package kr.co.mibevik.feature.maintenancereservation

import android.content.Intent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LifecycleResumeEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.bellemex.milavo.R
import com.bellemex.milavo.activity.product.ProductReservationListActivity
import com.bellemex.milavo.activity.service.ServiceListActivity
import com.bellemex.milavo.server.data.McPlace
import com.bellemex.milavo.server.data.McProduct
import com.bellemex.milavo.server.data.McProductGroup
import com.bellemex.milavo.ui.UIActionInterface
import com.bellemex.milavo.util.McConstant
import com.bellemex.milavo.util.PlaceUtils
import com.bellemex.milavo.util.ReservationUtils
import com.bellemex.milavo.util.TargetProductUtils
import com.bellemex.milavo.util.enums.TargetExposureArea
import kotlinx.coroutines.flow.filterIsInstance
import kr.co.mibevik.core.common.util.ObserveAsSideEffect
import kr.co.mibevik.core.common.util.PermissionLauncherForLocation
import kr.co.mibevik.core.ui.LoadingScreen
import kr.co.mibevik.core.ui.NetworkErrorScreen
import kr.co.mibevik.designsystem.theme.MibevikTheme
import kr.co.mibevik.feature.maintenancereservation.ui.FloatingBannerForNearShop
import kr.co.mibevik.feature.maintenancereservation.ui.FloatingBannerForRepurchaseShop
import kr.co.mibevik.feature.maintenancereservation.ui.MaintenanceButtonSection
import kr.co.mibevik.feature.maintenancereservation.ui.MaintenanceImageCardSection
import kr.co.mibevik.feature.maintenancereservation.ui.MaintenancePromotionBannerSection
import kr.co.mibevik.feature.maintenancereservation.ui.MaintenanceReservationFooter
import kr.co.mibevik.feature.maintenancereservation.ui.MaintenanceReservationImageBanner
import kr.co.mibevik.feature.maintenancereservation.ui.MaintenanceReservationTopAppBar
import kr.co.mibevik.feature.maintenancereservation.model.ShopBannerUiModel
import net.milavo.android.util.ActivityUtils
import net.milavo.android.util.LaunchUtils

/**
 * Vertical gap placed after each category, promotion and recommend section in the list.
 */
private val productGroupPaddingSize = 36.dp

@Composable
fun MaintenanceReservationScreen(
    model: MaintenanceReservationViewModel = hiltViewModel(),
    isScreenVisible: Boolean,
) {
    val context = LocalContext.current
    // filterIsInstance drops any emission that is not a MaintenanceReservationUiState, and Loading
    // is the value until the first matching one arrives. Collection also follows the lifecycle, so
    // updates pause while the screen is below the started state.
    val uiState by model.uiState
        .filterIsInstance<MaintenanceReservationUiState>()
        .collectAsStateWithLifecycle(MaintenanceReservationUiState.Loading)
    // Stays null until the first location callback. It also decides whether the permission
    // launcher is composed, so it must be set before the launcher leaves composition.
    var locationState: Pair<Double, Double>? by remember { mutableStateOf(null) }

    // Runs on each resume and again when isScreenVisible changes. Coupon state is refreshed only
    // when the screen is visible and already in Success, judged by uiState at the moment the
    // effect runs.
    LifecycleResumeEffect(isScreenVisible) {
        if (isScreenVisible && uiState is MaintenanceReservationUiState.Success)
            model.onIntent(MaintenanceReservationIntent.CouponStateUpdate)
        // Left empty because there is nothing to undo on pause or dispose. The block is still
        // required to close the effect.
        onPauseOrDispose { }
    }

    // Each side effect type maps to exactly one navigation action. The context captured above is
    // used for every launch.
    kr.co.mibevik.core.common.util.ObserveAsSideEffect(model.sideEffect) { effect ->
        when (effect) {
            is MaintenanceReservationSideEffect.NavigateToSearchPlace -> {
                // The SERVICE request code is passed so that the started activity can report a
                // result back.
                ActivityUtils.start(
                    ServiceListActivity::class.java, context, McConstant.RequestCode.SERVICE
                )
            }

            is MaintenanceReservationSideEffect.NavigateToCouponList -> {
                // effect.macarId is passed through unchanged as a named argument.
                LaunchUtils.showCouponList(context, effect.from, macarId = effect.macarId)
            }

            is MaintenanceReservationSideEffect.NavigateToHelpMenu -> {
                // Null is passed for the action callback, so no result handler is attached when a
                // help menu is opened.
                LaunchUtils.launchUrl(
                    context, effect.title, effect.landingUrl, effect.from, null
                )
            }

            is MaintenanceReservationSideEffect.NavigateToCall -> {
                LaunchUtils.callDial(context, effect.callNumber)
            }

            is MaintenanceReservationSideEffect.NavigateToReservationHistory -> {
                // The caller's "from" value travels as an Intent extra alongside the request code
                // given by the effect.
                val intent = Intent().putExtra("from", effect.from)
                ActivityUtils.start(
                    ProductReservationListActivity::class.java,
                    context,
                    effect.requestCode,
                    intent
                )
            }

            is MaintenanceReservationSideEffect.NavigateToProductReservation -> {
                // Merges the group with its matched group. The exposure area is then looked up
                // from the group's id, not taken from the effect.
                val mcProductGroup = McProductGroup.asMcProductGroup(
                    effect.productGroup, effect.matchedProductGroup
                )
                TargetProductUtils.clickTargetProduct(
                    context,
                    mcProductGroup,
                    TargetExposureArea.fromId(effect.productGroup.exposureAreaId),
                    null
                )
            }

            is MaintenanceReservationSideEffect.NavigateToLandingUrl -> {
                // Loads the URL with an empty title. A callback, when present, is wrapped in a
                // UIActionInterface; otherwise null is passed.
                LaunchUtils.launchUrl(
                    context,
                    "",
                    effect.landingUrl,
                    effect.from,
                    effect.callback?.let { callback -> UIActionInterface { callback(it) } })
            }

            is MaintenanceReservationSideEffect.NavigateToCustomerService -> {
                // Same as the landing URL case, except that the title is the localized contact-us
                // string.
                LaunchUtils.launchUrl(
                    context,
                    context.getString(R.string.common_contact_us),
                    effect.landingUrl,
                    effect.from,
                    effect.callback?.let { callback -> UIActionInterface { callback(it) } })
            }

            is MaintenanceReservationSideEffect.NavigateToPlaceDetail -> {
                val banner = effect.uiModel
                // Only RepurchaseShop banners start a reservation. Other banner types fall through
                // with no action. The exposure area is always placeDetail.
                if (banner is ShopBannerUiModel.RepurchaseShop) {
                    ReservationUtils.startReservation(
                        context,
                        effect.macarId,
                        TargetExposureArea.placeDetail,
                        McProductGroup.asMcProductGroup(banner.productGroup),
                        McProduct.asMcProduct(banner.product),
                        PlaceUtils.listItemFromPlace(McPlace.asMcPlace(banner.place)),
                        effect.from
                    )
                }
            }
        }
    }

    // Restarts whenever isScreenVisible changes. It sends RefreshClick only when the screen is
    // visible and not still Loading, so a load already in progress is not requested again.
    LaunchedEffect(isScreenVisible) {
        if (isScreenVisible && uiState !is MaintenanceReservationUiState.Loading)
            model.onIntent(MaintenanceReservationIntent.RefreshClick)
    }

    // The launcher is composed only while the screen is visible and no location is held. Once
    // locationState is set, the next recomposition drops it, so the model gets one LocationUpdate
    // for each time the state starts out null.
    if (isScreenVisible && locationState == null)
        PermissionLauncherForLocation {
            // Fallback coordinates when the location is unavailable
            val latitude = it?.latitude ?: 37.4136878
            // Latitude and longitude fall back separately, but both come from the same result
            // object, so a null result yields the fixed pair.
            val longitude = it?.longitude ?: 127.099919
            locationState = latitude to longitude
            // The pair was assigned just above, so the non-null assertion holds. The destructured
            // names shadow the outer latitude and longitude with the same values.
            locationState!!.let { (latitude, longitude) ->
                model.onIntent(
                    MaintenanceReservationIntent.LocationUpdate(latitude, longitude)
                )
            }
        }

    // The model's onIntent is passed as a method reference, so every UI event below goes straight
    // to the model.
    MaintenanceReservationContainer(
        state = uiState,
        onIntent = model::onIntent
    )
}

/**
 * Chooses the layout from the state inside a column with the grouped secondary background. None
 * adds nothing to the column.
 */
@Composable
internal fun MaintenanceReservationContainer(
    state: MaintenanceReservationUiState,
    onIntent: (intent: MaintenanceReservationIntent) -> Unit
) {
    Column(
        modifier = Modifier.background(
            color = MibevikTheme.colors.backgroundGroupedSecondary,
        )
    ) {
        when (state) {
            is MaintenanceReservationUiState.None -> {}
            is MaintenanceReservationUiState.Loading -> LoadingScreen()
            is MaintenanceReservationUiState.Error -> {
                // In the error layout the top bar never shows the new-coupon mark. Retry sends
                // RefreshClick and the secondary action sends SendEmailClick.
                MaintenanceReservationTopAppBar(
                    isNewCoupon = false,
                    onIntent = onIntent
                )
                NetworkErrorScreen(
                    description = stringResource(R.string.maintenance_reservation_error_description),
                    onRetry = { onIntent(MaintenanceReservationIntent.RefreshClick) },
                    onSecondaryClick = { onIntent(MaintenanceReservationIntent.SendEmailClick) },
                    supportingText = stringResource(R.string.common_email)
                )
            }

            is MaintenanceReservationUiState.Success -> {
                // In Success the top bar's coupon mark follows state.isNewCoupon.
                MaintenanceReservationTopAppBar(
                    isNewCoupon = state.isNewCoupon,
                    onIntent = onIntent
                )
                MaintenanceReservationContent(
                    success = state,
                    onIntent = onIntent
                )
            }
        }
    }
}

@Composable
private fun MaintenanceReservationContent(
    success: MaintenanceReservationUiState.Success,
    onIntent: (intent: MaintenanceReservationIntent) -> Unit
) {
    val listState = rememberLazyListState()
    // derivedStateOf recomposes readers only when the boolean changes, not on every scroll pixel.
    // For example, at index 3 after scrolling down the value is false. A backward scroll from
    // there, or reaching index 0, makes it true.
    val isBannerVisible by remember {
        derivedStateOf {
            listState.lastScrolledBackward || listState.firstVisibleItemIndex == 0
        }
    }

    Box {
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            state = listState
        ) {
            // The image banner and its 20dp spacer are added only when there is at least one
            // banner.
            if (success.banners.isNotEmpty()) {
                item {
                    MaintenanceReservationImageBanner(
                        banners = success.banners,
                        onIntent = onIntent
                    )
                    Spacer(
                        modifier = Modifier.size(20.dp)
                    )
                }
            }

            // Each key/value entry becomes one list item, titled by its key and in iteration
            // order. An empty collection adds no items.
            success.categories.forEach { category ->
                item {
                    MaintenanceButtonSection(
                        modifier = Modifier.padding(horizontal = 20.dp),
                        title = category.key,
                        items = category.value,
                        onIntent = onIntent
                    )
                    Spacer(
                        modifier = Modifier.size(productGroupPaddingSize)
                    )
                }
            }

            success.promotions.forEach { promotion ->
                item {
                    MaintenancePromotionBannerSection(
                        modifier = Modifier.padding(horizontal = 20.dp),
                        title = promotion.key,
                        items = promotion.value,
                        onIntent = onIntent
                    )
                    Spacer(
                        modifier = Modifier.size(productGroupPaddingSize)
                    )
                }
            }

            success.recommends.forEach { recommend ->
                item {
                    // Recommend cards are padded only on the start side, unlike the category and
                    // promotion sections, which are padded on both sides.
                    MaintenanceImageCardSection(
                        modifier = Modifier.padding(start = 20.dp),
                        title = recommend.key,
                        items = recommend.value,
                        onIntent = onIntent
                    )
                    Spacer(
                        modifier = Modifier.size(productGroupPaddingSize)
                    )
                }
            }

            // The in-app review item and the footer are always appended in Success, whatever the
            // collections hold.
            item {
                InAppReview(
                    modifier = Modifier.padding(horizontal = 20.dp)
                )
            }

            item {
                MaintenanceReservationFooter(
                    helpMenus = success.helpMenus,
                    companyInfo = success.companyInfos,
                    onIntent = onIntent
                )
            }
        }

        // Drawn after the list inside the same Box, so it sits over the list at the bottom center.
        Box(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(
                    horizontal = 20.dp,
                    vertical = 16.dp,
                )
        ) {
            // The repurchase banner takes precedence. The near-shop banner appears only when there
            // is no repurchase product, and nothing appears when both are null. Either banner
            // shows or hides with isBannerVisible.
            if (success.repurchaseShopProduct != null) {
                FloatingBannerForRepurchaseShop(
                    repurchaseShop = success.repurchaseShopProduct,
                    isVisible = isBannerVisible,
                    onIntent = onIntent
                )
            } else {
                success.nearShopProduct?.let { nearShopProduct ->
                    FloatingBannerForNearShop(
                        nearShop = nearShopProduct,
                        isVisible = isBannerVisible,
                        onIntent = onIntent
                    )
                }
            }
        }
    }
}

@Composable
@Preview
private fun MaintenanceReservationContainerPreview() {
    // The preview shows only the theme, with empty content.
    MibevikTheme {
    }
}
