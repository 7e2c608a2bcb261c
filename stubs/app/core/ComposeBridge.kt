// Compose runtime's running Composer handed on as a ComposeContext (a shrunk name of Composer).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "SEALED_INHERITOR_IN_DIFFERENT_MODULE", "SEALED_INHERITOR_IN_DIFFERENT_PACKAGE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.runtime.ExperimentalComposeApi::class, androidx.compose.runtime.ExperimentalComposeRuntimeApi::class)

package app.core

import androidx.compose.runtime.Composer

/** A running composer seen as a ComposeContext: every call is the composer's own. */
class ComposeBridge(private val composer: Composer) : ComposeContext, Composer by composer
