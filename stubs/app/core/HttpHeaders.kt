// Stands in for okhttp3.Headers under its shrunk name.
package app.core

typealias HttpHeaders = okhttp3.Headers
