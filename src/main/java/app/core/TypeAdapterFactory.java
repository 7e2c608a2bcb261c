/*
 * Offers one Xd1 adapter for a fixed Class when a lookup asks for a matching type, and returns
 * null to decline otherwise. kind sets the matching rule and also the label used in toString.
 */
package app.core;

public final class TypeAdapterFactory implements Yd1 {
    
    public final Class type;
    
    public final int kind;
    
    public final Xd1 adapter;

    public TypeAdapterFactory(Class type, Xd1 adapter, int kind) {
        this.kind = kind;
        this.type = type;
        this.adapter = adapter;
    }

    // Kind 0 matches the exact type, any other kind matches subtypes as well
    @Override
    public final Xd1 a(k30 gson, Ze1 typeToken) {
        switch (this.kind) {
            case 0: {
                // This uses reference equality on the token's a field, so a subclass of type gets
                // null here.
                return typeToken.a == this.type ? this.adapter : null;
            }
            default: {
                // A matching subtype gets a new mG wrapping this factory instead of the adapter
                // itself, so, for example, a type of Number matches a token for Integer.
                return !this.type.isAssignableFrom(typeToken.a) ? null : new mG(this);
            }
        }
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 0: {
                return "Factory[type=" + this.type.getName() + ",adapter=" + this.adapter + "]";
            }
            default: {
                return "Factory[typeHierarchy=" + this.type.getName() + ",adapter=" + this.adapter + "]";
            }
        }
    }

    

}
