/*
 * Follows one request through to a chat with the backend built from a seeds folder. It publishes a
 * saved request through Server.estimate and expects two estimates in a fixed order. Each screen is
 * then built directly with Robolectric from the data or intent the step before produced: the box,
 * the first estimate's detail (its item-line sheet, its reservation and chat buttons), and the
 * chat. The chat's own item sheet is opened, and a sent message must appear in it. The helpers
 * texts, find and laidOut walk and size view trees so that RecyclerView rows exist before they are
 * read, and idleUntil polls each step's condition.
 */
package com.bellemex.milavo.activity.estimate

import android.content.Intent
import android.view.View
import android.view.View.MeasureSpec
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import backend.Backend
import backend.Store
import com.bellemex.milavo.GlobalApplication
import com.bellemex.milavo.R
import com.bellemex.milavo.SignedInUser
import com.bellemex.milavo.idleUntil
import com.bellemex.milavo.server.data.McEstimate
import com.bellemex.milavo.server.data.McEstimateRequest
import com.bellemex.milavo.server.helper.Server
import com.bellemex.milavo.server.helper.ServerEstimateCallback
import com.facebook.internal.FacebookInitProvider
import com.google.gson.JsonObject
import java.io.File
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** A published request receives the seeded shops' estimates; one opens (수리 예약하기 leads to its shop) with its chat, and a sent message is listed. */
@RunWith(RobolectricTestRunner::class)
class EstimateChatTest {
    companion object {
        private lateinit var backend: Backend

        @BeforeClass @JvmStatic
        fun startBackend() {
            System.setProperty("java.vm.name", "Dalvik")
            // The relative path resolves against the test process's working directory.
            backend = Backend(File("stubs/backend/seeds"))
            backend.start()
        }

        @AfterClass @JvmStatic
        fun stopBackend() = backend.shutdown()
    }

    private val app = ApplicationProvider.getApplicationContext<GlobalApplication>()

    /**
     * Depth-first, in child order; Buttons and EditTexts are TextViews, so their text is collected
     * too, and other leaf views add nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * A matching view is returned without searching inside it, so a match nested within another
     * match is not listed.
     */
    private fun <T : View> find(view: View, type: Class<T>): List<T> = when {
        type.isInstance(view) -> listOf(type.cast(view))
        view is ViewGroup -> (0 until view.childCount).flatMap { find(view.getChildAt(it), type) }
        else -> emptyList()
    }

