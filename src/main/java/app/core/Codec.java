package app.core;

import kotlinx.serialization.Serializable;

@Serializable
public interface Codec {
    /**
     * Every use shares the single CodecCompanion.instance.
     */
    public static final CodecCompanion Companion = CodecCompanion.instance;
}
