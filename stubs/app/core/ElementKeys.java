// The keys keyed elements report as their type.
package app.core;

public final class ElementKeys {
    public static final ElementKey TYPED_KEY = new ElementKey(TypedKey.class);

    private ElementKeys() {
    }
}
