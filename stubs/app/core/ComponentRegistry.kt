// Stands in for Firebase's ComponentRegistrar role under a shrunk name: a marker for the merged classes
// (DispatchHandler, VariantHolder) that the library registers as component sources.
package app.core

interface ComponentRegistry
