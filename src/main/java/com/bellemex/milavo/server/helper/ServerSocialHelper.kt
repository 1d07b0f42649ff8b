/*
 * Sends the social board's requests through a Retrofit service and reports the results to one
 * ServerSocialCallback. These requests cover feed lists, search, feed-by-user filters, place and
 * product reviews, counts, single feeds, post and comment create, update and delete, likes and
 * suspension objections. Each public method builds a parameter map and enqueues the call through
 * the base class's enqueueCheckingNetwork. Each response goes through the base success check
 * before any parsing. Every onReceived* helper passes lists through FeedUtils.getValidFeedList
 * where it has one, hands the result to the callback and then sets the callback to null, so later
 * typed results are skipped until setCallback is called again. Most public request methods return
 * this so a call can be chained onto construction or setCallback.
 */
package com.bellemex.milavo.server.helper

import com.fasterxml.jackson.core.type.TypeReference
import com.bellemex.milavo.server.data.FeedSuspension
import com.bellemex.milavo.server.data.McFeed
import com.bellemex.milavo.server.data.McFeedsWrapper
import com.bellemex.milavo.server.data.PartnerProductReviewPagingWrapper
import com.bellemex.milavo.server.data.ResponsePartnerProductReviewPagingWrapper
import com.bellemex.milavo.server.data.SearchType
import com.bellemex.milavo.server.data.toDomain
import com.bellemex.milavo.server.helper.base.ServerBase
import com.bellemex.milavo.server.helper.retrofit.RetrofitGenerator
import com.bellemex.milavo.server.helper.retrofit.RetrofitServiceSocial
import com.bellemex.milavo.server.helper.retrofit.ReviewRepostRequest
import com.bellemex.milavo.util.FeedUtils
import com.bellemex.milavo.util.JsonSafeUtils
import com.bellemex.milavo.util.MacarUtils
import com.bellemex.milavo.util.MilavoString
import com.bellemex.milavo.util.ParseUtils
import com.bellemex.milavo.util.UserUtils
import com.bellemex.milavo.util.contextbase.SocialUtils
import com.bellemex.milavo.util.enums.BoardMenu
import com.bellemex.milavo.util.enums.ModooInfosType
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The callback may be null; the onReceived* helpers use getCallback()?.let, so with no callback
 * their typed results are skipped.
 */
class ServerSocialHelper(callback: ServerSocialCallback?) : ServerBase() {

    // region 변수 및 초기화
    private val service: RetrofitServiceSocial =
        RetrofitGenerator.shared().createService(RetrofitServiceSocial::class.java)

    /**
     * Hands the constructor argument to the base class so that the overridden getCallback can
     * return it cast to ServerSocialCallback.
     */
    init {
        setCallback(callback)
    }
    // endregion

    // region callback
    override fun getCallback(): ServerSocialCallback? = super.getCallback() as ServerSocialCallback?

    fun setCallback(callback: ServerSocialCallback?): ServerSocialHelper {
        // Stores the callback in the base class. Returning this lets a caller re-arm a helper
        // whose callback was cleared by an earlier result and then chain the next request.
        super.setCallback(callback)
        return this
    }
    // endregion

    fun getInfosList(mode: Int, brand: String?, model: String?, page: Int, size: Int):
            ServerSocialHelper {
        // The mode id is mapped through BoardMenu.fromId, and the result may be null. A null menu
        // takes the else branch below and falls back to the "info" path.
        val menu = BoardMenu.fromId(mode)
        val params = mutableMapOf(
                "page" to page.toString(),
                "size" to size.toString()
        )
        // Only QNA leaves out brand and model. MACAR and every other menu send both through
        // SocialUtils.makeTag. Example: QNA with size 3 sends page, size and hotQna=true, while
        // QNA with size 10 sends only page and size.
        when (menu) {
            BoardMenu.QNA -> {
                if (size < 5) {
                    params["hotQna"] = "true"
                }
            }
            BoardMenu.MACAR -> {
                params["brand"] = SocialUtils.makeTag(brand)
                params["model"] = SocialUtils.makeTag(model)
            }
            else -> {
                params["brand"] = SocialUtils.makeTag(brand)
                params["model"] = SocialUtils.makeTag(model)
            }
        }
        // This is the path segment passed to service.getFeeds, so a mode id that maps to no menu
        // queries "info".
        val urlName = menu?.path() ?: "info"
        return getFeedList(urlName, params)
    }

