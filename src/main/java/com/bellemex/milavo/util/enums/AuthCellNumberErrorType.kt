/*
 * Pairs each phone-number verification failure case with the Korean message shown to the user,
 * read through its message property.
 */
package com.bellemex.milavo.util.enums

enum class AuthCellNumberErrorType(val message: String) {
    InputNumber("휴대폰 번호 11자리를 입력해주세요."),
    InputAuthCode("인증번호 4자리를 입력해주세요."),

    AuthCodeExpired("인증번호 입력 시간이 지났어요. 인증번호를 다시 요청해주세요."),
    AuthCodeInvalid("인증번호가 틀렸어요. 다시 입력해주세요."),

    AuthCodeRequestLimit("30초 후에 인증번호를 다시 받을 수 있어요."),
    AuthCodeRequestFail("인증번호 요청에 실패했습니다.");
}
