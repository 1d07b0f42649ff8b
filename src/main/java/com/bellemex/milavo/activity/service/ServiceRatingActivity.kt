/*
 * Screen where a customer rates a completed reservation with a star score, picks keyword tags and
 * writes a text review, with photos through the inherited picture attacher. onCreate restores the
 * place, the reservation and any existing keyword and text review feeds from saved state or the
 * intent, builds the views, and fetches the keyword options from the server. The score drives the
 * layout: 0 hides the input area, and 1 or 2 counts as a complaint that can be reported privately.
 * Sending first counts earlier completed reservations at the place, then zips the keyword-review
 * and text-review uploads; on success it posts punctuality and complaint feedback before showing
 * the done dialog. A review whose suspension status reports wasSuspendedBefore is locked: touches
 * are swallowed and a snackbar explains why.
 */
package com.bellemex.milavo.activity.service

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import com.google.android.flexbox.JustifyContent
import com.google.android.material.snackbar.Snackbar
import com.bellemex.milavo.R
import com.bellemex.milavo.activity.common.SelectPictureActivity
import com.bellemex.milavo.activity.common.ServiceComplaintFragment
import com.bellemex.milavo.databinding.ActivityServiceRatingBinding
import com.bellemex.milavo.list.PlaceListItem
import com.bellemex.milavo.list.adapter.ServiceRatingKeywordAdapter
import com.bellemex.milavo.list.base.MilavoRecyclerItem
import com.bellemex.milavo.remote.RcProductReviewTagInfo
import com.bellemex.milavo.server.data.FeedSuspension
import com.bellemex.milavo.server.data.KeywordReview
import com.bellemex.milavo.server.data.McErrorResponse
import com.bellemex.milavo.server.data.McFeed
import com.bellemex.milavo.server.data.McReservation
import com.bellemex.milavo.server.helper.Server
import com.bellemex.milavo.server.helper.ServerReservationCallback
import com.bellemex.milavo.server.helper.ServerSocialCallback
import com.bellemex.milavo.server.helper.ServerSocialHelper
import com.bellemex.milavo.server.helper.ServerStandardCallback
import com.bellemex.milavo.ui.MilavoButtonCallback
import com.bellemex.milavo.ui.MilavoDialog
import com.bellemex.milavo.util.BooleanCallback
import com.bellemex.milavo.util.DLog
import com.bellemex.milavo.util.DimensionUtils
import com.bellemex.milavo.util.EventUtils
import com.bellemex.milavo.util.FeedUtils
import com.bellemex.milavo.util.ImageUtils
import com.bellemex.milavo.util.JsonSafeUtils
import com.bellemex.milavo.util.MilavoUtils
import com.bellemex.milavo.util.MessageUtils
import com.bellemex.milavo.util.StaticUtils
import com.bellemex.milavo.util.TrackingUtils
import com.bellemex.milavo.util.UserUtils
import com.bellemex.milavo.util.enums.FeedType
import com.bellemex.milavo.util.enums.ProductGroupSection
import com.bellemex.milavo.util.event.AppEvent
import com.bellemex.milavo.util.event.ProductEvent
import com.bellemex.milavo.util.event.ServiceEvent
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import net.milavo.android.mds.foundation.color.MDSColor
import net.milavo.android.util.ActivityUtils
import org.json.JSONArray

/**
 * 평점 남기기
 */
class ServiceRatingActivity : SelectPictureActivity() {

    /**
     * Assigned in onCreate before any view is touched. finish() also reads it, and the early-exit
     * path in onCreate runs only after the assignment.
     */
    private lateinit var binding: ActivityServiceRatingBinding

    //실제 전달받는 값
    private var placeListItem: PlaceListItem? = null
    /**
     * Required input: onCreate closes the screen when this or placeListItem is null, so later code
     * can rely on both being set.
     */
    internal var reservation: McReservation? = null
    /**
     * Existing keyword-review feed when editing, null for a first review. Its stored score and
     * keywords prefill the form only after the keyword list arrives.
     */
    private var keywordReview: McFeed? = null
    /**
     * Existing text review feed. Its suspension status decides the lock state, and while the
     * screen is open it is published through StaticUtils.sEditableFeed.
     */
    private var reservationReview: McFeed? = null

    // 나머지 데이터는 화면에 필요한 정보
    private var score = 0
    /**
     * Created on first access. Tapping a chip toggles its keyword in selectedKeywords and rebuilds
     * every item, because selection is stored in each item's index. On a locked review the tap
     * only shows the snackbar.
     */
    private val adapter by lazy {
        ServiceRatingKeywordAdapter(this) { keywordRecyclerItem ->
            if (wasSuspendedBefore()) {
                showNonEditableSnackbar()
            } else {
                (keywordRecyclerItem.item as KeywordReview?)?.let { keyword ->
                    if (keyword in selectedKeywords) {
                        selectedKeywords.remove(keyword)
                    } else {
                        selectedKeywords.add(keyword)
                    }
                }
                setKeywordList()
                MilavoUtils.hideSoftKeyboard(binding.editText)
            }

        }
    }
    /**
     * Mirror of the edit text, updated after every change. It is used as the private complaint
     * text in checkScheduleCompliance.
     */
    private var comment = ""
    /**
     * True when the user ticked the private-report box or accepted the confirmation dialog in
     * sendData. For a new review this skips the public text upload.
     */
    private var isCheckedSendComplain = false
    /**
     * Keyword options from the server, replaced wholesale by each response in getReviewKeyword.
     */
    private var keywordList = arrayListOf<KeywordReview>()
    /**
     * A set, so tapping a keyword twice leaves it unselected. checkData empties it for complaint
     * scores, so complaints never carry keywords.
     */
    private var selectedKeywords = mutableSetOf<KeywordReview>()
    /**
     * Count, as text, of matching completed reservations. It stays empty when none match, and
     * createFeed writes it into each feed's attached contents.
     */
    internal var cumulativeReservationCount = ""

