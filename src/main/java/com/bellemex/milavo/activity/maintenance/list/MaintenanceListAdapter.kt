/*
 * Turns a list of maintenance rows into RecyclerView rows, one layout and view holder per row
 * type. onCreateViewHolder picks the holder from the view-type constants. Each holder's bind casts
 * the row's item to the matching MaintenanceListUiModel subtype and hands it to data binding. Most
 * holders then report a Show tracking event and wire a click that reports Click before forwarding
 * to the optional listener. The isShowTooltip flag is shared with ManagedMaintenanceViewHolder,
 * which clears it when it schedules a tooltip.
 */
package com.bellemex.milavo.activity.maintenance.list

import android.content.Intent
import android.view.Gravity
import android.view.ViewGroup
import androidx.core.graphics.ColorUtils
import com.bellemex.milavo.R
import com.bellemex.milavo.databinding.ListitemMaintenanceListEssentialMaintenanceBinding
import com.bellemex.milavo.databinding.ListitemMaintenanceListFooterBinding
import com.bellemex.milavo.databinding.ListitemMaintenanceListManagedMaintenanceBinding
import com.bellemex.milavo.databinding.ListitemMaintenanceListSampleNonTargetBinding
import com.bellemex.milavo.databinding.ListitemMaintenanceListSampleTargetBinding
import com.bellemex.milavo.databinding.ListitemMaintenanceListSectionHeaderBinding
import com.bellemex.milavo.databinding.ListitemMaintenanceListSectionSubBinding
import com.bellemex.milavo.list.base.MilavoRecyclerAdapter
import com.bellemex.milavo.list.base.MilavoRecyclerItem
import com.bellemex.milavo.list.base.MilavoRecyclerViewHolder
import com.bellemex.milavo.server.data.McProductGroup
import com.bellemex.milavo.util.MessageUtils
import com.bellemex.milavo.util.contextbase.FontUtils
import com.bellemex.milavo.util.tracking.TrackingEnum
import net.milavo.android.mds.foundation.color.MDSColor

//-----------------------------------------------------------------------------
class MaintenanceListAdapter(private val listener: OnAdapterListener?) : MilavoRecyclerAdapter() {

    /**
     * Set from outside through setIsShowTooltip. It is cleared only by the first oil-coded managed
     * row that binds while it is true, so another tooltip needs another call with true.
     */
    private var isShowTooltip = false

    fun setIsShowTooltip(isShow: Boolean) {
        isShowTooltip = isShow
    }

    //-----------------------------------------------------------------------------
    abstract class OnAdapterListener {
        /**
         * Every callback has an empty default, so a subclass overrides only the events it handles.
         */
        open fun onReservationButtonClicked(productGroup: McProductGroup?) {}
        open fun onWriteButtonClicked(name: String) {}
        open fun onExpandButtonClicked(isExpanded: Boolean) {}

        /**
         * alarmType comes straight from the clicked row's item and may be null.
         */
        open fun onItemClicked(name: String, code: String, alarmType: String?) {}

        /**
         * The label is the button text for sample rows, the item name for maintenance rows, and
         * the title for the footer.
         */
        open fun trackingEvent(action: TrackingEnum.MaintenanceAction, label: String, item: MaintenanceListUiModel) {}
    }

    //-----------------------------------------------------------------------------
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MilavoRecyclerViewHolder {
        // Essential and other maintenance share one layout and holder, so type 40 builds an
        // EssentialMaintenanceViewHolder just like 30. Any type not listed falls through to the
        // base adapter.
        return when (viewType) {
            TYPE_SAMPLE_NON_TARGET -> SampleNonTargetViewHolder(bindView(parent, R.layout.listitem_maintenance_list_sample_non_target) as ListitemMaintenanceListSampleNonTargetBinding)
            TYPE_SAMPLE_TARGET -> SampleTargetViewHolder(bindView(parent, R.layout.listitem_maintenance_list_sample_target) as ListitemMaintenanceListSampleTargetBinding)
            TYPE_MANAGED_MAINTENANCE -> ManagedMaintenanceViewHolder(bindView(parent, R.layout.listitem_maintenance_list_managed_maintenance) as ListitemMaintenanceListManagedMaintenanceBinding)
            TYPE_ESSENTIAL_MAINTENANCE, TYPE_OTHER_MAINTENANCE -> EssentialMaintenanceViewHolder(bindView(parent, R.layout.listitem_maintenance_list_essential_maintenance) as ListitemMaintenanceListEssentialMaintenanceBinding)
            TYPE_FOOTER -> FooterViewHolder(bindView(parent, R.layout.listitem_maintenance_list_footer) as ListitemMaintenanceListFooterBinding)
            TYPE_SECTION_HEADER -> SectionHeaderViewHolder(bindView(parent, R.layout.listitem_maintenance_list_section_header) as ListitemMaintenanceListSectionHeaderBinding)
            TYPE_SECTION_SUB -> SectionSubViewHolder(bindView(parent, R.layout.listitem_maintenance_list_section_sub) as ListitemMaintenanceListSectionSubBinding)
            else -> super.onCreateViewHolder(parent, viewType)
        }
    }

