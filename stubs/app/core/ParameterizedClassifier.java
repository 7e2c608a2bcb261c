// kotlin-reflect's ClassifierDescriptorWithTypeParameters under the name FilteredClassesScope gives it; the scope only tests and casts it.
package app.core;

public interface ParameterizedClassifier extends ClassifierInfo {
}
