/*
 * Lists the five steps of the estimate request flow in order, with values 0 to 4, along with each
 * step's title, descriptions and button label. Contact, the last step, is the only one whose
 * button label differs from the rest.
 */
package com.bellemex.milavo.util.enums;

public enum EstimateRequestStep {
    Photo(0, "수리 부위 사진을\n3장 이상 추가해 주세요", "", "", "다음"),
    Requirements(1, "수리 부위에 대해\n간단히 설명해 주세요", "", "", "다음"),
    Region(2, "어느 지역에서\n견적을 받고 싶으세요?", "선택하신 지역과 가까운 업체에서\n견적을 보내드립니다.", "", "다음"),
    Options(3, "필요한 서비스를\n선택해 주세요", "", "", "다음"),
    Contact(4, "휴대폰 연락처를\n입력해 주세요", "견적서가 도착하면 카카오톡으로 알려드립니다.", "", "견적 요청하기");

    private final int value;
    private final String title, desc, subDesc, buttonTitle;

    EstimateRequestStep(int value, String title, String desc, String subDesc, String buttonTitle) {
        this.value = value;
        this.title = title;
        this.desc = desc;
        this.subDesc = subDesc;
        this.buttonTitle = buttonTitle;
    }

    public int getValue() {
        return value;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public String getSubDesc() {
        return subDesc;
    }

    public String getButtonTitle() {
        return buttonTitle;
    }

    public String getPath() {
        return name().toLowerCase();
    }

    /**
     * Turns the zero-based value into a one-based label; for example, Contact (4) returns "5".
     */
    public String getStepNumber() {
        return (value + 1) + "";
    }

    /**
     * Overloads the built-in valueOf(String) to look a step up by its value, and returns null for
     * anything outside 0 to 4.
     */
    public static EstimateRequestStep valueOf(int value) {
        for (EstimateRequestStep item : EstimateRequestStep.values()) {
            if (item.getValue() == value) {
                return item;
            }
        }

        return null;
    }
}
