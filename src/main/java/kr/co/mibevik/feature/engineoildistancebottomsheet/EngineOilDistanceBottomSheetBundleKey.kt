/*
 * Bundle key that carries the diary id into the fragment.
 */
package kr.co.mibevik.feature.engineoildistancebottomsheet

object EngineOilDistanceBottomSheetBundleKey {
	const val ARGUMENT_DIARY_ID = "diaryId"
}
