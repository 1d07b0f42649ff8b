/*
 * Drives the my-car screen. Once a location is written into the saved state, six flows load data
 * for the current vehicle: product groups, vehicle type, latest maintenance diary, distance
 * record, average counts and statistics. Their combined result is turned into a Loading, Error or
 * Success state held in the view model scope. onIntent takes user actions and does one or more of
 * these: restarts that state, stores a new location or record timestamp, logs analytics events, or
 * posts navigation effects through a buffered channel. Three of the six flows reload when
 * macarRecordUpdateDate changes, while average counts and statistics reload only when the vehicle
 * itself changes.
 */
package kr.co.mibevik.feature.mycar

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bellemex.milavo.util.enums.MyPrefs
import dagger.hilt.android.lifecycle.HiltViewModel
import java.net.SocketException
import java.time.LocalDateTime
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.update
import kr.co.mibevik.core.analytics.AnalyticsHelper
import kr.co.mibevik.core.common.util.RestartableStateFlow
import kr.co.mibevik.core.common.util.Result
import kr.co.mibevik.core.common.util.asResult
import kr.co.mibevik.core.common.util.restartableStateIn
import kr.co.mibevik.core.data.repository.diary.DiaryRepository
import kr.co.mibevik.core.data.repository.product.TargetProductRepository
import kr.co.mibevik.core.data.repository.report.ReportRepository
import kr.co.mibevik.core.data.repository.vehicle.VehicleRepository
import kr.co.mibevik.core.model.diary.Diary
import kr.co.mibevik.core.model.location.Location
import kr.co.mibevik.core.model.product.ProductGroup
import kr.co.mibevik.core.model.product.findMatchedGroupServerId
import kr.co.mibevik.core.model.product.findProductGroup
import kr.co.mibevik.core.analytics.AnalyticsEvent

