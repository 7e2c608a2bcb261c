package app.core

import android.os.Bundle
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.core.view.accessibility.AccessibilityNodeProviderCompat

/**
 * A small callback that carries one captured value and the number of the job it does (9: the
 * billing listener of a [BillingManager], holding its repository).
 */
class DbMigrationPolicy(@JvmField val target: Any?, @JvmField val id: Int) {
    constructor(id: Int) : this(null, id)

    /** The billing holder that a billing listener (id 9) reports to. */
    val repository: Any?
        get() = target

    /*
     * Made for the copy of androidx.core's AccessibilityNodeProviderCompat wrapper (AccessibilityProviderAdapter),
     * the target is the real AccessibilityNodeProviderCompat, and these hand on to it.
     */
    private val provider: AccessibilityNodeProviderCompat
        get() = target as AccessibilityNodeProviderCompat

    fun addExtraDataToNodeInfo(virtualViewId: Int, info: NodeInfoWrapper, extraDataKey: String, arguments: Bundle?) {
        provider.addExtraDataToAccessibilityNodeInfo(virtualViewId, AccessibilityNodeInfoCompat.wrap(info.info), extraDataKey, arguments)
    }

    fun createNodeInfo(virtualViewId: Int): NodeInfoWrapper? =
        provider.createAccessibilityNodeInfo(virtualViewId)?.let { NodeInfoWrapper(it.unwrap()) }

    fun findFocusedNode(focus: Int): NodeInfoWrapper? = provider.findFocus(focus)?.let { NodeInfoWrapper(it.unwrap()) }

    fun performNodeAction(virtualViewId: Int, action: Int, arguments: Bundle?): Boolean =
        provider.performAction(virtualViewId, action, arguments)
}
