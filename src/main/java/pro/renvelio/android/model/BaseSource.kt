/*
 * Four source labels, each carrying a lowercase string key matching its name.
 */
package pro.renvelio.android.model

enum class BaseSource(val key: String) {
    HOME("home"),
    INSPIRE("inspire"),
    RECENT("recent"),
    RESULT("result")
}
