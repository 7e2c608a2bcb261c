// Shrunk names of androidx.core's menu provider types.
package app.core

typealias MenuItemProvider = androidx.core.view.MenuProvider

typealias MenuProviderHolder = androidx.core.view.MenuProvider
