/*
 * Feeds intents to PermissionRequestBottomSheetViewModel and reads the first side effect after
 * each. It checks the order: location request, notification request, then back, and counts the
 * analytics tags logged. Before each test the main dispatcher is swapped for an
 * UnconfinedTestDispatcher, and it is restored after, so the view model's main-dispatcher
 * coroutines run inside onIntent.
 */
package kr.co.mibevik.feature.permissionrequest.bottomsheet

import androidx.lifecycle.SavedStateHandle
import androidx.test.ext.junit.runners.AndroidJUnit4
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import kr.co.mibevik.core.analytics.AnalyticsEvent
import kr.co.mibevik.core.analytics.AnalyticsHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith

/** The permission request sheet: Next asks for location, then notifications, then closes. */
@RunWith(AndroidJUnit4::class)
@OptIn(ExperimentalCoroutinesApi::class)
class PermissionRequestBottomSheetViewModelTest {
    /**
     * This holds the tag of every event logged across the whole test.
     */
    private val events = mutableListOf<String>()
    private lateinit var model: PermissionRequestBottomSheetViewModel

    @Before
    fun setUp() {
        Dispatchers.setMain(UnconfinedTestDispatcher())
        model = PermissionRequestBottomSheetViewModel(
            SavedStateHandle(mapOf("from" to "Home")),
            object : AnalyticsHelper { override fun logEvent(event: AnalyticsEvent) { events += event.tag } },
        )
    }

    @After
    fun reset() = Dispatchers.resetMain()

    /**
     * first() suspends until sideEffect emits, so each call returns the effect of the intent just
     * sent.
     */
    private fun after(intent: PermissionRequestBottomSheetIntent) = runBlocking {
        model.onIntent(intent)
        model.sideEffect.first()
    }

    @Test
    fun eachAnswerLeadsToTheNextRequest() {
        assertEquals(PermissionRequestBottomSheetSideEffect.RequestLocationPermission, after(PermissionRequestBottomSheetIntent.BottomBarClick))
        // Granted, denied or already granted, location is followed by the notification request.
        for (answer in listOf(
            PermissionRequestBottomSheetIntent.LocationPermissionGrant,
            PermissionRequestBottomSheetIntent.LocationPermissionDeny,
            PermissionRequestBottomSheetIntent.LocationPermissionCancel,
        )) {
            // Each location answer, cancel included, leads to the notification request.
            assertEquals(PermissionRequestBottomSheetSideEffect.RequestNotificationPermission, after(answer))
        }
        // Seven intents are sent in all: the bottom bar click plus four grant or deny answers are
        // logged and the two cancels are not, which gives 5.
        for (answer in listOf(
            PermissionRequestBottomSheetIntent.NotificationPermissionGrant,
            PermissionRequestBottomSheetIntent.NotificationPermissionDeny,
            PermissionRequestBottomSheetIntent.NotificationPermissionCancel,
        )) {
            // Any notification answer ends with NavigateToBack.
            assertEquals(PermissionRequestBottomSheetSideEffect.NavigateToBack, after(answer))
        }
        // Only answers the user gave are logged; an existing grant (cancel) is not.
        assertEquals(5, events.size)
    }
}
