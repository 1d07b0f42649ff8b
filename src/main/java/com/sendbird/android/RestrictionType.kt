package com.sendbird.android

/**
 * This represents the restriction applied to a [User]
 * from a group channel.
 */
public enum class RestrictionType(public val value: String) {
    /**
     * Restriction type is muted.
     */
    MUTED("muted"),

    /**
     * Restriction type is banned.
     */
    BANNED("banned");

    public companion object {
        @JvmStatic
        public fun from(value: String): RestrictionType? {
            // Matching is exact and case-sensitive; an unknown string yields null instead of
            // throwing.
            return values().firstOrNull { it.value == value }
        }
    }
}
