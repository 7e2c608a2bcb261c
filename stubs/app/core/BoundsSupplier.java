// Compose foundation's () -> Rect? of a bring-into-view request (ContentInViewNode.Request's currentBounds) under the
// name BoundsRequest uses: invoke gives the bounds to bring into view now, or null.
package app.core;

import androidx.compose.ui.geometry.Rect;

import kotlin.jvm.functions.Function0;

public interface BoundsSupplier extends Function0<Rect> {
}
