// kotlin-reflect's ClassifierDescriptor (a class or type alias a scope looks up) under the name FilteredClassesScope gives it.
package app.core;

public interface ClassifierInfo {
}