    /**
     * Gives the view an exact 1080 by 6000 pixel size and bounds even when no window pass has laid
     * it out, so a RecyclerView binds the rows that fit that height before its texts are read.
     */
    private fun laidOut(view: View): View {
        view.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(6000, MeasureSpec.EXACTLY))
        view.layout(0, 0, 1080, 6000)
        return view
    }

    @Test
    fun publishedRequestGetsEstimatesAndChat() {
        val user = SignedInUser.add(backend, app, "driver@example.com", "driver")
        val request = backend.store.save(user, "estimateRequest", JsonObject().apply {
            addProperty("requestStatus", "Created"); addProperty("latitude", 37.5665); addProperty("longitude", 126.978)
        })
        Robolectric.setupContentProvider(FacebookInitProvider::class.java)

        // The request is published as the last input step does; the seeded shops answer it.
        var published: List<McEstimate>? = null
        // When auth() is called, publish starts the whole call again with a new callback;
        // published is set only by setEstimateList.
        fun publish() {
            Server.estimate(object : ServerEstimateCallback() {
                override fun setEstimateList(list: List<McEstimate>) { published = list }
                override fun auth() = publish() // the sign-in the app makes on a 401, then again
            }).publishEstimateRequest(Store.id(request))
        }
        publish()
        idleUntil("the estimates") { published != null }
        // listOf equality checks order as well as names.
        assertEquals(listOf("한강 자동차 공업사", "서울 카센터"), published!!.map { it.placeName })

        // The box lists them; the first opens, and its chat button opens the chat.
        val box = Robolectric.buildActivity(EstimateBoxActivity::class.java,
            Intent(app, EstimateBoxActivity::class.java).putExtra("EstimateRequest", McEstimateRequest(serverId = Store.id(request)))).setup().get()
        // Each poll lays the list out again, so rows that arrive late get bound.
        idleUntil("the box") { "한강 자동차 공업사" in texts(laidOut(box.findViewById(R.id.recycler_view))) }
        // The detail is built from published[0] directly, not by tapping the box's row.
        val detail = Robolectric.buildActivity(EstimateDetailActivity::class.java,
            Intent(app, EstimateDetailActivity::class.java).putExtra("Estimate", published!![0])).setup().get()
        // The summary shows the first item line; a tap where it shows opens the sheet that lists every line.
        idleUntil("the summary") { "250,000" in texts(laidOut(detail.findViewById(R.id.recycler_view))) }
        // first throws if no TextView reads exactly "250,000".
        var card: View = find(detail.findViewById(R.id.recycler_view), TextView::class.java).first { it.text == "250,000" }
        // Climbs from the text to the nearest clickable view, which is the one that takes the tap.
        while (!card.isClickable) card = card.parent as View
        card.performClick()
        // A null dialog makes the check false rather than failing; both amounts must be listed.
        idleUntil("the item lines") { ShadowDialog.getLatestDialog()?.let { texts(laidOut(it.window!!.decorView)).containsAll(listOf("250,000", "130,000")) } == true }
        // Dismissed so it does not stand in for a dialog that opens later.
        ShadowDialog.getLatestDialog().dismiss()
        // 수리 예약하기 with no estimate product to book opens the offer's shop.
        detail.findViewById<View>(R.id.reservation_button).performClick()
        // nextStartedActivity removes each intent it returns, so polling discards intents until
        // one carries the expected "function" extra.
        idleUntil("the shop's detail") { shadowOf(app).nextStartedActivity?.getStringExtra("function") == "detail/501" }
        idleUntil("the chat button") { laidOut(detail.findViewById(R.id.header_recycler_view)).findViewById<View>(R.id.open_chat_button) != null }
        detail.findViewById<View>(R.id.header_recycler_view).findViewById<View>(R.id.open_chat_button).performClick()
        var next: Intent? = null
        // Intents for other activities are discarded the same way; next keeps the one aimed at
        // EstimateChatActivity.
        idleUntil("the chat") { next = shadowOf(app).nextStartedActivity; next?.component?.className == EstimateChatActivity::class.java.name }

        // Built from that intent, so the chat receives the extras the detail set.
        val chat = Robolectric.buildActivity(EstimateChatActivity::class.java, next).setup().get()
        // An EditText appearing is taken as the sign that the chat's channel is ready.
        idleUntil("the chat's channel") { find(chat.window.decorView, EditText::class.java).isNotEmpty() }
        // The chat's estimate card holds its summary: a tap where its price shows opens the sheet of its lines.
        val lines = ShadowDialog.getLatestDialog()
        var summary: View = chat.findViewById(R.id.estimate_price_label)
        while (!summary.isClickable) summary = summary.parent as View
        summary.performClick()
        idleUntil("the chat's item lines") { ShadowDialog.getLatestDialog()?.takeIf { it !== lines }?.let { texts(laidOut(it.window!!.decorView)).contains("130,000") } == true }
        ShadowDialog.getLatestDialog().dismiss()
        // single fails unless the chat holds exactly one EditText.
        find(chat.window.decorView, EditText::class.java).single().setText("주말에 맡겨도 될까요?")
        // The tap is inside the polled block, so the send button is pressed again on each poll
        // until the message shows in the last RecyclerView.
        idleUntil("the send") {
            find(chat.window.decorView, Button::class.java).first { it.text == "전송" }.performClick()
            "주말에 맡겨도 될까요?" in texts(laidOut(find(chat.window.decorView, RecyclerView::class.java).last()))
        }
    }
}
