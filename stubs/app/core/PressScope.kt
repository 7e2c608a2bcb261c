// Compose foundation's PressGestureScopeImpl (internal) under another name: the scope a press handler runs in,
// over the pointer scope it was made for.
package app.core

class PressScope(@JvmField val scope: Any?)
