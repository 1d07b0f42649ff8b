/*
 * Button callbacks for MilavoDialog; each defaults to doing nothing, so implementers override only
 * what they need.
 */
package com.bellemex.milavo.ui;

import androidx.annotation.NonNull;

public interface MilavoButtonCallback {
    default void onPositive(@NonNull MilavoDialog dialog) {}
    default void onNegative(@NonNull MilavoDialog dialog) {}
    default void onNeutral(@NonNull MilavoDialog dialog) {}
}
