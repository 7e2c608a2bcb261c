// Stands in for kotlin-reflect's ClassifierDescriptor (not served).
package app.core;

public interface Classifier {
}
