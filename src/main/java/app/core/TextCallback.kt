package app.core

/** Receives the text of a message once it is set (TaskLambda kind 0 hands it on through TextCallbackJob). */
fun interface TextCallback {
    suspend fun onText(text: String)
}
