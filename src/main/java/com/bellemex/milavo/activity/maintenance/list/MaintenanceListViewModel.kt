/*
 * Builds the data for one car's maintenance list screen and runs its first-visit tutorial flow.
 * initialize fetches the car's maintenance types, the standard essential items, an owner summary
 * and product groups concurrently, then builds the header, managed sections, optional sample card,
 * essential sections and other items in a fixed order, since the sample reads both the managed map
 * and the header. Results are kept in public maps, lists and fields, and the screen is told they
 * are ready through isInitialized or isStartedTutorial. endTutorial decides whether an engine-oil
 * prompt comes before completion. Per-car preferences keyed by the car's sid control the expanded
 * state, which widens what the essential and other builders include.
 */
package com.bellemex.milavo.activity.maintenance.list

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bellemex.milavo.db.DbMacar
import com.bellemex.milavo.realm.data.RealmConvertUtils
import com.bellemex.milavo.realm.data.RmType
import com.bellemex.milavo.realm.helper.RealmTypeHelper
import com.bellemex.milavo.server.data.McModooSummary
import com.bellemex.milavo.server.data.McProductGroup
import com.bellemex.milavo.server.data.McStandard
import com.bellemex.milavo.server.helper.Server
import com.bellemex.milavo.util.DateUtils
import com.bellemex.milavo.util.DiaryUtils
import com.bellemex.milavo.util.MacarUtils
import com.bellemex.milavo.util.MaintenanceUtils
import com.bellemex.milavo.util.TargetProductUtils
import com.bellemex.milavo.util.TrackingUtils
import com.bellemex.milavo.util.contextbase.SessionUtils
import com.bellemex.milavo.util.enums.MyPrefs
import com.bellemex.milavo.util.extension.comma
import com.bellemex.milavo.util.tracking.TrackingEnum
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlin.coroutines.resume
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kr.co.mibevik.core.data.repository.remoteconfig.RemoteConfigRepository
import net.milavo.android.util.LocationUtils

/**
 * The caller supplies the RealmTypeHelper through Factory.create, and Dagger supplies the remote
 * config repository.
 */
