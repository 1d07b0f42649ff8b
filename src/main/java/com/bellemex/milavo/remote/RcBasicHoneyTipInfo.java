/*
 * Turns the remote config list "basic_honey_tip_info" into notification items by reusing DbNotify
 * as the base type. getBasicHoneyTips returns the regular tips whose filters match a car.
 * getOnBoardingItem returns the first onboarding tip, but only within a three-day window measured
 * from a timestamp kept in Prefs under "app_home_onboarding_timestamp". expireOnBoardingItem
 * rewrites that same timestamp, which makes the key the state shared by the last two methods.
 */
package com.bellemex.milavo.remote;

import com.fasterxml.jackson.core.type.TypeReference;
import com.bellemex.milavo.db.DbMacar;
import com.bellemex.milavo.db.DbNotify;
import com.bellemex.milavo.list.NotifyListItem;
import com.bellemex.milavo.util.DateUtils;
import com.bellemex.milavo.util.NotiStub;
import com.bellemex.milavo.util.NotificationUtils;
import com.bellemex.milavo.util.ObjectUtils;
import com.pixplicity.easyprefs.library.Prefs;

import java.util.ArrayList;
import java.util.List;

public class RcBasicHoneyTipInfo extends DbNotify {
    // 사용자 초기 데이터인지 확인하기
    private boolean onBoarding;
    // 알림을 전달할 연료타입 설정
    private List<String> fuelTypeFilters;
    // 알림을 전달할 차종 설정
    private List<String> carTypeFilters;

    /**
     * The filter lists start empty, so an entry whose JSON omits them matches every car.
     */
    public RcBasicHoneyTipInfo() {
        super();
        onBoarding = false;
        fuelTypeFilters = new ArrayList<>();
        carTypeFilters = new ArrayList<>();
    }

    public static List<RcBasicHoneyTipInfo> getList() {
        return RemoteConfigUtils.getInstance().getConfigList("basic_honey_tip_info", new TypeReference<List<RcBasicHoneyTipInfo>>() {});
    }

    public static List<DbNotify> getBasicHoneyTips(DbMacar macar) {
        List<DbNotify> result = new ArrayList<>();
        // The result is an empty list, never null, when the config has no entries or nothing
        // matches.
        List<RcBasicHoneyTipInfo> basicDataList = getList();
        if (!ObjectUtils.isEmpty(basicDataList)) {
            for (RcBasicHoneyTipInfo basicHoneyTip : basicDataList) {
                if (basicHoneyTip.isOnBoarding()) continue;
                boolean matchFuelType = ObjectUtils.isEmpty(basicHoneyTip.fuelTypeFilters) || basicHoneyTip.fuelTypeFilters.contains(macar.fuelType());
                // The car type is turned into decimal text with "" + macar.type, so a filter entry
                // "2" matches type 2.
                boolean matchCarType = ObjectUtils.isEmpty(basicHoneyTip.carTypeFilters) || basicHoneyTip.carTypeFilters.contains("" + macar.type);
                if (matchFuelType && matchCarType) {
                    result.add(basicHoneyTip);
                }
            }
        }
        return result;
    }

    public static NotifyListItem getOnBoardingItem() {
        List<RcBasicHoneyTipInfo> basicDataList = getList();
        if (!ObjectUtils.isEmpty(basicDataList)) {
            for (RcBasicHoneyTipInfo basicHoneyTip : basicDataList) {
                if (!basicHoneyTip.isOnBoarding()) continue;

                // 최초 기록된 시간을 기준으로 3일만 표시
                long basis = Prefs.getLong("app_home_onboarding_timestamp", 0L);
                if (basis <= 0) {
                    basis = DateUtils.getNowTimestamp(0);
                    Prefs.putLong("app_home_onboarding_timestamp", basis);
                }
                // 3 days in milliseconds: 1000 * 60 * 60 * 24 * 3 = 259,200,000 added to the
                // basis.
                long limit = basis + 1000L * 60 * 60 * 24 * 3;

                // Once the window has passed, this returns null immediately instead of trying any
                // later onboarding entries.
                if (DateUtils.getNowTimestamp(0) > limit) return null;

                NotiStub notiStub = NotificationUtils.getNotiStub(basicHoneyTip);
                // An onboarding entry without a stub is skipped, so the next onboarding entry in
                // the list gets a chance.
                if (notiStub == null) continue;
                return new NotifyListItem(notiStub, basicHoneyTip);
            }
        }
        return null;
    }

    public static void expireOnBoardingItem() {
        // Stores getNowTimestamp(-24 * 3) as the basis. Because that value is nonzero,
        // getOnBoardingItem keeps it rather than resetting it, and the item disappears if that
        // offset places the basis more than three days back.
        Prefs.putLong("app_home_onboarding_timestamp", DateUtils.getNowTimestamp(-24 * 3));
    }

    public boolean isOnBoarding() {
        return onBoarding;
    }

    public void setOnBoarding(boolean onBoarding) {
        this.onBoarding = onBoarding;
    }

    public List<String> getFuelTypeFilters() {
        return fuelTypeFilters;
    }

    public void setFuelTypeFilters(List<String> fuelTypeFilters) {
        this.fuelTypeFilters = fuelTypeFilters;
    }

    public List<String> getCarTypeFilters() {
        return carTypeFilters;
    }

    public void setCarTypeFilters(List<String> carTypeFilters) {
        this.carTypeFilters = carTypeFilters;
    }
}
