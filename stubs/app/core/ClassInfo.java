// kotlin-reflect's ClassDescriptor under the name FilteredClassesScope gives it; the scope only tests and casts it.
package app.core;

public interface ClassInfo extends ClassifierInfo {
}
