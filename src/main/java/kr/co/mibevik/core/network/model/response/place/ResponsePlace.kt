package kr.co.mibevik.core.network.model.response.place

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kr.co.mibevik.core.network.model.response.image.ResponseImage
import kr.co.mibevik.core.model.place.Place
import kr.co.mibevik.core.model.place.PlaceCategory
import kr.co.mibevik.core.model.place.PlaceContainer
import kr.co.mibevik.core.model.place.PlaceCoordinates
import kr.co.mibevik.core.model.place.PlaceCustomLabel
import kr.co.mibevik.core.model.place.PlaceDetail
import kr.co.mibevik.core.model.place.PlaceEvChargerInfo
import kr.co.mibevik.core.model.place.PlaceEvent
import kr.co.mibevik.core.model.place.PlaceEventFilter
import kr.co.mibevik.core.model.place.PlaceMilavoPick
import kr.co.mibevik.core.model.place.PlaceMechanic
import kr.co.mibevik.core.model.place.PlaceMechanicInfo
import kr.co.mibevik.core.model.place.PlaceProduct
import kr.co.mibevik.core.model.place.PlaceReliableMaintenance
import kr.co.mibevik.core.model.place.PlaceStatistic
import kr.co.mibevik.core.network.model.response.image.toDomain as toImageDomain

@Serializable
data class ResponsePlace(
    val serverId: Long,
    val placeCode: String? = null,
    val placeName: String,
    val tags: String? = null,
    val tagsFromSource: String? = null,
    val introduction: String? = null,
    val introductionFromSource: String? = null,
    val telephone: String = "",
    val telephoneFromSource: String = "",
    val companyCode: String? = null,
    val companyName: String? = null,
    val distance: Double = 0.0,
    @SerialName("confirmed")
    val isConfirmed: Boolean = false,
    @SerialName("trustedPartner")
    val isTrustedPartner: Boolean = false,
    val coordinates: ResponsePlaceCoordinates? = null,
    val products: List<ResponsePlaceProduct> = listOf(),
    val categories: List<ResponsePlaceCategory> = listOf(),
    val events: List<ResponsePlaceEvent> = listOf(),
    val details: List<ResponsePlaceDetail> = listOf(),
    val reliableMaintenance: ResponsePlaceReliableMaintenance? = null,
    val statistic: ResponsePlaceStatistic? = null,
    val milavoPick: ResponsePlaceMilavoPick? = null,
    val oilFilters: String? = null,
    val customLabel: ResponsePlaceCustomLabel? = null,
    val evChargerInfo: List<ResponsePlaceEvChargerInfo> = listOf(),
    val createTime: String = "",
    val deleteTime: String? = null,
    val images: List<ResponseImage> = listOf(),
    val logoImage: ResponseImage? = null,
    val reviewComment: String? = null,
    val mechanicInfo: ResponsePlaceMechanicInfo? = null,
)

/**
 * Copies the paging flags and the page size and number unchanged. It converts content entry by
 * entry, keeping the server's order, so an empty page gives an empty list.
 */
fun ResponsePlaceContainer.toDomain(): PlaceContainer {
    return PlaceContainer(
        content = content.map { it.toDomain() },
        isFirst = isFirst,
        isLast = isLast,
        isEmpty = isEmpty,
        size = size,
        number = number
    )
}

/**
 * Fields map one to one by name, except reviewComment, which becomes reviewSummaryPhrase. Nullable
 * nested objects go through ?. so an absent object stays null instead of throwing. Lists are
 * mapped element by element, so order is kept and an empty list stays empty. images and logoImage
 * go through the aliased toImageDomain, not the extensions in this file.
 */
fun ResponsePlace.toDomain(): Place {
    return Place(
        serverId = serverId,
        placeCode = placeCode,
        placeName = placeName,
        tags = tags,
        tagsFromSource = tagsFromSource,
        introduction = introduction,
        introductionFromSource = introductionFromSource,
        telephone = telephone,
        telephoneFromSource = telephoneFromSource,
        companyCode = companyCode,
        companyName = companyName,
        distance = distance,
        isConfirmed = isConfirmed,
        isTrustedPartner = isTrustedPartner,
        coordinates = coordinates?.toDomain(),
        products = products.map { it.toDomain() },
        categories = categories.map { it.toDomain() },
        events = events.map { it.toDomain() },
        details = details.map { it.toDomain() },
        reliableMaintenance = reliableMaintenance?.toDomain(),
        statistic = statistic?.toDomain(),
        milavoPick = milavoPick?.toDomain(),
        oilFilters = oilFilters,
        customLabel = customLabel?.toDomain(),
        evChargerInfo = evChargerInfo.map { it.toDomain() },
        createTime = createTime,
        deleteTime = deleteTime,
        images = images.map { it.toImageDomain() },
        logoImage = logoImage?.toImageDomain(),
        reviewSummaryPhrase = reviewComment,
        mechanicInfo = mechanicInfo?.toDomain()
    )
}

