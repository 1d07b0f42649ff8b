// Stand-in for the Kakao SDK v1 auth (com.kakao.auth), which no registry serves; written from the app's calls.
package com.kakao.auth;

public enum AuthType {
    KAKAO_TALK, KAKAO_STORY, KAKAO_ACCOUNT, KAKAO_LOGIN_ALL
}
