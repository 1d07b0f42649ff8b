/*
 * Owner kinds, each paired with its display label.
 */
package kr.co.mibevik.feature.easystartflow.carownernameinput.ui

enum class CarOwnerNameType(
    val text: String
) {
    Personal(text = "개인"),
    Corporate(text = "법인/리스")
}
