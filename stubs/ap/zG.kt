// kotlin-reflect's DeclarationDescriptorVisitor under its shrunk name, with the one visit the copies call: m is
// visitPackageFragmentDescriptor.
package ap

interface zG<R, D> {
    fun m(descriptor: Vz0, data: D): R
}
