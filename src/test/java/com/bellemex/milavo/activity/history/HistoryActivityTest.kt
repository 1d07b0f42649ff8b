package com.bellemex.milavo.activity.history

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import com.bellemex.milavo.R
import com.bellemex.milavo.db.DbDiary
import com.bellemex.milavo.db.DbMacar
import com.bellemex.milavo.idleUntil
import com.bellemex.milavo.list.adapter.HistoryListAdapter
import com.bellemex.milavo.realm.helper.RealmAs
import com.bellemex.milavo.realm.helper.RealmObjectCallback
import com.facebook.internal.FacebookInitProvider
import com.pixplicity.easyprefs.library.Prefs
import kotlin.concurrent.thread
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The car's diary entries show in the history list, each tab with its own kind, and the year's statistics add them up. */
@RunWith(RobolectricTestRunner::class)
class HistoryActivityTest {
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

    /** The memos of the entries (not the year and month rows) that the tab's list shows. */
    private fun memos(screen: HistoryActivity, tab: Int): List<String> {
        val list = screen.mPagerAdapter.pageFragments.get(tab).requireView().findViewById<RecyclerView>(R.id.recycler_view)
        idleUntil { list.adapter != null }
        val adapter = list.adapter as HistoryListAdapter
        return (0 until adapter.itemCount).mapNotNull { adapter.getItem(it) }.filter { it.clsf < 10 }.map { it.memo }
    }

    @Test
    fun entriesAreListedByKind() {
        Robolectric.setupContentProvider(FacebookInitProvider::class.java)
        var carId = ""
        RealmAs.macar().updateMacar(DbMacar().apply { name = "my car"; staple = 1 }) { carId = it[0] }
        idleUntil { carId.isNotEmpty() }
        Prefs.putString("macar_id", carId)

        // As the data sync stores what the server gives: the entries, then their history rows.
        val fillUp = DbDiary().apply { macarid = carId; clsf = 0; date = "2024.05.01"; expense = 50000.0; memo = "fill-up" }
        val repair = DbDiary().apply { macarid = carId; clsf = 1; cate = "엔진오일"; date = "2024.05.03"; expense = 80000.0; memo = "oil change" }
        var saved = 0
        RealmAs.diary().updateOrCreateDiaries(listOf(fillUp, repair), object : RealmObjectCallback {
            override fun success(objectIds: List<String>) { fillUp.oid = objectIds[0]; repair.oid = objectIds[1]; saved = 2 }
        })
        idleUntil { saved == 2 }
        RealmAs.history().updateHistories(listOf(fillUp, repair)).close()
        // As the main screen's car reload (setMacar, after a push reopens it) rebuilds the rows on its own thread.
        thread { RealmAs.history().init(true).close() }.join()

        val screen = Robolectric.buildActivity(HistoryActivity::class.java).setup().get()
        assertEquals(setOf("fill-up", "oil change"), memos(screen, 0).toSet())
        assertEquals(listOf("fill-up"), memos(screen, 1))
        assertEquals(listOf("oil change"), memos(screen, 2))

        // The statistics screen, as the home tab's graph button opens it: the year's page sums the entries.
        val graph = Robolectric.buildActivity(GraphActivity::class.java, Intent().putExtra("graph", "graph")).setup().get()
        val total = graph.findViewById<TextView>(R.id.year_expense_label)
        idleUntil { total.text.contains("130,000") }
        assertTrue(total.text.toString(), total.text.contains("130,000"))
        assertTrue(graph.findViewById<TextView>(R.id.year_fillup_expense_label).text.contains("50,000"))
        assertTrue(graph.findViewById<TextView>(R.id.year_maintenance_expense_label).text.contains("80,000"))
        assertEquals("월별 지출", graph.findViewById<TextView>(R.id.chart_expense_label).text.toString())
        // The four charts and the totals lie in the page's scroll view, which brings them into view.
        val scroll = graph.findViewById<View>(R.id.graph_scroll)
        for (id in listOf(R.id.chart_expense_layout, R.id.chart_amount_layout, R.id.chart_distance_layout, R.id.chart_efficiency_layout, R.id.year_efficiency_label)) {
            val view = graph.findViewById<View>(id)
            assertTrue(generateSequence<Any>(view.parent) { (it as? View)?.parent }.contains(scroll) && view.height > 0)
        }
    }
}
