/*
 * Declare it as a JUnit rule so each test runs with Main replaced; the default unconfined
 * dispatcher runs launched coroutines eagerly until their first suspension.
 */
package kr.co.mibevik.core.testing.util

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.test.TestDispatcher
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import org.junit.rules.TestWatcher
import org.junit.runner.Description

/**
 * A JUnit TestRule that swaps the [Dispatchers.Main] used by coroutines.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class MainDispatcherRule(
    private val testDispatcher: TestDispatcher = UnconfinedTestDispatcher(),
) : TestWatcher() {

    /**
     * Runs before each test body.
     */
    override fun starting(description: Description) {
        Dispatchers.setMain(testDispatcher)
    }

    /**
     * TestWatcher calls finished whether the test passed or failed, so Main is always restored
     * before the next test.
     */
    override fun finished(description: Description) {
        Dispatchers.resetMain()
    }
}
