package kr.co.mibevik.core.network.model.response.carisyou

import kr.co.mibevik.core.data.repository.vehicle.VehicleSpecificationResult
import kr.co.mibevik.core.model.vehiclespecification.VehicleSpecificationStatusCode
import kr.co.mibevik.core.network.di.NetworkModule
import kotlinx.datetime.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** The car registration lookup: the server's answer read as the app reads it. */
class ResponseCarInfoTest {
    private val json = NetworkModule.providesNetworkJson()

    /**
     * Every body goes through the Json configuration the app provides. So the tolerance for keys
     * such as unknownField, or for a null kplRange, is the app's own, not the test's.
     */
    private fun decode(body: String) = json.decodeFromString(ResponseCarInfo.serializer(), body).toDomain()

    @Test
    fun successCodeGivesTheSpecificationWithItsCar() {
        val result = decode(
            """{"serverId":7,"statusCode":"000","brand":"현대","car":"아반떼","model":"CN7","macarServerId":31,
               "kplRange":null,"unknownField":1,
               "macar":{"serverId":31,"nick":"my car","name":"아반떼","staple":"2","tire_f":"225/45R17",
                        "base_date":"2020.03.05","type":"x","kpl":"13.5","number":"12가3456"}}"""
        )
        // A non-Success result fails here with a ClassCastException rather than an assertion
        // message.
        val spec = (result as VehicleSpecificationResult.Success).data
        assertEquals(7L, spec.serverId)
        assertEquals("아반떼", spec.car)
        // Absent or null fields take defaults: the missing fuel reads "", and the null kplRange
        // reads "0".
        assertEquals("", spec.fuel)
        assertEquals("0", spec.kplRange)
        assertEquals(31L, spec.macarServerId)
        val macar = spec.vehicleSpecificationMacar!!
        assertEquals("225/45R17", macar.tireF)
        assertEquals("2", macar.staple)
        assertEquals(LocalDate(2020, 3, 5), macar.baseDate)
        // The non-numeric type "x" becomes 0, and the string kpl "13.5" becomes the Double 13.5.
        assertEquals(0, macar.type)
        assertEquals(13.5, macar.kpl, 0.0)
        assertEquals("12가3456", macar.number)
        assertEquals("", macar.company)
        assertNull(macar.deleteTime)
    }

    @Test
    fun otherCodesAreBusinessErrorsWithTheirStatus() {
        assertEquals(
            VehicleSpecificationResult.BusinessError(VehicleSpecificationStatusCode.MISMATCH_CAR_NUMBER_OR_OWNER_NAME, "불일치"),
            decode("""{"statusCode":"022","statusMessage":"불일치"}"""),
        )
        // The unknown code "555" falls back to NONE, and the missing statusMessage becomes "".
        assertEquals(
            VehicleSpecificationResult.BusinessError(VehicleSpecificationStatusCode.NONE, ""),
            decode("""{"statusCode":"555"}"""),
        )
        // An empty object has no status code and still decodes to BusinessError, never Success.
        assertTrue(decode("{}") is VehicleSpecificationResult.BusinessError)
    }
}
