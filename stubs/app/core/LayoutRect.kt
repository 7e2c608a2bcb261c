// Compose ui's geometry Rect under a shrunk name (a node's bounds, in pixels).
package app.core

typealias LayoutRect = androidx.compose.ui.geometry.Rect
