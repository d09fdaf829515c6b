/*
 * A radio button that can replace its button tint with a color list built from the theme's
 * colorControlActivated, colorOnSurface and colorSurface. The constructor reads
 * useMaterialThemeColors from index 0 of the styled attributes. onAttachedToWindow applies the
 * theme tint when the flag is set and p0.c_2.a_2.a returns null for this view.
 * setUseMaterialThemeColors either applies the cached list or passes null.
 */
package app.ui2

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.util.AttributeSet
import com.tiklike.app.R
import o.n_2
import q5.i_2

/**
 * A custom implementation of a RadioButton view.
 *
 * <p>When this view's `useMaterialThemeColors` attribute is set to true, the view will use Material
 * Theme colors in the color state list.
 */
class MaterialRadioButton : n_2 {
    @JvmField
    var useMaterialThemeColors: Boolean = false

    @JvmField
    var tintList: ColorStateList? = null

    constructor(context: Context, attrs: AttributeSet?) : super(
        i_2.d(context, attrs, R.attr.radioButtonStyle, R.style.Widget_MaterialComponents_CompoundButton_RadioButton),
        attrs
    ) {
        // Attributes resolve through radioButtonStyle, with the MaterialComponents radio button
        // style as the default. recycle must follow once the flag is read.
        val attributes: TypedArray = i_2.e(
            this.context,
            attrs,
            kotlin.jvm.internal.o_2.q,
            R.attr.radioButtonStyle,
            R.style.Widget_MaterialComponents_CompoundButton_RadioButton
        )
        useMaterialThemeColors =
            attributes.getBoolean(
                0,
                false
            )
        attributes.recycle()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (useMaterialThemeColors && p0.c_2.a_2.a(this) == null) {
            setUseMaterialThemeColors(true)
        }
    }

    fun setUseMaterialThemeColors(useMaterialThemeColors: Boolean) {
        this.useMaterialThemeColors = useMaterialThemeColors
        // Turning the flag off passes null to the same call rather than restoring any earlier
        // tint.
        if (useMaterialThemeColors) {
            p0.c_2.a_2.c(this, getMaterialThemeColorsTintList())
        } else {
            p0.c_2.a_2.c(this, null)
        }
    }

    private fun getMaterialThemeColorsTintList(): ColorStateList? {
        // The list is built on first use and cached, so a later theme change does not rebuild it.
        if (tintList == null) {
            val colorControlActivated: Int = l5.a_2.a(R.attr.colorControlActivated, this)
            val colorOnSurface: Int = l5.a_2.a(R.attr.colorOnSurface, this)
            val colorSurface: Int = l5.a_2.a(R.attr.colorSurface, this)
            // The colors follow ENABLED_CHECKED_STATES order: enabled checked, enabled unchecked,
            // then the two disabled states, which get the same 0.38 color.
            val colors = intArrayOf(
                // Selected state
                l5.a_2.b(1.0F, colorSurface, colorControlActivated),
                // Unselected state
                l5.a_2.b(0.54F, colorSurface, colorOnSurface),
                // Disabled states
                l5.a_2.b(0.38F, colorSurface, colorOnSurface),
                l5.a_2.b(0.38F, colorSurface, colorOnSurface),
            )
            tintList = ColorStateList(ENABLED_CHECKED_STATES, colors)
        }
        return tintList
    }

    /**
     * A negative state id matches when that state is off. ColorStateList uses the first row that
     * matches, so row order must stay aligned with the colors.
     */
    companion object {

        /**
         * Enabled and checked state combinations, in the order of the tint list colors.
         */
        @JvmField
        val ENABLED_CHECKED_STATES = arrayOf(
            intArrayOf(android.R.attr.state_enabled, android.R.attr.state_checked),
            intArrayOf(android.R.attr.state_enabled, -android.R.attr.state_checked),
            intArrayOf(-android.R.attr.state_enabled, android.R.attr.state_checked),
            intArrayOf(-android.R.attr.state_enabled, -android.R.attr.state_checked))
    }
}
