package com.bellemex.milavo.activity.board

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.View.MeasureSpec
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import backend.Backend
import backend.Store
import com.bellemex.milavo.GlobalApplication
import com.bellemex.milavo.R
import com.bellemex.milavo.SignedInUser
import com.bellemex.milavo.activity.modoo.ModooInfosDetailActivity
import com.bellemex.milavo.activity.modoo.ModooInfosInputActivity
import com.bellemex.milavo.db.DbMacar
import com.bellemex.milavo.idleUntil
import com.bellemex.milavo.realm.helper.RealmAs
import com.facebook.internal.FacebookInitProvider
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonObject
import com.pixplicity.easyprefs.library.Prefs
import java.io.ByteArrayOutputStream
import java.time.Duration
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The community board lists the posts the service holds, and the posts written there are sent and then listed; a post's photo shows in its detail, and a comment written there is listed; a first 공감 recommends a post. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp") // the host's phone-sized screen: the detail's list shares it with the screen's other views
class MilavoBoardActivityTest {
    companion object {
        private const val EMAIL = "driver@example.com"
        private lateinit var backend: Backend

        @BeforeClass @JvmStatic
        fun startBackend() {
            System.setProperty("java.vm.name", "Dalvik")
            backend = Backend(null)
            backend.start()
        }

        @AfterClass @JvmStatic
        fun stopBackend() = backend.shutdown()
    }

