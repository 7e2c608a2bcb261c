// Stands in for Compose foundation's MutatePriority under its shrunk name (ScopeParent.Default is MutatePriority.Default).
package app.core

typealias ScopeParent = androidx.compose.foundation.MutatePriority
