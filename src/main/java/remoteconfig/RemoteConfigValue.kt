/*
 * Exposes a remote-config entry through a common variant property; for RemoteConfigItem the
 * variant is the raw value.
 */
package remoteconfig

/** One remote-config value as the launch configuration reports it: its variant. */
interface RemoteConfigValue {
    val variant: String
}

/** A value read from remote config under [key]. */
data class RemoteConfigItem(
    val key: String,
    val value: String,
) : RemoteConfigValue {
    override val variant: String get() = value
}
