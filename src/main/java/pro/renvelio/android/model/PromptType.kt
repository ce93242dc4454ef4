/*
 * Two prompt kinds, each with a snake_case string key.
 */
package pro.renvelio.android.model

enum class PromptType(val key: String) {
    CUSTOM("custom"),
    SURPRISE_ME("surprise_me")
}
