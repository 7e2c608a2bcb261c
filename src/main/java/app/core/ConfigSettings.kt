package app.core

/** Remote-config settings: the shortest time between two fetches, in seconds. */
class ConfigSettings {
    var minimumFetchInterval: Long = 3600L
}
