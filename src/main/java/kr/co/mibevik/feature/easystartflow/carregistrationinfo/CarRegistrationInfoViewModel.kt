/*
 * Builds the screen state for a car registration result. The car number and owner name from the
 * saved navigation arguments are looked up through the vehicle repository. A successful lookup is
 * then enriched by five parallel fetches (maintenance list, service info, recall count, parent
 * model name and brand) into one Success state. That result is combined with a separately held
 * screen-type flow, so intents can switch cards without repeating the network work. onIntent reads
 * the current uiState to choose navigation or the next card, emits one-off navigation through a
 * buffered channel, and logs analytics only while the user repository reports the app's first-run
 * flow.
 */
package kr.co.mibevik.feature.easystartflow.carregistrationinfo

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.bellemex.milavo.util.contextbase.SessionUtils

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlin.time.Clock

import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

import kotlinx.datetime.LocalDate
import kotlinx.datetime.TimeZone
import kotlinx.datetime.daysUntil
import kotlinx.datetime.toJavaLocalDate
import kotlinx.datetime.todayIn

import kr.co.mibevik.core.analytics.AnalyticsHelper
import kr.co.mibevik.core.common.util.DateUtil
import kr.co.mibevik.core.common.util.DecimalUtil
import kr.co.mibevik.core.data.repository.standard.StandardRepository
import kr.co.mibevik.core.data.repository.user.UserRepository
import kr.co.mibevik.core.data.repository.vehicle.VehicleRepository
import kr.co.mibevik.core.data.repository.vehicle.VehicleSpecificationResult
import kr.co.mibevik.core.domain.usecase.GetMaintenanceListUseCase
import kr.co.mibevik.core.model.macar.MaintenanceSchedule
import kr.co.mibevik.core.model.standard.Standard
import kr.co.mibevik.core.model.vehicleservice.VehicleServiceInfo
import kr.co.mibevik.core.model.vehiclespecification.VehicleSpecification
import kr.co.mibevik.core.model.vehiclespecification.VehicleSpecificationMacar
import kr.co.mibevik.core.model.vehiclespecification.getDisplayCarName
import kr.co.mibevik.core.model.vehiclespecification.getFuelName
import kr.co.mibevik.feature.easystartflow.carregistrationinfo.model.CarInfoUiModel
import kr.co.mibevik.feature.easystartflow.carregistrationinfo.model.MaintenanceInfoUiModel
import kr.co.mibevik.feature.easystartflow.carregistrationinfo.model.getErrorMessage

/**
 * Hilt injects the repositories, the use case and the analytics helper, and the SavedStateHandle
 * supplies the "from", "car_number" and "car_owner_name" arguments.
 */
