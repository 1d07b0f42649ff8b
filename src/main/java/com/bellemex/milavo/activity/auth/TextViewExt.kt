package com.bellemex.milavo.activity.auth

import android.text.Editable
import android.widget.TextView
import com.bellemex.milavo.TrackedBase

/**
 * The Kotlin form of TrackedActivity.afterTextChanged for the password screens: calls action with
 * the field's text after each edit (underlines removed). A missing field (null) is skipped.
 */
fun TextView?.afterTextChanged(action: (Editable) -> Unit) {
    TrackedBase().afterTextChanged(this) { action(it) }
}
