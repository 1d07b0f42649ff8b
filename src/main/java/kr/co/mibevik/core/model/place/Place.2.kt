package kr.co.mibevik.core.model.place

/**
 * Safe to call on null, which gives false; needs used exactly "Y" and non-empty text.
 */
fun PlaceCustomLabel?.isNewPlace(): Boolean =
    this != null && this.used == "Y" && this.text.isNotEmpty()
