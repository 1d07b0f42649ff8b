/*
 * Turns user intents on the car-owner-name screen into state updates and one-shot navigation
 * events. The typed name and the chosen owner type live in two private flows. These are combined
 * with the fixed car number from navigation arguments into a single uiState. Navigation intents go
 * out through a buffered channel exposed as sideEffect. The screen-show intent only triggers
 * first-flow analytics.
 */
package kr.co.mibevik.feature.easystartflow.carownernameinput

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kr.co.mibevik.core.analytics.AnalyticsHelper
import kr.co.mibevik.core.data.repository.user.UserRepository
import kr.co.mibevik.feature.easystartflow.carownernameinput.ui.CarOwnerNameType

@HiltViewModel
class CarOwnerNameInputViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val userRepository: UserRepository,
    private val analyticsHelper: AnalyticsHelper,
) : ViewModel() {

    private val launchFrom = savedStateHandle.get<String>("from")
    /**
     * This is a substring match, so a "from" value of "SignUpFlow" gives true, and a missing
     * argument gives false.
     */
    private val isFromSignUp = launchFrom?.contains("SignUp") ?: false

    /**
     * A missing argument becomes an empty string, and that value is copied unchanged into every
     * state and NavigateToNext.
     */
    private val carNumber = savedStateHandle.get<String>("car_number") ?: ""

    /**
     * With BUFFERED, events sent while no collector is active wait in the buffer. receiveAsFlow
     * hands each event to only one collector, so it is consumed once.
     */
    private val _sideEffect = Channel<CarOwnerNameInputSideEffect>(Channel.BUFFERED)
    val sideEffect = _sideEffect.receiveAsFlow()

    private val ownerName = MutableStateFlow("")
    private val ownerNameType = MutableStateFlow(CarOwnerNameType.Personal)

    /**
     * Recomputed whenever either flow changes. The button is enabled only for a non-blank name, so
     * "  " leaves it disabled. Lazily starts the combine on the first subscriber and keeps it
     * running; until then value holds the initial state with an empty name.
     */
    val uiState: StateFlow<CarOwnerNameInputUiState> = combine(
        ownerName,
        ownerNameType,
    ) { name, type ->
        CarOwnerNameInputUiState(
            carNumber = carNumber,
            ownerName = name,
            ownerNameType = type,
            isButtonVisible = true,
            isButtonEnabled = name.isNotBlank(),
        )
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.Lazily,
        initialValue = CarOwnerNameInputUiState(carNumber = carNumber),
    )

    fun onIntent(intent: CarOwnerNameInputIntent) {
        when (intent) {
            is CarOwnerNameInputIntent.ScreenShow -> {
                // Runs each time ScreenShow arrives. The event is logged only while the repository
                // reports the app is in its first flow.
                viewModelScope.launch {
                    if (userRepository.isAppFirstFlow())
                        analyticsHelper.logFirstFlowNameInput()
                }
            }

            is CarOwnerNameInputIntent.BackClick -> navigateToBackClick()

            is CarOwnerNameInputIntent.NextClick -> navigateToNextClick()

            is CarOwnerNameInputIntent.CarOwnerNameTypeChange -> updateCarOwnerNameType(intent.type)

            is CarOwnerNameInputIntent.CarOwnerNameChange -> updateCarOwnerName(intent.ownerName)

            is CarOwnerNameInputIntent.ModelRegistrationClick -> navigateToCarModelRegistration()
        }
    }

    private fun navigateToBackClick() {
        postSideEffect(CarOwnerNameInputSideEffect.NavigateToBack)
    }

    private fun navigateToNextClick() {
        // Both values are taken from the latest uiState snapshot rather than the private flows.
        postSideEffect(
            CarOwnerNameInputSideEffect.NavigateToNext(
                carNumber = uiState.value.carNumber,
                ownerName = uiState.value.ownerName,
            )
        )
    }

    private fun updateCarOwnerNameType(type: CarOwnerNameType) {
        ownerNameType.update { type }
    }

    private fun updateCarOwnerName(name: String) {
        ownerName.update { name }
    }

    private fun navigateToCarModelRegistration() {
        postSideEffect(
            CarOwnerNameInputSideEffect.NavigateToCarModelRegistration(isFromSignUp)
        )
    }

    /**
     * Launching lets the synchronous intent handlers post events. The send itself suspends only if
     * the buffer is full.
     */
    private fun postSideEffect(sideEffect: CarOwnerNameInputSideEffect) {
        viewModelScope.launch {
            _sideEffect.send(sideEffect)
        }
    }
}
