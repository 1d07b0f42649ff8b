/*
 * Recycler adapter for address search results and address history, built on MilavoRecyclerAdapter.
 * The view type chooses the holder. Search results and history entries share one row layout, and
 * history rows add a remove button. The history header is a static row, and any other type goes to
 * the base adapter. Rows highlight the current keyword in the place name and the address, and they
 * report taps and removals through OnAdapterListener.
 */
package com.bellemex.milavo.list.adapter

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import com.bellemex.milavo.R
import com.bellemex.milavo.databinding.ListitemSearchAddressBinding
import com.bellemex.milavo.list.AddressItem
import com.bellemex.milavo.list.base.EmptyViewHolder
import com.bellemex.milavo.list.base.MilavoRecyclerAdapter
import com.bellemex.milavo.list.base.MilavoRecyclerItem
import com.bellemex.milavo.list.base.MilavoRecyclerViewHolder
import com.bellemex.milavo.server.data.KakaoSearchDocument
import com.bellemex.milavo.util.MilavoString
import com.bellemex.milavo.util.TextViewHelper
import net.milavo.android.mds.foundation.color.MDSColor

class SearchAddressAdapter(
    context: Context?,
    private val listener: OnAdapterListener?,
) : MilavoRecyclerAdapter() {

    /**
     * Each row reads this when it is bound, so changing it affects only rows bound afterwards.
     */
    var keyword: String = ""

    init {
        context(context)
    }

    /**
     * Both callbacks do nothing by default, so a subclass overrides only what it needs; when the
     * listener is null, taps and removals are ignored.
     */
    abstract class OnAdapterListener {
        open fun selectItem(searchDocument: KakaoSearchDocument?) {}
        open fun removeItem(searchDocument: KakaoSearchDocument?) {}
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MilavoRecyclerViewHolder {
        return when (viewType) {
            TYPE_ADDRESS_HISTORY -> {
                val binding = bindView(parent, R.layout.listitem_search_address) as ListitemSearchAddressBinding
                AddressHistoryViewHolder(binding)
            }

            TYPE_ADDRESS -> {
                val binding = bindView(parent, R.layout.listitem_search_address) as ListitemSearchAddressBinding
                AddressViewHolder(binding)
            }

            TYPE_ADDRESS_HISTORY_HEADER -> {
                val view = createView(parent, R.layout.listitem_search_address_history_header)
                EmptyViewHolder(view)
            }

            else -> {
                super.onCreateViewHolder(parent, viewType)
            }
        }
    }

    open inner class AddressViewHolder(open var binding: ListitemSearchAddressBinding) :
        MilavoRecyclerViewHolder(binding.root) {

        override fun bind(recyclerItem: MilavoRecyclerItem) {
            // The row stays hidden until every check passes, so a recyclerItem that is not an
            // AddressItem, or that has no search document, leaves it hidden.
            setHidden(true)

            (recyclerItem as? AddressItem)?.let { item ->
                item.searchDocument?.let { searchDocument ->
                    binding.placeNameLabel.text = searchDocument.placeName
                    TextViewHelper.setHighlightedText(
                        binding.placeNameLabel, keyword, MDSColor.getTextAccent()
                    )

                    // The address shown is whatever MilavoString.notNull returns for the road
                    // address and the plain address; an empty result ends binding below.
                    MilavoString.notNull(
                        searchDocument.roadAddressName, searchDocument.addressName
                    ).let { address ->
                        if (TextUtils.isEmpty(address)) {
                            // Items without any address stay hidden and are not clickable
                            binding.addressLabel.visibility = View.GONE
                            // Because let is inline, this returns from bind itself, so the click
                            // listener and setHidden(false) below are skipped.
                            return
                        } else {
                            binding.addressLabel.visibility = View.VISIBLE
                            binding.addressLabel.text = address
                            TextViewHelper.setHighlightedText(
                                binding.addressLabel, keyword, MDSColor.getTextAccent()
                            )
                        }
                    }

                    itemView.setOnClickListener {
                        listener?.selectItem(searchDocument)
                    }

                    setHidden(false)
                }
            }
        }
    }

    /**
     * Overriding binding gives this class and AddressViewHolder the same binding; a history row is
     * an address row plus a remove button.
     */
    inner class AddressHistoryViewHolder(override var binding: ListitemSearchAddressBinding) :
        AddressViewHolder(binding) {

        override fun bind(recyclerItem: MilavoRecyclerItem) {
            // The base bind can return early and leave the row hidden, but the remove button is
            // still shown and wired below.
            super.bind(recyclerItem)

            binding.removeButton.visibility = View.VISIBLE
            // The click handler uses the recyclerItem captured by this bind call, so a tap removes
            // the document this row was last bound to.
            binding.removeButton.setOnClickListener {
                (recyclerItem as? AddressItem)?.let { item ->
                    item.searchDocument?.let { searchDocument ->
                        listener?.removeItem(searchDocument)
                    }
                }
            }
        }
    }

    /**
     * View type codes that onCreateViewHolder handles; any other value goes to the base adapter's
     * onCreateViewHolder.
     */
    companion object {
        const val TYPE_ADDRESS = 1
        const val TYPE_ADDRESS_HISTORY = 2
        const val TYPE_ADDRESS_HISTORY_HEADER = 3
    }
}
