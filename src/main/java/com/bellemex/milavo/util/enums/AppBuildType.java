package com.bellemex.milavo.util.enums;

public enum AppBuildType {
    Debug,      // 개발 환경
    Stage,      // 스테이지 환경
    Release;

    /**
     * 빌드 구분 반환 (Release 값이 있으면 Release, 없으면 Debug)
     */
    public static AppBuildType buildType() {
        // Release is declared, so this always returns it; Debug only if no constant is named
        // "release".
        for (AppBuildType type : values()) {
            if (type.name().equalsIgnoreCase("release")) {
                return type;
            }
        }
        return Debug;
    }
}
