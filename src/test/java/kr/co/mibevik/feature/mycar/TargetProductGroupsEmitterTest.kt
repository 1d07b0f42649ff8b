/*
 * Builds MyCarViewModel over reflection stubs and calls emitTargetProductGroups directly. Midway
 * it changes the location in the SavedStateHandle, to check that a failed product-group request
 * still emits and that loading continues for the next location. The stubs answer by method name or
 * argument alone, and the diary and report ones return null for everything.
 */
package kr.co.mibevik.feature.mycar

import androidx.lifecycle.SavedStateHandle
import androidx.test.ext.junit.runners.AndroidJUnit4
import java.lang.reflect.Proxy
import java.time.LocalDateTime
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import kr.co.mibevik.core.analytics.AnalyticsEvent
import kr.co.mibevik.core.analytics.AnalyticsHelper
import kr.co.mibevik.core.data.repository.diary.DiaryRepository
import kr.co.mibevik.core.data.repository.product.TargetProductRepository
import kr.co.mibevik.core.data.repository.report.ReportRepository
import kr.co.mibevik.core.data.repository.vehicle.VehicleRepository
import kr.co.mibevik.core.model.location.Location
import kr.co.mibevik.core.model.macar.Macar
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

/** The my-car screen's product groups, loaded for the current location and car. */
@RunWith(AndroidJUnit4::class)
class TargetProductGroupsEmitterTest {
    /**
     * Every interface call goes to answer with the method's name and arguments, or an empty array
     * for calls that have none.
     */
    private inline fun <reified T> stub(crossinline answer: (String, Array<Any?>) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            answer(method.name, args ?: emptyArray())
        } as T

    @Test
    fun aFailedLoadDoesNotStopTheLoadForTheNextLocation() = runBlocking {
        // This only fills the car's timestamps.
        val now = LocalDateTime.of(2025, 3, 5, 10, 0)
        val macar = Macar(
            serverId = 1, company = null, name = "아반떼", nick = null, birthday = null, photo = null, staple = 0, gear = 0,
            level = 0, tank = 0.0, fuelUnit = null, distanceUnit = null, efficiencyUnit = 0, type = 0, number = null,
            cc = 0.0, kpl = 0.0, tireF = null, tireR = null, baseDate = null, baseDistance = 0.0, memo = null,
            customYn = null, grade = null, standardId = null, firstRegistDate = null, createTime = now, updateTime = now,
            objectId = "car", socialId = null, images = emptyList(), imageUrl = null,
        )
        // The view model takes the location from this key, so setting it later acts as a location
        // change.
        val handle = SavedStateHandle(mapOf("location" to Location(37.5, 127.0)))
        val model = MyCarViewModel(
            handle,
            stub<VehicleRepository> { name, _ -> if (name == "getCurrentMacar") flowOf(macar) else null },
            // The first location's request fails, as with no network; the next location's succeeds.
            stub<TargetProductRepository> { _, args -> if (args[3] == 37.5) throw IllegalStateException("network") else emptyList<Any>() },
            stub<DiaryRepository> { _, _ -> null },
            stub<ReportRepository> { _, _ -> null },
            object : AnalyticsHelper { override fun logEvent(event: AnalyticsEvent) {} },
        )
        val emitted = mutableListOf<Any?>()
        // The emitter runs on the runBlocking thread, and the collector just records each value.
        val job = launch { model.emitTargetProductGroups(FlowCollector { emitted += it }, true) }
        // withTimeoutOrNull returns null instead of throwing, so a missing emission shows up in
        // the final assertion.
        withTimeoutOrNull(5000) { while (emitted.isEmpty()) delay(10) }
        // The new latitude 37.6 no longer matches the failing 37.5.
        handle["location"] = Location(37.6, 127.0)
        withTimeoutOrNull(5000) { while (emitted.size < 2 && job.isActive) delay(10) }
        job.cancel()
        // The first empty list comes from the failed request and the second from the successful
        // one. Had the failure ended the emitter, only one would arrive.
        assertEquals(listOf(emptyList<Any>(), emptyList<Any>()), emitted)
    }
}