    /**
     * Kept so that repeated touches on a locked view do not stack new snackbars while one is still
     * visible.
     */
    private var nonEditableSnackbar: Snackbar? = null
    /**
     * While true, the global layout listener does not auto-scroll to the comment box. It is
     * cleared 500 ms after the keyword list refreshes, or at once when the score returns to 0.
     */
    private var isPreventScroll = true

    /**
     * Names of the parts sent in the last submission (score, keyword, comments, photo), joined for
     * the write_done event. Writes are synchronized because feed contents are built on io threads.
     */
    private var trackingData = hashSetOf<String>()

    /**
     * Scores 0, 1 and 2 count as complaints. For example, a 2 hides the keyword chips and offers
     * the private report, while a 3 does neither.
     */
    private val isComplainScore: Boolean
        get() = score < 3

    private val sendButtonText: String
        get() {
            // A locked review gets the cannot-edit label and any other loaded review gets the
            // edit-complete label. New reviews never reach this getter.
            if (wasSuspendedBefore()) {
                return "수정 불가"
            } else {
                return "수정 완료"
            }
        }

    /**
     * True only when neither existing feed was passed in. It chooses between the created and
     * updated events and decides whether punctuality is asked.
     */
    private val isNewReview: Boolean
        get() = keywordReview == null && reservationReview == null

    /**
     * Recomputed from the reservation on each read. CAR_WASH selects the car-wash labels, tooltip
     * text and in-app review event.
     */
    private val productGroupSection: ProductGroupSection
        get() {
            return ProductGroupSection.getSection(reservation?.productGroupSection)
        }

    /**
     * Only the four inputs are saved, under the ExtraName keys, so onCreate can read them back in
     * place of the intent.
     */
    override fun onSaveInstanceState(savedInstanceState: Bundle) {
        super.onSaveInstanceState(savedInstanceState)

        savedInstanceState.putParcelable(ExtraName.PLACE_LIST_ITEM.name, placeListItem)
        savedInstanceState.putParcelable(ExtraName.RESERVATION.name, reservation)
        savedInstanceState.putParcelable(ExtraName.KEYWORD_REVIEW_FEED.name, keywordReview)
        savedInstanceState.putParcelable(ExtraName.RESERVATION_REVIEW_FEED.name, reservationReview)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showFadeIn = true

        binding = setDataBinding(R.layout.activity_service_rating) as ActivityServiceRatingBinding

        // A fresh start reads the intent, and a recreated activity reads the bundle written in
        // onSaveInstanceState.
        if (savedInstanceState == null) {
            placeListItem = intent().getParcelableExtra(ExtraName.PLACE_LIST_ITEM.name)
            reservation = intent().getParcelableExtra(ExtraName.RESERVATION.name)
            keywordReview = intent().getParcelableExtra(ExtraName.KEYWORD_REVIEW_FEED.name)
            reservationReview = intent().getParcelableExtra(ExtraName.RESERVATION_REVIEW_FEED.name)
        } else {
            placeListItem = savedInstanceState.getParcelable(ExtraName.PLACE_LIST_ITEM.name)
            reservation = savedInstanceState.getParcelable(ExtraName.RESERVATION.name)
            keywordReview = savedInstanceState.getParcelable(ExtraName.KEYWORD_REVIEW_FEED.name)
            reservationReview = savedInstanceState.getParcelable(ExtraName.RESERVATION_REVIEW_FEED.name)
        }

        // Without a reservation and a place there is nothing to rate, so the screen closes before
        // any view setup.
        if (reservation == null || placeListItem == null) {
            finish()
            return
        }

        // When setStatusBarColor returns false, the content is pushed below the status bar by its
        // height and the status color is set directly.
        if (!setStatusBarColor(this, Color.WHITE)) {
            binding.frameLayout.setPadding(0, DimensionUtils.statusBarHeight(), 0, 0)
            setStatusColor(Color.WHITE, 1.0f)
        }

        // The lock banner and the header are filled first. The keyword fetch is asynchronous, and
        // its callback later applies the stored keyword review.
        setSuspendInfoView()
        setPlaceInfo()
        setReservationData()
        getReviewKeyword(reservation?.productGroupId)

        // Listeners are wired while the score is still 0, so the input area starts hidden until a
        // stored score is applied.
        initView()
        // Prefills the text box from an existing text review.
        initReservationReviewData()
        initFeedImages()

        TrackingUtils.Service.eventReview("write_show", placeListItem, "")
    }

