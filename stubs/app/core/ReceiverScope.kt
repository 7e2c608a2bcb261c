// kotlinx.coroutines' CoroutineScope under another name: the receiver that the coroutine library hands a lowered suspend block.
package app.core

typealias ReceiverScope = kotlinx.coroutines.CoroutineScope
