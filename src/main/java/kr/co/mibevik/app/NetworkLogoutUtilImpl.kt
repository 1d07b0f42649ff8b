/*
 * Turns session-expiry signals into one navigation to LoginActivity. onSessionExpired emits into a
 * shared flow whose collector starts on the main dispatcher when the singleton is built. The
 * collector debounces by two seconds and then opens LoginActivity in a cleared new task, so a
 * burst of expiry calls from parallel requests opens the login screen once.
 */
package kr.co.mibevik.app

import android.content.Context
import android.content.Intent

import com.bellemex.milavo.activity.auth.LoginActivity

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch

import kr.co.mibevik.core.common.di.annotation.MibevikDispatcher
import kr.co.mibevik.core.common.di.annotation.MibevikDispatchers
import kr.co.mibevik.core.network.util.NetworkLogoutUtil

@Singleton
class NetworkLogoutUtilImpl @Inject constructor(
  @ApplicationContext internal val context: Context,
  @MibevikDispatcher(MibevikDispatchers.Main) private val mainDispatcher: CoroutineDispatcher,
) : NetworkLogoutUtil {
  /**
   * Uses replay 0 and no extra buffer, so a value emitted while no collector is subscribed is
   * dropped.
   */
  private val sessionExpired = MutableSharedFlow<Unit>()

  /**
   * Runs at construction so the collector exists before any onSessionExpired call can arrive.
   */
  init {
    collectSessionExpired()
  }

  private fun collectSessionExpired() {
    CoroutineScope(mainDispatcher).launch {
      // With a 2000 ms debounce, emissions at 0, 500 and 1500 ms give one event at about 3500 ms,
      // and collectLatest cancels a handler that is still running if a newer value arrives.
      sessionExpired
        .debounce(SESSION_EXPIRED_DEBOUNCE)
        .collectLatest {
          Intent(context, LoginActivity::class.java).apply {
            // NEW_TASK is needed to start an activity from an application Context, and CLEAR_TASK
            // with it removes existing activities so login becomes the task's only screen.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
            // LoginActivity reads these extras by key, so the strings must match on the receiving
            // side.
            putExtra("from", "Expired")
            putExtra("exist_user", false)
            context.startActivity(this)
          }
        }
    }
  }

  /**
   * May suspend until the collector has taken the value.
   */
  override suspend fun onSessionExpired() {
    sessionExpired.emit(Unit)
  }

  companion object {
    private const val SESSION_EXPIRED_DEBOUNCE = 2000L
  }
}
