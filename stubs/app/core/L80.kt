// Compose foundation's Interaction under its shrunk name (SequenceCollector emits one, RefreshAction tells them apart).
package app.core

typealias L80 = androidx.compose.foundation.interaction.Interaction
