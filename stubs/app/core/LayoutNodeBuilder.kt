// Compose ui's ViewFactoryHolder (the holder of an AndroidView's view, as AndroidView's node factory builds it)
// under the name the copies use: it builds the holder and hands on its layout node. DensityScope and Owner are
// Compose's CompositionContext and Owner; the Lookup the copies pass is read as the SaveableStateRegistry it stands for.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "UNCHECKED_CAST")

package app.core

import android.content.Context
import android.view.View
import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.ui.viewinterop.ViewFactoryHolder

typealias DensityScope = androidx.compose.runtime.CompositionContext
typealias Owner = androidx.compose.ui.node.Owner

class LayoutNodeBuilder(
    context: Context,
    factory: Function1<Any?, Any?>,
    parent: DensityScope?,
    registry: Lookup?,
    compositeKeyHash: Int,
    owner: Owner,
) {
    val layoutNode = ViewFactoryHolder(
        context,
        factory as (Context) -> View,
        parent,
        registry?.let { LookupRegistry(it) },
        compositeKeyHash,
        owner,
    ).layoutNode
}

/** The Lookup as Compose's SaveableStateRegistry: its check, its restored values and its providers. */
private class LookupRegistry(private val lookup: Lookup) : SaveableStateRegistry {
    override fun canBeSaved(value: Any): Boolean = lookup.canSave(value)

    override fun consumeRestored(key: String): Any? = lookup.consume(key)

    override fun registerProvider(key: String, valueProvider: () -> Any?): SaveableStateRegistry.Entry {
        val unregister = lookup.register(key, object : Action2 {
            override fun invoke(): Any? = valueProvider()
        })
        return object : SaveableStateRegistry.Entry {
            override fun unregister() = unregister.perform()
        }
    }

    // The Lookup saves through its own registry; a holder never asks its registry to save.
    override fun performSave(): Map<String, List<Any?>> =
        throw UnsupportedOperationException("performSave on a Lookup")
}
