/*
 * Returns the shared KSerializer for y71, which is held in w71.a.
 */
package app.core;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder {
    public final KSerializer<y71> serializer() {
        return w71.a;
    }
}
