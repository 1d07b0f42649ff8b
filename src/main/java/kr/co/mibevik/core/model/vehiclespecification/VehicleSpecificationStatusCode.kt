/*
 * Maps three-digit status code strings from a vehicle specification lookup to named outcomes, and
 * fromCode turns a raw code back into one of these entries.
 */
package kr.co.mibevik.core.model.vehiclespecification

enum class VehicleSpecificationStatusCode(val code: String) {
    SUCCESS("000"),
    UNAUTHORIZED_ACCESS("011"),
    INVALID_LINKAGE_CODE("012"),
    INVALID_RETURN_TYPE("013"),
    MISSING_REQUIRED_INFO("014"),
    MISMATCH_CAR_NUMBER_OR_OWNER_NAME("022"),
    NO_SPECIFICATION_INFO("101"),
    SOFA_MILITARY_VEHICLE("102"),
    VEHICLE_OVER_15_YEARS("103"),
    PARALLEL_IMPORT_VEHICLE("104"),
    COMMERCIAL_VEHICLE("105"),
    SPECIAL_PASSENGER_VEHICLE("106"),
    MOVING_VEHICLE("107"),
    QUERY_MODULE_ERROR("091"),
    SERVICE_ERROR("092"),
    MAX_REQUEST_LIMIT_EXCEEDED("093"),
    SERVICE_TIMEOUT("094"),
    SERVICE_ERROR_GENERIC("099"),
    /**
     * NONE is the entry fromCode falls back to when no other entry has a matching code.
     */
    NONE(""),
    ;

    companion object {

        /**
         * Searches the entries in order for an exact string match. For example, "093" gives
         * MAX_REQUEST_LIMIT_EXCEEDED, and an unlisted code such as "999" gives NONE, so this never
         * returns null.
         */
        fun fromCode(code: String): VehicleSpecificationStatusCode {
            return VehicleSpecificationStatusCode.entries.find { it.code == code }
                ?: VehicleSpecificationStatusCode.NONE
        }
    }
}
