/*
 * Two navigation origins, each with a capitalised string key.
 */
package pro.renvelio.android.model

enum class NavigationSource(val key: String) {
    GENERATION("Generation"),
    RECENT("Recent")
}
