/*
 * Renders MibevikEmptyState inside MibevikTheme under Robolectric and reads back the font size
 * laid out for its title and its description, to check that a titleStyle argument reaches only the
 * title. The compose rule runs inside a RuleChain whose outer step first registers
 * ComponentActivity with the shadow package manager, so the rule can launch its host activity.
 */
package kr.co.mibevik.designsystem.component

import android.app.Application
import android.content.ComponentName
import androidx.activity.ComponentActivity
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import kr.co.mibevik.designsystem.theme.MibevikTheme
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.junit.runners.model.Statement
import org.robolectric.Shadows.shadowOf

/** The empty state that error and coupon screens show: an icon, a title and a description. */
@RunWith(AndroidJUnit4::class)
class MibevikEmptyStateTest {
    /**
     * This has no rule annotation of its own: it runs only as the inner rule of chain, after the
     * activity is registered.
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

    private fun fontSize(text: String): TextUnit {
        val layouts = mutableListOf<TextLayoutResult>()
        // GetTextLayoutResult fills the list with the node's current layout, whose input style
        // holds the font size actually applied.
        rule.onNodeWithText(text).performSemanticsAction(SemanticsActions.GetTextLayoutResult) { it(layouts) }
        return layouts.first().layoutInput.style.fontSize
    }

    @Test
    fun aTitleStyleStylesTheTitleNotTheDescription() {
        rule.setContent {
            MibevikTheme {
                MibevikEmptyState(title = "제목", description = "설명", titleStyle = TextStyle(fontSize = 30.sp))
            }
        }
        assertEquals(30.sp, fontSize("제목"))
        // The description keeps the 15.sp it has without a title style, so the 30.sp override does
        // not spill over.
        assertEquals(15.sp, fontSize("설명"))
    }
}