@HiltViewModel
class MyCarViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    internal val vehicleRepository: VehicleRepository,
    internal val targetProductRepository: TargetProductRepository,
    internal val diaryRepository: DiaryRepository,
    internal val reportRepository: ReportRepository,
    private val analyticsHelper: AnalyticsHelper
) : ViewModel() {

    companion object {
        private const val CATEGORY_ENGINE_OIL = "엔진오일 및 오일필터"
        /**
         * Not read by any code in this file.
         */
        private const val MILEAGE_INTERVAL_TYPE_MILEAGE = "mileage"
    }

    /**
     * Backed by the "location" key that setLocation writes, so each write emits here; it starts as
     * null until the first LocationUpdate intent.
     */
    internal val currentLocation = savedStateHandle.getStateFlow<Location?>("location", null)
    /**
     * Emits true for every non-null location, not just the first one. Each new location therefore
     * restarts every flatMapLatest below, and none of them start until a location exists.
     */
    private val locationInitialized = currentLocation.mapLatest { location -> location != null }
        .filter { it }
    /**
     * Null vehicle values are skipped, so every flow below waits for a real vehicle before loading
     * anything.
     */
    internal val macarFlow = vehicleRepository.currentMacar.filterNotNull()
    /**
     * Only changes to this value matter, because the value itself is discarded downstream.
     * MutableStateFlow ignores a value equal to the current one, so posting the same timestamp
     * twice triggers no reload.
     */
    internal val macarRecordUpdateDate = MutableStateFlow(LocalDateTime.now())
    /**
     * Buffered, so effects posted while no one is collecting wait in the buffer instead of being
     * lost. receiveAsFlow hands each effect to a single collector.
     */
    private val _sideEffect = Channel<MyCarSideEffect>(Channel.BUFFERED)
    val sideEffect = _sideEffect.receiveAsFlow()

    /**
     * Requires both a location and a vehicle. A change to either one reruns getProductGroups with
     * the newest pair.
     */
    private val targetProductGroups = locationInitialized.flatMapLatest {
        combine(
            currentLocation.filterNotNull(),
            macarFlow,
            ::Pair
        ).map { (location, macar) ->
            getProductGroups(macar.serverId, location)
        }
    }

    /**
     * Pairs the vehicle with its type; it reruns on every vehicle change and every
     * record-timestamp change.
     */
    private val macarUserMaintenance = locationInitialized.flatMapLatest {
        macarFlow.combine(
            macarRecordUpdateDate,
            ::Pair
        ).map { (macar, _) ->
            Pair(
                macar,
                vehicleRepository.getMacarType(macar.objectId ?: "")
            )
        }
    }

    /**
     * flatMapLatest cancels an unfinished diary lookup for an older vehicle or timestamp when a
     * newer one arrives.
     */
    private val macarCurrentRecord = locationInitialized.flatMapLatest {
        macarFlow.combine(
            macarRecordUpdateDate,
            ::Pair
        ).flatMapLatest { (macar, _) ->
            getCurrentMaintenanceDiary(macar.objectId ?: "")
        }
    }

    /**
     * Reloads the distance diary on each vehicle or record-timestamp change, like the two flows
     * above.
     */
    private val distanceRecord = locationInitialized.flatMapLatest {
        macarFlow.combine(
            macarRecordUpdateDate,
            ::Pair
        ).map { (macar, _) ->
            diaryRepository.getCurrentDiaryWithDistance(macar.objectId ?: "")
        }
    }

    /**
     * Keyed only by the vehicle's server id, so record updates do not refetch these counts.
     */
    private val macarAverageCount = locationInitialized.flatMapLatest {
        macarFlow.map { macar ->
            reportRepository.getVehicleStatisticsById(macar.serverId)
        }
    }

    /**
     * Depends only on the vehicle, so it reloads on vehicle changes and location restarts but not
     * on record updates.
     */
    private val macarStatistics = locationInitialized.flatMapLatest {
        macarFlow.map { macar ->
            fetchMacarStatistics(macar)
        }
    }

    /**
     * The six flows are passed to TypedCombinedFlow in this fixed order, and asResult wraps the
     * output. Success passes its data through, while errors and loading become their own states.
     * SharingStarted.Lazily starts the work on the first subscriber and keeps it running for the
     * life of viewModelScope.
     */
    val myCarUiState: RestartableStateFlow<MyCarUiState> = TypedCombinedFlow(
        arrayOf(
            targetProductGroups,
            macarUserMaintenance,
            macarCurrentRecord,
            macarAverageCount,
            macarStatistics,
            distanceRecord
        )
    ).asResult().map { result ->
        when (result) {
            is Result.Success -> result.data
            is Result.Error -> MyCarUiState.Error
            is Result.Loading -> MyCarUiState.Loading
        }
    }.restartableStateIn(
        scope = viewModelScope,
        initialValue = MyCarUiState.Loading,
        started = SharingStarted.Lazily
    )

    /**
     * Single entry point for screen events. Click intents log analytics and usually post an
     * effect, show intents only log, and three intents change state: refresh, location and record
     * time.
     */
    fun onIntent(intent: MyCarIntent) {
        when (intent) {
            is MyCarIntent.RefreshClick -> myCarUiState.restart()
            is MyCarIntent.MyCarDistanceClick -> {
                // Here the event is logged before the effect is posted; in the other branches the
                // post comes first. The send runs in a launched coroutine either way.
                analyticsHelper.logServiceMyCarDataItemClick(
                    label = intent.label,
                    code = intent.code,
                    type = intent.type,
                    status = intent.status
                )
                // Posted even when the UI state is not Success, unlike the product and reservation
                // clicks.
                postSideEffect(MyCarSideEffect.NavigateToDistanceInput(intent.from))
            }
            is MyCarIntent.ProductSectionClick -> {
                (myCarUiState.value as? MyCarUiState.Success)?.let { uiState ->
                    navigateToProductReservation(
                        productServerId = intent.productServerId,
                        productGroups = uiState.productGroups,
                        from = intent.from
                    )
                    // Logged only when the state is Success; a click during Loading or Error posts
                    // nothing and logs nothing.
                    analyticsHelper.logServiceMyCarDataItemClick(
                        label = intent.label,
                        code = intent.code,
                        type = intent.type,
                        from = intent.from
                    )
                }
            }
            is MyCarIntent.MaintenanceSeeMoreClick -> {
                // Works in any UI state, because it needs nothing from the loaded data.
                postSideEffect(MyCarSideEffect.NavigateToMaintenanceList(intent.from))
                analyticsHelper.logServiceMyCarDataItemClick(
                    label = intent.label,
                    code = intent.code,
                    type = intent.type,
                    from = intent.from
                )
            }
            is MyCarIntent.MaintenanceChangeIntervalConfirmClick -> {
                // The vehicle id comes from the loaded Success state. It is the key for a
                // per-vehicle tutorial preference.
                val macarObjectId = (myCarUiState.value as? MyCarUiState.Success)?.macarUiModel?.macarObjectId ?: ""
                // When the per-vehicle flag is true, the user goes straight to the maintenance
                // list; otherwise the engine oil period bottom sheet is shown.
                val isMaintenanceTutorial = MyPrefs.AppGuideMaintenanceTutorial.getBoolean(macarObjectId)
                if (isMaintenanceTutorial) {
                    postSideEffect(MyCarSideEffect.NavigateToMaintenanceList(intent.from))
                } else {
                    postSideEffect(MyCarSideEffect.NavigateToEngineOilPeriodBottomSheet(intent.from))
                }
                // Logged whichever of the two effects was posted.
                analyticsHelper.logServiceMyCarDataItemClick(
                    label = intent.label,
                    code = intent.code,
                    type = intent.type,
                    from = intent.from
                )
            }
            is MyCarIntent.MaintenanceReservationClick -> {
                (myCarUiState.value as? MyCarUiState.Success)?.let { uiState ->
                    navigateToProductReservation(
                        productServerId = intent.productServerId,
                        productGroups = uiState.productGroups,
                        from = intent.from
                    )
                    // Like ProductSectionClick, reservation navigation and logging happen only
                    // after data has loaded successfully.
                    analyticsHelper.logServiceMyCarDataItemClick(
                        label = intent.label,
                        code = intent.code,
                        type = intent.type,
                        from = intent.from
                    )
                }
            }
            is MyCarIntent.MaintenanceDetailClick -> {
                // All detail arguments come from the intent itself, so this works without a loaded
                // state.
                postSideEffect(
                    MyCarSideEffect.NavigateToMaintenanceDetail(
                        macarObjectId = intent.macarObjectId,
                        section = intent.section,
                        name = intent.name,
                        alarmType = intent.alarmType,
                        from = intent.from
                    )
                )
                // The from value is logged so the click event records the navigation source.
                analyticsHelper.logServiceMyCarDataItemClick(
                    label = intent.label,
                    code = intent.code,
                    type = intent.type,
                    from = intent.from
                )
            }
            is MyCarIntent.CardItemContentClick -> {
                // Logs the item's rank as a string parameter, and no navigation follows.
                analyticsHelper.logServiceMyCarDataItemClick(
                    label = intent.label,
                    code = intent.code,
                    type = intent.type,
                    rank = intent.rank
                )
            }
            is MyCarIntent.LocationUpdate -> setLocation(intent.location)
            is MyCarIntent.MacarRecordUpdate -> setUpdateMacarRecord(intent.dateTime)
            is MyCarIntent.HeaderSectionContentShow -> {
                // A header show produces two events: a section show keyed by the intent label, and
                // an item show keyed by the car name.
                analyticsHelper.logServiceMyCarDataSectionShow(label = intent.label, code = intent.code)
                // type is required for item-show events, so it is passed here but not in the
                // section event above.
                analyticsHelper.logServiceMyCarDataItemShow(label = intent.carName, code = intent.code, type = intent.type)
            }
            is MyCarIntent.CardSectionContentShow -> {
                // Only this section event carries type and status; the other section shows send
                // label and code alone.
                analyticsHelper.logServiceMyCarDataSectionShow(label = intent.label, code = intent.code, type = intent.type, status = intent.status)
            }
            is MyCarIntent.MacarRecordSectionContentShow -> {
                // Only label and code are sent; the helper leaves type and status out because they
                // are null.
                analyticsHelper.logServiceMyCarDataSectionShow(label = intent.label, code = intent.code)
            }
            is MyCarIntent.QuickMenuSectionContentShow -> {
                // Quick menu sections log the same two fields as record sections.
                analyticsHelper.logServiceMyCarDataSectionShow(label = intent.label, code = intent.code)
            }
            is MyCarIntent.CardItemContentShow -> {
                // This item event sends all five fields; rank becomes its decimal string, for
                // example 2 becomes "2".
                analyticsHelper.logServiceMyCarDataItemShow(label = intent.label, code = intent.code, type = intent.type, rank = intent.rank, status = intent.status)
            }
            is MyCarIntent.MacarRecordItemContentShow -> {
                // No rank here, so that key is left out of the event.
                analyticsHelper.logServiceMyCarDataItemShow(label = intent.label, code = intent.code, type = intent.type, status = intent.status)
            }
            is MyCarIntent.QuickMenuItemContentShow -> {
                // Only label, code and type are logged.
                analyticsHelper.logServiceMyCarDataItemShow(label = intent.label, code = intent.code, type = intent.type)
            }
        }
    }

    /**
     * Writing the saved-state key is the only path that feeds currentLocation, and through it
     * every data flow.
     */
    private fun setLocation(location: Location) {
        // The key must match the one read by getStateFlow above, or the flows would never start.
        savedStateHandle["location"] = location
    }

    /**
     * Any new timestamp reloads the vehicle type, current diary and distance record.
     */
    private fun setUpdateMacarRecord(updateTime: LocalDateTime) {
        // Setting a timestamp equal to the current value causes no reload.
        macarRecordUpdateDate.update { updateTime }
    }

    /**
     * The three lookups run at the same time. coroutineScope waits for all of them, and if one
     * fails the others are cancelled and the exception propagates to the caller.
     */
    internal suspend fun getProductGroups(macarServerId: Long, location: Location): List<ProductGroup> = coroutineScope {
        // Holds groups whose codes mark other groups for removal; see the suffix check below.
        val excludedProductGroup = async { excludedProductGroups(macarServerId, location) }
        val categoryProductGroups = async { categoryProductGroups(macarServerId, location) }
        val recommendProductGroups = async { recommendProductGroups(macarServerId, location) }
        // Excluded and recommended results are awaited first, since the category filter needs the
        // recommended list.
        val excludedProductGroups = excludedProductGroup.await()
        // Example: recommended has groupType X, so a category group of type X stays even if it is
        // not reservable, and an unreservable group of type Y is dropped.
        val recommendGroups = recommendProductGroups.await()
        // Keep category groups that are recommended or reservable, then drop the excluded ones
        categoryProductGroups.await()
            .filter { groups ->
                recommendGroups.any { group -> group.groupType == groups.groupType } || groups.reservationable
            }
            .plus(recommendGroups)
            .filter { group ->
                excludedProductGroups.none { it.code == group.code + "_EXCLUDED" }
            }
    }

    // Falls back to the latest diary of any category when there is no engine oil record
    internal fun getCurrentMaintenanceDiary(macarObjectId: String): Flow<Diary?> = flow {
        // The first query asks for one engine-oil diary: page 0, size 1.
        runCatching {
            vehicleRepository.getMaintenanceDiaries(
                page = 0,
                size = 1,
                macarObjectId = macarObjectId,
                category = CATEGORY_ENGINE_OIL
            )
        }.onFailure {
            // A SocketException ends the flow without emitting, and the second query is skipped.
            // Any other failure is rethrown by getOrThrow and becomes a null emission in the catch
            // below.
            if (it is SocketException) return@flow
        }.getOrThrow().let { data ->
            if (!data.isEmpty) {
                // A non-empty page emits its first entry and returns, so the fallback query below
                // runs only when there is no engine-oil diary.
                this.emit(data.content.firstOrNull())
                // Without this return the flow would emit a second, fallback diary after the
                // engine-oil one.
                return@flow
            }
        }

        // This second query asks for a single diary with no category filter.
        runCatching {
            vehicleRepository.getMaintenanceDiaries(
                page = 0,
                size = 1,
                macarObjectId = macarObjectId,
                category = ""
            )
        }.onFailure {
            // Same failure handling as the first query: a SocketException ends the flow with no
            // emission.
            if (it is SocketException) return@flow
        }.getOrThrow().let { data ->
            this.emit(data.content.firstOrNull())
        }
    }.catch { emit(null) }

    /**
     * Navigates only when the product can be resolved from the loaded groups; an unknown id posts
     * nothing.
     */
    private fun navigateToProductReservation(
        productServerId: Long,
        productGroups: List<ProductGroup>,
        from: String
    ) {
        // An id of -1 skips the group lookup and opens the reservation tab.
        if (productServerId == -1L) {
            postSideEffect(MyCarSideEffect.NavigateToMaintenanceReservationTab)
        } else {
            // Returns null when no loaded group matches the id, and then no effect is posted.
            val productGroup = productGroups.findProductGroup(productServerId)
            if (productGroup != null) {
                // Resolves a related group id, then looks for that group's object in the same
                // list.
                val matchedGroupServerId = productGroups.findMatchedGroupServerId(productServerId)
                // May be null if no group has the matched server id; the effect is still posted
                // with that null.
                val matchedProductGroup = productGroups.find { it.serverId == matchedGroupServerId }
                // The from value is passed through with both groups.
                postSideEffect(MyCarSideEffect.NavigateToProductReservation(productGroup, matchedProductGroup, from))
            }
        }
    }

    /**
     * Posts from any thread without suspending the caller. The launched send waits only when the
     * buffer is full.
     */
    private fun postSideEffect(sideEffect: MyCarSideEffect) {
        // Each effect gets its own coroutine, so effects posted close together are not guaranteed
        // to arrive in order.
        viewModelScope.launch {
            // send suspends only once the channel's buffer is full.
            _sideEffect.send(sideEffect)
        }
    }
}

