/*
 * Turns role-named color resources into color ints for views. Each ColorEnum constant carries an
 * R.color id, and its color() method resolves that id with ContextCompat.getColor under
 * MilavoUtils.currentContext(). Each public field takes the result from the constant its
 * initializer names. Callers read the fields because the enum is package-private.
 * MilavoUtils.currentContext() must already return a usable context when the first instance is
 * built, since construction performs every lookup.
 */
package com.bellemex.milavo.designsystem.foundatioin;

import androidx.core.content.ContextCompat;

import com.bellemex.milavo.R;
import com.bellemex.milavo.util.MilavoUtils;

/**
 * Colors named by role. Each field is resolved once at construction through ColorEnum.
 * MDSColor.semantic() keeps its instance for good, so these values reflect the context that
 * MilavoUtils.currentContext() returned on first use.
 */
public class SemanticColor {
    /**
     * The 79 initializers run in declaration order, so one construction makes 79 getColor calls.
     * Each initializer names its constant explicitly, so a field and the constant it reads must be
     * renamed together or the class stops compiling.
     */
    public int background_accent = ColorEnum.background_accent.color();
    public int background_accent_light = ColorEnum.background_accent_light.color();
    /**
     * Values here are resolved color ints for setters such as setTextColor or setBackgroundColor.
     * Passing one to a method expecting a color resource id, such as setBackgroundResource or
     * getColor again, treats the color as an id and looks up the wrong thing.
     */
    public int background_base_primary = ColorEnum.background_base_primary.color();
    public int background_base_secondary = ColorEnum.background_base_secondary.color();
    public int background_base_tertiary = ColorEnum.background_base_tertiary.color();
    public int background_caution = ColorEnum.background_caution.color();
    public int background_caution_light = ColorEnum.background_caution_light.color();
    public int background_elevated_primary = ColorEnum.background_elevated_primary.color();
    public int background_elevated_secondary = ColorEnum.background_elevated_secondary.color();
    public int background_elevated_tertiary = ColorEnum.background_elevated_tertiary.color();
    public int background_green = ColorEnum.background_green.color();
    public int background_green_light = ColorEnum.background_green_light.color();
    public int background_grouped_primary = ColorEnum.background_grouped_primary.color();
    public int background_grouped_secondary = ColorEnum.background_grouped_secondary.color();
    public int background_grouped_tertiary = ColorEnum.background_grouped_tertiary.color();
    public int background_grouped_quaternary = ColorEnum.background_grouped_quaternary.color();
    public int background_inverse = ColorEnum.background_inverse.color();
    public int background_navy = ColorEnum.background_navy.color();
    public int background_navy_light = ColorEnum.background_navy_light.color();
    public int background_warning = ColorEnum.background_warning.color();
    public int background_warning_light = ColorEnum.background_warning_light.color();
    public int bottomsheet_handle = ColorEnum.bottomsheet_handle.color();
    /**
     * Button colors come as separate background, border and text entries, each with its own
     * disabled variant. A disabled look is not derived from the enabled color here but read as its
     * own resource, so changing one does not change the other.
     */
    public int button_background_alert = ColorEnum.button_background_alert.color();
    public int button_background_disabled = ColorEnum.button_background_disabled.color();
    public int button_background_elevated_disabled = ColorEnum.button_background_elevated_disabled.color();
    public int button_background_elevated_light = ColorEnum.button_background_elevated_light.color();
    public int button_background_elevated_light_disabled = ColorEnum.button_background_elevated_light_disabled.color();
    public int button_background_light_disabled = ColorEnum.button_background_light_disabled.color();
    public int button_background_primary = ColorEnum.button_background_primary.color();
    public int button_background_secondary = ColorEnum.button_background_secondary.color();
    public int button_background_tertiary = ColorEnum.button_background_tertiary.color();
    public int button_border_disabled = ColorEnum.button_border_disabled.color();
    public int button_border_secondary = ColorEnum.button_border_secondary.color();
    public int button_border_tertiary = ColorEnum.button_border_tertiary.color();
    public int button_text_light_disabled = ColorEnum.button_text_light_disabled.color();
    public int button_text_outlined_disabled = ColorEnum.button_text_outlined_disabled.color();
    public int button_text_primary_disabled = ColorEnum.button_text_primary_disabled.color();
    public int button_text_tertiary = ColorEnum.button_text_tertiary.color();
    public int button_text_tertiary_outlined = ColorEnum.button_text_tertiary_outlined.color();
    public int control_handle = ColorEnum.control_handle.color();
    public int control_track = ColorEnum.control_track.color();
    /**
     * The dimmed entries are looked up like any other. Any transparency they carry comes from the
     * resource value, since getColor returns the full ARGB int including alpha.
     */
    public int dimmed_basic = ColorEnum.dimmed_basic.color();
    public int dimmed_thick = ColorEnum.dimmed_thick.color();
    public int dimmed_thin = ColorEnum.dimmed_thin.color();
    public int divider = ColorEnum.divider.color();
    public int emptystate_icon = ColorEnum.emptystate_icon.color();
    public int fab_background = ColorEnum.fab_background.color();
    public int fab_background_accent = ColorEnum.fab_background_accent.color();
    public int fab_text_primary = ColorEnum.fab_text_primary.color();
    public int fab_text_secondary = ColorEnum.fab_text_secondary.color();
    public int field_background_disabled = ColorEnum.field_background_disabled.color();
    public int field_border_accent = ColorEnum.field_border_accent.color();
    public int field_border_default = ColorEnum.field_border_default.color();
    public int field_border_warning = ColorEnum.field_border_warning.color();
    public int indicator_circular = ColorEnum.indicator_circular.color();
    public int indicator_linear_active = ColorEnum.indicator_linear_active.color();
    public int indicator_linear_inactive = ColorEnum.indicator_linear_inactive.color();
    public int navigation_textbutton = ColorEnum.navigation_textbutton.color();
    /**
     * The pagination names keep the spelling they have in R.color. The reference passed inside
     * each constant must match the resource exactly, while the field and constant only have to
     * agree with each other through the initializer.
     */
    public int pagination_blue_actvive = ColorEnum.pagination_blue_actvive.color();
    public int pagination_blue_inactvive = ColorEnum.pagination_blue_inactvive.color();
    public int pagination_white_actvive = ColorEnum.pagination_white_actvive.color();
    public int pagination_white_inactvive = ColorEnum.pagination_white_inactvive.color();
    public int text_accent = ColorEnum.text_accent.color();
    public int text_caution = ColorEnum.text_caution.color();
    public int text_disabled = ColorEnum.text_disabled.color();
    public int text_green = ColorEnum.text_green.color();
    public int text_navy = ColorEnum.text_navy.color();
    public int text_on_caution = ColorEnum.text_on_caution.color();
    public int text_on_color = ColorEnum.text_on_color.color();
    public int text_on_inverse = ColorEnum.text_on_inverse.color();
    public int text_primary = ColorEnum.text_primary.color();
    public int text_quaternary = ColorEnum.text_quaternary.color();
    public int text_secondary = ColorEnum.text_secondary.color();
    public int text_tertiary = ColorEnum.text_tertiary.color();
    public int text_warning = ColorEnum.text_warning.color();
    public int textbutton_primary = ColorEnum.textbutton_primary.color();
    public int textbutton_secondary = ColorEnum.textbutton_secondary.color();
    public int textbutton_tertiary = ColorEnum.textbutton_tertiary.color();
    public int toast_background = ColorEnum.toast_background.color();

