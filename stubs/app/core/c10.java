// kotlin-reflect's (shaded protobuf) GeneratedMessageLite.Builder under a shrunk name: c is build, d mergeFrom(input,
// registry), e mergeFrom(message); b holds the unknown fields.
package app.core;

public abstract class c10 implements Cloneable {
    public FieldBytes b = FieldBytes.EMPTY;

    public abstract H0 c();

    public abstract c10 d(Ot input, CR registry) throws F90;

    public abstract c10 e(l10 message);

    @Override
    public abstract Object clone();
}
