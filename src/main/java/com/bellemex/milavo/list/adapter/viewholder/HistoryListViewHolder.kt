/*
 * Binds one row of a RecyclerView of RmHistory records held in a RealmList. A row is either a
 * single record or a yearly or monthly statistics row, which is any clsf of 10 or more. The
 * constructor looks up the views for the row's viewType, and setItem(position) fills them through
 * setContentByClassification, setDate, setIcon, setPlace, setMemo, setShadow and setBundle. The
 * computed properties derive distances, efficiency and totals by walking each record's prev chain
 * and its children, and they write history.error for showError to read. Clicks open the edit
 * screen or a maintenance report, and deletion asks for confirmation before removing the diary
 * locally and on the server and then calling resultCallback.
 */
package com.bellemex.milavo.list.adapter.viewholder

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.text.Html
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.request.RequestOptions
import com.bellemex.milavo.R
import com.bellemex.milavo.activity.history.HistoryActivity
import com.bellemex.milavo.activity.history.HistorySearchActivity
import com.bellemex.milavo.activity.main.MilavoMainActivity
import com.bellemex.milavo.activity.maintenance.MaintenanceDetailActivity
import com.bellemex.milavo.realm.data.RealmConvertUtils
import com.bellemex.milavo.realm.data.RmHistory
import com.bellemex.milavo.realm.helper.RealmAs
import com.bellemex.milavo.server.helper.Server
import com.bellemex.milavo.ui.MilavoButtonCallback
import com.bellemex.milavo.ui.MilavoDialog
import com.bellemex.milavo.ui.MilavoPopupMenu
import com.bellemex.milavo.ui.component.PhotoAttacherView
import com.bellemex.milavo.util.AnimUtils
import com.bellemex.milavo.util.BooleanCallback
import com.bellemex.milavo.util.DLog
import com.bellemex.milavo.util.DateUtils
import com.bellemex.milavo.util.DiaryUtils
import com.bellemex.milavo.util.DimensionUtils
import com.bellemex.milavo.util.ImageUtils
import com.bellemex.milavo.util.InsuranceUtils
import com.bellemex.milavo.util.MacarUtils
import com.bellemex.milavo.util.MilavoUtils
import com.bellemex.milavo.util.MaintenanceUtils
import com.bellemex.milavo.util.MessageUtils
import com.bellemex.milavo.util.PlaceUtils
import com.bellemex.milavo.util.TrackingUtils
import com.bellemex.milavo.util.contextbase.FontUtils
import com.bellemex.milavo.util.extension.comma
import com.pixplicity.easyprefs.library.Prefs

import io.realm.RealmList

import kr.co.mibevik.core.ui.findContext

import net.milavo.android.mds.foundation.color.MDSColor
import net.milavo.android.util.ActivityUtils
import net.milavo.android.util.LaunchUtils

/**
 * histories is the whole adapter list, not just this row, so neighbouring rows can be read for
 * year labels, shadows and bundling. viewType picks which views bindViews looks up. tabIndex picks
 * which totals the statistics rows show. resultCallback receives true after a deletion finishes.
 */
