/*
 * Builds a hard-coded sample state and renders RecommendReservationPlacesContainer with it, all
 * inside one composable lambda held by this object. Three PlaceWithRecommend entries share a
 * single PlaceCoordinates instance and differ in distance, isMajor, isVerified, visit count and
 * reviews. Each entry is wrapped in a RecommendReservationPlacesUiModel and placed in a Success
 * state with one PlaceAddress. The onIntent handler is a no-op, so interactions in this rendering
 * change nothing.
 */
package kr.co.mibevik.feature.recommendreservation.places

import androidx.compose.runtime.Composable
import kr.co.mibevik.core.model.image.Image
import kr.co.mibevik.core.model.place.PlaceAddress
import kr.co.mibevik.core.model.place.PlaceCarStatistic
import kr.co.mibevik.core.model.place.PlaceCoordinates
import kr.co.mibevik.core.model.place.PlaceWithRecommend
import kr.co.mibevik.feature.recommendreservation.places.model.RecommendReservationPlacesUiModel

object `ComposableSingletons$RecommendReservationPlacesScreenKt` {
  /**
   * The sample covers the item variants: the review lists hold two, zero and one entries, and only
   * the entry with serverId 1L is marked as selected by the map step below.
   */
  internal val lambda_1: @Composable () -> Unit = {
      val placeAddress = PlaceAddress(
          address = "경기도 성남시 판교로",
          state = "경기도",
          city = "성남시",
      )
      val placeCoordinates = PlaceCoordinates(
          address = "예시시 예시구 예시로 1번길",
      )
      val places = listOf(
          PlaceWithRecommend(
              serverId = 1L,
              name = "예시카센터 중앙점1",
              distance = 12.15,
              coordinates = placeCoordinates,
              carStatistic = PlaceCarStatistic(0L, likeCount = 1234, visitedCount = 1200),
              isMajor = true,
              isVerified = false,
              reviews = listOf("아반떼 1위", "가장 가까워요"),
              image = Image(url = "www"),
          ),
          PlaceWithRecommend(
              serverId = 2L,
              name = "예시카센터 중앙점2",
              distance = 13.15,
              coordinates = placeCoordinates,
              carStatistic = PlaceCarStatistic(0L, likeCount = 1234, visitedCount = 1200),
              isMajor = false,
              isVerified = true,
              reviews = emptyList(),
              image = Image(url = "www"),
          ),
          PlaceWithRecommend(
              serverId = 3L,
              name = "예시카센터 중앙점3",
              distance = 14.15,
              coordinates = placeCoordinates,
              carStatistic = PlaceCarStatistic(0L, likeCount = 1234, visitedCount = 1500),
              isMajor = false,
              isVerified = false,
              reviews = listOf("리뷰 1위"),
              image = Image(url = "www"),
          ),
      ).map { place ->
          RecommendReservationPlacesUiModel(
              place,
              isSelected = place.serverId == 1L,
          )
      }
      val recommendReservationPlacesUiState = RecommendReservationPlacesUiState.Success(
          placeAddress = placeAddress,
          places = places,
      )

      RecommendReservationPlacesContainer(
          uiState = recommendReservationPlacesUiState,
          onIntent = {},
      )
  }
}
