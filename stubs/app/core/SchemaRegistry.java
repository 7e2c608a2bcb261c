// protobuf-javalite's Protobuf registry under a second shrunk name (MessageParser): the schema of a message class.
package app.core;

public final class SchemaRegistry {
    public static final SchemaRegistry INSTANCE = new SchemaRegistry();

    private SchemaRegistry() {
    }

    public Schema schemaFor(Class<?> type) {
        return Schema.INSTANCE.schemaFor(type);
    }
}