    //-----------------------------------------------------------------------------
    inner class SampleNonTargetViewHolder(var binding: ListitemMaintenanceListSampleNonTargetBinding) : MilavoRecyclerViewHolder(
        binding.root
    ) {

        /**
         * A null row or null item binds nothing. A non-null item of another subtype makes the cast
         * throw, so this holder's view type must only carry NonTarget items.
         */
        override fun bind(`object`: MilavoRecyclerItem?) {
            `object`?.let {
                (it.item as MaintenanceListUiModel.Sample.NonTarget?)?.let { item ->
                    binding.item = item

                    // The label is read once from the button text after the item is set, and the
                    // Show and Click events both use it.
                    val label = binding.writeButton.text.toString()
                    // Show is reported on every bind, so a row that scrolls back into view is
                    // reported again.
                    listener?.trackingEvent(TrackingEnum.MaintenanceAction.Show, label, item)

                    // The click listener is replaced on each bind, so a recycled holder always
                    // reports the item it currently shows.
                    binding.writeButton.setOnClickListener {
                        listener?.trackingEvent(TrackingEnum.MaintenanceAction.Click, label, item)
                        listener?.onWriteButtonClicked(item.sample.name)
                    }
                }
            }
        }
    }

    //-----------------------------------------------------------------------------
    inner class SampleTargetViewHolder(var binding: ListitemMaintenanceListSampleTargetBinding) : MilavoRecyclerViewHolder(
        binding.root
    ) {

        /**
         * Same flow as the non-target row, but the click forwards the item's productGroup, which
         * may be null.
         */
        override fun bind(`object`: MilavoRecyclerItem?) {
            `object`?.let {
                (it.item as MaintenanceListUiModel.Sample.Target?)?.let { item ->
                    binding.item = item

                    val label = binding.reservationButton.text.toString()
                    listener?.trackingEvent(TrackingEnum.MaintenanceAction.Show, label, item)

                    binding.reservationButton.setOnClickListener {
                        listener?.trackingEvent(TrackingEnum.MaintenanceAction.Click, label, item)
                        listener?.onReservationButtonClicked(item.productGroup)
                    }
                }
            }
        }
    }

    //-----------------------------------------------------------------------------
    inner class ManagedMaintenanceViewHolder(var binding: ListitemMaintenanceListManagedMaintenanceBinding) : MilavoRecyclerViewHolder(
        binding.root
    ) {

        override fun bind(`object`: MilavoRecyclerItem?) {
            `object`?.let {
                (it.item as MaintenanceListUiModel.ManagedMaintenance?)?.let { item ->
                    binding.item = item
                    // Maintenance rows use the item name as the tracking label for both Show and
                    // Click.
                    listener?.trackingEvent(TrackingEnum.MaintenanceAction.Show, item.name, item)

                    binding.root.setOnClickListener {
                        listener?.trackingEvent(TrackingEnum.MaintenanceAction.Click, item.name, item)
                        listener?.onItemClicked(item.name, item.code, item.alarmType)
                    }

                    // Show the distance tooltip once, on the first oil item bound
                    if (isShowTooltip && setOf("oil_set", "engine_oil").contains(item.code)) {
                        // The flag is cleared before posting, so a second oil-coded row bound in
                        // the same pass does not schedule another tooltip.
                        isShowTooltip = false
                        // The tooltip is posted to appear 300 ms after this bind rather than
                        // during it.
                        this@MaintenanceListAdapter.postDelayed({ showTooltip() }, 300)
                    }
                }
            }
        }

        /**
         * Anchors the tooltip on distanceLabel, styled through Intent extras for background
         * colour, gravity and arrow position. Taken together with the 300 ms post, a tooltip is
         * shown about 300 ms after bind and dismissed about 3.3 s after bind.
         */
        private fun showTooltip() {
            val data = Intent()
                .putExtra("backgroundColor", MDSColor.getBackgroundInverse())
                .putExtra("gravity", Gravity.BOTTOM)
                .putExtra("arrowPosition", 0.5f)
            MessageUtils.showTooltip(context(), binding.distanceLabel, "\uc8fc\ud589\uac70\ub9ac\ub294 \uc218\uc815\ud560 \uc218 \uc788\uc5b4\uc694", data)
            // This dismisses every open tooltip, not only the one shown here.
            this@MaintenanceListAdapter.postDelayed({ MessageUtils.dismissAllTooltip() }, 3000)
        }
    }

