// Stands in for the descriptor a scope belongs to, as CompositeDeclarationResolver passes it on, and for a scope
// that can stop being valid (Compose's RecomposeScope, as SnapshotObserver.kt drops the reads of dead scopes);
// members are added as callers need them.
package app.core;

public interface ScopeOwner {
    boolean isValid();

    /** The coroutine scope the owner keeps (a remembered scope), cancelled when it is forgotten; null when it has none. */
    default kotlinx.coroutines.CoroutineScope getScope() {
        return null;
    }
}
