/*
 * Drives CarNumberInputScreen under Robolectric with a real CarNumberInputViewModel: it types a
 * plate into the text field, presses 확인, then checks what navigateToNext received. The view model
 * gets an empty SavedStateHandle, a no-op AnalyticsHelper and a proxy UserRepository. The
 * RuleChain registers ComponentActivity before the compose rule starts. Each test stores the
 * callback's argument in a local, so null means the screen never moved on.
 */
package kr.co.mibevik.feature.easystartflow.carnumberinput

import android.app.Application
import android.content.ComponentName
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import java.lang.reflect.Proxy
import kr.co.mibevik.core.analytics.AnalyticsEvent
import kr.co.mibevik.core.analytics.AnalyticsHelper
import kr.co.mibevik.core.data.repository.user.UserRepository
import kr.co.mibevik.designsystem.theme.MibevikTheme
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.junit.runners.model.Statement
import org.robolectric.Shadows.shadowOf

/** The first step of car registration: the car number screen with its view model. */
@RunWith(AndroidJUnit4::class)
class CarNumberInputScreenTest {
    /**
     * It runs only through chain below, not as its own rule.
     */
    val rule = createComposeRule()

    /** The compose rule's host activity comes with ui-test-manifest, which the app's manifest lacks. */
    @get:Rule
    val chain: RuleChain = RuleChain.outerRule { base, _ ->
        object : Statement() {
            override fun evaluate() {
                val app = ApplicationProvider.getApplicationContext<Application>()
                shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(app, ComponentActivity::class.java))
                base.evaluate()
            }
        }
    }.around(rule)

    /**
     * A dynamic proxy: isAppFirstFlow answers false, and every other UserRepository method returns
     * null.
     */
    private val users = Proxy.newProxyInstance(
        UserRepository::class.java.classLoader, arrayOf(UserRepository::class.java),
    ) { _, method, _ -> if (method.name == "isAppFirstFlow") false else null } as UserRepository

    private fun show(onNext: (String) -> Unit) = rule.setContent {
        MibevikTheme {
            CarNumberInputScreen(
                navigateToBack = {},
                navigateToNext = onNext,
                viewModel = CarNumberInputViewModel(SavedStateHandle(), object : AnalyticsHelper { override fun logEvent(event: AnalyticsEvent) {} }, users),
            )
        }
    }

    @Test
    fun aValidPlateGoesOnToTheOwnerNameStep() {
        var next: String? = null
        show { next = it }
        // hasSetTextAction matches the editable field, and onNode fails if more than one node
        // matches.
        rule.onNode(hasSetTextAction()).performTextInput("12가3456")
        rule.onNodeWithText("확인").performClick()
        // waitForIdle lets the click's state change and the navigation callback finish before next
        // is read.
        rule.waitForIdle()
        assertEquals("12가3456", next)
    }

    @Test
    fun anInvalidPlateIsFlaggedAndStays() {
        var next: String? = null
        show { next = it }
        // This is two digits short of the accepted plate, so the screen shows its error text and
        // never calls navigateToNext.
        rule.onNode(hasSetTextAction()).performTextInput("12가34")
        rule.onNodeWithText("확인").performClick()
        rule.waitForIdle()
        rule.onNodeWithText("차량번호를 다시 확인해 주세요").assertExists()
        assertNull(next)
    }
}
