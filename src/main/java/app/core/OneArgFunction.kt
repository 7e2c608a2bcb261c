package app.core

/** A callback of one argument. */
interface OneArgFunction : (Any?) -> Any?