class MaintenanceListViewModel @AssistedInject constructor(
    private val remoteConfigRepository: RemoteConfigRepository,
    @Assisted private val realmTypeHelper: RealmTypeHelper
): ViewModel() {
    /**
     * Goes true once the list data is built and no tutorial or engine-oil prompt is pending.
     * initialize sets it when the tutorial was already seen for this car; otherwise endTutorial
     * sets it.
     */
    private val _isInitialized = MutableLiveData(false)
    val isInitialized: LiveData<Boolean> = _isInitialized

    /**
     * Posted instead of isInitialized when the tutorial flag for this car's oid is unset, so the
     * screen shows the tutorial before the list.
     */
    private val _isStartedTutorial = MutableLiveData(false)
    val isStartedTutorial: LiveData<Boolean> = _isStartedTutorial

    /**
     * Posted by endTutorial for non-EV cars with no engine-oil record. A later endTutorial call
     * finds it true and completes initialization instead.
     */
    private val _isShownRecentEngineOilInput = MutableLiveData(false)
    val isShownRecentEngineOilInput: LiveData<Boolean> = _isShownRecentEngineOilInput

    /**
     * Two pages, the same count that tutorialLottieUrls produces.
     */
    val tutorialMessages = listOf(
        "내 차에 필요한 정비 항목과\n정비 주기를 볼 수 있어요",
        "정비를 기록하거나 예약하면\n다음 정비 시기를 알려드려요"
    )

    /**
     * Rebuilt by makeManagedMaintenanceMap. The linked map keeps the order Imminent, Good,
     * NoPeriod, and only non-empty sections are present.
     */
    val managedMaintenanceMap = linkedMapOf<ManagedMaintenanceSection, List<MaintenanceListUiModel.ManagedMaintenance>>()
    /**
     * Rebuilt by makeEssentialMaintenanceMap in distance-band order Under20K, Under50K, Under100K,
     * Over100K, with empty bands removed.
     */
    val essentialMaintenanceMap = linkedMapOf<EssentialMaintenanceSection, List<MaintenanceListUiModel.EssentialMaintenance>>()
    /**
     * Holds items only while the list is expanded, and is cleared on every rebuild.
     */
    val otherMaintenanceList = mutableListOf<MaintenanceListUiModel.EssentialMaintenance>()

    /**
     * Holds the output of prioritizeAndFilterTypes. Every builder reads it, so initialize assigns
     * it before building anything.
     */
    private var typeList = listOf<RmType>()
    private var essentialItemList = listOf<McStandard>()
    /**
     * Kept as text. It falls back to "0" when the summary has no count, and is comma-formatted for
     * the non-target sample.
     */
    private var ownerCount = ""
    private var distanceUnit = ""
    private var productGroupList = listOf<McProductGroup>()
    /**
     * Built by makeHeaderInfo. getSampleTargetInfo reads its distance, so the header must exist
     * before the sample is built.
     */
    var headerInfo: MaintenanceListUiModel.Header? = null
    var sampleInfo: MaintenanceListUiModel.Sample? = null
    /**
     * Numeric header distance: the last recorded distance when positive, otherwise the diary's
     * expected distance.
     */
    var currentDistance: Int = 0

    /**
     * Re-read from MacarUtils on every access, so each use sees whatever car MacarUtils currently
     * returns.
     */
    private val macar: DbMacar
        get() = MacarUtils.shared().macar()

    val tutorialLottieUrls: List<String>
        get() {
            // EV cars use the _ev file variant. For example, page 1 of an EV resolves to
            // maintenancelist_tutorial_gage_01_ev.json under the homepage URL.
            val evPostfix = if (isEv) "_ev" else ""
            return (1..2).map {
                SessionUtils.homepageUrl("/resources/images/contents/maintenancelist_tutorial_gage_0${it}${evPostfix}.json")
            }
        }

    fun initialize() {
        // Everything runs in viewModelScope, so the work is cancelled with the ViewModel and no
        // rebuild happens after that.
        viewModelScope.launch {
            // All four fetches start before any await, so they overlap; the awaits that follow
            // only fix the order in which results are read.
            val typeListDeferred = async { fetchTypeList() }
            val essentialItemListDeferred = async { fetchEssentialItemList() }
            val modooSummaryDeferred = async { fetchModooSummary() }
            val productGroupsDeferred = async { fetchProductGroups() }

            val localTypeList = typeListDeferred.await()
            // When Realm has no types yet, types are generated through the server and then read
            // from Realm again before filtering.
            typeList = if (localTypeList.isNotEmpty()) {
                prioritizeAndFilterTypes(localTypeList)
            } else {
                fetchTypesFromServer()
                prioritizeAndFilterTypes(fetchTypeList())
            }
            essentialItemList = essentialItemListDeferred.await()
            ownerCount = modooSummaryDeferred.await().ownerCount() ?: "0"
            // Taken from MacarUtils here rather than fetched, and appended to every distance text
            // the builders produce.
            distanceUnit = MacarUtils.shared().distanceUnit()
            productGroupList = productGroupsDeferred.await()

            // Order matters. makeSampleInfo checks managedMaintenanceMap and reads headerInfo, so
            // both are built first.
            makeHeaderInfo()
            makeManagedMaintenanceMap()
            makeSampleInfo()
            makeEssentialMaintenanceMap()
            makeOtherMaintenanceList()
            // Seeing the expanded list records the expanded-once flag. It is written after the
            // builders run, so highlights still show in this build and are off in later ones.
            if (isMaintenanceListExpanded()) setMaintenanceListExpandedOnce(true)

            // The tutorial flag is stored per car oid. When it is unset, only isStartedTutorial is
            // posted and endTutorial later finishes initialization.
            if (MyPrefs.AppGuideMaintenanceTutorial.getBoolean(macar.oid)) {
                _isInitialized.postValue(true)
            } else {
                _isStartedTutorial.postValue(true)
            }
        }
    }

    fun endTutorial() {
        // Written first, so the next initialize for this car goes straight to isInitialized.
        MyPrefs.AppGuideMaintenanceTutorial.putBoolean(macar.oid, true)
        if (isEv) {
            _isInitialized.postValue(true)
        } else {
            // Looks up the car's engine-oil replacement type. EV cars skip this, and when no such
            // type exists initialization completes directly.
            val engineOilType = realmTypeHelper.getTypeAsPojo(
                "엔진오일",
                "",
                "교체",
                MacarUtils.shared().id(),
                true
            )
            engineOilType?.let {
                // With no engine-oil diary entries, the first call raises the recent-input prompt.
                // A call made after the prompt is showing completes initialization.
                if (DiaryUtils.shared().getMaintenanceCount(it.name) <= 0) {
                    if (_isShownRecentEngineOilInput.value == true) {
                        _isInitialized.postValue(true)
                    } else {
                        _isShownRecentEngineOilInput.postValue(true)
                    }
                } else {
                    // With entries present, completion is posted only when the prompt was not
                    // raised. When it was raised, this branch posts nothing.
                    if (_isShownRecentEngineOilInput.value == false) _isInitialized.postValue(true)
                }
            } ?: _isInitialized.postValue(true)
        }
    }

    fun isMaintenanceAlarmGuideNeeded(): Boolean {
        // The guide flag is global, not per car, and it is set on the first call whatever the
        // outcome. So true can come back only on that first call, and only when maintenance alarms
        // are disabled.
        if (!MyPrefs.AppGuideMaintenanceAlarm.getBoolean()) {
            MyPrefs.AppGuideMaintenanceAlarm.putBoolean(true)
            if (!MaintenanceUtils.isEnableMaintenanceAlarm()) return true
        }
        return false
    }

    fun hasHighlightedMaintenance(): Boolean {
        // True when any essential or other item still has a highlight, meaning it has no
        // description and the list has never been expanded for this car.
        return essentialMaintenanceMap.values.flatten().any { it.hasHighlight } ||
                otherMaintenanceList.any { it.hasHighlight }
    }

    fun trackingTutorialEvent(
        action: TrackingEnum.MaintenanceAction,
        position: Int,
        month: String? = null,
        from: String
    ) {
        // Position 0 is logged as the explanation page and any other position as the notification
        // page. A bundle is attached only when a month is given.
        TrackingUtils.Maintenance.eventList(
            action,
            "다음",
            if (position == 0) TrackingEnum.MaintenanceType.tutorialExplain else TrackingEnum.MaintenanceType.tutorialNotify,
            month?.let { Bundle().also { bundle -> bundle.putString("month", it) } },
            from = from
        )
    }

    fun trackingBaseDateEvent(
        action: TrackingEnum.MaintenanceAction,
        from: String
    ) {
        val statusEvent = if (isSetMode) "주행기간 설정하기" else "주행중"
        val baseDateDuration = getDurationFromBaseDate()
        // Days become months by integer division. For example, 95 days logs month 3.
        val month = baseDateDuration / 30
        TrackingUtils.Maintenance.eventList(
            action,
            statusEvent,
            TrackingEnum.MaintenanceType.basedate,
            Bundle().also {
                // Logs number when the car has a first registration date, otherwise brand.
                it.putString("status", if (isCarIsYou) "number" else "brand")
                it.putString("month", month.toString())
            },
            from = from
        )
    }

    fun trackingDistanceEvent(
        action: TrackingEnum.MaintenanceAction,
        from: String
    ) {
        // Logged as estimated when no distance was ever recorded and as actual otherwise. The
        // distance follows the same rule the header uses.
        val distanceEvent = if (DiaryUtils.shared().lastDistance <= 0) "예상" else "실제"
        val distance = getDistanceForHeader()
        val durationFromLastDistance = getDurationFromLastDistance()
        TrackingUtils.Maintenance.eventList(
            action,
            distanceEvent,
            TrackingEnum.MaintenanceType.distance,
            Bundle().also {
                it.putString("day", durationFromLastDistance.toString())
                it.putDouble("distance", distance.toDouble())
            },
            from = from
        )
    }

    fun trackingAddEvent(
        action: TrackingEnum.MaintenanceAction,
        from: String
    ) {
        TrackingUtils.Maintenance.eventList(
            action,
            "정비 추가",
            TrackingEnum.MaintenanceType.add,
            null,
            from = from
        )
    }

    fun trackingMaintenanceEvent(
        action: TrackingEnum.MaintenanceAction,
        label: String,
        item: MaintenanceListUiModel,
        from: String
    ) {
        // Items of any other subtype return here and are not logged at all.
        val type = when (item) {
            is MaintenanceListUiModel.Sample.NonTarget, is MaintenanceListUiModel.Sample.Target -> TrackingEnum.MaintenanceType.sample
            is MaintenanceListUiModel.ManagedMaintenance -> TrackingEnum.MaintenanceType.maintenance
            is MaintenanceListUiModel.EssentialMaintenance -> TrackingEnum.MaintenanceType.maintenance
            is MaintenanceListUiModel.Footer -> TrackingEnum.MaintenanceType.filter
            else -> return
        }
        val bundle = when (item) {
            is MaintenanceListUiModel.Sample.NonTarget -> item.sample.bundle
            is MaintenanceListUiModel.Sample.Target -> item.bundle
            is MaintenanceListUiModel.ManagedMaintenance -> item.bundle
            is MaintenanceListUiModel.EssentialMaintenance -> item.bundle
            is MaintenanceListUiModel.Footer -> null
            else -> null
        }
        TrackingUtils.Maintenance.eventList(action, label, type, bundle, from = from)
    }

    private fun makeHeaderInfo() {
        val status = getStatusForHeader()
        currentDistance = getDistanceForHeader()
        val distance = currentDistance.comma()
        // The estimate marker is attached to the unit only when no distance is recorded, so the
        // header reads as the comma-formatted number, the unit and then the marker.
        val distanceUnit = if (DiaryUtils.shared().lastDistance > 0) {
            distanceUnit
        } else {
            "${distanceUnit}(예상)"
        }
        val daysAgo = getDaysAgoForHeader()
        val carImageUrl = getCarImageUrlForHeader()

        headerInfo = MaintenanceListUiModel.Header(
            status = status,
            distance = "${distance}$distanceUnit",
            daysAgo = daysAgo,
            imageUrl = carImageUrl
        )
    }

    private fun getStatusForHeader(): String {
        // Set mode shows a prompt instead of a duration.
        if (isSetMode) return "주행기간 설정하기"
        val baseDateDuration = getDurationFromBaseDate()
        // Worked values: 29 days shows 29일, 200 days shows 6개월, 400 days gives year 1 and month
        // 35/30 = 1 for 1년 1개월, and 365 days gives month 0 for just 1년.
        val year = baseDateDuration / 365
        val month = baseDateDuration % 365 / 30
        val formatedDuration = when {
            baseDateDuration < 30 -> "${baseDateDuration}일"
            baseDateDuration < 365 -> "${month}개월"
            month > 0 -> "${year}년 ${month}개월"
            else -> "${year}년"
        }

        return "$formatedDuration 주행 중"
    }

    private fun getDurationFromBaseDate(): Long {
        val baseDate = macar.baseDate()
        val today = DateUtils.getNowDate()
        // Returns one more than DateUtils.getDuration between today and the base date. Both the
        // header status and the tracked month use this value.
        return DateUtils.getDuration(today, baseDate) + 1
    }

    private fun getDistanceForHeader(): Int {
        // A recorded distance wins when positive; otherwise the diary's expected distance is used.
        return if (DiaryUtils.shared().lastDistance <= 0) {
            DiaryUtils.shared().expectedDistance
        } else {
            DiaryUtils.shared().lastDistance.toInt()
        }
    }

    private fun getDaysAgoForHeader(): String {
        // Empty when nothing is recorded, because the header then shows an estimate with no record
        // date.
        if (DiaryUtils.shared().lastDistance <= 0) return ""
        val durationFromLastDistance = getDurationFromLastDistance()
        val year = durationFromLastDistance / 365
        val month = durationFromLastDistance % 365 / 30
        // Worked values: 0 days shows 오늘, 45 days gives 45 % 365 / 30 = 1 for 1개월 전, and 800 days
        // gives 800 / 365 = 2 for 2년 전.
        return when {
            durationFromLastDistance == 0L -> "오늘"
            durationFromLastDistance < 30 -> "${durationFromLastDistance}일 전"
            durationFromLastDistance < 365 -> "${month}개월 전"
            else -> "${year}년 전"
        }
    }

    private fun getDurationFromLastDistance(): Long {
        val today = DateUtils.getNowDate()
        val lastDistanceDate = DiaryUtils.shared().getDateByLastDistance()
        return DateUtils.getDuration(today, lastDistanceDate)
    }

    private fun getCarImageUrlForHeader(): String {
        // Built as the preview prefix, then the company-and-name text, then .png.
        return MacarUtils.shared()
            .getPreviewImagePrefix(macar) + MacarUtils.shared().getCompanyAndName(macar) + ".png"
    }

    private fun makeSampleInfo() {
        // Reset first, so each rebuild either sets a fresh sample or leaves none. A sample exists
        // only when no type has history.
        sampleInfo = null
        if (managedMaintenanceMap.isNotEmpty()) return
        // EV cars never get a target sample. For other cars, the first type with care-item code
        // oil_set or engine_oil is chosen.
        val type = if (isEv) null else typeList.find { it.codeFromCareItem == "oil_set" || it.codeFromCareItem == "engine_oil" }
        val code = type?.codeFromCareItem ?: "default"
        val productGroup = type?.let { TargetProductUtils.getProductGroupBySection(productGroupList, code) }
        // A target sample needs both that type and a product group for its code. Otherwise a
        // non-target sample is built, with the found code or "default".
        val info =
            if (type != null && productGroup != null) getSampleTargetInfo(type, code)
            else getSampleNonTargetInfo(code)
        sampleInfo = info
    }

    private fun getSampleNonTargetInfo(code: String): MaintenanceListUiModel.Sample.NonTarget {
        val icon = MaintenanceUtils.getTypeIconUrl(code)
        val ownerCount = "${ownerCount.comma()}명"
        // Names over 14 characters are cut to their first 14 and followed by "...". For example, a
        // 20-character name loses its last 6 characters.
        val carName = (macar.name ?: "").let { if (it.length <= 14) it else "${it.substring(0, 14)}..." }
        val status = "이 ${carName} 관리 중"
        return MaintenanceListUiModel.Sample.NonTarget(
            description = status,
            accent = ownerCount,
            sample = MaintenanceListUiModel.ManagedMaintenance(
                name = "정비 내역",
                code = code,
                alarmType = "교체",
                date = "25.??.??",
                distance = "??,000km",
                status = "??,000km",
                iconUrl = icon!!,
                gage = 25.0,
                hasPeriod = true,
                bundle = Bundle().also {
                    it.putString("type", "정비 내역")
                }
            )
        )
    }

    private fun getSampleTargetInfo(type: RmType, code: String): MaintenanceListUiModel.Sample.Target {
        val label = type.name ?: ""
        val icon = MaintenanceUtils.getTypeIconUrl(code)
        // Removes the estimate marker from the header distance. Falls back to 많이 when headerInfo
        // has not been built.
        val headerDistance = headerInfo?.distance?.replace("(예상)", "") ?: "많이"
        val status = "$headerDistance 탄 내 차"
        val productGroup = TargetProductUtils.getProductGroupBySection(productGroupList, code)
        return MaintenanceListUiModel.Sample.Target(
            productGroup = productGroup,
            description = status,
            iconUrl = icon!!,
            name = label,
            code = code,
            bundle = Bundle().also {
                it.putString("type", label)
            }
        )
    }

    private fun makeManagedMaintenanceMap() {
        val map = linkedMapOf<ManagedMaintenanceSection, MutableList<MaintenanceListUiModel.ManagedMaintenance>>(
            ManagedMaintenanceSection.Imminent to mutableListOf(),
            ManagedMaintenanceSection.Good to mutableListOf(),
            ManagedMaintenanceSection.NoPeriod to mutableListOf(),
        )
        // Only types with at least one history entry qualify. The first history entry is treated
        // as the recent record.
        typeList.filter(::isValidManagedMaintenance)
            .forEach { type ->
                val recentDiary = type.history?.first() ?: return@forEach
                // Drops the first two characters of the stored date string.
                val date = recentDiary.date.substring(2)
                val distance = "${recentDiary.distance.comma()}$distanceUnit"
                val icon = MaintenanceUtils.getTypeIconUrl(type.codeFromCareItem)
                val maintenanceStatus = MaintenanceUtils.getMaintenanceRemaining(type, true)
                val status = maintenanceStatus.status
                // The gauge shows the used share: a remainingRate of 30 gives 70. The value is
                // clamped to 0..100 when stored as gage.
                val indicatorRate = 100.0 - maintenanceStatus.remainingRate
                val label = type.name
                val code = type.codeFromCareItem
                val alarmType = type.alarmType
                val isActive = (type.month > 0 || type.distance > 0)
                val bundle = Bundle().also {
                    it.putString("status", status)
                    it.putString("month", maintenanceStatus.month.toInt().toString())
                    it.putDouble("distance", maintenanceStatus.distance)
                }
                val managedMaintenance = MaintenanceListUiModel.ManagedMaintenance(
                    name = label,
                    code = code,
                    alarmType = alarmType,
                    date = date,
                    distance = distance,
                    status = status,
                    iconUrl = icon!!,
                    gage = indicatorRate.coerceIn(0.0, 100.0),
                    hasPeriod = isActive,
                    bundle = bundle
                )
                // Types with neither a month nor a distance period go to NoPeriod.
                val key = if (type.month > 0 || type.distance > 0) {
                    // Imminent when within 3,000 of the distance period or 90 days of the month period
                    val managedMaintenanceKey = when {
                        // The distance rule applies when the status text contains the distance
                        // unit; otherwise the month rule applies. For example, 2,500 remaining is
                        // Imminent and 3,500 is Good, and 60 remaining days is Imminent.
                        maintenanceStatus.status.contains(MacarUtils.shared().distanceUnit()) -> if (maintenanceStatus.distance > 0 && maintenanceStatus.remainingDistance <= 3000.0) {
                            ManagedMaintenanceSection.Imminent
                        } else {
                            ManagedMaintenanceSection.Good
                        }
                        maintenanceStatus.month > 0 -> if (maintenanceStatus.remainingDays <= 90.0) {
                            ManagedMaintenanceSection.Imminent
                        } else {
                            ManagedMaintenanceSection.Good
                        }
                        else -> ManagedMaintenanceSection.Good
                    }
                    // Whichever branch chose the key, a remainingRate of 0 or below forces
                    // Imminent, so overdue items always land there.
                    managedMaintenanceKey.takeIf { maintenanceStatus.remainingRate > 0 }
                        ?: ManagedMaintenanceSection.Imminent
                } else {
                    ManagedMaintenanceSection.NoPeriod
                }
                map[key]?.let {
                    // The section title goes into the item's bundle under "type" for tracking.
                    managedMaintenance.bundle.putString("type", key.title)
                    it.add(managedMaintenance)
                }
            }
        // Empty sections are dropped and each section is sorted by gage descending, so the most
        // used-up item comes first. The val map is cleared and refilled rather than replaced.
        map.filterValues { it.isNotEmpty() }.also {
            managedMaintenanceMap.clear()
            managedMaintenanceMap.putAll(it
                .mapValues { entry ->
                    entry.value.sortedWith(compareByDescending { item -> item.gage })
                }
            )
        }
    }

    private fun isValidManagedMaintenance(type: RmType): Boolean {
        return type.history?.isNotEmpty() ?: false
    }

    private fun makeEssentialMaintenanceMap() {
        val map = linkedMapOf<EssentialMaintenanceSection, MutableList<MaintenanceListUiModel.EssentialMaintenance>>(
            EssentialMaintenanceSection.Under20K to mutableListOf(),
            EssentialMaintenanceSection.Under50K to mutableListOf(),
            EssentialMaintenanceSection.Under100K to mutableListOf(),
            EssentialMaintenanceSection.Over100K to mutableListOf(),
        )
        typeList.filter(::isValidEssentialMaintenance)
            .let(RealmConvertUtils::convertToPojoType)!!
            .forEach { type ->
                val careItemCode = MaintenanceUtils.getStandardCareItem(type.name)?.icon ?: "default"
                val standardCareItem = essentialItemList.find { item -> item.code == careItemCode }
                // Unlisted items are only shown when the list is expanded
                if (!isMaintenanceListExpanded() && standardCareItem == null) return@forEach

                // A first-time period wins over the recurring one. For example, monthFirst 6 with
                // month 12 gives 6, and the same rule picks the distance below.
                val month = when {
                    type.monthFirst > 0 -> type.monthFirst
                    type.month > 0 -> type.month
                    else -> 0
                }
                var originalMonth = month.takeIf { it > 0 }?.let {
                    "${it}개월"
                } ?: ""
                val distance = when {
                    type.distanceFirst > 0 -> type.distanceFirst
                    type.distance > 0 -> type.distance
                    else -> 0
                }
                var originalDistance = distance.takeIf { it > 0 }?.let {
                    "${it.comma()}$distanceUnit"
                } ?: ""
                // Only one text gets the 마다 suffix: the distance when there is one, otherwise the
                // month.
                if (originalDistance.isNotEmpty()) {
                    originalDistance += "마다"
                } else if (originalMonth.isNotEmpty()) {
                    originalMonth += "마다"
                }
                val description = standardCareItem?.description ?: ""
                val icon = MaintenanceUtils.getTypeIconUrl(careItemCode)
                val label = type.name
                val alarmType = type.alarmType
                // A description from the standard list suppresses the highlight. Without one, the
                // item is highlighted until the list has been expanded once.
                val hasHighlight = hasHighlight(description)
                val bundle = Bundle().also {
                    it.putString("month", month.toString())
                    it.putDouble("distance", distance.toDouble())
                }
                val essentialMaintenance = MaintenanceListUiModel.EssentialMaintenance(
                    name = label,
                    code = careItemCode,
                    alarmType = alarmType,
                    month = originalMonth,
                    distance = originalDistance,
                    description = description,
                    iconUrl = icon!!,
                    hasHighlight = hasHighlight,
                    bundle = bundle
                )
                // Items whose period matches no section are skipped.
                val key = EssentialMaintenanceSection.findByDistanceAndMonth(distance, month) ?: return@forEach
                map[key]?.let {
                    essentialMaintenance.bundle.putString("status", key.title)
                    it.add(essentialMaintenance)
                }
            }
        map.filterValues { list -> list.isNotEmpty() }.also {
            essentialMaintenanceMap.clear()
            essentialMaintenanceMap.putAll(it
                .mapValues { entry ->
                    entry.value.sortedWith(compareBy({
                        val distance = it.bundle.getDouble("distance")
                        if (distance > 0) distance else Double.MAX_VALUE
                    }, {
                        it.bundle.getString("month")?.let { month ->
                            if (month.toDouble() > 0L) month.toDouble() else Double.MAX_VALUE
                        } ?: Double.MAX_VALUE
                    }))
                }
            )
        }
    }

    private fun isValidEssentialMaintenance(type: RmType): Boolean {
        // Essential candidates have no history and have a period. Types whose type is not 0 are
        // admitted only while the list is expanded.
        val hasHistory = type.history?.isNotEmpty() ?: false
        val hasPresetCode = type.type == 0 || isMaintenanceListExpanded()
        val hasPeriod = type.hasPeriod()
        return !hasHistory && hasPresetCode && hasPeriod
    }

    private fun makeOtherMaintenanceList() {
        otherMaintenanceList.clear()
        // Built only while the list is expanded. Otherwise the list stays empty after the clear
        // above.
        if (!isMaintenanceListExpanded()) return
        typeList.filter(::isValidOtherMaintenance)
            .let(RealmConvertUtils::convertToPojoType)!!
            .forEach { type ->
                val careItemCode = MaintenanceUtils.getStandardCareItem(type.name)?.icon ?: "default"
                val icon = MaintenanceUtils.getTypeIconUrl(careItemCode)
                val label = type.name
                val alarmType = type.alarmType
                val hasHighlight = hasHighlight("")
                val bundle = Bundle().also {
                    it.putString("month", "0")
                    it.putDouble("distance", 0.0)
                }
                val essentialMaintenance = MaintenanceListUiModel.EssentialMaintenance(
                    name = label,
                    code = careItemCode,
                    alarmType = alarmType,
                    month = "",
                    distance = "",
                    description = "",
                    iconUrl = icon!!,
                    hasHighlight = hasHighlight,
                    bundle = bundle,
                )
                otherMaintenanceList.add(essentialMaintenance)
            }
    }

    private fun isValidOtherMaintenance(type: RmType): Boolean {
        // Accepts types with type 0, no history and no period, which isValidEssentialMaintenance
        // rejects because they have no period.
        val hasHistory = type.history?.isNotEmpty() ?: false
        val hasOtherCode = type.type == 0
        val hasPeriod = type.hasPeriod()
        return !hasHistory && hasOtherCode && !hasPeriod
    }

    private fun RmType.hasPeriod(): Boolean {
        // True when any of the four periods is positive.
        return distance > 0 || distanceFirst > 0 || month > 0 || monthFirst > 0
    }

    private val isEv: Boolean
        get() = macar.isEvType()

    private val isSetMode: Boolean
        get() = macar.base_date.isNullOrEmpty() ||
            macar.base_date == DateUtils.parseDate(macar.createTime)

    private val isCarIsYou: Boolean
        get() = !macar.firstRegistDate.isNullOrEmpty()

    private fun isInsuranceType(type: RmType): Boolean {
        // prioritizeAndFilterTypes uses this to drop insurance entries, so they never reach any
        // section.
        return type.name.contains("자동차 보험")
    }

    private fun hasHighlight(description: String): Boolean {
        // A non-empty description never highlights. An empty one highlights until the
        // expanded-once flag is stored for this car.
        return description.isEmpty() && !isMaintenanceListExpandedOnce()
    }

    /**
     * The Realm read runs inside the suspend block and resumes at once with its result.
     */
    internal suspend fun fetchTypeList(): List<RmType> = suspendCancellableCoroutine { continuation ->
        continuation.resume(realmTypeHelper.getTypes(MacarUtils.shared().id()))
    }

    /**
     * Suspends until TypesFromServerCallback resumes the continuation. initialize reads Realm
     * again only after that.
     */
    private suspend fun fetchTypesFromServer(): Unit = suspendCancellableCoroutine { continuation ->
        MacarUtils.shared().generateTypes(MacarUtils.shared().id(), TypesFromServerCallback(continuation))
    }

    internal suspend fun fetchEssentialItemList(): List<McStandard> = suspendCancellableCoroutine { continuation ->
        Server.standard(EssentialItemListCallback(continuation)).getEssentialMaintenanceItems()
    }

    internal suspend fun fetchModooSummary(): McModooSummary = suspendCancellableCoroutine { continuation ->
        Server.modoo(ModooSummaryCallback(continuation)).getDashboardSummary()
    }

    internal suspend fun fetchProductGroups(): List<McProductGroup> = suspendCancellableCoroutine { continuation ->
        if (isEv) {
            continuation.resume(listOf())
        } else {
            // initialize does not finish until a location arrives and the server answers.
            LocationUtils(ProductGroupLocationListener(ProductGroupsCallback(continuation))).getCurrentLocation()
        }
    }

    /**
     * Stored per car sid. Both builders, both validators and initialize read it.
     */
    fun isMaintenanceListExpanded(): Boolean = MyPrefs.MaintenanceListExpanded.getBoolean(macar.sid.toString())

    fun setMaintenanceListExpanded(isExpanded: Boolean) {
        MyPrefs.MaintenanceListExpanded.putBoolean(macar.sid.toString(), isExpanded)
    }

    /**
     * Set by initialize after an expanded build. hasHighlight reads it to stop highlighting.
     */
    private fun isMaintenanceListExpandedOnce(): Boolean = MyPrefs.MaintenanceListExpandedOnce.getBoolean(macar.sid.toString())

    private fun setMaintenanceListExpandedOnce(isExpanded: Boolean) {
        MyPrefs.MaintenanceListExpandedOnce.putBoolean(macar.sid.toString(), isExpanded)
    }

    private fun prioritizeAndFilterTypes(
        typeList: List<RmType>
    ): List<RmType> {
        // Replacement and exchange alarm types count as priority.
        val priorityAlarmTypes = listOf("교체", "교환")
        // Collects the care-item codes that have at least one priority alarm type.
        val itemCodes = typeList.filter { prioritizeAndFilterType ->
            prioritizeAndFilterType.alarmType in priorityAlarmTypes
        }.map {
            it.codeFromCareItem
        }.toSet()

        // Drop non-priority duplicates of care items that already have a priority alarm type
        return typeList.filterNot { prioritizeAndFilterType ->
            prioritizeAndFilterType.codeFromCareItem in itemCodes &&
            prioritizeAndFilterType.alarmType !in priorityAlarmTypes
        }.filterNot(::isInsuranceType)
            .sortedBy { if (it.alarmType in priorityAlarmTypes) 0 else 1 }
    }

    @AssistedFactory
    interface Factory {
        fun create(realmTypeHelper: RealmTypeHelper): MaintenanceListViewModel
    }
}
