// The first commit's name for kotlin-reflect's DeclarationDescriptorVisitor as ReflectiveMember.callWith takes it.
// A marker: ReflectiveMember is not the real DeclarationDescriptor (its names are NameRef wrappers).
package app.core;

public interface MemberVisitor {
}
