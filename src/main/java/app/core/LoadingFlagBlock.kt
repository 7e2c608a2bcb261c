package app.core

/**
 * Wraps [block] so that the loading flag of [loadingState] is set while it runs
 * and cleared when it ends, also when it throws.
 */
fun loadingFlagBlock(
	loadingState: LoadingState,
	block: suspend BlockScope.() -> Unit,
): suspend BlockScope.() -> Unit = {
	loadingState.value.setValue(true)
	try {
		block()
	} finally {
		// Runs on exceptions and cancellation too, so the flag never stays set.
		loadingState.value.setValue(false)
	}
}
