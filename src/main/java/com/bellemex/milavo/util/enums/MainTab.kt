/*
 * Lists the five main bottom tabs with position, label, tracking label and icon; byIndex maps a
 * stored position back to a tab.
 */
package com.bellemex.milavo.util.enums

import com.bellemex.milavo.R

enum class MainTab(val index: Int, val menu: String, val trackingLabel: String, val iconRes: Int) {
    HOME(0, "홈", "Main", R.drawable.ic_home_fill),
    SERVICE(1, "정비 예약", "Service", R.drawable.ic_repair_fill),
    MYCAR(2, "내 차 관리", "MyCar", R.drawable.ic_car_fill),
    NOTIFY(3, "알림", "Notify", R.drawable.ic_alarm_fill),
    MORE(4, "더보기", "More", R.drawable.ic_more_hori);

    companion object {
        @JvmStatic
        fun byIndex(index: Int): MainTab {
            // An unknown index such as 7 or -1 yields HOME instead of throwing.
            return entries.find { it.index == index } ?: HOME
        }

        @JvmStatic
        fun defaultIndex(): Int = MyPrefs.AppNavigationMainDefaultPos.getInt(HOME.index)
    }
}
