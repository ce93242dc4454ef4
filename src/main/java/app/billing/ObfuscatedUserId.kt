/*
 * Groups a user id with two further account and profile id strings.
 */
package app.billing

data class ObfuscatedUserId(
    val userId: String,
    val obfuscatedAccountId: String,
    val obfuscatedProfileId: String
)
