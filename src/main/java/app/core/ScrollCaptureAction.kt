/*
 * Runs one scroll-capture step: copies the Rect into an Area, asks the controller to scroll, and
 * passes the resulting area back as a Rect.
 */
package app.core

import android.graphics.Rect
import android.view.ScrollCaptureSession
import java.util.function.Consumer

suspend inline fun scrollCaptureAction(
    scrollController: ScrollCaptureController,
    session: ScrollCaptureSession,
    scrollArea: Rect,
    callback: Consumer<Rect>
) {
    val isScrolled = scrollController.scrollCapture(
        session,
        Area(scrollArea.left, scrollArea.top, scrollArea.right, scrollArea.bottom)
    )

    callback.accept(isScrolled.toRect())
}
