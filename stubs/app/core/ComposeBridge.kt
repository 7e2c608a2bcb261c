// Compose runtime's running Composer handed on as the app's Composer and ComposeContext (shrunk names of Composer).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "SEALED_INHERITOR_IN_DIFFERENT_MODULE", "SEALED_INHERITOR_IN_DIFFERENT_PACKAGE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.runtime.ExperimentalComposeApi::class, androidx.compose.runtime.ExperimentalComposeRuntimeApi::class)

package app.core

/** A running composer seen as the app's Composer (a ComposeContext): every call is the composer's own. */
class ComposeBridge(private val composer: androidx.compose.runtime.Composer) : app.core.Composer,
    androidx.compose.runtime.Composer by composer
