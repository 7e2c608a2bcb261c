// Shrunk name of appcompat's MenuBuilder.Callback (its menu type is MenuModel, that is MenuBuilder).
package app.core

typealias MenuCallback = androidx.appcompat.view.menu.MenuBuilder.Callback
