// Stands in for RxJava 2's Consumer under a shrunk name (accept), as NavigationEventHandler takes its Boolean events,
// and the marker that the merged classes (DispatchHandler, VariantHolder) carry.
package app.core

interface ComponentRegistry : io.reactivex.functions.Consumer<Any?>
