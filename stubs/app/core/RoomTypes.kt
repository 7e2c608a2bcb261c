// Shrunk name of Room's Migration.
package app.core

typealias DbMigration = androidx.room.migration.Migration
