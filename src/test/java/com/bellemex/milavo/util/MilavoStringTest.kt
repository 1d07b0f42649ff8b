package com.bellemex.milavo.util

import org.junit.Assert.assertEquals
import org.junit.Test

/** The text rules that names and labels are shown by. */
class MilavoStringTest {
    @Test
    fun removeFirstWordTakesOutOnlyTheWord() {
        assertEquals("강남구 역삼동", MilavoString.removeFirstWord("서울 강남구 역삼동", "서울"))
        assertEquals("서울 역삼동", MilavoString.removeFirstWord("서울 강남구역삼동", "강남구"))
    }
}
