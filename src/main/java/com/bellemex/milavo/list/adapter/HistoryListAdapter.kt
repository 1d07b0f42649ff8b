/*
 * Shows RmHistory records from a Realm list for one tab. Each position's clsf value is turned into
 * a year or month header type or a normal history row. When the list sits inside HistoryActivity,
 * one empty footer row is added after the data. Each holder gets the whole list and the tab index,
 * and finds its record by position in setItem.
 */
package com.bellemex.milavo.list.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bellemex.milavo.R
import com.bellemex.milavo.activity.history.HistoryActivity
import com.bellemex.milavo.list.adapter.viewholder.HistoryListViewHolder
import com.bellemex.milavo.realm.data.RmHistory
import com.bellemex.milavo.util.BooleanCallback
import com.bellemex.milavo.util.DLog
import com.bellemex.milavo.util.MacarUtils
import io.realm.RealmList
import kr.co.mibevik.core.ui.findContext

/**
 * 관리 내역
 */
class HistoryListAdapter(
    private val histories: RealmList<RmHistory>,
    private val tabIndex: Int,
    private val resultCallback: BooleanCallback?) : RecyclerView.Adapter<HistoryListViewHolder>() {

    /**
     * Tab indices also index tabTitles. TAB_SEARCH (5) has no title, so tabTitle gives "" for it.
     */
    companion object {
        const val TAB_ENTIRE = 0
        const val TAB_FILLUP = 1
        const val TAB_MAINTENANCE = 2
        const val TAB_TRIP = 3
        const val TAB_ACCIDENT = 4
        const val TAB_SEARCH = 5

        const val TYPE_HISTORY = 0
        const val TYPE_COMMON_YEAR = 1
        const val TYPE_COMMON_MONTH = 2
        const val TYPE_FUEL_YEAR = 3
        const val TYPE_FUEL_MONTH = 4
        const val TYPE_FOOTER = 5
    }

    /**
     * Stays null until the first onCreateViewHolder call, where it is resolved from the parent's
     * context and then cached.
     */
    private var isInHistory: Boolean? = null
    private val tabTitles by lazy { listOf("전체",
        MacarUtils.shared().macar().fillupDescription(),
        "정비/기타",
        "주행",
        "사고") }
    val tabTitle get() = tabTitles.getOrNull(tabIndex) ?: ""

    fun getItem(position: Int): RmHistory? {
        return histories.getOrNull(position)
    }

    override fun getItemCount(): Int {
        // Example: 10 histories inside HistoryActivity gives 11 rows. Before any holder is
        // created, isInHistory is null and no footer is counted.
        return histories.size + if (isInHistory == true) 1 else 0
    }

    override fun getItemViewType(position: Int): Int {
        // Only position == histories.size can reach this branch, because getItemCount adds at most
        // one extra row.
        if(position >= histories.size){
            return TYPE_FOOTER
        }
        val item: RmHistory? = histories.get(position)
        if(item == null ) return TYPE_HISTORY
        // clsf values below 10, and Realm objects that are no longer valid, are shown as plain
        // history rows.
        if(!item.isValid || item.clsf < 10) return TYPE_HISTORY
        return item.clsf.let {
            // Example: clsf 10 gives 3 (TYPE_FUEL_YEAR) on the fill-up tab and 1
            // (TYPE_COMMON_YEAR) on other tabs. clsf 11 gives 4 or 2 in the same way.
            if(tabIndex == TAB_FILLUP) it - 7 else it - 9
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HistoryListViewHolder {
        if (isInHistory == null) {
            isInHistory = parent.context.findContext(HistoryActivity::class.java) != null
        }

        val layoutId = when (viewType) {
            TYPE_COMMON_YEAR, TYPE_COMMON_MONTH -> R.layout.listheader_history_common
            TYPE_FUEL_YEAR, TYPE_FUEL_MONTH -> R.layout.listheader_history_fuel
            TYPE_FOOTER -> R.layout.listitem_empty_footer
            else -> R.layout.listitem_history
        }
        val view = LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
        // The viewType is passed in so that the holder and onBindViewHolder can tell the footer
        // and header rows apart.
        return HistoryListViewHolder(histories, view, viewType, tabIndex, resultCallback)
    }

    override fun onBindViewHolder(holder: HistoryListViewHolder, position: Int) {
        // The footer has no record, so it is never bound.
        if(holder.viewType != TYPE_FOOTER){
            try {
                holder.setItem(position)
            } catch (e: Exception) {
                // A failure while binding one row is logged rather than thrown, so the row is left
                // as it was.
                DLog.logExceptionToCrashlytics(e)
            }
        }
    }
}
