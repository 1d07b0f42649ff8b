/*
 * Lists the events the car registration info screen can handle: showing loading, completion and
 * error popups, choosing which info card to show, the end of the loading-done animation, and user
 * clicks.
 */
package kr.co.mibevik.feature.easystartflow.carregistrationinfo

sealed interface CarRegistrationInfoIntent {

    data object LoadingShow : CarRegistrationInfoIntent

    data object LoadingCompleteShow : CarRegistrationInfoIntent

    data class ErrorPopupShow(
        val errorCode: String,
    ) : CarRegistrationInfoIntent

    data object DefaultInfoCardShow : CarRegistrationInfoIntent

    data object CarInfoCardShow : CarRegistrationInfoIntent

    data object MaintenanceInfoCardShow : CarRegistrationInfoIntent

    data object LoadingDoneAnimationFinish : CarRegistrationInfoIntent

    /**
     * Retry and model registration clicks carry both the error code and the tapped button's label,
     * whereas the error popup carries only the code.
     */
    data class RetryClick(
        val errorCode: String,
        val buttonLabel: String,
    ) : CarRegistrationInfoIntent

    data class ModelRegistrationClick(
        val errorCode: String,
        val buttonLabel: String,
    ) : CarRegistrationInfoIntent

    data object StartMibevikClick : CarRegistrationInfoIntent

    data object NextClick : CarRegistrationInfoIntent

    data object BackClick : CarRegistrationInfoIntent
}
