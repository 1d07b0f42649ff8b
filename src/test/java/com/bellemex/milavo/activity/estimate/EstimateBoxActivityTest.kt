/*
 * Checks that the estimate box shows only the estimates tied to its own request. The test saves an
 * opened estimate request, one estimate linked to it and one linked to an id with no saved
 * request. It then opens EstimateBoxActivity for that request and pumps the main looper until
 * loading ends and rows appear. Finally it checks the row count.
 */
package com.bellemex.milavo.activity.estimate

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import backend.Backend
import com.bellemex.milavo.GlobalApplication
import com.bellemex.milavo.R
import com.bellemex.milavo.SignedInUser
import com.bellemex.milavo.server.data.McEstimateRequest
import backend.Store
import com.facebook.internal.FacebookInitProvider
import com.google.gson.JsonObject
import java.time.Duration
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The estimate box lists the estimates that the backend stand-in holds for the request. */
@RunWith(RobolectricTestRunner::class)
class EstimateBoxActivityTest {
    /**
     * One Backend serves every test in the class: it is started once before any test runs and shut
     * down after all of them.
     */
    companion object {
        private const val EMAIL = "driver@example.com"
        private lateinit var backend: Backend

        @BeforeClass @JvmStatic
        fun startBackend() {
            System.setProperty("java.vm.name", "Dalvik")
            // Passes null where EstimateChatTest passes a seeds folder.
            backend = Backend(null)
            backend.start()
        }

        @AfterClass @JvmStatic
        fun stopBackend() = backend.shutdown()
    }

    private val app = ApplicationProvider.getApplicationContext<GlobalApplication>()

    @Test
    fun listsTheRequestsEstimatesFromServer() {
        val user = SignedInUser.add(backend, app, EMAIL)
        // save returns the saved record; Store.id of it links the estimate below and fills the
        // intent's serverId.
        val request = backend.store.save(user, "estimateRequest", JsonObject().apply { addProperty("requestStatus", "Opened") })
        backend.store.save(user, "estimate", JsonObject().apply {
            addProperty("estimateRequestId", Store.id(request)); addProperty("placeName", "Good Garage"); addProperty("status", "Finished")
        })
        // This estimate points at 999999, which no saved request has, so the box must leave it
        // out; listing it would raise the count from 3 to 4.
        backend.store.save(user, "estimate", JsonObject().apply { addProperty("estimateRequestId", 999999); addProperty("placeName", "Other Garage") })

        Robolectric.setupContentProvider(FacebookInitProvider::class.java)
        val intent = Intent(app, EstimateBoxActivity::class.java).putExtra("EstimateRequest", McEstimateRequest(serverId = Store.id(request)))
        val activity = Robolectric.buildActivity(EstimateBoxActivity::class.java, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)
        val progress = activity.findViewById<View>(R.id.progressbar_layout)
        // Waits up to 30 s of real time while the progress view is visible or the list is still
        // empty; a null adapter counts as empty.
        val deadline = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < deadline && (progress.visibility == View.VISIBLE || (list.adapter?.itemCount ?: 0) == 0)) {
            // idleFor advances the main looper by 100 ms of simulated time, and the sleep lets
            // real time pass for work that runs off the main looper.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
        // Runs anything posted after the loop stopped; if the deadline passed first, the assertion
        // reports whatever count was reached.
        shadowOf(Looper.getMainLooper()).idle()

        // The request header, the request's one estimate (not the other request's), and the closing row.
        assertEquals(3, list.adapter!!.itemCount)
    }
}
