/*
 * Holds per-environment settings: a domain suffix and five strings read from Android resources.
 * Stage uses Prod's resource ids except for the DSN, which it shares with Dev. environment() picks
 * a constant by exact, case-sensitive name and falls back to Dev for anything else, including
 * null.
 */
package com.bellemex.milavo.util.enums;

import com.bellemex.milavo.R;
import com.bellemex.milavo.util.MilavoUtils;

public enum EnvironmentType {
    Dev("-dev",
            R.string.sendbird_app_id_dev,
            R.string.appsflyer_key_dev,
            R.string.sentry_dsn_dev,
            R.string.kakao_app_key,
            R.string.kakao_ad_track_id),
    Stage("-stage",
            R.string.sendbird_app_id,
            R.string.appsflyer_key,
            R.string.sentry_dsn_dev,
            R.string.kakao_app_key,
            R.string.kakao_ad_track_id),
    Prod("",
            R.string.sendbird_app_id,
            R.string.appsflyer_key,
            R.string.sentry_dsn,
            R.string.kakao_app_key,
            R.string.kakao_ad_track_id);

    private final String domainSuffix;
    private final String sendbirdAppId;
    private final String appsFlyerKey;
    private final String sentryDsn;
    private final String kakaoAppKey;
    private final String kakaoAddTrackId;

    /**
     * These resource lookups run when the enum class is first used. MilavoUtils.getString must
     * therefore work before any EnvironmentType access, and the values stay fixed after that.
     */
    EnvironmentType(String domainSuffix,
                    int sendbirdAppId,
                    int appsFlyerKey,
                    int sentryDsn,
                    int kakaoAppKey,
                    int kakaoAddTrackId) {
        this.domainSuffix = domainSuffix;
        this.sendbirdAppId = MilavoUtils.getString(sendbirdAppId);
        this.appsFlyerKey = MilavoUtils.getString(appsFlyerKey);
        this.sentryDsn = MilavoUtils.getString(sentryDsn);
        this.kakaoAppKey = MilavoUtils.getString(kakaoAppKey);
        this.kakaoAddTrackId = MilavoUtils.getString(kakaoAddTrackId);
    }

    public String getDomainSuffix() {
        return domainSuffix;
    }

    public String getSendbirdAppId() {
        return sendbirdAppId;
    }

    public String getAppsFlyerKey() { return appsFlyerKey; }

    public String getKakaoAppKey() { return kakaoAppKey; }

    public String getKakaoAddTrackId() { return kakaoAddTrackId; }

    public String getSentryDsn() { return sentryDsn; }

    /**
     * Removing the hyphen gives "dev" for Dev, "stage" for Stage and "" for Prod.
     */
    public String getSentryEnvironment() {
        return domainSuffix.replace("-", "");
    }

    public static EnvironmentType environment(String environment) {
        for(EnvironmentType type : values()) {
            // "Prod" matches here, but "prod" does not and yields Dev.
            if (type.name().equals(environment)) {
                return type;
            }
        }
        return EnvironmentType.Dev;
    }
}
