/*
 * Lists the ten steps shown while a design is generated, each tied to a string resource. The
 * declaration order matches the numbered resources 1 to 10, so ordinal plus one gives the resource
 * number.
 */
package pro.renvelio.android.ui.screen.generation

import androidx.annotation.StringRes
import pro.renvelio.android.R

@Suppress("unused")
enum class GenerationStep(
    @StringRes val stringResId: Int,
) {
    INCORPORATING_STYLE(
        stringResId = R.string.generation_step_1,
    ),
    ANALYZING_DESIGN_TRENDS(
        stringResId = R.string.generation_step_2,
    ),
    SELECTING_COLOR_SCHEMES(
        stringResId = R.string.generation_step_3,
    ),
    CURATING_DECOR_ELEMENTS(
        stringResId = R.string.generation_step_4,
    ),
    CHOOSING_MATERIALS(
        stringResId = R.string.generation_step_5,
    ),
    BALANCING_STYLE_AND_FUNCTION(
        stringResId = R.string.generation_step_6,
    ),
    CRAFTING_DESIGN_THEME(
        stringResId = R.string.generation_step_7,
    ),
    TAKING_SHAPE(
        stringResId = R.string.generation_step_8,
    ),
    FINE_TUNING(
        stringResId = R.string.generation_step_9,
    ),
    FINISHING_TOUCHE(
        stringResId = R.string.generation_step_10,
    );

    /**
     * Empty companion, so extension functions can be declared on GenerationStep itself.
     */
    companion object
}
