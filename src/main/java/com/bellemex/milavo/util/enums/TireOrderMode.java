/*
 * Holds the display texts for each tire-fitting order option: a title, a multi-line description
 * and an extra note. StoreVisit has only a description and NONE has all three empty, so callers
 * get "" rather than null for missing text.
 */
package com.bellemex.milavo.util.enums;

public enum TireOrderMode {
    StoreVisit(
        "",
        "선택하신 장착점에 직접 방문해주세요.\n전문 장착점에서 타이어를 교체해드려요.",
        ""),
    Online(
            "교체대행 서비스",
            "키만 건네주세요. 픽업하여 타이어 교체 후\n다시 배달해드려요.",
            "(타이어 2본이상 장착시 무료)"),
    OnsiteVisit(
            "방문장착 서비스",
            "차량이 있는 곳에 전문가가 방문하여\n타이어를 교체해드립니다.",
            "(서울지역 한정, 타이어 2본이상 장착시 무료)"),
    NONE("", "", ""),
    ;

    private final String modeTitle;
    private final String modeDescription;
    private final String subDescription;

    TireOrderMode(String modeTitle,
                  String modeDescription,
                  String subDescription) {
        this.modeTitle = modeTitle;
        this.modeDescription = modeDescription;
        this.subDescription = subDescription;
    }

    public String getModeTitle() {
        return modeTitle;
    }

    public String getModeDescription() {
        return modeDescription;
    }

    public String getSubDescription() {
        return subDescription;
    }
}
