/*
 * Encodes a collection by passing each element, in iteration order, to one element serializer.
 * Kind 0 expects an Iterable, and any other kind expects an array of any component type, read
 * through reflection. A null value writes nothing, and this code adds no count or separator of its
 * own.
 */
package app.core;

import java.lang.reflect.Array;

public final class IterableSerializer extends ColorFormat {
    public final int kind;
    public final ColorFormat elementSerializer;

    public IterableSerializer(ColorFormat colorFormat, int i) {
        super(23);
        this.kind = i;
        this.elementSerializer = colorFormat;
    }

    @Override
    public final void encode(ValueWriter valueWriter, Object obj) {
        switch (this.kind) {
            case 0:
                Iterable iterable = (Iterable) obj;
                if (iterable != null) {
                    for (Object element : iterable) {
                        this.elementSerializer.encode(valueWriter, element);
                    }
                    return;
                }
                return;
            default:
                if (obj != null) {
                    // java.lang.reflect.Array also reads primitive arrays, boxing each element
                    // before it is encoded.
                    int length = Array.getLength(obj);
                    for (int i = 0; i < length; i++) {
                        this.elementSerializer.encode(valueWriter, Array.get(obj, i));
                    }
                    return;
                }
                return;
        }
    }
}
