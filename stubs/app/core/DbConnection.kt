// Shrunk name of androidx.sqlite's SQLiteConnection (Kotlin callers; Java code names SQLiteConnection).
package app.core

typealias DbConnection = androidx.sqlite.SQLiteConnection
