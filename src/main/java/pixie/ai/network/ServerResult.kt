/*
 * Holds a result string together with its plan id.
 */
package pixie.ai.network

data class ServerResult(val result: String, val planId: String)
