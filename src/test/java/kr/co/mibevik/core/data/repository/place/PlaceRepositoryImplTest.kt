/*
 * Builds the app's Retrofit through NetworkModule, rebased onto a MockWebServer, and wraps its
 * PlaceApi in PlaceRepositoryImpl. Dispatchers.Unconfined makes getPlaceServerIds run on the test
 * thread inside runBlocking. The tests check the decoded id list, an empty list for a 204, the
 * request's path and query, and that an HTTP error reaches the caller.
 */
package kr.co.mibevik.core.data.repository.place

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kr.co.mibevik.core.network.api.PlaceApi
import kr.co.mibevik.core.network.di.NetworkModule
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.HttpException

/** The place lookup behind the reservation places, over HTTP as the app calls it. */
class PlaceRepositoryImplTest {
    private val server = MockWebServer().apply { start() }
    /**
     * newBuilder keeps what provideRetrofit configured and only swaps the base URL.
     */
    private val repository = PlaceRepositoryImpl(
        NetworkModule.provideRetrofit(NetworkModule.providesNetworkJson(), OkHttpClient())
            .newBuilder().baseUrl(server.url("/")).build()
            .create(PlaceApi::class.java),
        Dispatchers.Unconfined,
    )

    @After
    fun stop() = server.shutdown()

    private fun ids() = runBlocking { repository.getPlaceServerIds(1L, 2L, 37.5, 127.0) }

    @Test
    fun placeIdsAndAnEmptyAnswer() {
        server.enqueue(MockResponse().setBody("[3,5]"))
        server.enqueue(MockResponse().setResponseCode(204))
        assertEquals(listOf(3L, 5L), ids())
        assertEquals(emptyList<Long>(), ids())
        // takeRequest returns the first recorded request; the doubles are sent as 37.5 and 127.0.
        assertEquals("/place-v3/place/serverIds?productId=1&productGroupId=2&lat=37.5&lng=127.0",
            server.takeRequest().path)
    }

    @Test
    fun serverErrorReachesTheCaller() {
        server.enqueue(MockResponse().setResponseCode(500))
        val error = runCatching { ids() }.exceptionOrNull()
        assertTrue(error is HttpException && error.code() == 500)
    }
}
