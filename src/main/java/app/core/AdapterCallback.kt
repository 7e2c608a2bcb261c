package app.core

/** The task adapter's settings (flags, headers): AdapterConfig. */
typealias AdapterCallback = AdapterConfig
