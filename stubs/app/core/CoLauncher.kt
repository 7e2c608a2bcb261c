// Stands in for kotlinx.coroutines' CancellableContinuation under another name: the continuation that Room's transaction start resumes with the block's result.
package app.core

typealias CoLauncher = kotlinx.coroutines.CancellableContinuation<Any?>
