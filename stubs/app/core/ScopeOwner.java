// Stands in for the descriptor a scope belongs to, as CompositeDeclarationResolver passes it on; members are added as callers need them.
package app.core;

public interface ScopeOwner {
}
