/*
 * Robolectric tests that drive the car-review list, the board search and the rating link against
 * an in-process Backend started once for the class. Each test first puts a signed-in user and a
 * car in both the Backend's store and the device's Realm. It then sends requests through Server
 * callbacks and waits with idleUntil until the effect shows. The shown helper lays a window out at
 * a fixed size and reads the visible texts, so checks match what a user sees.
 */
package com.bellemex.milavo.activity.modoo

import android.app.Activity
import android.view.View
import android.view.View.MeasureSpec
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.test.core.app.ApplicationProvider
import backend.Backend
import com.bellemex.milavo.GlobalApplication
import com.bellemex.milavo.R
import com.bellemex.milavo.SignedInUser
import com.bellemex.milavo.activity.board.BoardSearchListActivity
import com.bellemex.milavo.db.DbMacar
import com.bellemex.milavo.idleUntil
import com.bellemex.milavo.realm.helper.RealmAs
import com.bellemex.milavo.server.helper.Server
import com.bellemex.milavo.server.data.McFeed
import com.bellemex.milavo.server.helper.ServerModooCallback
import com.bellemex.milavo.server.helper.ServerSocialCallback
import com.facebook.internal.FacebookInitProvider
import com.google.gson.JsonObject
import net.milavo.android.util.ModooRatingCallback
import org.json.JSONObject
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A written car review is listed with its text and score and moves the model's average and takes a comment; the board search finds a post by a word of its title. */
@RunWith(RobolectricTestRunner::class)
class CarReviewListActivityTest {
    /**
     * One Backend serves every test in the class: it starts before the first test and shuts down
     * after the last.
     */
    companion object {
        private lateinit var backend: Backend

        @BeforeClass @JvmStatic
        fun startBackend() {
            // Set before the Backend is built and started, so anything that reads this property
            // while starting already sees it.
            System.setProperty("java.vm.name", "Dalvik")
            backend = Backend(null)
            backend.start()
        }

        @AfterClass @JvmStatic
        fun stopBackend() = backend.shutdown()
    }

    private val app = ApplicationProvider.getApplicationContext<GlobalApplication>()

    /**
     * The fixed EXACTLY size plus layout makes a RecyclerView create its rows. Without layout a
     * list yields no texts. isShown also checks ancestors, so text inside a GONE parent is
     * skipped.
     */
    private fun shown(view: View): List<String> {
        view.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(4000, MeasureSpec.EXACTLY))
        view.layout(0, 0, 1080, 4000)
        fun texts(v: View): List<String> = when (v) {
            is TextView -> if (v.isShown) listOf(v.text.toString()) else emptyList()
            is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
            else -> emptyList()
        }
        return texts(view)
    }

    @Test
    fun writtenReviewIsListedAndSearchFindsAPost() {
        val user = SignedInUser.add(backend, app, "driver@example.com", "driver")
        val car = backend.store.save(user, "macar", JsonObject().apply {
            addProperty("socialId", "driver@example.com"); addProperty("company", "기아"); addProperty("name", "K5")
        })
        // The Realm record takes the serverId the store gave the car, so the device and the
        // Backend refer to the same car.
        RealmAs.macar().updateMacar(DbMacar().apply { sid = car.get("serverId").asLong; company = "기아"; name = "K5"; sync = "sync" }) {}
        backend.store.save(user, "feed", JsonObject().apply {
            // contents is JSON held as a string inside the post; the title is what the search
            // below must find.
            addProperty("type", "200"); addProperty("title", "Winter tyres fitted"); addProperty("contents", """{"contents":"Before the snow."}""")
        })
        Robolectric.setupContentProvider(FacebookInitProvider::class.java)

        // The review as CarReviewInputActivity sends it.
        var sent = false
        // If the reply comes back through auth, write() sends the same request again. It repeats
        // with no limit until success sets sent.
        fun write() {
            Server.modoo(object : ServerModooCallback() {
                override fun success(response: String?) { sent = true }
                override fun auth() = write()
            }).manageMyReview(0, JSONObject().put("review", "Quiet and thrifty").put("score", 4))
        }
        write()
        idleUntil("the review kept") { sent }

        // Built only after the review is kept, so the list's first load already holds it.
        val list = Robolectric.buildActivity(CarReviewListActivity::class.java).setup().get()
        idleUntil("the review listed with its score and the average") {
            // With a single review of score 4, the average is 4 / 1, shown as "4.00". The score
            // shows alone as "4".
            shown(list.window.decorView).let { "Quiet and thrifty" in it && "4" in it && "4.00" in it }
        }

        // The review's detail comments on it as on a post: the comment is kept and listed.
        val reviewId = backend.store.everyone("carReview")[0].get("serverId").asString
        var comments: List<McFeed>? = null
        // The comment list is asked for only inside setComment's success, so it is read after the
        // comment is kept.
        Server.social(object : ServerSocialCallback() {
            override fun success(response: String?) {
                Server.social(object : ServerSocialCallback() {
                    override fun setCommentList(dataList: List<McFeed>) { comments = dataList }
                }).getCommentList(reviewId)
            }
        }).setComment(McFeed(feedId = reviewId, title = "Agreed"), false)
        // The check is an exact list match, so a second or duplicated comment fails it just as a
        // missing one does.
        idleUntil("the comment listed") { comments?.map { it.title } == listOf("Agreed") }

        val search = Robolectric.buildActivity(BoardSearchListActivity::class.java).setup().get()
        assertFalse("the search field shows as the screen opens", search.findViewById<SearchView>(R.id.search_view).isIconified)
        search.findViewById<SearchView>(R.id.search_view).setQuery("tyres", true)
        idleUntil("the post found") { "Winter tyres fitted" in shown(search.window.decorView) }
    }

    /** The community tab's rating link asks a car's owner for a score while the car has no review yet. */
    @Test
    fun carWithoutReviewIsAskedForARating() {
        val user = SignedInUser.add(backend, app, "owner@example.com", "owner")
        val car = backend.store.save(user, "macar", JsonObject().apply { addProperty("company", "기아"); addProperty("name", "K5") })
        RealmAs.macar().updateMacar(DbMacar().apply { sid = car.get("serverId").asLong; company = "기아"; name = "K5"; sync = "sync" }) {}
        Robolectric.setupContentProvider(FacebookInitProvider::class.java)
        // A bare Activity hosts the callback, so shadowOf(screen) records whatever screen the
        // callback starts.
        val screen = Robolectric.buildActivity(Activity::class.java).setup().get()

        var signedIn = false // the first request renews the session (auth), as in the test above
        fun read() {
            Server.modoo(object : ServerModooCallback() {
                override fun success(response: String?) { signedIn = true }
                override fun auth() = read()
            }).manageMyReview(1, null)
        }
        read()
        idleUntil("the session") { signedIn }
        // What the tab's link (macarongapp:///modoo/carreview/rate) does.
        Server.modoo(ModooRatingCallback(screen, "Modoo")).manageMyReview(1, null)
        var opened: android.content.Intent? = null
        // Each poll takes the next recorded intent; the loop ends with the first one that is not
        // null.
        idleUntil("a screen opened") { opened = shadowOf(screen).nextStartedActivity; opened != null }
        assertEquals(CarRatingInputActivity::class.java.name, opened!!.component!!.className)
    }
}