/**
 * Copies the address variants and the latitude and longitude unchanged. No parsing or range
 * checking of the coordinates happens here.
 */
internal fun ResponsePlaceCoordinates.toDomain(): PlaceCoordinates {
    return PlaceCoordinates(
        serverId = serverId,
        address = address,
        legalDistrictAddress = legalDistrictAddress,
        streetAddress = streetAddress,
        latitude = latitude,
        longitude = longitude,
        state = state,
        city = city
    )
}

/**
 * Price and priceUnitCode are copied as separate values. They are not combined or formatted here.
 */
internal fun ResponsePlaceProduct.toDomain(): PlaceProduct {
    return PlaceProduct(
        serverId = serverId,
        productCode = productCode,
        price = price,
        priceUnitCode = priceUnitCode,
        additionalInfo = additionalInfo
    )
}

internal fun ResponsePlaceCategory.toDomain(): PlaceCategory {

    return PlaceCategory(
        serverId = serverId,
        version = version,
        categoryCode = categoryCode
    )
}

internal fun ResponsePlaceEvent.toDomain(): PlaceEvent {
    return PlaceEvent(
        serverId = serverId,
        startTime = startTime,
        endTime = endTime,
        placeId = placeId,
        version = version,
        description = description,
        icon = icon,
        link = link,
        sequence = sequence,
        status = status,
        title = title,
        buttonText = buttonText,
        label = label,
        labelTag = labelTag,
        filters = filters.map { it.toDomain() }
    )
}

/**
 * Keeps the type and value pair exactly as received.
 */
internal fun ResponsePlaceEventFilter.toDomain(): PlaceEventFilter {
    return PlaceEventFilter(
        type = type,
        value = value
    )
}

/**
 * Passes version through alongside code and description, as the category conversion also does.
 */
internal fun ResponsePlaceDetail.toDomain(): PlaceDetail {
    return PlaceDetail(
        serverId = serverId,
        version = version,
        code = code,
        description = description
    )
}

/**
 * Straight copy of the four display fields.
 */
internal fun ResponsePlaceReliableMaintenance.toDomain(): PlaceReliableMaintenance {
    return PlaceReliableMaintenance(
        title = title,
        content = content,
        icon = icon,
        url = url
    )
}

/**
 * Every count is copied as sent, including the overall diaryCount. It is not recomputed from the
 * per-part diary counts, so any mismatch between them comes from the server. The timestamps keep
 * their wire format.
 */
internal fun ResponsePlaceStatistic.toDomain(): PlaceStatistic {
    return PlaceStatistic(
        serverId = serverId,
        airFilterDiaryCount = airFilterDiaryCount,
        batteryDiaryCount = batteryDiaryCount,
        brakeDiaryCount = brakeDiaryCount,
        oilDiaryCount = oilDiaryCount,
        sparkPlugDiaryCount = sparkPlugDiaryCount,
        tireDiaryCount = tireDiaryCount,
        wiperDiaryCount = wiperDiaryCount,
        diaryCount = diaryCount,
        domesticCarCount = domesticCarCount,
        exposeCount = exposeCount,
        importedCarCount = importedCarCount,
        likeCount = likeCount,
        reviewCount = reviewCount,
        viewCount = viewCount,
        ceoCommentCount = ceoCommentCount,
        latestReview = latestReview,
        createTime = createTime,
        updateTime = updateTime
    )
}

/**
 * Copies title and content unchanged.
 */
internal fun ResponsePlaceMilavoPick.toDomain(): PlaceMilavoPick {
    return PlaceMilavoPick(
        title = title,
        content = content
    )
}

/**
 * Keeps the used flag and the text together, so callers decide whether to show the text.
 */
internal fun ResponsePlaceCustomLabel.toDomain(): PlaceCustomLabel {
    return PlaceCustomLabel(
        used = used,
        text = text
    )
}

/**
 * types is handed over without conversion, while the other fields are copied one by one.
 */
internal fun ResponsePlaceEvChargerInfo.toDomain(): PlaceEvChargerInfo {
    return PlaceEvChargerInfo(
        id = id,
        status = status,
        output = output,
        lastUpdateTime = lastUpdateTime,
        types = types
    )
}

internal fun ResponsePlaceMechanicInfo.toDomain(): PlaceMechanicInfo {
    return PlaceMechanicInfo(
        mechanics = this.mechanics.map { it.toDomain() }
    )
}

/**
 * sequence is carried as a field. Nothing here sorts the mechanics by it.
 */
internal fun ResponsePlaceMechanic.toDomain(): PlaceMechanic {
    return PlaceMechanic(
        sequence = sequence,
        career = career,
        name = name,
        imageUrl = imageUrl
    )
}
