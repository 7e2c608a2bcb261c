// Compose foundation's PaddingValues(start, top, end, bottom) under the name the lowered code builds it by (sizes in dp).
package app.core

import androidx.compose.ui.unit.dp

class PaddingValues(start: Float, top: Float, end: Float, bottom: Float) :
    androidx.compose.foundation.layout.PaddingValues by androidx.compose.foundation.layout.PaddingValues(start.dp, top.dp, end.dp, bottom.dp)
