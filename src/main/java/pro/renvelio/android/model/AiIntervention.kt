/*
 * Four intervention levels, each carrying a display string that differs from its constant name.
 */
package pro.renvelio.android.model

enum class AiIntervention(val key: String) {
    BASIC("Very Low"),
    SOFT("Low"),
    MEDIUM("Mid"),
    EXTREME("Extreme")
}
