// Stands in for kotlin-reflect's DeclarationDescriptorVisitor (not served) as ReflectiveMember names it.
package app.core;

public interface MemberVisitor {
}