class HistoryListViewHolder(
    private val histories: RealmList<RmHistory>,
    private val rootView: View,
    val viewType: Int,
    private val tabIndex: Int,
    private val resultCallback: BooleanCallback?
) : RecyclerView.ViewHolder(rootView) {
    /**
     * Assigned only in setItem. Every getter and click handler reads this field, so calling them
     * before the first setItem throws. Listeners read the field when they fire, so a rebound
     * holder acts on its newest record.
     */
    private lateinit var history: RmHistory

    /**
     * All four flags are fixed once, at construction, by asking findContext for each activity
     * class. They decide later which labels get repurposed, whether the overflow menu shows, how
     * sub entries are listed and what deletion removes.
     */
    private val isInHomeTab = rootView.context.findContext(MilavoMainActivity::class.java) != null
    private val isInHistory = rootView.context.findContext(HistoryActivity::class.java) != null
    private val isInHistorySearch = rootView.context.findContext(HistorySearchActivity::class.java) != null
    private val isInMaintenanceDetail = rootView.context.findContext(MaintenanceDetailActivity::class.java) != null

    /**
     * The view fields are nullable because each viewType looks up only some of them. For example,
     * viewType 1 or 2 leaves overflowButton and every list-only view null, so all later access
     * goes through ?.
     */
    private var overflowButton: Button? = null
    private var efficiencyLabel: TextView? = null
    private var amountLabel: TextView? = null
    private var distanceLabel: TextView? = null
    private var statisticsLayout: RelativeLayout? = null
    private var amountTitleLabel: TextView? = null
    private var expenseTitleLabel: TextView? = null

    private var expenseLabel: TextView? = null
    private var expenseUnitLabel: TextView? = null
    private var dateLabel: TextView? = null
    private var dateUnitLabel: TextView? = null
    private var backgroundView: RelativeLayout? = null
    private var bottomShadowView: ImageView? = null

    private var yearLabel: TextView? = null
    private var iconView: ImageView? = null
    private var subIconView: ImageView? = null
    private var placeLabel: TextView? = null
    private var costLabel: TextView? = null
    private var categoryLabel: TextView? = null
    private var tagLabel: TextView? = null
    private var memoLabel: TextView? = null
    private var memoView: RelativeLayout? = null
    private var distanceTitleLabel: TextView? = null
    private var linkedHistoryLayout: LinearLayout? = null
    private var extraItemsLineLayout: ConstraintLayout? = null
    private var extraItemText: TextView? = null
    private var photoAttacherView: PhotoAttacherView? = null
    private var distanceEfficiencyLayout: LinearLayout? = null

    /**
     * Views are looked up once per holder. setItem only changes their content.
     */
    init {
        bindViews()
    }

    /**
     * A viewType other than 0 to 4 binds nothing. Such a row still gets its visibility and alpha
     * set in setItem, but every label update is skipped.
     */
    private fun bindViews() {
        when (viewType) {
            0 -> bindListViews()
            1, 2 -> bindChartViews()
            3, 4 -> bindStatisticsViews()
        }
    }

    /**
     * List rows bind the largest set: the list-only views plus every view the statistics and chart
     * rows use. An id missing from the inflated layout simply leaves that field null.
     */
    private fun bindListViews() {
        yearLabel = rootView.findViewById(R.id.year_label)
        iconView = rootView.findViewById(R.id.icon_image)
        subIconView = rootView.findViewById(R.id.sub_image)
        placeLabel = rootView.findViewById(R.id.place_label)
        costLabel = rootView.findViewById(R.id.cost_label)
        categoryLabel = rootView.findViewById(R.id.category_label)
        tagLabel = rootView.findViewById(R.id.tag_label)
        memoLabel = rootView.findViewById(R.id.memo_label)
        memoView = rootView.findViewById(R.id.memo_layout)
        distanceTitleLabel = rootView.findViewById(R.id.distance_title_label)
        linkedHistoryLayout = rootView.findViewById(R.id.linked_history_layout)
        extraItemsLineLayout = rootView.findViewById(R.id.extra_items_line_layout)
        extraItemText = rootView.findViewById(R.id.extra_item_text)
        photoAttacherView = rootView.findViewById(R.id.photo_attacher)
        distanceEfficiencyLayout = rootView.findViewById(R.id.distance_efficiency_layout)

        overflowButton = rootView.findViewById(R.id.overflow_button)
        efficiencyLabel = rootView.findViewById(R.id.efficiency_label)
        amountLabel = rootView.findViewById(R.id.amount_label)
        distanceLabel = rootView.findViewById(R.id.distance_label)
        statisticsLayout = rootView.findViewById(R.id.bottom_layout)
        amountTitleLabel = rootView.findViewById(R.id.amount_title_label)
        expenseTitleLabel = rootView.findViewById(R.id.expense_title_label)

        expenseLabel = rootView.findViewById(R.id.expense_label)
        expenseUnitLabel = rootView.findViewById(R.id.expense_unit_label)
        dateLabel = rootView.findViewById(R.id.date_label)
        dateUnitLabel = rootView.findViewById(R.id.date_unit_label)
        backgroundView = rootView.findViewById(R.id.history_layout)
        bottomShadowView = rootView.findViewById(R.id.shadow_image)
    }

    /**
     * Statistics rows bind the same views as list rows except the list-only ones such as icons,
     * place, memo and linked entries. Calls that touch those views therefore do nothing here.
     */
    private fun bindStatisticsViews() {
        overflowButton = rootView.findViewById(R.id.overflow_button)
        efficiencyLabel = rootView.findViewById(R.id.efficiency_label)
        amountLabel = rootView.findViewById(R.id.amount_label)
        distanceLabel = rootView.findViewById(R.id.distance_label)
        statisticsLayout = rootView.findViewById(R.id.bottom_layout)
        amountTitleLabel = rootView.findViewById(R.id.amount_title_label)
        expenseTitleLabel = rootView.findViewById(R.id.expense_title_label)

        expenseLabel = rootView.findViewById(R.id.expense_label)
        expenseUnitLabel = rootView.findViewById(R.id.expense_unit_label)
        dateLabel = rootView.findViewById(R.id.date_label)
        dateUnitLabel = rootView.findViewById(R.id.date_unit_label)
        backgroundView = rootView.findViewById(R.id.history_layout)
        bottomShadowView = rootView.findViewById(R.id.shadow_image)
    }

    /**
     * Chart rows bind only the expense, date, background and shadow views.
     */
    private fun bindChartViews() {
        expenseLabel = rootView.findViewById(R.id.expense_label)
        expenseUnitLabel = rootView.findViewById(R.id.expense_unit_label)
        dateLabel = rootView.findViewById(R.id.date_label)
        dateUnitLabel = rootView.findViewById(R.id.date_unit_label)
        backgroundView = rootView.findViewById(R.id.history_layout)
        bottomShadowView = rootView.findViewById(R.id.shadow_image)
    }

    /**
     * Hides the row first, so a null entry or a record that is no longer valid stays GONE and
     * shows no stale content from an earlier bind.
     */
    fun setItem(position: Int) {
        rootView.visibility = View.GONE
        histories[position]?.let {
            history = it
            // Leaving here keeps the row GONE, and none of the setters below run on an invalid
            // record.
            if (history.isValid.not()) {
                return
            }
            rootView.visibility = View.VISIBLE
            // Restores full opacity, because deleteData passes this view to an alpha hide
            // animation and the holder can be reused for another record.
            rootView.alpha = 1.0f
            if (isStatisticsHistory(history).not()) {
                backgroundView?.setBackgroundResource(R.drawable.borderless_diary_item)
            } else {
                // Yearly rows (clsf 10) use the graph header colour, and other statistics rows use
                // the grouped primary background.
                if (history.clsf == 10) {
                    backgroundView?.setBackgroundResource(R.color.graph_header)
                } else {
                    backgroundView?.setBackgroundColor(MDSColor.getBackgroundGroupedPrimary())
                }
            }

            // setBundle and getSubDiaryView append child views on every bind. Without this clear,
            // a recycled row would pile up sub entries.
            linkedHistoryLayout?.removeAllViews()
            if (isStatisticsHistory(history).not()) {
                // 비용 표시 영역(expenseLabel.parent) 높이를 wrap_content 로 복원
                val expensesLayout = expenseLabel?.parent as RelativeLayout
                DimensionUtils.setLayoutHeight(expensesLayout, ViewGroup.LayoutParams.WRAP_CONTENT)
            }
            // Order matters. Later steps overwrite what this one writes: setDate and setPlace
            // reuse placeLabel and categoryLabel in the maintenance detail screen, and setBundle
            // can replace the category and expense with bundled totals.
            setContentByClassification()
            setDate(position)
            setIcon()
            setPlace()
            setMemo()
            // Runs after the background is set above, so its choice of background takes effect.
            setShadow(position)
            if (isStatisticsHistory(history).not()) {
                // setBundle may collapse this row to zero height when it belongs with the previous
                // one. The listeners below are still attached.
                setBundle(position)
                backgroundView?.setOnClickListener {
                    // Maintenance reports open the report screen instead of the editor.
                    if (isMaintenanceReport(history)) {
                        showMaintenanceReport()
                        return@setOnClickListener
                    }
                    modifyHistory()
                }
                // Returning true consumes the long press. Maintenance reports cannot be deleted
                // from here.
                backgroundView?.setOnLongClickListener {
                    when {
                        isMaintenanceReport(history) -> {}
                        else -> deleteHistory()
                    }
                    true
                }

                // The overflow menu is hidden on the home tab and for maintenance reports.
                // Otherwise the menu items map to modifyHistory at order 0 and deleteHistory at
                // order 1.
                if (isInHomeTab || isMaintenanceReport(history)) {
                    overflowButton?.visibility = View.GONE
                } else {
                    overflowButton?.visibility = View.VISIBLE
                    overflowButton?.setOnClickListener {
                        val actionLabels = arrayOf(
                            rootView.context.getString(R.string.label_button_mod),
                            rootView.context.getString(R.string.label_button_delete)
                        )
                        MilavoPopupMenu(rootView.context, overflowButton, actionLabels) { item ->
                            when (item.order) {
                                0 -> modifyHistory()
                                1 -> deleteHistory()
                            }
                            false
                        }.show()
                    }
                }
            }
        }
    }

    /**
     * Formats history.expense with the number of decimals from MilavoUtils.decimalPlace().
     */
    private val totalExpense: String
        get() = history.expense.comma(MilavoUtils.decimalPlace())

    /**
     * Always uses two decimals. Statistics rows wrap the unit in <small> because their text is
     * passed through fromHtml, while list rows use a plain space and unit.
     */
    private val gasAmount: String
        get() {
            val unit = if (isStatisticsHistory(history)) {
                " <small>" + MacarUtils.shared().fuelUnit() + "</small>"
            } else {
                " " + MacarUtils.shared().fuelUnit()
            }
            return history.amount.comma(2) + unit
        }

    /**
     * Returns a pair of HTML fragments: index 0 is a title or prefix and index 1 is the value.
     * Callers put them in the distance title and value labels, or the expense labels for clsf 3.
     * Both start as empty strings, so an unhandled case shows nothing.
     */
    private val totalDistance: Array<String>
        get() {
            val distances = arrayOfNulls<String>(2)
            distances[0] = ""
            distances[1] = ""
            when (history.clsf) {
                // For clsf 1 and 2 the stored odometer reading is shown as a cumulative value and
                // the segment logic below is skipped. A reading of 0.0 shows the "not entered"
                // title with an empty value.
                1, 2 -> {
                    val distance = history.distance
                    if (distance == 0.0) {
                        distances[0] = "주행거리 미입력"
                    } else {
                        distances[0] = "누적 "
                        distances[1] = distance.comma() + " " + MacarUtils.shared().distanceUnit()
                    }
                    return distances as Array<String>
                }
                else -> {}
            }

            // Read once, because each read of distanceVal re-walks the prev chain and may rewrite
            // history.error.
            val length = distanceVal
            // A negative segment means the current odometer reading is below an earlier one. The
            // error text is replaced by "자동 입력" only for an auto fill-up that has no reading.
            if (length < 0.0) {
                if (isStatisticsHistory(history).not()) {
                    distances[0] = "<font color='#ff0000'>입력 오류</font>"
                    if (history.clsf == 0 && history.cate.contains("자동")) {
                        if (history.distance == 0.0) {
                            distances[0] = "자동 입력"
                        }
                    }
                } else {
                    distances[0] = "<font color='#ff0000'>통계 오류</font>"
                }
                // showError prefers the message that distanceVal just stored in history.error, so
                // that must be computed first, as it was above.
                showError(
                    distanceLabel,
                    "잘못 입력된 누적주행거리가 있습니다."
                )
                showError(
                    distanceTitleLabel,
                    "잘못 입력된 누적주행거리가 있습니다."
                )
            } else if (length == 0.0) {
                // A zero segment has several causes. The code tells them apart by whether a
                // previous record exists, the record's clsf, the "자동" marker and whether the
                // record has its own odometer reading.
                if (isStatisticsHistory(history).not()) {
                    // With no prev, this is the first record in its chain. A driving record (clsf
                    // 3) says so, and other kinds show nothing unless they are auto fill-ups with
                    // no reading.
                    if (history.prev == null) {
                        if (history.clsf == 3) {
                            distances[0] = "첫 주행기록"
                            distances[1] = ""
                        } else {
                            distances[0] = ""
                            distances[1] = ""
                            if (history.clsf == 0 && history.cate.contains("자동")) {
                                if (history.distance == 0.0) {
                                    distances[0] = "자동 입력"
                                }
                            }
                        }
                    } else {
                        distances[0] = "주행거리 미입력"
                        if (history.clsf == 0) {
                            if (history.cate.contains("자동")) {
                                if (history.distance == 0.0) {
                                    distances[0] = "자동 입력"
                                } else {
                                    distances[0] = "이전 주행거리 미입력"
                                }
                            } else if (history.distance != 0.0) {
                                // Reached when distanceVal was forced to 0 although this fill-up
                                // has a reading. An equal reading shows a real "0" segment, and a
                                // different one means the previous reading is missing. For
                                // example, 12,000 against a prev of 12,000 gives "구간 " and "0".
                                if (history.distance == history.prev!!.getDistance()) {
                                    distances[0] = "구간 "
                                    distances[1] = "0 <small>" + MacarUtils.shared()
                                        .distanceUnit() + "</small>"
                                } else {
                                    distances[0] = "이전 주행거리 미입력"
                                }
                            }
                        }
                    }
                } else {
                    // A zero total on a statistics row shows only the value with a small unit and
                    // leaves the title empty.
                    distances[1] = "0 <small>" + MacarUtils.shared().distanceUnit() + "</small>"
                }
            } else {
                // Positive case, for example a reading of 12,500 against a prev of 12,000 gives
                // 500. Statistics rows and driving rows get a <small> unit. Other list rows get a
                // plain unit and the "구간 " title.
                distances[1] = length.comma()
                if (isStatisticsHistory(history)) {
                    distances[1] = distances[1] + " <small>" + MacarUtils.shared()
                        .distanceUnit() + "</small>"
                } else {
                    if (history.clsf == 3) {
                        distances[1] = distances[1] + " <small>" + MacarUtils.shared()
                            .distanceUnit() + "</small>"
                    } else {
                        distances[1] = distances[1] + " " + MacarUtils.shared().distanceUnit()
                    }
                    distances[0] = "구간 "
                }
            }
            return distances as Array<String>
        }

    /**
     * Builds the fuel amount to divide by distanceVal. A single fill-up counts only when it and
     * its prev both have a non-zero gage. Otherwise the amount becomes 0, the quotient is infinite
     * or NaN, and the list row shows an empty string.
     */
    private val averageEfficiency: String
        get() {
            var amount: Double = history.amount

            try {
                if (isStatisticsHistory(history).not()) {
                    if (history.gage != 0) {
                        if (history.prev != null) {
                            if (history.prev!!.gage != 0) {
                                val tankSize: Double = MacarUtils.shared().macar().tank
                                val prevGage: Double = history.prev!!.gage.toDouble()
                                val gage: Double = history.gage.toDouble()
                                // Corrects the amount by the change in tank level, with gage read
                                // as a percentage of tank size. For example, tank 50, prev gage
                                // 100, gage 80 and amount 30 give 30 + 50 × 20 / 100 = 40. When
                                // both gages are 100 no correction is applied.
                                if (tankSize > 0 && (gage != 100.0 || prevGage != 100.0)) {
                                    amount += tankSize * (prevGage - gage) / 100
                                }
                                // A prev that is an auto fill-up without an odometer reading
                                // cancels the efficiency by zeroing the amount.
                                if (history.prev!!.cate.contains("자동")) {
                                    if (history.prev!!.distance == 0.0) {
                                        amount = 0.0
                                    }
                                }
                            } else {
                                amount = 0.0
                            }
                        } else {
                            amount = 0.0
                        }
                    } else {
                        amount = 0.0
                    }
                } else {
                    // Statistics rows look for the last fill-up (clsf 0) among the children,
                    // scanning from the highest index down to index 1. Index 0 is never examined,
                    // and a single child gives no match.
                    var recentFillup: RmHistory? = null
                    val children = history.children
                    var i = children.size
                    if (i > 1) {
                        while (--i > 0) {
                            val subHistory = children[i]

                            if (subHistory != null && subHistory.clsf == 0) {
                                recentFillup = subHistory
                                break
                            }
                        }
                    }
                    var previousFillup: RmHistory? = null
                    // Walks back from that fill-up past every earlier record in the same year
                    // (clsf 10), or in the same year and month (clsf 11). If the chain runs out
                    // first, previousFillup becomes null.
                    recentFillup?.let {
                        previousFillup = recentFillup!!.prev
                        if (previousFillup != null) {
                            // 같은 기간(연/월) 밖의 직전 주유 기록까지 거슬러 올라감
                            if (history.clsf == 10) {
                                while ((recentFillup!!.getYear() == previousFillup!!.getYear())) {
                                    if (previousFillup!!.prev == null) {
                                        previousFillup = null
                                        break
                                    }
                                    previousFillup = previousFillup!!.prev
                                }
                            }
                            else if (history.clsf == 11) {
                                while ((recentFillup!!.getYear() == previousFillup!!.getYear() && recentFillup!!.getMonth() == previousFillup!!.getMonth())) {
                                    if (previousFillup!!.prev == null) {
                                        previousFillup = null
                                        break
                                    }
                                    previousFillup = previousFillup!!.prev
                                }
                            }
                        }
                    }
                    // With no earlier fill-up outside the period, the amount of the last fill-up
                    // child is taken off the period's total amount. The scan runs again from the
                    // end and also stops before index 0.
                    if (previousFillup == null) {
                        i = children.size
                        if (i > 1) {
                            while (--i > 0) {
                                val subHistory = children[i]

                                if (subHistory != null && subHistory.clsf == 0) {
                                    amount -= children[i]?.amount ?: 0.0
                                    break
                                }
                            }
                        }
                    }
                }
            } catch (e: Throwable) {
                DLog.printStackTrace(e)
            }

            // efficiency_unit 0 means distance per amount, and any other value means amount per
            // 100 distance units. For example, 600 distance and 40 amount give 15.00 in the first
            // case and 40 / 6 = 6.67 in the second. distanceVal is computed again here.
            val efficiencyLength: Double = if (MacarUtils.shared().macar().efficiency_unit == 0) {
                val dist = distanceVal
                dist / amount
            } else {
                val lp100km: Double = amount / (distanceVal / 100)
                lp100km
            }
            var value = efficiencyLength.comma(2) + if (isStatisticsHistory(history)) " <small>" + MacarUtils.shared()
                .efficiencyUnit() + "</small>" else " " + MacarUtils.shared()
                .efficiencyUnit()

            // List rows hide any result that is zero, negative, NaN or infinite. Statistics rows
            // replace only negative results with the red error text and a tooltip, and keep
            // showing zero, NaN or infinite values with their unit.
            if (efficiencyLength <= 0 || java.lang.Double.isNaN(efficiencyLength) || java.lang.Double.isInfinite(
                    efficiencyLength
                )
            ) {
                if (isStatisticsHistory(history).not()) {
                    value = ""
                } else if (efficiencyLength < 0.0) {
                    showError(
                        efficiencyLabel,
                        "잘못 입력된 기록이 있습니다."
                    )
                    value = "<font color='#ff0000'>통계 오류</font>"
                }
            }
            return value
        }

    /**
     * Picks the statistics total by tabIndex: 0 is all costs, 1 is fuel, 2 is maintenance plus
     * other, 3 is the segment distance, and any other tab is "0". For example, on tab 0, costs of
     * 50,000 + 20,000 + 5,000 show as 75,000 after a small currency prefix. The local named
     * distance holds a cost on tabs 0 to 2.
     */
    private val totalWeekly: String
        get() {
            val distance: Double
            val result: String
            when (tabIndex) {
                0 -> {
                    distance = history.costFuel + history.costMt + history.costEtc
                    result = distance.comma(MilavoUtils.decimalPlace())
                }
                1 -> {
                    distance = history.costFuel
                    result = distance.comma(MilavoUtils.decimalPlace())
                }
                2 -> {
                    distance = history.costMt + history.costEtc
                    result = distance.comma(MilavoUtils.decimalPlace())
                }
                3 -> {
                    distance = distanceVal
                    result = distance.comma()
                }
                else -> {
                    result = "0"
                    distance = 0.0
                }
            }

            // Only tab 3 has a distance, so only it can be negative. A negative distance marks
            // both expense labels with an error tooltip and shows the red error text.
            if (tabIndex == 3) {
                if (distance < 0.0) {
                    showError(
                        expenseLabel,
                        "잘못 입력된 누적주행거리가 있습니다."
                    )
                    showError(
                        expenseUnitLabel,
                        "잘못 입력된 누적주행거리가 있습니다."
                    )
                    return "<font color='#ff0000'>통계 오류</font>"
                } else {
                    return result + " <small>" + MacarUtils.shared().distanceUnit() + "</small>"
                }
            } else {
                return "<small>" + MilavoUtils.currency() + "</small>" + result
            }
        }

    /**
     * Computes the segment distance. A list row subtracts its prev's reading from its own. A
     * statistics row uses its first child of the kind the tab counts and subtracts the reading of
     * the last record reached by walking back out of the period. Whenever the result is negative,
     * a message naming both dates is stored in history.error.
     */
    private val distanceVal: Double
        get() {
            var distance: Double

            if (isStatisticsHistory(history)) {
                var sub: RmHistory? = null
                val subs = history.children
                val subCount: Int = subs.size
                if (subCount > 0) {
                    // Tab 1 looks for fill-ups, tab 3 for driving records, and every other tab for
                    // clsf 1, 2 or 4. sub is reset to null at the end of each iteration that does
                    // not break, so after the loop it holds the match or null.
                    for (index in 0 until subCount) {
                        sub = subs[index]
                        if (sub != null) {
                            when (tabIndex) {
                                1 -> if (sub.clsf == 0) break
                                3 -> if (sub.clsf == 3) break
                                else -> if (sub.clsf == 1
                                    || sub.clsf == 2
                                    || sub.clsf == 4) {
                                    break
                                }
                            }
                        }
                        sub = null
                    }
                    if (sub != null) {
                        distance = sub.getDistance().toDouble()
                        var prev = sub.prev
                        if (prev != null) {
                            if (history.clsf == 10) {
                                // Stops either at the first record outside the period or at the
                                // start of the chain. In the second case the subtraction uses the
                                // oldest record even if it falls inside the same period.
                                while (sub.getYear() == prev!!.getYear() && prev!!.prev != null) {
                                    prev = prev!!.prev
                                }
                            } else if (history.clsf == 11) {
                                while (sub.getYear() == prev!!.getYear() && sub.getMonth() == prev!!.getMonth() && prev!!.prev != null) {
                                    prev = prev!!.prev
                                }
                            }
                            distance -= prev!!.getDistance()
                            if (distance < 0.0) {
                                history.error = DateUtils.getRegularDate(sub.getDate()) + "의 누적주행거리가 " + DateUtils.getRegularDate(prev!!.getDate()) + "보다 작습니다."
                            }
                        } else {
                            distance = 0.0
                        }
                    } else {
                        distance = 0.0
                    }
                } else {
                    distance = 0.0
                }
            } else if (history.prev != null) {
                // Subtracts the previous record's odometer reading from this one's.
                distance = (history.distance - history.prev!!.getDistance()).toDouble()
                // A previous fill-up with no reading that is not itself the first record counts as
                // missing data, so the segment is forced to 0 rather than computed against zero.
                // totalDistance then reports the missing previous reading.
                if (history.prev!!.clsf == 0) {
                    if (history.prev!!.getDistance() == 0.0) {
                        if (history.prev!!.prev != null) {
                            distance = 0.0
                        }
                    }
                }
                if (distance < 0.0) {
                    history.error =
                        "누적주행거리가 " + DateUtils.getRegularDate(history.prev!!.date) + "보다 작습니다."
                }
            } else {
                distance = 0.0
            }

            return distance
        }

    private fun fromHtml(description: String): Spanned {
        // Legacy mode parses the <small> and <font color> tags that the getters above build into
        // their strings.
        return Html.fromHtml(description, Html.FROM_HTML_MODE_LEGACY)
    }

    // clsf 10(연간), 11(월간)은 통계 항목
    private fun isStatisticsHistory(history: RmHistory): Boolean {
        // Any clsf of 10 or more counts as statistics, not only 10 and 11.
        return history.clsf >= 10
    }

    /**
     * Fills the labels for each clsf and sets every optional label's visibility explicitly. That
     * matters because a recycled holder may still hide views from a record of another kind.
     */
    private fun setContentByClassification() {
        when (history.clsf) {
            0 -> {
                amountLabel?.text = fromHtml(gasAmount)
                expenseLabel?.text = totalExpense
                expenseUnitLabel?.text = MilavoUtils.currency()
                efficiencyLabel?.text = fromHtml(averageEfficiency)
                categoryLabel?.text = MacarUtils.shared().macar().fillupDescription() + " "
                tagLabel?.text = MacarUtils.shared().macar().fillupTagDescription()
                // The tag label is shown only for a full tank, which is a gage of exactly 100.
                tagLabel?.visibility = if (history.gage == 100) View.VISIBLE else View.GONE
                val total = totalDistance
                distanceTitleLabel?.text = fromHtml(total[0]!!)
                distanceLabel?.text = fromHtml(total[1]!!)
                costLabel?.text = history.costFuel.comma(MacarUtils.shared().costDecimal()) + " " + MacarUtils.shared().macar().costUnit()
                // Auto fill-ups can lack an amount or a cost, and zeros are blanked rather than
                // shown as 0.
                if (history.cate.contains("자동")) {
                    categoryLabel?.text = MacarUtils.shared().macar().fillupDescription() + " "
                    if (history.amount == 0.0) {
                        amountLabel?.text = ""
                    }
                    if (history.costFuel == 0.0) {
                        costLabel?.text = ""
                    }
                }

                expenseUnitLabel?.visibility = View.VISIBLE
                costLabel?.visibility = View.VISIBLE
                amountLabel?.visibility = View.VISIBLE
                efficiencyLabel?.visibility = View.VISIBLE
                distanceLabel?.visibility = View.VISIBLE
            }
            1, 2 -> {
                categoryLabel?.text = history.cate
                expenseLabel?.text = totalExpense
                expenseUnitLabel?.text = MilavoUtils.currency()
                val total = totalDistance
                distanceTitleLabel?.text = fromHtml(total[0]!!)
                distanceLabel?.text = fromHtml(total[1]!!)

                expenseUnitLabel?.visibility = View.VISIBLE
                costLabel?.visibility = View.GONE
                amountLabel?.visibility = View.GONE
                efficiencyLabel?.visibility = View.GONE
                distanceLabel?.visibility = View.VISIBLE
                tagLabel?.visibility = View.GONE
            }
            4 -> {
                categoryLabel?.text = "사고 기록"
                expenseUnitLabel?.text = ""
                expenseLabel?.text = ""
                distanceTitleLabel?.text = ""
                distanceLabel?.text = ""

                expenseUnitLabel?.visibility = View.GONE
                costLabel?.visibility = View.GONE
                amountLabel?.visibility = View.GONE
                efficiencyLabel?.visibility = View.GONE
                distanceLabel?.visibility = View.GONE
                tagLabel?.visibility = View.GONE

                // Accident records collapse the expense container to zero height. setItem restores
                // wrap_content on the next bind.
                DimensionUtils.setLayoutHeight((expenseLabel?.parent as RelativeLayout), DimensionUtils.dp2px(0))
            }
            3 -> {
                // Driving records show the segment distance in the expense labels and the
                // cumulative odometer reading in the distance labels.
                categoryLabel?.text = "주행"
                val total = totalDistance
                expenseUnitLabel?.text = fromHtml(total[0]!!)
                expenseLabel?.text = fromHtml(total[1]!!)
                distanceTitleLabel?.text = "누적 "
                distanceLabel?.text = history.distance.comma() + " " + MacarUtils.shared()
                    .distanceUnit()

                expenseUnitLabel?.visibility = View.VISIBLE
                costLabel?.visibility = View.GONE
                amountLabel?.visibility = View.GONE
                efficiencyLabel?.visibility = View.GONE
                distanceLabel?.visibility = View.VISIBLE
                tagLabel?.visibility = View.GONE
            }
            // On tab 1, statistics rows show fuel totals, and the overflow button becomes an
            // expand toggle rather than a menu. Monthly rows (11) start collapsed and yearly rows
            // start expanded.
            10, 11 -> {
                expenseLabel?.visibility = View.VISIBLE
                expenseLabel?.text = fromHtml(totalWeekly)
                when (tabIndex) {
                    1 -> {
                        amountLabel?.text = fromHtml(gasAmount)
                        val total = totalDistance
                        // Title and value are joined into one label here, for example "구간 "
                        // followed by the distance.
                        distanceLabel?.text = fromHtml(total[0]!! + total[1])
                        efficiencyLabel?.text = fromHtml(averageEfficiency)
                        expenseTitleLabel?.text = "총 " + MacarUtils.shared().macar()
                            .fillupDescription() + "비"
                        amountTitleLabel?.text = "총 " + MacarUtils.shared().macar()
                            .fillupDescription() + "량"
                        overflowButton?.visibility = View.VISIBLE
                        toggleStatisticsLayout(history.clsf == 11)
                        overflowButton?.setOnClickListener {
                            // Passes the current visibility, so a visible section collapses and a
                            // hidden one expands.
                            toggleStatisticsLayout(statisticsLayout?.visibility == View.VISIBLE)
                        }
                    }
                    3 -> expenseUnitLabel?.text = "총 주행거리"
                    4 -> {
                        expenseLabel?.text = ""
                        expenseUnitLabel?.text = ""
                    }
                }

                // Search results hide the statistics total entirely, whatever the tab set above.
                if (isInHistorySearch) {
                    expenseLabel?.visibility = View.GONE
                    expenseUnitLabel?.visibility = View.GONE
                }
            }
            else -> {
                categoryLabel?.text = history.cate
                expenseLabel?.text = totalExpense
                expenseUnitLabel?.text = MilavoUtils.currency()
                val total = totalDistance
                distanceTitleLabel?.text = fromHtml(total[0]!!)
                distanceLabel?.text = fromHtml(total[1]!!)

                expenseUnitLabel?.visibility = View.VISIBLE
                distanceLabel?.visibility = View.VISIBLE
                costLabel?.visibility = View.GONE
                amountLabel?.visibility = View.GONE
                efficiencyLabel?.visibility = View.GONE
                tagLabel?.visibility = View.GONE
            }
        }

        // Runs 50 ms later, after this bind returns. Padding is reset to 0 first so a recycled row
        // does not keep 24 dp, and it is added back only when the distance and efficiency block
        // overlaps the expense unit label.
        MilavoUtils.postDelayed(
            {
                setExpensePadding(DimensionUtils.dp2px(0))
                if (DimensionUtils.isOverlap(distanceEfficiencyLayout, expenseUnitLabel)) {
                    setExpensePadding(DimensionUtils.dp2px(24))
                }
            },
            50
        )
    }

    /**
     * Statistics rows show only the year (10) or the month (11). Other rows show month.day, except
     * in the maintenance detail screen.
     */
    private fun setDate(pos: Int) {

        when (history.clsf) {
            10 -> {
                dateLabel?.text = history.getYear().toString()
                dateUnitLabel?.text = "년"
            }
            11 -> {
                dateLabel?.text = history.getMonth().toString()
                dateUnitLabel?.text = "월"
            }
            else -> {
                yearLabel?.visibility = View.GONE
                // In the maintenance detail screen the raw date string goes into placeLabel.
                // setPlace then moves the place name into categoryLabel and leaves this date in
                // place.
                if (isInMaintenanceDetail) {
                    dateLabel?.text = ""
                    placeLabel?.text = history.date
                    placeLabel?.visibility = View.VISIBLE
                    FontUtils.setRegularTypeface(placeLabel)
                } else {
                    dateLabel?.text = history.getMonth().toString() + "." + history.getDay()
                    // On tab 5 the year label appears on the first row and wherever the year
                    // differs from the row above. An invalid row above counts as no change, so no
                    // label is shown.
                    if (tabIndex == 5) {
                        val prevHistory = if (pos > 0) histories[pos - 1].takeIf { it?.isValid == true } else null
                        val isYearChanged = pos == 0 || (prevHistory != null && prevHistory.getYear() != history.getYear())
                        if (isYearChanged) {
                            yearLabel?.text = history.getYear().toString()
                            yearLabel?.visibility = View.VISIBLE
                        }
                    }
                }
            }
        }
    }

    /**
     * Icon priority: insurance items use their icon URL, then maintenance entries (clsf 1 or "세차")
     * use their type icon, then fill-ups with a company use its icon, and everything else gets the
     * default icon. A failed type lookup or an empty company falls through to the next check.
     */
    private fun setIcon() {
        val iconView = iconView ?: return

        if (InsuranceUtils.isInsuranceItem(history.cate)) {
            val url = InsuranceUtils.getInsuranceByPlaceId(history.placeId).iconUrl
            ImageUtils.load(url).into(iconView)
            iconView.background = null
            return
        }

        if (history.clsf == 1 || history.cate == "세차") {
            RealmAs.type().closeAfter().getType(history.cate, MacarUtils.shared().id())?.let { type ->
                ImageUtils.loadDrawableOrNull(
                    iconView,
                    MaintenanceUtils.getTypeIconUrl(type.getCodeFromCareItem()),
                    RequestOptions().override(DimensionUtils.dp2px(24)),
                ) { loadedDrawable ->
                    val backgroundColor = loadedDrawable?.let {
                        MDSColor.getBackgroundGroupedTertiary()
                    }
                    iconView.setImageDrawable(loadedDrawable ?: getDefaultIcon())
                    iconView.background = getIconBackground(backgroundColor)
                }
                return
            }
        }

        if (history.clsf == 0) {
            val company = history.placeCompany?.takeIf { it.isNotEmpty() }

            if (company != null) {
                ImageUtils.loadDrawableOrNull(iconView, PlaceUtils.iconUrl(company)) { loadedDrawable ->
                    iconView.setImageDrawable(loadedDrawable ?: getDefaultIcon())
                    iconView.background = getIconBackground()
                }
                return
            }
        }

        iconView.setImageDrawable(getDefaultIcon())
        iconView.background = getIconBackground()
    }

    /**
     * Builds a tinted icon by clsf, with EV cars getting the charging icon for fill-ups, and
     * resizes it to a 24 dp bitmap. clsf 1 and any clsf without a case use the default maintenance
     * icon. Returns null for an invalid record.
     */
    private fun getDefaultIcon(): Drawable? {
        if (history.isValid.not()) {
            return null
        }

        val iconSize = DimensionUtils.dp2px(24)
        val bitmap = when (history.clsf) {
            0 -> {
                if (MacarUtils.shared().macar().isEvType()) {
                    ImageUtils.drawable(
                        R.drawable.ic_evstation_fill,
                        MDSColor.getTextCaution()
                    )
                } else {
                    ImageUtils.drawable(
                        R.drawable.ic_gasstation_fill,
                        MDSColor.getTextCaution()
                    )
                }
            }
            2 -> {
                ImageUtils.drawable(
                    R.drawable.ic_won_circle_fill,
                    MDSColor.getTextGreen()
                )
            }
            3 -> {
                ImageUtils.drawable(
                    R.drawable.ic_distance_fill,
                    MDSColor.getTextNavy(),
                )
            }
            4 -> {
                ImageUtils.drawable(
                    R.drawable.ic_car_accident_fill,
                    MDSColor.getTextWarning(),
                )
            }
            else -> {
                ImageUtils.drawable(
                    R.drawable.ic_maintenance_default_color,
                )
            }
        }.let { drawable ->
            ImageUtils.resizedBitmap(drawable, iconSize, iconSize)
        }

        return BitmapDrawable(MilavoUtils.resources(), bitmap)
    }

    /**
     * Returns an oval in the clsf colour unless overrideColor is given. Returns null for an
     * invalid record.
     */
    private fun getIconBackground(overrideColor: Int? = null): Drawable? {
        if (history.isValid.not()) {
            return null
        }

        val backgroundColor = overrideColor ?: when (history.clsf) {
            0 -> {
                MDSColor.getBackgroundCautionLight()
            }
            2 -> {
                MDSColor.getBackgroundGreenLight()
            }
            3 -> {
                MDSColor.getBackgroundNavyLight()
            }
            4 -> {
                MDSColor.getBackgroundWarningLight()
            }
            else -> {
                MDSColor.getBackgroundGroupedTertiary()
            }
        }

        return GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            setColor(backgroundColor)
        }
    }

    /**
     * Chooses at most one badge, and the first matching case wins. A specific origin value comes
     * first, then fill-ups whose category is neither "주유" nor "충전", picked by a substring of the
     * category, then maintenance reports. No match hides the badge view.
     */
    private fun setSubIcon() {

        val subIconImage: Int? = when {
            history.origin == "HanaCardApproval" -> {
                R.drawable.ic_mibevik_auto_badge
            }
            history.clsf == 0
                    && listOf("주유", "충전").contains(history.cate).not()-> {
                if (history.cate.contains("자동"))
                    R.drawable.icon_sms_auto_label
                else if (history.cate.contains("GS"))
                    R.drawable.icon_gs_auto_label
                else if (history.cate.contains("HDO"))
                    R.drawable.icon_hdpoint_auto_label
                else null
            }
            isMaintenanceReport(history) -> {
                R.drawable.ic_mibevik_auto_badge
            }
            else -> null
        }

        subIconView?.let {
            it.visibility = if (subIconImage == null) View.GONE else View.VISIBLE
            if (subIconImage != null) {
                it.setImageResource(subIconImage)
            }
        }
    }

    /**
     * A null or empty place name hides placeLabel. In the maintenance detail screen, placeLabel is
     * forced visible instead, because setDate put the date there, and the place name, or an
     * unknown-place fallback, goes into categoryLabel.
     */
    private fun setPlace() {
        if (isStatisticsHistory(history)) {
            return
        }

        placeLabel?.visibility = history.placeName?.takeIf { it.isNotEmpty() }
            ?.let { View.VISIBLE } ?: View.GONE

        if (isInMaintenanceDetail) {
            categoryLabel?.text = history.placeName?.takeIf { it.isNotEmpty() }
                ?: "알 수 없는 장소"

            placeLabel?.visibility = View.VISIBLE
        } else {
            placeLabel?.text = history.placeName
        }
    }

    private fun setMemo() {
        if (isStatisticsHistory(history)) {
            return
        }

        // Maintenance reports never show a memo. Other rows show it only when it is non-empty.
        if (isMaintenanceReport(history)) {
            memoView?.visibility = View.GONE
        } else {
            memoLabel?.text = history.memo
            memoView?.visibility = if (history.memo.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
    }

    /**
     * Statistics rows show the bottom shadow unless the row above is also statistics. Other rows
     * get the borderless background when they are the last row, when their sub diaries reach the
     * end of the list, or on HistoryActivity when the row after their linked block falls in
     * another month.
     */
    private fun setShadow(pos: Int) {
        val item = histories[pos] ?: return
        val lastPos = histories.size - 1

        if (isStatisticsHistory(item)) {
            bottomShadowView?.visibility = View.VISIBLE
            if (pos > 0 && histories[pos - 1]?.let { isStatisticsHistory(it) } == true) {
                bottomShadowView?.visibility = View.GONE
            }
        }
        else {
            when {
                pos == lastPos -> {
                    backgroundView?.setBackgroundResource(R.drawable.borderless_diary_item)
                }

                // For example, with 10 rows, lastPos is 9, and a row at 7 with 2 subDiaries gives
                // 9 >= 9. Maintenance reports are excluded from this case.
                pos + item.subDiaries.size >= lastPos && isMaintenanceReport(item).not() -> {
                    backgroundView?.setBackgroundResource(R.drawable.borderless_diary_item)
                }

                isInHistory -> {
                    // Skips this row and its countLinked linked rows to reach the first row of the
                    // next block.
                    val lastSubPos = pos + item.countLinked + 1
                    if (lastSubPos < histories.size) {
                        val subItem = histories[lastSubPos]
                        if (subItem != null && (item.getYear() != subItem.getYear() || item.getMonth() != subItem.getMonth())) {
                            backgroundView?.setBackgroundResource(R.drawable.borderless_diary_item)
                        }
                    }
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setBundle(pos: Int) {
        // A row that belongs with the previous one is collapsed to zero height and hidden. Its sub
        // entries are assumed to be shown by the row that leads the bundle.
        if (isBundle(pos)) {
            DimensionUtils.setLayoutHeight(rootView, 0)
            rootView.visibility = View.GONE
            return
        }

        // Restores the height a previous bundled bind may have set to 0.
        DimensionUtils.setLayoutHeight(rootView, ViewGroup.LayoutParams.WRAP_CONTENT)

        iconView?.visibility = View.VISIBLE
        dateLabel?.visibility = View.VISIBLE
        setSubIcon()

        extraItemsLineLayout?.visibility = View.GONE
        extraItemText?.text = ""

        if (isInMaintenanceDetail.not()) {
            // Outside the maintenance detail screen, the linked container and the photo strip
            // start hidden on every bind and are shown again only when the sub diaries need them.
            val layout = linkedHistoryLayout?.parent as LinearLayout
            layout.visibility = View.GONE
            photoAttacherView?.visibility = View.GONE

            var expense = history.expense
            var category = history.cate
            val extraItems = StringBuilder(category)

            var extraItemsCount = 0

            if (isMaintenanceReport(history).not()) {
                // Sub diaries with clsf 100 or more contribute only photos. If several have
                // images, the last one's images end up displayed, because each clears the attacher
                // first. Every other sub adds its expense to the total and raises the count.
                for (sub in history.subDiaries) {
                    // clsf 100 이상은 사진 첨부 항목
                    if (sub.clsf >= 100) {
                        if (sub.images.isNotEmpty()) {
                            photoAttacherView?.clear()
                            photoAttacherView?.setAttachedImages(
                                RealmConvertUtils.convertToPojoImage(sub.images),
                                "diary"
                            )
                            photoAttacherView?.setPhotoList(false)
                            photoAttacherView?.visibility = View.VISIBLE
                        }
                        continue
                    }

                    expense += sub.expense
                    extraItemsCount++

                    if (tabIndex != 1) {
                        // On the home tab, non-fill-up rows list sub categories as one
                        // comma-joined line. Elsewhere each sub gets its own inflated row. Tab 1
                        // does neither but still sums the expenses.
                        if (isInHomeTab && history.clsf != 0) {
                            extraItems.append(", ").append(sub.cate)
                        } else {
                            linkedHistoryLayout?.addView(getSubDiaryView(sub.cate, sub.expense))
                            layout.visibility = View.VISIBLE
                        }
                    }
                }
            }

            // The joined text differs from the category only when home-tab categories were
            // appended. For example, "엔진오일" with subs "필터" at 10,000 and "세차" at 5,000 and an
            // expense of 50,000 gives "엔진오일, 필터, 세차", a category of "엔진오일 외 2건" and a total of
            // 65,000.
            if (extraItems.toString() != history.cate
                && history.clsf != 0
            ) {
                category = extraItems.toString()
                extraItemText?.text = category
                extraItemsLineLayout?.visibility = View.VISIBLE
                extraItemsLineLayout?.setOnClickListener {
                    ActivityUtils.start(HistoryActivity::class.java, rootView.context, 103)
                }
                setTotalExpense(extraItemsCount, expense)
            } else if (history.clsf != 0) {
                if (layout.visibility == View.VISIBLE) {
                    linkedHistoryLayout?.addView(getSubDiaryView(history.cate, history.expense), 0)
                    setTotalExpense(extraItemsCount, expense)
                }
            }
        }
    }

    /**
     * Decides whether this record belongs with the row above it. Position 0 gives index -1, which
     * yields null and therefore false.
     */
    private fun isBundle(pos: Int): Boolean {
        val prevHistory: RmHistory? = histories.getOrNull(pos - 1)

        if (prevHistory == null) return false

        if (pos > 0 && prevHistory.isValid) {
            // When the record has a group id, only that id decides. A previous row with a grouped
            // object id must contain the id, and otherwise the two group ids must be equal.
            var groupId = RealmAs.history().findGroupId(history)

            if (!groupId.isNullOrEmpty()) {
                return if (DiaryUtils.shared().hasGroupedObjectId(prevHistory.objectId)) {
                    prevHistory.objectId.contains(groupId)
                }
                else {
                    groupId == prevHistory.groupId
                }
            }
            else {
                // Without a group, records must share date, distance and placeId. Two fill-ups
                // never bundle, since the set then has one element.
                if (Triple(history.date, history.distance, history.placeId)
                    !=
                    Triple(prevHistory.date, prevHistory.distance, prevHistory.placeId)) {
                    return false
                }
                if (setOf(0, history.clsf, prevHistory.clsf).size == 1) {
                    return false
                }
                // A non-fill-up above bundles only when the creation times are similar. Under a
                // fill-up, clsf 2 bundles only if it is a "세차" entry, and any other clsf bundles.
                if (prevHistory.clsf != 0) {
                    return DateUtils.isSimilarTime(history.createTime, prevHistory.createTime)
                }
                if (history.clsf == 2 && history.cate.contains("세차").not()) {
                    return false
                }
                return true
            }
        }

        return false
    }

    @SuppressLint("SetTextI18n")
    private fun setTotalExpense(totalCount: Int, totalExpense: Double) {
        // totalCount excludes the main record, so two subs read as "외 2건".
        categoryLabel?.text = history.cate + " 외 " + totalCount + "건"
        // Uses comma() with default decimals rather than the decimal setting that totalExpense
        // uses.
        expenseLabel?.text = totalExpense.comma()
        expenseUnitLabel?.text =
            fromHtml("<small><font color='#ababab'>총</font></small> " + MilavoUtils.currency())
    }

    @SuppressLint("InflateParams")
    private fun getSubDiaryView(cate: String?, expense: Double): View {
        // Inflates with the container as parent, to get its layout params, but without attaching.
        // Callers add the view, sometimes at index 0.
        val view: View = LayoutInflater.from(linkedHistoryLayout?.context)
            .inflate(R.layout.listitem_history_sub, linkedHistoryLayout, false)

        val cateLabel = view.findViewById<TextView>(R.id.category_label)
        val costLabel = view.findViewById<TextView>(R.id.expense_label)
        val costUnitLabel = view.findViewById<TextView>(R.id.expense_unit_label)

        cateLabel?.text = cate
        costLabel?.text = expense.comma()
        costUnitLabel?.text = MilavoUtils.currency()
        return view
    }

    /**
     * The argument is the current state, so true collapses the section and the button then offers
     * to expand it.
     */
    private fun toggleStatisticsLayout(isExpanded: Boolean) {
        if (isExpanded) {
            statisticsLayout?.visibility = View.GONE
            overflowButton?.text = "펼쳐보기"
        } else {
            statisticsLayout?.visibility = View.VISIBLE
            overflowButton?.text = "접어두기"
        }
    }

    private fun showMaintenanceReport() {
        // The report screen receives the diary id and "HomeHistory" as its source.
        val intent = Intent()
            .putExtra("diaryId", history.diaryId)
            .putExtra("from", "HomeHistory")
        MaintenanceUtils.showMaintenanceReport(rootView.context, intent)
    }

    /**
     * Returns early for invalid records. Fill-ups send tracking events according to their input
     * kind.
     */
    private fun modifyHistory() {
        if (history.isValid.not()) {
            return
        }

        //[트래킹] 편집 버튼 클릭
        var clsf = history.clsf
        var diaryId = history.diaryId
        if (history.clsf == 0) {
            if (history.cate.contains("자동")) {
                TrackingUtils.AutoInput.eventAutoInput("Try")
            }
            else if (history.hasAutoFillupCategory()) {
                TrackingUtils.Interconnect.eventInputFlow(history.cate, "Edit_Try")
            }
        }
        else if (history.clsf == 2 && history.cate == "세차") {
            val existingHistory = RealmAs.history()
                .findFillupHistories(MacarUtils.shared().id(), history)!!
                .firstOrNull()

            existingHistory?.let {
                clsf = it.clsf
                diaryId = it.diaryId
            }
        }

        // The editor receives clsf as a string together with the diary id.
        LaunchUtils.showDiaryEdit(
            rootView.context,
            clsf.toString(),
            diaryId,
            "History",
            true
        )
    }

    private fun deleteHistory() {
        if (history.isValid.not()) {
            return
        }

        // Outside maintenance detail, a non-fill-up row showing linked sub rows asks to delete
        // every record at the place, because deleteData removes the sub diaries too.
        var message =  history.cate + " 기록을 삭제하시겠습니까?"
        if (!isInMaintenanceDetail) {
            if (history.clsf != 0
                && (linkedHistoryLayout?.childCount ?: 0) > 0) {
                message = history.placeName + "의 기록들을 모두 삭제하시겠습니까?"
            }
        }

        MessageUtils.showCancelDialog(
            rootView.context,
            "기록 삭제",
            message,
            R.string.label_button_delete,
            object : MilavoButtonCallback {
                override fun onPositive(dialog: MilavoDialog) {
                    // The 100 ms delay lets the dialog callback return before deletion starts.
                    MilavoUtils.postDelayed({ this@HistoryListViewHolder.deleteData() }, 100)
                }
            })
    }

    private fun deleteData() {
        if (history.isValid.not()) {
            return
        }

        // Looks up the diary through this helper. Nothing happens if it is not found. The helper
        // is closed right after the animation is started, and the deletion inside the callback
        // opens its own RealmAs.diary() instance.
        RealmAs.diary().also { helper ->
            helper.getDiaryAsPojo(history.diaryId)?.let { diary ->
                if (!isInMaintenanceDetail && tabIndex != 1) {
                    if ((linkedHistoryLayout?.childCount ?: 0) > 0 || photoAttacherView?.visibility == View.VISIBLE) {
                        val subDiaries = history.subDiaries
                        val pojoDiaries = RealmConvertUtils.convertToPojoDiary(subDiaries)
                        helper.deleteDiaries(pojoDiaries)
                    }
                }

                if (history.clsf == 0) {
                    if (history.cate.contains("자동")) {
                        TrackingUtils.AutoInput.eventAutoInput("Delete")
                    }
                    else if (history.hasAutoFillupCategory()) {
                        TrackingUtils.Interconnect.eventInputFlow(history.cate, "Edit_Delete")
                    }
                }
                else if (InsuranceUtils.isInsuranceItem(history.cate)) {
                    // Deleting an insurance item sets a preference flag that insurance data
                    // changed.
                    Prefs.putBoolean("changed_insurance", true)
                }

                // The record is removed only once the hide animation reports a state containing
                // "end:". It is removed from Realm, the shared diary list and the server in that
                // order. The toast and resultCallback(true) follow 100 ms later.
                AnimUtils.hideWithAlphaCallback(rootView, true) { state ->
                    if (state.contains("end:")) {
                        RealmAs.diary().deleteDiary(diary).close()
                        DiaryUtils.shared().deleteDiaryList(diary)
                        Server.data().delete(diary)
                        MilavoUtils.postDelayed({
                            MessageUtils.popupToast(R.string.toast_deleted)
                            resultCallback?.result(true)
                        }, 100)
                    }
                }
            }
            helper.close()
        }
    }

    /**
     * The message is resolved now, with a non-empty history.error taking priority, and not when
     * the view is tapped. A null view does nothing, and otherwise a tap shows the tooltip.
     */
    private fun showError(view: View?, message: String) {
        val errorMessage = history.error
        val messageText = errorMessage.takeIf { it.isNotEmpty() } ?: message

        if (view == null) return

        view.setOnClickListener {
            MessageUtils.setErrorTooltip(
                rootView.context,
                false,
                it,
                messageText,
            )
        }
    }

    private fun isMaintenanceReport(history: RmHistory): Boolean {
        // Delegated so every check in this holder uses the same rule.
        return DiaryUtils.shared().isMaintenanceReport(history)
    }

    /**
     * Applies the same top padding to both expense labels so they stay aligned.
     */
    private fun setExpensePadding(topPadding: Int) {
        expenseLabel?.setPadding(0, topPadding, 0, 0)
        expenseUnitLabel?.setPadding(0, topPadding, 0, 0)
    }
}
