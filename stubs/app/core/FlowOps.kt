// Stands in for kotlinx.coroutines.flow.distinctUntilChanged under the shrunk name the app's code calls (distinctValues).
package app.core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

fun <T> Flow<T>.distinctValues(): Flow<T> = distinctUntilChanged()
