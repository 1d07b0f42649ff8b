package kr.co.mibevik.designsystem.icon

import androidx.annotation.DrawableRes
import kr.co.mibevik.designsystem.R

object MibevikIcons {

    /**
     * Both All and Brand hold this same object, so neither one limits which icons can be reached.
     */
    val All = MibevikIcons
    val Brand = MibevikIcons

    /**
     * resourceId must name a drawable resource, as the annotation requires.
     */
    interface Icon {

        /**
         * Drawable resource ID
         */
        @get:DrawableRes
        val resourceId: Int
    }

    /**
     * An [Icon] that is used as a system icon.
     *
     * @param resourceId the drawable resource ID of the icon
     */
    sealed class SystemIcon(
        @DrawableRes override val resourceId: Int
    ) : Icon {

        /**
         * Each entry is a data object, so its toString is the bare name, such as "Notice", and
         * every exhaustive when over SystemIcon must get a new branch whenever an entry is added.
         */
        data object Notice : SystemIcon(
            resourceId = R.drawable.ic_notice
        )

        /**
         * A filled variant is its own object with its own drawable, not a flag on the outline
         * icon.
         */
        data object RepairFill : SystemIcon(
            resourceId = R.drawable.ic_repair_fill
        )

        data object Profile : SystemIcon(
            resourceId = R.drawable.ic_profile
        )

        data object Search : SystemIcon(
            resourceId = R.drawable.ic_search
        )

        data object KeyFill : SystemIcon(
            resourceId = R.drawable.ic_key_fill
        )

        data object Key : SystemIcon(
            resourceId = R.drawable.ic_key
        )

        data object MoreHori : SystemIcon(
            resourceId = R.drawable.ic_more_hori
        )

        data object MoreVert : SystemIcon(
            resourceId = R.drawable.ic_more_vert
        )

        data object SendFill : SystemIcon(
            resourceId = R.drawable.ic_send_fill
        )

        data object Plus : SystemIcon(
            resourceId = R.drawable.ic_plus
        )

        data object ParkingFill : SystemIcon(
            resourceId = R.drawable.ic_parking_fill
        )

        data object Parking : SystemIcon(
            resourceId = R.drawable.ic_parking
        )

        data object PlusCircle : SystemIcon(
            resourceId = R.drawable.ic_plus_circle
        )

        data object PlusCircleFill : SystemIcon(
            resourceId = R.drawable.ic_plus_circle_fill
        )

        /**
         * Map hides kotlin.collections.Map in the same way within SystemIcon.
         */
        data object Map : SystemIcon(
            resourceId = R.drawable.ic_map
        )

        data object MapFill : SystemIcon(
            resourceId = R.drawable.ic_map_fill
        )

        data object Minus : SystemIcon(
            resourceId = R.drawable.ic_minus
        )

        data object Setting : SystemIcon(
            resourceId = R.drawable.ic_setting
        )

        /**
         * Inside SystemIcon, the bare name List means this object and hides
         * kotlin.collections.List, so code placed in this class has to write
         * kotlin.collections.List to reach the collection type.
         */
        data object List : SystemIcon(
            resourceId = R.drawable.ic_list
        )

        data object Menu : SystemIcon(
            resourceId = R.drawable.ic_menu
        )

        data object Navigation : SystemIcon(
            resourceId = R.drawable.ic_navigation
        )

        data object Photo : SystemIcon(
            resourceId = R.drawable.ic_photo
        )

        data object PhotoFill : SystemIcon(
            resourceId = R.drawable.ic_photo_fill
        )


        data object Reload : SystemIcon(
            resourceId = R.drawable.ic_reload
        )

        data object Refresh : SystemIcon(
            resourceId = R.drawable.ic_refresh
        )

        data object Link : SystemIcon(
            resourceId = R.drawable.ic_link
        )

        data object Repair : SystemIcon(
            resourceId = R.drawable.ic_repair
        )

        data object NoticeFill : SystemIcon(
            resourceId = R.drawable.ic_notice_fill
        )

        data object ProfileCircleFill : SystemIcon(
            resourceId = R.drawable.ic_profile_circle_fill
        )

        data object QuestionCircleFill : SystemIcon(
            resourceId = R.drawable.ic_question_circle_fill
        )

        data object Send : SystemIcon(
            resourceId = R.drawable.ic_send
        )

        data object ProfileFill : SystemIcon(
            resourceId = R.drawable.ic_profile_fill
        )

        data object QuestionCircle : SystemIcon(
            resourceId = R.drawable.ic_question_circle
        )

        data object ProfileCircle : SystemIcon(
            resourceId = R.drawable.ic_profile_circle
        )

    }


}
