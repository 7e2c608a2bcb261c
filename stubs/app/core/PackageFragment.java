// Stands in for kotlin-reflect's PackageFragmentDescriptor as the package view copy (ScopeSupplier) reads it: one
// fragment of a package, with the scope of its members.
package app.core;

public interface PackageFragment {
    MemberScope getMemberScope();
}
