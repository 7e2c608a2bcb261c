/*
 * Pairs a value of type T with a plan id string.
 */
package pixie.ai.network

data class ChatStreamResult<T>(val result: T, val planId: String)
