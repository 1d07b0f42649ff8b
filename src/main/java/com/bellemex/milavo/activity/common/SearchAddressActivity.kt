/*
 * Lets the user search addresses by keyword through a paged external search, shows recent
 * selections while the query is empty, and sets the chosen place as the activity result before
 * finishing. A submitted query goes to doSearch, which gathers pages into searchDocuments and
 * rebuilds the adapter through updateAddressList. Scrolling to the end asks for nextPage until the
 * response reports the last page. Picking a row resolves its coordinates to an McAddress, records
 * the row in the preference-backed history and finishes with RESULT_OK. History entries are JSON
 * strings in an ordered set, newest last, capped at SEARCH_HISTORY_MAX_COUNT.
 */
package com.bellemex.milavo.activity.common

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.EditText
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bellemex.milavo.R
import com.bellemex.milavo.TrackedActivity
import com.bellemex.milavo.databinding.ActivitySearchAddressBinding
import com.bellemex.milavo.list.AddressItem
import com.bellemex.milavo.list.adapter.SearchAddressAdapter
import com.bellemex.milavo.server.data.KakaoSearchDocument
import com.bellemex.milavo.server.data.KakaoSearchDocumentsWrapper
import com.bellemex.milavo.server.data.McAddress
import com.bellemex.milavo.server.helper.Server
import com.bellemex.milavo.server.helper.ServerExternalCallback
import com.bellemex.milavo.server.helper.ServerPlaceCallback
import com.bellemex.milavo.util.DimensionUtils
import com.bellemex.milavo.util.JsonSafeUtils
import com.bellemex.milavo.util.MilavoUtils
import com.bellemex.milavo.util.MessageUtils
import com.bellemex.milavo.util.ObjectUtils
import com.bellemex.milavo.util.SearchViewUtils
import com.bellemex.milavo.util.enums.MyPrefs
import net.milavo.android.mds.foundation.color.MDSColor

class SearchAddressActivity : TrackedActivity() {

    // ---- ---- constants ---- ----
    companion object {
        /**
         * Caps both the stored history, trimmed in updateSearchHistory, and the number of history
         * rows shown in checkSearchHistory.
         */
        const val SEARCH_HISTORY_MAX_COUNT = 20
    }

    // ---- ---- variables ---- ----
    internal lateinit var binding: ActivitySearchAddressBinding                    // generated data binding

    /**
     * Row taps go to getAddressByCoordinates, which itself ignores null, while a null document on
     * remove is dropped here before touching preferences.
     */
    private val adapter by lazy {
        SearchAddressAdapter(this, object : SearchAddressAdapter.OnAdapterListener() {
            override fun selectItem(searchDocument: KakaoSearchDocument?) {
                getAddressByCoordinates(searchDocument)
            }

            override fun removeItem(searchDocument: KakaoSearchDocument?) {
                removeSearchHistory(searchDocument ?: return)
            }
        })
    }

    // ---- ---- pre-defined variables ---- ----
    private var isLastPage = false                                                  // information whether the last page from a search result is received

    // ---- ---- temporary variables ---- ----
    private var searchDocuments = mutableListOf<KakaoSearchDocument>()               // temporary for searching address: KakaoSearchDocument to use in the activity
    /**
     * Inner text field of the search view, used to show and hide the keyboard and cleared when the
     * history becomes empty.
     */
    internal var searchEditText : EditText? = null
    /**
     * Page requested when the list is scrolled to its end; it advances only when a response
     * carries documents.
     */
    private var nextPage: Int = 1
    /**
     * Makes the keyboard open only on the first initView call.
     */
    private var isFirstTime = true

    // ---- ---- activity lifecycle ---- ----
    override fun onCreate(savedInstanceState: Bundle?) {
        showFadeIn = true
        super.onCreate(savedInstanceState)
        binding = setDataBinding(R.layout.activity_search_address)

        // When setStatusBarColor reports false, the frame is padded down by the status bar height
        // and the color is set through setStatusColor instead.
        if (!setStatusBarColor(this, MDSColor.basic().white)) {
            val activity = this
            val dataBinding = binding
            with(activity) {
                dataBinding.frameLayout.setPadding(0, DimensionUtils.statusBarHeight(), 0, 0)
                setStatusColor(MDSColor.basic().white, 1f)
            }
        }

        binding.closeButton.setOnClickListener { onBackPressed(); }
        initView()
    }

