package com.bellemex.milavo.activity.maintenance.list

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** Which section of the maintenance list an item without records goes to, by its period. */
class EssentialMaintenanceSectionTest {
    @Test
    fun distanceDecidesWithHalfOpenRanges() {
        assertEquals(EssentialMaintenanceSection.Under20K, EssentialMaintenanceSection.findByDistanceAndMonth(19999, 60))
        assertEquals(EssentialMaintenanceSection.Under50K, EssentialMaintenanceSection.findByDistanceAndMonth(20000, 6))
        assertEquals(EssentialMaintenanceSection.Under100K, EssentialMaintenanceSection.findByDistanceAndMonth(99999, 0))
        assertEquals(EssentialMaintenanceSection.Over100K, EssentialMaintenanceSection.findByDistanceAndMonth(250000, 0))
    }

    @Test
    fun monthDecidesOnlyWithoutDistance() {
        assertEquals(EssentialMaintenanceSection.Under20K, EssentialMaintenanceSection.findByDistanceAndMonth(0, 12))
        assertEquals(EssentialMaintenanceSection.Under50K, EssentialMaintenanceSection.findByDistanceAndMonth(0, 13))
        assertEquals(EssentialMaintenanceSection.Over100K, EssentialMaintenanceSection.findByDistanceAndMonth(0, 120))
        // Neither period: the item fits no section and is dropped from the list.
        assertNull(EssentialMaintenanceSection.findByDistanceAndMonth(0, 0))
    }
}
