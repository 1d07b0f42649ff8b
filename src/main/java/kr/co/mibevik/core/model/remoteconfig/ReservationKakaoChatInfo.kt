/*
 * Serializable remote-config text and chat link for a KakaoTalk reservation inquiry prompt; keys
 * absent from decoded data take these defaults, onoff being "off".
 */
package kr.co.mibevik.core.model.remoteconfig

import kotlinx.serialization.Serializable

@Serializable
data class ReservationKakaoChatInfo(
    val title: String = "문의하기",
    val message: String = "예약 또는 구매 변경, 환불, 취소에 대해 궁금하신 점은 카카오톡으로 문의해주세요.",
    val buttonText: String = "카카오톡 1:1 문의",
    val url: String = "https://support-chat.example/chat?channel=@helpdesk",
    val onoff: String = "off"
)