    private val app = ApplicationProvider.getApplicationContext<GlobalApplication>()

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The texts the boards' lists show once laid out. */
    private fun shown(view: View): List<String> = when (view) {
        is ListView -> {
            view.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(4000, MeasureSpec.EXACTLY))
            view.layout(0, 0, 1080, 4000)
            texts(view)
        }
        is ViewGroup -> (0 until view.childCount).flatMap { shown(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun boardListsPostsAndWrittenPosts() {
        SignedInUser.add(backend, app, EMAIL, "driver")
        val other = backend.store.addUser(JsonObject().apply { addProperty("socialId", "other@example.com"); addProperty("nick", "other") })
        val post = backend.store.save(other, "feed", JsonObject().apply {
            addProperty("type", "200"); addProperty("title", "Winter tyres fitted"); addProperty("author", "other")
            addProperty("socialId", "other@example.com"); addProperty("contents", """{"contents":"Fitted them before the first snow."}""")
        })
        // Its photo, registered to the post and put to its address, as the app uploads one.
        val photo = backend.store.save(other, "image", JsonObject().apply {
            addProperty("milavoObjectType", "feed"); addProperty("milavoObjectId", Store.id(post).toString())
        })
        photo.addProperty("url", System.getProperty(Backend.SETTING) + "/media/" + Store.id(photo))
        backend.store.save(other, "image", photo)
        val png = ByteArrayOutputStream().also { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        OkHttpClient().newCall(Request.Builder().url(Store.text(photo, "url")).put(png.toByteArray().toRequestBody()).build()).execute().close()
        Robolectric.setupContentProvider(FacebookInitProvider::class.java)

        // The board opens; the driver picks the general board.
        val board = Robolectric.buildActivity(MilavoBoardActivity::class.java, Intent().putExtra("from", "Main")).setup().get()
        val tabs = board.findViewById<TabLayout>(R.id.sliding_tabs)
        idleUntil("the tabs") { tabs.tabCount == 4 }
        tabs.getTabAt(3)!!.select()
        idleUntil("the general board's posts") { "Winter tyres fitted" in shown(board.window.decorView) }

        // The driver writes a post from the board.
        board.findViewById<View>(R.id.write_button).performClick()
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(ModooInfosInputActivity::class.java.name, opened.component!!.className)
        val input = Robolectric.buildActivity(ModooInfosInputActivity::class.java, opened).setup().get()
        input.findViewById<EditText>(R.id.title_edit).setText("Which engine oil?")
        input.findViewById<EditText>(R.id.contents_edit).setText("Is 5W-30 right for my car in winter?")
        input.findViewById<View>(R.id.done_button).performClick()
        idleUntil("the post sent") { backend.store.everyone("feed").any { Store.text(it, "title") == "Which engine oil?" } }
        idleUntil("the written post listed") { "Which engine oil?" in shown(board.window.decorView) }

        // A second post is a post of its own: both are listed.
        board.findViewById<View>(R.id.write_button).performClick()
        val second = Robolectric.buildActivity(ModooInfosInputActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        second.findViewById<EditText>(R.id.title_edit).setText("Tyre pressure in winter")
        second.findViewById<EditText>(R.id.contents_edit).setText("How much air to add when it freezes?")
        second.findViewById<View>(R.id.done_button).performClick()
        idleUntil("both written posts listed") { shown(board.window.decorView).containsAll(listOf("Which engine oil?", "Tyre pressure in winter")) }

        // The other's post opens from its row with its photo in view.
        val found = ArrayList<View>().also { board.window.decorView.findViewsWithText(it, "Winter tyres fitted", View.FIND_VIEWS_WITH_TEXT) }
        var row = found.first()
        while (row.parent !is ListView) row = row.parent as View
        val list = row.parent as ListView
        val position = list.getPositionForView(row)
        list.performItemClick(row, position, list.getItemIdAtPosition(position))
        val detail = Robolectric.buildActivity(ModooInfosDetailActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val images = detail.findViewById<ViewGroup>(R.id.images_layout)
        idleUntil("the post's photo") { images.childCount == 1 && (images.getChildAt(0) as ImageView).drawable != null }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(true, images.getChildAt(0).getGlobalVisibleRect(Rect()))

        // Neither commented on nor recommended by the driver: a first 공감 recommends it, its count 1 and selected.
        val recommend = detail.findViewById<TextView>(R.id.recommend_button)
        assertEquals(listOf(false, false), listOf(detail.findViewById<View>(R.id.comment_button).isSelected, recommend.isSelected))
        detail.findViewById<View>(R.id.recommend_layout).performClick()
        idleUntil("the post recommended") { backend.store.everyone("recommend").any { Store.text(it, "feedId") == Store.id(post).toString() } }
        assertEquals("1" to true, recommend.text.toString() to recommend.isSelected)

        // A comment written on the driver's post is listed under it, its text in view once it is sent.
        found.clear()
        board.window.decorView.findViewsWithText(found, "Which engine oil?", View.FIND_VIEWS_WITH_TEXT)
        row = found.first()
        while (row.parent !is ListView) row = row.parent as View
        list.performItemClick(row, list.getPositionForView(row), list.getItemIdAtPosition(list.getPositionForView(row)))
        val own = Robolectric.buildActivity(ModooInfosDetailActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        idleUntil("the post's text") { texts(own.window.decorView).contains("Is 5W-30 right for my car in winter?") }
        own.findViewById<EditText>(R.id.comment_edit).setText("Mine takes 0W-20")
        own.findViewById<View>(R.id.comment_input_button).performClick()
        val comment = ArrayList<View>()
        idleUntil("the comment listed") {
            own.window.decorView.findViewsWithText(comment.apply { clear() }, "Mine takes 0W-20", View.FIND_VIEWS_WITH_TEXT)
            comment.any { it.id == R.id.review_label }
        }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(true, comment.first { it.id == R.id.review_label }.getGlobalVisibleRect(Rect()))
    }

    /** The brand and model filters belong to the car's tab alone, above its list, and each of many taps there reloads the list. */
    @Test
    fun filterButtonsOnlyOnCarTabAboveList() {
        val user = SignedInUser.add(backend, app, "filter@example.com", "filter")
        var carId = ""
        RealmAs.macar().updateMacar(DbMacar().apply { company = "현대"; name = "아반떼"; staple = 1 }) { carId = it[0] }
        idleUntil { carId.isNotEmpty() }
        Prefs.putString("macar_id", carId)
        for ((title, model) in listOf("Avante oil" to "아반떼", "Sonata tyres" to "쏘나타")) backend.store.save(user, "feed", JsonObject().apply {
            addProperty("type", "200"); addProperty("title", title); addProperty("author", "filter"); addProperty("tagsFix", "#현대 #$model")
        })
        Robolectric.setupContentProvider(FacebookInitProvider::class.java)
        val board = Robolectric.buildActivity(MilavoBoardActivity::class.java, Intent().putExtra("from", "Main")).setup().get()
        val tabs = board.findViewById<TabLayout>(R.id.sliding_tabs)
        idleUntil("the tabs") { tabs.tabCount == 4 }
        tabs.getTabAt(3)!!.select()
        idleUntil("the general board") { board.fragments[3]?.view != null }
        assertEquals(false, board.fragments[3]!!.requireView().findViewById<View>(R.id.filter_brand_button).isShown)
        tabs.getTabAt(1)!!.select()
        idleUntil("the car's board") { board.fragments[1]?.view != null }
        shadowOf(Looper.getMainLooper()).idle()
        val car = board.fragments[1]!!.requireView()
        val top = { id: Int -> IntArray(2).also { car.findViewById<View>(id).getLocationOnScreen(it) }[1] }
        assertEquals(listOf(true, true), listOf(R.id.filter_brand_button, R.id.filter_model_button).map { car.findViewById<View>(it).isShown })
        assertEquals(true, top(R.id.filter_model_button) < top(R.id.social_feed_listview))
        // The tabs' first loads are checked for a stuck load 3 s after they resume; that check runs before the taps, as while the driver reads the list.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        val modelOnly = { "Avante oil" in shown(car) && "Sonata tyres" !in shown(car) }
        idleUntil("the model's posts", modelOnly)
        // Twelve taps on one tab, more than the 11 loads allowed in a row without an answer: each is answered, so each reloads.
        repeat(6) {
            car.findViewById<View>(R.id.filter_brand_button).performClick()
            idleUntil("the make's posts, tap ${2 * it + 1}") { "Sonata tyres" in shown(car) }
            car.findViewById<View>(R.id.filter_model_button).performClick()
            idleUntil("the model's posts, tap ${2 * it + 2}", modelOnly)
        }
    }
}