    /**
     * This variant is keyed by ModooInfosType. It always sends the brand and model tags with
     * paging. FAULTRECALL and MAINTENANCE get their own list paths, and every other type uses
     * "info".
     */
    fun getInfosList(type: ModooInfosType, brand: String?, model: String?, page: Int, size: Int):
            ServerSocialHelper {
        val params = mutableMapOf(
                "brand" to SocialUtils.makeTag(brand),
                "model" to SocialUtils.makeTag(model),
                "page" to page.toString(),
                "size" to size.toString()
        )
        val urlName = when (type) {
            ModooInfosType.FAULTRECALL -> "recallFeeds"
            ModooInfosType.MAINTENANCE -> "maintenanceFeeds"
            else -> "info"
        }
        return getFeedList(urlName, params)
    }

    /**
     * Fetches a feed list from the given path and parses the raw body string itself instead of
     * relying on a Retrofit converter. This is needed because the body may be a JSON object that
     * holds the list in content, or a bare JSON array.
     */
    private fun getFeedList(urlName: String, options: Map<String, String>): ServerSocialHelper {
        // 소셜 정보글 조회
        val call = service.getFeeds(urlName, options)
        val logName = methodName(urlName)
        enqueueCheckingNetwork(call, object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                // A response that the base class's isSuccessfulQuery rejects is not parsed here.
                if (!isSuccessfulQuery(call, options, response, logName)) return
                val receivedData = responseString(response.body())
                var feedList: List<McFeed>? = null

                if (!receivedData.isNullOrEmpty()) {
                    // The shape is chosen by the raw first and last characters, with no trimming.
                    // Example: {"content":[...]} is read through McFeedsWrapper, while [...] or a
                    // body with surrounding whitespace is read directly as List<McFeed>.
                    if (receivedData.startsWith("{") && receivedData.endsWith("}")) {
                        feedList = JsonSafeUtils
                                .readValue(receivedData, McFeedsWrapper::class.java)
                                ?.content
                    } else {
                        feedList = JsonSafeUtils.readValue(receivedData,
                                object : TypeReference<List<McFeed>>() {})
                    }
                }

                // A null or empty body, a parse that yields null, or an empty list all end in
                // onFailed("EMPTY"). Callers therefore see "no results" as a failure, not as an
                // empty list.
                if (feedList.isNullOrEmpty()) {
                    onFailed("EMPTY")
                } else {
                    onReceivedFeedList(feedList)
                }
            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                // A transport failure goes only to the base error handler, with the log name built
                // from the path.
                error(call, t, logName)
            }
        })
        return this
    }

    fun getSearchList(query: String, page: Int): ServerSocialHelper {
        val params = mutableMapOf(
                "q" to query,
                "page" to page.toString()
        )
        // "search" is used only to build the log name, because service.getSearch takes no path
        // argument and only q and page are sent.
        return getSearchResult("search", params)
    }

    private fun getSearchResult(urlName: String, options: Map<String, String>): ServerSocialHelper {
        // 소셜 정보글 검색 쿼리
        val call = service.getSearch(options)
        val logName = methodName(urlName)
        enqueueCheckingNetwork(call, object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                if (!isSuccessfulQuery(call, options, response, logName)) return
                val receivedData = responseString(response.body())

                // The raw search body is passed to onSuccess without parsing, so the receiver must
                // parse it.
                onSuccess(receivedData)
            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                error(call, t, logName)
            }
        })
        return this
    }

    fun getMyFeedList(mode: Int, page: Int): ServerSocialHelper {
        val params = mutableMapOf(
                "page" to page.toString()
        )
        // The mode selects the filters. Mode 0 sends macarServerId. Mode 1 adds byComments=true
        // and also sends macarServerId. Mode 2 sends byLikes=true without macarServerId. Any other
        // value sends only page.
        when (mode) {
            0 -> params["macarServerId"] = MacarUtils.shared().serverId().toString()
            1 -> {
                params["byComments"] = "true"
                params["macarServerId"] = MacarUtils.shared().serverId().toString()
            }
            2 -> params["byLikes"] = "true"
        }
        return getMyFeedResult("feed", params)
    }

    fun getFeedsByReservationId(reservationId: String?): ServerSocialHelper {
        val params = HashMap<String, String>()
        // Only a string that parses to a positive Long is sent. Example: "123" makes a request,
        // while null, "0", "-5" or "abc" call onFailed("") and no request is made.
        if (reservationId?.toLongOrNull()?.takeIf { it > 0 } != null) {
            params["reservationId"] = reservationId
            return getMyFeedResult("feed", params)
        } else {
            onFailed("")
        }
        return this
    }

    /**
     * Used by both getMyFeedList and getFeedsByReservationId. The options map becomes the query,
     * and the raw body string is passed to onSuccess.
     */
    private fun getMyFeedResult(urlName: String, options: Map<String, String>): ServerSocialHelper {
        // 소셜 내 정보글 검색 쿼리
        val call = service.getMyFeed(options)
        val logName = methodName(urlName)
        enqueueCheckingNetwork(call, object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                if (!isSuccessfulQuery(call, options, response, logName)) return
                val receivedData = responseString(response.body())

                onSuccess(receivedData)
            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                error(call, t, logName)
            }
        })
        return this
    }

    /**
     * JvmOverloads lets Java callers leave out onlyHasImage. The map holds Any values, so placeId,
     * macarId and page go to service.getPlaceReview as numbers. filterMode and onlyHasImage are
     * added only when true, so the false case is sent by leaving them out.
     */
    @JvmOverloads
    fun getPlaceReviewList(
        placeId: Long,
        page: Int,
        isReservationFlow: Boolean,
        onlyHasImage: Boolean = false
    ): ServerSocialHelper {
        val params = mutableMapOf<String, Any>(
            "placeId" to placeId,
            "macarId" to MacarUtils.shared().serverId(),
            "page" to page,
        ).apply {
            if (isReservationFlow) {
                put("filterMode", "reservationFlow")
            }
            if (onlyHasImage) {
                put("onlyHasImage", true)
            }
        }

        val call = service.getPlaceReview(params)
        val logName = methodName()
        enqueueCheckingNetwork(call, object : Callback<McFeedsWrapper> {
            override fun onResponse(call: Call<McFeedsWrapper>, response: Response<McFeedsWrapper>) {
                // This call is typed, so Retrofit's converter produces the McFeedsWrapper itself.
                // processResponseFeedsWrapper then handles the 204 case and a null body.
                if (!isSuccessful(call, params, response, logName)) return

                processResponseFeedsWrapper(response)
            }

            override fun onFailure(call: Call<McFeedsWrapper>, t: Throwable) {
                error(call, t, logName)
            }
        })
        return this
    }

    /**
     * Required paging comes after the defaulted onlyHasImage, so Kotlin callers that skip it must
     * name page and size. onlyHasImage is sent only when true, and productName only when non-null.
     */
    @JvmOverloads
    fun getProductReviewList(
        macarServerId: Long,
        groupType: String,
        filterByCarName: Boolean,
        onlyHasImage: Boolean = false,
        page: Int,
        size: Int,
        productName: String? = null,
    ): ServerSocialHelper {
        val params = mutableMapOf<String, Any>(
            "macarServerId" to macarServerId,
            "groupType" to groupType,
            "filterByCarName" to filterByCarName,
            "page" to page,
            "size" to size,
        ).apply {
            if (onlyHasImage) {
                put("onlyHasImage", true)
            }
            if (productName != null) {
                put("productName", productName)
            }
        }

        val call = service.getProductReview(params)
        val logName = methodName()
        enqueueCheckingNetwork(call, object : Callback<McFeedsWrapper> {
            override fun onResponse(call: Call<McFeedsWrapper>, response: Response<McFeedsWrapper>) {
                // The same typed path as place reviews is used, so an empty 204 reply also arrives
                // as an empty wrapper rather than a failure.
                if (!isSuccessful(call, params, response, logName)) return

                processResponseFeedsWrapper(response)
            }

            override fun onFailure(call: Call<McFeedsWrapper>, t: Throwable) {
                error(call, t, logName)
            }
        })
        return this
    }

    /**
     * Sends an objection request carrying the given reason for the feed id. A non-positive id
     * fails through onFailed before any request. This method returns Unit, so it cannot be chained
     * like the others.
     */
    fun updateFeedSuspensionStatus(feedId: Long, reason: String) {
        if (feedId <= 0) {
            onFailed("feedId is not valid")
            return
        }

        val call = service.updateFeedSuspensionStatus(feedId, ReviewRepostRequest(feedId, objectionRequestReason = reason))
        val logName = methodName()

        enqueueCheckingNetwork(call, object : Callback<FeedSuspension> {
            override fun onResponse(call: Call<FeedSuspension>, response: Response<FeedSuspension>) {
                if (!isSuccessful(call, null, response, logName)) return

                // The body may be null and is forwarded unchanged, so setFeedSuspension must
                // accept a null FeedSuspension.
                onReceivedFeedSuspension(response.body())
            }

            override fun onFailure(call: Call<FeedSuspension>, t: Throwable) {
                // In this class, only this transport failure also calls onFailed with the
                // throwable's message, on top of the base error handler.
                error(call, t, logName)
                onFailed(t.message)
            }
        })
    }

    /**
     * The count requests use the same type-to-path mapping as the list variant, but with count
     * paths. Types other than FAULTRECALL and MAINTENANCE query "info".
     */
    fun getInfosCount(type: ModooInfosType, brand: String?, model: String?): ServerSocialHelper {
        val params = mutableMapOf(
                "brand" to SocialUtils.makeTag(brand),
                "model" to SocialUtils.makeTag(model)
        )
        val urlName = when (type) {
            ModooInfosType.FAULTRECALL -> "recallFeedCount"
            ModooInfosType.MAINTENANCE -> "maintenanceFeedCount"
            else -> "info"
        }
        return getFeedCount(urlName, params)
    }

    private fun getFeedCount(urlName: String, options: Map<String, String>): ServerSocialHelper {
        // 소셜 정보글 카운트 조회
        val call = service.getFeedCount(urlName, options)
        val logName = methodName(urlName)
        enqueueCheckingNetwork(call, object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                if (!isSuccessfulQuery(call, options, response, logName)) return
                val receivedData = responseString(response.body())

                // The count comes back as the raw body string, and turning it into a number is
                // left to the onSuccess receiver.
                onSuccess(receivedData)
            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                error(call, t, logName)
            }
        })
        return this
    }

    fun getFeed(feedId: String?): ServerSocialHelper {
        // The id string is converted with ParseUtils.parseLong and used directly as the path id.
        val serverId = ParseUtils.parseLong(feedId)
        val call = service.getFeed(serverId)
        val logName = methodName()
        enqueueCheckingNetwork(call, object : Callback<McFeed?> {
            override fun onResponse(call: Call<McFeed?>, response: Response<McFeed?>) {
                if (!isSuccessful(call, null, response, logName)) return
                val data = response.body()
                if (data != null) {
                    // A single feed is wrapped in a one-element list so it reaches setFeedList the
                    // same way list queries do, including the getValidFeedList filter.
                    onReceivedFeedList(mutableListOf(data))
                } else {
                    // A successful response with a null body is reported as onFailed("").
                    onFailed("")
                }
            }

            override fun onFailure(call: Call<McFeed?>, t: Throwable) {
                error(call, t, logName)
            }
        })
        return this
    }

    fun setFeed(feed: McFeed, isUpdate: Boolean): ServerSocialHelper {
        // Null feed fields stay in the map as null values. socialId comes from UserUtils rather
        // than from the feed.
        val options = mutableMapOf<String, Any?>(
            "socialId" to UserUtils.shared().socialId(),
            "objectId" to feed.objectId,
            "type" to feed.type,
            "title" to feed.title,
            "author" to feed.author,
            "authorCar" to feed.authorCar,
            "authorCarType" to feed.authorCarType,
            "authorPhoto" to feed.authorPhoto,
            "contents" to feed.contents,
            "tags" to feed.tags,
            "tagsFix" to feed.tagsFix,
        ).apply {
            // The feed's own macarServerId is kept only when it parses to a positive Long;
            // otherwise MacarUtils supplies it. Example: "42" is kept, while null, "0" or "abc"
            // fall back.
            val macarServerid = feed.macarServerId
                ?.takeIf { (it.toLongOrNull() ?: 0L) > 0L } ?: MacarUtils.shared().serverId()
            put("macarServerId", macarServerid)

            // The place and reservation ids follow the same positive-Long test, but they are left
            // out of the body entirely instead of falling back.
            val placeServerId = feed.milavoPlaceServerId?.takeIf { (it.toLongOrNull() ?: 0L) > 0L }
            if (placeServerId != null) {
                put("milavoPlaceServerId", placeServerId)
            }

            val reservationId = feed.reservationId?.takeIf { (it.toLongOrNull() ?: 0L) > 0L }
            if (reservationId != null) {
                put("reservationId", reservationId)
            }
        }

        val feedServerId = ParseUtils.parseLong(feed.serverId)
        val call = when {
            // Updating needs both isUpdate and a positive parsed serverId. With isUpdate true and
            // a serverId that parses to 0 or less, the else branch sends a create with zeroed
            // counters.
            isUpdate && (feedServerId > 0) -> {
                // 게시글 수정
                options["serverId"] = feedServerId
                service.setFeed(feedServerId, options)
            }
            else -> {
                // 게시글 등록
                options["countRecommend"] = 0
                options["countComment"] = 0
                service.setFeed(options)
            }
        }
        val logName = methodName()
        enqueueCheckingNetwork(call, object : Callback<ResponseBody?> {
            override fun onResponse(call: Call<ResponseBody?>, response: Response<ResponseBody?>) {
                if (!isSuccessful(call, options, response, logName)) return

                val receivedData = responseString(response.body())

                // onSetFeedComment reports success only if the reply parses to a feed that has a
                // serverId.
                onSetFeedComment(receivedData!!)
            }

            override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {
                error(call, t, logName)
            }
        })
        return this
    }

    fun deleteFeed(feed: McFeed): ServerSocialHelper {
        val feedServerId = ParseUtils.parseLong(feed.serverId)
        // The serverId is parsed with ParseUtils.parseLong and used as the delete path id; the raw
        // reply is passed to onSuccess.
        val call = service.deleteFeed(feedServerId)
        val logName = methodName()
        enqueueCheckingNetwork(call, object : Callback<ResponseBody?> {
            override fun onResponse(call: Call<ResponseBody?>, response: Response<ResponseBody?>) {
                if (!isSuccessful(call, null, response, logName)) return
                val receivedData = responseString(response.body())

                onSuccess(receivedData)
            }

            override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {
                error(call, t, logName)
            }
        })
        return this
    }

    fun getCommentList(feedId: String?): ServerSocialHelper {
        // A null or empty id, or the literal "0", fails immediately and no request is made.
        if (feedId.isNullOrEmpty() || feedId == "0") {
            onFailed("")
            return this
        }
        val feedServerId = ParseUtils.parseLong(feedId)
        val call = service.getComments(feedServerId)
        val logName = methodName()
        enqueueCheckingNetwork(call, object : Callback<List<McFeed>?> {
            override fun onResponse(call: Call<List<McFeed>?>, response: Response<List<McFeed>?>) {
                if (!isSuccessful(call, null, response, logName)) return
                val data = response.body()
                if (data.isNullOrEmpty()) {
                    onFailed("")
                } else {
                    // Comments are sorted by createTime parsed as Long, in ascending order.
                    // sortedBy is stable, so comments with equal times keep the server's order.
                    onReceivedCommentList(data.sortedBy { ParseUtils.parseLong(it.createTime) })
                }
            }

            override fun onFailure(call: Call<List<McFeed>?>, t: Throwable) {
                error(call, t, logName)
            }
        })
        return this
    }

    fun setComment(comment: McFeed, isUpdate: Boolean): ServerSocialHelper {
        // socialId and macarServerId come from the shared utilities, not from the comment. The
        // remaining fields are copied and may be null.
        val options = mutableMapOf<String, Any?>(
            "socialId" to UserUtils.shared().socialId(),
            "objectId" to comment.objectId,
            "title" to comment.title,
            "author" to comment.author,
            "authorCar" to comment.authorCar,
            "authorPhoto" to comment.authorPhoto,
            "feedId" to comment.feedId,
            "macarServerId" to MacarUtils.shared().serverId(),
        )
        val feedId = ParseUtils.parseLong(comment.feedId)
        // For a create, an empty string is passed to parseLong instead of the comment's serverId.
        val commentId = ParseUtils.parseLong(if (isUpdate) comment.serverId else "")

        if (isUpdate) {
            // serverId is put into the body whenever isUpdate is true, even if the parsed id is
            // not positive.
            options["serverId"] = commentId
        }

        // The route depends on commentId > 0, not on isUpdate. So an update whose serverId does
        // not parse to a positive value goes to the create route, and it still carries serverId in
        // the body.
        val call = when {
            commentId > 0 -> {
                service.setComment(feedId, commentId, options)
            }
            else -> {
                service.setComment(feedId, options)
            }
        }

        val logName = methodName()
        enqueueCheckingNetwork(call, object : Callback<ResponseBody?> {
            override fun onResponse(call: Call<ResponseBody?>, response: Response<ResponseBody?>) {
                if (!isSuccessful(call, options, response, logName)) return
                val receivedData = responseString(response.body())

                // As with setFeed, success is decided by onSetFeedComment from the serverId in the
                // reply.
                onSetFeedComment(receivedData!!)
            }

            override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {
                error(call, t, logName)
            }
        })
        return this
    }

    fun deleteComment(comment: McFeed): ServerSocialHelper {
        val feedId = ParseUtils.parseLong(comment.feedId)
        val commentId = ParseUtils.parseLong(comment.serverId)
        // Both the feed id and the comment id are parsed from the comment and form the delete
        // path. The raw reply is passed to onSuccess.
        val call = service.deleteComment(feedId, commentId)
        val logName = methodName()
        enqueueCheckingNetwork(call, object : Callback<ResponseBody?> {
            override fun onResponse(call: Call<ResponseBody?>, response: Response<ResponseBody?>) {
                if (!isSuccessful(call, null, response, logName)) return
                val receivedData = responseString(response.body())

                onSuccess(receivedData)
            }

            override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {
                error(call, t, logName)
            }
        })
        return this
    }

    fun like(feed: McFeed?): ServerSocialHelper {
        // Delegates to the shared helper and returns this, even when the feed is null and the
        // helper fails right away.
        _setRecommend(feed, true)
        return this
    }

    fun unlike(feed: McFeed?): ServerSocialHelper {
        _setRecommend(feed, false)
        return this
    }

    /**
     * A null feed calls onFailed("") with no request. Otherwise it posts socialId and feedId to
     * the like or unlike path under the parsed feed id.
     */
    private fun _setRecommend(feed: McFeed?, isLike: Boolean) {
        if (feed == null) {
            onFailed("")
            return
        }
        val feedId = ParseUtils.parseLong(feed.serverId)
        val urlName = when {
            isLike -> "like"
            else -> "unlike"
        }
        val options = mutableMapOf<String, Any>(
            "socialId" to UserUtils.shared().socialId(),
            "feedId" to feedId
        )
        val call = service.setRecommend(feedId, urlName, options)
        val logName = methodName(urlName)
        enqueueCheckingNetwork(call, object : Callback<ResponseBody?> {
            override fun onResponse(call: Call<ResponseBody?>, response: Response<ResponseBody?>) {
                if (!isSuccessful(call, options, response, logName)) return

                val receivedData = responseString(response.body())

                // The reply goes through onSetFeedComment, so a like counts as successful only
                // when the body parses to a feed with a serverId.
                onSetFeedComment(receivedData!!)
            }

            override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {
                error(call, t, logName)
            }
        })
    }

    /**
     * 부품 리뷰 조회
     * @param targetProductId 조회할 부품 serverId
     * @param page 필요한 page 넘버
     * @param size 페이지당 데이터 개수
     * @param searchType 필터 옵션 (default SearchType.PRODUCT_NAME)
     */
    fun getPartnerProductReviews(
        targetProductId: Long,
        page: Int,
        size: Int,
        searchType: SearchType = SearchType.PRODUCT_NAME,
    ) {
        // searchType defaults to PRODUCT_NAME and is passed straight to the service together with
        // the paging values. This method returns Unit.
        val call = service.getPartnerProductReviews(targetProductId, page, size, searchType)
        val logName = methodName()
        enqueueCheckingNetwork(call, object : Callback<ResponsePartnerProductReviewPagingWrapper> {
            override fun onResponse(
                call: Call<ResponsePartnerProductReviewPagingWrapper>,
                response: Response<ResponsePartnerProductReviewPagingWrapper>
            ) {
                if (!isSuccessful(call, null, response, logName)) return

                response.body()?.toDomain().let {
                    if (it != null) {
                        onReceivedPartnerProductReviewPagingWrapper(it)
                    } else {
                        onFailed("")
                    }
                }
            }

            override fun onFailure(call: Call<ResponsePartnerProductReviewPagingWrapper>, t: Throwable) {
                error(call, t, logName)
            }
        })
    }

    // region private
    private fun getServerIdFromJson(receivedData: String?): String? {
        // A lone JSON object is wrapped in brackets so that object and array replies both parse as
        // List<McFeed>. Example: {"serverId":"7"} becomes [{"serverId":"7"}] and yields "7".
        // notNull lets startsWith run on a null input.
        val data = MilavoString.notNull(receivedData).let { if (it.startsWith("{")) "[$it]" else it }
        val feeds = JsonSafeUtils.readValue(data, object : TypeReference<List<McFeed>>() {})
        // Only the first feed's serverId is returned. An empty list, a failed parse or a missing
        // serverId gives null.
        return feeds?.firstOrNull()?.serverId
    }

    private fun processResponseFeedsWrapper(response: Response<McFeedsWrapper>) {
        // A 204 reply has no body, so an empty wrapper is delivered instead of a failure. Any
        // other accepted response with a null body goes to onFailed("").
        if (response.code() == 204) {
            val wrapper = McFeedsWrapper().apply { content = ArrayList() }
            onReceivedFeedsWrapper(wrapper)
            return
        }

        val feedsWrapper = response.body()
        if (feedsWrapper != null) {
            onReceivedFeedsWrapper(feedsWrapper)
        } else {
            onFailed("")
        }
    }

    private fun onSetFeedComment(result: String) {
        // A reply counts as success only when getServerIdFromJson finds a serverId. The unparsed
        // string is then passed to onSuccess.
        when (getServerIdFromJson(result)) {
            null -> onFailed("")
            else -> onSuccess(result)
        }
    }

    private fun onReceivedFeedList(feedList: List<McFeed>) {
        getCallback()?.let {
            // The list is filtered through FeedUtils.getValidFeedList before delivery. Clearing
            // the callback afterwards means this helper delivers at most one typed result until it
            // is re-armed.
            it.setFeedList(FeedUtils.getValidFeedList(feedList))
            setCallback(null)
        }
    }

    private fun onReceivedCommentList(commentList: List<McFeed>) {
        getCallback()?.let {
            // The comments are filtered the same way as feeds, after the caller has already sorted
            // them by createTime.
            it.setCommentList(FeedUtils.getValidFeedList(commentList))
            setCallback(null)
        }
    }

    private fun onReceivedFeedsWrapper(feedsWrapper: McFeedsWrapper) {
        getCallback()?.let {
            // content is replaced inside the same wrapper object, so the receiver gets the wrapper
            // it came in, now holding the filtered list.
            feedsWrapper.content = FeedUtils.getValidFeedList(feedsWrapper.content)
            it.setFeedsWrapper(feedsWrapper)
            setCallback(null)
        }
    }

    private fun onReceivedFeedSuspension(feedSuspension: FeedSuspension?) {
        getCallback()?.let {
            // The callback is cleared after delivery, as in the other onReceived* helpers. A null
            // suspension is delivered as it is.
            it.setFeedSuspension(feedSuspension)
            setCallback(null)
        }
    }

    private fun onReceivedPartnerProductReviewPagingWrapper(partnerProductReviewPagingWrapper: PartnerProductReviewPagingWrapper) {
        getCallback()?.let {
            // The converted domain wrapper is delivered without list filtering, and then the
            // callback is cleared.
            it.setPartnerProductReviewPagingWrapper(partnerProductReviewPagingWrapper)
            setCallback(null)
        }
    }

    /**
     * This overrides the base rule for social requests: status codes 401, 403 and 406 count as an
     * expired session, and every other code does not.
     */
    override fun checkSessionExpiredCondition(statusCode: Int): Boolean {
        return when (statusCode) {
            401 -> true
            403 -> true
            406 -> true
            else -> false
        }
    }
    // endregion
}
