/*
 * Holds two unrelated helpers. The first is a reflection lookup that returns a declared method
 * with access checks turned off, or null on any failure. The second is a column of quiz answer
 * chips, each of which reports its own StepOption when clicked.
 */
package com.google.android.gms.internal.measurement

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import java.lang.reflect.Method
import app.ui5.ScreenHelpers
import ui.StepOption

/**
 * App composables that R8 placed in this class of the measurement package.
 */
object f2_2 {
    /**
     * The declared method made accessible, or null when the class has no such method.
     */
    @JvmStatic
    fun p(owner: Class<*>, name: String, vararg parameterTypes: Class<*>): Method? {
        return try {
            // getDeclaredMethod sees only methods declared on owner itself, not inherited ones. A
            // wrong name or wrong parameter types throws, and the catch turns that into null.
            val method = owner.getDeclaredMethod(name, *parameterTypes)
            method.isAccessible = true
            method
        } catch (e: Throwable) {
            null
        }
    }

    /**
     * The answers of a one-answer quiz question: a click on one passes that StepOption to
     * onOptionClick.
     */
    @JvmStatic
    @Composable
    fun h(options: List<StepOption>, onOptionClick: Function1<Any?, Any?>, modifier: Modifier) {
        Column(modifier, verticalArrangement = Arrangement.spacedBy(12.dp)) {
            for (option in options) {
                // The selected flag is always false, so no answer is ever highlighted. The
                // callback's return value is ignored.
                ScreenHelpers.OptionChip(option, false, onClick = { onOptionClick(option) })
            }
        }
    }
}
