// Stands in for kotlinx.coroutines.flow.internal.CancellableFlow (internal in kotlinx-coroutines 1.9.0).
package app.core

import kotlinx.coroutines.flow.Flow

interface CancellableFlow<out T> : Flow<T>
