// kotlin-reflect's TypeAliasDescriptor under the name FilteredClassesScope gives it; the scope only tests and casts it.
package app.core;

public interface TypeAliasInfo extends ClassifierInfo {
}