    /**
     * Must run after keywordList is set: selected entries have to be the list's own objects for
     * the set lookups and chip indexes to match. A list entry is selected when its keyword appears
     * in the stored keywords. Score text that does not parse falls back to 0.
     */
    private fun initKeywordReviewData() {
        keywordReview?.attachedData?.let {
            score = it.score.toIntOrNull() ?: 0
            keywordList.forEach { review ->
                if (it.keywords?.contains(review.keyword) == true)
                    selectedKeywords.add(review)
            }

            // Setting the rating while the earlier listener is attached fires it, which re-runs
            // onRatingBarChange for the stored score.
            initRatingBar()
            binding.sendButton.text = sendButtonText
        }
    }

    /**
     * The feed is published to StaticUtils.sEditableFeed here, and finish() clears it. Contents,
     * when present, prefill the edit text.
     */
    private fun initReservationReviewData() {
        reservationReview?.let {
            StaticUtils.sEditableFeed = it

            it.attachedData?.contents?.let { contents ->
                binding.editText.setText(contents)
            }
            binding.sendButton.text = sendButtonText
        }
    }

    /**
     * Everything runs inside runCatching, so an exception in one step is only logged and the
     * remaining steps of the block are skipped.
     */
    private fun initView() {
        runCatching {
            initRatingBar()
            initKeywordLayout()
            initCommentLayout()
            // Applies the current score's visibility once, before any user input.
            onRatingBarChange()

            binding.closeButton.setOnClickListener { onBackPressed() }
            binding.sendButton.setOnClickListener { awhileDisabledClick(this@ServiceRatingActivity) { sendData() } }
            // Each tap registers the result listener before opening the complaint sheet. The
            // sheet's result under REQUEST_KEY carries RESULT_MESSAGE, which is sent as text-only
            // feedback with no punctuality answer.
            binding.sendComplainLabel.setOnClickListener {
                supportFragmentManager.setFragmentResultListener(
                    "REQUEST_KEY",
                    this
                ) { _, bundle ->
                    val message = bundle.getString("RESULT_MESSAGE")
                    showProgressIndicator()
                    sendUserFeedbacks(null, message) { isSuccess ->
                        hideProgressIndicator()

                        if (isSuccess) {
                            MessageUtils.showOkDialog(
                                context(),
                                COMPLAIN_DONE_TITLE,
                                COMPLAIN_DONE_MESSAGE
                            )
                        } else {
                            MessageUtils.popupToast(SEND_FAILED, 2000)
                        }
                    }
                }

                ServiceComplaintFragment.newInstance(productGroupSection)
                    .show(supportFragmentManager)
            }
        }
            .onFailure(DLog::printStackTrace)
    }

    /**
     * On a locked review touches are consumed before they reach the bar. The rating is cut with
     * toInt, so 3.5 becomes 3.
     */
    private fun initRatingBar() {
        binding.ratingBar.run {
            rating = score.toFloat()
            setEditableTouchListener(this, !wasSuspendedBefore())
            setOnRatingBarChangeListener { _, rating, _ ->

                score = rating.toInt()
                onRatingBarChange()
                checkEnableSend()
                MilavoUtils.hideSoftKeyboard(binding.editText)
            }
        }
    }

    /**
     * Score 0 collapses the screen: the scroll view wraps its content, the input is hidden, the
     * no-send label shows and the icon grows to 64 dp. Any positive score expands to full height
     * with a 48 dp icon. The complaint box is unticked on every change.
     */
    private fun onRatingBarChange() {
        val isShow = score > 0

        DimensionUtils.setLayoutHeight(
            binding.scrollView,
            if (isShow) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT
        )

        binding.inputLayout.visibility = if (isShow) VISIBLE else GONE

        binding.noSendLabel.visibility = if (!isShow) VISIBLE else GONE
        binding.sendComplainLabel.visibility = if (isShow) VISIBLE else GONE
        binding.sendComplainCheckButton.isChecked = false
        binding.reservationInfoTooltipLayout.visibility = if (isShow) VISIBLE else GONE

        binding.iconImage.layoutParams.apply {
            width = DimensionUtils.dp2px(if (isShow) 48 else 64)
            height = width
        }

        // Scrolling stays blocked while the keyword list rebuilds. The delayed callback in
        // setKeywordList unblocks it.
        if (isShow) {
            isPreventScroll = true
            updateInputLayout()
            setKeywordList()
        } else {
            isPreventScroll = false
        }
    }

    /**
     * A flexbox layout wraps the chips and centres each line.
     */
    private fun initKeywordLayout() {
        binding.keywordRecyclerView.run {
            layoutManager = DimensionUtils.getFlexboxLayoutManager().apply {
                justifyContent = JustifyContent.CENTER
            }
            adapter = this@ServiceRatingActivity.adapter
        }
    }

    private fun initCommentLayout() {
        binding.editText.run {
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                // Re-checking after each edit keeps the send button in step, though only the score
                // and the lock state decide it.
                override fun afterTextChanged(s: Editable?) {
                    comment = s.toString()
                    checkEnableSend()
                }
            })

            // Runs on every layout pass, including keyboard and list changes. Once scrolling is
            // allowed and the review is editable, it keeps the comment box in view.
            viewTreeObserver.addOnGlobalLayoutListener {
                if (!isPreventScroll && !wasSuspendedBefore()) {
                    binding.scrollView.fullScroll(View.FOCUS_DOWN)
                    binding.editText.requestFocus()
                }
            }

