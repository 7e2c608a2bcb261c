// A Compose ContentScale under the name the lowered code holds it by; hands every call on to the real one.
package app.core

import androidx.compose.ui.layout.ContentScale

data class ScaleMode(@JvmField val real: ContentScale) : ContentScale by real
