// Stands in for okhttp3.ConnectionPool under its shrunk name.
package app.core

typealias ConnectionPool = okhttp3.ConnectionPool
