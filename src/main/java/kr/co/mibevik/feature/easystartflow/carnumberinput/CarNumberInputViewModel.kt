/*
 * Drives a car-plate entry screen. Intents arrive through onIntent and update three private state
 * flows, which are combined with a regex check of the text into one uiState for the view. The
 * starting text comes from saved state, and the "from" argument sets the flag sent with back
 * navigation. Next either pins the field invalid, or pins it valid and emits navigation; the next
 * text edit removes the pin.
 */
package kr.co.mibevik.feature.easystartflow.carnumberinput

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kr.co.mibevik.core.analytics.AnalyticsHelper
import kr.co.mibevik.core.data.repository.user.UserRepository
import kr.co.mibevik.feature.easystartflow.carnumberinput.ui.CarNumberTextFieldState

@HiltViewModel
internal class CarNumberInputViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val analyticsHelper: AnalyticsHelper,
    private val userRepository: UserRepository,
) : ViewModel() {
    val launchFrom: String? = savedStateHandle["from"]
    /**
     * A null argument, or any value without "SignUp", gives false; this flag is only passed in the
     * back-navigation effect.
     */
    private val isFromSignUp: Boolean = launchFrom?.contains("SignUp") ?: false

    private val initCarNumber: StateFlow<String> = savedStateHandle.getStateFlow(
        key = "car_number",
        initialValue = "",
    )

    /**
     * Seeded once from saved state; later edits are not written back under "car_number".
     */
    private val carNumber: MutableStateFlow<String> = MutableStateFlow(initCarNumber.value)
    private val isFocused: MutableStateFlow<Boolean> = MutableStateFlow(false)
    /**
     * NONE lets text and focus decide the field look. The two forced values are set only by
     * handleNextClick, and they override every other rule.
     */
    private val validationState: MutableStateFlow<ValidationState> = MutableStateFlow(ValidationState.NONE)

    /**
     * Two or three digits, one Hangul syllable, then four digits.
     */
    private val CAR_NUMBER_REGEX: Regex = "^\\d{2,3}[가-힣]\\d{4}$".toRegex()

    /**
     * Spaces are removed first. So "12가 3456" becomes "12가3456" and is Valid, "1가3456" (one
     * leading digit) is Invalid, and "   " is Empty.
     */
    private val carNumberValidation: Flow<CarNumberValidationResult> = carNumber.map { carNumber ->
        val carNumberNoSpace = carNumber.replace(" ", "")

        when {
            carNumberNoSpace.isEmpty() -> CarNumberValidationResult.Empty
            carNumberNoSpace.matches(CAR_NUMBER_REGEX) -> CarNumberValidationResult.Valid
            else -> CarNumberValidationResult.Invalid
        }
    }

    /**
     * Recomputed whenever text, focus, forced state or validation changes. The field state is
     * picked in this order: forced state, then focus (always VALID while typing), then empty text,
     * then the regex result.
     */
    val uiState: StateFlow<CarNumberInputUiState> =
        combine(
            carNumber,
            isFocused,
            validationState,
            carNumberValidation,
        ) { carNumber, isFocused, validationState, carNumberValidation ->

            val textFieldState =
                if (validationState == ValidationState.FORCE_INVALID) {
                    CarNumberTextFieldState.INVALID
                } else if (validationState == ValidationState.FORCE_VALID) {
                    CarNumberTextFieldState.VALID
                } else if (isFocused) {
                    CarNumberTextFieldState.VALID
                } else if (carNumber.isEmpty()) {
                    // Checks the raw text, so spaces-only input is not empty here. It validates as
                    // Empty and falls through to the final NO_FOCUS branch.
                    CarNumberTextFieldState.NO_FOCUS
                } else if (carNumberValidation == CarNumberValidationResult.Invalid) {
                    CarNumberTextFieldState.INVALID
                } else {
                    CarNumberTextFieldState.NO_FOCUS
                }

            // Passed on as isButtonVisible, so the button shows while the field is focused or
            // forced, but not in the NO_FOCUS look.
            val isBorderEnabled: Boolean = textFieldState != CarNumberTextFieldState.NO_FOCUS
            // Passed on as isButtonEnabled; the raw text is used, so a single space already counts
            // as non-empty.
            val isClearButtonVisible: Boolean = carNumber.isNotEmpty()

            val isValid: Boolean = carNumberValidation == CarNumberValidationResult.Valid

            CarNumberInputUiState(
                isLoading = false,
                carNumber = carNumber,
                textFieldState = textFieldState,
                isButtonVisible = isBorderEnabled,
                isButtonEnabled = isClearButtonVisible,
                isValid = isValid,
            )
        }.stateIn(
            scope = viewModelScope,
            started = SharingStarted.Lazily,
            initialValue = CarNumberInputUiState(
                carNumber = initCarNumber.value,
            ),
        )

    /**
     * The buffer holds effects sent while nothing collects, and receiveAsFlow hands each effect to
     * only one collector.
     */
    private val _sideEffect: Channel<CarNumberInputSideEffect> = Channel(Channel.BUFFERED)

    val sideEffect: Flow<CarNumberInputSideEffect> = _sideEffect.receiveAsFlow()

    fun onIntent(intent: CarNumberInputIntent) {
        when (intent) {
            is CarNumberInputIntent.ScreenShow -> {
                viewModelScope.launch {
                    // The event is logged only when the repository reports the app's first flow.
                    val isAppFirstFlow = userRepository.isAppFirstFlow()
                    if (isAppFirstFlow) {
                        analyticsHelper.logFirstFlowNumberInput()
                    }
                }
            }
            is CarNumberInputIntent.BackClick -> navigateToBackClick()
            is CarNumberInputIntent.NextClick -> handleNextClick()
            is CarNumberInputIntent.CarNumberChange -> {
                carNumber.update { intent.plateNumber }
                // Editing clears any forced state
                if (validationState.value != ValidationState.NONE) {
                    validationState.update { ValidationState.NONE }
                }
            }
            is CarNumberInputIntent.CarNumberFocusChange -> isFocused.update { intent.isFocused }
        }
    }

    private fun navigateToBackClick() {
        val sideEffect = CarNumberInputSideEffect.NavigateToBack(isFromSignUp)

        postSideEffect(sideEffect)
    }

    private fun handleNextClick() {
        // Reads the latest uiState snapshot instead of recomputing, so the decision follows the
        // last combined value.
        val uiState = uiState.value

        if (uiState.isValid) {
            // Pins the field VALID, so a later focus loss does not change its look.
            validationState.update { ValidationState.FORCE_VALID }
            val sideEffect = CarNumberInputSideEffect.NavigateToNext(uiState.carNumber)

            postSideEffect(sideEffect)
        } else {
            // Pins INVALID even if focus returns, until the next text change resets it.
            validationState.update { ValidationState.FORCE_INVALID }
        }
    }

    private fun postSideEffect(sideEffect: CarNumberInputSideEffect) {
        // send suspends when the buffer is full, so it runs in its own coroutine and onIntent
        // never waits on it.
        viewModelScope.launch {
            _sideEffect.send(sideEffect)
        }
    }

    sealed interface CarNumberValidationResult {
        data object Empty : CarNumberValidationResult

        data object Invalid : CarNumberValidationResult

        data object Valid : CarNumberValidationResult
    }

    private enum class ValidationState {
        NONE,
        FORCE_VALID,
        FORCE_INVALID,
    }
}