    /**
     * Constants are created when the enum is first loaded and only store their id, so loading it
     * needs no context. The context lookup happens only inside color().
     */
    enum ColorEnum {
        /**
         * Fields reach constants by name, not by ordinal, so the order of this list has no effect
         * on lookups.
         */
        background_accent(R.color.background_accent),
        background_accent_light(R.color.background_accent_light),
        background_base_primary(R.color.background_base_primary),
        background_base_secondary(R.color.background_base_secondary),
        background_base_tertiary(R.color.background_base_tertiary),
        background_caution(R.color.background_caution),
        background_caution_light(R.color.background_caution_light),
        background_elevated_primary(R.color.background_elevated_primary),
        background_elevated_secondary(R.color.background_elevated_secondary),
        background_elevated_tertiary(R.color.background_elevated_tertiary),
        background_green(R.color.background_green),
        background_green_light(R.color.background_green_light),
        background_grouped_primary(R.color.background_grouped_primary),
        background_grouped_secondary(R.color.background_grouped_secondary),
        background_grouped_tertiary(R.color.background_grouped_tertiary),
        background_grouped_quaternary(R.color.background_grouped_quaternary),
        background_inverse(R.color.background_inverse),
        background_navy(R.color.background_navy),
        background_navy_light(R.color.background_navy_light),
        background_warning(R.color.background_warning),
        background_warning_light(R.color.background_warning_light),
        bottomsheet_handle(R.color.bottomsheet_handle),
        button_background_alert(R.color.button_background_alert),
        button_background_disabled(R.color.button_background_disabled),
        button_background_elevated_disabled(R.color.button_background_elevated_disabled),
        button_background_elevated_light(R.color.button_background_elevated_light),
        button_background_elevated_light_disabled(R.color.button_background_elevated_light_disabled),
        button_background_light_disabled(R.color.button_background_light_disabled),
        button_background_primary(R.color.button_background_primary),
        button_background_secondary(R.color.button_background_secondary),
        button_background_tertiary(R.color.button_background_tertiary),
        button_border_disabled(R.color.button_border_disabled),
        button_border_secondary(R.color.button_border_secondary),
        button_border_tertiary(R.color.button_border_tertiary),
        button_text_light_disabled(R.color.button_text_light_disabled),
        button_text_outlined_disabled(R.color.button_text_outlined_disabled),
        button_text_primary_disabled(R.color.button_text_primary_disabled),
        button_text_tertiary(R.color.button_text_tertiary),
        button_text_tertiary_outlined(R.color.button_text_tertiary_outlined),
        control_handle(R.color.control_handle),
        control_track(R.color.control_track),
        dimmed_basic(R.color.dimmed_basic),
        dimmed_thick(R.color.dimmed_thick),
        dimmed_thin(R.color.dimmed_thin),
        divider(R.color.divider),
        emptystate_icon(R.color.emptystate_icon),
        fab_background(R.color.fab_background),
        fab_background_accent(R.color.fab_background_accent),
        fab_text_primary(R.color.fab_text_primary),
        fab_text_secondary(R.color.fab_text_secondary),
        field_background_disabled(R.color.field_background_disabled),
        field_border_accent(R.color.field_border_accent),
        field_border_default(R.color.field_border_default),
        field_border_warning(R.color.field_border_warning),
        indicator_circular(R.color.indicator_circular),
        indicator_linear_active(R.color.indicator_linear_active),
        indicator_linear_inactive(R.color.indicator_linear_inactive),
        navigation_textbutton(R.color.navigation_textbutton),
        pagination_blue_actvive(R.color.pagination_blue_actvive),
        pagination_blue_inactvive(R.color.pagination_blue_inactvive),
        pagination_white_actvive(R.color.pagination_white_actvive),
        pagination_white_inactvive(R.color.pagination_white_inactvive),
        text_accent(R.color.text_accent),
        text_caution(R.color.text_caution),
        text_disabled(R.color.text_disabled),
        text_green(R.color.text_green),
        text_navy(R.color.text_navy),
        text_on_caution(R.color.text_on_caution),
        text_on_color(R.color.text_on_color),
        text_on_inverse(R.color.text_on_inverse),
        text_primary(R.color.text_primary),
        text_quaternary(R.color.text_quaternary),
        text_secondary(R.color.text_secondary),
        text_tertiary(R.color.text_tertiary),
        text_warning(R.color.text_warning),
        textbutton_primary(R.color.textbutton_primary),
        textbutton_secondary(R.color.textbutton_secondary),
        textbutton_tertiary(R.color.textbutton_tertiary),
        /**
         * Adding a role color takes three matching steps: a color resource, a constant here
         * passing its R.color id, and a public field above initialized from that constant. Without
         * the field, the color can be reached only by code in this package calling color()
         * directly.
         */
        toast_background(R.color.toast_background);

        private final int resId;

        ColorEnum(int resId) {
            this.resId = resId;
        }

        /**
         * Resolves the color again on each call, unlike the fields, which keep their value from
         * construction. Code in this package that needs the color under the context current at the
         * moment of the call can call this directly instead of reading a field.
         */
        public int color() {
            return ContextCompat.getColor(MilavoUtils.currentContext(), resId);
        }
    }
}
