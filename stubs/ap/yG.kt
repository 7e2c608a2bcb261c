// Stands in for kotlin-reflect's DeclarationDescriptorNonRootImpl as the copy Wz0 extends it: the served class
// names its members getContainingDeclaration, getSource and accept, which Wz0 overrides as i_2, d and p.
// A declaration with a containing declaration, annotations, a name and a source.
package ap

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations
import kotlin.reflect.jvm.internal.impl.name.Name

abstract class yG(
    private val containingDeclaration: Any,
    @JvmField val annotations: Annotations,
    @JvmField val name: Name,
    private val source: J01
) {
    /** The containing declaration. */
    open fun i_2(): Any = containingDeclaration

    /** The source element. */
    open fun d(): J01 = source

    /** Hands this declaration to the visitor's visit for its kind. */
    abstract fun <R, D> p(visitor: zG<R, D>, data: D): R
}
