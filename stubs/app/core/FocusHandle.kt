// The focus handle that RenderCallback's text field takes (no file names its members): Compose's FocusRequester.
package app.core

import androidx.compose.ui.focus.FocusRequester

class FocusHandle(@JvmField val requester: FocusRequester = FocusRequester())
