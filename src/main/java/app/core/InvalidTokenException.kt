package app.core

import java.io.IOException

/** The AI server's token is still invalid after registering again. */
class InvalidTokenException(message: String) : IOException(message)