            // When the text can scroll, the parent is told not to take the gesture, so the text
            // scrolls instead of the page. Lifting the finger hands control back.
            setEditableTouchListener(this, !wasSuspendedBefore()) { v, event ->
                runCatching {
                    val canScrollVertically =
                        canScrollVertically(-1) || canScrollVertically(1)
                    v.parent.requestDisallowInterceptTouchEvent(canScrollVertically)
                    if ((event.action and MotionEvent.ACTION_MASK) == MotionEvent.ACTION_UP) {
                        v.parent.requestDisallowInterceptTouchEvent(false)
                    }
                }
                    .onFailure(DLog::printStackTrace)
            }

            // Clears the disallow flag when focus leaves, so the page can scroll again.
            setOnFocusChangeListener { view, hasFocus ->
                if (!hasFocus) {
                    view.parent.requestDisallowInterceptTouchEvent(false)
                }
            }
        }

        setEditableTouchListener(binding.sendComplainCheckButton, !wasSuspendedBefore())
        // A private report carries no photos, so ticking the box hides the photo attacher. The
        // hint follows the new state.
        binding.sendComplainCheckButton.setOnCheckedChangeListener { _, isChecked ->
            isCheckedSendComplain = isChecked
            binding.photoAttacher.visibility =
                if (isCheckedSendComplain) GONE else VISIBLE
            updateHintMessage()
        }

        binding.sendComplainCheckHelpButton.setOnClickListener { anchorView ->
            MessageUtils.showTooltip(
                context(),
                anchorView,
                "작성한 내용은 사장님께 전달되지 않고\n마이클에 바로 전달돼요.",
                Intent()
                    .putExtra("backgroundColor", MDSColor.getBackgroundInverse())
                    .putExtra("arrowPosition", 0.5f)
            )
        }

        // The overlay over the photo area is visible only for a locked review, where it swallows
        // touches.
        setEditableTouchListener(binding.photoUnclick, !wasSuspendedBefore())
        binding.photoUnclick.visibility = if (wasSuspendedBefore()) VISIBLE else GONE
    }

    /**
     * Complaint scores hide the keyword chips. The private-report box appears only for a complaint
     * score when no text review exists.
     */
    private fun updateInputLayout() {
        binding.run {
            keywordRecyclerView.visibility = if (isComplainScore) GONE else VISIBLE
            sendComplainCheckLayout.visibility =
                if (isComplainScore && reservationReview == null) VISIBLE else GONE
        }

        updateHintMessage()
    }

    /**
     * Branch order matters. Non-complaint scores get the public review hint whatever the box
     * state; a complaint with the box ticked gets the private hint; otherwise the public complaint
     * hint is shown.
     */
    private fun updateHintMessage() {
        binding.editText.hint = when {
            !isComplainScore -> {
                "리뷰를 작성해주세요.\n남겨주신 리뷰는 사장님에게 큰 힘이 됩니다."
            }

            binding.sendComplainCheckButton.isChecked -> {
                "불편하셨던 내용을 작성해주세요.\n작성해주신 내용은 사장님께 전달되지 않고\n마이클에 바로 전달돼요."
            }

            else -> {
                "리뷰를 작성해주세요.\n남겨주신 리뷰는 업체 정보에 전체 공개됩니다."
            }
        }
    }

    /**
     * Rebuilds all adapter items, with index 1 for selected keywords and 0 for the rest.
     */
    private fun setKeywordList() {
        adapter.clear()

        keywordList.forEach { item ->
            val keywordRecyclerItem = MilavoRecyclerItem()
            keywordRecyclerItem.item = item
            keywordRecyclerItem.index = if (selectedKeywords.contains(item)) 1 else 0

            adapter.addItem(keywordRecyclerItem)
        }

        // Notifies after the view has been posted, then unblocks auto-scroll 500 ms later, so the
        // list's own relayout does not jump the page.
        binding.keywordRecyclerView.post {
            adapter.notifyDataSetChanged()

            postDelayed(
                {
                    isPreventScroll = false
                },
                500
            )
        }

        checkEnableSend()
    }

    /**
     * The banner is shown only for a locked review, and its content is filled only when a status
     * exists. The button opens ReviewRepostRequestActivity with the feed's server id;
     * onActivityResult handles the OK result.
     */
    private fun setSuspendInfoView() {
        binding.suspendInfoView.run {
            visibility = if (wasSuspendedBefore()) VISIBLE else GONE

            if (wasSuspendedBefore()) {
                reservationReview?.feedSuspension?.status?.let { status ->
                    setIcon(R.drawable.ic_alert_triangle_fill)

                    val extendPeriod =
                        reservationReview?.feedSuspension?.remainingDaysForRepost()
                    setContent(status.getTitle(extendPeriod))
                    setStyle(status.style)
                    setButtonDescription(status.buttonDescription) {
                        ActivityUtils.start(
                            ReviewRepostRequestActivity::class.java,
                            context,
                            REQUEST_CODE_REVIEW_REPOST,
                            Intent(context, ReviewRepostRequestActivity::class.java)
                                .putExtra(
                                    "FeedId",
                                    reservationReview?.serverId
                                )
                        )
                    }
                }
            }
        }
    }

    /**
     * A null anywhere along the chain counts as not locked.
     */
    private fun wasSuspendedBefore(): Boolean {
        val suspended =
            reservationReview?.feedSuspension?.status?.wasSuspendedBefore
        return suspended == true
    }

    /**
     * Non-remote logos fall back to the default spot icon. A null place name is replaced by a
     * generic word in the header.
     */
    private fun setPlaceInfo() {
        checkEnableSend()

        placeListItem?.logoImage.let {
            if (ImageUtils.isRemote(it)) {
                ImageUtils.load(it)
                    .placeholder(R.drawable.icon_spot_common)
                    .into(binding.iconImage)
            } else {
                binding.iconImage.setImageResource(R.drawable.icon_spot_common)
            }
        }


        binding.contentLabel.text =
            "${placeListItem?.name ?: "업체"}의\n서비스는 어떠셨나요?"
    }

    /**
     * Sending needs a positive score and an unlocked review. Text length is checked later, in
     * checkData.
     */
    private fun checkEnableSend() {
        binding.sendButton.isEnabled = score > 0 && !wasSuspendedBefore()
    }

    /**
     * Asynchronous. A null response leaves the keyword list empty, and in that case the stored
     * keyword review is never applied.
     */
    private fun getReviewKeyword(productGroupId: Long?) =
        Server.standard(object : ServerStandardCallback() {
            override fun setKeywordList(response: ArrayList<KeywordReview>?) {
                response?.let {
                    keywordList = it
                    this@ServiceRatingActivity.setKeywordList()
                    initKeywordReviewData()
                }
            }
        }).getReviewKeywords(productGroupId)

    /**
     * The date label uses the yyyy.MM.dd pattern. Car-wash reservations get a fixed category label
     * and work-done tooltip text; other groups derive their labels from the product review tag
     * config.
     */
    private fun setReservationData() {
        reservation?.apply {
            binding.dateLabel.text = serviceDate("yyyy.MM.dd")


            when (this@ServiceRatingActivity.productGroupSection) {

                ProductGroupSection.CAR_WASH -> {
                    setCarWashProductLabel(this)
                    setCarWashProductsInfoTooltip(this)
                }

                else -> {
                    setProductLabel(this)
                    setProductsInfoTooltip(this)
                }
            }
        }
    }

    /**
     * For example, 3 products give the fixed category label plus a suffix for 2 more. An empty
     * product list leaves the label untouched.
     */
    private fun setCarWashProductLabel(reservation: McReservation) {
        val firstProduct = reservation.reservationProducts.firstOrNull()
        if (firstProduct != null) {
            val remainProductCount = reservation.reservationProducts.size - 1

            binding.productLabel.text = StringBuilder().also {
                it.append("세차/디테일링")

                if (remainProductCount > 0) {
                    it.append(" 외 ${remainProductCount}건")
                }
            }.toString()
        }
    }

    /**
     * The tooltip text is built once here from all products, one bullet line each, and is captured
     * by the click listener.
     */
    private fun setCarWashProductsInfoTooltip(reservation: McReservation) {
        var infoLabel = "총 ${reservation.reservationProducts.size}건 작업 완료"
        reservation.reservationProducts.forEach {
            infoLabel += "\n · ${it.productName}"
        }

        binding.reservationInfoTooltipLayout.setOnClickListener {
            MessageUtils.showTooltip(
                context(),
                it,
                infoLabel,
                Intent().run {
                    putExtra("backgroundColor", MDSColor.getBackgroundInverse())
                    putExtra("gravity", Gravity.BOTTOM)
                }
            )
        }
    }

    /**
     * Uses the first product's review tag label, or its product name when no tag is configured for
     * its group type. Other products add to the count suffix.
     */
    private fun setProductLabel(reservation: McReservation) {
        val firstProduct = reservation.reservationProducts.firstOrNull()
        if (firstProduct != null) {
            val remainProductCount = reservation.reservationProducts.size - 1

            binding.productLabel.text = StringBuilder().also {
                val productLabel =
                    RcProductReviewTagInfo
                        .getProductReviewTagDisplay(firstProduct.productGroupType)
                        ?.label ?: firstProduct.productName

                it.append(productLabel)

                if (remainProductCount > 0) {
                    it.append(" 외 ${remainProductCount}건")
                }
            }.toString()
        }
    }

    /**
     * Same shape as the car-wash tooltip, but each line uses getProductDisplay and may come out
     * blank.
     */
    private fun setProductsInfoTooltip(reservation: McReservation) {
        var infoLabel = "총 ${reservation.reservationProducts.size}건 정비 완료"
        reservation.reservationProducts.forEach {
            val productName =
                getProductDisplay(it.productGroupType, it.productName)
            infoLabel += "\n · $productName"
        }

        binding.reservationInfoTooltipLayout.setOnClickListener {
            MessageUtils.showTooltip(
                context(),
                it,
                infoLabel,
                Intent().run {
                    putExtra("backgroundColor", MDSColor.getBackgroundInverse())
                    putExtra("gravity", Gravity.BOTTOM)
                }
            )
        }
    }

    /**
     * An empty group name yields an empty string. With a tag, the result is the label plus the
     * product name when productVisible is true and the name is non-empty, otherwise the label
     * alone, trimmed. For example, label "Oil" with a visible name "5W30" gives "Oil 5W30".
     * Without a tag, the result is the product name or an empty string.
     */
    private fun getProductDisplay(productGroupName: String?, productName: String?): String {
        if (productGroupName.isNullOrEmpty()) return ""
        RcProductReviewTagInfo.getProductReviewTagDisplay(productGroupName)?.let {
            val productText =
                if (it.productVisible == true && productName.isNullOrEmpty().not()) {
                    "${it.label ?: ""} $productName"
                } else {
                    it.label ?: ""
                }

            return productText.trim()
        } ?: run {
            return productName.orEmpty()
        }
    }

    /**
     * Complaints need at least 10 characters after trimming. Other scores also pass with shorter
     * text when no new photos are attached and no text review exists, because && binds tighter
     * than ||.
     */
    private fun checkData(): Boolean {
        if (isComplainScore) selectedKeywords.clear()

        val isValid = binding.editText.text.trim().length >= 10

        return when {
            isComplainScore -> isValid
            else -> isValid || photoAttacherView.getNewFiles().isEmpty() && reservationReview == null
        }
    }

    /**
     * For a complaint without the box ticked, the dialog either switches to a private report or
     * keeps the public review. Both choices submit.
     */
    private fun sendData() {
        if (!checkData()) {
            MessageUtils.showToast("리뷰를 10자 이상 입력해 주세요.")
            return
        } else {
            trackingData.clear()
        }

        if (isComplainScore && !isCheckedSendComplain) {
            MessageUtils.showPopupDialog(
                context(),
                "마이클에게만 알릴까요?",
                "마이클에만 알리면 작성하신 내용은 사장님께 보이지 않으나 마이클이 좀 더 빠르게 확인해요.",
                "알리기",
                "괜찮아요",
                object : MilavoButtonCallback {
                    override fun onPositive(dialog: MilavoDialog) {
                        isCheckedSendComplain = true
                        sendAllReviews()
                    }

                    override fun onNegative(dialog: MilavoDialog) {
                        sendAllReviews()
                    }
                }
            )
        } else {
            sendAllReviews()
        }
    }

    /**
     * 누적 예약 건수를 조회한 뒤 키워드 리뷰와 예약 리뷰를 함께 전송
     */
    private fun sendAllReviews() {
        // Both uploads start inside the count callback, because createFeed reads
        // cumulativeReservationCount. zip waits for one result from each and yields true only if
        // both succeed. Errors are only logged, so no dialog appears then.
        setCumulativeReservationCount {
            Observable.zip(
                sendKeywordReview(),
                sendReservationReview(),
                BiFunction<Boolean, Boolean, Boolean> { isSuccess1, isSuccess2 -> isSuccess1 && isSuccess2 }
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    MilavoUtils.hideSoftKeyboard(binding.editText)
                    finishPopup(isCheckedSendComplain, it)
                },
                    { DLog.printStackTrace(it) }
                )
        }
    }

    /**
     * Counts completed reservations at the same place whose server id is at most the current one.
     * For example, completed ids 10, 15 and 20 at this place with current id 15 give "2". No match
     * keeps the previous value. In the code here, nextAction is called only from the list
     * callback.
     */
    private fun setCumulativeReservationCount(nextAction: () -> Unit) {
        Server.reservation(object : ServerReservationCallback() {
            override fun setReservationList(list: List<McReservation>) {
                list.asSequence()
                    .filter {
                        return@filter it.completedService()
                                && it.placeId == reservation?.placeId
                                && it.serverId <= (reservation?.serverId ?: 0)
                    }
                    .toList()
                    .takeIf { it.isNotEmpty() }
                    ?.let {
                        cumulativeReservationCount = it.size.toString()
                    }

                nextAction()
            }
        })
            .getAllReservations()
    }

    /**
     * Always sent, as an update when an existing keyword review was loaded.
     */
    private fun sendKeywordReview(): Observable<Boolean> {
        return sendDataToServer(FeedType.KEYWORD_REVIEW, keywordReview)
    }

    /**
     * Returns true without an upload when the text is empty, or when a new review is being sent as
     * a private complaint.
     */
    private fun sendReservationReview(): Observable<Boolean> {
        val isClear = binding.editText.text.isNotEmpty()
        if (!isClear || (reservationReview == null && isCheckedSendComplain)) {
            return Observable.just(true)
        } else {
            return sendDataToServer(FeedType.RESERVATION_REVIEW, reservationReview)
        }
    }

    /**
     * Wraps the callback-based upload into a single-item observable. A non-null feed marks the
     * request as an update of that feed.
     */
    private fun sendDataToServer(feedType: FeedType, feed: McFeed?): Observable<Boolean> {
        return Observable
            .create { emitter: ObservableEmitter<Boolean> ->
                val sendFeed = createFeed(feedType, feed)

                sendFeedToServer(feedType, sendFeed, feed != null) {
                    emitter.onNext(it)
                    emitter.onComplete()
                }
            }
            .subscribeOn(Schedulers.io())
    }

    /**
     * On success, a text review goes through inputFeedImages; when that returns true, the result
     * is left to its callbacks, otherwise true is reported now. auth() resends the same request
     * with the same callback.
     */
    internal fun sendFeedToServer(
        feedType: FeedType,
        sendFeed: McFeed?,
        isUpdate: Boolean,
        resultCallback: BooleanCallback
    ): ServerSocialHelper =
        Server.social(object : ServerSocialCallback() {

            override fun success(receivedData: String) {
                when {
                    feedType == FeedType.RESERVATION_REVIEW
                            && inputFeedImages(receivedData, sendFeed!!, resultCallback) -> return
                    else -> resultCallback.result(true)
                }
            }

            override fun failed(error: String) {
                resultCallback.result(false)
            }

            override fun auth() {
                sendFeedToServer(feedType, sendFeed, isUpdate, resultCallback)
            }
        })
            .setFeed(sendFeed!!, isUpdate)

    /**
     * Builds the feed from the existing one, if any, with the type's tag, then sets user, place,
     * car and reservation ids as strings and the JSON contents.
     */
    private fun createFeed(feedType: FeedType, feed: McFeed?): McFeed {
        val newFeed = FeedUtils.makeNewFeed("", feedType, makeTags(feedType), feed)

        newFeed.objectId = UserUtils.shared().user().oid
        newFeed.milavoPlaceServerId = reservation?.placeId.toString()
        newFeed.macarServerId = reservation?.macarId.toString()
        newFeed.reservationId = reservation?.serverId.toString()
        newFeed.contents = getAttachmentContents(feedType) ?: ""

        return newFeed
    }

    /**
     * Calls the inherited overload with a callback that reports true and one that passes the place
     * name, the feed and the trusted-partner flag to FeedUtils.sendReviewUser.
     */
    fun inputFeedImages(
        receivedData: String?,
        feed: McFeed,
        resultCallback: BooleanCallback
    ) =
        inputFeedImages(
            receivedData,
            { resultCallback.result(true) },
            {
                reservation?.let { reservation ->
                    FeedUtils.sendReviewUser(
                        reservation.placeName,
                        feed,
                        placeListItem?.isTrustedPartner == true
                    )
                }
            }
        )

    /**
     * Keyword reviews are tagged with their type's description, and every other type gets the
     * fixed product review tag. Both tags end with a space.
     */
    private fun makeTags(feedType: FeedType): String {
        return if (feedType == FeedType.KEYWORD_REVIEW) {
            "#${feedType.description} "
        } else {
            "#상품리뷰 "
        }
    }

    /**
     * Starts from the reservation's attached maintenance JSON and adds the reservation count.
     * Keyword reviews add the score and selected keyword strings; text reviews add the edit text.
     * Each added part is recorded in trackingData.
     */
    private fun getAttachmentContents(feedType: FeedType): String? {
        val jsonObject = JsonSafeUtils.getJsonObject(reservation?.getAttachedMaintenance(""))
        JsonSafeUtils.accumulateValue(
            jsonObject,
            "cumulativeReservationCount", cumulativeReservationCount
        )

        if (feedType == FeedType.KEYWORD_REVIEW) {
            JsonSafeUtils.accumulateValue(jsonObject, "score", score)
            synchronized(trackingData) { trackingData.add("score") }

            if (selectedKeywords.isNotEmpty()) {
                selectedKeywords.map { it.keyword }
                    .let { keywords ->
                        JsonSafeUtils.accumulateValue(
                            jsonObject, "keywords",
                            JSONArray(keywords)
                        )
                        synchronized(trackingData) { trackingData.add("keyword") }
                    }
            }
        }

        if (feedType == FeedType.RESERVATION_REVIEW) {
            JsonSafeUtils.accumulateValue(jsonObject, "contents", binding.editText.text.toString())
            synchronized(trackingData) { trackingData.add("comments") }

            if (photoAttacherView.attachedImages.isNotEmpty()) {
                synchronized(trackingData) { trackingData.add("photo") }
            }
        }

        return JsonSafeUtils.toString(jsonObject)
    }

    /**
     * On failure, shows the save error, makes the button clickable again and logs write_fail. On
     * success, the review event and write_done tracking fire right away, while the done dialog
     * waits for the feedback call.
     */
    private fun finishPopup(isComplain: Boolean, isSuccess: Boolean) {
        if (!isSuccess) {
            MessageUtils.showOkDialog(
                context(),
                "",
                McErrorResponse.getErrorMessage(getString(R.string.toast_save_failed))
            )
            binding.sendButton.isClickable = true

            TrackingUtils.Service.eventReview(
                "write_fail",
                placeListItem,
                ""
            )

            return
        }

        // The completion ignores its result, so the done dialog appears whether or not the
        // feedback upload succeeded.
        checkScheduleCompliance { _ ->
            val title = if (isComplain) COMPLAIN_DONE_TITLE
            else "리뷰가 등록되었어요!"
            val message = if (isComplain) COMPLAIN_DONE_MESSAGE
            else "고객님의 의견은 정비소 사장님과 마이클 모두에게 큰 힘이 됩니다."

            MessageUtils.showOkDialog(
                context(),
                title,
                message,
                object : MilavoButtonCallback {
                    override fun onPositive(dialog: MilavoDialog) {
                        // Posts the reservation update event, then sets RESULT_OK and closes 400
                        // ms after the user confirms.
                        postDelayed(
                            {
                                EventUtils.post(
                                    ProductEvent("actionReservationReviewUpdated", reservation?.serverId?.toString())
                                )

                                setResult(Activity.RESULT_OK)
                                finish()
                            },
                            400
                        )
                    }
                }
            )
        }

        EventUtils.post(
            ServiceEvent(
                if (isNewReview) "actionReviewCreated" else "actionReviewUpdated",
                this,
                placeListItem
            )
        )

        TrackingUtils.Service.eventReview(
            "write_done",
            placeListItem,
            "", trackingData.joinToString(",")
        )
    }

    /**
     * Text is passed only for a privately sent complaint, and blank text becomes null. An edited
     * review is not asked about punctuality: it sends the text alone, or completes with false when
     * there is none. For a new review, a selected punctuality keyword counts as punctual;
     * otherwise a question dialog opens after 200 ms.
     */
    private fun checkScheduleCompliance(completion: (isSuccess: Boolean) -> Unit) {
        val userFeedback = if (isComplainScore && isCheckedSendComplain) {
            comment.trim().ifEmpty { null }
        } else {
            null
        }

        if (!isNewReview) {
            if (userFeedback != null) {
                sendUserFeedbacks(null, userFeedback, completion)
            } else {
                completion(false)
            }
            return
        }

        val isPunctualKeywordSelected = selectedKeywords.find { it.keyword == "punctuality" }

        if (isPunctualKeywordSelected != null) {
            sendUserFeedbacks(
                wasPunctual = true,
                textFeedback = userFeedback,
                completion = completion
            )
        } else {
            postDelayed(
                {
                    ScheduleComplianceCheckAlertFragment { answer ->
                        sendUserFeedbacks(
                            wasPunctual = answer,
                            textFeedback = userFeedback,
                            completion = completion
                        )
                    }.show(supportFragmentManager)
                },
                200
            )
        }
    }

    /**
     * Upserts for this reservation's id, or 0 when the reservation is null. auth() retries with
     * the same arguments.
     */
    internal fun sendUserFeedbacks(
        wasPunctual: Boolean?,
        textFeedback: String?,
        completion: (isSuccess: Boolean) -> Unit
    ) {
        Server.reservation(object : ServerReservationCallback() {
            override fun success(receivedData: String) {
                completion(true)
            }

            override fun failed(error: String) {
                completion(false)
            }

            override fun auth() {
                sendUserFeedbacks(wasPunctual, textFeedback, completion)
            }
        }).upsertUserFeedbacks(
            reservation?.serverId ?: 0,
            wasPunctual,
            textFeedback
        )
    }


    /**
     * Clears the shared editable feed before closing. A score of 5 or more posts an in-app review
     * request, using the car-wash variant for car-wash reservations.
     */
    override fun finish() {
        StaticUtils.sEditableFeed = null
        MilavoUtils.hideSoftKeyboard(binding.editText)

        if (score >= 5) {
            when (productGroupSection) {

                ProductGroupSection.CAR_WASH -> {
                    EventUtils.post(
                        AppEvent("actionRequestCarWashInAppReview", "MaintenanceReport")
                    )
                }

                else -> {
                    EventUtils.post(
                        AppEvent("actionRequestInAppReview", "MaintenanceReport")
                    )
                }
            }
        }

        super.finish()
    }

    /**
     * Keys used for both intent extras and saved state.
     */
    enum class ExtraName {
        PLACE_LIST_ITEM,
        RESERVATION,
        KEYWORD_REVIEW_FEED,
        RESERVATION_REVIEW_FEED
    }

    /**
     * Locked views consume every touch and show the snackbar. Editable views run touchAction and
     * return false, so the view still handles the touch itself.
     */
    private fun setEditableTouchListener(
        touchView: View,
        isEditable: Boolean,
        touchAction: (v: View, event: MotionEvent) -> Unit = { _, _ -> }
    ) {
        touchView.setOnTouchListener { view, event ->
            if (!isEditable) {
                showNonEditableSnackbar()

                return@setOnTouchListener true
            }

            touchAction(view, event)

            return@setOnTouchListener false
        }
    }

    private fun showNonEditableSnackbar() {
        if (nonEditableSnackbar?.isShown == true) return

        nonEditableSnackbar = MessageUtils.showSnackbar(
            binding.root,
            "한번 게시 중단된 리뷰는 수정할 수 없어요.",
            3000,
            DimensionUtils.dp2px(84),
            null
        )
    }

    /**
     * A successful repost request replaces the review's suspension with the returned one, or with
     * null when no data comes back, then redraws the banner.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when {
            requestCode == REQUEST_CODE_REVIEW_REPOST
                    && resultCode == Activity.RESULT_OK -> {
                reservationReview?.feedSuspension =
                    if (data == null) {
                        null
                    } else if (Build.VERSION.SDK_INT >= 33) {
                        data.getParcelableExtra("FeedSuspension", FeedSuspension::class.java)
                    } else {
                        data.getParcelableExtra("FeedSuspension")
                    }

                setSuspendInfoView()
            }
        }
    }

    /**
     * The complaint title and message are shared by the complaint-sheet flow and finishPopup.
     */
    companion object {
        const val COMPLAIN_DONE_TITLE = "마이클에 전달되었어요"
        const val COMPLAIN_DONE_MESSAGE = "고객님의 의견을 적극 검토하여 서비스 개선에 힘쓰겠습니다. 불편을 드려 죄송합니다."

        const val SEND_FAILED = "전송을 실패하였습니다."

        // 리뷰 재게시 요청 화면의 요청 코드
        private const val REQUEST_CODE_REVIEW_REPOST = 128
    }
}