@HiltViewModel
@OptIn(kotlin.time.ExperimentalTime::class)
class CarRegistrationInfoViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val vehicleRepository: VehicleRepository,
    private val standardRepository: StandardRepository,
    private val getMaintenanceListUseCase: GetMaintenanceListUseCase,
    private val userRepository: UserRepository,
    private val analyticsHelper: AnalyticsHelper,
) : ViewModel() {
    /**
     * Null when no "from" argument was passed.
     */
    private val launchFrom = savedStateHandle.get<String>("from")
    /**
     * True for any value containing "SignUp"; a null launchFrom gives false through the == true
     * comparison.
     */
    private val isFromSignUp = launchFrom?.contains("SignUp") == true
    /**
     * True whenever the screen was not opened from sign-up and the value is not exactly "NoCar",
     * including when the argument is missing: a null launchFrom makes isFromSignUp false and
     * isExistCar true.
     */
    private val isExistCar = !isFromSignUp && launchFrom != "NoCar"

    /**
     * Both flows default to an empty string, and any later change to these saved-state keys
     * triggers a new lookup.
     */
    private val carNumber = savedStateHandle.getStateFlow("car_number", "")
    private val carOwnerName = savedStateHandle.getStateFlow("car_owner_name", "")

    /**
     * The buffer holds effects posted before the UI collects them, and receiveAsFlow hands each
     * effect to a single collector only.
     */
    private val _sideEffect = Channel<CarRegistrationInfoSideEffect>(Channel.BUFFERED)
    val sideEffect: Flow<CarRegistrationInfoSideEffect> = _sideEffect.receiveAsFlow()

    /**
     * Holds which card is shown; uiState copies this value into every Success state, overriding
     * the value set by createSuccessState.
     */
    private val screenType = MutableStateFlow(Type.LoadingComplete)

    /**
     * Inputs are trimmed before the lookup, and mapLatest cancels a lookup still in flight when
     * either value changes.
     */
    private val macarByNumber = combine(carNumber, carOwnerName) { number, ownerName ->
        number.trim() to ownerName.trim()
    }.mapLatest { (number, ownerName) ->
        vehicleRepository.createMacarByNumber(number, ownerName)
    }

    /**
     * Turns the repository result into a root state; a BusinessError keeps a message derived from
     * its code, while any other Error falls back to the default Error.
     */
    private val vehicleDataResult = macarByNumber.mapLatest { result ->
        val data = when (result) {
            is VehicleSpecificationResult.BusinessError -> {
                return@mapLatest CarRegistrationInfoRootState.Error(
                    messageInfo = result.code.getErrorMessage(),
                )
            }
            is VehicleSpecificationResult.Error -> return@mapLatest CarRegistrationInfoRootState.Error()
            is VehicleSpecificationResult.Success -> result.data
        }
        // A Success without a macar or macar objectId throws IllegalArgumentException here, which
        // lies outside the runCatching below.
        val macar = requireNotNull(data.vehicleSpecificationMacar)
        val macarObjectId = requireNotNull(macar.objectId)
        // Any failure in the parallel fetches still produces Success, just with a null service
        // info and recall count, an empty brand icon and an empty maintenance list.
        runCatching {
            getVehicleData(
                macar = macar,
                macarObjectId = macarObjectId,
            )
        }.getOrNull().let { vehicleData ->
            createSuccessState(
                macar = macar,
                data = data,
                vehicleServiceInfo = vehicleData?.vehicleServiceInfo,
                recallData = vehicleData?.recallData,
                parentModelName = vehicleData?.parentModelName,
                carBrandIcon = vehicleData?.carBrand?.icon.orEmpty(),
                maintenanceList = vehicleData?.maintenanceList ?: emptyList(),
            )
        }
    }

    /**
     * Each screenType change re-emits the last lookup result with a new currentContent, without
     * fetching again. Lazily starts the upstream on the first collector and keeps it until
     * viewModelScope ends, so uiState.value stays Loading until the UI collects.
     */
    val uiState: StateFlow<CarRegistrationInfoRootState> = combine(screenType, vehicleDataResult) { type, successState ->
        type to successState
    }.mapLatest { (type, successState) ->
        if (successState is CarRegistrationInfoRootState.Success) {
            successState.copy(currentContent = type)
        } else {
            // Loading and Error states pass through unchanged, so the screen type has no effect on
            // them.
            successState
        }
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.Lazily,
        initialValue = CarRegistrationInfoRootState.Loading,
    )

    /**
     * supervisorScope stops one failing child from cancelling its siblings, but await rethrows
     * that child's exception. VehicleData is then not built, and the caller's runCatching turns
     * the whole result into null.
     */
    private suspend fun getVehicleData(
        macar: VehicleSpecificationMacar,
        macarObjectId: String,
    ) = supervisorScope {
        val maintenanceList = async {
            getMaintenanceListUseCase(
                expectedDistanceKm = macar.baseDate?.expectedDistanceKm() ?: 0,
                macarObjectId = macarObjectId,
            ).getOrNull()
        }
        val vehicleServiceInfo = async {
            vehicleRepository.createVehicleServiceInfo(
                macarServerId = macar.serverId,
                vehicleNumber = carNumber.value.trim(),
            )
        }
        val recallData = async { vehicleRepository.getRecallCount(carNumber.value.trim()) }
        val parentModelName = async {
            // Without a standardId no repository call is made and the value stays null.
            macar.standardId?.let { standardRepository.getParentModel(it) }
        }
        val carBrand = async {
            macar.standardId?.let { standardRepository.getBrand(it) }
        }
        VehicleData(
            maintenanceList = maintenanceList.await(),
            vehicleServiceInfo = vehicleServiceInfo.await(),
            recallData = recallData.await(),
            parentModelName = parentModelName.await(),
            carBrand = carBrand.await(),
        )
    }

    /**
     * vehicleServiceInfo is non-null here and only becomes nullable downstream, because the whole
     * VehicleData can be null.
     */
    data class VehicleData(
        val maintenanceList: List<MaintenanceSchedule>?,
        val vehicleServiceInfo: VehicleServiceInfo,
        val recallData: Int?,
        val parentModelName: String?,
        val carBrand: Standard?,
    )

    // Estimated mileage from the given date through today at the average daily distance
    fun LocalDate.expectedDistanceKm(): Int {
        /**
         * Counts days inclusively in the device time zone. A base date 9 days ago gives (9+1)*33.3
         * = 333.0, so 333; today gives 33. A date 2 days ahead gives (-2+1)*33.3, so -33.
         */
        val now = Clock.System.todayIn(TimeZone.currentSystemDefault())
        val day = daysUntil(now)
        return ((day + 1).toDouble() * AVERAGE_DAILY_DISTANCE_KM).toInt()
    }

    /**
     * Any nonzero macar type is treated as a bike, both for isBike and for the image URL. Slashes
     * are removed from the name before it goes to SessionUtils.
     */
    private fun createSuccessState(
        macar: VehicleSpecificationMacar,
        data: VehicleSpecification,
        vehicleServiceInfo: VehicleServiceInfo?,
        recallData: Int?,
        parentModelName: String?,
        carBrandIcon: String,
        maintenanceList: List<MaintenanceSchedule>,
    ): CarRegistrationInfoRootState.Success {
        // currentContent here is only an initial value that uiState replaces with screenType.
        return CarRegistrationInfoRootState.Success(
            currentContent = Type.LoadingComplete,
            carImageUrl = SessionUtils.getCarImageUrl(
                macar.company,
                macar.name.replace("/", ""),
                macar.type != 0,
            ),
            isBike = macar.type != 0,
            carInfo = createCarInfoUiModel(
                data = data,
                vehicleServiceInfo = vehicleServiceInfo,
                recallData = recallData,
                parentModelName = parentModelName,
                carBrandIcon = carBrandIcon,
            ),
            maintenanceInfo = MaintenanceInfoUiModel(
                expectedDistanceKm = macar.baseDate?.expectedDistanceKm() ?: 0,
                maintenanceList = maintenanceList,
            ),
        )
    }

    /**
     * Maps the specification and optional extras into display strings, with fixed fallback labels
     * for missing values.
     */
    private fun createCarInfoUiModel(
        data: VehicleSpecification,
        vehicleServiceInfo: VehicleServiceInfo?,
        recallData: Int?,
        parentModelName: String?,
        carBrandIcon: String,
    ): CarInfoUiModel {
        // The brand icon name is inserted into a fixed path without any check that it is present.
        val brandIconUrl = "https://app.example/resources/images/car/icon_car_${carBrandIcon}_l.png"
        // This id is later sent with NavigateToNext when the start button is clicked.
        val name = data.macarServerId
        // A non-empty parent model name is passed to getDisplayCarName, falling back to data.model
        // when macar is null. A null or empty parent name uses data.model directly.
        val carModelName = parentModelName?.takeIf { it.isNotEmpty() }
            ?.let { data.vehicleSpecificationMacar?.getDisplayCarName(it) ?: data.model }
            ?: data.model
        // Parses the registration date as yyyyMMdd and reformats it with the Korean year, month
        // and day pattern. An unparseable or absent date becomes an empty string.
        val registrationDate = with(DateUtil) {
            toLocalDate(data.registeredDate, "yyyyMMdd")
                ?.let { toStringFormatDate(it, "yyyy년 MM월 dd일") }
        }.orEmpty()

        // Non-numeric, missing or zero displacement gives the fallback label; otherwise, for
        // example "1998", the number is formatted through DecimalUtil and "cc" is appended.
        val engineDisplacement = vehicleServiceInfo?.engineDisplacement
            ?.toIntOrNull()
            ?.takeIf { it != 0 }
            ?.run { with(DecimalUtil) { "${decimalFormatString(this@run)}cc" } }
            ?: "해당없음"
        // Empty when the specification carries no macar.
        val engineTypeName = data.vehicleSpecificationMacar?.getFuelName().orEmpty()

        // The tire size falls back to a fixed label, and the inspection date is formatted with
        // DateUtil's default pattern or left null.
        return CarInfoUiModel(
            displacement = engineDisplacement,
            fuelType = engineTypeName,
            tireSize = vehicleServiceInfo?.tireFront ?: "정보없음",
            macarServerId = name,
            brandLogoImageUrl = brandIconUrl,
            displayCarModelName = carModelName,
            firstRegistrationDate = registrationDate,
            recallCount = recallData,
            inspectionDate = vehicleServiceInfo?.inspectionBegin?.toJavaLocalDate()
                ?.let { with(DateUtil) { toStringFormatDate(it) } },
        )
    }

    /**
     * Routes every UI intent either to a screen-type change, a navigation side effect or an
     * analytics log.
     */
    fun onIntent(intent: CarRegistrationInfoIntent) {
        when (intent) {
            CarRegistrationInfoIntent.StartMibevikClick -> {
                // Clicks made while the state is still Loading or Error are ignored.
                val state = uiState.value
                if (state is CarRegistrationInfoRootState.Success) {
                    postSideEffect(
                        CarRegistrationInfoSideEffect.NavigateToNext(
                            isFromSignUp = isFromSignUp,
                            macarServerId = state.carInfo.macarServerId,
                        ),
                    )
                }
            }
            is CarRegistrationInfoIntent.BackClick -> {
                // Back always returns to the car info card, whichever card is showing.
                updateType(Type.CarInfoCard)
            }
            is CarRegistrationInfoIntent.NextClick -> {
                val state = uiState.value
                if (state is CarRegistrationInfoRootState.Success) {
                    // An empty list also results from a failed maintenance fetch, so those users
                    // see the default card.
                    if (state.maintenanceInfo.maintenanceList.isEmpty()) {
                        updateType(Type.DefaultInfoCard)
                    } else {
                        updateType(Type.MaintenanceInfoCard)
                    }
                }
            }
            is CarRegistrationInfoIntent.ErrorPopupShow -> {
                // Each analytics intent checks isAppFirstFlow in its own coroutine, so onIntent
                // never suspends.
                viewModelScope.launch {
                    if (userRepository.isAppFirstFlow()) {
                        analyticsHelper.logFirstFlowErrorPopupShow(intent.errorCode)
                    }
                }
            }
            is CarRegistrationInfoIntent.RetryClick -> {
                // Navigation is posted first and does not wait for the first-flow check or the
                // logging.
                postSideEffect(CarRegistrationInfoSideEffect.NavigateToBack)
                viewModelScope.launch {
                    if (userRepository.isAppFirstFlow()) {
                        analyticsHelper.logFirstFlowErrorPopupClick(
                            type = intent.errorCode,
                            label = intent.buttonLabel,
                        )
                    }
                }
            }
            is CarRegistrationInfoIntent.ModelRegistrationClick -> {
                // The flag passed along is fixed at construction from the "from" argument.
                postSideEffect(
                    CarRegistrationInfoSideEffect.NavigateToCarModelRegistration(
                        isExistCar = isExistCar,
                    ),
                )
                viewModelScope.launch {
                    if (userRepository.isAppFirstFlow()) {
                        analyticsHelper.logFirstFlowErrorPopupClick(
                            type = intent.errorCode,
                            label = intent.buttonLabel,
                        )
                    }
                }
            }
            is CarRegistrationInfoIntent.LoadingDoneAnimationFinish -> {
                // After the loading animation, the car info card is shown.
                updateType(Type.CarInfoCard)
            }
            CarRegistrationInfoIntent.CarInfoCardShow -> {
                viewModelScope.launch {
                    if (userRepository.isAppFirstFlow()) {
                        analyticsHelper.logFirstFlowDataBasic()
                    }
                }
            }
            CarRegistrationInfoIntent.DefaultInfoCardShow -> {
                viewModelScope.launch {
                    if (userRepository.isAppFirstFlow()) {
                        analyticsHelper.logFirstFlowDataAlternative()
                    }
                }
            }
            CarRegistrationInfoIntent.LoadingCompleteShow -> {
                viewModelScope.launch {
                    if (userRepository.isAppFirstFlow()) {
                        analyticsHelper.logFirstFlowLoaded()
                    }
                }
            }
            CarRegistrationInfoIntent.LoadingShow -> {
                viewModelScope.launch {
                    if (userRepository.isAppFirstFlow()) {
                        analyticsHelper.logFirstFlowLoading()
                    }
                }
            }
            CarRegistrationInfoIntent.MaintenanceInfoCardShow -> {
                viewModelScope.launch {
                    if (userRepository.isAppFirstFlow()) {
                        analyticsHelper.logFirstFlowDataMaintenance()
                    }
                }
            }
        }
    }

    private fun updateType(type: Type) {
        screenType.update { type }
    }

    private fun postSideEffect(effect: CarRegistrationInfoSideEffect) {
        // Launching keeps postSideEffect non-suspending, and with the buffered channel, send
        // rarely suspends.
        viewModelScope.launch {
            _sideEffect.send(effect)
        }
    }

    companion object {
        /**
         * 33.3 km per day, used by expectedDistanceKm for both the maintenance request and the
         * displayed distance.
         */
        private const val AVERAGE_DAILY_DISTANCE_KM = 33.3
    }
}
