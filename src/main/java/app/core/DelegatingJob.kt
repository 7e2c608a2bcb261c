package app.core

import app.core.BlockInput

/** Runs [block] with [input] and returns its result. */
suspend fun callWithInput(block: suspend (BlockInput) -> Any?, input: BlockInput): Any? = block(input)