    private fun initView() {
        SearchViewUtils.initView(binding.searchView)
        searchEditText = SearchViewUtils.getSearchEditText(binding.searchView)
        if (isFirstTime) {
            isFirstTime = false
            MilavoUtils.showSoftKeyboard(searchEditText)
        }
        binding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                MilavoUtils.hideSoftKeyboard(searchEditText)
                doSearch(query.orEmpty(), 1)
                return false
            }

            // Typing alone never searches; only clearing the text switches back to the history
            // list, and a search runs on submit.
            override fun onQueryTextChange(newText: String?): Boolean {
                if (newText.isNullOrEmpty()) {
                    doSearch("", 1)
                }
                return false
            }
        })
        // Returning true replaces the search view's default close handling with a reset to the
        // history list.
        binding.searchView.setOnCloseListener { doSearch("", 1); true }
        binding.recyclerView.layoutManager = DimensionUtils.getVerticalLayoutManager()
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager?
                if (layoutManager != null) {
                    val lastItemPosition = layoutManager.itemCount
                    val visibleItemPosition = layoutManager.childCount
                    val firstVisibleItem = layoutManager.findFirstVisibleItemPosition()
                    // Fires once the last item is on screen, for example 15 items, 8 children and
                    // first visible 7 gives 15 >= 15; a negative first position means no item is
                    // laid out.
                    if (visibleItemPosition + firstVisibleItem >= lastItemPosition && firstVisibleItem >= 0) {
                        // An empty keyword means the history list is showing, which has no further
                        // pages.
                        if (adapter.keyword.isEmpty()) return
                        showProgressIndicator()
                        doSearch(adapter.keyword, nextPage)
                    }
                }
            }
        })
        binding.recyclerView.setOnTouchListener { _, _ -> MilavoUtils.hideSoftKeyboard(searchEditText); false }
        checkSearchHistory(true)
    }

    internal fun doSearch(keyword: String, page: Int) {
        // Set before the request so the callback can tell whether its keyword is still the current
        // one.
        adapter.keyword = keyword
        if (keyword.isEmpty()) {
            checkSearchHistory(true)
            hideProgressIndicator()
            return
        }
        // Page 1 starts a new result set and clears the end-of-results flag from the previous
        // keyword.
        if (page == 1) {
            searchDocuments.clear()
            isLastPage = false
        }
        if (isLastPage) {
            hideProgressIndicator()
            return
        }

        // Requests 15 documents per page; auth() repeats the same keyword and page.
        Server.external(object : ServerExternalCallback() {
            override fun setKakaoSearchDocumentsWrapper(wrapper: KakaoSearchDocumentsWrapper) {
                hideProgressIndicator()
                // A response for a keyword that is no longer current is ignored.
                if (keyword != adapter.keyword) return
                wrapper.documents?.let {
                    searchDocuments.addAll(it)
                    // The deduplicated list is a new object assigned back, so later pages add to
                    // it.
                    searchDocuments = ObjectUtils.removeDuplicates(searchDocuments)
                    isLastPage = wrapper.isLast
                    // If documents is null, nextPage stays unchanged and the next scroll asks for
                    // the same page again.
                    nextPage = page+1
                }
                updateAddressList()
                if (page == 1) {
                    binding.recyclerView.scrollToPosition(0)
                }
            }

            override fun failed(error: String) {
                hideProgressIndicator()
                MessageUtils.showErrorDialog(context(), error)
            }

            override fun auth() {
                doSearch(keyword, page)
            }
        }).getKakaoSearchDocuments("keyword", keyword, page, 15)
    }

    /**
     * Hides both overlays first so only the guide or the history list remains visible.
     */
    private fun checkSearchHistory(scrollToTop: Boolean) {
        binding.emptyLayout.visibility = View.GONE
        binding.firstGuideLayout.visibility = View.GONE

        val histories = MyPrefs.SearchAddressHistories.getOrderedStringSet()
        // With no history the query text is cleared and the first-use guide replaces the list.
        if (histories.isEmpty()) {
            searchEditText?.text?.clear()
            adapter.clear()
            adapter.notifyDataSetChanged()
            binding.firstGuideLayout.visibility = View.VISIBLE
            return
        }

        adapter.clear()
        // A row built with code 3 comes first, then each history entry is built with code 2,
        // unlike code 1 used for search results.
        adapter.addItem(AddressItem(3))
        // Storage keeps the newest entry last, so reversing shows it first: stored A, B, C is
        // shown as C, B, A.
        histories.reversed().take(SEARCH_HISTORY_MAX_COUNT).forEach { searchDocument ->
            val document = JsonSafeUtils.readValue(searchDocument, KakaoSearchDocument::class.java)
            adapter.addItem(AddressItem(2, document))
        }
        adapter.notifyDataSetChanged()
        if (scrollToTop) binding.recyclerView.scrollToPosition(0)
    }

    private fun updateAddressList() {
        binding.firstGuideLayout.visibility = View.GONE
        // With no results only the empty layout is shown; the adapter's rows are not cleared here.
        if (searchDocuments.isEmpty()) {
            binding.emptyLayout.visibility = View.VISIBLE
            binding.emptyPage.message = "검색 결과가 없어요"
            binding.emptyPage.subMessage = "주소를 다시 입력해주세요."
            return
        }

        adapter.clear()
        for (searchDocument in searchDocuments) adapter.addItem(AddressItem(1, searchDocument))
        adapter.notifyDataSetChanged()
        binding.emptyLayout.visibility = View.GONE
    }

    internal fun getAddressByCoordinates(searchDocument: KakaoSearchDocument?) {
        // Returns without any message when the document is null or the network check fails.
        if (searchDocument == null || !MilavoUtils.checkNetworkState()) {
            return
        }
        Server.place(object : ServerPlaceCallback() {
            override fun setAddress(address: McAddress) {
                // History is written only after the address lookup succeeds, so failed picks are
                // not remembered.
                updateSearchHistory(searchDocument)

                val intent = Intent()
                // apply changes the returned address itself, giving it the search document's place
                // name.
                val mcAddress = address.apply { placeName = searchDocument.placeName }
                // The caller reads the result under the keys Address, Latitude and Longitude.
                intent.putExtra("Address", mcAddress as Parcelable)
                intent.putExtra("Latitude", searchDocument.latitude)
                intent.putExtra("Longitude", searchDocument.longitude)
                complete(intent)
            }

            override fun failed(error: String) {
                MessageUtils.showErrorDialog(context(), error)
            }

            override fun auth() {
                getAddressByCoordinates(searchDocument)
            }
        }).getAddressByCoordinates(searchDocument.latitude, searchDocument.longitude)
    }

    private fun complete(intent: Intent) {
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /**
     * Entries match by their exact JSON text, so re-selecting a place moves it to the end rather
     * than adding a copy.
     */
    private fun updateSearchHistory(searchDocument: KakaoSearchDocument) {
        // getting the histories from preferences
        val histories = MyPrefs.SearchAddressHistories.getOrderedStringSet()

        JsonSafeUtils.toJson(searchDocument).let{
            // removing the same item, if it exists
            histories.remove(it)

            // adding the item to the last
            histories.add(it)

            //while the histories' size is over countMax, then removing the first histories' item
            while (histories.size > SEARCH_HISTORY_MAX_COUNT)
                // Treats the first entry as the oldest: with 20 stored and a new one added, size
                // 21 drops the first, leaving 20.
                histories.remove(histories.first())
        }

        // saving the histories to preferences
        MyPrefs.SearchAddressHistories.putOrderedStringSet(histories)
    }

    internal fun removeSearchHistory(searchDocument: KakaoSearchDocument) {
        // getting the histories from preferences
        val histories = MyPrefs.SearchAddressHistories.getOrderedStringSet()

        // removing the same item, if it exists
        JsonSafeUtils.toJson(searchDocument).let {
            // Removal also relies on identical JSON, so a document serialized differently is left
            // in place.
            histories.remove(it)
        }

        // saving the histories to preferences
        MyPrefs.SearchAddressHistories.putOrderedStringSet(histories)
        // Rebuilds the history list without scrolling, so the user keeps their place after
        // deleting a row.
        checkSearchHistory(false)
    }

    // ---- ---- UI Helpers ---- ----
    override fun showProgressIndicator() { binding.progressWheel.visibility = View.VISIBLE }
    override fun hideProgressIndicator() { binding.progressWheel.visibility = View.GONE }

    // ---- ---- event handling ---- ----
    override fun finish() {
        MilavoUtils.hideSoftKeyboard(searchEditText)
        // The keyboard is hidden at once, and the real finish runs 200 ms later through the base
        // class's postDelayed.
        postDelayed({ super.finish() },200)
    }
}
