// kotlin-reflect's (shaded protobuf) GeneratedMessageLite.Builder as ProjectionMessage's builder (no file holds it;
// ProjectionMessage hands it out as a MessageBuilder): mergeFrom merges a ProjectionMessage's unknown fields in, which
// go to the message built (as Bytes, ProjectionMessage's name for them).
package app.core;

public final class ProjectionMessageBuilder extends MessageBuilder {
    public Bytes unknownFields = Bytes.EMPTY;

    public ProjectionMessageBuilder() {
        super(23);
    }

    public static ProjectionMessageBuilder create() {
        return new ProjectionMessageBuilder();
    }

    public ProjectionMessageBuilder mergeFrom(ProjectionMessage other) {
        unknownFields = new Bytes(unknownFields.bytes.concat(other.unknownFields.bytes));
        return this;
    }
}
