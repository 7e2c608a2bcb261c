// Shrunk name of appcompat's MenuBuilder.
package app.core

typealias MenuModel = androidx.appcompat.view.menu.MenuBuilder
