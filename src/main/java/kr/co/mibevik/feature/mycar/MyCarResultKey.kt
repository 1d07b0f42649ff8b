/*
 * Names the result key under which a diary id is passed back.
 */
package kr.co.mibevik.feature.mycar

object MyCarResultKey {
    const val RESULT_DIARY_ID = "diaryId"
}
