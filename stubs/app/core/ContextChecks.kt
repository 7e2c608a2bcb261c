// Shrunk name of androidx.core's ContextCompat.
package app.core

typealias ContextChecks = androidx.core.content.ContextCompat
