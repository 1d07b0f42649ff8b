package com.bellemex.milavo

import java.io.File
import org.junit.BeforeClass
import org.robolectric.annotation.Config

/**
 * The README's start on a small phone's screen (360x740 dp): a new user signs up, registers the car 34나5678 of the
 * shipped seeds and opens each tab of the main screen. The walk ends on a control that a finger cannot reach there
 * (0 px, off the screen, or under another control) or a text that does not show.
 */
@Config(qualifiers = "w360dp-h740dp")
class SmallPhoneWalkTest : StartHost() {
    companion object {
        @BeforeClass @JvmStatic
        fun startBackend() = StartHost.startBackend(File("stubs/backend/seeds"))
    }

    override val steps = "시작하기;다음;allow;123가 1234;=34나5678;확인;소유자 이름;=김민수;확인;다음;시작하기;back;다음;allow;다음에 하기;" +
        "정비 예약;내 차 관리;더보기;알림;홈"

    override val strict = true
}
