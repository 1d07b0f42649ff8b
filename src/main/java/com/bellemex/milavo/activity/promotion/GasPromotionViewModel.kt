/*
 * Backs the gas promotion screen by turning a saved "url" argument into screen state and running a
 * diary sync on request. uiState follows the saved-state URL flow and adds the current macar
 * server id as a query parameter. onIntent dispatches to syncDiary. On success, the server
 * callback refreshes local diary data and then queues a one-shot refresh event on sideEffect.
 */
package com.bellemex.milavo.activity.promotion

import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bellemex.milavo.realm.helper.RealmAs
import com.bellemex.milavo.server.helper.Server
import com.bellemex.milavo.server.helper.ServerDataCallback
import com.bellemex.milavo.util.DiaryUtils
import com.bellemex.milavo.util.MacarUtils
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

class GasPromotionViewModel(
    savedStateHandle: SavedStateHandle
): ViewModel() {
    /**
     * Lazily starts collecting at the first subscriber and stays active for the view model's life.
     * Until the first mapped value arrives, collectors see the default loading state.
     */
    val uiState: StateFlow<GasPromotionUiState> = savedStateHandle
        .getStateFlow<String?>("url", null)
        .map { url ->
            GasPromotionUiState(
                isLoading = false,
                url = url?.let {
                    // For example, a URL with query a=1 becomes a=1&macarId=42 when serverId() is
                    // 42. A null url stays null.
                    Uri.parse(it)
                        .buildUpon()
                        .appendQueryParameter("macarId", MacarUtils.shared().serverId().toString())
                        .build()
                        .toString()
                }
            )
        }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.Lazily,
            initialValue = GasPromotionUiState()
        )

    // SideEffect
    private val _sideEffect = Channel<GasPromotionSideEffect>(Channel.BUFFERED)
    /**
     * Because this is a buffered channel, each event goes to one collector once. Events sent while
     * nothing collects wait in the buffer.
     */
    val sideEffect: Flow<GasPromotionSideEffect> = _sideEffect.receiveAsFlow()

    fun onIntent(intent: GasPromotionIntent) {
        when (intent) {
            is GasPromotionIntent.SyncDiary -> syncDiary()
        }
    }

    private fun syncDiary() {
        Server.sync(object : ServerDataCallback() {
            override fun success(message: String) {
                // The diary list is rebuilt first because the history update reads it on the next
                // line. The returned helper is closed right after.
                DiaryUtils.shared().setDiaryList()
                RealmAs.history().updateHistories(DiaryUtils.shared().getDiaryList()).close()

                viewModelScope.launch {
                    postSideEffect(GasPromotionSideEffect.SendHomeDiaryRefresh)
                }
            }
        }).fetchUpdatedData("diary")
    }

    private fun postSideEffect(sideEffect: GasPromotionSideEffect) {
        viewModelScope.launch { _sideEffect.send(sideEffect) }
    }
}
