package app.core;

/** The companion of the serializable {@link Codec} type: the one instance its Companion field holds. */
public final class CodecCompanion {
    public static final CodecCompanion instance = new CodecCompanion();
}
