/*
 * Maps each card-linking step to a numeric value, a button label and a homepage URL built through
 * SessionUtils.homepageUrl, and lets callers look a step up by its constant name with nameOf,
 * which falls back to NotUser.
 */
package com.bellemex.milavo.util.enums;

import com.bellemex.milavo.util.contextbase.SessionUtils;

@Deprecated
public enum HanaCardStep {

    /**
     * Each URL is built once, when the enum class is first initialized, so it holds whatever
     * homepageUrl returned at that moment.
     */
    NotUser(0, "카드 자세히 보기", SessionUtils.homepageUrl("/post/guide/hanacard_guide.html?app_flow=intro")),
    Unlinked(1, "확인", SessionUtils.homepageUrl("/post/guide/hanacard_phone.html?app_flow=start&status=unlinked")),
    Applied(2, "확인", SessionUtils.homepageUrl("/post/guide/hanacard_phone.html?app_flow=start")),
    PhoneConfirmed(3, "설정 바로가기", SessionUtils.homepageUrl("/post/guide/hanacard_complete.html?app_flow=waitcard")),
    Linked(4, "설정 바로가기", SessionUtils.homepageUrl("/post/guide/hanacard_complete.html?app_flow=getcard"));

    private final int value;
    private final String buttonText;
    private final String url;

    HanaCardStep(int value, String buttonText, String url) {
        this.value = value;
        this.buttonText = buttonText;
        this.url = url;
    }

    public int getValue() {
        return value;
    }

    public String getButtonText() {
        return buttonText;
    }

    public String getUrl() {
        return url;
    }

    /**
     * True for NotUser, Applied and PhoneConfirmed; false for Linked and Unlinked.
     */
    public boolean isWaitingCard() {
        return this != Linked && this != Unlinked;
    }

    /**
     * Compares the exact, case-sensitive constant name; an unknown or null name yields NotUser
     * instead of null.
     */
    public static HanaCardStep nameOf(String name) {
        for (HanaCardStep type : HanaCardStep.values()) {
            if (type.name().equals(name)) {
                return type;
            }
        }
        return NotUser;
    }

}
