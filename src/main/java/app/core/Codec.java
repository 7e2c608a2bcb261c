/*
 * Serializable interface with no methods that exposes a shared companion instance and two named
 * checks built through Mode.internal.
 */
package app.core;

import kotlinx.serialization.Serializable;

@Serializable
public interface Codec {
    public static final CodecCompanion Companion = CodecCompanion.instance;

    /** kotlin-reflect's NoDefaultAndVarargsCheck and IsKPropertyCheck (the operator checks'). */
    kotlin.reflect.jvm.internal.impl.util.Check NO_DEFAULT_OR_VARARG = Mode.internal("NoDefaultAndVarargsCheck");
    kotlin.reflect.jvm.internal.impl.util.Check PROPERTY_TYPE = Mode.internal("IsKPropertyCheck");
}