    //-----------------------------------------------------------------------------
    inner class EssentialMaintenanceViewHolder(var binding: ListitemMaintenanceListEssentialMaintenanceBinding) :
        MilavoRecyclerViewHolder(binding.root) {

        /**
         * Both branches of the colour choice set a background, so a recycled holder never keeps
         * the previous row's highlight.
         */
        override fun bind(`object`: MilavoRecyclerItem?) {
            `object`?.let {
                (it.item as MaintenanceListUiModel.EssentialMaintenance?)?.let { item ->
                    binding.item = item
                    listener?.trackingEvent(TrackingEnum.MaintenanceAction.Show, item.name, item)

                    binding.root.apply {
                        // Highlighted rows use the grouped primary colour with alpha 128 of 255,
                        // about half opaque; other rows use the base primary colour.
                        setBackgroundColor(
                            if (item.hasHighlight) ColorUtils.setAlphaComponent(MDSColor.getBackgroundGroupedPrimary(), 128) else MDSColor.getBackgroundBasePrimary()
                        )
                        setOnClickListener {
                            listener?.trackingEvent(TrackingEnum.MaintenanceAction.Click, item.name, item)
                            listener?.onItemClicked(item.name, item.code, item.alarmType)
                        }
                    }
                }
            }
        }
    }

    //-----------------------------------------------------------------------------
    inner class FooterViewHolder(var binding: ListitemMaintenanceListFooterBinding) : MilavoRecyclerViewHolder(
        binding.root
    ) {

        /**
         * The footer reports its title for both Show and Click.
         */
        override fun bind(`object`: MilavoRecyclerItem?) {
            `object`?.let {
                (it.item as MaintenanceListUiModel.Footer?)?.let { item ->
                    binding.item = item
                    listener?.trackingEvent(TrackingEnum.MaintenanceAction.Show, item.title, item)

                    binding.expandButton.apply {
                        // The underline is reapplied on every bind.
                        FontUtils.setUnderline(this)
                        setOnClickListener {
                            listener?.trackingEvent(TrackingEnum.MaintenanceAction.Click, item.title, item)
                            // The click sends the opposite of the current state: an expanded
                            // footer (true) requests false, meaning collapse. The adapter does not
                            // change the item, so the listener must supply a new list to show the
                            // change.
                            listener?.onExpandButtonClicked(item.isExpanded.not())
                        }
                    }
                }
            }
        }
    }

    //-----------------------------------------------------------------------------
    inner class SectionHeaderViewHolder(var binding: ListitemMaintenanceListSectionHeaderBinding) : MilavoRecyclerViewHolder(
        binding.root
    ) {

        /**
         * Section headers and sub-headers only bind their item. They report no tracking events and
         * set no click handlers.
         */
        override fun bind(`object`: MilavoRecyclerItem?) {
            `object`?.let {
                (it.item as MaintenanceListUiModel.SectionHeader?)?.let { item ->
                    binding.item = item
                }
            }
        }
    }

    //-----------------------------------------------------------------------------
    inner class SectionSubViewHolder(var binding: ListitemMaintenanceListSectionSubBinding) : MilavoRecyclerViewHolder(
        binding.root
    ) {

        override fun bind(`object`: MilavoRecyclerItem?) {
            `object`?.let {
                (it.item as MaintenanceListUiModel.SectionSub?)?.let { item ->
                    binding.item = item
                }
            }
        }
    }

    //-----------------------------------------------------------------------------
    companion object {
        /**
         * Each row must report one of these values as its view type. The values must stay
         * distinct, because onCreateViewHolder takes the first branch that matches.
         */
        const val TYPE_SAMPLE_NON_TARGET = 10
        const val TYPE_SAMPLE_TARGET = 11
        const val TYPE_MANAGED_MAINTENANCE = 20
        const val TYPE_ESSENTIAL_MAINTENANCE = 30
        const val TYPE_OTHER_MAINTENANCE = 40
        const val TYPE_FOOTER = 200
        const val TYPE_SECTION_HEADER = 100
        const val TYPE_SECTION_SUB = 110
    }
}
