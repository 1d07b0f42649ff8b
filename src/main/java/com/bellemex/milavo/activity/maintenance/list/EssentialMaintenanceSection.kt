/*
 * Groups a car's maintenance into four bands. Each band has a display title, a kilometre range and
 * a month range. Lookup tries distance first and falls back to months only when no band matches
 * the distance.
 */
package com.bellemex.milavo.activity.maintenance.list

/**
 * In both ranges the base is inclusive and the limit is exclusive.
 */
enum class EssentialMaintenanceSection(
  val title: String,
  val baseDistance: Int,
  val limitDistance: Int,
  val baseMonth: Int,
  val limitMonth: Int,
) {
  Under20K(
    title = "0 - 2만km",
    baseDistance = 0,
    limitDistance = 20000,
    baseMonth = 1,
    limitMonth = 13,
  ),
  Under50K(
    title = "2만 - 5만km",
    baseDistance = 20000,
    limitDistance = 50000,
    baseMonth = 13,
    limitMonth = 37,
  ),
  Under100K(
    title = "5만 - 10만km",
    baseDistance = 50000,
    limitDistance = 100000,
    baseMonth = 37,
    limitMonth = 61,
  ),
  Over100K(
    title = "10만km 이상",
    baseDistance = 100000,
    limitDistance = 0,
    baseMonth = 61,
    limitMonth = 0,
  ),
  ;

  companion object {
    fun findByDistanceAndMonth(distance: Int, month: Int): EssentialMaintenanceSection? {
      // Examples: distance 35000 gives Under50K whatever the month. Distance 0 with month 20 skips
      // distance and matches Under50K through the month range 13 to 36.
      return findByDistance(distance) ?: findByMonth(month)
    }

    private fun findByDistance(distance: Int): EssentialMaintenanceSection? {
      return findByRange(distance) {
        it.baseDistance to it.limitDistance
      }
    }

    private fun findByMonth(month: Int): EssentialMaintenanceSection? {
      return findByRange(month) {
        it.baseMonth to it.limitMonth
      }
    }

    private fun findByRange(value: Int, range: (EssentialMaintenanceSection) -> Pair<Int, Int>): EssentialMaintenanceSection? {
      // Zero is treated as unknown. Negative values fall through to find and match no band, so
      // they also give null.
      if (value == 0) return null
      // Bands are checked in declaration order and do not overlap. For example, 20000 fails
      // Under20K because its limit is exclusive, and matches Under50K.
      return entries.find {
        val (base, limit) = range(it)
        // a limit of 0 means the section has no upper bound
        (limit > 0 && value in base until limit) || (limit == 0 && value >= base)
      }
    }
  }
}
