/*
 * Hosts the tire reservation confirm screen and, when the user confirms, opens the payment screen.
 * navigateToConfirm converts the reservation and asks TargetProductUtils for extra products. Both
 * the success callback and the failure callback go to launchPayment, so payment starts either way.
 * launchPayment builds the payment intent and starts it through productPaymentActivityLauncher.
 * Pressing back reports RESULT_CANCELED to the caller.
 */
package kr.co.mibevik.feature.tirereservation.confirm

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import com.bellemex.milavo.activity.product.ProductPaymentActivity
import com.bellemex.milavo.server.data.McProduct
import com.bellemex.milavo.server.data.asMcReservation
import com.bellemex.milavo.server.helper.ServerProductCallback
import com.bellemex.milavo.util.TargetProductUtils
import dagger.hilt.android.AndroidEntryPoint
import kr.co.mibevik.core.model.reservation.Reservation
import kr.co.mibevik.designsystem.theme.MibevikTheme

@AndroidEntryPoint
class TireReservationConfirmActivity : Hilt_TireReservationConfirmActivity() {

    private val viewModel: TireReservationConfirmViewModel by viewModels()

    // Closes this screen with the payment result once the payment succeeds.
    private val productPaymentActivityLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
    ) {
        // Any other result, such as the user leaving payment, keeps this screen open so they can
        // confirm again.
        if (it.resultCode == RESULT_OK) {
            // Null data means only the result code reaches the caller; extras returned by payment
            // are not passed on.
            this.setResult(it.resultCode, null)
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStatusBarColor(this, Color.WHITE)
        enableEdgeToEdge()

        setContent {
            MibevikTheme {
                TireReservationConfirmScreen(
                    viewModel = viewModel,
                    navigateToBack = ::onBackPressed,
                    navigateToConfirm = ::navigateToConfirm,
                )
            }
        }
    }

    private fun navigateToConfirm(reservation: Reservation) {
        TargetProductUtils.checkAdditionalProductsBridge(
            this,
            reservation.asMcReservation(),
            false,
            object : ServerProductCallback() {
                override fun setTargetProducts(targetProducts: List<McProduct>?) {
                    // A null list becomes empty, and copying into an ArrayList matches the type
                    // putParcelableArrayListExtra needs.
                    launchPayment(ArrayList(targetProducts ?: emptyList()))
                }

                override fun failed(error: String) {
                    // A failed lookup does not block payment: the error text is dropped and
                    // payment starts with no added products.
                    launchPayment(arrayListOf())
                }
            },
        )
    }

    private fun launchPayment(addedProducts: ArrayList<McProduct>) {
        val intent = Intent(context(), ProductPaymentActivity::class.java).apply {
            // Copies every extra this screen was started with, so the payment screen receives the
            // same inputs.
            this.putExtras(getIntent())
            putParcelableArrayListExtra("AddedProducts", addedProducts)
            putExtra("isTireReservationBrief", true)
        }
        productPaymentActivityLauncher.launch(intent)
    }

    override fun onBackPressed() {
        setResult(RESULT_CANCELED)
        finish()
    }
}
