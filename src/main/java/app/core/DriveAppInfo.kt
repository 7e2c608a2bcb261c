package app.core

/**
 * What the Drive client reports as the calling application.
 */
class DriveAppInfo(@JvmField val appName: String)
