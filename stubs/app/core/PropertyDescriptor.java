// kotlin-reflect's PropertyDescriptor under the name DeserializedProperty uses: the same as tG0 (the property's name and
// the JVM signature of its getter).
package app.core;

public interface PropertyDescriptor extends tG0 {
}
