// Stands in for firebase-common's platform info (LibraryVersion, GlobalLibraryVersionRegistrar,
// DefaultUserAgentPublisher), which it keeps package-private.
package app.core

/** One library name and version. */
class Dependency(@JvmField val libraryName: String, @JvmField val version: String)

class VersionRegistry(kind: Int) {
    @JvmField
    val infos: MutableSet<Dependency> = HashSet()

    companion object {
        @Volatile
        @JvmStatic
        var instance: VersionRegistry? = null
    }
}

/** The user agent is "name/version" of each library, space separated. */
class VersionPublisher(private val versions: Set<Dependency>, private val registry: VersionRegistry?) {
    val userAgent: String
        get() = (versions + (registry?.infos ?: emptySet())).joinToString(" ") { it.libraryName + "/" + it.version }
}