/**
 * type and status are optional and left out when null. For example, status null with type "card"
 * sends label, code and type only.
 */
fun AnalyticsHelper.logServiceMyCarDataSectionShow(
    label: String,
    code: String,
    type: String? = null,
    status: String? = null,
) {
    // The null filter runs before mapping, so the fallback to an empty string never applies.
    logEvent(
        AnalyticsEvent(
            tag = "service_mycardata_section_show",
            extras = listOf(
                "label" to label,
                "code" to code,
                "type" to type,
                "status" to status,
            ).filter { it.second != null }.map { AnalyticsEvent.Param(it.first, it.second ?: "") },
        )
    )
}

/**
 * type is required here, while rank and status are optional; rank is sent as text.
 */
fun AnalyticsHelper.logServiceMyCarDataItemShow(
    label: String,
    code: String,
    type: String,
    rank: Int? = null,
    status: String? = null,
) {
    // Each non-null pair becomes one AnalyticsEvent.Param, in the listed order.
    logEvent(
        AnalyticsEvent(
            tag = "service_mycardata_item_show",
            extras = listOf(
                "label" to label,
                "code" to code,
                "type" to type,
                "rank" to rank?.toString(),
                "status" to status,
            ).filter { it.second != null }.map { AnalyticsEvent.Param(it.first, it.second ?: "") }
        ))
}

/**
 * Private to this file; it is used only by onIntent. All three optional fields may be omitted.
 */
private fun AnalyticsHelper.logServiceMyCarDataItemClick(
    label: String,
    code: String,
    type: String,
    rank: Int? = null,
    status: String? = null,
    from: String? = null,
) {
    // Only non-null values are sent. For example, a click with from "home" and no rank or status
    // sends label, code, type and from.
    logEvent(
        AnalyticsEvent(
            tag = "service_mycardata_item_click",
            extras = listOf(
                "label" to label,
                "code" to code,
                "type" to type,
                "rank" to rank?.toString(),
                "status" to status,
                "from" to from,
            ).filter { it.second != null }.map { AnalyticsEvent.Param(it.first, it.second ?: "") },
        )
    )
}
