// kotlin-reflect's MemberScopeImpl under the name FilteredClassesScope extends: a member scope whose lookups its
// subclasses give.
package app.core;

public abstract class ScopeBase implements WorkerScope {
}
