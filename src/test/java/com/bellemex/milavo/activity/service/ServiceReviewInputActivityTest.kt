package com.bellemex.milavo.activity.service

import android.content.Intent
import backend.Backend
import com.bellemex.milavo.db.DbPlace
import com.bellemex.milavo.idleUntil
import com.bellemex.milavo.realm.helper.RealmAs
import com.facebook.internal.FacebookInitProvider
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** A review written from 내 방문 장소 is kept on the visited place the card binds, found by the service's place id. */
@RunWith(RobolectricTestRunner::class)
class ServiceReviewInputActivityTest {
    companion object {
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

    private fun review() = RealmAs.place().getPlaceAsPojo("spot-oid-1")?.review

    @Test
    fun reviewIsKeptOnTheVisitedPlace() {
        Robolectric.setupContentProvider(FacebookInitProvider::class.java)
        // The visited place as a fill-up at the service's place 601 stores it.
        val place = DbPlace().apply { oid = "spot-oid-1"; name = "판교 셀프주유소"; company = "SKE"; placeId = 601 }
        var saved = false
        RealmAs.place().updatePlace(place) { saved = it }
        idleUntil { saved }

        // As the card's 리뷰 작성 button opens the editor.
        val intent = Intent().putExtra("PlaceListItem", place.convertToListItem())
        val screen = Robolectric.buildActivity(ServiceReviewInputActivity::class.java, intent).setup().get()
        screen.mEtContents.setText("친절하고 가격이 좋아요")
        screen.mBtnDone.performClick()
        idleUntil { review() == "친절하고 가격이 좋아요" }

        assertEquals("친절하고 가격이 좋아요", review())
        assertEquals("친절하고 가격이 좋아요", RealmAs.place().getPlaceAsPojo("spot-oid-1")!!.convertToListItem().review)
    }
}
