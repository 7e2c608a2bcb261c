// Stands in for Compose ui's ProvideAndroidCompositionLocals(owner, content): renders content under the view's locals.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.core

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.platform.ProvideAndroidCompositionLocals

object ContentRenderer {
    @JvmStatic
    @Composable
    fun renderContent(view: android.view.View, content: @Composable () -> Unit) {
        ProvideAndroidCompositionLocals(view as AndroidComposeView, content)
    }
}
