package com.bellemex.milavo.list.adapter

import android.view.View
import androidx.core.view.ViewCompat
import com.bellemex.milavo.databinding.ListitemHomeModooSummaryBinding
import com.bellemex.milavo.databinding.ListitemHomeOnboardingBinding
import com.bellemex.milavo.databinding.ListitemHomeProductReviewContainerBinding
import com.bellemex.milavo.db.DbMacar
import com.bellemex.milavo.db.DbNotify
import com.bellemex.milavo.list.HomeMenuItem
import com.bellemex.milavo.list.MainTabMenuItem
import com.bellemex.milavo.list.NotifyListItem
import com.bellemex.milavo.list.base.MilavoRecyclerAdapter
import com.bellemex.milavo.list.base.MilavoRecyclerItem
import com.bellemex.milavo.list.base.MilavoRecyclerTrackingViewHolder
import com.bellemex.milavo.realm.helper.RealmAs
import com.bellemex.milavo.remote.RcBasicHoneyTipInfo
import com.bellemex.milavo.server.data.McFeed
import com.bellemex.milavo.server.data.McModooSummary
import com.bellemex.milavo.server.data.McPhrase
import com.bellemex.milavo.server.helper.Server
import com.bellemex.milavo.util.AnimUtils
import com.bellemex.milavo.util.EventUtils
import com.bellemex.milavo.util.ImageUtils
import com.bellemex.milavo.util.MacarUtils
import com.bellemex.milavo.util.MilavoString
import com.bellemex.milavo.util.NotificationUtils
import com.bellemex.milavo.util.ParseUtils
import com.bellemex.milavo.util.TextViewHelper
import com.bellemex.milavo.util.event.AppEvent

import java.util.Timer
import java.util.TimerTask

import net.milavo.android.mds.foundation.color.MDSColor
import net.milavo.android.util.LaunchUtils

/**
 * Home tab list adapter. onClickItem receives the summary item when its "more" button is tapped.
 * macar must be assigned before any holder binds or renders.
 */
class MilavoHomeTabAdapter(private val onClickItem: (MainTabMenuItem) -> Unit) : MilavoRecyclerAdapter() {
    /**
     * Read by every holder's bind path, so reading it before assignment throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var macar: DbMacar
    private var modooSummary: McModooSummary? = null


    inner class ModooSummaryViewHolder(private val binding: ListitemHomeModooSummaryBinding) : MilavoRecyclerTrackingViewHolder(binding.root) {
        private var modooSummary: McModooSummary? = null

        /**
         * The card animation starts once per holder, at creation, and keeps looping across
         * rebinds.
         */
        init {
            recyclerTracking().addViewHolder(this)
            startAnimation()
        }

        override fun bind(item: MilavoRecyclerItem) {
            // Items of another type leave the previous content and visibility untouched.
            val menuItem: HomeMenuItem = item as? HomeMenuItem ?: return
            val summary = menuItem.item as McModooSummary?
            if (summary == null) {
                setHidden(true)
                return
            }
            modooSummary = summary
            setPreviewImage()
            setModooSummary()

            binding.moreButton.setOnClickListener {
                sendClickEvent()
                onClickItem.invoke(menuItem)
            }
        }

        private fun setModooSummary() {
            if (modooSummary == null) {
                setHidden(true)
                return
            }

            // A '+' in the formatted count is dropped. A result containing "null" means there is
            // no usable count, so the card hides instead of showing that text.
            var owner = ParseUtils.parseSummaryNumber(modooSummary!!.ownerCount())
            owner = owner.replace("+", "")
            if (owner.contains("null")) {
                setHidden(true)
                return
            }

            val text = String.format("%s,\n마이클에서 %s 관리 중!", macar.name, owner)
            binding.titleLabel.text = text
            // Only the car name plus its trailing comma is coloured, not the owner count.
            TextViewHelper.setHighlightedText(binding.titleLabel, macar.name + ",", MDSColor.basic().blue500)

            // The tag holds the flattened title text rather than the raw multi-line string.
            itemView.tag = MilavoString.flattenized(text)
            binding.starLabel.text = MilavoString.comma(modooSummary!!.reviewScore(), 2)
            binding.efficiencyLabel.text = MilavoString.comma(modooSummary!!.efficiency(), 2)
            setHidden(false)
        }

        private fun setPreviewImage() {
            MacarUtils.shared().setPreviewImage(macar, binding.carPreviewImage)
        }

        private fun startAnimation() {
            // Pending animations are cancelled before alpha is reset to 0, so an older animation
            // cannot overwrite the starting state.
            ViewCompat.animate(binding.starCard).cancel()
            binding.starCard.visibility = View.VISIBLE
            binding.starCard.alpha = 0f

            ViewCompat.animate(binding.efficiencyCard).cancel()
            binding.efficiencyCard.visibility = View.VISIBLE
            binding.efficiencyCard.alpha = 0f

            doAnimation()
        }

