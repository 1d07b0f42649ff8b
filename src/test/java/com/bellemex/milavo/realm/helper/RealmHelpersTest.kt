/*
 * Calls the RealmAs helpers directly against the local Realm on the Robolectric main thread, with
 * no Backend. Saves pass a callback or null, and the tests run the main looper before reading
 * back, because results and callbacks arrive through it. Two tests first close the thread's Realm
 * instance completely, then read through a closeAfter helper. That way the closed state they check
 * belongs to that helper alone.
 */
package com.bellemex.milavo.realm.helper

import android.os.Looper
import com.bellemex.milavo.db.DbDiary
import com.bellemex.milavo.db.DbMacar
import com.bellemex.milavo.list.KeywordItem
import com.bellemex.milavo.realm.MilavoRealmBaseHelper
import com.bellemex.milavo.server.data.McCarInfo
import io.realm.Realm
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The local store behind every screen: what a screen saves through the realm helpers, it reads back. */
@RunWith(RobolectricTestRunner::class)
class RealmHelpersTest {
    /**
     * Runs everything queued on the main looper, which is where the helpers' saves report back.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun searchKeywordsNewestFirstPerTypeAndASecondSaveReplaces() {
        // Four saves. Board gets oil at 1, tire at 3, then oil again at 5. The Service keyword
        // must not appear in Board's list.
        RealmAs.searchKeyword().updateKeyword("Board", KeywordItem("oil", 1L), null)
        RealmAs.searchKeyword().updateKeyword("Board", KeywordItem("tire", 3L), null)
        RealmAs.searchKeyword().updateKeyword("Service", KeywordItem("wash", 2L), null)
        RealmAs.searchKeyword().updateKeyword("Board", KeywordItem("oil", 5L), null)
        idle()

        val board = RealmAs.searchKeyword().getAllKeywords("Board")
        // The list is newest first with one row per keyword. Oil's second save (5) replaces its
        // first (1), so oil at 5 sorts ahead of tire at 3.
        assertEquals(listOf("oil", "tire"), board.map { it.keyword })
        assertEquals(5L, board[0].timestamp)
    }

    @Test
    fun carsGetNewIdsUpdateInPlaceAndOnlyUnsyncedOnesAreListedForUpload() {
        val saved = mutableListOf<String>()
        // objectIdsClear comes before each save. The callback receives the saved car's oid as a
        // string.
        fun save(car: DbMacar) {
            RealmAs.macar().objectIdsClear().updateMacar(car) { saved += it }
            idle()
        }
        save(DbMacar().apply { name = "synced"; sync = "sync"; sid = 7 })
        save(DbMacar().apply { name = "local" })
        // Ids are handed out in save order, 1 and then 2.
        assertEquals(listOf("1", "2"), saved)

        // A car read back with oid 2 and saved again keeps its id, so that row is updated rather
        // than a third one added.
        save(RealmAs.macar().getMacar("2").apply { name = "renamed" })
        val all = RealmAs.macar().getAllMacars(0)
        // getAllMacars(0) lists both cars with 2 before 1. getAllMacars(1) lists only car 2, the
        // one saved without sync and sid.
        assertEquals(listOf("2", "1"), all.map { it.oid })
        assertEquals("renamed", all[0].name)
        assertEquals(listOf("2"), RealmAs.macar().getAllMacars(1).map { it.oid })
    }

    @Test
    fun aReportedFeedIsRemembered() {
        assertFalse(RealmAs.reportHistory().existFeedReport("42", "me"))
        // Stores the pair of feed id and user. Only that exact pair is found afterwards, so 43
        // with the same user is not.
        RealmAs.reportHistory().updateFeedReport("42", "me", null)
        idle()
        assertTrue(RealmAs.reportHistory().existFeedReport("42", "me"))
        assertFalse(RealmAs.reportHistory().existFeedReport("43", "me"))
    }

    @Test
    fun aCarInfoReadThroughAHelperThatClosesAfterUseClosesItsRealm() {
        RealmAs.carInfo().closeAfter().updateCarInfo(McCarInfo().apply { serverId = 31; macarServerId = 31; vehicleNumber = "12가3456" }) {}
        idle()
        // Closes what earlier cases left open on this thread, so the helper's own close is seen.
        Realm.getInstance(MilavoRealmBaseHelper.configuringRealm()).let { while (!it.isClosed) it.close() }
        val helper = RealmAs.carInfo().closeAfter()
        // The value is read after the call has returned, and the check that follows shows the
        // helper's realm is already closed by then.
        assertEquals("12가3456", helper.getCarInfoAsPojo(31).vehicleNumber)
        assertTrue(helper.realm.isClosed)
    }

    @Test
    fun theLatestDiaryPerPlaceReadThroughAHelperThatClosesAfterUseStaysReadable() {
        RealmAs.diary().updateDiary(DbDiary().apply { macarid = "c51"; placeid = "p51"; date = "2024-05-01" }, null)
        idle()
        Realm.getInstance(MilavoRealmBaseHelper.configuringRealm()).let { while (!it.isClosed) it.close() }
        val latest = RealmAs.diary().closeAfter().getLatestDiaryPerPlaceMap("c51", -1).getValue("p51")
        // isValid is true and the date can be read, even though the helper was made with
        // closeAfter.
        assertTrue(latest.isValid)
        assertEquals("2024-05-01", latest.date)
    }

    @Test
    fun twoSavesStartedOnOneHelperEachReportToTheirOwnCallback() {
        val calls = mutableListOf<String>()
        val helper = RealmAs.carInfo()
        // Both saves start on one helper before the looper runs. Their callbacks come back in
        // start order, each to its own lambda.
        helper.updateCarInfo(McCarInfo().apply { serverId = 41; macarServerId = 41 }) { calls += "first" }
        helper.updateCarInfo(McCarInfo().apply { serverId = 42; macarServerId = 42 }) { calls += "second" }
        idle()
        assertEquals(listOf("first", "second"), calls)
    }
}
