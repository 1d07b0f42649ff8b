package com.bellemex.milavo

import android.view.View
import android.view.ViewGroup

/** The view and every view under it, depth first. */
fun views(view: View): List<View> =
    listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()
