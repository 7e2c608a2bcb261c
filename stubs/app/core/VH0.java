// protobuf-javalite's Protobuf (the schema registry, package-private there) under a shrunk name, as LiteMessage reads
// it: c is the registry, a(type) a class's schema, a(message) freezes a message. Hands on through Schema.
package app.core;

public final class VH0 {
    public static final VH0 c = new VH0(Schema.INSTANCE);

    private final Schema schema;

    private VH0(Schema schema) {
        this.schema = schema;
    }

    public VH0 a(Class<?> type) {
        return new VH0(schema.schemaFor(type));
    }

    public void a(Object message) {
        schema.makeImmutable(message);
    }
}
