/*
 * Adds distance, visit, date, clsf and objectIds fields to a DbPlace record.
 */
package com.bellemex.milavo.db

class DbSpot : DbPlace() {
    @JvmField var distance: Double = 0.toDouble()
    @JvmField var visit: Int = 0
    @JvmField var date: String = ""
    @JvmField var clsf: Int = -1

    @JvmField var objectIds: List<String> = ArrayList()

}