        // Alternates the star and efficiency cards in an endless loop, each held for two seconds.
        private fun doAnimation() {
            // Each callback reacts only to actions containing "end:", so the next step starts
            // after the previous fade finishes.
            AnimUtils.showWithAlpha(binding.starCard, false) { action: String ->
                if (action.contains("end:")) {
                    postDelayed({
                        AnimUtils.hideWithAlpha(binding.starCard, true) { action: String ->
                            if (action.contains("end:")) {
                                AnimUtils.showWithAlpha(binding.efficiencyCard, false) { action: String ->
                                    if (action.contains("end:")) {
                                        postDelayed({
                                            AnimUtils.hideWithAlpha(binding.efficiencyCard, true) { action: String ->
                                                if (action.contains("end:")) {
                                                    doAnimation()
                                                }
                                            }
                                        }, 2000)
                                    }
                                }
                            }
                        }
                    }, 2000)
                }
            }
        }
    }

    inner class OnBoardingViewHolder(private val binding: ListitemHomeOnboardingBinding) : MilavoRecyclerTrackingViewHolder(binding.root) {
        private var isShownNotifyItem = false

        init {
            recyclerTracking().addViewHolder(this)
            setHidden(true)
        }

        override fun bind(item: MilavoRecyclerItem) {
            refreshOnBoarding()
        }

        /**
         * A local onboarding notification takes precedence and expires the remote one. With
         * neither available, the card hides.
         */
        private fun refreshOnBoarding() {
            var notify = NotificationUtils.getOnBoardingItem(macar)
            if (notify != null) {
                RcBasicHoneyTipInfo.expireOnBoardingItem()
            } else {
                notify = RcBasicHoneyTipInfo.getOnBoardingItem()
                if (notify == null) {
                    setHidden(true)
                    return
                }
            }

            setOnBoarding(notify)
        }

        private fun setOnBoarding(notify: NotifyListItem) {
            setHidden(false)
            binding.cardView.setOnClickListener {
                sendClickEvent()
                showDetail(notify)
            }

            // A non-empty title goes first, then a comma and line break, then the notification
            // text.
            var txt: String? = notify.notify
            if (!notify.title.isNullOrEmpty()) {
                txt = String.format("%s,\n%s", notify.title, txt)
            }
            binding.titleLabel.text = txt
            itemView.tag = txt

            // An empty iconUrlForHome falls back to iconUrl. A null or empty result shows the
            // local icon drawable and stub background instead.
            var imgUrl = notify.rawData?.iconUrlForHome
            if (notify.rawData != null && imgUrl != null) {
                if (imgUrl.isEmpty()) {
                    imgUrl = notify.rawData?.iconUrl
                }
            }

            if (imgUrl.isNullOrEmpty()) {
                imgUrl = ""
            }

            if (imgUrl.isNotEmpty()) {
                ImageUtils.load(imgUrl).into(binding.iconImage)
                binding.iconImage.background = null
            } else {
                ImageUtils.glideClear(binding.iconImage)
                binding.iconImage.setImageDrawable(ImageUtils.drawable(notify.icon))
                binding.iconImage.setBackgroundResource(notify.stub.back)
            }
        }

        /**
         * Taps within 2 seconds of a launch are ignored. The flag clears, and the item is marked
         * read, when the delayed action runs.
         */
        private fun showDetail(item: NotifyListItem) {
            if (isShownNotifyItem) {
                return
            }
            isShownNotifyItem = true

            postDelayed({
                isShownNotifyItem = false
                val notify = item.rawData
                setReadState(notify!!)
            }, 2000)

            // An empty title falls back to the notification text, and a null title becomes "".
            var title = item.title
            if (title != null) {
                if (title.isEmpty()) {
                    title = item.notify
                }
            }
            if (title == null) {
                title = ""
            }
            LaunchUtils.launchUrl(context(), title, item.landingUrl(), "Main", item.rawData!!.showSelf(), null)
        }

        private fun setReadState(notify: DbNotify) {
            // Type "514" is only expired. It is not marked read and is not patched to the server.
            if ("514" == notify.type) {
                RcBasicHoneyTipInfo.expireOnBoardingItem()
                notifyChangedItem(30)
                notifyChangedItem(100)
                return
            }

            notify.read = "read"
            // sync is cleared both in the local update and in the patch sent to the server.
            notify.sync = ""
            RealmAs.noti().closeAfter().updateNotify(notify) {
                // "notify_count" is sent only when getNotifyCount reports no remaining
                // notifications. Otherwise userInfo is null.
                val userInfo = if (RealmAs.noti().closeAfter().getNotifyCount(MacarUtils.shared().id(), "") > 0) null else "notify_count"
                EventUtils.post(AppEvent("actionNotification", userInfo))

                notifyChangedItem(30)
                notifyChangedItem(100)
            }

            val server = Server.data()
            server.patch(notify)
        }

    }

    /**
     * Shows one phrase at a time, advancing about every 3 seconds after each fade-in ends.
     */
    inner class OneLineViewHolder(val binding: ListitemHomeOnboardingBinding) : MilavoRecyclerTrackingViewHolder(binding.root) {
        private var phraseTimer: Timer? = null
        private var timerIndex = 0
        private var phraseList: MutableList<McPhrase> = mutableListOf()

        init {
            recyclerTracking().addViewHolder(this)
            setHidden(true)
        }

        override fun bind(item: MilavoRecyclerItem) {
            // The timer from the previous bind is cancelled, so it cannot fire updatePhrase
            // against the new list.
            dismissTimer()

            binding.arrowImage.visibility = View.GONE

            val menuItem = item as? HomeMenuItem ?: return

            phraseList.clear()
            phraseList.addAll(menuItem.items)
            // Every bind restarts from the first phrase.
            timerIndex = 0
            updatePhrase()
        }

        fun updatePhrase() {
            if (phraseList.isEmpty()) {
                setHidden(true)
                return
            }

            val item = phraseList.getOrNull(timerIndex)

            val sub = item?.sub
            // A non-empty sub wins, an empty sub falls back to title, and a null sub gives "".
            val text = if (item != null && sub != null) {
                if (sub.isEmpty()) {
                    item.title
                } else {
                    sub
                }
            } else {
                null
            } ?: ""

            binding.titleLabel.text = text
            itemView.tag = text

            val defaultUrl = String.format("%s/resources/images/message/icon_default_message_color.png", "https://service.example")
            var iconUrl = defaultUrl
            if (item != null) {
                var urlIcon = item.iconUrlForHome
                // A null iconUrlForHome keeps the default icon. An empty one switches to iconUrl,
                // or to the default when iconUrl is null.
                if (urlIcon != null) {
                    if (urlIcon.isEmpty()) {
                        urlIcon = item.iconUrl
                    }
                    iconUrl = urlIcon ?: defaultUrl
                }
            }
            // If iconUrl fails to load, the default icon is loaded instead.
            ImageUtils.loadDrawable(iconUrl).error(ImageUtils.loadDrawable(defaultUrl)).into(binding.iconImage)

            setHidden(false)

            var url = item?.url
            if (url != null) {
                if (url.isEmpty()) {
                    url = null
                }
            }

            // Leading and trailing characters up to and including space are stripped. A missing or
            // empty url becomes "", which hides the arrow and removes the click listener.
            var str = url?.trim { it <= ' ' }
            if (str == null) {
                str = ""
            }
            setLandingUrl(str)

            AnimUtils.showWithAlpha(binding.contentLayout, false) { actionVal ->
                if (actionVal.contains("end:")) {
                    binding.contentLayout.isClickable = str.isEmpty()
                    // The next phrase is scheduled only once the fade-in has finished.
                    checkNextPhrase()
                }
            }
        }

        private fun setLandingUrl(url: String) {
            if (url.isEmpty()) {
                binding.arrowImage.visibility = View.GONE
                binding.cardView.setOnClickListener(null)
            } else {
                binding.arrowImage.visibility = View.VISIBLE
                binding.cardView.setOnClickListener {
                    sendClickEvent()
                    LaunchUtils.launchUrl(context(), "", url, "Main", null)
                }
            }
        }

        private fun checkNextPhrase() {
            dismissTimer()

            if (phraseList.isEmpty()) {
                setHidden(true)
                return
            }

            // A single phrase stays shown, and no timer is started.
            if (phraseList.size == 1) {
                return
            }

            // The index wraps around. With 3 phrases the order is 0, 1, 2, 0, and so on.
            timerIndex++
            if (timerIndex >= phraseList.size) {
                timerIndex = 0
            }

            // Timer runs on its own thread, so the update is posted back to itemView's thread.
            phraseTimer = Timer()
            phraseTimer!!.schedule(object : TimerTask() {
                override fun run() {
                    itemView.post { updatePhrase() }
                }
            }, 3000)
        }

        private fun dismissTimer() {
            if (phraseTimer != null) {
                phraseTimer!!.cancel()
                phraseTimer = null
            }
        }

    }

    inner class ProductReviewViewHolder(val binding: ListitemHomeProductReviewContainerBinding) : SubAdapterViewHolder(binding.root) {
        var isAllReviews = false
        val reviewList = mutableListOf<McFeed>()
        private var menuAdapter: MilavoHomeTabSubAdapter? = null

        init {
            recyclerTracking().addViewHolder(this)
        }

        /**
         * Each bind resets isAllReviews to false before refreshing.
         */
        override fun bind(item: MilavoRecyclerItem) {
            isAllReviews = false
            refreshOnBind()
        }

        fun refreshOnBind() {
            refreshMenu()
            refreshReview()
        }

    }
}
