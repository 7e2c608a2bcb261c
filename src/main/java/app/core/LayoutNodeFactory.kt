/*
 * Builds a layout node on demand from the captured context, callback, density, constraints and
 * flags, and returns the builder's node.
 */
package app.core

import android.content.Context
import android.view.View

class LayoutNodeFactory(
    private val context: Context,
    private val callback: Function1<Any?, Any?>,
    private val density: DensityScope,
    private val constraints: Lookup,
    private val flags: Int,
    private val ownerView: View
) : BaseAction(0), Action2 {
    override fun invoke(): Any? {
        // ownerView must also implement Owner, or the cast throws ClassCastException.
        val builder = LayoutNodeBuilder(
            context,
            callback,
            density,
            constraints,
            flags,
            ownerView as Owner
        )
        return builder.layoutNode
    }
}
