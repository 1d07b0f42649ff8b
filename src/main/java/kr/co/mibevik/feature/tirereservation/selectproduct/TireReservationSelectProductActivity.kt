/*
 * Hosts the Compose tire product selection screen and turns its callbacks into a size picker,
 * bottom sheets or a reservation activity. Back finishes the activity, the other-tire callback
 * opens a product-list sheet, and confirm opens a tire-size sheet whose result launches
 * ProductReservationActivity. An OK result from that activity is passed back before this one
 * finishes. The product-list sheet's picks reach the view model through a fragment result listener
 * set up in onCreate. Product change events from the event bus restart the view model with the new
 * group.
 */
package kr.co.mibevik.feature.tirereservation.selectproduct

import android.content.Intent
import android.graphics.Color
import android.location.Location
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import com.bellemex.milavo.activity.product.ProductReservationActivity
import com.bellemex.milavo.server.data.McProduct
import com.bellemex.milavo.server.data.McProductGroup
import com.bellemex.milavo.util.DLog
import com.bellemex.milavo.util.ReservationUtils
import com.bellemex.milavo.util.TargetProductUtils
import com.bellemex.milavo.util.enums.TargetExposureArea
import com.bellemex.milavo.util.event.ProductEvent
import dagger.hilt.android.AndroidEntryPoint
import kr.co.mibevik.core.model.product.Product
import kr.co.mibevik.core.model.product.ProductGroup
import kr.co.mibevik.designsystem.theme.MibevikTheme
import kr.co.mibevik.feature.tirereservation.selectproductbottomsheet.TireReservationSelectProductBottomSheetFragment
import kr.co.mibevik.feature.tirereservation.tiresizeconfirmbottomsheet.TireReservationTireSizeConfirmBottomSheetFragment
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
class TireReservationSelectProductActivity : Hilt_TireReservationSelectProductActivity() {

    internal val viewModel: TireReservationSelectProductViewModel by viewModels()

    /**
     * Created as a field so that it is registered before the activity starts, which the Activity
     * Result API requires.
     */
    private val productReservationActivityLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            // Only RESULT_OK is passed on, with no data; any other result leaves this screen open.
            setResult(result.resultCode, null)
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStatusBarColor(this, Color.WHITE)
        // Bound to this activity's lifecycle, so a sheet's result is still delivered after the
        // activity is recreated.
        setResultListener()

        enableEdgeToEdge()
        setContent {
            MibevikTheme {
                TireReservationSelectProductScreen(
                    viewModel = viewModel,
                    navigateToBack = this::finish,
                    navigateToTireSize = this::navigateToTireSize,
                    navigateToOtherTire = this::navigateToOtherTire,
                    navigateToConfirm = this::checkTireSize
                )
            }
        }
    }

    internal fun navigateToTireSize(tireSize: String, productGroup: ProductGroup) {
        ReservationUtils.showTireSizePicker(this, tireSize, launchFrom) {
            // The picker callback uses a fixed location, not the device's.
            val location = Location("").apply {
                latitude = 37.4136878
                longitude = 127.099919
            }
            TargetProductUtils.getOtherSizeTireGroups(
                location,
                it,
                -1,
                McProductGroup.asMcProductGroup(productGroup),
                null,
                TargetExposureArea.serviceRecommend
            )
        }
    }

    internal fun navigateToOtherTire(
        products: List<Product>,
        productGroupId: String,
        nextIndex: Int,
        selectedIndex: Int,
        targetMil: Int
    ) {
        TireReservationSelectProductBottomSheetFragment.newInstance(
            products,
            nextIndex,
            selectedIndex,
            targetMil,
            productGroupId,
        ).show(
            supportFragmentManager,
            TireReservationSelectProductBottomSheetFragment.TAG,
        )
    }

    internal fun checkTireSize(product: Product, productGroup: ProductGroup) {
        // targetingResult may be null, in which case the sheet receives null.
        val tireRecommend = productGroup.targetingResult?.tire

        val confirmFragment = TireReservationTireSizeConfirmBottomSheetFragment.newInstance(
            tireRecommend,
        )
        val fragmentManager = supportFragmentManager
        // Called on every confirm, so the listener for this key is replaced each time and captures
        // the current product and group.
        fragmentManager.setFragmentResultListener(
            TireReservationTireSizeConfirmBottomSheetFragment.TAG,
            this,
        ) { _, bundle ->
            bundle.getString("resultTireSize")?.let {
                // Only the presence of the returned size matters; its value is not used.
                navigateToProductReservation(product, productGroup)
            }
        }

        confirmFragment.show(
            fragmentManager,
            TireReservationTireSizeConfirmBottomSheetFragment.TAG,
        )
    }

    private fun navigateToProductReservation(product: Product, productGroup: ProductGroup) {
        val intent = Intent(context(), ProductReservationActivity::class.java).apply {
            // Inside apply, intent resolves to this activity's own launch intent, so its extras
            // are forwarded; the keys set below overwrite any that collide.
            putExtras(intent)
            putExtra("ProductGroup", McProductGroup.asMcProductGroup(productGroup))
            putExtra("TargetProduct", McProduct.asMcProduct(product))
            putExtra("isDirectReservation", true)
            putExtra("isHiddenHeader", true)
        }
        productReservationActivityLauncher.launch(intent)
    }

    private fun setResultListener() {
        val fragmentManager = supportFragmentManager
        fragmentManager.setFragmentResultListener(
            TireReservationSelectProductBottomSheetFragment.TAG,
            this,
        ) { _, bundle ->
            val selectedIndex =
                bundle.getInt("resultSelectedIndex")
            viewModel.updateSelectedIndex(selectedIndex)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    fun onProductEvent(event: ProductEvent) {
        // Events with any other action are ignored.
        if (event.action == "actionProductChange") {
            runCatching {
                // If data is not an McProductGroup, the cast yields null and nothing happens.
                val productGroup = event.data as? McProductGroup
                productGroup?.also {
                    viewModel.restart(it.serverId, it.targetingResult.tire)
                }
            }.onFailure {
                // Any exception thrown while restarting is logged and not rethrown.
                DLog.printStackTrace(it)
            }
        }
    }
}
