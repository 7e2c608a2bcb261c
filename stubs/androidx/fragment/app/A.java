// Stands in for the shrunk build's fragment class "A" (SpecialEffectsController.Operation): the operation a
// transition belongs to, only printed in the fragment log.
package androidx.fragment.app;

public abstract class A {
}
