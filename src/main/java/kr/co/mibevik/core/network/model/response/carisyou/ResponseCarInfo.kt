package kr.co.mibevik.core.network.model.response.carisyou

import kr.co.mibevik.core.data.repository.vehicle.VehicleSpecificationResult
import kr.co.mibevik.core.model.vehiclespecification.VehicleSpecification
import kr.co.mibevik.core.model.vehiclespecification.VehicleSpecificationStatusCode

fun ResponseCarInfo.toDomain(): VehicleSpecificationResult<VehicleSpecification> {
    // The branch depends only on isSuccess. On success, statusCode, statusDetail and statusMessage
    // are still copied into the specification, so callers can read them in either case.
    return if (isSuccess) {
        // Most text fields fall back to "" when null, but kplRange falls back to "0". The two ids
        // fall back to 0L, and a null macar stays null. Fields such as socialId, createTime and
        // ownerName pass through unchanged.
        VehicleSpecificationResult.Success(
            VehicleSpecification(
                serverId = this.serverId ?: 0L,
                createTime = createTime,
                vehicleNumber = vehicleNumber,
                ownerName = ownerName,
                statusCode = statusCode,
                statusDetail = statusDetail,
                statusMessage = statusMessage,
                importYn = importYn,
                yearType = yearType,
                productionYear = productionYear,
                brandNo = brandNo ?: "",
                brand = brand ?: "",
                carNo = carNo ?: "",
                car = car ?: "",
                modelNo = modelNo ?: "",
                model = model ?: "",
                fuel = fuel ?: "",
                engineSize = engineSize ?: "",
                transmission = transmission ?: "",
                externalShape = externalShape ?: "",
                person = person ?: "",
                engineForm = engineForm ?: "",
                representativeImage = representativeImage ?: "",
                inspectionValidDate = inspectionValidDate ?: "",
                vin = vin ?: "",
                registeredDate = registeredDate ?: "",
                fuelRate = fuelRate ?: "",
                tireFront = tireFront ?: "",
                tireBack = tireBack ?: "",
                socialId = socialId,
                macarServerId = macarServerId ?: 0L,
                kplRange = kplRange ?: "0",
                vehicleSpecificationMacar = macar?.toDomain()
            )
        )
    } else {
        // A null statusCode maps to NONE without calling fromCode, and a null message becomes "".
        VehicleSpecificationResult.BusinessError(
            statusCode?.let { VehicleSpecificationStatusCode.fromCode(it) } ?: VehicleSpecificationStatusCode.NONE,
            statusMessage ?: ""
        )
    }
}
