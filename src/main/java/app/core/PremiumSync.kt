package app.core

import kotlinx.coroutines.CoroutineScope

/** Fetches the details of the subscription and then of the one-time product when billing starts. */
class PremiumSync(private val holder: ViewModelHolder, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        holder.fetchProductDetails(ProductConfig.current().secondaryId, "setup")
        holder.fetchProductDetails(ProductConfig.current().primaryId, "setup")
    }
}
