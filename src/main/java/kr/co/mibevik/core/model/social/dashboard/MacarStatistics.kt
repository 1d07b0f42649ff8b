/*
 * Holds counts and scores; averageScore is a Double, while reviewScore is a whole Int.
 */
package kr.co.mibevik.core.model.social.dashboard

data class MacarStatistics(
    val count: Int,
    val reviewCount: Int,
    val reviewScore: Int,
    val averageScore: Double
)
