// Stands in for Compose ui's WrappedComposition as its setContent lambda reads it: the owner view (an AndroidComposeView).
package app.core

class WindowState(@JvmField val view: android.view.View)
