// Shrunk name of Firebase's Provider (com.google.firebase.inject.Provider).
package app.core

typealias InstanceSupplier = com.google.firebase.inject.Provider<Any>
