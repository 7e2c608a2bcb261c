package app.core

/** Features switched on and off by remote config; a feature's key is its remote boolean value. */
object FeatureFlags {
    @JvmStatic
    fun isEnabled(key: String): Boolean = RemoteConfig.getBoolean(key)
}
