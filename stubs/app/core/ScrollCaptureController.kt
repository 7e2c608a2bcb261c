// Stands in for Compose ui's scroll-capture controller: it scrolls the session's requested area into view,
// captures it, and answers the area it captured.
package app.core

import android.view.ScrollCaptureSession

interface ScrollCaptureController {
    suspend fun scrollCapture(session: ScrollCaptureSession, area: Area): Area
}
