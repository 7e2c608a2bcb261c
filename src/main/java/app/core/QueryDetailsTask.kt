package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/** Runs one product details query on the manager's client and returns its [ProductQueryResult]. */
class QueryDetailsTask(
    private val manager: BillingManager,
    private val params: BillingFlowCallback,
    completion: Any?
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? =
        suspendCancellableCoroutine { cont ->
            manager.billingClient.client.queryProductDetailsAsync(params.toQueryParams()) { result, list ->
                cont.resume(ProductQueryResult(result, list))
            }
        }
}
