/*
 * Shows one pull-to-refresh list that merges the user's reservations and estimate requests, and
 * forwards estimate extras from any launching intent to EstimateBoxActivity. onCreate builds the
 * adapter and views, starts the first fetch and collects the view model's uiState. A Loading state
 * only hides the empty and error labels, and a Success state rebuilds every adapter row through
 * setHistoryList. EventBus handlers and onActivityResult feed back into the view model: review
 * updates record a reservation id, estimate refresh events reload the list, and successful results
 * for request codes 137 or 138 reload and patch the matching row in place.
 */
package com.bellemex.milavo.activity.product

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.IntentCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.bellemex.milavo.TrackedActivity
import com.bellemex.milavo.activity.estimate.EstimateBoxActivity
import com.bellemex.milavo.databinding.ActivityProductReservationListBinding
import com.bellemex.milavo.list.ProductListItem
import com.bellemex.milavo.list.adapter.ReservationListAdapter
import com.bellemex.milavo.remote.RcReservationKakaoChatInfo
import com.bellemex.milavo.server.data.McEstimate
import com.bellemex.milavo.server.data.McEstimateRequest
import com.bellemex.milavo.server.data.McReservation
import com.bellemex.milavo.util.DLog
import com.bellemex.milavo.util.DimensionUtils
import com.bellemex.milavo.util.FeedUtils
import com.bellemex.milavo.util.TargetProductUtils
import com.bellemex.milavo.util.event.EstimateEvent
import com.bellemex.milavo.util.event.ProductEvent
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import net.milavo.android.mds.foundation.color.MDSColor
import net.milavo.android.util.ActivityUtils
import net.milavo.android.util.LaunchUtils
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ProductReservationListActivity : TrackedActivity() {

    /**
     * Scoped to this activity, so its uiState survives configuration changes; several paths below
     * ask it to fetch again.
     */
    private val viewModel: ProductReservationListViewModel by viewModels()

    /**
     * Lazy, so the layout is inflated on first access, which is the setContentView call in
     * onCreate.
     */
    private val binding: ActivityProductReservationListBinding by lazy {
        ActivityProductReservationListBinding.inflate(layoutInflater)
    }

    /**
     * Created once in initView; until then refreshListView, setHistoryList and onActivityResult
     * find it null and change nothing.
     */
    private var listAdapter: ReservationListAdapter? = null

    /**
     * Only the review-updated action with a String payload is used, and that payload is recorded
     * as a reservation id so a later Success state marks that row as reviewed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    fun onProductEvent(event: ProductEvent) {
        try {
            if (event.action == "actionReservationReviewUpdated") {
                val data = event.data
                if (data != null && data is String) {
                    viewModel.addReviewReservationId(data)
                }
            }
        } catch (e: Exception) {
            DLog.printStackTrace(e)
        }
    }

    /**
     * Any estimate refresh broadcast triggers a full reload, like a swipe refresh.
     */
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    fun onEstimateEvent(event: EstimateEvent) {
        if (event.action == "actionRefreshEstimate") {
            refreshListView()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Reuses checkIntent so estimate extras delivered to an already running instance also open
        // the estimate box.
        intent?.let {
            checkIntent(it)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // If setStatusBarColor reports false, the content is pushed below the status bar by its
        // height and the colour is applied through setStatusColor.
        if (!setStatusBarColor(this, Color.WHITE)) {
            binding.frameLayout.setPadding(0, DimensionUtils.statusBarHeight(), 0, 0)
            setStatusColor(Color.WHITE, 1.0f)
        }

        val intent = getIntent()
        // Runs before initView, so the estimate box launch is requested before the first list
        // fetch starts.
        checkIntent(intent)

        initView()
        initCloseButtonClickListener()
        collectUiState()
    }

    private fun collectUiState() {
        lifecycleScope.launch {
            // Collection runs from CREATED onward, so states keep arriving while the activity is
            // stopped; collectLatest drops work on an older state once a newer one arrives.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.uiState.collectLatest { state ->
                    when(state) {
                        is ProductReservationListUiState.Loading -> {
                            hideStatusLabels()
                        }
                        is ProductReservationListUiState.Success -> {
                            val reservationList = state.reservationList
                            val estimateRequestList = state.estimateRequestList
                            val reviewReservationIdSet = state.reviewReservationIdSet

                            setHistoryList(reservationList, reviewReservationIdSet, estimateRequestList)
                        }
                    }
                }
            }
        }
    }

    private fun initView() {
        try {
            // The null check keeps a single adapter, so its listener and items persist.
            if (listAdapter == null) {
                listAdapter = ReservationListAdapter(
                    context(),
                    object : ReservationListAdapter.OnAdapterListener {
                        override fun onCancelButtonClicked(item: ProductListItem) {
                            // Request code 138 is handled in onActivityResult, so a successful
                            // cancel reloads and patches that reservation's row.
                            ActivityUtils.start(
                                ProductReservationCancelActivity::class.java,
                                context(),
                                138,
                                Intent().apply {
                                    putExtra("EXTRA_RESERVATION", item.reservation)
                                })
                        }

                        override fun onReviewButtonClicked(item: ProductListItem?) {
                            if (null == item) {
                                return
                            }

                            // The server id is passed as a string, for example 42 becomes "42".
                            FeedUtils.showServiceReservationRatingReview(
                                context(),
                                "${item.reservation.serverId}",
                                launchFrom
                            )
                        }
                    }
                )
            }

            binding.apply {
                swipeRefreshLayout.apply {
                    setColorSchemeColors(MDSColor.basic().mint500)
                    setOnRefreshListener { refreshListView() }
                }

                recyclerView.apply {
                    layoutManager = DimensionUtils.getVerticalLayoutManager()
                    adapter = listAdapter
                }

                // The progress layout stays visible until setHistoryList hides it.
                progressLayout.visibility = View.VISIBLE
                // Posting defers the fetch to a later main-thread message, after the adapter and
                // layout manager are attached.
                recyclerView.post { viewModel.getAllReservationListFromServer() }
            }

            // Separate try so a remote-config failure is only logged; setup above has already
            // finished, so the return below ends initView without skipping anything.
            try {
                val info = RcReservationKakaoChatInfo.getInfo()
                // Any value other than "on", including null, hides the chat button.
                if ("on" != info.onoff) {
                    binding.kakaoChatButton.visibility = View.GONE
                    return
                }

                binding.kakaoChatButton.visibility = View.VISIBLE

                if (!TextUtils.isEmpty(info.buttonText)) {
                    binding.kakaoChatButton.setFabText(info.buttonText)
                }

                binding.kakaoChatButton.setOnClickListener { v: View? ->
                    LaunchUtils.launchUrl(context(), info.buttonText, info.url, "ReservationDetail", null)
                }
            } catch (e: Exception) {
                DLog.printStackTrace(e);
            }
        } catch (e: Exception) {
            DLog.printStackTrace(e)
        }
    }

    private fun initCloseButtonClickListener() {
        binding.closeButton.setOnClickListener {
            // The close button always reports RESULT_CANCELED to the caller.
            setResult(Activity.RESULT_CANCELED, null)
            finish()
        }
    }

    fun hideStatusLabels() {
        binding.emptyLabel.visibility = View.GONE
        binding.errorLabel.visibility = View.GONE
    }

    /**
     * Clears visible rows before refetching so stale items are not shown; nothing is fetched if
     * the adapter does not exist yet.
     */
    private fun refreshListView() {
        listAdapter?.apply {
            if (itemCount > 0) {
                clear()
                notifyDataSetChanged()
            }

            viewModel.getAllReservationListFromServer()
        }
    }

    /**
     * Rebuilds all adapter rows from scratch on each Success state rather than diffing against the
     * current items.
     */
    fun setHistoryList(
        reservationList: List<McReservation>,
        reviewReservationIdSet: Set<String>,
        estimateRequestList: List<McEstimateRequest>
    ) {
        listAdapter?.apply {
            binding.apply {
                // Stops the swipe spinner whether the reload came from a pull or from another
                // trigger.
                swipeRefreshLayout.isRefreshing = false

                emptyLabel.visibility = View.GONE
                errorLabel.visibility = View.GONE
                progressLayout.visibility = View.GONE

                hideProgressIndicator()

                // With both lists empty only the empty label shows, and no spacer row is added.
                if (reservationList.isEmpty() && estimateRequestList.isEmpty()) {
                    clear()
                    notifyDataSetChanged()
                    emptyLabel.visibility = View.VISIBLE
                    return
                }

                clear()
                notifyDataSetChanged()

                // Merged into one Parcelable list so a single sort orders reservations and
                // estimate requests together.
                val productList: MutableList<Parcelable> = (reservationList + estimateRequestList).toMutableList()

                TargetProductUtils.sortList(productList, false)

                // View types: 1 = reservation, 2 = estimate request, 99 = bottom space
                productList.forEachIndexed { i, product ->
                    when(product) {
                        is McReservation -> {
                            // The review set holds string ids, so serverId 42 matches "42", the
                            // same form the ProductEvent payload uses.
                            val hasReview = reviewReservationIdSet.contains("${product.serverId}")
                            // The index is the item's position in the sorted merged list, not in
                            // its source list.
                            addItem(ProductListItem(1, product, i, hasReview))
                        }

                        is McEstimateRequest -> {
                            addItem(ProductListItem(2, product, i))
                        }
                    }
                }

                // Always appended after the data rows, so 2 reservations and 1 request give 4
                // items.
                addItem(ProductListItem(99))

                if (itemCount > 0) {
                    notifyDataSetChanged()
                }
            }
        }
    }

    private fun checkIntent(intent: Intent) {
        // IntentCompat does the typed parcelable lookup on every API level.
        val estimate: McEstimate? = IntentCompat.getParcelableExtra(intent, "Estimate", McEstimate::class.java)
        val estimateRequest: McEstimateRequest? = IntentCompat.getParcelableExtra(intent, "EstimateRequest", McEstimateRequest::class.java)

        // Intents without either extra, such as an ordinary launch, open nothing.
        if (estimate == null && estimateRequest == null) {
            return
        }

        // If only Estimate is present, its embedded request is sent. If EstimateRequest is
        // present, that extra is sent, even when Estimate is also present. The Estimate extra is
        // forwarded as given, possibly null.
        val request = if (estimate != null && estimateRequest == null) {
            estimate.estimateRequest
        } else {
            estimateRequest
        }

        ActivityUtils.start(
            EstimateBoxActivity::class.java,
            context(),
            Intent()
                .putExtra("Estimate", estimate)
                .putExtra("EstimateRequest", request)
                .putExtra("channelUrl", intent.getStringExtra("channelUrl"))
        )
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results leave the list untouched.
        if (resultCode != Activity.RESULT_OK) {
            return
        }

        when (requestCode) {
            // Both request codes are handled the same way.
            138,
            137 -> {
                // A reload is requested even when the patch below cannot run.
                viewModel.getAllReservations()

                // Without result data, or before the adapter exists, only the reload happens.
                if (listAdapter == null || data == null) {
                    return
                }

                try {
                    val reservation = IntentCompat.getParcelableExtra(data, "Reservation", McReservation::class.java)

                    listAdapter?.apply {
                        items?.forEachIndexed { i, item ->
                            if (item is ProductListItem) {
                                // Rows are matched by serverId, and every matching row gets the
                                // returned reservation.
                                if (item.reservation != null && reservation != null && item.reservation.serverId == reservation.serverId) {
                                    item.reservation = reservation

                                    setItem(i, item)
                                    notifyChangedItem(item)
                                }
                            }
                        }
                    }
                } catch (e: Exception) {
                    // A failure while patching is logged through DLog, and the reload requested
                    // above still goes ahead.
                    DLog.logExceptionToCrashlytics(e)
                }
            }
        }
    }
}
