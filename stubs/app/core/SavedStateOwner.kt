// Stands in for androidx.savedstate.SavedStateRegistryOwner under a shrunk name.
package app.core

typealias SavedStateOwner = androidx.savedstate.SavedStateRegistryOwner
