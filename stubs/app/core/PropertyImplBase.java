// Stands in for kotlin-reflect's KPropertyImpl (Kotlin-internal) under the name DeserializedProperty extends: a property
// of a container, by descriptor or by name and getter signature, with the receiver it is bound to.
package app.core;

public abstract class PropertyImplBase extends ie0 {
    public PropertyImplBase(DeclarationContainer container, PropertyDescriptor descriptor) {
        super(container, descriptor);
    }

    public PropertyImplBase(DeclarationContainer container, String name, String signature, Object boundReceiver) {
        super(container, name, signature, boundReceiver);
    }
}
