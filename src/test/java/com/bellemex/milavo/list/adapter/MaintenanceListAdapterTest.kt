/*
 * Puts a MaintenanceListAdapter into a plain Activity's RecyclerView and checks which item names
 * are on screen after the main looper runs. One test starts with two items and clears them. The
 * other starts empty and adds two items, notifying after each add, so a footer holder reused for
 * an item row would show up as a missing or misplaced name. Both tests pass 1, false, false after
 * the items.
 */
package com.bellemex.milavo.list.adapter

import android.app.Activity
import android.os.Looper
import android.util.Pair
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bellemex.milavo.db.DbType
import com.bellemex.milavo.list.TypeListItem
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The maintenance items' drag list: header, items, then the footer. */
@RunWith(RobolectricTestRunner::class)
class MaintenanceListAdapterTest {
    /**
     * Collects the texts of shown TextViews, depth-first in child order. A hidden TextView or any
     * other kind of leaf adds nothing.
     */
    private fun shown(view: View): List<String> = when (view) {
        is TextView -> if (view.isShown) listOf(view.text.toString()) else emptyList()
        is ViewGroup -> (0 until view.childCount).flatMap { shown(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun clearedListShowsNoItems() {
        val screen = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Each item is a pair of a Long key and a TypeListItem. The keys 0 and 1 differ for the
        // two names.
        val items = arrayListOf(Pair(0L, TypeListItem(DbType().apply { name = "엔진오일" })), Pair(1L, TypeListItem(DbType().apply { name = "타이어" })))
        val adapter = MaintenanceListAdapter(screen, items, 1, false, false)
        val list = RecyclerView(screen).apply { layoutManager = LinearLayoutManager(screen); this.adapter = adapter }
        screen.setContentView(list)
        // Runs the posted layout pass. Without it the RecyclerView has no child rows to read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(true, "엔진오일" in shown(list))

        // Cleared, the list lays out its header and footer alone at its next pass.
        adapter.clear()
        shadowOf(Looper.getMainLooper()).idle()
        // Filters down to the two item names, so the header and footer texts still on screen don't
        // affect the check.
        assertEquals(emptyList<String>(), shown(list).filter { it == "엔진오일" || it == "타이어" })
    }

    @Test
    fun itemsAddedToEmptyListAreShown() {
        val screen = Robolectric.buildActivity(Activity::class.java).setup().get()
        val adapter = MaintenanceListAdapter(screen, arrayListOf(), 1, false, false)
        val list = RecyclerView(screen).apply { layoutManager = LinearLayoutManager(screen); this.adapter = adapter }
        screen.setContentView(list)
        shadowOf(Looper.getMainLooper()).idle()

        // The empty list's footer holder must not be reused for an added item's row.
        adapter.addItem(TypeListItem(DbType().apply { name = "A" }))
        adapter.notifyDataSetChanged()
        shadowOf(Looper.getMainLooper()).idle()
        adapter.addItem(TypeListItem(DbType().apply { name = "B" }))
        adapter.notifyDataSetChanged()
        shadowOf(Looper.getMainLooper()).idle()
        // The order A then B checks that both rows are bound in the order they were added, not
        // only that each appears.
        assertEquals(listOf("A", "B"), shown(list).filter { it == "A" || it == "B" })
    }
}
