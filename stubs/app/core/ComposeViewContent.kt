// Stands in for ComposeView.setContent called with a ComposableLambdaImpl, as the shrunk build calls it.
package app.core

import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView

/** Sets content as the view's composition: it is invoked with the composer, no changed bits known. */
fun ComposeView.setContent(content: ComposableLambda2) {
    setContent { content.invoke(currentComposer, 0) }
}

/** Sets a ComposableLambda (composableLambdaInstance) as the view's composition, invoked with the composer. */
fun ComposeView.setContent(content: androidx.compose.runtime.internal.ComposableLambda) {
    setContent { content.invoke(currentComposer, 0) }
}
