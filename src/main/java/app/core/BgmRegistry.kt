package app.core

/** The built-in focus music by name. */
object BgmRegistry {
    @JvmField
    val bgmMap: Map<String, BuiltInBgm> = BuiltInBgm.byName
}
