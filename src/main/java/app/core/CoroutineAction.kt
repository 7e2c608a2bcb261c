/*
 * Sends a message; any thrown exception becomes a SendFailure instead of propagating.
 */
package app.core

suspend fun coroutineAction(
    sender: MessageSender,
    message: Message
): SendResult {
    val result = runCatching { sender.send(message) }
    return SendResult(if (result.isFailure) SendFailure(result.exceptionOrNull()) else Unit)
}
